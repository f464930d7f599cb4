/*
 * Collects labels and ids through addBtn and, on show, builds a fresh Dialog pinned to the bottom
 * with one button per entry in the order added, then the cancel button. texts and ids are parallel
 * lists that addBtn keeps the same length, and show pairs them by index. Each show replaces the
 * dialog reference, so dismiss acts only on the most recent one.
 */
package com.calranex.columba.util.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of buttons that slides up from the bottom of the screen, with a cancel button last.
 * Tapping a button closes the menu and reports the id given to addBtn.
 */
public class BottomPopMenu {

    public interface OnBtnClickListener {
        void onBtnClick(int id);
    }

    private final Context mContext;
    private final List<String> texts = new ArrayList<>();
    private final List<Integer> ids = new ArrayList<>();
    /**
     * Read when a button is tapped rather than when show runs, so it may be set after show.
     */
    private OnBtnClickListener listener;
    /**
     * Null until show runs; dismiss checks for that.
     */
    private Dialog dialog;

    public BottomPopMenu(Context context) {
        mContext = context;
    }

    public BottomPopMenu addBtn(String text, int id) {
        texts.add(text);
        ids.add(id);
        return this;
    }

    public BottomPopMenu onMenuClick(OnBtnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF2F2F2);
        for (int i = 0; i < texts.size(); i++) {
            // Captured per button so each lambda reports its own id instead of the last one.
            final int id = ids.get(i);
            TextView button = createButton(texts.get(i));
            button.setOnClickListener(v -> {
                // The menu closes before the listener runs, so the listener sees it already
                // dismissed.
                dismiss();
                if (listener != null) {
                    listener.onBtnClick(id);
                }
            });
            root.addView(button);
            View divider = new View(mContext);
            divider.setBackgroundColor(0xFFDDDDDD);
            // A 1 px line follows every button, including the last one above the cancel button's 8
            // dp gap.
            root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        TextView cancel = createButton("取消");
        // Cancel only closes the menu and never calls the listener.
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelLp.topMargin = dp(8);
        root.addView(cancel, cancelLp);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the gray root show instead of the default
            // dialog frame; bottom gravity with full width makes the menu span the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private TextView createButton(String text) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(0xFF333333);
        button.setBackgroundColor(Color.WHITE);
        button.setPadding(0, dp(14), 0, dp(14));
        return button;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 14 dp at density 2.75 is 38.5 + 0.5 = 39 px.
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
