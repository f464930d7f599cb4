/*
 * Shows the detail page of one enterprise received in the launching intent under "ENTBASE". It
 * fills the header fields, with a fallback text for each one, and picks a background from keywords
 * in the type name. It then fetches the enterprise's columns into a horizontal menu. The selected
 * column, held in searchEntColumn, decides what the content list shows. Refresh and load-more go
 * through onRefreshData or onLoadMoreData, then loadData and cotrSearch, to one of three search
 * methods. Each search method installs its own adapter on the shared content RecyclerView and asks
 * for the page window held in start and end.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.jaeger.library.StatusBarUtil;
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
import com.welretro.aatc.model.adaptr.EntBaseTestadapt;
import com.welretro.aatc.model.adaptr.EntCropAdapt;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.EntBase;
import com.welretro.aatc.model.entity.EntBrand;
import com.welretro.aatc.model.entity.EntColumn;
import com.welretro.aatc.model.entity.EntCon;
import com.welretro.aatc.model.entity.VideoDevice;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.service.EntService;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class EntBaseDetailActivity extends ProjectBaseActivity {


    @BindView(R.id.entname)
    protected TextView entname;// 名称

    @BindView(R.id.enttypename)
    protected TextView enttypename;// 类型

    @BindView(R.id.entscalename)
    protected TextView entscalename;//规模

    @BindView(R.id.base_address)
    protected TextView base_address;//地址

    @BindView(R.id.expand_text_view)
    protected ExpandableTextView entIntro;//公司简介

    @BindView(R.id.entbasetitleMenu)
    protected RecyclerView entbasetitleMenu;//菜单

    @BindView(R.id.entbaserecycleView)
    protected RecyclerView entbaserecycleView;

    @BindView(R.id.ent_base_refreshLayout)
    protected SmartRefreshLayout ent_base_refreshLayout;

    @BindView(R.id.ent_det_bg)
    protected RelativeLayout ent_det_bg;

    @BindView(R.id.ent_base_column)
    protected LinearLayout ent_base_column;

    protected String entId = null;
    /**
     * Replaced in onInitView by the value from getCmsCust(); the empty instance only covers the
     * time before that call.
     */
    protected CmsCust cmsCust = new CmsCust();
    /**
     * Starts as an empty entity and is replaced in onInitData by the intent extra; every search
     * builds its filter from this entity's entid.
     */
    protected EntBase entBase = new EntBase();

    /**
     * Holds the columns returned by the menu query in initTitleMenu; the whole list is handed to
     * the menu adapter.
     */
    protected List<EntColumn> entColumnList = new ArrayList<EntColumn>();

    /**
     * The currently selected column; its colType chooses the search in cotrSearch. As a fresh
     * EntColumn, its colType may be null, and then cotrSearch requests nothing until the menu
     * query or a menu click replaces it.
     */
    protected EntColumn searchEntColumn = new EntColumn();

    /**
     * Overwritten with the parsed rows of each searchEntCon response, whether the response
     * succeeded or not.
     */
    protected List<EntCon> entConList = new ArrayList<>();//企业品种List

    /**
     * Overwritten with the parsed rows of each searchEntProdect response.
     */
    protected List<EntBrand> brandList = new ArrayList<>();//品牌

    /**
     * Overwritten with the parsed rows of each searchEntEquip response.
     */
    protected List<VideoDevice> videodevicelist = new ArrayList<>();//视频设备


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_entbase_detail;
    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "企业详情", true, false);
        // Reads the customer object the base activity provides and keeps it in this activity's
        // field.
        cmsCust = getCmsCust();
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // Without the "ENTBASE" extra the activity finishes and no network request is made; the
        // address click listener below is still registered in both branches.
        if (getIntentSerializable("ENTBASE") != null) {
            entBase = (EntBase) getIntentSerializable("ENTBASE");

            // Each header text shows the trimmed field, or a fixed placeholder when the field is
            // null or empty.
            entname.setText(android.text.TextUtils.isEmpty(entBase.getEntname()) ? "公司名称" : entBase.getEntname().trim());
            enttypename.setText(android.text.TextUtils.isEmpty(entBase.getEnttypename()) ? "机构" : entBase.getEnttypename().trim());
            entscalename.setText(android.text.TextUtils.isEmpty(entBase.getEntscalename()) ? "其他" : entBase.getEntscalename().trim());
            base_address.setText(android.text.TextUtils.isEmpty(entBase.getEntaddress()) ? "上海·上海市" : entBase.getEntaddress().trim());
            // The intro falls back to the trimmed business scope, then to an empty string when the
            // scope is null; for example, an empty intro with a scope of " seeds " shows "seeds".
            entIntro.setContent(android.text.TextUtils.isEmpty(entBase.getEntintro()) ? (entBase.getEntscope() == null ? "" : entBase.getEntscope().trim()) : entBase.getEntintro().trim());

            // The extra must carry a non-null entid, since it is trimmed here.
            entId = entBase.getEntid().trim();

            // The first keyword that matches, in the order written, wins; a type name containing
            // both "研究" and "种植" gets the yanjiu drawable, and an empty or unmatched type gets
            // def.
            if (android.text.TextUtils.isEmpty(entBase.getEnttypename())) {
                ent_det_bg.setBackgroundResource(R.drawable.def);
            } else if (entBase.getEnttypename().contains("研究")) {
                ent_det_bg.setBackgroundResource(R.drawable.yanjiu);
            } else if (entBase.getEnttypename().contains("种植")) {
                ent_det_bg.setBackgroundResource(R.drawable.zhongzhi);
            } else if (entBase.getEnttypename().contains("农资")) {
                ent_det_bg.setBackgroundResource(R.drawable.nongzi);
            } else if (entBase.getEnttypename().contains("农机")) {
                ent_det_bg.setBackgroundResource(R.drawable.nongji);
            } else if (entBase.getEnttypename().contains("水产")) {
                ent_det_bg.setBackgroundResource(R.drawable.shuichan);
            } else if (entBase.getEnttypename().contains("畜牧")) {
                ent_det_bg.setBackgroundResource(R.drawable.xumu);
            } else {
                ent_det_bg.setBackgroundResource(R.drawable.def);
            }

            // The menu and its content are loaded only when the enterprise extra is present.
            initTitleMenu();

        } else {
            finish();
        }
        // Passes the whole entity under the lowercase key "entBase", unlike the "ENTBASE" key this
        // screen reads.
        base_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("entBase", entBase);
                jumpTo(EnterLocationActivity.class, bundle);
            }
        });


    }


    /**
     * Builds the single-row column menu, requests the enterprise's columns, and only when at least
     * one comes back does it preselect the first, fill the menu and wire the refresh layout's
     * listeners. With no columns, the column section is hidden and the refresh layout gets no
     * listeners.
     */
    public void initTitleMenu() {

        final EntMenuQuickAdapter menuQuickAdapter = new EntMenuQuickAdapter();
        // A GridLayoutManager with one span and horizontal orientation puts all menu items in one
        // row that scrolls sideways; vertical scrolling is switched off.
        entbasetitleMenu.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                //垂直方向不可滚动
                return false;
            }
        });
        entbasetitleMenu.setItemAnimator(new DefaultItemAnimator());
        entbasetitleMenu.setAdapter(menuQuickAdapter);

        // Filters columns by the enterprise id on the query alias "a".
        String search = "a.entid = '" + entBase.getEntid() + "'";
        showLoading();
        // Asks for the column list with 0 and 1000 in the same paging positions the content
        // searches fill with start and end.
        Momo.service(this, SoapProvider.create(ConService.class).SearchEntColumn("", search, 0, 1000),
                new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        dismissLoading();
                        // The response data is turned back into JSON and parsed into a typed list
                        // of EntColumn.
                        entColumnList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), EntColumn.class);

                         /*加载出企业有此菜单的才显示*/
                        if (entColumnList.size() > 0) {
                            // The first column is selected without being highlighted, because
                            // oldMenu stays null until the user taps a menu item.
                            searchEntColumn = entColumnList.get(0);
                            menuQuickAdapter.addData(entColumnList);
                            // Starts the refresh animation; the refresh listener set just after
                            // calls onRefreshData, which loads the first page of the selected
                            // column.
                            ent_base_refreshLayout.autoRefresh();
                            ent_base_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                                @Override
                                public void onRefresh(RefreshLayout refreshlayout) {
                                    onRefreshData();
                                }
                            });
                            ent_base_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshlayout) {
                                    if (!flag) {
                                        onLoadMoreData();
                                    } else {
                                        onRefreshData();
                                    }
                                }
                            });
                        } else {
                            // Hides the whole column section when the enterprise has no columns.
                            ent_base_column.setVisibility(View.GONE);
                        }


                    }
                },

                new Action0()

                {
                    @Override
                    public void call() {
                        // On a request failure the loading dialog is closed and a network error
                        // toast is shown; the menu stays empty.
                        dismissLoading();
                        EntBaseDetailActivity.this.makeToast("网络异常,获取数据失败！");
                    }
                }

        );

        /*菜单选择点击事件*/
        menuQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Resets the previous menu text to grey #444444, highlights the tapped one in
                // #d37f49 and remembers it. It then reloads the content from the first page for
                // the new column.
                EntColumn entColumn = (EntColumn) adapter.getData().get(position);
                if (oldMenu != null) {
                    oldMenu.setTextColor(Color.parseColor("#444444"));
                }
                searchEntColumn = entColumn;

                oldMenu = (TextView) view;
                TextView categoryTitle = (TextView) view;
                categoryTitle.setTextColor(Color.parseColor("#d37f49"));

                onRefreshData();
            }
        });

    }

    /**
     * Binds each column's name into a title_menu item, drawn in fake bold.
     */
    class EntMenuQuickAdapter extends BaseQuickAdapter<EntColumn, BaseViewHolder> {

        EntMenuQuickAdapter() {
            super(R.layout.title_menu);
        }

        @Override
        protected void convert(BaseViewHolder holder, EntColumn item) {
            // Looks up the TextView inside the item view; the menu click handler casts the clicked
            // view itself to TextView, so the title_menu layout must keep that shape.
            TextView title_menu = holder.itemView.findViewById(R.id.title_menu);
            title_menu.setText(item.getColumnName());
            title_menu.getPaint().setFakeBoldText(true);

        }
    }

    /*上次选中的菜单*/
    protected TextView oldMenu;

    /**
     * start and end hold the current page window sent as hard and totle. onRefreshData sets them
     * to 0 and 9, and each load-more adds 10 to both, giving 10 and 19, then 20 and 29.
     */
    private int start;
    private int end;

    /**
     * 接口选择
     */
    public void cotrSearch(int hard, int totle, int action) {

        // Column type "1" lists the enterprise's breeds, "2" its brands and "3" its video devices.
        // Type "4" and any other value only show a "not open" toast, and a null type requests
        // nothing.
        if (searchEntColumn.getColType() != null) {
            switch (searchEntColumn.getColType()) {
                case "1":
                    searchEntCon(hard, totle, action);//公司品种
                    break;
                case "2":
                    searchEntProdect(hard, totle, action);//品牌界面
                    break;
                case "3":
                    searchEntEquip(hard, totle, action);//3=视频
                    break;
                case "4":
                    makeToast("暂不开放！");
                    break;
                default:
                    makeToast("暂不开放！");
            }
        }
    }


    /*公司品种*/
    public void searchEntCon(int hard, int totle, final int action) {
        // A new adapter is created and installed on every call, so the content list's adapter
        // always matches the column type that was last searched.
        final EntBaseTestadapt entBaseTestadapt = new EntBaseTestadapt();
        entbaserecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        entbaserecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        entbaserecycleView.setItemAnimator(new DefaultItemAnimator());
        entbaserecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4)
                .size(0)
                .build());
        entbaserecycleView.setAdapter(entBaseTestadapt);

        // Breed rows are filtered by enterprise id on alias "a".
        String search = "a.entid = '" + entBase.getEntid() + "'";

        // hard and totle are sent as the paging window, for example 0 and 9 for a refresh.
        Momo.service(this, SoapProvider.create(EntService.class).SearchEntCon("", search, hard, totle), new Action1<ReturnValue>() {
            @Override
            public void call(ReturnValue rtvs) {
                // The list is parsed before the success flag is checked, so entConList holds
                // whatever data came back.
                entConList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(rtvs.data), EntCon.class);
                if (rtvs.success) {

                    // Action 0 replaces the rows and ends the refresh indicator. Action 1 with an
                    // empty page shows "no more data" and marks the footer as exhausted; otherwise
                    // it appends the rows and ends the load-more indicator.
                    switch (action) {
                        case 0:
                            entBaseTestadapt.replaceData(entConList);
                            finishRefresh(ent_base_refreshLayout);
                            break;
                        case 1:
                            if (entConList.size() == 0) {
                                makeToast("没有更多数据了");
                                ent_base_refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            entBaseTestadapt.addData(entConList);
                            ent_base_refreshLayout.finishLoadMore();
                            break;
                    }
                } else if (action == 0) {
                    finishRefresh(ent_base_refreshLayout);
                } else {
                    ent_base_refreshLayout.finishLoadMore();
                }
            }
        }, new Action0() {
            @Override
            public void call() {
                // On a request failure, the indicator that matches the action is ended in the same
                // way.
                if (action == 0) {
                    finishRefresh(ent_base_refreshLayout);
                } else {
                    ent_base_refreshLayout.finishLoadMore();
                }
            }
        });

        entBaseTestadapt.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the id and title are copied into a new ConBase, which opens
                // ConnDetailSimpleActivity under "CONBASE".
                EntCon eCon = (EntCon) adapter.getData().get(position);

                ConBase conBase = new ConBase();
                conBase.setConid(eCon.getConid());
                conBase.setContitle(eCon.getContitle());
                jumpTo(ConnDetailSimpleActivity.class, "CONBASE", conBase);

            }
        });

    }

    /*公司品牌*/
    public void searchEntProdect(int hard, int totle, final int action) {
        // Follows the same adapter, request and action pattern as the breed search, with
        // EntCropAdapt rows of EntBrand.
        final EntCropAdapt entCropAdapt = new EntCropAdapt();
        entbaserecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        entbaserecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        entbaserecycleView.setItemAnimator(new DefaultItemAnimator());
        entbaserecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4)
                .size(0)
                .build());
        entbaserecycleView.setAdapter(entCropAdapt);
        // Brand rows are filtered on alias "b", not "a" as in the other searches.
        String search = "b.entid = '" + entBase.getEntid() + "'";
        Momo.service(this, SoapProvider.create(EntService.class).SearchEntBrand("", search, hard, totle), new Action1<ReturnValue>() {
            @Override
            public void call(ReturnValue returnValue) {
                // Parsed before the success check, as in the breed search.
                brandList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), EntBrand.class);

                if (returnValue.success) {

                    switch (action) {
                        case 0:
                            entCropAdapt.replaceData(brandList);
                            finishRefresh(ent_base_refreshLayout);
                            break;
                        case 1:
                            if (entConList.size() == 0) {
                                makeToast("没有更多数据了");
                                ent_base_refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            entCropAdapt.addData(brandList);
                            ent_base_refreshLayout.finishLoadMore();
                            break;
                    }
                }
            }
        });

        entCropAdapt.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens QualityBrandDetailActivity with the whole EntBrand under "ENTBRAND".
                EntBrand entBrand = (EntBrand) adapter.getData().get(position);
                jumpTo(QualityBrandDetailActivity.class, "ENTBRAND", entBrand);
            }
        });

    }

    /**
     * Lists the enterprise's video devices through the column service, with the same action
     * handling as the other searches.
     */
    public void searchEntEquip(int hard, int totle, final int action) {
        final VideosQuickAdapter videosQuickAdapter = new VideosQuickAdapter();

        entbaserecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        entbaserecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        entbaserecycleView.setItemAnimator(new DefaultItemAnimator());
        entbaserecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4)
                .size(0)
                .build());
        entbaserecycleView.setAdapter(videosQuickAdapter);
        String search = "a.entid = '" + entBase.getEntid() + "'";
        Momo.service(this, SoapProvider.create(ConService.class).SearchVideoDevice("", search, hard, totle), new Action1<ReturnValue>() {
            @Override
            public void call(ReturnValue returnValue) {
                // Parsed before the success check, as in the breed search.
                videodevicelist = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), VideoDevice.class);

                if (returnValue.success) {

                    switch (action) {
                        case 0:
                            videosQuickAdapter.replaceData(videodevicelist);
                            finishRefresh(ent_base_refreshLayout);
                            break;
                        case 1:
                            if (entConList.size() == 0) {
                                makeToast("没有更多数据了");
                                ent_base_refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            videosQuickAdapter.addData(videodevicelist);
                            ent_base_refreshLayout.finishLoadMore();
                            break;
                    }
                }
            }
        });

        videosQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens EntVideoActivity with the tapped device under "VIDEODEVICE".
                VideoDevice videoDevice = (VideoDevice) adapter.getData().get(position);
                jumpTo(EntVideoActivity.class, "VIDEODEVICE", videoDevice);
            }
        });
    }


    /**
     * Renders each video device as two text lines in a video_item layout.
     */
    class VideosQuickAdapter extends BaseQuickAdapter<VideoDevice, BaseViewHolder> {

        VideosQuickAdapter() {
            super(R.layout.video_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, VideoDevice item) {
            View view = holder.itemView;
            TextView videoid = (TextView) view.findViewById(R.id.videoid);
            TextView videobrand = (TextView) view.findViewById(R.id.videobrand);

            // Joins the enterprise name and device id with a dash, for example "Farm-12"; a null
            // field is printed as "null" by string concatenation.
            videoid.setText(item.getEntName() + "-" + item.getVideoID());
            // Shows the brand followed by the device position after the "位置：" label.
            videobrand.setText(item.getVideoBrand() + " 位置：" + item.getVideoPosition());
        }
    }


    /*证书*/
    public void searchEntCertif() {
    }

    private boolean flag = true;


    public void onRefreshData() {
        // Resets the window to the first ten rows, 0 to 9, so the next load-more starts from 10.
        start = 0;
        end = 9;
        loadData(start, end, 0);
    }

    private void onLoadMoreData() {
        // The compound assignments run before the call, so the first load-more after a refresh
        // passes 10 and 19 with action 1.
        loadData(start += 10, end += 10, 1);

    }

    protected void loadData(int hard, int totle, int action) {
        // Every load goes through cotrSearch, so the selected column's type decides which query
        // runs.
        cotrSearch(hard, totle, action);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Makes the status bar transparent after the base activity's own status bar setup.
        StatusBarUtil.setTransparent(this);
    }

}
