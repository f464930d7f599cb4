/*
 * Holds the choices in items and one TextView tag per choice, so child i always stands for
 * items[i]. setPmBinList rebuilds both lists and clears the selection; taps and setSelectedIndex
 * change selectedIndex, and refreshTags then restyles every tag from it. onMeasure and onLayout
 * apply the same line-break test, starting a new line when the next tag plus spacing would pass
 * the usable width, so the measured height matches where tags are placed. The getters index items
 * by selectedIndex and rely on it staying -1 or in range.
 */
package com.calranex.columba.util.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calranex.columba.util.view.niceSpinner.PmBin;

import java.util.ArrayList;
import java.util.List;

/**
 * Choice tags laid out in lines that wrap. One tag is selected at a time; tapping a tag selects it
 * and reports its position and text.
 */
public class MultiLineChooseLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(int position, String text);
    }

    private static final int COLOR_SELECTED = 0xFF349CE3;
    private static final int COLOR_NORMAL = 0xFF666666;

    private final List<PmBin> items = new ArrayList<>();
    /**
     * -1 means nothing is selected; setSelectedIndex stores any out-of-range position as -1.
     */
    private int selectedIndex = -1;
    private OnItemClickListener onItemClickListener;
    /**
     * Pixel gap used both between tags on a line and between lines.
     */
    private final int spacing;

    public MultiLineChooseLayout(Context context) {
        // Chains to the two-argument constructor so spacing is set on every construction path.
        this(context, null);
    }

    public MultiLineChooseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    public MultiLineChooseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = dp(8);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Shows the choices after a leading "全部" (all) choice, which starts selected. */
    public void setPmBinListWithALL(List<PmBin> pmBins) {
        List<PmBin> list = new ArrayList<>();
        // The added choice takes position 0, so each given choice is reported to the listener one
        // position higher than in pmBins.
        list.add(new PmBin("", "全部"));
        if (pmBins != null) {
            list.addAll(pmBins);
        }
        setPmBinList(list);
        // Must follow setPmBinList, which resets the selection to -1.
        setSelectedIndex(0);
    }

    public void setPmBinList(List<PmBin> pmBins) {
        items.clear();
        if (pmBins != null) {
            items.addAll(pmBins);
        }
        selectedIndex = -1;
        // Old tags are removed so child indexes line up with the new items again.
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Captured per tag so each click handler selects its own position.
            final int position = i;
            TextView tag = new TextView(getContext());
            tag.setText(items.get(i).getPmname());
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(dp(12), dp(5), dp(12), dp(5));
            tag.setOnClickListener(v -> {
                // The selection is updated before the listener runs, so getters called from inside
                // the listener already see the new choice.
                setSelectedIndex(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, items.get(position).getPmname());
                }
            });
            addView(tag);
        }
        refreshTags();
    }

    public void setSelectedIndex(int position) {
        // Example: with 3 items, position 5 or -2 clears the selection rather than failing.
        selectedIndex = position >= 0 && position < items.size() ? position : -1;
        refreshTags();
    }

    private void refreshTags() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tag = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            // Every tag gets a new background on each refresh, so the previously selected tag is
            // reset as well.
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(14));
            bg.setStroke(dp(1), selected ? COLOR_SELECTED : 0xFFCCCCCC);
            bg.setColor(selected ? COLOR_SELECTED : 0xFFFFFFFF);
            tag.setBackground(bg);
            tag.setTextColor(selected ? 0xFFFFFFFF : COLOR_NORMAL);
        }
    }

    /** The selected position, as a list of zero or one entries. */
    public List<Integer> getAllItemSelectedIndex() {
        List<Integer> list = new ArrayList<>();
        if (selectedIndex >= 0) {
            list.add(selectedIndex);
        }
        return list;
    }

    /** The selected text, as a list of zero or one entries. */
    public List<String> getAllItemSelectedTextWithListArray() {
        List<String> list = new ArrayList<>();
        if (selectedIndex >= 0) {
            list.add(items.get(selectedIndex).getPmname());
        }
        return list;
    }

    /** The selected choice, or null. */
    public PmBin getSelectedPm() {
        return selectedIndex >= 0 ? items.get(selectedIndex) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, nothing ever wraps and all tags sit on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // The first tag on a line never wraps, so a tag wider than the limit gets a line of
            // its own. Example: limit 300, spacing 20, tags 120, 120, 100: the second fits at 120
            // + 20 + 120 = 260, the third would need 380, so it starts line two.
            if (lineWidth > 0 && lineWidth + spacing + cw > maxWidth) {
                totalHeight += lineHeight + spacing;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += (lineWidth > 0 ? spacing : 0) + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        // The last line's height is added here because the loop only adds a line when it breaks;
        // with no visible tags the height stays 0 plus padding.
        totalHeight += lineHeight;
        usedWidth = Math.max(usedWidth, lineWidth);
        // EXACTLY keeps the given width; AT_MOST uses the widest line plus padding, capped at the
        // given size; UNSPECIFIED uses the widest line plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(), widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in the view's own coordinates, since children are placed relative to this
        // view.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // x already includes the spacing after the previous tag, so this matches the test in
            // onMeasure when the width given here is the measured one.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + spacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 8 dp at density 1.5 gives 12 px.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
