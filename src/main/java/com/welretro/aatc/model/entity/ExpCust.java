/*
 * Carries one expert record, with each coded field paired with a display-name field, plus its
 * detail record, an honour list and the framework's action, search and selection objects.
 * Construction runs OnInit, so text fields start empty, dates start at ToolUtils.GetMinDate() and
 * workyear at 0. Before persisting, a caller sets the action on getDeal() and then calls
 * OnBeforeSave, or OnBeforeStatus for a status-only change. Both return true when something is
 * invalid and put the message into the ErrorMsg they are given. OnProperties supplies the
 * label:field list that OnDebug and OnCompare hand to ToolUtils.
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
 * 专家库
 */
@SuppressWarnings("serial")
public class ExpCust implements BaseBean, Serializable{

	//#region Override Method
	@Override
	public boolean OnBeforeSave(ErrorMsg error){
		// The result works the opposite way to a success flag: true means at least one check
		// failed. Checks do not stop at the first failure, so each failing one calls setErrmsg in
		// turn and rtn stays true.
		boolean rtn = false;
		// Clearing first keeps a message left on the same ErrorMsg by an earlier call from showing
		// when every check passes.
		error.setErrmsg("");

		//专家编号不能为空
		if (getDeal().getAction() != DataAction.Create.getAction()
				&& ToolUtils.StringIsEmpty(getExpid())) {
			// The id is required for every action except Create, so a record being created may
			// arrive without one.
			error.setErrmsg("专家编号不能为空!" +  ToolUtils.GetNewLines());

			rtn = true;
		}


		//数据状态不为处理和删除时
		if (getDeal().getAction() != DataAction.Deal.getAction()
				&& getDeal().getAction() != DataAction.Delete.getAction()){
			//用户编号不能为空
			if (ToolUtils.StringIsEmpty(getCustid())) {
				// This block and the combo checks below run for every action except Deal and
				// Delete, so those two actions are held only to the expid check above.
				error.setErrmsg("用户编号不能为空!" +  ToolUtils.GetNewLines());

				rtn = true;
			}
			//真实姓名不能为空
			if (ToolUtils.StringIsEmpty(getCustname())) {
				error.setErrmsg("真实姓名不能为空!" +  ToolUtils.GetNewLines());

				rtn = true;
			}
			//专家类别不能为空
			if (ToolUtils.CheckComboValue(getExpmodel())){
				// Each of the seven combo-coded fields (expmodel, exptype, political, custsex,
				// exptitle, expstatus, explevel) is rejected when ToolUtils.CheckComboValue
				// returns true for it. Only the code fields are checked, never their matching name
				// fields.
				error.setErrmsg("请选择专家类别!" +  ToolUtils.GetNewLines());

				rtn = true;
			}
			//专家类型不能为空
			if (ToolUtils.CheckComboValue(getExptype())){
				error.setErrmsg("请选择专家类型!" +  ToolUtils.GetNewLines());

				rtn = true;
			}
			//政治面貌不能为空
			if (ToolUtils.CheckComboValue(getPolitical())){
				error.setErrmsg("请选择政治面貌!" +  ToolUtils.GetNewLines());

				rtn = true;
			}
			//性别不能为空
			if (ToolUtils.CheckComboValue(getCustsex())){
				error.setErrmsg("请选择性别!" +  ToolUtils.GetNewLines());

				rtn = true;
			}
			//职称不能为空
			if (ToolUtils.CheckComboValue(getExptitle())){
				error.setErrmsg("请选择职称!" +  ToolUtils.GetNewLines());

				rtn = true;
			}
			//专家状态不能为空
			if (ToolUtils.CheckComboValue(getExpstatus())){
				error.setErrmsg("请选择专家状态!" +  ToolUtils.GetNewLines());

				rtn = true;
			}
			//职称级别不能为空
			if (ToolUtils.CheckComboValue(getExplevel())){
				error.setErrmsg("请选择职称级别!" +  ToolUtils.GetNewLines());

				rtn = true;
			}
		}

		return rtn;
	}

