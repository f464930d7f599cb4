/*
 * Runs the phone-number registration screen. onInitView wires the buttons and checkbox, draws a
 * local image captcha and builds the agreement text, and onClick routes each tap. Requesting an
 * SMS code needs a well-formed mobile number and a correct image captcha. Registering needs the
 * agreement box ticked, after which doRegister checks the fields and calls CustRegister. On
 * success it stores the returned customer, writes the isToLogin flag and moves to the user info
 * guide. The bitmap and code fields are shared by the captcha refresh handler and the SMS request
 * check.
 */
package com.welretro.aatc.view.LoginActivity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.calranex.seed.utils.ToolUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.view.RegisterPromptPopwindow;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.util.CodeUtils;
import com.welretro.aatc.util.SPUtils;
import com.welretro.aatc.util.UIUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.util.Validator;

public class RegisterActivity extends ProjectBaseActivity implements CompoundButton.OnCheckedChangeListener {

    //------组件----//
    @BindView(R.id.loginPhoneNumber)
    EditText etLoginPhoneNumber;
    @BindView(R.id.validCode)
    EditText etValidCode;
    @BindView(R.id.password)
    EditText etPassword;
    @BindView(R.id.confirm_password)
    EditText confirmPassword;
    @BindView(R.id.verification_code)
    EditText verificationCode;
    @BindView(R.id.verification_image)
    ImageView verificationImage;
    @BindView(R.id.tv_register_prompt)
    TextView tvRegisterPrompt;
    @BindView(R.id.relative_layout1)
    RelativeLayout relativeLayout;
    @BindView(R.id.register)
    Button register;
    @BindView(R.id.btn_to_login)
    LinearLayout btnToLogin;
    @BindView(R.id.getValidCode)
    TextView getValidCode;
    @BindView(R.id.textView24)
    TextView textView24;
    @BindView(R.id.prompt_checkbox)
    CheckBox promptCheckbox;


    //------验证码----//

    private Bitmap bitmap;
    /**
     * Text of the captcha image currently on screen; the SMS request compares the user's input
     * against it.
     */
    private String code;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initTextStyle();
        getValidCode.setOnClickListener(this);
        register.setOnClickListener(this);
        btnToLogin.setOnClickListener(this);
        promptCheckbox.setOnCheckedChangeListener(this);


