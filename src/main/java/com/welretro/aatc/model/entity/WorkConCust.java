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
 * <b>功能描述：</b>顾问提问
 *
 * A question a customer put to the staff (WorkService.SearchConCust). conid is the content id that
 * QaDetailActivity opens.
 */
public class WorkConCust implements BaseBean, Serializable
{
    //region 属性字段
    private int          conid;             //内容编号
    private String       contitle;          //内容标题
    private Date         createdate;        //创建时间
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<WorkConCust> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    public WorkConCust()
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
        if (getDeal().getAction() != DataAction.Create.getAction() && getConid() <= 0)
        {
            msg.setErrmsg("内容编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // Deal and Delete need only the key.
        if (getDeal().getAction() == DataAction.Deal.getAction() || getDeal().getAction() == DataAction.Delete.getAction())
            return rtn;
        if (ToolUtils.StringIsEmpty(getContitle()))
        {
            msg.setErrmsg("内容标题不能为空!" + ToolUtils.GetNewLines());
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
        // Throws ClassCastException unless item is a WorkConCust.
        return ToolUtils.CompareProperty(((WorkConCust) item), this, OnProperties());
    }

    @Override
    public String[] OnProperties()
    {
        return new String[]{"内容编号:conid","内容标题:contitle","创建时间:createdate"};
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
        conid = 0;
        contitle = "";
        createdate = ToolUtils.GetMinDate();
    }

    public int getConid()
    {
        return conid;
    }

    public void setConid(int conid)
    {
        this.conid = conid;
    }

    public String getContitle()
    {
        return contitle;
    }

    public void setContitle(String contitle)
    {
        this.contitle = contitle;
    }

    public Date getCreatedate()
    {
        return createdate;
    }

    public void setCreatedate(Date createdate)
    {
        this.createdate = createdate;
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

    public SelectBean<WorkConCust> getItem()
    {
        if (item == null) item = new SelectBean<WorkConCust>();
        return item;
    }

    public void setItem(SelectBean<WorkConCust> item)
    {
        this.item = item;
    }
}
