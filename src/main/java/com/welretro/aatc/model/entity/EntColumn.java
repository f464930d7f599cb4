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
 * <b>功能描述：</b>企业栏目
 *
 * A menu column of an enterprise page. coltype picks what the column lists: "1" varieties (EntCon),
 * "2" brands (EntBrand), "3" video devices (VideoDevice), "4" not opened.
 */
public class EntColumn implements BaseBean, Serializable
{
    //region 属性字段
    private String       coltype;           //栏目类型
    private String       columnname;        //栏目名称
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<EntColumn> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    public EntColumn()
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
        // Deal and Delete need only the key.
        if (getDeal().getAction() == DataAction.Deal.getAction() || getDeal().getAction() == DataAction.Delete.getAction())
            return rtn;
        if (ToolUtils.StringIsEmpty(getColumnName()))
        {
            msg.setErrmsg("栏目名称不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        if (ToolUtils.StringIsEmpty(getColType()))
        {
            msg.setErrmsg("栏目类型不能为空!" + ToolUtils.GetNewLines());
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
        // Throws ClassCastException unless item is a EntColumn.
        return ToolUtils.CompareProperty(((EntColumn) item), this, OnProperties());
    }

    @Override
    public String[] OnProperties()
    {
        return new String[]{"栏目类型:coltype","栏目名称:columnname"};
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
        coltype = "";
        columnname = "";
    }

    public String getColType()
    {
        return coltype;
    }

    public void setColType(String coltype)
    {
        this.coltype = coltype;
    }

    public String getColumnName()
    {
        return columnname;
    }

    public void setColumnName(String columnname)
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

    public SelectBean<EntColumn> getItem()
    {
        if (item == null) item = new SelectBean<EntColumn>();
        return item;
    }

    public void setItem(SelectBean<EntColumn> item)
    {
        this.item = item;
    }
}
