/*
 * Backs one form row with data-binding observables. init reads the row's FormLine and, by its
 * inputType, builds the observables and commands that the type uses, then copies title and content
 * into bean, title and content. setData takes a value from a JsonObject, or by reflection from a
 * plain object, keyed by sourceIndex or dataIndex, and pushes it into those observables. getData
 * turns the row's current state back into a save value. Selection handlers post the row's
 * dataIndex on the Messenger under "LAZY_BUT_CHANGED". For type 18, onBeforeSave matches the
 * stored attachment list to the photo picker and uploads new files one by one before its callback
 * reports.
 */
package com.calranex.columba.util.view.lazyform;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;
import com.calranex.columba.BR;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.BaseViewModel;
import com.calranex.columba.base.Constants;
import com.calranex.columba.base.Momo;
import com.calranex.columba.model.FragmentStatus;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.FileHelper;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.RegexUtil;
import com.calranex.columba.util.Utils;
import com.calranex.columba.util.view.LazyPhotoPicker;
import com.calranex.columba.util.view.niceSpinner.PmBin;
import com.calranex.columba.viewmodel.ActionCollection;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter.ItemView;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Most fields stay null unless init or setData reaches the case for the row's inputType, so
 * callers should only touch the members that match that type.
 */
public class ItemVM extends BaseViewModel {

    public final ObservableField<FormLine> bean = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();

    /**
     * Assigned from outside; the selection handler for types 2, 13 and 20 fades it in and out, and
     * setData for type 13 queues its write in pendingChildFormDataSetAction while this is still
     * null.
     */
    public LazyForm childForm;
    //exMap 外部表格的设置
    private Map<String, List<FormLine>> exMap;
    /**
     * Holds the child lines for childForm; it is replaced with the exMap entry whenever the chosen
     * item has one.
     */
    public ObservableField<List<FormLine>> child = new ObservableField<>();

    public FragmentStatus fragmentStatus;
    public List<String> sub_tabs;
    /**
     * Resolved by name from ActionCollection and called with the activity and the chosen PmBin on
     * every spinner or search selection, before currentSel or the Messenger are touched.
     */
    private Action2<BaseActivity, PmBin> afterSel;

    /**
     * One-shot write queued by setData for type 13; it runs when the fade-in starts and clears
     * itself.
     */
    private Action0 pendingChildFormDataSetAction;

    public ObservableField<List<PmBin>> spinnerData;
    public ReplyCommand<PmBin> spinnerSel;
    public ReplyCommand<List<PmBin>> onMultiSel;
    public ReplyCommand<Boolean> onTrueCheckChanged;
    /**
     * Last value from onTrueCheckChanged; getData for type 6 returns it as "true" or "false", and
     * it stays false until the command fires.
     */
    private boolean trueChecked;

    public ObservableField<List<PmBin>> multiSel;
    public ObservableField<List<PmBin>> multiSelO;//用于多选框显示值
    private List<PmBin> multiSel_selected;

    public ObservableList<AttachItemVM> items;
    public ItemView itemView;

    public ObservableField<List<String>> lazyPhotos;//多张图片 已上传的

    public LazyPhotoPicker lazyPhotoPicker;//多张图片

    public Func2<String, byte[], Observable<ReturnValue<JsonObject>>> fileUploadService;

    /**
     * Attachment records for types 11 and 18, filled by setData and reshaped by onBeforeSave and
     * upLoadFile; getData hands out this same list object.
     */
    private List<JsonObject
            > fileAttaches;//一定是完全体的文件数据

    public Action1<ObservableField<List<PmBin>>> searchSelLoader;
    public Action1<ObservableField<List<PmBin>>> multiSelLoader;

    public ObservableField<Action1<ObservableField<List<PmBin>>>> pmLoader;

    /**
     * Created lazily by setData or the search command, so getData checks it for null before
     * reading it.
     */
    public ObservableField<PmBin> currentSel;//选中的项
    public ObservableInt currentSelIndex;//暂时不用
    public List<PmBin> searchSel;
    public Action2<View, PmBin> searchSelCommand;

    public Action1<Float> ratingListener;

    public ItemVM(BaseActivity mContext, FormLine item) {
        super(mContext);
        init(mContext, item);
    }

    public ItemVM(FormLine item) {
        init(null, item);
    }

