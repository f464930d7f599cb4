/*
 * Holds one task log entry (the task and user it belongs to, completion text and date, report flag
 * and date, and task status) and implements the BaseBean hooks. The constructor runs OnInit, so
 * strings start empty, isreport starts false and both dates start at ToolUtils.GetMinDate(). The
 * deal, item and search helpers start null, and their getters create them lazily. OnBeforeSave
 * reads the action from getDeal() to pick its checks, so the action must be set on the DataDeal
 * first. OnDebug and OnCompare both work over the label:field list from OnProperties.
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
 * <b>功能描述：</b>任务日记
 *
 * <p>
 * 类名：WorkTaskWork<br>
 * 包名：com.welretro.aatc.model.entity<br>
 * 解决的问题：数据实体<br>
 *
 */
public class WorkTaskWork implements BaseBean, Serializable
{
    //region 属性字段
    private String          tranid;           //日志编号
    private String          taskid;           //任务编号
    private String          tasktitle;        //任务标题
    private String          custid;           //用户编号
    private String          custname;         //用户姓名
    private String          finishcontent;    //任务完成情况
    private Date            finishdate;       //完成时间
    private boolean            isreport;         //是否已上报
    private Date            reportdate;       //上报时间
    private String          taskstatus;       //任务状态
    private String          taskstatusname;   //任务状态名
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<WorkTaskWork> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    //region 构造函数
    public WorkTaskWork()
    {
        // Sets every plain field before any setter runs; deal, item and search stay null until
        // their getters are called.
        OnInit();
    }

    //endregion

    //region BaseBean - 数据参数

    /**
     * BaseBean - 保存之前
     *             1、在此函数中，添加对字段输入的检查逻辑
     *
     * @param msg 错误信息
     * @return 是否检查验证失败（true：检查错误，false：没有错误）
     */
    @Override
    public boolean OnBeforeSave(ErrorMsg msg)
    {
        // rtn is only ever set to true, so once a check fails it stays true and the result reports
        // whether any check failed.
        boolean rtn = false;
        msg.setErrmsg("");
        // Every action except Create needs a tranid. Example: a Delete with tranid "" fails here
        // and then returns true at the early return below.
        if(getDeal().getAction() != DataAction.Create.getAction() && ToolUtils.StringIsEmpty(getTranid()))
        {
            msg.setErrmsg("日志编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }

        // Deal and Delete skip the taskid and custid checks, so only the id matters for them.
        if(getDeal().getAction() == DataAction.Deal.getAction() || getDeal().getAction() == DataAction.Delete.getAction())
            return rtn;

        // For Create and every action other than Deal and Delete, both taskid and custid must be
        // non-empty; each failure sets its own message and marks rtn true.
        if(ToolUtils.StringIsEmpty(getTaskid()))
        {
            msg.setErrmsg("任务编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }

        if(ToolUtils.StringIsEmpty(getCustid()))
        {
            msg.setErrmsg("用户编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }

        return rtn;
    }

    /**
     * BaseBean - 调试属性信息
     *
     * @return 调试属性信息
     */
    @Override
    public String OnDebug()
    {
        // Output covers only the fields named in OnProperties.
        return ToolUtils.DebugProperty(this, OnProperties());
    }

    /**
     * BaseBean - 比较属性信息
     *
     * @param item 比较对象
     * @return 比较属性信息
     */
    @Override
    public String OnCompare(BaseBean item)
    {
        // The cast throws ClassCastException for any other BaseBean type; item is passed first and
        // this second.
        return ToolUtils.CompareProperty(((WorkTaskWork) item), this, OnProperties());
    }

    /**
     * BaseBean - 实体属性集合
     *
     * @return 实体属性集合
     */
    @Override
    public String[] OnProperties()
    {
        // tasktitle, custname and taskstatusname are not listed, so OnDebug and OnCompare ignore
        // them.
        return new String[]{"日志编号:tranid","任务编号:taskid","用户编号:custid","任务完成情况:finishcontent","完成时间:finishdate","是否已上报:isreport","上报时间:reportdate","任务状态:taskstatus"};
    }

    /**
     * BaseBean - 排除的属性
     *
     * @return 排除的属性
     */
    @Override
    public String[] OnExclusions()
    {
        return new String[]{"deal","item","search"};
    }

    //endregion

    //region BaseBean - 对象初始化
    /**
     * BaseBean - 对象初始化
     *             1.不支持java语言的对象类型、自建对象，不用初始化
     *             2.支持java语言的对象类型（String、double、int、long)进行初始化
     *
     */
    @Override
    public void OnInit()
    {
        tranid = "";
        taskid = "";
        tasktitle = "";
        custid = "";
        custname = "";
        finishcontent = "";
        // Both dates start at ToolUtils.GetMinDate() rather than null, so reading them before a
        // setter runs still yields a Date.
        finishdate = ToolUtils.GetMinDate();
        isreport =false ;
        reportdate = ToolUtils.GetMinDate();
        taskstatus = "";
        taskstatusname = "";
    }
    //endregion

    //region BaseBean - 属性和方法

    public String getTranid()
    {
        return tranid;
    }

    public void setTranid(String tranid)
    {
        this.tranid = tranid;
    }

    public String getTaskid()
    {
        return taskid;
    }

    public void setTaskid(String taskid)
    {
        this.taskid = taskid;
    }

    public String getTasktitle()
    {
        return tasktitle;
    }

    public void setTasktitle(String tasktitle)
    {
        this.tasktitle = tasktitle;
    }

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

    public String getFinishcontent()
    {
        return finishcontent;
    }

    public void setFinishcontent(String finishcontent)
    {
        this.finishcontent = finishcontent;
    }

    public Date getFinishdate()
    {
        return finishdate;
    }

    public void setFinishdate(Date finishdate)
    {
        this.finishdate = finishdate;
    }

    public boolean getIsreport()
    {
        return isreport;
    }

    public void setIsreport(boolean isreport)
    {
        this.isreport = isreport;
    }

    public Date getReportdate()
    {
        return reportdate;
    }

    public void setReportdate(Date reportdate)
    {
        this.reportdate = reportdate;
    }

    public String getTaskstatus()
    {
        return taskstatus;
    }

    public void setTaskstatus(String taskstatus)
    {
        this.taskstatus = taskstatus;
    }

    public String getTaskstatusname()
    {
        return taskstatusname;
    }

    public void setTaskstatusname(String taskstatusname)
    {
        this.taskstatusname = taskstatusname;
    }

    public SearchParams getSearch()
    {
        if(search == null)
        {
            search = new SearchParams();
        }
        return search;
    }

    public void setSearch(SearchParams search)
    {
        this.search = search;
    }

    public DataDeal getDeal()
    {
        // Creates the DataDeal once and keeps it, so the several getDeal() calls in OnBeforeSave
        // see the same action; setDeal(null) makes the next call build a new default DataDeal.
        if(deal == null)
        {
            deal = new DataDeal();
        }
        return deal;
    }

    public void setDeal(DataDeal deal)
    {
        this.deal = deal;
    }

    public SelectBean<WorkTaskWork> getItem()
    {
        // Lazily created like search and deal, and typed to this class so the list model holds
        // WorkTaskWork rows.
        if(item == null)
        {
            item = new SelectBean <WorkTaskWork>();
        }
        return item;
    }

    public void setItem(SelectBean<WorkTaskWork> item)
    {
        this.item = item;
    }

    //endregion
}