        //生成验证码
        bitmap = CodeUtils.getInstance().createBitmap();
        // Read right after createBitmap, in the same order as the refresh handler, so the stored
        // text pairs with the image just shown.
        code = CodeUtils.getInstance().getCode();
        verificationImage.setImageBitmap(bitmap);
        // Tapping the image replaces both the picture and its text, so an earlier captcha no
        // longer passes the check.
        verificationImage.setOnClickListener((view -> {
            //重新生成一个验证码
            bitmap = CodeUtils.getInstance().createBitmap();
            code = CodeUtils.getInstance().getCode();
            verificationImage.setImageBitmap(bitmap);
        }));




    }

    private void initTextStyle() {
        // Four styled segments are joined: gray lead text, a link opening the "service" prompt
        // popup, a white separator and a link opening the "secret" prompt popup; the number pairs
        // are character ranges inside each string.
        SpannableStringBuilder ssb1 = UIUtils.changeTextColor(UIUtils.getString(R.string.register_prompt_message1), UIUtils.getColor(R.color.txtGray), 1, 5);
        SpannableStringBuilder ssb2 = UIUtils.changeTextColorWithClickable(UIUtils.getString(R.string.register_prompt_message2), new RegisterPromptPopwindow(RegisterActivity.this, "service"), UIUtils.getColor(R.color.colorPrimary), 0, 6);
        SpannableStringBuilder ssb3 = UIUtils.changeTextColor(UIUtils.getString(R.string.register_prompt_message3), UIUtils.getColor(R.color.white), 0, 0);
        SpannableStringBuilder ssb4 = UIUtils.changeTextColorWithClickable(UIUtils.getString(R.string.register_prompt_message4), new RegisterPromptPopwindow(RegisterActivity.this, "secret"), UIUtils.getColor(R.color.colorPrimary), 0, 6);
        SpannableStringBuilder ssb = ssb1.append(ssb2).append(ssb3).append(ssb4);

        tvRegisterPrompt.setText(ssb);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        tvRegisterPrompt.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.getValidCode:

                String phoneNumber = etLoginPhoneNumber.getText().toString();
                if (Validator.isMobile(phoneNumber)) {


                    // String.equals makes the captcha check exact and case-sensitive, so input
                    // that differs only in letter case fails.
                    if (code.equals(verificationCode.getText().toString())) {
                        // Passes 60000 ms (1000 * 60) and the get-code button to
                        // Utils.validCodeButton before the service request is sent.
                        Utils.validCodeButton(1000 * 60, getValidCode, true);
                        //------获取验证码----//
                        //------调服务---//


                        Momo.service(RegisterActivity.this, SoapProvider.create(CmsService.class,true)
                                        .GetVerifyCodeSimulation(phoneNumber, true, "01"),
                                (ReturnValue rtv) -> {
                                    makeToast(rtv.msg);
                                },()->{
                                    makeToast("网络异常,获取数据失败！");
                                });


                        //------调服务---//
                    } else {
                        makeToast("图形验证码输入错误！");
                    }


                } else {
                    makeToast(R.string.please_input_correct_phonenumber);
                }
                break;
            case R.id.register:
                // The checkbox is checked again here because onCheckedChanged only recolors the
                // button and never disables it.
                if (promptCheckbox.isChecked()){
                    doRegister();
                }else {
                    makeToast(UIUtils.getString(R.string.please_accept_service));
                }
                break;
            case R.id.btn_to_login:
                jumpToAndFinish(LoginActivity.class);
                break;
        }
    }

    /**
     * Binds a new mobile number to an existing customer through DealCustChangeMobile. Only the
     * phone number and SMS code are checked, and cmsCust must be non-null because getCustid runs
     * before any check.
     */
    private void doRegister(CmsCust cmsCust) {
        String phoneNumber = etLoginPhoneNumber.getText().toString();
        String validCode = etValidCode.getText().toString();
        String custId = cmsCust.getCustid();
        Log.i("aaa", "doRegister:--> " + phoneNumber + ";" + validCode + ";" );
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(validCode)) {
            makeToast(R.string.registerInfoError);
        } else if (Validator.isMobile(phoneNumber)) {
            // The loading indicator shown here is dismissed in both the success and the failure
            // callback.
            showLoading();
            Momo.service(RegisterActivity.this, SoapProvider.create(CmsService.class)

                            .DealCustChangeMobile(custId,phoneNumber,validCode),
                    (ReturnValue rtv) -> {
                        Log.i("aaa", "doRegister: " + rtv.data);
                        Log.i("aaa", "doRegister: " + rtv.msg);
                        dismissLoading();
                        if (rtv.success) {
                            makeToast("绑定成功！");
                            jumpToAndFinish(UserInfoGuideActiviy.class);
                        } else {
                            makeToast(rtv.msg);
                        }
                    }, () -> {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                    });

        } else {
            makeToast(R.string.please_input_correct_phonenumber);
        }
    }

    /**
     * Checks run in this order: all four fields non-empty, phone format, password pattern, then
     * confirmation match. The first failure shows its own toast and no request is sent.
     */
    private void doRegister() {
        String phoneNumber = etLoginPhoneNumber.getText().toString();
        String validCode = etValidCode.getText().toString();
        String password = etPassword.getText().toString();
        String confirmpassword = confirmPassword.getText().toString();
        Log.i("aaa", "doRegister:--> " + phoneNumber + ";" + validCode);
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(validCode) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmpassword)) {
            makeToast(R.string.registerInfoError);
        } else if (Validator.isMobile(phoneNumber)) {
            // 6-16 位，须同时含数字、小写和大写字母
            if (password.matches("^(?=.*?[0-9])(?=.*?[a-z])(?=.*?[A-Z])[0-9A-Za-z]{6,16}$")) {
                if (password.equals(confirmpassword)) {
                    showLoading();
                    Momo.service(RegisterActivity.this, SoapProvider.create(CmsService.class)
                                    .CustRegister(phoneNumber, validCode, password, confirmpassword,"1"),
                            (ReturnValue rtv) -> {
                                Log.i("aaa", "doRegister: " + rtv.data);
                                Log.i("aaa", "doRegister: " + rtv.msg);
                                dismissLoading();
                                if (rtv.success) {
                                    makeToast("注册成功！");
                                    // rtv.data is joined with "" to get a JSON string for parsing,
                                    // and the phone number from the input field is set on the
                                    // parsed customer.
                                    CmsCust cmscust = JsonUtils.getBeanFromJson("" + rtv.data, CmsCust.class);
                                    cmscust.setCustmobile(phoneNumber);
                                    Log.i("aaa", "doRegister: " + cmscust.getMemberid());
                                    // The customer is stored before the flag is written and the
                                    // screen changes.
                                    setCmsCust(cmscust);
                                    //注册成功后设置标记：已登录
                                    SPUtils.put(mContext, "isToLogin", false);
                                    jumpToAndFinish(UserInfoGuideActiviy.class);
                                } else {
                                    makeToast(rtv.msg);
                                }
                            }, () -> {
                                dismissLoading();
                                makeToast("网络异常,获取数据失败！");
                            });

                } else {
                    makeToast(R.string.twice_password_not_same);
                }
            } else {
                makeToast("登录密码长度为 6-16 位，只能输入且必须包括大小字母、数字!" + ToolUtils.GetNewLines());
            }

        } else {
            makeToast(R.string.please_input_correct_phonenumber);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initBindView() {
        // Retitles the screen for phone binding and hides relativeLayout.
        textView24.setText("手机号绑定");
        relativeLayout.setVisibility(View.GONE);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Applied after the base status bar setup so the transparent setting takes effect last.
        StatusBarUtil.setTransparent(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads promptCheckbox instead of the isChecked argument; both give the same value because
        // this listener is only registered on promptCheckbox.
        if (promptCheckbox.isChecked()){
            register.setBackgroundColor(UIUtils.getColor(R.color.colorPrimary));
            register.setTextColor(UIUtils.getColor(R.color.white));
        }else {
            register.setBackgroundColor(UIUtils.getColor(R.color.colorPrimaryTrans));
            register.setTextColor(UIUtils.getColor(R.color.register_hint_color_7fffffff));
        }
    }
}
