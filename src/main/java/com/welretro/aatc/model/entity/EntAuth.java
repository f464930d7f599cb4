/*
 * Holds one enterprise certification record: the enterprise id, certification code, type, level,
 * date and description, the creating user and time, and a list of EntAuthImage entries.
 * OnBeforeSave chooses which checks to run from the action on the lazily created DataDeal. It
 * returns true when any check fails and leaves a message in the ErrorMsg. The constructor runs
 * OnInit to give strings "" and dates ToolUtils.GetMinDate(). The search, deal, item and images
 * objects are created by their getters on first use.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 企业认证
 */
public class EntAuth  implements BaseBean, Serializable {
    /// <summary>
    /// 业务编号
    /// </summary>
    private int tranid;
    /// <summary>
    /// 企业编号
    /// </summary>
    private String entid;
    /// <summary>
    /// 企业名称
    /// </summary>
    private String entname; // 用于输出
    /// <summary>
    /// 认证代码
    /// </summary>
    private String authcode;
    /// <summary>
    /// 认证类型
    /// </summary>
    private String authtype;
    /// <summary>
    /// 认证类型名称
    /// </summary>
    private String authtypename;
    /// <summary>
    /// 认证时间
    /// </summary>
    private Date authdate;
    /// <summary>
    /// 认证等级
    /// </summary>
    private String authlevel;
    /// <summary>
    /// 认证等级名称
    /// </summary>
    private String authlevelname;
    /// <summary>
    /// 认证说明
    /// </summary>
    private String authdesc;
    /// <summary>
    /// 创建人
    /// </summary>
    private String tranuser;
    /// <summary>
    /// 创建人姓名
    /// </summary>
    private String tranusername;
    /// <summary>
    /// 创建时间
    /// </summary>
    private Date trandate;
    /// <summary>
    /// 图片列表
    /// </summary>
    private List<EntAuthImage> images;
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
    private SelectBean<EntAuth> item;

    public EntAuth() {
        // OnInit is called here so a new instance starts with empty strings, a zero tranid and
        // minimum dates rather than nulls.
        OnInit();
    }

