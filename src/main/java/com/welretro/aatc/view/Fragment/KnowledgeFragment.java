/*
 * Lists published planting knowledge items from a SOAP search service in a pull-to-refresh list,
 * ten rows per page, with a title search box above it. Refresh and load-more both go through
 * loadData into the paged setKnowledgeInfo, which replaces the adapter data for action 0 and
 * appends to it for action 1. Typing in the search box calls the query overload instead, which
 * fetches every match in one request and replaces the list. While a query is active, load-more
 * does not page. Tapping a row opens LibDetailActivity with that item.
 */
package com.welretro.aatc.view.Fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.FarmKnowledge;
import com.welretro.aatc.service.KnowledgeService;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Activity.LibDetailActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识库"种植"页（infoType 00）
 */
public class KnowledgeFragment extends ProjectBaseFragment {

    /** 种植类知识；水产 01、畜牧 02、农机 03 在其他页 */
    protected static final String INFO_TYPE = "00";

    protected RecyclerView knowledgeRecycler;
    protected SmartRefreshLayout refreshLayout;
    SearchView searchView;
    KnowledgeQuickAdapter knowledgeQuickAdapter;
    /**
     * start and end hold the row range of the last page shown. A refresh resets them to 0 and 9,
     * and a load-more advances them only after its response succeeds.
     */
    private int start;
    private int end;
    private String search;
    /**
     * The text last seen by the search box; an empty string means the paged list is showing.
     */
    private String latestQuery = "";
    /**
     * Replaced by each successful fetch, not accumulated.
     */
    protected List<FarmKnowledge> farmKnowledgeList = new ArrayList<>();
    // Stays true until the first page has been loaded; load-more refreshes until then
    private boolean flag = true;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_knowledge;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        knowledgeRecycler = mRootView.findViewById(R.id.knowledge_recycler);
        refreshLayout = mRootView.findViewById(R.id.knowledge_refresh);
        searchView = mRootView.findViewById(R.id.knowledge_search);

