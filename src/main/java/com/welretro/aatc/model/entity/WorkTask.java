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
 * <b>功能描述：</b>工作任务
 *
 * A work task assigned to a user (WorkService.SearchWorkTask/GetWorkTask); its progress logs are
 * WorkTaskWork records. taskstatus "01" is the open state.
 */
public class WorkTask implements BaseBean, Serializable
{
    //region 属性字段
    private String       taskid;            //任务编号
    private String       tasktitle;         //任务标题
    private String       taskcontent;       //任务内容
    private String       tasktypename;      //任务类型
    private String       tasklevelname;     //优先级
    private Date         taskbegin;         //开始时间
    private Date         taskend;           //结束时间
    private String       taskstatus;        //任务状态
    private String       taskstatusname;    //任务状态名称
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<WorkTask> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    public WorkTask()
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
        if (getDeal().getAction() != DataAction.Create.getAction() && ToolUtils.StringIsEmpty(getTaskid()))
        {
            msg.setErrmsg("任务编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // Deal and Delete need only the key.
        if (getDeal().getAction() == DataAction.Deal.getAction() || getDeal().getAction() == DataAction.Delete.getAction())
            return rtn;
        if (ToolUtils.StringIsEmpty(getTasktitle()))
        {
            msg.setErrmsg("任务标题不能为空!" + ToolUtils.GetNewLines());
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
        // Throws ClassCastException unless item is a WorkTask.
        return ToolUtils.CompareProperty(((WorkTask) item), this, OnProperties());
    }

    @Override
    public String[] OnProperties()
    {
        return new String[]{"任务编号:taskid","任务标题:tasktitle","任务内容:taskcontent","任务类型:tasktypename","优先级:tasklevelname","开始时间:taskbegin","结束时间:taskend","任务状态:taskstatus","任务状态名称:taskstatusname"};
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
        taskid = "";
        tasktitle = "";
        taskcontent = "";
        tasktypename = "";
        tasklevelname = "";
        taskbegin = ToolUtils.GetMinDate();
        taskend = ToolUtils.GetMinDate();
        taskstatus = "";
        taskstatusname = "";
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

    public String getTaskcontent()
    {
        return taskcontent;
    }

    public void setTaskcontent(String taskcontent)
    {
        this.taskcontent = taskcontent;
    }

    public String getTasktypename()
    {
        return tasktypename;
    }

    public void setTasktypename(String tasktypename)
    {
        this.tasktypename = tasktypename;
    }

    public String getTasklevelname()
    {
        return tasklevelname;
    }

    public void setTasklevelname(String tasklevelname)
    {
        this.tasklevelname = tasklevelname;
    }

    public Date getTaskbegin()
    {
        return taskbegin;
    }

    public void setTaskbegin(Date taskbegin)
    {
        this.taskbegin = taskbegin;
    }

    public Date getTaskend()
    {
        return taskend;
    }

    public void setTaskend(Date taskend)
    {
        this.taskend = taskend;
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

    public SelectBean<WorkTask> getItem()
    {
        if (item == null) item = new SelectBean<WorkTask>();
        return item;
    }

    public void setItem(SelectBean<WorkTask> item)
    {
        this.item = item;
    }
}
