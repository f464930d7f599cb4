/*
 * Shows the notices screen as two tabs, each backed by its own fragment in a ViewPager linked to a
 * TabLayout. onInitView sets up the toolbar and picks the starting tab from the intent's "page"
 * extra. onInitData builds the fragments, titles and adapter, then selects that tab. The fragment
 * list and title array are shared with the inner adapter, which serves both by position, so their
 * orders must match.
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
import com.welretro.aatc.view.Fragment.WorkNoticeListFragment;
import com.welretro.aatc.view.Fragment.WorkNoticeQaListFragment;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class WorkNoticeListActivity extends ProjectBaseActivity {

    private Map<ProjectBaseFragment, Boolean> tabFragmentStatusMap;
    private List<ProjectBaseFragment> tabFragments;
    private String[] mTabTitles;

    @BindView(R.id.notice_tablayout)
    protected TabLayout notice_tablayout;

    @BindView(R.id.tab_viewpager)
    protected ViewPager tabViewpager;

    /**
     * Index of the tab selected at start; it is 0 unless getSelectPage matched the page extra.
     */
    private int default_page = 0;

    Unbinder unbinder;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_work_notice_list;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "通知", true, false);
        // This must run before initTablayout, which reads default_page in setCurrentItem.
        default_page = getSelectPage();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        initTablayout();
    }

    /**
     * 获得默认选择的列表
     */
    private int getSelectPage() {
        String page;
        page = getIntent().getStringExtra("page");
        // A missing or empty extra, or an unlisted value, leaves default_page unchanged; for
        // example, WAIT_DISPATCH gives 2.
        if(!TextUtils.isEmpty(page)){
            switch (page){
                case "WAIT_PAY":
                    default_page = 1;
                    break;
                case "WAIT_DISPATCH" :
                    default_page = 2;
                    break;
                case "WAIT_JUDGEMENT":
                    default_page = 3;
                    break;
                case "WAIT_REFUND" :
                    default_page = 4;
                    break;
                default:
                    break;
            }
        }
        return default_page;
    }

    /**
     * 初始化tablayout
     */
    private void initTablayout() {
        mTabTitles = new String[]{"信息通知", "私信通知"};
        tabFragmentStatusMap = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so keySet yields WorkNoticeListFragment first and
        // WorkNoticeQaListFragment second, matching the two titles in mTabTitles.
        tabFragmentStatusMap.put(new WorkNoticeListFragment(), false);
        tabFragmentStatusMap.put(new WorkNoticeQaListFragment(), false);
        tabFragments = new LinkedList<>();
        tabFragments.addAll(tabFragmentStatusMap.keySet());
        PagerAdapter tabFragmentPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        tabViewpager.setAdapter(tabFragmentPagerAdapter);
        // A limit of 2 keeps both tab fragments alive while the user swipes, so neither is torn
        // down and rebuilt.
        tabViewpager.setOffscreenPageLimit(2);
        // setupWithViewPager creates the tabs from the adapter's page titles, so the adapter has
        // to be set first.
        notice_tablayout.setupWithViewPager(tabViewpager);
        tabViewpager.setCurrentItem(default_page);
    }

    /**
     * getItem hands out the fragment instances created in initTablayout, indexed the same way as
     * mTabTitles, and getCount follows the size of tabFragments.
     */
    final class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
              super(fm);
        }

        @Override
        public Fragment getItem(int position) {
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
