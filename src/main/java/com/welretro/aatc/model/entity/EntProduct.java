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
 * <b>功能描述：</b>品牌产品
 *
 * A product of a brand (EntService.GetEntProductByBrand). markettime is display text.
 */
public class EntProduct implements BaseBean, Serializable
{
    //region 属性字段
    private String       productname;       //产品名称
    private String       markettime;        //上市时间
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<EntProduct> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    public EntProduct()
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
        if (ToolUtils.StringIsEmpty(getProductname()))
        {
            msg.setErrmsg("产品名称不能为空!" + ToolUtils.GetNewLines());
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
        // Throws ClassCastException unless item is a EntProduct.
        return ToolUtils.CompareProperty(((EntProduct) item), this, OnProperties());
    }

    @Override
    public String[] OnProperties()
    {
        return new String[]{"产品名称:productname","上市时间:markettime"};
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
        productname = "";
        markettime = "";
    }

    public String getProductname()
    {
        return productname;
    }

    public void setProductname(String productname)
    {
        this.productname = productname;
    }

    public String getMarkettime()
    {
        return markettime;
    }

    public void setMarkettime(String markettime)
    {
        this.markettime = markettime;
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

    public SelectBean<EntProduct> getItem()
    {
        if (item == null) item = new SelectBean<EntProduct>();
        return item;
    }

    public void setItem(SelectBean<EntProduct> item)
    {
        this.item = item;
    }
}
