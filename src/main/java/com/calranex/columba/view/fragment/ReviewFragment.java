/*
 * Shows one page of review results by paging ReviewListVM's search. refresh resets the search to
 * page 1, and load-more moves up one page only while the last search reported more results.
 * Message token 32 forces a full reload with the refresh spinner shown. Each search callback
 * stores its result in haveMore, which gates the next load-more.
 */
package com.calranex.columba.view.fragment;

import com.kelin.mvvmlight.messenger.Messenger;
import com.calranex.columba.base.Base;
import com.calranex.columba.base.ListVM;
import com.calranex.columba.viewmodel.ReviewListVM;

public class ReviewFragment extends PullRefreshListFragment {
    private boolean haveMore;

    @Override
    protected ListVM onCreateVm() {
        return new ReviewListVM(mContext, getArguments());
    }

    @Override
    protected void initView() {
        super.initView();
        refresh();
        // token 32: refresh request sent by the hosting fragment
        Messenger.getDefault().register(mContext, 32, () -> {
            setRefreshing(true);
            Base.loading = true;
            refresh();
        });
    }

    @Override
    public void onRefresh() {
        Base.loading = true;
        refresh();
    }

    @Override
    public void onLoadMore() {
        ReviewListVM vm = getVm();
        // haveMore starts false, so load-more does nothing until a search callback reports more
        // pages.
        if (haveMore) {
            vm.search.pageUp();
            startLoadingMore();
            vm.search(more -> {
                haveMore = more;
                stopLoadingMore();
            });
        }
    }

    private void refresh() {
        ReviewListVM vm = getVm();
        vm.search.setPage(1);
        vm.search(more -> {
            haveMore = more;
            Base.loading = false;
            setRefreshing(false);
            // When the first page reports no more results, the load-more gesture is turned off.
            setLoadMoreEnabled(more);
        });
    }
}
