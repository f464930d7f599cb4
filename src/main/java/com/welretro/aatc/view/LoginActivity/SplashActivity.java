/*
 * Shows the welcome layout, then after 1.5 seconds checks the agree_with_policy preference. If the
 * user has already agreed, isJumpTo opens MainActivity and finishes. Otherwise a dialog shows the
 * agreement text with two links: cancel finishes the activity, and OK saves the agreement and
 * continues to isJumpTo. onDestroy clears the handler so the delayed check cannot fire after the
 * activity is gone.
 */
package com.welretro.aatc.view.LoginActivity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.util.SPUtils;
import com.welretro.aatc.view.Activity.CustomerServiceActivity;
import com.welretro.aatc.view.Activity.MainActivity;

public class SplashActivity extends ProjectBaseActivity {


    private Handler handler;
    private boolean isFirstUse;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        handler = new Handler();
        // The 1500 ms delay keeps the welcome layout on screen before SplashHandler runs.
        handler.postDelayed(new SplashHandler(), 1500);


    }

    //---------------设置Handler-------------
    public class SplashHandler implements Runnable {
        @Override
        public void run() {
         // The default is false, so the first launch always shows the policy dialog.
         boolean isAgree = (boolean) SPUtils.get(mContext, "agree_with_policy", false);
         if(isAgree){
             isJumpTo();
         }else {
             showBottomDialog(mContext);
         }
        }

    }

    public void isJumpTo(){
        // Defaults to true and becomes false only after RegisterActivity finishes a successful
        // registration.
        boolean isToLogin = (boolean) SPUtils.get(mContext, "isToLogin", true);
        Log.i("eee", "isJumpTo: " + isToLogin);
        //有用户信息
        if (!isToLogin && getCmsCust() != null) {
            jumpToAndFinish(MainActivity.class);
        } else {
            jumpToAndFinish(MainActivity.class);
        }
        // Written after the jump call on every path through this method.
        SPUtils.put(mContext, "isFirstUse", false);
    }

    @Override
    public void showBottomDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View inflate = View.inflate(context, R.layout.layout_rule, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        // WRAP_CONTENT on both axes sizes the dialog to the rule layout.
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Declining stores nothing, so the dialog appears again on the next launch.
                finish();
            }
        });
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Saved before isJumpTo so that later launches skip the dialog.
                SPUtils.put(mContext,"agree_with_policy",true);
                isJumpTo();
            }
        });

        TextView textView = dialog.findViewById(R.id.tv_text);
        textView.setText(getClickableSpan());
        //设置Textview的点击事件
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString getClickableSpan() {
        String loadString = "使用该软件，即表示您同意该软件的用户协议和隐私政策";
        SpannableString spanStr = new SpannableString(loadString);
        //开始设置文字点击事件
        //设置下划线
        spanStr.setSpan(new UnderlineSpan(),16,20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens CustomerServiceActivity with the page address and title passed as extras.
                umi.jumpTo(CustomerServiceActivity.class,
                        new Pair<>("web_url", "http://app.example:65100/app/static/service_policy.html"),
                        new Pair<>("web_title", "用户协议"));
            }
        },16,20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.BLUE),16,20,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置下划线
        spanStr.setSpan(new UnderlineSpan(),21,25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                umi.jumpTo(CustomerServiceActivity.class,
                        new Pair<>("web_url", "http://app.example:65100/app/static/private_policy.html"),
                        new Pair<>("web_title", "隐私政策"));
            }
        },21,25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.BLUE),21,25,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, including a SplashHandler that has not run
        // yet, so it cannot jump or show a dialog after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
