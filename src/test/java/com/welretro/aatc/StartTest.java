/*
 * Starts the app from the manifest's launcher, accepts the policy dialog and follows into
 * MainActivity, then switches bottom-navigation tabs and checks which fragment sits in the
 * main_content container after each switch. Home's content comes from the seeded backend, so the
 * first check also shows the home fragment's request returned and was bound.
 */
package com.welretro.aatc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.welretro.aatc.view.Activity.MainActivity;
import com.welretro.aatc.view.Fragment.AskFragment;
import com.welretro.aatc.view.Fragment.HomeFragment;
import com.welretro.aatc.view.Fragment.MineFragment;
import com.welretro.aatc.view.Fragment.SubjFragment;
import com.welretro.aatc.view.Fragment.TechFragment;
import com.welretro.resources.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: the manifest's launcher, the policy dialog, MainActivity with its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs before each test so the App created for that test sends its calls to the local backend.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.pointAppAtBackend();
    }

    @Test
    public void launcherReachesHomeAndEachTabShowsItsFragment() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The screen class is read from the manifest's launcher intent, so the test starts
        // whatever the manifest declares.
        Activity splash = AppHost.launch(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        // By the time 1500 ms have passed the policy dialog must be showing; with no dialog the
        // click below throws.
        AppHost.passTime(1500);
        Dialog policy = ShadowDialog.getLatestDialog();
        policy.findViewById(R.id.tv_ok).performClick();
        AppHost.settle();

        // The cast fails if the accepted dialog led anywhere other than MainActivity.
        MainActivity main = (MainActivity) AppHost.follow(splash);
        assertEquals(HomeFragment.class, shownFragment(main).getClass());
        assertTrue(AppHost.texts(main).contains("松江稻米"));

        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        // Parallel arrays: selecting tabs[i] must show shown[i]; the loop ends back on Home.
        int[] tabs = {R.id.navigation_assort, R.id.navigation_discovery, R.id.navigation_shoppingcart, R.id.navigation_home};
        Class<?>[] shown = {SubjFragment.class, AskFragment.class, TechFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            navigation.setSelectedItemId(tabs[i]);
            AppHost.settle();
            assertEquals(shown[i], shownFragment(main).getClass());
        }

        // The mine tab is selected only after a login.
        AppHost.login();
        navigation.setSelectedItemId(R.id.navigation_mine);
        AppHost.settle();
        assertEquals(MineFragment.class, shownFragment(main).getClass());
    }

    /**
     * Returns the visible fragment hosted in main_content, or null when none is.
     */
    private static Fragment shownFragment(AppCompatActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.main_content) {
                return f;
            }
        }
        return null;
    }
}
