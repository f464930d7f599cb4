// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a ViewGroup around the list content that runs refresh / load-more callbacks on pull down, pull up, scroll to the end and autoRefresh(); no header/footer drawing.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int pullThreshold;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean noMoreData;
    private int state = STATE_NONE;

    private float downY;
    private boolean dragging;

    private final RecyclerView.OnScrollListener autoLoadMoreOnScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) autoLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullThreshold = Math.round(80 * getResources().getDisplayMetrics().density);
    }

    // ---- API ----

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a listener turns load-more on unless setEnableLoadMore was called. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    /** Ends a refresh; a new first page may have more data again. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) state = STATE_NONE;
        noMoreData = false;
        return this;
    }

    /** Ends a refresh that succeeded or failed; the no-more-data state stays. */
    public SmartRefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored here, while the library passes it to the header, which shows
        // a failed refresh for false.
        if (state == STATE_REFRESHING) state = STATE_NONE;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == STATE_LOADING) state = STATE_NONE;
        return this;
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        // The success flag is ignored here too, while the library lets the footer show a failed
        // load for false.
        return finishLoadMore();
    }

    /** Ends a load-more and stops further ones until the next refresh. */
    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        if (state == STATE_LOADING) state = STATE_NONE;
        noMoreData = true;
        return this;
    }

    /** Starts a refresh; the listener runs on the main thread after the next layout, as after the header's animation (it may be set after this call). */
    @Override
    public boolean autoRefresh() {
        if (state != STATE_NONE) return false;
        state = STATE_REFRESHING;
        post(() -> {
            if (state != STATE_REFRESHING) return;
            if (refreshListener != null) refreshListener.onRefresh(this);
            else state = STATE_NONE;
        });
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state != STATE_NONE || !enableLoadMore || noMoreData) return false;
        state = STATE_LOADING;
        handler.post(() -> {
            if (state != STATE_LOADING) return;
            if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
            else state = STATE_NONE;
        });
        return true;
    }

    // ---- content ----

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) ((RecyclerView) child).addOnScrollListener(autoLoadMoreOnScroll);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child instanceof RecyclerView) ((RecyclerView) child).removeOnScrollListener(autoLoadMoreOnScroll);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = 0, maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int hPad = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin;
            int vPad = getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin;
            int childW = fill(widthMeasureSpec, hPad, lp.width);
            int childH = fill(heightMeasureSpec, vPad, lp.height);
            child.measure(childW, childH);
            maxW = Math.max(maxW, child.getMeasuredWidth() + hPad);
            maxH = Math.max(maxH, child.getMeasuredHeight() + vPad);
        }
        setMeasuredDimension(resolveSize(Math.max(maxW, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxH, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /** The content fills this layout when its size is known; otherwise it follows its own layout size. */
    private static int fill(int parentSpec, int padding, int childDimension) {
        int mode = MeasureSpec.getMode(parentSpec);
        int size = Math.max(0, MeasureSpec.getSize(parentSpec) - padding);
        if (mode == MeasureSpec.EXACTLY) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        return getChildMeasureSpec(parentSpec, padding, childDimension);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- pull gestures ----

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) return getChildAt(i);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                if (content == null || Math.abs(dy) < touchSlop) break;
                if (dy > 0 && !content.canScrollVertically(-1)) dragging = true;
                if (dy < 0 && enableLoadMore && !content.canScrollVertically(1)) dragging = true;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            // Unlike the library, the content does not follow the finger during the pull and does
            // not spring back; a refresh or load-more starts only when the finger lifts after a
            // vertical pull of at least pullThreshold pixels, which is 80 dp.
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    float dy = ev.getY() - downY;
                    if (dy >= pullThreshold) autoRefresh();
                    else if (-dy >= pullThreshold) autoLoadMore();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return dragging || super.onTouchEvent(ev);
        }
    }
}
