/*
 * Shows one page of a review config as a list of ReviewItemVM rows, with the page chosen by the
 * INDEX bundle entry. A search action, looked up by name, fills search.dataList. A property
 * callback then turns each result into rows and reports completion through whichever callbacks the
 * search overloads stored. Messages on token 33 start a fresh search for the list whose index
 * matches.
 */
package com.calranex.columba.viewmodel;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.JsonObject;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.ListVM;
import com.calranex.columba.model.ReviewConfig;
import com.calranex.columba.model.Search;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.Utils;
import com.calranex.seed.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class ReviewListVM extends ListVM {

    /**
     * Resolved once in the constructor. A null value makes every search show a toast instead of
     * querying.
     */
    private ReplyCommand<Search> searchAction;
    private Action0 onSearchFinish;
    private Action1<Boolean> onDataSearchFinish;
    public Search<List<JsonObject>> search;
    private int mIndex;
    private ReviewConfig.Page page;
    private ReviewConfig config;

    /**
     * Each record gets its own row VM that shares this list's config and page.
     */
    protected void addData(List<JsonObject> data) {
        List<ReviewItemVM> vms = new ArrayList<>();
        for (JsonObject jsonObject : data) {
            vms.add(new ReviewItemVM(mContext, config, jsonObject, page));
        }
        addItems(vms);
    }

    public ReviewListVM(BaseActivity context, Bundle bundle) {
        super(context, bundle.containsKey("REVIEW_ITEM_LAYOUT") ? bundle.getInt("REVIEW_ITEM_LAYOUT") : R.layout.item_review);

        String reviewJson = bundle.getString("REVIEW_CONFIG");
        this.config = JsonUtils.getBeanFromJson(reviewJson, ReviewConfig.class);
        this.mIndex = bundle.getInt("INDEX");
        // INDEX must be a valid position in config.pages, otherwise the lookup throws.
        this.page = config.pages.get(mIndex);
        searchAction = ActionCollection.getAction(TextUtils.isEmpty(page.searchActionName) ? "Search" : page.searchActionName);
        this.search = new Search<>(mContext);
        if (!TextUtils.isEmpty(page.baseSearch)) {
            search.setSearch(page.baseSearch);
        }
        search.code = Utils.getString(page.code, config.code);
        search.dataList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (search.dataList.get() != null) {
                    List<JsonObject> data = search.dataList.get();
                    // A page-1 result replaces the rows and later pages append to them.
                    // onDataSearchFinish gets true only for a full page: with pageSize 20, 20 rows
                    // gives true and 7 gives false. A null result gives false, and onSearchFinish
                    // always runs afterwards.
                    if (search.getPage() == 1) {
                        clearItem();
                    }
                    addData(data);
                    if (onDataSearchFinish != null) {
                        onDataSearchFinish.call(data.size() < search.pageSize ? false : true);
                    }
                } else {
                    if (onDataSearchFinish != null) {
                        onDataSearchFinish.call(false);
                    }
                }
                if (onSearchFinish != null) {
                    onSearchFinish.call();
                }
            }
        });
        // The payload is cast to Pair<Integer, String>. Only the list whose mIndex equals the
        // first value searches for the second.
        Messenger.getDefault().register(mContext, 33, Pair.class, pair -> {
            Pair<Integer, String> data = (Pair<Integer, String>) pair;
            if (data.first == mIndex) {
                search(data.second);
            }
        });
    }

    private void search() {
        if (searchAction == null) {
            umi.makeToast("搜索功能异常");
        } else {
            searchAction.execute(search);
        }
    }

    /**
     * Restarts at page 1 and builds the query as the base search, then the joiner from
     * StringUtils.GetAndSearch, then the new text. This keeps the page's fixed filter in force.
     */
    private void search(String search) {
        this.search.setPage(1);
        this.search.setSearch(new StringBuilder()
                .append(TextUtils.isEmpty(this.page.baseSearch) ? "" : (this.page.baseSearch))
                .append(StringUtils.GetAndSearch(this.page.baseSearch))
                .append(search)
                .toString());
        search();
    }

    /**
     * The stored callback stays in place for all later results, including searches started by
     * messages.
     */
    public void search(Action0 onSearchFinish) {
        this.onSearchFinish = onSearchFinish;
        search();
    }

    public void search(Action1<Boolean> onDataSearchFinish) {
        this.onDataSearchFinish = onDataSearchFinish;
        search();
    }
}
