/*
 * Holds one collection record that links a customer to a content item, plus the search, deal and
 * selection helper objects used around it. The constructor resets the record fields through
 * OnInit. The validation methods read the current DataAction from getDeal to decide which fields
 * are required. OnProperties and OnExclusions name the fields that the ToolUtils debug and compare
 * helpers are given. The three helper objects are created lazily by their getters.
 */
package com.welretro.aatc.model.entity;

import com.calranex.seed.entity.BaseBean;
import com.calranex.seed.entity.ErrorMsg;
import com.calranex.seed.entity.publics.DataDeal;
import com.calranex.seed.entity.publics.SearchParams;
import com.calranex.seed.entity.publics.SelectBean;
import com.calranex.seed.enums.DataAction;
import com.calranex.seed.utils.ToolUtils;
import com.welretro.aatc.util.Utils;

import java.io.Serializable;
import java.util.Date;

public class CmsCollect implements BaseBean, Serializable
    {
    private int tranid;
    private String custid;
    private String custname;
    private int conid;
    private String contitle;
    private Date collectdate;
    private boolean isattention;

    private SearchParams search;
    private DataDeal deal;
    private SelectBean<CmsCollect> item;

    public CmsCollect()
        {
        OnInit();
        }

    /**
     * Returns true when validation fails and false when the record may be saved. msg is cleared
     * first and is given an error text for each failed check.
     */
    @Override
    public boolean OnBeforeSave(ErrorMsg msg)
        {
        msg.setErrmsg("");
        boolean rtn = false;

        // Every action except Create needs a tranid above zero. For example, an action other than
        // Create with tranid 0 is flagged, while a Create with tranid 0 passes this check.
        if (getDeal().getAction() != DataAction.Create.getAction())
            {
            if (getTranid() <= 0)
                {
                msg.setErrmsg("业务编号不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
                }
            }

        // Deal and Delete skip the customer and content checks. All other actions, Create
        // included, need a non-empty custid and a conid above zero.
        if ((getDeal().getAction() != DataAction.Deal.getAction()) && (getDeal().getAction() != DataAction.Delete.getAction()))
            {
            if (ToolUtils.StringIsEmpty(getCustid()))
                {
                msg.setErrmsg("用户编号不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
                }

            if (getConid() <= 0)
                {
                msg.setErrmsg("请选择需要收藏的内容!" + ToolUtils.GetNewLines());
                rtn = true;
                }
            }

        return rtn;
        }

    /**
     * Checks only custid and conid, not tranid or the action. Like OnBeforeSave, it returns true
     * on failure.
     */
    public boolean OnBeforeDeal(ErrorMsg msg)
        {
        msg.setErrmsg("");
        boolean rtn = false;

        if (ToolUtils.StringIsEmpty(getCustid()))
            {
            msg.setErrmsg("用户编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
            }

        if (getConid() <= 0)
            {
            msg.setErrmsg("请选择需要收藏的内容!" + ToolUtils.GetNewLines());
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
        return ToolUtils.CompareProperty(item, this, OnProperties());
        }

    /**
     * Each entry has a label before the colon and a field name after it. contitle is not listed,
     * so it is not passed to the debug and compare helpers.
     */
    @Override
    public String[] OnProperties()
        {
        return new String[] { "收藏编号:tranid",
                "用户编号:custid",
                "用户名:custname",
                "内容编号:conid",
                "收藏时间:collectdate",
                "是否关注:isattention",};
        }

    /**
     * Lists the three helper fields, kept apart from the record fields named in OnProperties.
     */
    @Override
    public String[] OnExclusions()
        {
        return new String[] { "deal",
                "item",
                "search",};
        }

    @Override
    public void OnInit()
        {
        this.tranid = 0;
        this.custid = "";
        this.custname = "";
        this.conid = 0;
        this.contitle = "";
        // The date starts at ToolUtils.GetMinDate rather than null, so getCollectdate returns a
        // Date before any value is set.
        this.collectdate = ToolUtils.GetMinDate();
        this.isattention = false;
        }

    //get set 方法

    public int getTranid()
        {
        return this.tranid;
        }

    public void setTranid(int tranid)
        {
        this.tranid = tranid;
        }

    public String getCustid()
        {
        return this.custid;
        }

    public void setCustid(String custid)
        {
        this.custid = custid;
        }

    /**
     * Returns custname passed through Utils.mobileNO, so the result may differ from what
     * setCustname stored.
     */
    public String getCustname()
        {
        return Utils.mobileNO(this.custname);
        }

    public void setCustname(String custname)
        {
        this.custname = custname;
        }

    public int getConid()
        {
        return this.conid;
        }

    public void setConid(int conid)
        {
        this.conid = conid;
        }

    public String getContitle()
        {
        return this.contitle;
        }

    public void setContitle(String contitle)
        {
        this.contitle = contitle;
        }

    public Date getCollectdate()
        {
        return this.collectdate;
        }

    public void setCollectdate(Date collectdate)
        {
        this.collectdate = collectdate;
        }

    public boolean getIsattention()
        {
        return this.isattention;
        }

    public void setIsattention(boolean isattention)
        {
        this.isattention = isattention;
        }

    public SearchParams getSearch()
        {
        if (this.search == null)
            this.search = new SearchParams();

        return this.search;
        }

    public void setSearch(SearchParams search)
        {
        this.search = search;
        }

    public DataDeal getDeal()
        {
        // Created on first access, which lets OnBeforeSave call getDeal().getAction() without a
        // null check, even after setDeal(null).
        if (this.deal == null)
            this.deal = new DataDeal();

        return this.deal;
        }

    public void setDeal(DataDeal deal)
        {
        this.deal = deal;
        }

    public SelectBean<CmsCollect> getItem()
        {
        if (this.item == null)
            this.item = new SelectBean<CmsCollect>();

        return this.item;
        }

    public void setItem(SelectBean<CmsCollect> item)
        {
        this.item = item;
        }
    }
