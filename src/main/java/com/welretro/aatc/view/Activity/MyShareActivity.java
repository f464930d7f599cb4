/*
 * Shows the signed-in customer's shared items as a paged list with pull-to-refresh and load-more,
 * and opens a detail screen for a tapped item. onInitView sets up the RecyclerView with the
 * customer from getCmsCust. onInitData checks that the customer has an id, and otherwise shows a
 * not-logged-in dialog and closes. Both gestures go through onRefreshData or onLoadMoreData, which
 * move the start/end window, then loadData and initConnect, which call SearchCmsCollect and
 * replace or append rows. The start, end and flag fields are shared by these callbacks, and
 * onStart reloads the first page each time the screen starts.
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
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCollect;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.util.Utils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyShareActivity extends ProjectBaseActivity {
    /**
     * The adapter holds every row on screen and is used by view setup, the response callback and
     * the click listener.
     */
    protected SimpleQuickAdapter quickAdapter;
    protected CmsCust cmsCust = new CmsCust();
    /**
     * Holds only the last page parsed from the server, not the whole list shown.
     */
    protected List<CmsCollect> conBaseList = new ArrayList<>();
    @BindView(R.id.connrecycleView)
    protected RecyclerView connrecycleView;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The row window sent as hard/totle: refresh sets 0 and 9, and each load-more moves both by
     * 10.
     */
    private int start,end;
    /**
     * Stays true until the first server callback, so a load-more gesture before any page has come
     * back runs a full refresh instead of asking for the next window.
     */
    private boolean flag=true;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_share;
    }
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"我的分享",true,false);
        cmsCust=getCmsCust();
        quickAdapter = new SimpleQuickAdapter();
        connrecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(quickAdapter, connrecycleView);
        connrecycleView.setItemAnimator(new DefaultItemAnimator());
        connrecycleView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.not_prue_white_f4f4f4)
                        .size(0x4)
                        .build());
        connrecycleView.setAdapter(quickAdapter);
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
                }else {
                    onRefreshData();
                }

            });
        }else {
            showDialog("我的分享", "您还未登录", "取消", "确定", true);
            // The activity closes right after the dialog is requested.
            finish();
        }
    }

    public void initConnect(int hard,int totle,int action){
        showLoading();
        // Filter text is sent to SearchCmsCollect unchanged, together with the customer id and the
        // window.
        String search="b.conclass = 04 and b.contype = 01 and b.constatus = 01";
        search+=" and a.visittype = '07'";
        Momo.service(this, SoapProvider.create(CmsService.class).SearchCmsCollect(cmsCust.getCustid(),search,hard,totle), returnValue -> {
            dismissLoading();
            // Cleared on any reply, even one whose success is false.
            flag=false;
            if (returnValue.success) {
                // The data is turned back into JSON with Gson and parsed as a list of CmsCollect.
                conBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), CmsCollect.class);
                // Action 0 is a refresh and replaces all rows; action 1 is a load-more and
                // appends.
                switch (action){
                    case 0:
                        quickAdapter.replaceData(conBaseList);
                        finishRefresh(refreshLayout);
                        break;
                    case 1:
                        // An empty page ends paging: the layout is marked as having no more data,
                        // and start/end keep the advanced window.
                        if (conBaseList.size()==0){
                            makeToast("没有更多数据了");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            break;
                        }
                        quickAdapter.addData(conBaseList);
                        refreshLayout.finishLoadMore();
                        break;
                }
            }else {
                dismissLoading();
                makeToast("网络异常,获取数据失败！");
                onLoadFailed(action);
            }
        }, () -> {
            // Runs when the call itself fails, with the same handling as an unsuccessful reply.
            dismissLoading();
            makeToast("网络异常,获取数据失败！");
            onLoadFailed(action);
        });
        // Set again on every request, so only the latest listener stays; it passes only the tapped
        // row's conid, wrapped in a new ConBase, under the key "CONBASE".
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            CmsCollect cmsCollect= (CmsCollect) adapter.getData().get(position);
            ConBase conBase=new ConBase();
            conBase.setConid(cmsCollect.getConid());
            jumpTo(ConnDetailActivity.class,"CONBASE",conBase);
        });
    }

    public void onRefreshData(){
        // A refresh always restarts at 0/9, however far paging had gone.
        start=0;
        end=9;
        loadData(start,end,0);
    }

    private void onLoadMoreData(){
        // The window moves before the request, e.g. 0/9 becomes 10/19; onLoadFailed moves it back.
        start+=10;
        end+=10;
        loadData(start,end,1);
    }

    private void onLoadFailed(int action){
        if (action==0){
            finishRefresh(refreshLayout);
        }else {
            // Undo the shift so a retry asks for the same rows, e.g. 10/19 goes back to 0/9.
            start-=10;
            end-=10;
            // The false argument reports the load-more to the layout as failed.
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Action 0 means refresh and 1 means load-more; initConnect uses it to choose replace or
     * append.
     */
    protected void loadData(int hard,int totle,int action) {
        initConnect(hard,totle,action);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity starts, including on return from the detail screen, so
        // appended pages are dropped and the first page is loaded again.
        onRefreshData();
    }

    /**
     * Binds each CmsCollect to content_simple_item, showing its title and its collect date as
     * month and day, and hides the image.
     */
    protected class SimpleQuickAdapter extends BaseQuickAdapter<CmsCollect, BaseViewHolder> {

        SimpleQuickAdapter() {
            super(R.layout.content_simple_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CmsCollect item) {
            View view=helper.itemView;
            TextView concontitle=view.findViewById(R.id.concontitle);
            TextView trandate=view.findViewById(R.id.trandate);
            ImageView host_con_img=view.findViewById(R.id.host_con_img);
            concontitle.setText(item.getContitle());
            trandate.setText("分享时间："+ Utils.dateToString(item.getCollectdate(),"MM月dd日"));
            host_con_img.setVisibility(View.GONE);
        }
    }
}
