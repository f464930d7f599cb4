/*
 * Backs a form screen: keeps the form name and its JSON bean observable, loads fuller data for the
 * bean through a named command, and sends submissions to a command named in the SUBMIT_COMMAND
 * intent extra. Commands are resolved by name with ActionCollection.getAction. When loading is
 * enabled, every non-null change of formBean is written back into the activity's intent as
 * FORM_BEAN.
 */
package com.calranex.columba.viewmodel;

import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.BaseViewModel;
import com.calranex.columba.model.Search;
import com.calranex.columba.model.Submit;
import com.calranex.columba.util.JsonUtils;
import com.calranex.seed.entity.pub.FileAttach;
import com.calranex.seed.enums.DataAction;

import java.util.List;

public class BaseFormVM extends BaseViewModel {

    public final ObservableField<String> formName = new ObservableField<>();

    public final ObservableField<JsonObject> formBean = new ObservableField<>();

    private String loadActionName;

    private String code;

    private JsonObject bean;

    private List<FileAttach> files;

    public BaseFormVM(BaseActivity mContext, String formName, String formBeanJson, String loadActionName_, String code) {
        super(mContext);
        this.formName.set(formName);
        this.loadActionName = loadActionName_;
        this.code = code;
        // With no bean JSON the model stops here: bean stays null, nothing loads and no intent
        // syncing is set up.
        if (TextUtils.isEmpty(formBeanJson)) {
            return;
        }
        bean = JsonUtils.getBeanFromJson(formBeanJson, JsonObject.class);
        formBean.set(bean);
        // NO_LOAD as the load action name skips both loading and the intent syncing below.
        if (!"NO_LOAD".equals(loadActionName_)) {
            load();
            formBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Rebuilds the activity intent from its old extras plus the current bean, so
                    // later reads of FORM_BEAN see the edited data.
                    if (formBean.get() != null) {
                        Intent mIntent = new Intent();
                        Bundle formBundle = mContext.getIntent().getExtras();
                        formBundle.putString("FORM_BEAN", JsonUtils.getJsonFromBean(formBean.get()));
                        mIntent.putExtras(formBundle);
                        mContext.setIntent(mIntent);
                    }
                }
            });
        }
    }

    public void load() {
        if (TextUtils.isEmpty(loadActionName)) {
            // An empty load action name falls back to the Get command.
            loadActionName = "Get";
        }
        ReplyCommand<Search> loadAction = ActionCollection.getAction(loadActionName);
        // If no command has that name, nothing loads and formBean keeps the bean from the
        // constructor.
        if (loadAction != null) {
            final Search<JsonObject> search = new Search<>(mContext);
            search.code = code;
            search.dataList.set(bean);
            loadAction.execute(search);
            search.dataList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (search.dataList.get() != null) {
                        JsonObject newBean = search.dataList.get();
                        JsonUtils.Merging.extendJsonObject(bean, newBean);
                        // The copy hands formBean a new object; ObservableField only notifies when
                        // set receives a different reference, and bean was changed in place.
                        bean = JsonUtils.lowCopy(bean, JsonObject.class);
                        formBean.set(bean);
                    }
                }
            });
        }
    }

    public void submit(DataAction action, String s, String code) {
        Submit submit = new Submit(mContext, s, files);
        submit.code = code;
        submit.action = action;
        submitToCommand(submit);
    }

    /**
     * Resolves SUBMIT_COMMAND in three steps: first the whole name as a command; otherwise, for
     * Order/approve, command Order with methodName approve; otherwise the Save command with
     * methodName set to the whole name. When the whole name matches, methodName is left as Submit
     * built it.
     */
    private void submitToCommand(Submit submit) {
        String submitFullName = umi.getIntentString("SUBMIT_COMMAND");
        ReplyCommand<Submit> submitCommand = ActionCollection.getAction(submitFullName);
        if (submitCommand == null) {
            if (submitFullName.contains("/")) {
                submitCommand = ActionCollection.getAction(submitFullName.split("/")[0]);
                submit.methodName = submitFullName.split("/")[1];
            } else {
                submitCommand = ActionCollection.getAction("Save");
                submit.methodName = submitFullName;
            }
        }
        submitCommand.execute(submit);
    }
}
