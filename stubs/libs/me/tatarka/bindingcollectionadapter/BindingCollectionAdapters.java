// Stand-in for BindingCollectionAdapter v1 (me.tatarka:bindingcollectionadapter 1.x), which no served registry has.
package me.tatarka.bindingcollectionadapter;

import android.widget.AdapterView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

/**
 * Binding adapters for AdapterViews (ListView, GridView, Spinner).
 */
public class BindingCollectionAdapters {

    public static <T> ItemViewArg<T> toItemViewArg(ItemView itemView) {
        return itemView == null ? null : ItemViewArg.<T>of(itemView);
    }

    /**
     * Installs a BindingListViewAdapter on the view the first time, and afterwards only swaps its
     * items. Without an item view there is nothing to inflate, so the call is skipped.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(AdapterView adapterView, ItemViewArg<T> arg, List<T> items, BindingAdapterViewFactory factory,
                                      ItemView dropDownItemView, BindingListViewAdapter.ItemIds<T> itemIds,
                                      BindingListViewAdapter.ItemIsEnabled<T> itemIsEnabled) {
        if (arg == null) {
            return;
        }
        if (factory == null) {
            factory = BindingAdapterViewFactory.DEFAULT;
        }
        BindingListViewAdapter<T> adapter = adapterView.getAdapter() instanceof BindingListViewAdapter
                ? (BindingListViewAdapter<T>) adapterView.getAdapter() : null;
        if (adapter == null) {
            adapter = factory.create(adapterView, arg);
            adapter.setDropDownItemView(dropDownItemView);
            adapter.setItemIds(itemIds);
            adapter.setItemIsEnabled(itemIsEnabled);
            adapter.setItems(items);
            adapterView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }
}
