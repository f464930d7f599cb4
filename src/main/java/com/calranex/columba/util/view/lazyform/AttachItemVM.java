package com.calranex.columba.util.view.lazyform;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.BaseViewModel;
import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.util.Utils;
import com.calranex.columba.view.FullScreenImageActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.Date;

/**
 * One attachment row of a form's attachment list. Name, date and address come from the record's
 * fields named by the line's fileConfig; the address is prefixed with its urlHeader (or the
 * configured file server) unless it is absolute. Tapping a picture opens it full screen, anything
 * else is handed to the system viewer.
 */
public class AttachItemVM extends BaseViewModel {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<Date> date = new ObservableField<>();
    public final ObservableField<String> url = new ObservableField<>();

    public final ReplyCommand<View> onClick = new ReplyCommand<>(view -> open());

    private final Activity activity;

    public AttachItemVM(Activity context, JsonObject fileAttach, FormLine line) {
        super(context instanceof BaseActivity ? (BaseActivity) context : null);
        this.activity = context;
        FormLine.FileConfig config = line == null ? null : line.fileConfig;
        if (config == null || fileAttach == null) {
            return;
        }
        name.set(read(fileAttach, config.dataIndex_fileName));
        date.set(Utils.stringToDate(read(fileAttach, config.dataIndex_date)));
        String path = read(fileAttach, TextUtils.isEmpty(config.dataIndex_pathUrl) ? config.dataIndex_url : config.dataIndex_pathUrl);
        if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
            String header = !TextUtils.isEmpty(config.urlHeader) ? config.urlHeader : MomoConfigurator.Config.SERVER_FILE;
            path = header == null ? path : header + path;
        }
        url.set(path);
    }

    private static String read(JsonObject json, String key) {
        if (TextUtils.isEmpty(key) || !json.has(key)) {
            return null;
        }
        JsonElement element = json.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private void open() {
        String path = url.get();
        if (TextUtils.isEmpty(path) || activity == null) {
            return;
        }
        String lower = (TextUtils.isEmpty(name.get()) ? path : name.get()).toLowerCase();
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".gif") || lower.endsWith(".bmp") || lower.endsWith(".webp")) {
            Intent intent = new Intent(activity, FullScreenImageActivity.class);
            intent.putExtra(FullScreenImageActivity.PIC_URL, path);
            intent.putExtra(FullScreenImageActivity.Enable_GallerySaving, true);
            activity.startActivity(intent);
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
            } catch (ActivityNotFoundException e) {
                toast("没有可以打开该附件的应用");
            }
        }
    }
}
