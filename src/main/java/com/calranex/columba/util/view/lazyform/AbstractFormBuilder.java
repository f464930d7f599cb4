/*
 * Collects a form's settings into one Bundle through chained setters, each storing a string under
 * a fixed key. go() then launches the configured form Activity with that bundle as extras and
 * waits for a result. Bean data and buttons are also kept in fields, so later calls build on
 * earlier ones. Each bean call merges into the JSON already gathered, and each button call writes
 * the whole button list again. go() gets the Activity class from formActivity(), which throws when
 * no class is configured.
 */
package com.calranex.columba.util.view.lazyform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 表单Builder抽象类
 */

public abstract class AbstractFormBuilder {

    /**
     * Request code that go() passes to startActivityForResult. EasyFillBuilder launches with its
     * own REQ_CODE instead.
     */
    public static final int REQUEST_CODE = 250;

    protected BaseActivity mContext;
    protected Bundle bundle;

    /**
     * Buttons added so far. Either addBtn creates the list on first use, and the whole list is
     * serialized into FORM_BOTTOM_BUTTONS after every add.
     */
    private List<Button> btns;
    /**
     * Accumulated bean data. The first non-null bean becomes the base and later beans are merged
     * into it.
     */
    private JsonObject jsonObject;

    public AbstractFormBuilder(Context mContext) {
        // The cast throws ClassCastException when the Context is not a BaseActivity.
        this.mContext = (BaseActivity) mContext;
        bundle = new Bundle();
    }


    public AbstractFormBuilder(BaseActivity mContext) {
        this.mContext = mContext;
        bundle = new Bundle();
    }

    /**
     * 设置标题
     *
     * @param name 标题名
     * @return Builder
     */

    public AbstractFormBuilder title(String name) {
        bundle.putString("FORM_TITLE", name);
        return this;
    }

    /**
     * 表单编码
     *
     * @param codeName code
     * @return Builder
     */
    public AbstractFormBuilder code(String codeName) {
        bundle.putString("FORM_CODE", codeName);
        return this;
    }

    /**
     * 表单名称
     *
     * @param name name
     * @return Builder
     */
    public AbstractFormBuilder formName(String name) {
        bundle.putString("FORM_NAME", name);
        return this;
    }

    /**
     * 设置form布局
     *
     * @param lines 字段数组
     * @return Builder
     */
    public AbstractFormBuilder formLines(List<FormLine> lines) {
        // The list is serialized to JSON under the same key as the String overload, so whichever
        // formLines call runs last wins.
        bundle.putString("FORM_LINES", JsonUtils.getJsonFromArray(lines));
        return this;
    }

    /**
     * 设置form布局
     *
     * @param lines json格式的字段定义
     * @return Builder
     */
    public AbstractFormBuilder formLines(String lines) {
        bundle.putString("FORM_LINES", lines);
        return this;
    }

    /**
     * 从一个bean复制进去
     *
     * @param bean 初始化bean
     * @return Builder
     */
    public AbstractFormBuilder bean(Object bean) {
        // A null bean changes nothing, neither the field nor the bundle.
        if (bean != null) {
            if (jsonObject == null) {
                // The first bean is converted to a JsonObject and becomes the base for later
                // merges.
                jsonObject = JsonUtils.lowCopy(bean, JsonObject.class);
            } else {
                try {
                    // Later beans are merged in with PREFER_NON_NULL. A conflict exception is only
                    // printed, not rethrown, and FORM_BEAN is still rewritten below.
                    JsonUtils.Merging.extendJsonObject(jsonObject, JsonUtils.Merging.ConflictStrategy.PREFER_NON_NULL,
                            JsonUtils.lowCopy(bean, JsonObject.class));
                } catch (JsonUtils.Merging.JsonObjectExtensionConflictException e) {
                    e.printStackTrace();
                }
            }
            // The whole accumulated object is written again, so FORM_BEAN reflects every bean
            // passed so far, not just this one.
            bundle.putString("FORM_BEAN", JsonUtils.getJsonFromBean(jsonObject));
        }
        return this;
    }

    /**
     * 设置二级菜单
     *
     * @param name menu_code
     * @return Builder
     */

    public AbstractFormBuilder menu(String name) {
        bundle.putString("FORM_MENU", name);
        return this;
    }

    /**
     * 设置操作菜单
     *
     * @param name action_menu_code
     * @return Builder
     */

