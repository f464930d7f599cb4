/*
 * Turns one JSON record into the display fields of a review list row and handles taps on that row.
 * The constructor picks the item config: the page's config wins, and the review config is the
 * fallback. It then fills the observable fields through setView, using the data-index names in
 * that config. On a click, onItemClick first tries a named action from ActionCollection. If there
 * is none, it builds a detail form with prepareBuilder and shows it either natively or as an HTML
 * page. prepareBuilder also writes the config and page into static fields of ActionCollection, so
 * the most recent click decides what those fields hold.
 */
package com.calranex.columba.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.JsonObject;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.BaseViewModel;
import com.calranex.columba.model.ReviewConfig;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.RegexUtil;
import com.calranex.columba.util.Utils;
import com.calranex.columba.util.view.lazyform.AbstractFormBuilder;
import com.calranex.columba.util.view.lazyform.DefaultFormBuilder;
import com.calranex.columba.view.HtmlActivity;

import java.util.Date;
import java.util.List;

import rx.functions.Action2;

public class ReviewItemVM extends BaseViewModel {
    /**
     * Delegates to the static handler with the config, page and record stored by the constructor,
     * which assigns them before any click can arrive.
     */
    public final ReplyCommand onClick = new ReplyCommand<>(() -> {
        onItemClick(mContext, this.reviewConfig, this.page, this.bean);
    });

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> icon_url = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<ReviewConfig.ItemConfig> itemConfig = new ObservableField<>();
    public JsonObject bean;

    private ReviewConfig reviewConfig;
    private ReviewConfig.Page page;

    public ReviewItemVM(BaseActivity context, ReviewConfig reviewConfig, JsonObject bean, ReviewConfig.Page page) {
        super(context);

        // At least one of the two configs must hold an item config, because itemConfig_ is
        // dereferenced straight away.
        ReviewConfig.ItemConfig itemConfig_;
        if (page.item_config != null) {
            itemConfig_ = page.item_config;
        } else {
            itemConfig_ = reviewConfig.item_config;
        }

        itemConfig.set(itemConfig_);
        icon_url.set(itemConfig_.icon_url);
        this.reviewConfig = reviewConfig;
        this.page = page;
        this.bean = bean;

        setView(bean, itemConfig_.dataIndex_type, type);
        setView(bean, itemConfig_.dataIndex_content, content);

        // A fixed icon URL in the config wins. Only when it is empty is the icon read from the
        // record, and if the record lacks that key the field keeps the empty config value.
        if (TextUtils.isEmpty(itemConfig_.icon_url)) {
            setView(bean, itemConfig_.dataIndex_icon_url, icon_url);
        } else {
            icon_url.set(itemConfig_.icon_url);
        }

        // The date field first receives the raw record string. The returned text is then parsed
        // and written back as a year-month-day string, replacing the raw value.
        String date_ = setView(bean, itemConfig_.dataIndex_date, date);
        if (!TextUtils.isEmpty(date_)) {
            Date date__ = Utils.stringToDate(date_);
            date.set(Utils.dateToString(date__, "yyyy-MM-dd"));
        }

        setView(bean, itemConfig_.dataIndex_title, title);
    }

    /**
     * Fills the field and returns its text only when the index names a key in the record or
     * contains "@". An index with "@" is treated as a template for RegexUtil.formatRegDoubleAt,
     * even if no key has that name. A JSON null value sets the field to null. In every other case
     * the field is left untouched and null is returned.
     */
    private String setView(JsonObject bean, String dataIndex, ObservableField<String> view) {
        if (!TextUtils.isEmpty(dataIndex)
                && bean != null
                && (bean.has(dataIndex) || dataIndex.contains("@"))) {
            String text;
            if (dataIndex.contains("@")) {
                text = RegexUtil.formatRegDoubleAt(dataIndex, bean, true);
            } else {
                text = bean.get(dataIndex).isJsonNull() ? null : bean.get(dataIndex).getAsString();
            }
            view.set(text);
            return text;
        } else {
            return null;
        }
    }

