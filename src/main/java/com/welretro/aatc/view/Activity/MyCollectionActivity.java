/*
 * Shows the current customer's collected content as a paged list with pull-to-refresh and pull-up
 * loading, and opens a detail screen when a row is tapped. Both gestures end in initConnect, which
 * asks the collection service for one window of rows and then either replaces or appends the
 * adapter data, depending on the load type. The start and end fields hold the window of the last
 * page that was kept. The flag field makes a pull-up act as a refresh until the first service
 * reply arrives. Tapping a row fetches the full content record through backdetail, which picks the
 * target screen from its conclass.
 */
package com.welretro.aatc.view.Activity;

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
import com.welretro.aatc.model.entity.CmsCollect;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.Utils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends ProjectBaseActivity {
    @BindView(R.id.connrecycleView)
    protected RecyclerView connrecycleView;
    @BindView(R.id.my_artic_refreshLayout)
    SmartRefreshLayout refreshLayout;
    protected SimpleQuickAdapter quickAdapter;
    protected CmsCust cmsCust = new CmsCust();
    /**
     * Holds only the rows of the latest reply and is reassigned on each successful load; the
     * adapter keeps the accumulated list.
     */
    protected List<CmsCollect> conBaseList = new ArrayList<>();
    protected ConBase item;
    /**
     * Inclusive bounds of the last kept ten-row window: a refresh resets them to 0 and 9, and they
     * move forward only when a pull-up page comes back non-empty.
     */
    private int start;
    private int end;
    /**
     * Cleared in the service callback whatever returnValue.success says; the network failure
     * callback leaves it set, so pull-up keeps refreshing until some reply arrives.
     */
    private boolean flag=true;//首次数据返回前，上拉加载改为刷新


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "我的收藏", true, false);
        cmsCust = getCmsCust();
        quickAdapter = new SimpleQuickAdapter();
        connrecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(quickAdapter,connrecycleView);
        connrecycleView.setItemAnimator(new DefaultItemAnimator());
        connrecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        connrecycleView.setAdapter(quickAdapter);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Every query is keyed by the customer id, so without one no listener is installed; a
        // dialog is shown and the screen closes itself.
        if (cmsCust!=null&&!TextUtils.isEmpty(cmsCust.getCustid())){
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshlayout -> {
                onRefreshData();
            });
            refreshLayout.setOnLoadMoreListener((refreshlayout) -> {
                if(!flag){
                    onLoadMoreData();
                }
                else {
                    onRefreshData();
                }
            });
        }else {
            showDialog("我的收藏","您还未登录","取消","确定",true);
            finish();
        }
    }

    public void initConnect(int satrt, int end, int loadtype) {
        showLoading();
        // The filter goes to the service as text, together with the customer id and the row
        // window.
        String sqlstring="b.contype = 01 and b.constatus = 01";
        sqlstring+=" and a.visittype = '05'";
        Momo.service(this, SoapProvider.create(CmsService.class).SearchCmsCollect(cmsCust.getCustid(),sqlstring,satrt,end), obj->{
            ReturnValue returnValue=(ReturnValue)obj;
            dismissLoading();
            flag=false;
            if(returnValue.success){
                // The reply payload is turned back into JSON and then parsed as a list of
                // CmsCollect.
                conBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data),CmsCollect.class);
                // Type 0 replaces the list and ends the refresh; type 1 appends, or marks the end
                // of data on an empty page; any other value changes neither the list nor the
                // layout.
                switch (loadtype) {//加载方式为刷新时
                    case 0:
                        quickAdapter.replaceData(conBaseList);
                        finishRefresh(refreshLayout);
                        break;
                    //加载方式为上拉加载时
                    case 1:
                        if (conBaseList.size()==0) {
                            makeToast("没有更多数据了");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            quickAdapter.addData(conBaseList);
                            // Example: after a refresh (0..9) a pull-up asks for 10..19. Only here
                            // is that window saved, so the next pull-up asks for 20..29. An empty
                            // or failed page leaves 0..9 in place, and the next pull-up retries
                            // 10..19.
                            start = satrt; this.end = end;
                            refreshLayout.finishLoadMore();
                        }
                        break;
                    default:
                        break;
                }
            }
            else {
                dismissLoading();
                // Stops the spinner that matches the load type, so the layout does not stay stuck
                // in its loading state.
                if (loadtype == 1) refreshLayout.finishLoadMore(); else finishRefresh(refreshLayout);
                makeToast("网络异常,获取数据失败！");
            }
        },()-> {
            dismissLoading();
            if (loadtype == 1) refreshLayout.finishLoadMore(); else finishRefresh(refreshLayout);
            makeToast("网络异常,获取数据失败！");
        });
        // Installed again on every load; it reads the tapped row from the adapter's current data,
        // so positions also cover appended pages.
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            CmsCollect cmsCollect= (CmsCollect) adapter.getData().get(position);
            ConBase conBase = new ConBase();
            conBase.setConid(cmsCollect.getConid());
            backdetail(conBase);
        });
    }
    /**
     * Builds its request from conid alone, which is the only field set on the passed record. A
     * failed call, an empty payload and an unmatched class all end in the same toast.
     */
    public void backdetail(ConBase conBase){
        showLoading();
        Momo.service(this, SoapProvider.create(ConService.class).GetConBase("",conBase.getConid()), obj->{
            ReturnValue returnValue=(ReturnValue)obj;
            dismissLoading();
            if(returnValue.success){
                item = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data),ConBase.class);
                if(item!=null){
                    // Codes 01 and 02 each have their own screen, while 03, 04, 05 and 99 share
                    // ConnDetailSimpleActivity; every screen receives the record under the CONBASE
                    // key.
                    switch (item.getConclass()){//根据conclass去进入不同的界面
                        case "01":
                            jumpTo(ConnDetailActivity.class, "CONBASE", item);
                            break;
                        case "02":
                            jumpTo(QaDetailActivity.class, "CONBASE", item);
                            break;
                        case "03":
                            jumpTo(ConnDetailSimpleActivity.class, "CONBASE", item);
                            break;
                        case "04":
                            jumpTo(ConnDetailSimpleActivity.class, "CONBASE", item);
                            break;
                        case "05":
                            jumpTo(ConnDetailSimpleActivity.class, "CONBASE", item);
                            break;
                        case "99":
                            jumpTo(ConnDetailSimpleActivity.class, "CONBASE", item);
                            break;
                        default:
                            makeToast("网络异常,获取数据失败！,请稍后再试！");
                            break;
                    }
                }else {
                    makeToast("网络异常,获取数据失败！,请稍后再试！");
                }
            }else {
                makeToast("网络异常,获取数据失败！,请稍后再试！");
            }
        },()-> {
            dismissLoading();
            makeToast("网络异常,获取数据失败！,请稍后再试！");
        });
    }
    /**
     * Starts over from the first ten rows, 0 to 9 inclusive, with load type 0 so that the list is
     * replaced.
     */
    public void onRefreshData(){
        start =0;end = 9;
        loadData(start, end, 0);
    }
    private void onLoadMoreData(){
        // Requests the ten rows after the last kept window; that window changes only when a
        // pull-up page arrives non-empty.
        loadData(start + 10, end + 10, 1);
    }

    /**
     * Forwards to initConnect; a subclass may override it to change how a window is fetched.
     */
    protected void loadData(int satrt, int end, int loadtype){
        initConnect(satrt, end, loadtype);
    }
    /**
     * Binds each collected row to its title and to its collection date formatted as month and day,
     * with the row image hidden.
     */
    protected class SimpleQuickAdapter extends BaseQuickAdapter<CmsCollect, BaseViewHolder> {

        SimpleQuickAdapter() {
            super(R.layout.content_simple_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CmsCollect item) {
            View view = helper.itemView;
            TextView concontitle = (TextView) view.findViewById(R.id.concontitle);
            TextView trandate = (TextView) view.findViewById(R.id.trandate);
            ImageView host_con_img = (ImageView) view.findViewById(R.id.host_con_img);
            concontitle.setText(item.getContitle());
            trandate.setText("收藏时间："+Utils.dateToString(item.getCollectdate(), "MM月dd日"));
            host_con_img.setVisibility(View.GONE);
        }
    }
}
