/*
 * Holds one notice record (title, content, type and status codes with their display names,
 * audience category, reply flags, creator, dates, and child lists of areas, models and
 * attachments) and implements the BaseBean hooks a caller drives. The constructor runs OnInit, so
 * text fields start as empty strings and dates as ToolUtils.GetMinDate(). The three child lists
 * and the deal, item and search helpers start null, and their getters create them on first use.
 * OnBeforeSave reads the action from getDeal() to decide which fields to check, so the action must
 * be set on the DataDeal before validation. OnDebug and OnCompare both work over the label:field
 * list from OnProperties.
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
 * <b>功能描述：</b>通知信息管理
 *
 * <p>
 * 类名：WorkNotice<br>
 * 包名：com.welretro.aatc.model.entity<br>
 * 解决的问题：数据实体<br>
 *
 */
public class WorkNotice implements BaseBean, Serializable
{
    //region 属性字段
    private String          noticeid;         //通知编号
    private String          noticetitle;      //通知标题
    private String          noticecontent;    //通知内容
    private String          noticetype;       //通知类型
    private String          noticetypename;   //通知类型名称
    private Date            canceldate;       //撤销时间
    private String          noticestatus;     //通知状态
    private String          noticestatusname; //通知状态名称
    private String          custmodels;       //通知用户类别编号
    private String          custmodelnames;   //通知用户类别
    private int             sortorder;        //排序序号
    private boolean         isreply;          //是否需要回复
    private boolean         isfile;           //是否需要回复文件
    private String          tranuser;         //创建人
    private String          tranusername;     //创建人姓名
    private Date            trandate;         //创建时间
    private boolean         iscustview;       //是否需要可见
    private boolean         iscustreply;      //是否客户回复
    private String          areaids;          //空域编号
    private String          areanames;        //空域
    /**
     * Left null by OnInit; getAreas creates an empty ArrayList on first call, as getModels and
     * getAttachs do for their lists.
     */
    private List <WorkNoticeArea> areas;          //空域
     private List <WorkNoticeModel> models;          //机型
    private List<WorkNoticeAttach>  attachs;        //通知附件
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<WorkNotice> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    //region 构造函数
    public WorkNotice()
    {
        // Runs before any setter, so a new instance holds no null text or dates; the list and
        // helper fields are not touched here.
        OnInit();
    }

    //endregion

    //region BaseBean - 数据参数

