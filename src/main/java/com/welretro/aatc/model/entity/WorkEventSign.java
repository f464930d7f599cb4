/*
 * Holds one user's sign-up for an event and checks it before it is saved. The constructor runs
 * OnInit, so a new bean starts with empty strings and the minimum date. OnBeforeSave reads the
 * action from getDeal() and decides which fields are required. OnProperties gives the field list
 * that OnDebug and OnCompare hand to ToolUtils, and OnExclusions names the three helper fields
 * that carry no record data.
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
import java.util.Date;

/**
 * <b>功能描述：</b>活动报名
 *
 * One user's sign-up for a WorkEvent (WorkService.SearchWorkEventSign/SaveWorkEventSign). The app
 * fills the user's data and address; the staff set approvalstatus ("01" waiting, "02" passed,
 * "03" refused) and approvaldec.
 */
public class WorkEventSign implements BaseBean, Serializable
{
    //region 属性字段
    private String       tranid;            //报名编号
    /**
     * Links the sign-up to its WorkEvent; eventname is a copy for display and is not checked.
     */
    private String       eventid;           //活动编号
    private String       eventname;         //活动名称
    /**
     * The signing user; custname, certcode and custmobile describe the same person.
     */
    private String       custid;            //用户编号
    private String       custname;          //用户姓名
    private String       certcode;          //证件号码
    private String       custmobile;        //手机号码
    private String       custschool;        //毕业院校
    private String       custdept;          //工作单位
    private String       custmodel;         //用户类别
    /**
     * Province, city and area each come as an id and a name; OnBeforeSave checks neither, so
     * either one may stay empty.
     */
    private String       provid;            //省份编号
    private String       provname;          //省份
    private String       cityid;            //城市编号
    private String       cityname;          //城市
    private String       areaid;            //区县编号
    private String       areaname;          //区县
    /**
     * Starts at ToolUtils.GetMinDate() until a real sign-up time is set.
     */
    private Date         signdate;          //报名时间
    private String       signstatus;        //报名状态
    private String       signstatusname;    //报名状态名称
    /**
     * Left empty by OnInit; only a set value shows that the sign-up has been reviewed.
     */
    private String       approvalstatus;    //审核状态
    private String       approvaldec;       //审核意见
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<WorkEventSign> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    public WorkEventSign()
    {
        // Without this call every String field would start as null rather than empty.
        OnInit();
    }

