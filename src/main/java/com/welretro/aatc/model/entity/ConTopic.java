/*
 * Holds a topic record with name, introduction, type, status, contact details, date range, images,
 * order and creator, plus a lazily built list of ConTopicColumn entries. The constructor runs
 * OnInit, which resets the stored fields but leaves the columns list and helper objects untouched.
 * OnBeforeSave reads the action from the lazily created deal object to decide whether the id and
 * the required text and choice fields are checked. OnDebug and OnCompare pass the OnProperties
 * alias list to ToolUtils, and OnExclusions names the three helper objects.
 */
package com.welretro.aatc.model.entity;

import com.calranex.seed.entity.BaseBean;
import com.calranex.seed.entity.ErrorMsg;
import com.calranex.seed.utils.ToolUtils;

import java.io.Serializable;

/**
 * 专题信息维护
 */
public class ConTopic implements BaseBean,Serializable {

    private int					topicid;					// 专题编号
    private String				topicname;					// 专题名称
    private String				topicshort;					// 专题简称
    private String				topicintro;					// 专题介绍
    private String			    topictype;					// 专题类型
    private String			    topictypename;				// 专题类型名称
    private String			    topicstatus;				// 专题状态
    private String			    topicstatusname;			// 专题状态名称
    private String				manuser;					// 专题负责人
    private String				linktele;					// 联系电话
    private String				topicdept;					// 主持单位
    private java.util.Date				topicbegin;					// 发起时间
    private java.util.Date				topicend;					// 结束时间
    private String				topicimage;					// 专题图片(大)
    private String				thumbimage;					// 专题图片(小)
    private int					sortorder;					// 排序序号
    private String				tranuser;					// 创建人
    private String				tranusername;				// 创建人姓名
    private java.util.Date				trandate;					// 创建时间

    private com.calranex.seed.entity.publics.SearchParams	search;
    private com.calranex.seed.entity.publics.DataDeal		deal;
    private com.calranex.seed.entity.publics.SelectBean<ConTopic>	item;

    public ConTopic(){
        this.OnInit();
    }

    /**
     * Not reset by OnInit and not named in OnProperties or OnExclusions; getColumns creates an
     * empty ArrayList on first access and returns that same list until setColumns replaces it, so
     * callers can add to it directly.
     */
    private java.util.List<ConTopicColumn> columns;
    public java.util.List<ConTopicColumn> getColumns(){
        if (this.columns == null) this.columns = new java.util.ArrayList<ConTopicColumn>();

        return this.columns;
    }
    public void setColumns(java.util.List<ConTopicColumn> v) {
        this.columns = v;
    }

    /**
     * Returns true when any check fails. Every action except Create needs a positive topicid;
     * every action except Deal and Delete needs a non-empty topicname and topicintro and a chosen
     * type and status. For example, a Delete with topicid 7 and an empty name passes, while a
     * Create with a name but no introduction fails.
     */
    public boolean OnBeforeSave(ErrorMsg msg) {
        boolean rtn = false;
        msg.setErrmsg("");

        if (this.getDeal().getAction() != com.calranex.seed.enums.DataAction.Create.getAction()) {
            if (this.getTopicid() <= 0) {rtn=true; msg.setErrmsg("专题编号不能为空!" + ToolUtils.GetNewLines());}
        }
        if (this.getDeal().getAction() != com.calranex.seed.enums.DataAction.Deal.getAction() && this.getDeal().getAction() != com.calranex.seed.enums.DataAction.Delete.getAction()) {
            // Only topicname and topicintro are required text; topicshort, manuser, linktele,
            // topicdept and the image fields may stay empty.
            if (ToolUtils.StringIsEmpty(this.getTopicname())) {rtn=true; msg.setErrmsg("专题名称不能为空!" + ToolUtils.GetNewLines());}
            if (ToolUtils.StringIsEmpty(this.getTopicintro())) {rtn=true; msg.setErrmsg("专题介绍不能为空!" + ToolUtils.GetNewLines());}
            // A true result from CheckComboValue counts as no choice made, so topictype and
            // topicstatus must hold a value that helper accepts.
            if (ToolUtils.CheckComboValue(this.getTopictype())) {rtn=true; msg.setErrmsg("请选择专题类型!" + ToolUtils.GetNewLines());}
            if (ToolUtils.CheckComboValue(this.getTopicstatus())) {rtn=true; msg.setErrmsg("请选择专题状态!" + ToolUtils.GetNewLines());}
        }
        return rtn;
    }
    public String OnDebug(){
        return ToolUtils.DebugProperty(this, this.OnProperties());
    }

    public String OnCompare(BaseBean baseItem){

        // Throws ClassCastException when given a BaseBean that is not a ConTopic; the argument
        // goes to CompareProperty ahead of this instance.
        ConTopic tmpItem = (ConTopic)baseItem;
        return ToolUtils.CompareProperty(tmpItem, this, this.OnProperties());
    }

    /**
     * Lists label:field pairs for the stored fields except topictypename and topicstatusname;
     * columns and the helper objects are not listed either, so none of them reach DebugProperty or
     * CompareProperty.
     */
    public String[] OnProperties(){
        String _PropertyAlias[] = {
				"专题编号:topicid",
				"专题名称:topicname",
				"专题简称:topicshort",
				"专题介绍:topicintro",
                "专题类型:topictype",
				"专题状态:topicstatus",
				"专题负责人:manuser",
				"联系电话:linktele",
				"主持单位:topicdept",
				"发起时间:topicbegin",
				"结束时间:topicend",
				"专题图片(大):topicimage",
				"专题图片(小):thumbimage",
				"排序序号:sortorder",
				"创建人:tranuser",
				"创建人姓名:tranusername",
				"创建时间:trandate"
        };

        return _PropertyAlias;
    }

