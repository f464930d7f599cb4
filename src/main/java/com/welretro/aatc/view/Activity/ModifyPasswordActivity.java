/*
 * Lets the signed-in customer change their password after SMS verification. onInitView wires the
 * code and confirm buttons to onClick and calls showPhoneNumber, which stores the trimmed phone
 * number in custmobile; both the code request and the change request reuse that number. Requesting
 * a code starts a countdown on the button and asks CmsService to send a code. Confirming reads the
 * three input fields, checks them locally, and then sends the change request, closing the screen
 * only when the server reports success.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.seed.utils.ToolUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.util.LogUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.util.Validator;

/**
 * 功能描述：修改密码
 */

public class ModifyPasswordActivity extends ProjectBaseActivity {
    @BindView(R.id.user_custmobile)
    protected TextView user_custmobile;
    @BindView(R.id.pwd_verify_code)
    protected TextView pwd_verify_code;
    @BindView(R.id.edit_verify_code)
    protected EditText edit_verify_code;//输入验证码控件
    @BindView(R.id.edit_newpassword)
    protected EditText edit_newpassword;//输入新密码控件
    @BindView(R.id.edit_check_newpassword)
    protected EditText edit_check_newpassword;//确认新密码控件
    @BindView(R.id.pwd_confirm_modify)
    protected TextView pwd_confirm_modify;//确认修改密码
    protected String custmobile;//手机号码
    protected String verifycode;//用户输入验证码
    protected String newpwd;//用户输入新密码
    protected String checknewpwd;//用户确认新密码
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"修改密码", true, false);
        pwd_verify_code.setOnClickListener(this);
        pwd_confirm_modify.setOnClickListener(this);
        // This must run before any click is handled, because custmobile is only assigned inside
        // showPhoneNumber.
        showPhoneNumber();
    }

    /**
     * 功能描述：显示11位手机号（中间四位隐藏）
     */
    private void showPhoneNumber() {
        custmobile = getCmsCust().getCustmobile().trim();
        // Only an 11-character number is masked, e.g. "13812345678" gives "138" + "****" + "5678"
        // = "138****5678". Any other length shows an empty label, but custmobile still keeps the
        // value for later requests.
        if (custmobile.length() == 11) {
            String phoneNumber = custmobile.substring(0, 3) + "****" + custmobile.substring(7);
            user_custmobile.setText(phoneNumber);
        } else {
            user_custmobile.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pwd_verify_code:
                // The number is validated again here, so the code request depends on Validator and
                // not on whether the label was masked.
                if (Validator.isMobile(custmobile)) {
                    // The countdown of 60 * 1000 = 60000 ms starts before the request is sent, so
                    // it runs whether or not the request succeeds.
                    Utils.validCodeButton(60 * 1000, pwd_verify_code, true);//验证码按钮倒计时
                          // The first callback shows the server's message whatever its result; the
                          // second shows a fixed network-error toast.
                          Momo.service(this,
                                  SoapProvider.create(CmsService.class, true).GetVerifyCodeSimulation(custmobile,true,"02"),
                                  (ReturnValue rtv) -> {
                                    makeToast(rtv.msg);
                                 },
                                  () -> {
                                      makeToast("网络异常,获取数据失败！");
                                 }
                     );
                } else {
                    makeToast("手机号码不正确");
                }
                break;
            case R.id.pwd_confirm_modify:
                commitpwd();
                break;
            // Any other click that reaches this switch closes the screen.
            default:
                this.finish();
                break;
        }
    }

    /**
     * 功能描述：修改密码
     */
    private void commitpwd() {
         // Values are trimmed, so leading and trailing spaces are neither checked nor sent.
         verifycode = edit_verify_code.getText().toString().trim();
         newpwd = edit_newpassword.getText().toString().trim();
         checknewpwd = edit_check_newpassword.getText().toString().trim();
        // Because of the trim, a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(verifycode) || TextUtils.isEmpty(newpwd) || TextUtils.isEmpty(checknewpwd)) {
            makeToast("您的信息不完整！");
        } else {
            // 两次输入的新密码是否一致
            if (newpwd.equals(checknewpwd)) {
                // The lookaheads require at least one digit, one lowercase letter and one
                // uppercase letter, and the body allows only letters and digits, 6 to 16 long.
                // "Abc123" passes; "abc123" (no uppercase), "Abc12" (5 chars) and "Abc_123"
                // (underscore) fail.
                String regex = "^(?=.*?[0-9])(?=.*?[a-z])(?=.*?[A-Z])[0-9A-Za-z]{6,16}$";
                if (newpwd.matches(regex)) {
//                    有效的password
                    showLoading();
                    Momo.service(this,
                            SoapProvider.create(CmsService.class).DealCustChangePwd(getCmsCust().getCustid(),custmobile,verifycode,newpwd,checknewpwd),
                            (ReturnValue rtv) -> {
                                // The loading indicator is dismissed before the result is checked,
                                // so it is hidden on both outcomes.
                                dismissLoading();
                                    // On failure the screen stays open with the entered values, so
                                    // the user can correct them and retry.
                                    if (rtv.success) {
                                        makeToast(rtv.msg);
                                        LogUtils.i("custid-->");
                                        finish();
                                    } else {
                                        makeToast(rtv.msg);
                                    }
                                }
                            );
                } else {
                    makeToast("登录密码长度为 6-16 位，只能输入且必须包括大小字母、数字!" + ToolUtils.GetNewLines());
                }
            } else {
                makeToast("您输入的密码不一致，请核对！");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
