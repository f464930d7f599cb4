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
 * <b>功能描述：</b>通知区域
 *
 * One area a WorkNotice is sent to (WorkNotice.getAreas()).
 */
public class WorkNoticeArea implements BaseBean, Serializable
{
    //region 属性字段
    private String       noticeid;          //通知编号
    private String       areaid;            //区域编号
    private String       areaname;          //区域名称
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<WorkNoticeArea> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    public WorkNoticeArea()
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
        if (ToolUtils.StringIsEmpty(getAreaid()))
        {
            msg.setErrmsg("区域编号不能为空!" + ToolUtils.GetNewLines());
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
        // Throws ClassCastException unless item is a WorkNoticeArea.
        return ToolUtils.CompareProperty(((WorkNoticeArea) item), this, OnProperties());
    }

    @Override
    public String[] OnProperties()
    {
        return new String[]{"通知编号:noticeid","区域编号:areaid","区域名称:areaname"};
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
        areaid = "";
        areaname = "";
    }

    public String getNoticeid()
    {
        return noticeid;
    }

    public void setNoticeid(String noticeid)
    {
        this.noticeid = noticeid;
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

    public SelectBean<WorkNoticeArea> getItem()
    {
        if (item == null) item = new SelectBean<WorkNoticeArea>();
        return item;
    }

    public void setItem(SelectBean<WorkNoticeArea> item)
    {
        this.item = item;
    }
}
