/*
 * Shows the signed-in customer's work tasks as a paged list with pull-to-refresh and load-more,
 * and opens a detail screen for a tapped task. onInitView sets up the RecyclerView and adapter.
 * onInitData checks for a customer id, and otherwise shows a login dialog and closes. Both
 * gestures reach initTastList through loadData, which calls SearchWorkTask and replaces or appends
 * rows. The start/end window moves only when a load-more page with rows arrives, so a failed or
 * empty load leaves it in place.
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
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.WorkTask;
import com.welretro.aatc.service.WorkService;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的任务
 */
public class MyWorkTaskActivity extends ProjectBaseActivity {
    /**
     * The adapter holds every task on screen and is used by view setup, the response callback and
     * the click listener.
     */
    protected WorkTaskQuickAdapter quickAdapter;
    protected CmsCust cmsCust = new CmsCust();
    /**
     * Holds only the last page parsed from the server, not all tasks shown.
     */
    protected List<WorkTask> taskWorkList = new ArrayList<>();
    @BindView(R.id.recycleView)
    protected RecyclerView recycleView;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Window of the last page shown: 0/9 after a refresh, advanced by 10 only after a load-more
     * page with rows.
     */
    private int start,end;
    /**
     * Stays true until the first server callback, so a load-more gesture before any page has
     * arrived runs a refresh instead.
     */
    private boolean flag=true;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_work_task;
    }
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"我的任务",true,false);
        cmsCust=getCmsCust();
        quickAdapter = new WorkTaskQuickAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(quickAdapter, recycleView);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.not_prue_white_f4f4f4)
                        .size(36)
                        .build());
        recycleView.setAdapter(quickAdapter);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // A null customer or an empty custid counts as not logged in.
        if (cmsCust!=null&& !TextUtils.isEmpty(cmsCust.getCustid())){
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(layout -> onRefreshData());
            refreshLayout.setOnLoadMoreListener(layout -> {
                if (!flag){
                    onLoadMoreData();
                }else {onRefreshData();}
            });
        }else {
            showDialog("我的任务", "您还未登录", "取消", "去登录", true);
            // The activity closes right after the dialog is requested.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initTastList(int hard,int totle,int action){
        showLoading();
        // With an empty filter the service gets only the customer id and the window.
        String search="";
        Momo.service(this, SoapProvider.create(WorkService.class).SearchWorkTask(cmsCust.getCustid(),search,hard,totle), returnValue -> {
            dismissLoading();
            // Cleared on any reply, even one whose success is false.
            flag=false;
            if (returnValue.success) {
                // The data is turned back into JSON with Gson and parsed as a list of WorkTask.
                taskWorkList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), WorkTask.class);
                switch (action){
                    case 0:
                        quickAdapter.replaceData(taskWorkList);
                        finishRefresh(refreshLayout);
                        break;
                    case 1:
                        // An empty page marks the layout as having no more data and leaves
                        // start/end as they were.
                        if (taskWorkList.size()==0){
                            makeToast("没有更多数据了");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            break;
                        }
                        quickAdapter.addData(taskWorkList);
                        // The requested window is stored only now, e.g. 0/9 becomes 10/19 once
                        // rows 10/19 arrive; without this, every load-more would ask for 10/19
                        // again.
                        start = hard;
                        end = totle;
                        refreshLayout.finishLoadMore();
                        break;
                }
            }else {
                makeToast("网络异常,获取数据失败！");
                // A failed load-more still calls finishLoadMore() without a failure flag, and the
                // window stays unchanged so the next gesture asks for the same rows.
                if (action==0){finishRefresh(refreshLayout);}else {refreshLayout.finishLoadMore();}
            }
         },
                () -> {
            // Runs when the call itself fails, with the same handling as an unsuccessful reply.
            dismissLoading();
            makeToast("网络异常,获取数据失败！");
            if (action==0){finishRefresh(refreshLayout);}else {refreshLayout.finishLoadMore();}
        });
        // Set again on every request, so only the latest listener stays; it passes the whole
        // tapped WorkTask under the key "WORKTASK".
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkTask workTask= (WorkTask) adapter.getData().get(position);
            jumpTo(MyWorkTaskDetailActivity.class,"WORKTASK",workTask);
        });
    }
    public void onRefreshData(){
        // A refresh always restarts at 0/9, however far paging had gone.
        start=0;
        end=9;
        loadData(start,end,0);
    }

    private void onLoadMoreData(){
        // Asks for the next window without changing the fields, e.g. with 10/19 shown it requests
        // 20/29; initTastList stores it only on success.
        loadData(start + 10, end + 10, 1);
    }

    protected void loadData(int hard,int totle,int action) {
        initTastList(hard,totle,action);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity starts, including on return from the detail screen, so
        // appended pages are dropped and the first page is loaded again.
        onRefreshData();
    }

    /**
     * Binds each WorkTask to task_item, showing title, priority label and a status badge colored
     * by status code.
     */
    protected class WorkTaskQuickAdapter extends BaseQuickAdapter<WorkTask, BaseViewHolder> {

        WorkTaskQuickAdapter() {
            super(R.layout.task_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkTask item) {
            View v=helper.itemView;
            ImageView view=v.findViewById(R.id.work_img);
            TextView tasktitle=v.findViewById(R.id.tasktitle);
            TextView tasklevelname=v.findViewById(R.id.tasklevelname);
            TextView taskstatusname=v.findViewById(R.id.taskstatusname);
            // A new drawable for each bind, because one shared drawable would make a later
            // setColor change the badges of other rows too.
            GradientDrawable gd=new GradientDrawable();
            gd.setCornerRadius(50);
            tasktitle.setText(item.getTasktitle());
            tasklevelname.setText("优先级："+item.getTasklevelname());
            taskstatusname.setText(item.getTaskstatusname());
            // Status "01" is green, "02" is blue and any other code is grey; the badge text is the
            // status name from the server.
            switch (item.getTaskstatus()){
                case "01":
                    gd.setColor(Color.parseColor("#61b84d"));
                    taskstatusname.setBackground(gd);
                    break;
                case "02":
                    gd.setColor(Color.parseColor("#3188e7"));
                    taskstatusname.setBackground(gd);
                    break;
                    default:
                        gd.setColor(Color.parseColor("#d2d2d2"));
                        taskstatusname.setBackground(gd);
                        break;
            }
        }
    }
}
