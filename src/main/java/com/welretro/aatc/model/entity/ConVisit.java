/*
 * Holds one visit record that ties a customer id to a content id, with a time, a visit action and
 * display-only names. The constructor runs OnInit, so string fields start empty and the date
 * starts at ToolUtils.GetMinDate(). OnProperties supplies the field list to both OnDebug and
 * OnCompare. The search, deal and item objects are created by their getters on first use and are
 * the names OnExclusions returns.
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

public class ConVisit  implements BaseBean, Serializable {
    /// <summary>
    /// 日志序号
    /// </summary>
    private String visitid;
    /// <summary>
    /// 内容编号
    /// </summary>
    private int conid;
    /// <summary>
    /// 内容标题
    /// </summary>
    private String contitle;
    /// <summary>
    /// 访问人
    /// </summary>
    private String custid;
    /// <summary>
    /// 访问人
    /// </summary>
    private String custname; // 用于输出
    /// <summary>
    /// 访问时间
    /// </summary>
    private Date trandate;
    /// <summary>
    /// 访问动作
    /// </summary>
    private String visittype;
    /// <summary>
    /// 访问动作名称
    /// </summary>
    private String visittypename;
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
    private SelectBean<ConVisit> item;

    /**
     * Calling OnInit here makes a fresh instance return "" rather than null from most string
     * getters; visittypename is the one text field OnInit does not set, so it stays null until
     * assigned.
     */
    public ConVisit() {
        OnInit();
    }

    /// <summary>
    /// 保存之前
    /// </summary>
    @Override
    public boolean OnBeforeSave(ErrorMsg msg){
        // Clears the message and reports false, which in these entities means no validation error,
        // so every visit passes whatever its fields or action.
        msg.setErrmsg("");
        boolean rtn = false;
        return rtn;
    }

    /// <summary>
    /// 输出实体的属性
    /// </summary>
    @Override
    public String OnDebug(){
        // ToolUtils.DebugProperty receives this object with the OnProperties list, so only the
        // five fields named there appear in the output; contitle, custname and visittypename are
        // left out.
        return ToolUtils.DebugProperty(this, this.OnProperties());
    }

    /// <summary>
    /// 比较调试实体对象的数据内容差异
    /// </summary>
    @Override
    public String OnCompare(BaseBean item){
        // The argument is cast to ConVisit before comparing, so passing any other BaseBean type
        // throws ClassCastException; the argument goes first and this second, over the same
        // OnProperties list.
        return ToolUtils.CompareProperty((ConVisit)item, this, this.OnProperties());
    }

    /// <summary>
    /// 设置数据调试的参数
    /// </summary>
    @Override
    public String[] OnProperties(){
        // Each entry pairs a display label with a field name after the colon.
        return new String[] { "日志序号:visitid", "内容编号:conid", "访问人:custid",
                "访问时间:trandate", "访问动作:visittype" };
    }

    @Override
    public String[] OnExclusions(){
        // Names the three helper objects that hold query, processing and selection state rather
        // than visit data.
        return new String[] { "deal", "item", "search" };
    }

    /// <summary>
    /// 重新初始化对象
    /// </summary>
    @Override
    public void OnInit(){
        this.visitid = "";
        this.conid = 0;
        this.contitle = "";
        this.custid = "";
        this.custname = "";
        // The date starts at ToolUtils.GetMinDate() rather than null, so getTrandate returns a
        // non-null value before any assignment.
        this.trandate = ToolUtils.GetMinDate();
        this.visittype = "";
    }

    public String getVisitid() {
        return visitid;
    }

    public void setVisitid(String visitid) {
        this.visitid = visitid;
    }

    public int getConid() {
        return conid;
    }

    public void setConid(int conid) {
        this.conid = conid;
    }

    public String getContitle() {
        return contitle;
    }

    public void setContitle(String contitle) {
        this.contitle = contitle;
    }

    public String getCustid() {
        return custid;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public Date getTrandate() {
        return trandate;
    }

    public void setTrandate(Date trandate) {
        this.trandate = trandate;
    }

    public String getVisittype() {
        return visittype;
    }

    public void setVisittype(String visittype) {
        this.visittype = visittype;
    }

    public String getVisittypename() {
        return visittypename;
    }

    public void setVisittypename(String visittypename) {
        this.visittypename = visittypename;
    }

    public SearchParams getSearch() {
        // Creates the SearchParams on first access, so callers never see null; passing null to
        // setSearch only leads to a fresh instance on the next get.
        if (this.search == null)
            this.search = new SearchParams();
        return search;
    }

    public void setSearch(SearchParams search) {
        this.search = search;
    }

    public DataDeal getDeal() {
        // Same lazy pattern as getSearch, so reading the deal's action never hits a null
        // reference.
        if (this.deal == null)
            this.deal = new DataDeal();
        return deal;
    }

    public void setDeal(DataDeal deal) {
        this.deal = deal;
    }

    public SelectBean<ConVisit> getItem() {
        // Builds an empty SelectBean typed to ConVisit on first access.
        if (this.item == null)
            this.item = new SelectBean<>();
        return item;
    }

    public void setItem(SelectBean<ConVisit> item) {
        this.item = item;
    }
}
