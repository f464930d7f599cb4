/*
 * Connects layout XML attributes to views and view models through Android data binding: generated
 * binding code calls the annotated static methods when an attribute's expression changes. Most
 * adapters either push a value into a view or register a listener that forwards user actions to a
 * ReplyCommand or an rx Action. The selection adapters follow one pattern. Options come from a
 * bound list, a loader, or a type string resolved by getPmByType, and an optional ItemVM keeps its
 * observable fields and the view's shown choice in step. The BindingConversion methods turn Date,
 * int and double values into strings wherever a binding expects a String.
 */
package com.calranex.columba.base;

import android.databinding.BindingConversion;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.DrawableRes;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.R;
import com.calranex.columba.model.MenuItem;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.Utils;
import com.calranex.columba.util.ViewHelper;
import com.calranex.columba.util.view.LazyPhotoPicker;
import com.calranex.columba.util.view.LineMenu;
import com.calranex.columba.util.view.MultiChooser;
import com.calranex.columba.util.view.MultiLineChooseLayout;
import com.calranex.columba.util.view.NumImageView;
import com.calranex.columba.util.view.SearchListDialog;
import com.calranex.columba.util.view.Title;
import com.calranex.columba.util.view.lazyform.FormLine;
import com.calranex.columba.util.view.lazyform.ItemVM;
import com.calranex.columba.util.view.lazyform.LazyForm;
import com.calranex.columba.util.view.menu.MenuGroup;
import com.calranex.columba.util.view.niceSpinner.NiceSpinner;
import com.calranex.columba.util.view.niceSpinner.PmBin;
import com.calranex.columba.util.view.psearch.PSearch;
import com.calranex.columba.util.view.psearch.SearchItem;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

/**
 * Adapters are static so generated binding classes call them directly, without an instance.
 */
public class BindingAdapter {

    private static Map<View, Long> viewWaitMap = new HashMap<>();

    /**
     * for view click: executes the command with the clicked view, then without arguments
     * <pre>
     *    app:clickCommand="@{model.onClick}"
     * </pre>
     */
    @android.databinding.BindingAdapter({"clickCommand"})
    public static void clickCommand(View view, final ReplyCommand<View> command) {
        // Each click runs the command twice: first with the clicked view, for handlers that take a
        // View, then with no argument, for handlers that take none.
        view.setOnClickListener(v -> {
            command.execute(v);
            command.execute();
        });
    }

    /**
     * Shares the clickCommand attribute with the method above; the binding compiler picks between
     * them by the bound expression's type, and uses this one for an Action1<View>.
     */
    @android.databinding.BindingAdapter({"clickCommand"})
    public static void clickAction(View view, final Action1<View> command) {
        view.setOnClickListener(command::call);
    }

    /**
     * Runs the action at bind time so a view model can configure the view directly; it runs again
     * whenever the bound expression changes.
     */
    @android.databinding.BindingAdapter({"viewConfigurator"})
    public static void viewConfigurator(View view, final Action1<View> command) {
        command.call(view);
    }

