/*
 * Runs the SMS-code login screen. The user types a mobile number, asks for a verification code,
 * then logs in with the number and code through CmsService calls made via Momo.service, each with
 * a reply callback and a network-error callback. On a successful login the returned customer is
 * stored, the "isToLogin" preference is set to false and MainActivity opens on page "0". The typed
 * number travels to and from LoginByPasswordActivity in the "phoneNumberKey" extra, so switching
 * between the two screens keeps it.
 */
package com.welretro.aatc.view.LoginActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.util.RegexUtils;
import com.welretro.aatc.util.SPUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.util.Validator;
import com.welretro.aatc.view.Activity.MainActivity;

public class LoginActivity extends ProjectBaseActivity {

    @BindView(R.id.edittext_phonenumber)
    EditText edittextPhonenumber;
    @BindView(R.id.clear_phonenumber)
    ImageView clearPhonenumber;
    @BindView(R.id.edittext_password)
    EditText edittextPassword;
    @BindView(R.id.loginByValidcode)
    TextView loginByPassword;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.getValidCode)
    TextView getValidCode;
    @BindView(R.id.btn_register)
    LinearLayout btnRegister;

    /**
     * Both fields are refilled from the edit boxes by each click that uses them.
     */
    private String phoneNumber;
    private String validCode;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The clear icon is not in this list; it reaches onClick through the @OnClick annotation
        // once ButterKnife binds.
        login.setOnClickListener(this);
        loginByPassword.setOnClickListener(this);
        getValidCode.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        setEditedTextPhoneNumber();//获取手机号码
    }

    @Override
    @OnClick(R.id.clear_phonenumber)
    public void onClick(View v) {
        // The base handler runs first. The switch then picks the action by the clicked view's id,
        // and ids without a case do nothing.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.clear_phonenumber:
                edittextPhonenumber.setText("");
                break;
            case R.id.getValidCode://获取验证码
                phoneNumber = edittextPhonenumber.getText().toString();
                // Only a number that passes Validator.isMobile triggers the code request;
                // otherwise a hint string is shown and nothing is sent.
                if (Validator.isMobile(phoneNumber)) {
                    // Called before the request is sent, so the code button changes at once rather
                    // than after the reply.
                    Utils.validCodeButton(60000, getValidCode, true);
                    //发送短信并判断
                    Momo.service(this,
                            SoapProvider.create(CmsService.class, true).GetVerifyCodeSimulation(phoneNumber, true, "04"),
                            o -> {
                                // The server's message is shown whether or not the request
                                // succeeded, because success is not checked here.
                                makeToast(((ReturnValue) o).msg);
                            }, () -> {
                                makeToast("网络异常,获取数据失败！");
                            });
                } else {
                    makeToast(R.string.please_input_correct_phonenumber);
                }
                break;
            case R.id.loginByValidcode://打开密码登录界面
                phoneNumber = edittextPhonenumber.getText().toString();
                // Passes the current text, even when empty, so the password screen can prefill it;
                // this activity then finishes.
                jumpToAndFinish(LoginByPasswordActivity.class, "phoneNumberKey", phoneNumber);
                break;
            case R.id.login://点击登陆判断验证码
                doLogin();
                break;
            case R.id.btn_register:
                jumpToAndFinish(RegisterActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: both boxes must be non-empty, then the number must be a valid mobile
     * number, and only then do the loading view and the SMS login request start. Every callback
     * path hides the loading view again.
     */
    private void doLogin() {
        phoneNumber = edittextPhonenumber.getText().toString();
        validCode = edittextPassword.getText().toString();
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(validCode)) {
            makeToast(R.string.validcodeError);
        } else {
            if (Validator.isMobile(phoneNumber)) {
                showLoading();
                Momo.service(this,
                        SoapProvider.create(CmsService.class).CustLoginBySms(phoneNumber, validCode),
                        o -> {
                            dismissLoading();
                            ReturnValue rtv = (ReturnValue) o;
                            if (rtv.success) {
                                // Turns rtv.data back into JSON and parses that into a CmsCust,
                                // giving a typed bean from the loosely typed payload.
                                final CmsCust cmscust = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(rtv.data), CmsCust.class);
                                setCmsCust(cmscust);
                                // Records that a login is no longer needed before MainActivity
                                // opens.
                                SPUtils.put(mContext, "isToLogin", false);
                                jumpTo(MainActivity.class, "default_page", "0");
                            } else {
                                String new_msg = RegexUtils.filterChinese(rtv.msg);
                                int bracket = new_msg.indexOf("(");
                                // Shows only the part of the filtered message before its first
                                // "(", or the whole message when it has none.
                                makeToast(bracket >= 0 ? new_msg.substring(0, bracket) : new_msg);
                            }
                        }, () -> {
                            dismissLoading();
                            makeToast("网络异常,获取数据失败！");
                        });
            } else {
                makeToast(R.string.please_input_correct_phonenumber);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and links the @OnClick handler from this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, Color.parseColor("#94d76e"));
    }

    /**
     * 获取手机号码
     */
    protected void setEditedTextPhoneNumber() {
        // The extra is absent when the screen opens without a prefilled number, and the box then
        // keeps its current text.
        if (getIntentString("phoneNumberKey") != null) {
            phoneNumber = getIntentString("phoneNumberKey");
            edittextPhonenumber.setText(phoneNumber);
        }
    }

}
