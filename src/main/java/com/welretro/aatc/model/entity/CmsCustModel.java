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
 * <b>功能描述：</b>用户类别
 *
 * One user type held by a customer (CmsCust.getModels()): the code in custmodel, such as "02"
 * expert, "03" grower or "04" enterprise, and its display name.
 */
public class CmsCustModel implements BaseBean, Serializable
{
    //region 属性字段
    private String       custmodel;         //用户类别编号
    private String       custmodelname;     //用户类别名称
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<CmsCustModel> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    public CmsCustModel()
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
        if (getDeal().getAction() != DataAction.Create.getAction() && ToolUtils.StringIsEmpty(getCustmodel()))
        {
            msg.setErrmsg("用户类别编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // Deal and Delete need only the key.
        if (getDeal().getAction() == DataAction.Deal.getAction() || getDeal().getAction() == DataAction.Delete.getAction())
            return rtn;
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
        // Throws ClassCastException unless item is a CmsCustModel.
        return ToolUtils.CompareProperty(((CmsCustModel) item), this, OnProperties());
    }

    @Override
    public String[] OnProperties()
    {
        return new String[]{"用户类别编号:custmodel","用户类别名称:custmodelname"};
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
        custmodel = "";
        custmodelname = "";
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

    public SelectBean<CmsCustModel> getItem()
    {
        if (item == null) item = new SelectBean<CmsCustModel>();
        return item;
    }

    public void setItem(SelectBean<CmsCustModel> item)
    {
        this.item = item;
    }
}
