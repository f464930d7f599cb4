// Stand-in for BindingCollectionAdapter v1 (me.tatarka:bindingcollectionadapter 1.x), which no served registry has.
package me.tatarka.bindingcollectionadapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Binding adapters for RecyclerView.
 */
public class BindingRecyclerViewAdapters {

    /**
     * Installs a BindingRecyclerViewAdapter the first time, and afterwards only swaps its items.
     * Without an item view there is nothing to inflate, so the call is skipped.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewArg<T> arg, List<T> items,
                                      BindingRecyclerViewAdapterFactory factory, BindingRecyclerViewAdapter.ItemIds<T> itemIds) {
        if (arg == null) {
            return;
        }
        if (factory == null) {
            factory = BindingRecyclerViewAdapterFactory.DEFAULT;
        }
        BindingRecyclerViewAdapter<T> adapter = recyclerView.getAdapter() instanceof BindingRecyclerViewAdapter
                ? (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter() : null;
        if (adapter == null) {
            adapter = factory.create(recyclerView, arg);
            adapter.setItemIds(itemIds);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        if (layoutManagerFactory != null) {
            recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
        }
    }
}
