/*
 * Shows the customer's mobile number from the shared record and offers a modify button. The number
 * is read from getCmsCust() once, when the view is initialised. Pressing modify only shows a
 * success toast. Any other click routed here closes the screen.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.util.Utils;

public class IdentityInfoActivity extends ProjectBaseActivity {
    @BindView(R.id.user_custmobile)
    protected TextView user_custmobile;
    @BindView(R.id.cust_info_modify)
    protected TextView cust_info_modify;
    protected String custmobile;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_identity_info;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "个人信息", true, false);

        cust_info_modify.setOnClickListener(this);
        showPhoneNumber();
    }

    private void showPhoneNumber() {
        // The number is trimmed first, so surrounding spaces do not break the length check below.
        custmobile = getCmsCust().getCustmobile().trim();
        // Only an 11-character number is passed through Utils.replacePhoneNumberTox; anything
        // else, including an empty one, leaves the field blank.
        if (!TextUtils.isEmpty(custmobile) && custmobile.length() == 11) {
            user_custmobile.setText(Utils.replacePhoneNumberTox(custmobile));
        } else {
            user_custmobile.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cust_info_modify:
                commitpwd();
                break;
            default:
                // Every clicked view other than cust_info_modify, after the base class has handled
                // it, finishes the activity.
                finish();
                break;
        }
    }

    private void commitpwd() {
        makeToast("修改成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
