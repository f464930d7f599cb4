/*
 * Holds one uploaded image record linked to an authentication number and an attending unit, with
 * its file path, main-image flag, sort position and uploader. The constructor runs OnInit, which
 * sets all seven text fields to empty strings, the flag to false, the sort order to 0 and the date
 * to the toolkit's minimum date. OnBeforeSave decides which checks to run from the action stored
 * in the lazily built deal component. OnProperties supplies one field list to both OnDebug and
 * OnCompare, and OnExclusions names the three helper components.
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
import java.util.Date;

public class EntImage implements BaseBean,Serializable
{
    public EntImage(){OnInit();}
    private int sortorder;      //图片排序
    private String imageid;       //图片编号
    private String tranid;      //认证编号
    private String entid;       //参会单位
    private String tranusername;
    private String imagename;       //图片名称
    private String filepath;    //图片存放路径
    private boolean ismain;   //是否主图
    private String tranuser;    //上传人
    private Date trandate;      //上传日期
    private SearchParams search;    //查询组件
    private DataDeal deal;          //处理组件
    private SelectBean<EntImage> item;   //列表项
    /**
     * Returns true when validation fails, not when it passes; msg is cleared first so a passing
     * call leaves no earlier error text behind.
     */
    @Override
    public boolean OnBeforeSave(ErrorMsg msg)
    {
        msg.setErrmsg("");
        boolean rtn=false;

        // The name and path checks are skipped for the Deal and Delete actions; any other action,
        // such as Create, requires both fields to be filled.
        if (getDeal().getAction()!= DataAction.Deal.getAction()&& getDeal().getAction()!= DataAction.Delete.getAction()) {
            if (ToolUtils.StringIsEmpty(getImagename()))
            {
                msg.setErrmsg("图片名称不能为空!"+ToolUtils.GetNewLines());
                rtn=true;
            }
            // The two checks are independent, so with a blank name and a blank path setErrmsg is
            // called twice and the path message is the later call.
            if (ToolUtils.StringIsEmpty(getFilepath()))
            {
                msg.setErrmsg("图片路径不能为空!"+ToolUtils.GetNewLines());
                rtn=true;
            }
        }

        return rtn;
    }
    @Override
    public String OnDebug()
    {
        return ToolUtils.DebugProperty(this,OnProperties());
    }
    @Override
    public String OnCompare(BaseBean item)
    {
        // The cast throws ClassCastException if item is not an EntImage; the incoming item is
        // passed first and this record second.
        return ToolUtils.CompareProperty((EntImage)item,this,OnProperties());
    }
    /**
     * Each entry is "label:field"; entid, sortorder and tranusername are left out, so they are not
     * passed to the debug or compare helpers.
     */
    @Override
    public String[] OnProperties() {
        return new String[]{
                "图片编号:imageid",
                "认证编号:tranid",
                "图片名称:imagename",
                "图片存放路径:filepath",
                "是否主图:ismain",
                "上传人:tranuser",
                "上传日期:trandate"};
    }
    @Override
    public String[] OnExclusions() {
        return new String[]{"deal","item","search"};
    }
    @Override
    public void OnInit()
    {
        imageid="";
        tranid="";
        entid="";
        imagename="";
        filepath="";
        ismain=false;
        tranuser="";
        tranusername="";
        // The minimum date is used instead of null, so a fresh record has a non-null trandate.
        trandate= ToolUtils.GetMinDate();
        sortorder=0;
    }
    public int getSortorder() {
        return sortorder;
    }
    public void setSortorder(int sortorder) {
        this.sortorder = sortorder;
    }
    public String getImageid() {
        return imageid;
    }
    public void setImageid(String imageid) {
        this.imageid = imageid;
    }
    public String getTranid() {
        return tranid;
    }
    public void setTranid(String tranid) {
        this.tranid = tranid;
    }
    public String getEntid() {
        return entid;
    }
    public void setEntid(String entid) {
        this.entid = entid;
    }
    public String getTranusername() {
        return tranusername;
    }

    public void setTranusername(String tranusername) {
        this.tranusername = tranusername;
    }
    public String getImagename() {
        return imagename;
    }
    public void setImagename(String imagename) {
        this.imagename = imagename;
    }
    public String getFilepath() {
        return filepath;
    }
    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public boolean getIsmain() {
        return ismain;
    }

    public void setIsmain(boolean ismain) {
        this.ismain = ismain;
    }

    public String getTranuser() {
        return tranuser;
    }
    public void setTranuser(String tranuser) {
        this.tranuser = tranuser;
    }
    public Date getTrandate() {
        return trandate;
    }
    public void setTrandate(Date trandate) {
        this.trandate = trandate;
    }

    /**
     * The search, deal and item getters build their component on first read, so OnBeforeSave's
     * getDeal call cannot return null even after a setter stored null.
     */
    public SearchParams getSearch() {
        if (search==null) search=new SearchParams();
        return search;
    }
    public void setSearch(SearchParams search) {
        this.search = search;
    }
    public DataDeal getDeal() {
        if (deal==null) deal=new DataDeal();
        return deal;
    }
    public void setDeal(DataDeal deal) {
        this.deal = deal;
    }
    public SelectBean<EntImage> getItem() {
        if (item==null) item=new SelectBean<>();
        return item;
    }
    public void setItem(SelectBean<EntImage> item) {
        this.item = item;
    }
}
