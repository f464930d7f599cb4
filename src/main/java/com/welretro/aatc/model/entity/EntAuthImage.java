/*
 * Holds one certification image: the owning certification tranid, the image name and stored file
 * path, a main-image flag, the uploader and upload time, and a sort order. OnBeforeSave reads the
 * action from the lazily created DataDeal. Outside Deal and Delete it requires a name and a path,
 * returning true when either is missing. OnInit, run by the constructor, sets strings to "",
 * numbers to 0, ismain to false and the date to ToolUtils.GetMinDate().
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

/** 认证材料 */
public class EntAuthImage  implements BaseBean, Serializable {
    /// <summary>
    /// 图片编号
    /// </summary>
    private String imageid;
    /// <summary>
    /// 认证编号
    /// </summary>
    private int tranid;
    /// <summary>
    /// 图片名称
    /// </summary>
    private String imagename;
    /// <summary>
    /// 图片存放路径
    /// </summary>
    private String filepath;
    /// <summary>
    /// 是否主图
    /// </summary>
    private boolean ismain;
    /// <summary>
    /// 上传人
    /// </summary>
    private String tranuser;
    /// <summary>
    /// 上传人姓名
    /// </summary>
    private String tranusername; // 用于输出
    /// <summary>
    /// 上传日期
    /// </summary>
    private Date trandate;
    /// <summary>
    /// 排序号
    /// </summary>
    int sortorder;
    /// <summary>
    /// 查询参数
    /// </summary>
    private SearchParams search;
    /// <summary>
    /// 数据处理
    /// </summary>
    private DataDeal deal;
    /// <summary>
    /// 单号明细
    /// </summary>
    private SelectBean<EntAuthImage> item;

    public EntAuthImage() {
        // Running OnInit here means imagename and filepath start as "" rather than null before
        // OnBeforeSave checks them.
        OnInit();
    }

    /// <summary>
    /// 保存之前
    /// </summary>
    @Override
    public boolean OnBeforeSave(ErrorMsg msg){
        // Unlike EntAuth, no tranid or imageid check is made here, whatever the action.
        msg.setErrmsg("");
        boolean rtn = false;
        // For Deal and Delete both checks are skipped and false is returned; for any other action,
        // an empty imagename or filepath sets a message and makes the result true. Example: a
        // Create with imagename "a.png" and filepath "" returns true with the path message.
        if (getDeal().getAction() != DataAction.Deal.getAction()
                && getDeal().getAction() != DataAction.Delete.getAction()){
            if (ToolUtils.StringIsEmpty(this.getImagename())){
                msg.setErrmsg("图片名称不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }
            if (ToolUtils.StringIsEmpty(this.getFilepath())){
                msg.setErrmsg("图片路径不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }
        }
        // true means at least one check failed and the message was set.
        return rtn;
    }

    /// <summary>
    /// 输出实体的属性
    /// </summary>
    @Override
    public String OnDebug(){
        // Output covers the seven fields in OnProperties; sortorder and tranusername are not among
        // them.
        return ToolUtils.DebugProperty(this, this.OnProperties());
    }

    /// <summary>
    /// 比较调试实体对象的数据内容差异
    /// </summary>
    @Override
    public String OnCompare(BaseBean item){
        // The argument is cast to EntAuthImage, so a different BaseBean type raises
        // ClassCastException; the argument goes first and this second.
        return ToolUtils.CompareProperty((EntAuthImage)item, this, this.OnProperties());
    }

    /// <summary>
    /// 设置数据调试的参数
    /// </summary>
    @Override
    public String[] OnProperties(){
        // Entries pair a display label with a field name after the colon.
        return new String[] { "图片编号:imageid", "认证编号:tranid", "图片名称:imagename",
                "图片存放路径:filepath", "是否主图:ismain", "上传人:tranuser", "上传日期:trandate"};
    }

    @Override
    public String[] OnExclusions(){
        return new String[] { "deal", "item", "search" };
    }

    /// <summary>
    /// 重新初始化对象
    /// </summary>
    @Override
    public void OnInit(){
        this.imageid = "";
        this.tranid = 0;
        this.imagename = "";
        this.filepath = "";
        // ismain starts false, so a fresh image is not marked as the main one until
        // setIsmain(true) is called.
        this.ismain = false;
        this.tranuser = "";
        this.trandate = ToolUtils.GetMinDate();
        this.tranusername = "";
        // sortorder starts at 0 until set explicitly.
        this.sortorder = 0;
    }

    public String getTranusername() {
        return tranusername;
    }

    public void setTranusername(String tranusername) {
        this.tranusername = tranusername;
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

    public int getTranid() {
        return tranid;
    }

    public void setTranid(int tranid) {
        this.tranid = tranid;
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

    public SearchParams getSearch() {
        if (this.search == null)
            this.search = new SearchParams();
        return search;
    }

    public void setSearch(SearchParams search) {
        this.search = search;
    }

    public DataDeal getDeal() {
        // Created on first access so the action read in OnBeforeSave never hits null.
        if (this.deal == null)
            this.deal = new DataDeal();
        return deal;
    }

    public void setDeal(DataDeal deal) {
        this.deal = deal;
    }

    public SelectBean<EntAuthImage> getItem() {
        // Builds an empty SelectBean typed to EntAuthImage on first access.
        if (this.item == null)
            this.item = new SelectBean<>();
        return item;
    }

    public void setItem(SelectBean<EntAuthImage> item) {
        this.item = item;
    }
}
