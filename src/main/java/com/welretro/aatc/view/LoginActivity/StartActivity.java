/*
 * Launch screen that offers login, registration and a skip into the main screen, each tapped
 * button first checking the server for a newer app version. A click fetches version JSON over
 * HTTP; if the server's version code is higher than the installed one and it gives a URL, the
 * update utility takes over and no navigation happens; otherwise the clicked view's id picks the
 * next screen. It also builds the clickable service and privacy text under the buttons. A back
 * press needs a second press within two seconds, tracked in mExitTime, before it sends the user to
 * the home screen.
 */
package com.welretro.aatc.view.LoginActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.view.RegisterPromptPopwindow;
import com.welretro.aatc.util.CheckUpdateUtils;
import com.welretro.aatc.util.Constants;
import com.welretro.aatc.util.HttpUtils;
import com.welretro.aatc.util.LogUtils;
import com.welretro.aatc.util.UIUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Activity.MainActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 启动页面
 */
public class StartActivity extends ProjectBaseActivity {
    /**
     * The annotated views are filled in by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.btn_login)
    LinearLayout btnLogin;
    @BindView(R.id.btn_register)
    LinearLayout btnRegister;
    @BindView(R.id.start_tv_skip)
    LinearLayout start_tv_skip;
    @BindView(R.id.tvCountor)
    TextView start_tvCountor;
    @BindView(R.id.start_ser)
    TextView start_ser;

    /**
     * Only clickSkip creates and starts this countdown.
     */
    private CountDownTimer timer;
    /**
     * Time of the last counted back press; starting at 0 makes the first press always fall outside
     * the two-second window.
     */
    private long mExitTime = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_start;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // When the intent carries an "Exit" extra the skip option is hidden, leaving only login
        // and register.
        if(getIntentListSerializable("Exit") != null){
            start_tv_skip.setVisibility(View.GONE);
        }

        btnLogin.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        start_tv_skip.setOnClickListener(this);
        initTextStyle();
    }

    @Override
    public void onClick(View v) {
        // 先检查版本更新，无更新时再按点击的按钮跳转
        HttpUtils.getHtttpInstance(StartActivity.this).doGet(Constants.CHECK_VERSION_URL, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoading();
                runOnUiThread(() -> makeToast("Error" + e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoading();
                // The body is read into a string once here, since an OkHttp response body can be
                // consumed only once.
                String result = response.body().string();
                LogUtils.i("result--====" + result);
                runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int verCode = jsonObject.getInt("verCode");
                        String verUrl = jsonObject.getString("verUrl");
                        String verInfo = jsonObject.getString("verInfo");
                        // Example: server verCode 5 with installed code 4 and a non-empty verUrl
                        // starts the update and skips navigation; verCode 4 navigates. A missing
                        // key throws, is caught below, and shows a toast with no navigation.
                        if (verCode > Utils.getVersionCode(mContext) && !TextUtils.isEmpty(verUrl)) {
                            CheckUpdateUtils.getInstance(StartActivity.this).updateVersion(verUrl, verInfo);
                        }else {
                            // v is the view captured from onClick, so the choice is made only
                            // after the version check returns.
                            switch (v.getId()) {
                                case R.id.btn_login:
                                    umi.jumpTo(LoginActivity.class);
                                    break;
                                case R.id.btn_register:
                                    umi.jumpTo(RegisterActivity.class);
                                    break;
                                case R.id.start_tv_skip:
                                    // Skip finishes this screen so back from the main screen does
                                    // not return here; login and register leave it on the stack.
                                    jumpToAndFinish(MainActivity.class);
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        makeToast("Error" + e);
                    }
                });
            }
        });
    }

    private void initTextStyle() {
        // The first six characters of message2 become white and clickable, opening the popup with
        // "service"; message3 has its first character coloured; message4's first six characters
        // open the popup with "secret".
        SpannableStringBuilder builder2 = UIUtils.changeTextColorWithClickable(UIUtils.getString(R.string.register_prompt_message2),
                new RegisterPromptPopwindow(this,"service"), UIUtils.getColor(R.color.white), 0, 6);
        SpannableStringBuilder builder3 = UIUtils.changeTextColor(UIUtils.getString(R.string.register_prompt_message3),
                UIUtils.getColor(R.color.white), 0, 1);
        SpannableStringBuilder builder4 = UIUtils.changeTextColorWithClickable(UIUtils.getString(R.string.register_prompt_message4),
                new RegisterPromptPopwindow(this,"secret"), UIUtils.getColor(R.color.white), 0, 6);
        SpannableStringBuilder ssb = builder2.append(builder3).append(builder4);
        start_ser.setText(ssb);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        start_ser.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event counts, so a held key's auto-repeats do not trigger exit.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            // Example: a press at 10000 ms stores the time and shows the toast; a press at 11500
            // (gap 1500) goes home; a press at 13000 (gap 3000) instead shows the toast again and
            // resets the time.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                mExitTime = System.currentTimeMillis();
                umi.makeToast("再点一次退出！");
            } else {
                // Opens the launcher home screen rather than finishing, so this activity stays
                // alive in the background.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
        }
        // Back is always consumed, so the default finish never runs; other keys go to the
        // superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

    }

    public void clickSkip() {
        // Three seconds ticking each second; integer division shows whole seconds, so 2999 ms
        // remaining displays "2s". On finish the skip option is disabled and login opens.
        timer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                start_tvCountor.setText(millisUntilFinished / 1000 + "s");
            }
            public void onFinish() {
                start_tv_skip.setClickable(false);
                jumpTo(LoginActivity.class);
            }
        };
        timer.start();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Applied after the base setup so the transparent bar wins.
        StatusBarUtil.setTransparent(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
