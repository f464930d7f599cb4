// Stand-in for MarqueeView (com.gongwen.marqueen): turns a data list into the item views a MarqueeView flips through.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    protected List<E> dataList;
    protected List<T> mViews;
    private MarqueeView<T, E> attachedView;

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    protected abstract T generateMarqueeItemView(E data);

    /** Builds one item view per entry; a MarqueeView already showing this factory is refilled. */
    public void setData(List<E> datas) {
        if (datas == null) return;
        dataList = datas;
        mViews = new ArrayList<>();
        for (E data : datas) {
            mViews.add(generateMarqueeItemView(data));
        }
        if (attachedView != null) attachedView.refresh();
    }

    public List<T> getMarqueeViews() {
        return mViews != null ? mViews : new ArrayList<T>();
    }

    public List<E> getData() {
        return dataList;
    }

    void attachedToMarqueeView(MarqueeView<T, E> marqueeView) {
        attachedView = marqueeView;
    }
}
