/*
 * Public-field holder for a banner's picUrl, title, clickUrl, enabled flag and sort.
 */
package com.calranex.columba.model;

public class BannerItem {
    public String picUrl;
    public String title;
    public String clickUrl;
    public boolean enabled;
    public int sort;
}
