/*
 * Shows the logged-in customer's signed-up training events as a paged list with pull-to-refresh
 * and load-more. onInitView builds the RecyclerView, and onInitData checks login before wiring the
 * refresh listeners; onStart also triggers a refresh. Refresh and load-more both go through
 * loadData into initMyTrain, which fetches a range of events and either replaces or appends
 * adapter data. The start/end bounds and the flag field carry paging state between those calls,
 * and WorkQuickAdapter renders each WorkEvent row.
 */
package com.welretro.aatc.view.Activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.WorkEvent;
import com.welretro.aatc.service.WorkService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.Utils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 工作圈---我的培训
 */

public class MyWorkTrainActivity extends ProjectBaseActivity {

    @BindView(R.id.recycleView)
    protected RecyclerView recycleView;
    @BindView(R.id.my_artic_refreshLayout)
    SmartRefreshLayout refreshLayout;
    protected WorkQuickAdapter quickAdapter;
    protected CmsCust cmsCust = new CmsCust();
    //调取我的培训的数据
    protected List<WorkEvent> eventList = new ArrayList<>();
    /**
     * Bounds of the last page shown: refresh resets them to 0 and 9, and a load-more moves them
     * only once a non-empty page arrives.
     */
    private int start;
    private int end;
    /**
     * Stays true until the first reply reaches the success callback; while true, a load-more
     * gesture runs a refresh instead.
     */
    private boolean flag = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_work_train;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "我的培训", true, false);
        // Replaces the default instance, so the result may be null; onInitData checks for that.
        cmsCust = getCmsCust();
        quickAdapter = new WorkQuickAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(quickAdapter, recycleView);
        recycleView.setItemAnimator(new DefaultItemAnimator());//item增加或删除时的动画，默认
        recycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        recycleView.setAdapter(quickAdapter);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Without a customer id no request is made: the dialog is shown and the activity finishes.
        if (cmsCust == null || TextUtils.isEmpty(cmsCust.getCustid())) {
            showDialog("我的培训", "您还未登录", "取消", "确定", true);
            finish();
        } else {
            refreshLayout.autoRefresh();//第一次进入页面自动加载数据
            refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshData());
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                if (!flag) {
                    onLoadMoreData();
                } else {
                    onRefreshData();
                }
            });
        }
    }

    /**
     * 调取我的培训
     */
    public void initMyTrain(final int hard, final int totle, final int action) {
        showLoading();
        // The keyword is always empty, so only the customer id and the hard/totle range change
        // between requests.
        String search = "";
        Momo.service(this, SoapProvider.create(WorkService.class).SearchSignByCust(cmsCust.getCustid(), search, hard, totle), new Action1<ReturnValue>() {
            @Override
            public void call(ReturnValue returnValue) {
                dismissLoading();
                // Cleared for any reply that reaches this callback, whether or not it succeeded;
                // the error callback leaves it as it was.
                flag = false;
                if (returnValue.success) {
                    // Holds only this reply's page, parsed by turning the data back into JSON and
                    // reading it as WorkEvent items.
                    eventList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), WorkEvent.class);
                    // Action 0 (refresh) replaces the list and action 1 (load-more) appends to it;
                    // any other value parses the page but shows nothing.
                    switch (action) {
                        case 0:
                            quickAdapter.replaceData(eventList);
                            finishRefresh(refreshLayout);
                            break;
                        case 1:
                            // On an empty page the bounds are not advanced, and the layout is told
                            // that no more data exists.
                            if (eventList.size() == 0) {
                                makeToast("没有更多数据了");
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                quickAdapter.addData(eventList);
                                // After a refresh to 0 and 9, a non-empty page asked for as 10 and
                                // 19 sets the bounds to 10 and 19, so the next load-more asks for
                                // 20 and 29.
                                start = hard;
                                end = totle;
                                refreshLayout.finishLoadMore();
                            }
                            break;
                    }
                } else {
                    // A failed reply ends the refresh state and shows the network-failure message.
                    dismissLoading();
                    finishRefresh(refreshLayout);
                    makeToast("网络异常,获取数据失败！");
                }
            }
        }, new Action0() {
            @Override
            public void call() {
                // Transport error: the loading indicator is hidden, the refresh state ends and the
                // same failure message appears.
                dismissLoading();
                finishRefresh(refreshLayout);
                makeToast("网络异常,获取数据失败！");
            }
        });
    }

    /**
     * 下拉刷新数据
     */
    public void onRefreshData() {
        //刷新加载数据
        start = 0;
        end = 9;
        // Action 0 makes the reply replace the whole list rather than append to it.
        loadData(start, end, 0);
    }

    /**
     * 上拉加载更多
     */
    private void onLoadMoreData() {
        // The request asks for the next ten positions, so after a refresh set 0 and 9 the next page
        // asks for 10 and 19; the bounds advance once that page arrives.
        loadData(start + 10, end + 10, 1);
    }

    /**
     * 处理我的培训事件
     */
    protected void loadData(final int hard, final int totle, final int action) {
        // Refresh and load-more both reach initMyTrain only through this method.
        initMyTrain(hard, totle, action);
    }

    /**
     * 页面可见时调取数据
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, resetting to the first page and replacing any pages
        // loaded earlier.
        onRefreshData();
    }

    protected class WorkQuickAdapter extends BaseQuickAdapter<WorkEvent, BaseViewHolder> {

        WorkQuickAdapter() {
            super(R.layout.train_offine_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkEvent item) {
            View view = helper.itemView;
            TextView eventname = (TextView) view.findViewById(R.id.eventname);
            TextView attendcount = (TextView) view.findViewById(R.id.attendcount);
            TextView eventbegin = (TextView) view.findViewById(R.id.eventbegin);
            TextView sign_up = (TextView) view.findViewById(R.id.sign_up);
            ImageView work_img = (ImageView) view.findViewById(R.id.work_img);

            //培训的取值
            eventname.setText(item.getEventname());
            // For example, 5 attendees out of 20 members reads "人数：5/20".
            attendcount.setText("人数：" + item.getAttendcount() + "/" + item.getMembercount());
            // Shows the start and end dates as month-day, for example "03-01 至 03-05".
            eventbegin.setText(Utils.dateToString(item.getEventbegin(), "MM-dd") + " 至 " + Utils.dateToString(item.getEventend(), "MM-dd"));
            sign_up.setText("已报名");
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(50);//设置四个角
            // Status "02" gets a green pill and every other status a grey one; the radius of 50
            // rounds the label's corners.
            if (!item.getEventstatus().equals("02")) {
                gd.setColor(Color.parseColor("#d2d2d2"));
                sign_up.setBackground(gd);
            } else {
                gd.setColor(Color.parseColor("#649538"));
                sign_up.setBackground(gd);
            }
            // The image is shown only when a path exists, and that path is appended to the
            // file-download URL; otherwise the view is removed from layout.
            if (!TextUtils.isEmpty(item.getEventimage())) {
                work_img.setVisibility(View.VISIBLE);
                ImageUtils.loadpubImage(mContext, work_img, "http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + item.getEventimage());
            } else {
                work_img.setVisibility(View.GONE);
            }
        }
    }

}
