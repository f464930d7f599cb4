/*
 * Public-field holder for a menu form's settings, plus a nested type that pairs each bottom
 * button's text with its action string.
 */
package com.calranex.columba.model;

import java.util.List;

public class MenuConfig {
    public int id;
    public String code;
    public String formName;
    public String title;
    public String submitActionName;
    public String enterAction;
    public String menu;
    public String action_menu;
    public List<BottomButton> bottomBtn;


    public static class BottomButton {
        public String text;
        public String action;
    }
}
