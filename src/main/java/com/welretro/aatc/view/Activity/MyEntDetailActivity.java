/*
 * Shows the details of an enterprise passed in through the intent under MYENTBASE by filling six
 * text fields from it. All of the work happens in onInitData, which relies on the views bound when
 * the screen is created. When the extra is absent, the screen shows a toast and closes.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.EntBase;

/**
 * 企业详情
 */
public class MyEntDetailActivity extends ProjectBaseActivity {

    @BindView(R.id.ent_name)
    protected TextView entName;
    @BindView(R.id.ent_intro)
    protected TextView entIntro;
    @BindView(R.id.ent_scope)
    protected TextView entScope;
    @BindView(R.id.ent_legal_person)
    protected TextView entLegalPerson;
    @BindView(R.id.ent_phone)
    protected TextView entPhone;
    @BindView(R.id.ent_address)
    protected TextView entAddress;

    protected CmsCust cmsCust=new CmsCust();
    /**
     * Replaced by the intent's enterprise when one is present; the default instance is never
     * displayed, because the fields are filled only in that branch.
     */
    protected EntBase entBase=new EntBase();
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_enter_detail;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"企业详情",true,false);
        cmsCust=getCmsCust();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        if(getIntentSerializable("MYENTBASE")!=null){
            entBase= (EntBase) getIntentSerializable("MYENTBASE");
            // Each field falls back to 暂无 when the value is null or empty and otherwise shows it
            // trimmed; a value made only of spaces passes the check and shows as blank.
            entName.setText(TextUtils.isEmpty(entBase.getEntname()) ? "暂无" : entBase.getEntname().trim());
            entIntro.setText(TextUtils.isEmpty(entBase.getEntintro()) ? "暂无" : entBase.getEntintro().trim());
            entScope.setText(TextUtils.isEmpty(entBase.getEntscope()) ? "暂无" : entBase.getEntscope().trim());
            entLegalPerson.setText(TextUtils.isEmpty(entBase.getEntleader()) ? "暂无" : entBase.getEntleader().trim());
            entPhone.setText(TextUtils.isEmpty(entBase.getLeadertele()) ? "暂无" : entBase.getLeadertele().trim());
            entAddress.setText(TextUtils.isEmpty(entBase.getEntaddress()) ? "暂无" : entBase.getEntaddress().trim());
        }
        else {
            makeToast("网络异常,获取数据失败！");
            finish();
        }
    }
}
