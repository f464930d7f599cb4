/*
 * RecyclerView that, when the enableRVEmptyView attribute is set, shows an empty view only while
 * its adapter has no items and the shared Momo.loading flag is false. checkIfEmpty recomputes this
 * state. It is triggered by an observer registered on the current adapter, by a callback on
 * Momo.loading, and by setEmptyView. Nested scrolling is turned off and a DefaultItemAnimator is
 * used for every instance.
 */
package com.calranex.columba.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.Observable;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.Momo;
import com.calranex.columba.util.ViewHelper;

import rx.functions.Action0;

public class ExRecyclerView extends RecyclerView {

    public ExRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public ExRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Read only from XML attributes; the constructor without an AttributeSet leaves it false, so
     * no empty view is ever created.
     */
    private boolean enableEmptyView;
    private boolean emptyViewVisible;

    private void init(Context mContext, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = null;
            try {
                typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ExRecyclerView);
                enableEmptyView = typedArray.getBoolean(R.styleable.ExRecyclerView_enableRVEmptyView, false);
            } finally {
                if (typedArray != null)
                    typedArray.recycle();
            }
        }

        setNestedScrollingEnabled(false);
        setItemAnimator(new DefaultItemAnimator());
    }

    private View emptyView;
    private Observable.OnPropertyChangedCallback loadingStatusCallback;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Only callbacks that can change the item count are handled, since changes and moves leave the
     * count as it is.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is removed from the old adapter first, so later changes to that adapter no
        // longer reach this view.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null)
            oldAdapter.unregisterAdapterDataObserver(observer);
        super.setAdapter(adapter);
        if (adapter != null)
            adapter.registerAdapterDataObserver(observer);

        if (enableEmptyView) {
            // A new empty view is made on every setAdapter, and setEmptyView checks it against the
            // new adapter at once.
            setEmptyView(ViewHelper.createEmptyView(ExRecyclerView.this));
            // Each setAdapter call removes and replaces the stored callback, and the latest one is
            // removed in onDetachedFromWindow.
            if (loadingStatusCallback != null)
                Momo.loading.removeOnPropertyChangedCallback(loadingStatusCallback);
            loadingStatusCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    checkIfEmpty();
                }
            };
            Momo.loading.addOnPropertyChangedCallback(loadingStatusCallback);
        }
    }

    /**
     * Set by checkIfEmpty and cleared 1000 ms later, so at most one delayed reset is pending at a
     * time.
     */
    private boolean pending;

    private void checkIfEmpty() {
        if (emptyView != null && getAdapter() != null) {
            // With zero items and loading true, the view is hidden. With zero items and loading
            // false, it is shown. Any item hides it.
            emptyViewVisible = getAdapter().getItemCount() == 0 && !Momo.loading.get();
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            if (!pending) {
                pending = true;
                ((BaseActivity) getContext()).umi.doWithDelay(1000L, new Action0() {
                    @Override
                    public void call() {
                        pending = false;
                    }
                });
            }
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the shared loading flag from calling checkIfEmpty on a detached view. The callback
        // is only registered again by the next setAdapter.
        if (loadingStatusCallback != null)
            Momo.loading.removeOnPropertyChangedCallback(loadingStatusCallback);
    }

}
