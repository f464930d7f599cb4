/*
 * Builds a centred dialog with an optional title, a content text and up to two buttons, all wired
 * up in the constructor through inite, so setContentTextSize and setClicklistener can be called
 * right after construction. Without a ClickListenerInterface either button only dismisses the
 * dialog. Once one is set, the buttons call doLeft or doRight and leave dismissing to the
 * listener. An empty left text hides that button and its divider, leaving a single button.
 */
package com.welretro.aatc.model.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welretro.resources.R;

/**
 * 居中提示框：标题、内容和左右两个按钮
 */
public class UIAlertView extends Dialog {

    private final String title;
    private final String content;
    private final String buttonLeftText;
    private final String buttonRightText;

    private TextView tvTitle;
    private TextView tvContent;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doLeft();

        void doRight();
    }

    public UIAlertView(Context context, String title, String content, String buttonLeftText, String buttonRightText) {
        super(context);
        this.title = title;
        this.content = content;
        this.buttonLeftText = buttonLeftText;
        this.buttonRightText = buttonRightText;
        inite();
    }

    private void inite() {
        // Must come before setContentView; Android rejects window features requested after content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ui_alert);
        // Only taps outside are ignored; the dialog is still cancelable, so the back key still
        // closes it.
        setCanceledOnTouchOutside(false);

        tvTitle = findViewById(R.id.ui_alert_title);
        tvContent = findViewById(R.id.ui_alert_content);
        TextView tvLeft = findViewById(R.id.ui_alert_left);
        TextView tvRight = findViewById(R.id.ui_alert_right);
        View divider = findViewById(R.id.ui_alert_button_divider);

        tvTitle.setText(title);
        // A null or empty title hides the view so no blank row is left above the content.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        tvLeft.setText(buttonLeftText);
        tvRight.setText(buttonRightText);
        if (TextUtils.isEmpty(buttonLeftText)) {
            tvLeft.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        tvLeft.setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doLeft();
            } else {
                dismiss();
            }
        });
        tvRight.setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doRight();
            } else {
                dismiss();
            }
        });

        Window window = getWindow();
        if (window != null) {
            // Removes the default window background so only the layout's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            // 80% of the screen width: a screen 1080 pixels wide gives an 864-pixel dialog.
            lp.width = (int) (dm.widthPixels * 0.8);
            window.setAttributes(lp);
        }
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * 内容文字大小（sp）
     */
    public void setContentTextSize(float size) {
        tvContent.setTextSize(size);
    }
}
