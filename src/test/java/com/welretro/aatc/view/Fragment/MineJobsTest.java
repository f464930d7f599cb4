/*
 * Drives the Mine tab of MainActivity and the screens it opens under Robolectric, checking what
 * the user sees and what the services stored. Each test usually logs in through AppHost, opens the
 * tab, taps an entry and follows the activity that the tap started. It then asserts on visible
 * texts, toasts and the latest dialog, and many tests also call the same SOAP services directly to
 * confirm the stored result. The private helpers wrap these repeated steps, and AppHost.settle
 * runs after actions that post work so that its effects exist before the next assertion. Login has
 * to happen before mine() for any view meant for a logged-in user.
 */
package com.welretro.aatc.view.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.util.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welretro.aatc.AppHost;
import com.welretro.aatc.base.App;
import com.welretro.aatc.model.entity.ExpApply;
import com.welretro.aatc.model.entity.WorkTaskWork;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.service.EntService;
import com.welretro.aatc.service.ExpService;
import com.welretro.aatc.service.WorkService;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Activity.ApplyEntCustActivity;
import com.welretro.aatc.view.Activity.ApplyEntCustListActivity;
import com.welretro.aatc.view.Activity.ApplyExpActivity;
import com.welretro.aatc.view.Activity.ApplyExpListActivity;
import com.welretro.aatc.view.Activity.ConnDetailActivity;
import com.welretro.aatc.view.Activity.ConnDetailSimpleActivity;
import com.welretro.aatc.view.Activity.ExpDetailActivity;
import com.welretro.aatc.view.Activity.IdentityCheckActivity;
import com.welretro.aatc.view.Activity.MainActivity;
import com.welretro.aatc.view.Activity.MyAnswerActivity;
import com.welretro.aatc.view.Activity.MyArticleActivity;
import com.welretro.aatc.view.Activity.MyAttentionActivity;
import com.welretro.aatc.view.Activity.MyCollectionActivity;
import com.welretro.aatc.view.Activity.MyEntDetailActivity;
import com.welretro.aatc.view.Activity.MyEnterActivity;
import com.welretro.aatc.view.Activity.MyEnterCustActivity;
import com.welretro.aatc.view.Activity.MyQuestionActivity;
import com.welretro.aatc.view.Activity.MyShareActivity;
import com.welretro.aatc.view.Activity.MyWorkTaskActivity;
import com.welretro.aatc.view.Activity.MyWorkTaskDetailActivity;
import com.welretro.aatc.view.Activity.MyWorkTrainActivity;
import com.welretro.aatc.view.Activity.QaDetailActivity;
import com.welretro.aatc.view.Activity.SettingActivity;
import com.welretro.aatc.view.LoginActivity.StartActivity;
import com.welretro.aatc.view.LoginActivity.UserInfoGuideActiviy;
import com.welretro.resources.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 41-55: the Mine tab of MainActivity and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each activity launched afterwards and each direct service
        // call in the test reach the same backend.
        AppHost.pointAppAtBackend();
    }

    /** 41, and the tab's gate: a guest is sent to the login screen; logged in, the header shows the user and the avatar opens the settings. */
    @Test
    public void profileHeaderAndSettings() throws Exception {
        // Launched before AppHost.login, so tapping the Mine tab brings up the login prompt
        // instead of the tab's content.
        MainActivity guest = AppHost.launch(MainActivity.class);
        AppHost.click(guest, R.id.navigation_mine);
        // dialogTexts returns the texts in view order: the title, the message, then the two
        // buttons.
        assertEquals(Arrays.asList("我的", "您还未登录，去登录...", "取消", "确定"), dialogTexts());
        // Confirming the prompt records an intent for StartActivity, and getNextStartedActivity
        // reads that recorded intent.
        tapDialogOk();
        assertEquals(StartActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // A new MainActivity is launched after login, so the header is built for the logged-in
        // user and not for the guest screen above.
        AppHost.login();
        MainActivity main = mine();
        List<String> header = AppHost.texts(main);
        // The header list is passed as the failure message, so a failed check prints every text
        // that was on screen.
        assertTrue(header.toString(), header.containsAll(Arrays.asList("示范用户", "138****0000", "我的内容", "我的工作", "我的企业")));
        AppHost.click(main, R.id.icon_user);
        // follow returns the activity that the avatar click started, which is then checked to be
        // the settings screen.
        Activity setting = AppHost.follow(main);
        assertTrue(setting instanceof SettingActivity);
        assertTrue(AppHost.texts(setting).containsAll(Arrays.asList("设置", "修改个人信息", "修改手机号", "退出登录")));
    }

    /** 42 */
    @Test
    public void myArticles() throws Exception {
        Activity list = open("我的文章");
        assertTrue(list instanceof MyArticleActivity);
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("我的文章", "桃树春季修剪方法")));
        // The false flag makes this a plain tap, which opens the detail. The long press below
        // passes true.
        AppHost.tapRow(list, "桃树春季修剪方法", false);
        Activity detail = AppHost.follow(list);
        assertTrue(detail instanceof ConnDetailActivity);
        assertTrue(AppHost.texts(detail).contains("桃树春季修剪方法"));
    }

    /** 43: the list, the detail, and a long-press delete that empties the list. */
    @Test
    public void myQuestionsWithDelete() throws Exception {
        Activity list = open("我的提问");
        assertTrue(list instanceof MyQuestionActivity);
        AppHost.tapRow(list, "水稻叶片发黄是什么原因？", false);
        Activity detail = AppHost.follow(list);
        assertTrue(detail instanceof QaDetailActivity);
        assertTrue(AppHost.texts(detail).contains("水稻叶片发黄是什么原因？"));

        // The list activity is still held after the detail was followed, so the long press reaches
        // the same row on the same list.
        AppHost.tapRow(list, "水稻叶片发黄是什么原因？", true);
        assertEquals(Arrays.asList("删除", "确认删除", "取消", "确定"), dialogTexts());
        tapDialogOk();
        assertEquals("删除成功...", AppHost.toast());
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).contains("暂无数据"));
        // Looking up record 9 directly now fails, which shows that the delete reached the backend
        // and did not only clear the list.
        assertFalse(call(SoapProvider.create(ConService.class).GetConBase("", 9)).success);
    }

    /** 44 */
    @Test
    public void myAnswersWithDelete() throws Exception {
        Activity list = open("我的回答");
        assertTrue(list instanceof MyAnswerActivity);
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("可适量换水并施用微生物制剂调水。", "鱼塘水发绿怎么处理？")));
        AppHost.tapRow(list, "可适量换水并施用微生物制剂调水。", false);
        Activity detail = AppHost.follow(list);
        assertTrue(detail instanceof QaDetailActivity);
        assertTrue(AppHost.texts(detail).contains("鱼塘水发绿怎么处理？"));

        AppHost.tapRow(list, "可适量换水并施用微生物制剂调水。", true);
        tapDialogOk();
        assertEquals("删除成功...", AppHost.toast());
        assertTrue(AppHost.texts(list).contains("暂无数据"));
        // Searches customer 10001's comments of type 02. An empty JSON array shows that the
        // deleted answer is gone on the server.
        ReturnValue left = call(SoapProvider.create(ConService.class).SearchConComment("10001", "a.custid = 10001 and a.CommentType = 02", 0, 10));
        assertEquals("[]", JsonUtils.Gson2Json(left.data));
    }

    /** 45: a favourite question opens the Q&A screen, a favourite article of class 04 the simple detail screen. */
    @Test
    public void myFavouritesRouteByClass() throws Exception {
        AppHost.login();
        // Collects record 9 for customer 10001 before the screen opens, so the favourites list
        // holds both a question and an article.
        assertTrue(call(SoapProvider.create(ConService.class).CollectConBase("10001", 9, 2)).success);
        MainActivity main = mine();
        AppHost.tapRow(main, "我的收藏", false);
        Activity list = AppHost.follow(main);
        assertTrue(list instanceof MyCollectionActivity);
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("水稻叶片发黄是什么原因？", "早稻育秧关键技术要点")));
        AppHost.tapRow(list, "水稻叶片发黄是什么原因？", false);
        // Only the class of the started activity is checked, so the same list can then route its
        // second row to the other screen.
        assertTrue(AppHost.follow(list) instanceof QaDetailActivity);
        AppHost.tapRow(list, "早稻育秧关键技术要点", false);
        Activity simple = AppHost.follow(list);
        assertTrue(simple instanceof ConnDetailSimpleActivity);
        assertTrue(AppHost.texts(simple).contains("早稻育秧关键技术要点"));
    }

    /** 46 */
    @Test
    public void myShares() throws Exception {
        Activity list = open("我的分享");
        assertTrue(list instanceof MyShareActivity);
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("早稻育秧关键技术要点", "分享时间：04月02日")));
        AppHost.tapRow(list, "早稻育秧关键技术要点", false);
        Activity detail = AppHost.follow(list);
        assertTrue(detail instanceof ConnDetailActivity);
        assertTrue(AppHost.texts(detail).contains("早稻育秧关键技术要点"));
    }

    /** 47: an expert opens the expert profile; a followed farmer has none. */
    @Test
    public void peopleIFollow() throws Exception {
        AppHost.login();
        // Follows customer 10006 first, so the list mixes a farmer with experts, and the farmer
        // row can be checked for its different handling.
        assertTrue(call(SoapProvider.create(CmsService.class).DealCmsCustFollow("10001", "{\"followcust\":\"10006\"}")).success);
        MainActivity main = mine();
        AppHost.tapRow(main, "我的关注", false);
        Activity list = AppHost.follow(main);
        assertTrue(list instanceof MyAttentionActivity);
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("陈农户", "王专家", "女", "李专家", "男", "13800000002")));
        AppHost.tapRow(list, "李专家", false);
        Activity expert = AppHost.follow(list);
        assertTrue(expert instanceof ExpDetailActivity);
        assertTrue(AppHost.texts(expert).contains("李专家"));
        AppHost.tapRow(list, "陈农户", false);
        // A farmer row starts no activity. The only response is this toast.
        assertEquals("暂无该用户详情", AppHost.toast());
    }

    /** 48: the check screen reloads the user (GetCmsCust) and shows the roles; "info" opens the profile form. */
    @Test
    public void identityCheckAndRoles() throws Exception {
        Activity check = open("身份认证");
        assertTrue(check instanceof IdentityCheckActivity);
        assertTrue(AppHost.texts(check).containsAll(Arrays.asList("张农", "310112198001011234", "种植户", "企业用户")));
        // The check screen stores the user it reloaded on the App. The two models match the two
        // roles asserted as texts above.
        assertEquals(2, ((App) RuntimeEnvironment.getApplication()).getCmsCust().getModels().size());
        AppHost.click(check, R.id.inforel);
        assertTrue(AppHost.follow(check) instanceof UserInfoGuideActiviy);
    }

    /** Picks the entry at index from the list dialog that the view opens. */
    private static void pick(Activity form, int view, int index) {
        // Opening the view shows a list dialog. The item click passes no child view and uses index
        // for both the position and the id.
        AppHost.click(form, view);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        // Lets the work posted by the selection run, so the picked value is on the form before the
        // caller reads or saves it.
        AppHost.settle();
    }

    /**
     * Months follow DatePickerDialog.updateDate and are zero-based. For example, month 6 is stored
     * as 07 and month 2 shows as 03.
     */
    private static void pickDate(Activity form, int view, int year, int month, int day) {
        AppHost.click(form, view);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // Only the positive button delivers the date to the dialog's listener. Updating the picker
        // alone would leave the form unchanged.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
    }

    /** 49: the expert list shows the earlier application; a new technician application is stored and listed under its role. */
    @Test
    public void applyAsExpertOrTechnician() throws Exception {
        Activity check = open("身份认证");
        AppHost.click(check, R.id.exprel);
        Activity experts = AppHost.follow(check);
        assertTrue(experts instanceof ApplyExpListActivity);
        assertTrue(AppHost.texts(experts).containsAll(Arrays.asList("张农", "种植", "2024-02-01", "未通过")));
        // The rejected earlier application opens read-only, and its review note is among the shown
        // texts.
        AppHost.tapRow(experts, "未通过", false);
        Activity old = AppHost.follow(experts);
        assertTrue(AppHost.texts(old).toString(), AppHost.texts(old).contains("请补充职称证明材料"));

        AppHost.click(experts, R.id.line_right);
        Activity form = AppHost.follow(experts);
        assertTrue(form instanceof ApplyExpActivity);
        AppHost.click(form, R.id.expmodelname);
        // Unlike pick, this reads the dialog's list first, so the test can confirm that position 1
        // is labelled 农技人员 before it clicks that position.
        android.widget.ListView models = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("农技人员", ((TextView) models.getChildAt(1)).getText().toString());
        models.performItemClick(models.getChildAt(1), 1, 1);
        AppHost.settle();
        // Title index 6 is stored as code 06 and education index 2 as code 02, as the assertion on
        // the stored record shows.
        pick(form, R.id.exptitlename, 6);
        pick(form, R.id.educationname, 2);
        pickDate(form, R.id.custworkdate, 2010, 6, 1);
        pickDate(form, R.id.trandate, 2026, 2, 2);
        ((EditText) form.findViewById(R.id.applydesc)).setText("申请成为农技人员");
        AppHost.click(form, R.id.btn_save);
        assertEquals("申请已提交，请等待审核", AppHost.toast());
        assertTrue(form.isFinishing());
        // ReturnValue.data is turned into JSON and parsed back as ExpApply. get(0) is the new
        // application and the second entry is the older one, so the new application is listed
        // first.
        List<ExpApply> stored = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(
                call(SoapProvider.create(ExpService.class).GetExpApplyByCust("10001")).data), ExpApply.class);
        assertEquals(2, stored.size());
        assertEquals("03", stored.get(0).getExpmodel());
        assertEquals("申请成为农技人员", stored.get(0).getApplydesc());
        assertEquals(Arrays.asList("06", "研究员", "02", "博士", "2010-07-01"), Arrays.asList(stored.get(0).getExptitle(), stored.get(0).getExptitlename(),
                stored.get(0).getEducation(), stored.get(0).getEducationname(), Utils.dateToString(stored.get(0).getWorkdate(), "yyyy-MM-dd")));
        // Sex and district untouched: the customer's, with their codes; the picked application date is kept.
        assertEquals(Arrays.asList("1", "男", "310112", "闵行区", "2026-03-02"), Arrays.asList(stored.get(0).getCustsex(), stored.get(0).getCustsexname(),
                stored.get(0).getAreaid(), stored.get(0).getAreaname(), Utils.dateToString(stored.get(0).getTrandate(), "yyyy-MM-dd")));

        // The technician list holds only the new pending application. The rejected expert
        // application does not appear here.
        AppHost.click(check, R.id.farmrel);
        Activity technicians = AppHost.follow(check);
        assertTrue(AppHost.texts(technicians).toString(), AppHost.texts(technicians).contains("待审核"));
        assertFalse(AppHost.texts(technicians).contains("未通过"));
        AppHost.tapRow(technicians, "待审核", false);
        assertTrue(AppHost.texts(AppHost.follow(technicians)).containsAll(Arrays.asList("男", "闵行区")));
        AppHost.click(technicians, R.id.line_right);
        Activity again = AppHost.follow(technicians);
        // Area index 9 gives 嘉定区. Saving is still refused, because a pending application already
        // exists for this customer.
        pick(again, R.id.areaname, 9);
        assertEquals("嘉定区", ((TextView) again.findViewById(R.id.areaname)).getText().toString());
        AppHost.click(again, R.id.btn_save);
        assertEquals("您已有待审核的申请", AppHost.toast());
    }

    /** 50: an enterprise must be picked (searchable picker fragment), then the application is stored and listed. */
    @Test
    public void applyToJoinAnEnterprise() throws Exception {
        Activity check = open("身份认证");
        AppHost.click(check, R.id.entrel);
        Activity list = AppHost.follow(check);
        assertTrue(list instanceof ApplyEntCustListActivity);
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("闵行蔬菜科研示范园", "待审核")));
        AppHost.click(list, R.id.line_right);
        Activity form = AppHost.follow(list);
        assertTrue(form instanceof ApplyEntCustActivity);
        // Saving before an enterprise is picked is rejected with a toast, and the form stays open.
        AppHost.click(form, R.id.btn_save);
        assertEquals("请选择您的企业...", AppHost.toast());

        AppHost.click(form, R.id.entname);
        assertTrue(AppHost.texts(form).containsAll(Arrays.asList("松江稻米种植合作社", "崇明生态农资服务社", "闵行蔬菜科研示范园")));
        ((SearchView) form.findViewById(R.id.search)).setQuery("崇明", true);
        AppHost.settle();
        assertFalse(AppHost.texts(form).contains("松江稻米种植合作社"));
        AppHost.tapRow(form, "崇明生态农资服务社", false);
        assertEquals("崇明生态农资服务社", ((TextView) form.findViewById(R.id.entname)).getText().toString());
        AppHost.click(form, R.id.btn_save);
        assertEquals("申请已提交，请等待审核", AppHost.toast());
        // Searches the applications of customer 10001 for enterprise E0002, with offset 0 and a
        // page size of 1000 so that one page covers them all.
        String stored = JsonUtils.Gson2Json(call(SoapProvider.create(EntService.class).SearchEntCustApply("10001", "E0002", "", 0, 1000)).data);
        assertTrue(stored, stored.contains("崇明生态农资服务社"));
        AppHost.click(check, R.id.entrel);
        list = AppHost.follow(check);
        // With no date picked, the new application is listed with the current date as formatted by
        // Utils.getNowDate(2).
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("崇明生态农资服务社", "闵行蔬菜科研示范园", Utils.getNowDate(2))));
        // A picked application date is kept.
        AppHost.click(list, R.id.line_right);
        form = AppHost.follow(list);
        // Month 2 is zero-based, so the listed application date shows month 03.
        pickDate(form, R.id.applydate, 2026, 2, 2);
        AppHost.click(form, R.id.entname);
        AppHost.tapRow(form, "闵行蔬菜科研示范园", false);
        AppHost.click(form, R.id.btn_save);
        assertEquals("申请已提交，请等待审核", AppHost.toast());
        AppHost.click(check, R.id.entrel);
        assertTrue(AppHost.texts(AppHost.follow(check)).contains("2026-03-02"));
    }

    /** 51: the pending-task badges, the list, the detail and a completion report. */
    @Test
    public void myWorkTasks() throws Exception {
        AppHost.login();
        // Built through a Robolectric controller instead of AppHost.launch, so that the test can
        // pause and resume the same instance below.
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = host.get();
        AppHost.settle();
        AppHost.click(main, R.id.navigation_mine);
        // The tab badge counts the two pending tasks as soon as the Mine tab opens.
        assertEquals("2", ((TextView) main.findViewById(R.id.menu_text)).getText().toString());
        AppHost.settle();
        assertEquals(View.VISIBLE, AppHost.row(main.getWindow().getDecorView(), "工作任务").findViewById(R.id.task_cont).getVisibility());
        // A pause and resume makes the tab refresh. The row badge must still be visible afterwards
        // and still read 2.
        host.pause().resume();
        AppHost.settle();
        TextView badge = AppHost.row(main.getWindow().getDecorView(), "工作任务").findViewById(R.id.task_cont);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        AppHost.tapRow(main, "工作任务", false);
        Activity list = AppHost.follow(main);
        assertTrue(list instanceof MyWorkTaskActivity);
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("病虫害田间调查", "上报春播面积", "参加农技培训", "已完成")));
        AppHost.tapRow(list, "病虫害田间调查", false);
        Activity detail = AppHost.follow(list);
        assertTrue(detail instanceof MyWorkTaskDetailActivity);
        assertTrue(AppHost.texts(detail).containsAll(Arrays.asList("病虫害田间调查", "任务类型：田间调查", "上报")));
        // Saving empty feedback is rejected with a toast before anything is reported.
        AppHost.click(detail, R.id.btn_save);
        assertEquals("请填写任务反馈...", AppHost.toast());
        ((EditText) detail.findViewById(R.id.copy_wechat)).setText("本周稻飞虱百丛虫量 120 头。");
        AppHost.click(detail, R.id.btn_save);
        assertEquals("上报成功！", AppHost.toast());
        // Reads task T0002's work record straight from WorkService to confirm that both the
        // feedback text and the reported flag were stored.
        WorkTaskWork work = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(call(SoapProvider.create(WorkService.class)
                .SearchWorkTaskWork("10001", "a.taskid = 'T0002'", 0, 1)).data), WorkTaskWork.class).get(0);
        assertEquals("本周稻飞虱百丛虫量 120 头。", work.getFinishcontent());
        assertTrue(work.getIsreport());
        // Opening the same row again builds a fresh detail, which now shows the feedback and the
        // reported state.
        AppHost.tapRow(list, "病虫害田间调查", false);
        assertTrue(AppHost.texts(AppHost.follow(list)).containsAll(Arrays.asList("本周稻飞虱百丛虫量 120 头。", "已上报")));
    }

    /** 52 */
    @Test
    public void myTrainings() throws Exception {
        Activity list = open("我的培训");
        assertTrue(list instanceof MyWorkTrainActivity);
        // Only trainings the user signed up for are listed, so a training without a sign-up must
        // not appear.
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("设施蔬菜病害诊断培训", "03-05 至 03-05", "人数：30/30", "已报名")));
        assertFalse(AppHost.texts(list).contains("水稻绿色栽培现场培训"));
    }

    /** 53 */
    @Test
    public void myEnterpriseAndItsDetail() throws Exception {
        Activity list = open("我的企业");
        assertTrue(list instanceof MyEnterActivity);
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("松江稻米种植合作社", "周社长")));
        ((SmartRefreshLayout) list.findViewById(R.id.my_refreshLayout)).autoLoadMore();
        AppHost.settle();
        assertEquals(1, Collections.frequency(AppHost.texts(list), "松江稻米种植合作社"));
        AppHost.tapRow(list, "松江稻米种植合作社", false);
        Activity detail = AppHost.follow(list);
        assertTrue(detail instanceof MyEntDetailActivity);
        assertTrue(AppHost.texts(detail).containsAll(Arrays.asList("松江稻米种植合作社", "以优质稻米种植为主的示范基地。", "水稻种植、稻米加工",
                "周社长", "021-57000001", "上海市松江区泖港镇示范路1号")));
    }

    /** 54 */
    @Test
    public void myEnterpriseStaff() throws Exception {
        Activity list = open("企业人员");
        assertTrue(list instanceof MyEnterCustActivity);
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("示范用户", "13800000000", "陈农户", "13800000006")));
    }

    /** 55: the entries the code answers with "敬请期待" (orders, to-do items, enterprise certification) are not offered in the menus. */
    @Test
    public void comingSoonEntriesAreNotOffered() {
        AppHost.login();
        List<String> shown = AppHost.texts(mine());
        assertTrue(shown.containsAll(Arrays.asList("我的文章", "我的提问", "我的回答", "我的收藏", "我的分享", "我的关注",
                "身份认证", "工作任务", "我的培训", "我的企业", "企业人员")));
        // Each entry name is the failure message, so a failure names the entry that was offered.
        for (String comingSoon : new String[]{"我的订单", "待办事项", "企业认证"}) {
            assertFalse(comingSoon, shown.contains(comingSoon));
        }
    }

    // ---------------------------------------------------------------------------------------------

    private MainActivity mine() {
        // Launches a new MainActivity on each call. Whether the tab shows the guest prompt depends
        // on whether login happened first.
        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.click(main, R.id.navigation_mine);
        return main;
    }

    /** Logs in, opens the Mine tab and taps the entry; answers the screen it opened. */
    private Activity open(String entry) throws Exception {
        // Always logs in first, so every screen opened here sees the logged-in user.
        AppHost.login();
        MainActivity main = mine();
        AppHost.tapRow(main, entry, false);
        Activity next = AppHost.follow(main);
        // The entry name is the failure message when the tap starts no activity.
        assertNotNull(entry, next);
        return next;
    }

    /**
     * toBlocking().first() waits for the Observable's first emission. It throws if the Observable
     * completes without emitting one.
     */
    private static ReturnValue call(rx.Observable<ReturnValue> call) {
        return call.toBlocking().first();
    }

    private static List<String> dialogTexts() {
        // Always reads the most recently shown dialog, so this must be called right after the
        // action that opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return AppHost.texts(dialog.getWindow().getDecorView());
    }

    private static void tapDialogOk() {
        // Clicks the right-hand button of the app's alert layout, which these dialogs label 确定.
        // Then it settles so that the confirm callback's work finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.ui_alert_right).performClick();
        AppHost.settle();
    }
}
