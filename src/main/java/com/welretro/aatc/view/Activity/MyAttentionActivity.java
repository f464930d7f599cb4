/*
 * Shows the signed-in customer's followed customers in a paged, pull-to-refresh list, and opens a
 * detail screen for a tapped entry. Refresh and load-more gestures go through loadData into
 * initMyAttent. That method queries the follow list for the current custid between a start and end
 * bound, then replaces or appends adapter data depending on the action code. The start, end and
 * flag fields carry paging state between these calls, and tapping a row runs a second query for
 * that customer's record before navigating.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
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
import com.welretro.aatc.model.entity.ExpCust;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.service.ExpService;
import com.welretro.aatc.util.ImageUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionActivity extends ProjectBaseActivity {
    protected CmsCust cmsCust = new CmsCust();
    protected List<CmsCust> cmsCustList = new ArrayList<>();
    protected List<ExpCust> expCustList = new ArrayList<>();
    @BindView(R.id.connrecycleView)
    protected RecyclerView connrecycleView;
    protected Custadapt quickAdapter;
    @BindView(R.id.my_artic_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Bounds of the last page that loaded. onRefreshData resets them to 0 and 9, and they advance
     * only when a load-more returns rows.
     */
    private int start;
    private int end;
    /**
     * Stays true until the first follow-list response arrives, so a load-more gesture before then
     * runs a full refresh instead of asking for a second page.
     */
    private boolean flag = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_attention;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"我的关注",true,false);
        cmsCust = getCmsCust();
        quickAdapter = new Custadapt();
        connrecycleView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        setAdapterEmptyView(quickAdapter, connrecycleView);
        connrecycleView.setItemAnimator(new DefaultItemAnimator());
        connrecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(36).build());
        connrecycleView.setAdapter(quickAdapter);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Without a customer id there is nothing to query, so the refresh listeners and the
        // automatic refresh are set up only in that case; otherwise a notice is shown and the
        // screen closes.
        if (cmsCust!=null&&!TextUtils.isEmpty(cmsCust.getCustid())){
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(layout -> onRefreshData());
            refreshLayout.setOnLoadMoreListener(layout -> {
                if (!flag){
                    onLoadMoreData();
                }else {
                    onRefreshData();
                }
            });
        }else {
            showDialog("我的关注","您还未登录","取消","确定",true);
            finish();
        }

    }

    /**
     * Action 0 replaces the list after a refresh and action 1 appends a further page; hard and
     * totle are passed unchanged to the search as the bounds of the rows wanted.
     */
    public void initMyAttent(int hard, int totle, int action){
        showLoading();
        String search = "";
        Momo.service(this, SoapProvider.create(CmsService.class).SearchCmsCustFollow(cmsCust.getCustid(), search, hard, totle), (it) -> {
          ReturnValue returnValue = (ReturnValue) it;
            dismissLoading();
            // Set on any response, successful or not, so later load-more gestures page onward
            // instead of refreshing.
            flag = false;

            if (returnValue.success) {
                cmsCustList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), CmsCust.class);
                switch (action){
                    case 0:
                        quickAdapter.replaceData(cmsCustList);
                        finishRefresh(refreshLayout);
                        break;
                    case 1:
                        // An empty page ends loading with the no-more-data state and leaves start
                        // and end unchanged.
                        if (cmsCustList.size() == 0) {
                            makeToast("没有更多数据了");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            quickAdapter.addData(cmsCustList);
                            // The range is stored only after rows arrive, so a failed or empty
                            // page is not skipped. For example, with start 0 and end 9, load-more
                            // asks for 10 to 19; on success those are stored and the next request
                            // is 20 to 29.
                            start = hard;
                            end = totle;
                            refreshLayout.finishLoadMore();
                        }
                        break;
                }
            }else {
                dismissLoading();
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                makeToast("网络异常,获取数据失败！");
            }
        }, () -> {
            dismissLoading();
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            makeToast("网络异常,获取数据失败！");
        });

        // Registered again on each load. The tapped row's custid builds a filter asking for
        // records between bounds 0 and 1, and the first match is passed to ExpDetailActivity under
        // the key EXPCUST.
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            CmsCust cmsCust = (CmsCust) adapter.getData().get(position);
            String custid = cmsCust.getCustid();
            String searchexp = "a.custid = " +custid;
            Momo.service(MyAttentionActivity.this,SoapProvider.create(ExpService.class).SearchExpCust("",searchexp,0,1),(it1)->{
                ReturnValue returnValue1 = (ReturnValue) it1;
                dismissLoading();
                if (returnValue1.success) {
                    expCustList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue1.data), ExpCust.class);
                    if (expCustList.size() > 0) {
                        jumpTo(ExpDetailActivity.class,"EXPCUST",expCustList.get(0));
                    } else {
                        makeToast("暂无该用户详情");
                    }
                }else {
                    makeToast("暂无该用户详情");
                }
            }, () -> {
                dismissLoading();
                makeToast("暂无该用户详情");
            });

        });
    }

    public void onRefreshData(){
        start = 0;
        end = 9;
        loadData(start, end,0);
    }

    private void onLoadMoreData(){
        // Each load-more asks for the ten positions after the last stored range, counting from the
        // 0 to 9 set by a refresh.
        loadData(start + 10, end + 10, 1);
    }

    protected void loadData(int hard, int totle, int action){
        initMyAttent(hard,totle,action);
    }

    /**
     * Binds one followed customer to the cust_item row layout.
     */
    private class Custadapt extends BaseQuickAdapter<CmsCust,BaseViewHolder>{

        private Custadapt() {  super(R.layout.cust_item);}

        @Override
        protected void convert(BaseViewHolder helper, CmsCust item) {
            View view = helper.itemView;
            TextView custname = view.findViewById(R.id.custname);
            TextView custsexname = view.findViewById(R.id.custsexname);
            TextView custjob = view.findViewById(R.id.custjob);
            TextView custmobile = view.findViewById(R.id.custmobile);
            TextView cust_address = view.findViewById(R.id.cust_address);
            ImageView custavatar = view.findViewById(R.id.custavatar);
            // A stored avatar path is appended to the file-service download address; an empty path
            // still calls loadpubImage, with an empty address.
            if (!TextUtils.isEmpty(item.getCustavatar())){
                ImageUtils.loadpubImage(mContext,custavatar,"http://s5100.files.example:65100/welretro/pub/getfile.do?file.attachurl="+item.getCustavatar());
            }else {
                ImageUtils.loadpubImage(mContext,custavatar,"");
            }
            TextPaint custnamepaint = custname.getPaint();
            custnamepaint.setFakeBoldText(true);
            custname.setText(item.getCustname().trim());
            custjob.setText(item.getCustjob().trim());
            custmobile.setText(item.getCustmobile().trim());
            // Province, city and area are each trimmed and joined with single spaces into one
            // address line.
            cust_address.setText(item.getProvname().trim()+" " +item.getCityname().trim()+" "+item.getAreaname().trim());
            // Sex code 1 shows male and 2 shows female; any other value shows the undisclosed
            // label.
            switch (item.getCustsex()){
                case "1":
                    custsexname.setText("男");
                    break;
                case "2":
                    custsexname.setText("女");
                    break;
                default:
                    custsexname.setText("保密");
                    break;
            }
        }
    }
}
