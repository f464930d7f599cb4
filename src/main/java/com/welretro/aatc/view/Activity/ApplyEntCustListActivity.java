/*
 * Shows the signed-in customer's enterprise applications in a pull-to-refresh list. onInitData
 * checks for a customer id and then starts an auto refresh. The refresh listener calls
 * onRefreshData, which goes through loadData to setInfo; setInfo fetches the records over a SOAP
 * service and, depending on the action code, replaces or appends them in the adapter. Tapping a
 * row opens ApplyEntCustActivity with that record, a click on the line_right view opens it with no
 * record, and onRestart reloads the list.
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
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.CmsCustModel;
import com.welretro.aatc.model.entity.EntCustApply;
import com.welretro.aatc.service.EntService;
import com.welretro.aatc.util.Utils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ApplyEntCustListActivity extends ProjectBaseActivity {

    @BindView(R.id.entcustapplyrecy)
    protected RecyclerView entcustapplyrecy;
    protected QuickAdapter quickAdapter;
    @BindView(R.id.my_refreshLayout)
    protected SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_right)
    protected TextView tv_right;
    /**
     * Replaced in onInitView by getCmsCust(), which may yield null; onInitData checks for that
     * before any request reads the customer id.
     */
    protected CmsCust cmsCust = new CmsCust() ;
    protected CmsCustModel entCmsCustModel = new CmsCustModel();
    /**
     * Holds the batch from the latest successful response; it is reassigned on each one, and that
     * same list is handed to the adapter.
     */
    protected List<EntCustApply> entCustApplyList = new ArrayList<>();
    protected String title = "申请记录";
    private boolean flag = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_ent_cust_list ;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,title,true,true);
        cmsCust = getCmsCust();
        tv_right.setText("去申请");

        quickAdapter = new QuickAdapter();
        entcustapplyrecy.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false));

        entcustapplyrecy.setItemAnimator(new DefaultItemAnimator());
        //设置间隔样式
        entcustapplyrecy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4)
                .size(20)
                .build());

        quickAdapter = new QuickAdapter();
        quickAdapter.setOnItemClickListener(this);
        setAdapterEmptyView(quickAdapter, entcustapplyrecy);
        entcustapplyrecy.setAdapter(quickAdapter);
        // Each position indexes the adapter's own data, so the cast matches the EntCustApply type
        // the adapter is declared with.
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            EntCustApply entCustApply = (EntCustApply) adapter.getData().get(position);
            jumpTo(ApplyEntCustActivity.class,"ENTCUSTAPPLY",entCustApply);
        } ) ;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // A missing customer or an empty customer id ends the screen with no request; every later
        // request sends cmsCust.getCustid().
        if(cmsCust == null || TextUtils.isEmpty(cmsCust.getCustid())){
            showDialog("申请记录","您还未登录","取消", "确定",true);
            finish();
        }else {
            // The first load comes from this auto refresh reaching the listener set just below,
            // which calls onRefreshData.
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                onRefreshData() ;
            });
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.line_right:
                jumpTo(ApplyEntCustActivity.class);
                break;
        }
    }

    /**
     * Action 0 replaces the list and ends the refresh, action 1 appends or marks that no more data
     * remains, and any other value drops the fetched data. The request always asks for offset 0
     * and count 1000, whatever start and end hold.
     */
    public void setInfo(final int action){
        showLoading();
        EntService entService = SoapProvider.create(EntService.class) ;
        String appid = "";
        Observable<ReturnValue> hardObservable = entService.SearchEntCustApply(cmsCust.getCustid(),"",appid,0,1000);
        Momo.service(this, hardObservable, rtvs -> {
            dismissLoading();
            if (rtvs.success) {
                // rtvs.data is serialised back to JSON with Gson and then parsed as a list of
                // EntCustApply.
                entCustApplyList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(rtvs.data), EntCustApply.class);
                switch (action){
                    case 0:
                        quickAdapter.replaceData(entCustApplyList);
                        finishRefresh(refreshLayout);
                        break;
                    case 1:
                        // An empty batch on a load-more toasts, then tells the layout to stop
                        // offering further loads.
                        if(entCustApplyList.size() == 0){
                            makeToast("没有更多数据了");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            quickAdapter.addData(entCustApplyList);
                            refreshLayout.finishLoadMore();
                        }
                        break;
                    default:
                        break;
                }

            } else {
                makeToast(rtvs.msg);
                finishRefresh(refreshLayout);
            }
        }, () -> {
            dismissLoading();
            makeToast("网络异常,获取数据失败！");
            finishRefresh(refreshLayout);
        });
    }

    /**
     * start and end bound a ten-item window: a refresh sets 0 to 9, and each load-more shifts both
     * by ten, to 10..19, then 20..29.
     */
    private int start ;
    private int end ;
    public void onRefreshData(){
        start = 0;
        end = 9;
        loadData(start,end,0) ;
    }

    private void onLoadMoreData(){
        // The prefix += updates the fields before the call, so the first call after a refresh
        // passes 10 and 19.
        loadData(start+=10,end+=10,1) ;
    }

    /**
     * hard and totle are not read; only action is passed on to setInfo.
     */
    protected void loadData(int hard,int totle,final int action){
        setInfo(action) ;
    }

    @Override
    protected void onRestart() {
        // Each restart fetches again with action 0, so the list is replaced with current server
        // data.
        super.onRestart();
        onRefreshData() ;
    }

    public class QuickAdapter extends BaseQuickAdapter<EntCustApply, BaseViewHolder>{

        public QuickAdapter() {super(R.layout.ent_custapply_item);}

        @Override
        protected void convert(BaseViewHolder helper, EntCustApply item) {
            // A new GradientDrawable is made on each bind, so recycled rows never share one
            // background's colour.
            View view = helper.itemView;
            TextView entname = (TextView)view.findViewById(R.id.entname) ;
            TextView entid = (TextView)view.findViewById(R.id.entid) ;
            TextView checkdate = (TextView)view.findViewById(R.id.checkdate) ;
            TextView checkresultname = (TextView)view.findViewById(R.id.checkresultname) ;

            entname.setText(item.getEntname());
            entid.setText(item.getEntid());
            checkdate.setText(Utils.dateToString(item.getApplydate(), "yyyy-MM-dd"));
            checkresultname.setText(item.getCheckresultname());
            GradientDrawable gd = new GradientDrawable();
            // The radius works out to 0.30 * 50 = 15 pixels.
            gd.setCornerRadius(0.30f * 50);
            // The switch needs a non-null checkresult, since a switch on a null String throws
            // NullPointerException; "02" is drawn green, "03" red, and any other value blue.
            switch (item.getCheckresult()){
                case "02":
                    gd.setColor(Color.parseColor("#61b84d"));//设置背景颜色
                    checkresultname.setBackground(gd);
                    break;
                case "03":
                    gd.setColor(Color.parseColor("#f6686a"));//设置背景颜色
                    checkresultname.setBackground(gd);
                    break;
               default:
                    gd.setColor(Color.parseColor("#3188e7"));//设置背景颜色
                    checkresultname.setBackground(gd);
                    break;
            }

        }
    }
}
