/*
 * Builds the home screen: a fixed grid of eight menu entries, four shortcut rows, a
 * recommended-content banner, and lists of demonstration enterprises, experts, hot Q&A items and
 * hot content, plus a work-notice badge for a logged-in customer. onInitView wires click handlers,
 * layout managers and adapters; onInitData fills the menu and registers the pull-to-refresh
 * listener, which starts five remote searches through Momo.service and two notice lookups. Each of
 * the five search callbacks, on success or on error, sets its own flag and calls refreshFinish,
 * which ends the refresh once all five flags are true. onResume re-reads the customer and triggers
 * a refresh, so every section reloads when the screen comes back.
 */
package com.welretro.aatc.view.Fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.BannerBean;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.CustomData;
import com.welretro.aatc.model.entity.EntBase;
import com.welretro.aatc.model.entity.ExpCust;
import com.welretro.aatc.model.entity.ImageviewWithBottomTextBean;
import com.welretro.aatc.model.entity.WorkNotice;
import com.welretro.aatc.model.ui.CustomViewHolder;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.service.EntService;
import com.welretro.aatc.service.ExpService;
import com.welretro.aatc.service.WorkService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.UIUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Activity.AgritechActivity;
import com.welretro.aatc.view.Activity.ConnDetailActivity;
import com.welretro.aatc.view.Activity.CroppingPatternActivity;
import com.welretro.aatc.view.Activity.DomebeseActivity;
import com.welretro.aatc.view.Activity.DotQueryActivity;
import com.welretro.aatc.view.Activity.EntBaseDetailActivity;
import com.welretro.aatc.view.Activity.EnterLocationActivity;
import com.welretro.aatc.view.Activity.ExpDetailActivity;
import com.welretro.aatc.view.Activity.LibActivity;
import com.welretro.aatc.view.Activity.MainActivity;
import com.welretro.aatc.view.Activity.PestIntelligenceActivity;
import com.welretro.aatc.view.Activity.ProhibitedDrugsListActivity;
import com.welretro.aatc.view.Activity.QaDetailActivity;
import com.welretro.aatc.view.Activity.QrcodeActivity;
import com.welretro.aatc.view.Activity.QualityBrandClassificationActivity;
import com.welretro.aatc.view.Activity.SearchActivity;
import com.welretro.aatc.view.Activity.TechonlogActivity;
import com.welretro.aatc.view.Activity.TrainActivity;
import com.welretro.aatc.view.Activity.WorkNoticeDetailActivity;
import com.welretro.aatc.view.Activity.WorkNoticeListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Fragment whose view fields are injected by ButterKnife in onCreateView; those fields are null
 * before that bind and are released again in onDestroyView.
 */
public class HomeFragment extends ProjectBaseFragment {
    private List<BannerBean> BannerList;
    @BindView(R.id.line_search)
    protected LinearLayout search;
    @BindView(R.id.homeBanner)
    protected Banner homeBanner;
    @BindView(R.id.home_base_recycle)
    protected RecyclerView home_base_recycle;
    @BindView(R.id.entBaseMore)
    protected TextView entBaseMore;
    @BindView(R.id.hone_exp_banner)
    protected Banner hone_exp_banner;
    @BindView(R.id.home_exp_recycle)
    protected RecyclerView home_exp_recycle;
    @BindView(R.id.expMore)
    protected TextView expMore;

    @BindView(R.id.host_more)
    protected TextView host_more;

    @BindView(R.id.home_hosttopic_recycle)
    protected RecyclerView home_hosttopic_recycle;
    @BindView(R.id.home_hostcontent_recycle)
    protected RecyclerView home_hostcontent_recycle;


    //4条导航按钮
    @BindView(R.id.linearlayout01)
    protected LinearLayout LinearLayout01;
    @BindView(R.id.linearlayout02)
    protected LinearLayout LinearLayout02;
    @BindView(R.id.linearlayout03)
    protected LinearLayout LinearLayout03;
    @BindView(R.id.linearlayout04)
    protected LinearLayout LinearLayout04;


