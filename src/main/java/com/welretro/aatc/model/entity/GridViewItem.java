/*
 * Describes one grid cell: its text, a url, and Android resource ids for its look. There are
 * background drawables for a default, a selected and an unselected state, and text colour
 * resources for the same three states. The class holds only plain getter and setter pairs with no
 * logic, so choosing between the selected and unselected values is left to whatever reads the
 * item.
 */
package com.welretro.aatc.model.entity;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

public class GridViewItem {
    /**
     * itemText and itemUrl stay null until their setters are called.
     */
    private String itemText;

    private String itemUrl;

    /**
     * The drawable id fields are ints that default to 0 until set. The annotations on the setters
     * let lint flag a non-drawable id being passed.
     */
    @DrawableRes
    private int itemBackground;

    @DrawableRes
    private int itemSelectedBackGround;

    @DrawableRes
    private int itemUnSelectedBackGround;

    /**
     * The colour fields hold colour resource ids, not colour values, so a reader must resolve them
     * before applying them to text.
     */
    @ColorRes
    private int itemTextColor;

    @ColorRes
    private int itemTextSelectedColor;

    @ColorRes
    private int itemTextUnSelectedColor;

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public int getItemBackground() {
        return itemBackground;
    }

    public void setItemBackground(@DrawableRes int itemBackground) {
        this.itemBackground = itemBackground;
    }

    public int getItemSelectedBackGround() {
        return itemSelectedBackGround;
    }

    public void setItemSelectedBackGround(@DrawableRes int itemSelectedBackGround) {
        this.itemSelectedBackGround = itemSelectedBackGround;
    }

    public int getItemUnSelectedBackGround() {
        return itemUnSelectedBackGround;
    }

    public void setItemUnSelectedBackGround(@DrawableRes int itemUnSelectedBackGround) {
        this.itemUnSelectedBackGround = itemUnSelectedBackGround;
    }

    public int getItemTextColor() {
        return itemTextColor;
    }

    public void setItemTextColor(@ColorRes int itemTextColor) {
        this.itemTextColor = itemTextColor;
    }

    public int getItemTextSelectedColor() {
        return itemTextSelectedColor;
    }

    public void setItemTextSelectedColor(@ColorRes int itemTextSelectedColor) {
        this.itemTextSelectedColor = itemTextSelectedColor;
    }

    public int getItemTextUnSelectedColor() {
        return itemTextUnSelectedColor;
    }

    public void setItemTextUnSelectedColor(@ColorRes int itemTextUnSelectedColor) {
        this.itemTextUnSelectedColor = itemTextUnSelectedColor;
    }
}
