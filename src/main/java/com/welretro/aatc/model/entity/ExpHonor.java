/*
 * Holds one expert honor record and fits it into the BaseBean lifecycle. The constructor resets
 * every data field through OnInit. OnBeforeSave checks required fields according to the action
 * held in the DataDeal. OnDebug and OnCompare both work from the label:field pairs returned by
 * OnProperties. The search, deal and item helpers are built lazily by their getters and are the
 * names returned by OnExclusions.
 */
package com.welretro.aatc.model.entity;

import com.calranex.seed.entity.BaseBean;
import com.calranex.seed.entity.ErrorMsg;
import com.calranex.seed.entity.publics.DataDeal;
import com.calranex.seed.entity.publics.SearchParams;
import com.calranex.seed.entity.publics.SelectBean;
import com.calranex.seed.enums.DataAction;
import com.calranex.seed.utils.ToolUtils;

import java.util.Date;

/**
 * 数据实体：专家荣誉
 */

public class ExpHonor implements BaseBean {

    private String honorid;
    private String expid;
    private String custname;
    private String honorname;
    private Date honordate;
    private String honorlevel;
    private String honorlevelname;
    private String honorphoto;
    private String tranuser;
    private String tranusername;
    private Date trandate;
    /**
     * The search, deal and item helpers stay null until their getters run, and they are kept out
     * of the property list used for debug and compare.
     */
    private SearchParams search;
    private DataDeal deal;
    private SelectBean<ExpHonor> item;

    public ExpHonor() {
        OnInit();
    }

    /**
     * 事件：保存之前，检验数据有效性
     */
    @Override
    public boolean OnBeforeSave(ErrorMsg errMsg) {
        // The message is cleared first, so text from an earlier validation does not remain when
        // every check passes.
        errMsg.setErrmsg("");

        // A return of true means at least one check failed and the save should not go ahead; false
        // means the data passed.
        boolean rtn = false;

        // The honor id is required for every action except Create. For example, a Create with an
        // empty honorid passes this check.
        if (getDeal().getAction() != DataAction.Create.getAction() && ToolUtils.StringIsEmpty(getHonorid())) {
            errMsg.setErrmsg("荣誉编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }

        // The expert id and honor name are checked for every action except Deal and Delete. For
        // example, a Delete with honorid "H1" and an empty expid returns false.
        if (getDeal().getAction() != DataAction.Deal.getAction() && getDeal().getAction() != DataAction.Delete.getAction()) {
            if (ToolUtils.StringIsEmpty(getExpid())) {
                errMsg.setErrmsg("专家编号不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }

            if (ToolUtils.StringIsEmpty(getHonorname())) {
                errMsg.setErrmsg("荣誉名称不能为空!" + ToolUtils.GetNewLines());
                rtn = true;
            }
        }

        return rtn;
    }

    /**
     * 事件：获取调试明细
     */
    @Override
    public String OnDebug() {
        return ToolUtils.DebugProperty(this, OnProperties());
    }

    /**
     * 事件：比较属性(差异)
     */
    @Override
    public String OnCompare(BaseBean info) {
        // The argument is cast to ExpHonor, so passing any other BaseBean type throws
        // ClassCastException before any comparison runs.
        return ToolUtils.CompareProperty((ExpHonor) info, this, OnProperties());
    }

    /**
     * 事件：获取关联属性信息
     */
    @Override
    public String[] OnProperties() {
        // Each entry is "label:fieldname". A new data field must be added here, or debug output
        // and change comparison will not include it.
        return new String[]{
                "荣誉编号:honorid", "专家编号:expid", "真实姓名:custname", "荣誉名称:honorname", "获得时间:honordate",
                "荣誉等级:honorlevel", "荣誉等级名称:honorlevelname", "荣誉证书:honorphoto",
                "创建人:tranuser", "创建人姓名:tranusername", "创建时间:trandate"
        };
    }

    /**
     * 事件：排除关联属性信息
     */
    @Override
    public String[] OnExclusions() {
        return new String[]{"deal", "item", "search"};
    }

    /**
     * 事件：初始化
     */
    @Override
    public void OnInit() {
        // Strings start as empty rather than null, so the empty checks in OnBeforeSave work on a
        // fresh object. Dates start at ToolUtils.GetMinDate().
        this.honorid = "";
        this.expid = "";
        this.custname = "";
        this.honorname = "";
        this.honordate = ToolUtils.GetMinDate();
        this.honorlevel = "";
        this.honorlevelname = "";
        this.honorphoto = "";
        this.tranuser = "";
        this.tranusername = "";
        this.trandate = ToolUtils.GetMinDate();
    }

    public String getHonorid() {
        return honorid;
    }

    public void setHonorid(String honorid) {
        this.honorid = honorid;
    }

    public String getExpid() {
        return expid;
    }

    public void setExpid(String expid) {
        this.expid = expid;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public String getHonorname() {
        return honorname;
    }

    public void setHonorname(String honorname) {
        this.honorname = honorname;
    }

    public Date getHonordate() {
        return honordate;
    }

    public void setHonordate(Date honordate) {
        this.honordate = honordate;
    }

    public String getHonorlevel() {
        return honorlevel;
    }

    public void setHonorlevel(String honorlevel) {
        this.honorlevel = honorlevel;
    }

    public String getHonorlevelname() {
        return honorlevelname;
    }

    public void setHonorlevelname(String honorlevelname) {
        this.honorlevelname = honorlevelname;
    }

    public String getHonorphoto() {
        return honorphoto;
    }

    public void setHonorphoto(String honorphoto) {
        this.honorphoto = honorphoto;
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

    public Date getTrandate() {
        return trandate;
    }

    public void setTrandate(Date trandate) {
        this.trandate = trandate;
    }

    public SearchParams getSearch() {
        // Because the helper is created on first access, callers such as OnBeforeSave can use
        // getDeal() without a null check, even after setDeal(null).
        if (search == null)
            search = new SearchParams();
        return search;
    }

    public void setSearch(SearchParams search) {
        this.search = search;
    }

    public DataDeal getDeal() {
        if (deal == null)
            deal = new DataDeal();
        return deal;
    }

    public void setDeal(DataDeal deal) {
        this.deal = deal;
    }

    public SelectBean<ExpHonor> getItem() {
        if (item == null)
            item = new SelectBean<>();
        return item;
    }

    public void setItem(SelectBean<ExpHonor> item) {
        this.item = item;
    }

}
