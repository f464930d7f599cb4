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
 * <b>功能描述：</b>专题栏目
 *
 * One column of a topic (ConTopic.getColumns(), ConService.GetColumnByTopic). Unlike ConColumn,
 * its columnid is an int, which SubjDetailActivity compares with its own "all" entry.
 */
public class ConTopicColumn implements BaseBean, Serializable
{
    //region 属性字段
    private int          columnid;          //栏目编号
    private String       columnname;        //栏目名称
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<ConTopicColumn> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    public ConTopicColumn()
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
        if (getDeal().getAction() != DataAction.Create.getAction() && getColumnid() <= 0)
        {
            msg.setErrmsg("栏目编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // Deal and Delete need only the key.
        if (getDeal().getAction() == DataAction.Deal.getAction() || getDeal().getAction() == DataAction.Delete.getAction())
            return rtn;
        if (ToolUtils.StringIsEmpty(getColumnname()))
        {
            msg.setErrmsg("栏目名称不能为空!" + ToolUtils.GetNewLines());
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
        // Throws ClassCastException unless item is a ConTopicColumn.
        return ToolUtils.CompareProperty(((ConTopicColumn) item), this, OnProperties());
    }

    @Override
    public String[] OnProperties()
    {
        return new String[]{"栏目编号:columnid","栏目名称:columnname"};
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
        columnid = 0;
        columnname = "";
    }

    public int getColumnid()
    {
        return columnid;
    }

    public void setColumnid(int columnid)
    {
        this.columnid = columnid;
    }

    public String getColumnname()
    {
        return columnname;
    }

    public void setColumnname(String columnname)
    {
        this.columnname = columnname;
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

    public SelectBean<ConTopicColumn> getItem()
    {
        if (item == null) item = new SelectBean<ConTopicColumn>();
        return item;
    }

    public void setItem(SelectBean<ConTopicColumn> item)
    {
        this.item = item;
    }
}
