/*
 * Lists the logged-in customer's ExpApply records for one model type and opens a tapped record in
 * ApplyExpActivity. onInitData first checks for a customer id, then sets up pull-to-refresh, which
 * runs onRefreshData, loadData and setInfo in turn. setInfo fetches the customer's whole ExpApply
 * list from ExpService and keeps only entries whose expmodel matches modeltype. It then replaces
 * or appends the adapter's data according to an action code. Every result path finishes the
 * refresh layout so its spinner stops, and QuickAdapter renders each record with a status badge
 * colored by its check result.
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
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.CmsCustModel;
import com.welretro.aatc.model.entity.ExpApply;
import com.welretro.aatc.model.entity.ExpCust;
import com.welretro.aatc.service.ExpService;
import com.welretro.aatc.util.Utils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class ApplyExpListActivity extends ProjectBaseActivity {
    @BindView(R.id.entcustapplyrecy)
    protected RecyclerView entcustapplyrecy;
    @BindView(R.id.my_refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_right)
    protected TextView tv_right;
    /**
     * cmsCust supplies the customer id that both the login check in onInitData and the request in
     * setInfo depend on; onInitView replaces it with getCmsCust.
     */
    protected CmsCust cmsCust = new CmsCust();protected CmsCustModel expCustModel= new CmsCustModel();
    protected List<ExpApply> expApplyList = new ArrayList<>();
    protected List<ExpCust> expCustList = new ArrayList<>();
    /**
     * Filter key compared with each record's expmodel in setInfo; onInitView overwrites this
     * default with the MODELTYPE intent extra.
     */
    protected String modeltype = "";
    protected QuickAdapter quickAdapter;
    /**
     * start and end hold a ten-item window: onRefreshData resets it to 0..9 and onLoadMoreData
     * shifts both bounds by ten.
     */
    private int start;
    private int end;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_exp_list;
    }
    private boolean flag=true;
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        modeltype = (String) getIntentSerializable("MODELTYPE");
        onInitToolbar(R.id.line_title_icon, "申请记录", true, true);
        cmsCust = getCmsCust();
        tv_right.setText("去申请");
        quickAdapter = new QuickAdapter();
        entcustapplyrecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        entcustapplyrecy.setItemAnimator(new DefaultItemAnimator());
        entcustapplyrecy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(20).build());
        quickAdapter = new QuickAdapter();
        quickAdapter.setOnItemClickListener(this);
        setAdapterEmptyView(quickAdapter,entcustapplyrecy);
        entcustapplyrecy.setAdapter(quickAdapter);
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped ExpApply under the EXPCUSTAPPLY key; position indexes the
                // adapter's current data, which holds only the filtered records.
                jumpTo(ApplyExpActivity.class,"EXPCUSTAPPLY",(ExpApply)adapter.getData().get(position));
            }
        });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Without a customer id nothing can be fetched, so the screen shows a not-logged-in dialog
        // and closes instead of refreshing.
        if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
            refreshLayout.autoRefresh();
            // The listener routes each pull-to-refresh to onRefreshData, which reloads from the
            // first window.
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    onRefreshData();
                }
            });
        } else {
            showDialog("申请记录","您还未登录","取消","确定",true);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            // The right toolbar action opens ApplyExpActivity with no record, unlike an item tap,
            // which passes one.
            case R.id.line_right:
                jumpTo(ApplyExpActivity.class);
                break;
        }
    }

    /**
     * action selects how the filtered result is applied: 0 replaces the adapter data and ends the
     * refresh, and 1 appends and ends load-more, or marks no more data when the filter left
     * nothing. Loading is shown here and dismissed in both the result callback and the
     * network-error callback.
     */
    public void setInfo(final int action){
        showLoading();
        Momo.service(this,
                SoapProvider.create(ExpService.class).GetExpApplyByCust(cmsCust.getCustid()),
                new Action1() {
                    @Override
                    public void call(Object o) {
                        ReturnValue rtv = (ReturnValue) o;
                        dismissLoading();
                        flag = false;
                        if (rtv.success) {
                            // rtv.data is serialized back to JSON with Gson and parsed as a list
                            // of ExpApply, which turns the untyped response into typed records.
                            expApplyList=JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(rtv.data), ExpApply.class);
                            // Only an empty server list gets this message; a customer whose
                            // records all belong to other models passes this check, and with
                            // action 0 gets an empty adapter through the filter below.
                            if (expApplyList.size()>0){
                                List<ExpApply> expApplies=new ArrayList<>();
                                for (ExpApply expapple:expApplyList){
                                    // Only records whose expmodel equals modeltype are kept; with
                                    // modeltype X, a server list with models X, Y, X leaves two
                                    // records.
                                    if (expapple.getExpmodel().equals(modeltype)
                                            ){
                                        expApplies.add(expapple);
                                    }
                                }
                                switch (action){
                                    case 0:
                                        quickAdapter.replaceData(expApplies);
                                        finishRefresh(refreshLayout);
                                        break;
                                    case 1:
                                        // With action 1, an empty filtered list means there is
                                        // nothing to add, so load-more is closed in its
                                        // no-more-data state.
                                        if (expApplies.size()==0){
                                            makeToast("没有更多数据了");
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                        }else{
                                            quickAdapter.addData(expApplies);
                                            refreshLayout.finishLoadMore();
                                        }
                                        break;
                                }
                            }else {
                                makeToast("暂无申请记录...");
                                finishRefresh(refreshLayout);
                            }
                        } else {
                            makeToast(rtv.msg);
                            finishRefresh(refreshLayout);
                        }
                    } },
                new Action0() {
                    @Override
                    public void call() {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                        finishRefresh(refreshLayout);
                    }
                });

    }

    /**
     * Resets the window to items 0 through 9 and loads with action 0, which replaces the current
     * list.
     */
    public void onRefreshData() {
        start = 0;
        end = 9;
        loadData(start, end,0);
    }

    private void onLoadMoreData() {
        // The compound assignments advance both bounds before the call, from 0 and 9 to 10 and 19,
        // and the load uses action 1 to append.
        loadData(start+=10, end+=10,1);
    }

    /**
     * Only action is forwarded; the request in setInfo takes just the customer id, so hard and
     * totle do not change what is fetched.
     */
    protected void loadData(int hard,int totle,int action){
        setInfo(action);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        onRefreshData();
    }

    /**
     * Binds each ExpApply to the exp_apply_item layout, looking up the row's views by id inside
     * convert.
     */
    private class QuickAdapter extends BaseQuickAdapter<ExpApply, BaseViewHolder> {
        private QuickAdapter() {
            super(R.layout.exp_apply_item);
        }
        @Override
        protected void convert(BaseViewHolder helper, ExpApply item) {
            View viewm = helper.itemView;
            TextView custname=(TextView)viewm.findViewById(R.id.custname);
            TextView exptypename=(TextView)viewm.findViewById(R.id.exptypename);
            TextView trandate=(TextView)viewm.findViewById(R.id.trandate);
            TextView checkresultname=(TextView)viewm.findViewById(R.id.checkresultname);
            custname.setText(item.getCustname());
            exptypename.setText(item.getExptypename());
            trandate.setText(Utils.dateToString(item.getTrandate(),"yyyy-MM-dd"));
            checkresultname.setText(item.getCheckresultname());
            // Creating the drawable on each bind gives every row its own background, so setting
            // one row's color cannot change another's.
            GradientDrawable gd =  new GradientDrawable();
            gd.setCornerRadius(15);
            // Check results 02 and 03 get green and red badges; any other code falls back to blue.
            switch (item.getCheckresult()){
                case "02":
                    gd.setColor(Color.parseColor("#61b84d"));
                    checkresultname.setBackground(gd);
                    break;
                case "03":
                    gd.setColor(Color.parseColor("#f6686a"));
                    checkresultname.setBackground(gd);
                    break;
                default:
                    gd.setColor(Color.parseColor("#3188e7"));
                    checkresultname.setBackground(gd);
                    break;
            }
        }
    }
}
