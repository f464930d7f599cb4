/*
 * Shows the knowledge base as four fragment tabs in a ViewPager, linked to a TabLayout. onInitView
 * reads the optional "page" intent extra into default_page. onInitData then builds the fragments
 * and titles, attaches the adapter and selects that page. The adapter reads tabFragments and
 * mTabTitles by position, so both must have the same order and length.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.view.Fragment.AnimalHusbandryFragment;
import com.welretro.aatc.view.Fragment.AquaticProductFragment;
import com.welretro.aatc.view.Fragment.KnowledgeFragment;
import com.welretro.aatc.view.Fragment.PlantFragment;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 知识库
 */
public class LibActivity extends ProjectBaseActivity {

    @BindView(R.id.lib_tablayout)
    protected TabLayout libTabLayout;
    @BindView(R.id.lib_tab_viewpager)
    protected ViewPager libTabViewpager;

    @BindView(R.id.line_right)
    protected ImageView search;

    /**
     * Insertion-ordered, so its key set gives the fragments in the same order as mTabTitles.
     */
    private Map<ProjectBaseFragment, Boolean> tabFragmentStatusMap;
    /**
     * Starts at 0 and is overwritten by getSelectPage; initTablayout selects this index once the
     * adapter is set.
     */
    private int default_page = 0;
    private String[] mTabTitles;
    private List<ProjectBaseFragment> tabFragments;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_lib;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "知识库", true, false);
        default_page = getSelectPage();
    }


    @Override
    protected void onInitData() {
        super.onInitData();
        initTablayout();
    }

    /**
     * Maps known extra values to tab indexes; e.g. "WAIT_DISPATCH" gives 2, the third tab, "畜牧". A
     * missing, empty or unknown value returns the current default_page, which is 0 on first use.
     */
    private int getSelectPage() {
        String page = getIntent().getStringExtra("page");
        if (!TextUtils.isEmpty(page)) {
            switch (page) {
                case "WAIT_PAY":
                    return 1;
                case "WAIT_DISPATCH":
                    return 2;
                case "WAIT_JUDGEMENT":
                    return 3;
                case "WAIT_REFUND":
                    return 4;
            }
        }
        return default_page;
    }

    private void initTablayout() {
        // The titles' order must match the put order below, because tab i is titled mTabTitles[i]
        // and shows the i-th key.
        mTabTitles = new String[]{"种植", "水产", "畜牧", "农机"};
        tabFragmentStatusMap = new LinkedHashMap<>();
        tabFragmentStatusMap.put(new KnowledgeFragment(), false);
        tabFragmentStatusMap.put(new AquaticProductFragment(), false);
        tabFragmentStatusMap.put(new AnimalHusbandryFragment(), false);
        tabFragmentStatusMap.put(new PlantFragment(), false);

        tabFragments = new LinkedList<>();
        // Copies the keys in insertion order, giving the adapter stable, index-based access to the
        // same fragment instances.
        tabFragments.addAll(tabFragmentStatusMap.keySet());


        PagerAdapter pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());

        libTabViewpager.setAdapter(pagerAdapter);
        // With four tabs, a limit of 4 keeps every other page alive, so switching tabs does not
        // recreate fragments.
        libTabViewpager.setOffscreenPageLimit(4);
        // Must follow setAdapter: the tab layout builds its tabs from the adapter's count and
        // getPageTitle.
        libTabLayout.setupWithViewPager(libTabViewpager);
        // Selecting the page after the tabs are linked also highlights the matching tab.
        libTabViewpager.setCurrentItem(default_page);
    }

    final class MyViewPagerAdapter extends FragmentPagerAdapter {

        MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instances instead of creating new ones; FragmentPagerAdapter
            // calls this only when the fragment manager holds no fragment for that position.
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitles[position];
        }

    }

}
