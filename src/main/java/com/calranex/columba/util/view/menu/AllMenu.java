/*
 * Shows menu groups as a scrolling list under a tab strip with one tab per group, and keeps the
 * two in step. setMenus adds a tab and a list row together for each group that has an enabled
 * item, so tab i and row i match. onMeasure records each row's pixel height in menuGroupHeights.
 * The scroll listener uses those heights to move the tab indicator, and the tab listener uses them
 * to scroll to a group's start. onLayout uses the last height once to pad the list's bottom, and
 * each row colors itself from its first item's icon.
 */
package com.calranex.columba.util.view.menu;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.github.florent37.glidepalette.GlidePalette;
import com.calranex.columba.BR;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.model.MenuItem;
import com.calranex.columba.model.MenuMap;
import com.calranex.columba.util.Utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

/**
 * desc:所有菜单
 */
public class AllMenu extends LinearLayout{
    /**
     * Bound to the layout as its viewModel variable; its itemViewModel list supplies the rows of
     * the menu list.
     */
    ViewModel viewModel;
    /**
     * Filled by a cast in the constructor, so this view must be inflated with a BaseActivity
     * context or construction throws ClassCastException.
     */
    private BaseActivity mContext;
    /**
     * Built once in the constructor. setMenus detaches it while rebuilding tabs, so that adding
     * tabs, which can select the first one, does not start a scroll.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private TabLayout topTab;
    private RecyclerView recyclerView;
    /**
     * Row heights in adapter order, one per group, so index i matches tab i; onMeasure clears and
     * refills it from the laid-out rows.
     */
    private List<Integer> menuGroupHeights;
    private CoordinatorLayout mCoordinatorLayout;
    /**
     * Makes the bottom margin apply once; onMeasure clears it when the first row has grown, so the
     * next layout computes the margin again.
     */
    private boolean marginBottomSet;
    private int bottomMargin;
    private int currentIndex;//当前点击的tab的位置

