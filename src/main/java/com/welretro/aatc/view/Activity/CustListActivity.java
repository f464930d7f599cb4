/*
 * Lists the people the logged-in customer follows, ten rows per request, with pull-to-refresh and
 * load-more. Both gestures go through onRefreshData or onLoadMoreData, then loadData, then
 * initEntCustList. That method sends SearchCmsCustFollow with the customer id and a row range,
 * then replaces or appends the adapter data. The start, end and flag fields carry paging state
 * between replies. Tapping a row passes that person's custid to AskFragment.newInstance and closes
 * the screen.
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
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.view.Fragment.AskFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CustListActivity extends ProjectBaseActivity {
    /**
     * Created in onInitView, so it must exist before any request handler or click listener touches
     * it.
     */
    protected EntQuickAdapter quickAdapter;
    @BindView(R.id.recycleView)
    protected RecyclerView recycleView;
    @BindView(R.id.my_refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    private int start;
    private int end;
    protected CmsCust cmsCust=new CmsCust();
    protected List<CmsCust> cmsList=new ArrayList<>();
    /**
     * True until the first reply arrives, so a load-more gesture before then falls back to a
     * refresh.
     */
    private boolean flag =true;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cust_list;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"关注人员",true,false);
        // Read here so that onInitData can check the login before any request is made.
        cmsCust = getCmsCust();
        quickAdapter=new EntQuickAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        setAdapterEmptyView(quickAdapter,recycleView);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        recycleView.setAdapter(quickAdapter);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Without a customer id, the screen shows a dialog and closes without wiring any refresh
        // listener.
        if (cmsCust==null || TextUtils.isEmpty(cmsCust.getCustid())){
            showDialog("关注人员","您还未登录","取消","确定",true);
            finish();
        }else{
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshLayout1 -> onRefreshData());
            refreshLayout.setOnLoadMoreListener(refreshlayout -> {
                // Load-more pages only after a reply has cleared flag; otherwise it restarts from
                // the first range.
                if (!flag){
                    onLoadMoreData();
                }else {
                    onRefreshData();
                }
            });
        }
    }

    /**
     * Every call requests the range start to end for the current custid
     * with an empty filter. action 0 replaces the list, action 1 appends the reply, and an empty
     * reply marks the end.
     */
    public void initEntCustList(int start, int end,int action){
        showLoading();
        String where = "";
        Momo.service(
                this,SoapProvider.create(CmsService.class).SearchCmsCustFollow(cmsCust.getCustid(),where,start,end),
                (o -> {
                    ReturnValue returnValue=(ReturnValue)o;
                    dismissLoading();
                    // Cleared on failed replies as well, so any answer enables paging.
                    flag=false;
                    if (returnValue.success){
                        // Replaced by each successful reply, so it holds only the latest page.
                        cmsList= JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), CmsCust.class);
                        switch (action){
                            case 0:
                                quickAdapter.replaceData(cmsList);
                                finishRefresh(refreshLayout);
                                break;
                            case 1:
                                // An empty page puts the layout into its no-more-data state, and
                                // later load-more gestures stop requesting.
                                if (cmsList.size()==0){
                                    makeToast("没有更多数据了");
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }else {
                                    quickAdapter.addData(cmsList);
                                    refreshLayout.finishLoadMore();
                                }

                                break;
                            default:
                                break;
                        }
                    }else {
                        dismissLoading();
                        finishRefresh(refreshLayout);
                        makeToast("网络异常,获取数据失败！");
                    }
                }),
                (() -> {
                    dismissLoading();
                    finishRefresh(refreshLayout);
                    makeToast("网络异常,获取数据失败！");
                })
        );
        // Set again on every request; the tapped row's custid is handed to AskFragment.newInstance
        // before the activity finishes.
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            CmsCust cmsCust=(CmsCust)adapter.getData().get(position);
            new AskFragment();
            AskFragment.newInstance(cmsCust.getCustid());
            finish();
        });
    }

    /**
     * A refresh always returns to range 0 to 9, and action 0 replaces the list.
     */
    public void onRefreshData(){
        start =0;
        end=9;
        loadData(start,end,0);
    }

    private void onLoadMoreData(){
        // Both bounds move before the request, so the window advances even if the reply fails. For
        // example, 0 to 9 becomes 10 to 19, then 20 to 29.
        start+=10;
        end+=10;
        loadData(start,end,1);
    }

    /**
     * Every load passes through here, so a subclass can override it to change how pages are
     * fetched.
     */
    protected void loadData(int hard, int totle, int action){
        initEntCustList(hard, totle, action);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the screen becomes visible it reloads the first range, in addition to the
        // autoRefresh started in onInitData.
        onRefreshData();
    }

    protected class EntQuickAdapter extends BaseQuickAdapter<CmsCust,BaseViewHolder> {
        public EntQuickAdapter() {
            super(R.layout.ent_cust_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CmsCust item) {
            View view = helper.itemView;
            ImageView custavatar=(ImageView)view.findViewById(R.id.custavatar);
            TextView custname=(TextView) view.findViewById(R.id.custname);
            TextView custsexname=(TextView) view.findViewById(R.id.custsexname);
            TextView custmobile=(TextView) view.findViewById(R.id.custmobile);
            custname.setText(item.getCustname());
            custsexname.setText(item.getCustsexname());
            custmobile.setText(item.getCustmobile());
            // The avatar address is built by appending the avatar path to a fixed file endpoint,
            // and it is loaded for every row whether or not the path is empty.
            ImageUtils.loadpubImage(mContext,custavatar,"http://files.example:65100/app/pub/getfile.do?file.attachurl="+item.getCustavatar());
        }
    }
}