    /// <summary>
    /// 保存之前
    /// </summary>
    @Override
    public boolean OnBeforeSave(ErrorMsg msg){
        // The message is cleared first so a passing call leaves no earlier text behind; rtn
        // becomes true on the first failed check and stays true.
        msg.setErrmsg("");
        boolean rtn = false;
        // Every action except Create must carry a tranid greater than zero, while a Create may
        // start at 0. Example: an action other than Create with tranid 0 sets the id message and
        // the method returns true.
        if (getDeal().getAction() != DataAction.Create.getAction()){
            if (this.getTranid() <= 0){
                msg.setErrmsg("业务编号不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }
        }
        // Field checks are skipped for Deal and Delete, which need only the tranid; any other
        // action, Create included, must also supply entid, a type and a level. Example: a Create
        // with entid "" and a valid type and level returns true with the enterprise-id message.
        if (getDeal().getAction() != DataAction.Deal.getAction()
                && getDeal().getAction() != DataAction.Delete.getAction()){
            if (ToolUtils.StringIsEmpty(this.getEntid())){
                msg.setErrmsg("企业编号不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }
            // A true result from ToolUtils.CheckComboValue is treated as no type chosen, and the
            // same rule applies to the level below.
            if (ToolUtils.CheckComboValue(this.getAuthtype())){
                msg.setErrmsg("请选择认证类型!" + ToolUtils.GetNewLines());
                rtn = true;
            }
            if (ToolUtils.CheckComboValue(this.getAuthlevel())){
                msg.setErrmsg("请选择认证等级!" + ToolUtils.GetNewLines());
                rtn = true;
            }
        }
        // true means at least one applicable check failed and the message was set; false means
        // every applicable check passed.
        return rtn;
    }

    /// <summary>
    /// 输出实体的属性
    /// </summary>
    @Override
    public String OnDebug(){
        // Output covers only the eight fields listed in OnProperties; entname, authcode, the
        // display names and images are left out.
        return ToolUtils.DebugProperty(this, this.OnProperties());
    }

    /// <summary>
    /// 比较调试实体对象的数据内容差异
    /// </summary>
    @Override
    public String OnCompare(BaseBean item){
        // Casts the argument to EntAuth, so a different BaseBean type raises ClassCastException;
        // the argument is passed first and this second.
        return ToolUtils.CompareProperty((EntAuth)item, this, this.OnProperties());
    }

    /// <summary>
    /// 设置数据调试的参数
    /// </summary>
    @Override
    public String[] OnProperties(){
        // Each entry pairs a display label with a field name after the colon.
        return new String[] { "认证编号:tranid", "企业编号:entid", "认证类型:authtype",
                "认证时间:authdate", "认证等级:authlevel", "认证说明:authdesc",
                "创建人:tranuser", "创建时间:trandate" };
    }

    @Override
    public String[] OnExclusions(){
        // Lists the helper objects search, deal and item, which hold query and processing state
        // rather than certification data.
        return new String[] { "deal", "item", "search" };
    }

    /// <summary>
    /// 重新初始化对象
    /// </summary>
    @Override
    public void OnInit(){
        // images is not touched here, so calling OnInit on a reused instance keeps its existing
        // image list.
        this.tranid = 0;
        this.entid = "";
        this.entname = "";
        this.authcode = "";
        this.authtype = "";
        this.authtypename = "";
        this.authdate = ToolUtils.GetMinDate();
        this.authlevel = "";
        this.authlevelname = "";
        this.authdesc = "";
        this.tranuser = "";
        this.tranusername = "";
        this.trandate = ToolUtils.GetMinDate();
    }

    public List<EntAuthImage> getImages() {
        // Creates an empty ArrayList on first access, so callers can add images straight away;
        // after setImages(null), the next get creates a new empty list.
        if (this.images == null)
            this.images = new ArrayList<>();
        return images;
    }

    public void setImages(List<EntAuthImage> images) {
        this.images = images;
    }

    public String getAuthcode() {
        return authcode;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public String getTranusername() {
        return tranusername;
    }

    public void setTranusername(String tranusername) {
        this.tranusername = tranusername;
    }

    public int getTranid() {
        return tranid;
    }

    public void setTranid(int tranid) {
        this.tranid = tranid;
    }

    public String getEntid() {
        return entid;
    }

    public void setEntid(String entid) {
        this.entid = entid;
    }

    public String getEntname() {
        return entname;
    }

    public void setEntname(String entname) {
        this.entname = entname;
    }

    public String getAuthtype() {
        return authtype;
    }

    public void setAuthtype(String authtype) {
        this.authtype = authtype;
    }

    public String getAuthtypename() {
        return authtypename;
    }

    public void setAuthtypename(String authtypename) {
        this.authtypename = authtypename;
    }

    public Date getAuthdate() {
        return authdate;
    }

    public void setAuthdate(Date authdate) {
        this.authdate = authdate;
    }

    public String getAuthlevel() {
        return authlevel;
    }

    public void setAuthlevel(String authlevel) {
        this.authlevel = authlevel;
    }

    public String getAuthlevelname() {
        return authlevelname;
    }

    public void setAuthlevelname(String authlevelname) {
        this.authlevelname = authlevelname;
    }

    public String getAuthdesc() {
        return authdesc;
    }

    public void setAuthdesc(String authdesc) {
        this.authdesc = authdesc;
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
        // Created lazily so OnBeforeSave can read getDeal().getAction() without a null check.
        if (this.deal == null)
            this.deal = new DataDeal();
        return deal;
    }

    public void setDeal(DataDeal deal) {
        this.deal = deal;
    }

    public SelectBean<EntAuth> getItem() {
        if (this.item == null)
            this.item = new SelectBean<>();
        return item;
    }

    public void setItem(SelectBean<EntAuth> item) {
        this.item = item;
    }
}
