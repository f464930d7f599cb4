/*
 * Search screen that toggles between two states. The first shows fixed hot-search tags and up to
 * 20 saved history entries. The second, shown after a non-empty submit, is a three-tab pager of
 * SearchFragment pages. Tag and history chips call search.setQuery(text, true), so every search
 * goes through onQueryTextSubmit, which records the keyword in query and calls goSearch. goSearch
 * saves new keywords with SearchDao. initSearchView restores the first state and rebuilds the
 * history from SearchDao. It is reached on start, when the SearchView is clicked or closed, and
 * when back is pressed while results show.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.search.SearchDao;
import com.welretro.aatc.view.Fragment.SearchFragment;
import com.xsy.lib.ShowButtonLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SearchActivity extends ProjectBaseActivity {

    @BindView(R.id.back)
    protected TextView back;
    @BindView(R.id.line_search)
    protected SearchView search;
    @BindView(R.id.search_history)
    protected ShowButtonLayout searchHistory;
    @BindView(R.id.search_keyword)
    protected ShowButtonLayout searchKeyword;
    @BindView(R.id.clear)
    protected TextView clear;
    @BindView(R.id.lib_tablayout)
    protected TabLayout libTabLayout;
    @BindView(R.id.lib_tab_viewpager)
    protected ViewPager libTabViewpager;
    @BindView(R.id.textView14)
    protected LinearLayout textView14;
    @BindView(R.id.textView13)
    protected LinearLayout textView13;


    /**
     * Created in onInitView; backs the stored history that initSearchView reads, goSearch writes
     * and the clear button deletes.
     */
    private SearchDao searchDao;
    /**
     * Set on every submit, including empty text, and returned by getQuery; it is null before the
     * first submit.
     */
    private String query;
    /**
     * Rebuilt with new fragments on every search.
     */
    private List<ProjectBaseFragment> tabFragments;
    /**
     * Read by position in getPageTitle, so it needs one entry per fragment in tabFragments, which
     * is three.
     */
    private String[] mTabTitles = {"资讯", "问答", "培训"};
    List<String> queryData = new ArrayList<>();
    /* 热搜标签 */
    String[] tags = {"稻米", "蔬菜", "玉米", "食用菌", "西瓜", "甜瓜", "葡萄",
            "桃子", "梨", "无土栽培", "水产养殖", "精准农业", "示范基地", "草莓",
            "作物品种", "葡萄", "合作社", "绿色生态", "农药"};

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchDao = new SearchDao(SearchActivity.this);

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSearchView();
            }
        });
        // Reaches the SearchView's inner text field through the AppCompat id search_src_text to
        // set its font size to 14 sp.
        SearchView.SearchAutoComplete textView = (SearchView.SearchAutoComplete) search.findViewById(R.id.search_src_text);
        textView.setTextSize(14);
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String keywords) {
                setQuery(keywords);
                goSearch(keywords);
                // Returning false lets the SearchView also run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        search.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                initSearchView();
                return false;
            }
        });

        /** 删除搜索历史 */
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the chips and deletes the stored history; new chips appear only the next
                // time initSearchView runs.
                searchHistory.removeAllViews();
                searchDao.deleteData();
            }
        });

        /** 添加热搜 */
        for (String text : tags) {
            // Inflated against searchKeyword for its layout params but not attached, then added
            // explicitly below.
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.hot_search_tv, searchKeyword, false);
            tv.setText(text);
            tv.setTag(text);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String tag = (String) view.getTag();
                    // Passing true submits the query, which runs onQueryTextSubmit and so
                    // goSearch.
                    search.setQuery(tag, true);
                }
            });
            searchKeyword.addView(tv);
        }
        search.setQueryHint("请输入查询条件");
        initSearchView();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    /**
     * 进行搜索
     */
    private void goSearch(String keywords) {
        // Empty keywords leave the screen unchanged. Otherwise the tag and history views are
        // hidden, the tabs are rebuilt, and the keyword is stored only when hasData reports it
        // absent.
        if (!keywords.isEmpty()) {
            textView13.setVisibility(View.GONE);
            searchKeyword.setVisibility(View.GONE);
            clear.setVisibility(View.GONE);
            textView14.setVisibility(View.GONE);
            searchHistory.setVisibility(View.GONE);
            libTabViewpager.setVisibility(View.VISIBLE);
            libTabLayout.setVisibility(View.VISIBLE);

            initTablayout();
            if (!searchDao.hasData(keywords)) {
                searchDao.insertData(keywords);
            }
        }
    }
    /**
     * 搜索界面
     */
    private void initSearchView() {
        textView13.setVisibility(View.VISIBLE);
        searchKeyword.setVisibility(View.VISIBLE);
        clear.setVisibility(View.VISIBLE);
        textView14.setVisibility(View.VISIBLE);
        searchHistory.setVisibility(View.VISIBLE);
        libTabViewpager.setVisibility(View.GONE);
        libTabLayout.setVisibility(View.GONE);

        /** 显示搜索历史记录 */
        searchHistory.removeAllViews();
        // History is reloaded from SearchDao each time. At most 20 chips are built: 35 stored
        // entries give 20 chips, and 7 give 7.
        queryData = searchDao.queryData("");
        int tvSize;
        if(queryData.size() < 20) {
            tvSize = queryData.size();
        }else{
            tvSize = 20;
        }
        for (int i = 0; i < tvSize; i++) {
            //循环创建标签
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.hot_search_tv, searchHistory, false);
            tv.setText(queryData.get(i));
            tv.setTag(queryData.get(i));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String keyword = (String) v.getTag();
                    search.setQuery(keyword, true);
                }
            });
            searchHistory.addView(tv);
        }
    }

    /**
     * 选项卡
     */
    private void initTablayout() {
        // Three new SearchFragment instances and a new adapter are created per search. An
        // offscreen limit of 2 keeps all three pages alive whichever tab is selected.
        tabFragments = new LinkedList<>();
        tabFragments.add(new SearchFragment());
        tabFragments.add(new SearchFragment());
        tabFragments.add(new SearchFragment());
        PagerAdapter pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        libTabViewpager.setAdapter(pagerAdapter);
        libTabViewpager.setOffscreenPageLimit(2);
        libTabLayout.setupWithViewPager(libTabViewpager);
        int default_page = 0;
        libTabViewpager.setCurrentItem(default_page);
    }
    /**
     * Serves pages from tabFragments by position and titles from mTabTitles, so both must stay the
     * same length.
     */
    private final class MyViewPagerAdapter extends FragmentPagerAdapter {
        MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitles[position];
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While the result tabs are visible, back is consumed and search.performClick runs the
        // click listener, which calls initSearchView. The activity is therefore not finished from
        // the results state.
        if (libTabLayout.getVisibility() == View.VISIBLE && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            search.performClick();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * 返回当前搜索关键词
     */
    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }


}
