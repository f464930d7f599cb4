/*
 * Base for the view model of one list row: it holds one item of type T, and its itemClick command
 * passes that item and the clicked view to the subclass's onItemClick.
 */
package com.calranex.columba.base;

import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;

public abstract class ListItemVm<T> extends com.calranex.columba.base.BaseViewModel {
    public final ReplyCommand<View> itemClick;
    private T item;

    public ListItemVm() {
        super();
        // The lambda reads item when the click happens, so an item set later through setItem is
        // the one passed; before setItem it is null.
        itemClick = new ReplyCommand<>(view -> onItemClick(item, view));
    }

    public ListItemVm(BaseActivity context) {
        super(context);
        itemClick = new ReplyCommand<>(view -> onItemClick(item, view));
    }

    protected abstract void onItemClick(T item, View view);

    public void setItem(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }
}
