/*
 * Hosts a generic form screen set up by intent extras. The subclass builds the form view model
 * from the form name, bean, load command and code, and that model is bound into activity_form.
 * Bottom buttons and an optional menu are built from JSON or resource names, and each is wired to
 * a ReplyCommand looked up by name. Messenger tokens 33, 24 and 34 trigger submit with Create,
 * Submit or Modify when the activity they carry is this one. submit serializes the LazyForm to
 * JSON and passes it to the view model together with the code.
 */
package com.calranex.columba.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.StatusBarUtil;
import com.calranex.columba.util.Utils;
import com.calranex.columba.util.view.BottomButtons;
import com.calranex.columba.util.view.lazyform.AbstractFormBuilder;
import com.calranex.columba.util.view.lazyform.FormLine;
import com.calranex.columba.util.view.lazyform.LazyForm;
import com.calranex.columba.viewmodel.ActionCollection;
import com.calranex.columba.viewmodel.BaseFormVM;
import com.calranex.seed.enums.DataAction;

import java.lang.reflect.Field;
import java.util.List;

import rx.functions.Action1;

public abstract class BaseFormActivity extends BaseActivity {

    /**
     * Assigned once in onCreate; it stays null before that, which is why onActivityResult checks
     * it.
     */
    private BaseFormVM formVM;
    /**
     * Taken from the FORM_CODE extra and forwarded with every submit through getCode().
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String viewModelName = umi.getIntentString("FORM_NAME");
        String formBean = umi.getIntentString("FORM_BEAN");
        String loadCommand = umi.getIntentString("LOAD_COMMAND");
        code = umi.getIntentString("FORM_CODE");
        // Built before setBinding so the layout is bound to this model rather than to null.
        formVM = onCreateFormVM(viewModelName, formBean, loadCommand,code);
        setBinding(R.layout.activity_form)
                .setVariable(com.calranex.columba.BR.viewModel, formVM);
        // Runs after setBinding, since it looks up form_btn and the placeholder views in the
        // inflated layout.
        setUpBottomBtn();
        // Lines handed in by the builder (EasyFillBuilder.formLines) stand in for a named form.
        String lines = umi.getIntentString("FORM_LINES");
        if (!TextUtils.isEmpty(lines)) {
            ((LazyForm) getBView(R.id.form_body)).setLines(JsonUtils.getArrayFromJson(lines, FormLine.class));
        }
        // Each form screen registers for these tokens, so every one receives the activity that was
        // sent; the equals check keeps only messages aimed at this instance.
        Messenger.getDefault().register(this, 33, true, new Action1<Object>() {
            @Override
            public void call(Object s) {
                BaseActivity a = (BaseActivity) s;
                if (a.equals(BaseFormActivity.this)) {
                    submit(DataAction.Create);
                }
            }
        }, BaseActivity.class);
        Messenger.getDefault().register(this, 24, true, new Action1<Object>() {
            @Override
            public void call(Object s) {
                BaseActivity a = (BaseActivity) s;
                if (a.equals(BaseFormActivity.this)) {
                    submit(DataAction.Submit);
                }
            }
        }, BaseActivity.class);
        Messenger.getDefault().register(this, 34, true, new Action1<Object>() {
            @Override
            public void call(Object s) {
                BaseActivity a = (BaseActivity) s;
                if (a.equals(BaseFormActivity.this)) {
                    submit(DataAction.Modify);
                }
            }
        }, BaseActivity.class);
    }

    /**
     * The JSON arrives through a callback rather than a return value. When the body is null,
     * nothing is submitted.
     */
    protected void submit(final DataAction action) {
        LazyForm form = (LazyForm)getBView(R.id.form_body);
        form.getJsonOfBean(new Action1() {
            @Override
            public void call(Object o) {
                String requestBody = (String) o;
                if (requestBody != null) {
                    getFormVM().submit(action, requestBody,getCode());
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The title comes from FORM_TITLE. Light status bar mode applies only when
        // statusBarLightMode() returns true, which subclasses can override.
        initToolbar(R.id.toolBar, true, umi.getIntentString("FORM_TITLE"));
        if (statusBarLightMode())
            StatusBarUtil.StatusBarLightMode(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String menuName = umi.getIntentString("FORM_MENU");
        if (!TextUtils.isEmpty(menuName)) {
            try {
                // menu resources are looked up by name through the generated R class
                Class<?> rClass = Class.forName("com.calranex.columba.R$menu");
                // An unknown menu name makes getField throw. The catch below logs it, and the
                // screen then shows no menu.
                Field f = rClass.getField(menuName);
                int menuId = f.getInt(null);
                getMenuInflater().inflate(menuId, menu);
                String menuActionName = umi.getIntentString("FORM_ACTION_MENU");
                if (!TextUtils.isEmpty(menuActionName)) {
                    final ReplyCommand<Pair<BaseActivity, Integer>> mAction = getAction(menuActionName);
                    // All items share one command; the item id in the Pair tells the handler which
                    // one was tapped.
                    for (int i = 0; i < menu.size(); i++) {
                        menu.getItem(i).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                mAction.execute(new Pair(BaseFormActivity.this, item.getItemId()));
                                // Returning true marks the click as handled, so
                                // onOptionsItemSelected is not called for these items.
                                return true;
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns true even when inflation failed, so an empty options menu is still accepted.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0x00FA with RESULT_OK reloads the form. This activity then also sets
        // RESULT_OK for its own caller.
        if (requestCode == 0x00FA && resultCode == RESULT_OK && formVM != null) {
            formVM.load();
            setResult(RESULT_OK);
        }
    }

    private void setUpBottomBtn() {
        BottomButtons bottomButtons = (BottomButtons) getBView(R.id.form_btn);
        String str = umi.getIntentString("FORM_BOTTOM_BUTTONS");
        // Button definitions arrive as a JSON array. Each one carries the text to show and the
        // name of the action it runs.
        List<AbstractFormBuilder.Button> buttons = JsonUtils.getArrayFromJson(str,AbstractFormBuilder.Button.class);
        if (!Utils.listIsEmpty(buttons)){
            View holder0 = (View) getBView(R.id.placeHolder_0);
            View holder1 = (View) getBView(R.id.placeHolder_1);
            // One button shows placeholder 0. Two or more hide placeholder 0 and show placeholder
            // 1. For example, three buttons give holder0 GONE, holder1 VISIBLE and three addButton
            // calls in list order. With no buttons, neither placeholder is touched.
            if (buttons.size()==1){
                holder0.setVisibility(View.VISIBLE);
            }else if (buttons.size() > 1){
                holder0.setVisibility(View.GONE);
                holder1.setVisibility(View.VISIBLE);
            }
            for (AbstractFormBuilder.Button btn : buttons) {
                bottomButtons.addButton(btn.btnTxt, getAction(btn.actionName));
            }
        }
    }

    protected String getCode(){
        return code;
    }

    protected BaseFormVM getFormVM() {
        return formVM;
    }

    /**
     * The type T is taken from the call site without a check, and the name must match an entry in
     * ActionCollection.
     */
    protected <T> ReplyCommand<T> getAction(String name) {
        return ActionCollection.getAction(name);
    }

    /**
     * Called once from onCreate with the four extras; the returned model is what submit and
     * onActivityResult use.
     */
    protected abstract BaseFormVM onCreateFormVM(String viewModelName, String formBean, String loadCommand,String code);

}
