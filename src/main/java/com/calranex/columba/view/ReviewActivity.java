/*
 * Shows a configurable review screen chosen by the MENU_ID intent extra. initView looks up a
 * ReviewConfig in a shared static SparseArray, filling it from the review_config.json asset the
 * first time, then builds tabs and finds the drawer. setUpView binds a ReviewVM and adds one
 * ReviewFragment per configured page. onCreateOptionsMenu turns the config's comma-separated menu
 * string into refresh, add, save, submit-only and search actions. It reads config, vm and mDrawer,
 * so it relies on both setup steps having found a config.
 */
package com.calranex.columba.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.calranex.columba.BR;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.BaseFragmentActivity;
import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.model.ReviewConfig;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.Utils;
import com.calranex.columba.util.view.lazyform.AbstractFormBuilder;
import com.calranex.columba.util.view.lazyform.DefaultFormBuilder;
import com.calranex.columba.util.view.psearch.PSearch;
import com.calranex.columba.view.fragment.ReviewFragment;
import com.calranex.columba.viewmodel.ReviewVM;

import java.lang.reflect.Field;
import java.util.List;

public class ReviewActivity extends BaseFragmentActivity {

    /**
     * Request code checked in onActivityResult; an OK result with this code triggers refreshData.
     */
    static final int REQUEST_ADD = 250;

    protected ReviewVM vm;
    protected ReviewConfig config;
    protected DrawerLayout mDrawer;

    public void setItemLayout(@LayoutRes int itemLayout) {
        this.itemLayout = itemLayout;
    }

    private int itemLayout;

    @Override
    protected int frameLayout() {
        return R.id.review_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Search text arrives on token 25; unless handled here it is forwarded to the current tab on token 33
        Messenger.getDefault().register(this, 25, String.class, (res) -> {

            // Closes the end drawer that the search menu item opens; mDrawer stays null until
            // initView finds a config.
            if (mDrawer != null) mDrawer.closeDrawer(GravityCompat.END);

            if (!onSearch(res))
                Messenger.getDefault().send(new Pair<>(getCurrentTabNum(), res), 33);
        });
    }

    /**
     * Hook for subclasses: returning true consumes the search text, while the default false
     * forwards it to the current tab.
     */
    protected boolean onSearch(String withPrimaryKey) {
        return false;
    }

    /**
     * Each fragment gets the whole config as JSON plus its page index, and also a resolved item
     * layout ID when the page names one.
     */
    protected void addFrags(ReviewConfig config) {
        for (int i = 0; i < config.pages.size(); i++) {
            ReviewFragment fragment = new ReviewFragment();
            Bundle configBundle = new Bundle();
            configBundle.putString("REVIEW_CONFIG", JsonUtils.getJsonFromBean(config));
            configBundle.putInt("INDEX", i);

            if (!TextUtils.isEmpty(config.pages.get(i).itemLayout)) {

                // itemLayout has the form package/layoutName. For example,
                // com.example.app/item_row resolves the static field item_row of
                // com.example.app.R$layout by reflection.
                String packageName = config.pages.get(i).itemLayout.split("/")[0];
                String layoutName = config.pages.get(i).itemLayout.split("/")[1];

                try {
                    Class rClass = Class.forName(packageName + ".R$layout");
                    Field field = rClass.getField(layoutName);
                    int layoutID = field.getInt(null);

                    // A field value of 0 is not stored, so the fragment then gets no
                    // REVIEW_ITEM_LAYOUT.
                    if (layoutID != 0) {
                        configBundle.putInt("REVIEW_ITEM_LAYOUT", layoutID);
                    }
                } catch (Exception e) {
                    // A missing class or field is only printed, and the fragment is still added,
                    // without REVIEW_ITEM_LAYOUT.
                    e.printStackTrace();
                }
            }

            fragment.setArguments(configBundle);
            addFragment(fragment);
        }
    }

    @Override
    protected void setUpView() {
        setBinding(R.layout.activity_review);

        // With no config, the layout is bound but no view model, fragments or toolbar title are
        // set.
        if (config != null) {
            vm = new ReviewVM(this, config);
            setVariable(BR.viewModel, vm);

            addFrags(config);
            initReviewToolBar(config.title);
        }
    }

    protected void initReviewToolBar(String title) {
        initToolbar(R.id.toolBar, title);
    }

