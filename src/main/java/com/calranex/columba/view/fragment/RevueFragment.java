/*
 * Hosts a set of review pages described by a ReviewConfig chosen through the MENU_ID argument.
 * onCreateVm loads review_config.json from assets once into a shared SparseArray, looks up the
 * config and builds ReviewVM. setUpView then adds one ReviewFragment per page and sets up the
 * toolbar, and initView builds tabs that switch between pages. The options menu, driven by the
 * config's comma-separated menu string, offers refresh, add, save or submit actions and a search
 * drawer. Searches arrive on token 25 and are forwarded on token 33 with the current tab number
 * unless onSearch handles them, while refresh broadcasts token 32 to the pages.
 */
package com.calranex.columba.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseFragmentsFragment;
import com.calranex.columba.base.BaseViewModel;
import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.model.ReviewConfig;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.Utils;
import com.calranex.columba.util.view.psearch.PSearch;
import com.calranex.columba.view.ReviewActivity;
import com.calranex.columba.viewmodel.ReviewVM;

import java.util.List;

public class RevueFragment extends BaseFragmentsFragment {
    /**
     * Null when MENU_ID is absent or has no entry in the map; setUpView, initView and the menu
     * check for this.
     */
    protected ReviewConfig config;
    protected ReviewVM vm;
    /**
     * Assigned at the end of initView; the search handler null-checks it, but the menu code uses
     * it directly.
     */
    protected DrawerLayout mDrawer;
    /**
     * In this class only setCurrentTabNum writes this value; add, save, submitOnly and search
     * forwarding read it.
     */
    private int currentTabNum;

    @Override
    public int getCurrentTabNum() {
        return currentTabNum;
    }

    public void setCurrentTabNum(int currentTabNum) {
        this.currentTabNum = currentTabNum;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // token 25: search submitted; token 33: search forwarded to the current page
        Messenger.getDefault().register(this, 25, String.class, search -> {
            if (mDrawer != null) {
                mDrawer.closeDrawer(GravityCompat.END);
            }
            // The default onSearch returns false, so every search is forwarded; a subclass returns
            // true to handle the search itself.
            if (!onSearch(search)) {
                // For example, searching "abc" on tab 1 sends Pair(1, "abc") with token 33.
                Messenger.getDefault().send(new Pair(getCurrentTabNum(), search), 33);
            }
        });
    }

    protected boolean onSearch(String search) {
        return false;
    }

    @Override
    protected Integer layout() {
        return R.layout.activity_review;
    }

    @Override
    protected int frameLayout() {
        return R.id.review_content;
    }

    @Override
    protected BaseViewModel onCreateVm() {
        // Without arguments no view model is created.
        if (getArguments() == null) return null;
        int menuID = getArguments().getInt("MENU_ID");
        // The map is static and is rebuilt only when it is null or empty, so later instances reuse
        // the parsed file.
        if (MomoConfigurator.Config.ReviewConfigMap == null || MomoConfigurator.Config.ReviewConfigMap.size() == 0) {
            MomoConfigurator.Config.ReviewConfigMap = new SparseArray<>();
            List<ReviewConfig> reviewConfigList = JsonUtils.getArrayFromAssets(mContext, "review_config.json", ReviewConfig.class);
            for (ReviewConfig reviewConfig : reviewConfigList) {
                // An entry with id 0 and a non-empty idList is registered under each listed id;
                // for example, idList [5, 7] maps both 5 and 7 to the same config. Any other entry
                // is stored under its own id. For duplicate ids, the later entry replaces the
                // earlier one.
                if (reviewConfig.id == 0 && !Utils.listIsEmpty(reviewConfig.idList)) {
                    for (Integer id : reviewConfig.idList) {
                        MomoConfigurator.Config.ReviewConfigMap.put(id, reviewConfig);
                    }
                } else {
                    MomoConfigurator.Config.ReviewConfigMap.put(reviewConfig.id, reviewConfig);
                }
            }
        }
        config = MomoConfigurator.Config.ReviewConfigMap.get(menuID);
        // A missing config only shows a toast; ReviewVM is still built with a null config.
        if (config == null) {
            umi.makeToast("菜单暂不可用");
        }
        vm = new ReviewVM(mContext, config);
        return vm;
    }

