/*
 * Plain data holder naming a sub form, its title and its data index.
 */
package com.calranex.columba.util.view.lazyform;

public class SubForm {

    public String formName;
    public String title;
    public String dataIndex;

}
