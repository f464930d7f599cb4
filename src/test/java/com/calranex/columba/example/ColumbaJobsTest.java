/*
 * JUnit tests under Robolectric. Before each test, a fresh ExampleRun starts a new local server
 * and reloads the record store; the test then calls one job and compares the strings that job
 * collected with what the screens and stored records should show. The expected texts are the
 * example's own labels and records from example.json, so changing that file or the library's
 * messages changes these expectations. Entries are checked by index, which follows the order in
 * which each job adds them.
 */
package com.calranex.columba.example;

import com.google.gson.JsonObject;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.Momo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The columba library's jobs, each run by the example (ColumbaExample) through the library. */
@RunWith(RobolectricTestRunner.class)
public class ColumbaJobsTest {

    private ExampleRun run;

    @Before
    public void setUp() throws Exception {
        // Rebuilding per test means records saved in one test are gone in the next, because
        // configure clears the store.
        run = new ExampleRun();
    }

    @Test
    public void hostScreensShowTheNamedFragmentAndLoadTheUrl() {
        // The home screen lists config 1301, so a record title must appear among its texts.
        assertTrue(com.welretro.aatc.AppHost.texts(run.home()).contains("松江稻田回访"));
        // The web screen must have loaded the served help.html, not some other URL.
        assertEquals(run.base + "help.html", run.webPage());
    }

    @Test
    public void loadingEndsWhenACallEndsWithoutAnAnswer() {
        // An empty observable completes with no item. The loading flag must still drop back to
        // false.
        Momo.service(run.home(), Observable.empty(), o -> { });
        com.welretro.aatc.AppHost.settle();
        assertFalse(Momo.loading.get());
    }

    @Test
    public void formIsRefusedWithoutItsDateThenItsValuesReachSave() throws Exception {
        List<String> seen = run.form(run.home());
        // The first entry comes before the date is set: the missing-information message shows and
        // the store still holds 25 records. The second comes after Save has toasted the title,
        // finished the form and added one record.
        assertTrue(seen.get(0), seen.get(0).contains("亲，有信息尚未填写哦") && seen.get(0).endsWith("records 25"));
        assertEquals("submitted 已保存：嘉定果园走访, finished true, records 26", seen.get(1));
        JsonObject saved = ColumbaExample.Actions.records.get(0);
        // Checks the typed and picked values on the newest record. The date must be a midnight
        // timestamp of the form yyyy-MM-dd HH:mm:ss.
        assertEquals("4", saved.get("amount").getAsString());
        assertTrue(saved.get("visitdate").getAsString().matches("\\d{4}-\\d\\d-\\d\\d 00:00:00"));
        assertEquals("上门走访 种植 t1 李工 现场 嘉定马陆 false", saved.get("typename").getAsString() + " " + saved.get("tagnames").getAsString()
                + " " + saved.get("tagids").getAsString() + " " + saved.get("staffname").getAsString() + " " + saved.get("wayname").getAsString()
                + " " + saved.get("place").getAsString() + " " + saved.get("urgent").getAsString());
        // The photo keeps the files/ URL that upload builds from the picked file's name.
        assertTrue(saved.getAsJsonArray("photos").get(0).getAsJsonObject().get("url").getAsString().startsWith("files/IMG_"));
    }

    @Test
    public void easyFillBuildersReturnTheFilledValues() throws Exception {
        // Both builders' results, in order: the full screen with its typed remark and a selected
        // type, then the popup with its prefilled contact.
        assertEquals("[{\"remark\":\"需复查\",\"typeid\":\"1\",\"typename\":\"上门走访\"}, {\"contact\":\"王工\"}]", run.easyFill(run.home()).toString());
    }

    @Test
    public void reviewListFiltersPagesOpensEditsAndShowsHtml() throws Exception {
        List<String> seen = run.reviewList();
        // 20 rows at first, then all 25 once scrolling past the end has loaded the rest.
        assertEquals("rows 20", seen.get(0));
        assertEquals("rows after load-more 25", seen.get(1));
        // The search, the refresh and the second tab each leave only the one matching record in
        // the list.
        assertEquals("searched [松江稻田回访, 上门走访, 王工, 2026-12-01]", seen.get(2));
        assertEquals("refreshed [松江稻田回访, 上门走访, 王工, 2026-12-01]", seen.get(3));
        assertEquals("tab 加急 [松江稻田回访, 上门走访, 王工, 2026-12-01]", seen.get(4));
        assertTrue(seen.get(5), seen.get(5).contains("人数, 3, 走访日期, 2026-12-01 00:00:00, 类型, 上门走访, 陪同人, 王工, 返回, 修改, 修改并提交"));
        // An edit keeps tranid 1 and puts the record first with its new title. Edit-and-submit
        // does the same, with amount 5.
        assertTrue(seen.get(6), seen.get(6).contains("\"tranid\":\"1\"") && seen.get(6).contains("\"title\":\"松江稻田复查\"")
                && seen.get(6).contains("\"urgent\":\"true\""));
        assertTrue(seen.get(7), seen.get(7).contains("\"tranid\":\"1\"") && seen.get(7).contains("\"amount\":5"));
        // The 1302 list opens the HTML loader's page for the tapped record.
        assertEquals("html <html><body><h1>松江稻田回访</h1><p>report/visitHtml</p></body></html>", seen.get(8));
        // An unknown MENU_ID finishes the screen straight away and shows a toast.
        assertEquals("unknown true 菜单暂不可用", seen.get(9));
    }

    @Test
    public void menuItemsOpenTheirReviewLists() throws Exception {
        List<String> seen = run.menus(run.home());
        // Entry 0 is the home screen before any tap. Entries 1 and 2 are the lists opened by the
        // two menu items.
        assertTrue(seen.get(1), seen.get(1).startsWith("[走访列表, 全部, 加急, 松江稻田回访"));
        assertTrue(seen.get(2), seen.get(2).startsWith("[走访报告, 松江稻田回访"));
    }

    @Test
    public void updateFindsTheNewerVersionOnlyAndRefusesTheUnsignedPackage() throws Exception {
        BaseActivity home = run.home();
        List<String> seen = run.update(home);
        assertEquals("version 0: update false", seen.get(0));
        assertEquals("[当前已是最新版本, 确定]", seen.get(1));
        assertEquals("version 1: update true", seen.get(2));
        assertTrue(seen.get(3), seen.get(3).contains("新版走访表单"));
        // Two version requests and then the package; the file arrives whole, yet it is refused, it
        // is not kept, and no installer starts.
        assertEquals("downloaded [/version.json, /version.json, /app.apk] true", seen.get(4));
        assertEquals("[提示, 下载失败,请稍后重试, 下次再说]", seen.get(5));
        assertEquals("package kept false, installer started false", seen.get(6));
    }

    @Test
    public void verificationCodeRefusesAWrongCodeAndClosesOnTheRightOne() throws Exception {
        // The wrong code leaves the dialog showing, and the shown code closes it.
        assertEquals("[wrong code: showing true, right code: showing false]", run.verificationCode(run.home()).toString());
    }
}
