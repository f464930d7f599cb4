/*
 * Holds the detail part of an expert record: ids, name, major and introduction. It follows the
 * same lifecycle as ExpCust. The constructor runs OnInit to empty all five Strings, a caller sets
 * the action on getDeal(), and OnBeforeSave then returns true with a message when validation
 * fails. OnProperties lists all five data fields for OnDebug and OnCompare.
 */
package com.welretro.aatc.model.entity;

import com.calranex.seed.entity.BaseBean;
import com.calranex.seed.entity.ErrorMsg;
import com.calranex.seed.entity.publics.DataDeal;
import com.calranex.seed.entity.publics.SearchParams;
import com.calranex.seed.entity.publics.SelectBean;
import com.calranex.seed.enums.DataAction;
import com.calranex.seed.utils.ToolUtils;

/**
 * 专家库-详情
 */
public class ExpCustDetail implements BaseBean{

	//#region Override Method
	@Override
	public boolean OnBeforeSave(ErrorMsg error){
		// Shorter form of ExpCust's rules: expid is required unless the action is Create, and
		// custid is required unless it is Deal or Delete. custname, custmajor and custintroduce
		// are never checked. true means a failure.
		boolean rtn = false;
		error.setErrmsg("");

		//专家编号不能为空
		if (getDeal().getAction() != DataAction.Create.getAction()
				&& ToolUtils.StringIsEmpty(getExpid())) {
			error.setErrmsg("专家编号不能为空!" +  ToolUtils.GetNewLines());

			rtn = true;
		}


		//数据状态不为处理和删除时
		if (getDeal().getAction() != DataAction.Deal.getAction()
				&& getDeal().getAction() != DataAction.Delete.getAction()){
			//用户编号不能为空
			if (ToolUtils.StringIsEmpty(getCustid())) {
				error.setErrmsg("用户编号不能为空!" +  ToolUtils.GetNewLines());

				rtn = true;
			}
		}

		return rtn;
	}

	@Override
	public String OnDebug(){
		return ToolUtils.DebugProperty(this, OnProperties());
	}

	@Override
	public String OnCompare(BaseBean adapter){
		// The cast throws ClassCastException when adapter is any other BaseBean type, so only
		// another ExpCustDetail may be passed.
		return ToolUtils.CompareProperty((ExpCustDetail)adapter, this, OnProperties());
	}

	@Override
	public String[] OnProperties(){
		return new String[]{
				"专家编号:expid",
				"用户编号:custid",
				"用户名:custname",
				"专业方向:custmajor",
				"个人介绍:custintroduce"
				};
	}

	@Override
	public String[] OnExclusions(){
		// The same three helper names ExpCust excludes.
		return new String[]{"deal", "item", "search"};
	}

	@Override
	public void OnInit(){
		expid = "";
		custid = "";
		custname = "";
		custmajor = "";
		custintroduce = "";
	}
	//#endregion
    
	//#region base
	// 专家编号
	private String	expid;
	public String getExpid(){
		return expid;
	}

	public void setExpid(String expid){
		this.expid = expid;
	}
	// 用户编号
	private String	custid;
	public String getCustid(){
		return custid;
	}

	public void setCustid(String custid){
		this.custid = custid;
	}
	// 用户名
	private String	custname;
	public String getCustname(){
		return custname;
	}

	public void setCustname(String custname){
		this.custname = custname;
	}
	// 专业方向
	private String	custmajor;
	public String getCustmajor(){
		return custmajor;
	}

	public void setCustmajor(String custmajor){
		this.custmajor = custmajor;
	}
	// 个人介绍
	private String	custintroduce;
	public String getCustintroduce(){
		return custintroduce;
	}

	public void setCustintroduce(String custintroduce){
		this.custintroduce = custintroduce;
	}
	
	private DataDeal deal;
	/**
	 * Created on first access, so OnBeforeSave can read the action without a null check.
	 */
	public DataDeal getDeal() {
		if (deal == null){
			deal = new DataDeal();
		}
		return deal;
	}
	public void setDeal(DataDeal deal) {
		this.deal = deal;
	}

	private SearchParams search;
	public SearchParams getSearch() {
		if (search == null){
			search = new SearchParams();
		}
		return search;
	}
	public void setSearch(SearchParams search) {
		this.search = search;
	}
	
	private SelectBean<ExpCustDetail> item;
	public SelectBean<ExpCustDetail> getItem() {
		if (item == null){
			item = new SelectBean<ExpCustDetail>();
		}
		return item;
	}
	public void setItem(SelectBean<ExpCustDetail> item) {
		this.item = item;
	}
	//#endregion
	
	public ExpCustDetail() {
		OnInit();
	}
}
