/*
 * Shows a screen of content items: a horizontal row of column tabs, a banner for one featured
 * item, and a vertical list with pull-to-refresh and load-more. onInitData puts a local "全部" tab
 * (id "00") first, fetches the other columns, and starts a refresh. Tapping a tab stores it in
 * searchconcolumn and refreshes. Every load runs onRefreshData or onLoadMoreData, then loadData,
 * then initConnect, which fetches pinned items first and only then one page of unpinned items.
 * start and end track the page window, and tapping a row or the banner opens a detail screen with
 * that item under the key "CONBASE".
 */
package com.welretro.aatc.view.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.ConColumn;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.Utils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Desc:技术方案
 * ClassName :TechonlogActivity
 */
public class TechonlogActivity extends ProjectBaseActivity {

    @BindView(R.id.titleMenu)
    protected RecyclerView titleMenu;
    @BindView(R.id.techonrecycle)
    protected RecyclerView techonrecycle;
    @BindView(R.id.contitleimage)
    protected ImageView contitleimage;
    @BindView(R.id.contitle)
    protected TextView contitle;
    @BindView(R.id.trandate)
    protected TextView trandate;
    @BindView(R.id.techbanner)
    protected RelativeLayout techbanner;
    @BindView(R.id.my_artic_refreshLayout)
    protected SmartRefreshLayout refreshLayout;


    protected CmsCust cmsCust = new CmsCust();
    protected List<ConColumn> conColumnList = new ArrayList<>();
    protected List<ConBase> conBaseList = new ArrayList<>();

    /**
     * Tab entries shown in titleMenu: the local "全部" entry first, then any columns fetched by
     * initTitleMenu.
     */
    protected List<ConColumn> myconColumnList = new ArrayList<>();

    protected MenuQuickAdapter menuQuickAdapter;
    protected ConQuickAdapter quickAdapter;

