/*
 * Adds pull-to-refresh and load-more gestures to a list fragment. initView binds the swipe view,
 * bottom progress bar and list, forwards the two gestures to the abstract onRefresh and
 * onLoadMore, and watches the shared Momo.loading flag so that both indicators stop once it turns
 * false. onDestroyView removes that watcher. Subclasses bracket paged loads with startLoadingMore
 * and stopLoadingMore, and the layout variant depends on whether onCreateAdapter returns an
 * adapter.
 */
package com.calranex.columba.view.fragment;

import android.databinding.Observable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calranex.columba.R;
import com.calranex.columba.base.Base;
import com.calranex.columba.base.Momo;
import com.calranex.columba.util.view.SwipeRefreshView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public abstract class PullRefreshListFragment extends ListFragment {
    private SwipeRefreshView refreshView;
    private SmoothProgressBar progressBar;
    private RecyclerView recyclerView;
    private Observable.OnPropertyChangedCallback loadingCallback;

    /**
     * Null by default; a non-null result switches layout() to the adapter variant.
     */
    protected RecyclerView.Adapter onCreateAdapter() {
        return null;
    }

    @Override
    protected Integer layout() {
        // onCreateAdapter is called here only to choose the layout; the adapter it returns is not
        // kept by this class.
        return onCreateAdapter() == null ? R.layout.fragment_list_pull_refresh
                : R.layout.fragment_list_pull_refresh_adapter;
    }

    @Override
    protected void initView() {
        refreshView = getBView(R.id.swipeRefreshView);
        progressBar = getBView(R.id.bottom_progress);
        recyclerView = getBView(R.id.list);
        refreshView.setOnRefreshListener(this::onRefresh);
        refreshView.setOnLoadMoreListener(this::onLoadMore);
        loadingCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The callback runs on any change of Momo.loading, but it acts only when the
                // current value is false.
                if (!Momo.loading.get()) {
                    setRefreshing(false);
                    stopLoadingMore();
                }
            }
        };
        Momo.loading.addOnPropertyChangedCallback(loadingCallback);
    }

    @Override
    public void onDestroyView() {
        // The check skips removal if initView never registered the callback, and clearing the
        // field stops a second call from removing it again.
        if (loadingCallback != null) {
            Momo.loading.removeOnPropertyChangedCallback(loadingCallback);
            loadingCallback = null;
        }
        super.onDestroyView();
    }

    public abstract void onRefresh();

    public abstract void onLoadMore();

    /**
     * These setters check for null, so they do nothing if called before initView has bound the
     * swipe view.
     */
    protected void setRefreshEnabled(boolean enabled) {
        if (refreshView != null) {
            refreshView.setEnabled(enabled);
        }
    }

    protected void setLoadMoreEnabled(boolean enabled) {
        if (refreshView != null) {
            refreshView.setEnableLoadMore(enabled);
        }
    }

    public boolean isRefreshing() {
        return refreshView != null && refreshView.isRefreshing();
    }

    protected void setRefreshing(boolean refreshing) {
        if (refreshView != null) {
            refreshView.setRefreshing(refreshing);
        }
    }

    protected void startLoadingMore() {
        Base.loading = true;
        // progressBar is not null-checked, so this must run only after initView.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    protected void stopLoadingMore() {
        Base.loading = false;
        progressBar.progressiveStop();
        // The bar stays visible for 1000 ms while progressiveStop runs, and is hidden after that.
        umi.doWithDelay(1000L, () -> progressBar.setVisibility(View.GONE));
        refreshView.setLoading(false);
    }

    /**
     * Same as stopLoadingMore, then scrolls the list to newPosition if the list is bound.
     */
    protected void stopLoadingMore(int newPosition) {
        stopLoadingMore();
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(newPosition);
        }
    }
}
