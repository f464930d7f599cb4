/*
 * Shows an offline sign-up form for one work event, filled in from the logged-in customer's
 * profile and the WorkEvent passed in the intent. onInitData checks the login, seeds workEventSign
 * with event, customer and fixed province and city values, fills the form and locks the fields it
 * already knows, then calls searchIsSign. If that search finds an earlier sign-up for this event,
 * it sets issign, copies the record's tranid and fills the form from it. btn_save copies the form
 * text into the same workEventSign, checks the fields in a fixed order and sends the record as
 * JSON. issign decides which deal action that save carries.
 */
package com.welretro.aatc.view.Activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.CmsCustModel;
import com.welretro.aatc.model.entity.WorkEvent;
import com.welretro.aatc.model.entity.WorkEventSign;
import com.welretro.aatc.service.WorkService;
import com.welretro.aatc.view.LoginActivity.UserInfoGuideActiviy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkOfflineActivity extends ProjectBaseActivity {

    @BindView(R.id.custname)
    protected EditText custname;
    @BindView(R.id.certcode)
    protected TextView certcode;
    @BindView(R.id.custmobile)
    protected TextView custmobile;
    @BindView(R.id.custschool)
    protected EditText custschool;
    @BindView(R.id.areaname)
    protected TextView areaname;
    @BindView(R.id.custdept)
    protected EditText custdept;
    @BindView(R.id.btn_save)
    protected Button btn_save;
    @BindView(R.id.tv_right)
    protected TextView tv_right;
    @BindView(R.id.result)
    protected TextView result;
    @BindView(R.id.result2)
    protected LinearLayout result2;
    /**
     * Replaced in onInitView by getCmsCust(); a null value or an empty custid is treated as not
     * logged in in both onInitData and btn_save.
     */
    CmsCust cmsCust = new CmsCust();
    CmsCustModel cmsCustModel = new CmsCustModel();
    /**
     * The one record that onInitData seeds, searchIsSign fills with a tranid, and btn_save
     * completes and serializes.
     */
    protected WorkEventSign workEventSign = new WorkEventSign();
    protected WorkEvent workEventdetail = new WorkEvent();
    protected List<WorkEventSign> workEventSignList = new ArrayList<>();
    /**
     * Set true only when the search returns at least one record; btn_save then sends deal action 3
     * instead of 2.
     */
    protected Boolean issign = false;
    protected String[] areaidlist = {"310101", "310104", "310105", "310106", "310107", "310109",
            "310110", "310112", "310113", "310114", "310115", "310116", "310117", "310118", "310120",
            "310151"};
    protected String[] areanamelist = {"黄浦区", "徐汇区", "长宁区", "静安区", "普陀区", "虹口区", "杨浦区",
            "闵行区", "宝山区", "嘉定区", "浦东新区", "金山区", "松江区", "青浦区", "奉贤区", "崇明区"};

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_work_offline;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "线下报名表", true, true);
        tv_right.setVisibility(View.GONE);
        cmsCust = getCmsCust();
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor("#649538"));
        btn_save.setBackground(gd);
        // These register the activity itself as listener, but onInitData later replaces the
        // btn_save listener, and sometimes the certcode and custmobile listeners, with lambdas.
        areaname.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        certcode.setOnClickListener(this);
        custmobile.setOnClickListener(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Replacing the listener here sends button taps to btn_save() rather than to the
        // activity's onClick.
        btn_save.setOnClickListener(v -> btn_save());
        // Without a logged-in customer, the dialog is shown and the activity finishes right away.
        if (cmsCust == null || TextUtils.isEmpty(cmsCust.getCustid())) {
            showDialog("活动报名", "您还未登录", "取消", "去登录", true);
            finish();
        } else {
            // Without the WORKEVENTDETAIL extra, the form stays empty and no search is made.
            if (getIntentSerializable("WORKEVENTDETAIL") != null) {
                workEventdetail = (WorkEvent) getIntentSerializable("WORKEVENTDETAIL");
                workEventSign.setEventid(workEventdetail.getEventid());
                workEventSign.setEventname(workEventdetail.getEventname());
                workEventSign.setCustid(cmsCust.getCustid());
                // Province and city are fixed values, while the area comes from the customer
                // profile.
                workEventSign.setProvid("310000");
                workEventSign.setProvname("上海");
                workEventSign.setCityid("310100");
                workEventSign.setCityname("上海市");
                workEventSign.setAreaid(cmsCust.getAreaid());
                workEventSign.setAreaname(cmsCust.getAreaname());
                workEventSign.setCustmodel(cmsCustModel.getCustmodel());
                custname.setText(cmsCust.getCustname());
                custname.setFocusable(false);
                // With no cert code on the profile, tapping the field opens the profile guide and
                // closes this form, so the code must be filled there.
                if (cmsCust.getCertcode().isEmpty()) {
                    makeToast("请完善证件信息");
                    certcode.setOnClickListener(v -> {
                        jumpTo(UserInfoGuideActiviy.class, "fromSetting", "back");
                        finish();
                    });
                } else {
                    certcode.setText(cmsCust.getCertcode());
                    certcode.setClickable(false);
                }
                if (!cmsCust.getCustmobile().isEmpty()) {
                    custmobile.setText(cmsCust.getCustmobile());
                    custmobile.setClickable(false);
                } else {
                    // With no mobile on the profile, tapping the field opens the phone change
                    // screen and finishes this one.
                    custmobile.setOnClickListener(v -> jumpToAndFinish(ChangePhoneNewActivity.class));
                }
                areaname.setText(cmsCust.getAreaname());
                // For events that need checking, the button stays disabled; searchIsSign may still
                // change its label.
                if (workEventdetail.isCheck()) {
                    btn_save.setClickable(false);
                }
                // Runs last so that a found sign-up overwrites the profile values set above.
                searchIsSign();
            }
        }
    }

    protected void searchIsSign() {
        showLoading();
        // The filter is a condition string on eventid, and the service is also given the customer
        // id, so results are this customer's sign-ups for this event.
        String search = "a.eventid = '" + workEventSign.getEventid() + "'";
        Momo.service(this, SoapProvider.create(WorkService.class).
                SearchWorkEventSign(workEventSign.getCustid(), search, 0, 1000), returnValue -> {
            dismissLoading();
            if (returnValue.success) {
                // The returned data is turned back into JSON and parsed into a list; only its
                // first element is used below.
                workEventSignList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json((returnValue.data)), WorkEventSign.class);
                if (workEventSignList.size() > 0) {
                    issign = true;
                    // Keeping the found tranid lets the later save refer to the existing record.
                    workEventSign.setTranid(workEventSignList.get(0).getTranid());
                    custdept.setText(workEventSignList.get(0).getCustdept());
                    custschool.setText(workEventSignList.get(0).getCustschool());
                    // The record's mobile and cert code replace the profile values only when they
                    // are non-empty.
                    if (!workEventSignList.get(0).getCustmobile().isEmpty()) {
                        custmobile.setText(workEventSignList.get(0).getCustmobile());
                        custmobile.setClickable(false);
                    }
                    if (!workEventSignList.get(0).getCertcode().isEmpty()) {
                        certcode.setText(workEventSignList.get(0).getCertcode());
                        certcode.setClickable(false);
                    }
                    // Shows the approval remark, or a placeholder text when it is empty.
                    result.setText(TextUtils.isEmpty(workEventSignList.get(0).getApprovaldec()) ? "暂无意见" : workEventSignList.get(0).getApprovaldec());
                    if (workEventdetail.isCheck()) {
                        btn_save.setText("审核通过");
                    } else {
                        btn_save.setText("保存修改");
                    }
                    makeToast("您已报名");
                }
            } else
                makeToast(returnValue.msg);

        }, () -> {
            // Runs when the call itself fails, as opposed to a reply with success false.
            dismissLoading();
            makeToast("网络异常,获取数据失败！");
        });
    }

    public void btn_save() {
        if (cmsCust == null || TextUtils.isEmpty(cmsCust.getCustid())) {
            showDialog("活动报名", "您还未登录", "取消", "确定", true);
            finish();
        } else {
            // All five values are read from the widgets at save time, so text prefilled by
            // onInitData or searchIsSign is sent even if it was not edited.
            workEventSign.setCustname(custname.getText().toString().trim());
            workEventSign.setCertcode(certcode.getText().toString().trim());
            workEventSign.setCustmobile(custmobile.getText().toString().trim());
            workEventSign.setCustschool(custschool.getText().toString().trim());
            workEventSign.setCustdept(custdept.getText().toString().trim());
            // The sign date is reset to now on every save, and the status code and its name are
            // always set as a pair.
            workEventSign.setSigndate(new Date());
            workEventSign.setSignstatus("01");
            workEventSign.setSignstatusname("同意");
            if (issign) {
                workEventSign.getDeal().setAction(3);
            } else {
                workEventSign.getDeal().setAction(2);
            }
            // Checks run in form order and stop at the first empty field. Only that field's hint
            // turns red, and nothing is sent. For example, an empty school flags only custschool,
            // even when dept is empty too.
            if (TextUtils.isEmpty(workEventSign.getCustname())) {
                custname.setHintTextColor(Color.parseColor("#f6686a"));
                makeToast("请完善信息...");
            } else if (TextUtils.isEmpty(workEventSign.getCertcode())) {
                certcode.setHintTextColor(Color.parseColor("#f6686a"));
                makeToast("请完善信息...");
            } else if (TextUtils.isEmpty(workEventSign.getCustmobile())) {
                custmobile.setHintTextColor(Color.parseColor("#f6686a"));
                makeToast("请完善信息...");
            } else if (TextUtils.isEmpty(workEventSign.getCustschool())) {
                custschool.setHintTextColor(Color.parseColor("#f6686a"));
                makeToast("请完善信息...");
            } else if (TextUtils.isEmpty(workEventSign.getCustdept())) {
                custdept.setHintTextColor(Color.parseColor("#f6686a"));
                makeToast("请完善信息...");
            } else {
                // Serialized only after every check passes, so the JSON holds the trimmed values
                // and the chosen action.
                String data = JsonUtils.getJsonFromBean(workEventSign);
                showLoading();
                Momo.service(this, SoapProvider.create(WorkService.class).
                        SaveWorkEventSign(workEventSign.getCustid(), data), returnValue -> {
                    dismissLoading();
                    if (returnValue.success) {
                        makeToast("操作成功，等待审核...");
                        // After a successful save, the button is disabled and relabeled, so this
                        // screen cannot submit twice.
                        btn_save.setText("操作成功，已提交审核");
                        btn_save.setClickable(false);
                    } else {
                        dismissLoading();
                        makeToast(returnValue.msg);
                    }
                }, () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                });
            }
        }
    }

}