    public AllMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        viewModel = new ViewModel();
        mContext = (BaseActivity) context;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_all_menu, this, true);
        binding.setVariable(BR.viewModel, viewModel);

        topTab = (TabLayout) findViewById(R.id.top_tab);
        recyclerView = (RecyclerView) findViewById(R.id.all_menu_list);
        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.all_menu_scv);
        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.all_menu_cl);
        AppBarLayout mAppBarLayout = (AppBarLayout) findViewById(R.id.all_menu_app_bar);
        menuGroupHeights = new LinkedList<>();
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(recyclerView != null) {
                    int total = 0;
                    int pos = 0;
                    // pos ends as the last group whose start offset is at or below scrollY; with
                    // heights [300, 500, 200] and scrollY 450, the starts are 0, 300 and 800, so
                    // pos is 1.
                    for (int i = 0; i < menuGroupHeights.size(); i++) {
                        if (scrollY >= total)
                            pos = i;
                        total += menuGroupHeights.get(i);
                    }

                    int totalBefore = 0;
                    for (int i = 0; i < pos; i++)
                        totalBefore += menuGroupHeights.get(i);
                    // Fraction of the current group scrolled past: (450 - 300) / 500 = 0.3, so the
                    // indicator sits 30% of the way from tab 1 toward tab 2.
                    float offset = (float) (scrollY - totalBefore) / menuGroupHeights.get(pos);
                    // setScrollPosition only moves the indicator and does not select a tab, so
                    // scrolling does not call back into scrollToGroupByTab.
                    topTab.setScrollPosition(pos, offset, true);
                }
            }
        });
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                scrollToGroupByTab(tab, mAppBarLayout, mCoordinatorLayout, scrollView, topTab, recyclerView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting also scrolls, so tapping the highlighted tab after scrolling away
                // within its group returns to the group's start.
                scrollToGroupByTab(tab, mAppBarLayout, mCoordinatorLayout, scrollView, topTab, recyclerView);
            }
        };
    }

    /**
     * Replaces all tabs and rows. Groups with no items or with no enabled item get neither a tab
     * nor a row, which keeps tab positions and row indexes aligned.
     */
    public void setMenus(List<MenuMap> menuMap){
        if(viewModel != null && topTab != null) {
            topTab.removeOnTabSelectedListener(tabSelectedListener);
            topTab.removeAllTabs();
            viewModel.itemViewModel.clear();
            List<ItemVM> vms = new ArrayList<>();
            for(MenuMap map : menuMap){
                if(!Utils.listIsEmpty(map.menuItems)) {
                    for(MenuItem menuItem : map.menuItems) {
                        if(menuItem.enabled) {//添加tab和tab项
                            TabLayout.Tab tab = topTab.newTab();
                            tab.setText(map.groupName);
                            topTab.addTab(tab);
                            vms.add(new ItemVM(map.groupName, map.menuItems));
                            // Stops at the first enabled item, giving one tab per group; ItemVM
                            // filters the full list itself.
                            break;
                        }
                    }
                }
            }
            // Rows are added in one batch after the tabs, and the listener is attached again only
            // after both are complete.
            viewModel.itemViewModel.addAll(vms);
            topTab.addOnTabSelectedListener(tabSelectedListener);
        }
    }

    /**
     * 滚动到tab对应的分组
     * @param tab tab
     * @param mAppBarLayout AppBarLayout
     * @param mCoordinatorLayout CoordinatorLayout
     * @param scrollView NestedScrollView
     * @param topTab TabLayout
     * @param recyclerView RecyclerView
     */
    private void scrollToGroupByTab(TabLayout.Tab tab, AppBarLayout mAppBarLayout,
                                    CoordinatorLayout mCoordinatorLayout, NestedScrollView scrollView,
                                    TabLayout topTab, RecyclerView recyclerView) {
        // Uses the heights from onMeasure and reads them from the laid-out rows only if none are
        // recorded yet.
        currentIndex = tab.getPosition();
        if(Utils.listIsEmpty(menuGroupHeights)) {
            menuGroupHeights = new LinkedList<>();
            for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
                View item = recyclerView.getLayoutManager().findViewByPosition(i);
                menuGroupHeights.add(item.getHeight());
            }
        }
        // Passes topTab.getTop() as the scroll distance to the AppBarLayout behavior, as if the
        // user had scrolled, so the header above the tabs collapses before the content moves.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) mAppBarLayout
                .getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.onNestedPreScroll(mCoordinatorLayout, mAppBarLayout, scrollView,
                    0, topTab.getTop(), new int[]{0, 0}, 0);
        }
        // h is the sum of the heights of the groups before the tab; with [300, 500, 200] and tab
        // 2, h = 800, the start of the third group.
        int h = 0;
        for(int i=0;i<currentIndex;i++)
            h += menuGroupHeights.get(i);
        scrollView.scrollTo(0, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs once heights exist and the margin is not yet set. With a container of 1200, tabs of
        // 100 and a last group of 200, the margin is 900, which leaves room to scroll the last
        // group up to the tab strip.
        if(mCoordinatorLayout != null && topTab != null && recyclerView != null && !marginBottomSet && !Utils.listIsEmpty(menuGroupHeights)) {
            int height = mCoordinatorLayout.getHeight();
            int height1 = topTab.getHeight();
            bottomMargin = height - (menuGroupHeights.get(menuGroupHeights.size() - 1) + height1);
            LinearLayout.LayoutParams layoutParams = (LayoutParams) recyclerView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, bottomMargin);
            recyclerView.setLayoutParams(layoutParams);
            marginBottomSet = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(menuGroupHeights != null){//设置分组的高度
            if(menuGroupHeights.size() > 0) {
                // A first row taller than its recorded height means the rows have changed, so the
                // margin must be computed again.
                if (menuGroupHeights.get(0) < recyclerView.getLayoutManager().findViewByPosition(0).getHeight())
                    marginBottomSet = false;
                menuGroupHeights.clear();
            }
            // Heights are read from the rows the layout manager has currently laid out, in adapter
            // order.
            for(int i=0;i<recyclerView.getAdapter().getItemCount();i++){
                View item = recyclerView.getLayoutManager().findViewByPosition(i);
                menuGroupHeights.add(item.getHeight());
            }
        }
    }

    public class ViewModel{
        public final ObservableList<ItemVM> itemViewModel = new ObservableArrayList();
        /**
         * Binds each ItemVM as the viewModel variable of view_all_menu_item.
         */
        public final ItemView itemView = ItemView.of(BR.viewModel, R.layout.view_all_menu_item);
    }

    public class ItemVM{
        public final ObservableInt pinColor = new ObservableInt();
        public final ObservableList<MenuItem> menuItems = new ObservableArrayList<>();
        public final ObservableField<String> menuTitle = new ObservableField<>();
        public ItemVM(String title, List<MenuItem> menus){
            menuTitle.set(title);
            if(!Utils.listIsEmpty(menus)) {
                // The color comes from the first item in the full list, enabled or not; the URL is
                // the server resource prefix plus the item's icon path.
                String url = MomoConfigurator.Config.SERVER_RES + menus.get(0).icon;
                // preload fetches the image only to sample it. The callback runs later and sets
                // pinColor only when a vibrant swatch exists; otherwise it stays 0.
                Glide.with(mContext)
                        .load(url)
                        .listener(GlidePalette
                                .with(url)
                                .use(0)
                                .intoCallBack(palette -> {
                                    if(palette != null && palette.getVibrantSwatch() != null)
                                        pinColor.set(palette.getVibrantSwatch().getRgb());
                                })
                                .crossfade(true))
                        .preload();
            }
            // Only enabled items appear in the row, although the icon color above may come from a
            // disabled one.
            for(MenuItem menu : menus){
                if(menu.enabled) menuItems.add(menu);
            }
        }
    }

    /**
     * 增加view 块
     * @param view view
     */
    public void setTopContent(View view) {
        // Each call appends one more view to the top container, above the tabs and the list.
        LinearLayout topContainer = (LinearLayout) findViewById(R.id.all_menu_top);
        topContainer.addView(view);
    }
}
