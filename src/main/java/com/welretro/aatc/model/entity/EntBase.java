/*
 * Holds one enterprise record as sixteen text fields, plus three helper objects for the action,
 * the list model and the search parameters, following the BaseBean contract. The constructor calls
 * OnInit, so every data field starts as an empty string. OnBeforeSave reads the action through
 * getDeal and checks the key first; for actions other than Deal and Delete it then checks the name
 * and the type. OnDebug and OnCompare both pass the label list from OnProperties to ToolUtils,
 * while OnExclusions names the helper fields. The helper getters build their objects on first
 * read, so callers never get them as null.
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

/**
 * <b>功能描述：</b>企业基本信息
 *
 * An enterprise or demonstration base: names, type and scale, address and map position
 * (entlat/entlong hold decimal degrees as text), contacts and descriptions.
 */
public class EntBase implements BaseBean, Serializable
{
    //region 属性字段
    private String       entid;             //企业编号
    /**
     * Required by OnBeforeSave for every action other than Deal and Delete.
     */
    private String       entname;           //企业名称
    private String       entshort;          //企业简称
    private String       creditcode;        //统一社会信用代码
    /**
     * Validated with ToolUtils.CheckComboValue rather than StringIsEmpty; enttypename beside it is
     * never validated.
     */
    private String       enttype;           //企业类型
    private String       enttypename;       //企业类型名称
    private String       entscalename;      //企业规模
    private String       entaddress;        //企业地址
    private String       entlat;            //纬度
    private String       entlong;           //经度
    private String       entintro;          //企业简介
    private String       entscope;          //经营范围
    private String       entleader;         //负责人
    private String       leadertele;        //负责人电话
    private String       entmanager;        //联系人
    private String       managertele;       //联系人电话
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<EntBase> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    public EntBase()
    {
        // Runs before any setter, so a field the caller never sets stays an empty string rather
        // than null.
        OnInit();
    }

    /**
     * Returns true when a check fails, with the reasons left in msg; false means the bean may be
     * saved.
     */
    @Override
    public boolean OnBeforeSave(ErrorMsg msg)
    {
        // rtn starts false and is only ever set to true, so one failing check blocks the save even
        // when later checks pass.
        boolean rtn = false;
        // Clearing first keeps a message from an earlier call from surviving a call that finds
        // nothing wrong.
        msg.setErrmsg("");
        // Every action except Create needs the key.
        if (getDeal().getAction() != DataAction.Create.getAction() && ToolUtils.StringIsEmpty(getEntid()))
        {
            // Example: with action Delete and entid "", rtn becomes true here, and the early
            // return below skips the name and type checks, so only this key message is set.
            msg.setErrmsg("企业编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // Deal and Delete need only the key.
        if (getDeal().getAction() == DataAction.Deal.getAction() || getDeal().getAction() == DataAction.Delete.getAction())
            return rtn;
        // Example: with action Create and entname "", the key check above is skipped because
        // Create needs no key, and this check fails.
        if (ToolUtils.StringIsEmpty(getEntname()))
        {
            msg.setErrmsg("企业名称不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // A true result from CheckComboValue is what this code treats as no enterprise type
        // chosen.
        if (ToolUtils.CheckComboValue(getEnttype()))
        {
            msg.setErrmsg("请选择企业类型!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // True means at least one check that applies to the current action failed.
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
        // Throws ClassCastException unless item is a EntBase.
        return ToolUtils.CompareProperty(((EntBase) item), this, OnProperties());
    }

    @Override
    public String[] OnProperties()
    {
        // Each entry is a display label, a colon, then a field name; it covers all sixteen data
        // fields, and OnDebug and OnCompare both pass this same list to ToolUtils.
        return new String[]{"企业编号:entid","企业名称:entname","企业简称:entshort","统一社会信用代码:creditcode","企业类型:enttype","企业类型名称:enttypename","企业规模:entscalename","企业地址:entaddress","纬度:entlat","经度:entlong","企业简介:entintro","经营范围:entscope","负责人:entleader","负责人电话:leadertele","联系人:entmanager","联系人电话:managertele"};
    }

    @Override
    public String[] OnExclusions()
    {
        // These three are the only fields left out of OnProperties.
        return new String[]{"deal","item","search"};
    }

    /**
     * Strings start empty, numbers at 0 and dates at ToolUtils.GetMinDate(), so no field is null
     * unless a setter or the JSON stores null.
     */
    @Override
    public void OnInit()
    {
        entid = "";
        entname = "";
        entshort = "";
        creditcode = "";
        enttype = "";
        enttypename = "";
        entscalename = "";
        entaddress = "";
        // The map position starts as empty text rather than a number, since entlat and entlong are
        // strings.
        entlat = "";
        entlong = "";
        entintro = "";
        entscope = "";
        entleader = "";
        leadertele = "";
        entmanager = "";
        managertele = "";
    }

    public String getEntid()
    {
        return entid;
    }

    public void setEntid(String entid)
    {
        this.entid = entid;
    }

    public String getEntname()
    {
        return entname;
    }

    public void setEntname(String entname)
    {
        this.entname = entname;
    }

    public String getEntshort()
    {
        return entshort;
    }

    public void setEntshort(String entshort)
    {
        this.entshort = entshort;
    }

    public String getCreditcode()
    {
        return creditcode;
    }

    public void setCreditcode(String creditcode)
    {
        this.creditcode = creditcode;
    }

    public String getEnttype()
    {
        return enttype;
    }

    public void setEnttype(String enttype)
    {
        this.enttype = enttype;
    }

    public String getEnttypename()
    {
        return enttypename;
    }

    public void setEnttypename(String enttypename)
    {
        this.enttypename = enttypename;
    }

    public String getEntscalename()
    {
        return entscalename;
    }

    public void setEntscalename(String entscalename)
    {
        this.entscalename = entscalename;
    }

    public String getEntaddress()
    {
        return entaddress;
    }

    public void setEntaddress(String entaddress)
    {
        this.entaddress = entaddress;
    }

    public String getEntlat()
    {
        return entlat;
    }

    public void setEntlat(String entlat)
    {
        this.entlat = entlat;
    }

    public String getEntlong()
    {
        return entlong;
    }

    public void setEntlong(String entlong)
    {
        this.entlong = entlong;
    }

    public String getEntintro()
    {
        return entintro;
    }

    public void setEntintro(String entintro)
    {
        this.entintro = entintro;
    }

    public String getEntscope()
    {
        return entscope;
    }

    public void setEntscope(String entscope)
    {
        this.entscope = entscope;
    }

    public String getEntleader()
    {
        return entleader;
    }

    public void setEntleader(String entleader)
    {
        this.entleader = entleader;
    }

    public String getLeadertele()
    {
        return leadertele;
    }

    public void setLeadertele(String leadertele)
    {
        this.leadertele = leadertele;
    }

    public String getEntmanager()
    {
        return entmanager;
    }

    public void setEntmanager(String entmanager)
    {
        this.entmanager = entmanager;
    }

    public String getManagertele()
    {
        return managertele;
    }

    public void setManagertele(String managertele)
    {
        this.managertele = managertele;
    }

    public SearchParams getSearch()
    {
        // Lazy creation also covers setSearch(null): the next read builds a fresh SearchParams.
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

    public SelectBean<EntBase> getItem()
    {
        // As with getSearch, setItem(null) is undone on the next read, which creates a new empty
        // SelectBean.
        if (item == null) item = new SelectBean<EntBase>();
        return item;
    }

    public void setItem(SelectBean<EntBase> item)
    {
        this.item = item;
    }
}
