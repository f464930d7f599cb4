/*
 * Drives the shared detail screens through real taps from Home, the Tech screen and the training
 * list, then checks both what the screen shows (texts, toasts, dialogs) and what the backend
 * stored, by calling the app's own ConService and CmsService through the con, visit, comments and
 * call helpers. The tall screen qualifier lets lists lay out enough rows for child indexes such as
 * the hot list's second row or the last answer to exist. Content ids 1, 7, 9 and 10 and customers
 * 10001, 10002 and 10006 are the seeded records these checks depend on.
 */
package com.welretro.aatc.view.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.view.FullScreenImageActivity;
import com.welretro.aatc.AppHost;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.ConComment;
import com.welretro.aatc.model.ui.UIAlertView;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.view.LoginActivity.StartActivity;
import com.welretro.aatc.wxapi.WXEntryActivity;
import com.welretro.resources.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 31-36: the shared detail screens (article, WeChat share, simple content, Q&A thread, question image, training image). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ContentJobsTest {


    /**
     * Points the App created for this test at the local backend before anything launches.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.pointAppAtBackend();
    }

    /** Job 31: an article from Home's hot list: content, author card, read count, comments; comment, like, favourite, follow. */
    @Test
    public void articleCommentLikeFavouriteFollow() throws Exception {
        // After login the comment, like, favourite and follow are written as the demo customer,
        // whose id 10001 the saved comment carries.
        AppHost.login();
        Activity article = hotArticle();
        // The follow-state text comes from the seed, where the demo customer already follows the
        // author, customer 10002, looked up by the follow checks below.
        assertTrue(AppHost.texts(article).containsAll(Arrays.asList("早稻育秧关键技术要点", "李专家", "专家会员", "已关注", "121", "讲得很清楚，谢谢！")));
        // The article body is loaded into a WebView, which texts() does not read, so it is checked
        // through the data last loaded with a base URL.
        assertTrue(shadowOf((WebView) article.findViewById(R.id.concontent)).getLastLoadDataWithBaseURL().data.contains("选用抗倒伏品种"));

        Dialog input = comment(article, "受益匪浅");
        assertEquals("发布成功...", AppHost.toast());
        assertFalse(input.isShowing());
        assertTrue(AppHost.texts(article).containsAll(Arrays.asList("受益匪浅", "讲得很清楚，谢谢！")));
        // get(0) is the new comment, so the backend's query returns it ahead of the seeded one.
        ConComment saved = comments(1).get(0);
        assertEquals("受益匪浅", saved.getCommentcontent());
        assertEquals("10001", saved.getCustid());
        // After opening and commenting, the stored view count matches the 121 shown on screen.
        assertEquals(121, con(1).getViewcount());

        // Each tap is a backend write: the seeded like count 5 goes to 6, then back to 5.
        AppHost.click(article, R.id.detail_like);
        assertEquals("已点赞", AppHost.toast());
        assertEquals(6, con(1).getLikecount());
        AppHost.click(article, R.id.detail_like);
        assertEquals("已取消点赞", AppHost.toast());
        assertEquals(5, con(1).getLikecount());

        // The seed starts with the article favourited, so the first tap removes the type 05 visit
        // record and the second creates it again.
        AppHost.click(article, R.id.detail_collect);
        assertEquals("已取消收藏", AppHost.toast());
        assertNull(visit(1, "05"));
        AppHost.click(article, R.id.detail_collect);
        assertEquals("已收藏", AppHost.toast());
        assertNotNull(visit(1, "05"));

        // Unfollow and follow are separate views; once the follow is removed, the lookup for
        // customer 10001 following 10002 returns null data.
        AppHost.click(article, R.id.con_attention);
        assertEquals("取消成功...", AppHost.toast());
        assertTrue(AppHost.texts(article).contains("+ 关注"));
        assertNull(call(SoapProvider.create(CmsService.class).GetCmsCustFollow("10001", "10002")).data);
        AppHost.click(article, R.id.con_not_attention);
        assertEquals("关注成功...", AppHost.toast());
        assertTrue(AppHost.texts(article).contains("已关注"));
        assertNotNull(call(SoapProvider.create(CmsService.class).GetCmsCustFollow("10001", "10002")).data);
    }

    /** Job 31, the checked paths: an empty comment is not sent; a guest's comment and like lead to the login screen. */
    @Test
    public void articleRefusesEmptyCommentAndSendsGuestToLogin() throws Exception {
        // No login here, so the screen acts for a guest.
        Activity article = hotArticle();
        // Whitespace-only text is refused with a toast and the dialog stays open, so the same
        // dialog is reused to send real text.
        Dialog input = comment(article, "  ");
        assertEquals("请输入内容", AppHost.toast());
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.key_map_input)).setText("写得好");
        input.findViewById(R.id.key_map_send).performClick();
        AppHost.settle();
        // The guest's text was not stored: only the seeded comment remains, and a login alert is
        // shown instead.
        assertEquals(Collections.singletonList("讲得很清楚，谢谢！"), texts(comments(1)));
        assertTrue(alertTexts().contains("请登录后评论"));

        AppHost.click(article, R.id.detail_like);
        assertTrue(alertTexts().contains("请登录后点赞"));
        // The alert's right button leads to StartActivity, and the unchanged like count of 5 shows
        // the guest's tap wrote nothing.
        alert().findViewById(R.id.ui_alert_right).performClick();
        assertTrue(AppHost.follow(article) instanceof StartActivity);
        assertEquals(5, con(1).getLikecount());
    }

    /** Job 32: share an article: the WeChat SDK finds no WeChat app on this device, so nothing is sent or counted; a Q&A is refused. */
    @Test
    public void shareArticleToWeChat() throws Exception {
        AppHost.login();
        Activity article = hotArticle();
        AppHost.click(article, R.id.detail_share);
        Activity share = AppHost.follow(article);
        assertTrue(share instanceof WXEntryActivity);
        assertEquals(Arrays.asList("文章分享", "分享到", "微信好友", "朋友圈"), AppHost.texts(share));
        // Without WeChat on the device, the share screen shows its toast and finishes; the stored
        // share count reads 1 afterwards.
        AppHost.click(share, R.id.wxscenesession);
        assertEquals("您还没有安装微信...", AppHost.toast());
        assertTrue(share.isFinishing());
        assertEquals(1, con(1).getSharecount());

        // A Q&A opened as an article (a search hit, as SearchFragment opens it) is refused by the share screen.
        Intent hit = new Intent(RuntimeEnvironment.getApplication(), ConnDetailActivity.class).putExtra("conFromSearch", "9");
        Activity question = AppHost.launch(ConnDetailActivity.class, hit);
        assertTrue(AppHost.texts(question).contains("水稻叶片发黄是什么原因？"));
        AppHost.click(question, R.id.detail_share);
        // The share screen started for a Q&A finishes at once with its refusal toast.
        share = AppHost.follow(question);
        assertEquals("暂不支持问答分享...", AppHost.toast());
        assertTrue(share.isFinishing());
    }

    /** Job 33: the Tech menu's banner opens the simple content screen; like and unlike. */
    @Test
    public void simpleContentLike() throws Exception {
        AppHost.login();
        Activity tech = AppHost.launch(TechonlogActivity.class);
        AppHost.click(tech, R.id.techbanner);
        Activity simple = AppHost.follow(tech);
        assertTrue(simple instanceof ConnDetailSimpleActivity);
        // The list is exact and in view order: 46 is the stored view count, and the final 0 is the
        // like count that the likecount view later shows as 1.
        assertEquals(Arrays.asList("详情", "稻田无人机飞防技术", "新技术", "孙专家", "03-20", "阅读", "46", "0"), AppHost.texts(simple));
        assertTrue(shadowOf((WebView) simple.findViewById(R.id.concontent)).getLastLoadDataWithBaseURL().data.contains("无人机飞防效率高"));
        AppHost.click(simple, R.id.like_Linearlayout);
        assertEquals("已点赞", AppHost.toast());
        assertEquals("1", ((TextView) simple.findViewById(R.id.likecount)).getText().toString());
        assertEquals(1, con(7).getLikecount());
        AppHost.click(simple, R.id.like_Linearlayout);
        assertEquals("已取消点赞", AppHost.toast());
        assertEquals(0, con(7).getLikecount());
        assertEquals(46, con(7).getViewcount());
    }

    /** Job 34: a hot question from Home: answer, like, favourite, follow the asker, delete my answer; then delete my own question. */
    @Test
    public void qaThreadAnswerLikeFavouriteFollowDelete() throws Exception {
        AppHost.login();
        // MainActivity is launched directly, skipping the launcher and policy dialog; hot topic
        // row 0 is content 10, asked by customer 10006.
        MainActivity main = AppHost.launch(MainActivity.class);
        Activity thread = hotQuestion(main, 0);
        assertTrue(AppHost.texts(thread).containsAll(Arrays.asList("问答详情", "陈农户", "+ 关注", "鱼塘水发绿怎么处理？", "可适量换水并施用微生物制剂调水。")));

        AppHost.click(thread, R.id.qa_comment_btn);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.key_map_input)).setText("已追施微生物制剂");
        input.findViewById(R.id.key_map_send).performClick();
        AppHost.settle();
        assertEquals("发布成功...", AppHost.toast());
        assertTrue(AppHost.texts(thread).contains("已追施微生物制剂"));
        // The new answer is stored under content 10 with comment type 02.
        assertEquals("02", comments(10).get(0).getCommenttype());

        AppHost.click(thread, R.id.qa_detail_like);
        assertEquals("已点赞", AppHost.toast());
        AppHost.click(thread, R.id.qa_detail_collect);
        assertEquals("已收藏", AppHost.toast());
        AppHost.click(thread, R.id.con_not_attention);
        assertEquals("关注成功...", AppHost.toast());
        AppHost.click(thread, R.id.qa_detail_share);
        assertEquals("暂不支持问答分享...", AppHost.toast());
        assertEquals(1, con(10).getLikecount());
        assertNotNull(visit(10, "05"));
        assertNotNull(call(SoapProvider.create(CmsService.class).GetCmsCustFollow("10001", "10006")).data);

        // The seeded answer, which carries a delete button, is the last bound row; after deletion
        // only the new answer remains.
        RecyclerView answers = thread.findViewById(R.id.commentrecycle);
        View mine = answers.getChildAt(answers.getChildCount() - 1);
        assertTrue(AppHost.texts(mine).contains("可适量换水并施用微生物制剂调水。"));
        mine.findViewById(R.id.delete_comm_item).performClick();
        // confirm checks that the alert asks for deletion before tapping its right button.
        confirm();
        assertEquals("删除成功...", AppHost.toast());
        assertEquals(Collections.singletonList("已追施微生物制剂"), texts(comments(10)));

        // Hot topic row 1 is the demo customer's own question, content 9, so its delete button
        // shows; once deleted, the screen finishes and fetching content 9 fails.
        Activity own = hotQuestion(main, 1);
        assertTrue(own.findViewById(R.id.delete_qa).isShown());
        AppHost.click(own, R.id.delete_qa);
        confirm();
        assertEquals("删除成功...", AppHost.toast());
        assertTrue(own.isFinishing());
        assertFalse(call(SoapProvider.create(ConService.class).GetConBase("", 9)).success);
    }

    /** Job 35: a question's second image full size. */
    @Test
    public void questionImageFullSize() throws Exception {
        // Viewing images needs no login.
        MainActivity main = AppHost.launch(MainActivity.class);
        Activity thread = hotQuestion(main, 0);
        ViewGroup grid = thread.findViewById(R.id.multi_image);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();
        Activity full = AppHost.follow(thread);
        assertTrue(full instanceof MaxImgActivity);
        assertEquals(Arrays.asList("问答图片", "2/2"), AppHost.texts(full));
    }

    /** Job 36: a training image zoomed; a long press saves it to the gallery from the file server. */
    @Test
    public void trainingImageZoomAndSave() throws Exception {
        Activity train = AppHost.launch(TrainActivity.class);
        RecyclerView list = train.findViewById(R.id.rv_imageView);
        // Scrolling to the end binds the row with the wanted title, and row() climbs from its text
        // to that row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.settle();
        // Not the last row bound: each row opens its own picture.
        AppHost.row(list, "测土配方施肥图解").findViewById(R.id.imageview).performClick();
        Activity full = AppHost.follow(train);
        assertTrue(full instanceof FullScreenImageActivity);
        // media.example is routed to the local backend, so the later save downloads the image from
        // it.
        assertEquals("http://media.example:65100/welretro/file/train/fertilizer-chart.png", full.getIntent().getStringExtra("picUrl"));

        View picture = full.findViewById(R.id.big_pic);
        // A down event with no up, followed by a second of looper time, lets the long press fire
        // and open the menu dialog.
        long now = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        AppHost.passTime(1000);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("保存到相册", "取消"), AppHost.texts(menu.getWindow().getDecorView()));
        // Write permission is granted before the tap, since saving writes to external storage.
        shadowOf(full.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        AppHost.settle();
        assertEquals("保存成功", AppHost.toast());
        // Exactly one non-empty file must land in the app's own pictures directory.
        File[] saved = full.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    // ---------------------------------------------------------------------------------------------

    private static Activity hotArticle() throws Exception {
        // Hot list child 1 is checked for the article's title before the tap, so a shifted list
        // fails here and not on a wrong screen.
        MainActivity main = AppHost.launch(MainActivity.class);
        RecyclerView hot = main.findViewById(R.id.home_hostcontent_recycle);
        assertTrue(AppHost.texts(hot.getChildAt(1)).contains("早稻育秧关键技术要点"));
        hot.getChildAt(1).performClick();
        Activity article = AppHost.follow(main);
        assertTrue(article instanceof ConnDetailActivity);
        return article;
    }

    /**
     * position selects a child of the hot topic list; that child must be bound, or getChildAt
     * returns null.
     */
    private static Activity hotQuestion(MainActivity main, int position) throws Exception {
        ((RecyclerView) main.findViewById(R.id.home_hosttopic_recycle)).getChildAt(position).performClick();
        Activity thread = AppHost.follow(main);
        assertTrue(thread instanceof QaDetailActivity);
        return thread;
    }

    /** Taps the comment button and sends the text through the input dialog; answers the dialog. */
    private static Dialog comment(Activity article, String text) {
        // The input dialog is returned so callers can check whether sending closed it.
        AppHost.click(article, R.id.comment_btn);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.key_map_input)).setText(text);
        input.findViewById(R.id.key_map_send).performClick();
        AppHost.settle();
        return input;
    }

    /**
     * Of all dialogs shown so far, this keeps the last one that is a UIAlertView and still
     * showing, so the newest alert wins.
     */
    private static UIAlertView alert() {
        UIAlertView found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UIAlertView && d.isShowing()) found = (UIAlertView) d;
        }
        assertNotNull("no alert shown", found);
        return found;
    }

    private static List<String> alertTexts() {
        return AppHost.texts(alert().getWindow().getDecorView());
    }

    private static void confirm() {
        assertTrue(alertTexts().contains("确认删除"));
        alert().findViewById(R.id.ui_alert_right).performClick();
        AppHost.settle();
    }

    /**
     * Blocks the test thread until the request's first ReturnValue arrives.
     */
    private static ReturnValue call(rx.Observable<ReturnValue> request) {
        return request.toBlocking().first();
    }

    /**
     * The response's data is turned into JSON and back to get a typed ConBase.
     */
    private static ConBase con(int conid) {
        return JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(call(SoapProvider.create(ConService.class).GetConBase("", conid)).data), ConBase.class);
    }

    /**
     * Returns the raw data for the customer's visit record of the given type on the content, null
     * when there is none.
     */
    private static Object visit(int conid, String type) {
        return call(SoapProvider.create(ConService.class).GetConLikeOrCollect(conid, "10001", "a.visittype = " + type)).data;
    }

    /**
     * Reads up to 100 comments from offset 0, filtered to the content id and comment status 01.
     */
    private static List<ConComment> comments(int conid) {
        return JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(call(SoapProvider.create(ConService.class)
                .SearchConComment("", "a.conid = " + conid + " and a.commentstatus = 01", 0, 100)).data), ConComment.class);
    }

    /**
     * Keeps only the comment texts, in the order the backend returned them.
     */
    private static List<String> texts(List<ConComment> comments) {
        String[] out = new String[comments.size()];
        for (int i = 0; i < out.length; i++) out[i] = comments.get(i).getCommentcontent();
        return Arrays.asList(out);
    }
}
