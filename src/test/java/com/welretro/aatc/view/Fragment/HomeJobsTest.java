/*
 * Drives the Home tab's features from HomeFragment in MainActivity through Robolectric and checks
 * what each screen shows and what it starts. Each test first acts as a guest and checks the login
 * dialog, then logs in and relaunches MainActivity, because a running screen keeps the account it
 * was built with. Screens are reached by tapping visible text with tap() and find(), and the next
 * screen comes from AppHost.follow() or from next(), which only reads the started intent. Backend
 * state is read and written through the SOAP services (likes, follows, sign-ups, new bulletins),
 * so an assertion can check the backend record as well as the UI.
 */
package com.welretro.aatc.view.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.amap.api.maps.MapView;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welretro.aatc.AppHost;
import com.welretro.aatc.base.App;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.CmsCustFollow;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.WorkEventSign;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.service.WorkService;
import com.welretro.aatc.view.Activity.ConnDetailActivity;
import com.welretro.aatc.view.Activity.ConnDetailSimpleActivity;
import com.welretro.aatc.view.Activity.MainActivity;
import com.welretro.aatc.view.Activity.PestIntelligenceActivity;
import com.welretro.aatc.view.Activity.PestIntelligenceDetailActivity;
import com.welretro.aatc.view.Activity.QaDetailActivity;
import com.welretro.aatc.view.Activity.QrcodeActivity;
import com.welretro.aatc.view.Activity.QualityBrandDetailActivity;
import com.welretro.aatc.view.Activity.WorkNoticeDetailActivity;
import com.welretro.aatc.view.LoginActivity.StartActivity;
import com.welretro.aatc.view.LoginActivity.UserInfoGuideActiviy;
import com.welretro.resources.R;

