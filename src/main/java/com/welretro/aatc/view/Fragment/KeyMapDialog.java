/*
 * Bottom-docked input dialog for a single piece of text. Tapping the send button or using the
 * keyboard's send action both call sendText. sendText trims the input, shows a toast and stops if
 * the result is empty, and otherwise hands it to the registered listener, clears the box and
 * closes. The constructor sets up the layout, window and listeners once. show moves focus to the
 * input, and dismiss hides the soft keyboard before closing.
 */
package com.welretro.aatc.view.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welretro.resources.R;

/**
 * 底部评论输入框：点"发送"把输入内容交给 OnTextSendListener，然后清空并关闭
 */
public class KeyMapDialog extends Dialog {

    /**
     * Callback that receives the trimmed, non-empty text when the user sends it.
     */
    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

    private EditText messageTextView;
    private OnTextSendListener mOnTextSendListener;

    public KeyMapDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    /**
     * findViewById only finds these views after setContentView has set the dialog_key_map layout,
     * so the order here matters.
     */
    private void init() {
        setContentView(R.layout.dialog_key_map);
        messageTextView = findViewById(R.id.key_map_input);
        TextView confirmBtn = findViewById(R.id.key_map_send);

        confirmBtn.setOnClickListener(v -> sendText());
        // Consumes IME_ACTION_SEND by returning true. Other editor actions return false and get
        // their default handling.
        messageTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendText();
                return true;
            }
            return false;
        });

        // getWindow can return null, so the window is configured only when there is one.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Asks for the keyboard to show when the dialog appears, and resizes the window so the
            // input stays above the keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        setCanceledOnTouchOutside(true);
    }

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    private void sendText() {
        // Trimming first means input made only of spaces counts as empty and is rejected.
        String msg = messageTextView.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // With no listener set, the text is dropped, but the box is still cleared and the dialog
        // still closes.
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg);
        }
        // Clearing before closing means the next show starts with an empty box.
        messageTextView.setText("");
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Focus is requested after super.show, so the input is focused in the now-visible window.
        messageTextView.requestFocus();
    }

    @Override
    public void dismiss() {
        // Uses the input's window token to hide the keyboard before super.dismiss removes the
        // window. Every path that closes the dialog through dismiss goes through this step.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
        }
        super.dismiss();
    }
}
