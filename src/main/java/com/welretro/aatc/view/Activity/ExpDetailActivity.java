/*
 * Shows an expert's profile page and lets the signed-in customer follow or unfollow that expert.
 * onInitView picks the starting tab from the "page" extra and loads the current customer into
 * cmsCust. setExpInfo, called from onInitData, reads the ExpCust from the "EXPCUST" extra, fills
 * the header, builds the four tabs and, when a customer id exists, asks the service whether the
 * expert is already followed. Clicking either follow view calls dealCmsCustFollow, which flips
 * isfollow and the views before the reply arrives and sets them back through setFollowState if the
 * request fails.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.CmsCustFollow;
import com.welretro.aatc.model.entity.ExpCust;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.view.Fragment.ExpCommFragment;
import com.welretro.aatc.view.Fragment.ExpHonorFragment;
import com.welretro.aatc.view.Fragment.ExpInfoFragment;
import com.welretro.aatc.view.Fragment.ExpQAFragment;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ExpDetailActivity extends ProjectBaseActivity {
    @BindView(R.id.icon_user)
    protected ImageView icon_user;
    @BindView(R.id.custname)
    protected TextView custname;
    @BindView(R.id.exptypename)
    protected TextView exptypename;
    @BindView(R.id.exptitlename)
    protected TextView exptitlename;
    @BindView(R.id.con_not_attention)
    protected TextView con_not_attention;
    @BindView(R.id.con_attention)
    protected TextView con_attention;
    @BindView(R.id.content_count)
    protected TextView content_count;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tab_viewpager)
    ViewPager tabViewpager;
    Unbinder unbinder;

    /**
     * Tab index shown once the tabs are built; 0 is the "简介" tab, and getSelectPage can replace it
     * with 1 to 4.
     */
    private int default_page = 0;

    private String[] mTabTitles;
    /**
     * A LinkedHashMap keeps insertion order, so the key order matches mTabTitles; every value is
     * put as false.
     */
    private Map<ProjectBaseFragment, Boolean> tabFragmentStatusMap;
    /**
     * Fragments in the order the pager adapter indexes them by position.
     */
    private List<ProjectBaseFragment> tabFragments;

    /**
     * Signed-in customer, replaced in onInitView; it may end up null, which is why follow code
     * checks it before use.
     */
    protected CmsCust cmsCust=new CmsCust();
    protected ExpCust expCust=new ExpCust();
    /**
     * Tracks which of the two follow views is visible; true means con_attention is shown.
     */
    protected Boolean isfollow=false;

    protected String expType=null;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exp_detail;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"Ta的主页",true,true);
        // getSelectPage falls back to the current default_page, so an absent or unknown "page"
        // extra keeps 0.
        default_page=getSelectPage();
         cmsCust=getCmsCust();
        // Both follow views report to this activity's onClick.
        con_not_attention.setOnClickListener(this);
        con_attention.setOnClickListener(this);
    }

    /**
     * Maps the "page" extra to a tab index, for example "WAIT_DISPATCH" gives 2 and "WAIT_REFUND"
     * gives 4; an empty or unmatched value returns default_page unchanged.
     */
    private int getSelectPage() {
        int default_pages=default_page;
        String page =getIntent().getStringExtra("page");
        if (!TextUtils.isEmpty(page)) {
            switch (page) {
                case "WAIT_PAY":
                    default_pages=1;
                    break;
                case "WAIT_DISPATCH":
                    default_pages=2;
                    break;
                case "WAIT_JUDGEMENT":
                    default_pages=3;
                    break;
                case "WAIT_REFUND":
                    default_pages=4;
                    break;
            }
        }
        return default_pages;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        setExpInfo();
    }

    /**
     * Without an "EXPCUST" extra only a toast is shown: no tabs are built and no follow status is
     * fetched.
     */
    public void setExpInfo() {
        if (getIntentSerializable("EXPCUST")!=null){
            expCust= (ExpCust) getIntentSerializable("EXPCUST");
            // initTablayout reads expCust.getExpid(), so it must run after expCust is assigned.
            initTablayout();
            custname.setText(expCust.getCustname());
            exptypename.setText(expCust.getExpLevelname()+"专家");
            expType=expCust.getExptype();
            // The switch dereferences expType, so a null exptype throws NullPointerException;
            // codes other than "01" to "04" leave exptitlename unchanged.
            switch (expType){
                case "01":{
                    exptitlename.setText("种植");
                }break;
                case "02":{
                    exptitlename.setText("水产");
                }break;
                case "03":{
                    exptitlename.setText("畜牧");
                }break;
                case "04":{
                    exptitlename.setText("农机");
                }break;
                default:break;
            }
            // Follow status is queried only for a signed-in customer; otherwise both views keep
            // the visibility set in the layout.
            if (cmsCust!=null&&!TextUtils.isEmpty(cmsCust.getCustid())){
                getIsCustFollow();
            }
            // The avatar is loaded only when an image path exists; the path is appended as the
            // attachurl query parameter.
            if (!TextUtils.isEmpty(expCust.getExpimage())){
                ImageUtils.loadheadImage(this,icon_user, "http://files.example:65100/welretro/pub/getfile.do?file.attachurl="+expCust.getExpimage());
            }
        }else {
            makeToast("暂无数据");
        }
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.con_not_attention:
            case R.id.con_attention:{
                dealCmsCustFollow();
            }break;
        }
    }

    private void initTablayout() {
        mTabTitles = new String[]{"简介", "问答", "文章", "荣誉"};
        //把对应的fragment用pagerAdapter控制到viewpager中
        this.tabFragmentStatusMap = new LinkedHashMap<>();
        // The first three tabs receive the expert id; the honor tab is created without one.
        tabFragmentStatusMap.put(ExpInfoFragment.newInstance(expCust.getExpid()), false);
        tabFragmentStatusMap.put(ExpQAFragment.newInstance(expCust.getExpid()), false);
        tabFragmentStatusMap.put(ExpCommFragment.newInstance(expCust.getExpid()), false);
        tabFragmentStatusMap.put(new ExpHonorFragment(), false);

        this.tabFragments = new LinkedList<>();
        // keySet of the LinkedHashMap gives the fragments in insertion order, so position 0 to 3
        // lines up with the titles.
        tabFragments.addAll(tabFragmentStatusMap.keySet());

        PagerAdapter pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        tabViewpager.setAdapter(pagerAdapter);
        // A limit of 3 with four pages keeps every tab fragment alive once it has loaded.
        tabViewpager.setOffscreenPageLimit(3);
        tablayout.setupWithViewPager(tabViewpager);
        // Set after setupWithViewPager so the tab indicator moves to the selected page too.
        tabViewpager.setCurrentItem(default_page);
    }

    /**
     * Serves the prebuilt fragments by position; getPageTitle indexes mTabTitles, so the title
     * array and fragment list must both hold four entries.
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

    /**
     * Asks whether cmsCust follows the expert's customer id and sets the views from the reply.
     * Following is shown only when the returned record has a custid and followstatus "01"; any
     * other record, including null data, shows the not-followed view. On an unsuccessful reply, or
     * through the error callback, only a toast is shown and the views are left as they were.
     */
    public void getIsCustFollow(){
        showLoading();
        Momo.service(this,
                SoapProvider.create(CmsService.class).GetCmsCustFollow(cmsCust.getCustid(),expCust.getCustid()),
                (result) -> {
                    ReturnValue returnValue= (ReturnValue) result;
                    dismissLoading();
                    if (returnValue.success) {

                        // The reply data is serialised back to JSON and then parsed into
                        // CmsCustFollow.
                        CmsCustFollow cmsCustFollow = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data),CmsCustFollow.class);
                        if (cmsCustFollow!=null&&!TextUtils.isEmpty(cmsCustFollow.getCustid())
                                &&cmsCustFollow.getFollowstatus().equals("01")){
                            isfollow=true;
                            con_not_attention.setVisibility(View.GONE);
                            con_attention.setVisibility(View.VISIBLE);
                        }else {
                            isfollow=false;
                            con_not_attention.setVisibility(View.VISIBLE);
                            con_attention.setVisibility(View.GONE);
                        }
                    } else {
                        makeToast("网络异常,获取数据失败！");
                    }
                },
                () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                });
    }

    /**
     * Sends the opposite of the current follow state as a CmsCustFollow record and updates the
     * views before the reply arrives. Without a signed-in customer it closes the loading indicator
     * and shows a dialog asking the user to log in.
     */
    public void dealCmsCustFollow(){
        showLoading();
        if (cmsCust!=null&&!TextUtils.isEmpty(cmsCust.getCustid())) {
        CmsCustFollow custFollow=new CmsCustFollow();
        custFollow.setFollowdate(new Date());
        custFollow.setCustid(cmsCust.getCustid());
        custFollow.setFollowcust(expCust.getCustid());
        // Not following: the request uses action 2 with status "01"; following: action 4 with
        // status "02".
        if (!isfollow){
            con_not_attention.setVisibility(View.GONE);
            con_attention.setVisibility(View.VISIBLE);
            custFollow.getDeal().setAction(2);
            custFollow.setFollowstatus("01");
        }else {
            con_not_attention.setVisibility(View.VISIBLE);
            con_attention.setVisibility(View.GONE);
            custFollow.getDeal().setAction(4);
            custFollow.setFollowstatus("02");
        }
        // isfollow changes before the request is sent, so a second tap sends the opposite request.
        isfollow= custFollow.getFollowstatus().equals("01");
            String data = JsonUtils.getJsonFromBean(custFollow);
            Momo.service(this,
                    SoapProvider.create(CmsService.class).DealCmsCustFollow(cmsCust.getCustid(),data),
                    (result) -> {
                        ReturnValue returnValue= (ReturnValue) result;
                        dismissLoading();
                        if (returnValue.success) {
                            makeToast("操作成功...");
                        } else {
                            // Restores the state from before the tap: a failed follow ("01")
                            // restores not-followed, and a failed unfollow restores followed.
                            setFollowState(!custFollow.getFollowstatus().equals("01"));
                            makeToast("请稍后再试...");
                        }
                    },
                    () -> {
                        dismissLoading();
                        setFollowState(!custFollow.getFollowstatus().equals("01"));
                        makeToast("网络异常,获取数据失败！");
                    });
        }else {
            dismissLoading();
            showDialog("专家详情","请登陆后关注","取消","去登录",true);
        }
    }
    /**
     * Keeps isfollow and the two views in step; exactly one of the two views is visible
     * afterwards.
     */
    private void setFollowState(boolean follow) {
        isfollow = follow;
        con_not_attention.setVisibility(follow ? View.GONE : View.VISIBLE);
        con_attention.setVisibility(follow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base status-bar setup, then applies both the transparent and the
        // translucent style.
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setTranslucent(this);
    }
}
