// Stand-in for MarqueeView (com.gongwen.marqueen): a ViewFlipper that shows a MarqueeFactory's item views one after another.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

import java.util.List;

public class MarqueeView<T extends View, E> extends ViewFlipper {

    private static final int DEFAULT_INTERVAL = 3000;

    private MarqueeFactory<T, E> factory;
    private OnItemClickListener<T, E> onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(DEFAULT_INTERVAL);
        // Items fade in and out here. The library slides them vertically by default and reads its
        // interval and animations from XML attributes, which this stub ignores.
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        this.factory = factory;
        factory.attachedToMarqueeView(this);
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    void refresh() {
        stopFlipping();
        removeAllViews();
        if (factory == null) return;
        List<T> views = factory.getMarqueeViews();
        List<E> data = factory.getData();
        for (int i = 0; i < views.size(); i++) {
            final T view = views.get(i);
            final int position = i;
            final E item = data != null && i < data.size() ? data.get(i) : null;
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClickListener(view, item, position);
            });
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }

    @Override
    public void startFlipping() {
        // A single item has nothing to flip to.
        if (getChildCount() > 1) super.startFlipping();
    }
}
