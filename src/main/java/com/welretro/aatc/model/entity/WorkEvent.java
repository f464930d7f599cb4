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
 * <b>功能描述：</b>培训活动
 *
 * A training event that users sign up for. custmodels and areaids are comma-separated lists of the
 * user types and areas it is open to. check and approvaldescribe are set by the app from the
 * user's sign-up (WorkEventSign) and are not read from the service.
 */
public class WorkEvent implements BaseBean, Serializable
{
    //region 属性字段
    private String       eventid;           //活动编号
    private String       eventname;         //活动名称
    private String       eventcontent;      //活动内容
    private String       eventimage;        //活动图片
    private String       conductdept;       //举办单位
    private Date         eventbegin;        //开始时间
    private Date         eventend;          //结束时间
    private int          membercount;       //限定人数
    private int          attendcount;       //报名人数
    private String       eventstatus;       //活动状态
    private String       eventstatusname;   //活动状态名称
    private String       custmodels;        //用户类别编号
    private String       areaids;           //活动区域编号
    private boolean      check;             //审核通过
    private String       approvaldescribe;  //审核意见
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<WorkEvent> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    public WorkEvent()
    {
        OnInit();
    }

    /**
     * Returns true when a check fails, with the reasons left in msg; false means the bean may be
     * saved.
     */
    @Override
    public boolean OnBeforeSave(ErrorMsg msg)
    {
        boolean rtn = false;
        msg.setErrmsg("");
        // Every action except Create needs the key.
        if (getDeal().getAction() != DataAction.Create.getAction() && ToolUtils.StringIsEmpty(getEventid()))
        {
            msg.setErrmsg("活动编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // Deal and Delete need only the key.
        if (getDeal().getAction() == DataAction.Deal.getAction() || getDeal().getAction() == DataAction.Delete.getAction())
            return rtn;
        if (ToolUtils.StringIsEmpty(getEventname()))
        {
            msg.setErrmsg("活动名称不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        if (ToolUtils.CheckComboValue(getEventstatus()))
        {
            msg.setErrmsg("请选择活动状态!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        return rtn;
    }

    @Override
    public String OnDebug()
    {
        return ToolUtils.DebugProperty(this, OnProperties());
    }

    @Override
    public String OnCompare(BaseBean item)
    {
        // Throws ClassCastException unless item is a WorkEvent.
        return ToolUtils.CompareProperty(((WorkEvent) item), this, OnProperties());
    }

    @Override
    public String[] OnProperties()
    {
        // check, approvaldescribe are kept on the app side only and not listed.
        return new String[]{"活动编号:eventid","活动名称:eventname","活动内容:eventcontent","活动图片:eventimage","举办单位:conductdept","开始时间:eventbegin","结束时间:eventend","限定人数:membercount","报名人数:attendcount","活动状态:eventstatus","活动状态名称:eventstatusname","用户类别编号:custmodels","活动区域编号:areaids"};
    }

    @Override
    public String[] OnExclusions()
    {
        return new String[]{"deal","item","search"};
    }

    /**
     * Strings start empty, numbers at 0 and dates at ToolUtils.GetMinDate(), so no field is null
     * unless a setter or the JSON stores null.
     */
    @Override
    public void OnInit()
    {
        eventid = "";
        eventname = "";
        eventcontent = "";
        eventimage = "";
        conductdept = "";
        eventbegin = ToolUtils.GetMinDate();
        eventend = ToolUtils.GetMinDate();
        membercount = 0;
        attendcount = 0;
        eventstatus = "";
        eventstatusname = "";
        custmodels = "";
        areaids = "";
        check = false;
        approvaldescribe = "";
    }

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

    public String getEventcontent()
    {
        return eventcontent;
    }

    public void setEventcontent(String eventcontent)
    {
        this.eventcontent = eventcontent;
    }

    public String getEventimage()
    {
        return eventimage;
    }

    public void setEventimage(String eventimage)
    {
        this.eventimage = eventimage;
    }

    public String getConductdept()
    {
        return conductdept;
    }

    public void setConductdept(String conductdept)
    {
        this.conductdept = conductdept;
    }

    public Date getEventbegin()
    {
        return eventbegin;
    }

    public void setEventbegin(Date eventbegin)
    {
        this.eventbegin = eventbegin;
    }

    public Date getEventend()
    {
        return eventend;
    }

    public void setEventend(Date eventend)
    {
        this.eventend = eventend;
    }

    public int getMembercount()
    {
        return membercount;
    }

    public void setMembercount(int membercount)
    {
        this.membercount = membercount;
    }

    public int getAttendcount()
    {
        return attendcount;
    }

    public void setAttendcount(int attendcount)
    {
        this.attendcount = attendcount;
    }

    public String getEventstatus()
    {
        return eventstatus;
    }

    public void setEventstatus(String eventstatus)
    {
        this.eventstatus = eventstatus;
    }

    public String getEventstatusname()
    {
        return eventstatusname;
    }

    public void setEventstatusname(String eventstatusname)
    {
        this.eventstatusname = eventstatusname;
    }

    public String getCustmodels()
    {
        return custmodels;
    }

    public void setCustmodels(String custmodels)
    {
        this.custmodels = custmodels;
    }

    public String getAreaids()
    {
        return areaids;
    }

    public void setAreaids(String areaids)
    {
        this.areaids = areaids;
    }

    public boolean isCheck()
    {
        return check;
    }

    public void setCheck(boolean check)
    {
        this.check = check;
    }

    public String getApprovalDescribe()
    {
        return approvaldescribe;
    }

    public void setApprovalDescribe(String approvaldescribe)
    {
        this.approvaldescribe = approvaldescribe;
    }

    public SearchParams getSearch()
    {
        if (search == null) search = new SearchParams();
        return search;
    }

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

    public void setDeal(DataDeal deal)
    {
        this.deal = deal;
    }

    public SelectBean<WorkEvent> getItem()
    {
        if (item == null) item = new SelectBean<WorkEvent>();
        return item;
    }

    public void setItem(SelectBean<WorkEvent> item)
    {
        this.item = item;
    }
}
