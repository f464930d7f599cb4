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
 * <b>功能描述：</b>通知附件
 *
 * One file attached to a WorkNotice (WorkNotice.getAttachs()).
 */
public class WorkNoticeAttach implements BaseBean, Serializable
{
    //region 属性字段
    private String       noticeid;          //通知编号
    private String       attachuuid;        //附件编号
    private String       attachname;        //附件名称
    private String       attachurl;         //附件路径
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<WorkNoticeAttach> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    public WorkNoticeAttach()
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
        if (ToolUtils.StringIsEmpty(getAttachurl()))
        {
            msg.setErrmsg("附件路径不能为空!" + ToolUtils.GetNewLines());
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
        // Throws ClassCastException unless item is a WorkNoticeAttach.
        return ToolUtils.CompareProperty(((WorkNoticeAttach) item), this, OnProperties());
    }

    @Override
    public String[] OnProperties()
    {
        return new String[]{"通知编号:noticeid","附件编号:attachuuid","附件名称:attachname","附件路径:attachurl"};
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
        attachuuid = "";
        attachname = "";
        attachurl = "";
    }

    public String getNoticeid()
    {
        return noticeid;
    }

    public void setNoticeid(String noticeid)
    {
        this.noticeid = noticeid;
    }

    public String getAttachuuid()
    {
        return attachuuid;
    }

    public void setAttachuuid(String attachuuid)
    {
        this.attachuuid = attachuuid;
    }

    public String getAttachname()
    {
        return attachname;
    }

    public void setAttachname(String attachname)
    {
        this.attachname = attachname;
    }

    public String getAttachurl()
    {
        return attachurl;
    }

    public void setAttachurl(String attachurl)
    {
        this.attachurl = attachurl;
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

    public SelectBean<WorkNoticeAttach> getItem()
    {
        if (item == null) item = new SelectBean<WorkNoticeAttach>();
        return item;
    }

    public void setItem(SelectBean<WorkNoticeAttach> item)
    {
        this.item = item;
    }
}
