/*
 * Carries paging state and search text for a list query tied to an activity. Paging is 1-based:
 * getStart and getEnd give the inclusive row range of the current page, and pageUp moves to the
 * next one. Search text and the search-item map fall back to the PSearch view found in the
 * activity. The activity is held weakly, so the query does not keep it alive.
 */
package com.calranex.columba.model;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.util.view.psearch.PSearch;
import com.calranex.columba.util.view.psearch.SearchItem;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class Search<T> {
    public String code;
    /**
     * 1-based: both constructors start it at 1, and setPage raises lower values to 1.
     */
    public int page;
    public int pageSize = 20;
    public String methodName;
    public ObservableField<T> dataList;
    public WeakReference<BaseActivity> mContextWR;
    private String searchStr;

    public Search(BaseActivity mContext) {
        mContextWR = new WeakReference<>(mContext);
        this.dataList = new ObservableField<>();
        this.page = 1;
    }

    public Search(BaseActivity mContext, String code) {
        this.code = code;
        mContextWR = new WeakReference<>(mContext);
        this.dataList = new ObservableField<>();
        this.page = 1;
    }


    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page < 1 ? 1 : page;
    }

    public void pageUp() {
        this.page = page + 1;
    }

    /**
     * First row of the page, counted from 1: page 3 with pageSize 20 gives 41.
     */
    public int getStart() {
        return (page - 1) * pageSize + 1;
    }

    /**
     * Last row, inclusive: page 3 with pageSize 20 gives 60.
     */
    public int getEnd() {
        return page * pageSize;
    }

    private PSearch getPS() {
        // Returns null once the activity has been collected; otherwise casts the view with id
        // lazy_p_search to PSearch.
        return mContextWR.get() == null ? null : (PSearch) mContextWR.get().getBView(R.id.lazy_p_search);
    }

    public void setSearch(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getSearch() {
        // A non-empty string set through setSearch wins; otherwise the PSearch text is used, or an
        // empty string when no view can be reached.
        return !TextUtils.isEmpty(this.searchStr) ? this.searchStr : (getPS() == null ? "" : getPS().getSearch());
    }

    public Map<String, SearchItem> getSearchMap() {
        // Stays null rather than empty when there is no PSearch or it has no items; for items that
        // share a dataIndex, only the last one is kept.
        Map<String, SearchItem> map = null;
        if (getPS() != null && getPS().getSearchItems() != null) {
            map = new HashMap<>();
            for (SearchItem searchItem : getPS().getSearchItems()) {
                map.put(searchItem.dataIndex, searchItem);
            }
        }
        return map;
    }

}
