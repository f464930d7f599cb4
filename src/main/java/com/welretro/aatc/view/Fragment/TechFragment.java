/*
 * Shows a two-tab screen: a tab strip above a ViewPager whose pages are a QAFragment and a
 * CommentFragment. onCreateView binds the views and registers a local broadcast receiver, and
 * onInitView builds the tabs and the pager. A tap on a tab and a swipe of the pager each set the
 * other's position, so both show the same index. A local broadcast with action "qafragment" and
 * extra change="yes" returns both to the first page. The receiver is unregistered when the view is
 * destroyed and again on detach.
 */
package com.welretro.aatc.view.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.TabEntity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TechFragment extends ProjectBaseFragment {

    /**
     * Page fragments in tab order; each index must match the same index in mTabTitles and the tab
     * strip.
     */
    private List<ProjectBaseFragment> tabFragmentList;

    /**
     * Serves as both tab labels and pager page titles, so its length must equal the size of
     * tabFragmentList.
     */
    private String[] mTabTitles;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.viewPager)
    ViewPager tabViewpager;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Page selected at start and the page the broadcast returns to; 0 is the first tab.
     */
    private int default_page = 0;
    protected LocalBroadcastManager broadcastManager;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_tech;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initTablayout();

    }

    private void initTablayout() {
        // Titles are set before initTab runs because initTab builds one tab entity per title.
        mTabTitles = new String[]{"问答", "文章"};
        initTab();
        tabFragmentList = new LinkedList<>();
        tabFragmentList.add(new QAFragment());
        tabFragmentList.add(new CommentFragment());

        // getChildFragmentManager places the page fragments under this fragment rather than the
        // activity, so their lifecycle follows this fragment.
        PagerAdapter pagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        tabViewpager.setAdapter(pagerAdapter);
        // A limit of 1 keeps one page on each side alive; with only two pages, both stay created.
        tabViewpager.setOffscreenPageLimit(1);
        tabViewpager.setCurrentItem(default_page);

    }

    /**
     * Clears mTabEntities first, so calling this again rebuilds the tabs without duplicating them.
     */
    private void initTab() {

        mTabEntities.clear();
        for (String mTabTitle : mTabTitles) {
            mTabEntities.add(new TabEntity(mTabTitle, 0, 0));
        }
        commonTabLayout.setTabData(mTabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Moving the pager here fires onPageSelected below, which sets the same tab again.
                tabViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        tabViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes rather than taps.
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    @Override
    protected void onInitData() {

    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding happens only when it returns a view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            unbinder = ButterKnife.bind(this, rootView);
        }

        // Registered on each view creation and paired with the unregister in onDestroyView.
        registerReceiver();

        return rootView;
    }



   /**
    * Acts only when the extra "change" equals "yes"; a missing extra gives null, and the equals
    * call on the literal treats null as no match.
    */
   private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if ("yes".equals(change)) {
                // new Handler() uses the looper of the thread running onReceive, so the reset runs
                // after the current dispatch finishes.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("BroadcastReceiver:","调用BroadcastReceiver");
                        // The views may already be unbound if the view was destroyed before the
                        // posted task ran.
                        if (commonTabLayout == null || tabViewpager == null) {
                            return;
                        }
                        commonTabLayout.setCurrentTab(default_page);
                        // The tab and the pager are both set, so they agree even if page-change
                        // callbacks do not fire.
                        tabViewpager.setCurrentItem(default_page);
                    }
                });
            }
        }
    };


    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this action reach mAdDownLoadReceiver.
        intentFilter.addAction("qafragment");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // LocalBroadcastManager ignores unregistering a receiver that is not registered, so this
        // call is harmless after onDestroyView has already removed it.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        // Nulls commonTabLayout and tabViewpager, which is the case the posted reset checks for.
        unbinder.unbind();
    }


    /**
     * Serves pages from tabFragmentList and titles from mTabTitles by position, so both must be
     * filled before setAdapter, as initTablayout does.
     */
    final class MyViewPagerAdapter extends FragmentPagerAdapter {

      MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return tabFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitles[position];
        }
    }
}
