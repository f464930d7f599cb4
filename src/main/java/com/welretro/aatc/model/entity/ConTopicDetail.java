/*
 * Links one content item to a column inside a topic with a sort position, and carries topicname,
 * columnname and contitle for display. The constructor runs OnInit to zero the ids and empty the
 * names. OnBeforeSave requires all three ids, and OnDebug and OnCompare use only the four fields
 * in OnProperties.
 */
package com.welretro.aatc.model.entity;

import com.calranex.seed.entity.BaseBean;
import com.calranex.seed.entity.ErrorMsg;
import com.calranex.seed.utils.ToolUtils;

import java.io.Serializable;

/**
 * 专题内容对照
 */
public class ConTopicDetail implements BaseBean,Serializable {

    /**
     * Each of topicid, columnid and conid starts at 0, and OnBeforeSave rejects any of them at
     * zero or less.
     */
    private int					topicid;					// 专题编号
    private String				topicname;					// 专题名称
    private int					columnid;					// 栏目编号
    private String				columnname;					// 栏目名称
    private int					conid;						// 内容编号
    private int					sortorder;					// 排序序号
    private String				contitle;                   // 内容标题

    private com.calranex.seed.entity.publics.SearchParams   search;
    private com.calranex.seed.entity.publics.DataDeal       deal;
    private com.calranex.seed.entity.publics.SelectBean<ConTopicDetail> item;

    public ConTopicDetail(){
        this.OnInit();
    }



    /**
     * Returns true when any id is zero or negative; these checks run for every action, Create and
     * Delete included, so even a delete needs all three ids. For example, topicid 3, columnid 0
     * and conid 12 fails on the columnid check.
     */
    public boolean OnBeforeSave(ErrorMsg msg) {
        boolean rtn = false;
        msg.setErrmsg("");

        if (this.getTopicid() <= 0) {rtn=true; msg.setErrmsg("专题编号不能为空!" + ToolUtils.GetNewLines());}
        if (this.getColumnid() <= 0) {rtn=true; msg.setErrmsg("栏目编号不能为空!" + ToolUtils.GetNewLines());}
        if (this.getConid() <= 0) {rtn=true; msg.setErrmsg("信息编号不能为空!" + ToolUtils.GetNewLines());}

        if (this.getDeal().getAction() != com.calranex.seed.enums.DataAction.Deal.getAction()) {
            if (this.getDeal().getAction() == com.calranex.seed.enums.DataAction.Delete.getAction()) {

            }
        }
        return rtn;
    }
    public String OnDebug(){
        return ToolUtils.DebugProperty(this, this.OnProperties());
    }

    public String OnCompare(BaseBean baseItem){

        // A non-ConTopicDetail argument makes this cast throw ClassCastException; the argument is
        // passed to CompareProperty before this instance.
        ConTopicDetail tmpItem = (ConTopicDetail)baseItem;
        return ToolUtils.CompareProperty(tmpItem, this, this.OnProperties());
    }

    /**
     * The display fields topicname, columnname and contitle are left out, so only topicid,
     * columnid, conid and sortorder are passed to DebugProperty and CompareProperty.
     */
    public String[] OnProperties(){
        String _PropertyAlias[] = {
				"专题编号:topicid",
				"栏目编号:columnid",
				"内容编号:conid",
				"排序序号:sortorder"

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
		this.columnid = 0;
		this.columnname = "";
		this.conid = 0;
		this.sortorder = 0;
        this.contitle = "";
    }

    public String getContitle()
    {
    return contitle;
    }
    public void setContitle(String contitle)
    {
        this.contitle = contitle;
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
	public int getColumnid()
	{
		return columnid;
	}
	public void setColumnid(int columnid)
	{
		this.columnid = columnid;
	}
	public String getColumnname()
	{
		return columnname;
	}
	public void setColumnname(String columnname)
	{
		this.columnname = columnname;
	}
	public int getConid()
	{
		return conid;
	}
	public void setConid(int conid)
	{
		this.conid = conid;
	}
	public int getSortorder()
	{
		return sortorder;
	}
	public void setSortorder(int sortorder)
	{
		this.sortorder = sortorder;
	}

    public com.calranex.seed.entity.publics.SearchParams getSearch() {
        if (this.search == null) this.search = new com.calranex.seed.entity.publics.SearchParams();
        return search;
    }
    public void setSearch(com.calranex.seed.entity.publics.SearchParams search) {
        this.search = search;
    }
    /**
     * Created on first access so the action read in OnBeforeSave never comes from a null object.
     */
    public com.calranex.seed.entity.publics.DataDeal getDeal() {
        if (this.deal == null) this.deal = new com.calranex.seed.entity.publics.DataDeal();
        return deal;
    }
    public void setDeal(com.calranex.seed.entity.publics.DataDeal deal) {
        this.deal = deal;
    }
    public com.calranex.seed.entity.publics.SelectBean<ConTopicDetail> getItem() {
        if (this.item == null) this.item = new com.calranex.seed.entity.publics.SelectBean<ConTopicDetail>();
        return item;
    }
    public void setItem(com.calranex.seed.entity.publics.SelectBean<ConTopicDetail> item) {
        this.item = item;
    }

}
