package com.welretro.aatc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.aatc.base.App;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.util.Constants;
import com.welretro.aatc.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stub.backend.BackendStub;

/** The host's part of a run: the backend stand-in, the settings that point the app at it, the looper, the screen. */
public final class AppHost {

    private AppHost() {
    }

    /** One background thread: the app's calls reach the stand-in in the order the app makes them. */
    private static final Scheduler IO = Schedulers.from(Executors.newSingleThreadExecutor());

    /** The fixed hosts that the app's image, avatar and media addresses name. */
    private static final List<String> APP_HOSTS = Arrays.asList("files.example", "images.example", "s5100.s.example",
            "s5100.files.example", "app-server.example", "media.example");

    /** Starts the backend stand-in (once) and points the created App at it. */
    public static String pointAppAtBackend() throws Exception {
        RxJavaHooks.setOnIOScheduler(scheduler -> IO);
        String base = BackendStub.start();
        MomoConfigurator.getInstance().server(base).apiTag("ws/");
        Constants.CHECK_VERSION_URL = base + "download/version.json";
        routeAppHostsTo(URI.create(base));
        return base;
    }

    /** Sends the app's fixed hosts to the stand-in, as a device's hosts file would. */
    private static void routeAppHostsTo(URI server) {
        Proxy toBackend = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(server.getHost(), server.getPort()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(APP_HOSTS.contains(uri.getHost()) ? toBackend : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /** The demo account of the stand-in's seed data. */
    public static final String DEMO_MOBILE = "13800000000", DEMO_PASSWORD = "Abc123";

    /** Logs the demo account in through the app's own service call and keeps it as the app does. */
    public static CmsCust login() {
        ReturnValue rtv = SoapProvider.create(CmsService.class).CustLoginByPwd(DEMO_MOBILE, DEMO_PASSWORD).toBlocking().first();
        CmsCust cust = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(rtv.data), CmsCust.class);
        ((App) RuntimeEnvironment.getApplication()).setCmsCust(cust);
        SPUtils.put(RuntimeEnvironment.getApplication(), "isToLogin", false);
        return cust;
    }

    /** Starts a screen as Android would and lets its first calls come back. */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Starts the screen that the given one asked for, or returns null when it asked for none. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = Shadows.shadowOf(from).getNextStartedActivity();
        }
        return next == null ? null : launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Taps a view, then lets what it started come back. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Taps (or long-presses) the list row or grid cell that shows the text. */
    public static void tapRow(Activity activity, String text, boolean longPress) {
        View row = row(activity.getWindow().getDecorView(), text);
        if (row == null) {
            throw new AssertionError("no row shows " + text);
        }
        if (longPress) {
            row.performLongClick();
        } else {
            row.performClick();
        }
        settle();
    }

    /** The list row or grid cell that shows the text, or null. */
    public static View row(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
            for (View r = v; r.getParent() instanceof View; r = (View) r.getParent()) {
                if (r.getParent() instanceof android.support.v7.widget.RecyclerView) {
                    return r;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = row(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The shown text view (under v) whose text is the given one, or null. */
    public static TextView shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView f = shown(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the app's background calls have come back and nothing is left to do. */
    public static void settle() {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 8000, quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            boolean busy = !looper.isIdle() || BackendStub.busy();
            looper.idle();
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 400) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Passes time on the main looper, as a user waiting would. */
    public static void passTime(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        settle();
    }

    /** The texts that the screen shows, in the order of the views. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
