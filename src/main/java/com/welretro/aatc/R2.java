package com.welretro.aatc;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds resource IDs as plain int constants, split by resource type into the nested classes. Each
 * field is static final and set from a literal, so it is a compile-time constant: javac copies the
 * number into every class that reads it. Editing a value here does not reach callers already
 * compiled against the old number; they keep the old ID until they are recompiled. Being
 * constants, the fields can also serve as annotation arguments and switch case labels, which a
 * non-final field could not.
 */
public final class R2 {

    /**
     * Drawable IDs. Every value here has high 16 bits 0x7F02, the package byte 0x7F followed by
     * the type byte 0x02, under the usual Android 0xPPTTEEEE layout. A value copied into this
     * class from the dimen class would carry type byte 0x0A and would name a different kind of
     * resource. In this block, name order and value order agree: each field is exactly one more
     * than the field above it.
     */
    public final static class drawable {

        @DrawableRes
        public static final int retry_bg = 2130837932;
        @DrawableRes
        public static final int search = 2130837933;
        @DrawableRes
        public static final int selector_btn_0 = 2130837934;
        @DrawableRes
        public static final int selector_btn_1 = 2130837935;
        @DrawableRes
        public static final int selector_btn_submit = 2130837936;
        @DrawableRes
        public static final int selector_color = 2130837937;
        @DrawableRes
        public static final int selector_gray = 2130837938;
        @DrawableRes
        public static final int selector_green = 2130837939;
        @DrawableRes
        public static final int selector_lines_edit_view_bg = 2130837940;
        @DrawableRes
        public static final int selector_momo = 2130837941;
        @DrawableRes
        public static final int selector_pickerview_btn = 2130837942;
        @DrawableRes
        public static final int selector_transparent = 2130837943;
        @DrawableRes
        public static final int selector_white = 2130837944;
        @DrawableRes
        public static final int service = 2130837945;
        @DrawableRes
        public static final int shape_corner = 2130837946;
        @DrawableRes
        public static final int shape_ui_alert_view = 2130837947;
        @DrawableRes
        public static final int shiming = 2130837948;
        @DrawableRes
        public static final int shouye = 2130837949;
        @DrawableRes
        public static final int shuichan = 2130837950;
        @DrawableRes
        public static final int solid_back = 2130837951;
        @DrawableRes
        public static final int solid_default = 2130837952;
        @DrawableRes
        public static final int solid_flow_content = 2130837953;
        @DrawableRes
        public static final int spinner_drawable = 2130837954;
        @DrawableRes
        public static final int stroke_aoi = 2130837955;
        @DrawableRes
        public static final int stroke_color = 2130837956;
        @DrawableRes
        public static final int stroke_gray = 2130837957;
        @DrawableRes
        public static final int stroke_orange = 2130837958;
        @DrawableRes
        public static final int stroke_orange_no_radius = 2130837959;
        @DrawableRes
        public static final int success_bow = 2130837960;
        @DrawableRes
        public static final int success_circle = 2130837961;
        @DrawableRes
        public static final int suggestion_item_background = 2130837962;
        @DrawableRes
        public static final int sys = 2130837963;
        @DrawableRes
        public static final int task_img = 2130837964;
        @DrawableRes
        public static final int textview_attention = 2130837965;
        @DrawableRes
        public static final int textview_attention_not = 2130837966;
        @DrawableRes
        public static final int textview_border_attention = 2130837967;
        @DrawableRes
        public static final int textview_border_fill_gray_circle = 2130837968;
        @DrawableRes
        public static final int textview_border_fill_gray_radius_30dp = 2130837969;
        @DrawableRes
        public static final int textview_border_fill_gray_radius_5dp = 2130837970;
        @DrawableRes
        public static final int textview_border_fill_green = 2130837971;
        @DrawableRes
        public static final int textview_border_fill_red_circle = 2130837972;
        @DrawableRes
        public static final int textview_border_fill_white = 2130837973;
        @DrawableRes
        public static final int textview_border_fill_white_greenradius_5dp = 2130837974;
        @DrawableRes
        public static final int textview_border_gray = 2130837975;
        @DrawableRes
        public static final int textview_border_not_attention = 2130837976;
        @DrawableRes
        public static final int textview_border_radius_blue_3dp = 2130837977;
        @DrawableRes
        public static final int textview_exp = 2130837978;
        @DrawableRes
        public static final int textview_hot_search = 2130837979;
        @DrawableRes
        public static final int tooltip_frame_dark = 2130837980;
        @DrawableRes
        public static final int tooltip_frame_light = 2130837981;
        @DrawableRes
        public static final int userinfo_guide_radiobutton_sex_selector = 2130837982;
        @DrawableRes
        public static final int video_bg = 2130837983;
        @DrawableRes
        public static final int warning_circle = 2130837984;
        @DrawableRes
        public static final int warning_sigh = 2130837985;
        @DrawableRes
        public static final int wd_wait_pay = 2130837986;
        @DrawableRes
        public static final int webview_clear = 2130837987;
        @DrawableRes
        public static final int welcome = 2130837988;
        @DrawableRes
        public static final int white_border_gray = 2130837989;
        @DrawableRes
        public static final int white_radius = 2130837990;
        @DrawableRes
        public static final int wode = 2130837991;
        @DrawableRes
        public static final int wx_scan_line = 2130837992;
        @DrawableRes
        public static final int xumu = 2130837993;
        @DrawableRes
        public static final int yanjiu = 2130837994;
        @DrawableRes
        public static final int youji = 2130837995;
        @DrawableRes
        public static final int zhongzhi = 2130837996;
        /**
         * Last drawable entry. 2130837997 is 0x7F0201ED. From 0x1AC to 0x1ED inclusive is 493 -
         * 428 + 1 = 66 values, which matches the 66 fields above, so the block has no gaps and no
         * repeats. A field inserted by name in the middle needs its own value; reusing a
         * neighbour's would make two names refer to one drawable.
         */
        @DrawableRes
        public static final int zj_bg = 2130837997;
    }

