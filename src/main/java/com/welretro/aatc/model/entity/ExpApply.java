/*
 * Holds one application to become an expert, combining the applicant's personal and professional
 * details with the outcome of its review. Most coded choices are stored as a code plus a display
 * name, for example custsex and custsexname. OnBeforeSave checks the entry fields according to the
 * action held in the deal component, and OnBeforeCheck checks the review fields separately.
 * OnProperties feeds the same field list to OnDebug and OnCompare. The detail, honors, search,
 * deal and item getters create their object on first read, so none of them returns null.
 */
package com.welretro.aatc.model.entity;

import com.calranex.seed.entity.BaseBean;
import com.calranex.seed.entity.ErrorMsg;
import com.calranex.seed.entity.publics.DataDeal;
import com.calranex.seed.entity.publics.SearchParams;
import com.calranex.seed.entity.publics.SelectBean;
import com.calranex.seed.enums.DataAction;
import com.calranex.seed.utils.ToolUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExpApply implements BaseBean, Serializable {
    public ExpApply(){OnInit();}
    private String tranid;     //申请编号
    private String expid;      //专家编号
    private String custid;    //人员编号
    private String custname;    //真实姓名
    private String applydesc;    //申请说明
    private Date trandate;      //申请时间
    private String tranuser;    //处理人员
    private Date checkdate;     //处理时间
    /**
     * The code chosen for the review outcome; OnBeforeCheck treats it as missing when
     * CheckComboValue flags it, while checkresultname only holds the matching display text.
     */
    private String checkresult;  //处理结果
    private String checkresultname;     //处理结果名称
    private String checkopinion; //审核意见
    private String tranusername;    //处理人员
    private String exptype;    //专家类型
    private String exptypename;    //专家类型
    private String explevel;    //专家等级
    private String explevelname;    //专家等级
    private String expimage;    //头像
    private String custsex;    //性别
    private String custsexname;    //性别
    private String custemail;    //邮箱
    private Date birthdate;    //出生日期
    private Date workdate;    //工作时间
    private String political;    //政治面貌
    private String politicalname;    //政治面貌
    private String provid;    //省编号
    private String provname;    //省名称
    private String cityid;    //市编号
    private String cityname;    //市名称
    private String areaid;    //区县编号
    private String areaname;    //区县名称
    private int workyear;    //从业年限
    private String custdept;    //所在组织
    private String exptitle;    //职称
    private String education;    //学历
    private String educationname;   //学历
    private String expmodel;    //专家类别
    private String expmodelname;    //专家类别
    /**
     * Extra user details; getDetail creates an empty ExpCustDetail when none has been set.
     */
    private ExpCustDetail detail;    //附带用户信息
    /**
     * getHonors hands back this list itself, so items a caller adds to it stay on the record.
     */
    private List<ExpHonor> honors;    //附带荣获信息
    private String exptitlename;    //职称
    private SearchParams search;    //查询组件
    private DataDeal deal;          //处理组件
    private SelectBean<ExpApply> item;   //列表项
    /**
     * Returns true when at least one check fails; msg is cleared first, and each failing check
     * calls setErrmsg again, so the last failing check is the one called last.
     */
    @Override
    public boolean OnBeforeSave(ErrorMsg msg)
    {
        msg.setErrmsg("");
        boolean rtn=false;
        // Every action except Create needs an existing tranid. For example, an update with an
        // empty tranid fails here, while a Create with an empty tranid passes this check.
        if (getDeal().getAction()!= DataAction.Create.getAction()) {
            if (ToolUtils.StringIsEmpty(getTranid())) {
                msg.setErrmsg("申请编号不能为空!"+ToolUtils.GetNewLines());
                rtn=true;
            }
        }
        // The applicant fields are skipped for Deal and Delete. A Delete therefore needs only
        // tranid, while a Create needs custid, custname and the four combo choices but no tranid.
        if (getDeal().getAction()!= DataAction.Deal.getAction()&& getDeal().getAction()!= DataAction.Delete.getAction()) {
            if (ToolUtils.StringIsEmpty(getCustid())) {
                msg.setErrmsg("申请人编号不能为空!"+ToolUtils.GetNewLines());
                rtn=true;
            }
            if (ToolUtils.StringIsEmpty(getCustname())) {
                msg.setErrmsg("真实姓名不能为空!"+ToolUtils.GetNewLines());
                rtn=true;
            }
            // CheckComboValue returning true counts as "nothing chosen", so each of these four
            // selections must hold a value that the toolkit accepts.
            if (ToolUtils.CheckComboValue(getExpmodel())) {
                msg.setErrmsg("请选择专家类别!"+ToolUtils.GetNewLines());
                rtn=true;
            }
            if (ToolUtils.CheckComboValue(getExptype())) {
                msg.setErrmsg("请选择专家类型!"+ToolUtils.GetNewLines());
                rtn=true;
            }
            if (ToolUtils.CheckComboValue(getCustsex())) {
                msg.setErrmsg("请选择性别!"+ToolUtils.GetNewLines());
                rtn=true;
            }
            if (ToolUtils.CheckComboValue(getExptitle())) {
                msg.setErrmsg("请选择职称!"+ToolUtils.GetNewLines());
                rtn=true;
            }
        }
        return rtn;
    }
    /**
     * Not part of BaseBean, so it is only used where callers invoke it by name. It ignores the
     * deal action and always requires both tranid and a chosen checkresult, returning true on
     * failure in the same way as OnBeforeSave.
     */
    public boolean OnBeforeCheck(ErrorMsg msg)
    {
        msg.setErrmsg("");
        boolean rtn=false;
        if (ToolUtils.StringIsEmpty(getTranid())) {
            msg.setErrmsg("申请编号不能为空!"+ToolUtils.GetNewLines());
            rtn=true;
        }
        if (ToolUtils.CheckComboValue(getCheckresult())) {
            msg.setErrmsg("请选择处理结果!"+ToolUtils.GetNewLines());
            rtn=true;
        }
        return rtn;
    }
    @Override
    public String OnDebug()
    {
        return ToolUtils.DebugProperty(this,OnProperties());
    }
    @Override
    public String OnCompare(BaseBean item)
    {
        // The cast throws ClassCastException if item is not an ExpApply; the incoming item is
        // passed first and this record second.
        return ToolUtils.CompareProperty((ExpApply)item,this,OnProperties());
    }
    /**
     * Only these eleven "label:field" entries reach the debug and compare helpers; personal
     * details such as custid, custsex, birthdate and the region fields are not among them.
     */
    @Override
    public String[] OnProperties() {
        return new String[]{
                "申请编号:tranid",
                "专家编号:expid",
                "真实姓名:custname",
                "申请时间:trandate",
                "申请说明:applydesc",
                "处理人:tranuser",
                "处理时间:checkdate",
                "处理结果:checkresult",
                "处理意见:checkopinion",
                "专家类别:expmodel",
                "专家等级:explevel"
        };
    }
    @Override
    public String[] OnExclusions() {
        return new String[]{"deal","item","search"};
    }
    /**
     * Called from the constructor, so a new application starts with empty codes and names, zero
     * work years and no detail or honors object until their getters run.
     */
    @Override
    public void OnInit()
    {
        tranid="";
        expid="";
        custname="";
        // The application time defaults to the moment the object is built, not to the toolkit's
        // minimum date.
        trandate=ToolUtils.GetNowDate();
        applydesc="";
        tranuser="";
        // checkdate is the one date left null, because a new application has no review time yet.
        checkdate=null;
        checkresult="";
        checkresultname="";
        checkopinion="";
        tranusername="";
        expmodel="";
        expmodelname="";
        custid="";
        expmodel="";
        expmodelname="";
        explevel="";
        explevelname="";
        exptype="";
        exptypename="";
        expimage="";
        custsex="";
        custsexname="";
        // birthdate and workdate also default to the current time, so a form that is never filled
        // in still saves a date rather than null.
        birthdate=ToolUtils.GetNowDate();
        workdate=ToolUtils.GetNowDate();
        political="";
        politicalname="";
        provid="";
        provname="";
        cityid="";
        cityname="";
        areaid="";
        areaname="";
        workyear=0;
        custdept="";
        exptitle="";
        exptitlename="";
        custemail="";
        education="";
        educationname="";
    }
    public ExpCustDetail getDetail() {
        if (detail==null) detail=new ExpCustDetail();
        return detail;
    }

    public void setDetail(ExpCustDetail detail) {
        this.detail = detail;
    }

    /**
     * A null list, whether never set or set to null, is replaced by a new empty ArrayList on read.
     */
    public List<ExpHonor> getHonors() {
        if (honors==null) honors=new ArrayList<>();
        return honors;
    }

    public void setHonors(List<ExpHonor> honors) {
        this.honors = honors;
    }

    public String getCustid() {
        return custid;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getExptype() {
        return exptype;
    }

    public void setExptype(String exptype) {
        this.exptype = exptype;
    }

    public String getExptypename() {
        return exptypename;
    }

    public void setExptypename(String exptypename) {
        this.exptypename = exptypename;
    }

    public String getExpimage() {
        return expimage;
    }

    public void setExpimage(String expimage) {
        this.expimage = expimage;
    }

    public String getCustsex() {
        return custsex;
    }

    public void setCustsex(String custsex) {
        this.custsex = custsex;
    }

    public String getCustsexname() {
        return custsexname;
    }

    public void setCustsexname(String custsexname) {
        this.custsexname = custsexname;
    }

    public Date getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(Date birthdate) {
        this.birthdate = birthdate;
    }

    public String getProvid() {
        return provid;
    }

    public void setProvid(String provid) {
        this.provid = provid;
    }

    public String getProvname() {
        return provname;
    }

    public void setProvname(String provname) {
        this.provname = provname;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public int getWorkyear() {
        return workyear;
    }

    public void setWorkyear(int workyear) {
        this.workyear = workyear;
    }

    public String getCustdept() {
        return custdept;
    }

    public void setCustdept(String custdept) {
        this.custdept = custdept;
    }

    public String getExptitle() {
        return exptitle;
    }

    public void setExptitle(String exptitle) {
        this.exptitle = exptitle;
    }

    public String getExptitlename() {
        return exptitlename;
    }

    public void setExptitlename(String exptitlename) {
        this.exptitlename = exptitlename;
    }

    public String getCustemail() {
        return custemail;
    }

    public void setCustemail(String custemail) {
        this.custemail = custemail;
    }

    public String getExpmodel() {
        return expmodel;
    }

    public void setExpmodel(String expmodel) {
        this.expmodel = expmodel;
    }

    public String getExpmodelname() {
        return expmodelname;
    }

    public void setExpmodelname(String expmodelname) {
        this.expmodelname = expmodelname;
    }

    public String getTranusername() {
        return tranusername;
    }

    public void setTranusername(String tranusername) {
        this.tranusername = tranusername;
    }

    public String getTranid() {
        return tranid;
    }
    public void setTranid(String tranid) {
        this.tranid = tranid;
    }
    public String getExpid() {
        return expid;
    }
    public void setExpid(String expid) {
        this.expid = expid;
    }
    public String getCustname() {
        return custname;
    }
    public void setCustname(String custname) {
        this.custname = custname;
    }

    public String getExplevel() {
        return explevel;
    }

    public void setExplevel(String explevel) {
        this.explevel = explevel;
    }

    public String getExplevelname() {
        return explevelname;
    }

    public void setExplevelname(String explevelname) {
        this.explevelname = explevelname;
    }

    public Date getWorkdate() {
        return workdate;
    }

    public void setWorkdate(Date workdate) {
        this.workdate = workdate;
    }

    public String getPoliticalname() {
        return politicalname;
    }

    public void setPoliticalname(String politicalname) {
        this.politicalname = politicalname;
    }

    public String getPolitical() {
        return political;
    }
    public void setPolitical(String political) {
        this.political = political;
    }
    public Date getTrandate() {
        return trandate;
    }
    public void setTrandate(Date trandate) {
        this.trandate = trandate;
    }
    public String getApplydesc() {
        return applydesc;
    }
    public void setApplydesc(String applydesc) {
        this.applydesc = applydesc;
    }
    public String getTranuser() {
        return tranuser;
    }
    public void setTranuser(String tranuser) {
        this.tranuser = tranuser;
    }
    public Date getCheckdate() {
        return checkdate;
    }
    public void setCheckdate(Date checkdate) {
        this.checkdate = checkdate;
    }
    public String getCheckresult() {
        return checkresult;
    }
    public void setCheckresult(String checkresult) {
        this.checkresult = checkresult;
    }
    public String getCheckresultname() {
        return checkresultname;
    }

    public void setCheckresultname(String checkresultname) {
        this.checkresultname = checkresultname;
    }
    public String getCheckopinion() {
        return checkopinion;
    }
    public void setCheckopinion(String checkopinion) {
        this.checkopinion = checkopinion;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducationname() {
        return educationname;
    }

    public void setEducationname(String educationname) {
        this.educationname = educationname;
    }

    /**
     * The search, deal and item getters build their component on first read; OnBeforeSave relies
     * on this to read the action without a null check.
     */
    public SearchParams getSearch() {
        if (search==null) search=new SearchParams();
        return search;
    }
    public void setSearch(SearchParams search) {
        this.search = search;
    }
    public DataDeal getDeal() {
        if (deal==null) deal=new DataDeal();
        return deal;
    }
    public void setDeal(DataDeal deal) {
        this.deal = deal;
    }
    public SelectBean<ExpApply> getItem() {
        if (item==null) item=new SelectBean<>();
        return item;
    }
    public void setItem(SelectBean<ExpApply> item) {
        this.item = item;
    }
}
