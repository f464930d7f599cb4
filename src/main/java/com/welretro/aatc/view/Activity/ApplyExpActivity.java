/*
 * Android form screen for one expert application, built from the signed-in customer record.
 * onInitView loads the customer and presets the province and city on a fresh ExpApply. onInitData
 * then either shows an application passed in the intent, with the save button hidden, or fills the
 * form with defaults and wires up the pickers. Each picker dialog writes the chosen label to its
 * TextView and the matching label and key to expApply. applySave copies the edit boxes, fills any
 * empty field with a default, and sends the JSON through the SOAP service, closing the screen on
 * success.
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
import com.welretro.aatc.model.entity.ExpApply;
import com.welretro.aatc.service.ExpService;
import com.welretro.aatc.util.RegexUtils;
import com.welretro.aatc.util.Utils;

import java.util.Calendar;

public class ApplyExpActivity extends ProjectBaseActivity{

    @BindView(R.id.btn_save)
    protected Button btn_save;
    @BindView(R.id.apply_exp_hide)
    protected LinearLayout apply_exp_hide;
    @BindView(R.id.expidLine)
    protected LinearLayout expidLine;
    @BindView(R.id.expid)
    protected TextView expid;
    @BindView(R.id.custname)
    protected TextView custname;
    @BindView(R.id.custsex)
    protected TextView custsex;
    @BindView(R.id.areaname)
    protected TextView areaname;
    @BindView(R.id.exptypename)
    protected TextView exptypename;
    @BindView(R.id.workyear)
    protected EditText workyear;
    @BindView(R.id.exptitlename)
    protected TextView exptitlename;
    @BindView(R.id.explevelname)
    protected TextView explevelname;
    @BindView(R.id.expmodelname)
    protected TextView expmodelname;
    @BindView(R.id.custemail)
    protected EditText custemail;
    @BindView(R.id.custpolitical)
    protected TextView custPolitical;
    @BindView(R.id.custworkdate)
    protected TextView custWorkDate;
    @BindView(R.id.educationname)
    protected TextView educationname;
    @BindView(R.id.custdept)
    protected EditText custdept;
    @BindView(R.id.applydesc)
    protected EditText applydesc;
    @BindView(R.id.trandate)
    protected TextView trandate;
    @BindView(R.id.tranusername)
    protected TextView tranusername;
    @BindView(R.id.checkdate)
    protected TextView checkdate;
    @BindView(R.id.checkresult)
    protected TextView checkresult;
    @BindView(R.id.checkopinion)
    protected TextView checkopinion;


    @BindView(R.id.provname)
    protected TextView provname;





    /**
     * Start date offered by every DatePickerDialog, set in initdate; month is the 0-based
     * Calendar.MONTH value, which DatePickerDialog expects as well.
     */
    protected int Year;
    protected int month;
    protected int day;
    /**
     * Start-of-work year last picked in setWorkDate, used to work out the years of work.
     */
    protected int  year2;
    protected CmsCust cmsCust=new CmsCust();
    /**
     * Single application object that the pickers, createExpApply and applySave all mutate;
     * onInitData may replace it with the one from the intent.
     */
    protected ExpApply expApply=new ExpApply();

    /**
     * Stays null until setWorkDate assigns it after showing its dialog; only the work-date
     * listener reads it.
     */
    private Calendar calendar = null;
    /**
     * Label arrays and their key arrays are parallel: a picker's index "which" selects both, so
     * each pair must keep the same length and order.
     */
    protected String modelList[] = {"农技专家","农技人员"};
    protected String modelKeyList[] = {"02","03"};
    protected String ExpTypeList[] = {"种植","水产","畜牧","农机"};
    protected String ExpTypeKeyList[] = {"01","02","03","04"};
    protected String ExpLevelList[] ={"国家级","省级","市级","区级","镇级","村级"};
    protected String ExpLevelKeyList[] ={"00","01","02","03","04","05"};
    /**
     * setCustSex builds the key as which+1 instead of reading sexList, so sexList must stay
     * "1","2","3" in this order to agree with it.
     */
    protected String sexListname[] = {"男","女","保密"};
    protected String sexList[] = {"1","2","3"};
    protected String ExptitleList[] ={"职员","初级","中级","高级","副高","正高","研究员"};
    protected String ExptitleKeyList[] ={"00","01","02","03","04","05","06"};
    /**
     * 16 area ids paired by index with the 16 names in areanamelist, used by setArea.
     */
    protected String areaidlist[] = {"310101","310104","310105","310106","310107","310109","310110","310112",
            "310113","310114","310115","310116","310117","310118","310120","310151"};
    protected String areanamelist[] = {"黄浦区","徐汇区","长宁区","静安区","普陀区","虹口区","杨浦区","闵行区","宝山区","嘉定区",
            "浦东新区","金山区","松江区","青浦区","奉贤区","崇明区"};
    protected String PoliticalList[] = {"中共党员","共青团员","民主党派人士","群众","无党派人士"};
    protected String PoliticalKeyList[] = {"00","01","02","03","04"};
    /**
     * Index 5 of educationlist and educationlistnem is the default education in createExpApply and
     * applySave.
     */
    protected String educationlist[]= {"00","01","02","03","04","05","06","07","08"};
    protected String educationlistnem[]= {"院士","博士后","博士","硕士","本科","大专","高中(中专)","初中","小学"};

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_exp;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"申请表",true,false);
        // applySave reads the customer name and id from this object, so it must be loaded before
        // any save.
        cmsCust=getCmsCust();
        btn_save.setOnClickListener(this);
        // Province and city are fixed here; if onInitData swaps in an application from the intent,
        // that object replaces this one and these presets no longer apply.
        expApply.setProvname("上海");
        expApply.setProvid("310000");
        expApply.setCityid("310100");
        expApply.setCityname("上海市");
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        initdate();
        // With no customer or an empty customer id the screen cannot build an application, so it
        // closes at once.
        if(cmsCust==null||TextUtils.isEmpty(cmsCust.getCustid())){
            makeToast("获取不到您的信息，请稍后再试...");
            finish();
        }else {
            // an existing application was passed in: show it, otherwise start a new one
               if((ExpApply)getIntentSerializable("EXPCUSTAPPLY")!=null){
                   expApply=(ExpApply)getIntentSerializable("EXPCUSTAPPLY");
                   setCustInfo();
               } else{
                   createExpApply();
               }

            }
        }

    protected void initdate(){
        // Only the label shows today; expApply.trandate stays unset until the picker is used or
        // applySave gives it a default.
        trandate.setText(Utils.getNowDate(2));
        Calendar calendar= Calendar.getInstance();
        Year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day= calendar.get(Calendar.DAY_OF_MONTH);
    }
    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the switch then routes the form's views to
        // their pickers.
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_save:
                applySave();
                break;
            case R.id.custsex:
                setCustSex();
                break;
            case R.id.areaname:
                setArea();
                break;
            case R.id.expmodelname:
                setExpModel();
                break;
            case R.id.explevelname:
                setExpLevelName();
                break;
            case R.id.exptypename:
                setExpTypeName();
                break;
            case R.id.exptitlename:
                setExptitlename();
                break;
            case R.id.educationname:
                setEducation();
                break;
            case R.id.custworkdate:
                setWorkDate();
                break;
            case R.id.custpolitical:
                setPolitical();
                break;
            case R.id.trandate:
                new DatePickerDialog(
                        mContext,
                        (DatePicker view, int year, int mon, int dayOfMonth)-> {
                        String Mymonth = ""+(mon+1);
                        if(mon<9){
                             Mymonth = "0"+(mon+1);
                        }
                        String Myday =""+dayOfMonth;
                        if(dayOfMonth<10){
                            Myday = "0"+dayOfMonth;
                        }
                    trandate.setText(year+"-"+Mymonth+"-"+Myday);
                       // The stored date is parsed back from the label text, so the label format
                       // and this pattern must match.
                       expApply.setTrandate(
                               Utils.stringToDate(trandate.getText().toString(),"yyyy-MM-dd"));
                    }, Year, month, day).show();
                break;
            default:
                break;
        }
    }



    public void createExpApply(){
        // New application: the id row is hidden because no id exists yet, and only this path
        // attaches the picker click listeners.
        expidLine.setVisibility(View.GONE);
        trandate.setOnClickListener(this);
        expmodelname.setOnClickListener(this);
        exptypename.setOnClickListener(this);
        exptitlename.setOnClickListener(this);
        explevelname.setOnClickListener(this);
        custPolitical.setOnClickListener(this);
        custWorkDate.setOnClickListener(this);
        educationname.setOnClickListener(this);
        areaname.setOnClickListener(this);
        // Name, sex and area are shown from the customer record; the selector fields start at
        // their first entry, and education starts at index 5.
        custname.setText(cmsCust.getCustname());
        areaname.setText(TextUtils.isEmpty(cmsCust.getAreaname())?"暂无":cmsCust.getAreaname());
        custsex.setText(cmsCust.getCustsexname());
        expmodelname.setText(modelList[0]);
        explevelname.setText(ExpLevelList[0]);
        exptypename.setText(ExpTypeList[0]);
        exptitlename.setText(ExptitleList[0]);
        educationname.setText(educationlistnem[5]);
        // The same defaults are written into expApply so a save without touching any picker still
        // sends consistent key/label pairs.
        expApply.setCustid(cmsCust.getCustid());
        expApply.setExpimage(cmsCust.getCustavatar());
        expApply.setBirthdate(cmsCust.getBirthdate());
        expApply.setCustsex(cmsCust.getCustsex());
        expApply.setCustsexname(cmsCust.getCustsexname());
        expApply.setAreaid(cmsCust.getAreaid());
        expApply.setAreaname(cmsCust.getAreaname());
        expApply.setExpmodel(modelKeyList[0]);
        expApply.setExpmodelname(modelList[0]);
        expApply.setExplevel(ExpLevelKeyList[0]);
        expApply.setExplevelname(ExpLevelList[0]);
        expApply.setExptype(ExpTypeKeyList[0]);
        expApply.setExptypename(ExpTypeList[0]);
        expApply.setExptitle(ExptitleKeyList[0]);
        expApply.setExptitlename(ExptitleList[0]);
        expApply.setEducation(educationlist[5]);
        expApply.setEducationname(educationlistnem[5]);
    }

    public void setCustInfo(){
        // View of an existing application: the id row is shown, saving is hidden, and no picker
        // listeners are attached, so the selector fields cannot be changed.
        expidLine.setVisibility(View.VISIBLE);
        btn_save.setVisibility(View.GONE);
        expid.setText(expApply.getExpid());
        custname.setText(expApply.getCustname());
        custsex.setText(expApply.getCustsexname());
        areaname.setText(TextUtils.isEmpty(expApply.getAreaname())?"暂无":expApply.getAreaname());
        expmodelname.setText(expApply.getExpmodelname());
        exptypename.setText(expApply.getExptypename());
        // Absent text fields display "暂无"; dates are formatted as yyyy-MM-dd.
        workyear.setText(TextUtils.isEmpty(""+ expApply.getWorkyear())?"0":""+expApply.getWorkyear());
        custdept.setText(TextUtils.isEmpty( expApply.getCustdept())?"暂无":expApply.getCustdept());
        exptitlename.setText(expApply.getExptitlename());
        explevelname.setText(expApply.getExplevelname());
        custemail.setText(TextUtils.isEmpty(expApply.getCustemail())?"暂无":expApply.getCustemail());
        custPolitical.setText(expApply.getPoliticalname());
        custWorkDate.setText(Utils.dateToString(expApply.getWorkdate(),"yyyy-MM-dd"));
        trandate.setText(Utils.dateToString(expApply.getTrandate(),"yyyy-MM-dd"));
        applydesc.setText(expApply.getApplydesc());
        tranusername.setText(expApply.getTranusername());
        checkdate.setText(Utils.dateToString(expApply.getCheckdate(),"yyyy-MM-dd"));
        checkresult.setText(expApply.getCheckresultname());
        checkopinion.setText(expApply.getCheckopinion());
        educationname.setText(expApply.getEducationname());
    }

    public void setExpModel(){
        // Every selector dialog below follows one pattern: a list of labels, and on tap the label
        // index picks both the shown text and the key stored in expApply.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Light_Dialog);
        builder.setIcon(R.drawable.icon_app);
        builder.setTitle("请选择");
        builder.setItems(modelList,
                (DialogInterface dialog, int which) -> {
                    expmodelname.setText(modelList[which]);
                    expApply.setExpmodelname(modelList[which]);
                    expApply.setExpmodel(modelKeyList[which]);
                });
        builder.show();
    }
    public void setExpTypeName(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Light_Dialog);
        builder.setIcon(R.drawable.icon_app);
        builder.setTitle("请选择");
        builder.setItems(ExpTypeList,
                (DialogInterface dialog, int which) -> {
                    exptypename.setText(ExpTypeList[which]);
                    expApply.setExptypename(ExpTypeList[which]);
                    expApply.setExptype(ExpTypeKeyList[which]);
                });

        builder.show();
    }

    public void setExpLevelName(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Light_Dialog);
        builder.setIcon(R.drawable.icon_app);
        builder.setTitle("请选择");
        builder.setItems(ExpLevelList,
                (DialogInterface dialog, int which) -> {
                    explevelname.setText(ExpLevelList[which]);
                    expApply.setExplevelname(ExpLevelList[which]);
                    expApply.setExplevel(ExpLevelKeyList[which]);
                });
        builder.show();
    }

    public void setCustSex(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Light_Dialog);
        builder.setIcon(R.drawable.icon_app);
        builder.setTitle("请选择");
        builder.setItems(sexListname,
                (DialogInterface dialog, int which) -> {
                    custsex.setText(sexListname[which]);
                    // Key derived from the index: position 0 gives "1", 2 gives "3", matching
                    // sexList.
                    expApply.setCustsex(""+(which+1));
                    expApply.setCustsexname(sexListname[which]);
                });
        builder.show();
    }

    public void setExptitlename(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Light_Dialog);
        builder.setIcon(R.drawable.icon_app);
        builder.setTitle("请选择");
        builder.setItems(ExptitleList,
                (DialogInterface dialog, int which) -> {
                    exptitlename.setText(ExptitleList[which]);
                    expApply.setExptitlename(ExptitleList[which]);
                    expApply.setExptitle(ExptitleKeyList[which]);
                });
        builder.show();
    }

    public void setArea(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Light_Dialog);
        builder.setIcon(R.drawable.icon_app);
        builder.setTitle("请选择");
        builder.setItems(areanamelist,
                (DialogInterface dialog, int which) -> {
                    areaname.setText(areanamelist[which]);
                    expApply.setAreaname(areanamelist[which]);
                    expApply.setAreaid(areaidlist[which]);
                });
        builder.show();
    }

    public void setPolitical(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Light_Dialog);
        builder.setIcon(R.drawable.icon_app);
        builder.setTitle("请选择");
        builder.setItems(PoliticalList,
                (DialogInterface dialog, int which) -> {
                    custPolitical.setText(PoliticalList[which]);
                    expApply.setPolitical(PoliticalKeyList[which]);
                    expApply.setPoliticalname(PoliticalList[which]);
                });
        builder.show();
    }

    public void setEducation(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Light_Dialog);
        builder.setIcon(R.drawable.icon_app);
        builder.setTitle("请选择");
        builder.setItems(educationlistnem,
                (DialogInterface dialog, int which) -> {
                    educationname.setText(educationlistnem[which]);
                    expApply.setEducation(educationlist[which]);
                    expApply.setEducationname(educationlistnem[which]);
                });
        builder.show();
    }

    /**
     * Besides the work date, this picker also sets the years of work in the workyear box.
     */
    public void setWorkDate(){
        new DatePickerDialog(
                mContext,
                (DatePicker view, int year, int mon, int dayOfMonth)-> {
                    // Same two-digit padding as the transfer-date picker, needed for the
                    // yyyy-MM-dd parse below.
                    String Mymonth = ""+(mon+1);
                    if(mon<9){
                        Mymonth = "0"+(mon+1);
                    }
                    String Myday =""+dayOfMonth;
                    if(dayOfMonth<10){
                        Myday = "0"+dayOfMonth;
                    }
                    custWorkDate.setText(year+"-"+Mymonth+"-"+Myday);
                    expApply.setWorkdate(Utils.stringToDate(custWorkDate.getText().toString(), "yyyy-MM-dd"));
                    year2=year;
                    // Years of work is the current year minus the picked year; a start 12 years
                    // back gives "12", and a year equal to or after the current one gives "0".
                    int yearNow=calendar.get(Calendar.YEAR);
                    if(yearNow>year2){
                        workyear.setText(""+(yearNow-year2));
                    }else {
                        workyear.setText("0");
                    }


                }, Year, month, day).show();
        // Assigned after show() returns but before the user can confirm, so the listener above
        // finds it set when it runs.
        calendar=Calendar.getInstance();
    }



    public void applySave(){
        // Without a customer id the request has no owner, so nothing is sent.
        if(TextUtils.isEmpty(expApply.getCustid())){
            makeToast("未能获取您的基础信息，请登录后再试...");
        }else {
            expApply.setCustname(cmsCust.getCustname());
            // An empty years-of-work box becomes 0 instead of making parseInt fail on an empty
            // string.
            expApply.setWorkyear(Integer.parseInt(TextUtils.isEmpty(workyear.getText().toString().trim())?"0":workyear.getText().toString().trim()));
            expApply.setCustdept(custdept.getText().toString().trim());
            expApply.setCustemail(custemail.getText().toString().trim());
            expApply.setApplydesc(applydesc.getText().toString().trim());
            // Every submission sends the fixed check-result key "01".
            expApply.setCheckresult("01");
            // Fallbacks for fields that no picker or load filled: sex falls back to index 2 of its
            // arrays, education to index 5, and the other selectors to index 0.
            if(TextUtils.isEmpty(expApply.getCustsex())){
                expApply.setCustsex(sexList[2]);
                expApply.setCustsexname(sexListname[2]);
            }if(TextUtils.isEmpty(expApply.getExpmodel())){
                expApply.setExpmodel(modelKeyList[0]);
                expApply.setExpmodelname(modelList[0]);
            }if(TextUtils.isEmpty(expApply.getExptype())){
                expApply.setExptype(ExpTypeKeyList[0]);
                expApply.setExptypename(ExpTypeList[0]);
            }if(TextUtils.isEmpty(expApply.getExplevel())){
                expApply.setExplevel(ExpLevelKeyList[0]);
                expApply.setExplevelname(ExpLevelList[0]);
            }if(TextUtils.isEmpty(expApply.getWorkyear()+"")){
                expApply.setWorkyear(1);
            }if(TextUtils.isEmpty(expApply.getExptitle())){
                expApply.setExptitle(ExptitleKeyList[0]);
                expApply.setExptitlename(ExptitleList[0]);
            }if(TextUtils.isEmpty(expApply.getEducation())){
                expApply.setEducation(educationlist[5]);
                expApply.setEducationname(educationlistnem[5]);
            }if(TextUtils.isEmpty(expApply.getPolitical())){
                expApply.setPolitical(PoliticalKeyList[0]);
                expApply.setPoliticalname(PoliticalList[0]);
            }if(expApply.getTrandate()==null||TextUtils.isEmpty(expApply.getTrandate().toString()))
            {expApply.setTrandate(Utils.stringToDate(Utils.getNowDate(1),"yyyy-MM-dd"));}
            if(expApply.getWorkdate()==null||TextUtils.isEmpty(expApply.getWorkdate().toString()))
            {expApply.setWorkdate(Utils.stringToDate(Utils.getNowDate(1),"yyyy-MM-dd"));}
            if(TextUtils.isEmpty(expApply.getApplydesc())){
                expApply.setApplydesc("暂无");
            }
            // Set on the deal object right before serialization, so it is included in the JSON
            // payload.
            expApply.getDeal().setAction(2);
            showLoading();
            String data = JsonUtils.getJsonFromBean(expApply);
            // The request is keyed by the customer id and carries expApply as JSON; the first
            // callback gets the service reply, the second runs on a network failure, and each one
            // dismisses the loading view.
            Momo.service(this,
                    SoapProvider.create(ExpService.class).ApplyExpApply(cmsCust.getCustid(), data),
                    o -> {
                        ReturnValue rtv = (ReturnValue) o;
                        dismissLoading();
                        // On success the server message is shown and the screen closes; on failure
                        // the message is passed through RegexUtils.filterChinese and cut before
                        // its first "(", e.g. a filtered "已存在(12)" shows "已存在", and text with no
                        // "(" is shown whole.
                        if (rtv.success) {
                            makeToast(rtv.msg);
                            finish();
                        } else {
                            String new_msg= RegexUtils.filterChinese(rtv.msg);
                            int end = new_msg.indexOf("(");
                            makeToast(end >= 0 ? new_msg.substring(0,end) : new_msg);
                        }
                    }, () -> {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                    });
        }
    }

}
