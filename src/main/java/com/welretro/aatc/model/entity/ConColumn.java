/*
 * Holds one column record: id, name, content class, parent id, depth, display order, image and
 * four flags. OnBeforeSave and OnBeforeDeal return true and set a message when a required field is
 * missing, and OnBeforeSave picks its checks from the action held in the lazily created DataDeal.
 * The constructor runs OnInit, so strings start empty, numbers at zero and flags false. OnDebug
 * and OnCompare cover only the ten names from OnProperties.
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

public class ConColumn implements BaseBean, Serializable {
    public ConColumn () { OnInit();}
    /**
     * The column id is required for every action, including Create, unlike the numeric id in
     * ConBase. For example, a Create with an empty columnid returns true, while a Delete with
     * columnid "news" and an empty name returns false because the name and class checks are
     * skipped.
     */
    @Override
    public boolean OnBeforeSave(ErrorMsg errormsg) {
        errormsg.setErrmsg("");
        Boolean rtn = false;
        if (ToolUtils.StringIsEmpty(getColumnid())) {
            errormsg.setErrmsg("栏目编号不能为空!" + ToolUtils.GetNewLines());rtn=true;
        }
        if(getDeal().getAction() != DataAction.Deal.getAction()
                && getDeal().getAction() != DataAction.Delete.getAction()){
            if (ToolUtils.StringIsEmpty(getColumnname())) {
                errormsg.setErrmsg("栏目名称不能为空!" + ToolUtils.GetNewLines()); rtn = true;
            }
            // The class is tested only for an empty string, not with CheckComboValue as in
            // ConBase, so any non-empty code passes.
            if (ToolUtils.StringIsEmpty(getConclass())) {
                errormsg.setErrmsg("请选择内容分类!"+ ToolUtils.GetNewLines()); rtn = true;
            }
        }
        return rtn;
    }
    /** 内容审核事件 */
    public boolean OnBeforeDeal(ErrorMsg errormsg) {
        // Only the column id is checked, whatever the action; a non-empty id always returns false.
        errormsg.setErrmsg("");
        Boolean rtn = false;
        if(ToolUtils.StringIsEmpty(getColumnid())) {
            errormsg.setErrmsg("栏目编号不能为空!" + ToolUtils.GetNewLines());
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
        // The argument is cast to ConColumn, so another BaseBean type throws ClassCastException.
        return ToolUtils.CompareProperty((ConColumn)value,this,OnProperties());
    }
    @Override
    public String[] OnProperties() {
        // There are ten entries in label:property form; conclassname and columndepth are not
        // listed, so OnDebug and OnCompare skip them.
        return new String[]{"栏目编号:columnid","栏目名称:columnname","内容类型:conclass",
                "上级栏目编号:columnpid","分类显示顺序:sortorder","栏目移动端图片:columnimage",
                "是否列表内容:islist","是否允许评论:iscomment",
                "是否隐藏:isdisplay","是否允许内容:iscontent"};
    }
    @Override
    public String[] OnExclusions() {
        return new String[]{"deal", "item", "search"};
    }
    @Override
    public void OnInit() {
        // All twelve data fields are reset here, including conclassname and columndepth, which
        // OnProperties leaves out.
        setColumnid("");setColumnname("");setConclass("");setConclassname("");setColumndepth(0);setColumnpid("");setSortorder(0);setColumnimage("");
        setIslist(false);setIscomment(false);setIsdisplay(false);setIscontent(false);
    }
    /** 内容类型属性【J】 */
    private String conclass;
    public String getConclass(){return conclass;}
    public void setConclass(String value){this.conclass = value;}

    private String conclassname;
    public String getConclassname(){return conclassname;}
    public void setConclassname(String value){this.conclassname = value;}

    private int columndepth;
    public int getColumndepth(){return columndepth;}
    public void setColumndepth(int value){this.columndepth = value;}

    /** 栏目编号属性【J】 */
    private String columnid;
    public String getColumnid(){return columnid;}
    public void setColumnid(String value){this.columnid = value;}

    /** 栏目名称属性【J】 */
    private String columnname;
    public String getColumnname(){return columnname;}
    public void setColumnname(String value){this.columnname = value;}

    /** 上级栏目编号属性【J】 */
    private String columnpid;
    public String getColumnpid(){return columnpid;}
    public void setColumnpid(String value){this.columnpid = value;}

    /** 分类显示顺序属性【J】 */
    private int sortorder;
    public int getSortorder(){return sortorder;}
    public void setSortorder(int value){this.sortorder = value;}

    /** 栏目移动端图片属性【J】 */
    private String columnimage;
    public String getColumnimage(){return columnimage;}
    public void setColumnimage(String value){this.columnimage = value;}

    /** 是否列表内容属性【J】 */
    private boolean islist;
    public boolean getIslist(){return islist;}
    public void setIslist(boolean value){this.islist = value;}

    /** 是否允许评论属性【J】 */
    private boolean iscomment;
    public boolean getIscomment(){return iscomment;}
    public void setIscomment(boolean value){this.iscomment = value;}

    /** 是否隐藏属性【J】 */
    private boolean isdisplay;
    public boolean getIsdisplay(){return isdisplay;}
    public void setIsdisplay(boolean value){this.isdisplay = value;}

    /** 是否允许内容属性【J】 */
    private boolean iscontent;
    public boolean getIscontent(){return iscontent;}
    public void setIscontent(boolean value){this.iscontent = value;}

    /** 查询条件,JavaBean对象 */
    private SearchParams search;
    /**
     * Built on first access, so callers can chain calls; setSearch(null) leads to a new
     * SearchParams on the next read.
     */
    public SearchParams getSearch() {
        if (this.search == null) {this.search = new SearchParams();}
        return this.search;
    }
    public void setSearch(SearchParams value) {this.search = value;}


    /** 数据处理标志 */
    private DataDeal deal;
    /**
     * OnBeforeSave reads the action from here, so a new DataDeal's default action decides which
     * checks run when none was set.
     */
    public DataDeal getDeal() {
        if (this.deal == null) {this.deal = new DataDeal();}
        return this.deal;
    }
    public void setDeal(DataDeal value) {this.deal = value;}


    /** 选定记录的实体 */
    private SelectBean<ConColumn> item;
    /**
     * Lazily created selection typed to ConColumn, never null from this getter.
     */
    public SelectBean<ConColumn> getItem(){
        if (this.item == null) {this.item = new SelectBean<ConColumn>();}
        return this.item;
    }
    public void setItem(SelectBean<ConColumn> value) {this.item = value;}

}
