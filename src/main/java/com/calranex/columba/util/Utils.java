package com.calranex.columba.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.calranex.columba.base.MomoConfigurator;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * General helpers of the framework: lists, dates, strings, XML escaping, the soft keyboard and the
 * gallery.
 */
public class Utils {

    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final String[] DATE_PARSE_FORMATS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};

    private static final String TAG = "Columba";

    public static boolean listIsEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** The list itself, or a new empty list for null. */
    public static List<JsonObject> initList(List<JsonObject> list) {
        return list == null ? new ArrayList<JsonObject>() : list;
    }

    /** A modifiable list holding the array's elements. */
    public static List<String> array2List(String[] array) {
        return array == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(array));
    }

    /** value when it is not empty, else defaultValue. */
    public static String getString(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /** The date in "yyyy-MM-dd HH:mm:ss"; null for a null date. */
    public static String dateToString(Date date) {
        return dateToString(date, DEFAULT_DATE_FORMAT);
    }

    /** The date in the given pattern (the default one when the pattern is empty); null for a null date. */
    public static String dateToString(Date date, String format) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(TextUtils.isEmpty(format) ? DEFAULT_DATE_FORMAT : format, Locale.CHINA).format(date);
    }

    public static Date stringToDate(String str) {
        return stringToDate(str, null);
    }

    /**
     * Parses with the given pattern; when there is none, or it does not fit, the usual date and
     * date-time patterns are tried. Text that fits none gives null.
     */
    public static Date stringToDate(String str, String format) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        str = str.trim();
        if (!TextUtils.isEmpty(format)) {
            try {
                return new SimpleDateFormat(format, Locale.CHINA).parse(str);
            } catch (ParseException ignored) {
            }
        }
        for (String f : DATE_PARSE_FORMATS) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(f, Locale.CHINA);
                sdf.setLenient(false);
                return sdf.parse(str);
            } catch (ParseException ignored) {
            }
        }
        if (str.matches("-?\\d{9,}")) {
            return new Date(Long.parseLong(str));
        }
        return null;
    }

    /** Logs the text in debug mode only. */
    public static void mPrint(String str) {
        if (MomoConfigurator.Config.DEBUG_MODE && str != null) {
            Log.i(TAG, str);
        }
    }

    /** True when the text holds a character that XML text must escape. */
    public static boolean needXmlSymbolFormat(String str) {
        if (str == null) {
            return false;
        }
        return str.indexOf('&') >= 0 || str.indexOf('<') >= 0 || str.indexOf('>') >= 0
                || str.indexOf('"') >= 0 || str.indexOf('\'') >= 0;
    }

    /** Escapes &, <, >, " and ' for XML text. */
    public static String xmlSymbolFormat(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(str.length() + 16);
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void hideAllInput(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Writes the bitmap as a JPEG named prefix + time into the pictures folder, adds it to the
     * media store and tells the gallery about it.
     *
     * @return whether the file was written
     */
    public static boolean saveImageToGallery(String prefix, Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        String fileName = prefix + System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                return false;
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (Exception e) {
            // The file is written; only the media store entry is missing.
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
