/*
 * Lets a logged-in customer move the account to a new mobile number in two steps. The code button
 * first checks the entered password with CustLoginByPwd. Only if that passes and the new number is
 * valid does it request a verification code for that number. The save button then sends the
 * customer id, the number and the code to DealCustChangeMobile. A successful change clears the
 * stored preferences and goes to StartActivity with an Exit extra, and both steps read the
 * customer id from cmsCust, which onInitView loads.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.ui.UIAlertView;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.util.Validator;
import com.welretro.aatc.view.LoginActivity.StartActivity;

import rx.functions.Action0;
import rx.functions.Action1;

public class ChangePhoneNewActivity extends ProjectBaseActivity{
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_phone_new;
    }
    @BindView(R.id.clear_password)
    protected ImageView clear;
    @BindView(R.id.clear_new_phonenumber)
    protected ImageView clear_new_phonenumber;
    @BindView(R.id.new_button_verifycode)
    protected TextView new_button_verifycode;
    @BindView(R.id.password)
    protected EditText password;
    @BindView(R.id.new_phone_number)
    protected EditText new_phone_number;
    @BindView(R.id.new_phone_verifycode)
    protected EditText new_phone_verifycode;
    @BindView(R.id.new_phone_save)
    protected Button new_phone_save;
    protected String custId,custmobile,new_verifycode;
    private String custPassword;
    /**
     * Current customer, loaded in onInitView; both server steps read its id, so neither can run
     * before it is set.
     */
    CmsCust cmsCust;
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "更换手机", true, false);
        // Each control routes to onClick below, which dispatches on the view id.
        clear.setOnClickListener(this);
        clear_new_phonenumber.setOnClickListener(this);
        new_button_verifycode.setOnClickListener(this);
        new_phone_save.setOnClickListener(this);
        cmsCust=getCmsCust();
        check=false;
    }
    private boolean check;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking up their ids in this activity's view hierarchy.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Any other view sent here closes the screen.
        switch (v.getId()) {
            case R.id.clear_new_phonenumber:
               new_phone_number.setText("");
                break;
            case R.id.new_button_verifycode:
                checkPassword();
                break;

            case R.id.new_phone_save:
                phoneNumberSave();
                break;
            case R.id.clear_password:
                password.setText("");
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Reads the trimmed new number and the untrimmed code. Both must be non-empty, and the number
     * must pass Validator.isMobile before the change request is sent. On success it clears stored
     * preferences and replaces this screen with StartActivity; on failure it shows the server
     * message and stays.
     */
    private void phoneNumberSave() {
        custId=cmsCust.getCustid();
        custmobile=new_phone_number.getText().toString().trim();
        new_verifycode=new_phone_verifycode.getText()
                .toString();
        if (TextUtils.isEmpty(custmobile) || TextUtils.isEmpty(new_verifycode)) {
            makeToast("您输入的信息不正确！");
        } else {
            if (Validator.isMobile(custmobile)) {
                Momo.service(this,
                        SoapProvider.create(CmsService.class).DealCustChangeMobile(custId,custmobile,new_verifycode),
                        new Action1() {
                            @Override
                            public void call(Object o) {
                                ReturnValue rtv= (ReturnValue) o;
                                dismissLoading();
                                if (rtv.success){
                                    makeToast(rtv.msg);
                                    spClear();
                                    jumpToAndFinish(StartActivity.class, "Exit", "exit");
                                } else{
                                    makeToast(rtv.msg);
                                }
                            } });
            } else
                makeToast("请输入正确的手机号！");
        }
    }

    /**
     * Shows loading at once, so every exit path below must call dismissLoading. On success the
     * spinner stays up through the code request and is cleared in that request's callbacks.
     */
    protected void checkPassword() {
        showLoading();
        custId = cmsCust.getCustid();
        custPassword = password.getText().toString();
        custmobile=new_phone_number.getText().toString();
        // An empty customer id or an empty password stops here, before any network call.
        if (custId.isEmpty() || custPassword.isEmpty()) {
            dismissLoading();
            makeToast("请输入内容后重试");
            return;
        } else {
            Momo.service(this,
                    SoapProvider.create(CmsService.class).CustLoginByPwd(custId, custPassword),
                    new Action1() {
                        @Override
                        public void call(Object o) {
                            ReturnValue rtv= (ReturnValue) o;
                           // The password is checked before the number, so an invalid number is
                           // reported only after a successful login call.
                           if (rtv.success){
                               if (Validator.isMobile(custmobile)) {
                                   // Hands the code button and a 60000 ms (one-minute) span to
                                   // Utils.validCodeButton before the code request starts, so this
                                   // runs even when that request then fails.
                                   Utils.validCodeButton(60000,new_button_verifycode,true);
                                   // Requests a code for the new number; the inner rtv shadows the
                                   // outer one, so each callback reads its own response.
                                   Momo.service(ChangePhoneNewActivity.this,
                                           SoapProvider.create(CmsService.class, true).GetVerifyCodeSimulation(custmobile,true,"03"),
                                           new Action1() {
                                               @Override
                                               public void call(Object o) {
                                                   ReturnValue rtv= (ReturnValue) o;
                                                   dismissLoading();
                                                   makeToast(rtv.msg);
                                               }
                                           },
                                           new Action0() {
                                               @Override
                                               public void call() {
                                                   dismissLoading();
                                                   makeToast("网络异常,获取数据失败！");
                                               } });
                               } else {
                                   dismissLoading();
                                   makeToast("您输入的手机号不正确！");
                                   return;
                               }
                           } else{
                               dismissLoading();
                               // On a wrong password the spinner is cleared and no code is
                               // requested.
                               makeToast("您输入的密码有误");
                           }} });
        }
    }
    /**
     * Both dialog buttons dismiss it and go to StartActivity with the Exit extra, finishing this
     * screen; the left button always clears stored preferences, and the right one clears them only
     * when is_go_login is true.
     */
    @Override
    public void showDialog(String title, String content, String btnValue1,
                           String btnValue2, final boolean is_go_login) {
        final UIAlertView dialog = new UIAlertView(
                mContext, title, content, btnValue1, btnValue2);

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.setContentTextSize(16);
        dialog.setClicklistener(new UIAlertView.ClickListenerInterface() {

            @Override
            public void doLeft() {
                dialog.dismiss();
                spClear();
                jumpToAndFinish(StartActivity.class, "Exit", "exit");
            }

            @Override
            public void doRight() {
                dialog.dismiss();
                if (is_go_login) {
                    spClear();
                }
                jumpToAndFinish(StartActivity.class, "Exit", "exit");
            }
        });
    }
}
