/*
 * Lists the question-and-answer records for the customer's work notices, paged ten rows at a time
 * through WorkService.SearchConCust. onRefreshData (action 0) and onLoadMoreData (action 1) pick a
 * row window and go through loadData to initCustNoticeList. That method's callback replaces or
 * appends adapter data and ends the matching refreshLayout animation. start and end keep the last
 * committed window, flag keeps load-more off until a first response has arrived, and the views
 * must be bound in onCreateView before onInitView runs. Tapping a row opens QaDetailActivity with
 * a ConBase built from that row.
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
import com.welretro.aatc.model.adaptr.WorkNoticeQaQuickAdapter;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.WorkConCust;
import com.welretro.aatc.service.WorkService;
import com.welretro.aatc.view.Activity.QaDetailActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :  通知公告的咨询问答列表
 */
public class WorkNoticeQaListFragment extends ProjectBaseFragment {
    @BindView(R.id.notice_qa_recycleView)
    protected RecyclerView notice_qa_recycleView;
    @BindView(R.id.notice_qa_refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    protected CmsCust cmsCust = new CmsCust();
    protected WorkNoticeQaQuickAdapter workNoticeQaQuickAdapter;
    protected List<WorkConCust> worknoticeqaList = new ArrayList<>();
    /**
     * Set only when a root view was inflated; released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Cleared the first time the success callback runs, whatever the reply's success value; until
     * then load-more gestures do nothing.
     */
    private boolean flag = true;
    /**
     * Last committed row window: a refresh sets it to 0..9, and only a returned append moves it
     * forward.
     */
    private int start;
    private int end;

    @Override
    protected int getLayoutResource() {

        return R.layout.fragment_worknotice_qa_list;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Without a customer id no request is sent, only an error toast is shown.
        cmsCust = getCmsCust();
        workNoticeQaQuickAdapter = new WorkNoticeQaQuickAdapter();
        notice_qa_recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(workNoticeQaQuickAdapter, notice_qa_recycleView);


        notice_qa_recycleView.setItemAnimator(new DefaultItemAnimator());
        notice_qa_recycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        notice_qa_recycleView.setAdapter(workNoticeQaQuickAdapter);

    }

    @Override
    protected void onInitData() {
        // Starts the refresh animation and registers the gestures; load-more is forwarded only
        // after flag is cleared.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(refreshLayout1 -> onRefreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            if (!flag) onLoadMoreData();
        });
    }

    /**
     * 获取问答列表
     */
    public void initCustNoticeList(int hard, int totle, int action) {
        String search ="";
        // The loading indicator is hidden again on each path: success, error, or missing customer.
        this.showLoading();
        if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
            Momo.service(mContext,
                    SoapProvider.create(WorkService.class).SearchConCust(cmsCust.getCustid(), search, hard, totle), o -> {
                        ReturnValue returnValue = (ReturnValue) o;
                        this.dismissLoading();
                        flag = false;
                        if (returnValue.success) {
                            // Reply data is converted back to JSON and parsed into WorkConCust
                            // objects; the field holds only the latest page.
                            worknoticeqaList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), WorkConCust.class);
                            switch (action) {
                                case 0:
                                    // A refresh replaces the whole list, even with an empty page,
                                    // so the empty view shows.
                                    workNoticeQaQuickAdapter.replaceData(worknoticeqaList);
                                    finishRefresh(refreshLayout);
                                    break;
                                case 1:
                                    // The window advances only on an append reply: after 0..9 the
                                    // request is 10..19, and on success start=10, end=19, so the
                                    // next request is 20..29.
                                    start = hard;
                                    end = totle;
                                    if (worknoticeqaList.size() == 0) {
                                        makeToast("没有更多数据了");
                                        // An empty page means the data has ended; load-more stays
                                        // shut off until the next refresh.
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        workNoticeQaQuickAdapter.addData(worknoticeqaList);
                                        refreshLayout.finishLoadMore();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            makeToast("网络异常,获取数据失败！");
                            if (action == 0) finishRefresh(refreshLayout);
                            else if (action == 1) refreshLayout.finishLoadMore(false);
                        }

                    }, () -> {
                        // Error callback; flag is not cleared here, so load-more stays blocked if
                        // no reply has arrived yet.
                        this.dismissLoading();
                        this.makeToast("网络异常,获取数据失败！");
                        if (action == 0) finishRefresh(refreshLayout);
                        else if (action == 1) refreshLayout.finishLoadMore(false);
                    });
        } else {
            this.dismissLoading();
            makeToast("网络异常,获取数据失败！");
        }
        // Re-registered on each load, even when no request went out; the detail screen receives a
        // ConBase, not the row itself.
        workNoticeQaQuickAdapter.setOnItemClickListener((adapter, view, position) -> {

            WorkConCust workNotice = (WorkConCust) adapter.getData().get(position);
            ConBase conBase = new ConBase();
            //与WorkConCust的conid相同即可
            conBase.setConid(workNotice.getConid());
            conBase.setContitle(workNotice.getContitle());
            jumpTo(QaDetailActivity.class, "CONBASE", conBase);
        });
    }

    /**
     * 获取Fragment
     */
    public static WorkNoticeQaListFragment newInstance(String key) {

        // The key is saved under "key" in the arguments bundle, which Android keeps across
        // fragment recreation.
        Bundle args = new Bundle();
        args.putString("key", key);

        WorkNoticeQaListFragment fragment = new WorkNoticeQaListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null)
            unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onRefreshData() {
        // A refresh restarts paging from rows 0..9.
        start = 0;
        end = 9;
        loadData(start, end,0);
    }

    private void onLoadMoreData() {
        // Asks for the ten rows after the last committed window; start and end change only when
        // that reply arrives.
        loadData(start + 10, end + 10,1);
    }

    protected void loadData(int hard, int totle,int action) {
        initCustNoticeList(hard, totle,action);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page, so returning from QaDetailActivity resets the list
        // and the paging.
        onRefreshData();
    }

}
