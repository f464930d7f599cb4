/*
 * Shows the logged-in customer's enterprises as a paged list with pull-to-refresh and load-more.
 * Each refresh or load-more resets or advances the start/end window, then loadData hands the
 * action to initEntList. initEntList fetches the customer's whole enterprise list from EntService
 * and cuts out the current ten-item window. Action 0 replaces the adapter's rows and action 1
 * appends them. A customer with no id sees a "not logged in" dialog and the screen closes.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.welretro.aatc.model.entity.EntBase;
import com.welretro.aatc.service.EntService;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyEnterActivity extends ProjectBaseActivity {

    @BindView(R.id.recycleView)
    protected RecyclerView recycleView;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout refreshLayout;
    protected EntQuickAdapter quickAdapter;
    //    当前用户
    protected CmsCust cmsCust = new CmsCust();
    /**
     * Holds only the slice from the latest response, not every row shown in the adapter.
     */
    protected List<EntBase> entBaseList = new ArrayList<>();
    /**
     * Stays true until the first service response arrives, so a load-more gesture before then
     * reloads page one instead of skipping ahead.
     */
    private boolean flag = true;//刷新和加载的标志

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_enter;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "我的企业", true, false);
        cmsCust = getCmsCust();

        quickAdapter = new EntQuickAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        setAdapterEmptyView(quickAdapter, recycleView);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).
                        size(4).build());
        recycleView.setAdapter(quickAdapter);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Paging listeners are only wired when a customer id exists, because the service call in
        // initEntList needs that id.
        if (null != cmsCust && !TextUtils.isEmpty(cmsCust.getCustid())) {

            refreshLayout.autoRefresh();//第一次进入触发自动刷新
            refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshData());
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                if (!flag) {
                    onLoadMoreData();
                } else {
                    onRefreshData();
                }
            });
        } else {
            showDialog("我的企业", "您还未登录", "取消", "确定", true);
            finish();
        }
    }

    public void initEntList(int action) {
        showLoading();
        // The full list is requested on every call, and paging happens locally from the start and
        // end fields.
        Momo.service(this, SoapProvider.create(EntService.class).GetEntBaseByCust(cmsCust.getCustid()), (ReturnValue returnValue) -> {
            dismissLoading();
            flag = false;
            if (returnValue.success) {
                List<EntBase> allEnts = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), EntBase.class);
                // Both bounds are clamped to the list size. For example, with 14 enterprises and
                // start=10, end=19, this gives subList(10, 14), which holds 4 items. With 8
                // enterprises it gives subList(8, 8), which is empty.
                entBaseList = new ArrayList<>(allEnts.subList(Math.min(start, allEnts.size()), Math.min(end + 1, allEnts.size())));
                switch (action) {
                    case 0:
                        quickAdapter.replaceData(entBaseList);
                        finishRefresh(refreshLayout);
                        break;
                    case 1:
                        // An empty window means paging has run past the end, so further load-more
                        // is disabled.
                        if (entBaseList.size() == 0) {
                            makeToast("没有更多数据了");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            quickAdapter.addData(entBaseList);
                            refreshLayout.finishLoadMore();
                        }
                        break;
                }
            } else {
                dismissLoading();
                finishRefresh(refreshLayout);
                makeToast("网络异常,获取数据失败！");
            }
        }, () -> {
            dismissLoading();
            finishRefresh(refreshLayout);
            makeToast("网络异常,获取数据失败！");
        });
        // Opens the detail screen and passes the clicked row's EntBase under the key "MYENTBASE".
        quickAdapter.setOnItemClickListener((adapter, view, position) ->
                jumpTo(MyEntDetailActivity.class, "MYENTBASE", (EntBase) adapter.getData().get(position)));
    }

    //刷新
    public void onRefreshData() {
        // The first page covers indices 0 to 9, and end is inclusive.
        start = 0;
        end = 9;
        loadData(start, end, 0);
    }

    private void onLoadMoreData() {
        // Moves the inclusive window forward by ten. For example, 0–9 becomes 10–19.
        start += 10;
        end += 10;
        loadData(start, end, 1);
    }

    /**
     * Only the action is forwarded, and initEntList reads the start and end fields directly.
     */
    protected void loadData(int start, int totle, int action) {
        initEntList(action);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so returning from the detail screen reloads
        // page one.
        onRefreshData();
    }

    protected class EntQuickAdapter extends BaseQuickAdapter<EntBase, BaseViewHolder> {

        public EntQuickAdapter() {
            super(R.layout.ent_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, EntBase item) {

            View view = helper.itemView;
            TextView entname = (TextView) view.findViewById(R.id.entname);
            TextView entleader = (TextView) view.findViewById(R.id.entleader);

            entname.setText(item.getEntname());
            entleader.setText(item.getEntleader());

        }
    }
    /**
     * Inclusive window into the fetched list, shared by the refresh, load-more and response
     * handlers.
     */
    private int start, end;
}
