/*
 * Drives MainActivity's Topics, Ask and Tech tabs under Robolectric and checks what the real views
 * show: list rows, toasts, dialogs and the activities each tap starts. Each test builds a fresh
 * MainActivity through tab(), which keeps its controller in a field so the Ask test can pause and
 * resume that same activity. AppHost.follow reaches a screen started by a tap, and returnResult
 * hands back the result of a screen started for a result. The helpers read row texts out of
 * RecyclerViews, find child fragments inside TechFragment, draw QR bitmaps, and read saved
 * questions through the app's own ConService.
 */
package com.welretro.aatc.view.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.view.LazyPhotoPicker;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mylhyl.zxing.scanner.ScannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welretro.aatc.AppHost;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.qrscanner.QrScannerActivity;
import com.welretro.aatc.search.ExpDao;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.view.Activity.ChooseLocationActivity;
import com.welretro.aatc.view.Activity.ConnDetailActivity;
import com.welretro.aatc.view.Activity.ExpChoiceActivity;
import com.welretro.aatc.view.Activity.MainActivity;
import com.welretro.aatc.view.Activity.MaxImgActivity;
import com.welretro.aatc.view.Activity.QaDetailActivity;
import com.welretro.aatc.view.Activity.SearchActivity;
import com.welretro.aatc.view.Activity.SubjDetailActivity;
import com.welretro.aatc.view.Activity.WorkNoticeListActivity;
import com.welretro.aatc.view.LoginActivity.StartActivity;
import com.welretro.resources.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 37-40: the Topics, Ask and Tech tabs of MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TabsJobsTest {

    /**
     * Reassigned by every tab() call. The Ask test pauses and resumes this controller, so it must
     * be the one behind the activity under test.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the app is aimed at the backend before any activity is built.
        AppHost.pointAppAtBackend();
    }

    /** Job 37: topic tiles and list, bell and search (logged in), a topic's column menu filtering its articles. */
    @Test
    public void topicsTabOpensTopicWithColumnMenu() throws Exception {
        AppHost.login();
        MainActivity main = tab(R.id.navigation_assort);
        List<String> shown = AppHost.texts(main);
        assertTrue(shown.containsAll(Arrays.asList("水稻绿色高产专题", "设施蔬菜专题", "果树栽培专题", "水产养殖专题",
                "畜禽养殖专题", "农机作业专题", "绿色植保专题")));
        // The subj_Recycle list holds only one topic, while the tiles above carry the others; the
        // old topic must not appear anywhere on the page.
        assertEquals(Collections.singletonList("土壤肥料专题"), texts(main.findViewById(R.id.subj_Recycle), R.id.topicname));
        assertFalse(shown.contains("旧专题"));

        AppHost.click(main, R.id.line_search);
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // activity started by the bell tap.
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AppHost.click(main, R.id.my_cmsCount);
        assertEquals(WorkNoticeListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        AppHost.click(main, R.id.subj01);
        Activity topic = AppHost.follow(main);
        assertTrue(topic instanceof SubjDetailActivity);
        assertTrue(AppHost.texts(topic).containsAll(Arrays.asList("水稻绿色高产专题", "上海市农技中心")));
        RecyclerView menu = topic.findViewById(R.id.subj_detail_menu_recycle);
        assertEquals(Arrays.asList("全部", "栽培技术", "病虫防治"), texts(menu, R.id.title_menu));
        RecyclerView articles = topic.findViewById(R.id.subj_detail_recycle);
        assertEquals(Arrays.asList("早稻育秧关键技术要点", "优质粳稻新品种推介", "稻飞虱发生趋势预报", "小麦赤霉病防控提示"),
                texts(articles, R.id.concontitle));
        // Child 2 is the third menu entry. After filtering, two articles remain, and child 1 below
        // is the second of them.
        menu.getChildAt(2).performClick();
        AppHost.settle();
        articles = topic.findViewById(R.id.subj_detail_recycle);
        assertEquals(Arrays.asList("稻飞虱发生趋势预报", "小麦赤霉病防控提示"), texts(articles, R.id.concontitle));
        articles.getChildAt(1).performClick();
        AppHost.settle();
        Activity article = AppHost.follow(topic);
        assertTrue(article instanceof ConnDetailActivity);
        assertTrue(AppHost.texts(article).contains("小麦赤霉病防控提示"));
    }

    /** Job 38: text, a gallery photo, "@" a followed expert, a scanned QR and a location; publish lands in the Q&A feed. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the Launcher's mode: the photo is decoded for real
    public void askTabPublishesQuestionWithPhotoLocationQrAndExpert() throws Exception {
        AppHost.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = tab(R.id.navigation_discovery);
        EditText input = main.findViewById(R.id.copy_wechat);
        input.setText("稻田里出现这种虫子怎么办？");
        // The caret is moved to the end first so the "@" is inserted where typing would put it;
        // inserting into the Editable fires the input's text listeners.
        input.setSelection(input.length());
        input.getText().insert(input.getSelectionStart(), "@");
        AppHost.settle();
        // MainActivity is paused while the expert chooser is in front. The input is only checked
        // after resume and settle, once the chosen name can be applied.
        controller.pause();
        Activity choice = AppHost.follow(main);
        assertTrue(choice instanceof ExpChoiceActivity);
        RecyclerView followed = choice.findViewById(R.id.pest_intelligence_recycler);
        assertEquals(Arrays.asList("王专家", "李专家"), texts(followed, R.id.pest_intelligence_title));
        // Checks the first followed expert. The line_right tap then confirms the choice and must
        // finish the chooser.
        followed.getChildAt(0).findViewById(R.id.checkbox).performClick();
        AppHost.click(choice, R.id.line_right);
        assertTrue(choice.isFinishing());
        // The choice is kept in ExpDao, keyed by customer id, until the question is published (see
        // the end of the test).
        assertEquals("王专家", new ExpDao(main).queryData("").get("10003"));
        controller.resume();
        AppHost.settle();
        assertEquals("稻田里出现这种虫子怎么办？ @王专家 ", input.getText().toString());

        LazyPhotoPicker picker = main.findViewById(R.id.lazy_form_lpp);
        // Taps the first clickable image in the picker to open its image source. follow() returns
        // the screen that was started, and returnResult passes its result back to main.
        clickFirstImage(picker);
        returnResult(main, AppHost.follow(main));
        assertEquals(1, picker.getData().size());
        // The picker keeps file paths, and the picked image must exist on disk.
        assertTrue(new java.io.File(picker.getData().get(0)).isFile());

        AppHost.click(main, R.id.qa_qrcode);
        Activity scanner = AppHost.follow(main);
        assertTrue(scanner instanceof QrScannerActivity);
        // scanFrame is given a drawn QR code in place of a camera frame and must decode it; the
        // scanner then finishes with the text as its result.
        assertTrue(((ScannerView) scanner.findViewById(R.id.scanner_view)).scanFrame(qrBitmap("https://example.org/pest/42")));
        returnResult(main, scanner);
        // The scanned text is appended in angle brackets after the mention, with no extra space.
        assertEquals("稻田里出现这种虫子怎么办？ @王专家 <https://example.org/pest/42>", input.getText().toString());

        AppHost.click(main, R.id.real_qaload);
        ChooseLocationActivity places = (ChooseLocationActivity) AppHost.follow(main);
        // The AMap POI search needs AMap's servers and the map its GL renderer: the test answers as the search would.
        ArrayList<PoiItem> pois = new ArrayList<>(Collections.singletonList(
                new PoiItem("B001", new LatLonPoint(31.0224, 121.2279), "松江农技站", "上海市松江区中山中路1号")));
        // Calls the screen's search callback directly with a one-item result, so the list fills as
        // it would after a real search.
        places.onPoiSearched(PoiResult.createPagedResult(new PoiSearch.Query("", "", ""), null, null, null, 20, 1, pois), 1000);
        AppHost.settle();
        RecyclerView placeList = places.findViewById(R.id.location_list);
        // Each row of the location list shows the place's address in its markettime view.
        assertEquals(Collections.singletonList("上海市松江区中山中路1号"), texts(placeList, R.id.markettime));
        placeList.getChildAt(0).performClick();
        // Tapping the row finishes the location screen with the chosen place as its result.
        returnResult(main, places);
        assertEquals("上海市松江区中山中路1号", ((TextView) main.findViewById(R.id.qaload)).getText().toString());

        AppHost.click(main, R.id.line_right);
        // A successful publish moves the bottom navigation to the Q&A tab.
        assertEquals("发布成功...", AppHost.toast());
        assertEquals(R.id.navigation_shoppingcart, main.navigation.getSelectedItemId());
        QAFragment feed = child(main, QAFragment.class);
        // Index 1: the first row of the feed is the pinned question (see the feed test), so the
        // new question comes right after it.
        assertEquals("稻田里出现这种虫子怎么办？ @王专家 <https://example.org/pest/42>",
                texts(feed.qarecycleView, R.id.contitle).get(1));
        // Narrows to the logged-in customer and the chosen address, so exactly one saved question
        // is expected.
        List<ConBase> mine = questions("a.custid = '10001' and a.conaddr = '上海市松江区中山中路1号'");
        assertEquals(1, mine.size());
        // Reads the full record back by id to check what was sent: the area id for the location,
        // the uploaded image path under the customer's folder, and the mentioned expert.
        ConBase saved = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(SoapProvider.create(ConService.class)
                .GetConBase("10001", mine.get(0).getConid()).toBlocking().first().data), ConBase.class);
        assertEquals("310117", saved.getAreaid());
        assertTrue(saved.getContitleimage().matches("conimage/10001/\\w+\\.jpg"));
        assertEquals("王专家", saved.getCmsCusts().get(0).getCustname());
        // Publishing empties the stored expert choice.
        assertTrue(new ExpDao(main).queryData("").isEmpty());
    }

    /** Job 38: a question emptied while its photo uploads is refused, and the loading dialog goes. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void askTabRefusesQuestionEmptiedDuringUpload() throws Exception {
        AppHost.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = tab(R.id.navigation_discovery);
        EditText input = main.findViewById(R.id.copy_wechat);
        input.setText("鸡舍通风怎么做？");
        clickFirstImage(main.findViewById(R.id.lazy_form_lpp));
        returnResult(main, AppHost.follow(main));
        main.findViewById(R.id.line_right).performClick();
        // The loading dialog is showing while the photo uploads, and the text is emptied before
        // settle() lets the upload finish.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        input.setText("");
        AppHost.settle();
        assertEquals("请输入内容...", AppHost.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The backend still holds its three questions; nothing was saved.
        assertEquals(3, questions("1 = 1").size());
    }

    /** Job 38, the checked paths: a guest is sent to log in, an empty question is not sent. */
    @Test
    public void askTabRefusesGuestAndEmptyQuestion() throws Exception {
        MainActivity main = tab(R.id.navigation_discovery);
        // Opening the Ask tab as a guest shows a login gate at once, and its left button only
        // closes it.
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(gate.getWindow().getDecorView()).contains("您还没有登录"));
        gate.findViewById(R.id.ui_alert_left).performClick();
        assertFalse(gate.isShowing());
        AppHost.click(main, R.id.line_right);
        // An empty question is refused before the login state is checked.
        assertEquals("请编辑...", AppHost.toast());
        ((EditText) main.findViewById(R.id.copy_wechat)).setText("鸡舍通风怎么做？");
        AppHost.click(main, R.id.line_right);
        gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        assertTrue(AppHost.texts(gate.getWindow().getDecorView()).contains("您还没有登录，去登录..."));
        // The gate's right button opens StartActivity to log in.
        gate.findViewById(R.id.ui_alert_right).performClick();
        AppHost.settle();
        assertTrue(AppHost.follow(main) instanceof StartActivity);
        assertEquals(3, questions("1 = 1").size());
    }

    /** Job 39: pinned question first, then the paged ones; a tap opens the thread, an image the full-size view. */
    @Test
    public void qaFeedShowsPinnedAndPagedQuestions() throws Exception {
        MainActivity main = tab(R.id.navigation_shoppingcart);
        QAFragment feed = child(main, QAFragment.class);
        assertEquals(Arrays.asList("水稻叶片发黄是什么原因？", "生猪夏季防暑有哪些措施？", "鱼塘水发绿怎么处理？"),
                texts(feed.qarecycleView, R.id.contitle));
        // autoLoadMore fires the load-more listener. The three rows above were the whole feed, so
        // the only result is the toast.
        feed.refreshLayout.autoLoadMore();
        AppHost.settle();
        assertEquals("没有更多数据了", AppHost.toast());

        View pond = feed.qarecycleView.getChildAt(2);
        // pond still refers to the third row's view, which is reused below for its images after
        // the thread opens.
        pond.findViewById(R.id.click_contitle).performClick();
        Activity thread = AppHost.follow(main);
        assertTrue(thread instanceof QaDetailActivity);
        assertTrue(AppHost.texts(thread).containsAll(Arrays.asList("鱼塘水发绿怎么处理？", "可适量换水并施用微生物制剂调水。")));
        ViewGroup images = pond.findViewById(R.id.qa_multi_image);
        ((ViewGroup) images.getChildAt(0)).getChildAt(1).performClick();
        Activity full = AppHost.follow(main);
        assertTrue(full instanceof MaxImgActivity);
        assertTrue(AppHost.texts(full).contains("2/2"));
    }

    /** Job 40: the column menu of 0400, pinned article first, a column's articles, load more, an article opens. */
    @Test
    public void articlesTabFiltersByColumn() throws Exception {
        MainActivity main = tab(R.id.navigation_shoppingcart);
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        AppHost.settle();
        CommentFragment articles = child(main, CommentFragment.class);
        assertEquals(Arrays.asList("全部", "水稻", "蔬菜", "果树"), texts(articles.titleMenu, R.id.title_menu));
        assertEquals(Arrays.asList("早稻育秧关键技术要点", "桃树春季修剪方法", "设施蔬菜春季管理"),
                texts(articles.connrecycleView, R.id.concontitle));
        // Child 2 is the third column entry. Only one article belongs to it, and loading more adds
        // none.
        articles.titleMenu.getChildAt(2).performClick();
        AppHost.settle();
        assertEquals(Collections.singletonList("设施蔬菜春季管理"), texts(articles.connrecycleView, R.id.concontitle));
        articles.refreshLayout.autoLoadMore();
        AppHost.settle();
        assertEquals("没有更多数据了", AppHost.toast());
        articles.connrecycleView.getChildAt(0).performClick();
        Activity article = AppHost.follow(main);
        assertTrue(article instanceof ConnDetailActivity);
        assertTrue(AppHost.texts(article).contains("设施蔬菜春季管理"));
    }

    /**
     * Builds and fully sets up a new MainActivity and keeps its controller. It settles so the
     * start-up loads finish, then selects the bottom-navigation item and settles again so that
     * tab's content is loaded.
     */
    private MainActivity tab(int id) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AppHost.settle();
        main.navigation.setSelectedItemId(id);
        AppHost.settle();
        return main;
    }

    /**
     * Looks only at the child fragments of a TechFragment in the activity's fragment manager, and
     * returns the first instance of cls. Throws AssertionError when no TechFragment is attached or
     * none of its children match.
     */
    private static <T extends Fragment> T child(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TechFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (cls.isInstance(c)) return cls.cast(c);
                }
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The texts of the view with the given id in each row of a list, in row order. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // getChildCount counts only rows that are laid out, so rows below the screen would be left
        // out; the class's tall screen qualifier gives them room.
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            // Rows without a view of that id are skipped, so the list can be shorter than the row
            // count.
            if (v != null) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** Hands the result of a screen started for a result back to its caller, as Android does. */
    private static void returnResult(Activity caller, Activity started) {
        // The started screen must already have finished. Its original intent is passed back so the
        // caller can match the request it made.
        assertTrue(started.isFinishing());
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        AppHost.settle();
    }

    /**
     * Depth-first in child order. It taps only an ImageView with a click listener, returns true at
     * the first tap so the search stops there, and returns false when no such image exists.
     */
    private static boolean clickFirstImage(View v) {
        if (v instanceof ImageView && v.hasOnClickListeners()) {
            v.performClick();
            AppHost.settle();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickFirstImage(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** A QR code as the camera would see it. */
    private static Bitmap qrBitmap(String text) throws Exception {
        // 300 by 300 modules, one per pixel: a set module becomes a black pixel and every other
        // pixel is white.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap qr = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) qr.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        return qr;
    }

    /** The stand-in's questions matching the filter, read through the app's own service. */
    private static List<ConBase> questions(String filter) {
        // conclass 02 limits the search to questions; callers pass "1 = 1" to add no further
        // condition. The search asks for up to 1000 rows from offset 0.
        return JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(SoapProvider.create(ConService.class)
                .SearchConBase("", "a.conclass = 02 and " + filter, 0, 1000).toBlocking().first().data), ConBase.class);
    }
}
