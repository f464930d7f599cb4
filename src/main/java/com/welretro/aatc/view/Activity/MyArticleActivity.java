/*
 * Shows the signed-in customer's articles in a scrolling list with pull-to-refresh and load-more.
 * onInitView builds the list and its adapter. onInitData checks for a customer id, then starts an
 * automatic refresh. Refresh and load-more gestures go through loadData to initConnect, which asks
 * the SOAP service for a window of items. The reply either replaces or extends the adapter data.
 * The fields start, end and flag carry paging state between calls.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.service.ConService;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：我的文章
 */

public class MyArticleActivity extends ProjectBaseActivity {

    protected ConQuickAdapter quickAdapter;
    protected CmsCust cmsCust = new CmsCust();
    protected List<ConBase> conBaseList = new ArrayList<>();
    /**
     * The item window of the last page shown. Refresh sets it to 0 and 9, and it advances only
     * when load-more returns items.
     */
    private int start, end;
    /**
     * Stays true until the first reply reaches the success callback. Until then, a load-more
     * gesture runs a refresh instead.
     */
    private boolean flag = true;

    @BindView(R.id.connrecycleView)
    protected RecyclerView connrecycleView;
    @BindView(R.id.my_artic_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_article;
    }

    @Override
    protected void onInitView(Bundle bundle) {
        onInitToolbar(R.id.line_title_icon, "我的文章", true, false);

        cmsCust = getCmsCust();
        quickAdapter = new ConQuickAdapter();
        connrecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(quickAdapter, connrecycleView);
        connrecycleView.setItemAnimator(new DefaultItemAnimator());
        connrecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        connrecycleView.setAdapter(quickAdapter);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Without a customer id no query can be built, so the user is told they are not logged in
        // and the screen closes.
        if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
            // 自动刷新
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshlayout -> onRefreshData());
            refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {

                if (!flag) {
                    onLoadMoreData();
                } else {
                    onRefreshData();
                }
            });
        } else {

            showDialog("我的文章", "您还未登录", "取消", "确定", true);
            finish();
        }

    }

    public void initConnect(int hard, int totle, int action) {

        showLoading();

        ConService conService = SoapProvider.create(ConService.class);
        // The filter clauses are fixed, and the customer id is appended so that only this
        // customer's rows match.
        String search = "a.conclass = 04 and a.contype = 01 and a.constatus = 01";
        search += " and a.custid = " + cmsCust.getCustid();

        Momo.service(this, conService.SearchConBase(cmsCust.getCustid(), search, hard, totle),
                (ReturnValue returnValue) -> {
                    dismissLoading();
                    // Set on every reply that reaches this callback, whether or not it succeeded.
                    // The error callback below leaves it unchanged.
                    flag = false;
                    if (returnValue.success) {
                        conBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);

                        switch (action) {
                            // Action 0 replaces the whole list. Action 1 appends to it.
                            case 0://刷新
                                quickAdapter.replaceData(conBaseList);
                                finishRefresh(refreshLayout);
                                break;
                            case 1:// 加载更多
                                // An empty page marks the end of the list. start and end then stay
                                // unchanged, so a later load-more asks for the same window again.
                                if (conBaseList.size() == 0) {
                                    makeToast("没有更多数据了");
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    quickAdapter.addData(conBaseList);
                                    // Stores the window just loaded, so the next load-more moves
                                    // on from here.
                                    start = hard;
                                    end = totle;
                                    refreshLayout.finishLoadMore();
                                }
                                break;
                        }

                    } else {
                        makeToast("网络异常,获取数据失败！");
                        finishRefresh(refreshLayout);
                    }

                },
                () -> {
                    // Runs when the call itself fails, as opposed to a reply whose success is
                    // false.
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                    finishRefresh(refreshLayout);
                }
        );

        // A tap opens the detail screen with the tapped ConBase under the key CONBASE.
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            Class<ConnDetailActivity> c = ConnDetailActivity.class;
            ConBase conBase = (ConBase) adapter.getData().get(position);
            jumpTo(c, "CONBASE", conBase);
        });
    }


    /**
     * 刷新
     */
    public void onRefreshData() {
        start = 0;
        end = 9;
        loadData(start, end, 0);
    }


    /**
     * 加载更多数据
     */
    private void onLoadMoreData() {
        // Requests the next window of ten: after a refresh (0 to 9), this asks for 10 to 19.
        loadData(start + 10, end + 10, 1);
    }

    protected void loadData(int hard, int totle, int action) {
        initConnect(hard, totle, action);
    }


}
