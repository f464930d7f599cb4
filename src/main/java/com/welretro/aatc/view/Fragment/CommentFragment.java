/*
 * Shows a paged list of content items filtered by a horizontal category menu, with pull-to-refresh
 * and load-more. onInitData seeds an "all" category with id "00", loads the menu through
 * SearchConColumn and starts the first refresh. Refresh, load-more and menu clicks all call
 * initConnect with the current start/end range and the selected category. initConnect first
 * fetches pinned items, then fetches one page of unpinned ones. A refresh shows the pinned items
 * followed by the page, and a load-more appends only the page. The fields start, end, flag and
 * searchconcolumn carry paging and selection state between these calls.
 */
package com.welretro.aatc.view.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.adaptr.MenuQuickAdapter;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.ConColumn;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.view.Activity.ConnDetailActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends ProjectBaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.connrecycleView)
    protected RecyclerView connrecycleView;

    protected ConQuickAdapter quickAdapter;

    protected CmsCust cmsCust = new CmsCust();

    @BindView(R.id.titleMenu)
    protected RecyclerView titleMenu;

    // 显示当下的项目类目
    protected List<ConColumn> conColumnList = new ArrayList<>();
    /**
     * Menu entries in display order, with the local "all" entry at index 0 followed by any
     * categories the server returned.
     */
    protected List<ConColumn> myconColumnList = new ArrayList<>();
    protected List<ConBase> conBaseList = new ArrayList<>();
    /**
     * Category whose id filters every content load; a menu click replaces it.
     */
    protected ConColumn searchconcolumn = new ConColumn();
    /**
     * Menu TextView coloured as selected, so the next click can reset it to the normal colour.
     */
    protected TextView oldMenu;

    /**
     * Current paging range sent to SearchConBase; onRefreshData resets it and onLoadMoreData
     * advances it.
     */
    private int start;
    private int end;
    Unbinder unbinder;

    /**
     * Stays true until the first unpinned-page response arrives, so a load-more gesture before
     * then runs a refresh instead.
     */
    private boolean flag = true;
    private List<ConBase> conBaseTopList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_comment;
    }
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        //个人信息
        cmsCust = getCmsCust();
        quickAdapter = new ConQuickAdapter();

        connrecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(quickAdapter, connrecycleView);
        connrecycleView.setItemAnimator(new DefaultItemAnimator());
        connrecycleView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.not_prue_white_f4f4f4)
                        .size(4)
                        .build());

        connrecycleView.setAdapter(quickAdapter);
    }

    @Override
    protected void onInitData() {

        // The "00" id is the marker initConnect checks for: instead of one column id, it filters
        // by the parent column.
        ConColumn conColumnitem = new ConColumn();
        conColumnitem.setColumnid("00");
        conColumnitem.setColumnname("全部");
        myconColumnList.add(conColumnitem);
        searchconcolumn = myconColumnList.get(0);
        initTitleMenu();
        refreshLayout.autoRefresh();
        // Listeners are attached after autoRefresh has been requested, so this first refresh is
        // started directly rather than by the listener.
        refreshLayout.setOnRefreshListener(refreshlayout -> onRefreshData());
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            if(flag == false){
                onLoadMoreData();
            }else{
                onRefreshData();
            }
        });
    }

    public void initTitleMenu() {

        showLoading();
        final MenuQuickAdapter menuQuickAdapter = new MenuQuickAdapter();
        // With one span and a horizontal orientation, the menu is a single row that scrolls
        // sideways, and vertical scrolling is turned off.
        titleMenu.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        titleMenu.setItemAnimator(new DefaultItemAnimator());

        titleMenu.setAdapter(menuQuickAdapter);
        // The filter text is sent to the service as-is and selects which categories appear in the
        // menu.
        String search = "a.columndepth =2 and a.columnpid = 0400" + " and a.conclass = 04 and a.isdisplay = 0";
        Momo.service(mContext, SoapProvider.create(ConService.class).SearchConColumn("", search
                        , 0, 1000),
                result -> {
                    ReturnValue returnValue = (ReturnValue) result;
                    dismissLoading();
                    // 成功回调
                    conColumnList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConColumn.class);
                    // In both branches the adapter receives the whole myconColumnList, so the
                    // "all" entry always comes first, even when the server returns nothing.
                    if (conColumnList.size() > 0) {
                        myconColumnList.addAll(conColumnList);
                        menuQuickAdapter.addData(myconColumnList);
                    } else {
                        menuQuickAdapter.addData(myconColumnList);
                    }
                }, () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                }
        );
        // Clicking an entry assumes the item view is a TextView. It colours that view as selected,
        // makes the entry the active category and reloads from the first page.
        menuQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            ConColumn conColumn = (ConColumn) adapter.getData().get(position);
            if (oldMenu != null) {
                oldMenu.setTextColor(Color.parseColor("#444444"));
            }
            oldMenu = (TextView) view;
            TextView categoryTitle = (TextView) view;
            categoryTitle.setTextColor(Color.parseColor("#d37f49"));
            searchconcolumn = conColumn;
            onRefreshData();
        });
    }

    /**
     * hard and totle are passed unchanged to SearchConBase as paging arguments. action 0 replaces
     * the list and action 1 appends to it.
     */
    public void initConnect(int hard, int totle, int action, ConColumn item) {
        showLoading();

        //先加载置顶的
        String search = "a.conclass = 04 and a.contype = 01 and a.constatus = 01";
        // A null category or empty id adds no column filter. Id "00" restricts by parent column,
        // and any other id restricts to that column.
        if (item != null && !TextUtils.isEmpty(item.getColumnid())) {
            if(!item.getColumnid().equals("00")){
                search += " and a.columnid = " + item.getColumnid();
            }else {
                search += " and b.columnpid = 0400";
            }
        }
        String search2 = search + " and a.isTop = 1";
        // 加载非置顶的
        String search3 = search + " and a.isTop = 0";
        // The pinned query always asks for 0 to 1000 whatever the page. The unpinned request is
        // issued only inside this callback, so pinned results are known before the page is shown.
        // If the pinned call fails, the loading indicator stays visible until the second call
        // ends.
        Momo.service(mContext, SoapProvider.create(ConService.class).SearchConBase("", search2
                        , 0, 1000),
                topResult -> {

                    ReturnValue topValue = (ReturnValue) topResult;
                    //成功回调
                    if (topValue.success == true) {
                        conBaseTopList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(topValue.data), ConBase.class);
                    } else {
                        conBaseTopList = new ArrayList<>();
                    }
                    // This load's pinned items, kept apart from a later load's.
                    final List<ConBase> topList = conBaseTopList;

        Momo.service(mContext, SoapProvider.create(ConService.class).SearchConBase("", search3
                        , hard, totle),
                result -> {

                    ReturnValue returnValue = (ReturnValue) result;
                    dismissLoading();
                    // Set before the success check, so a failed response also lets later load-more
                    // gestures page forward.
                    flag = false;
                    // 成功回调
                    if (returnValue.success == true) {
                        conBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                        // After this, topList holds the pinned items followed by this page, in
                        // that order, which is the order a refresh shows.
                        topList.addAll(conBaseList);
                        switch (action) {
                            case 0:
                                //刷新
                                quickAdapter.replaceData(topList);
                                finishRefresh(refreshLayout);
                                conBaseList.clear();
                                topList.clear();
                                break;
                            case 1:
                                //加载更多
                                if (conBaseList.size() == 0) {
                                    makeToast("没有更多数据了");
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    // Only the unpinned page is appended, because the pinned items
                                    // were already shown at the top by the last refresh.
                                    quickAdapter.addData(conBaseList);
                                    refreshLayout.finishLoadMore();
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                        // Closes whichever indicator the action opened, marking it as failed.
                        finishLoading(action);
                    }

                }, () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                    finishLoading(action);
                }
        );
                }, () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                    finishLoading(action);
                }
        );

        // Opens the detail screen with the tapped item under the "CONBASE" key. This listener is
        // set again on every load.
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            ConBase conBase = (ConBase) adapter.getData().get(position);
            jumpTo(ConnDetailActivity.class, "CONBASE", conBase);
        });

    }

    /**
     * Starts a new listing at range 0–9. onLoadMoreData then moves both bounds by 10, giving
     * 10–19, then 20–29.
     */
    public void onRefreshData() {
        start = 0;
        end = 9;
        loadData(start, end, 0);
    }

    private void onLoadMoreData() {
        start += 10;
        end += 10;
        loadData(start, end, 1);
    }

    protected void loadData(int hard, int totle, int action) {
        initConnect(hard, totle, action, searchconcolumn);
    }

    /**
     * Action 0 came from a refresh and any other value from load-more, so the matching
     * SmartRefreshLayout indicator is finished with success false.
     */
    private void finishLoading(int action) {
        if (action == 0) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound only when the base class returns a root view, and onDestroyView releases
        // that binding.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads the selected category from the first page.
        onRefreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
