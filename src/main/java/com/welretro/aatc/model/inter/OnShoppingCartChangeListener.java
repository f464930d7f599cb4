/*
 * Callbacks for cart selection changes and string count and price updates.
 */
package com.welretro.aatc.model.inter;

public interface OnShoppingCartChangeListener {

    //选择子项
    void onSelectItem(boolean isChecked);

    void onDataChange(String count, String price);
}
