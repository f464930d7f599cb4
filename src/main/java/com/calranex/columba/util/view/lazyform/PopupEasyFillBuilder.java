/*
 * Collects form line descriptions through chained calls and shows them in an alert dialog whose
 * content view holds a LazyForm. The view and form are inflated once in the constructor. Lines
 * build up in a list that is handed to the form only when show runs, so every add call must come
 * before it. The positive button passes the receiver to the form's getDataMap, and the negative
 * one hides input through Utils.
 */
package com.calranex.columba.util.view.lazyform;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class PopupEasyFillBuilder {

    private BaseActivity mContext;
    private List<FormLine> formLines;
    private LazyForm lazyForm;
    private View view;

    public PopupEasyFillBuilder(BaseActivity mContext) {
        this.mContext = mContext;
        // Inflated with no parent, so the layout's root layout parameters are not applied here;
        // the view is attached only when show passes it to setView.
        view = LayoutInflater.from(mContext).inflate(R.layout.view_ez_fill_pop_up, null, false);
        lazyForm = view.findViewById(R.id.form_ez);
        formLines = new ArrayList<>();
    }

    public static PopupEasyFillBuilder from(BaseActivity mContext) {
        return new PopupEasyFillBuilder(mContext);
    }


    /**
     * Appends a line of any caller-chosen type; input and inputBig do the same with the type fixed
     * at 1 and 4. Each returns this so calls chain, e.g.
     * from(a).input(...).inputBig(...).show(...). Lines keep call order, and a repeated dataIndex
     * is not checked.
     */
    public PopupEasyFillBuilder addLine(int type, String title, String dataIndex, String content) {
        FormLine input = new FormLine();
        input.inputType = type;
        input.title = title;
        input.dataIndex = dataIndex;
        input.content = content;
        formLines.add(input);
        return this;
    }

    public PopupEasyFillBuilder input(String title, String dataIndex, String content) {
        FormLine input = new FormLine();
        input.inputType = 1;
        input.title = title;
        input.dataIndex = dataIndex;
        input.content = content;
        formLines.add(input);
        return this;
    }

    public PopupEasyFillBuilder inputBig(String title, String dataIndex, String content) {
        FormLine input = new FormLine();
        input.inputType = 4;
        input.title = title;
        input.dataIndex = dataIndex;
        input.content = content;
        formLines.add(input);
        return this;
    }

    public void show(String title, String okBtn, Action1<Map<String, Object>> receiver) {
        // Lines reach the form only here, so a line added after show is not displayed in this
        // dialog.
        lazyForm.setLines(formLines);
        AlertDialog alert = new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setView(view)
                .setNegativeButton(R.string.mis_cancel, (dialog, which) -> Utils.hideAllInput(mContext))
                .setPositiveButton(okBtn,  (dialog, which) -> lazyForm.getDataMap(receiver))
                .create();
        alert.show();
        // let the dialog's inputs take focus and bring up the soft keyboard
        if (alert.getWindow() != null) {
            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }
}
