/*
 * Shows a dialog at the bottom of the screen that sends the current screen's title as a WeChat
 * text message to a chat or to the timeline. showDialog only opens it from a running
 * FragmentActivity. onStart restyles the window, and each button click shares if needed and then
 * dismisses. share gets the IWXAPI held by the App application object and stops with a toast if
 * WeChat is not installed.
 */
package com.welretro.aatc.view.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.welretro.resources.R;
import com.welretro.aatc.base.App;

/**
 * 底部分享框：把当前页面的标题以文字消息分享给微信好友或朋友圈
 */
public class ShareDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Fragment-manager tag used by showDialog.
     */
    public static final String TAG = "ShareDialogFragment";

    public static void showDialog(Activity activity) {
        // Any other activity type, or one already finishing, gets no dialog and no error.
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            new ShareDialogFragment().show(((FragmentActivity) activity).getSupportFragmentManager(), TAG);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Has to be requested before content is set, which happens after onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        view.findViewById(R.id.share_wx_session).setOnClickListener(this);
        view.findViewById(R.id.share_wx_timeline).setOnClickListener(this);
        view.findViewById(R.id.share_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is restyled only when both the dialog and its window exist.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // Transparent background, bottom gravity and match-parent width make the layout span
            // the lower edge of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.share_wx_session) {
            share(SendMessageToWX.Req.WXSceneSession);
        } else if (id == R.id.share_wx_timeline) {
            share(SendMessageToWX.Req.WXSceneTimeline);
        }
        // Cancel and any other id reach dismiss without sharing.
        dismiss();
    }

    private void share(int scene) {
        Activity activity = getActivity();
        // A click after the fragment has left its activity does nothing.
        if (activity == null) {
            return;
        }
        // The cast requires the application object to be an App.
        IWXAPI wxApi = ((App) activity.getApplication()).getmWxApi();
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(activity, "您还没有安装微信...", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: with a title bar reading 种植, the text is 上海农技云：种植.
        String text = "上海农技云：" + screenTitle(activity);

        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        // The same text is the object's content and the message description.
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Current time in milliseconds as the request's transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    /**
     * 页面标题栏的标题，没有时用 Activity 的标题
     */
    private static String screenTitle(Activity activity) {
        // Looks for line_title in the activity's view tree. A non-TextView or empty text falls
        // back to the activity title.
        View title = activity.findViewById(R.id.line_title);
        if (title instanceof TextView && !TextUtils.isEmpty(((TextView) title).getText())) {
            return ((TextView) title).getText().toString();
        }
        // String.valueOf turns a null title into the text "null".
        return String.valueOf(activity.getTitle());
    }
}
