/*
 * Bundles a form's JSON text, attached files and submit settings for sending. toJsonObject parses
 * the text into a Gson JsonObject, adds the file list under files and an action record under deal,
 * and returns the result. The weakly held activity, the afterAction callback and methodName are
 * carried for callers to use.
 */
package com.calranex.columba.model;

import com.google.gson.JsonObject;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.util.JsonUtils;
import com.calranex.seed.entity.pub.FileAttach;
import com.calranex.seed.entity.publics.DataDeal;
import com.calranex.seed.enums.DataAction;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.functions.Func1;

public class Submit {
    public String json;
    public DataAction action;
    public String code;
    public List<FileAttach> files;
    public WeakReference<BaseActivity> mContext;
    public Func1<ReturnValue, Boolean> afterAction;
    public String methodName;

    public Submit(BaseActivity mContext, String json, List<FileAttach> files) {
        this.mContext = new WeakReference<>(mContext);
        this.json = json;
        this.files = files;
    }

    public JsonObject toJsonObject(DataAction action) {
        // Reads the action argument, not the action field.
        JsonObject jsonObject = JsonUtils.getBeanFromJson(json,JsonObject.class);

        // A null or empty list adds no files key.
        if (files != null && files.size() > 0) {
            jsonObject.add("files", JsonUtils.getJsonArrayFromArray(files));
        }

        //设置提交的动作是修改还是添加还是删除
        if (action != null) {
            // Only the action's getAction value goes into the DataDeal, serialized under deal; a
            // null action leaves deal out.
            DataDeal dataDeal = new DataDeal();
            dataDeal.setAction(action.getAction());
            jsonObject.add("deal", JsonUtils.getJsonObjectFromBean(dataDeal));
        }

        return jsonObject;
    }

}