    protected void addFrags(ReviewConfig config) {
        for (int i = 0; i < config.pages.size(); i++) {
            ReviewFragment fragment = new ReviewFragment();
            Bundle configBundle = new Bundle();
            // Each page receives the whole config as JSON plus its own page index.
            configBundle.putString("REVIEW_CONFIG", JsonUtils.getJsonFromBean(config));
            configBundle.putInt("INDEX", i);
            if (!TextUtils.isEmpty(config.pages.get(i).itemLayout)) {
                // itemLayout has the form "package/name". For example, "com.calranex.columba/item_x"
                // resolves by reflection to com.calranex.columba.R$layout.item_x.
                String packageName = config.pages.get(i).itemLayout.split("/")[0];
                String layoutName = config.pages.get(i).itemLayout.split("/")[1];
                try {
                    int layoutID = (Integer) Class.forName(packageName + ".R$layout").getField(layoutName).get(null);
                    // A zero id is not stored, so that page gets no REVIEW_ITEM_LAYOUT argument.
                    if (layoutID != 0) {
                        configBundle.putInt("REVIEW_ITEM_LAYOUT", layoutID);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            fragment.setArguments(configBundle);
            addFragment(fragment);
        }
    }

    @Override
    protected void setUpView() {
        if (config == null) return;
        addFrags(config);
        if (!TextUtils.isEmpty(config.title)) {
            initReviewToolBar(config.title);
        } else {
            // With no title, both the toolbar and its divider are hidden.
            Toolbar toolbar = getBView(R.id.toolBar);
            toolbar.setVisibility(View.GONE);
            View tooBarDivider = getBView(R.id.toolBar_divider);
            tooBarDivider.setVisibility(View.GONE);
        }
    }

    protected void initReviewToolBar(String title) {
        initToolbar(R.id.toolBar, config.backBtn, title);
    }

    @Override
    protected void initView() {
        super.initView();
        PSearch pSearch = getBView(R.id.lazy_p_search);
        TabLayout topTab = getBView(R.id.top_tab);
        // The tab bar appears only for two or more pages; a single page is shown without tabs.
        if (config == null || Utils.listIsEmpty(config.pages) || config.pages.size() <= 1) {
            topTab.setVisibility(View.GONE);
        } else {
            for (ReviewConfig.Page page : config.pages) {
                TabLayout.Tab tab = topTab.newTab();
                tab.setText(page.name);
                topTab.addTab(tab);
            }
            topTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    switchFrag(tab.getPosition());
                    // Switching tabs also resets the search panel.
                    pSearch.reset();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        mDrawer = getBView(R.id.drawerLayout);
    }

    protected void refreshData() {
        // token 32: asks the page fragments to reload
        Messenger.getDefault().sendNoMsg(32);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK reply to request 250 reloads every page through token 32.
        if (requestCode == 250 && resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (config == null) return;
        // Spaces are removed before splitting on commas, so "add, search" becomes ["add",
        // "search"].
        List<String> menus = Utils.array2List(config.menu.replace(" ", "").split(","));
        inflater.inflate(R.menu.search_add, menu);
        menu.findItem(R.id.nav_refresh).setOnMenuItemClickListener(item -> {
            refreshData();
            return true;
        });
        menu.findItem(R.id.nav_add).setVisible(menus.contains("add") || menus.contains("save") || menus.contains("submit_only"));
        menu.findItem(R.id.nav_search).setVisible(menus.contains("search"));
        // submit_only wins over add, and save is used only when neither is listed; for example,
        // "save,add" makes the button call add().
        if (menus.contains("add") || menus.contains("submit_only")) {
            menu.findItem(R.id.nav_add).setOnMenuItemClickListener(item -> {
                if (menus.contains("submit_only")) {
                    submitOnly();
                } else {
                    add();
                }
                return true;
            });
        } else if (menus.contains("save")) {
            menu.findItem(R.id.nav_add).setOnMenuItemClickListener(item -> {
                save();
                return true;
            });
        }
        if (menus.contains("search")) {
            // The config's search fields are handed to the view model for the drawer.
            vm.searchItems.set(config.searchItems);
            menu.findItem(R.id.nav_search).setOnMenuItemClickListener(item -> {
                mDrawer.openDrawer(GravityCompat.END);
                return true;
            });
            // Back is consumed, by returning true, only when it closes an open search drawer.
            mContext.setOnBackBtnClickedListener(() -> {
                boolean val = false;
                if (mDrawer.isDrawerOpen(GravityCompat.END)) {
                    mDrawer.closeDrawer(GravityCompat.END);
                    val = true;
                }
                return val;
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
                    // Closing the drawer hides any open soft keyboard.
                    Utils.hideAllInput(mContext);
                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });
        } else {
            // Without search, the drawer is locked closed so it cannot be swiped open.
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    protected void add() {
        ReviewActivity.formAdd(mContext, config, getCurrentTabNum());
    }

    protected void save() {
        // The form gets a single button keyed "create"; submitOnly below uses the key
        // "submit_only" instead.
        ReviewActivity.buildForm(mContext, config, getCurrentTabNum()).addBtn("create", "保存").go();
    }

    protected void submitOnly() {
        ReviewActivity.buildForm(mContext, config, getCurrentTabNum()).addBtn("submit_only", "提交").go();
    }
}
