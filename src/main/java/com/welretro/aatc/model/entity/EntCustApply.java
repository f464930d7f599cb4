/*
 * Holds one application from a customer concerning an enterprise, with the applicant's description
 * and date and the handler's result, opinion and date. It has two validators. OnBeforeSave depends
 * on the action stored in the lazily created DataDeal. OnBeforeCheck needs only a positive tranid
 * and ignores the action. Both clear the ErrorMsg first and return true when a check fails. The
 * constructor runs OnInit, so strings start empty and both dates start at ToolUtils.GetMinDate().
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

// 企业申请
public class EntCustApply  implements BaseBean, Serializable {
    /// <summary>
    /// 申请流水号
    /// </summary>
    private int tranid;
    /// <summary>
    /// 申请用户
    /// </summary>
    private String custid;
    /// <summary>
    /// 申请用户
    /// </summary>
    private String custname; // 用于输出
    /// <summary>
    /// 企业编号
    /// </summary>
    private String entid;
    /// <summary>
    /// 企业名称
    /// </summary>
    private String entname; // 用于输出
    /// <summary>
    /// 申请说明
    /// </summary>
    private String applydesc;
    /// <summary>
    /// 申请时间
    /// </summary>
    private Date applydate;
    /// <summary>
    /// 处理人
    /// </summary>
    private String tranuser;
    /// <summary>
    /// 处理人姓名
    /// </summary>
    private String tranusername; // 用于输出
    /// <summary>
    /// 处理时间
    /// </summary>
    private Date checkdate;
    /// <summary>
    /// 处理结果
    /// </summary>
    private String checkresult;
    /// <summary>
    /// 处理结果
    /// </summary>
    private String checkresultname; // 用于显示
    /// <summary>
    /// 处理意见
    /// </summary>
    private String checkopinion;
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
    private SelectBean<EntCustApply> item;

    public EntCustApply() {
        // OnInit here leaves no text field null on a new instance, including checkresultname.
        OnInit();
    }

    /// <summary>
    /// 保存之前
    /// </summary>
    @Override
    public boolean OnBeforeSave(ErrorMsg msg){
        // Clearing the message first keeps text from an earlier call from surviving a passing one.
        msg.setErrmsg("");
        boolean rtn = false;
        // Any action other than Create must carry a tranid above zero. Example: a Delete with
        // tranid 0 sets the id message and returns true.
        if (getDeal().getAction() != DataAction.Create.getAction())
        {
            if (this.getTranid() <= 0)
            {
                msg.setErrmsg("申请编号不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }
        }
        // Deal and Delete need only the tranid; other actions, Create included, also need custid
        // and entid. Example: a Create with custid "u1" and entid "" returns true with the
        // enterprise-id message.
        if ((getDeal().getAction() != DataAction.Deal.getAction())
                && (getDeal().getAction() != DataAction.Delete.getAction()))
        {
            if (ToolUtils.StringIsEmpty(this.getCustid()))
            {
                msg.setErrmsg("申请用户不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }
            if (ToolUtils.StringIsEmpty(this.getEntid()))
            {
                msg.setErrmsg("企业编号不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }
        }
        return rtn;
    }


    /**
     * Separate from OnBeforeSave and not an override; it checks tranid only, so any record with a
     * positive tranid passes whatever its action or other fields. Example: tranid 5 returns false,
     * while tranid 0 returns true with the id message.
     */
    public boolean OnBeforeCheck(ErrorMsg msg){
        msg.setErrmsg("");
        boolean rtn = false;
        if (this.getTranid() <= 0)
        {
            msg.setErrmsg("申请编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        return rtn;
    }


    /// <summary>
    /// 输出实体的属性
    /// </summary>
    @Override
    public String OnDebug(){
        // Output covers the ten fields named in OnProperties, which include tranusername but not
        // custname, entname or checkresultname.
        return ToolUtils.DebugProperty(this, this.OnProperties());
    }

    /// <summary>
    /// 比较调试实体对象的数据内容差异
    /// </summary>
    @Override
    public String OnCompare(BaseBean item){
        // The argument is cast to EntCustApply, so another BaseBean type raises
        // ClassCastException; the argument goes first and this second.
        return ToolUtils.CompareProperty((EntCustApply)item, this, this.OnProperties());
    }

    /// <summary>
    /// 设置数据调试的参数
    /// </summary>
    @Override
    public String[] OnProperties(){
        // Entries pair a display label with a field name after the colon.
        return new String[] { "申请编号:tranid", "申请用户:custid", "企业编号:entid",
                "申请说明:applydesc", "申请时间:applydate", "处理人:tranuser",
                "处理人姓名:tranusername", "处理时间:checkdate", "处理结果:checkresult",
                "处理意见:checkopinion" };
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
        this.tranid = 0;
        this.custid = "";
        this.custname = "";
        this.entid = "";
        this.entname = "";
        this.applydesc = "";
        this.applydate = ToolUtils.GetMinDate();
        this.tranuser = "";
        this.tranusername = "";
        // checkdate starts at the minimum date like applydate, so an application nobody has
        // handled still has a non-null handling date.
        this.checkdate = ToolUtils.GetMinDate();
        this.checkresult = "";
        this.checkopinion = "";
        this.checkresultname = "";
    }

    public int getTranid() {
        return tranid;
    }

    public void setTranid(int tranid) {
        this.tranid = tranid;
    }

    public String getCustid() {
        return custid;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getCustname(String custname) {
        return this.custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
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

    public String getApplydesc() {
        return applydesc;
    }

    public void setApplydesc(String applydesc) {
        this.applydesc = applydesc;
    }

    public String getCheckresultname() {
        return checkresultname;
    }

    public void setCheckresultname(String checkresultname) {
        this.checkresultname = checkresultname;
    }

    public Date getApplydate() {
        return applydate;
    }

    public void setApplydate(Date applydate) {
        this.applydate = applydate;
    }

    public String getTranuser() {
        return tranuser;
    }

    public void setTranuser(String tranuser) {
        this.tranuser = tranuser;
    }

    public String getTranusername() {
        return tranusername;
    }

    public void setTranusername(String tranusername) {
        this.tranusername = tranusername;
    }

    public Date getCheckdate() {
        return checkdate;
    }

    public void setCheckdate(Date checkdate) {
        this.checkdate = checkdate;
    }

    public String getCheckresult() {
        return checkresult;
    }

    public void setCheckresult(String checkresult) {
        this.checkresult = checkresult;
    }

    public String getCheckopinion() {
        return checkopinion;
    }

    public void setCheckopinion(String checkopinion) {
        this.checkopinion = checkopinion;
    }

    public SearchParams getSearch() {
        // Created on first access, so getSearch never returns null.
        if (this.search == null)
            this.search = new SearchParams();
        return search;
    }

    public void setSearch(SearchParams search) {
        this.search = search;
    }

    public DataDeal getDeal() {
        // Created on first access so OnBeforeSave can read the action without a null check.
        if (this.deal == null)
            this.deal = new DataDeal();
        return deal;
    }

    public void setDeal(DataDeal deal) {
        this.deal = deal;
    }

    public SelectBean<EntCustApply> getItem() {
        // Builds an empty SelectBean typed to EntCustApply on first access.
        if (this.item == null)
            this.item = new SelectBean<>();
        return item;
    }

    public void setItem(SelectBean<EntCustApply> item) {
        this.item = item;
    }
}
