/*
 * Shows a searchable, pull-to-refresh list of farm knowledge records loaded from a SOAP service.
 * onInitView builds the list and wires the search box, and onInitData starts an automatic refresh
 * and routes refresh and load-more gestures through loadData into the paged setPestInfo. That
 * paged path keeps the last loaded window in start and end, replacing the list on refresh and
 * appending on load-more. The search box skips paging and replaces the list with every title
 * match. Both request paths share the search filter and farmKnowledgeList, and tapping a row opens
 * LibDetailActivity with that record.
 */
package com.welretro.aatc.view.Fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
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
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.FarmKnowledge;
import com.welretro.aatc.service.KnowledgeService;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Activity.LibDetailActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AquaticProductFragment extends ProjectBaseFragment {

    @BindView(R.id.plant_recycler)
    protected RecyclerView plantRecycler;
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.search)
    SearchView searchView;
    /**
     * Reassigned on every response, so it holds only the most recent page or search result, not
     * the whole list shown.
     */
    protected List<FarmKnowledge> farmKnowledgeList = new ArrayList<>();
    PlantQuickAdapter plantQuickAdapter;
    /**
     * Filter clause passed as the second SearchFarm argument and rebuilt on every request.
     */
    private String search;
    /**
     * Start and end arguments of the last page that returned rows; onRefreshData resets them to 0
     * and 9.
     */
    private int start;
    private int end;
    /**
     * Stays true until the first paged response arrives, and while it is true a load-more gesture
     * runs a full refresh instead.
     */
    private boolean flag=true;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_aquatic_product;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        plantQuickAdapter = new PlantQuickAdapter();
        plantRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(plantQuickAdapter, plantRecycler);
        plantRecycler.setItemAnimator(new DefaultItemAnimator());
        plantRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.not_prue_white_f4f4f4)
                        .size(4)
                        .build()
        );
        plantRecycler.setAdapter(plantQuickAdapter);
        // The search listener is attached during view setup, before any data is requested.
        search();
    }

    @Override
    protected void onInitData() {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener((refreshLayout) -> onRefreshData());
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            if(!flag)onLoadMoreData();else {
                onRefreshData();
            }
        });
    }

    /**
     * An action of 0 replaces the adapter contents (refresh) and 1 appends (load-more); hard and
     * totle go to SearchFarm as its range bounds.
     */
    protected void setPestInfo(int hard,int totle,int action) {
        search="a.infoType = " + "01" +" and a.InfoStatus = 1";
        Momo.service(
                mContext,
                SoapProvider.create(KnowledgeService.class).SearchFarm("",search,hard,totle),
                returnValue -> {
                    dismissLoading();
                    // Cleared on any response, even a failed one, so later load-more gestures
                    // fetch the next page.
                    flag=false;
                    // Parsed before the success flag is checked, so the field is overwritten on
                    // failure too.
                    farmKnowledgeList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), FarmKnowledge.class);
                    if (returnValue.success) {
                        switch (action) {
                            case 0:
                                plantQuickAdapter.replaceData(farmKnowledgeList);
                                finishRefresh(refreshLayout);
                                break;
                            case 1:
                                // An empty page puts the footer into its no-more-data state, so it
                                // stops asking for further pages.
                                if (farmKnowledgeList.size() == 0) {
                                    makeToast("没有更多数据了");
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    plantQuickAdapter.addData(farmKnowledgeList);
                                    // The window advances only when rows arrive: after a refresh
                                    // (0, 9), load-more asks for (10, 19), stores start=10 and
                                    // end=19, and the next request asks for (20, 29).
                                    start = hard;
                                    end = totle;
                                    refreshLayout.finishLoadMore();
                                }
                                break;
                        }
                    } else {
                        // On failure the toast and finishRefresh run whatever the action was.
                        makeToast("网络异常,获取数据失败！");
                        finishRefresh(refreshLayout);
                    }
                },
                () -> {
                    makeToast("网络异常,获取数据失败！");
                    dismissLoading();
                    finishRefresh(refreshLayout);
                }
        );
        // Set again on each paged request; position indexes the adapter's current data, so
        // appended rows resolve to the right record.
        plantQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            Class<LibDetailActivity> c=LibDetailActivity.class;
            FarmKnowledge farmKnowledge=(FarmKnowledge) adapter.getData().get(position);
            jumpTo(c,"FARMKNOWLEDGE",farmKnowledge);
        });
    }
    public void onRefreshData() {
        start=0;
        end=9;
        loadData(start,end,0);
    }

    protected void loadData(int hard,int totle,int action) {
        setPestInfo(hard,totle,action);
    }

    private void onLoadMoreData() {
        // Both bounds move by ten from the stored window, matching the ten-row page that
        // onRefreshData sets up.
        loadData(start + 10, end + 10, 1);
    }

    protected void search(){
        // Keeps the query field expanded instead of collapsed to an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setPestInfo(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change sends a new request, so typing three characters issues three
                // searches.
                setPestInfo(newText);
                return false;
            }
        });
    }


    /**
     * An empty query sends only the base clause and lists every record; the query "ab" adds " and
     * a.InfoTitle LIKE '%ab%'".
     */
    protected void setPestInfo(String query) {

        search="a.infoType = " + "01" +" and a.InfoStatus = 1";
        if(!query.isEmpty()){
            // single quotes are doubled so the query stays inside the SQL string literal
            search+=" and a.InfoTitle LIKE '%"+query.replace("'", "''")+"%'";
        }
        Momo.service(
                mContext,
                SoapProvider.create(KnowledgeService.class).SearchFarm("",search,0,100000),
                returnValue -> {
                    if (returnValue.success) {
                        farmKnowledgeList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), FarmKnowledge.class);
                        plantQuickAdapter.replaceData(farmKnowledgeList);
                    }else{
                        makeToast(returnValue.msg);
                    }
                }
        );
    }
    /**
     * Each row is inflated from item_pest_intelligence and filled in convert from one
     * FarmKnowledge.
     */
    private class PlantQuickAdapter extends BaseQuickAdapter<FarmKnowledge,BaseViewHolder>{

        PlantQuickAdapter() {
            super(R.layout.item_pest_intelligence);
        }

        @Override
        protected void convert(BaseViewHolder helper, FarmKnowledge item) {
            View view = helper.itemView;
            TextView pest_intelligence_title = (TextView) view.findViewById(R.id.pest_intelligence_title);
            TextView pest_intelligence_publisher_name = (TextView) view.findViewById(R.id.pest_intelligence_publisher_name);
            TextView pest_intelligence_time = (TextView) view.findViewById(R.id.pest_intelligence_time);

            pest_intelligence_title.setText(item.getInfotitle());
            pest_intelligence_publisher_name.setText(item.getPostuser());
            // The post date is shown as year-month-day only.
            pest_intelligence_time.setText(Utils.dateToString(item.getPostdate(), "yyyy-MM-dd"));
        }
    }

}