	/**
	 * Narrower check for a status change: it ignores the deal action and always requires both
	 * expid and a selected expstatus. It returns true with a message when either check fails,
	 * using the same clear-then-set pattern as OnBeforeSave.
	 */
	public boolean OnBeforeStatus(ErrorMsg error){
		boolean rtn = false;
		error.setErrmsg("");

		//专家编号不能为空
		if (ToolUtils.StringIsEmpty(getExpid())) {
			error.setErrmsg("专家编号不能为空!" +  ToolUtils.GetNewLines());

			rtn = true;
		}

		//专家状态不能为空
		if (ToolUtils.CheckComboValue(getExpstatus())){
			error.setErrmsg("请选择专家状态!" +  ToolUtils.GetNewLines());

			rtn = true;
		}


		return rtn;
	}

	@Override
	public String OnDebug(){
		// Formats only the fields named in OnProperties, labelled with the text before each colon.
		return ToolUtils.DebugProperty(this, OnProperties());
	}

	@Override
	public String OnCompare(BaseBean adapter){
		// Compares adapter with this bean over the OnProperties list. explevel, political,
		// workdate and most of the name fields are not in that list.
		return ToolUtils.CompareProperty(adapter, this, OnProperties());
	}

	@Override
	public String[] OnProperties(){
		// Each entry is a display label, a colon, then a field name. Nothing ties the string to
		// the field, so renaming a field means editing the text here as well.
		return new String[]{
				"专家编号:expid",
				"用户编号:custid",
				"真实姓名:custname",
				"专家类别:expmodel",
				"专家类型:exptype",
				"形象照片:expimage",
				"性别:custsex",
				"出生年月:birthdate",
				"省份编号:provid",
				"省份名称:provname",
				"城市编号:cityid",
				"城市名称:cityname",
				"县区编号:areaid",
				"收货人县区:areaname",
				"从业年限:workyear",
				"工作单位:custdept",
				"职称:exptitle",
				"邮箱:custemail",
				"专家状态:expstatus",
				"入库日期:trandate",
				"入库人:tranuser"
				};
	}

	@Override
	public String[] OnExclusions(){
		// Lists the three framework helper properties; detail and honors are not among them.
		return new String[]{"deal", "item", "search"};
	}

	@Override
	public void OnInit(){
		// Runs from the constructor. projectexperience and sortOrder are not assigned here, so
		// they stay null while every other String starts empty.
		expid = "";
		custid = "";
		custname = "";
		expmodel = "";
		expmodelname = "";
		exptype = "";
		exptypename = "";
		expimage = "";
		custsex = "";
		custsexname = "";
		// Dates get ToolUtils' minimum date instead of null, so they can be read without null
		// checks until a setter stores null.
		birthdate = ToolUtils.GetMinDate();
		provid = "";
		provname = "";
		cityid = "";
		cityname = "";
		areaid = "";
		areaname = "";
		workyear = 0;
		custdept = "";
		exptitle = "";
		exptitlename = "";
		custemail = "";
		expstatus = "";
		explevel = "";
		explevelname = "";
		workdate = ToolUtils.GetMinDate();
		political = "";
		politicalname = "";
		workpost = "";
		deptaddress = "";
		technicatitle = "";
		education = "";
		educationname = "";
		custmajor = "";
		socialpost = "";
		workexperience = "";
		papers = "";
		expstatusname = "";
		trandate = ToolUtils.GetMinDate();
		tranuser = "";
		tranusername = "";
	}
	//#endregion
	
	//#region 扩展子类
	private ExpCustDetail detail;
	/**
	 * Created on first access, so this getter returns a detail even after setDetail(null). A new
	 * detail starts with empty expid and custid; nothing here copies them from this record.
	 */
	public ExpCustDetail getDetail() {
		if (detail == null) {
			detail = new ExpCustDetail();
		}
		return detail;
	}
	public void setDetail(ExpCustDetail detail) {
		this.detail = detail;
	}
	
