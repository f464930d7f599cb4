/*
 * Shows a paged list of ConBase records fetched from a SOAP service, with pull-to-refresh and
 * load-more handled by a SmartRefreshLayout. Both gestures go through loadData into setPestInfo.
 * That method sends a row offset and size to ConService.SearchConBase, and its callback either
 * replaces the adapter's rows (action 0) or appends to them (action 1). The fields start and end
 * hold the window last requested, and the flag field turns load-more into a refresh until the
 * first response has arrived. Tapping a row opens PestIntelligenceDetailActivity with that row's
 * ConBase under the "CONBASE" extra.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.Utils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PestIntelligenceActivity extends ProjectBaseActivity {
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.pest_intelligence_recycler)
    protected RecyclerView pestIntelligenceRecyclerView;
    /**
     * Created in onInitView; setPestInfo writes every fetched page into it and sets its item-click
     * listener.
     */
    PestIntelligenceQuickAdapter pestIntelligenceQuickAdapter;
    protected CmsCust cmsCust = new CmsCust();
    /**
     * Holds only the latest page parsed from the service; the rows shown on screen build up inside
     * the adapter through replaceData and addData.
     */
    protected List<ConBase> pestIntelligenceList = new ArrayList<>();
    /**
     * Window of the last successful request: onRefreshData sets it to (0, 9), and a load-more
     * moves it forward only when it returns rows.
     */
    private int start, end;
    /**
     * Stays true until the first success callback runs, whatever that response reports; while it
     * is true, a load-more gesture refreshes instead, so the first page is always requested as a
     * refresh.
     */
    private boolean flag = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pest_intelligence;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "农情动态", true, false);
        cmsCust = getCmsCust();
        pestIntelligenceQuickAdapter = new PestIntelligenceQuickAdapter();
        pestIntelligenceRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(pestIntelligenceQuickAdapter, pestIntelligenceRecyclerView);
        pestIntelligenceRecyclerView.setItemAnimator(new DefaultItemAnimator());
        pestIntelligenceRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        pestIntelligenceRecyclerView.setAdapter(pestIntelligenceQuickAdapter);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        refreshLayout.autoRefresh();
        // A pull-down always restarts from the first window through onRefreshData.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            onRefreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            if (!flag) {
                onLoadMoreData();
            } else {
                onRefreshData();
            }
        });
    }

    private class PestIntelligenceQuickAdapter extends BaseQuickAdapter<ConBase, BaseViewHolder> {

        PestIntelligenceQuickAdapter() {
            super(R.layout.item_pest_intelligence);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConBase item) {
            View view = helper.itemView;
            TextView pestIntelligenceTitle = view.findViewById(R.id.pest_intelligence_title);
            TextView pestIntelligencePublisherName = view.findViewById(R.id.pest_intelligence_publisher_name);
            TextView pestIntelligenceTime = view.findViewById(R.id.pest_intelligence_time);
            pestIntelligenceTitle.setText(item.getContitle());
            pestIntelligencePublisherName.setText(item.getConsource());
            pestIntelligenceTime.setText(Utils.dateToString(item.getTrandate(), "yyyy-MM-dd"));
        }
    }

    protected void setPestInfo(int firstResult, int pageSize, int action) {
        showLoading();
        String filter = "a.ColumnID = 0401";
        Momo.service(this, SoapProvider.create(ConService.class).SearchConBase("", filter, firstResult, pageSize),
                returnValue -> {
                    dismissLoading();
                    flag = false;
                    // The data payload is turned back into JSON with Gson and parsed as a list of
                    // ConBase, so it replaces the previous page in the field.
                    pestIntelligenceList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                    if (returnValue.success) {
                        switch (action) {
                            case 0:
                                pestIntelligenceQuickAdapter.replaceData(pestIntelligenceList);
                                finishRefresh(refreshLayout);
                                break;
                            case 1:
                                // An empty page means the offset is past the last row, so the
                                // layout is told there is no more data instead of appending
                                // nothing.
                                if (pestIntelligenceList.size() == 0) {
                                    makeToast("没有更多数据了");
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    pestIntelligenceQuickAdapter.addData(pestIntelligenceList);
                                    // Only a non-empty page moves the stored window, so after an
                                    // empty or failed load-more the next attempt sends the same
                                    // offsets again.
                                    start = firstResult;
                                    end = pageSize;
                                    refreshLayout.finishLoadMore();
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        makeToast("网络异常,获取数据失败！");
                        // Ends whichever indicator this call started: action 0 came from a
                        // refresh, and any other action from load-more.
                        if (action == 0) finishRefresh(refreshLayout); else refreshLayout.finishLoadMore();
                    }
                },
                () -> {
                    makeToast("网络异常,获取数据失败！");
                    dismissLoading();
                    if (action == 0) finishRefresh(refreshLayout); else refreshLayout.finishLoadMore();
                });
        // Set again on every request, each call replacing the previous listener. The clicked row's
        // ConBase travels as the "CONBASE" extra that PestIntelligenceDetailActivity.onInitData
        // needs, or that screen closes.
        pestIntelligenceQuickAdapter.setOnItemClickListener((adapter, view, position) ->
                jumpTo(PestIntelligenceDetailActivity.class, "CONBASE", (ConBase) adapter.getData().get(position)));
    }

    /**
     * Resets paging to the first window, with arguments (0, 9).
     */
    public void onRefreshData() {
        start = 0;
        end = 9;
        loadData(start, end, 0);
    }

    /**
     * Shared entry point for refresh and load-more; it only forwards its arguments to setPestInfo.
     */
    protected void loadData(int firstResult, int pageSize, int action) {
        setPestInfo(firstResult, pageSize, action);
    }

    /**
     * Each step shifts both values by 10. After a refresh, the first load-more sends (10, 19) and
     * the next sends (20, 29).
     */
    private void onLoadMoreData() {
        loadData(start + 10, end + 10, 1);
    }

    /**
     * Reloads the first window each time the activity returns to the foreground, for example after
     * the detail screen closes; the replace in action 0 drops any rows that load-more appended.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        onRefreshData();
    }
}