    /**
     * Pull-to-refresh container; load-more is switched off in onInitData, and the refresh is ended
     * through finishRefresh in refreshFinish or stopped in onPause.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.home_menu_recycleView)
    protected RecyclerView home_menu_recycleView;


    @BindView(R.id.notice_first)
    protected TextView notice_first;

    @BindView(R.id.notificationsNumber)
    protected TextView notificationsNumber;

    @BindView(R.id.my_cmsCount)
    protected ImageView my_cmsCount;

    @BindView(R.id.main_page)
    protected WebView main_page;
    /**
     * Handle returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Completion flags for the five section loads; each callback sets its own flag whether the
     * call succeeded or failed, and refreshFinish waits until all five are true.
     */
    private boolean isBannerFinish = false;
    private boolean isHomeBase = false;
    private boolean isExpCust = false;
    private boolean isHostCon = false;
    private boolean isHostQa = false;
    protected MyBaseQuickAdapter myBaseQuickAdapter;
    protected MyExpQuickAdapter myExpQuickAdapter;

    protected MyHostQuickAdapter myHostQuickAdapter;
    protected MyHostContentQuickAdapter myHostContentQuickAdapter;

    protected MyMenuQuickAdapter myMenuQuickAdapter;

    /**
     * Current customer from getCmsCust. A null customer or an empty custid counts as not logged in
     * for the scan entry, the notice icon and setNotificationsNumber. It is read again in
     * onResume.
     */
    protected CmsCust cmsCust = new CmsCust();

    protected List<EntBase> entBaseList = new ArrayList<>();

    protected List<ExpCust> expCustList = new ArrayList<>();

    protected List<ConBase> conBaseList = new ArrayList<>();

    /**
     * Banner items kept in the same order as the banner images, so a banner click position indexes
     * this list directly.
     */
    protected List<ConBase> conBanner = new ArrayList<>();
    /**
     * Hot Q&A items filled by initHost and shown by myHostQuickAdapter.
     */
    protected List<ConBase> aqBaseList = new ArrayList<>();

