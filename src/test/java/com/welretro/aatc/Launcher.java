package com.welretro.aatc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the program, as Android does it: the App is created from the manifest, the backend stand-in
 * is started and the app pointed at it, then the manifest's launcher activity is started and each screen's
 * texts are printed; the last screen is written to target/start.png.
 * Run it with: mvn -B -ntp test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        AppHost.pointAppAtBackend();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = show(Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get());
        AppHost.passTime(1500);
        Dialog policy = ShadowDialog.getLatestDialog();
        if (policy != null && policy.isShowing()) {
            System.out.println("[dialog] " + AppHost.texts(policy.getWindow().getDecorView()));
            View ok = policy.findViewById(com.welretro.resources.R.id.tv_ok);
            System.out.println("[tap] " + ((TextView) ok).getText());
            ok.performClick();
            AppHost.settle();
        }
        Intent next;
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("[intent] " + next);
                continue;
            }
            screen = show(Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
        }
        AppHost.screenshot(screen, new File("target/start.png"));
        System.out.println("[screenshot] target/start.png");
    }

    private static Activity show(Activity activity) {
        AppHost.settle();
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + AppHost.texts(activity));
        return activity;
    }
}