    /**
     * BaseBean - 保存之前
     *             1、在此函数中，添加对字段输入的检查逻辑
     *
     * @param msg 错误信息
     * @return 是否检查验证失败（true：检查错误，false：没有错误）
     */
    @Override
    public boolean OnBeforeSave(ErrorMsg msg)
    {
        // rtn starts false and is only ever set to true, so no later check clears an earlier
        // failure and the result is true if any check failed.
        boolean rtn = false;
        // Starts the message empty, so a notice that passes every check leaves msg with empty
        // text.
        msg.setErrmsg("");
        // Only a Create may come without a noticeid; every other action, including Deal and
        // Delete, needs one. Example: an Update with noticeid "" sets rtn to true here and still
        // goes on to the field checks below.
        if(getDeal().getAction() != DataAction.Create.getAction() && ToolUtils.StringIsEmpty(getNoticeid()))
        {
            msg.setErrmsg("通知编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }

        // Deal and Delete stop after the id check, so a notice with an empty title, type or status
        // can still be dealt with or deleted.
        if(getDeal().getAction() == DataAction.Deal.getAction() || getDeal().getAction() == DataAction.Delete.getAction())
            return rtn;

        if(ToolUtils.StringIsEmpty(getNoticetitle()))
        {
            msg.setErrmsg("通知标题不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }

        // A true result from CheckComboValue is treated as no type chosen; the same test is
        // applied to the status below.
        if(ToolUtils.CheckComboValue(getNoticetype()))
        {
            msg.setErrmsg("请选择通知类型!" + ToolUtils.GetNewLines());
            rtn = true;
        }


        if(ToolUtils.CheckComboValue(getNoticestatus()))
        {
            msg.setErrmsg("请选择通知状态!" + ToolUtils.GetNewLines());
            rtn = true;
        }

        return rtn;
    }

    /**
     * BaseBean - 调试属性信息
     *
     * @return 调试属性信息
     */
    @Override
    public String OnDebug()
    {
        // Output covers only the fields named in OnProperties, so iscustview, iscustreply,
        // areaids, areanames and the three lists never appear in it.
        return ToolUtils.DebugProperty(this, OnProperties());
    }

    /**
     * BaseBean - 比较属性信息
     *
     * @param item 比较对象
     * @return 比较属性信息
     */
    @Override
    public String OnCompare(BaseBean item)
    {
        // The cast throws ClassCastException if item is any other BaseBean type; the argument goes
        // first and this second, and only the OnProperties fields are compared.
        return ToolUtils.CompareProperty(((WorkNotice) item), this, OnProperties());
    }

    /**
     * BaseBean - 实体属性集合
     *
     * @return 实体属性集合
     */
    @Override
    public String[] OnProperties()
    {
        // Each entry is "label:field", with the Chinese label before the colon and the field name
        // after it; a field left out here is skipped by OnDebug and OnCompare.
        return new String[]{"通知编号:noticeid","通知标题:noticetitle","通知内容:noticecontent","通知类型:noticetype","通知类型名称:noticetypename","撤销时间:canceldate","通知状态:noticestatus","通知状态名称:noticestatusname","通知用户类别编号:custmodels","通知用户类别:custmodelnames","排序序号:sortorder","是否需要回复:isreply","是否需要回复文件:isfile","创建人:tranuser","创建人姓名:tranusername","创建时间:trandate"};
    }

    /**
     * BaseBean - 排除的属性
     *
     * @return 排除的属性
     */
    @Override
    public String[] OnExclusions()
    {
        // Lists the deal, item and search helpers, which OnProperties also leaves out.
        return new String[]{"deal","item","search"};
    }

    //endregion

    //region BaseBean - 对象初始化
    /**
     * BaseBean - 对象初始化
     *             1.不支持java语言的对象类型、自建对象，不用初始化
     *             2.支持java语言的对象类型（String、double、int、long)进行初始化
     *
     */
    @Override
    public void OnInit()
    {
        noticeid = "";
        noticetitle = "";
        noticecontent = "";
        noticetype = "";
        noticetypename = "";
        // Dates default to ToolUtils.GetMinDate() instead of null, so code that reads canceldate
        // or trandate before a setter runs gets a Date object.
        canceldate = ToolUtils.GetMinDate();
        noticestatus = "";
        noticestatusname = "";
        custmodels = "";
        custmodelnames = "";
        sortorder = 0;
        isreply = false;
        isfile = false;
        tranuser = "";
        tranusername = "";
        trandate = ToolUtils.GetMinDate();
        iscustview = false;
        iscustreply = false;
        // The lists, deal, item and search are not set here; their getters create them lazily.
        areaids="";
        areanames = "";
    }
    //endregion

    //region BaseBean - 属性和方法
    public String getAreaids() {
        return areaids;
    }

    public void setAreaids(String areaids) {
        this.areaids = areaids;
    }

    public String getAreanames() {
        return areanames;
    }

    public void setAreanames(String areanames) {
        this.areanames = areanames;
    }
    public List<WorkNoticeArea> getAreas() {
        // Creates and stores an empty list on first call, so additions made through the returned
        // list stay on this notice; setAreas(null) makes the next call create a fresh empty list.
        if (areas == null) areas = new ArrayList <>();
        return areas;
    }

    public void setAreas(List <WorkNoticeArea> areas) {
        this.areas = areas;
    }

    public List<WorkNoticeModel> getModels() {
        if (models == null) models = new ArrayList <>();
        return models;
    }

    public void setModels(List <WorkNoticeModel> models) {
        this.models = models;
    }

    public List<WorkNoticeAttach> getAttachs() {
        if (attachs == null) attachs = new ArrayList <>();
        return attachs;
    }

    public void setAttachs(List <WorkNoticeAttach> attachs) {
        this.attachs = attachs;
    }



    public boolean isIscustview() {
        return iscustview;
    }

    public void setIscustview(boolean iscustview) {
        this.iscustview = iscustview;
    }

    public boolean isIscustreply() {
        return iscustreply;
    }

    public void setIscustreply(boolean iscustreply) {
        this.iscustreply = iscustreply;
    }

    public String getNoticeid()
    {
        return noticeid;
    }

    public void setNoticeid(String noticeid)
    {
        this.noticeid = noticeid;
    }

    public String getNoticetitle()
    {
        return noticetitle;
    }

    public void setNoticetitle(String noticetitle)
    {
        this.noticetitle = noticetitle;
    }

    public String getNoticecontent()
    {
        return noticecontent;
    }

    public void setNoticecontent(String noticecontent)
    {
        this.noticecontent = noticecontent;
    }

    public String getNoticetype()
    {
        return noticetype;
    }

    public void setNoticetype(String noticetype)
    {
        this.noticetype = noticetype;
    }

    public String getNoticetypename()
    {
        return noticetypename;
    }

    public void setNoticetypename(String noticetypename)
    {
        this.noticetypename = noticetypename;
    }

    public Date getCanceldate()
    {
        return canceldate;
    }

    public void setCanceldate(Date canceldate)
    {
        this.canceldate = canceldate;
    }

    public String getNoticestatus()
    {
        return noticestatus;
    }

    public void setNoticestatus(String noticestatus)
    {
        this.noticestatus = noticestatus;
    }

    public String getNoticestatusname()
    {
        return noticestatusname;
    }

    public void setNoticestatusname(String noticestatusname)
    {
        this.noticestatusname = noticestatusname;
    }

    public String getCustmodels()
    {
        return custmodels;
    }

    public void setCustmodels(String custmodels)
    {
        this.custmodels = custmodels;
    }

    public String getCustmodelnames()
    {
        return custmodelnames;
    }

    public void setCustmodelnames(String custmodelnames)
    {
        this.custmodelnames = custmodelnames;
    }

    public int getSortorder()
    {
        return sortorder;
    }

    public void setSortorder(int sortorder)
    {
        this.sortorder = sortorder;
    }

    public boolean getIsreply()
    {
        return isreply;
    }

    public void setIsreply(boolean isreply)
    {
        this.isreply = isreply;
    }

    public boolean getIsfile()
    {
        return isfile;
    }

    public void setIsfile(boolean isfile)
    {
        this.isfile = isfile;
    }

    public String getTranuser()
    {
        return tranuser;
    }

    public void setTranuser(String tranuser)
    {
        this.tranuser = tranuser;
    }

    public String getTranusername()
    {
        return tranusername;
    }

    public void setTranusername(String tranusername)
    {
        this.tranusername = tranusername;
    }

    public Date getTrandate()
    {
        return trandate;
    }

    public void setTrandate(Date trandate)
    {
        this.trandate = trandate;
    }

    public SearchParams getSearch()
    {
        // Lazily creates the SearchParams on first access and keeps it, so repeated calls return
        // the same object; getDeal and getItem follow the same pattern.
        if(search == null)
        {
            search = new SearchParams();
        }
        return search;
    }

    public void setSearch(SearchParams search)
    {
        this.search = search;
    }

    public DataDeal getDeal()
    {
        // OnBeforeSave calls getDeal() several times; because the DataDeal is created once and
        // stored, all those calls read the same action.
        if(deal == null)
        {
            deal = new DataDeal();
        }
        return deal;
    }

    public void setDeal(DataDeal deal)
    {
        this.deal = deal;
    }

    public SelectBean<WorkNotice> getItem()
    {
        if(item == null)
        {
            item = new SelectBean <WorkNotice>();
        }
        return item;
    }

    public void setItem(SelectBean<WorkNotice> item)
    {
        this.item = item;
    }

    //endregion
}
