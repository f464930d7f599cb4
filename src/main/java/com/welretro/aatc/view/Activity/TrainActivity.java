/*
 * Shows a training screen with two swipeable tabs, video training and offline activities, each
 * backed by its own fragment. The starting tab comes from the intent's "page" extra, which is read
 * into default_page when the view is set up. initTablayout then builds the fragment list and
 * attaches an adapter that serves fragments and titles by position. It links the tab strip to the
 * pager and selects the starting tab. Titles and fragments are matched by index, so both arrays
 * must stay in step.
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

import butterknife.BindView;
import butterknife.Unbinder;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.view.Fragment.TrainOfflineFragment;
import com.welretro.aatc.view.Fragment.TrainVideoFragment;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TrainActivity extends ProjectBaseActivity {
    @BindView(R.id.train_tablayout)
    protected TabLayout train_tablayout;
    @BindView(R.id.tab_viewpager)
    protected ViewPager tabViewpager;

    private Map<ProjectBaseFragment, Boolean> tabFragmentStatusMap;
    private List<ProjectBaseFragment> tabFragments;
    private String[] mTabTitles;

    Unbinder unbinder;
    private int default_page=0;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_train;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"培训",true,false);
        default_page =getSelectPage();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        initTablayout();
    }

    private int getSelectPage(){
        // When the extra is missing or empty, or matches no case, the method falls back to
        // default_page, which is 0 unless it was reassigned earlier, so the first tab is chosen.
        String page = getIntent().getStringExtra("page");
        if(!TextUtils.isEmpty(page)) {
        switch (page){
            case "WAIT_PAY":
                return 1;
            case "WAIT_DISPATCH":
                return 2;
            case "WAIT_JUDGEMENT":
                return 3;
            case "WAIT_REFUND":
                return 4;
        }}
        return default_page;
    }
    /**
     * 初始化 Tablayout
     */
    private void initTablayout(){
        mTabTitles=new String[]{"视频培训","线下活动"};

        // A LinkedHashMap keeps insertion order, so copying its keys puts the video fragment at
        // index 0 and the offline one at index 1, matching the order of mTabTitles.
        tabFragmentStatusMap=new LinkedHashMap<>();
        tabFragmentStatusMap.put(new TrainVideoFragment(),false);
        tabFragmentStatusMap.put(new TrainOfflineFragment(),false);
        tabFragments=new LinkedList<>();
        tabFragments.addAll(tabFragmentStatusMap.keySet());

        PagerAdapter pagerAdapter=new MyViewPagerAdapter(getSupportFragmentManager());
        tabViewpager.setAdapter(pagerAdapter);
        // A limit of 2 covers both tabs, so neither fragment is torn down while the other is
        // shown.
        tabViewpager.setOffscreenPageLimit(2);
        train_tablayout.setupWithViewPager(tabViewpager);
        tabViewpager.setCurrentItem(default_page);
    }

    private final class MyViewPagerAdapter extends FragmentPagerAdapter {
        MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each position returns the same instance built in initTablayout rather than a new
            // fragment.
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
