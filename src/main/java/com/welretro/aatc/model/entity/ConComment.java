/*
 * Holds one comment attached to a content item, with display-only type and status names and three
 * helper objects for search, action and selection. The constructor runs OnInit, which gives every
 * stored field except custavatar a default, so a new instance has zero ids, empty strings and a
 * minimum trandate. OnBeforeSave reads the action held in the lazily created deal object to decide
 * which ids must be present. OnDebug and OnCompare both hand the alias list from OnProperties to
 * ToolUtils, and the helper getters never return null.
 */
package com.welretro.aatc.model.entity;

import com.calranex.seed.entity.BaseBean;
import com.calranex.seed.entity.ErrorMsg;
import com.calranex.seed.utils.ToolUtils;
import com.welretro.aatc.util.Utils;

import java.io.Serializable;

/**
 * 内容评论关系
 */
public class ConComment implements BaseBean,Serializable {

    /**
     * Zero means not yet assigned; OnBeforeSave rejects a value of zero or less for every action
     * other than Create.
     */
    private int					commentid;					// 评论编号
    private int					conid;						// 内容编号
    private String			    contitle;                   // 内容标题
    private String				commentcontent;				// 评论内容
    private String				custid;						// 评论人
    private String				custname;					// 评论人姓名
    private java.util.Date		trandate;					// 发布时间
    private boolean				isbest;						// 是否最佳评论
    private boolean				isprivate;					// 是否私人评论
    private boolean				isanonymous;				// 是否匿名评论
    private String			    commenttype;				// 评论类型
    private String			    commenttypename;			// 评论类型名称
    private String			    commentstatus;				// 评论状态
    private String			    commentstatusname;			// 评论状态名称
    private String				custavatar;					// 用户头像
    private java.util.Date      createdate;                 // 创建时间

    /**
     * These helper objects are named in OnExclusions and are left out of OnProperties; each is
     * created on demand by its getter.
     */
    private com.calranex.seed.entity.publics.SearchParams	search;
    private com.calranex.seed.entity.publics.DataDeal		deal;
    private com.calranex.seed.entity.publics.SelectBean<ConComment>	item;

    public ConComment(){
        this.OnInit();
    }

    /**
     * Returns true when validation fails and false when the record may be saved; the message is
     * cleared first so an earlier error is not carried over. Create skips the commentid check,
     * Deal and Delete skip the conid check, and any other action needs both. For example, a Delete
     * with commentid 5 and conid 0 passes, while a Create with conid 0 fails.
     */
    public boolean OnBeforeSave(ErrorMsg msg) {
        boolean rtn = false;
        msg.setErrmsg("");

        if (this.getDeal().getAction() != com.calranex.seed.enums.DataAction.Create.getAction()) {
            if (this.getCommentid() <= 0) {rtn=true; msg.setErrmsg("评论编号不能为空!" + ToolUtils.GetNewLines());}
        }
        if (this.getDeal().getAction() != com.calranex.seed.enums.DataAction.Deal.getAction() && this.getDeal().getAction() != com.calranex.seed.enums.DataAction.Delete.getAction()) {
            if (this.getConid() <= 0) {rtn=true; msg.setErrmsg("内容编号不能为空!" + ToolUtils.GetNewLines());}
        }
        return rtn;
    }
    public String OnDebug(){
        return ToolUtils.DebugProperty(this, this.OnProperties());
    }

    /**
     * The cast throws ClassCastException if another BaseBean type is passed; the argument goes to
     * CompareProperty ahead of this instance.
     */
    public String OnCompare(BaseBean baseItem){

        ConComment tmpItem = (ConComment)baseItem;
        return ToolUtils.CompareProperty(tmpItem, this, this.OnProperties());
    }

