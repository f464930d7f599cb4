/*
 * Holds a review screen's setup: search items, id list, load and submit action names, form names
 * for review, add and view, and per-page settings in Page. ItemConfig holds dataIndex_ strings
 * next to the type and icon switches and their colour and URL strings. Both nested types are
 * non-static inner classes, so creating one directly needs an enclosing ReviewConfig instance.
 */
package com.calranex.columba.model;

import com.calranex.columba.util.view.psearch.SearchItem;

import java.util.List;

public class ReviewConfig {
    public int id;
    public String code;
    public String title;
    /**
     * flow and backBtn start as true and stay on unless data sets them to false.
     */
    public boolean flow = true;
    public boolean backBtn = true;//是否显示回退箭头
    public String menu;
    public String route;
    public String busFlow;
    public List<SearchItem> searchItems;
    public List<Integer> idList;
    public String loadActionName;
    public String submitActionName;
    public String formName;
    public String htmlConfig;
    public String webView;
    public ItemConfig item_config;
    public String formName_review;
    public String formName_add;
    public String formName_view;

    public List<Page> pages;

    /**
     * 单个页面配置
     */
    public class Page {
        public String name;
        public String clickCommand;
        public String searchActionName;
        public String formName;
        public ItemConfig item_config;
        public String itemLayout;
        public String baseSearch;
        public String code;

    }

    public class ItemConfig {
        public String dataIndex_date;
        public String dataIndex_title;
        public String dataIndex_content;
        public String dataIndex_type;
        public boolean type;
        public String type_color;
        public boolean icon;
        public String icon_url;
        public String dataIndex_icon_url;
    }
}
