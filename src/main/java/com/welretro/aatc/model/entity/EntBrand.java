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
 * <b>功能描述：</b>企业品牌
 *
 * A quality brand of an enterprise. remark is also used by QualityBrandActivity to mark its area
 * header rows, so it must never be null.
 */
public class EntBrand implements BaseBean, Serializable
{
    //region 属性字段
    private String       brandid;           //品牌编号
    private String       brandname;         //品牌名称
    private String       branddesc;         //品牌介绍
    private String       brandimgae;        //品牌图片
    private String       entname;           //企业名称
    private String       linkman;           //联系人
    private String       linktele;          //联系电话
    private String       linkmobile;        //联系手机
    private String       remark;            //备注
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<EntBrand> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    public EntBrand()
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
        if (getDeal().getAction() != DataAction.Create.getAction() && ToolUtils.StringIsEmpty(getBrandid()))
        {
            msg.setErrmsg("品牌编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // Deal and Delete need only the key.
        if (getDeal().getAction() == DataAction.Deal.getAction() || getDeal().getAction() == DataAction.Delete.getAction())
            return rtn;
        if (ToolUtils.StringIsEmpty(getBrandname()))
        {
            msg.setErrmsg("品牌名称不能为空!" + ToolUtils.GetNewLines());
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
        // Throws ClassCastException unless item is a EntBrand.
        return ToolUtils.CompareProperty(((EntBrand) item), this, OnProperties());
    }

    @Override
    public String[] OnProperties()
    {
        return new String[]{"品牌编号:brandid","品牌名称:brandname","品牌介绍:branddesc","品牌图片:brandimgae","企业名称:entname","联系人:linkman","联系电话:linktele","联系手机:linkmobile","备注:remark"};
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
        brandid = "";
        brandname = "";
        branddesc = "";
        brandimgae = "";
        entname = "";
        linkman = "";
        linktele = "";
        linkmobile = "";
        remark = "";
    }

    public String getBrandid()
    {
        return brandid;
    }

    public void setBrandid(String brandid)
    {
        this.brandid = brandid;
    }

    public String getBrandname()
    {
        return brandname;
    }

    public void setBrandname(String brandname)
    {
        this.brandname = brandname;
    }

    public String getBranddesc()
    {
        return branddesc;
    }

    public void setBranddesc(String branddesc)
    {
        this.branddesc = branddesc;
    }

    public String getBrandimgae()
    {
        return brandimgae;
    }

    public void setBrandimgae(String brandimgae)
    {
        this.brandimgae = brandimgae;
    }

    public String getEntname()
    {
        return entname;
    }

    public void setEntname(String entname)
    {
        this.entname = entname;
    }

    public String getLinkman()
    {
        return linkman;
    }

    public void setLinkman(String linkman)
    {
        this.linkman = linkman;
    }

    public String getLinktele()
    {
        return linktele;
    }

    public void setLinktele(String linktele)
    {
        this.linktele = linktele;
    }

    public String getLinkmobile()
    {
        return linkmobile;
    }

    public void setLinkmobile(String linkmobile)
    {
        this.linkmobile = linkmobile;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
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

    public SelectBean<EntBrand> getItem()
    {
        if (item == null) item = new SelectBean<EntBrand>();
        return item;
    }

    public void setItem(SelectBean<EntBrand> item)
    {
        this.item = item;
    }
}
