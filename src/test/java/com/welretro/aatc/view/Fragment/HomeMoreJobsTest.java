/*
 * Drives the Home tab's menu, tiles, search and notification features from MainActivity and checks
 * the screens, lists and backend state each one leads to. Entries are tapped by grid position
 * through menu(), by view id through AppHost.click, or by list position through tapRow(), and the
 * next screen comes from AppHost.follow(). rows() and fragment() read what a list or tab fragment
 * shows, and started() drains the recorded intents so that a test can check nothing was launched.
 * The shop map has no drawn frame, so its markers are read by reflection from the activity's own
 * marker map. Account setup goes through AppHost.login() or loginAs() before MainActivity is
 * launched.
 */
package com.welretro.aatc.view.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.aatc.AppHost;
import com.welretro.aatc.base.App;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.search.SearchDao;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.service.WorkService;
import com.welretro.aatc.util.SPUtils;
import com.welretro.aatc.view.Activity.ConnDetailActivity;
import com.welretro.aatc.view.Activity.ConnDetailSimpleActivity;
import com.welretro.aatc.view.Activity.DotQueryActivity;
import com.welretro.aatc.view.Activity.LibActivity;
import com.welretro.aatc.view.Activity.LibDetailActivity;
import com.welretro.aatc.view.Activity.MainActivity;
import com.welretro.aatc.view.Activity.PlantingNewsDetailActivity;
import com.welretro.aatc.view.Activity.ProhibitedDrugsListActivity;
import com.welretro.aatc.view.Activity.QaDetailActivity;
import com.welretro.aatc.view.Activity.QualityBrandDetailActivity;
import com.welretro.aatc.view.Activity.SearchActivity;
import com.welretro.aatc.view.LoginActivity.StartActivity;
import com.welretro.aatc.view.Activity.WorkNoticeDetailActivity;
import com.welretro.aatc.view.Activity.WorkNoticeListActivity;
import com.welretro.resources.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home tab jobs 22-30, each from the screen the user starts it on (HomeFragment in MainActivity): technical
 * solutions, the Topics/Tech tab switches, the knowledge library, quality products, cropping patterns, the shop
 * map, prohibited pesticides, full-text search and notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMoreJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the app and the test's service calls reach the same backend.
        AppHost.pointAppAtBackend();
    }

    /** Job 22: column menu, the banner, the list; a column without solutions empties the list. */
    @Test
    public void technicalSolutions() throws Exception {
        MainActivity main = home();
        // Position 5 of the Home menu grid opens the technical solutions screen.
        menu(main, 5);
        Activity tech = AppHost.follow(main);
        assertTrue(AppHost.texts(tech).containsAll(Arrays.asList("技术方案", "全部", "新品种", "新技术")));
        // The banner shows the title of a single solution.
        assertEquals("稻田无人机飞防技术", text(tech, R.id.contitle));
        assertTrue(rows(tech, R.id.techonrecycle).containsAll(Arrays.asList("优质粳稻新品种推介", "稻田无人机飞防技术")));

        tech.findViewById(R.id.techbanner).performClick();
        AppHost.settle();
        Activity banner = AppHost.follow(tech);
        assertTrue(banner instanceof ConnDetailSimpleActivity);
        assertTrue(AppHost.texts(banner).contains("稻田无人机飞防技术"));

        String first = rows(tech, R.id.techonrecycle).get(0);
        // Opens the first row, and its title, read first, must appear on the article.
        tapRow(tech.getWindow().getDecorView(), R.id.techonrecycle, 0);
        Activity article = AppHost.follow(tech);
        assertTrue(article instanceof ConnDetailActivity);
        assertTrue(AppHost.texts(article).contains(first));

        // Column 1 of the title menu has no solutions, so a toast appears and the banner is
        // hidden.
        tapRow(tech.getWindow().getDecorView(), R.id.titleMenu, 1);
        assertEquals("暂无该栏目方案数据", AppHost.toast());
        assertEquals(View.GONE, tech.findViewById(R.id.techbanner).getVisibility());
    }

    /** Job 23: menu 7 switches to the Topics tab; "more" beside the hot content switches to the Tech tab. */
    @Test
    public void topicsAndTechTabsFromHome() throws Exception {
        MainActivity main = home();
        // The document's menu 7 is position 6, because grid positions start at 0.
        menu(main, 6);
        assertEquals(R.id.navigation_assort, main.navigation.getSelectedItemId());
        assertTrue(AppHost.texts(main).contains("水稻绿色高产专题"));

        main.navigation.setSelectedItemId(R.id.navigation_home);
        AppHost.settle();
        AppHost.click(main, R.id.host_more);
        assertEquals(R.id.navigation_shoppingcart, main.navigation.getSelectedItemId());
        assertTrue(AppHost.texts(main).containsAll(Arrays.asList("问答", "文章", "生猪夏季防暑有哪些措施？")));
        // Both actions only switch tabs, so no screen or outside app is started.
        assertTrue(started(main).isEmpty());
    }

    /** Job 24: four tabs by infoType, title search (and its empty state), the detail. */
    @Test
    public void knowledgeLibrary() throws Exception {
        MainActivity main = home();
        // Position 7, the eighth entry, opens the knowledge library.
        menu(main, 7);
        LibActivity lib = (LibActivity) AppHost.follow(main);
        assertTrue(AppHost.texts(lib).containsAll(Arrays.asList("知识库", "种植", "水产", "畜牧", "农机")));
        // All four tab fragments are found in the library's fragment manager, each with its own
        // list.
        View planting = fragment(lib, KnowledgeFragment.class).getView();
        assertEquals(Arrays.asList("草莓高架栽培技术", "水稻测土配方施肥"), rows(planting, R.id.knowledge_recycler));
        assertEquals(Arrays.asList("南美白对虾病害防治", "河蟹生态养殖要点"), rows(fragment(lib, AquaticProductFragment.class).getView(), R.id.plant_recycler));
        assertEquals(Arrays.asList("奶牛夏季饲养管理", "生猪非洲猪瘟防控"), rows(fragment(lib, AnimalHusbandryFragment.class).getView(), R.id.plant_recycler));
        assertEquals(Collections.singletonList("拖拉机春耕前保养"), rows(fragment(lib, PlantFragment.class).getView(), R.id.plant_recycler));

        SearchView search = planting.findViewById(R.id.knowledge_search);
        // Passing true submits the query, as if the user pressed search.
        search.setQuery("蘑菇", true);
        AppHost.settle();
        assertTrue(AppHost.texts(planting).contains("暂无数据"));
        search.setQuery("测土", true);
        AppHost.settle();
        assertEquals(Collections.singletonList("水稻测土配方施肥"), rows(planting, R.id.knowledge_recycler));

        // After the 测土 search, row 0 is the only match.
        tapRow(planting, R.id.knowledge_recycler, 0);
        Activity detail = AppHost.follow(lib);
        assertTrue(detail instanceof LibDetailActivity);
        assertTrue(AppHost.texts(detail).containsAll(Arrays.asList("水稻测土配方施肥", "李明")));

        // Searches keep to published items, and a cleared search lists the tab's own type again.
        search.setQuery("停用", true);
        AppHost.settle();
        assertTrue(AppHost.texts(planting).contains("暂无数据"));
        View machines = fragment(lib, PlantFragment.class).getView();
        SearchView machineSearch = machines.findViewById(R.id.search);
        machineSearch.setQuery("拖拉机", true);
        AppHost.settle();
        machineSearch.setQuery("", true);
        AppHost.settle();
        assertEquals(Collections.singletonList("拖拉机春耕前保养"), rows(machines, R.id.plant_recycler));
    }

    /** Job 25: category tile → brands under district headers → brand detail with its products; an empty category. */
    @Test
    public void qualityProducts() throws Exception {
        MainActivity main = home();
        AppHost.click(main, R.id.linearlayout01);
        Activity classes = AppHost.follow(main);
        // All twelve category tiles must be present and visible.
        assertEquals(12, countTiles(classes));
        AppHost.click(classes, R.id.classification_view_1);
        Activity brands = AppHost.follow(classes);
        assertEquals(Arrays.asList("优质农产品", "松江区", "泖港大米", "松江稻米种植合作社", "泖港大米"), AppHost.texts(brands));
        // The loading dialog must be dismissed once the brands arrive.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Row 0 is the district header 松江区, and tapping it starts nothing.
        tapRow(brands.getWindow().getDecorView(), R.id.QualityBrandRecyclerView01, 0);
        assertTrue(started(brands).isEmpty());
        tapRow(brands.getWindow().getDecorView(), R.id.QualityBrandRecyclerView01, 1);
        Activity detail = AppHost.follow(brands);
        assertTrue(detail instanceof QualityBrandDetailActivity);
        assertTrue(AppHost.texts(detail).containsAll(Arrays.asList("泖港大米", "松江稻米种植合作社", "吴经理", "泖港大米 5kg", "泖港大米 10kg")));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.concontent)).getLastLoadDataWithBaseURL().data.contains("松江优质粳米"));

        // The categories screen is still live, so another tile opens a new brand list, which here
        // is empty.
        AppHost.click(classes, R.id.classification_view_4);
        assertEquals(Arrays.asList("优质农产品", "暂无数据"), AppHost.texts(AppHost.follow(classes)));
    }

    /** Job 26: cropping patterns list (column 0404) → detail. */
    @Test
    public void croppingPatterns() throws Exception {
        MainActivity main = home();
        AppHost.click(main, R.id.linearlayout02);
        Activity list = AppHost.follow(main);
        assertEquals(Arrays.asList("先进种植模式", "稻麦轮作种植模式", "李专家", "2024-02-10"), AppHost.texts(list));
        tapRow(list.getWindow().getDecorView(), R.id.cropping_pattern_recyclerview, 0);
        Activity detail = AppHost.follow(list);
        assertTrue(detail instanceof PlantingNewsDetailActivity);
        assertTrue(AppHost.texts(detail).contains("稻麦轮作种植模式"));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.plant_concontent)).getLastLoadDataWithBaseURL().data.contains("稻麦两熟制"));
    }

    /** Job 27: markers from SearchEntBase by type, a filter, a marker's card, navigation without the Amap app. */
    @Test
    public void shopsAndBasesMap() throws Exception {
        MainActivity main = home();
        AppHost.click(main, R.id.linearlayout03);
        DotQueryActivity dots = (DotQueryActivity) AppHost.follow(main);
        assertTrue(AppHost.texts(dots).containsAll(Arrays.asList("门店地图", "种植基地", "农资销售", "农业经营", "全部")));
        // Each of the four enterprises has a marker, and titles are compared sorted.
        assertEquals(Arrays.asList("奉贤农业经营管理公司", "崇明生态农资服务社", "松江稻米种植合作社", "闵行蔬菜科研示范园"), markerTitles(dots));

        AppHost.click(dots, R.id.planting_base_click);
        // The planting-base filter leaves only the two planting bases on the map.
        assertEquals(Arrays.asList("松江稻米种植合作社", "闵行蔬菜科研示范园"), markerTitles(dots));
        // The selected filter's label turns to the colour 0xFFFF6600.
        assertEquals(0xFFFF6600, ((TextView) dots.findViewById(R.id.planting_base_color)).getCurrentTextColor());

        Marker marker = marker(dots, "松江稻米种植合作社");
        // Calls the marker callback directly, since the map SDK draws nothing in this test;
        // returning true means the click was handled.
        assertTrue(dots.onMarkerClick(marker));
        AppHost.settle();
        assertEquals(View.VISIBLE, dots.findViewById(R.id.ent_base).getVisibility());
        assertEquals(Arrays.asList("松江稻米种植合作社", "上海市松江区泖港镇示范路1号", "吴经理", "13900000001"),
                Arrays.asList(text(dots, R.id.title), text(dots, R.id.snippet), text(dots, R.id.name), text(dots, R.id.phone)));

        AppHost.click(dots, R.id.navigation);
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choose).clickOnItem(0);
        AppHost.settle();
        assertEquals("尚未安装高德地图", AppHost.toast());
        // Without the AMap app nothing is started, and there is only the toast.
        assertTrue(started(dots).isEmpty());
    }

    /** Job 28: the static prohibited pesticides screen. */
    @Test
    public void prohibitedPesticides() throws Exception {
        MainActivity main = home();
        AppHost.click(main, R.id.linearlayout04);
        Activity drugs = AppHost.follow(main);
        assertTrue(drugs instanceof ProhibitedDrugsListActivity);
        assertTrue(AppHost.texts(drugs).containsAll(Arrays.asList("禁限用农药详情", "禁限用农药名录")));
    }

    /** Job 29: hot tag and typed search, history kept in SQLite, three result tabs, a result opens the article. */
    @Test
    public void fullTextSearch() throws Exception {
        AppHost.login();
        MainActivity main = home();
        AppHost.click(main, R.id.line_search);
        SearchActivity search = (SearchActivity) AppHost.follow(main);
        assertTrue(AppHost.texts(search).containsAll(Arrays.asList("热门搜索", "稻米", "农药", "搜索历史")));

        // The hot tag 稻米 finds nothing but is still kept in the history.
        tapText(search, "稻米");
        assertEquals("暂无数据", AppHost.toast());
        ((SearchView) search.findViewById(R.id.line_search)).setQuery("水稻", true);
        AppHost.settle();
        assertTrue(AppHost.texts(search).containsAll(Arrays.asList("资讯", "问答", "培训", "水稻叶片发黄是什么原因？", "水稻机插秧操作培训")));
        // History lists the newest search first: 水稻, entered after 稻米, comes first.
        assertEquals(Arrays.asList("水稻", "稻米"), new SearchDao(search).queryData(""));

        View firstTab = fragment(search, SearchFragment.class).getView();
        // indexOf yields -1 if the title is missing, and tapRow then fails with a null view
        // holder.
        tapRow(firstTab, R.id.workrecycleView, rows(firstTab, R.id.workrecycleView).indexOf("水稻机插秧操作培训"));
        Activity article = AppHost.follow(search);
        assertTrue(article instanceof ConnDetailActivity);
        assertTrue(AppHost.texts(article).contains("水稻机插秧操作培训"));

        // Back from the results returns the search screen to its history view, and the screen does
        // not close.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHost.settle();
        List<String> history = AppHost.texts(search.findViewById(R.id.search_history));
        assertEquals(Arrays.asList("水稻", "稻米"), history);
        AppHost.click(search, R.id.clear);
        // Clearing removes every row from the history table.
        assertTrue(new SearchDao(search).queryData("").isEmpty());
        assertFalse(search.isFinishing());
    }

    /** Job 30: the bell is login-gated; notices list, a detail marks the notice read and the unread count drops. */
    @Test
    public void notifications() throws Exception {
        MainActivity guest = home();
        // A guest tapping the bell gets the login dialog, whose confirm button leads to
        // StartActivity.
        AppHost.click(guest, R.id.my_cmsCount);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(gate.getWindow().getDecorView()).contains("您还未登录，去登录..."));
        gate.findViewById(R.id.ui_alert_right).performClick();
        AppHost.settle();
        assertTrue(AppHost.follow(guest) instanceof StartActivity);

        AppHost.login();
        MainActivity main = home();
        // The demo account starts with two unread notices, and the first one is shown on the
        // dashboard.
        assertEquals("2", text(main, R.id.notificationsNumber));
        assertEquals("关于开展春季病虫害防治的通知", text(main, R.id.notice_first));
        AppHost.click(main, R.id.my_cmsCount);
        WorkNoticeListActivity notices = (WorkNoticeListActivity) AppHost.follow(main);
        View list = fragment(notices, WorkNoticeListFragment.class).getView();
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("关于开展春季病虫害防治的通知", "农机补贴申报开始", "年度培训计划发布")));

        tapRow(list, R.id.worknotice_recycleView, 0);
        Activity detail = AppHost.follow(notices);
        assertTrue(detail instanceof WorkNoticeDetailActivity);
        assertTrue(AppHost.texts(detail).containsAll(Arrays.asList("关于开展春季病虫害防治的通知", "农技中心")));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.noticeDetailContent)).getLastLoadDataWithBaseURL().data.contains("春季病虫害防治工作"));
        // Opening the detail marks one notice read, so the backend's unread count drops from 2 to
        // 1.
        assertEquals(1, unread("10001"));
        // A freshly launched Home screen shows the lowered count.
        assertEquals("1", text(home(), R.id.notificationsNumber));
    }

    /** Job 30, second tab: questions addressed to me (an expert); the expert has no notices (empty state). */
    @Test
    public void questionsAddressedToMe() throws Exception {
        // Logs in as the expert account, which has no notices but has a question addressed to it.
        loginAs("13800000002");
        MainActivity main = home();
        assertEquals(View.GONE, main.findViewById(R.id.notificationsNumber).getVisibility());
        AppHost.click(main, R.id.my_cmsCount);
        WorkNoticeListActivity notices = (WorkNoticeListActivity) AppHost.follow(main);
        assertTrue(AppHost.texts(fragment(notices, WorkNoticeListFragment.class).getView()).contains("暂无数据"));
        View questions = fragment(notices, WorkNoticeQaListFragment.class).getView();
        assertTrue(AppHost.texts(questions).contains("水稻叶片发黄是什么原因？"));
        tapRow(questions, R.id.notice_qa_recycleView, 0);
        Activity qa = AppHost.follow(notices);
        assertTrue(qa instanceof QaDetailActivity);
        assertTrue(AppHost.texts(qa).contains("水稻叶片发黄是什么原因？"));
    }

    // ---- helpers ----

    private static MainActivity home() {
        return AppHost.launch(MainActivity.class);
    }

    /** Taps the Home menu entry at the given grid position. */
    private static void menu(MainActivity main, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // performClick then throws.
        RecyclerView menu = main.findViewById(R.id.home_menu_recycleView);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.settle();
    }

    private static void tapRow(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.settle();
    }

    /** The first text of each row of a list, as shown. */
    private static List<String> rows(Activity activity, int listId) {
        return rows(activity.getWindow().getDecorView(), listId);
    }

    /**
     * Reads only the laid-out children, taking the first text of each and skipping empty rows and
     * 暂无数据 rows, so an empty list yields [].
     */
    private static List<String> rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> t = AppHost.texts(list.getChildAt(i));
            if (!t.isEmpty() && !t.get(0).equals("暂无数据")) {
                out.add(t.get(0));
            }
        }
        return out;
    }

    /** What the screen started (screens and outside apps), leaving out the host's permission requests. */
    private static List<Intent> started(Activity activity) {
        // Drains the recorded intents, so a second call right after sees none of them.
        List<Intent> out = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                out.add(next);
            }
        }
        return out;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tapText(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case; the
        // first match is clicked and the call fails if there is none.
        activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (ArrayList<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        AppHost.settle();
    }

    private static int countTiles(Activity activity) {
        int n = 0;
        // Counts the tiles classification_view_1 to classification_view_12 that exist and are
        // shown; getIdentifier returns 0 for a missing id, and the && stops findViewById(0) from
        // running.
        for (int i = 1; i <= 12; i++) {
            n += activity.getResources().getIdentifier("classification_view_" + i, "id", activity.getPackageName()) != 0
                    && activity.findViewById(activity.getResources().getIdentifier("classification_view_" + i, "id", activity.getPackageName())).isShown() ? 1 : 0;
        }
        return n;
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The markers the screen drew that are still on the map (the SDK draws no frame here, so they are read from the screen's own record). */
    @SuppressWarnings("unchecked")
    private static Map<Marker, Object> drawn(DotQueryActivity dots) throws Exception {
        // Reads the activity's private map field by reflection; the keys are the markers it has
        // added.
        java.lang.reflect.Field f = DotQueryActivity.class.getDeclaredField("map");
        f.setAccessible(true);
        return (Map<Marker, Object>) f.get(dots);
    }

    private static List<String> markerTitles(DotQueryActivity dots) throws Exception {
        List<String> titles = new ArrayList<>();
        for (Marker m : drawn(dots).keySet()) {
            // Markers a filter has removed stay in the map but are skipped.
            if (!m.isRemoved()) {
                titles.add(m.getTitle());
            }
        }
        // Sorting makes the result independent of the map's iteration order.
        Collections.sort(titles);
        return titles;
    }

    private static Marker marker(DotQueryActivity dots, String title) throws Exception {
        for (Marker m : drawn(dots).keySet()) {
            if (!m.isRemoved() && title.equals(m.getTitle())) {
                return m;
            }
        }
        throw new AssertionError("no marker " + title);
    }

    private static int unread(String custid) {
        // Counts notices with isView = 0 for the account, reading at most 1000 rows from offset 0.
        ReturnValue rtv = SoapProvider.create(WorkService.class).SearchWorkNoticeByCust(custid, "d.isView = 0", 0, 1000).toBlocking().first();
        return JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(rtv.data), Object.class).size();
    }

    /** Logs another seed account in the way AppHost.login() does for the demo account. */
    private static void loginAs(String mobile) {
        ReturnValue rtv = SoapProvider.create(CmsService.class).CustLoginByPwd(mobile, AppHost.DEMO_PASSWORD).toBlocking().first();
        ((App) RuntimeEnvironment.getApplication()).setCmsCust(JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(rtv.data), CmsCust.class));
        // Stores isToLogin as false in SPUtils preferences after setting the account.
        SPUtils.put(RuntimeEnvironment.getApplication(), "isToLogin", false);
    }
}
