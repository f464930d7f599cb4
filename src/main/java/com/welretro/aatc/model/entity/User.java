/*
 * Holds one user account (profile, membership, login state, points and third-party bindings) as a
 * bean for the seed framework's BaseBean contract, with plain getters and setters for every field.
 * Three validators check input before a write: OnBeforeSave picks its checks from the action in
 * the attached DataDeal, while OnBeforeRegister and OnBeforeModify each check a fixed set of
 * fields. Each validator returns true when any check fails and writes a message into the supplied
 * ErrorMsg. OnProperties lists the fields that OnDebug and OnCompare walk, OnExclusions names the
 * three helper objects, and OnInit resets every data field to a default.
 */
package com.welretro.aatc.model.entity;

import com.calranex.seed.entity.BaseBean;
import com.calranex.seed.entity.ErrorMsg;
import com.calranex.seed.entity.publics.DataDeal;
import com.calranex.seed.entity.publics.SearchParams;
import com.calranex.seed.entity.publics.SelectBean;
import com.calranex.seed.enums.DataAction;
import com.calranex.seed.utils.ToolUtils;

import java.util.Date;

public class User implements BaseBean {

    /**
     * Numeric sequence number, kept apart from the string custid that the validators check.
     */
    private int memberid;     //用户序号
    private String custid;     //用户编号
    private String custname;     //用户名
    private String custnick;     //用户昵称
    private String realname;     //真实姓名
    private String custpwd;     //用户密码
    private String cityid;     //所在城市
    /**
     * Display name paired with the cityid code; it is not validated and not listed in
     * OnProperties, so debug and compare output skip it.
     */
    private String cityname;     //所在城市
    private String custmobile;    //手机号码
    private String custemail;     //用户邮箱
    private boolean verifyemail;     //邮箱是否已经验证
    private String custsex;     //用户性别
    /**
     * The other *name fields (sex, member type, level, status, source) are likewise display labels
     * for the code beside them, absent from validation and from OnProperties.
     */
    private String custsexname;     //用户性别
    private Date birthdate;     //用户生日
    private String custavatar;     //用户头像
    private String custsign;     //个性化签名
    private String membertype;     //会员类型
    private String membertypename;     //会员类型
    private String memberlevel;     //会员等级
    private String memberlevelname;     //会员等级
    private String custstatus;     //用户状态
    private String custstatusname;     //用户状态
    private Date registerdate;     //注册日期
    private Date lastlogindate;     //最近登录日期
    private String lastloginip;     //最近登录IP
    private Date modifydate;     //资料最近修改日期
    private int errorpwd;     //密码错误次数
    private boolean islock;     //是否锁定
    /**
     * Besides holding a note, remark carries the re-entered password during registration, because
     * OnBeforeRegister compares it with custpwd.
     */
    private String remark;     //备注
    private String custjob;     //所在行业
    private int custpoint;     //用户积分
    private int hispoint;     //历史累计积分
    private int custgrowth;     //用户成长值
    private String custsource;     //用户来源
    private String custsourcename;     //用户来源名称
    private String wxopenid;     //绑定微信
    private String qqcode;     //绑定QQ
    private String custquestion;     //密码问题
    private String custanswer;     //密码问题答案
    /**
     * Only OnBeforeRegister reads this value, and it is left out of OnProperties, so it never
     * shows up in debug or compare output.
     */
    private String verifycode;     //验证码

    /**
     * These three helper objects are not user data: OnExclusions names them, and their getters
     * create them on first use, so callers never see null through the getters.
     */
    private SearchParams search;  //查询参数
    private DataDeal deal;   //数据处理
    /**
     * Element type is CmsCust, the same type OnCompare casts its argument to.
     */
    private SelectBean<CmsCust> item;  //数据明细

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

    public String getCustnick() {
        return custnick;
    }