    @Override
    protected void initView() {
        super.initView();

        PSearch pSearch = (PSearch) getBView(R.id.lazy_p_search);

        // A missing MENU_ID extra reads as 0.
        int menuId = getIntent().getExtras().getInt("MENU_ID");
        // The map is static, so it is parsed from assets once and then shared by later instances
        // while it stays non-empty.
        if (MomoConfigurator.Config.ReviewConfigMap == null || MomoConfigurator.Config.ReviewConfigMap.size() == 0) {
            MomoConfigurator.Config.ReviewConfigMap = new SparseArray<>();
            List<ReviewConfig> reviewConfigList = JsonUtils.getArrayFromAssets(mContext, "review_config.json", ReviewConfig.class);
            for (ReviewConfig reviewConfig : reviewConfigList) {
                // A config with a nonzero id, or with no idList, is keyed by its id. Otherwise it
                // is stored under each idList entry: id 0 with idList [3, 7] lands at keys 3 and
                // 7. A later config with the same key replaces the earlier one.
                if (reviewConfig.id != 0 || Utils.listIsEmpty(reviewConfig.idList))
                    MomoConfigurator.Config.ReviewConfigMap.put(reviewConfig.id, reviewConfig);
                else for (Integer id : reviewConfig.idList) {
                    MomoConfigurator.Config.ReviewConfigMap.put(id, reviewConfig);
                }
            }
        }

        config = MomoConfigurator.Config.ReviewConfigMap.get(menuId);

        // An unknown menu ID shows a toast and finishes the activity, leaving mDrawer null.
        if (config == null) {
            umi.makeToast("菜单暂不可用");
            finish();
        } else {

            TabLayout topTab = (TabLayout) getBView(R.id.top_tab);

            // Tabs appear only when there are two or more pages; with one page or none, the tab
            // bar is hidden.
            if (!Utils.listIsEmpty(config.pages) && config.pages.size() > 1) {

                for (ReviewConfig.Page page : config.pages) {
                    TabLayout.Tab tab = topTab.newTab();
                    tab.setText(page.name);
                    topTab.addTab(tab);
                }

                topTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Changing page switches the shown fragment and also calls reset on the
                        // search panel.
                        switchFrag(tab.getPosition());
                        pSearch.reset();
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            } else {
                topTab.setVisibility(View.GONE);
            }
            mDrawer = (DrawerLayout) getBView(R.id.drawerLayout);
        }
    }

    /**
     * Sends token 32 with no payload to whatever has registered for it.
     */
    protected void refreshData() {
        Messenger.getDefault().sendNoMsg(32);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Spaces are removed before splitting, so "add, search" yields add and search, and the
        // matching below is exact.
        final List<String> menus = Utils.array2List(config.menu.replace(" ", "").split(","));
        getMenuInflater().inflate(R.menu.search_add, menu);
        menu.findItem(R.id.nav_refresh).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                refreshData();
                return true;
            }
        });

        // One button serves add, save and submit_only, and the listeners below decide what it
        // does.
        menu.findItem(R.id.nav_add).setVisible(menus.contains("add") || menus.contains("save") || menus.contains("submit_only"));
        menu.findItem(R.id.nav_search).setVisible(menus.contains("search"));

        // submit_only takes precedence over add when both are listed; save applies only when
        // neither is present.
        if (menus.contains("add") || menus.contains("submit_only")) {
            menu.findItem(R.id.nav_add).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    if (menus.contains("submit_only")) submitOnly();
                    else add();
                    return true;
                }
            });
        } else if (menus.contains("save")) {
            menu.findItem(R.id.nav_add).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    save();
                    return true;
                }
            });
        }

        // Search fills the view model's search items and enables the end drawer; without search
        // the drawer is locked closed.
        if (menus.contains("search")) {
            vm.searchItems.set(config.searchItems);
            menu.findItem(R.id.nav_search).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    mDrawer.openDrawer(Gravity.END);
                    return true;
                }
            });

            setOnBackBtnClickedListener(new BaseActivity.OnBackBtnClickedListener() {
                @Override
                public boolean onClick() {
                    // Returns true only when the press closed an open drawer.
                    boolean isAction = false;
                    if (mDrawer.isDrawerOpen(Gravity.END)) {
                        mDrawer.closeDrawer(Gravity.END);
                        isAction = true;
                    }
                    return isAction;
                }
            });

            mDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                }

                @Override
                public void onDrawerOpened(@NonNull View drawerView) {
                }

                @Override
                public void onDrawerClosed(@NonNull View drawerView) {
                    // Hides the soft keyboard whenever the drawer closes.
                    Utils.hideAllInput(ReviewActivity.this);
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                }
            });
        } else {
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        return true;
    }

    protected void add() {

        formAdd(ReviewActivity.this, config, getCurrentTabNum());
    }

    /**
     * save offers only the create button and submitOnly only submit_only, while add goes through
     * buildFormAdd with submit and create.
     */
    protected void save() {

        buildForm(this, config, getCurrentTabNum()).addBtn("create", "保存").go();
    }

    protected void submitOnly() {

        buildForm(this, config, getCurrentTabNum()).addBtn("submit_only", "提交").go();
    }

    /**
     * Static, so other screens can open the add form for any config and page index.
     */
    public static void formAdd(BaseActivity mContext, ReviewConfig config, int index) {
        buildFormAdd(mContext, config, index).go();
    }

    public static AbstractFormBuilder buildFormAdd(BaseActivity mContext, ReviewConfig config, int index) {
        return buildForm(mContext, config, index).addBtn("submit", "提交").addBtn("create", "预存");
    }

    /**
     * The form name is formName_add when set, otherwise formName plus _new (order gives
     * order_new). The code is the selected page's code, with config.code as the alternative, and
     * index is not read when pages is empty. The submit action defaults to Save.
     */
    public static AbstractFormBuilder buildForm(BaseActivity mContext, ReviewConfig config, int index) {
        return new DefaultFormBuilder(mContext).title(config.title).formName(config.formName_add == null ? config.formName + "_new" : config.formName_add).code(Utils.getString(Utils.listIsEmpty(config.pages) ? null : config.pages.get(index).code, config.code)).submitActionName(TextUtils.isEmpty(config.submitActionName) ? "Save" : config.submitActionName);
    }

}
