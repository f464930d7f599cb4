/*
 * Quick form builder. input and select append text-edit and spinner FormLines. go() fills in fixed
 * settings, launches the form Activity under its own request code, and registers a result listener
 * that passes a returned string to the onFinish callback.
 */
package com.calranex.columba.util.view.lazyform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.calranex.columba.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 简易场景
 */

public class EasyFillBuilder extends DefaultFormBuilder {

    public static final String DATA_TO_GET = "DATA_TO_GET";
    public static final int REQ_CODE = 1104;
    /**
     * Lines collected by input and select. The list is created by whichever of the two runs first.
     */
    private List<FormLine> mLines;
    private Action1<String> finishAction;//表单提交后回调


    public EasyFillBuilder(Context mContext) {
        super(mContext);
    }

    public static EasyFillBuilder from(Context mContext) {
        return new EasyFillBuilder(mContext);
    }

    /**
     * content is the initial text of the edit field. select sets no content but records the
     * spinnerType.
     */
    public EasyFillBuilder input(String title, String dataIndex, String content) {
        if (mLines == null) {
            mLines = new ArrayList<>();
        }
        FormLine line = new FormLine();
        line.title = title;
        line.dataIndex = dataIndex;
        line.content = content;
        line.inputType = Adapter.ViewType.VIEW_TYPE_TXT_EDIT;
        mLines.add(line);
        return this;
    }

    public EasyFillBuilder select(String title, String dataIndex, String spinnerType) {
        if (mLines == null) {
            mLines = new ArrayList<>();
        }
        FormLine line = new FormLine();
        line.title = title;
        line.dataIndex = dataIndex;
        line.inputType = Adapter.ViewType.VIEW_TYPE_SPINNER;
        line.spinnerType = spinnerType;
        mLines.add(line);
        return this;
    }

    /**
     * 关闭页面时
     *
     * @param action action
     * @return this
     */
    public EasyFillBuilder onFinish(Action1<String> action) {
        this.finishAction = action;
        return this;
    }

    @Override
    public void go() {
        // Fixed settings are applied on each go() call. Because addBtn appends, calling go() twice
        // on one builder adds a second 保存 button.
        noCheck();
        formLines(mLines);
        title("编辑");
        addBtn("EasyFill", "保存");
        Intent intent = new Intent();
        intent.setClass(mContext, formActivity());
        intent.putExtras(bundle);
        // REQ_CODE is used instead of REQUEST_CODE so that the listener below can tell this launch
        // apart from others.
        mContext.startActivityForResult(intent, REQ_CODE);
        // finishAction is read when the result arrives, so an onFinish call made after go() still
        // takes effect.
        mContext.addActivityResultListener(new BaseActivity.ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // The callback runs only for this request code, with RESULT_OK, non-null data, a
                // DATA_TO_GET extra and a callback set. Otherwise nothing happens.
                if (requestCode == REQ_CODE && resultCode == Activity.RESULT_OK && data != null) {
                    if (data.getExtras() != null && data.getExtras().containsKey(DATA_TO_GET) && finishAction != null) {
                        finishAction.call(data.getExtras().getString(DATA_TO_GET));
                    }
                }

            }
        });
    }
}
