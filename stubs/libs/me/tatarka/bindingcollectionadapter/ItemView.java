// Stand-in for BindingCollectionAdapter v1 (me.tatarka:bindingcollectionadapter 1.x), which no served registry has.
package me.tatarka.bindingcollectionadapter;

import android.support.annotation.LayoutRes;

/**
 * Which layout an item is inflated with and which binding variable receives the item.
 */
public final class ItemView {
    /** Use as the binding variable to bind nothing. */
    public static final int BINDING_VARIABLE_NONE = 0;

    private int bindingVariable;
    @LayoutRes
    private int layoutRes;

    public static ItemView of(int bindingVariable, @LayoutRes int layoutRes) {
        return new ItemView().setBindingVariable(bindingVariable).setLayoutRes(layoutRes);
    }

    public ItemView set(int bindingVariable, @LayoutRes int layoutRes) {
        this.bindingVariable = bindingVariable;
        this.layoutRes = layoutRes;
        return this;
    }

    public ItemView setBindingVariable(int bindingVariable) {
        this.bindingVariable = bindingVariable;
        return this;
    }

    public ItemView setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public int bindingVariable() {
        return bindingVariable;
    }

    @LayoutRes
    public int layoutRes() {
        return layoutRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItemView itemView = (ItemView) o;
        return bindingVariable == itemView.bindingVariable && layoutRes == itemView.layoutRes;
    }

    @Override
    public int hashCode() {
        return 31 * bindingVariable + layoutRes;
    }
}
