/*
 * Builds a data-entry form as a RelativeLayout from a list of FormLine configs, shows the visible
 * lines in a recycler through Adapter, fills them from a content object and gathers their values
 * into a map or JSON. Configs load through loadLines from assets or a Momo action and reach
 * setLineView, which sorts lines by weight and puts type-9 lines into hiddenLines. It also builds
 * one ItemVM per visible line and wires field listeners and formulas. setContentData fills the
 * items, or stores itself in pendingSetContentDataAction to run once the lines exist. Lines talk
 * through Messenger: a TOKEN_DATA_CHANGED message with a dataIndex runs that line's listener and
 * recomputes, with JsEvaluator, every formula that refers to it. getDataMap and getJsonOfBean
 * first wait for every visible item's onBeforeSave.
 */
package com.calranex.columba.util.view.lazyform;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.evgenii.jsevaluator.JsEvaluator;
import com.evgenii.jsevaluator.interfaces.JsCallback;
import com.kelin.mvvmlight.messenger.Messenger;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.RegexUtil;
import com.calranex.columba.util.Utils;
import com.calranex.columba.util.view.ExRecyclerViewInScv;
import com.calranex.columba.util.view.niceSpinner.PmBin;
import com.calranex.columba.viewmodel.ActionCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class LazyForm extends RelativeLayout {
    public static final String TOKEN_FORM_DATA_INVALID = "LAZY_BUT_INVALID";
    /**
     * Another component can send a FormLine with this token to add or replace a hidden line; the
     * constructor registers it.
     */
    public static final String TOKEN_ADD_HIDDEN_LINE = "LAZY_BUT_ADD_HIDDEN_LINE";
    /**
     * Carries the dataIndex of a line whose content changed; it is re-sent after each formula
     * result so formulas built on that line also update.
     */
    static final String TOKEN_DATA_CHANGED = "LAZY_BUT_CHANGED";
    /**
     * Both collections are static and shared by every LazyForm; lines whose dataIndex is listed
     * here are hidden unless forceShow is set.
     */
    private static final List<String> linesToHide = new ArrayList<>();
    /**
     * A higher weight sorts a line nearer the top; a dataIndex missing from the map counts as
     * weight 0.
     */
    private static final Map<String, Integer> weightMap = new HashMap<>();
    static final String TAG = "MrLazyForm";

    static {
        weightMap.put("tranid", 10);

        weightMap.put("username", 3);
        weightMap.put("tranusername", 3);

        weightMap.put("deptname", 2);
        weightMap.put("trandeptname", 2);

        weightMap.put("trandate", 1);

        linesToHide.add("username");
        linesToHide.add("tranusername");
        linesToHide.add("deptname");
        linesToHide.add("trandeptname");
        linesToHide.add("trandate");
    }

    private JsEvaluator jsEvaluator;
    /**
     * Set when content arrives before any items exist; setLineView runs it after building the
     * items.
     */
    private Action0 pendingSetContentDataAction;
    private Adapter adapter;
    private List<FormLine> lines;
    private Object bean;
    private List<String> titleList;
    private BaseActivity mContext;
    private String formName;
    /**
     * Holds items that setContentData removes from the visible list because they stayed empty.
     */
    private List<ItemVM> linesToRemove;
    /**
     * Titles of type 0 or 5 lines whose title strictly contains another line's title; such lines
     * are dropped when they get no data.
     */
    private List<String> titleList_description;
    /**
     * Hidden lines live only here and are never shown, but they are filled and submitted; the
     * entries are keyed by dataIndex in addHiddenLine.
     */
    private List<ItemVM> hiddenLines;
    /**
     * sourceIndex values of visible lines; a line whose dataIndex appears here is skipped by
     * setContentData.
     */
    private List<String> sourceIndexList;
    /**
     * Maps a dataIndex to a function that gets all items when that line changes; a non-empty
     * return value is shown as a toast.
     */
    private Map<String, Func1<List<ItemVM>, String>> listenerMap;
    private List<ItemVM> lines_need_formula_calculation;
    /**
     * For each formula line, the names its formula refers to; only a change to one of these names
     * triggers that formula again.
     */
    private Map<ItemVM, List<String>> formula_listen_map;
    /**
     * setLineView also runs again from setContentData, so this flag keeps the change handler from
     * being registered twice.
     */
    private boolean dataChangedRegistered;

    public LazyForm(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The context must be a BaseActivity, or this cast throws.
        mContext = (BaseActivity) context;
        LayoutInflater.from(context).inflate(R.layout.view_lazy_form, this, true);

        ExRecyclerViewInScv root = (ExRecyclerViewInScv) findViewById(R.id.lf_root);

        adapter = new Adapter(mContext);
        root.setAdapter(adapter);
        root.setLayoutManager(LayoutManagers.linear().create(root));

        // formName in XML is optional; when given, the lines load at once through setFormName.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LazyForm);
            try {
                String formName = typedArray.getString(R.styleable.LazyForm_formName);
                setFormName(formName);
            } finally {
                typedArray.recycle();
            }
        }

        Messenger.getDefault().register(mContext, TOKEN_ADD_HIDDEN_LINE, true, (Action1<FormLine>) this::addHiddenLine, FormLine.class);
    }

    /**
     * Replaces the first hidden line with the same dataIndex, otherwise appends. A null line never
     * matches, so it is appended.
     */
    final void addHiddenLine(FormLine line) {
        if (hiddenLines == null) {
            hiddenLines = new ArrayList<>();
        }
        for (int i = 0; i < hiddenLines.size(); i++) {
            ItemVM hiddenLine = hiddenLines.get(i);
            if (hiddenLine.bean.get() != null && line != null && hiddenLine.bean.get().dataIndex.equals(line.dataIndex)) {
                hiddenLines.set(i, new ItemVM(line));
                return;
            }
        }
        hiddenLines.add(new ItemVM(line));
    }

    /**
     * 设置布局
     */
    public void setFormName(String formName) {

        this.formName = formName;
        // The assets route calls setLines at once; the "s" route calls it whenever the Momo action
        // calls back.
        loadLines(mContext, formName, this::setLines);

    }

    /**
     * 从assets("a"开头)或通过getFormLines("s"开头)加载表单配置
     */
    public static void loadLines(BaseActivity mContext, String formName, Action1<List<FormLine>> target) {
        // A null or empty name does nothing and target is never called.
        if (!TextUtils.isEmpty(formName))

        {

            // The "a" form needs a '/': the part after the first one is the asset name, so
            // "a/order" loads "form/order.json".
            if (formName.startsWith("a")) {
                String realName = formName.split("/")[1];
                if (!realName.contains(".json")) {
                    realName += ".json";
                }
                List<FormLine> formLines = JsonUtils.getArrayFromAssets(mContext, "form/" + realName, FormLine.class);
                target.call(formLines);
            } else if (formName.startsWith("s")) {
                // The first two characters are dropped, so "s/order" asks for "order.json"; names
                // with any other first letter are ignored.
                String realName = formName.substring(2);
                if (!realName.contains(".json")) {
                    realName += ".json";
                }
                Momo.executeAction("getFormLines", new Pair<>(mContext, realName), target);
            }

        }
    }

    public String getFormName() {
        return formName;
    }

    /**
     * 根据行数据初始化配置行
     */
    public void setLines(List<FormLine> data) {

        setLineView(data, true);
    }


    /**
     * callDataAction is false when setContentData rebuilds the lines, so the pending action is not
     * replayed from inside it.
     */
    public void setLineView(List<FormLine> data, boolean callDataAction) {
        // A null list leaves the form as it is.
        if (data != null) {
            titleList = new ArrayList<>();
            // Only the formula list and titles start over here; listenerMap, sourceIndexList,
            // hiddenLines, titleList_description and formula_listen_map keep their entries from
            // earlier calls.
            lines_need_formula_calculation = null;
            if (!Utils.listIsEmpty(adapter.getItemVMs())) {
                adapter.getItemVMs().clear();
                adapter.notifyDataSetChanged();
            }
            // lines holds the same list, which the sort below reorders in place.
            lines = data;

            //按权重从高到低排序
            Collections.sort(data, (lineA, lineB) -> {
                int weightA = 0;
                if (weightMap.containsKey(lineA.dataIndex)) {
                    weightA = weightMap.get(lineA.dataIndex);
                }
                int weightB = 0;
                if (weightMap.containsKey(lineB.dataIndex)) {
                    weightB = weightMap.get(lineB.dataIndex);
                }
                return weightA < weightB ? 1 : (weightA == weightB ? 0 : -1);
            });

            for (FormLine line : data) {
                titleList.add(line.title);

                //默认隐藏的行，除非强制显示；9为隐藏行
                if (linesToHide.contains(line.dataIndex) && !line.forceShow) {
                    line.inputType = 9;
                }

                // Listeners and sourceIndex are recorded only for visible lines.
                if (line.inputType == 9) {
                    addHiddenLine(line);
                } else {
                    if (!TextUtils.isEmpty(line.listenerName)) {
                        if (listenerMap == null) {
                            listenerMap = new HashMap<>();
                        }
                        listenerMap.put(line.dataIndex, ActionCollection.getFunc(line.listenerName));
                    }

                    if (!TextUtils.isEmpty(line.sourceIndex)) {
                        if (sourceIndexList == null) {
                            sourceIndexList = new ArrayList<>();
                        }
                        sourceIndexList.add(line.sourceIndex);
                    }
                }
            }

            // The adapter gets the same hiddenLines list, not a copy.
            adapter.setHiddenItemVMs(hiddenLines);

            for (FormLine line : data) {
                ItemVM itemVM;

                // Types 2, 11, 13, 15 and 18 use the ItemVM constructor that takes the activity;
                // other visible types use the plain one.
                switch (line.inputType) {
                    case 9:
                        continue;
                    case 2:
                    case 11:
                    case 13:
                    case 15:
                    case 18:
                        itemVM = new ItemVM(mContext, line);
                        break;
                    default:
                        itemVM = new ItemVM(line);
                        break;
                }

                adapter.addItem(itemVM);

                if (!TextUtils.isEmpty(line.formula)) {
                    if (lines_need_formula_calculation == null) {
                        lines_need_formula_calculation = new ArrayList<>();
                    }
                    lines_need_formula_calculation.add(itemVM);
                }

                //判断当前标题是否包含基础标题,若包含，则为延伸表单
                for (String s : titleList) {
                    if ((line.inputType != 0 && line.inputType != 5) || line.title.equals(s) || !line.title.contains(s))
                        continue;

                    if (titleList_description == null)
                        titleList_description = new ArrayList<>();

                    titleList_description.add(line.title);
                }
            }

            if (!Utils.listIsEmpty(lines_need_formula_calculation)) {
                if (formula_listen_map == null) {
                    formula_listen_map = new HashMap<>();
                }
                for (ItemVM itemVM : lines_need_formula_calculation) {
                    FormLine line = itemVM.bean.get();
                    // The names a formula refers to are extracted once here and matched against
                    // each change later.
                    formula_listen_map.put(itemVM, RegexUtil.findDoubleAt(line.formula));
                }
            }

            adapter.notifyDataSetChanged();

            // Runs content that arrived before the lines were built; that call clears the pending
            // action.
            if (pendingSetContentDataAction != null && callDataAction) {
                pendingSetContentDataAction.call();
            }

            //设置背景颜色
            if (getId() != R.id.child_form && data.size() <= 3) {
                View root = (View) mContext.getBView(R.id.lazy_scv);
                if (root != null) {
                    root.setBackgroundColor(getResources().getColor(R.color.back));
                    View p0 = (View) mContext.getBView(R.id.placeHolder_0);
                    View p1 = (View) mContext.getBView(R.id.placeHolder_1);
                    if (p0 != null && p1 != null) {
                        if (p0.getVisibility() == VISIBLE) {
                            p0.setVisibility(GONE);
                        }
                        if (p1.getVisibility() == VISIBLE) {
                            p1.setVisibility(GONE);
                        }
                    }
                }
            }

            if (!dataChangedRegistered && (listenerMap != null || lines_need_formula_calculation != null)) {
                dataChangedRegistered = true;
                Messenger.getDefault().register(mContext, TOKEN_DATA_CHANGED, String.class, o -> {
                    String dataIndex = (String) o;
                    if (listenerMap != null && listenerMap.containsKey(dataIndex)) {
                        // The listener sees visible and hidden items alike through getAllItemVMs.
                        String msg = listenerMap.get(dataIndex).call(adapter.getAllItemVMs());
                        if (!TextUtils.isEmpty(msg)) {
                            ((BaseActivity) mContext).umi.makeToast(msg);
                        }
                    }
                    if (lines_need_formula_calculation != null) {
                        // Hidden lines are added so a formula can refer to their values too.
                        List<ItemVM> allLines = new ArrayList<>(adapter.getItemVMs());
                        if (hiddenLines != null) {
                            allLines.addAll(hiddenLines);
                        }
                        for (ItemVM vm : lines_need_formula_calculation) {
                            FormLine line = vm.bean.get();
                            // Skips formulas that do not refer to the line that changed.
                            if (formula_listen_map.get(vm).contains(dataIndex)) {

                                // Puts the current line values into the formula to make a
                                // JavaScript expression.
                                String formulaToEval = RegexUtil.formatRegDoubleAt(line.formula, allLines, false);

                                // Evaluation is asynchronous; the result is written back to the
                                // line in onResult.
                                JsEvaluator jsEvaluator = new JsEvaluator(mContext);
                                jsEvaluator.evaluate(formulaToEval, new JsCallback() {
                                    @Override
                                    public void onResult(String s) {
                                        Log.d(TAG, String.format("行%s 计算公式:%s 解析后公式:%s 结果:%s", line.dataIndex, line.formula, formulaToEval, s));
                                        // Stores the result on the FormLine, then copies it to the
                                        // observable content so the view refreshes.
                                        line.setContentData(s);
                                        vm.content.set(line.content);
                                        Messenger.getDefault().send(line.dataIndex, LazyForm.TOKEN_DATA_CHANGED);
                                    }

                                    @Override
                                    public void onError(String s) {
                                        Log.e(TAG, String.format("行%s 计算公式:%s 解析后公式:%s 计算异常:%s", line.dataIndex, line.formula, formulaToEval, s));
                                    }
                                });
                            }
                        }
                    }
                });
            }
        }
    }

    public List<FormLine> getLines() {
        return lines;

    }

    /**
     * 根据内容值初始化填值行
     */
    public void setContentData(Object o) {
        if (o != null) {
            if (bean != null) {
                setLineView(lines, false);
            }
            bean = o;
            if (!Utils.listIsEmpty(adapter.getItemVMs())) {

                for (ItemVM itemVM : adapter.getItemVMs()) {

                    // Lines whose sourceIndex is the empty string are never filled; a null or
                    // non-empty sourceIndex is filled.
                    if (itemVM.bean.get().sourceIndex == null || !itemVM.bean.get().sourceIndex.equals("")) {
                        if (Utils.listIsEmpty(sourceIndexList) || !sourceIndexList.contains(itemVM.bean.get().dataIndex)) {
                            // setData returns true when no value was found; empty type 11 lines
                            // and empty extension-title lines are then dropped.
                            boolean empty = itemVM.setData(o);
                            if (empty && ((titleList_description != null && titleList_description.contains(itemVM.bean.get().title)) || itemVM.bean.get().inputType == 11)) {
                                if (linesToRemove == null) {
                                    linesToRemove = new ArrayList<>();
                                }
                                linesToRemove.add(itemVM);
                            }
                        }
                    }
                }
                // Removal happens after the loop, because removing while iterating the same list
                // would throw.
                if (!Utils.listIsEmpty(linesToRemove)) {
                    for (ItemVM itemVM : linesToRemove) {
                        adapter.getItemVMs().remove(itemVM);
                    }
                }

                if (!Utils.listIsEmpty(hiddenLines)) {
                    for (ItemVM itemVM : hiddenLines) {

                        if (itemVM.bean.get().sourceIndex == null || !itemVM.bean.get().sourceIndex.equals("")) {
                            itemVM.setData(o);
                        }

                    }
                }

                pendingSetContentDataAction = null;
            } else {

                // bean is already set, so when this deferred call replays, the lines are rebuilt
                // first.
                pendingSetContentDataAction = () -> setContentData(o);
            }

        }
    }

    public Object getBean() {
        return bean;
    }

    /**
     * Runs action0 once each visible item's onBeforeSave reports ok, counted in counter. If any
     * item reports false, action0 never runs. With no items it runs at once, and hidden lines are
     * not checked.
     */
    private void callOnBeforeSave(Action0 action0) {
        if (!Utils.listIsEmpty(adapter.getItemVMs())) {
            ObservableInt counter = new ObservableInt();
            counter.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    if (counter.get() == adapter.getItemVMs().size()) {
                        action0.call();
                    }
                }
            });
            for (ItemVM itemVM : adapter.getItemVMs()) {
                itemVM.onBeforeSave((ok -> {
                    if (ok) {
                        counter.set(counter.get() + 1);
                    }
                }));
            }
        } else {
            action0.call();
        }
    }

    public void getDataMap(Action1<Map<String, Object>> dataSender) {
        callOnBeforeSave(() -> dataSender.call(getDataMap()));
    }

    /**
     * Returns null when a type 3 line has no data. Empty strings are left out. Types 2 and 15
     * store the PmBin id under dataIndex and its name under a derived key. Type 12 is skipped, and
     * type 13 merges its own map in. Hidden lines come last, so their keys overwrite visible ones.
     */
    protected Map<String, Object> getDataMap() {
        Map<String, Object> dataMap = new HashMap<>();

        if (!Utils.listIsEmpty(adapter.getItemVMs())) {
            for (ItemVM itemVM : adapter.getItemVMs()) {
                FormLine line = itemVM.bean.get();

                Object data = itemVM.getData();

                if (data == null) {
                    if (line.inputType == 3)
                        return null;
                } else if (data instanceof String && TextUtils.isEmpty((String) data)) {
                    //空字符串不提交
                } else {
                    switch (line.inputType) {
                        case 2:
                        case 15:
                            PmBin selected = (PmBin) data;
                            // Every "id" in the key becomes "name", so "deptid" gives "deptname";
                            // a key without "id", such as "dept", gets "name" appended.
                            if (line.dataIndex.contains("id")) {
                                dataMap.put(line.dataIndex.replace("id", "name"), selected.getPmname());
                            } else {
                                dataMap.put(line.dataIndex + "name", selected.getPmname());
                            }
                            dataMap.put(line.dataIndex, selected.getPmid());
                            break;
                        case 12:

                            break;
                        case 13:
                            Map<String, String> conMap = (Map<String, String>) data;
                            dataMap.putAll(conMap);
                            break;
                        default:
                            dataMap.put(line.dataIndex, data);
                    }
                }
            }
        }

        if (!Utils.listIsEmpty(hiddenLines)) {
            for (ItemVM itemVM : hiddenLines) {
                FormLine hiddenLine = itemVM.bean.get();

                // A configured default value wins over the hidden line's own content; a hidden
                // line with neither is left out.
                if (MomoConfigurator.Config.defaultValueMap != null && MomoConfigurator.Config.defaultValueMap.containsKey(hiddenLine.dataIndex)) {
                    dataMap.put(hiddenLine.dataIndex, MomoConfigurator.Config.defaultValueMap.get(hiddenLine.dataIndex));
                } else if (!TextUtils.isEmpty(hiddenLine.content)) {
                    dataMap.put(hiddenLine.dataIndex, hiddenLine.content);
                }
            }
        }

        return dataMap;
    }

    public void getJsonOfBean(Action1<String> sender) {
        callOnBeforeSave(() -> sender.call(getJsonOfBean()));
    }

    /**
     * When getDataMap returns null, a snackbar asks the user to finish the form and null is
     * returned.
     */
    private String getJsonOfBean() {

        Map<String, Object> dataMap = getDataMap();
        String json = null;

        if (dataMap != null) {
            json = JsonUtils.getJsonFromBean(dataMap);
            Utils.mPrint("formData: " + json);
        } else {
            ((BaseActivity) mContext).umi.makeSBar("亲，有信息尚未填写哦", this);
        }
        return json;
    }

    /**
     * Reads the values at once, without waiting for onBeforeSave, and turns the map into tClass
     * through JSON.
     */
    public <T> T getBean(Class<T> tClass) {
        return JsonUtils.getBeanFromJson(getJsonOfBean(), tClass);
    }

    public List<ItemVM> getAllItemVMs() {
        return adapter != null ? adapter.getAllItemVMs() : new ArrayList<>();
    }
}