    /**
     * First notice from the one-row query in setNotificationsNumber; while it is null, tapping
     * notice_first shows a toast instead of opening a detail screen.
     */
    protected WorkNotice newworknotice;
    /**
     * Shared by both notice queries in setNotificationsNumber; each callback overwrites it with
     * its own rows.
     */
    protected List<WorkNotice> noticesNumberList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Reads the customer before any click handler can run, so the login checks in onClick and
        // in the menu see the current state.
        cmsCust = getCmsCust();
        // The fragment itself is the listener for all these views; onClick dispatches on the view
        // id.
        entBaseMore.setOnClickListener(this);
        expMore.setOnClickListener(this);
        host_more.setOnClickListener(this);
        LinearLayout01.setOnClickListener(this);
        LinearLayout02.setOnClickListener(this);
        LinearLayout03.setOnClickListener(this);
        LinearLayout04.setOnClickListener(this);
        my_cmsCount.setOnClickListener(this);
        search.setOnClickListener(this);
        myBaseQuickAdapter = new MyBaseQuickAdapter();
        // Two-row horizontal grid: items fill column by column, so an even item count fills both
        // rows evenly. Vertical scrolling of the list itself is turned off.
        home_base_recycle.setLayoutManager(new GridLayoutManager(mContext, 2, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Gives the adapter an empty view through the base fragment, so the section shows
        // something when no rows arrive.
        setAdapterEmptyView(myBaseQuickAdapter, home_base_recycle);
        home_base_recycle.setItemAnimator(new DefaultItemAnimator());
        home_base_recycle.setAdapter(myBaseQuickAdapter);

        myExpQuickAdapter = new MyExpQuickAdapter();
        // Single-row horizontal grid for the expert cards, with its own vertical scrolling turned
        // off.
        home_exp_recycle.setLayoutManager(new GridLayoutManager(mContext, 1, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        setAdapterEmptyView(myExpQuickAdapter, home_exp_recycle);
        home_exp_recycle.setItemAnimator(new DefaultItemAnimator());
        home_exp_recycle.setAdapter(myExpQuickAdapter);

        myHostQuickAdapter = new MyHostQuickAdapter();
        // Vertical list that does not scroll by itself; unlike the first two sections no empty
        // view is set here or for the hot content list.
        home_hosttopic_recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        home_hosttopic_recycle.setItemAnimator(new DefaultItemAnimator());
        home_hosttopic_recycle.setAdapter(myHostQuickAdapter);
        myHostContentQuickAdapter = new MyHostContentQuickAdapter();
        home_hostcontent_recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        home_hostcontent_recycle.setItemAnimator(new DefaultItemAnimator());
        home_hostcontent_recycle.setAdapter(myHostContentQuickAdapter);
    }


    @Override
    protected void onInitData() {
        // The menu is static, so it is built once here rather than on every refresh.
        initMainMenu();
        // Only pull-down refresh is used on this screen.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
        // Each refresh runs all section loads and the notice lookups together; only the five
        // section loads report to refreshFinish, so the refresh does not wait for the notice
        // calls.
        refreshLayout.setOnRefreshListener(ref -> {
            initBannerView();
            initHomeBase();
            initExp();
            initHost();
            initHostContent();
            setNotificationsNumber();
        });
    }

    private void initBannerView() {
        List<CustomData> list = new ArrayList<>();
        // Sizes the banner to a 2:1 ratio from its current width, e.g. 720 px wide gives 360 px
        // high.
        ViewGroup.LayoutParams params = homeBanner.getLayoutParams();
        params.width = homeBanner.getWidth();
        params.height = homeBanner.getWidth() / 2;
        homeBanner.setLayoutParams(params);
        // The loading indicator shown here is dismissed in both the success and the error
        // callback.
        showLoading();
        String orderby = "";
        // Filter text is sent as is to the content search; the call asks for page 0 with at most 5
        // rows.
        String search = "a.conclass = 04 and a.contype = 01 and a.isrecomm = 1 and a.constatus = 01";
        Momo.service(mContext, SoapProvider.create(ConService.class).SearchConBase(orderby, search, 0, 5),
                (o) -> {
                    // The flag is set and refreshFinish called before success is checked, so a
                    // failed answer still lets the refresh end.
                    ReturnValue returnValue = (ReturnValue) o;
                    dismissLoading();
                    isBannerFinish = true;
                    refreshFinish();
                    if (returnValue.success) {
                        // Replaces conBanner with the new rows, so the click listener below
                        // indexes the same list the images came from.
                        conBanner = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                        if (conBanner.size() > 0) {
                            // The image list is local to this call, so images do not pile up
                            // across refreshes.
                            for (ConBase conBase : conBanner) {
                                // Each image address is the file-download endpoint with the item's
                                // title image path appended; the other two arguments are fixed.
                                CustomData customData = new CustomData("http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + conBase.getContitleimage(), "1001", "1001");
                                list.add(customData);
                            }
                            // Hands the banner, its image data and the view holder to the base
                            // fragment's banner setup.
                            initBannerLayout(homeBanner, list, new CustomViewHolder(), 1, Transformer.Default);

                        }
                    } else {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                    }
                },
                () -> {
                    //  错误显示逻辑
                    isBannerFinish = true;
                    refreshFinish();
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                });
        // The click listener is set again on every refresh; it reads conBanner at click time, so
        // it follows the most recently loaded list.
        homeBanner.setOnBannerClickListener(position -> {
            jumpTo(ConnDetailActivity.class, "CONBASE", conBanner.get(position));
        });
    }


    /**
     * 主菜单
     */
    public void initMainMenu() {
        List<ImageviewWithBottomTextBean> listService = new ArrayList<>();
        // Each entry pairs a string resource with an icon; the click switch below matches on the
        // string resource id, so the text id also serves as the action key.
        ImageviewWithBottomTextBean image = new ImageviewWithBottomTextBean(R.string.homemenu01, R.drawable.icon_sy01);
        listService.add(image);
        ImageviewWithBottomTextBean image1 = new ImageviewWithBottomTextBean(R.string.homemenu02, R.drawable.icon_sy02);
        listService.add(image1);
        ImageviewWithBottomTextBean image2 = new ImageviewWithBottomTextBean(R.string.homemenu03, R.drawable.icon_sy03);
        listService.add(image2);
        ImageviewWithBottomTextBean image3 = new ImageviewWithBottomTextBean(R.string.homemenu04, R.drawable.icon_sy04);
        listService.add(image3);
        ImageviewWithBottomTextBean image4 = new ImageviewWithBottomTextBean(R.string.homemenu05, R.drawable.icon_sy05);
        listService.add(image4);
        ImageviewWithBottomTextBean image5 = new ImageviewWithBottomTextBean(R.string.homemenu06, R.drawable.icon_sy06);
        listService.add(image5);
        ImageviewWithBottomTextBean image6 = new ImageviewWithBottomTextBean(R.string.homemenu07, R.drawable.icon_sy07);
        listService.add(image6);
        ImageviewWithBottomTextBean image7 = new ImageviewWithBottomTextBean(R.string.homemenu08, R.drawable.icon_sy08);
        listService.add(image7);
        myMenuQuickAdapter = new MyMenuQuickAdapter();
        // Four columns, so the eight entries form two rows; the grid does not scroll by itself.
        home_menu_recycleView.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        home_menu_recycleView.setItemAnimator(new DefaultItemAnimator());
        home_menu_recycleView.setAdapter(myMenuQuickAdapter);
        // Debug log of the entry count, always eight here.
        Log.i("aaa", "onInitData: " + listService.size());
        myMenuQuickAdapter.addData(listService);
        myMenuQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Matching on the text resource rather than the position keeps each action tied to its
            // entry if the list order changes.
            switch (listService.get(position).getText()) {
                case R.string.homemenu01:
                    //扫一扫
                    if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
                        jumpTo(QrcodeActivity.class);
                    } else {
                        showDialog(UIUtils.getString(R.string.homemenu01), "您还未登录，去登录...", "取消", "确定", true);
                    }
                    break;
                case R.string.homemenu02:
                    //虫情测报
                    jumpTo(PestIntelligenceActivity.class);
                    break;
                case R.string.homemenu03:
                    //科技培训
                    jumpTo(TrainActivity.class);
                    break;
                case R.string.homemenu04:
                    //农技服务
                    jumpTo(AgritechActivity.class);
                    break;
                case R.string.homemenu05:
                    jumpTo(DomebeseActivity.class);
                    break;
                case R.string.homemenu06:
                    jumpTo(TechonlogActivity.class);
                    break;
                case R.string.homemenu07:
                    // Without arguments the fragment switches the host MainActivity's bottom
                    // navigation to the category tab; with arguments, or with no host activity, it
                    // starts MainActivity instead.
                    if (getArguments() == null) {
                        MainActivity mainActivity = (MainActivity) getActivity();
                        if (mainActivity != null)
                            mainActivity.navigation.setSelectedItemId(R.id.navigation_assort);
                        else {
                            jumpTo(MainActivity.class);
                        }
                    } else {
                        jumpTo(MainActivity.class);
                    }
                    break;
                case R.string.homemenu08:
                    //名录库
                    jumpTo(LibActivity.class);
                    break;
                default:
                    break;
            }
        });
    }

    private void initHomeBase() {
        String orderby = "";
        // Filter for demonstration enterprises; page 0 with at most 10 rows.
        String search = "a.isDemo = 1 and a.entStatus = 1";
        Momo.service(mContext, SoapProvider.create(EntService.class).SearchEntBase(orderby, search, 0, 10),
                (o) -> {
                    ReturnValue returnValue = (ReturnValue) o;
                    entBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), EntBase.class);
                    // Flag and refreshFinish run before the list is shown, as in the other section
                    // loads.
                    isHomeBase = true;
                    refreshFinish();
                    if (entBaseList.size() > 0) {
                        entBaseMore.setVisibility(View.VISIBLE);
                        // The two-row grid takes an even count whole; an odd count above one drops
                        // its last item so both rows end level, e.g. 7 rows show 6, 10 show 10, 1
                        // shows 1.
                        if (entBaseList.size() % 2 == 0 || entBaseList.size() == 1) {
                            myBaseQuickAdapter.replaceData(entBaseList);
                        } else {
                            myBaseQuickAdapter.replaceData(entBaseList.subList(0, entBaseList.size() - 1));
                        }
                    } else {
                        // The More link is hidden when there is nothing to list.
                        entBaseMore.setVisibility(View.GONE);
                    }
                },
                () -> {
                    //  错误显示逻辑
                    makeToast("网络异常,获取数据失败！");
                    isHomeBase = true;
                    refreshFinish();
                });
        // Tapping a card opens the enterprise detail with the entity under the key ENTBASE;
        // tapping the address, registered as a child click target in convert, opens the location
        // screen with the entity in a bundle under entBase.
        myBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            jumpTo(EntBaseDetailActivity.class, "ENTBASE", (EntBase) adapter.getData().get(position));
        });
        myBaseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entBase", (EntBase) adapter.getData().get(position));
            jumpTo(EnterLocationActivity.class, bundle);
        });
    }

    public void initExp() {
        // Filter on three expert title values; page 0 with at most 10 rows.
        String search = "(a.ExpTitle = 04 or a.ExpTitle = 05 or a.ExpTitle = 03)";
        // A new Random per call, so each refresh shows a different order.
        Random rand = new Random();
        Momo.service(mContext, SoapProvider.create(ExpService.class).SearchExpCust("", search, 0, 10),
                (o) -> {
                    ReturnValue returnValue = (ReturnValue) o;
                    expCustList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ExpCust.class);
                    // Shuffling before trimming makes the shown cards a random pick from the
                    // fetched rows rather than always the first ones.
                    Collections.shuffle(expCustList, rand);
                    isExpCust = true;
                    refreshFinish();
                    if (expCustList.size() > 0) {
                        // Math.min keeps subList in range: 10 rows show 5 random ones, 3 rows show
                        // all 3.
                        myExpQuickAdapter.replaceData(expCustList.subList(0, Math.min(5, expCustList.size())));
                        expMore.setVisibility(View.VISIBLE);
                    } else {
                        expMore.setVisibility(View.GONE);
                    }
                },
                () -> {
                    //  错误显示逻辑
                    makeToast("网络异常,获取数据失败！");
                    isExpCust = true;
                    refreshFinish();
                });
        myExpQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            jumpTo(ExpDetailActivity.class, "EXPCUST", (ExpCust) adapter.getData().get(position));
        });
    }

    public void initHost() {
        String orderby = "";
        // Filter for hot published Q&A items; page 0 with at most 3 rows.
        String search = " a.ishot = 1 and a.conclass = 02 and a.contype = 01 and a.constatus = 01";
        Momo.service(mContext, SoapProvider.create(ConService.class).SearchConBase(orderby, search, 0, 3),
                (o) -> {

                    ReturnValue returnValue = (ReturnValue) o;
                    aqBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                    isHostCon = true;
                    refreshFinish();
                    if (aqBaseList.size() > 0) {
                        home_hosttopic_recycle.setVisibility(View.VISIBLE);
                        // host_more is also set by initHostContent; whichever of the two callbacks
                        // runs last decides its visibility.
                        host_more.setVisibility(View.VISIBLE);
                        myHostQuickAdapter.replaceData(aqBaseList);
                    } else {
                        host_more.setVisibility(View.GONE);
                        home_hosttopic_recycle.setVisibility(View.GONE);
                    }
                },
                () -> {
                    //  错误显示逻辑
                    makeToast("网络异常,获取数据失败！");
                    isHostCon = true;
                    refreshFinish();

                });
        myHostQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Q&A items open QaDetailActivity, while the hot content list opens ConnDetailActivity
            // under the same CONBASE key.
            jumpTo(QaDetailActivity.class, "CONBASE", (ConBase) adapter.getData().get(position));
        });
    }

    public void initHostContent() {
        String orderby = "";
        // Filter for hot published content items; page 0 with at most 3 rows.
        String search = " a.ishot = 1 and a.conclass = 04 and a.contype = 01 and a.constatus = 01";
        Momo.service(mContext, SoapProvider.create(ConService.class).SearchConBase(orderby, search, 0, 3),
                (o) -> {

                    ReturnValue returnValue = (ReturnValue) o;
                    conBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                    isHostQa = true;
                    refreshFinish();
                    if (conBaseList.size() > 0) {
                        home_hostcontent_recycle.setVisibility(View.VISIBLE);
                        host_more.setVisibility(View.VISIBLE);
                        // Replaces the list wholesale, so the section shows exactly the rows of
                        // the latest answer.
                        myHostContentQuickAdapter.replaceData(conBaseList);
                    } else {
                        host_more.setVisibility(View.GONE);
                        home_hostcontent_recycle.setVisibility(View.GONE);
                    }
                },
                () -> {
                    //  错误显示逻辑
                    makeToast("网络异常,获取数据失败！");
                    isHostQa = true;
                    refreshFinish();


                });
        myHostContentQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            jumpTo(ConnDetailActivity.class, "CONBASE", (ConBase) adapter.getData().get(position));
        });
    }

    /**
     * Does nothing for a guest. Otherwise it runs two independent queries: unread notices (filter
     * on isView = 0, up to 1000 rows) whose count fills the badge, and a one-row unfiltered query
     * whose first row fills notice_first. Neither query has an error callback here, and neither
     * reports to refreshFinish.
     */
    public void setNotificationsNumber() {
        if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
            String search = "d.isView = 0";
            Momo.service(mContext, SoapProvider.create(WorkService.class).SearchWorkNoticeByCust(cmsCust.getCustid(), search, 0, 1000),
                    (o) -> {
                        ReturnValue returnValue = (ReturnValue) o;
                        if (returnValue.success) {
                            noticesNumberList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), WorkNotice.class);
                            if (noticesNumberList.size() > 0) {
                                notificationsNumber.setVisibility(View.VISIBLE);
                                // The badge shows the number of rows returned, so it can be at
                                // most the page size of 1000.
                                notificationsNumber.setText(String.valueOf(noticesNumberList.size()));
                            } else {
                                notificationsNumber.setVisibility(View.GONE);
                            }
                        }
                    });
            // Reuses the variable with an empty filter, so the second query is not limited to
            // unread notices.
            search = "";
            Momo.service(mContext, SoapProvider.create(WorkService.class).SearchWorkNoticeByCust(cmsCust.getCustid(), search, 0, 1),
                    (o) -> {
                        ReturnValue returnValue = (ReturnValue) o;
                        if (returnValue.success) {
                            noticesNumberList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), WorkNotice.class);
                            if (noticesNumberList.size() > 0) {
                                notice_first.setText(noticesNumberList.get(0).getNoticetitle());
                                // notice_first becomes clickable only once a notice has arrived.
                                notice_first.setOnClickListener(this);
                                // Kept for onClick, which opens this notice under the key
                                // WORKNOTICE.
                                newworknotice = noticesNumberList.get(0);

                            }

                        }
                    });
        }
    }


    @Override
    public void onClick(View v) {
        // The base handler runs first, then the ids handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.my_cmsCount:
                // The notice list needs a logged-in customer; a guest gets the login prompt
                // dialog.
                if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
                    jumpTo(WorkNoticeListActivity.class);
                } else {
                    showDialog(UIUtils.getString(R.string.notice), "您还未登录，去登录...", "取消", "确定", true);
                }
                break;

            case R.id.notice_first:
                if (newworknotice != null) {
                    jumpTo(WorkNoticeDetailActivity.class, "WORKNOTICE", newworknotice);
                } else {
                    makeToast("暂无通知...");

                }
                break;


            case R.id.linearlayout01:
                //品牌
                jumpTo(QualityBrandClassificationActivity.class);
                break;
            case R.id.linearlayout02:
                jumpTo(CroppingPatternActivity.class);
                break;
            case R.id.linearlayout03:
                jumpTo(DotQueryActivity.class);
                break;
            case R.id.linearlayout04:
                jumpTo(ProhibitedDrugsListActivity.class);
                break;

            case R.id.entBaseMore:
                jumpTo(DomebeseActivity.class);
                break;
            case R.id.expMore:
                jumpTo(AgritechActivity.class);
                break;
            case R.id.host_more:
                // Same pattern as the menu's seventh entry, but switches to the shopping-cart tab
                // when hosted by MainActivity.
                if (getArguments() == null) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    if (mainActivity != null)
                        mainActivity.navigation.setSelectedItemId(R.id.navigation_shoppingcart);
                    else {
                        jumpTo(MainActivity.class);
                    }
                } else {
                    jumpTo(MainActivity.class);
                }

                break;
            case R.id.line_search:
                jumpTo(SearchActivity.class);
                break;

            default:
                break;
        }
    }

    /**
     * Ends the pull-to-refresh only when all five section flags are set; the notice queries are
     * not counted.
     */
    private void refreshFinish() {
        if (isBannerFinish && isHomeBase && isExpCust && isHostCon && isHostQa) {
            finishRefresh(refreshLayout);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view, then ButterKnife fills every @BindView field from it;
        // onInitView and later steps rely on these fields being set.
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play follows the visible lifetime: started here, stopped in onStop.
        homeBanner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any running refresh when the screen is left.
        context.stopRefresh(refreshLayout);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a login or logout that happened on another screen before the reload.
        cmsCust = getCmsCust();
        // Triggers the refresh listener registered in onInitData, reloading every section and the
        // notice badge with the customer just read.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        homeBanner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Adapter for the demonstration enterprise grid, one home_base_item per EntBase.
     */
    private static class MyBaseQuickAdapter extends BaseQuickAdapter<EntBase, BaseViewHolder> {
        MyBaseQuickAdapter() {
            super(R.layout.home_base_item);
        }


        @Override
        protected void convert(BaseViewHolder helper, EntBase item) {
            ImageView base_img = helper.itemView.findViewById(R.id.base_img);
            // Picks an icon by the first matching keyword in the type name, in this order:
            // research, planting, farm supplies, farm machinery, aquatic products, livestock; a
            // name with two keywords gets the earlier one, and an empty or unmatched name gets the
            // default image.
            if (TextUtils.isEmpty(item.getEnttypename())) {
                base_img.setImageResource(R.drawable.def);
            } else if (item.getEnttypename().contains("研究")) {
                base_img.setImageResource(R.drawable.yanjiu);
            } else if (item.getEnttypename().contains("种植")) {
                base_img.setImageResource(R.drawable.zhongzhi);
            } else if (item.getEnttypename().contains("农资")) {
                base_img.setImageResource(R.drawable.nongzi);
            } else if (item.getEnttypename().contains("农机")) {
                base_img.setImageResource(R.drawable.nongji);
            } else if (item.getEnttypename().contains("水产")) {
                base_img.setImageResource(R.drawable.shuichan);
            } else if (item.getEnttypename().contains("畜牧")) {
                base_img.setImageResource(R.drawable.xumu);
            } else {
                base_img.setImageResource(R.drawable.def);
            }
            // Name and address are cut to 10 characters by Utils.getSubString; the address is
            // registered as the child click target that initHomeBase listens to.
            helper.setText(R.id.base_name, Utils.getSubString(item.getEntshort(), 10)).
                    setText(R.id.enttypename, item.getEnttypename()).
                    setText(R.id.base_address, Utils.getSubString(item.getEntaddress(), 10)).
                    addOnClickListener(R.id.base_address);
        }
    }

    /**
     * Adapter for the expert cards, one home_exp_item per ExpCust.
     */
    private static class MyExpQuickAdapter extends BaseQuickAdapter<ExpCust, BaseViewHolder> {
        MyExpQuickAdapter() {
            super(R.layout.home_exp_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExpCust item) {
            View view = helper.itemView;
            ImageView exp_img = view.findViewById(R.id.exp_img);
            TextView exp_name = view.findViewById(R.id.exp_name);
            TextView exptitlename = view.findViewById(R.id.exptitlename);
            // Bold is set on every bind because rows are recycled between items.
            exp_name.getPaint().setFakeBoldText(true);
            exp_name.setText(item.getCustname());
            exptitlename.setText(item.getExptitlename());
            // The head image is loaded from the file-download endpoint with the expert's image
            // path appended.
            ImageUtils.loadheadImage(mContext, exp_img, "http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + item.getExpimage());
        }
    }

    /**
     * Adapter for the hot Q&A list, one home_host_qa row per ConBase.
     */
    private static class MyHostQuickAdapter extends BaseQuickAdapter<ConBase, BaseViewHolder> {
        MyHostQuickAdapter() {
            super(R.layout.home_host_qa);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConBase item) {
            View view = helper.itemView;
            ImageView host_img = view.findViewById(R.id.host_img);
            TextView home_aq_title = view.findViewById(R.id.home_aq_title);
            TextView aq_viewcount = view.findViewById(R.id.aq_viewcount);
            TextView aq_commentcount = view.findViewById(R.id.aq_commentcount);

            // The image loads only when the item has a title image path.
            if (!TextUtils.isEmpty(item.getContitleimage())) {
                ImageUtils.loadpubImage(mContext, host_img, "http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + item.getContitleimage());
            }

            home_aq_title.setText(item.getContitle());
            // Counts are turned into strings first, because setText with an int would be read as a
            // string resource id.
            aq_viewcount.setText(Integer.toString(item.getViewcount()));
            aq_commentcount.setText(Integer.toString(item.getCommentcount()));

        }
    }

    /**
     * Adapter for the hot content list, one home_host_content row per ConBase.
     */
    private static class MyHostContentQuickAdapter extends BaseQuickAdapter<ConBase, BaseViewHolder> {
        MyHostContentQuickAdapter() {
            super(R.layout.home_host_content);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConBase item) {
            ImageView host_con_img = helper.itemView.findViewById(R.id.host_con_img);
            if (!TextUtils.isEmpty(item.getContitleimage())) {
                ImageUtils.loadpubImage(mContext, host_con_img, "http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + item.getContitleimage());
            }

            // View and like counts go through String.valueOf for the same reason: an int passed to
            // setText would be read as a resource id.
            helper.setText(R.id.con_host_title, item.getContitle())
                    .setText(R.id.con_columnname, item.getColumnname())
                    .setText(R.id.host_count, String.valueOf(item.getViewcount()))
                    .setText(R.id.host_likecount, String.valueOf(item.getLikecount()));
        }
    }


    /**
     * Adapter for the menu grid, reusing the layout_fragment_mine_item layout.
     */
    private static class MyMenuQuickAdapter extends BaseQuickAdapter<ImageviewWithBottomTextBean, BaseViewHolder> {
        MyMenuQuickAdapter() {
            super(R.layout.layout_fragment_mine_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ImageviewWithBottomTextBean item) {
            View view = helper.itemView;
            ImageView image_icon = view.findViewById(R.id.image_icon);
            TextView tv_text = view.findViewById(R.id.tv_text);
            // The bean stores resource ids, which UIUtils resolves to the drawable and text at
            // bind time.
            image_icon.setImageDrawable(UIUtils.getDrawable(item.getDrawableRes()));
            tv_text.setText(UIUtils.getString(item.getText()));
        }
    }
}
