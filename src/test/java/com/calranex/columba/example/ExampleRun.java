/*
 * Drives the library's screens under Robolectric the way a user would. The constructor serves the
 * app's own package file, configures the example and grants storage permissions. Each job launches
 * a screen through AppHost, fills rows by their titles, taps by visible text, and follows started
 * activities with open. open keeps the intent it followed in the shared started field, which
 * returnResult reuses, so a result has to be handed back before the next open. Each job prints and
 * returns the strings it saw, and all runs them in order on one home screen.
 */
package com.calranex.columba.example;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.model.MenuItem;
import com.calranex.columba.model.MenuMap;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.UpdateManager;
import com.calranex.columba.util.view.lazyform.DefaultFormBuilder;
import com.calranex.columba.util.view.lazyform.EasyFillBuilder;
import com.calranex.columba.util.view.lazyform.PopupEasyFillBuilder;
import com.calranex.columba.util.view.menu.AllMenu;
import com.calranex.columba.util.view.menu.MenuGroup;
import com.calranex.columba.util.view.verificationcode.ValidationCode;
import com.calranex.columba.util.view.verificationcode.VerificationCodeDialog;
import com.calranex.columba.view.ReviewActivity;
import com.calranex.columba.view.SingleFragmentActivity;
import com.calranex.columba.view.SingleWebViewActivity;
import com.calranex.columba.view.fragment.ReviewFragment;
import com.welretro.aatc.AppHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the example: starts the library's screens as Android would, with the example's
 * setup, taps through each job and prints what each screen shows.
 */
final class ExampleRun {

    /**
     * Base URL of this run's server, ending in a slash, so file names are appended directly.
     */
    final String base;

