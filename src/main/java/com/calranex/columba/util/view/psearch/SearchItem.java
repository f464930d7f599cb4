package com.calranex.columba.util.view.psearch;

import android.databinding.ObservableField;

/**
 * One field of the search panel, read from review_config.json: its title, the column it filters
 * (dataIndex, with the table alias the query uses), the kind of input (inputType, see the
 * constants) and, for choices, where they come from (spinnerType: "a/name" for assets/pm/name.json,
 * "s/name" for the "getPm" action). content and content2 hold what was entered (content2 is the end
 * of a date range).
 */
public class SearchItem {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_SPINNER = 1;
    public static final int TYPE_SELECT = 2;
    public static final int TYPE_DATE = 3;
    public static final int TYPE_DATE_RANGE = 4;

    public String title;
    public String dataIndex;
    public int inputType;
    public String spinnerType;

    /** The value shown by a date input, if any. Not part of the JSON form. */
    public final transient ObservableField<Object> contentData = new ObservableField<>();
    /** The value shown by the end input of a date range. Not part of the JSON form. */
    public final transient ObservableField<Object> contentData2 = new ObservableField<>();

    private String content;
    private String content2;

    public SearchItem() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }
}