    /**
     * A non-empty clickCommand that names no action throws. A ReplyCommand receives a Pair of the
     * context and a copy of the record, and an Action2 receives the same two values as separate
     * arguments. An action of any other type falls through to the default form.
     */
    public static <T> void onItemClick(final BaseActivity mContext, final ReviewConfig reviewConfig, ReviewConfig.Page page, JsonObject bean) {
        if (page != null && !TextUtils.isEmpty(page.clickCommand)) {
            Object action = ActionCollection.getTheField(page.clickCommand, null);
            if (action == null) {
                throw new IllegalArgumentException(String.format("未找到名为%s的点击事件", page.clickCommand));
            } else if (action instanceof ReplyCommand) {
                ((ReplyCommand) action).execute(new Pair<>(mContext, JsonUtils.lowCopy(bean, JsonObject.class)));
                return;
            } else if (action instanceof Action2) {
                ((Action2) action).call(mContext, JsonUtils.lowCopy(bean, JsonObject.class));
                return;
            }
        }
        // The builder is prepared even on the HTML path, because that path needs the builder's
        // button list.
        final DefaultFormBuilder builder = prepareBuilder(mContext, reviewConfig, page, bean);
        if (!TextUtils.isEmpty(reviewConfig.htmlConfig)) {
            viewByHtml(mContext, bean, reviewConfig, builder.getBtns());
        } else {
            builder.go();
        }
    }

    public static DefaultFormBuilder prepareBuilder(final BaseActivity mContext, final ReviewConfig reviewConfig, ReviewConfig.Page page, JsonObject bean) {
        final DefaultFormBuilder builder = new DefaultFormBuilder(mContext);
        // Flow mode is on only when the menu lacks "save" and config.flow is set. The primary key
        // is the third "/"-separated segment of the code, so "a/b/billno" gives "billno", and a
        // shorter code gives "tranid". The form name is taken from page.formName, then
        // formName_view, then formName plus "_view".
        builder.title(reviewConfig.title.replace("列表", "") + "详情")
                .bean(bean)
                .flow(!reviewConfig.menu.contains("save") && reviewConfig.flow)
                .primaryKey(reviewConfig.code.split("/").length > 2 ? reviewConfig.code.split("/")[2] : "tranid")
                .code(Utils.getString(page.code, reviewConfig.code))
                .loadActionName(reviewConfig.loadActionName)
                .formName(!TextUtils.isEmpty(page.formName) ? (page.formName) : (!TextUtils.isEmpty(reviewConfig.formName_view) ? (reviewConfig.formName_view) : (reviewConfig.formName + "_view")))
                .submitActionName(TextUtils.isEmpty(reviewConfig.submitActionName) ? "Save" : reviewConfig.submitActionName);
        builder.addBtn("finish", "返回");

        // These static assignments let actions run later from the form read the config and page of
        // the item opened last.
        ActionCollection.reviewConfig = reviewConfig;
        ActionCollection.page = page;

        return builder;
    }

    private static void viewByHtml(BaseActivity mContext, JsonObject bean, ReviewConfig config, List<AbstractFormBuilder.Button> buttons) {
        // htmlConfig has the form "url/method" or "url/method/key". For example, "list/query"
        // yields url "list", method "query" and key "tranid".
        if (TextUtils.isEmpty(config.htmlConfig) || !config.htmlConfig.contains("/")) {
            return;
        }
        String[] args_ = config.htmlConfig.split("/");
        if (args_.length < 2) {
            return;
        }
        String url = args_[0];
        String methodName = args_[1];
        String primaryKey = args_.length > 2 ? args_[2] : "tranid";

        Bundle bundle = new Bundle();
        bundle.putString("FlowSolveActivity_TAG_PRIMARY_KEY", primaryKey);
        // The record must contain the primary-key field, because its value is read without a
        // check.
        bundle.putString("FlowSolveActivity_TAG_PRIMARY_KEY_VALUE", bean.get(primaryKey).getAsString());
        bundle.putString("FlowSolveActivity_TAG_URL", url);
        bundle.putString("FlowSolveActivity_TAG_ACTIVITY_TITLE", config.title);
        bundle.putString("FlowSolveActivity_TAG_METHOD_NAME", methodName);
        bundle.putString("FlowSolveActivity_TAG_BUTTONS", JsonUtils.getJsonFromArray(buttons));
        bundle.putString("FORM_BEAN", bean.toString());
        mContext.umi.jumpTo(HtmlActivity.class, bundle);
    }
}