    public void setCustnick(String custnick) {
        this.custnick = custnick;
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
     * Returns true when validation fails. Which fields are checked depends on
     * getDeal().getAction(), so the deal's action must be set before calling.
     */
    @Override
    public boolean OnBeforeSave(ErrorMsg msg) {
        // Clearing the message first means a record that passes every check leaves an empty
        // message rather than one from an earlier call.
        msg.setErrmsg("");  //默认为空
        boolean rtn = false;

        // Every action except Create needs an existing user number; a Create with an empty custid
        // passes this check.
        if ((getDeal().getAction() != DataAction.Create.getAction()) && (ToolUtils.StringIsEmpty(this.getCustid())))
        {
            msg.setErrmsg("用户编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // Required-field checks run for every action except Deal and Delete. A Delete with an
        // empty custname and a non-empty custid returns false, because only the custid check
        // applies to it.
        if ((getDeal().getAction() != DataAction.Deal.getAction()) && (getDeal().getAction() != DataAction.Delete.getAction())) {
            if (ToolUtils.StringIsEmpty(this.getCustname())){
                msg.setErrmsg("用户名不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }
            if (ToolUtils.StringIsEmpty(this.getCustnick())){
                msg.setErrmsg("用户昵称不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }
            if (ToolUtils.StringIsEmpty(this.getCustpwd())){
                msg.setErrmsg("用户密码不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }
            if (ToolUtils.StringIsEmpty(this.getCustmobile())){
                msg.setErrmsg("手机号码不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }
            // A true result from CheckComboValue is treated as "no valid choice made", the same
            // way for all four dropdown fields below.
            if (ToolUtils.CheckComboValue(this.getCustsex())){
                msg.setErrmsg("请选择用户性别!" + ToolUtils.GetNewLines());
                rtn = true;
            }
            if (ToolUtils.CheckComboValue(this.getMembertype())){
                msg.setErrmsg("请选择会员类型!" + ToolUtils.GetNewLines());
                rtn = true;
            }
            if (ToolUtils.CheckComboValue(this.getMemberlevel())){
                msg.setErrmsg("请选择会员等级!" + ToolUtils.GetNewLines());
                rtn = true;
            }
            if (ToolUtils.CheckComboValue(this.getCuststatus())){
                msg.setErrmsg("请选择用户状态!" + ToolUtils.GetNewLines());
                rtn = true;
            }
        }
        // Every check runs even after one fails, so a failure early in the list still lets later
        // checks write to msg.
        return rtn;
    }

    /**
     * Validates a self-registration form: mobile, SMS code, password, matching confirmation and
     * source. It ignores the deal action, so it works the same whatever getDeal() holds.
     */
    public boolean OnBeforeRegister(ErrorMsg msg) {
        msg.setErrmsg("");  //默认为空
        boolean rtn = false;

        if (ToolUtils.StringIsEmpty(this.getCustmobile())){
            msg.setErrmsg("手机号码不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        if (ToolUtils.StringIsEmpty(this.getVerifycode())){
            msg.setErrmsg("手机验证码不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        if (ToolUtils.StringIsEmpty(this.getCustpwd())){
            msg.setErrmsg("登录密码不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // custpwd must be non-null here because equals is called on it; OnInit sets it to "".
        // Example: custpwd "abc" and remark "abd" differ, so rtn becomes true. Two empty strings
        // are equal and pass this check, but the empty-password check above has already failed
        // them.
        if (!this.getCustpwd().equals(this.getRemark())){
            msg.setErrmsg("二次密码输入不一致!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // Uses the same combo test as OnBeforeSave, applied to the source field, which
        // OnBeforeSave does not check.
        if (ToolUtils.CheckComboValue(this.getCustsource())){
            msg.setErrmsg("请选择用户来源!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        return rtn;
    }

    /**
     * Validates a profile edit. Unlike OnBeforeSave, it requires real name, email and city, does
     * not check password, mobile or dropdowns, and does not look at the deal action.
     */
    public boolean OnBeforeModify(ErrorMsg msg) {
        msg.setErrmsg("");  //默认为空
        boolean rtn = false;

        if (ToolUtils.StringIsEmpty(this.getCustid())){
            msg.setErrmsg("用户编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        if (ToolUtils.StringIsEmpty(this.getCustnick())){
            msg.setErrmsg("昵称不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        if (ToolUtils.StringIsEmpty(this.getRealname())){
            msg.setErrmsg("真实姓名不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        if (ToolUtils.StringIsEmpty(this.getCustemail())){
            msg.setErrmsg("电子邮箱不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // The city is checked as a plain empty string on cityid, not with CheckComboValue as the
        // dropdowns in OnBeforeSave are.
        if (ToolUtils.StringIsEmpty(this.getCityid())){
            msg.setErrmsg("请选择所属城市!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        return rtn;
    }

    /**
     * The text comes from the label:field pairs in OnProperties, so a field missing there is
     * missing from the debug output.
     */
    @Override
    public String OnDebug() {
        return ToolUtils.DebugProperty(this, OnProperties());
    }

    /**
     * The argument is cast to CmsCust before comparing, so callers must pass that type. The
     * comparison covers only the OnProperties fields.
     */
    @Override
    public String OnCompare(BaseBean item) {
        return ToolUtils.CompareProperty((CmsCust)item, this, OnProperties());
    }

    /**
     * Each entry is "label:fieldname"; the part after the colon must match a field name exactly
     * for the property-based helpers to reach it. Adding a field to the class without adding an
     * entry here leaves it out of both debug and compare output.
     */
    @Override
    public String[] OnProperties() {
        return new String[] {"用户序号:memberid",
                "用户编号:custid",
                "用户名:custname",
                "用户昵称:custnick",
                "真实姓名:realname",
                "用户密码:custpwd",
                "所在城市:cityid",
                "手机号码:custmobile",
                "用户邮箱:custemail",
                "邮箱是否已经验证:verifyemail",
                "用户性别:custsex",
                "用户生日:birthdate",
                "用户头像:custavatar",
                "个性化签名:custsign",
                "会员类型:membertype",
                "会员等级:memberlevel",
                "用户状态:custstatus",
                "注册日期:registerdate",
                "最近登录日期:lastlogindate",
                "最近登录IP:lastloginip",
                "资料最近修改日期:modifydate",
                "密码错误次数:errorpwd",
                "是否锁定:islock",
                "备注:remark",
                "所在行业:custjob",
                "用户当前积分:custpoint",
                "历史累计积分:hispoint",
                "用户成长值:custgrowth",
                "用户来源:custsource",
                "绑定微信:wxopenid",
                "绑定QQ号码:qqcode",
                "密码问题:custquestion",
                "密码问题答案:custanswer"
        };
    }

    /**
     * Lists the lazily created helper fields by field name, the same names used in the
     * declarations above.
     */
    @Override
    public String[] OnExclusions() {
        return new String[] {"deal", "item", "search"};
    }

    /**
     * Resets the bean to a blank record: strings become "", counters 0, flags false and birthdate
     * null. Because custpwd becomes "" rather than null, the equals call in OnBeforeRegister does
     * not fail on a freshly initialised bean.
     */
    @Override
    public void OnInit() {
        this.memberid = 0;     //用户序号
        this.custid = "";     //用户编号
        this.custname = "";     //用户名
        this.custnick = "";     //用户昵称
        this.realname = "";     //真实姓名
        this.custpwd = "";     //用户密码
        this.cityid = "";     //所在城市
        this.cityname = "";     //所在城市
        this.custmobile = "";    //手机号码
        this.custemail = "";     //用户邮箱
        this.verifyemail = false;     //邮箱是否已经验证
        this.custsex = "";     //用户性别
        this.custsexname = "";     //用户性别
        this.birthdate = null;     //用户生日
        this.custavatar = "";     //用户头像
        this.custsign = "";     //个性化签名
        this.membertype = "";     //会员类型
        this.membertypename = "";     //会员类型
        this.memberlevel = "";     //会员等级
        this.memberlevelname = "";     //会员等级
        this.custstatus = "";     //用户状态
        this.custstatusname = "";     //用户状态
        // Registration, last-login and modify dates are all stamped with the current time, unlike
        // birthdate, which stays unset.
        this.registerdate = ToolUtils.GetNowDate();     //注册日期
        this.lastlogindate = ToolUtils.GetNowDate();     //最近登录日期
        this.lastloginip = "";     //最近登录IP
        this.modifydate = ToolUtils.GetNowDate();     //资料最近修改日期
        this.errorpwd = 0;     //密码错误次数
        this.islock = false;     //是否锁定
        this.remark = "";     //备注
        this.custjob = "";     //所在行业
        this.custpoint = 0;     //用户积分
        this.hispoint = 0;     //历史累计积分
        this.custgrowth = 0;     //用户成长值
        this.custsource = "";     //用户来源
        this.custsourcename = "";     //用户来源名称
        this.wxopenid = "";     //绑定微信
        this.qqcode = "";     //绑定QQ
        this.custquestion = "";     //密码问题
        this.custanswer = "";     //密码问题答案
        // verifycode is reset with the rest, so a code from a previous form does not survive
        // OnInit.
        this.verifycode = "";     //验证码
    }

    /**
     * Lazy creation on first read: the object is made once and then reused; setSearch can replace
     * it, including with null, which the next read recreates.
     */
    public SearchParams getSearch() {
        if (search == null){
            search = new SearchParams();
        }
        return search;
    }

    public void setSearch(SearchParams search) {
        this.search = search;
    }

    /**
     * OnBeforeSave calls getDeal() several times with no null check and relies on this method to
     * supply an object.
     */
    public DataDeal getDeal() {
        if (deal == null) {
            deal = new DataDeal();
        }
        return deal;
    }
    public void setDeal(DataDeal deal) {
        this.deal = deal;
    }

    /**
     * Works the same way as getSearch and getDeal: an empty SelectBean is made on first access and
     * kept afterwards.
     */
    public SelectBean<CmsCust> getItem() {
        if (item == null) {
            item = new SelectBean<CmsCust>();
        }
        return item;
    }
    public void setItem(SelectBean<CmsCust> item) {
        this.item = item;
    }
}