    ExampleRun() throws Exception {
        // Serving the app's own resource file gives the update job a package with a known size to
        // wait for.
        base = ColumbaExample.serve(RuntimeEnvironment.getApplication().getPackageResourcePath());
        ColumbaExample.configure(base);
        // Granted so the update job can write the package to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * menus replaces home's content view, and update and verificationCode then run on that same
     * home.
     */
    void all() throws Exception {
        BaseActivity home = home();
        webPage();
        form(home);
        easyFill(home);
        reviewList();
        menus(home);
        update(home);
        verificationCode(home);
    }

    /** SingleFragmentActivity hosting the library's ReviewFragment (the list of config 1301): the caller's screen. */
    BaseActivity home() {
        // Passes config 1301, serialized with JsonUtils, as the review config of the hosted
        // ReviewFragment.
        Intent host = new Intent(RuntimeEnvironment.getApplication(), SingleFragmentActivity.class)
                .putExtra(SingleFragmentActivity.TAG_FRAG_CLASS, ReviewFragment.class.getName())
                .putExtra(SingleFragmentActivity.TAG_TITLE, "走访")
                .putExtra("REVIEW_CONFIG", JsonUtils.getJsonFromBean(MomoConfigurator.Config.ReviewConfigMap.get(1301)));
        return show(AppHost.launch(SingleFragmentActivity.class, host));
    }

    /** SingleWebViewActivity loading a page; returns the URL its web view loaded. */
    String webPage() {
        Intent web = new Intent(RuntimeEnvironment.getApplication(), SingleWebViewActivity.class)
                .putExtra(SingleWebViewActivity.TAG_TITLE, "帮助")
                .putExtra(SingleWebViewActivity.TAG_WEB_URL, base + "help.html");
        // Reads the URL handed to the web view; nothing is fetched here.
        String loaded = shadowOf(webView(show(AppHost.launch(SingleWebViewActivity.class, web)))).getLastLoadedUrl();
        System.out.println("[web] " + loaded);
        return loaded;
    }

    /** A new visit through DefaultFormBuilder: refused while the date is empty, then saved through Save. */
    List<String> form(BaseActivity home) throws Exception {
        List<String> seen = new ArrayList<>();
        // go() only asks for the form screen, and open below launches the intent it recorded. Save
        // names the Actions field called when the form is submitted.
        DefaultFormBuilder.from(home).title("新建走访").formName("s/visit_new").code("visit")
                .submitActionName("Save").addBtn("submit", "提交").go();
        Activity form = show(open(home));
        type(form, "标题", "嘉定果园走访");
        type(form, "人数", "4");
        // Submitting with the date still empty must leave the form open and the store at 25
        // records.
        tap(form, "提交");
        seen.add("without a date " + AppHost.texts(show(form)) + ", records " + ColumbaExample.Actions.records.size());
        tapField(form, "走访日期");
        // Accepts the picker's current day.
        tapInDialog("OK");
        tapField(form, "标签");
        // Picks one tag, then confirms the choice.
        tapInDialog("种植");
        tapInDialog("完成");
        tapField(form, "陪同人");
        tapInDialog("李工");
        tapField(form, "方式");
        // The way field is a spinner whose choices show in a popup window rather than a dialog.
        tapInPopup("现场");
        type(form, "地点", "嘉定马陆");
        // The photo row's picker: its add button opens the gallery.
        clickable(first(form.findViewById(R.id.lazy_form_lpp), GridView.class)).performClick();
        // open launches the screen the picker started, and returnResult passes that screen's
        // result back to the form.
        returnResult(form, open(form));
        tap(form, "新增");
        // The add dialog is cancelled, leaving the form as it was.
        tapInDialog("取消");
        show(form);
        // The second submit goes through Save, which toasts, sets RESULT_OK and finishes the form.
        tap(form, "提交");
        seen.add("submitted " + AppHost.toast() + ", finished " + form.isFinishing() + ", records " + ColumbaExample.Actions.records.size());
        System.out.println("[form] " + seen);
        System.out.println("[saved] " + ColumbaExample.Actions.records.get(0));
        return seen;
    }

    /** EasyFillBuilder and PopupEasyFillBuilder hand the filled values back to the caller. */
    List<String> easyFill(BaseActivity home) throws Exception {
        List<String> got = new ArrayList<>();
        // onFinish receives the filled values once the form is saved.
        EasyFillBuilder.from(home).input("备注", "remark", "").select("类型", "typeid", "s/type").onFinish(got::add).go();
        Activity form = show(open(home));
        type(form, "备注", "需复查");
        tap(form, "保存");
        // Feeds the saved form's result back to home, which is where the onFinish value arrives
        // from.
        returnResult(home, form);
        // The popup's positive button hands its values map to the lambda, which stores it as JSON.
        PopupEasyFillBuilder.from(home).input("联系人", "contact", "王工").show("补充", "确定", map -> got.add(JsonUtils.getJsonFromBean(map)));
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        System.out.println("[returned] " + got);
        return got;
    }

    /** ReviewActivity for MENU_ID 1301: tabs, search panel, refresh, load-more, detail, edit; 1302: HTML view; 9999: none. */
    List<String> reviewList() throws Exception {
        List<String> seen = new ArrayList<>();
        // MENU_ID 1301 selects review config 1301, the same list shown on home.
        ReviewActivity review = show(AppHost.launch(ReviewActivity.class, menu(1301)));
        RecyclerView list = first(review.getWindow().getDecorView(), RecyclerView.class);
        seen.add("rows " + list.getAdapter().getItemCount());
        // Scrolling far past the last row triggers the next page load.
        list.scrollBy(0, 100000);
        AppHost.settle();
        seen.add("rows after load-more " + list.getAdapter().getItemCount());
        menuItem(review, R.id.nav_search);
        type(first(review.findViewById(R.id.lazy_p_search), EditText.class), "松江");
        tap(review, "搜索");
        seen.add("searched " + AppHost.texts(list));
        menuItem(review, R.id.nav_refresh);
        seen.add("refreshed " + AppHost.texts(list));
        ((TabLayout) review.findViewById(R.id.top_tab)).getTabAt(1).select();
        AppHost.settle();
        seen.add("tab 加急 " + AppHost.texts(first(review.getSupportFragmentManager().getFragments().get(1).getView(), RecyclerView.class)));
        ((TabLayout) review.findViewById(R.id.top_tab)).getTabAt(0).select();
        AppHost.settle();
        tap(review, "松江稻田回访");
        Activity detail = show(open(review));
        seen.add("detail " + AppHost.texts(detail));
        // The edit screen's Save replaces the record by tranid and moves it first.
        tap(detail, "修改");
        Activity edit = show(open(detail));
        type(edit, "标题", "松江稻田复查");
        tap(edit, "保存");
        seen.add("edited " + ColumbaExample.Actions.records.get(0));
        // detail is still open after the edit screen has finished, so its second button can be
        // tapped.
        tap(detail, "修改并提交");
        Activity editSubmit = show(open(detail));
        type(editSubmit, "人数", "5");
        tap(editSubmit, "提交");
        seen.add("edited and submitted " + ColumbaExample.Actions.records.get(0));
        ReviewActivity reports = show(AppHost.launch(ReviewActivity.class, menu(1302)));
        tap(reports, "松江稻田回访");
        Activity html = show(open(reports));
        seen.add("html " + shadowOf(webView(html)).getLastLoadData().data);
        // A screen that finishes in onCreate is not started and resumed by Android.
        seen.add("unknown " + Robolectric.buildActivity(ReviewActivity.class, menu(9999)).create().get().isFinishing() + " " + AppHost.toast());
        System.out.println("[review] " + seen);
        return seen;
    }

    /** AllMenu and MenuGroup on the caller's screen; their items open the review lists through the menu entrance. */
    List<String> menus(BaseActivity home) throws Exception {
        List<MenuItem> items = Arrays.asList(new MenuItem(1301, "走访列表", android.R.drawable.ic_menu_agenda),
                new MenuItem(1302, "走访报告", android.R.drawable.ic_menu_info_details));
        // Built in code with no attribute set, then placed in a layout below so that AppHost can
        // find their texts.
        AllMenu all = new AllMenu(home, null);
        all.setMenus(Collections.singletonList(new MenuMap("走访", items)));
        MenuGroup group = new MenuGroup(home, null);
        group.setData(items);
        LinearLayout screen = new LinearLayout(home);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(group);
        screen.addView(all);
        // Replaces home's layout; later jobs start from home with this content.
        home.setContentView(screen);
        List<String> seen = new ArrayList<>();
        seen.add(show(home).toString());
        tap(all, "走访列表");
        seen.add(AppHost.texts(show(open(home))).toString());
        tap(group, "走访报告");
        seen.add(AppHost.texts(show(open(home))).toString());
        return seen;
    }

    /** UpdateManager against the served version file; the downloaded package meets the signature check. */
    List<String> update(BaseActivity home) throws Exception {
        List<String> seen = new ArrayList<>();
        ColumbaExample.served.clear();
        // The served version file first names the installed version and then one higher.
        int installed = home.getPackageManager().getPackageInfo(home.getPackageName(), 0).versionCode;
        ColumbaExample.verCode = installed;
        // The flagged check reports no update and still shows a dialog. The second check, without
        // the flag, finds the newer version.
        new UpdateManager(home).checkUpdate(true, has -> seen.add("version " + installed + ": update " + has));
        seen.add(dialogTexts().toString());
        ColumbaExample.verCode = installed + 1;
        new UpdateManager(home).checkUpdate(has -> seen.add("version " + (installed + 1) + ": update " + has));
        seen.add(dialogTexts().toString());
        // The user allows installs from this app, then taps the update button: the package downloads
        // (the looper waits until it is whole), then the signature check meets it.
        shadowOf(home.getPackageManager()).setCanRequestPackageInstalls(true);
        // Uses press without settling; the loop below waits for the file instead.
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.dialog_update_btnupdate));
        File apk = new File(Environment.getExternalStorageDirectory(), "columba-example.apk");
        long size = new File(RuntimeEnvironment.getApplication().getPackageResourcePath()).length();
        // Polls every 50 ms up to 200 times, about 10 s, until the file reaches the served
        // package's size.
        for (int i = 0; i < 200 && apk.length() < size; i++) {
            Thread.sleep(50);
        }
        seen.add("downloaded " + ColumbaExample.served + " " + (apk.length() == size));
        seen.add(dialogTexts().toString());
        // getNextStartedActivity is null when no installer screen was started.
        seen.add("package kept " + apk.exists() + ", installer started " + (shadowOf(home).getNextStartedActivity() != null));
        System.out.println("[update] " + seen);
        return seen;
    }

    /** VerificationCodeDialog: a wrong code leaves it open, the code it shows closes it. */
    List<String> verificationCode(BaseActivity home) {
        List<String> seen = new ArrayList<>();
        VerificationCodeDialog dialog = new VerificationCodeDialog();
        dialog.show(home);
        AppHost.settle();
        View root = dialog.getDialog().getWindow().getDecorView();
        // The code the ValidationCode view shows, read directly from the view.
        String code = ((ValidationCode) root.findViewById(R.id.code)).getCode();
        EditText input = first(root.findViewById(R.id.code_input), EditText.class);
        // abcd, or efgh when the shown code is abcd in any case, so the typed code always differs
        // from the shown one.
        type(input, code.equalsIgnoreCase("abcd") ? "efgh" : "abcd");
        // Gives the dialog time to react to the input.
        AppHost.passTime(1000);
        seen.add("wrong code: showing " + dialog.getDialog().isShowing());
        type(input, code.toLowerCase());
        AppHost.passTime(1000);
        // Checks getDialog for null, as there may be no dialog once it is closed.
        seen.add("right code: showing " + (dialog.getDialog() != null && dialog.getDialog().isShowing()));
        System.out.println("[verification code] " + seen);
        return seen;
    }

    static List<String> dialogTexts() {
        AppHost.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty list when no dialog is showing, so callers can tell that none appeared.
        return dialog != null && dialog.isShowing() ? AppHost.texts(dialog.getWindow().getDecorView()) : Collections.<String>emptyList();
    }

    // ---- host helpers ----

    private Intent started;

    static Intent menu(int id) {
        // The extra ReviewActivity reads, as the menu entrance in configure also sets it.
        return new Intent(RuntimeEnvironment.getApplication(), ReviewActivity.class).putExtra("MENU_ID", id);
    }

    /** Taps an item of the screen's toolbar menu. */
    static void menuItem(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolBar)).getMenu().performIdentifierAction(id, 0);
        // Sliding views (the search drawer) move as frames are drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // Draws 30 frames 20 ms apart, 600 ms in all, onto a 1080x1920 bitmap.
        for (int i = 0; i < 30; i++) {
            AppHost.passTime(20);
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Starts the screen that the given one asked for. */
    Activity open(Activity from) throws Exception {
        // Stored for returnResult, which needs the intent that started the screen.
        started = shadowOf(from).getNextStartedActivity();
        // Launches whatever class the intent names, cast to Activity.
        return AppHost.launch(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
    }

    /** Hands the result that the finished screen set back to the screen that started it. */
    void returnResult(Activity caller, Activity finished) {
        // Passes the finished screen's result code and intent back under the original request.
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppHost.settle();
    }

    static <T extends Activity> T show(T activity) {
        AppHost.settle();
        // Printing every shown screen's texts makes up the run's visible output.
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + AppHost.texts(activity));
        return activity;
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text, or the nearest view around it that takes taps, and lets what it started come back. */
    static void tap(View root, String text) {
        press(root, text);
        AppHost.settle();
    }

    static void press(View root, String text) {
        // Fails at once when no view shows the text.
        View v = AppHost.shown(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        // Walks up from the view showing the text to the first ancestor with a click listener, so
        // a label inside a row taps the row. If none has one, the topmost view is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Taps the field (the view that takes taps) of the form row titled so. */
    static void tapField(Activity activity, String title) {
        // Clicks the first view with a click listener inside the titled row.
        clickable(AppHost.row(activity.getWindow().getDecorView(), title)).performClick();
        AppHost.settle();
    }

    static View clickable(View v) {
        // Depth-first, parent before children; returns null when nothing in the subtree has a
        // click listener.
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
        // Uses the first EditText inside the titled row.
        type(first(AppHost.row(activity.getWindow().getDecorView(), title), EditText.class), text);
    }

    static void type(EditText edit, String text) {
        // setText fires the field's text watchers, and the settle afterwards lets their effects
        // run.
        edit.setText(text);
        AppHost.settle();
    }

    static void tapInDialog(String text) {
        // Uses the most recent dialog, which must exist.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("[dialog] " + AppHost.texts(dialog.getWindow().getDecorView()));
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** Taps the text in the list of the topmost popup window (a spinner's choices). */
    static void tapInPopup(String text) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Takes the last window view as the topmost one, the popup holding the spinner's choices.
        View v = AppHost.shown(windows.get(windows.size() - 1), text);
        AbsListView list = (AbsListView) v.getParent();
        // The position is the child index plus the first visible position, so a scrolled list
        // still maps to its adapter position; for example, child 2 with first visible 5 gives 7.
        list.performItemClick(v, list.indexOfChild(v) + list.getFirstVisiblePosition(), 0);
        // Gives the popup time to close and the selection time to land.
        AppHost.passTime(1000);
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
        // Depth-first, pre-order: v itself, then each child subtree in order; returns null when
        // nothing matches.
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
