/*
 * Holds one menu entry's title, id, colours and icon; each constructor fills only one kind of
 * icon, and enabled starts true.
 */
package com.calranex.columba.model;

public class MenuItem {
    public String title;
    public int id;
    /**
     * 图标
     */
    public String icon;
    public Integer resIcon;
    public String txtColor;
    public String bgColor;
    /**
     * 是否启用该功能
     */
    public boolean enabled = true;

    /**
     * Leaves icon null; the int is boxed into resIcon.
     */
    public MenuItem(int id, String title, int resIcon) {
        this.id = id;
        this.title = title;
        this.resIcon = resIcon;
    }

    /**
     * Leaves resIcon null, which its Integer type allows.
     */
    public MenuItem(int id, String title, String icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
