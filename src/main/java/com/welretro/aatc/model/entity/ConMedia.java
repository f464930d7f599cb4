/*
 * Holds one media file linked to a content item: its identifier, name, address, type, default
 * flag, order and uploader. The constructor calls OnInit to give every stored field a default,
 * with uploaddate at the ToolUtils minimum date. OnBeforeSave performs no checks, and OnDebug and
 * OnCompare hand the OnProperties alias list to ToolUtils. The search, deal and item helpers are
 * built lazily by their getters and are listed in OnExclusions.
 */
package com.welretro.aatc.model.entity;

import com.calranex.seed.entity.BaseBean;
import com.calranex.seed.entity.ErrorMsg;
import com.calranex.seed.utils.ToolUtils;

import java.io.Serializable;

/**
 * 内容媒体关系
 */
public class ConMedia implements BaseBean,Serializable {

    private int					conid;						// 内容编号
    private String				attachuuid;			// 文件编号
    private String				attachname;					// 文件名称
    private String				attachurl;					// 文件地址
    private String			    filetype;					// 文件类型
    private String			    filetypename;				// 文件类型名称
    /**
     * isdefault starts false and sortorder 0; nothing in this class limits a content item to one
     * default file or keeps sortorder values distinct.
     */
    private boolean				isdefault;					// 是否默认
    private int					sortorder;					// 文件顺序
    private java.util.Date		uploaddate;					// 上传日期
    private String				custid;						// 上传用户
    private String				custname;					// 上传用户名
    private String				modifyserial;				// 修改序号

    private com.calranex.seed.entity.publics.SearchParams	search;
    private com.calranex.seed.entity.publics.DataDeal		deal;
    private com.calranex.seed.entity.publics.SelectBean<ConMedia>	item;

    public ConMedia(){
        this.OnInit();
    }



    /**
     * Clears the message and always returns false, so no field is validated and every action is
     * accepted, including a record with conid 0 or an empty attachuuid.
     */
    public boolean OnBeforeSave(ErrorMsg msg) {
        boolean rtn = false;
        msg.setErrmsg("");

        return rtn;
    }
    public String OnDebug(){
        return ToolUtils.DebugProperty(this, this.OnProperties());
    }

    public String OnCompare(BaseBean baseItem){

        // The cast throws ClassCastException for any BaseBean that is not a ConMedia; the argument
        // is passed to CompareProperty before this instance.
        ConMedia tmpItem = (ConMedia)baseItem;
        return ToolUtils.CompareProperty(tmpItem, this, this.OnProperties());
    }

    /**
     * Unlike the comment entity, the display name filetypename is included, so all twelve stored
     * fields reach DebugProperty and CompareProperty.
     */
    public String[] OnProperties(){
        String _PropertyAlias[] = {
				"内容编号:conid",
				"文件编号:attachuuid",
				"文件名称:attachname",
				"文件地址:attachurl",
				"文件类型:filetype",
                "文件类型名称:filetypename",
				"是否默认:isdefault",
				"文件顺序:sortorder",
				"上传日期:uploaddate",
				"上传用户:custid",
				"上传用户名:custname",
				"修改序号:modifyserial"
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
		this.conid = 0;
		this.attachuuid = "";
		this.attachname = "";
		this.attachurl = "";
		this.filetype = "";
        this.filetypename = "";
		this.isdefault = false;
		this.sortorder = 0;
		// getUploaddate on a fresh instance returns this minimum date rather than null.
		this.uploaddate = com.calranex.seed.utils.ToolUtils.GetMinDate();
		this.custid = "";
		this.custname = "";
		this.modifyserial = "";

    }

	public int getConid()
	{
		return conid;
	}
	public void setConid(int conid)
	{
		this.conid = conid;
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
	public String getFiletype()
	{
		return filetype;
	}
	public void setFiletype(String filetype)
	{
		this.filetype = filetype;
	}
    public String getFiletypename() {
        return filetypename;
    }

    public void setFiletypename(String filetypename) {
        this.filetypename = filetypename;
    }
    public boolean getIsdefault()
	{
		return isdefault;
	}
	public void setIsdefault(boolean isdefault)
	{
		this.isdefault = isdefault;
	}
	public int getSortorder()
	{
		return sortorder;
	}
	public void setSortorder(int sortorder)
	{
		this.sortorder = sortorder;
	}
	public java.util.Date getUploaddate()
	{
		return uploaddate;
	}
	public void setUploaddate(java.util.Date uploaddate)
	{
		this.uploaddate = uploaddate;
	}
	public String getCustid()
	{
		return custid;
	}
	public void setCustid(String custid)
	{
		this.custid = custid;
	}
	public String getCustname()
	{
		return custname;
	}
	public void setCustname(String custname)
	{
		this.custname = custname;
	}
	public String getModifyserial()
	{
		return modifyserial;
	}
	public void setModifyserial(String modifyserial)
	{
		this.modifyserial = modifyserial;
	}

    public com.calranex.seed.entity.publics.SearchParams getSearch() {
        if (this.search == null) this.search = new com.calranex.seed.entity.publics.SearchParams();
        return search;
    }
    public void setSearch(com.calranex.seed.entity.publics.SearchParams search) {
        this.search = search;
    }
    /**
     * Built on first access so callers can read or set the action without calling setDeal first;
     * passing null to setDeal makes the next call build a fresh one.
     */
    public com.calranex.seed.entity.publics.DataDeal getDeal() {
        if (this.deal == null) this.deal = new com.calranex.seed.entity.publics.DataDeal();
        return deal;
    }
    public void setDeal(com.calranex.seed.entity.publics.DataDeal deal) {
        this.deal = deal;
    }
    public com.calranex.seed.entity.publics.SelectBean<ConMedia> getItem() {
        if (this.item == null) this.item = new com.calranex.seed.entity.publics.SelectBean<ConMedia>();
        return item;
    }
    public void setItem(com.calranex.seed.entity.publics.SelectBean<ConMedia> item) {
        this.item = item;
    }

}