        knowledgeQuickAdapter = new KnowledgeQuickAdapter();
        knowledgeRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(knowledgeQuickAdapter, knowledgeRecycler);
        knowledgeRecycler.setItemAnimator(new DefaultItemAnimator());
        knowledgeRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4)
                .size(4)
                .build());
        knowledgeRecycler.setAdapter(knowledgeQuickAdapter);
        // The row comes from adapter.getData(), so after a search the tapped item is taken from
        // the search results.
        knowledgeQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            FarmKnowledge farmKnowledge = (FarmKnowledge) adapter.getData().get(position);
            jumpTo(LibDetailActivity.class, "FARMKNOWLEDGE", farmKnowledge);
        });
        search();
    }

    @Override
    protected void onInitData() {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(layout -> onRefreshData());
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Until a first response arrives, a load-more gesture becomes a full refresh, so
            // paging never starts from an unset range.
            if (!flag) {
                onLoadMoreData();
            } else {
                onRefreshData();
            }
        });
    }

    /**
     * hard and totle are the first and last row numbers sent to SearchFarm. Action 0 replaces the
     * list and ends the refresh; action 1 appends and ends the load-more.
     */
    protected void setKnowledgeInfo(int hard, int totle, int action) {
        // Gives the filter "a.infoType = 00 and a.InfoStatus = 1".
        search = "a.infoType = " + INFO_TYPE + " and a.InfoStatus = 1";
        Momo.service(mContext, SoapProvider.create(KnowledgeService.class).SearchFarm("", search, hard, totle),
                o -> {
                    ReturnValue returnValue = (ReturnValue) o;
                    dismissLoading();
                    // Any reply, successful or not, ends the first-load state, so later load-more
                    // gestures page instead of refreshing.
                    flag = false;
                    if (returnValue.success) {
                        farmKnowledgeList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), FarmKnowledge.class);
                        switch (action) {
                            case 0:
                                knowledgeQuickAdapter.replaceData(farmKnowledgeList);
                                finishRefresh(refreshLayout);
                                break;
                            case 1:
                                // The range is committed only here, even for an empty page. A
                                // failed load-more leaves start and end unchanged, so the next
                                // gesture asks for the same rows again.
                                start = hard;
                                end = totle;
                                // An empty page puts the footer into its no-more-data state
                                // instead of appending.
                                if (farmKnowledgeList.size() == 0) {
                                    makeToast("没有更多数据了");
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    knowledgeQuickAdapter.addData(farmKnowledgeList);
                                    refreshLayout.finishLoadMore();
                                }
                                break;
                        }
                    } else {
                        makeToast("网络异常,获取数据失败！");
                        finishRefresh(refreshLayout);
                    }
                },
                () -> {
                    // The request itself failed; handled like an unsuccessful reply, ending the
                    // refresh indicator.
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                    finishRefresh(refreshLayout);
                });
    }

    /**
     * Resets paging before the request, so a refresh always restarts at the first page.
     */
    public void onRefreshData() {
        start = 0;
        end = 9;
        loadData(start, end, 0);
    }

    /**
     * Single route for paged loads; a subclass can override it.
     */
    protected void loadData(int hard, int totle, int action) {
        setKnowledgeInfo(hard, totle, action);
    }

    private void onLoadMoreData() {
        // Search results come in one block, so with a query active there is no next page. The
        // footer is closed and start and end stay as they were.
        if (!latestQuery.isEmpty()) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Example: after a refresh, start is 0 and end is 9, so this asks for rows 10 to 19.
        loadData(start + 10, end + 10, 1);
    }

    private class KnowledgeQuickAdapter extends BaseQuickAdapter<FarmKnowledge, BaseViewHolder> {

        KnowledgeQuickAdapter() {
            super(R.layout.item_pest_intelligence);
        }

        @Override
        protected void convert(BaseViewHolder helper, FarmKnowledge item) {
            View view = helper.itemView;
            TextView pestIntelligenceTitle = (TextView) view.findViewById(R.id.pest_intelligence_title);
            TextView pestIntelligencePublisherName = (TextView) view.findViewById(R.id.pest_intelligence_publisher_name);
            TextView pestIntelligenceTime = (TextView) view.findViewById(R.id.pest_intelligence_time);
            pestIntelligenceTitle.setText(item.getInfotitle());
            pestIntelligencePublisherName.setText(item.getPostuser());
            // Post date shown as yyyy-MM-dd.
            pestIntelligenceTime.setText(Utils.dateToString(item.getPostdate(), "yyyy-MM-dd"));
        }
    }

    protected void search() {
        // Keeps the field expanded rather than collapsed to an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                setKnowledgeInfo(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke sends a request, so several can be in flight; only the one
                // matching the newest text is applied.
                setKnowledgeInfo(newText);
                return false;
            }
        });
    }

    /**
     * 按标题搜索；清空搜索词时回到第一页列表
     */
    protected void setKnowledgeInfo(String query) {
        // Recorded before the request, so both the stale-reply check and onLoadMoreData see the
        // newest text.
        latestQuery = query;
        // Clearing the box brings back the paged list from the first page.
        if (query.isEmpty()) {
            onRefreshData();
            return;
        }
        // Quotes are doubled so the query stays inside the SQL string literal
        search = "a.infoType = " + INFO_TYPE + " and a.InfoStatus = 1 and a.InfoTitle LIKE '%" + query.replace("'", "''") + "%'";
        // Rows 0 to 100000 in one call. No failure callback is passed, and the loading indicator
        // is not touched here.
        Momo.service(mContext, SoapProvider.create(KnowledgeService.class).SearchFarm("", search, 0, 100000),
                o -> {
                    ReturnValue returnValue = (ReturnValue) o;
                    // A reply for text that has since changed is dropped, so a slow answer for "a"
                    // cannot overwrite the results for "ab".
                    if (!query.equals(latestQuery)) {
                        return;
                    }
                    if (returnValue.success) {
                        farmKnowledgeList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), FarmKnowledge.class);
                        knowledgeQuickAdapter.replaceData(farmKnowledgeList);
                    } else {
                        makeToast(returnValue.msg);
                    }
                });
    }
}
