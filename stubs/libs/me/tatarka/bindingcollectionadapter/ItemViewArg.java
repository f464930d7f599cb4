// Stand-in for BindingCollectionAdapter v1 (me.tatarka:bindingcollectionadapter 1.x), which no served registry has.
package me.tatarka.bindingcollectionadapter;

/**
 * Holds the ItemView that the adapters use for every item.
 */
public class ItemViewArg<T> {

    public static <T> ItemViewArg<T> of(ItemView itemView) {
        return new ItemViewArg<>(itemView);
    }

    private final ItemView itemView;

    private ItemViewArg(ItemView itemView) {
        this.itemView = itemView;
    }

    /** Returns the item view for the item at the position; one layout serves all items here. */
    public ItemView select(int position, T item) {
        return itemView;
    }

    public int viewTypeCount() {
        return 1;
    }

    public ItemView getItemView() {
        return itemView;
    }
}