    @android.databinding.BindingAdapter("ratingNum")
    public static void clickAction(RatingBar view, final Action1<Float> command) {
        // The fromUser check drops changes made from code, such as setRating, so only a user's
        // touch reaches the action.
        view.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (fromUser) command.call(rating);
        });
    }

    @android.databinding.BindingAdapter("onSelChange")
    public static void onSelChange(MultiLineChooseLayout view, final ReplyCommand<List<String>> onSelChange) {
        // Ignores the clicked position and text and reads the whole selection instead, so the
        // command receives the full list of selected texts after each click.
        view.setOnItemClickListener((position, text) -> {
            onSelChange.execute(view.getAllItemSelectedTextWithListArray());
        });
    }

    @android.databinding.BindingAdapter("onSelChangeIndex")
    public static void onSelChangeIndex(MultiLineChooseLayout view, final ReplyCommand<List<Integer>> onSelChangeIndex) {
        // Same flow as onSelChange, but reports the indices of all selected items.
        view.setOnItemClickListener((position, text) -> {
            onSelChangeIndex.execute(view.getAllItemSelectedIndex());
        });
    }

    @android.databinding.BindingAdapter("onSelChangePm")
    public static void onSelChangePm(MultiLineChooseLayout view, final ReplyCommand<PmBin> onSelChangePm) {
        // Reports the layout's selected PmBin as returned by getSelectedPm, read at click time.
        view.setOnItemClickListener((position, text) -> {
            onSelChangePm.execute(view.getSelectedPm());
        });
    }

    @android.databinding.BindingAdapter("multiLineChooseLayout_itemClick")
    public static void floatingSearch_click(final MultiLineChooseLayout view, Action2<Integer, String> action) {
        // Forwards the raw position and text of the clicked item without reading the overall
        // selection.
        view.setOnItemClickListener(action::call);
    }


    @android.databinding.BindingAdapter("lazyPhotos")
    public static void lazyPhotos(LazyPhotoPicker view, List<String> lazyPhotos) {
        view.setData(lazyPhotos);
    }


    @android.databinding.BindingAdapter("floatingSearch_action")
    public static void floatingSearch_action(final FloatingSearchView view, final Action2<FloatingSearchView, String> action) {
        // Only a submitted query reaches the action, together with the view so the handler can act
        // on it; clicking a suggestion does nothing.
        view.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSearchAction(String currentQuery) {
                action.call(view, currentQuery);
            }
            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {

            }
        });
    }

    /**
     * list / grid item click
     * Pair.first is the position, Pair.second the clicked item view
     */
    @android.databinding.BindingAdapter("onListItemClickedWithView")
    public static void onListItemClickedWithView(View view, final ReplyCommand<Pair<Integer, View>> listItemClicked) {
        // ListView and GridView are handled separately because the listener is set through each
        // class; any other view gets no listener. The Pair carries the position first and the item
        // view second.
        if (view instanceof ListView) {
            ((ListView) view).setOnItemClickListener((parent, itemView, position, id) -> listItemClicked.execute(Pair.create(position, itemView)));
        }
        else if (view instanceof GridView) {
            ((GridView) view).setOnItemClickListener((parent, itemView, position, id) -> listItemClicked.execute(Pair.create(position, itemView)));
        }
    }


    @android.databinding.BindingAdapter("onCheckChanged")
    public static void onCheckChanged(View view, final ReplyCommand<Boolean> onCheckChanged) {
        // CheckBox, SwitchCompat and AppCompatRadioButton each forward the new checked state;
        // other view types get no listener.
        if (view instanceof CheckBox) {
            ((CheckBox) view).setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged.execute(isChecked));
        }
        else if (view instanceof SwitchCompat) {
            ((SwitchCompat) view).setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged.execute(isChecked));
        }
        else if (view instanceof AppCompatRadioButton) {
            ((AppCompatRadioButton) view).setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged.execute(isChecked));
        }
    }

    /** This is not a method for two-way binding
     * <pre>
     *  app:checked="@{(model.currentConfigBoolean) }"
     * </pre>
     */
    @android.databinding.BindingAdapter("checked")
    public static void checked(View view, boolean checked) {
        // Only sets state and registers no listener, so pair it with onCheckChanged to observe
        // user changes. Other view types, including radio buttons, are ignored.
        if (view instanceof CheckBox) {
            ((CheckBox) view).setChecked(checked);
        }
        else if (view instanceof SwitchCompat) {
            ((SwitchCompat) view).setChecked(checked);
        }
    }

    @android.databinding.BindingAdapter("formData")
    public static void formData(LazyForm view, List<FormLine> data) {
        view.setLines(data);
    }

    @android.databinding.BindingAdapter("formContent")
    public static void formContent(LazyForm view, Object content) {
        view.setContentData(content);
    }




    /** ##############################################################
     *                       image relative                         =
     * ##############################################################*/

     @android.databinding.BindingAdapter(value = {"imgBitMap", "imgCenterCrop"}, requireAll = false)
     public static void imgBitMap(ImageView view, Bitmap bitmap, Boolean imgCenterCrop) {
         // Center crop is applied unless imgCenterCrop is bound to false; an unbound attribute
         // arrives as null and counts as true.
         GlideRequest picLoadReq = GlideApp.with(view.getContext()).load(bitmap);
         if (Boolean.TRUE.equals(imgCenterCrop) || imgCenterCrop == null) {
             picLoadReq = picLoadReq.centerCrop();
         }
         picLoadReq.into(view);
     }

     @android.databinding.BindingAdapter(value = {"imgRes", "imgCenterCrop"}, requireAll = false)
     public static void imgRes(ImageView view, int resID, Boolean imgCenterCrop) {
         // Same default as imgBitMap: an omitted imgCenterCrop crops.
         GlideRequest picLoadReq = GlideApp.with(view.getContext()).load(resID);
         if (Boolean.TRUE.equals(imgCenterCrop) || imgCenterCrop == null) {
             picLoadReq = picLoadReq.centerCrop();
         }

         picLoadReq.into(view);
     }

    /**
     *  支持的类型
     * 1. url 资源 (String)
     * 2. drawable 资源 (Integer)
     * @param placeHolderRes 占位图，仅对 url 资源有效
     */
    @android.databinding.BindingAdapter(value = {"imgURL", "placeHolderRes", "imgCenterCrop", "errImg", "placeHolder"}, requireAll = false)
    public static void imgURL(ImageView view, Object imgURL, @DrawableRes Integer placeHolderRes, Boolean imgCenterCrop, Boolean errImg, Boolean placeHolder) {
        // The runtime type of imgURL picks the branch. A String is loaded with the placeholder,
        // error and crop options. An Integer is a drawable resource, always center-cropped and
        // shown without a placeholder. Any other value, including null, leaves the view unchanged.
        if (imgURL instanceof String) {
            // Each option left unbound arrives as null and defaults to true, so a plain imgURL
            // binding shows pic_loading while loading, pic_load_fail on error, and crops.
            placeHolder = placeHolder == null ? true : placeHolder;
            errImg = errImg == null ? true : errImg;
            imgCenterCrop = imgCenterCrop == null ? true : imgCenterCrop;
            GlideRequest picLoadReq = GlideApp.with(view.getContext()).load(imgURL);
            if (Boolean.TRUE.equals(placeHolder)) {
                // A bound placeHolderRes replaces the default loading image, but only while
                // placeHolder is not false.
                picLoadReq = picLoadReq.placeholder(placeHolderRes == null ? R.drawable.pic_loading : placeHolderRes);
            }
            if (Boolean.TRUE.equals(errImg)) {
                picLoadReq = picLoadReq.error(R.drawable.pic_load_fail);
            }
            if (Boolean.TRUE.equals(imgCenterCrop)) {
                picLoadReq = picLoadReq.centerCrop();
            }
            picLoadReq.into(view);
        }
        else if (imgURL instanceof Integer) {
            GlideApp.with(view.getContext()).load((Integer)imgURL).centerCrop().into(view);
        }
    }

    @android.databinding.BindingAdapter(value = {"searchItems", "onPSearch", "onPSearchReset"}, requireAll = false)
    public static void onPSearch(PSearch view, List<SearchItem> data, ReplyCommand<String> onPSearch, Action0 onReset) {
        // Without searchItems nothing is wired, even when listeners are bound.
        if (data != null) {
            view.setSearches(data);
            if (onPSearch != null) {
                view.addSearchListener(onPSearch::execute);
            }
            if (onReset != null) {
                view.addResetListener(onReset::call);
            }
        }
    }

    @android.databinding.BindingAdapter(value = {"tabLayoutTabs"}, requireAll = false)
    public static void tabLayoutTabs(TabLayout view, List<String> tabLayoutTabs) {
        // Tabs are appended in list order after any tabs already present; when Utils.listIsEmpty
        // reports the list empty, none are added.
        if (!Utils.listIsEmpty(tabLayoutTabs)) {
            for (String s : tabLayoutTabs) {
                TabLayout.Tab tab = view.newTab();
                tab.setText(s);
                view.addTab(tab);
            }
        }
    }


    @android.databinding.BindingAdapter(value = {"lineMenuEndTxt"})
    public static void lineMenu_setTxtEnd(LineMenu view, String txt) {
        view.setTxtEnd(txt);
    }


    /**
     * Two attributes reach setNum: imgCornerNum passes an int, and imgCornerTxt below passes a
     * String.
     */
    @android.databinding.BindingAdapter(value = {"imgCornerNum"})
    public static void imgCornerNum(NumImageView view, int num) {
        view.setNum(num);
    }

    @android.databinding.BindingAdapter(value = {"imgCornerTxt"})
    public static void imgCornerTxt(NumImageView view, String imgCornerTxt) {
        view.setNum(imgCornerTxt);
    }

    @android.databinding.BindingAdapter(value = {"chooseType"})
    public static void chooseType(MultiLineChooseLayout view, String chooseType) {
        // The type string is expected as prefix/name, e.g. "s/city" gives "city"; a string without
        // a slash makes index 1 throw.
        String realName = chooseType.split("/")[1];
        // Unlike getPmByType, the prefix is not checked: the name always goes through the getPm
        // action, and the result is shown with setPmBinListWithALL. The view's context must be a
        // BaseActivity or the cast fails.
        Momo.executeAction("getPm", Pair.create((BaseActivity) view.getContext(), realName), o -> {
            List<PmBin> pms = (List<PmBin>) o;
            MultiLineChooseLayout v = view;
            v.setPmBinListWithALL(pms);
        });
    }

    /** 取得 选择类型的数据 */
    private static void getPmByType(BaseActivity context, final String spinnerType, Action1<List<PmBin>> dataAction) {
        /** 静态数据源 */
        if (spinnerType.startsWith("a")) {
            // Prefix "a" selects a JSON asset: "a/city" and "a/city.json" both read pm/city.json.
            // The parsed list goes to dataAction synchronously, before this method returns.
            String realName = spinnerType.split("/")[1];
            if (!realName.contains(".json")) {
                realName = realName+".json";
            }
            List<PmBin> data = JsonUtils.getArrayFromAssets(context, "pm/"+realName, PmBin.class);
            dataAction.call(data);
        }
        else if (spinnerType.startsWith("s")) { /** 动态数据源 */
            // Prefix "s" asks the getPm action for the list by name, so dataAction may run later.
            // A type with any other prefix never calls dataAction.
            String realName = spinnerType.split("/")[1];
            Momo.executeAction("getPm", Pair.create(context, realName), dataAction);
        }
    }



    /**
     * 数据项 PmBin: name / pmid
     * 根据 ID 设置对应项 text
     *  @param spinnerType spinner 数据来源 静态 / 动态
     *
     */
    @android.databinding.BindingAdapter(value = {"spinnerType", "spinnerData", "spinnerLoader", "spinnerSel", "lazyFormItemVM"}, requireAll = false)
    public static void spinnerType(final NiceSpinner spinner, final String spinnerType, List<PmBin> spinnerData, Action1<ObservableField<List<PmBin>>> spinnerLoader, final ReplyCommand<PmBin> spinnerSel, ItemVM lazyFormItemVM) {
        // Nothing is wired unless at least one source is bound: a type string, a loader or a
        // non-empty list.
        if (!TextUtils.isEmpty(spinnerType) || spinnerLoader != null || !Utils.listIsEmpty(spinnerData)) {
            if (lazyFormItemVM != null) {
                // The ItemVM fields may still be null when no outside data was bound, so they are
                // created here before callbacks attach to them.
                if (lazyFormItemVM.currentSel == null) {
                    lazyFormItemVM.currentSel = new ObservableField<>(); //需要外部数据进入时需要手动初始化连接
                }
                if (lazyFormItemVM.currentSelIndex == null) {
                    lazyFormItemVM.currentSelIndex = new ObservableInt(); //需要外部数据进入时需要手动初始化连接
                }
                // Setting currentSelIndex from the view model moves the spinner and copies the
                // matching dataset entry into currentSel. ObservableInt notifies only when the
                // value changes, so re-setting the same index from onItemSelected does not fire
                // this again.
                lazyFormItemVM.currentSelIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        int index = lazyFormItemVM.currentSelIndex.get();
                        spinner.setSelectedIndex(index);
                        lazyFormItemVM.currentSel.set(spinner.getDataset().get(index));
                    }
                });
            }
            // Runs each time a dataset is attached. If the spinner already holds a pmid found in
            // the dataset, that entry is reported. Otherwise an optional spinner shows the prompt
            // text without choosing, a required spinner with data selects the first entry, and an
            // empty one shows the empty-list text.
            spinner.setOnDataAttachedListener((dataset) -> {
                String now = spinner.getPmID();
                if (!TextUtils.isEmpty(now)) {
                    for (PmBin pmBin : dataset) {
                        if (pmBin.getPmid().equals(now)) {
                            // The early return skips the default-selection branches, so an
                            // existing choice survives a data reload; the ItemVM fields are not
                            // touched on this path.
                            spinnerSel.execute(pmBin);
                            return;
                        }
                    }
                }
                if (spinner.isOptional()) {
                    spinner.setText("请选择");
                }
                else if (dataset.size() > 0){

                    // Only this default-selection path writes index 0 into the view model; an
                    // optional spinner leaves the view model as it was.
                    if (lazyFormItemVM != null) {
                        ((ObservableField)lazyFormItemVM.currentSel).set(dataset.get(0));
                        lazyFormItemVM.currentSelIndex.set(0);
                    }
                    spinnerSel.execute(dataset.get(0));
                }
                else {
                    spinner.setText("暂无可选");
                }

            });
            // User choices update both ItemVM fields before the command runs, so view-model
            // observers already see the new value when spinnerSel is called.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    if (lazyFormItemVM != null) {
                        lazyFormItemVM.currentSel.set(spinner.getDataset().get(position));
                        lazyFormItemVM.currentSelIndex.set(position);
                    }
                    spinnerSel.execute(spinner.getDataset().get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Falls back to the first entry. On an empty dataset, get(0) throws, and the
                    // exception is only printed, leaving the selection unchanged.
                    try {

                        if (lazyFormItemVM != null) {
                            lazyFormItemVM.currentSel.set(spinner.getDataset().get(0));
                            lazyFormItemVM.currentSelIndex.set(0);
                        }
                        spinnerSel.execute(spinner.getDataset().get(0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Data is attached last, after both listeners exist, because the asset path of
            // getPmByType attaches synchronously and an earlier attach would miss the
            // data-attached listener. Source order: a bound list wins, then the type string when
            // no loader is bound, else the loader.
            if (!Utils.listIsEmpty(spinnerData)) {
                spinner.attachPmData(spinnerData);
            }
            else {
                if (spinnerLoader == null) {
                    getPmByType((BaseActivity) spinner.getContext(), spinnerType, spinner::attachPmData);
                }
                else {
                    Momo.callLoader(spinnerLoader, spinner::attachPmData);
                }
            }
        }
    }


    /**
     *  multiSel
     * @param textView
     * @param multiSel 可选数据
     * @param multiSelCommand 多选回调
     * @param multiSelLoader 数据加载
     * @param lazyFormItemVM
     * @param multiSelType
     */

    @android.databinding.BindingAdapter(value = {"multiSel", "multiSelType", "multiSelLoader", "multiSelCommand", "lazyFormItemVM"} ,requireAll = false)
    public static void multiSel(TextView textView, List<PmBin> multiSel, String multiSelType, Action1<ObservableField<List<PmBin>>> multiSelLoader, ReplyCommand<List<PmBin>> multiSelCommand, ItemVM lazyFormItemVM) {
        // With no list, type or loader, the view shows the empty-list text and gets no click
        // listener.
        if (Utils.listIsEmpty(multiSel) && TextUtils.isEmpty(multiSelType) && multiSelLoader == null) {
            textView.setText("暂无可选");
        }
        else {
            // Clears the empty-list text that an earlier binding pass with no sources may have
            // set.
            if (textView.getText().toString().equals("暂无可选")) {
                textView.setText("");
            }
            // A fresh chooser is built on each binding pass and captured by the listeners below.
            // The click listener set at the end replaces any earlier one, so a click opens only
            // the newest chooser.
            MultiChooser multiChooser = new MultiChooser();
            if (!Utils.listIsEmpty(multiSel)) {
                multiChooser.setData(multiSel);
                // Once data is in, the current view-model selection, if any, is written into the
                // text and pushed into the chooser so its checked state matches.
                setUpMultiSel(textView, multiChooser, currentMultiSel(lazyFormItemVM), true);
            }
            else {
                if (multiSelLoader != null) {
                    // The loader and type paths may deliver later, so the same refresh is repeated
                    // inside their callbacks.
                    Momo.callLoader(multiSelLoader, o -> {
                        multiChooser.setData((List<PmBin>) o);
                        setUpMultiSel(textView, multiChooser, currentMultiSel(lazyFormItemVM), true);
                    });
                }
                else {
                    getPmByType((BaseActivity) textView.getContext(), multiSelType, o -> {
                        multiChooser.setData((List) o);
                        setUpMultiSel(textView, multiChooser, currentMultiSel(lazyFormItemVM), true);
                    });
                }
            }

            // After the user confirms, the command gets the chosen list. The text is then rebuilt
            // from the view model's multiSelO with refresh false, since the chooser already holds
            // the user's picks. The shown text therefore follows multiSelO, not the chooser's list
            // directly.
            multiChooser.setSelectActions(o -> {
                if (multiSelCommand != null) multiSelCommand.execute((List<PmBin>) o);
                setUpMultiSel(textView, multiChooser, currentMultiSel(lazyFormItemVM), false);
            });
            if (lazyFormItemVM != null) {
                // multiSelO is created on demand; while it holds null, setUpMultiSel does nothing.
                if (lazyFormItemVM.multiSelO == null) {
                    lazyFormItemVM.multiSelO = new ObservableField<>();
                }
                setUpMultiSel(textView, multiChooser, (List<PmBin>) lazyFormItemVM.multiSelO.get(), true);
                // Any later change to multiSelO rewrites the text and re-syncs the chooser's
                // checked state.
                lazyFormItemVM.multiSelO.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        setUpMultiSel(textView, multiChooser, lazyFormItemVM.multiSelO.get(), true);
                    }
                });
            }
            textView.setOnClickListener(v -> multiChooser.show((BaseActivity) textView.getContext()));
        }
    }

    /**
     * Null when there is no view model or its multiSelO has not been created, which makes
     * setUpMultiSel a no-op.
     */
    private static List<PmBin> currentMultiSel(ItemVM lazyFormItemVM) {
        if (lazyFormItemVM == null || lazyFormItemVM.multiSelO == null) {
            return null;
        }
        return lazyFormItemVM.multiSelO.get();
    }

    /**
     * Joins the pmnames with ", ", so entries named A and B give "A, B", and an empty list clears
     * the text. A null list changes nothing. With refresh true, the list is also set as the
     * chooser's selection and its checked state is updated.
     */
    private static void setUpMultiSel(TextView textView, MultiChooser multiChooser, List<PmBin> multiSel, boolean refresh) {
        if (multiSel != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (PmBin pmBin : multiSel) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(pmBin.getPmname());
            }
            textView.setText(stringBuilder.toString());
            if (refresh) {
                multiChooser.setSelected(multiSel);
                multiChooser.setSelectState();
            }
        }
    }


    /**
     * 点击 textView 弹出搜索选择框
     *
     * @param textView
     * @param searchSel 可选数据
     * @param searchSelCommand 选中回调
     * @param searchSelLoader 数据加载 只取最后一次有效数据
     * @param searchSelType 选择类型
     */
    @android.databinding.BindingAdapter(value = {"searchSelType", "searchSel", "searchSelCommand", "searchSelLoader", "lazyFormItemVM"} ,requireAll = false)
    public static void searchSel(TextView textView, String searchSelType, List<PmBin> searchSel, Action2<View, PmBin> searchSelCommand, Action1<ObservableField<List<PmBin>>> searchSelLoader, ItemVM lazyFormItemVM) {
        // Same guard as multiSel: without a type, list or loader, only the empty-list text is set.
        if(TextUtils.isEmpty(searchSelType) && Utils.listIsEmpty(searchSel) && searchSelLoader == null) {
            textView.setText("暂无可选");
        }
        else {
            if (textView.getText().toString().equals("暂无可选")) {
                textView.setText("");
            }
            SearchListDialog dialog = new SearchListDialog();
            // Shared by every data source: the picked entry's pmname becomes the text, the command
            // is told, and the dialog closes. searchSelCommand is called without a null check, so
            // it must be bound whenever a pick can happen.
            Action2<View, PmBin> onSel = (view, pmBin) -> {
                textView.setText(pmBin.getPmname());
                searchSelCommand.call(view, pmBin);
                dialog.dismiss();
            };
            if (!Utils.listIsEmpty(searchSel)) {
                dialog.setData(searchSel, "name", onSel);
            }
            else {
                if (searchSelLoader != null) {
                    // The loader receives an empty field to fill, and each later non-null value
                    // replaces the dialog's data, so only the latest list is offered.
                    ObservableField<List<PmBin>> target = new ObservableField<>();
                    searchSelLoader.call(target);
                    target.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            if (target.get() != null) {
                                dialog.setData(target.get(), "name", onSel);
                            }
                        }
                    });
                }
                else if (!TextUtils.isEmpty(searchSelType)) {
                    getPmByType((BaseActivity) textView.getContext(), searchSelType, o -> {
                        dialog.setData((List<PmBin>) o, "name", onSel);
                    });

                }
            }
            if (lazyFormItemVM != null) {
                if (lazyFormItemVM.currentSel == null) {
                    lazyFormItemVM.currentSel = new ObservableField<>();
                }
                // An existing view-model selection is shown and reported to the command at bind
                // time, and again on every later change of currentSel.
                if (lazyFormItemVM.currentSel.get() != null) {
                    PmBin pmBin = (PmBin) lazyFormItemVM.currentSel.get();
                    textView.setText(pmBin.getPmname());
                    searchSelCommand.call(textView, (PmBin) lazyFormItemVM.currentSel.get());
                }
                lazyFormItemVM.currentSel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (lazyFormItemVM.currentSel.get() != null) {
                            PmBin pmBin = (PmBin) lazyFormItemVM.currentSel.get();
                            textView.setText(pmBin.getPmname());
                            searchSelCommand.call(textView, (PmBin) lazyFormItemVM.currentSel.get());
                        }
                    }
                });
            }
            // Opens the dialog on each click; the view's context must be a BaseActivity for the
            // cast to succeed.
            textView.setOnClickListener(v -> dialog.show((BaseActivity) textView.getContext()));
        }
    }

    /** 设置伪加粗 */
    @android.databinding.BindingAdapter(value = {"fakeBold"})
    public static void fakeBold(TextView textView, boolean fakeBold) {
        // Changes the Paint, not the typeface, so the text is drawn thicker for any font.
        textView.getPaint().setFakeBoldText(fakeBold);
    }

    /** 以颜色字符串设置 android:textColor
     * <pre>
     *     android:textColor="@{user.color}"
     * </pre>
     */
    @android.databinding.BindingAdapter(value = {"android:textColor"})
    public static void androidTextColor(TextView view, String color) {
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything it cannot parse.
        view.setTextColor(Color.parseColor(color));
    }

    @android.databinding.BindingAdapter(value = {"lineMenuAvatarUrl"})
    public static void lineMenuAvatarUrl(LineMenu lineMenu, String url) {
        lineMenu.setAvatarUrl(url);
    }

    @android.databinding.BindingAdapter(value = {"stroke_color"})
    public static void strokeColor(View view, String color) {
        // The background must already be a GradientDrawable, such as a shape drawable, or the cast
        // throws; the stroke width comes from R.dimen.stroke_width.
        GradientDrawable bg = (GradientDrawable) view.getBackground();
        bg.setStroke(view.getResources().getDimensionPixelSize(R.dimen.stroke_width), Color.parseColor(color));
    }

    @android.databinding.BindingAdapter(value = {"ripple_color"})
    public static void ripple_color(View view, String color) {
        // The colour string follows the same Color.parseColor rules as the textColor adapter.
        ViewHelper.setRippleColor(view, Color.parseColor(color));
    }

    @android.databinding.BindingAdapter(value = {"solid_color"})
    public static void solidColor(View view, String color) {
        // Recolours the view's existing background in place; it needs a GradientDrawable
        // background, as stroke_color does.
        GradientDrawable bg = (GradientDrawable) view.getBackground();
        bg.setColor(Color.parseColor(color));
    }


    @android.databinding.BindingAdapter({"android:textColor"})
    public static void textColor(TextView view, String color) {
        view.setTextColor(Color.parseColor(color));
    }

    /**
     * 基本上是 Date 类型
     */
    @android.databinding.BindingAdapter(value = {"dateSel", "dateSelFormat", "dateSelFormatType", "lazyFormItemVM"}, requireAll = false)
    public static void dateSel(final TextView textView, Object theDate, final String dateSelFormat, final Integer dateSelFormatType, ItemVM lazyFormItemVM) {
        // A non-zero dateSelFormatType picks a pattern from Constants.DateFormats.TYPE_MAP.
        // Otherwise dateSelFormat is used, falling back to yyyy-MM-dd.
        final String format;
        if (dateSelFormatType != null && dateSelFormatType != 0) {
            format = Constants.DateFormats.TYPE_MAP.get(dateSelFormatType);
        }
        else {
            format = dateSelFormat == null ? "yyyy-MM-dd" : dateSelFormat;
        }
        // A bound Date is used as is and later changed through setTime, so the bound object itself
        // receives the picked value. Null or an unrecognised type starts from the current moment.
        final Object theDate1;
        if (theDate == null) {
            theDate1 = new Date();
        }
        else {
            if (theDate instanceof Date) {
                theDate1 = (Date) theDate;
            }
            else if (theDate instanceof String) {
                theDate1 = Utils.stringToDate((String) theDate);
            }
            else {
                theDate1 = new Date();
            }
        }
        // The pickers' opening values are fixed here, from the date as it was at bind time.
        final Calendar now = Calendar.getInstance();
        now.setTime (( Date ) theDate1) ;
        final DatePickerDialog dpd = DatePickerDialog.newInstance((datePickerDialog, year, monthOfYear, dayOfMonth) -> {
            final Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.YEAR, year);
            selectedDate.set(Calendar.MONTH, monthOfYear);
            selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // A date-only pick ends at 23:59:59 of the chosen day.
            selectedDate.set( Calendar.HOUR_OF_DAY, 23) ;
            selectedDate.set( Calendar.MINUTE, 59) ;
            selectedDate.set( Calendar.SECOND, 59) ;

            // Only a lowercase "mm" (minutes) opens the time picker: "yyyy-MM-dd HH:mm" does,
            // while "yyyy-MM-dd" does not, because contains is case-sensitive. The chosen hour,
            // minute and second then replace 23:59:59.
            if (!TextUtils.isEmpty(format) && format.contains("mm")) {
                TimePickerDialog tpd = TimePickerDialog.newInstance((timePickerDialog, hourOfDay, minute, second) -> {
                    selectedDate.set( Calendar.HOUR_OF_DAY, hourOfDay) ;
                    selectedDate.set( Calendar.MINUTE, minute) ;
                    selectedDate.set( Calendar.SECOND, second) ;
                    Date result = selectedDate.getTime();
                    (( Date ) theDate1).setTime(result.getTime()) ;
                    if (lazyFormItemVM != null) {
                        // Hands the same updated Date object to the ItemVM's bean before the text
                        // is refreshed.
                        lazyFormItemVM.bean.get().setContentData(( Date ) theDate1, true) ;
                    }
                    textView.setText(Utils.dateToString(result, format));
                },
                        now.get(Calendar.HOUR_OF_DAY),
                        now.get(Calendar.MINUTE),
                        false
                );
                tpd.setVersion(TimePickerDialog.Version.VERSION_1);
                tpd.show(((BaseActivity)textView.getContext()).getFragmentManager(), "TimePicker");
            }
            else {
                Date result = selectedDate.getTime();
                (( Date ) theDate1).setTime(result.getTime()) ;
                if (lazyFormItemVM != null) {
                    lazyFormItemVM.bean.get().setContentData(( Date ) theDate1, true) ;
                }
                textView.setText(Utils.dateToString(result, format));
            }
        },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        textView.setOnClickListener(v -> {
            dpd.show(((BaseActivity)textView.getContext()).getFragmentManager(), "DatePicker");
        });
        // Applied only while the text is still empty, so a shown value is kept. With dateOffSet 3,
        // the field shows the date three days from now, at the current time of day, in the chosen
        // format, and the bean stores it.
        if (lazyFormItemVM != null && lazyFormItemVM.bean.get().dateOffSet != null && TextUtils.isEmpty(textView.getText())) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, lazyFormItemVM.bean.get().dateOffSet);
            Date defaultDate = calendar.getTime();
            textView.setText(Utils.dateToString(defaultDate, format));
            (( Date ) theDate1).setTime(defaultDate.getTime()) ;
            lazyFormItemVM.bean.get().setContentData(( Date ) theDate1, true) ;
        }

    }

    @android.databinding.BindingAdapter(value = {"pinColor"})
    public static void titlePinColor(Title title, Integer color) {
        // A null colour leaves the title's current pin colour.
        if (color != null) {
            title.setPinColor(color);
        }
    }
    @android.databinding.BindingAdapter(value = {"titleColor"})
    public static void titleTitleColor(Title title, Integer color) {
        // A null colour leaves the current title colour.
        if (color != null) {
            title.setTitleColor(color);
        }
    }


    @android.databinding.BindingAdapter(value = {"menuData"})
    public static void menuData(MenuGroup menuGroup, List<MenuItem> data) {
        menuGroup.setData(data);
    }

    /**
     * 基本类型 自动转换
     */
    @BindingConversion
    public static String dateToString(Date date) {
        // Any Date placed where a binding expects a String is formatted as yyyy-MM-dd.
        return Utils.dateToString(date, "yyyy-MM-dd");
    }

    @BindingConversion
    public static String intToString(int jj) {
        // Zero becomes an empty string so unset numbers show blank: 0 gives "", and 12 gives "12".
        return jj == 0 ? "" : String.valueOf(jj);
    }

    @BindingConversion
    public static String doubleToString(double jj) {
        // 0.0 gives "" and 2.5 gives "2.5"; -0.0 also compares equal to 0 and gives "".
        return jj == 0 ? "" : String.valueOf(jj);
    }




}