import cn.jzvd.JzvdStd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab's jobs (13-21), each from HomeFragment inside MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Decoding hint for ZXing: PURE_BARCODE tells QRCodeReader that the bitmap holds only an
     * unrotated code, so it reads the code without first searching the image for it.
     */
    private static final Map<DecodeHintType, Object> PURE = Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE);

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the app and the test's own service calls reach the same
        // backend.
        AppHost.pointAppAtBackend();
    }

    /** Job 13: the dashboard's sections from the stand-in, pull to refresh, and the notices once logged in. */
    @Test
    public void dashboardShowsSectionsRefreshesAndNotices() throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class);
        HomeFragment home = home(main);
        List<String> shown = AppHost.texts(main);
        assertTrue(shown.containsAll(Arrays.asList("松江稻米", "崇明农资", "李专家", "王专家", "赵专家",
                "水稻叶片发黄是什么原因？", "鱼塘水发绿怎么处理？", "早稻育秧关键技术要点", "设施蔬菜春季管理", "暂无通知")));
        // Three demo bases fill the two-row grid evenly: the third is left for the bases list.
        assertFalse(shown.contains("闵行蔬菜"));
        assertFalse(shown.contains("奉贤农经"));
        assertFalse(shown.contains("孙专家"));
        // A guest has no unread count, so the badge is hidden and not shown as zero.
        assertEquals(View.GONE, home.notificationsNumber.getVisibility());
        ViewPager banner = (ViewPager) home.homeBanner.getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        // The banner keeps a 2:1 shape: a width of 720 requires a height of 360 (integer
        // division).
        assertEquals(home.homeBanner.getWidth() / 2, home.homeBanner.getHeight());
        // Rules out a banner that was never laid out, where a width of 0 would also satisfy the
        // 2:1 check above.
        assertTrue(home.homeBanner.getHeight() > 0);
        home.my_cmsCount.performClick();
        assertLoginGate(main, "您还未登录，去登录...");

        AppHost.login();
        // Relaunches after login, because the MainActivity started as a guest keeps the guest
        // state.
        main = AppHost.launch(MainActivity.class);
        home = home(main);
        assertTrue(AppHost.texts(main).contains("关于开展春季病虫害防治的通知"));
        // The logged-in demo account has two unread notices, and the badge shows that count.
        assertEquals("2", home.notificationsNumber.getText().toString());
        // Adds likes on the backend behind the screen's back, so only a pull-to-refresh can bring
        // the new count of 4 into the row.
        SoapProvider.create(ConService.class).LikeConBase("10006", 2, 2).toBlocking().first();
        home.refreshLayout.autoRefresh();
        AppHost.settle();
        assertEquals("4", ((TextView) row(main, "设施蔬菜春季管理").findViewById(R.id.host_likecount)).getText().toString());

        banner = (ViewPager) home.homeBanner.getChildAt(0);
        // Clicking the first banner page opens content whose ConBase travels in the CONBASE extra.
        banner.getChildAt(0).performClick();
        assertEquals("桃树春季修剪方法", ((ConBase) next(main).getSerializableExtra("CONBASE")).getContitle());
        tap(main, "关于开展春季病虫害防治的通知");
        // next() reads the intent without driving the new screen, which is enough to check which
        // class would open.
        assertEquals(WorkNoticeDetailActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /** Job 14: the identity QR code for an enterprise member and a personal member; login gate and no certificate. */
    @Test
    public void qrCodeIsMadeFromTheAccount() throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class);
        // A guest tapping the QR entry gets the login dialog instead of the QR screen.
        tap(main, "我的二维码");
        assertLoginGate(main, "您还未登录，去登录...");

        AppHost.login();
        main = AppHost.launch(MainActivity.class);
        tap(main, "我的二维码");
        QrcodeActivity qr = (QrcodeActivity) AppHost.follow(main);
        assertTrue(AppHost.texts(qr).containsAll(Arrays.asList("示范用户", "310***********1234", "913***********001A", "松江稻米种植合作社")));
        // The image holds Base64 text whose fields are joined by &; the first six are the type
        // flag c, the ID number, the name, the mobile, the credit code and the enterprise name,
        // and any fields after them are not compared.
        String[] code = qrText((ImageView) qr.findViewById(R.id.my_ewm)).split("&");
        assertEquals(Arrays.asList("c", "310112198001011234", "示范用户", "13800000000", "91310117000000001A", "松江稻米种植合作社"),
                Arrays.asList(code).subList(0, 6));
        // Polls for up to five seconds of real time, settling the looper on each pass, until the
        // countdown view has text.
        for (long end = System.currentTimeMillis() + 5000; ((TextView) qr.findViewById(R.id.remaintime)).getText().length() == 0 && System.currentTimeMillis() < end; ) {
            AppHost.settle();
        }
        // The pattern accepts 110 to 119 seconds left, so a few seconds of test delay still pass.
        assertTrue(((TextView) qr.findViewById(R.id.remaintime)).getText().toString().matches("（剩余11\\d秒）"));

        // Logs in as a personal member, whose enterprise fields are missing.
        login("13800000006");
        main = AppHost.launch(MainActivity.class);
        tap(main, "我的二维码");
        qr = (QrcodeActivity) AppHost.follow(main);
        assertEquals(View.GONE, qr.findViewById(R.id.c_type).getVisibility());
        // A personal member's code starts with p and fills each missing enterprise field with 空;
        // replaceAll drops a trailing & and digits, so p&…&空&空&42 compares as p&…&空&空.
        assertEquals("p&310117199001016666&陈农户&13800000006&空&空", qrText((ImageView) qr.findViewById(R.id.my_ewm)).replaceAll("&\\d+$", ""));

        // Registers a new account using the code from the verification-code simulation, so this
        // account has no ID details.
        String code1 = (String) SoapProvider.create(CmsService.class).GetVerifyCodeSimulation("13900009999", true, "01").toBlocking().first().data;
        SoapProvider.create(CmsService.class).CustRegister("13900009999", code1, "Abc123", "Abc123", "1").toBlocking().first();
        login("13900009999");
        main = AppHost.launch(MainActivity.class);
        tap(main, "我的二维码");
        qr = (QrcodeActivity) AppHost.follow(main);
        // Without ID details the QR screen opens, shows this toast and then sends the user to
        // UserInfoGuideActiviy.
        assertEquals("请完善您的证件信息！", AppHost.toast());
        assertEquals(UserInfoGuideActiviy.class.getName(), next(qr).getComponent().getClassName());
    }

    /** Job 15: farm news and pest bulletins (column 0401), paging to the end, the detail. */
    @Test
    public void pestBulletinsListPagesAndDetail() throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class);
        tap(main, "虫情测报");
        PestIntelligenceActivity list = (PestIntelligenceActivity) AppHost.follow(main);
        // An exact list, so it checks the order and the absence of extra text: the title, then
        // title, source and date for each of the two seed bulletins.
        assertEquals(Arrays.asList("农情动态", "稻飞虱发生趋势预报", "植保站", "2024-05-10", "小麦赤霉病防控提示", "植保站", "2024-04-20"),
                AppHost.texts(list));
        SmartRefreshLayout pages = list.findViewById(R.id.refreshLayout);
        pages.autoLoadMore();
        AppHost.settle();
        // With only the two seed bulletins, loading more finds nothing and says so in a toast.
        assertEquals("没有更多数据了", AppHost.toast());

        tap(list, "小麦赤霉病防控提示");
        PestIntelligenceDetailActivity detail = (PestIntelligenceDetailActivity) AppHost.follow(list);
        assertEquals(Arrays.asList("病虫情报", "小麦赤霉病防控提示", "植保站", "2024-04-20"), AppHost.texts(detail));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.pest_intelligence_detail_content)).getLastLoadDataWithBaseURL().data.contains("Wheat scab: spray at early flowering."));

        // With more than two pages of bulletins, refresh and load-more show each one once.
        for (int i = 1; i <= 21; i++) {
            ConBase bulletin = new ConBase();
            // Sets the record's deal action to 2 before saving; SaveConBase is given the JSON of
            // the whole bean.
            bulletin.getDeal().setAction(2);
            bulletin.setColumnid("0401");
            bulletin.setContitle("虫情测报第" + i + "期");
            SoapProvider.create(ConService.class).SaveConBase("10002", JsonUtils.getJsonFromBean(bulletin)).toBlocking().first();
        }
        // A refresh followed by two load-mores pages through every bulletin.
        pages.autoRefresh();
        AppHost.settle();
        pages.autoLoadMore();
        AppHost.settle();
        pages.autoLoadMore();
        AppHost.settle();
        List<String> titles = new ArrayList<>();
        for (Object bulletin : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.pest_intelligence_recycler)).getAdapter()).getData()) {
            titles.add(((ConBase) bulletin).getContitle());
        }
        // Together with the size check below, this proves that each of the 23 titles appears
        // exactly once: a page appended twice would leave the set at 23 but raise the list above
        // 23.
        assertEquals(23, new HashSet<>(titles).size());
        assertEquals(23, titles.size());
    }

    /** Job 16: the training videos, a video's detail with its read count, and like / unlike (login-gated). */
    @Test
    public void trainingVideoDetailCountsReadsAndLikes() throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class);
        tap(main, "科技培训");
        Activity train = AppHost.follow(main);
        assertTrue(AppHost.texts(train).containsAll(Arrays.asList("视频培训", "线下活动", "Greenhouse drip irrigation", "水稻机插秧操作培训")));
        // row() climbs from the title text to its list row, where the inline player lives.
        JzvdStd player = (JzvdStd) row(train, "水稻机插秧操作培训").findViewById(R.id.player_view);
        assertTrue(player.isShown());
        assertEquals("http://media.example:65100/welretro/file/video/rice-transplant.mp4", player.jzDataSource.getCurrentUrl());
        tap(train, "水稻机插秧操作培训");
        Activity detail = AppHost.follow(train);
        assertTrue(AppHost.texts(detail).containsAll(Arrays.asList("视频详情", "水稻机插秧操作培训", "李专家", "2024-01-10", "200", "10")));
        assertTrue(detail.findViewById(R.id.videoplayer).isShown());
        // The like control shows the like count, so it is tapped by that text, 10 here.
        tap(detail, "10");
        assertLoginGate(detail, "请登陆后点赞");

        AppHost.login();
        main = AppHost.launch(MainActivity.class);
        tap(main, "科技培训");
        train = AppHost.follow(main);
        tap(train, "水稻机插秧操作培训");
        detail = AppHost.follow(train);
        // The guest visit and this visit raise the backend's count from 200 to 201, and the detail
        // shows the new value.
        assertEquals("201", text(detail, R.id.viewcount));
        tap(detail, "10");
        assertEquals("已点赞", AppHost.toast());
        assertEquals("11", text(detail, R.id.likecount));
        // con(12) reads the backend record, so the like is checked on the server as well as on
        // screen.
        assertEquals(11, con(12).getLikecount());
        assertEquals(201, con(12).getViewcount());
        // The control now reads 11; tapping it again removes the like.
        tap(detail, "11");
        assertEquals("已取消点赞", AppHost.toast());
        assertEquals(10, con(12).getLikecount());
    }

    /** Job 17: the offline events, a detail (login-gated), the sign-up form with its checks, and the signed state. */
    @Test
    public void offlineEventSignUp() throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class);
        tap(main, "科技培训");
        Activity train = AppHost.follow(main);
        assertTrue(AppHost.texts(train).containsAll(Arrays.asList("水稻绿色栽培现场培训", "人数：12/50", "报名中", "设施蔬菜病害诊断培训", "已结束")));
        // This event is not in the list at all.
        assertFalse(AppHost.texts(train).contains("农机安全操作培训"));
        tap(train, "水稻绿色栽培现场培训");
        assertLoginGate(train, "请登陆后查看详情");

        AppHost.login();
        main = AppHost.launch(MainActivity.class);
        tap(main, "科技培训");
        train = AppHost.follow(main);
        tap(train, "设施蔬菜病害诊断培训");
        Activity detail = AppHost.follow(train);
        // An ended event shows 已结束 on a button that cannot be clicked.
        assertEquals("已结束", text(detail, R.id.btn_save));
        assertFalse(detail.findViewById(R.id.btn_save).isClickable());
        tap(train, "水稻绿色栽培现场培训");
        detail = AppHost.follow(train);
        assertTrue(AppHost.texts(detail).containsAll(Arrays.asList("水稻绿色栽培现场培训", "举办方：上海市农技中心", "时   间： 06-10", "至  06-11", "我要报名")));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.eventcontent)).getLastLoadDataWithBaseURL().data.contains("现场讲解水稻绿色栽培技术"));
        tap(detail, "我要报名");
        Activity form = AppHost.follow(detail);
        assertTrue(AppHost.texts(form).containsAll(Arrays.asList("线下报名表", "示范用户", "310112198001011234", "13800000000", "闵行区")));
        // Submitting with the school and department left empty is refused with the 请完善信息... toast.
        tap(form, "提交报名");
        assertEquals("请完善信息...", AppHost.toast());
        ((EditText) form.findViewById(R.id.custschool)).setText("上海农业学校");
        ((EditText) form.findViewById(R.id.custdept)).setText("松江稻米种植合作社");
        tap(form, "提交报名");
        assertEquals("操作成功，等待审核...", AppHost.toast());
        assertEquals("操作成功，已提交审核", text(form, R.id.btn_save));
        // Reads the sign-up back from the backend for account 10001 and event EV001; get(0) fails
        // if nothing was saved.
        WorkEventSign sign = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(SoapProvider.create(WorkService.class)
                .SearchWorkEventSign("10001", "a.eventid = 'EV001'", 0, 10).toBlocking().first().data), WorkEventSign.class).get(0);
        assertEquals("上海农业学校", sign.getCustschool());
        // A new sign-up is saved with approval status 01.
        assertEquals("01", sign.getApprovalstatus());

        // The training list is still live, so it can be tapped again to reopen the event, which
        // now shows the signed-up state.
        tap(train, "水稻绿色栽培现场培训");
        detail = AppHost.follow(train);
        assertEquals("已报名，等待审核中，点击查看报名信息", text(detail, R.id.btn_save));
        tap(detail, "已报名，等待审核中，点击查看报名信息");
        form = AppHost.follow(detail);
        // Reopening the form for an existing sign-up raises this toast, and the form becomes an
        // edit of the saved entry.
        assertEquals("您已报名", AppHost.toast());
        assertEquals("保存修改", text(form, R.id.btn_save));
        assertEquals("上海农业学校", text(form, R.id.custschool));
    }

    /** Job 18: the experts by type, an expert's profile with its four tabs, its Q&A and articles. */
    @Test
    public void expertsByTypeAndProfileTabs() throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class);
        tap(main, "农技专家");
        Activity list = AppHost.follow(main);
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("全部", "种植", "水产", "畜牧", "农机", "李专家", "王专家")));
        // Picking the 农机 type reloads the list, which then shows 孙专家 but not 李专家.
        tap(list, "农机");
        assertTrue(AppHost.texts(list).contains("孙专家"));
        assertFalse(AppHost.texts(list).contains("李专家"));
        tap(list, "全部");
        tap(list, "李专家");
        Activity profile = AppHost.follow(list);
        List<String> shown = AppHost.texts(profile);
        assertTrue(shown.containsAll(Arrays.asList("Ta的主页", "李专家", "正高级专家", "简介", "问答", "文章", "荣誉",
                "水稻栽培研究员", "松江区农业技术推广站", "长期从事水稻栽培技术推广。", "早稻育秧关键技术要点",
                "上海市农业技术推广先进个人", "市级  2021-12-01", "Rice extension award", "暂无数据")));
        tap(profile, "早稻育秧关键技术要点");
        assertEquals(ConnDetailActivity.class.getName(), next(profile).getComponent().getClassName());

        main = AppHost.launch(MainActivity.class);
        // 赵专家 is shown on the dashboard, so the profile opens from Home without going through the
        // expert list.
        tap(main, "赵专家");
        profile = AppHost.follow(main);
        // (0) is expected among the question's texts on the profile.
        assertTrue(AppHost.texts(profile).containsAll(Arrays.asList("赵专家", "畜牧", "生猪夏季防暑有哪些措施？", "(0)")));
        tap(profile, "生猪夏季防暑有哪些措施？");
        assertEquals(QaDetailActivity.class.getName(), next(profile).getComponent().getClassName());
    }

    /** Job 19: follow and unfollow an expert (and an author), login-gated; the stand-in keeps the follow. */
    @Test
    public void followAndUnfollowExpert() throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class);
        tap(main, "农技专家");
        Activity list = AppHost.follow(main);
        tap(list, "李专家");
        Activity profile = AppHost.follow(list);
        // A guest tapping follow gets the login dialog.
        tap(profile, "+ 关注");
        assertLoginGate(profile, "请登陆后关注");

        AppHost.login();
        main = AppHost.launch(MainActivity.class);
        tap(main, "李专家");
        profile = AppHost.follow(main);
        // The logged-in demo account already follows 李专家.
        assertTrue(AppHost.texts(profile).contains("已关注"));
        tap(profile, "已关注");
        assertEquals("操作成功...", AppHost.toast());
        assertTrue(AppHost.texts(profile).contains("+ 关注"));
        // Once unfollowed, the backend returns no follow record for 10001 → 10002, and follow()
        // yields null.
        assertNull(follow("10001", "10002"));
        tap(profile, "+ 关注");
        assertTrue(AppHost.texts(profile).contains("已关注"));
        // Following again creates a record with status 01.
        assertEquals("01", follow("10001", "10002").getFollowstatus());

        // MainActivity is still live, so the article can be opened from the dashboard.
        tap(main, "早稻育秧关键技术要点");
        Activity article = AppHost.follow(main);
        assertTrue(article.findViewById(R.id.con_attention).isShown());
        article.findViewById(R.id.con_attention).performClick();
        AppHost.settle();
        assertTrue(article.findViewById(R.id.con_not_attention).isShown());
        // The article's follow control changes the same 10001 → 10002 record, so unfollowing here
        // removes the follow made on the profile.
        assertNull(follow("10001", "10002"));
    }

    /** Job 20: the demonstration bases, an enterprise's detail and its column menu (content, brands, live video). */
    @Test
    public void demonstrationBasesAndEnterpriseColumns() throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class);
        tap(main, "示范基地");
        Activity list = AppHost.follow(main);
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("松江稻米", "崇明农资", "闵行蔬菜", "上海市松江区泖港镇示范路1号")));
        // 奉贤农经 is not among the demonstration bases in the list.
        assertFalse(AppHost.texts(list).contains("奉贤农经"));
        tap(list, "松江稻米");
        Activity ent = AppHost.follow(list);
        assertTrue(AppHost.texts(ent).containsAll(Arrays.asList("企业详情", "松江稻米种植合作社", "种植基地", "中型", "以优质稻米种植为主的示范基地。",
                "公司品种", "品牌产品", "实时视频", "松江大米品种试验", "有机肥替代试验")));
        tap(ent, "松江大米品种试验");
        Intent next = next(ent);
        assertEquals(ConnDetailSimpleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("松江大米品种试验", ((ConBase) next.getSerializableExtra("CONBASE")).getContitle());
        // next() only records the intent, so the content screen is launched from it to check its
        // text and web content.
        Activity content = AppHost.launch(ConnDetailSimpleActivity.class, next);
        assertTrue(AppHost.texts(content).contains("松江大米品种试验"));
        assertTrue(shadowOf((WebView) content.findViewById(R.id.concontent)).getLastLoadDataWithBaseURL().data.contains("本年度试种三个粳稻品种。"));
        // Switching the column menu to 品牌产品 replaces the list content on the same enterprise
        // screen.
        tap(ent, "品牌产品");
        assertTrue(AppHost.texts(ent).contains("泖港大米"));
        tap(ent, "泖港大米");
        assertEquals(QualityBrandDetailActivity.class.getName(), next(ent).getComponent().getClassName());
        tap(ent, "实时视频");
        assertTrue(AppHost.texts(ent).containsAll(Arrays.asList("松江稻米种植合作社-V001", "海康 位置：一号育秧棚", "松江稻米种植合作社-V002")));
        tap(ent, "松江稻米种植合作社-V001");
        Activity video = AppHost.follow(ent);
        // The live video screen shows number, device name and location on a single line.
        assertTrue(AppHost.texts(video).contains("编号: V001 - 设备名:育秧大棚 - 位置:一号育秧棚"));
        assertEquals("http://media.example:65100/welretro/file/video/live-v001.mp4",
                shadowOf((VideoView) video.findViewById(R.id.ent_video)).getVideoURIString());

        tap(list, "闵行蔬菜");
        ent = AppHost.follow(list);
        // This enterprise's certificate column is closed and answers with a toast.
        tap(ent, "企业证书");
        assertEquals("暂不开放！", AppHost.toast());
        tap(list, "崇明农资");
        ent = AppHost.follow(list);
        // This enterprise has no column menu at all.
        assertEquals(View.GONE, ent.findViewById(R.id.ent_base_column).getVisibility());
    }

    /** Job 21: an enterprise on the map (the served AMap SDK) and the navigation choice. */
    @Test
    public void enterpriseOnMapAndNavigation() throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class);
        // The dashboard shows the address truncated, and tap() needs that truncated text.
        tap(main, "上海市松江区泖港镇示...");
        Activity map = AppHost.follow(main);
        assertEquals(Arrays.asList("位置信息", "松江稻米种植合作社", "上海市松江区泖港镇示范路1号"), AppHost.texts(map));
        assertTrue(map.findViewById(R.id.map) instanceof MapView);
        map.findViewById(R.id.navigation).performClick();
        AppHost.settle();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(choose.getWindow().getDecorView()).containsAll(Arrays.asList("导航", "高德地图", "取消")));
        // Item 0 is 高德地图; the AMap app is not installed, so a toast appears instead of navigation.
        shadowOf(choose).clickOnItem(0);
        AppHost.settle();
        assertEquals("尚未安装高德地图", AppHost.toast());

        tap(main, "松江稻米");
        Activity ent = AppHost.follow(main);
        // The address on an enterprise's detail screen also opens the map screen.
        tap(ent, "上海市松江区泖港镇示范路1号");
        map = AppHost.follow(ent);
        assertTrue(AppHost.texts(map).contains("松江稻米种植合作社"));
    }

    /**
     * Fetches the follow record of custid for followcust from the backend and maps it to a bean;
     * the tests expect null when no follow exists.
     */
    private static CmsCustFollow follow(String custid, String followcust) {
        return JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(SoapProvider.create(CmsService.class)
                .GetCmsCustFollow(custid, followcust).toBlocking().first().data), CmsCustFollow.class);
    }

    /**
     * Reads a content record by id straight from the backend, so counts can be checked apart from
     * the screen.
     */
    private static ConBase con(int conid) {
        return JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(SoapProvider.create(ConService.class).GetConBase("", conid).toBlocking().first().data), ConBase.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Logs in with the password Abc123 and stores the account on App directly, without going
     * through the login screens.
     */
    private static void login(String mobile) {
        ReturnValue rtv = SoapProvider.create(CmsService.class).CustLoginByPwd(mobile, "Abc123").toBlocking().first();
        ((App) RuntimeEnvironment.getApplication()).setCmsCust(JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(rtv.data), CmsCust.class));
    }

    /** The login gate: the dialog, and its confirm button leads to the start screen. */
    private static void assertLoginGate(Activity activity, String message) {
        // Settles first, so the dialog raised by the tap is showing before it is read.
        AppHost.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains(message));
        // The dialog's confirm button must lead to StartActivity; next() fails the test if no
        // screen was started.
        dialog.findViewById(R.id.ui_alert_right).performClick();
        assertEquals(StartActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    /**
     * Consumes started intents in order and returns the first that names a component, so intents
     * without an explicit component are skipped; fails when none remains.
     */
    private static Intent next(Activity activity) {
        AppHost.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no next screen", next);
        return next;
    }

    /** Reads the QR code shown in the image view, as a scanner would, and undoes its Base64. */
    private static String qrText(ImageView view) throws Exception {
        // Needs a BitmapDrawable in the view; getPixels copies row by row with the bitmap width as
        // stride into one ARGB array, which RGBLuminanceSource turns to grey levels.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))), PURE).getText();
        // The MIME decoder accepts Base64 text that contains line breaks; the bytes are read as
        // UTF-8.
        return new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
    }

    /**
     * Climbs from the shown text to the view directly under a RecyclerView, i.e. its row; it fails
     * with a null dereference if the text is not shown.
     */
    private static View row(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static HomeFragment home(MainActivity main) {
        // Returns the first HomeFragment attached to MainActivity and fails when the tab's
        // fragment is missing.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no HomeFragment");
    }

    /** Taps the shown text: the text view itself, or its nearest parent that takes clicks (up to its list row). */
    private static void tap(Activity activity, String text) {
        // Searches only visible views, because find() skips hidden subtrees.
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("not shown: " + text + " in " + AppHost.texts(activity));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        AppHost.settle();
    }

    /**
     * Depth-first and in child order: returns the first visible TextView whose trimmed text equals
     * the given text, so with duplicate texts the one earliest in the tree wins.
     */
    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
