/*
 * Lets a logged-in customer apply to be linked to an enterprise, or shows an existing application
 * read-only. onInitView binds the save button and any preset enterprise name; onInitData fills
 * today's date, then finishes if no customer id is known, otherwise fills the form from an
 * "ENTCUSTAPPLY" intent extra or prepares a new entCustApply. A new application gets its
 * enterprise from EntChoiceFragment through sendValue, its date from a picker, and goes to
 * EntService.ApplyEntCustApply as JSON in applySave. entCustApply is the shared record that the
 * date picker, enterprise choice and save all write into.
 */
package com.welretro.aatc.view.Activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.EntBase;
import com.welretro.aatc.model.entity.EntCustApply;
import com.welretro.aatc.service.EntService;
import com.welretro.aatc.util.RegexUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Fragment.EntChoiceFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * desc:申请成为企业用户
 */
public class ApplyEntCustActivity extends ProjectBaseActivity implements EntChoiceFragment.MyListener {
    @BindView(R.id.custid)
    protected TextView custid;//客户号
    @BindView(R.id.custname)
    protected TextView custname;//客户名
    @BindView(R.id.entname)
    protected TextView entname;//企业名称
    @BindView(R.id.applydate)
    protected TextView applydate;//申请日期
    @BindView(R.id.applydesc)
    protected EditText applydesc;//申请说明
    @BindView(R.id.apply_ent_hide)
    protected LinearLayout apply_ent_hide;//显示信息隐藏
    @BindView(R.id.tranusername)
    protected TextView tranusername;//申请员
    @BindView(R.id.checkdate)
    protected TextView checkdate;//审核日期
    @BindView(R.id.checkresult)
    protected TextView checkresult;//审核结果
    @BindView(R.id.checkopinion)
    protected TextView checkopinion;//审核意见

    @BindView(R.id.btn_save)
    protected Button btn_save;//保存
    @BindView(R.id.fragment)
    protected FrameLayout fragment;

    protected  CmsCust         cmsCust;//登录用户信息
    protected  EntCustApply    entCustApply = new EntCustApply();

    protected String   entName;
    protected String[] entbasenamelist;//企业名称集合
    protected List<EntBase> entBasesList = new ArrayList<>();
    /**
     * Index into both entbasenamelist and entBasesList, kept between openings of the choice dialog
     * so it reopens on the last pick; reset to 0 on cancel.
     */
    protected int isCheckCust = 0;//选择的企业

    private AlertDialog alertDialog;