    private void init(BaseActivity mContext, FormLine item) {

        // An empty afterSel name leaves the handler null, and selections then skip that call.
        if (!TextUtils.isEmpty(item.afterSel) && afterSel == null) {
            afterSel = ActionCollection.getAction2(item.afterSel);
        }

        // Only the members this inputType uses are created; a type without a case gets none of
        // them, just the shared bean, title and content set below.
        switch (item.inputType) {
            case 2:
            case 13:
            case 20:
                spinnerData = new ObservableField<>();
                // On each selection it runs afterSel, announces the change, then swaps childForm
                // over to the child lines registered for the chosen pmid.
                spinnerSel = new ReplyCommand<>((data) -> {
                    //选中后的动作
                    FormLine thisLine = bean.get();
                    if (afterSel != null) {
                        afterSel.call(mContext, data);
                    }

                    Messenger.getDefault().send(bean.get().dataIndex, "LAZY_BUT_CHANGED");
                    if (childForm != null) {

                        if (exMap == null) {
                            exMap = new HashMap<>();

                            if (!Utils.listIsEmpty(thisLine.extend)) {
                                for (FormLine.Extend extend : thisLine.extend) {
                                    exMap.put(extend.extendID, extend.child);
                                }
                            }
                        }

                        // Fades childForm out over 500 ms and sets it GONE only when the animation
                        // ends, then runs the follow-up, so new child lines never appear while old
                        // ones are still fading.
                        Action1<Action0> hide = (ac) -> {
                            YoYo.with(Techniques.FadeOut).duration(500).onEnd(animator -> {
                                childForm.setVisibility(View.GONE);
                                if (ac != null)
                                    ac.call();
                            }).playOn(childForm);
                        };

                        // Example: with extends A -> [x] and B with no child lines, choosing A
                        // while the form is visible fades out, sets child to [x] and fades in.
                        // Choosing B fades out and leaves the form hidden. Choosing A while it is
                        // hidden shows it at once.
                        List<FormLine> childs = exMap.get(data.getPmid());
                        if (childs != null) {
                            Action0 action0 = () -> {
                                child.set(childs);
                                // The queued setData write runs in onStart, before the form
                                // becomes visible, so values that arrived while childForm was null
                                // land on the lines being shown.
                                YoYo.with(Techniques.FadeIn).onStart((action) -> {
                                    if (pendingChildFormDataSetAction != null)
                                        pendingChildFormDataSetAction.call();
                                    childForm.setVisibility(View.VISIBLE);
                                }).duration(500).playOn(childForm);
                            };

                            if (childForm.getVisibility() == View.VISIBLE)
                                hide.call(action0);
                            else
                                action0.call();

                        } else if (childForm.getVisibility() == View.VISIBLE) {
                            // When the choice has no child lines, a visible form is faded out and
                            // a hidden one is left alone.
                            hide.call(null);
                        }
                    }
                });
                break;
            case 6:

                // Only records the state; this type sends nothing on the Messenger.
                onTrueCheckChanged = new ReplyCommand<>(data -> trueChecked = data);

                break;
            case 11:

                items = new ObservableArrayList<>();

                // Each AttachItemVM in items is bound as viewModel into
                // view_lazy_form_item_attach_view_item.
                itemView = ItemView.of(BR.viewModel, R.layout.view_lazy_form_item_attach_view_item);

                break;
            case 12:

                // With listenPmList set, the FormLine gets a fresh pmListO, and every change to it
                // is copied into multiSel.
                if (item.listenPmList) {
                    item.pmListO = new ObservableField<>();
                    multiSel = new ObservableField<>();
                    item.pmListO.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                            multiSel.set(item.pmListO.get());
                        }
                    });
                }

                multiSelO = new ObservableField<>();

                // Keeps the picked list, shows it through multiSelO, and posts two hidden lines:
                // comma-joined names under the first part of dataIndex and comma-joined ids under
                // the second. Example: dataIndex "un,ui" with picks (1,"A") and (2,"B") sends
                // un="A,B" and ui="1,2". dataIndex must contain a comma, or reading the second
                // part throws.
                onMultiSel = new ReplyCommand<>((list) -> {
                    multiSel_selected = list;

                    multiSelO.set(list);

                    StringBuilder
                            name = new StringBuilder();
                    StringBuilder
                            id = new StringBuilder();

                    // A separator is added only once a builder already has text, so neither string
                    // starts with a comma; an empty pick sends two empty strings.
                    for (PmBin pmBin : multiSel_selected) {
                        if (name.length() > 0)
                            name.append(",");
                        if (id.length() > 0)
                            id.append(",");
                        name.append(pmBin.getPmname());
                        id.append(pmBin.getPmid());
                    }
                    FormLine formLine_name = new FormLine();
                    formLine_name.dataIndex = item.dataIndex.split(",")[0];//index 以,分开
                    formLine_name.content = name.toString();
                    Messenger.getDefault().send(formLine_name, "LAZY_BUT_ADD_HIDDEN_LINE");

                    FormLine formLine_id = new FormLine();
                    formLine_id.dataIndex = item.dataIndex.split(",")[1];//index 以,分开
                    formLine_id.content = id.toString();
                    Messenger.getDefault().send(formLine_id, "LAZY_BUT_ADD_HIDDEN_LINE");

                    Messenger.getDefault().send(bean.get().dataIndex, "LAZY_BUT_CHANGED");
                });

                break;

            case 18:
                lazyPhotos = new ObservableField<>();
                break;
            case 15:
                // Follows the spinner handler's order: afterSel first, then currentSel is set and
                // the change is announced. No child form is involved.
                searchSelCommand = (view, data) -> {

                    if (currentSel == null) {
                        currentSel = new ObservableField<>();
                    }

                    if (afterSel != null) {
                        afterSel.call(mContext, data);
                    }

                    currentSel.set(data);

                    Messenger.getDefault().send(bean.get().dataIndex,
                            "LAZY_BUT_CHANGED");
                };

                // dataLoader names an ActionCollection action that fills the search list; without
                // a name, searchSelLoader stays null.
                if (!TextUtils.isEmpty(item.dataLoader)) {
                    searchSelLoader = ActionCollection.getAction1(item.dataLoader);
                }
                break;

            case 22:
                // This starting value of 5 is replaced below whenever item.content is non-null.
                item.contentData.set(5);
                // Rounds the rating to the nearest int: 3.5 becomes 4 and 3.4 becomes 3.
                ratingListener = (number) -> bean.get().contentData.set(Math.round(number));
                break;
            case 99:
                // Each sub gets one tab title and one SubFormFragment, registered in statusMap as
                // false. With no subs, sub_tabs and fragmentStatus stay null.
                if (!Utils.listIsEmpty(item.subs)) {
                    sub_tabs = new ArrayList<>();
                    fragmentStatus = new FragmentStatus();
                    for (SubForm sub : item.subs) {
                        sub_tabs.add(sub.title);
                        SubFormFragment subFormFragment = new SubFormFragment();
                        subFormFragment.setSubForm(sub);
                        fragmentStatus.fragments.add(subFormFragment);
                        fragmentStatus.statusMap.put(subFormFragment, false);
                    }
                }
                break;
        }

        // This runs after the switch, so a non-null content overrides any default set above, such
        // as the rating's 5.
        if (item.content != null) {
            item.contentData.set(item.content);
        }

        bean.set(item);
        title.set(item.title);
        content.set(item.content);

    }

    /**
     * Fills the row from one record. It returns true in two cases: a type 11 row whose attachment
     * list comes out empty, or a default-type row whose resolved value is an empty string. Every
     * other path returns false.
     */
    public boolean setData(Object data) {

        switch (bean.get().inputType) {

            case 12:
                // Names and ids are read from the two keys in dataIndex, paired by position, then
                // replayed through onMultiSel, so the display and hidden lines update just as for
                // a user pick. Example: "A,B" and "1,2" give PmBin("1","A") and PmBin("2","B").
                // ids needs at least as many entries as names.
                String names = solveData(data, bean.get().dataIndex.split(",")[0]);
                String ids = solveData(data, bean.get().dataIndex.split(",")[1]);
                if (names == null || ids == null)
                    return false;
                List<PmBin> pmBins = new ArrayList<>();
                String[] name_arry = names.split(",");
                String[] id_arry = ids.split(",");
                for (int i = 0; i < name_arry.length; i++) {
                    pmBins.add(new PmBin(id_arry[i], name_arry[i]));
                }
                onMultiSel.execute(pmBins);
                break;

            case 13:
                // If childForm is not attached yet, the write is queued and later run by the
                // spinner handler's fade-in.
                if (childForm != null) {
                    childForm.setContentData(data);
                } else {
                    pendingChildFormDataSetAction = () -> {
                        childForm.setContentData(data);
                        pendingChildFormDataSetAction = null;
                    };
                }
                bean.get().setContentData(solveData(data));
                content.set(bean.get().content);

                if (currentSel == null) {
                    currentSel = new ObservableField<>();
                }

                String dataIndex = bean.get().dataIndex;
                // Derives the display-name key: "typeid" becomes "typename" because every "id" is
                // replaced, and "type" becomes "typename" by appending.
                String name = dataIndex.contains("id") ? dataIndex.replace("id", "name") : dataIndex + "name";

                String extendNameValue = solveData(data, name);
                // A missing name becomes an empty string, while the pmid is stored as read, which
                // may be null.
                currentSel.set(new PmBin(solveData(data), extendNameValue == null ? "" : extendNameValue));

                break;

            case 18:

                // For this type, solveData turns a JSON array, or an array string, into the list
                // of attachment objects.
                fileAttaches = solveData(data);

                if (!Utils.listIsEmpty(fileAttaches)) {

                    List<String> urlData = new ArrayList<>();

                    for (JsonObject fileAttach : fileAttaches) {
                    }

                    lazyPhotos.set(urlData);
                }

                break;

            case 11:

                // Attachments are appended to items without clearing it, so each call adds its
                // records to those already present.
                if (items != null) {
                    fileAttaches = solveData(data);

                    if (Utils.listIsEmpty(fileAttaches))
                        return true;

                    for (JsonObject fileAttach : fileAttaches) {
                        items.add(new AttachItemVM(mContext, fileAttach, bean.get()));
                    }
                }

                break;

            case 2:
            case 20:
            case 15:
                bean.get().setContentData(solveData(data));
                content.set(bean.get().content);

                if (currentSel == null) {
                    currentSel = new ObservableField<>();
                }

                String index = bean.get().dataIndex;
                String _name_ = index.contains("id") ? index.replace("id", "name") : index + "name";

                String selNameValue = solveData(data, _name_);
                currentSel.set(new PmBin(solveData(data), selNameValue == null ? "" : selNameValue));

                break;
            default:
                Object content;
                // A dataIndex containing @word@ placeholders is treated as a template that
                // RegexUtil fills from a JsonObject copy of the whole record, not as a single key.
                if (RegexUtil.findMatched(bean.get().dataIndex, "@[a-zA-Z]+@").size() > 0) {
                    content = RegexUtil.formatRegDoubleAt(bean.get().dataIndex, JsonUtils.lowCopy(data, JsonObject.class), true);
                } else {
                    content = solveData(data);

                    if (content != null) {

                        // A non-zero dateFormatType reformats the string through TYPE_MAP; null or
                        // 0 keeps it as read.
                        if (bean.get().dateFormatType != null && bean.get().dateFormatType != 0) {
                            content = Utils.dateToString(Utils.stringToDate((String) content, null), Constants.DateFormats.TYPE_MAP.get(bean.get().dateFormatType));
                        }

                        if (content instanceof String && bean.get().inputType != 6) {
                            // The boolean strings are shown as 是 and 否; a radio row (6) keeps
                            // "true", which checks its button.
                            if (content.equals("true")) {
                                content = "是";
                            } else if (content.equals("false")) {
                                content = "否";
                            }
                        }

                    }

                }
                // Only non-null values are written, so a missing key leaves the row's previous
                // content in place.
                if (content != null) {
                    bean.get().setContentData(content);
                    this.content.set(bean.get().content);

                    if (content instanceof String) {
                        return TextUtils.isEmpty((String) content);
                    }
                }

                break;
        }

        return false;
    }

    private <T> T solveData(Object data) {
        return solveData(data, null);
    }

    /**
     * The key is key_same when given, otherwise sourceIndex if it is non-empty, otherwise
     * dataIndex. A JsonObject is read by key; any other object has its declared field named by the
     * key in lower case read by reflection, so "userName" reads the field "username". A missing
     * field just yields null.
     */
    private <T> T solveData(Object data, String key_same) {
        T content = null;
        String key = key_same == null ?
                TextUtils.isEmpty(bean.get().sourceIndex) ? bean.get().dataIndex : bean.get().sourceIndex :
                key_same;

        if (data instanceof JsonObject) {
            JsonObject json = (JsonObject) data;
            if (!TextUtils.isEmpty(key) && json.has(key)) {
                content = (T) json.get(key);
            }
        } else {
            try {
                Field field = data.getClass().getDeclaredField(key.toLowerCase());
                field.setAccessible(true);

                content = (T) field.get(data);

            } catch (NoSuchFieldException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (bean.get().inputType == 11 ||
                bean.get().inputType == 18) {

            // Values already in List form pass through unchanged; only a JsonArray or a String is
            // parsed into a list of JsonObject.
            if (content != null && !(content instanceof List)) {
                String s = null;
                if (content instanceof JsonArray) {
                    s = ((JsonArray) content).toString();
                } else if (content instanceof String) {
                    s = (String) content;
                }

                if (s != null)
                    content = (T) JsonUtils.getArrayFromJson(s, JsonObject.class);
            }

        } else if (content instanceof JsonElement) {
            // Other types get a JsonElement's string form, with JSON null turned into null.
            content = ((JsonElement) content).isJsonNull() ? null : (T) ((JsonElement) content).getAsString();
        }

        return content;
    }

    /**
     * Turns the row back into a save value whose type depends on inputType: a date string,
     * "true"/"false", an Integer, a Double, a PmBin, a map of child values, the attachment list or
     * the content string. Type 12 yields null; its values go out as the hidden lines sent by
     * onMultiSel.
     */
    public <T> T getData() {
        Object data = null;

        String content = bean.get().content;

        switch (bean.get().inputType) {
            case 3:
            case 14:

                if (content != null) {

                    // The content is parsed with the row's dateFormat unless a non-zero
                    // dateFormatType selects one from TYPE_MAP; the one-argument dateToString then
                    // renders it.
                    String format = bean.get().dateFormat;
                    if (bean.get().dateFormatType != null && bean.get().dateFormatType != 0) {
                        format = Constants.DateFormats.TYPE_MAP.get(bean.get().dateFormatType);
                    }
                    data = Utils.dateToString(Utils.stringToDate(content, format));
                }

                break;

            case 6:

                data = Boolean.toString(trueChecked);

                break;

            case 22:
                data = Integer.valueOf(content);
                break;
            case 7:
                // An empty row gives 0 for type 7 and 0.0 for type 8; non-numeric content throws
                // NumberFormatException.
                data = content == null ? 0 : Integer.valueOf(content);
                break;
            case 8:
                data = content == null ? 0.0000 : Double.valueOf(content);
                break;

            case 2:
            case 15:
                if (currentSel != null) {
                    data = currentSel.get();
                }
                break;
            case 13:
                // Child values are gathered only while childForm is not GONE; otherwise the map
                // starts empty. The chosen name and id are then added under the keys setData
                // reads, so dataIndex "typeid" with PmBin("3","Red") adds typename=Red and
                // typeid=3.
                if (childForm != null && childForm.getVisibility() != View.GONE) {
                    Map<String, Object> dataMap = childForm.getDataMap();
                    data = dataMap;
                } else {
                    Map<String, Object> dataMap = new HashMap<>();
                    data = dataMap;
                }
                if (currentSel != null && currentSel.get() != null) {
                    if (bean.get().dataIndex.contains("id")) {
                        ((Map<String, Object>) data).put(
                                bean.get().dataIndex.replace("id", "name"), currentSel.get().getPmname());
                    } else {
                        ((Map<String, Object>) data).put(
                                bean.get().dataIndex + "name", currentSel.get().getPmname());
                    }
                    ((Map<String, Object>) data).put(bean.get().dataIndex, currentSel.get().getPmid());
                }
                break;
            case 12:
                break;

            case 18:
            case 11:
                // Returns the list object that onBeforeSave edits and upLoadFile appends to, not a
                // copy.
                data = fileAttaches;

                break;
            default:
                if (content != null)
                    data = content;
                break;
        }

        return (T) data;
    }

    /**
     * getData returns fileAttaches, so running this first makes the saved list match the picker.
     * Every type except 18 reports true at once.
     */
    public void onBeforeSave(Action1<Boolean> callBack) {

        switch (bean.get().inputType) {
            case 18:

                // Without a picker there is no file list to check, so the callback gets false.
                if (lazyPhotoPicker == null) {
                    callBack.call(false);
                    return;
                }

                List<String> photoPathList = lazyPhotoPicker.getData();
                List<String> deletedList = lazyPhotoPicker.getDeletedUrl();//删除的图片未必是 刚选择的
                fileAttaches = Utils.initList(fileAttaches);
                if (!Utils.listIsEmpty(deletedList)) {
                    //根据deletedUrl删除 fileAttaches
                    for (String delete : deletedList) {
                        for (JsonObject fileAttach : fileAttaches) {
                            // A deleted entry matches an attachment whose url field it ends with,
                            // so a full http path matches a relative url. Only the first match is
                            // removed, and the break stops iterating the list right after it
                            // changes.
                            if (delete.endsWith(fileAttach.get(bean.get().fileConfig.dataIndex_url).getAsString())) {
                                fileAttaches.remove(fileAttach);
                                break;
                            }
                        }
                    }
                }
                if (fileAttaches.size() > 0) {
                    List<String> filesToUp = new ArrayList<>();
                    Map<String, JsonObject> filesUploaded = new HashMap<>();

                    Observable.from(photoPathList)
                            .filter(s -> !s.startsWith("http"))
                            .map(s -> new File(s).getName())
                            .subscribe(filesToUp::add);

                    Observable.from(fileAttaches)
                            .filter(fileAttach -> TextUtils.isEmpty(fileAttach.get(bean.get().fileConfig.dataIndex_dataID).getAsString()))//无ID 的文件
                            .subscribe(att -> filesUploaded.put(att.get(bean.get().fileConfig.dataIndex_fileName).getAsString(), att));//无ID的文件Map<fileName,Att>

                    for (String fileName : filesUploaded.keySet()) {
                        if (!filesToUp.contains(fileName)) {
                            fileAttaches.remove(filesUploaded.get(fileName));//无ID 的文件没被选择就删除掉
                        }
                    }
                }

                // The whole picker list is walked, http entries included; upLoadFile skips any
                // entry whose file name already appears in fileAttaches.
                if (photoPathList.size() > 0) {
                    //执行上传动作

                    upLoadFile(photoPathList, fileAttaches, 0, callBack);
                } else {
                    callBack.call(true);
                }

                break;

            default:
                callBack.call(true);
                break;
        }
    }


    /**
     * Uploads the picker paths one at a time by recursing on index. A path whose file name is
     * already in target is skipped; otherwise the file is compressed and sent through
     * fileUploadService, the returned record is appended, and the next index follows. The callback
     * gets true after the last path. Example: [a, b] with a in target skips to b, uploads it, then
     * reports true.
     */
    private void upLoadFile(List<String> photoPathList, List<JsonObject> target, int index,
                            Action1<Boolean> callBack) {//动作并不尽人意 应可以绑定BaseActivity 的生命周期

        if (index < photoPathList.size()) {
            if (fileUploadService == null) {
                // The uploader is looked up from fileConfig.uploader on first use and kept; if
                // none is found, the save stops with IllegalArgumentException.
                fileUploadService = ActionCollection.getFunc2(bean.get().fileConfig.uploader);
            }

            if (fileUploadService == null) {
                throw new IllegalArgumentException("找不到该业务的上传接口");
            }
            File file;
            String filePath = photoPathList.get(index);
            file = new File(filePath);

            // already uploaded files are skipped
            for (JsonObject j : target) {
                if (j.get(bean.get().fileConfig.dataIndex_fileName).getAsString().equals(file.getName())) {
                    if (index + 1 < photoPathList.size()) {
                        upLoadFile(photoPathList, target, index + 1, callBack);
                    } else {
                        callBack.call(true);
                    }
                    return;
                }
            }

            int finalIndex = index;
            // getCompressedPicByte runs while the Observable is built, on the calling thread; only
            // the subscriber's work moves to the io scheduler.
            Observable.just(FileHelper.getCompressedPicByte(filePath))
                    .subscribeOn(Schedulers.io())
                    .subscribe((bytes) -> {

                        Momo.service(mContext, fileUploadService.call(file.getName(), bytes),
                                fileAttachReturnValue -> {

                                    // Appending the returned record lets later steps, and later
                                    // saves, skip this file by name.
                                    target.add(fileAttachReturnValue.data);

                                    if (finalIndex + 1 < photoPathList.size()) {
                                        upLoadFile(photoPathList, target, finalIndex + 1, callBack);
                                    } else {
                                        callBack.call(true);
                                    }

                                });

                    });

        } else {
            callBack.call(true);
        }
    }

}