    /**
     * Each entry is label:field; contitle, custavatar, createdate and the two name fields are not
     * listed, so they are not passed to DebugProperty or CompareProperty.
     */
    public String[] OnProperties(){
        String _PropertyAlias[] = {
				"评论编号:commentid",
				"内容编号:conid",
				"评论内容:commentcontent",
				"评论人:custid",
				"评论人姓名:custname",
				"发布时间:trandate",
				"是否最佳评论:isbest",
				"是否私人评论:isprivate",
				"是否匿名评论:isanonymous",
                "评论类型:commenttype",
				"评论状态:commentstatus",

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
		this.commentid = 0;
		this.conid = 0;
		this.contitle = "";
		this.commentcontent = "";
		this.custid = "";
		this.custname = "";
		// trandate starts at the ToolUtils minimum date instead of null, while createdate starts
		// null; custavatar is not set here and keeps its previous value, which is null on a new
		// instance.
		this.trandate = com.calranex.seed.utils.ToolUtils.GetMinDate();
		this.isbest = false;
		this.isprivate = false;
		this.isanonymous = false;
		this.commenttype = "";
		this.commentstatus = "";
		this.createdate = null;


		this.commenttypename = "";
		this.commentstatusname = "";

    }

	public java.util.Date getCreatedate()
	{
		return createdate;
	}
	public void setCreatedate(java.util.Date createdate)
	{
		this.createdate = createdate;
	}
	public int getCommentid()
	{
		return commentid;
	}
	public void setCommentid(int commentid)
	{
		this.commentid = commentid;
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
	public void setContitle(String contitle){
		this.contitle = contitle;
	}
	public String getCommentcontent()
	{
		return commentcontent;
	}
	public void setCommentcontent(String commentcontent)
	{
		this.commentcontent = commentcontent;
	}
	public String getCustid()
	{
		return custid;
	}
	public void setCustid(String custid)
	{
		this.custid = custid;
	}
	/**
	 * Callers get the stored name passed through Utils.mobileNO, not the raw field, while
	 * setCustname stores its argument unchanged; code that reads a name and writes it back stores
	 * the transformed form.
	 */
	public String getCustname()
	{
		return Utils.mobileNO(this.custname);
	}
	public void setCustname(String custname)
	{
		this.custname = custname;
	}
	public java.util.Date getTrandate()
	{
		return trandate;
	}
	public void setTrandate(java.util.Date trandate)
	{
		this.trandate = trandate;
	}
	public boolean getIsbest()
	{
		return isbest;
	}
	public void setIsbest(boolean isbest)
	{
		this.isbest = isbest;
	}
	public boolean getIsprivate()
	{
		return isprivate;
	}
	public void setIsprivate(boolean isprivate)
	{
		this.isprivate = isprivate;
	}
	public boolean getIsanonymous()
	{
		return isanonymous;
	}
	public void setIsanonymous(boolean isanonymous)
	{
		this.isanonymous = isanonymous;
	}
	public String getCommenttype()
	{
		return commenttype;
	}
	public void setCommenttype(String commenttype)
	{
		this.commenttype = commenttype;
	}
	public String getCommenttypename()
	{
		return commenttypename;
	}
	public void setCommenttypename(String commenttypename)
	{
		this.commenttypename = commenttypename;
	}
	public String getCommentstatus()
	{
		return commentstatus;
	}
	public void setCommentstatus(String commentstatus)
	{
		this.commentstatus = commentstatus;
	}
	public String getCommentstatusname()
	{
		return commentstatusname;
	}
	public void setCommentstatusname(String commentstatusname)
	{
		this.commentstatusname = commentstatusname;
	}

	public String getCustavatar() {
		return custavatar;
	}

	public void setCustavatar(String custavatar) {
		this.custavatar = custavatar;
	}

    public com.calranex.seed.entity.publics.SearchParams getSearch() {
        if (this.search == null) this.search = new com.calranex.seed.entity.publics.SearchParams();
        return search;
    }
    public void setSearch(com.calranex.seed.entity.publics.SearchParams search) {
        this.search = search;
    }
    /**
     * Creates a DataDeal on first access, so OnBeforeSave can read the action even when setDeal
     * was never called or was given null.
     */
    public com.calranex.seed.entity.publics.DataDeal getDeal() {
        if (this.deal == null) this.deal = new com.calranex.seed.entity.publics.DataDeal();
        return deal;
    }
    public void setDeal(com.calranex.seed.entity.publics.DataDeal deal) {
        this.deal = deal;
    }
    public com.calranex.seed.entity.publics.SelectBean<ConComment> getItem() {
        if (this.item == null) this.item = new com.calranex.seed.entity.publics.SelectBean<ConComment>();
        return item;
    }
    public void setItem(com.calranex.seed.entity.publics.SelectBean<ConComment> item) {
        this.item = item;
    }

}
