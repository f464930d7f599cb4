/*
 * Holds one content item: title, body, column, type and class codes, publisher, dates, flags,
 * counters and location, plus lists of media, attachments, tags and users. OnBeforeSave and
 * OnBeforeDeal validate the bean before a save or a review step. Both return true and set a
 * message when a check fails, and OnBeforeSave reads the requested action from the lazily created
 * DataDeal, so the action must be set before it is called. OnDebug and OnCompare cover only the
 * names returned by OnProperties. The constructor runs OnInit to fill defaults.
 */
package com.welretro.aatc.model.entity;

import com.calranex.seed.entity.BaseBean;
import com.calranex.seed.entity.ErrorMsg;
import com.calranex.seed.entity.publics.DataDeal;
import com.calranex.seed.entity.publics.SearchParams;
import com.calranex.seed.entity.publics.SelectBean;
import com.calranex.seed.enums.DataAction;
import com.calranex.seed.utils.ToolUtils;
import com.welretro.aatc.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConBase implements BaseBean, Serializable {
    public ConBase () { OnInit();}
    /**
     * Two rule groups hang on the action in getDeal(). For example, a Delete with conid 12 and an
     * empty title returns false, because the field checks are skipped. A Create with conid 0 and
     * an empty title skips the id check but fails the title check and returns true.
     */
    @Override
    public boolean OnBeforeSave(ErrorMsg errormsg) {
        errormsg.setErrmsg("");
        Boolean rtn = false;
        // The id must be positive for every action except Create, since a new item has no id yet.
        if (getDeal().getAction() != DataAction.Create.getAction() && getConid() <= 0) {
            errormsg.setErrmsg("内容编号不能为空!" + ToolUtils.GetNewLines()); rtn = true;
        }
        // Title, column, type and class are checked for every action except Deal and Delete, which
        // act on an existing item without editing these fields.
        if(getDeal().getAction() != DataAction.Deal.getAction()
                && getDeal().getAction() != DataAction.Delete.getAction()){
            // Every failed check calls setErrmsg again with text ending in ToolUtils.GetNewLines;
            // whether messages pile up or replace one another is up to ErrorMsg.
            if (ToolUtils.StringIsEmpty(getContitle())) {
                errormsg.setErrmsg("内容标题不能为空!" + ToolUtils.GetNewLines());rtn=true;
            }
            // A true result from CheckComboValue counts as no selection; the type and class checks
            // below use the same test.
            if (ToolUtils.CheckComboValue(getColumnid())) {
                errormsg.setErrmsg("请选择栏目!" + ToolUtils.GetNewLines()); rtn = true;
            }
            if (ToolUtils.CheckComboValue(getContype())) {
                errormsg.setErrmsg("请选择内容类型!" + ToolUtils.GetNewLines()); rtn = true;
            }
            if (ToolUtils.CheckComboValue(getConclass())) {
                errormsg.setErrmsg("请选择内容分类!"+ ToolUtils.GetNewLines()); rtn = true;
            }
        }
        return rtn;
    }
    /** 内容审核事件 */
    public boolean OnBeforeDeal(ErrorMsg errormsg) {
        // Only the id and the user are checked, whatever the action. For example, conid 7 with an
        // empty custid returns true with the user message.
        errormsg.setErrmsg("");
        Boolean rtn = false;
        if(getConid() <= 0) {
            errormsg.setErrmsg("内容编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        if(ToolUtils.StringIsEmpty(getCustid())) {
            errormsg.setErrmsg("用户不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }

        return rtn;
    }
    @Override
    public String OnDebug(){
        return ToolUtils.DebugProperty(this,OnProperties());
    }
    @Override
    public String OnCompare(BaseBean value) {
        // The argument is cast to ConBase, so another BaseBean type throws ClassCastException.
        return ToolUtils.CompareProperty((ConBase)value,this,OnProperties());
    }
    @Override
    public String[] OnProperties() {
        // There are 25 entries in label:property form. likecount, disscount, lon, lat, conaddr,
        // areaid, columnname, custavatar, the three *name fields and the lists are not listed, so
        // OnDebug and OnCompare skip them.
        return new String[]{"内容编号:conid","所属栏目:columnid","内容标题:contitle",
                "内容标签:contag","内容详细:concontent","内容来源:consource",
                "标题图片:contitleimage","发布人:custid","发布人姓名:custname","发布时间:trandate",
                "最新修改时间:modifydate","修改序号:modifyserial","奖励积分:bonpoints",
                "是否允许评论:iscomment","是否置顶:istop","是否热点:ishot",
                "是否推荐:isrecomm","是否匿名:isanonymous","内容状态:constatus",
                "内容类型:contype","内容分类:conclass","阅读量:viewcount",
                "评论量:commentcount","收藏量:collectcount","分享量:sharecount"};
    }
    @Override
    public String[] OnExclusions() {
        return new String[]{"deal", "item", "search"};
    }
    @Override
    public void OnInit() {
        // Every scalar field is reset, including those left out of OnProperties. constatusname,
        // contypename, conclassname and the lists are not set, so the three names stay null on a
        // new bean.
        setConid(0);setColumnid("");setColumnname("");setContitle("");setContag("");
        setConcontent("");setConsource("");setContitleimage("");
        setCustid("");setCustname("");setCustavatar("");setTrandate(ToolUtils.GetMinDate());
        setModifydate(ToolUtils.GetMinDate());setModifyserial("");setBonpoints(0);
        setIscomment(false);setIstop(false);setIshot(false);setIsrecomm(false);setIsanonymous(false);
        setConstatus("");setContype("");setConclass("");setViewcount(0);setCommentcount(0);
        setCollectcount(0);setSharecount(0);setLikecount(0);setDisscount(0);
        setLon(0.0);setLat(0.0); this.setConaddr(""); this.setAreaid("");

    }

    /** 点赞量属性【D】 */
    private int likecount;
    public int getLikecount(){ return this.likecount;}
    public void setLikecount(int value){this.likecount = value;}

    /** 踩量属性【D】 */
    private int disscount;
    public int getDisscount(){return this.disscount;}
    public void setDisscount(int value){this.disscount = value;}

    /** 内容媒体对象集合 */
    private List<ConMedia> medias;
    /**
     * Created on first read, so this getter never returns null, even after setMedias(null).
     */
    public List<ConMedia> getMedias(){
        if (this.medias == null) {this.medias = new ArrayList<ConMedia>(); }
        return this.medias;
    }

    /** 用户对象集合 */
    private List<CmsCust> cmscusts;
    /**
     * Unlike the other lists, this one is not created lazily: it returns null until setCmsCusts is
     * called, so callers must check it.
     */
    public List<CmsCust> getCmsCusts(){ return this.cmscusts; }
    public void setCmsCusts(List<CmsCust> cmsCusts) { this.cmscusts = cmsCusts; }

    public void setMedias(List<ConMedia> value){ this.medias = value;}

    /** 附件对象集合 */
    private List<ConAttach> attachs;
    /**
     * Lazy like getMedias; callers can add attachments straight to the returned list.
     */
    public List<ConAttach> getAttachs(){
        if (this.attachs == null) {this.attachs = new ArrayList<ConAttach>(); }
        return this.attachs;
    }
    public void setAttachs(List<ConAttach> value){this.attachs = value;}

    /** 内容标签对象集合 */
    private List<ConTagDetail> tags;
    /**
     * Lazy like getMedias, so the result is never null.
     */
    public List<ConTagDetail> getTags(){
        if (this.tags == null) {
            this.tags = new ArrayList<ConTagDetail>();
        }
        return this.tags;
    }
    public void setTags(List<ConTagDetail> value) {this.tags = value;}

    /** 内容编号属性【J】 */
    private int conid;
    public int getConid(){return conid;}
    public void setConid(int value){this.conid = value;}

    /** 所属栏目属性【J】 */
    private String columnid;
    public String getColumnid(){return columnid;}
    public void setColumnid(String value){this.columnid = value;}

    private String columnname;
    public String getColumnname(){return columnname;}
    public void setColumnname(String value){this.columnname = value;}

    /** 内容标题属性【J】 */
    private String contitle;
    public String getContitle(){return contitle;}
    public void setContitle(String value){this.contitle = value;}

    /** 内容标签属性【J】 */
    private String contag;
    public String getContag(){return contag;}
    public void setContag(String value){this.contag = value;}

    /** 内容详细属性【J】 */
    private String concontent;
    public String getConcontent(){return concontent;}
    public void setConcontent(String value){this.concontent = value;}

    /** 内容来源属性【J】 */
    private String consource;
    public String getConsource(){return consource;}
    public void setConsource(String value){this.consource = value;}

    /** 标题图片属性【J】 */
    private String contitleimage;
    public String getContitleimage(){return contitleimage;}
    public void setContitleimage(String value){this.contitleimage = value;}

    /** 发布人属性【J】 */
    private String custid;
    public String getCustid(){return custid;}
    public void setCustid(String value){this.custid = value;}

    /** 发布人姓名属性【J】 */
    private String custname;
    public String getCustname(){ 
        // The stored name is passed through Utils.mobileNO before it is returned, so the value
        // read can differ from what setCustname stored.
        return Utils.mobileNO(custname);
    }
    public void setCustname(String value){this.custname = value;}

    /** 发布人头像属性【J】 */
    private String custavatar;
    public String getCustavatar(){return custavatar;}
    public void setCustavatar(String value){this.custavatar = value;}

    /** 发布时间属性【J】 */
    private Date trandate;
    public Date getTrandate(){return trandate;}
    public void setTrandate(Date value){this.trandate = value;}

    /** 最新修改时间属性【J】 */
    private Date modifydate;
    public Date getModifydate(){return modifydate;}
    public void setModifydate(Date value){this.modifydate = value;}

    /** 修改序号属性【J】 */
    private String modifyserial;
    public String getModifyserial(){return modifyserial;}
    public void setModifyserial(String value){this.modifyserial = value;}

    /** 奖励积分属性【J】 */
    private int bonpoints;
    public int getBonpoints(){return bonpoints;}
    public void setBonpoints(int value){this.bonpoints = value;}

    /** 是否允许评论属性【J】 */
    private boolean iscomment;
    public boolean getIscomment(){return iscomment;}
    public void setIscomment(boolean value){this.iscomment = value;}

    /** 是否置顶属性【J】 */
    private boolean istop;
    public boolean getIstop(){return istop;}
    public void setIstop(boolean value){this.istop = value;}

    /** 是否热点属性【J】 */
    private boolean ishot;
    public boolean getIshot(){return ishot;}
    public void setIshot(boolean value){this.ishot = value;}

    /** 是否推荐属性【J】 */
    private boolean isrecomm;
    public boolean getIsrecomm(){return isrecomm;}
    public void setIsrecomm(boolean value){this.isrecomm = value;}

    /** 是否匿名属性【J】 */
    private boolean isanonymous;
    public boolean getIsanonymous(){return isanonymous;}
    public void setIsanonymous(boolean value){this.isanonymous = value;}

    /** 内容状态属性【J】 */
    private String constatus;
    public String getConstatus(){return constatus;}
    public void setConstatus(String value){this.constatus = value;}

    /** 内容类型属性【J】 */
    private String contype;
    public String getContype(){return contype;}
    public void setContype(String value){this.contype = value;}

    /** 内容分类属性【J】 */
    private String conclass;
    public String getConclass(){return conclass;}
    public void setConclass(String value){this.conclass = value;}

    /** 阅读量属性【J】 */
    private int viewcount;
    public int getViewcount(){return viewcount;}
    public void setViewcount(int value){this.viewcount = value;}

    /** 评论量属性【J】 */
    private int commentcount;
    public int getCommentcount(){return commentcount;}
    public void setCommentcount(int value){this.commentcount = value;}

    /** 收藏量属性【J】 */
    private int collectcount;
    public int getCollectcount(){return collectcount;}
    public void setCollectcount(int value){this.collectcount = value;}

    /** 分享量属性【J】 */
    private int sharecount;
    public int getSharecount(){return sharecount;}
    public void setSharecount(int value){this.sharecount = value;}

    private String constatusname;
    public String getConstatusname(){return constatusname;}
    public void setConstatusname(String value){this.constatusname = value;}

    private String contypename;
    public String getContypename(){return contypename;}
    public void setContypename(String value){this.contypename = value;}

    private String conclassname;
    public String getConclassname(){return conclassname;}
    public void setConclassname(String value){this.conclassname = value;}

    /** 经度属性【J】 */
    private double lon;
    public double getLon(){return lon;}
    public void setLon(double value){this.lon = value;}

    /** 纬度属性【J】 */
    private double lat;
    public double getLat(){return lat;}
    public void setLat(double value){this.lat = value;}

    /** 内容发送地点属性【J】 */
    private String conaddr;
    public String getConaddr(){return conaddr;}
    public void setConaddr(String value){this.conaddr = value;}

    private String areaid;
    public String getAreaid(){ return areaid; }
    public void setAreaid(String value) { this.areaid = value; }

    /** 查询条件,JavaBean对象 */
    private SearchParams search;
    public SearchParams getSearch() {
        if (this.search == null) {this.search = new SearchParams();}
        return this.search;
    }
    public void setSearch(SearchParams value) {this.search = value;}

    /** 数据处理标志 */
    private DataDeal deal;
    /**
     * Both OnBeforeSave branches read the action from here; a fresh DataDeal supplies whatever
     * default action its constructor gives.
     */
    public DataDeal getDeal() {
        if (this.deal == null) {this.deal = new DataDeal();}
        return this.deal;
    }
    public void setDeal(DataDeal value) {this.deal = value;}

    /** 选定记录的实体 */
    private SelectBean<ConBase> item;
    public SelectBean<ConBase> getItem(){
        if (this.item == null) {this.item = new SelectBean<ConBase>();}
        return this.item;
    }
    public void setItem(SelectBean<ConBase> value) {this.item = value;}

}
