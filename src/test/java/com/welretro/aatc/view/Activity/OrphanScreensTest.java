/*
 * Checks that each screen that no other screen starts is declared in the manifest and still opens
 * from an explicit intent with its expected text. Each screen goes through open(), which checks
 * the manifest entry and then launches it through AppHost; the three enterprise fragments go
 * through host() instead, inside an EntBaseDetailActivity whose intent carries an ENTBASE record
 * fetched from the backend. assertShows() passes only if every expected string is among the texts
 * on screen, in any order. The single test relies on login() running first and on the ENTBASE
 * lookup succeeding before any fragment is hosted.
 */
package com.welretro.aatc.view.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.util.JsonUtils;
import com.welretro.aatc.AppHost;
import com.welretro.aatc.model.entity.EntBase;
import com.welretro.aatc.service.EntService;
import com.welretro.aatc.view.Fragment.EntCropVarietiesFragment;
import com.welretro.aatc.view.Fragment.EntExperimentFragment;
import com.welretro.aatc.view.Fragment.EntIntellectualPropertyFragment;
import com.welretro.resources.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Table H: the screens nothing in the app starts are in the build and the manifest, and open as Android would start them. */
@RunWith(RobolectricTestRunner.class)
public class OrphanScreensTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so that every service call, from the app or from the test, goes to
        // the backend AppHost sets up.
        AppHost.pointAppAtBackend();
    }

    @Test
    public void orphanScreensOpenWhenStarted() throws Exception {
        // Logs in before any screen opens, because the later screens expect a logged-in account,
        // for example the masked mobile 138****0000 on the identity screen.
        AppHost.login();
        assertShows(open(AboutActivity.class), "关于", "农业技术服务");
        assertShows(open(ApplyTechnoCustActivity.class), "申请成为农技人员");
        assertShows(open(Identify_Photo_Activity.class), "身份验证");
        assertShows(open(ModifyUserIconActivity.class), "修改头像", "更换头像");
        assertShows(open(MyWorkTodoActivity.class), "代办事项");

        // The identity screen is kept in a variable so that its modify button can be clicked, and
        // the toast it raises read back.
        Activity info = open(IdentityInfoActivity.class);
        assertShows(info, "个人信息", "138****0000");
        AppHost.click(info, R.id.cust_info_modify);
        assertEquals("修改成功", AppHost.toast());

        Activity follows = open(CustListActivity.class);
        assertShows(follows, "关注人员", "王专家", "13800000003", "李专家", "13800000002");
        // Choosing a row on the follow list must close the list, so the check that follows is
        // isFinishing() and not a newly started screen.
        AppHost.tapRow(follows, "李专家", false);
        assertTrue(follows.isFinishing());

        // The three fragments read ENTBASE from their host's intent; EntBaseDetailActivity is started with it.
        List<EntBase> found = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(SoapProvider.create(EntService.class)
                .SearchEntBase("", "a.entid = 'E0001'", 0, 1).toBlocking().first().data), EntBase.class);
        // found.get(0) fails the test with an index error if the search for entid E0001 returns
        // nothing; the one record fetched is attached to every host below.
        Intent withEnt = new Intent(RuntimeEnvironment.getApplication(), EntBaseDetailActivity.class).putExtra("ENTBASE", found.get(0));

        // Each call starts a new host with the same intent, so the three fragments never share an
        // activity.
        assertShows(host(withEnt, new EntCropVarietiesFragment()), "泖港大米", "松江稻米种植合作社");
        assertShows(host(withEnt, new EntExperimentFragment()), "松江大米品种试验", "有机肥替代试验", "2024-04-10");
        Fragment certificates = host(withEnt, new EntIntellectualPropertyFragment());
        assertShows(certificates, "绿色食品认证", "A级", "2023-06-01");

        // The certificate row is tapped through the host activity, because the fragment starts the
        // detail screen from its activity; follow() then yields the screen started from there.
        AppHost.tapRow(certificates.getActivity(), "绿色食品认证", false);
        Activity detail = AppHost.follow(certificates.getActivity());
        assertTrue(detail instanceof EntAuthDetailActivity);
        assertShows(detail, "认证详情", "松江稻米种植合作社", "A级", "2023-06-01", "泖港大米获绿色食品认证。", "绿色食品认证");
    }

    /** Starts the activity by an explicit intent, after checking that the manifest declares it. */
    private static Activity open(Class<? extends Activity> cls) throws Exception {
        // getActivityInfo throws NameNotFoundException when the manifest has no entry for the
        // class, and that failure ends the test.
        ActivityInfo declared = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), cls), 0);
        // Compares the declared name with the class name, so the entry must point at this exact
        // class.
        assertEquals(cls.getName(), declared.name);
        return AppHost.launch(cls);
    }

    /** Starts the host as Android would and adds the fragment to it, as its former tab. */
    private static Fragment host(Intent intent, Fragment fragment) {
        // Launches the host with the given intent, so the fragment finds ENTBASE in
        // getActivity().getIntent() just as it would inside its usual parent.
        EntBaseDetailActivity host = AppHost.launch(EntBaseDetailActivity.class, intent);
        // commitNow() attaches the fragment synchronously into android.R.id.content, the window's
        // content container, so getView() is not null when assertShows reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Lets pending work, such as the fragment's data loading, finish before the caller asserts
        // on the fragment.
        AppHost.settle();
        return fragment;
    }

    /**
     * Passes when every expected string appears among the activity's texts, whatever the order and
     * whatever else is shown; for example, a screen showing [关于, 农业技术服务, v1] satisfies the texts
     * 关于 and 农业技术服务.
     */
    private static void assertShows(Activity activity, String... texts) {
        List<String> shown = AppHost.texts(activity);
        // Prints what was shown, so that a failing run leaves the screen's texts in the test
        // output.
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + shown);
        // The assertion message is the full list of shown texts, so a failure shows which expected
        // string is missing.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
    }

    /**
     * Same check as the activity version, but confined to the fragment's own view tree and not the
     * whole host window.
     */
    private static void assertShows(Fragment fragment, String... texts) {
        List<String> shown = AppHost.texts(fragment.getView());
        System.out.println("[" + fragment.getClass().getSimpleName() + "] " + shown);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
    }
}