	/**
	 * The list itself is returned, so callers add honours through getHonors().add(...) and this
	 * bean keeps them.
	 */
	private List<ExpHonor> honors;
	public List<ExpHonor> getHonors() {
		if (honors == null) {
			honors = new ArrayList<ExpHonor>();
		}
		return honors;
	}
	public void setHonors(List<ExpHonor> honors) {
		this.honors = honors;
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
	// 真实姓名
	private String	custname;
	public String getCustname(){
		return custname;
	}

	public void setCustname(String custname){
		this.custname = custname;
	}
	// 专家类别
	private String	expmodel;
	public String getExpmodel(){
		return expmodel;
	}

	public void setExpmodel(String expmodel){
		this.expmodel = expmodel;
	}
	// 专家类别名称
	private String expmodelname;
	public String getExpmodelname() {
		return expmodelname;
	}
	public void setExpmodelname(String expmodelname) {
		this.expmodelname = expmodelname;
	}
	// 专家类型
	private String	exptype;
	public String getExptype(){
		return exptype;
	}

	public void setExptype(String exptype){
		this.exptype = exptype;
	}
	// 专家类型名称
	private String exptypename;
	public String getExptypename() {
		return exptypename;
	}
	public void setExptypename(String exptypename) {
		this.exptypename = exptypename;
	}
	// 政治面貌
	private String	political;
	public String getPolitical(){
		return political;
	}

	public void setPolitical(String political){
		this.political = political;
	}
	// 政治面貌名称
	private String politicalname;
	public String getPoliticalname() {
		return politicalname;
	}
	public void setPoliticalname(String politicalname) {
		this.politicalname = politicalname;
	}
	// 形象照片
	private String	expimage;
	public String getExpimage(){
		return expimage;
	}

	public void setExpimage(String expimage){
		this.expimage = expimage;
	}
	// 性别
	private String	custsex;
	public String getCustsex(){
		return custsex;
	}

	public void setCustsex(String custsex){
		this.custsex = custsex;
	}
	// 性别名称
	private String custsexname;
	public String getCustsexname() {
		return custsexname;
	}
	public void setCustsexname(String custsexname) {
		this.custsexname = custsexname;
	}
	// 出生年月
	private Date	birthdate;
	public Date getBirthdate(){
		return birthdate;
	}

	public void setBirthdate(Date birthdate){
		this.birthdate = birthdate;
	}
	// 省份编号
	private String	provid;
	public String getProvid(){
		return provid;
	}

	public void setProvid(String provid){
		this.provid = provid;
	}
	// 省份名称
	private String	provname;
	public String getProvname(){
		return provname;
	}

	public void setProvname(String provname){
		this.provname = provname;
	}
	// 城市编号
	private String	cityid;
	public String getCityid(){
		return cityid;
	}

	public void setCityid(String cityid){
		this.cityid = cityid;
	}
	// 城市名称
	private String	cityname;
	public String getCityname(){
		return cityname;
	}

	public void setCityname(String cityname){
		this.cityname = cityname;
	}
	// 县区编号
	private String	areaid;
	public String getAreaid(){
		return areaid;
	}

	public void setAreaid(String areaid){
		this.areaid = areaid;
	}
	// 收货人县区
	private String	areaname;
	public String getAreaname(){
		return areaname;
	}

	public void setAreaname(String areaname){
		this.areaname = areaname;
	}
	// 专家级别
	private String	explevel;
	public String getExplevel(){
		return explevel;
	}

	public void setExplevel(String explevel){
		this.explevel = explevel;
	}
	/**
	 * Second spelling of the explevel accessors. Both pairs read and write the same field, so
	 * either property name reaches one value.
	 */
	public String getExpLevel() {
		return explevel;
	}
	public void setExpLevel(String expLevel) {
		this.explevel = expLevel;
	}
	// 专家级别名称
	private String explevelname;
	public String getExplevelname() {
		return explevelname;
	}
	public void setExplevelname(String explevelname) {
		this.explevelname = explevelname;
	}
	/**
	 * Same pattern as getExpLevel: an alternate spelling backed by the single explevelname field.
	 */
	public String getExpLevelname() {
		return explevelname;
	}
	public void setExpLevelname(String expLevelname) {
		this.explevelname = expLevelname;
	}
	// 从业年限
	private int workyear;
	/**
	 * Whole years, 0 after OnInit; neither the setter nor OnBeforeSave checks the range.
	 */
	public int getWorkyear() {
		return workyear;
	}
	public void setWorkyear(int workyear) {
		this.workyear = workyear;
	}
	// 工作日期
	private Date workdate;
	/**
	 * getWorkDate/setWorkDate and getWorkdate/setWorkdate share the one workdate field.
	 */
	public Date getWorkDate() {
		return workdate;
	}
	public void setWorkDate(Date workDate) {
		this.workdate = workDate;
	}
	public Date getWorkdate() {
		return workdate;
	}
	public void setWorkdate(Date workdate) {
		this.workdate = workdate;
	}
	// 工作岗位
	private String	workpost;
	public String getWorkpost(){
		return workpost;
	}

	public void setWorkpost(String workpost){
		this.workpost = workpost;
	}
	// 单位地址
	private String	deptaddress;
	public String getDeptaddress(){
		return deptaddress;
	}

	public void setDeptaddress(String deptaddress){
		this.deptaddress = deptaddress;
	}
	// 工作单位
	private String	custdept;
	public String getCustdept(){
		return custdept;
	}

	public void setCustdept(String custdept){
		this.custdept = custdept;
	}
	// 职称
	private String	exptitle;
	public String getExptitle(){
		return exptitle;
	}

	public void setExptitle(String exptitle){
		this.exptitle = exptitle;
	}
	// 职称名称
	private String exptitlename;
	public String getExptitlename() {
		return exptitlename;
	}
	public void setExptitlename(String exptitlename) {
		this.exptitlename = exptitlename;
	}
	// 技术职称
	private String	technicatitle;
	public String getTechnicatitle(){
		return technicatitle;
	}

	public void setTechnicatitle(String technicatitle){
		this.technicatitle = technicatitle;
	}
	// 学历
	private String	education;
	public String getEducation(){
		return education;
	}

	public void setEducation(String education){
		this.education = education;
	}
	// 学历名称
	private String educationname;
	public String getEducationname() {
		return educationname;
	}
	public void setEducationname(String educationname) {
		this.educationname = educationname;
	}
	// 专业
	private String	custmajor;
	public String getCustmajor(){
		return custmajor;
	}

	public void setCustmajor(String custmajor){
		this.custmajor = custmajor;
	}
	// 社会职务
	private String	socialpost;
	public String getSocialpost(){
		return socialpost;
	}

	public void setSocialpost(String socialpost){
		this.socialpost = socialpost;
	}
	// 邮箱
	private String	custemail;
	public String getCustemail(){
		return custemail;
	}

	public void setCustemail(String custemail){
		this.custemail = custemail;
	}
	// 工作经历
	private String	workexperience;
	public String getWorkexperience(){
		return workexperience;
	}

	public void setWorkexperience(String workexperience){
		this.workexperience = workexperience;
	}
	// 项目经验
	private String	projectexperience;
	public String getProjectexperience(){
		return projectexperience;
	}

	public void setProjectexperience(String projectexperience){
		this.projectexperience = projectexperience;
	}
	// 论文成果
	private String	papers;
	public String getPapers(){
		return papers;
	}
	public void setPapers(String papers){
		this.papers = papers;
	}
	// 专家状态
	private String	expstatus;
	public String getExpstatus(){
		return expstatus;
	}

	public void setExpstatus(String expstatus){
		this.expstatus = expstatus;
	}
	// 专家状态名称
	private String expstatusname;
	public String getExpstatusname() {
		return expstatusname;
	}
	public void setExpstatusname(String expstatusname) {
		this.expstatusname = expstatusname;
	}
	// 入库日期
	private Date	trandate;
	public Date getTrandate(){
		return trandate;
	}

	public void setTrandate(Date trandate){
		this.trandate = trandate;
	}
	// 入库人
	private String	tranuser;
	public String getTranuser(){
		return tranuser;
	}

	public void setTranuser(String tranuser){
		this.tranuser = tranuser;
	}
	// 入库人名称
	private String tranusername;
	public String getTranusername() {
		return tranusername;
	}
	public void setTranusername(String tranusername) {
		this.tranusername = tranusername;
	}
	// 排序号
	private Integer sortOrder;
	/**
	 * Boxed and left null by OnInit, unlike workyear, so unboxing it unchecked throws
	 * NullPointerException.
	 */
	public Integer getSortOrder() {
		return sortOrder;
	}
	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}
	
	/**
	 * Holds the action that OnBeforeSave branches on. It is created lazily so validation never
	 * meets a null deal.
	 */
	private DataDeal deal;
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
	
	/**
	 * Typed to ExpCust and created on first access, like deal and search.
	 */
	private SelectBean<ExpCust> item;
	public SelectBean<ExpCust> getItem() {
		if (item == null){
			item = new SelectBean<ExpCust>();
		}
		return item;
	}
	public void setItem(SelectBean<ExpCust> item) {
		this.item = item;
	}
	//#endregion
	
	public ExpCust() {
		// Applies the OnInit defaults. detail, honors, deal, search and item stay null until their
		// getters create them.
		OnInit();
	}
}
