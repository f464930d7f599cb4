/*
 * Holds one attachment record (content id, file id, name, address, type, default flag, order,
 * upload date and uploader) as a bean with the BaseBean hooks. The constructor runs OnInit, so
 * strings start empty, numbers start at zero and the upload date starts at ToolUtils.GetMinDate
 * rather than null. OnDebug and OnCompare both pass the list from OnProperties to ToolUtils, so
 * that list decides which fields they cover. OnExclusions names the three helper objects (search,
 * deal, item), which the getters create on first use.
 */
package com.welretro.aatc.model.entity;

import com.calranex.seed.entity.BaseBean;
import com.calranex.seed.entity.ErrorMsg;
import com.calranex.seed.entity.publics.DataDeal;
import com.calranex.seed.entity.publics.SearchParams;
import com.calranex.seed.entity.publics.SelectBean;
import com.calranex.seed.utils.ToolUtils;

import java.io.Serializable;
import java.util.Date;

public class ConAttach implements BaseBean, Serializable {
    /**
     * OnInit runs here so a new bean holds no null strings or date; only search, deal and item
     * stay null until their getters are first called.
     */
    public ConAttach () {
        OnInit();
    }
    @Override
    public boolean OnBeforeSave(ErrorMsg errormsg) {
        errormsg.setErrmsg("");
        return false;
    }
    @Override
    public String OnDebug(){
        return ToolUtils.DebugProperty(this,OnProperties());
    }
    @Override
    public String OnCompare(BaseBean value) {
        // The argument is cast to ConAttach, so any other BaseBean type throws ClassCastException;
        // the given value is passed first and this bean second.
        return ToolUtils.CompareProperty((ConAttach)value,this,OnProperties());
    }
    @Override
    public String[] OnProperties() {
        // Each entry is a display label, a colon, then the property name; all twelve data fields
        // appear, so OnDebug and OnCompare see every stored value.
        return new String[]{"内容编号:conid","文件编号:attachuuid","文件名称:attachname",
                "文件地址:attachurl","文件类型:filetype","文件类型名称:filetypename",
                "是否默认:isdefault","文件顺序:sortorder",
                "上传日期:uploaddate","上传用户:custid","上传用户名:custname","修改序号:modifyserial"};
    }
    @Override
    public String[] OnExclusions() {
        // These are the three lazily created helper fields below, which carry no record data.
        return new String[]{"deal", "item", "search"};
    }
    @Override
    public void OnInit() {
        // Calling this again on a reused bean resets every data field, but search, deal and item
        // are left as they are.
        setConid(0);setAttachuuid("");setAttachname("");
        setAttachurl("");setFiletype("");setFiletypename("");setIsdefault(false);
        setSortorder(0);setUploaddate(ToolUtils.GetMinDate());setCustid("");setCustname("");setModifyserial("");
    }
    /** 内容编号属性【J】 */
    private int conid;
    public int getConid(){return conid;}
    public void setConid(int value){this.conid = value;}

    /** 文件编号属性【J】 */
    private String attachuuid;
    public String getAttachuuid(){return attachuuid;}
    public void setAttachuuid(String value){this.attachuuid = value;}

    /** 文件名称属性【J】 */
    private String attachname;
    public String getAttachname(){return attachname;}
    public void setAttachname(String value){this.attachname = value;}

    /** 文件地址属性【J】 */
    private String attachurl;
    public String getAttachurl(){return attachurl;}
    public void setAttachurl(String value){this.attachurl = value;}

    /** 文件类型属性【J】 */
    private String filetype;
    public String getFiletype(){return filetype;}
    public void setFiletype(String value){this.filetype = value;}

    /** 文件类型名称属性【J】 */
    private String filetypename;
    public String getFiletypename(){return filetypename;}
    public void setFiletypename(String value){this.filetypename = value;}

    /** 附件是否默认属性【J】 */
    private boolean isdefault;
    public boolean getIsdefault(){return isdefault;}
    public void setIsdefault(boolean value){this.isdefault = value;}

    /** 文件顺序属性【J】 */
    private int sortorder;
    public int getSortorder(){return sortorder;}
    public void setSortorder(int value){this.sortorder = value;}

    /** 上传日期属性【J】 */
    private Date uploaddate;
    public Date getUploaddate(){return uploaddate;}
    public void setUploaddate(Date value){this.uploaddate = value;}

    /** 上传用户属性【J】 */
    private String custid;
    public String getCustid(){return custid;}
    public void setCustid(String value){this.custid = value;}

    /** 上传用户名属性【J】 */
    private String custname;
    public String getCustname(){return custname;}
    public void setCustname(String value){this.custname = value;}

    /** 修改序号属性【J】 */
    private String modifyserial;
    public String getModifyserial(){return modifyserial;}
    public void setModifyserial(String value){this.modifyserial = value;}

    /** 查询条件,JavaBean对象 */
    private SearchParams search;
    /**
     * Built on first access, so callers can chain calls without a null check; after
     * setSearch(null) the next read builds a fresh SearchParams.
     */
    public SearchParams getSearch() {
        if (this.search == null) {this.search = new SearchParams();}
        return this.search;
    }
    public void setSearch(SearchParams value) {this.search = value;}


    /** 数据处理标志 */
    private DataDeal deal;
    /**
     * Same lazy creation as getSearch: a null passed to setDeal is replaced by a new DataDeal on
     * the next read.
     */
    public DataDeal getDeal() {
        if (this.deal == null) {this.deal = new DataDeal();}
        return this.deal;
    }
    public void setDeal(DataDeal value) {this.deal = value;}


    /** 选定记录的实体 */
    private SelectBean<ConAttach> item;
    /**
     * Same lazy creation, typed to ConAttach so a selection holds beans of this class.
     */
    public SelectBean<ConAttach> getItem(){
        if (this.item == null) {this.item = new SelectBean<ConAttach>();}
        return this.item;
    }
    public void setItem(SelectBean<ConAttach> value) {this.item = value;}

}