    public String[] OnExclusions(){
        String _ExProperties[] = {
            "deal",
			"item",
			"search"

        };

        return _ExProperties;
    }

    public void OnInit(){
		this.topicid = 0;
		this.topicname = "";
		this.topicshort = "";
		this.topicintro = "";
		this.topictype = "";
        this.topictypename = "";
        this.topicstatus = "";
        this.topicstatusname = "";
		this.manuser = "";
		this.linktele = "";
		this.topicdept = "";
		// topicbegin and topicend start null while trandate starts at the ToolUtils minimum date,
		// so code reading the range dates of a new topic must handle null; nothing here checks
		// that the begin date precedes the end date.
		this.topicbegin = null;
		this.topicend = null;
		this.topicimage = "";
        this.thumbimage = "";
		this.sortorder = 0;
		this.tranuser = "";
		this.tranusername = "";
		this.trandate = com.calranex.seed.utils.ToolUtils.GetMinDate();
    }

	public int getTopicid()
	{
		return topicid;
	}
	public void setTopicid(int topicid)
	{
		this.topicid = topicid;
	}
	public String getTopicname()
	{
		return topicname;
	}
	public void setTopicname(String topicname)
	{
		this.topicname = topicname;
	}
	public String getTopicshort()
	{
		return topicshort;
	}
	public void setTopicshort(String topicshort)
	{
		this.topicshort = topicshort;
	}
	public String getTopicintro()
	{
		return topicintro;
	}
	public void setTopicintro(String topicintro)
	{
		this.topicintro = topicintro;
	}
	public String getTopictype()
	{
		return topictype;
	}
	public void setTopictype(String topictype)
	{
		this.topictype = topictype;
	}
    public String getTopictypename() {
        return topictypename;
    }

    public void setTopictypename(String topictypename) {
        this.topictypename = topictypename;
    }
    public String getTopicstatus() {
        return topicstatus;
    }

    public void setTopicstatus(String topicstatus) {
        this.topicstatus = topicstatus;
    }

    public String getTopicstatusname() {
        return topicstatusname;
    }

    public void setTopicstatusname(String topicstatusname) {
        this.topicstatusname = topicstatusname;
    }
    public String getManuser()
	{
		return manuser;
	}
	public void setManuser(String manuser)
	{
		this.manuser = manuser;
	}
	public String getLinktele()
	{
		return linktele;
	}
	public void setLinktele(String linktele)
	{
		this.linktele = linktele;
	}
	public String getTopicdept()
	{
		return topicdept;
	}
	public void setTopicdept(String topicdept)
	{
		this.topicdept = topicdept;
	}
	public java.util.Date getTopicbegin()
	{
		return topicbegin;
	}
	public void setTopicbegin(java.util.Date topicbegin)
	{
		this.topicbegin = topicbegin;
	}
	public java.util.Date getTopicend()
	{
		return topicend;
	}
	public void setTopicend(java.util.Date topicend)
	{
		this.topicend = topicend;
	}
	public String getTopicimage()
	{
		return topicimage;
	}
	public void setTopicimage(String topicimage)
	{
		this.topicimage = topicimage;
	}
	public String getThumbimage()
	{
		return thumbimage;
	}
	public void setThumbimage(String thumbimage)
	{
		this.thumbimage = thumbimage;
	}
	public int getSortorder()
	{
		return sortorder;
	}
	public void setSortorder(int sortorder)
	{
		this.sortorder = sortorder;
	}
	public String getTranuser()
	{
		return tranuser;
	}
	public void setTranuser(String tranuser)
	{
		this.tranuser = tranuser;
	}
	public String getTranusername()
	{
		return tranusername;
	}
	public void setTranusername(String tranusername)
	{
		this.tranusername = tranusername;
	}
	public java.util.Date getTrandate()
	{
		return trandate;
	}
	public void setTrandate(java.util.Date trandate)
	{
		this.trandate = trandate;
	}

    public com.calranex.seed.entity.publics.SearchParams getSearch() {
        if (this.search == null) this.search = new com.calranex.seed.entity.publics.SearchParams();
        return search;
    }
    public void setSearch(com.calranex.seed.entity.publics.SearchParams search) {
        this.search = search;
    }
    /**
     * Built on first use, so OnBeforeSave never reads a null deal; a record that was never given
     * one is validated with whatever action a new DataDeal holds.
     */
    public com.calranex.seed.entity.publics.DataDeal getDeal() {
        if (this.deal == null) this.deal = new com.calranex.seed.entity.publics.DataDeal();
        return deal;
    }
    public void setDeal(com.calranex.seed.entity.publics.DataDeal deal) {
        this.deal = deal;
    }
    public com.calranex.seed.entity.publics.SelectBean<ConTopic> getItem() {
        if (this.item == null) this.item = new com.calranex.seed.entity.publics.SelectBean<ConTopic>();
        return item;
    }
    public void setItem(com.calranex.seed.entity.publics.SelectBean<ConTopic> item) {
        this.item = item;
    }

}
