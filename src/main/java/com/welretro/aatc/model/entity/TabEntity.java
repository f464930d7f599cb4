package com.welretro.aatc.model.entity;

import android.support.annotation.DrawableRes;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a CommonTabLayout: its title and the drawable ids for its selected and unselected
 * icon (0 for none).
 */
public class TabEntity implements CustomTabEntity {
    private String title;
    @DrawableRes
    private int selectedIcon;
    @DrawableRes
    private int unSelectedIcon;

    public TabEntity(String title, @DrawableRes int selectedIcon, @DrawableRes int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
