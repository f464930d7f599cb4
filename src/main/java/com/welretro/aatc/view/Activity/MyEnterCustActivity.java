/*
 * Shows the members of the signed-in customer's enterprise in a paged list with pull-to-refresh
 * and load-more. After the view is set up, onInitData checks that a customer id exists and starts
 * a refresh. Every refresh or load-more goes through loadData to initEntList, which fetches the
 * customer's enterprises and, if there are any, calls initEntCustList for the first one. That call
 * either replaces the adapter's data (action 0) or appends a page (action 1). The paging window is
 * kept in start and end, and flag records whether any response has arrived yet.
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
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.EntBase;
import com.welretro.aatc.service.EntService;
import com.welretro.aatc.util.ImageUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyEnterCustActivity extends ProjectBaseActivity {
    /**
     * Set in onInitView from getCmsCust. Its custid is sent with both service calls, so an empty
     * id closes the screen in onInitData.
     */
    protected CmsCust cmsCust = new CmsCust();
    /**
     * Holds only the latest page returned. The adapter owns the full list that is shown.
     */
    protected List<CmsCust> cmsList = new ArrayList<>();
    /**
     * Fetched again on every load, and only its first entry is used to query members.
     */
    protected List<EntBase> entBaseList = new ArrayList<>();

    @BindView(R.id.recycleView)
    protected RecyclerView recycleView;

    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout refreshLayout;

    protected EntQuickAdapter quickAdapter;

    /**
     * Paging bounds passed on as the hard and totle arguments. They are stored only after a
     * load-more page actually returns rows.
     */
    private int start;
    private int end;
    /**
     * Stays true until the first success or failure callback of either service call, so a
     * load-more before that runs a full refresh instead.
     */
    private boolean flag = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_entercust;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "企业人员", true, false);

        cmsCust = getCmsCust();

        quickAdapter = new EntQuickAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(quickAdapter, recycleView);

        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4).size(4)
                .build());

        recycleView.setAdapter(quickAdapter);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Without a customer id neither service call can run, so the screen closes instead of
        // loading.
        if (cmsCust == null || TextUtils.isEmpty(cmsCust.getCustid())) {
            showDialog("企业人员", "您还未登录", "取消", "确定", true);
            finish();
        } else {
            refreshLayout.autoRefresh();
            // Pull-to-refresh always restarts at the first window and replaces the list.
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                onRefreshData();
            });

            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                // While flag is still true, load-more falls back to reloading the first page.
                if (flag) {
                    onRefreshData();
                } else {
                    onLoadMoreData();
                }
            });
        }
    }

    //获取该用户所属企业
    public void initEntList(int inithard, int inittotle, int initaction) {
        showLoading();
        // First step of every load: the enterprise lookup runs even on load-more, and its result
        // decides whether the member query runs at all.
        Momo.service(this, SoapProvider.create(EntService.class).GetEntBaseByCust(cmsCust.getCustid())
                , returnValue -> {
                    flag = false;
                    if (returnValue.success) {
                        entBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), EntBase.class);
                        // An empty enterprise list clears the shown members, since there is no
                        // enterprise to query.
                        if (entBaseList.size() > 0) {
                            initEntCustList(inithard, inittotle, initaction);
                        } else {
                            dismissLoading();
                            makeToast("暂无企业人员信息");
                            quickAdapter.replaceData(new ArrayList<>());
                            finishRefresh(refreshLayout);
                        }

                    } else {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                        finishRefresh(refreshLayout);
                    }
                }, () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                    finishRefresh(refreshLayout);
                });
    }

    //获取该用户企业下用户
    public void initEntCustList(int hard, int totle, int action) {
        String search = "";
        // search is empty, so no filter text is sent. The query uses the first enterprise's id and
        // the window bounds.
        Momo.service(this, SoapProvider.create(EntService.class).GetEntCustsByEnt(cmsCust.getCustid(), entBaseList.get(0).getEntid(), search, hard, totle)
                , returnValue -> {
                    dismissLoading();
                    flag = false;
                    if (returnValue.success) {
                        cmsList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), CmsCust.class);
                        // Action 0 comes from onRefreshData and replaces the list, and 1 comes
                        // from onLoadMoreData and appends. Any other value leaves both the list
                        // and the refresh state as they are.
                        switch (action) {
                            case 0:
                                quickAdapter.replaceData(cmsList);
                                finishRefresh(refreshLayout);
                                break;
                            case 1:
                                // An empty page marks the end of the data and leaves start and end
                                // unchanged.
                                if (cmsList.size() == 0) {
                                    makeToast("没有更多数据了");
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    quickAdapter.addData(cmsList);
                                    // Storing the requested bounds lets the next load-more shift
                                    // them by 10. For example, 10 and 20 become 20 and 30.
                                    start = hard;
                                    end = totle;
                                    refreshLayout.finishLoadMore();
                                }
                                break;
                        }
                    } else {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                        finishRefresh(refreshLayout);
                    }
                }, () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                    finishRefresh(refreshLayout);
                });

        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            CmsCust item = (CmsCust) adapter.getData().get(position);
        });
    }

    //刷新用户
    public void onRefreshData() {
        // Resets the window to its first page, with hard 0 and totle 10.
        start = 0;
        end = 10;
        loadData(start, end, 0);
    }

    //加载更多用户
    private void onLoadMoreData() {
        // Asks for the window after the last stored one. Right after a refresh that is 10 and 20.
        loadData(start + 10, end + 10, 1);
    }

    /**
     * Single entry point for both kinds of load. action picks replace (0) or append (1) once the
     * data returns.
     */
    protected void loadData(int hard, int totle, int action) {
        initEntList(hard, totle, action);
    }

    //适配器
    protected class EntQuickAdapter extends BaseQuickAdapter<CmsCust, BaseViewHolder> {
        /**
         * Binds each row to the ent_cust_item layout.
         */
        public EntQuickAdapter() {
            super(R.layout.ent_cust_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CmsCust item) {
            View view = helper.itemView;
            ImageView custavatar = view.findViewById(R.id.custavatar);
            TextView custname = view.findViewById(R.id.custname);
            TextView custsexname = view.findViewById(R.id.custsexname);
            TextView custmobile = view.findViewById(R.id.custmobile);

            // The avatar value is appended as the file.attachurl query parameter of a fixed
            // download address.
            ImageUtils.loadheadImage(mContext, custavatar,
                    "http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + item.getCustavatar());
            // trim removes surrounding whitespace from the name before it is shown.
            custname.setText(item.getCustname().trim());
            custsexname.setText(item.getCustsexname());
            custmobile.setText(item.getCustmobile());
        }
    }

}