    public AbstractFormBuilder action_menu(String name) {
        bundle.putString("FORM_ACTION_MENU", name);
        return this;
    }

    /**
     * 添加底部按钮
     *
     * @param actionName 按钮action code
     * @return Builder
     */
    public AbstractFormBuilder addBtn(String actionName) {
        if (btns == null) {
            btns = new ArrayList<>();
        }
        String defaultBtnTxt;
        // The default text depends on how many buttons already exist: 0 gives 提交, 1 gives 返回, 2
        // gives 保存, and 3 or more give 提交. For example, three calls on an empty builder produce
        // 提交, 返回, 保存.
        switch (btns.size()) {
            case 1:
                defaultBtnTxt = "返回";
                break;
            case 2:
                defaultBtnTxt = "保存";
                break;
            default:
                defaultBtnTxt = "提交";
        }
        return addBtn(actionName, defaultBtnTxt);
    }

    /**
     * 添加底部按钮
     *
     * @param actionName 按钮action code
     * @param btnTxt     按钮显示的文字
     * @return Builder
     */
    public AbstractFormBuilder addBtn(String actionName, String btnTxt) {
        if (btns == null) {
            btns = new ArrayList<>();
        }
        btns.add(new Button(btnTxt, actionName));
        // The full list is written again on each add, so the bundle value always mirrors btns.
        bundle.putString("FORM_BOTTOM_BUTTONS", JsonUtils.getJsonFromArray(btns));
        return this;
    }

    /*
    清除已有的按钮
     */
    public AbstractFormBuilder clearBtn() {
        if (btns != null) {
            btns.clear();
        }
        // The key is removed even when btns was never created, so the form receives no bottom
        // buttons until addBtn runs again.
        bundle.remove("FORM_BOTTOM_BUTTONS");
        return this;
    }


    /**
     * 是否加入工作流
     *
     * @param have 是否加入工作流
     * @return Builder
     */
    public AbstractFormBuilder flow(boolean have) {
        // Stored as the string "true" or "false", not as a boolean extra.
        bundle.putString("FORM_HAVE_FLOW", String.valueOf(have));
        return this;
    }

    /**
     * 指定主键
     *
     * @param key 主键字段名
     * @return Builder
     */
    public AbstractFormBuilder primaryKey(String key) {
        bundle.putString("FORM_PRIMARY_KEY", key);
        return this;
    }

    /**
     * 指定表单提交命令
     *
     * @param name 命令名
     * @return Builder
     */
    public AbstractFormBuilder submitActionName(String name) {
        bundle.putString("SUBMIT_COMMAND", name);
        return this;
    }

    /**
     * 指定表单载入数据命令
     *
     * @param name 命令名
     * @return Builder
     */
    public AbstractFormBuilder loadActionName(String name) {
        bundle.putString("LOAD_COMMAND", name);
        return this;
    }

    /**
     * 指定不查询
     *
     * @return Builder
     */
    public AbstractFormBuilder noLoadAction() {
        // Writes the marker "NO_LOAD" under the same key as loadActionName, so whichever of the
        // two runs last decides.
        bundle.putString("LOAD_COMMAND", "NO_LOAD");
        return this;
    }

    protected Class<? extends BaseActivity> formActivity() {
        // Reads the global configuration, so a missing form Activity class is only reported when
        // go() runs.
        if (MomoConfigurator.Config.FormActivityClass == null) {
            throw new IllegalArgumentException("表单Activity类未指定");
        }
        return MomoConfigurator.Config.FormActivityClass;
    }

    /**
     * Returns null until the first addBtn call.
     */
    public List<Button> getBtns() {
        return btns;
    }

    /**
     * 启动表单Activity
     */
    public void go() {
        Intent intent = new Intent();
        intent.setClass(mContext, formActivity());
        intent.putExtras(bundle);
        mContext.startActivityForResult(intent, REQUEST_CODE);
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * Returns the live bundle itself. DefaultFormBuilder writes its extra key through this getter.
     */
    public Bundle getBundle() {
        return bundle;
    }

    /**
     * One bottom button as serialized into FORM_BOTTOM_BUTTONS. btnTxt is the label shown and
     * actionName is the action code.
     */
    public static class Button {
        public String btnTxt;
        public String actionName;

        public Button(String btnTxt, String actionName) {
            this.btnTxt = btnTxt;
            this.actionName = actionName;
        }
    }
}
