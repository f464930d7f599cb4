/*
 * Shows the customer's work notices as a paged list, fetched ten rows at a time through a SOAP
 * call on WorkService. onRefreshData and onLoadMoreData pick a row window and pass it, with an
 * action code (0 replaces the list, 1 appends to it), through loadData to initNoticeList. The
 * success callback of that call fills the adapter and closes the matching refreshLayout animation.
 * The start and end fields hold the last committed window, and flag holds back load-more until a
 * first response has arrived. ButterKnife binds the views in onCreateView, and a refresh runs on
 * every resume as well as on pull.
 */
package com.welretro.aatc.view.Fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.adaptr.WorkNoticeQuickAdapter;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.WorkNotice;
import com.welretro.aatc.service.WorkService;
import com.welretro.aatc.view.Activity.WorkNoticeDetailActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :  通知公告 列表
 */
public class WorkNoticeListFragment extends ProjectBaseFragment {
    /**
     * Assigned only when the base class returns a root view; released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.worknotice_recycleView)
    protected RecyclerView worknotice_recycleView;

    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    protected CmsCust cmsCust = new CmsCust();
    protected WorkNoticeQuickAdapter workNoticeQuickAdapter;
    protected List<WorkNotice> workNoticeList = new ArrayList<>();
    /**
     * Stays true until a response reaches the success callback, whatever its success value; while
     * true, load-more gestures are ignored, so nothing can be appended before a first page exists.
     */
    private boolean flag = true;
    /**
     * Bounds of the last loaded window: refresh resets them to 0..9, and only a returned append
     * response moves them, so a failed load-more asks for the same window again.
     */
    private int start;
    private int end;

    @Override
    protected int getLayoutResource() {

        return R.layout.fragment_worknotice_list;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The customer id goes with every request; without a customer or with an empty id,
        // initNoticeList shows the error toast and sends no request.
        cmsCust = getCmsCust();
        workNoticeQuickAdapter = new WorkNoticeQuickAdapter();
        // Overriding canScrollVertically turns off vertical scrolling of this list itself.
        worknotice_recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecycleView的滚动
                return false;
            }
        });
        setAdapterEmptyView(workNoticeQuickAdapter, worknotice_recycleView);

        worknotice_recycleView.setItemAnimator(new DefaultItemAnimator());
        worknotice_recycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        worknotice_recycleView.setAdapter(workNoticeQuickAdapter);


    }

    @Override
    protected void onInitData() {
        // Starts the refresh animation, then wires the gestures: a pull reloads the first window,
        // and load-more is forwarded only once flag has been cleared.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(refreshLayout1 -> onRefreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            if (!flag) onLoadMoreData();
        });
    }

    /**
     * 获取Fragment
     */
    public static WorkNoticeListFragment newInstance(String key) {

        // The key is stored under "key" in the arguments bundle, which Android keeps when it
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putString("key", key);

        WorkNoticeListFragment fragment = new WorkNoticeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // @BindView fields are bound only when a view was inflated, and onInitView needs them
        // bound.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null)
            unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * 加载客户通知公告
     */
    public void initNoticeList(int hard, int totle, int action) {
        // Each path below hides the loading indicator again: the success callback, the error
        // callback and the missing-customer branch.
        this.showLoading();
        String search = "";
        if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
            // hard and totle are the first and last rows of the window, for example 0 and 9 for
            // the first page.
            Momo.service(mContext,
                    SoapProvider.create(WorkService.class).SearchWorkNoticeByCust(cmsCust.getCustid(), search, hard, totle), o -> {
                        ReturnValue returnValue = (ReturnValue) o;
                        this.dismissLoading();
                        flag = false;
                        if (returnValue.success) {
                            // The data is serialized back to JSON and parsed into WorkNotice
                            // objects; the field is replaced each time, so it holds only the
                            // latest page, not the whole list.
                            workNoticeList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), WorkNotice.class);
                            switch (action) {
                                // A refresh replaces the adapter contents even with an empty page,
                                // so the empty view can appear.
                                case 0:
                                    workNoticeQuickAdapter.replaceData(workNoticeList);
                                    finishRefresh(refreshLayout);
                                    break;
                                case 1:
                                    // The window is committed only here: after 0..9, load-more
                                    // asks for 10..19 and on success sets start=10, end=19, so the
                                    // next request is 20..29.
                                    start = hard;
                                    end = totle;
                                    if (workNoticeList.size() == 0) {
                                        makeToast("网络异常,获取数据失败！".isEmpty() ? "" : "没有更多数据了");
                                        // An empty page marks the end of the data, and further
                                        // load-more is shut off until the next refresh.
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        workNoticeQuickAdapter.addData(workNoticeList);
                                        refreshLayout.finishLoadMore();
                                    }
                                    break;
                                default:
                                    break;
                            }

                        } else {
                            // The service reported failure: only the animation for this action is
                            // closed, and start and end stay where they were.
                            makeToast("网络异常,获取数据失败！");
                            if (action == 0) finishRefresh(refreshLayout);
                            else if (action == 1) refreshLayout.finishLoadMore();
                        }

                    }, () -> {
                        // Transport error path; flag is not cleared here, so if no request has
                        // returned yet, load-more stays blocked.
                        this.dismissLoading();
                        this.makeToast("网络异常,获取数据失败！");
                        if (action == 0) finishRefresh(refreshLayout);
                        else if (action == 1) refreshLayout.finishLoadMore();
                    });
        } else {
            this.dismissLoading();
            makeToast("网络异常,获取数据失败！");
        }
        // Set again on every load, even when no request was sent; it opens the detail screen with
        // the tapped WorkNotice under "WORKNOTICE".
        workNoticeQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            jumpTo(WorkNoticeDetailActivity.class, "WORKNOTICE", (WorkNotice) adapter.getData().get(position));
        });
    }

    public void onRefreshData() {
        // A refresh always restarts from rows 0..9 and drops the paging position.
        start = 0;
        end = 9;
        loadData(start, end, 0);
    }

    private void onLoadMoreData() {
        // Asks for the ten rows after the last committed window; start and end change only once
        // the append response arrives.
        loadData(start + 10, end + 10, 1);
    }

    protected void loadData(int hard, int totle, int action) {
        initNoticeList(hard, totle, action);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming, for example after returning from the detail screen, reloads the first page and
        // resets paging.
        onRefreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
