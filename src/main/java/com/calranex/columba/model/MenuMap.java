/*
 * Groups a named list of MenuItem entries; the constructor keeps the list reference it is given.
 */
package com.calranex.columba.model;

import java.util.List;

public class MenuMap {
    public String groupName;
    public List<MenuItem> menuItems;

    public MenuMap(String groupName, List<MenuItem> menuItems) {
        this.groupName = groupName;
        this.menuItems = menuItems;
    }
}
