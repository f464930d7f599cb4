/*
 * Builds the whole dialog in code once, in the constructor: a white rounded vertical panel holding
 * an optional type mark or progress bar, then the title, the text and a row of two buttons. The
 * type is fixed at construction because only buildView reads it to choose the top element. Each
 * text setter stores its field and calls refresh, which copies every field onto the views and
 * hides the empty ones, so the chained setters can run in any order, before or after show(). The
 * click listeners are read only when a button is pressed, so they too can be set at any time.
 */
package com.calranex.columba.util.view.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * An alert dialog in the SweetAlert style: a colored type mark, a title, a text, and confirm and
 * cancel buttons. The progress type shows a bar instead of the mark, driven by getProgressHelper().
 * A button without a listener just closes the dialog.
 */
public class SweetAlertDialog extends Dialog {

    /**
     * alertType picks what buildView puts above the title: PROGRESS_TYPE puts the bar, NORMAL_TYPE
     * and CUSTOM_IMAGE_TYPE put nothing, and every other value gets a colored circle mark.
     */
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;
    public static final int PROGRESS_TYPE = 5;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final int alertType;
    private String titleText;
    private String contentText;
    private String confirmText = "确定";
    /**
     * Starts null, so the cancel button stays hidden until a cancel text is given.
     */
    private String cancelText;
    private OnSweetClickListener confirmClickListener;
    private OnSweetClickListener cancelClickListener;

    private TextView titleView;
    private TextView contentView;
    private Button confirmButton;
    private Button cancelButton;
    /**
     * Created for every type, but its bar is added to the layout only for PROGRESS_TYPE.
     */
    private final ProgressHelper progressHelper;

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
        // Must be assigned before buildView, which reads its bar; the no-title request must also
        // come before buildView, because Android rejects window features requested after
        // setContentView.
        this.progressHelper = new ProgressHelper(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildView(context);
    }

    private void buildView(Context context) {
        int pad = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 6));
        root.setBackground(bg);

        if (alertType == PROGRESS_TYPE) {
            root.addView(progressHelper.getProgressBar(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (alertType != NORMAL_TYPE && alertType != CUSTOM_IMAGE_TYPE) {
            TextView mark = new TextView(context);
            mark.setGravity(Gravity.CENTER);
            mark.setTextColor(Color.WHITE);
            mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            if (alertType == ERROR_TYPE) {
                circle.setColor(0xFFF27474);
                mark.setText("✕");
            } else if (alertType == SUCCESS_TYPE) {
                circle.setColor(0xFFA5DC86);
                mark.setText("✓");
            } else {
                circle.setColor(0xFFF8BB86);
                mark.setText("!");
            }
            mark.setBackground(circle);
            int size = dp(context, 56);
            root.addView(mark, new LinearLayout.LayoutParams(size, size));
        }

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        titleView.setTextColor(0xFF575757);
        titleView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.topMargin = dp(context, 12);
        root.addView(titleView, titleLp);

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setTextColor(0xFF797979);
        contentView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLp.topMargin = dp(context, 8);
        root.addView(contentView, contentLp);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        cancelButton = new Button(context);
        // A listener replaces the automatic close, so a listener that wants the dialog gone must
        // call dismissWithAnimation or dismiss itself.
        cancelButton.setOnClickListener(v -> {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        });
        confirmButton = new Button(context);
        confirmButton.setOnClickListener(v -> {
            if (confirmClickListener != null) {
                confirmClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        });
        // Adding cancel first puts it to the left of confirm.
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsLp.topMargin = dp(context, 16);
        root.addView(buttons, buttonsLp);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Without a transparent window background the default dialog frame would show around
            // the rounded corners of the panel.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Applies the starting fields: title and text are null and hidden, confirm shows "确定",
        // cancel is hidden.
        refresh();
    }

    /**
     * Rewrites every view from the fields rather than just the changed one, so it is the single
     * place that decides visibility.
     */
    private void refresh() {
        titleView.setText(titleText);
        titleView.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        contentView.setText(contentText);
        contentView.setVisibility(TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE);
        confirmButton.setText(confirmText);
        confirmButton.setVisibility(alertType == PROGRESS_TYPE ? View.GONE : View.VISIBLE);
        cancelButton.setText(cancelText);
        // Example: after setCancelText("") or showCancelButton(false) the button is hidden; with
        // text "取消" it is shown unless the type is PROGRESS_TYPE, which hides both buttons
        // whatever their text.
        cancelButton.setVisibility(TextUtils.isEmpty(cancelText) || alertType == PROGRESS_TYPE ? View.GONE : View.VISIBLE);
    }

    public int getAlertType() {
        return alertType;
    }

    public String getTitleText() {
        return titleText;
    }

    public SweetAlertDialog setTitleText(String text) {
        titleText = text;
        refresh();
        return this;
    }

    public String getContentText() {
        return contentText;
    }

    public SweetAlertDialog setContentText(String text) {
        contentText = text;
        refresh();
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        refresh();
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelText = text;
        refresh();
        return this;
    }

    /**
     * true keeps any cancel text already set and only fills in "取消" when there is none; false
     * clears the text, so a later setCancelText shows the button again.
     */
    public SweetAlertDialog showCancelButton(boolean isShow) {
        if (!isShow) {
            cancelText = null;
        } else if (TextUtils.isEmpty(cancelText)) {
            cancelText = "取消";
        }
        refresh();
        return this;
    }

    /**
     * No refresh is needed because the listener changes nothing on screen.
     */
    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    public ProgressHelper getProgressHelper() {
        return progressHelper;
    }

    /** Closes the dialog. */
    public void dismissWithAnimation() {
        // The guard makes a second call, or a call before show(), do nothing.
        if (isShowing()) {
            dismiss();
        }
    }

    private static int dp(Context context, int value) {
        // Rounds half up to whole pixels: 7 dp at density 1.5 is 10.5, plus 0.5 gives 11.0, cast
        // to 11.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The progress bar of the progress type. Progress is a fraction from 0 to 1.
     */
    public static class ProgressHelper {
        /**
         * The bar runs from 0 to 1000, so fractions are kept to steps of 0.001.
         */
        private static final int MAX = 1000;
        private final ProgressBar progressBar;
        private float progress;

        ProgressHelper(Context context) {
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(MAX);
        }

        ProgressBar getProgressBar() {
            return progressBar;
        }

        public float getProgress() {
            return progress;
        }

        /** Sets the progress (0 to 1). */
        public void setProgress(float progress) {
            // Sets the value at once, exactly like setInstantProgress.
            setInstantProgress(progress);
        }

        /** Sets the progress (0 to 1) at once. */
        public void setInstantProgress(float progress) {
            // Clamps into 0..1 before scaling: 0.4567 becomes round(456.7) = 457 on the bar, 1.3
            // becomes 1 and 1000, and -0.2 becomes 0.
            this.progress = Math.max(0f, Math.min(1f, progress));
            progressBar.setProgress(Math.round(this.progress * MAX));
        }
    }
}
