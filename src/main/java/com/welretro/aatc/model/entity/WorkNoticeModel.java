package com.welretro.aatc.model.entity;

import com.calranex.seed.entity.BaseBean;
import com.calranex.seed.entity.ErrorMsg;
import com.calranex.seed.entity.publics.DataDeal;
import com.calranex.seed.entity.publics.SearchParams;
import com.calranex.seed.entity.publics.SelectBean;
import com.calranex.seed.enums.DataAction;
import com.calranex.seed.utils.ToolUtils;

import java.io.Serializable;

/**
 * <b>功能描述：</b>通知用户类别
 *
 * One user type a WorkNotice is sent to (WorkNotice.getModels()).
 */
public class WorkNoticeModel implements BaseBean, Serializable
{
    //region 属性字段
    private String       noticeid;          //通知编号
    private String       custmodel;         //用户类别编号
    private String       custmodelname;     //用户类别名称
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<WorkNoticeModel> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    public WorkNoticeModel()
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
        if (getDeal().getAction() != DataAction.Create.getAction() && ToolUtils.StringIsEmpty(getNoticeid()))
        {
            msg.setErrmsg("通知编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // Deal and Delete need only the key.
        if (getDeal().getAction() == DataAction.Deal.getAction() || getDeal().getAction() == DataAction.Delete.getAction())
            return rtn;
        if (ToolUtils.StringIsEmpty(getCustmodel()))
        {
            msg.setErrmsg("用户类别编号不能为空!" + ToolUtils.GetNewLines());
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
        // Throws ClassCastException unless item is a WorkNoticeModel.
        return ToolUtils.CompareProperty(((WorkNoticeModel) item), this, OnProperties());
    }

    @Override
    public String[] OnProperties()
    {
        return new String[]{"通知编号:noticeid","用户类别编号:custmodel","用户类别名称:custmodelname"};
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
        noticeid = "";
        custmodel = "";
        custmodelname = "";
    }

    public String getNoticeid()
    {
        return noticeid;
    }

    public void setNoticeid(String noticeid)
    {
        this.noticeid = noticeid;
    }

    public String getCustmodel()
    {
        return custmodel;
    }

    public void setCustmodel(String custmodel)
    {
        this.custmodel = custmodel;
    }

    public String getCustmodelname()
    {
        return custmodelname;
    }

    public void setCustmodelname(String custmodelname)
    {
        this.custmodelname = custmodelname;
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

    public SelectBean<WorkNoticeModel> getItem()
    {
        if (item == null) item = new SelectBean<WorkNoticeModel>();
        return item;
    }

    public void setItem(SelectBean<WorkNoticeModel> item)
    {
        this.item = item;
    }
}
