/*
 * Base view model for a data-bound list. itemViewModels holds the row view models, and itemView
 * binds each one to a layout through BR.viewModel. Rows added with addItem(vm, item) are also
 * stored against their raw item, so simpleSearch can rebuild the visible list by filtering on one
 * public field. query sends a Search through Momo, then turns each JSON row into a bean and,
 * through the caller's function, into a row value on an io thread, and hands over the list on the
 * main thread.
 */
package com.calranex.columba.base;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.calranex.columba.BR;
import com.calranex.columba.model.Search;
import com.calranex.columba.util.JsonUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter.ItemView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public abstract class ListVM extends BaseViewModel {
    public final ObservableList itemViewModels = new ObservableArrayList<>();
    public ItemView itemView;
    private Map<Object, Object> rawData;

    public ListVM(BaseActivity context) {
        super(context);
        // With the default itemLayout of 0, no itemView is built and init is not called.
        // itemLayout runs inside the constructor, so a subclass override runs before that
        // subclass's own field initializers.
        if (itemLayout() != 0) {
            itemView = ItemView.of(BR.viewModel, itemLayout());
            init();
        }
    }

    public ListVM(BaseActivity context, @LayoutRes int itemLayout) {
        super(context);
        itemView = ItemView.of(BR.viewModel, itemLayout);
        // init also runs from the constructor, before subclass field initializers have run.
        init();
    }

    @LayoutRes
    protected int itemLayout() {
        return 0;
    }

    protected void init() {
    }

    public void addItem(Object vm) {
        itemViewModels.add(vm);
    }

    public <T> void addItems(List<T> vm) {
        itemViewModels.addAll(vm);
    }

    public void addItem(Object vm, Object item) {
        addItem(vm);
        if (rawData == null) rawData = new LinkedHashMap<>();
        // Keyed by the raw item in insertion order. Adding an item equal to an earlier one
        // replaces its entry, but both view models stay in itemViewModels.
        rawData.put(item, vm);
    }

    public void clearItem() {
        itemViewModels.clear();
    }

    public void addFakeData(Object sample, int num) {
        for (int i = 0; i < num; i++) {
            // Adds the same sample object num times; none of them is stored in rawData.
            addItem(sample);
        }
    }

    public void simpleSearch(String str, String index) {
        if (rawData == null) {
            Log.e(this.getClass().getSimpleName(), "simpleSearch需要使用addItem(Object vm, Object item)来添加item");
        } else {
            // The list is rebuilt only from rawData, so rows added with plain addItem are gone
            // after any search.
            clearItem();

            if (TextUtils.isEmpty(str)) {
                // A null or empty query restores every stored row in insertion order.
                for (Object vm : rawData.values()) {
                    addItem(vm);
                }
            } else {
                Field field = null;
                for (Object item : rawData.keySet()) {
                    // The field is taken from the first item and reused for all of them. getField
                    // finds public fields only, and if it fails the method returns, leaving the
                    // list empty.
                    if (field == null)
                        try {
                            field = item.getClass().getField(index);
                            field.setAccessible(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    String fieldValue;
                    try {
                        // String.valueOf turns a null field into "null". The match is a
                        // case-sensitive substring test, so "ab" matches "cab".
                        fieldValue = String.valueOf(field.get(item));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                        return;
                    }
                    if (fieldValue.contains(str)) {
                        addItem(rawData.get(item));
                    }
                }
            }
        }
    }

    /*
    查询数据
     */
    public <T, V> void query(String code, Class<T> load, Func1<T, V> map) {
        query(code, "", load, map);
    }

    /*
    查询数据
     */
    public <T, V> void query(String code, String search, Class<T> load, Func1<T, V> map) {
        // Null page size and page number keep the defaults that Search already holds.
        query(code, null, null, search, load, map, null);
    }

    /*
    查询数据,如果receiver不为null,则不用默认方式添加item
     */
    public <T, V> void query(String code, Integer pageSize, Integer pageNum, String search, Class<T> load, Func1<T, V> map, Action1<List<V>> receiver) {

        Search<List<JsonObject>> searchBean = new Search<>(mContext);
        searchBean.code = code;
        searchBean.pageSize = pageSize == null ? searchBean.pageSize : pageSize;
        searchBean.page = pageNum == null ? searchBean.page : pageNum;
        searchBean.setSearch(search);

        Momo.executeSearch(searchBean, result -> {
            List<JsonObject> data = result;
            List<V> vmList = new ArrayList<>();
            // Each JSON object is written back to text and parsed into the load class, then map
            // turns the bean into a row value; the work runs on io and the results arrive on the
            // main thread.
            Observable.from(data)
                    .subscribeOn(Schedulers.io())
                    .map(o -> o.toString())
                    .map(dataObj -> JsonUtils.getBeanFromJson(dataObj, load))
                    .map(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> {
                        // doAfterTerminate runs after completion or error, so whatever was
                        // collected by then is delivered. A receiver gets the whole list and
                        // itemViewModels is left untouched; otherwise the rows are appended to the
                        // existing ones.
                        if (receiver != null) {
                            receiver.call(vmList);
                        } else {
                            addItems(vmList);
                        }
                    })
                    .subscribe(vmList::add);
        });
    }
}
