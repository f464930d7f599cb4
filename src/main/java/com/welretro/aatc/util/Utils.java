/*
 * Shared helpers for dates, HTML wrapping, image addresses built from Constants, masking of phone
 * and ID numbers, a verification-code button countdown, and reading the app version and asset
 * text. Many methods answer null or empty input with an empty string, null or the input unchanged
 * instead of throwing.
 */
package com.welretro.aatc.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.TextView;

import com.welretro.aatc.base.App;
import com.welretro.aatc.model.entity.CmsCust;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具类：日期、字符串、头像地址、验证码倒计时等
 */
public class Utils {

    /**
     * 日期转字符串，null 返回 ""
     */
    public static String dateToString(Date date, String pattern) {
        if (date == null || TextUtils.isEmpty(pattern)) {
            return "";
        }
        // A fresh SimpleDateFormat per call, so no formatter state is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 字符串转日期，空串或格式不符返回 null
     */
    public static Date stringToDate(String str, String pattern) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        try {
            // parse reads from the start and may stop early, so trailing text after a valid date
            // is ignored rather than rejected.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str.trim());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 当前日期：1 年月日时分秒，其他 年月日
     */
    public static String getNowDate(int type) {
        String pattern = type == 1 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        return dateToString(new Date(), pattern);
    }

    public static long getSystemTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 把富文本内容包进完整的 html 页面，图片宽度不超过屏幕
     */
    public static String getNewHtml(String html) {
        // The viewport meta and the img max-width rule keep content inside the WebView width; a
        // null html gives an empty body.
        return "<html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;} body{word-wrap:break-word;}</style>"
                + "</head><body>"
                + (html == null ? "" : html)
                + "</body></html>";
    }

    /**
     * 当前登录用户的头像地址；没有头像时用默认头像。时间戳让更换头像后不读旧缓存
     */
    public static String getHeadIconUrl(Activity activity) {
        CmsCust cmsCust = null;
        // A null activity or an Application that is not App leaves cmsCust null, which returns the
        // default icon.
        if (activity != null && activity.getApplication() instanceof App) {
            cmsCust = ((App) activity.getApplication()).getCmsCust();
        }
        if (cmsCust == null || TextUtils.isEmpty(cmsCust.getCustavatar())) {
            return Constants.head_icon;
        }
        String url = Constants.SERVERURL + Constants.head_Icon_Url + cmsCust.getCustavatar();
        // When the stored timestamp changes, the address changes with it, so an image cached under
        // the old address is not reused.
        String timestamp = new SharedHelper(activity.getApplicationContext()).read("timestamp");
        if (!TextUtils.isEmpty(timestamp)) {
            url += "&timestamp=" + timestamp;
        }
        return url;
    }

    /**
     * 评论图片地址
     */
    public static String getCommentIconUrl(String attachurl) {
        return Constants.SERVERURL + Constants.comment_Icon_Url + (attachurl == null ? "" : attachurl);
    }

    /**
     * 拍照/裁剪图片的保存路径，每次一个新文件名
     */
    public static String getImageSavePath() {
        // The file is named by the current time in milliseconds under a welretro folder on
        // external storage; this method does not create the folder.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "welretro" + File.separator + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 验证码按钮倒计时：倒计时期间按钮不可点，结束后恢复
     */
    public static void validCodeButton(int millisInFuture, final TextView button, boolean isCountDown) {
        if (button == null) {
            return;
        }
        if (!isCountDown) {
            button.setEnabled(true);
            button.setText("获取验证码");
            return;
        }
        button.setEnabled(false);
        // Ticks once a second; millisUntilFinished / 1000 truncates, so 59500 ms remaining shows
        // 59.
        new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished / 1000) + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText("重新获取");
            }
        }.start();
    }

    /**
     * 名字是手机号时隐藏中间四位
     */
    public static String mobileNO(String name) {
        // Only a trimmed 11-digit string starting with 1 is masked, e.g. 13800000000 becomes
        // 138****0000; any other name is returned untrimmed.
        if (name != null && name.trim().matches("^1\\d{10}$")) {
            return replacePhoneNumberTox(name.trim());
        }
        return name;
    }

    /**
     * 手机号中间四位替换成 *
     */
    public static String replacePhoneNumberTox(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // For 11 characters, indexes 3 to 6 become ****; longer input keeps everything from index
        // 7.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 超过 length 的部分用 ... 代替
     */
    public static String getSubString(String str, int length) {
        if (str == null) {
            return "";
        }
        // The limit counts UTF-16 chars, e.g. "abcdef" with length 4 gives "abcd..."; a negative
        // length makes substring throw.
        return str.length() > length ? str.substring(0, length) + "..." : str;
    }

    /**
     * 保留前 front 位和后 back 位，中间用 * 代替（证件号等）
     */
    public static String getSubString(String str, int front, int back) {
        if (str == null) {
            return "";
        }
        // E.g. "1234567890" with front 3 and back 2 gives "123*****90"; strings no longer than
        // front + back come back unmasked.
        if (str.length() <= front + back) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.substring(0, front));
        for (int i = front; i < str.length() - back; i++) {
            sb.append('*');
        }
        sb.append(str.substring(str.length() - back));
        return sb.toString();
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 读取 assets 下的 json 文件
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            // readLine strips line terminators and lines are appended back to back; on IOException
            // whatever was read so far is returned.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