    //默认日期
    int Year;
    int month;
    int day;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_ent_cust;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "申请成为企业用户", true, false);
        cmsCust = getCmsCust();
        btn_save.setOnClickListener(this);
        //判断是否存在已存EntBase对象
        if (getIntentSerializable("EntBase") != null) {
            entName = (String) getIntentSerializable("EntBase");
            entname.setText(entName);
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Runs before the customer check so the date field already shows today in both new and
        // read-only modes; setCustInfo later overwrites it with the stored date.
        initdate();
        if (cmsCust == null || TextUtils.isEmpty(cmsCust.getCustid())) {
            makeToast("获取不到您的信息，请稍后再试...");
            finish();
        }
        else {
            //判断是否存在已存entCustApply对象
            if (getIntentSerializable("ENTCUSTAPPLY")!=null){
                setCustInfo();//赋值
            }else {
                createCustApply();//新建
            }
        }
    }

    /**
     * 初始日期
     */
    protected void initdate(){
        applydate.setText(Utils.getNowDate(2));
        Calendar calendar = Calendar.getInstance();
        Year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.entname://企业
                // The loading indicator stays up until the fragment calls stopLoading through
                // MyListener.
                showLoading();
                //显示企业选择fragment，隐藏保存按钮
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment,new EntChoiceFragment()).commit();
                fragment.setVisibility(View.VISIBLE);
                btn_save.setVisibility(View.GONE);
                break;
            case R.id.applydate://申请日期
                new DatePickerDialog(mContext, (DatePicker picker, final int year, final int monthOfYear, final int dayOfMonth) -> {
                    //替换控件的日期显示
                    String Mymonth = monthOfYear<9?"0"+(monthOfYear+1):""+(monthOfYear+1);
                    String Day = dayOfMonth<10?"0"+dayOfMonth:""+dayOfMonth;
                    applydate.setText(year+"-"+Mymonth+"-"+Day);
                    // The record's date is re-parsed from the field text, so entCustApply and the
                    // screen stay in step after each pick.
                    entCustApply.setApplydate(Utils.stringToDate(applydate.getText().toString(), "yyyy-MM-dd"));
                },Year,month,day).show();
                entCustApply.setApplydate(Utils.stringToDate(applydate.getText().toString(), "yyyy-MM-dd"));
                break;
            case R.id.btn_save://保存
                applySave();
                break;
        }
    }

    /**
     * 申请后信息显示
     */
    public void setCustInfo(){
        // Shows the review section and hides save; date and enterprise listeners are only attached
        // in createCustApply, so these fields cannot be edited in this mode.
        apply_ent_hide.setVisibility(View.VISIBLE);
        btn_save.setVisibility(View.GONE);
        entCustApply = (EntCustApply) getIntentSerializable("ENTCUSTAPPLY");
        custid.setText(cmsCust.getCustid());
        custname.setText(cmsCust.getCustname());
        entname.setText(entCustApply.getEntname());
        applydate.setText(Utils.dateToString(entCustApply.getApplydate(),"yyyy-MM-dd"));
        applydesc.setText(entCustApply.getApplydesc());
        tranusername.setText(entCustApply.getTranusername());
        checkdate.setText(Utils.dateToString(entCustApply.getCheckdate(), "yyyy-MM-dd"));
        checkresult.setText(entCustApply.getCheckresultname());
        checkopinion.setText(entCustApply.getCheckopinion());
    }

    /**
     * 新建
     */
    public void createCustApply(){
        // Taps on the date and enterprise fields are only enabled for a new application.
        applydate.setOnClickListener(this);
        entname.setOnClickListener(this);
        entCustApply.setCustid(cmsCust.getCustid());
        entCustApply.getCustname(cmsCust.getCustname());
        custid.setText(cmsCust.getCustid());
        custname.setText(cmsCust.getCustname());
    }

    /**
     * 申请企业保存
     */
    public void applySave(){
        // The description is trimmed first so an all-space entry counts as empty and becomes "暂无".
        entCustApply.setApplydesc(applydesc.getText().toString().trim());
        // Enterprise id is the one required field; it is set by sendValue or the dialog's confirm
        // button.
        if (TextUtils.isEmpty(entCustApply.getEntid())) {
            makeToast("请选择您的企业...");
            return;
        }
        if (TextUtils.isEmpty(entCustApply.getApplydesc())) {
            entCustApply.setApplydesc("暂无");
        }
        if (entCustApply.getApplydate() == null || TextUtils.isEmpty(entCustApply.getApplydate().toString())) {
            Calendar calendar = Calendar.getInstance();
            int    Year     = calendar.get(Calendar.YEAR);
            int    month    = calendar.get(Calendar.MONTH);
            int    day      = calendar.get(Calendar.DATE);
            // Month is shifted from Calendar's 0-based value but not zero-padded, e.g. month index
            // 2 with day 5 yields "-3-5".
            applydate.setText(Year + "-" + (month + 1) + "-" + day);
            entCustApply.setApplydate(Utils.stringToDate(applydate.getText().toString(), "yyyy-MM-dd"));
        }
        entCustApply.setCheckresult("01");
        showLoading();
        String data = JsonUtils.getJsonFromBean(entCustApply);
        // The customer id goes both as its own argument and inside the JSON body. On success the
        // server message is shown and the screen closes; on failure the message is filtered by
        // RegexUtils.filterChinese and cut at the first "(", so a filtered "A(B)" is shown as "A".
        Momo.service(this, SoapProvider.create(EntService.class).ApplyEntCustApply(cmsCust.getCustid(), data), (Object o) -> {
            ReturnValue rtv = (ReturnValue) o;
            dismissLoading();
            if (rtv.success) {
                makeToast(rtv.msg);
                finish();
            }
            else {
                dismissLoading();
                String new_msg = RegexUtils.filterChinese(rtv.msg);
                int end = new_msg.indexOf("(");
                makeToast(end >= 0 ? new_msg.substring(0, end) : new_msg);
            }
        }, () -> {
            dismissLoading();
            makeToast("网络异常,获取数据失败！");
        });
    }

    /**
     * 获取企业列表并显示选择框
     */
    private void ShowChoise(){
        //添加关注对话框
        if (entBasesList.size()>0) {
            addAttention();
        }
        else {
            showLoading();
            // Fetches at most 1000 enterprises from offset 0 with an empty search text; the list
            // is cached in entBasesList so later calls skip the request.
            Momo.service(this, SoapProvider.create(EntService.class).SearchEntBase(this.cmsCust.getCustid(),"",0,1000), (Object object) -> {
                ReturnValue rtvs = (ReturnValue) object;
                dismissLoading();
                if (rtvs.success) {
                    entBasesList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(rtvs.data), EntBase.class);
                    if (entBasesList.size()>0){
                        entbasenamelist = new String[entBasesList.size()];
                        for (int i = 0;i<entBasesList.size();i++){
                            // Labels are numbered from 1, e.g. the third enterprise becomes
                            // "3.name"; the same label is later shown in entname.
                            entbasenamelist[i] = (i + 1) + "." + entBasesList.get(i).getEntname();
                        }
                        addAttention();
                    }
                    else{
                        makeToast("暂无企业数据");
                    }
                }
                else {
                    makeToast(rtvs.msg);
                }
            }, () -> {
                dismissLoading();
                makeToast("网络异常,获取数据失败！");
            });
        }
    }

    /**
     * 选择企业对话框
     */

    public void addAttention(){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(R.drawable.icon_app);
        builder.setTitle("请选择");
        // Selecting a row only records the index; nothing is written to entCustApply until the
        // confirm button.
        builder.setSingleChoiceItems(entbasenamelist, isCheckCust, (DialogInterface dialog, int which) -> {
            isCheckCust = which;
        });
        builder.setPositiveButton("确定", (DialogInterface dialog, int which) -> {
            entname.setText(entbasenamelist[isCheckCust]);
            entCustApply.setEntid(entBasesList.get(isCheckCust).getEntid());
            entCustApply.setEntname(entBasesList.get(isCheckCust).getEntname());
            alertDialog.dismiss();
        }).setNegativeButton("取消", (DialogInterface dialog, int which) -> {
            // Cancel clears the choice completely, so applySave will again ask for an enterprise.
            isCheckCust=0;
            entname.setText("");
            entCustApply.setEntid("");
            entCustApply.setEntname("");
            alertDialog.dismiss();
        });

        alertDialog = builder.create();
        builder.show();
    }

    /**
     * fragment回传数据
     * @param entName
     */
    @Override
    public void sendValue(String entName,String entId) {
        // Called by EntChoiceFragment; it sets only the enterprise id on the record, then hides
        // the fragment and brings back the save button hidden in onClick.
        entname.setText(entName);
        entCustApply.setEntid(entId);
        fragment.setVisibility(View.GONE);
        btn_save.setVisibility(View.VISIBLE);
    }

    /**
     * 停止刷新
     */
    @Override
    public void stopLoading() {
        dismissLoading();
    }

}
