/*
 * Holds the app's named UI commands as public static fields and resolves them by name at run time
 * through reflection. A name is looked up first in each class listed in
 * MomoConfigurator.Config.ActionCollectionClasses and then in this class, so a configured class
 * can shadow a command defined here. The three LazyForm_GoEdit commands open an edit form built by
 * DefaultFormBuilder from the FORM_BEAN intent extra and the shared static reviewConfig and page.
 * The buttons those forms add carry the names of fields declared here, such as submit, modify and
 * submit_only.
 */
package com.calranex.columba.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.model.ReviewConfig;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.Utils;
import com.calranex.columba.util.view.SweetAlert.SweetAlertDialog;
import com.calranex.columba.util.view.lazyform.DefaultFormBuilder;
import com.calranex.columba.util.view.lazyform.ItemVM;
import com.calranex.columba.util.view.lazyform.LazyForm;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 收集方法，按字段名反射查找
 */
public class ActionCollection {

    /**
     * Runs as an Action1 looked up by name, moving input focus to the given view.
     */
    public static final Action1<View> requestFocus = new Action1<View>() {
        @Override
        public void call(View view) {
            view.requestFocus();
        }
    };

    /**
     * Sends the activity through the shared Messenger under token 24; the receivers registered for
     * that token do the actual work.
     */
    public static final ReplyCommand<BaseActivity> submit = new ReplyCommand<>(
            mBaseActivity -> Messenger.getDefault().send(mBaseActivity, 24));

    public static final ReplyCommand<BaseActivity> create = new ReplyCommand<>(
            mBaseActivity -> Messenger.getDefault().send(mBaseActivity, 33));

    public static final ReplyCommand<BaseActivity> modify = new ReplyCommand<>(
            mBaseActivity -> Messenger.getDefault().send(mBaseActivity, 34));

    /**
     * Asks for confirmation first; only the dialog's confirm click runs submit and then dismisses
     * the dialog, so cancelling sends nothing.
     */
    public static final ReplyCommand<BaseActivity> submit_only = new ReplyCommand<>(baseActivity ->
            baseActivity.umi.alertWarning("确认提交？",
                    (SweetAlertDialog.OnSweetClickListener) sweetAlertDialog -> {
                        submit.execute(baseActivity);
                        sweetAlertDialog.dismissWithAnimation();
                    }));

    /**
     * Same confirm-then-run flow as submit_only, but forwards to create.
     */
    public static final ReplyCommand<BaseActivity> create_only = new ReplyCommand<>(baseActivity ->
            baseActivity.umi.alertWarning("确认提交？",
                    (SweetAlertDialog.OnSweetClickListener) sweetAlertDialog -> {
                        create.execute(baseActivity);
                        sweetAlertDialog.dismissWithAnimation();
                    }));

    public static final ReplyCommand<BaseActivity> finish = new ReplyCommand<>(baseActivity -> baseActivity.finish());

    /**
     * Returns the form contents to the calling activity: the JSON of the form_body LazyForm goes
     * back as the DATA_TO_GET extra with RESULT_OK.
     */
    public static final ReplyCommand<BaseActivity> EasyFill = new ReplyCommand<>(baseActivity -> {
        LazyForm form = (LazyForm) baseActivity.getBView(com.calranex.columba.R.id.form_body);
        Intent intent = new Intent();
        Bundle data = new Bundle();
        form.getJsonOfBean(s -> {
            data.putString("DATA_TO_GET", s);
            intent.putExtras(data);
            baseActivity.setResult(Activity.RESULT_OK, intent);
            // Finishing happens inside the callback, so the activity stays open until
            // getJsonOfBean delivers the JSON.
            baseActivity.finish();
        });
    });

    /**
     * Shared by the three LazyForm_GoEdit commands below; both must be assigned before any of
     * those commands runs, since each dereferences both.
     */
    static ReviewConfig reviewConfig;
    static ReviewConfig.Page page;
    public static final ReplyCommand<BaseActivity> LazyForm_GoEditSubmit = new ReplyCommand<>(baseActivity -> {
        JsonObject bean = JsonUtils.getBeanFromJson(baseActivity.umi.getIntentString("FORM_BEAN"), JsonObject.class);
        // Removes every occurrence of view: for formName orderview, prevFormName is order, and
        // with formName_add empty the edit form is named order_new.
        String prevFormName = reviewConfig.formName.contains("view") ? reviewConfig.formName.replace("view", "") : reviewConfig.formName;
        // Offers both submit and modify buttons; submitActionName falls back to Save when the
        // config leaves it empty.
        DefaultFormBuilder.from(baseActivity)
                .title("修改")
                .bean(bean)
                .noLoadAction()
                .formName(TextUtils.isEmpty(reviewConfig.formName_add) ? prevFormName + "_new" : reviewConfig.formName_add)
                .code(Utils.getString(page.code, reviewConfig.code))
                .submitActionName(TextUtils.isEmpty(reviewConfig.submitActionName) ? "Save" : reviewConfig.submitActionName)
                .addBtn("submit", "提交")
                .addBtn("modify", "预存")
                .go();
    });