    /**
     * Column that filters the list; MenuQuickAdapter compares it by reference to choose the
     * highlighted tab.
     */
    protected ConColumn searchconcolumn = new ConColumn();
    /**
     * Tab text last highlighted, so the next tab tap can reset its color to #444444.
     */
    protected TextView oldMenu;
    /**
     * Window of the last shown page: onRefreshData sets it to 0 and 9, and it moves only when a
     * load-more page comes back non-empty.
     */
    private int start;
    private int end;
    /**
     * True until the first page response arrives; while true, a load-more gesture runs a full
     * refresh instead of fetching the next page.
     */
    private boolean flag = true;
    /**
     * Item shown in the banner and opened when the banner is tapped; each initConnect resets it to
     * an empty ConBase.
     */
    protected ConBase bannerconbase;
    private List<ConBase> conBaseTopList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_techonlog;
    }

    @Override
    protected void onInitView(Bundle localBundle) {
        onInitToolbar(R.id.line_title_icon, "技术方案", true, false);
        techbanner.setOnClickListener(this);
        cmsCust = getCmsCust();
        menuQuickAdapter = new MenuQuickAdapter();
        // One-row horizontal grid, so tabs scroll sideways only; vertical scrolling is turned off.
        titleMenu.setLayoutManager(new GridLayoutManager(mContext, 1, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        titleMenu.setItemAnimator(new DefaultItemAnimator());
        techonrecycle.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white)
                .size(10)
                .build());
        titleMenu.setAdapter(menuQuickAdapter);

        quickAdapter = new ConQuickAdapter();
        techonrecycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(quickAdapter, techonrecycle);
        techonrecycle.setItemAnimator(new DefaultItemAnimator());
        techonrecycle.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4)
                .size(4)
                .build());
        techonrecycle.setAdapter(quickAdapter);

    }

    @Override
    protected void onInitData() {
        // The local "全部" tab has id "00", which initConnect widens to every column under parent
        // 0403. It is selected before the menu loads, so the first refresh covers all columns.
        ConColumn conColumnitem = new ConColumn();
        conColumnitem.setColumnid("00");
        conColumnitem.setColumnname("全部");
        myconColumnList.add(conColumnitem);
        searchconcolumn = myconColumnList.get(0);
        initTitleMenu();
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Before any page response has arrived there is no window to extend, so the first
                // load-more refreshes instead.
                if (!flag) {
                    onLoadMoreData();
                } else {
                    onRefreshData();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.techbanner:
                // bannerconbase stays an empty ConBase until a refresh with a non-empty page picks
                // one.
                jumpTo(ConnDetailSimpleActivity.class, "CONBASE", bannerconbase);
                break;
            default:
                break;
        }
    }

    public void initTitleMenu() {
        showLoading();
        // Filter for displayed second-level columns under parent 0403 in class 04.
        String search = "a.columndepth = 2 and a.columnpid = 0403 and a.conclass = 04 and a.isdisplay = 0";
        Momo.service(this, SoapProvider.create(ConService.class).SearchConColumn("", search, 0, 1000), new Action1() {
            @Override
            public void call(Object object) {

                ReturnValue returnValue = (ReturnValue) object;
                dismissLoading();
                conColumnList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConColumn.class);
                if (conColumnList.size() > 0) {
                    // Fetched columns go after the "全部" entry, so it stays first.
                    myconColumnList.addAll(conColumnList);
                }
                menuQuickAdapter.addData(myconColumnList);

            }
        }, new Action0() {
            @Override
            public void call() {
                dismissLoading();
                // On failure the tab row still gets the "全部" entry, so the list can load
                // unfiltered.
                menuQuickAdapter.addData(myconColumnList);
                makeToast("网络异常,获取数据失败！");
            }
        });
        menuQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConColumn conColumn = (ConColumn) adapter.getData().get(position);
                // Only one tab stays highlighted: the previous one is reset before the tapped view
                // is colored.
                if (oldMenu != null) {
                    oldMenu.setTextColor(Color.parseColor("#444444"));
                }
                oldMenu = (TextView) view;
                TextView categoryTitle = (TextView) view;
                categoryTitle.setTextColor(Color.parseColor("#d37f49"));

                searchconcolumn = conColumn;
                onRefreshData();
            }
        });
    }

    public void initConnect(final int hard, final int totle, final int action, ConColumn item) {
        showLoading();
        bannerconbase = new ConBase();
        String search = "a.conclass = 04 and a.contype = 01 and a.constatus = 01";
        // With no column or an empty id, the filter gets no column clause. Id "00" matches every
        // column whose parent is 0403, and any other id matches that column only; for example, id
        // 040301 appends " and a.columnid = 040301".
        if (item != null && !TextUtils.isEmpty(item.getColumnid())) {
            if (!item.getColumnid().equals("00")) {
                search = search + " and a.columnid = " + item.getColumnid();
            } else {
                search = search + " and b.columnpid = 0403";
            }
        }
        // The same filter is split into pinned (isTop = 1) and unpinned (isTop = 0) rows; the
        // pinned rows are fetched first, then one page of unpinned rows.
        final String search2 = search + " and a.isTop = 1" ;
        final String search3 = search + " and a.isTop = 0" ;
        // This load's pinned items, kept apart from a later load's.
        final List<ConBase> topList = new ArrayList<>();
        final Action1 pageAction = new Action1() {
            @Override
            public void call(Object object) {

                ReturnValue returnValue = (ReturnValue) object;
                dismissLoading();
                // Set on any response, success or not, so later load-more gestures page instead of
                // refreshing.
                flag = false;
                if (returnValue.success) {
                    conBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                    // Page rows go after the pinned rows already in topList, so a refresh lists
                    // pinned items first.
                    topList.addAll(conBaseList);
                    switch (action) {
                        // Refresh: the list is replaced by the pinned plus page rows, but the
                        // banner is chosen from the page rows only.
                        case 0:
                            quickAdapter.replaceData(topList);
                            if (conBaseList.size() > 0) {
                                techbanner.setVisibility(View.VISIBLE);
                                for (ConBase conBase : conBaseList) {
                                    // The banner prefers the first page row that is hot or
                                    // recommended and has a title image.
                                    if ((conBase.getIshot() || conBase.getIsrecomm()) && !TextUtils.isEmpty(conBase.getContitleimage())) {
                                        bannerconbase = conBase;
                                        break;
                                    }
                                }
                                // If no row qualifies, the first page row is used, with the
                                // default banner drawable when it has no image.
                                if (TextUtils.isEmpty(bannerconbase.getContitleimage())) {
                                    bannerconbase = conBaseList.get(0);
                                    if (!TextUtils.isEmpty(bannerconbase.getContitleimage())) {
                                        ImageUtils.loadpubImage(mContext, contitleimage,
                                                "http://files.example:65100/app/pub/getfile.do?file.attachurl="
                                                + bannerconbase.getContitleimage());
                                    }else {
                                        contitleimage.setImageResource(R.drawable.banner_03moren);
                                    }
                                    contitle.setText(bannerconbase.getContitle());
                                    // The date is shown as month-day.
                                    trandate.setText(Utils.dateToString(bannerconbase.getTrandate(), "MM-dd"));
                                } else {
                                    ImageUtils.loadpubImage(mContext, contitleimage,
                                            "http://files.example:65100/app/pub/getfile.do?file.attachurl="
                                            + bannerconbase.getContitleimage());
                                    contitle.setText(bannerconbase.getContitle());
                                    trandate.setText(Utils.dateToString(bannerconbase.getTrandate(), "MM-dd"));
                                }

                            } else {
                                // An empty page hides the banner and shows a no-data toast, even
                                // when pinned rows were listed.
                                techbanner.setVisibility(View.GONE);
                                dismissLoading();
                                makeToast("暂无该栏目方案数据");
                            }

                            finishRefresh(refreshLayout);
                            conBaseList.clear();
                            topList.clear();
                            break;
                        // Load more: the pinned rows fetched again are not shown, and only the
                        // page rows are appended. An empty page marks the end of data and leaves
                        // start and end unchanged.
                        case 1:
                            if (conBaseList.size() == 0) {
                                makeToast("没有更多数据了");
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                quickAdapter.addData(conBaseList);
                                // Stores the window just loaded; the next load-more adds 10 to
                                // both, so 10 and 19 become 20 and 29.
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
            }
        };
        // Shared by both requests: a failed pinned request stops here, and the page request is
        // never sent.
        final Action0 pageError = new Action0() {
            @Override
            public void call() {
                dismissLoading();
                makeToast("网络异常,获取数据失败！");
                finishRefresh(refreshLayout);
            }
        };
        Momo.service(this,SoapProvider.create(ConService.class).SearchConBase("", search2 , 0, 1000), new Action1() {
            @Override
            public void call(Object object) {
                ReturnValue returnValue = (ReturnValue) object;
                // A pinned response with success false still goes on to the page request, just
                // without pinned rows.
                if (returnValue.success) {
                    topList.addAll(JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class));
                }
                // The page request is sent only after the pinned rows are in topList, which fixes
                // their place ahead of the page rows.
                Momo.service(TechonlogActivity.this, SoapProvider.create(ConService.class).SearchConBase("", search3, hard, totle), pageAction, pageError);
            }
        }, pageError);
        // Rows open ConnDetailActivity with the tapped item; this listener is set again on every
        // load.
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConBase conBase = (ConBase) adapter.getData().get(position);
                jumpTo(ConnDetailActivity.class, "CONBASE", conBase);
            }
        });

    }

    public void onRefreshData() {
        // The first window is 0 and 9; load-more then asks for 10 and 19, then 20 and 29, and so
        // on.
        start = 0;
        end = 9;
        loadData(start, end, 0);
    }

    private void onLoadMoreData() {
        // Both bounds move by 10 from the last stored window; for example, start 0 and end 9 give
        // 10 and 19.
        loadData(start + 10, end + 10, 1);
    }

    protected void loadData(int hard, int totle, int action) {
        initConnect(hard, totle, action, searchconcolumn);
    }

    //=====================================内部类========================================

    //栏目菜单适配器
    private class MenuQuickAdapter extends BaseQuickAdapter<ConColumn, BaseViewHolder> {
        MenuQuickAdapter() {
            super(R.layout.title_menu);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConColumn item) {
            TextView title_menu = (TextView) helper.itemView.findViewById(R.id.title_menu);
            title_menu.setText(item.getColumnname());
            title_menu.getPaint().setFakeBoldText(true);
            // Reference equality: only the stored ConColumn object is highlighted, and it becomes
            // oldMenu so that a later tap can reset it.
            if (item == searchconcolumn) {
                title_menu.setTextColor(Color.parseColor("#d37f49"));
                oldMenu = title_menu;
            } else {
                title_menu.setTextColor(Color.parseColor("#444444"));
            }
        }
    }
}
