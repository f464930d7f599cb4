/*
 * Holds one customer record and checks it before each kind of write. The constructor calls OnInit,
 * which fills the data fields with empty strings, zeros, false or the current date, with birthdate
 * left null. Because of this, the validators can test a fresh object without null checks. Each
 * OnBefore* method tests the fields one operation needs and returns true when any check fails,
 * leaving its message in the caller's ErrorMsg. OnProperties supplies the label:property list that
 * OnDebug and OnCompare pass to ToolUtils. The getters create the deal, item, search and models
 * holders on first access.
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

/**
 * Implements BaseBean through the On* methods below, and Serializable, so its non-transient
 * fields, the holders included, take part in Java serialization.
 */
public class CmsCust implements BaseBean, Serializable {
	/**
	 * Calling OnInit here means every new instance starts with the defaults the validators rely
	 * on, such as empty strings in place of null.
	 */
	public CmsCust() {
        this.OnInit();
    }

    ///当验证不成功的时候返回具体的Message
    public boolean OnBeforeSave(ErrorMsg message) {
        // Clearing first means a passing run does not hand back text left in the caller's ErrorMsg
        // from an earlier call.
        message.setErrmsg("");
        boolean rtn=false;
        // getDeal builds a DataDeal on first use, so this comparison never reads a null deal.
        if (this.getDeal().getAction()!= DataAction.Create.getAction()) {
            if (ToolUtils.StringIsEmpty(this.getCustid())) {
                message.setErrmsg("用户编号不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }
        }

        if (this.getDeal().getAction()!= DataAction.Deal.getAction()
                && this.getDeal().getAction()!=DataAction.Delete.getAction() ) {
            if (ToolUtils.StringIsEmpty(this.getCustname())) {
                message.setErrmsg("用户名不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }
            if (ToolUtils.StringIsEmpty(this.getCustmobile())) {
                message.setErrmsg("手机号码不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }
            // For the two combo fields, a true result from CheckComboValue is treated as nothing
            // chosen, as the message says. A fresh object holds empty strings in both.
            if (ToolUtils.CheckComboValue(this.getCustsex())) {
                message.setErrmsg("请选择用户性别!" + ToolUtils.GetNewLines());
                rtn = true;
            }
            if (ToolUtils.CheckComboValue(this.getMemberlevel())) {
                message.setErrmsg("请选择会员等级!" + ToolUtils.GetNewLines());
                rtn = true;
            }
        }
        return rtn;
    }

    ///当验证不成功的时候返回具体的Message
    public boolean OnBeforeDeal(ErrorMsg message) {
        message.setErrmsg("");
        boolean rtn=false;
        if (ToolUtils.StringIsEmpty(this.getCustid())) {
            message.setErrmsg("用户编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        return rtn;
    }

    ///当验证不成功的时候返回具体的Message
    public boolean OnBeforeRegister(ErrorMsg message) {
        message.setErrmsg("");
        boolean rtn=false;
        if (ToolUtils.StringIsEmpty(this.getCustmobile())) {
            message.setErrmsg("手机号码不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        if (ToolUtils.StringIsEmpty(this.getVerifycode())) {
          message.setErrmsg("手机验证码不能为空!" + ToolUtils.GetNewLines());
          rtn = true;
        }
        if (ToolUtils.StringIsEmpty(this.getCustpwd())) {
            message.setErrmsg("登录密码不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // Exact equals, so any difference in case or spacing counts as a mismatch. An empty
        // password with an empty remark passes this line and is caught only by the empty check
        // above.
        if(!this.getCustpwd().equals(this.getRemark())){
            message.setErrmsg("二次密码输入不一致!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // A true result from CheckComboValue counts as no source chosen.
        if(ToolUtils.CheckComboValue(this.getCustsource())){
            message.setErrmsg("请选择用户来源!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        return rtn;
    }

    ///当验证不成功的时候返回具体的Message
    public boolean OnBeforeModify(ErrorMsg message) {
        message.setErrmsg("");
        boolean rtn=false;
        if (ToolUtils.StringIsEmpty(this.getCustid())) {
            message.setErrmsg("用户编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        if (ToolUtils.StringIsEmpty(this.getRealname())) {
            message.setErrmsg("真实姓名不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        if (ToolUtils.StringIsEmpty(this.getCustemail())) {
            message.setErrmsg("电子邮箱不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        if (ToolUtils.StringIsEmpty(this.getCityid())) {
            message.setErrmsg("请选择所属城市!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        return rtn;
    }

    ///用于调试输出对象所有属性的字符串，不用重载ToString
    public String OnDebug() {
        // Only the properties named in OnProperties are handed over, so the helper sees just the
        // fields listed there.
        return ToolUtils.DebugProperty(this, this.OnProperties());
    }
    public String OnCompare(BaseBean item) {
        // The argument comes first and this bean second, and this bean's property list is used for
        // both. The item is therefore read by the same property names even though it is typed only
        // as BaseBean.
        return ToolUtils.CompareProperty(item, this, this.OnProperties());
    }

    ///说明所有属性的字符，在源对象中拷贝及对比时取得属性使用
    public String[] OnProperties() {
        // Each entry is a display label and a property name joined by a colon. Several fields are
        // not listed: the display-name fields such as custsexname, province, area and certificate
        // fields, verifycode, and the holders. Debug output and comparison therefore receive none
        // of them.
        String[] proper = {"用户序号:memberid",
                "用户编号:custid",  "用户名:custname",
                "真实姓名:realname", "用户密码:custpwd",
                "所在城市:cityid", "手机号码:custmobile",
                "用户邮箱:custemail", "邮箱是否已经验证:verifyemail",
                "用户性别:custsex", "用户生日:birthdate",
                "用户头像:custavatar",  "个性化签名:custsign",
                "会员类型:membertype", "会员等级:memberlevel",
                "用户状态:custstatus", "注册日期:registerdate",
                "最近登录日期:lastlogindate","最近登录IP:lastloginip",
                "资料最近修改日期:modifydate", "密码错误次数:errorpwd",
                "是否锁定:islock", "备注:remark",
                "所在行业:custjob","用户当前积分:custpoint","历史累计积分:hispoint",
                "用户成长值:custgrowth","用户来源:custsource",
                "绑定微信:wxopenid","绑定QQ号码:qqcode",
                "密码问题:custquestion","密码问题答案:custanswer"
        };
        return proper;
    }

    /**
     * Names the three holder fields, which carry no customer data.
     */
    public String[] OnExclusions() {
        String[] proper = {"deal","item","search"};
        return proper;
    }

    /**
     * Resets the data fields to defaults. Strings become empty rather than null, which keeps the
     * equals call in OnBeforeRegister from throwing on a fresh object. models, deal, item, search,
     * Explevelname and Exptypename are not touched here.
     */
    public void OnInit() {
        this.memberid=0;
        this.custid="";
        this.custname="";
        this.realname="";
        this.custpwd="";
        this.cityid="";
        this.cityname="";
        this.custmobile="";
        this.custemail="";
        this.verifyemail=false;
        this.custsex ="";
        this.custsexname="";
        // Birthdate is the only data field left null, so callers reading it must allow for that.
        this.birthdate=null;
        this.custavatar="";
        this.custsign="";
        this.membertype="";
        this.membertypename="";
        this.memberlevel="";
        this.memberlevelname="";
        this.custstatus="";
        this.custstatusname="";
        // The three dates take the time of this call, so a new object reads as registered, logged
        // in and modified at construction until a caller sets them.
        this.registerdate=ToolUtils.GetNowDate();
        this.lastlogindate=ToolUtils.GetNowDate();
        this.lastloginip="";
        this.modifydate=ToolUtils.GetNowDate();
        this.errorpwd=0;
        this.islock=false;
        this.remark="";
        this.custjob="";
        this.custpoint=0;
        this.hispoint=0;
        this.custgrowth=0;
        this.custsource="";
        this.custsourcename="";
        this.wxopenid="";
        this.qqcode="";
        this.custquestion="";
        this.custanswer="";
        this.verifycode="";
        this.provid="";
        this.provname="";
        this.areaid="";
        this.areaname="";

        this.certtype="";
        this.certtypename="";
        this.certcode="";
    }

    //属性列表
    private int memberid;
    private String custid;
    private String custname;
    private String realname;
    private String custpwd;

    private String provid;
    private String provname;
    private String areaid;
    private String areaname;
    private String cityid;
    private String cityname;

    private String certtype;         //证件类型
    private String certtypename;
    private String certcode;         //证件号码

    private String custmobile;
    private String custemail;
    private boolean verifyemail;
    private String custsex;
    private String custsexname;

    private Date birthdate;
    private String custavatar;       //用户创建头像
    private String custsign;         //个性化签名

    private String membertype;
    private String membertypename;
    private String memberlevel;
    private String memberlevelname;
    private String custstatus;
    private String custstatusname;

    private Date registerdate;
    private Date lastlogindate;
    private String lastloginip;
    private Date modifydate;
    private int errorpwd;
    private boolean islock;
    private String remark;
    private String custjob;

    private int custpoint;
    private int hispoint;
    private int custgrowth;
    private String custsource;
    private String custsourcename;
    private String wxopenid;
    private String qqcode;

    private String custquestion;
    private String custanswer;
    private String verifycode;


    /**
     * Carries the action that OnBeforeSave branches on; it stays null until getDeal or setDeal
     * fills it.
     */
    private DataDeal deal;
    /**
     * Typed to this same class and created on the first getItem call.
     */
    private SelectBean<CmsCust> item;
    private SearchParams search;

    //客户模板
    private List<CmsCustModel> models;

    //等级名称
    private String Explevelname;
    //类型名称
    private String Exptypename;

    /**
     * Never returns null. A missing list, including one cleared by setModels(null), is replaced
     * with a new empty ArrayList that is stored, so callers can add to the returned list directly.
     */
    public List<CmsCustModel> getModels() {
        if(null==models) {
            models = new ArrayList<CmsCustModel>();
        }
        return models;
    }

    public void setModels(List<CmsCustModel> models) {
        this.models = models;
    }

    public String getCerttype() {
        return certtype;
    }

    public void setCerttype(String certtype) {
        this.certtype = certtype;
    }

    public String getCerttypename() {
        return certtypename;
    }

    public void setCerttypename(String certtypename) {
        this.certtypename = certtypename;
    }

    public String getCertcode() {
        return certcode;
    }

    public void setCertcode(String certcode) {
        this.certcode = certcode;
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

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

    public int getMemberid() {
        return memberid;
    }

    public void setMemberid(int memberid) {
        this.memberid = memberid;
    }

    public String getCustid() {
        return custid;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCustpwd() {
        return custpwd;
    }

    public void setCustpwd(String custpwd) {
        this.custpwd = custpwd;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCustmobile() {
        return custmobile;
    }

    public void setCustmobile(String custmobile) {
        this.custmobile = custmobile;
    }

    public String getCustemail() {
        return custemail;
    }

    public void setCustemail(String custemail) {
        this.custemail = custemail;
    }

    public boolean getVerifyemail() {
        return verifyemail;
    }

    public void setVerifyemail(boolean verifyemail) {
        this.verifyemail = verifyemail;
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

    public String getCustavatar() {
        return custavatar;
    }

    public void setCustavatar(String custavatar) {
        this.custavatar = custavatar;
    }

    public String getCustsign() {
        return custsign;
    }

    public void setCustsign(String custsign) {
        this.custsign = custsign;
    }

    public String getMembertype() {
        return membertype;
    }

    public void setMembertype(String membertype) {
        this.membertype = membertype;
    }

    public String getMembertypename() {
        return membertypename;
    }

    public void setMembertypename(String membertypename) {
        this.membertypename = membertypename;
    }

    public String getMemberlevel() {
        return memberlevel;
    }

    public void setMemberlevel(String memberlevel) {
        this.memberlevel = memberlevel;
    }

    public String getMemberlevelname() {
        return memberlevelname;
    }

    public void setMemberlevelname(String memberlevelname) {
        this.memberlevelname = memberlevelname;
    }

    public String getCuststatus() {
        return custstatus;
    }

    public void setCuststatus(String custstatus) {
        this.custstatus = custstatus;
    }

    public String getCuststatusname() {
        return custstatusname;
    }

    public void setCuststatusname(String custstatusname) {
        this.custstatusname = custstatusname;
    }

    public Date getRegisterdate() {
        return registerdate;
    }

    public void setRegisterdate(Date registerdate) {
        this.registerdate = registerdate;
    }

    public Date getLastlogindate() {
        return lastlogindate;
    }

    public void setLastlogindate(Date lastlogindate) {
        this.lastlogindate = lastlogindate;
    }

    public String getLastloginip() {
        return lastloginip;
    }

    public void setLastloginip(String lastloginip) {
        this.lastloginip = lastloginip;
    }

    public Date getModifydate() {
        return modifydate;
    }

    public void setModifydate(Date modifydate) {
        this.modifydate = modifydate;
    }

    public int getErrorpwd() {
        return errorpwd;
    }

    public void setErrorpwd(int errorpwd) {
        this.errorpwd = errorpwd;
    }

    public boolean getIslock() {
        return islock;
    }

    public void setIslock(boolean islock) {
        this.islock = islock;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCustjob() {
        return custjob;
    }

    public void setCustjob(String custjob) {
        this.custjob = custjob;
    }

    public int getCustpoint() {
        return custpoint;
    }

    public void setCustpoint(int custpoint) {
        this.custpoint = custpoint;
    }

    public int getHispoint() {
        return hispoint;
    }

    public void setHispoint(int hispoint) {
        this.hispoint = hispoint;
    }

    public int getCustgrowth() {
        return custgrowth;
    }

    public void setCustgrowth(int custgrowth) {
        this.custgrowth = custgrowth;
    }

    public String getCustsource() {
        return custsource;
    }

    public void setCustsource(String custsource) {
        this.custsource = custsource;
    }

    public String getCustsourcename() {
        return custsourcename;
    }

    public void setCustsourcename(String custsourcename) {
        this.custsourcename = custsourcename;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    public String getQqcode() {
        return qqcode;
    }

    public void setQqcode(String qqcode) {
        this.qqcode = qqcode;
    }

    public String getCustquestion() {
        return custquestion;
    }

    public void setCustquestion(String custquestion) {
        this.custquestion = custquestion;
    }

    public String getCustanswer() {
        return custanswer;
    }

    public void setCustanswer(String custanswer) {
        this.custanswer = custanswer;
    }

    /**
     * Same lazy creation as getModels, so a bean built by the constructor gets its SearchParams on
     * first read.
     */
    public SearchParams getSearch() {
        if(null==search) {
            search=new SearchParams();
        }
        return search;
    }

    public void setSearch(SearchParams search) {
        this.search = search;
    }

    /**
     * Lazy creation here is what lets OnBeforeSave read an action without its own null check.
     * setDeal(null) only resets it to a new DataDeal on the next read.
     */
    public DataDeal getDeal() {
        if(null==deal) {
            deal=new DataDeal();
        }
        return deal;
    }

    public void setDeal(DataDeal deal) {
        this.deal = deal;
    }

    public SelectBean<CmsCust> getItem() {
        if(null==item) {
            item=new SelectBean<CmsCust>();
        }
        return item;
    }

    public void setItem(SelectBean<CmsCust> item) {
        this.item = item;
    }

    /**
     * Explevelname and Exptypename are not set in OnInit, so these getters return null until
     * assigned.
     */
    public String getExplevelname() {
        return Explevelname;
    }

    public void setExplevelname(String explevelname) {
        Explevelname = explevelname;
    }

    public String getExptypename() {
        return Exptypename;
    }

    public void setExptypename(String exptypename) {
        Exptypename = exptypename;
    }
}
