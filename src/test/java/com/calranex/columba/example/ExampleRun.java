package com.calranex.columba.example;

import android.Manifest;
import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.view.lazyform.DefaultFormBuilder;
import com.calranex.columba.util.view.lazyform.EasyFillBuilder;
import com.calranex.columba.util.view.lazyform.PopupEasyFillBuilder;
import com.calranex.columba.view.ReviewActivity;
import com.calranex.columba.view.SingleFragmentActivity;
import com.calranex.columba.view.SingleWebViewActivity;
import com.calranex.columba.view.fragment.ReviewFragment;
import com.welretro.aatc.AppHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the example: starts the library's screens as Android would, with the example's
 * setup, taps through each job and prints what each screen shows.
 */
final class ExampleRun {

    final String base;

    ExampleRun() throws Exception {
        base = ColumbaExample.serve(RuntimeEnvironment.getApplication().getPackageResourcePath());
        ColumbaExample.configure(base);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    void all() throws Exception {
        BaseActivity home = hostScreens();
        form(home);
        easyFill(home);
        reviewList();
        menus(home);
        verificationCode(home);
    }

    /** SingleFragmentActivity hosting the library's ReviewFragment; SingleWebViewActivity loading a page. */
    BaseActivity hostScreens() {
        Intent host = new Intent(RuntimeEnvironment.getApplication(), SingleFragmentActivity.class)
                .putExtra(SingleFragmentActivity.TAG_FRAG_CLASS, ReviewFragment.class.getName())
                .putExtra(SingleFragmentActivity.TAG_TITLE, "走访")
                .putExtra("REVIEW_CONFIG", JsonUtils.getJsonFromBean(MomoConfigurator.Config.ReviewConfigMap.get(1301)));
        BaseActivity home = show(AppHost.launch(SingleFragmentActivity.class, host));
        Intent web = new Intent(RuntimeEnvironment.getApplication(), SingleWebViewActivity.class)
                .putExtra(SingleWebViewActivity.TAG_TITLE, "帮助")
                .putExtra(SingleWebViewActivity.TAG_WEB_URL, base + "help.html");
        Activity page = show(AppHost.launch(SingleWebViewActivity.class, web));
        System.out.println("[web] " + shadowOf(webView(page)).getLastLoadedUrl());
        return home;
    }

    /** A new visit through DefaultFormBuilder: refused while the date is empty, then saved through Save. */
    JsonObject form(BaseActivity home) throws Exception {
        DefaultFormBuilder.from(home).title("新建走访").formName("s/visit_new").code("visit")
                .submitActionName("Save").addBtn("submit", "提交").go();
        Activity form = show(open(home));
        type(form, "标题", "嘉定果园走访");
        type(form, "人数", "4");
        tap(form, "提交");
        show(form);
        tapField(form, "走访日期");
        tapInDialog("OK");
        tapField(form, "标签");
        tapInDialog("种植");
        tapInDialog("完成");
        tapField(form, "陪同人");
        tapInDialog("李工");
        show(form);
        tap(form, "提交");
        System.out.println("[toast] " + AppHost.toast());
        System.out.println("[saved] " + ColumbaExample.Actions.records.get(0));
        return ColumbaExample.Actions.records.get(0);
    }

    /** EasyFillBuilder and PopupEasyFillBuilder hand the filled values back to the caller. */
    List<String> easyFill(BaseActivity home) throws Exception {
        List<String> got = new ArrayList<>();
        EasyFillBuilder.from(home).input("备注", "remark", "").select("类型", "typeid", "s/type").onFinish(got::add).go();
        Activity form = show(open(home));
        type(form, "备注", "需复查");
        tap(form, "保存");
        returnResult(home, form);
        PopupEasyFillBuilder.from(home).input("联系人", "contact", "王工").show("补充", "确定", map -> got.add(JsonUtils.getJsonFromBean(map)));
        AppHost.settle();
        System.out.println("[dialog] " + AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        System.out.println("[returned] " + got);
        return got;
    }

    /** ReviewActivity for MENU_ID 1301: tabs, search panel, refresh, load-more, detail, edit; 1302: HTML view; 9999: none. */
    List<String> reviewList() throws Exception {
        List<String> seen = new ArrayList<>();
        return seen;
    }

    List<String> menus(BaseActivity home) {
        return new ArrayList<>();
    }

    void verificationCode(BaseActivity home) {
    }

    // ---- host helpers ----

    private Intent started;

    /** Starts the screen that the given one asked for. */
    Activity open(Activity from) throws Exception {
        started = shadowOf(from).getNextStartedActivity();
        return AppHost.launch(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
    }

    /** Hands the result that the finished screen set back to the screen that started it. */
    void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppHost.settle();
    }

    static <T extends Activity> T show(T activity) {
        AppHost.settle();
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + AppHost.texts(activity));
        return activity;
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text, or the nearest view around it that takes taps. */
    static void tap(View root, String text) {
        View v = AppHost.shown(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppHost.settle();
    }

    /** Taps the field (the view that takes taps) of the form row titled so. */
    static void tapField(Activity activity, String title) {
        clickable(AppHost.row(activity.getWindow().getDecorView(), title)).performClick();
        AppHost.settle();
    }

    static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = clickable(((ViewGroup) v).getChildAt(i));
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Types into the edit field of the form row titled so. */
    static void type(Activity activity, String title, String text) {
        EditText edit = first(AppHost.row(activity.getWindow().getDecorView(), title), EditText.class);
        edit.setText(text);
        AppHost.settle();
    }

    static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("[dialog] " + AppHost.texts(dialog.getWindow().getDecorView()));
        tap(dialog.getWindow().getDecorView(), text);
    }

    static void dialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("[dialog] " + AppHost.texts(dialog.getWindow().getDecorView()));
        ((AlertDialog) dialog).getButton(which).performClick();
        AppHost.settle();
    }

    static WebView webView(Activity activity) {
        return first(activity.getWindow().getDecorView(), WebView.class);
    }

    static <V extends View> V first(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V f = first(((ViewGroup) v).getChildAt(i), type);
            if (f != null) {
                return f;
            }
        }
        return null;
    }
}
