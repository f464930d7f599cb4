/*
 * Runs the app's account flows under Robolectric: policy consent on first launch, guest entry, SMS
 * and password login, registration, profile and avatar edits, mobile and password changes, update
 * checks, logout and the policy pages. Before each test, setUp aims the app at the backend, keeps
 * its base address for update downloads, and clears the CheckUpdateUtils singleton. Tests drive
 * the real screens through AppHost and read each SMS code from the toast the screen shows. Results
 * are checked on screen and also on the backend, through stored() and loginOk(), which call the
 * app's CmsService directly and block for the first reply.
 */
package com.welretro.aatc.view.LoginActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.aatc.AppHost;
import com.welretro.aatc.base.App;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.util.CheckUpdateUtils;
import com.welretro.aatc.util.CodeUtils;
import com.welretro.aatc.util.SPUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Activity.ChangePhoneNewActivity;
import com.welretro.aatc.view.Activity.CustomerServiceActivity;
import com.welretro.aatc.view.Activity.MainActivity;
import com.welretro.aatc.view.Activity.ModifyPasswordActivity;
import com.welretro.aatc.view.Activity.SettingActivity;
import com.welretro.resources.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs 1-12 of jobs.md: policy, guest entry, logins, registration, profile, avatar, mobile, update, logout, policies, password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The number that register binds to a new account and changeMobile moves the demo account to;
     * each test then logs in with it to prove the binding.
     */
    private static final String NEW_MOBILE = "13900000001";
    /**
     * Kept so checkForUpdate can build the download address the backend reports.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = AppHost.pointAppAtBackend();
        // CheckUpdateUtils keeps the first screen that asked it for good; each test is a new run of the app.
        Field f = CheckUpdateUtils.class.getDeclaredField("checkUpdateUtils");
        f.setAccessible(true);
        // The field is static, so null is passed as the target object; the next check builds a
        // fresh instance for the current screen.
        f.set(null, null);
    }

    // 1. First launch: the policy dialog, its two links, declining, accepting, and no dialog the next time.
    @Test
    public void policyDialogOnFirstLaunch() throws Exception {
        SplashActivity splash = AppHost.launch(SplashActivity.class);
        // Advances the clock 1.5 s, past the splash delay, so the policy dialog is up.
        AppHost.passTime(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.tv_text);
        assertTrue(text.getText().toString().endsWith("用户协议和隐私政策"));
        // spans() sorts the links by position, so link 0 pairs with the first page entry and link
        // 1 with the second.
        ClickableSpan[] links = spans(text);
        String[][] pages = {{"用户协议", "service_policy.html"}, {"隐私政策", "private_policy.html"}};
        for (int k = 0; k < 2; k++) {
            links[k].onClick(text);
            Activity page = AppHost.follow(splash);
            assertTrue(page instanceof CustomerServiceActivity);
            assertTrue(AppHost.texts(page).contains(pages[k][0]));
            assertEquals("http://app.example:65100/app/static/" + pages[k][1],
                    shadowOf((WebView) page.findViewById(R.id.customer_service_web)).getLastLoadedUrl());
        }

        // Declining finishes the splash without starting anything and leaves consent unrecorded.
        dialog.findViewById(R.id.tv_cancel).performClick();
        AppHost.settle();
        assertTrue(splash.isFinishing());
        assertNull(AppHost.follow(splash));
        assertFalse((Boolean) SPUtils.get(app(), "agree_with_policy", false));

        splash = AppHost.launch(SplashActivity.class);
        AppHost.passTime(1500);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_ok).performClick();
        AppHost.settle();
        assertTrue(AppHost.follow(splash) instanceof MainActivity);
        assertTrue((Boolean) SPUtils.get(app(), "agree_with_policy", false));

        // Counts the dialogs shown so far; the launch after consent must not add one.
        int shown = ShadowDialog.getShownDialogs().size();
        splash = AppHost.launch(SplashActivity.class);
        AppHost.passTime(1500);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertTrue(AppHost.follow(splash) instanceof MainActivity);
    }

    // 2. Guest entry: Splash goes on to MainActivity; so does StartActivity's skip.
    @Test
    public void enterAsGuest() throws Exception {
        SPUtils.put(app(), "agree_with_policy", true);
        SplashActivity splash = AppHost.launch(SplashActivity.class);
        AppHost.passTime(1500);
        assertTrue(AppHost.follow(splash) instanceof MainActivity);

        StartActivity start = AppHost.launch(StartActivity.class);
        AppHost.click(start, R.id.start_tv_skip);
        assertTrue(AppHost.follow(start) instanceof MainActivity);
        assertTrue(start.isFinishing());
        // Skipping stores no customer in App.
        assertNull(((App) app()).getCmsCust());
    }

    // 3. SMS login: empty fields, the code from the SMS simulation, a wrong code, the right one, then the same code again.
    @Test
    public void loginWithSmsCode() throws Exception {
        StartActivity start = AppHost.launch(StartActivity.class);
        AppHost.click(start, R.id.btn_login);
        LoginActivity login = (LoginActivity) AppHost.follow(start);
        AppHost.click(login, R.id.login);
        assertEquals("请输入手机号和验证码", AppHost.toast());

        type(login, R.id.edittext_phonenumber, AppHost.DEMO_MOBILE);
        AppHost.click(login, R.id.getValidCode);
        // codeFrom takes the six digits that end the toast.
        String code = codeFrom(AppHost.toast());
        // Chooses a code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000. For example, a real code of 123456 gives 000000.
        type(login, R.id.edittext_password, code.equals("000000") ? "111111" : "000000");
        AppHost.click(login, R.id.login);
        assertEquals("验证码错误或已过期", AppHost.toast());
        assertNull(((App) app()).getCmsCust());

        type(login, R.id.edittext_password, code);
        AppHost.click(login, R.id.login);
        assertTrue(AppHost.follow(login) instanceof MainActivity);
        assertEquals("10001", ((App) app()).getCmsCust().getCustid());
        // The flag is read with a default of true, so a false result means login wrote false.
        assertFalse((Boolean) SPUtils.get(app(), "isToLogin", true));

        // A second login with the same code must not reach any screen, because a code works only
        // once.
        LoginActivity again = AppHost.launch(LoginActivity.class);
        type(again, R.id.edittext_phonenumber, AppHost.DEMO_MOBILE);
        type(again, R.id.edittext_password, code);
        AppHost.click(again, R.id.login);
        assertNull(AppHost.follow(again));
    }

    // 4. Password login from the SMS screen's link: empty password, a wrong one, then the right one.
    @Test
    public void loginWithPassword() throws Exception {
        LoginActivity sms = AppHost.launch(LoginActivity.class);
        type(sms, R.id.edittext_phonenumber, AppHost.DEMO_MOBILE);
        // The link opens password login with the typed mobile carried over.
        AppHost.click(sms, R.id.loginByValidcode);
        LoginByPasswordActivity login = (LoginByPasswordActivity) AppHost.follow(sms);
        assertEquals(AppHost.DEMO_MOBILE, text(login, R.id.edittext_phonenumber));
        AppHost.click(login, R.id.login);
        assertEquals("请输入手机号和密码", AppHost.toast());

        type(login, R.id.edittext_password, "Wrong1");
        AppHost.click(login, R.id.login);
        assertEquals("账号或密码错误", AppHost.toast());
        assertNull(((App) app()).getCmsCust());

        type(login, R.id.edittext_password, AppHost.DEMO_PASSWORD);
        AppHost.click(login, R.id.login);
        assertTrue(AppHost.follow(login) instanceof MainActivity);
        assertEquals(AppHost.DEMO_MOBILE, ((App) app()).getCmsCust().getCustmobile());
        assertFalse((Boolean) SPUtils.get(app(), "isToLogin", true));
    }

    // 5. Register: picture captcha, SMS code, terms, password rules, a wrong SMS code, then the profile guide.
    @Test
    public void register() throws Exception {
        StartActivity start = AppHost.launch(StartActivity.class);
        AppHost.click(start, R.id.btn_register);
        RegisterActivity reg = (RegisterActivity) AppHost.follow(start);
        type(reg, R.id.loginPhoneNumber, NEW_MOBILE);
        // CodeUtils holds the current picture captcha, and the "x" prefix makes the entry wrong
        // for certain.
        type(reg, R.id.verification_code, "x" + CodeUtils.getInstance().getCode());
        AppHost.click(reg, R.id.getValidCode);
        assertEquals("图形验证码输入错误！", AppHost.toast());
        type(reg, R.id.verification_code, CodeUtils.getInstance().getCode());
        AppHost.click(reg, R.id.getValidCode);
        String code = codeFrom(AppHost.toast());

        type(reg, R.id.validCode, code.equals("000000") ? "111111" : "000000");
        type(reg, R.id.password, "abc123");
        type(reg, R.id.confirm_password, "abc123");
        // Checks run in this order: terms agreed, password rule, passwords match, SMS code. abc123
        // is refused by the rule while Abc123 passes it.
        AppHost.click(reg, R.id.register);
        assertEquals("请先阅读并同意服务协议和隐私政策", AppHost.toast());
        reg.findViewById(R.id.prompt_checkbox).performClick();
        AppHost.click(reg, R.id.register);
        assertTrue(AppHost.toast().startsWith("登录密码长度为 6-16 位"));
        type(reg, R.id.password, "Abc123");
        AppHost.click(reg, R.id.register);
        assertEquals("两次输入的密码不一致", AppHost.toast());
        type(reg, R.id.confirm_password, "Abc123");
        AppHost.click(reg, R.id.register);
        assertEquals("验证码错误或已过期", AppHost.toast());
        assertNull(((App) app()).getCmsCust());
        type(reg, R.id.validCode, code);
        AppHost.click(reg, R.id.register);
        assertEquals("注册成功！", AppHost.toast());
        Activity guide = AppHost.follow(reg);
        assertTrue(guide instanceof UserInfoGuideActiviy);
        CmsCust cust = ((App) app()).getCmsCust();
        assertEquals(NEW_MOBILE, cust.getCustmobile());
        assertTrue(AppHost.texts(guide).contains(cust.getCustid()));
        assertFalse((Boolean) SPUtils.get(app(), "isToLogin", true));
        // The backend accepts the new mobile and password.
        assertTrue(loginOk(NEW_MOBILE, "Abc123"));
    }

    // 6. Edit the profile from the settings: the name is required, the area picked, saved, and shown again.
    @Test
    public void editProfile() throws Exception {
        AppHost.login();
        SettingActivity setting = AppHost.launch(SettingActivity.class);
        // tapItem returns the settings screen, so follow() on it gives the screen the tap started.
        UserInfoGuideActiviy guide = (UserInfoGuideActiviy) AppHost.follow(tapItem(setting, "修改个人信息"));
        type(guide, R.id.realname, "");
        AppHost.click(guide, R.id.btn_save);
        assertEquals("请输入您的姓名", AppHost.toast());

        type(guide, R.id.realname, "张三");
        type(guide, R.id.user_email, "zs@example.com");
        AppHost.click(guide, R.id.user_city);
        ListView areas = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("长宁区", areas.getAdapter().getItem(2));
        // Picks row 2 (position 2, id 2), the third area in the list, using the view the adapter
        // builds for that row.
        areas.performItemClick(areas.getAdapter().getView(2, null, areas), 2, 2);
        guide.findViewById(R.id.female).performClick();
        AppHost.click(guide, R.id.btn_save);
        assertEquals("保存成功", AppHost.toast());
        assertTrue(guide.isFinishing());
        CmsCust stored = stored("10001");
        assertEquals("张三", stored.getRealname());
        // The saved record holds the picked area's code, and the female button is stored as "2".
        assertEquals("310105", stored.getAreaid());
        assertEquals("2", stored.getCustsex());

        guide = (UserInfoGuideActiviy) AppHost.follow(tapItem(setting, "修改个人信息"));
        assertEquals("张三", text(guide, R.id.realname));
        assertEquals("zs@example.com", text(guide, R.id.user_email));
        // Reopening fills the form from the saved profile, with the area shown as three names
        // joined by spaces.
        assertEquals("上海 上海市 长宁区", text(guide, R.id.user_city));
        assertTrue(((RadioButton) guide.findViewById(R.id.female)).isChecked());
    }

    // 7. Change the avatar: the gallery stand-in hands back a picture, UploadAvatar stores it.
    @Test
    public void changeAvatar() throws Exception {
        AppHost.login();
        UserInfoGuideActiviy guide = AppHost.launch(UserInfoGuideActiviy.class);
        AppHost.click(guide, R.id.line_upload_icon);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        chooser.findViewById(R.id.take_photo_album).performClick();
        // The picture is drawn, read and sent as base64: this can take longer than one quiet spell of settle().
        for (int k = 0; k < 10 && ((App) app()).getCmsCust().getCustavatar().isEmpty(); k++) {
            AppHost.settle();
        }
        String avatar = ((App) app()).getCmsCust().getCustavatar();
        assertTrue(avatar, avatar.startsWith("avatar/10001/"));
        assertEquals(avatar, stored("10001").getCustavatar());

        // The new avatar comes from the file server into the Mine header and the profile.
        MainActivity main = AppHost.launch(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("default_page", "4"));
        assertPictureShown(main.findViewById(R.id.icon_user));
        assertPictureShown(AppHost.launch(UserInfoGuideActiviy.class).findViewById(R.id.user_icon));
    }

    /** The image view shows a loaded picture, not the default avatar that stands while loading or on an error. */
    private static void assertPictureShown(ImageView view) {
        // Drawables from one resource share a ConstantState, so an equal state means the default
        // avatar is still shown. The loop waits up to ten steps of 250 ms for a loaded picture.
        Drawable.ConstantState placeholder = app().getDrawable(R.drawable.default_avatar).getConstantState();
        for (int k = 0; k < 10 && view.getDrawable().getConstantState() == placeholder; k++) {
            AppHost.passTime(250);
        }
        assertNotSame(placeholder, view.getDrawable().getConstantState());
    }

    // 8. Change the bound mobile: the password is checked, a code goes to the new number, then log in again.
    @Test
    public void changeMobile() throws Exception {
        AppHost.login();
        SettingActivity setting = AppHost.launch(SettingActivity.class);
        ChangePhoneNewActivity change = (ChangePhoneNewActivity) AppHost.follow(tapItem(setting, "修改手机号"));
        // Empty fields are refused before the password is checked.
        AppHost.click(change, R.id.new_button_verifycode);
        assertEquals("请输入内容后重试", AppHost.toast());
        type(change, R.id.password, "Wrong1");
        type(change, R.id.new_phone_number, NEW_MOBILE);
        AppHost.click(change, R.id.new_button_verifycode);
        assertEquals("您输入的密码有误", AppHost.toast());

        type(change, R.id.password, AppHost.DEMO_PASSWORD);
        AppHost.click(change, R.id.new_button_verifycode);
        // The code sent to the new number is read from the toast and typed in before saving.
        type(change, R.id.new_phone_verifycode, codeFrom(AppHost.toast()));
        AppHost.click(change, R.id.new_phone_save);
        assertEquals("手机号修改成功，请重新登录", AppHost.toast());
        Activity start = AppHost.follow(change);
        assertTrue(start instanceof StartActivity);
        // After the change, StartActivity comes up without its skip option.
        assertFalse(AppHost.texts(start).contains("跳过"));
        assertNull(((App) app()).getCmsCust());
        assertEquals(NEW_MOBILE, stored("10001").getCustmobile());
        assertTrue(loginOk(NEW_MOBILE, AppHost.DEMO_PASSWORD));
    }

    // 9. Check for an update from the settings and from StartActivity's buttons: same version, then a newer one.
    @Test
    public void checkForUpdate() throws Exception {
        int current = Utils.getVersionCode(app());
        // The backend reports the installed version, so a check finds nothing newer.
        BackendStub.setVersion(current, base + "download/app.apk", "");
        AppHost.login();
        SettingActivity setting = AppHost.launch(SettingActivity.class);
        tapItem(setting, "检查更新");
        assertEquals("当前已是最新版本", AppHost.toast());
        StartActivity start = AppHost.launch(StartActivity.class);
        AppHost.click(start, R.id.btn_login);
        // With no newer version, StartActivity's login button goes straight to LoginActivity.
        assertTrue(AppHost.follow(start) instanceof LoginActivity);

        // One version higher, with notes that the prompt must show.
        BackendStub.setVersion(current + 1, base + "download/app.apk", "修复了若干问题");
        tapItem(setting, "检查更新");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(AppHost.texts(prompt.getWindow().getDecorView()).contains("修复了若干问题"));
        // Committing starts an ACTION_VIEW intent for the downloaded package through the app's
        // content provider.
        prompt.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        AppHost.settle();
        Intent install = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://com.welretro.aatc.versionProvider/versionchecklib/update.apk", install.getData().toString());
        // While a newer version is reported, the register button shows the update prompt and
        // starts no screen.
        AppHost.click(start, R.id.btn_register);
        assertNull(AppHost.follow(start));
        prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(AppHost.texts(prompt.getWindow().getDecorView()).contains("修复了若干问题"));
        prompt.dismiss();
        BackendStub.setVersion(current, base + "download/app.apk", "");
        tapItem(setting, "检查更新");
        assertEquals("当前已是最新版本", AppHost.toast());
        // Once the version is back to current, the check reports up to date and shows no prompt.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // 10. Log out: back to StartActivity without the skip, login state cleared.
    @Test
    public void logout() throws Exception {
        AppHost.login();
        SettingActivity setting = AppHost.launch(SettingActivity.class);
        AppHost.click(setting, R.id.app_logout);
        Activity start = AppHost.follow(setting);
        assertTrue(start instanceof StartActivity);
        assertTrue(setting.isFinishing());
        assertFalse(AppHost.texts(start).contains("跳过"));
        assertNull(((StartActivity) start).getCmsCust());
        // Read with a default of false, so true here means logout wrote it.
        assertTrue((Boolean) SPUtils.get(app(), "isToLogin", false));
    }

    // 11. Read the service and privacy policies from StartActivity's links.
    @Test
    public void readPolicies() throws Exception {
        StartActivity start = AppHost.launch(StartActivity.class);
        TextView links = start.findViewById(R.id.start_ser);
        assertEquals("《服务协议》和《隐私政策》", links.getText().toString());
        ClickableSpan[] spans = spans(links);
        String[] pages = {"service_policy.html", "private_policy.html"};
        for (int k = 0; k < 2; k++) {
            spans[k].onClick(links);
            AppHost.settle();
            // The policy opens in a PopupWindow rather than an activity, so it is found through
            // the application's shadow.
            PopupWindow popup = shadowOf((android.app.Application) app()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            WebView web = popup.getContentView().findViewById(R.id.prompt_web);
            assertEquals("http://s5100.agri-portal.example:65100/app/static/" + pages[k], shadowOf(web).getLastLoadedUrl());
            popup.getContentView().findViewById(R.id.webview_clear).performClick();
            // Gives the popup's close step 500 ms to run before its state is checked.
            AppHost.passTime(500);
            assertFalse(popup.isShowing());
        }
    }

    // 12. Change the password (started by intent): the code, DealCustChangePwd, then the new password in, the old out.
    @Test
    public void changePassword() throws Exception {
        AppHost.login();
        ModifyPasswordActivity modify = AppHost.launch(ModifyPasswordActivity.class);
        // The bound mobile is shown masked.
        assertTrue(AppHost.texts(modify).contains("138****0000"));
        AppHost.click(modify, R.id.pwd_confirm_modify);
        assertEquals("您的信息不完整！", AppHost.toast());
        AppHost.click(modify, R.id.pwd_verify_code);
        type(modify, R.id.edit_verify_code, codeFrom(AppHost.toast()));
        type(modify, R.id.edit_newpassword, "Xyz789");
        type(modify, R.id.edit_check_newpassword, "Xyz780");
        AppHost.click(modify, R.id.pwd_confirm_modify);
        assertEquals("您输入的密码不一致，请核对！", AppHost.toast());
        type(modify, R.id.edit_check_newpassword, "Xyz789");
        AppHost.click(modify, R.id.pwd_confirm_modify);
        assertEquals("密码修改成功", AppHost.toast());
        assertTrue(modify.isFinishing());
        // The new password must log in and the old one must fail.
        assertTrue(loginOk(AppHost.DEMO_MOBILE, "Xyz789"));
        assertFalse(loginOk(AppHost.DEMO_MOBILE, AppHost.DEMO_PASSWORD));
    }

    // ---------------------------------------------------------------------------------------------

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Sets the text directly, with no focus or key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The code in the SMS simulation's reply, as the screen shows it. */
    private static String codeFrom(String toast) {
        // String.valueOf turns a missing toast into "null", so the assertion below fails with that
        // as its message rather than throwing. The "$" anchors the six digits to the end of the
        // text.
        Matcher m = Pattern.compile("(\\d{6})$").matcher(String.valueOf(toast));
        assertTrue(toast, m.find());
        return m.group(1);
    }

    private static ClickableSpan[] spans(TextView view) {
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Sorting by start offset puts the links in the order they appear in the text.
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
        return spans;
    }

    /** Taps the settings entry with the given text; answers the settings screen. */
    private static SettingActivity tapItem(SettingActivity setting, String name) {
        // Only rows that are laid out are searched; the AssertionError lists the texts that were
        // found.
        RecyclerView list = setting.findViewById(R.id.recycleView_setting);
        for (int k = 0; k < list.getChildCount(); k++) {
            if (AppHost.texts(list.getChildAt(k)).contains(name)) {
                list.getChildAt(k).performClick();
                AppHost.settle();
                return setting;
            }
        }
        throw new AssertionError("no entry " + name + " in " + AppHost.texts(list));
    }

    /** The customer as the stand-in keeps it, read through the app's own service call. */
    private static CmsCust stored(String custid) {
        // Passes the customer id for both arguments and takes the first reply, blocking until it
        // arrives.
        ReturnValue rtv = SoapProvider.create(CmsService.class).GetCmsCust(custid, custid).toBlocking().first();
        return JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(rtv.data), CmsCust.class);
    }

    private static boolean loginOk(String mobile, String pwd) {
        // Returns the reply's success flag, with no screen involved.
        return SoapProvider.create(CmsService.class).CustLoginByPwd(mobile, pwd).toBlocking().first().success;
    }
}