    /**
     * Returns true when a check fails, with the reasons left in msg; false means the bean may be
     * saved.
     */
    @Override
    public boolean OnBeforeSave(ErrorMsg msg)
    {
        // Starts as passed; any failed check below sets it to true and it is never reset.
        boolean rtn = false;
        // Clears any text from an earlier call, so a bean that now passes leaves no stale error.
        msg.setErrmsg("");
        // Every action except Create needs the key.
        if (getDeal().getAction() != DataAction.Create.getAction() && ToolUtils.StringIsEmpty(getTranid()))
        {
            // Example: Delete with tranid "" sets this message, then returns true at the
            // Deal/Delete exit without checking eventid or custid.
            msg.setErrmsg("报名编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // Deal and Delete need only the key.
        if (getDeal().getAction() == DataAction.Deal.getAction() || getDeal().getAction() == DataAction.Delete.getAction())
            return rtn;
        // Reached by Create and by every action other than Deal and Delete. Example: Create with
        // tranid "", eventid "E1" and custid "" passes the key check and fails here on custid.
        if (ToolUtils.StringIsEmpty(getEventid()))
        {
            msg.setErrmsg("活动编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // The user is required as well as the event, because a sign-up stands for the pair of
        // them.
        if (ToolUtils.StringIsEmpty(getCustid()))
        {
            msg.setErrmsg("用户编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // True if any of the three checks failed on the path taken.
        return rtn;
    }

    @Override
    public String OnDebug()
    {
        // Prints only the fields listed in OnProperties.
        return ToolUtils.DebugProperty(this, OnProperties());
    }

    @Override
    public String OnCompare(BaseBean item)
    {
        // Throws ClassCastException unless item is a WorkEventSign.
        return ToolUtils.CompareProperty(((WorkEventSign) item), this, OnProperties());
    }

    @Override
    public String[] OnProperties()
    {
        // Each entry is "label:field", where the part after the colon matches a private field
        // name; all 21 data fields are listed, in declaration order.
        return new String[]{"报名编号:tranid","活动编号:eventid","活动名称:eventname","用户编号:custid","用户姓名:custname","证件号码:certcode","手机号码:custmobile","毕业院校:custschool","工作单位:custdept","用户类别:custmodel","省份编号:provid","省份:provname","城市编号:cityid","城市:cityname","区县编号:areaid","区县:areaname","报名时间:signdate","报名状态:signstatus","报名状态名称:signstatusname","审核状态:approvalstatus","审核意见:approvaldec"};
    }

    @Override
    public String[] OnExclusions()
    {
        // deal, item and search support the action, the list and the query, and are not part of
        // the sign-up record.
        return new String[]{"deal","item","search"};
    }

    /**
     * Strings start empty, numbers at 0 and dates at ToolUtils.GetMinDate(), so no field is null
     * unless a setter or the JSON stores null.
     */
    @Override
    public void OnInit()
    {
        // The key starts empty, which the Create path of OnBeforeSave accepts.
        tranid = "";
        eventid = "";
        eventname = "";
        custid = "";
        custname = "";
        certcode = "";
        custmobile = "";
        custschool = "";
        custdept = "";
        custmodel = "";
        provid = "";
        provname = "";
        cityid = "";
        cityname = "";
        areaid = "";
        areaname = "";
        // A real date, not null, so code that reads signdate gets a Date even before one is set.
        signdate = ToolUtils.GetMinDate();
        signstatus = "";
        signstatusname = "";
        // Empty means no status has been set yet; none of the staff's codes has been chosen.
        approvalstatus = "";
        approvaldec = "";
    }

    /**
     * Read by OnBeforeSave as the key for every non-Create action.
     */
    public String getTranid()
    {
        return tranid;
    }

    public void setTranid(String tranid)
    {
        this.tranid = tranid;
    }

    /**
     * Read by OnBeforeSave on the Create and other full-check paths.
     */
    public String getEventid()
    {
        return eventid;
    }

    public void setEventid(String eventid)
    {
        this.eventid = eventid;
    }

    public String getEventname()
    {
        return eventname;
    }

    public void setEventname(String eventname)
    {
        this.eventname = eventname;
    }

    /**
     * Read by OnBeforeSave together with getEventid.
     */
    public String getCustid()
    {
        return custid;
    }

    public void setCustid(String custid)
    {
        this.custid = custid;
    }

    public String getCustname()
    {
        return custname;
    }

    public void setCustname(String custname)
    {
        this.custname = custname;
    }

    public String getCertcode()
    {
        return certcode;
    }

    public void setCertcode(String certcode)
    {
        this.certcode = certcode;
    }

    public String getCustmobile()
    {
        return custmobile;
    }

    public void setCustmobile(String custmobile)
    {
        this.custmobile = custmobile;
    }

    public String getCustschool()
    {
        return custschool;
    }

    public void setCustschool(String custschool)
    {
        this.custschool = custschool;
    }

    public String getCustdept()
    {
        return custdept;
    }

    public void setCustdept(String custdept)
    {
        this.custdept = custdept;
    }

    public String getCustmodel()
    {
        return custmodel;
    }

    public void setCustmodel(String custmodel)
    {
        this.custmodel = custmodel;
    }

    public String getProvid()
    {
        return provid;
    }

    public void setProvid(String provid)
    {
        this.provid = provid;
    }

    public String getProvname()
    {
        return provname;
    }

    public void setProvname(String provname)
    {
        this.provname = provname;
    }

    public String getCityid()
    {
        return cityid;
    }

    public void setCityid(String cityid)
    {
        this.cityid = cityid;
    }

    public String getCityname()
    {
        return cityname;
    }

    public void setCityname(String cityname)
    {
        this.cityname = cityname;
    }

    public String getAreaid()
    {
        return areaid;
    }

    public void setAreaid(String areaid)
    {
        this.areaid = areaid;
    }

    public String getAreaname()
    {
        return areaname;
    }

    public void setAreaname(String areaname)
    {
        this.areaname = areaname;
    }

    public Date getSigndate()
    {
        return signdate;
    }

    public void setSigndate(Date signdate)
    {
        this.signdate = signdate;
    }

    public String getSignstatus()
    {
        return signstatus;
    }

    public void setSignstatus(String signstatus)
    {
        this.signstatus = signstatus;
    }

    public String getSignstatusname()
    {
        return signstatusname;
    }

    public void setSignstatusname(String signstatusname)
    {
        this.signstatusname = signstatusname;
    }

    /**
     * Holds the review code the staff set; the app does not derive it.
     */
    public String getApprovalstatus()
    {
        return approvalstatus;
    }

    public void setApprovalstatus(String approvalstatus)
    {
        this.approvalstatus = approvalstatus;
    }

    public String getApprovaldec()
    {
        return approvaldec;
    }

    public void setApprovaldec(String approvaldec)
    {
        this.approvaldec = approvaldec;
    }

    public SearchParams getSearch()
    {
        // Created on first read, so callers can set query values without a null check.
        if (search == null) search = new SearchParams();
        return search;
    }

    /**
     * Passing null here only defers creation to the next getSearch call.
     */
    public void setSearch(SearchParams search)
    {
        this.search = search;
    }

    /**
     * Never null: a missing deal is created on first read, so OnBeforeSave can read the action.
     */
    public DataDeal getDeal()
    {
        if (deal == null) deal = new DataDeal();
        return deal;
    }

    /**
     * After a null is set here, the next getDeal call creates a fresh DataDeal.
     */
    public void setDeal(DataDeal deal)
    {
        this.deal = deal;
    }

    public SelectBean<WorkEventSign> getItem()
    {
        // Created on first read, like search and deal, so callers never receive null.
        if (item == null) item = new SelectBean<WorkEventSign>();
        return item;
    }

    /**
     * Passing null here only defers creation to the next getItem call.
     */
    public void setItem(SelectBean<WorkEventSign> item)
    {
        this.item = item;
    }
}