    public static final ReplyCommand<BaseActivity> LazyForm_GoEdit = new ReplyCommand<>(baseActivity -> {
        JsonObject bean = JsonUtils.getBeanFromJson(baseActivity.umi.getIntentString("FORM_BEAN"), JsonObject.class);
        String prevFormName = reviewConfig.formName.contains("view") ? reviewConfig.formName.replace("view", "") : reviewConfig.formName;
        // Same form as LazyForm_GoEditSubmit, but with a single modify button labelled as save.
        DefaultFormBuilder.from(baseActivity)
                .title("修改")
                .bean(bean)
                .noLoadAction()
                .formName(TextUtils.isEmpty(reviewConfig.formName_add) ? prevFormName + "_new" : reviewConfig.formName_add)
                .code(Utils.getString(page.code, reviewConfig.code))
                .submitActionName(TextUtils.isEmpty(reviewConfig.submitActionName) ? "Save" : reviewConfig.submitActionName)
                .addBtn("modify", "保存")
                .go();
    });

    public static final ReplyCommand<BaseActivity> LazyForm_GoEdit_submit_only = new ReplyCommand<>(baseActivity -> {
        JsonObject bean = JsonUtils.getBeanFromJson(baseActivity.umi.getIntentString("FORM_BEAN"), JsonObject.class);
        String prevFormName = reviewConfig.formName.contains("view") ? reviewConfig.formName.replace("view", "") : reviewConfig.formName;
        // Same form again, with a single submit_only button, so submitting goes through the
        // confirmation dialog.
        DefaultFormBuilder.from(baseActivity)
                .title("修改")
                .bean(bean)
                .noLoadAction()
                .formName(TextUtils.isEmpty(reviewConfig.formName_add) ? prevFormName + "_new" : reviewConfig.formName_add)
                .code(Utils.getString(page.code, reviewConfig.code))
                .submitActionName(TextUtils.isEmpty(reviewConfig.submitActionName) ? "Save" : reviewConfig.submitActionName)
                .addBtn("submit_only", "提交")
                .go();
    });

    /**
     * Typed wrappers over getTheField; the cast is unchecked, so a field of another type fails
     * only where the caller uses it.
     */
    @SuppressWarnings("unchecked")
    public static <T, M> Action2<T, M> getAction2(String methodName) {
        return getTheField(methodName, null);
    }

    @SuppressWarnings("unchecked")
    public static <T> Action1<T> getAction1(String methodName) {
        return getTheField(methodName, null);
    }

    @SuppressWarnings("unchecked")
    public static <T, R> Func1<T, R> getFunc(String methodName) {
        return getTheField(methodName, null);
    }

    @SuppressWarnings("unchecked")
    public static <T, T2, R> Func2<T, T2, R> getFunc2(String methodName) {
        return getTheField(methodName, null);
    }

    public static <T> ReplyCommand<T> getAction(String methodName) {

        return getAction(methodName, null);
    }

    public static <T> ReplyCommand<T> getAction(String methodName, BaseActivity baseActivity) {
        return getTheField(methodName, baseActivity);
    }

    /**
     * Returns null for an empty or null name and for a name that no searched class declares as a
     * public field; it also returns null after printing the stack trace of any other reflection
     * failure.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getTheField(String methodName, BaseActivity baseActivity) {
        T executeAction = null;
        if (!TextUtils.isEmpty(methodName)) {
            try {
                // Configured classes are searched in list order, and the first one declaring the
                // field wins.
                for (Class<?> ac : MomoConfigurator.Config.ActionCollectionClasses) {
                    Field actionField;
                    try {
                        if ((actionField = ac.getField(methodName)) != null) {
                            // Passing null reads the field statically.
                            return (T) actionField.get(null);
                        }
                    } catch (NoSuchFieldException e) {
                        continue;
                    }
                }
                // Falls back to this class; the object passed to get is ignored for a static
                // field.
                executeAction = (T) ActionCollection.class.getField(methodName).get(ActionCollection.class);
            } catch (NoSuchFieldException ignored) {
            } catch (Exception e) {
                e.printStackTrace();
            }
            return executeAction;
        }
        return executeAction;
    }

    @SuppressWarnings("unchecked")
    public static ReplyCommand<BaseActivity> finish() {
        return finish;
    }

    /**
     * Returns the first item whose bean dataIndex equals dataIndex, or null when none matches or
     * the list is empty.
     */
    public static ItemVM getItemVmByDataIndex(List<ItemVM> itemVMList, String dataIndex) {
        ItemVM result = null;
        for (ItemVM vm : itemVMList) {
            if (vm.bean.get().dataIndex.equals(dataIndex)) {
                result = vm;
                break;
            }
        }
        return result;
    }
}
