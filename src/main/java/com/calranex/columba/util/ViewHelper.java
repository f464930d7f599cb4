package com.calranex.columba.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calranex.columba.util.view.ExRecyclerView;

/**
 * View helpers.
 */
public class ViewHelper {

    public static int dip2px(Context context, int dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    /**
     * A "暂无数据" text placed in the list's parent right after the list, with the list's layout
     * params. It starts hidden; the list shows it while it has no items.
     */
    public static View createEmptyView(ExRecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        TextView emptyView = new TextView(context);
        emptyView.setText("暂无数据");
        emptyView.setTextColor(Color.GRAY);
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        emptyView.setGravity(Gravity.CENTER);
        int padding = dip2px(context, 24);
        emptyView.setPadding(padding, padding, padding, padding);
        emptyView.setVisibility(View.GONE);
        if (recyclerView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) recyclerView.getParent();
            ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
            int index = parent.indexOfChild(recyclerView);
            if (lp != null) {
                parent.addView(emptyView, index + 1, lp);
            } else {
                parent.addView(emptyView, index + 1);
            }
        }
        return emptyView;
    }

    /**
     * Gives the view a ripple of the color on touch. An existing ripple background only changes
     * color; any other background becomes the ripple's content.
     */
    public static void setRippleColor(View view, int color) {
        Drawable background = view.getBackground();
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        if (background instanceof RippleDrawable) {
            ((RippleDrawable) background).setColor(colorStateList);
        } else {
            Drawable mask = background == null ? new ColorDrawable(Color.WHITE) : null;
            view.setBackground(new RippleDrawable(colorStateList, background, mask));
        }
        view.setClickable(true);
    }
}