    /**
     * Dimension IDs, all with high 16 bits 0x7F0A, so the type byte is 0x0A. Unlike the drawable
     * block, fields are listed by name and not by value. Position in the list says nothing about
     * the number, so the next free ID cannot be found by looking at the last line. No two fields
     * in this class share a value.
     */
    public final static class dimen {
        @DimenRes
        public static final int DefaultCheckBoxWidthPx54 = 2131361864;
        @DimenRes
        public static final int __picker_item_camera_size = 2131361865;
        @DimenRes
        public static final int __picker_item_directory_height = 2131361866;
        @DimenRes
        public static final int __picker_item_photo_size = 2131361867;
        @DimenRes
        public static final int __picker_iwf_actionBarSize = 2131361868;
        /**
         * 2131361829 is 0x7F0A0025 (entry 37). It is lower than the __picker fields listed just
         * above it, which run from 0x48 to 0x4C. Several abc_ and design_ entries below fall in
         * the same low range, from 0x02 to 0x42, interleaved with names whose entries start at
         * 0x45 and rise by one per line.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131361829;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131361830;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131361795;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131361831;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131361832;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131361869;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131361870;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131361871;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131361872;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131361796;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131361873;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131361874;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361875;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131361876;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131361877;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131361878;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131361879;
        /**
         * 2131361794 is 0x7F0A0002, the lowest value in this class. Entries 0x00 and 0x01 of this
         * type do not appear among these fields.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131361794;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 2131361880;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131361881;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131361882;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131361883;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131361884;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131361885;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131361809;
        @DimenRes
        public static final int abc_control_corner_material = 2131361886;
        @DimenRes
        public static final int abc_control_inset_material = 2131361887;
        @DimenRes
        public static final int abc_control_padding_material = 2131361888;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131361810;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131361811;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131361812;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131361813;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131361889;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131361890;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131361814;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131361815;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131361891;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131361892;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131361893;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131361894;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131361895;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131361896;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131361897;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131361898;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131361899;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131361900;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131361901;
        @DimenRes
        public static final int abc_floating_window_z = 2131361902;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131361903;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131361904;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131361905;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131361906;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131361907;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131361908;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131361909;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131361910;
        /**
         * 2131361858 is 0x7F0A0042 (entry 66). This is a lone low value between fields numbered in
         * the 0x6x range, so the surrounding values cannot be used to predict it.
         */
        @DimenRes
        public static final int abc_switch_padding = 2131361858;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131361911;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131361912;
        @DimenRes
        public static final int abc_text_size_button_material = 2131361913;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131361914;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131361915;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131361916;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131361917;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131361918;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131361919;
        @DimenRes
        public static final int abc_text_size_large_material = 2131361920;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131361921;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131361922;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131361923;
        @DimenRes
        public static final int abc_text_size_small_material = 2131361924;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131361925;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131361797;
        @DimenRes
        public static final int abc_text_size_title_material = 2131361926;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131361798;
        /**
         * 2131361863 is 0x7F0A0047. It sits directly below the first field of this class (0x48) in
         * value but far from it in name order. It is also the only field between 0x42 and 0x48, so
         * entries 0x43 to 0x46 are not used by any field here.
         */
        @DimenRes
        public static final int activity_horizontal_margin = 2131361863;
        @DimenRes
        public static final int activity_vertical_margin = 2131361927;
        @DimenRes
        public static final int alert_width = 2131361928;
        @DimenRes
        public static final int badge_corner_radius = 2131361929;
        @DimenRes
        public static final int badge_height_padding = 2131361930;
        @DimenRes
        public static final int badge_text_size = 2131361931;
        @DimenRes
        public static final int badge_top_margin = 2131361932;
        @DimenRes
        public static final int badge_width_padding = 2131361933;
        @DimenRes
        public static final int base_text_size = 2131361934;
        @DimenRes
        public static final int base_text_size_large = 2131361935;
        @DimenRes
        public static final int base_text_size_medium = 2131361936;
        @DimenRes
        public static final int base_text_size_small = 2131361937;
        @DimenRes
        public static final int bottom_navigation_elevation = 2131361938;
        @DimenRes
        public static final int bottom_navigation_height = 2131361939;
        @DimenRes
        public static final int bottom_navigation_padded_height = 2131361940;
        @DimenRes
        public static final int bottom_navigation_top_margin_correction = 2131361941;
        @DimenRes
        public static final int button_height_40dp = 2131361942;
        @DimenRes
        public static final int button_height_50 = 2131361943;
        @DimenRes
        public static final int button_height_56 = 2131361944;
        @DimenRes
        public static final int button_height_60 = 2131361945;
        @DimenRes
        public static final int button_height_px138 = 2131361946;
        @DimenRes
        public static final int camera_bottom_margin = 2131361947;
        @DimenRes
        public static final int camera_left_margin = 2131361948;
        @DimenRes
        public static final int camera_right_margin = 2131361949;
        @DimenRes
        public static final int camera_top_margin = 2131361950;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 2131361951;
        @DimenRes
        public static final int cardview_default_elevation = 2131361952;
        @DimenRes
        public static final int cardview_default_radius = 2131361953;
        @DimenRes
        public static final int common_circle_width = 2131361954;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131361955;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131361956;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131361957;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131361958;
        @DimenRes
        public static final int compat_control_corner_material = 2131361959;
        @DimenRes
        public static final int crop__bar_height = 2131361799;
        @DimenRes
        public static final int def_height = 2131361960;
        @DimenRes
        public static final int default_button_height = 2131361961;
        @DimenRes
        public static final int design_appbar_elevation = 2131361962;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131361963;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131361964;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131361965;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131361966;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131361967;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131361968;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131361969;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131361970;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131361971;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131361972;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131361973;
        @DimenRes
        public static final int design_fab_border_width = 2131361974;
        @DimenRes
        public static final int design_fab_elevation = 2131361975;
        @DimenRes
        public static final int design_fab_image_size = 2131361976;
        @DimenRes
        public static final int design_fab_size_mini = 2131361977;
        @DimenRes
        public static final int design_fab_size_normal = 2131361978;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131361979;
        @DimenRes
        public static final int design_navigation_elevation = 2131361980;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131361981;
        @DimenRes
        public static final int design_navigation_icon_size = 2131361982;
        @DimenRes
        public static final int design_navigation_max_width = 2131361833;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131361983;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131361984;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131361834;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131361835;
        @DimenRes
        public static final int design_snackbar_elevation = 2131361985;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131361836;
        @DimenRes
        public static final int design_snackbar_max_width = 2131361837;
        @DimenRes
        public static final int design_snackbar_min_width = 2131361838;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131361986;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131361987;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131361839;
        @DimenRes
        public static final int design_snackbar_text_size = 2131361988;
        @DimenRes
        public static final int design_tab_max_width = 2131361989;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131361840;
        @DimenRes
        public static final int design_tab_text_size = 2131361990;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131361991;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131361992;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131361993;
        /**
         * The dp5, dp_10, dp_4 and dp_40 names mix styles, and their suffixes do not sort
         * numerically: dp_10 comes before dp_4. They run 0x7F0A00CA to 0x7F0A00CD, one apart in
         * name order, so the value order follows the text sort and not the number in the name.
         */
        @DimenRes
        public static final int dp5 = 2131361994;
        @DimenRes
        public static final int dp_10 = 2131361995;
        @DimenRes
        public static final int dp_4 = 2131361996;
        @DimenRes
        public static final int dp_40 = 2131361997;
        @DimenRes
        public static final int edittext_height_40dp = 2131361998;
        @DimenRes
        public static final int edittext_height_50dp = 2131361999;
        @DimenRes
        public static final int edittext_height_56dp = 2131362000;
        @DimenRes
        public static final int edittext_height_60dp = 2131362001;
        @DimenRes
        public static final int edittext_height_px172 = 2131362002;
        @DimenRes
        public static final int fastscroll_default_thickness = 2131362003;
        @DimenRes
        public static final int fastscroll_margin = 2131362004;
        @DimenRes
        public static final int fastscroll_minimum_range = 2131362005;
        @DimenRes
        public static final int fixed_height = 2131362006;
        @DimenRes
        public static final int fixed_height_bottom_padding = 2131362007;
        @DimenRes
        public static final int fixed_height_top_padding_active = 2131362008;
        @DimenRes
        public static final int fixed_height_top_padding_inactive = 2131362009;
        @DimenRes
        public static final int fixed_icon_badge_grid_height = 2131362010;
        @DimenRes
        public static final int fixed_icon_badge_grid_width = 2131362011;
        @DimenRes
        public static final int fixed_icon_grid = 2131362012;
        @DimenRes
        public static final int fixed_label_active = 2131362013;
        @DimenRes
        public static final int fixed_label_active_to_inactive_ratio = 2131362014;
        @DimenRes
        public static final int fixed_label_inactive = 2131362015;
        @DimenRes
        public static final int fixed_max_width = 2131362016;
        @DimenRes
        public static final int fixed_min_width = 2131362017;
        @DimenRes
        public static final int fixed_min_width_small_views = 2131362018;
        @DimenRes
        public static final int fixed_no_title_icon_container_height = 2131362019;
        @DimenRes
        public static final int fixed_no_title_icon_container_width = 2131362020;
        @DimenRes
        public static final int fixed_no_title_icon_height = 2131362021;
        @DimenRes
        public static final int fixed_no_title_icon_width = 2131362022;
        @DimenRes
        public static final int fixed_width_padding = 2131362023;
        /**
         * height_ fields also follow text order, so height_100dp (0x7F0A00E8) precedes height_10dp
         * (0x7F0A00E9) and height_20dp. The number in a name is not reflected in its ID.
         */
        @DimenRes
        public static final int height_100dp = 2131362024;
        @DimenRes
        public static final int height_10dp = 2131362025;
        @DimenRes
        public static final int height_120dp = 2131362026;
        @DimenRes
        public static final int height_130dp = 2131362027;
        @DimenRes
        public static final int height_150dp = 2131362028;
        @DimenRes
        public static final int height_200dp = 2131362029;
        @DimenRes
        public static final int height_20dp = 2131362030;
        @DimenRes
        public static final int height_22dp = 2131362031;
        @DimenRes
        public static final int height_240dp = 2131362032;
        @DimenRes
        public static final int height_26dp = 2131362033;
        @DimenRes
        public static final int height_30dp = 2131362034;
        @DimenRes
        public static final int height_38dp = 2131362035;
        @DimenRes
        public static final int height_40dp = 2131362036;
        @DimenRes
        public static final int height_50dp = 2131362037;
        @DimenRes
        public static final int height_60dp = 2131362038;
        @DimenRes
        public static final int height_70dp = 2131362039;
        @DimenRes
        public static final int height_80dp = 2131362040;
        @DimenRes
        public static final int height_90dp = 2131362041;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131362042;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131362043;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131362044;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131362045;
        @DimenRes
        public static final int hint_alpha_material_light = 2131362046;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131362047;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131362048;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131362049;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131362050;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131362051;
        @DimenRes
        public static final int jz_start_button_w_h_fullscreen = 2131362052;
        @DimenRes
        public static final int jz_start_button_w_h_normal = 2131362053;
        @DimenRes
        public static final int margin_0 = 2131362054;
        @DimenRes
        public static final int margin_1 = 2131362055;
        @DimenRes
        public static final int margin_10dp = 2131362056;
        /**
         * 2131362057 is 0x7F0A0109 (entry 265), the highest value in this class. The span 0x02 to
         * 0x109 holds more numbers than there are fields here, so unused entries exist inside it.
         * A gap is not proof that an entry is free for a new name, because the build, not this
         * file, decides which entry a resource gets.
         */
        @DimenRes
        public static final int margin_14dp = 2131362057;
    }
}
