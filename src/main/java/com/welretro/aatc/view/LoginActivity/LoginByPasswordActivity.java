/*
 * Runs the password login screen. It sends the typed number and password through
 * CmsService.CustLoginByPwd via Momo.service. On success it stores the returned customer, sets
 * "isToLogin" to false and opens MainActivity on page "0". When the user switches to code login,
 * the typed number goes to LoginActivity in the "phoneNumberKey" extra, and it is read back from
 * the same extra at start-up. Unlike the code login, this screen does not check the number with
 * Validator.isMobile before sending.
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
import com.welretro.aatc.view.Activity.MainActivity;

public class LoginByPasswordActivity extends ProjectBaseActivity {

    @BindView(R.id.edittext_phonenumber)
    EditText edittextPhonenumber;
    @BindView(R.id.clear_phonenumber)
    ImageView clearPhonenumber;
    @BindView(R.id.edittext_password)
    EditText edittextPassword;
    @BindView(R.id.loginByValidcode)
    TextView loginByValid;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.btn_register)
    LinearLayout btnRegister;

    private String phoneNumber;
    private String password;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login_by_password;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        login.setOnClickListener(this);
        loginByValid.setOnClickListener(this);
        forgetPassword.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        setEditedTextPhoneNumber();//获取手机号码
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


    @Override
    @OnClick(R.id.clear_phonenumber)
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches on the clicked view's id; ids without a case fall to default and do nothing.
        switch (v.getId()) {
            case R.id.clear_phonenumber:
                edittextPhonenumber.setText("");
                break;
            case R.id.loginByValidcode:
                phoneNumber = edittextPhonenumber.getText().toString();
                // Carries the current text, even when empty, to the code login screen, which
                // prefills its box from it; this activity then finishes.
                jumpToAndFinish(LoginActivity.class, "phoneNumberKey", phoneNumber);
                break;
            case R.id.login://登录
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
     * This method checks only that neither box is empty before it shows the loading view, and the
     * server decides whether the number and password match.
     */
    private void doLogin() {
        phoneNumber = edittextPhonenumber.getText().toString();
        password = edittextPassword.getText().toString();
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(password)) {
            makeToast(R.string.loginInfoError);
        } else {
            showLoading();
            Momo.service(this,
                    SoapProvider.create(CmsService.class).CustLoginByPwd(phoneNumber, password),
                    o -> {
                        // Both callbacks dismiss the loading view first, so it does not stay up
                        // after a reply or a failure.
                        dismissLoading();
                        ReturnValue rtv = (ReturnValue) o;
                        if (rtv.success) {
                            // Turns rtv.data back into JSON and parses that into a CmsCust, giving
                            // a typed bean from the loosely typed payload.
                            final CmsCust cmscust = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(rtv.data), CmsCust.class);
                            setCmsCust(cmscust);
                            SPUtils.put(mContext, "isToLogin", false);
                            // A customer with an empty mobile number gets a reminder toast, but
                            // the login still goes on to MainActivity.
                            if (cmscust.getCustmobile().isEmpty()) {
                                makeToast("您还未绑定手机号，请及时绑定手机号码");
                            }
                            jumpTo(MainActivity.class, "default_page", "0");
                        } else {
                            String new_msg = RegexUtils.filterChinese(rtv.msg);
                            // Shows only the part of the filtered message before its first "(", or all of it if there is none.
                            int parenIndex = new_msg.indexOf("(");
                            makeToast(parenIndex >= 0 ? new_msg.substring(0, parenIndex) : new_msg);
                        }
                    }, () -> {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                    });
        }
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
