// Stand-in for percent-support-extends (com.zhy.android.percent.support): a RelativeLayout whose children may size themselves by layout_widthPercent / layout_heightPercent ("50%", "50%w", "100%h", "30%sw", "30%sh").
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentW = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int parentH = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int n = getChildCount();
        int[] saved = new int[n * 2];
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            saved[i * 2] = lp.width;
            saved[i * 2 + 1] = lp.height;
            if (lp instanceof LayoutParams) {
                LayoutParams plp = (LayoutParams) lp;
                if (plp.widthPercent != null) {
                    lp.width = plp.widthPercent.resolve(parentW, parentW, parentH, dm);
                }
                if (plp.heightPercent != null) {
                    lp.height = plp.heightPercent.resolve(parentH, parentW, parentH, dm);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < n; i++) {
            ViewGroup.LayoutParams lp = getChildAt(i).getLayoutParams();
            lp.width = saved[i * 2];
            lp.height = saved[i * 2 + 1];
        }
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams {
        Percent widthPercent;
        Percent heightPercent;

        /**
         * Only layout_widthPercent and layout_heightPercent are read, matched by the bare
         * attribute name. The library's other percent attributes, such as margins, padding, text
         * size and min or max sizes, are ignored in this stub.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs == null) return;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("layout_widthPercent".equals(name)) {
                    widthPercent = Percent.parse(attrs.getAttributeValue(i), "w");
                } else if ("layout_heightPercent".equals(name)) {
                    heightPercent = Percent.parse(attrs.getAttributeValue(i), "h");
                }
            }
        }
    }

    static final class Percent {
        final float fraction;
        final String base; // "w", "h", "sw", "sh", or null for the same dimension of the parent

        private Percent(float fraction, String base) {
            this.fraction = fraction;
            this.base = base;
        }

        static Percent parse(String value, String sameDimension) {
            if (value == null) return null;
            value = value.trim();
            int p = value.indexOf('%');
            // A value with no number before '%' gives null here, and so does an unparsable number,
            // so the child keeps its plain layout size. The library throws a RuntimeException on a
            // malformed percent value instead.
            if (p <= 0) return null;
            try {
                float f = Float.parseFloat(value.substring(0, p)) / 100f;
                String suffix = value.substring(p + 1).trim().toLowerCase();
                return new Percent(f, suffix.isEmpty() ? sameDimension : suffix);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        int resolve(int same, int parentW, int parentH, DisplayMetrics dm) {
            int base;
            switch (this.base) {
                case "w": base = parentW; break;
                case "h": base = parentH; break;
                case "sw": base = dm.widthPixels; break;
                case "sh": base = dm.heightPixels; break;
                default: base = same; break;
            }
            return Math.round(base * fraction);
        }
    }
}
