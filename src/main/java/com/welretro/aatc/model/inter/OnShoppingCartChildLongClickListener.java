/*
 * Callback receiving the group and child positions of a long-clicked cart item.
 */
package com.welretro.aatc.model.inter;

public interface OnShoppingCartChildLongClickListener {
    void onShoppingCartChildLongClick(int groupPosition, int childPosition);
}
