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
 * <b>功能描述：</b>农业知识
 *
 * One entry of the farming knowledge library (KnowledgeService.SearchFarm/GetFarm).
 */
public class FarmKnowledge implements BaseBean, Serializable
{
    //region 属性字段
    private String       infoid;            //知识编号
    private String       infotitle;         //知识标题
    private String       infocontent;       //知识内容
    private String       postuser;          //发布人
    private Date         postdate;          //发布时间
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<FarmKnowledge> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    public FarmKnowledge()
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
        if (getDeal().getAction() != DataAction.Create.getAction() && ToolUtils.StringIsEmpty(getInfoid()))
        {
            msg.setErrmsg("知识编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // Deal and Delete need only the key.
        if (getDeal().getAction() == DataAction.Deal.getAction() || getDeal().getAction() == DataAction.Delete.getAction())
            return rtn;
        if (ToolUtils.StringIsEmpty(getInfotitle()))
        {
            msg.setErrmsg("知识标题不能为空!" + ToolUtils.GetNewLines());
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
        // Throws ClassCastException unless item is a FarmKnowledge.
        return ToolUtils.CompareProperty(((FarmKnowledge) item), this, OnProperties());
    }

    @Override
    public String[] OnProperties()
    {
        return new String[]{"知识编号:infoid","知识标题:infotitle","知识内容:infocontent","发布人:postuser","发布时间:postdate"};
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
        infoid = "";
        infotitle = "";
        infocontent = "";
        postuser = "";
        postdate = ToolUtils.GetMinDate();
    }

    public String getInfoid()
    {
        return infoid;
    }

    public void setInfoid(String infoid)
    {
        this.infoid = infoid;
    }

    public String getInfotitle()
    {
        return infotitle;
    }

    public void setInfotitle(String infotitle)
    {
        this.infotitle = infotitle;
    }

    public String getInfocontent()
    {
        return infocontent;
    }

    public void setInfocontent(String infocontent)
    {
        this.infocontent = infocontent;
    }

    public String getPostuser()
    {
        return postuser;
    }

    public void setPostuser(String postuser)
    {
        this.postuser = postuser;
    }

    public Date getPostdate()
    {
        return postdate;
    }

    public void setPostdate(Date postdate)
    {
        this.postdate = postdate;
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

    public SelectBean<FarmKnowledge> getItem()
    {
        if (item == null) item = new SelectBean<FarmKnowledge>();
        return item;
    }

    public void setItem(SelectBean<FarmKnowledge> item)
    {
        this.item = item;
    }
}
