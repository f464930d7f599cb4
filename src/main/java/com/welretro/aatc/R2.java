/*
 * Gives Android resource identifiers as named int constants, one nested final class per resource
 * kind: drawables, dimensions, colors and attributes. Each field is a static final int with a
 * constant initializer and a support annotation naming its kind. So javac folds the number into
 * every class that reads it, and lint can flag an identifier passed where another kind is
 * expected. There are no methods or mutable state; code reads fields by qualified name such as
 * R2.dimen.px100dp. A number only works while it equals the identifier the app's compiled resource
 * table gives that name, and nothing here checks that.
 */
package com.welretro.aatc;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Serves only as a namespace: every member is a static nested class of static constants, so
 * nothing reads instance state. Reading a constant such as R2.color.black does not even initialize
 * the nested class. Java resolves a constant variable at compile time and copies its value into
 * the caller, with no field load at run time.
 */
public final class R2 {

    public final static class drawable {

        /**
         * Values in this class climb by exactly one per field in declared order, from 2130837932
         * here to 2130837997 at zj_bg. That is 66 fields over 66 consecutive numbers, so no two
         * drawable names in this class share an identifier. An added field keeps that property
         * only if its number is not already used here.
         */
        @DrawableRes
        public static final int retry_bg = 2130837932;
        /**
         * Worked step of that run: 2130837932 + 1 = 2130837933. If this value were edited to
         * 2130837932 it would still compile, yet every lookup through search would fetch whatever
         * resource owns 2130837932, the same one retry_bg names. The compiler sees two equal ints,
         * not two resources.
         */
        @DrawableRes
        public static final int search = 2130837933;
        @DrawableRes
        public static final int selector_btn_0 = 2130837934;
        @DrawableRes
        public static final int selector_btn_1 = 2130837935;
        /**
         * Names are ordered by character code, so selector_btn_0 (2130837934) and selector_btn_1
         * (2130837935) come before selector_btn_submit (2130837936), since digits sort below
         * lowercase letters. Writing selector_btn_0 + 1 equals selector_btn_1 only because of this
         * run; the digit in the name is not an index the code can rely on.
         */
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
        /**
         * A drawable identifier is resolved only when used, for example by
         * ContextCompat.getDrawable or ImageView.setImageResource. If the running app's resources
         * hold nothing under 2130837945, Resources throws Resources.NotFoundException at that
         * call, not at compile time or class load.
         */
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
        /**
         * A name that is a prefix of another sorts first, so stroke_orange takes 2130837958 and
         * stroke_orange_no_radius takes the next value, 2130837959. textview_attention and
         * textview_attention_not further down follow the same rule at 2130837965 and 2130837966.
         */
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
        /**
         * The digits inside a name do not set its place: textview_border_fill_gray_radius_30dp
         * (2130837969) precedes textview_border_fill_gray_radius_5dp (2130837970) because the
         * character 3 sorts before 5. Nothing in this class ties either name to an actual radius.
         */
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
        /**
         * Renaming a field such as tooltip_frame_dark makes every caller fail to compile until
         * updated, so the change shows up at build time. Editing only the number compiles without
         * error everywhere and silently shifts which resource is loaded at run time.
         */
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
        /**
         * Because each value is inlined into callers' class files, editing 2130837987 here has no
         * effect on classes compiled earlier. Every module that reads webview_clear must be
         * rebuilt before it sees a new number.
         */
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
         * Last and highest drawable value: 2130837932 + 65 = 2130837997, matching the 66th field
         * counted from retry_bg, which confirms the run has no gap or repeat.
         */
        @DrawableRes
        public static final int zj_bg = 2130837997;
    }

    public final static class dimen {
        /**
         * Character codes set the order at the start of this class: uppercase D (68) sorts before
         * underscore (95), which sorts before lowercase a (97). So this field has 2131361864, the
         * four __picker_ fields follow at 2131361865 to 2131361868, and
         * abc_action_bar_elevation_material continues at 2131361869.
         */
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
         * Values in this class fall in two groups. From 2131361864 upward they follow declaration
         * order. Lower values, like 2131361829 here and 2131361795 two fields down, are placed
         * among the others by name. Finding which field owns a given number means scanning the
         * whole class.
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
         * The lower group does not track name order: abc_alert_dialog_button_bar_height is
         * 2131361794 while abc_action_bar_default_height_material is 2131361795, though action
         * sorts before alert. Only mdtp_date_picker_view_animator_height (2131361792) and
         * mdtp_time_picker_height (2131361793) are lower in this class.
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
        /**
         * Lower-group run in name order: abc_config_prefDialogWidth at 2131361809, the four
         * abc_dialog_fixed_ fields at 2131361810 to 2131361813, and the two abc_dialog_min_width_
         * fields at 2131361814 and 2131361815. The mis_ fields at 2131361816 to 2131361818
         * complete it.
         */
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
         * Lower-group values can leave name order entirely: notification_right_side_padding_top is
         * 2131361857, this field 2131361858 and notification_content_margin_start 2131361859, so a
         * name starting with a sits between two starting with n.
         */
        @DimenRes
        public static final int abc_switch_padding = 2131361858;
        /**
         * Numbered siblings get adjacent values: body_1 and body_2 are 2131361911 and 2131361912,
         * and display_1 to display_4 below run from 2131361915 to 2131361918.
         */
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
        /**
         * Two names sharing a stem can sit in different groups:
         * abc_text_size_subtitle_material_toolbar is 2131361797 and
         * abc_text_size_title_material_toolbar 2131361798. abc_text_size_title_material is
         * 2131361926, which is 129 higher than the subtitle field.
         */
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131361797;
        @DimenRes
        public static final int abc_text_size_title_material = 2131361926;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131361798;
        /**
         * Sibling names need not be neighbours in value: activity_horizontal_margin is 2131361863,
         * in the lower group, and activity_vertical_margin is 2131361927, 64 higher.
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
        /**
         * The bare name comes before names it is a prefix of: base_text_size is 2131361934, then
         * base_text_size_large 2131361935, base_text_size_medium 2131361936 and
         * base_text_size_small 2131361937.
         */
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
        /**
         * The double underscore in crop__bar_height is part of the identifier. Its value
         * 2131361799 belongs to the lower group, between abc_text_size_title_material_toolbar
         * (2131361798) and mdtp_date_picker_component_width (2131361800).
         */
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
        /**
         * design_navigation_max_width is 2131361833 in the lower group, while the other
         * design_navigation_ fields run from 2131361980 to 2131361984. The family therefore does
         * not occupy one contiguous range.
         */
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
        /**
         * design_snackbar_padding_vertical_2lines (2131361839) and
         * design_snackbar_padding_vertical (2131361987) are separate identifiers whose names
         * differ only by a suffix. Choosing one for the other compiles without complaint and reads
         * a different resource.
         */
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
         * Underscore against digit decides the order here. dp5 (2131361994) precedes dp_10
         * (2131361995) because 5 (53) sorts below _ (95). dp_10 precedes dp_4 (2131361996) because
         * 1 sorts below 4, and dp_40 follows at 2131361997.
         */
        @DimenRes
        public static final int dp5 = 2131361994;
        @DimenRes
        public static final int dp_10 = 2131361995;
        @DimenRes
        public static final int dp_4 = 2131361996;
        @DimenRes
        public static final int dp_40 = 2131361997;
        /**
         * edittext_height_px172 (2131362002) comes after the four dp-suffixed heights at
         * 2131361998 to 2131362001, since p sorts after every digit.
         */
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
        /**
         * The fixed_ family spans 2131362006 to 2131362023. The shifting_ fields with
         * parallel-looking names sit at 2131362838 to 2131362855, declared far below. fixed_height
         * and shifting_height are 832 apart in value.
         */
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
         * height_100dp (2131362024) precedes height_10dp (2131362025) because 0 sorts before d.
         * Likewise height_200dp (2131362029) precedes height_20dp (2131362030).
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
        /**
         * In the margin_ run, margin_2 (2131362059) precedes margin_20dp (2131362060), which
         * precedes margin_2dp (2131362061). margin_50dp (2131362065) likewise precedes margin_5dp
         * (2131362066). The run continues further down from margin_16dp.
         */
        @DimenRes
        public static final int margin_0 = 2131362054;
        @DimenRes
        public static final int margin_1 = 2131362055;
        @DimenRes
        public static final int margin_10dp = 2131362056;
        @DimenRes
        public static final int margin_14dp = 2131362057;
        /**
         * Label size for the AM/PM label
         */
        @DimenRes
        public static final int mdtp_ampm_label_size = 2131361819;
        /**
         * Padding for the AM/PM label
         */
        @DimenRes
        public static final int mdtp_ampm_left_padding = 2131361820;
        /**
         * Starts a lower-group run in name order. It runs from 2131361800 to 2131361808 across the
         * date picker width and header fields, mdtp_dialog_height, mdtp_left_side_width,
         * mdtp_picker_dimen and the three mdtp_selected_date_ sizes.
         */
        @DimenRes
        public static final int mdtp_date_picker_component_width = 2131361800;
        @DimenRes
        public static final int mdtp_date_picker_header_height = 2131361801;
        @DimenRes
        public static final int mdtp_date_picker_header_text_size = 2131361841;
        @DimenRes
        public static final int mdtp_date_picker_header_width = 2131361802;
        /**
         * 2131361792 is the lowest dimension value in this class; mdtp_time_picker_height takes
         * 2131361793 next.
         */
        @DimenRes
        public static final int mdtp_date_picker_view_animator_height = 2131361792;
        @DimenRes
        public static final int mdtp_date_picker_title_height = 2131361821;
        @DimenRes
        public static final int mdtp_date_picker_title_padding = 2131361822;
        /**
         * Height of the dialog
         */
        @DimenRes
        public static final int mdtp_dialog_height = 2131361803;
        /**
         * mdtp_extra_time_label_margin (2131361844) lies in the lower run from 2131361829 to
         * 2131361856. Most of that run's mdtp_ members are declared much later, after px216dp.
         */
        @DimenRes
        public static final int mdtp_extra_time_label_margin = 2131361844;
        @DimenRes
        public static final int mdtp_footer_height = 2131361823;
        @DimenRes
        public static final int mdtp_header_height = 2131361824;
        @DimenRes
        public static final int mdtp_left_side_width = 2131361804;
        @DimenRes
        public static final int mdtp_picker_dimen = 2131361805;
        @DimenRes
        public static final int mdtp_selected_date_day_size = 2131361806;
        @DimenRes
        public static final int mdtp_selected_date_month_size = 2131361807;
        @DimenRes
        public static final int mdtp_selected_date_year_size = 2131361808;
        @DimenRes
        public static final int mdtp_separator_padding = 2131361825;
        @DimenRes
        public static final int mdtp_time_label_right_padding = 2131361826;
        @DimenRes
        public static final int mdtp_time_label_size = 2131361827;
        @DimenRes
        public static final int mdtp_time_label_subscript_size = 2131361828;
        @DimenRes
        public static final int mdtp_time_picker_height = 2131361793;
        /**
         * mis_folder_cover_size, mis_image_size and mis_space_size take 2131361816 to 2131361818,
         * closing the run that began at abc_config_prefDialogWidth.
         */
        @DimenRes
        public static final int mis_folder_cover_size = 2131361816;
        @DimenRes
        public static final int mis_image_size = 2131361817;
        @DimenRes
        public static final int mis_space_size = 2131361818;
        /**
         * Start margin for the content
         */
        @DimenRes
        public static final int notification_content_margin_start = 2131361859;
        /**
         * notification_content_margin_start, notification_main_column_padding_top and
         * notification_media_narrow_margin take 2131361859 to 2131361861 in the lower group. They
         * are apart from the upper notification_ fields at 2131362080 to 2131362090.
         */
        @DimenRes
        public static final int notification_main_column_padding_top = 2131361860;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131361861;
        /**
         * Padding under top of right side
         */
        @DimenRes
        public static final int notification_right_side_padding_top = 2131361857;
        /**
         * Between notification_small_icon_background_padding (2131362086) and notification_top_pad
         * (2131362089) come notification_small_icon_size_as_large and notification_subtext_size at
         * 2131362087 and 2131362088, declared much further down.
         */
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131362086;
        @DimenRes
        public static final int notification_top_pad = 2131362089;
        /**
         * px0dp (2131362099) opens the px run, which keeps character order rather than numeric
         * order. px1000dp to px1008dp (2131362100 to 2131362104) come before px100dp (2131362105)
         * because 8 sorts below d.
         */
        @DimenRes
        public static final int px0dp = 2131362099;
        @DimenRes
        public static final int px1000dp = 2131362100;
        @DimenRes
        public static final int px1002dp = 2131362101;
        @DimenRes
        public static final int px1004dp = 2131362102;
        @DimenRes
        public static final int px1006dp = 2131362103;
        @DimenRes
        public static final int px1008dp = 2131362104;
        @DimenRes
        public static final int px100dp = 2131362105;
        /**
         * Where a name has both dp and sp forms, the sp field follows its dp twin at plus one in
         * each pair shown here. For example, px100dp is 2131362105 and px100sp 2131362106, and
         * later px10dp is 2131362140 and px10sp 2131362141.
         */
        @DimenRes
        public static final int px100sp = 2131362106;
        @DimenRes
        public static final int px1010dp = 2131362107;
        @DimenRes
        public static final int px1012dp = 2131362108;
        @DimenRes
        public static final int px1014dp = 2131362109;
        @DimenRes
        public static final int px1016dp = 2131362110;
        @DimenRes
        public static final int px1018dp = 2131362111;
        @DimenRes
        public static final int px1020dp = 2131362112;
        @DimenRes
        public static final int px1022dp = 2131362113;
        @DimenRes
        public static final int px1024dp = 2131362114;
        @DimenRes
        public static final int px1026dp = 2131362115;
        @DimenRes
        public static final int px1028dp = 2131362116;
        @DimenRes
        public static final int px102dp = 2131362117;
        @DimenRes
        public static final int px102sp = 2131362118;
        @DimenRes
        public static final int px1030dp = 2131362119;
        @DimenRes
        public static final int px1042dp = 2131362120;
        @DimenRes
        public static final int px1044dp = 2131362121;
        @DimenRes
        public static final int px1046dp = 2131362122;
        @DimenRes
        public static final int px1048dp = 2131362123;
        @DimenRes
        public static final int px104dp = 2131362124;
        @DimenRes
        public static final int px104sp = 2131362125;
        @DimenRes
        public static final int px1060dp = 2131362126;
        @DimenRes
        public static final int px1062dp = 2131362127;
        @DimenRes
        public static final int px1064dp = 2131362128;
        @DimenRes
        public static final int px106dp = 2131362129;
        @DimenRes
        public static final int px106sp = 2131362130;
        @DimenRes
        public static final int px1082dp = 2131362131;
        @DimenRes
        public static final int px1084dp = 2131362132;
        @DimenRes
        public static final int px1086dp = 2131362133;
        @DimenRes
        public static final int px1088dp = 2131362134;
        @DimenRes
        public static final int px108dp = 2131362135;
        @DimenRes
        public static final int px108sp = 2131362136;
        @DimenRes
        public static final int px1090dp = 2131362137;
        @DimenRes
        public static final int px1096dp = 2131362138;
        @DimenRes
        public static final int px1098dp = 2131362139;
        /**
         * px10dp (2131362140) sits after px1098dp (2131362139) because 9 sorts below d. After
         * px10sp (2131362141), px1100dp follows at 2131362142.
         */
        @DimenRes
        public static final int px10dp = 2131362140;
        @DimenRes
        public static final int px10sp = 2131362141;
        @DimenRes
        public static final int px1100dp = 2131362142;
        @DimenRes
        public static final int px1102dp = 2131362143;
        @DimenRes
        public static final int px1104dp = 2131362144;
        @DimenRes
        public static final int px1106dp = 2131362145;
        @DimenRes
        public static final int px1108dp = 2131362146;
        @DimenRes
        public static final int px110dp = 2131362147;
        @DimenRes
        public static final int px110sp = 2131362148;
        @DimenRes
        public static final int px1110dp = 2131362149;
        @DimenRes
        public static final int px112dp = 2131362150;
        @DimenRes
        public static final int px112sp = 2131362151;
        @DimenRes
        public static final int px114dp = 2131362152;
        @DimenRes
        public static final int px114sp = 2131362153;
        @DimenRes
        public static final int px116dp = 2131362154;
        @DimenRes
        public static final int px116sp = 2131362155;
        @DimenRes
        public static final int px118dp = 2131362156;
        @DimenRes
        public static final int px118sp = 2131362157;
        @DimenRes
        public static final int px120dp = 2131362158;
        @DimenRes
        public static final int px120sp = 2131362159;
        @DimenRes
        public static final int px122dp = 2131362160;
        @DimenRes
        public static final int px1238dp = 2131362161;
        @DimenRes
        public static final int px1240dp = 2131362162;
        @DimenRes
        public static final int px124dp = 2131362163;
        @DimenRes
        public static final int px1250dp = 2131362164;
        @DimenRes
        public static final int px1252dp = 2131362165;
        @DimenRes
        public static final int px126dp = 2131362166;
        @DimenRes
        public static final int px1282dp = 2131362167;
        @DimenRes
        public static final int px1284dp = 2131362168;
        @DimenRes
        public static final int px1286dp = 2131362169;
        @DimenRes
        public static final int px1288dp = 2131362170;
        @DimenRes
        public static final int px128dp = 2131362171;
        @DimenRes
        public static final int px1290dp = 2131362172;
        @DimenRes
        public static final int px12dp = 2131362173;
        @DimenRes
        public static final int px12sp = 2131362174;
        @DimenRes
        public static final int px1302dp = 2131362175;
        @DimenRes
        public static final int px1304dp = 2131362176;
        @DimenRes
        public static final int px1306dp = 2131362177;
        @DimenRes
        public static final int px130dp = 2131362178;
        @DimenRes
        public static final int px132dp = 2131362179;
        @DimenRes
        public static final int px134dp = 2131362180;
        @DimenRes
        public static final int px1368dp = 2131362181;
        @DimenRes
        public static final int px136dp = 2131362182;
        @DimenRes
        public static final int px1370dp = 2131362183;
        @DimenRes
        public static final int px1372dp = 2131362184;
        @DimenRes
        public static final int px1382dp = 2131362185;
        @DimenRes
        public static final int px138dp = 2131362186;
        @DimenRes
        public static final int px1396dp = 2131362187;
        @DimenRes
        public static final int px1398dp = 2131362188;
        @DimenRes
        public static final int px1400dp = 2131362189;
        @DimenRes
        public static final int px1402dp = 2131362190;
        @DimenRes
        public static final int px1404dp = 2131362191;
        @DimenRes
        public static final int px140dp = 2131362192;
        @DimenRes
        public static final int px1428dp = 2131362193;
        @DimenRes
        public static final int px142dp = 2131362194;
        @DimenRes
        public static final int px1430dp = 2131362195;
        @DimenRes
        public static final int px1432dp = 2131362196;
        @DimenRes
        public static final int px1440dp = 2131362197;
        @DimenRes
        public static final int px1442dp = 2131362198;
        @DimenRes
        public static final int px1444dp = 2131362199;
        @DimenRes
        public static final int px1446dp = 2131362200;
        @DimenRes
        public static final int px1448dp = 2131362201;
        @DimenRes
        public static final int px144dp = 2131362202;
        @DimenRes
        public static final int px1450dp = 2131362203;
        @DimenRes
        public static final int px1452dp = 2131362204;
        @DimenRes
        public static final int px1454dp = 2131362205;
        @DimenRes
        public static final int px1456dp = 2131362206;
        @DimenRes
        public static final int px1458dp = 2131362207;
        @DimenRes
        public static final int px1460dp = 2131362208;
        @DimenRes
        public static final int px146dp = 2131362209;
        @DimenRes
        public static final int px1484dp = 2131362210;
        @DimenRes
        public static final int px1486dp = 2131362211;
        @DimenRes
        public static final int px1488dp = 2131362212;
        @DimenRes
        public static final int px148dp = 2131362213;
        @DimenRes
        public static final int px1490dp = 2131362214;
        @DimenRes
        public static final int px14dp = 2131362215;
        @DimenRes
        public static final int px14sp = 2131362216;
        @DimenRes
        public static final int px150dp = 2131362217;
        @DimenRes
        public static final int px152dp = 2131362218;
        @DimenRes
        public static final int px1530dp = 2131362219;
        @DimenRes
        public static final int px1532dp = 2131362220;
        @DimenRes
        public static final int px1534dp = 2131362221;
        @DimenRes
        public static final int px1536dp = 2131362222;
        @DimenRes
        public static final int px1538dp = 2131362223;
        @DimenRes
        public static final int px1540dp = 2131362224;
        @DimenRes
        public static final int px1542dp = 2131362225;
        @DimenRes
        public static final int px154dp = 2131362226;
        @DimenRes
        public static final int px1554dp = 2131362227;
        @DimenRes
        public static final int px156dp = 2131362228;
        @DimenRes
        public static final int px1574dp = 2131362229;
        @DimenRes
        public static final int px1576dp = 2131362230;
        @DimenRes
        public static final int px1586dp = 2131362231;
        @DimenRes
        public static final int px1588dp = 2131362232;
        @DimenRes
        public static final int px158dp = 2131362233;
        @DimenRes
        public static final int px1604dp = 2131362234;
        @DimenRes
        public static final int px1606dp = 2131362235;
        @DimenRes
        public static final int px1608dp = 2131362236;
        @DimenRes
        public static final int px160dp = 2131362237;
        @DimenRes
        public static final int px1622dp = 2131362238;
        @DimenRes
        public static final int px1624dp = 2131362239;
        @DimenRes
        public static final int px1626dp = 2131362240;
        @DimenRes
        public static final int px162dp = 2131362241;
        @DimenRes
        public static final int px164dp = 2131362242;
        @DimenRes
        public static final int px1656dp = 2131362243;
        @DimenRes
        public static final int px166dp = 2131362244;
        @DimenRes
        public static final int px1672dp = 2131362245;
        @DimenRes
        public static final int px1674dp = 2131362246;
        @DimenRes
        public static final int px1676dp = 2131362247;
        @DimenRes
        public static final int px168dp = 2131362248;
        @DimenRes
        public static final int px16dp = 2131362249;
        @DimenRes
        public static final int px16sp = 2131362250;
        @DimenRes
        public static final int px1708dp = 2131362251;
        @DimenRes
        public static final int px170dp = 2131362252;
        @DimenRes
        public static final int px1710dp = 2131362253;
        @DimenRes
        public static final int px172dp = 2131362254;
        @DimenRes
        public static final int px174dp = 2131362255;
        @DimenRes
        public static final int px176dp = 2131362256;
        @DimenRes
        public static final int px1786dp = 2131362257;
        @DimenRes
        public static final int px1788dp = 2131362258;
        @DimenRes
        public static final int px178dp = 2131362259;
        @DimenRes
        public static final int px1790dp = 2131362260;
        @DimenRes
        public static final int px1792dp = 2131362261;
        @DimenRes
        public static final int px1794dp = 2131362262;
        @DimenRes
        public static final int px1796dp = 2131362263;
        @DimenRes
        public static final int px180dp = 2131362264;
        @DimenRes
        public static final int px182dp = 2131362265;
        @DimenRes
        public static final int px184dp = 2131362266;
        @DimenRes
        public static final int px1856dp = 2131362267;
        @DimenRes
        public static final int px1868dp = 2131362268;
        @DimenRes
        public static final int px186dp = 2131362269;
        @DimenRes
        public static final int px1870dp = 2131362270;
        @DimenRes
        public static final int px1872dp = 2131362271;
        @DimenRes
        public static final int px1874dp = 2131362272;
        @DimenRes
        public static final int px1876dp = 2131362273;
        @DimenRes
        public static final int px1878dp = 2131362274;
        @DimenRes
        public static final int px1880dp = 2131362275;
        @DimenRes
        public static final int px1882dp = 2131362276;
        @DimenRes
        public static final int px1884dp = 2131362277;
        @DimenRes
        public static final int px1886dp = 2131362278;
        @DimenRes
        public static final int px1888dp = 2131362279;
        @DimenRes
        public static final int px188dp = 2131362280;
        @DimenRes
        public static final int px1890dp = 2131362281;
        @DimenRes
        public static final int px1892dp = 2131362282;
        @DimenRes
        public static final int px1894dp = 2131362283;
        @DimenRes
        public static final int px1896dp = 2131362284;
        @DimenRes
        public static final int px1898dp = 2131362285;
        @DimenRes
        public static final int px18dp = 2131362286;
        @DimenRes
        public static final int px18sp = 2131362287;
        @DimenRes
        public static final int px1900dp = 2131362288;
        @DimenRes
        public static final int px1902dp = 2131362289;
        @DimenRes
        public static final int px1904dp = 2131362290;
        @DimenRes
        public static final int px1906dp = 2131362291;
        @DimenRes
        public static final int px1908dp = 2131362292;
        @DimenRes
        public static final int px190dp = 2131362293;
        @DimenRes
        public static final int px1910dp = 2131362294;
        @DimenRes
        public static final int px1912dp = 2131362295;
        @DimenRes
        public static final int px1914dp = 2131362296;
        @DimenRes
        public static final int px1916dp = 2131362297;
        @DimenRes
        public static final int px1918dp = 2131362298;
        @DimenRes
        public static final int px192dp = 2131362299;
        @DimenRes
        public static final int px1932dp = 2131362300;
        @DimenRes
        public static final int px1936dp = 2131362301;
        @DimenRes
        public static final int px1938dp = 2131362302;
        @DimenRes
        public static final int px1940dp = 2131362303;
        @DimenRes
        public static final int px1942dp = 2131362304;
        @DimenRes
        public static final int px1944dp = 2131362305;
        @DimenRes
        public static final int px1946dp = 2131362306;
        @DimenRes
        public static final int px1948dp = 2131362307;
        @DimenRes
        public static final int px194dp = 2131362308;
        @DimenRes
        public static final int px1950dp = 2131362309;
        @DimenRes
        public static final int px1952dp = 2131362310;
        @DimenRes
        public static final int px1954dp = 2131362311;
        @DimenRes
        public static final int px1956dp = 2131362312;
        @DimenRes
        public static final int px1958dp = 2131362313;
        @DimenRes
        public static final int px1960dp = 2131362314;
        @DimenRes
        public static final int px1962dp = 2131362315;
        @DimenRes
        public static final int px1964dp = 2131362316;
        @DimenRes
        public static final int px1966dp = 2131362317;
        @DimenRes
        public static final int px1968dp = 2131362318;
        @DimenRes
        public static final int px196dp = 2131362319;
        @DimenRes
        public static final int px1970dp = 2131362320;
        @DimenRes
        public static final int px1972dp = 2131362321;
        @DimenRes
        public static final int px1974dp = 2131362322;
        @DimenRes
        public static final int px1976dp = 2131362323;
        @DimenRes
        public static final int px198dp = 2131362324;
        @DimenRes
        public static final int px200dp = 2131362325;
        @DimenRes
        public static final int px202dp = 2131362326;
        @DimenRes
        public static final int px204dp = 2131362327;
        @DimenRes
        public static final int px206dp = 2131362328;
        @DimenRes
        public static final int px208dp = 2131362329;
        @DimenRes
        public static final int px20dp = 2131362330;
        @DimenRes
        public static final int px20sp = 2131362331;
        @DimenRes
        public static final int px2108dp = 2131362332;
        @DimenRes
        public static final int px210dp = 2131362333;
        @DimenRes
        public static final int px2110dp = 2131362334;
        @DimenRes
        public static final int px2112dp = 2131362335;
        @DimenRes
        public static final int px2114dp = 2131362336;
        @DimenRes
        public static final int px2116dp = 2131362337;
        @DimenRes
        public static final int px2118dp = 2131362338;
        @DimenRes
        public static final int px212dp = 2131362339;
        @DimenRes
        public static final int px2134dp = 2131362340;
        @DimenRes
        public static final int px2144dp = 2131362341;
        @DimenRes
        public static final int px2146dp = 2131362342;
        @DimenRes
        public static final int px214dp = 2131362343;
        /**
         * px216dp (2131362344) is the last field of this first px block. The px fields from
         * px798dp onward are declared near the end of this class.
         */
        @DimenRes
        public static final int px216dp = 2131362344;
        /**
         * mdtp_day_number_select_circle_radius (2131361842) and the mdtp_ fields after it belong
         * to the same lower run as mdtp_extra_time_label_margin (2131361844), which is declared
         * near the top of this class.
         */
        @DimenRes
        public static final int mdtp_day_number_select_circle_radius = 2131361842;
        @DimenRes
        public static final int mdtp_day_number_size = 2131361843;
        @DimenRes
        public static final int mdtp_minimum_margin_sides = 2131361845;
        @DimenRes
        public static final int mdtp_minimum_margin_top_bottom = 2131361846;
        @DimenRes
        public static final int mdtp_month_day_label_text_size = 2131361847;
        @DimenRes
        public static final int mdtp_month_label_size = 2131361848;
        @DimenRes
        public static final int mdtp_month_list_item_header_height = 2131361849;
        @DimenRes
        public static final int mdtp_month_list_item_padding = 2131361850;
        @DimenRes
        public static final int mdtp_month_list_item_size = 2131361851;
        @DimenRes
        public static final int mdtp_month_select_circle_radius = 2131361852;
        @DimenRes
        public static final int mdtp_selected_calendar_layout_height = 2131361853;
        @DimenRes
        public static final int mdtp_time_picker_header_text_size = 2131361854;
        @DimenRes
        public static final int mdtp_year_label_height = 2131361855;
        /**
         * mdtp_year_label_text_size (2131361856) closes a lower-group run in name order that
         * begins at abc_action_bar_content_inset_material (2131361829). The run's 28 members are
         * declared in several places in this class.
         */
        @DimenRes
        public static final int mdtp_year_label_text_size = 2131361856;
        /**
         * The upper notification_ fields run from 2131362080 to 2131362090 in name order. This
         * class declares them in three places: two before px0dp above, this block, and the action
         * icon and text sizes further down.
         */
        @DimenRes
        public static final int notification_big_circle_margin = 2131362082;
        @DimenRes
        public static final int notification_large_icon_height = 2131362083;
        @DimenRes
        public static final int notification_large_icon_width = 2131362084;
        @DimenRes
        public static final int notification_right_icon_size = 2131362085;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131362087;
        @DimenRes
        public static final int notification_subtext_size = 2131362088;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131362090;
        /**
         * pickerview_textsize and the four pickerview_topbar_ fields take 2131362092 to
         * 2131362096. pickerview_textsize comes first because after the shared prefix e sorts
         * before o.
         */
        @DimenRes
        public static final int pickerview_textsize = 2131362092;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 2131362093;
        @DimenRes
        public static final int pickerview_topbar_height = 2131362094;
        @DimenRes
        public static final int pickerview_topbar_padding = 2131362095;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 2131362096;
        /**
         * progress_circle_radius (2131362098) is one below px0dp (2131362099), and pin_margin
         * takes 2131362097. The px run therefore continues directly from the upper group's other
         * p-names.
         */
        @DimenRes
        public static final int progress_circle_radius = 2131362098;
        @DimenRes
        public static final int mdtp_selected_date_height = 2131361862;
        @DimenRes
        public static final int notification_action_icon_size = 2131362080;
        @DimenRes
        public static final int notification_action_text_size = 2131362081;
        /**
         * one_and_a_half_grid_unit (2131362091) and three_grid_unit (2131362881) share a suffix
         * but lie 790 apart in value.
         */
        @DimenRes
        public static final int one_and_a_half_grid_unit = 2131362091;
        @DimenRes
        public static final int pin_margin = 2131362097;
        /**
         * mdtp_done_button_height starts the upper mdtp_ run at 2131362073. The run ends with
         * mdtp_time_label_shift at 2131362079, just before notification_action_icon_size at
         * 2131362080.
         */
        @DimenRes
        public static final int mdtp_done_button_height = 2131362073;
        @DimenRes
        public static final int mdtp_done_label_size = 2131362074;
        @DimenRes
        public static final int mdtp_material_button_height = 2131362075;
        @DimenRes
        public static final int mdtp_material_button_minwidth = 2131362076;
        @DimenRes
        public static final int mdtp_material_button_textpadding_horizontal = 2131362077;
        @DimenRes
        public static final int mdtp_material_button_textsize = 2131362078;
        @DimenRes
        public static final int mdtp_time_label_shift = 2131362079;
        /**
         * margin_16dp (2131362058) follows margin_14dp (2131362057), which is declared before the
         * px and mdtp_ blocks. The margin_ values are unbroken from margin_0 (2131362054) to
         * margin_l_0 (2131362070) even though their declarations are split.
         */
        @DimenRes
        public static final int margin_16dp = 2131362058;
        @DimenRes
        public static final int margin_2 = 2131362059;
        @DimenRes
        public static final int margin_20dp = 2131362060;
        @DimenRes
        public static final int margin_2dp = 2131362061;
        @DimenRes
        public static final int margin_3 = 2131362062;
        @DimenRes
        public static final int margin_30dp = 2131362063;
        @DimenRes
        public static final int margin_40dp = 2131362064;
        @DimenRes
        public static final int margin_50dp = 2131362065;
        @DimenRes
        public static final int margin_5dp = 2131362066;
        @DimenRes
        public static final int margin_60dp = 2131362067;
        @DimenRes
        public static final int margin_64dp = 2131362068;
        @DimenRes
        public static final int margin_8dp = 2131362069;
        @DimenRes
        public static final int margin_l_0 = 2131362070;
        /**
         * mdtp_datepicker_selection_text_size (2131362071) differs from the lower-group
         * mdtp_date_picker_ fields only by one underscore. Both spellings compile, so a caller
         * choosing the wrong one gets a different resource without any error.
         */
        @DimenRes
        public static final int mdtp_datepicker_selection_text_size = 2131362071;
        @DimenRes
        public static final int mdtp_datepicker_year_selection_text_size = 2131362072;
        
        /**
         * A run of 87 fields in name order starts here, from 2131362830 to width_90dp at
         * 2131362916. It begins one above px998dp (2131362829) at the end of this class, so the
         * two blocks form one unbroken range though declared in the opposite order.
         */
        @DimenRes
        public static final int search_bar_filter_section_marin_left=2131362830;
        
        @DimenRes
        public static final int search_bar_height=2131362831;
        
        @DimenRes
        public static final int search_bar_left_icon_left_margin=2131362832;
        
        @DimenRes
        public static final int search_bar_right_icon_right_margin=2131362833;
        
        @DimenRes
        public static final int search_bar_search_input_left_margin=2131362834;
        
        @DimenRes
        public static final int search_bar_search_input_right_margin=2131362835;
        
        @DimenRes
        public static final int search_bar_text_size=2131362836;
        
        @DimenRes
        public static final int search_view_corner_radius=2131362837;
        
        @DimenRes
        public static final int shifting_height=2131362838;
        
        @DimenRes
        public static final int shifting_height_bottom_padding_active=2131362839;
        
        @DimenRes
        public static final int shifting_height_bottom_padding_inactive=2131362840;
        
        @DimenRes
        public static final int shifting_height_top_padding_active=2131362841;
        
        @DimenRes
        public static final int shifting_height_top_padding_inactive=2131362842;
        
        @DimenRes
        public static final int shifting_icon_badge_grid_height=2131362843;
        
        @DimenRes
        public static final int shifting_icon_badge_grid_width=2131362844;
        
        @DimenRes
        public static final int shifting_icon_grid=2131362845;
        
        @DimenRes
        public static final int shifting_label=2131362846;
        
        @DimenRes
        public static final int shifting_max_width_active=2131362847;
        
        @DimenRes
        public static final int shifting_max_width_inactive=2131362848;
        
        @DimenRes
        public static final int shifting_min_width_active=2131362849;
        
        @DimenRes
        public static final int shifting_min_width_inactive=2131362850;
        
        @DimenRes
        public static final int shifting_no_title_icon_container_height=2131362851;
        
        @DimenRes
        public static final int shifting_no_title_icon_container_width=2131362852;
        
        @DimenRes
        public static final int shifting_no_title_icon_height=2131362853;
        
        @DimenRes
        public static final int shifting_no_title_icon_width=2131362854;
        
        @DimenRes
        public static final int shifting_width_custom_padding=2131362855;
        
        /**
         * Character order puts size_10sp (2131362856) through size_28sp (2131362865) ahead of
         * size_4sp (2131362866), size_6sp (2131362867) and size_8sp (2131362868), since 1 and 2
         * sort below 4.
         */
        @DimenRes
        public static final int size_10sp=2131362856;
        
        @DimenRes
        public static final int size_12sp=2131362857;
        
        @DimenRes
        public static final int size_14sp=2131362858;
        
        @DimenRes
        public static final int size_16sp=2131362859;
        
        @DimenRes
        public static final int size_18sp=2131362860;
        
        @DimenRes
        public static final int size_20sp=2131362861;
        
        @DimenRes
        public static final int size_22sp=2131362862;
        
        @DimenRes
        public static final int size_24sp=2131362863;
        
        @DimenRes
        public static final int size_26sp=2131362864;
        
        @DimenRes
        public static final int size_28sp=2131362865;
        
        @DimenRes
        public static final int size_4sp=2131362866;
        
        @DimenRes
        public static final int size_6sp=2131362867;
        
        @DimenRes
        public static final int size_8sp=2131362868;
        
        /**
         * sp_14 (2131362869) and size_14sp (2131362858) are distinct identifiers. Whatever their
         * resource values, swapping one for the other changes which resource is read.
         */
        @DimenRes
        public static final int sp_14=2131362869;
        
        @DimenRes
        public static final int spb_default_stroke_separator_length=2131362870;
        
        @DimenRes
        public static final int spb_default_stroke_width=2131362871;
        
        @DimenRes
        public static final int square_button_icon_size=2131362872;
        
        @DimenRes
        public static final int square_button_padding=2131362873;
        
        @DimenRes
        public static final int square_button_size=2131362874;
        
        @DimenRes
        public static final int statusbar_view_height=2131362875;
        
        @DimenRes
        public static final int stroke_radius=2131362876;
        
        @DimenRes
        public static final int stroke_text_padding_h=2131362877;
        
        @DimenRes
        public static final int stroke_width=2131362878;
        
        @DimenRes
        public static final int suggestion_body_text_size=2131362879;
        
        @DimenRes
        public static final int text_content_margin=2131362880;
        
        @DimenRes
        public static final int three_grid_unit=2131362881;
        
        /**
         * toolbar_height_40dp to toolbar_height_60dp take 2131362882 to 2131362886, ordered by the
         * digits in their names.
         */
        @DimenRes
        public static final int toolbar_height_40dp=2131362882;
        
        @DimenRes
        public static final int toolbar_height_46dp=2131362883;
        
        @DimenRes
        public static final int toolbar_height_50dp=2131362884;
        
        @DimenRes
        public static final int toolbar_height_56dp=2131362885;
        
        @DimenRes
        public static final int toolbar_height_60dp=2131362886;
        
        @DimenRes
        public static final int tooltip_corner_radius=2131362887;
        
        @DimenRes
        public static final int tooltip_horizontal_padding=2131362888;
        
        @DimenRes
        public static final int tooltip_margin=2131362889;
        
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset=2131362890;
        
        @DimenRes
        public static final int tooltip_precise_anchor_threshold=2131362891;
        
        @DimenRes
        public static final int tooltip_vertical_padding=2131362892;
        
        @DimenRes
        public static final int tooltip_y_offset_non_touch=2131362893;
        
        @DimenRes
        public static final int tooltip_y_offset_touch=2131362894;
        
        /**
         * txt_2_5 (2131362897) sits between txt_2 (2131362896) and txt_3 (2131362898) because
         * txt_2 is a prefix of it. The name holds no decimal value the code can use.
         */
        @DimenRes
        public static final int txt_1=2131362895;
        
        @DimenRes
        public static final int txt_2=2131362896;
        
        @DimenRes
        public static final int txt_2_5=2131362897;
        
        @DimenRes
        public static final int txt_3=2131362898;
        
        @DimenRes
        public static final int txt_4=2131362899;
        
        @DimenRes
        public static final int width_100dp=2131362900;
        
        @DimenRes
        public static final int width_10dp=2131362901;
        
        @DimenRes
        public static final int width_120dp=2131362902;
        
        @DimenRes
        public static final int width_150dp=2131362903;
        
        @DimenRes
        public static final int width_200dp=2131362904;
        
        @DimenRes
        public static final int width_20dp=2131362905;
        
        @DimenRes
        public static final int width_22dp=2131362906;
        
        @DimenRes
        public static final int width_26dp=2131362907;
        
        @DimenRes
        public static final int width_300dp=2131362908;
        
        @DimenRes
        public static final int width_30dp=2131362909;
        
        @DimenRes
        public static final int width_350dp=2131362910;
        
        @DimenRes
        public static final int width_40dp=2131362911;
        
        /**
         * width_450dp (2131362912) falls between width_40dp (2131362911) and width_50dp
         * (2131362913) because 4 then 5 decides before any following character. In the same way,
         * width_300dp (2131362908) precedes width_30dp (2131362909).
         */
        @DimenRes
        public static final int width_450dp=2131362912;
        
        @DimenRes
        public static final int width_50dp=2131362913;
        
        @DimenRes
        public static final int width_60dp=2131362914;
        
        @DimenRes
        public static final int width_80dp=2131362915;
        
        /**
         * width_90dp holds 2131362916, the highest dimension value declared in this class.
         */
        @DimenRes
        public static final int width_90dp=2131362916;
    
        /**
         * px798dp opens the second px block at 2131362707. Its 123 fields run without a gap to
         * px998dp at 2131362829, sorted by character like the first block.
         */
        @DimenRes
        public static final int px798dp=2131362707;

        @DimenRes
        public static final int px800dp=2131362708;

        @DimenRes
        public static final int px802dp=2131362709;

        @DimenRes
        public static final int px804dp=2131362710;

        @DimenRes
        public static final int px806dp=2131362711;

        @DimenRes
        public static final int px808dp=2131362712;

        /**
         * px80dp (2131362713) lands between px808dp (2131362712) and px80sp (2131362714) because 8
         * sorts below d. px810dp follows at 2131362715.
         */
        @DimenRes
        public static final int px80dp=2131362713;

        @DimenRes
        public static final int px80sp=2131362714;

        @DimenRes
        public static final int px810dp=2131362715;

        @DimenRes
        public static final int px812dp=2131362716;

        @DimenRes
        public static final int px814dp=2131362717;

        @DimenRes
        public static final int px816dp=2131362718;

        @DimenRes
        public static final int px818dp=2131362719;

        @DimenRes
        public static final int px820dp=2131362720;

        @DimenRes
        public static final int px822dp=2131362721;

        @DimenRes
        public static final int px824dp=2131362722;

        @DimenRes
        public static final int px826dp=2131362723;

        @DimenRes
        public static final int px828dp=2131362724;

        @DimenRes
        public static final int px82dp=2131362725;

        @DimenRes
        public static final int px82sp=2131362726;

        @DimenRes
        public static final int px830dp=2131362727;

        @DimenRes
        public static final int px832dp=2131362728;

        @DimenRes
        public static final int px834dp=2131362729;

        @DimenRes
        public static final int px836dp=2131362730;

        @DimenRes
        public static final int px838dp=2131362731;

        @DimenRes
        public static final int px840dp=2131362732;

        @DimenRes
        public static final int px842dp=2131362733;

        @DimenRes
        public static final int px844dp=2131362734;

        @DimenRes
        public static final int px846dp=2131362735;

        @DimenRes
        public static final int px848dp=2131362736;

        @DimenRes
        public static final int px84dp=2131362737;

        @DimenRes
        public static final int px84sp=2131362738;

        @DimenRes
        public static final int px850dp=2131362739;

        @DimenRes
        public static final int px852dp=2131362740;

        @DimenRes
        public static final int px854dp=2131362741;

        @DimenRes
        public static final int px856dp=2131362742;

        @DimenRes
        public static final int px858dp=2131362743;

        @DimenRes
        public static final int px860dp=2131362744;

        @DimenRes
        public static final int px862dp=2131362745;

        @DimenRes
        public static final int px864dp=2131362746;

        @DimenRes
        public static final int px866dp=2131362747;

        @DimenRes
        public static final int px868dp=2131362748;

        @DimenRes
        public static final int px86dp=2131362749;

        @DimenRes
        public static final int px86sp=2131362750;

        @DimenRes
        public static final int px870dp=2131362751;

        @DimenRes
        public static final int px872dp=2131362752;

        @DimenRes
        public static final int px874dp=2131362753;

        @DimenRes
        public static final int px876dp=2131362754;

        @DimenRes
        public static final int px878dp=2131362755;

        @DimenRes
        public static final int px880dp=2131362756;

        @DimenRes
        public static final int px882dp=2131362757;

        @DimenRes
        public static final int px884dp=2131362758;

        @DimenRes
        public static final int px886dp=2131362759;

        @DimenRes
        public static final int px888dp=2131362760;

        @DimenRes
        public static final int px88dp=2131362761;

        @DimenRes
        public static final int px88sp=2131362762;

        @DimenRes
        public static final int px890dp=2131362763;

        @DimenRes
        public static final int px892dp=2131362764;

        @DimenRes
        public static final int px894dp=2131362765;

        @DimenRes
        public static final int px896dp=2131362766;

        @DimenRes
        public static final int px898dp=2131362767;

        /**
         * px8dp (2131362768) follows px898dp (2131362767) because 9 sorts below d at the fourth
         * character. px8sp comes next at 2131362769.
         */
        @DimenRes
        public static final int px8dp=2131362768;

        @DimenRes
        public static final int px8sp=2131362769;

        @DimenRes
        public static final int px900dp=2131362770;

        @DimenRes
        public static final int px902dp=2131362771;

        @DimenRes
        public static final int px904dp=2131362772;

        @DimenRes
        public static final int px906dp=2131362773;

        @DimenRes
        public static final int px908dp=2131362774;

        @DimenRes
        public static final int px90dp=2131362775;

        @DimenRes
        public static final int px90sp=2131362776;

        @DimenRes
        public static final int px910dp=2131362777;

        @DimenRes
        public static final int px912dp=2131362778;

        @DimenRes
        public static final int px914dp=2131362779;

        @DimenRes
        public static final int px916dp=2131362780;

        @DimenRes
        public static final int px918dp=2131362781;

        @DimenRes
        public static final int px920dp=2131362782;

        @DimenRes
        public static final int px922dp=2131362783;

        @DimenRes
        public static final int px924dp=2131362784;

        @DimenRes
        public static final int px926dp=2131362785;

        @DimenRes
        public static final int px928dp=2131362786;

        @DimenRes
        public static final int px92dp=2131362787;

        @DimenRes
        public static final int px92sp=2131362788;

        @DimenRes
        public static final int px930dp=2131362789;

        @DimenRes
        public static final int px932dp=2131362790;

        @DimenRes
        public static final int px934dp=2131362791;

        @DimenRes
        public static final int px936dp=2131362792;

        @DimenRes
        public static final int px938dp=2131362793;

        @DimenRes
        public static final int px940dp=2131362794;

        @DimenRes
        public static final int px942dp=2131362795;

        @DimenRes
        public static final int px944dp=2131362796;

        @DimenRes
        public static final int px946dp=2131362797;

        @DimenRes
        public static final int px948dp=2131362798;

        @DimenRes
        public static final int px94dp=2131362799;

        @DimenRes
        public static final int px94sp=2131362800;

        @DimenRes
        public static final int px950dp=2131362801;

        @DimenRes
        public static final int px952dp=2131362802;

        @DimenRes
        public static final int px954dp=2131362803;

        @DimenRes
        public static final int px956dp=2131362804;

        @DimenRes
        public static final int px958dp=2131362805;

        @DimenRes
        public static final int px960dp=2131362806;

        @DimenRes
        public static final int px962dp=2131362807;

        @DimenRes
        public static final int px964dp=2131362808;

        @DimenRes
        public static final int px966dp=2131362809;

        @DimenRes
        public static final int px968dp=2131362810;

        @DimenRes
        public static final int px96dp=2131362811;

        @DimenRes
        public static final int px96sp=2131362812;

        @DimenRes
        public static final int px970dp=2131362813;

        @DimenRes
        public static final int px972dp=2131362814;

        @DimenRes
        public static final int px974dp=2131362815;

        @DimenRes
        public static final int px976dp=2131362816;

        @DimenRes
        public static final int px978dp=2131362817;

        @DimenRes
        public static final int px980dp=2131362818;

        @DimenRes
        public static final int px982dp=2131362819;

        @DimenRes
        public static final int px984dp=2131362820;

        @DimenRes
        public static final int px986dp=2131362821;

        @DimenRes
        public static final int px988dp=2131362822;

        @DimenRes
        public static final int px98dp=2131362823;

        @DimenRes
        public static final int px98sp=2131362824;

        @DimenRes
        public static final int px990dp=2131362825;

        @DimenRes
        public static final int px992dp=2131362826;

        @DimenRes
        public static final int px994dp=2131362827;

        @DimenRes
        public static final int px996dp=2131362828;

        /**
         * px998dp (2131362829) ends the second px block, one below
         * search_bar_filter_section_marin_left (2131362830), which is declared earlier.
         */
        @DimenRes
        public static final int px998dp=2131362829;
    
    }

    public static final class color {

        /**
         * GoldEnrod (2131623939) is the first field in name order because uppercase G sorts before
         * underscore and every lowercase letter. The other __picker_ fields follow at 2131623940
         * to 2131623947, then abc_input_method_navigation_guard at 2131623948.
         */
        @ColorRes
        public static final int GoldEnrod=2131623939;
    
        @ColorRes
        public static final int __picker_black_40=2131623940;
    
        /**
         * __picker_common_primary (2131623936) and crop__selector_pressed (2131623937) hold the
         * two lowest color values. These are set outside the name order that the rest of this run
         * follows.
         */
        @ColorRes
        public static final int __picker_common_primary=2131623936;
    
        @ColorRes
        public static final int __picker_item_photo_border_n=2131623941;
    
        @ColorRes
        public static final int __picker_item_photo_border_selected=2131623942;
    
        @ColorRes
        public static final int __picker_pager_bg=2131623943;
    
        @ColorRes
        public static final int __picker_selected_bg=2131623944;
    
        /**
         * __picker_text_120 (2131623945) precedes __picker_text_40 (2131623946) and
         * __picker_text_80 (2131623947) because the first digits 1, 4 and 8 decide the order.
         */
        @ColorRes
        public static final int __picker_text_120=2131623945;
    
        @ColorRes
        public static final int __picker_text_40=2131623946;
    
        @ColorRes
        public static final int __picker_text_80=2131623947;
    
        /**
         * A second color group starts here at 2131624254 and runs in name order to
         * design_tint_password_toggle at 2131624275, 22 fields. Its fields are declared among the
         * first group by name.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark=2131624254;
    
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light=2131624255;
    
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material=2131624256;
    
        @ColorRes
        public static final int abc_btn_colored_text_material=2131624257;
    
        @ColorRes
        public static final int abc_color_highlight_material=2131624258;
    
        @ColorRes
        public static final int abc_hint_foreground_material_dark=2131624259;
    
        @ColorRes
        public static final int abc_hint_foreground_material_light=2131624260;
    
        @ColorRes
        public static final int abc_input_method_navigation_guard=2131623948;
    
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark=2131624261;
    
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light=2131624262;
    
        @ColorRes
        public static final int abc_primary_text_material_dark=2131624263;
    
        @ColorRes
        public static final int abc_primary_text_material_light=2131624264;
    
        /**
         * abc_search_url_text is 2131624265 in the second group, while abc_search_url_text_normal,
         * _pressed and _selected below are 2131623949 to 2131623951. The shared stem does not put
         * them in one range; the gap is 316.
         */
        @ColorRes
        public static final int abc_search_url_text=2131624265;
    
        @ColorRes
        public static final int abc_search_url_text_normal=2131623949;
    
        @ColorRes
        public static final int abc_search_url_text_pressed=2131623950;
    
        @ColorRes
        public static final int abc_search_url_text_selected=2131623951;
    
        @ColorRes
        public static final int abc_secondary_text_material_dark=2131624266;
    
        @ColorRes
        public static final int abc_secondary_text_material_light=2131624267;
    
        @ColorRes
        public static final int abc_tint_btn_checkable=2131624268;
    
        @ColorRes
        public static final int abc_tint_default=2131624269;
    
        @ColorRes
        public static final int abc_tint_edittext=2131624270;
    
        @ColorRes
        public static final int abc_tint_seek_thumb=2131624271;
    
        @ColorRes
        public static final int abc_tint_spinner=2131624272;
    
        @ColorRes
        public static final int abc_tint_switch_track=2131624273;
    
        @ColorRes
        public static final int accent_material_dark=2131623952;
    
        @ColorRes
        public static final int accent_material_light=2131623953;
    
        @ColorRes
        public static final int ad_copyright_6d6d6d=2131623954;
    
        @ColorRes
        public static final int ad_skip_c7c7c7=2131623955;
    
        @ColorRes
        public static final int app_blue=2131623956;
    
        @ColorRes
        public static final int app_green=2131623957;
    
        @ColorRes
        public static final int app_red=2131623958;
    
        @ColorRes
        public static final int assort_rv_title_f0f0f0=2131623959;
    
        @ColorRes
        public static final int attention=2131623960;
    
        @ColorRes
        public static final int back=2131623961;
    
        @ColorRes
        public static final int back_light=2131623962;
    
        @ColorRes
        public static final int background=2131623963;
    
        @ColorRes
        public static final int background_floating_material_dark=2131623964;
    
        @ColorRes
        public static final int background_floating_material_light=2131623965;
    
        @ColorRes
        public static final int background_material_dark=2131623966;
    
        @ColorRes
        public static final int background_material_light=2131623967;
    
        @ColorRes
        public static final int base_address=2131623968;
    
        @ColorRes
        public static final int base_assist_text_999999=2131623969;
    
        @ColorRes
        public static final int base_keynote_text_111111=2131623970;
    
        @ColorRes
        public static final int base_subtitle_text666666=2131623971;
    
        @ColorRes
        public static final int base_subtitle_textcccccc=2131623972;
    
        @ColorRes
        public static final int base_title=2131623973;
    
        @ColorRes
        public static final int base_title_text333333=2131623974;
    
        @ColorRes
        public static final int black=2131623975;
    
        @ColorRes
        public static final int blue=2131623976;
    
        @ColorRes
        public static final int blue_btn_bg_color=2131623977;
    
        @ColorRes
        public static final int blue_btn_bg_pressed_color=2131623978;
    
        @ColorRes
        public static final int bright_foreground_disabled_material_dark=2131623979;
    
        @ColorRes
        public static final int bright_foreground_disabled_material_light=2131623980;
    
        @ColorRes
        public static final int bright_foreground_inverse_material_dark=2131623981;
    
        @ColorRes
        public static final int bright_foreground_inverse_material_light=2131623982;
    
        @ColorRes
        public static final int bright_foreground_material_dark=2131623983;
    
        @ColorRes
        public static final int bright_foreground_material_light=2131623984;
    
        @ColorRes
        public static final int btn_Primary_color=2131623985;
    
        @ColorRes
        public static final int button_material_dark=2131623986;
    
        @ColorRes
        public static final int button_material_light=2131623987;
    
        @ColorRes
        public static final int button_text_color=2131623988;
    
        @ColorRes
        public static final int cardview_dark_background=2131623989;
    
        @ColorRes
        public static final int cardview_light_background=2131623990;
    
        @ColorRes
        public static final int cardview_shadow_end_color=2131623991;
    
        @ColorRes
        public static final int cardview_shadow_start_color=2131623992;
    
        @ColorRes
        public static final int clear_btn_color=2131623993;
    
        /**
         * colorAccent (2131623994) and colorAccent_gray (2131623995) precede colorBase
         * (2131623996) because the sixth character A sorts before B.
         */
        @ColorRes
        public static final int colorAccent=2131623994;
    
        @ColorRes
        public static final int colorAccent_gray=2131623995;
    
        @ColorRes
        public static final int colorBase=2131623996;
    
        @ColorRes
        public static final int colorInvert=2131623997;
    
        /**
         * colorPrimary takes 2131623998, with colorPrimaryDark, colorPrimaryStatusBar and
         * colorPrimaryTrans at the next three values up to 2131624001. The bare name comes first
         * and the longer names follow by character order.
         */
        @ColorRes
        public static final int colorPrimary=2131623998;
    
        @ColorRes
        public static final int colorPrimaryDark=2131623999;
    
        @ColorRes
        public static final int colorPrimaryStatusBar=2131624000;
    
        @ColorRes
        public static final int colorPrimaryTrans=2131624001;
    
        @ColorRes
        public static final int con_topic_bg=2131624002;
    
        @ColorRes
        public static final int context_menu=2131624003;
    
        @ColorRes
        public static final int context_text=2131624004;
    
        @ColorRes
        public static final int context_title=2131624005;
    
        /**
         * crop__button_bar, crop__button_text and crop__selector_focused take 2131624006 to
         * 2131624008 in name order. crop__selector_pressed, declared just after them, is
         * 2131623937, outside that run.
         */
        @ColorRes
        public static final int crop__button_bar=2131624006;
    
        @ColorRes
        public static final int crop__button_text=2131624007;
    
        @ColorRes
        public static final int crop__selector_focused=2131624008;
    
        @ColorRes
        public static final int crop__selector_pressed=2131623937;
    
        @ColorRes
        public static final int custnamecolor=2131624009;
    
        @ColorRes
        public static final int dark_gray=2131624010;
    
        @ColorRes
        public static final int design_bottom_navigation_shadow_color=2131624011;
    
        /**
         * design_error (2131624274) belongs to the second group, although it is declared among
         * design_ fields of the first group, whose values run from 2131624011 to 2131624019 around
         * it.
         */
        @ColorRes
        public static final int design_error=2131624274;
    
        @ColorRes
        public static final int design_fab_shadow_end_color=2131624012;
    
        @ColorRes
        public static final int design_fab_shadow_mid_color=2131624013;
    
        @ColorRes
        public static final int design_fab_shadow_start_color=2131624014;
    
        @ColorRes
        public static final int design_fab_stroke_end_inner_color=2131624015;
    
        @ColorRes
        public static final int design_fab_stroke_end_outer_color=2131624016;
    
        @ColorRes
        public static final int design_fab_stroke_top_inner_color=2131624017;
    
        @ColorRes
        public static final int design_fab_stroke_top_outer_color=2131624018;
    
        @ColorRes
        public static final int design_snackbar_background_color=2131624019;
    
        @ColorRes
        public static final int design_tint_password_toggle=2131624275;
    
        @ColorRes
        public static final int dim_foreground_disabled_material_dark=2131624020;
    
        @ColorRes
        public static final int dim_foreground_disabled_material_light=2131624021;
    
        @ColorRes
        public static final int dim_foreground_material_dark=2131624022;
    
        @ColorRes
        public static final int dim_foreground_material_light=2131624023;
    
        /**
         * divider (2131624024), divider_0 (2131624025) and divider_color (2131624026) follow the
         * prefix rule: the bare name first, then 0 before c.
         */
        @ColorRes
        public static final int divider=2131624024;
    
        @ColorRes
        public static final int divider_0=2131624025;
    
        @ColorRes
        public static final int divider_color=2131624026;
    
        /**
         * e4e4e4 is a legal Java identifier only because it starts with a letter. Its value
         * 2131624027 is the highest in the first color group.
         */
        @ColorRes
        public static final int e4e4e4=2131624027;
    
    }

    /**
     * Attribute identifiers. AttrRes is not among the imports, so each field spells out
     * android.support.annotation.AttrRes in full. An attribute identifier names an attribute, not
     * its value: code reads what a theme or XML tag sets for it through Theme.resolveAttribute or
     * a TypedArray from obtainStyledAttributes.
     */
    public static final class attr {
        /**
         * The item_ fields are not in value order. item_verticalSpacing is 2130772613,
         * item_verticalPadding 2130772615, item_topRightRadius 2130772623 and item_width
         * 2130772630, but they are declared by name as topRightRadius, verticalPadding,
         * verticalSpacing, width.
         */
        @android.support.annotation.AttrRes
        public static final int item_topRightRadius = 2130772623;
        @android.support.annotation.AttrRes
        public static final int item_verticalPadding = 2130772615;
        @android.support.annotation.AttrRes
        public static final int item_verticalSpacing = 2130772613;
        @android.support.annotation.AttrRes
        public static final int item_width = 2130772630;
        /**
         * items (2130771980) starts a run of 55 consecutive values, all declared in this class in
         * name order through ripple_color at 2130772034. The run covers the 34 layout_constraint
         * fields, the editor and goneMargin fields, and single layout_, lazy, mdtp_, on and
         * request names.
         */
        @android.support.annotation.AttrRes
        public static final int items = 2130771980;
        @android.support.annotation.AttrRes
        public static final int keylines = 2130772402;
        /**
         * layout is 2130772731 and layoutManager is 2130772700. The shorter name holds the larger
         * value, so these two are not part of one ordered run.
         */
        @android.support.annotation.AttrRes
        public static final int layout = 2130772731;
        @android.support.annotation.AttrRes
        public static final int layoutManager = 2130772700;
        @android.support.annotation.AttrRes
        public static final int layout_anchor = 2130772405;
        @android.support.annotation.AttrRes
        public static final int layout_anchorGravity = 2130772407;
        @android.support.annotation.AttrRes
        public static final int layout_behavior = 2130772404;
        @android.support.annotation.AttrRes
        public static final int layout_collapseMode = 2130772392;
        @android.support.annotation.AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130772393;
        /**
         * The 34 layout_constraint fields hold 2130771981 to 2130772014 in name order. For each
         * side the creator field comes just before its target fields, as with Bottom_creator at
         * 2130771983 and Bottom_toBottomOf at 2130771984.
         */
        @android.support.annotation.AttrRes
        public static final int layout_constraintBaseline_creator = 2130771981;
        @android.support.annotation.AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130771982;
        @android.support.annotation.AttrRes
        public static final int layout_constraintBottom_creator = 2130771983;
        @android.support.annotation.AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130771984;
        @android.support.annotation.AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130771985;
        @android.support.annotation.AttrRes
        public static final int layout_constraintDimensionRatio = 2130771986;
        @android.support.annotation.AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130771987;
        @android.support.annotation.AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130771988;
        @android.support.annotation.AttrRes
        public static final int layout_constraintGuide_begin = 2130771989;
        @android.support.annotation.AttrRes
        public static final int layout_constraintGuide_end = 2130771990;
        @android.support.annotation.AttrRes
        public static final int layout_constraintGuide_percent = 2130771991;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHeight_default = 2130771992;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHeight_max = 2130771993;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHeight_min = 2130771994;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHorizontal_bias = 2130771995;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130771996;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHorizontal_weight = 2130771997;
        @android.support.annotation.AttrRes
        public static final int layout_constraintLeft_creator = 2130771998;
        @android.support.annotation.AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130771999;
        @android.support.annotation.AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130772000;
        @android.support.annotation.AttrRes
        public static final int layout_constraintRight_creator = 2130772001;
        @android.support.annotation.AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130772002;
        @android.support.annotation.AttrRes
        public static final int layout_constraintRight_toRightOf = 2130772003;
        @android.support.annotation.AttrRes
        public static final int layout_constraintStart_toEndOf = 2130772004;
        @android.support.annotation.AttrRes
        public static final int layout_constraintStart_toStartOf = 2130772005;
        @android.support.annotation.AttrRes
        public static final int layout_constraintTop_creator = 2130772006;
        @android.support.annotation.AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130772007;
        @android.support.annotation.AttrRes
        public static final int layout_constraintTop_toTopOf = 2130772008;
        @android.support.annotation.AttrRes
        public static final int layout_constraintVertical_bias = 2130772009;
        @android.support.annotation.AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130772010;
        @android.support.annotation.AttrRes
        public static final int layout_constraintVertical_weight = 2130772011;
        @android.support.annotation.AttrRes
        public static final int layout_constraintWidth_default = 2130772012;
        @android.support.annotation.AttrRes
        public static final int layout_constraintWidth_max = 2130772013;
        @android.support.annotation.AttrRes
        public static final int layout_constraintWidth_min = 2130772014;
        @android.support.annotation.AttrRes
        public static final int layout_dodgeInsetEdges = 2130772409;
        /**
         * layout_editor_absoluteX (2130772015) and layout_editor_absoluteY (2130772016) continue
         * directly after layout_constraintWidth_min (2130772014). The six layout_goneMargin fields
         * follow at 2130772017 to 2130772022.
         */
        @android.support.annotation.AttrRes
        public static final int layout_editor_absoluteX = 2130772015;
        @android.support.annotation.AttrRes
        public static final int layout_editor_absoluteY = 2130772016;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginBottom = 2130772017;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginEnd = 2130772018;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginLeft = 2130772019;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginRight = 2130772020;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginStart = 2130772021;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginTop = 2130772022;
        /**
         * The percent family runs from 2130772667 to 2130772685 in an order that is not
         * alphabetical. layout_widthPercent is 2130772667, layout_heightPercent 2130772668 and
         * layout_marginPercent 2130772669. The margin sides left, top, right and bottom follow at
         * 2130772670 to 2130772673.
         */
        @android.support.annotation.AttrRes
        public static final int layout_heightPercent = 2130772668;
        @android.support.annotation.AttrRes
        public static final int layout_insetEdge = 2130772408;
        @android.support.annotation.AttrRes
        public static final int layout_keyline = 2130772406;
        @android.support.annotation.AttrRes
        public static final int layout_marginBottomPercent = 2130772673;
        @android.support.annotation.AttrRes
        public static final int layout_marginEndPercent = 2130772675;
        @android.support.annotation.AttrRes
        public static final int layout_marginLeftPercent = 2130772670;
        @android.support.annotation.AttrRes
        public static final int layout_marginPercent = 2130772669;
        @android.support.annotation.AttrRes
        public static final int layout_marginRightPercent = 2130772672;
        @android.support.annotation.AttrRes
        public static final int layout_marginStartPercent = 2130772674;
        @android.support.annotation.AttrRes
        public static final int layout_marginTopPercent = 2130772671;
        /**
         * layout_maxWidthPercent (2130772677) and layout_maxHeightPercent (2130772678) follow
         * layout_textSizePercent (2130772676). layout_minWidthPercent (2130772679) and
         * layout_minHeightPercent (2130772680) come next, width before height each time.
         */
        @android.support.annotation.AttrRes
        public static final int layout_maxHeightPercent = 2130772678;
        @android.support.annotation.AttrRes
        public static final int layout_maxWidthPercent = 2130772677;
        @android.support.annotation.AttrRes
        public static final int layout_minHeightPercent = 2130772680;
        @android.support.annotation.AttrRes
        public static final int layout_minWidthPercent = 2130772679;
        @android.support.annotation.AttrRes
        public static final int layout_optimizationLevel = 2130772023;
        /**
         * The padding percent fields use a different side order from the margins. After
         * layout_paddingPercent at 2130772681 come top 2130772682, bottom 2130772683, left
         * 2130772684 and right 2130772685, where the margins go left, top, right, bottom.
         */
        @android.support.annotation.AttrRes
        public static final int layout_paddingBottomPercent = 2130772683;
        @android.support.annotation.AttrRes
        public static final int layout_paddingLeftPercent = 2130772684;
        @android.support.annotation.AttrRes
        public static final int layout_paddingPercent = 2130772681;
        @android.support.annotation.AttrRes
        public static final int layout_paddingRightPercent = 2130772685;
        @android.support.annotation.AttrRes
        public static final int layout_paddingTopPercent = 2130772682;
        /**
         * layout_scrollFlags and layout_scrollInterpolator take 2130772131 and 2130772132, outside
         * the run of layout_ names that starts at items.
         */
        @android.support.annotation.AttrRes
        public static final int layout_scrollFlags = 2130772131;
        @android.support.annotation.AttrRes
        public static final int layout_scrollInterpolator = 2130772132;
        /**
         * layout_srlBackgroundColor (2130772793) and layout_srlSpinnerStyle (2130772024) share a
         * prefix yet lie 769 apart. Only the second belongs to the run starting at items.
         */
        @android.support.annotation.AttrRes
        public static final int layout_srlBackgroundColor = 2130772793;
        @android.support.annotation.AttrRes
        public static final int layout_srlSpinnerStyle = 2130772024;
        @android.support.annotation.AttrRes
        public static final int layout_textSizePercent = 2130772676;
        @android.support.annotation.AttrRes
        public static final int layout_widthPercent = 2130772667;
        @android.support.annotation.AttrRes
        public static final int lazyFormItemVM = 2130772025;
        @android.support.annotation.AttrRes
        public static final int lazyPhotos = 2130772548;
        @android.support.annotation.AttrRes
        public static final int leftDownView = 2130772662;
        /**
         * The five corner fields take 2130772414 to 2130772418 in the order pic_radius,
         * left_top_radius, right_top_radius, right_bottom_radius, left_bottom_radius. That differs
         * from the name order used for declaration.
         */
        @android.support.annotation.AttrRes
        public static final int left_bottom_radius = 2130772418;
        @android.support.annotation.AttrRes
        public static final int left_top_radius = 2130772415;
        /**
         * The lineMenu fields hold 2130772549 to 2130772556 in the order Title, Icon, ShowArrow,
         * EndTxt, EndTxtHint, EndTxtColor, Type, AvatarUrl. lineMenuAvatarUrl is therefore
         * declared first but has the highest value.
         */
        @android.support.annotation.AttrRes
        public static final int lineMenuAvatarUrl = 2130772556;
        @android.support.annotation.AttrRes
        public static final int lineMenuEndTxt = 2130772552;
        @android.support.annotation.AttrRes
        public static final int lineMenuEndTxtColor = 2130772554;
        @android.support.annotation.AttrRes
        public static final int lineMenuEndTxtHint = 2130772553;
        @android.support.annotation.AttrRes
        public static final int lineMenuIcon = 2130772550;
        @android.support.annotation.AttrRes
        public static final int lineMenuShowArrow = 2130772551;
        @android.support.annotation.AttrRes
        public static final int lineMenuTitle = 2130772549;
        @android.support.annotation.AttrRes
        public static final int lineMenuType = 2130772555;
        @android.support.annotation.AttrRes
        public static final int listChoiceBackgroundIndicator = 2130772228;
        @android.support.annotation.AttrRes
        public static final int listDividerAlertDialog = 2130772190;
        /**
         * listLayout (2130772118), multiChoiceItemLayout (2130772119) and listItemLayout
         * (2130772121) are close in value but declared apart, each under its own name.
         */
        @android.support.annotation.AttrRes
        public static final int listItemLayout = 2130772121;
        @android.support.annotation.AttrRes
        public static final int listLayout = 2130772118;
        @android.support.annotation.AttrRes
        public static final int listMenuViewStyle = 2130772260;
        @android.support.annotation.AttrRes
        public static final int listPopupWindowStyle = 2130772221;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeight = 2130772215;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightLarge = 2130772217;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightSmall = 2130772216;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingLeft = 2130772218;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingRight = 2130772219;
        @android.support.annotation.AttrRes
        public static final int logo = 2130772090;
        @android.support.annotation.AttrRes
        public static final int logoDescription = 2130772894;
        /**
         * The lottie_ fields occupy 2130772569 to 2130772580, beginning with lottie_fileName and
         * lottie_rawRes and ending with lottie_scale. lottie_autoPlay, declared first, is third at
         * 2130772571.
         */
        @android.support.annotation.AttrRes
        public static final int lottie_autoPlay = 2130772571;
        @android.support.annotation.AttrRes
        public static final int lottie_cacheStrategy = 2130772578;
        @android.support.annotation.AttrRes
        public static final int lottie_colorFilter = 2130772579;
        @android.support.annotation.AttrRes
        public static final int lottie_enableMergePathsForKitKatAndAbove = 2130772577;
        @android.support.annotation.AttrRes
        public static final int lottie_fileName = 2130772569;
        @android.support.annotation.AttrRes
        public static final int lottie_imageAssetsFolder = 2130772575;
        @android.support.annotation.AttrRes
        public static final int lottie_loop = 2130772572;
        @android.support.annotation.AttrRes
        public static final int lottie_progress = 2130772576;
        @android.support.annotation.AttrRes
        public static final int lottie_rawRes = 2130772570;
        @android.support.annotation.AttrRes
        public static final int lottie_repeatCount = 2130772574;
        @android.support.annotation.AttrRes
        public static final int lottie_repeatMode = 2130772573;
        @android.support.annotation.AttrRes
        public static final int lottie_scale = 2130772580;
        @android.support.annotation.AttrRes
        public static final int lunar_text_size = 2130772319;
        /**
         * marqueeAnimDuration (2130772581) falls between lottie_scale (2130772580) and
         * mrb_progressTint (2130772582), and menuData (2130772591) follows the mrb_ block.
         * Adjacent values do not imply related names.
         */
        @android.support.annotation.AttrRes
        public static final int marqueeAnimDuration = 2130772581;
        /**
         * The matProg_ fields run from 2130772688 to 2130772697, starting with
         * matProg_progressIndeterminate and ending with matProg_linearProgress. Their declared
         * order instead starts with matProg_barColor at 2130772689.
         */
        @android.support.annotation.AttrRes
        public static final int matProg_barColor = 2130772689;
        @android.support.annotation.AttrRes
        public static final int matProg_barSpinCycleTime = 2130772693;
        @android.support.annotation.AttrRes
        public static final int matProg_barWidth = 2130772696;
        @android.support.annotation.AttrRes
        public static final int matProg_circleRadius = 2130772694;
        @android.support.annotation.AttrRes
        public static final int matProg_fillRadius = 2130772695;
        @android.support.annotation.AttrRes
        public static final int matProg_linearProgress = 2130772697;
        @android.support.annotation.AttrRes
        public static final int matProg_progressIndeterminate = 2130772688;
        @android.support.annotation.AttrRes
        public static final int matProg_rimColor = 2130772690;
        @android.support.annotation.AttrRes
        public static final int matProg_rimWidth = 2130772691;
        @android.support.annotation.AttrRes
        public static final int matProg_spinSpeed = 2130772692;
        @android.support.annotation.AttrRes
        public static final int maxActionInlineWidth = 2130772810;
        @android.support.annotation.AttrRes
        public static final int maxButtonHeight = 2130772888;
        @android.support.annotation.AttrRes
        public static final int maxCollapsedLines = 2130772450;
        @android.support.annotation.AttrRes
        public static final int maxSize = 2130772656;
        /**
         * max_multi_select_size (2130772359) is followed by min_select_range (2130772360) and
         * max_select_range (2130772361). select_mode, declared last in this class, sits just below
         * at 2130772358.
         */
        @android.support.annotation.AttrRes
        public static final int max_multi_select_size = 2130772359;
        @android.support.annotation.AttrRes
        public static final int max_select = 2130772840;
        @android.support.annotation.AttrRes
        public static final int max_select_range = 2130772361;
        /**
         * The year bounds come in min, max pairs, each max one above its min. min_year is
         * 2130772347 and max_year 2130772348, min_year_month 2130772349 and max_year_month
         * 2130772350, min_year_day 2130772351 and max_year_day 2130772352.
         */
        @android.support.annotation.AttrRes
        public static final int max_year = 2130772348;
        @android.support.annotation.AttrRes
        public static final int max_year_day = 2130772352;
        @android.support.annotation.AttrRes
        public static final int max_year_month = 2130772350;
        /**
         * mdtp_theme_dark (2130772026) shares the mdtp_ prefix with many dimension fields but
         * lives in R2.attr. The same prefix in two nested classes names resources of different
         * kinds.
         */
        @android.support.annotation.AttrRes
        public static final int mdtp_theme_dark = 2130772026;
        @android.support.annotation.AttrRes
        public static final int measureWithLargestChild = 2130772557;
        @android.support.annotation.AttrRes
        public static final int menu = 2130772638;
        @android.support.annotation.AttrRes
        public static final int menuData = 2130772591;
        @android.support.annotation.AttrRes
        public static final int minTextSize = 2130772265;
        @android.support.annotation.AttrRes
        public static final int min_select_range = 2130772360;
        @android.support.annotation.AttrRes
        public static final int min_year = 2130772347;
        @android.support.annotation.AttrRes
        public static final int min_year_day = 2130772351;
        @android.support.annotation.AttrRes
        public static final int min_year_month = 2130772349;
        /**
         * month_view (2130772312) and month_view_scrollable (2130772353) are 41 apart, with
         * month_view_show_mode at 2130772356.
         */
        @android.support.annotation.AttrRes
        public static final int month_view = 2130772312;
        @android.support.annotation.AttrRes
        public static final int month_view_scrollable = 2130772353;
        @android.support.annotation.AttrRes
        public static final int month_view_show_mode = 2130772356;
        /**
         * In the mrb_ block each tint mode field is its tint field plus one. mrb_progressTint is
         * 2130772582 with its mode at 2130772583, secondary 2130772584 and 2130772585, background
         * 2130772586 and 2130772587, and indeterminate 2130772588 and 2130772589.
         * mrb_fillBackgroundStars ends the block at 2130772590.
         */
        @android.support.annotation.AttrRes
        public static final int mrb_fillBackgroundStars = 2130772590;
        @android.support.annotation.AttrRes
        public static final int mrb_indeterminateTint = 2130772588;
        @android.support.annotation.AttrRes
        public static final int mrb_indeterminateTintMode = 2130772589;
        @android.support.annotation.AttrRes
        public static final int mrb_progressBackgroundTint = 2130772586;
        @android.support.annotation.AttrRes
        public static final int mrb_progressBackgroundTintMode = 2130772587;
        @android.support.annotation.AttrRes
        public static final int mrb_progressTint = 2130772582;
        @android.support.annotation.AttrRes
        public static final int mrb_progressTintMode = 2130772583;
        @android.support.annotation.AttrRes
        public static final int mrb_secondaryProgressTint = 2130772584;
        @android.support.annotation.AttrRes
        public static final int mrb_secondaryProgressTintMode = 2130772585;
        @android.support.annotation.AttrRes
        public static final int multiChoiceItemLayout = 2130772119;
        @android.support.annotation.AttrRes
        public static final int multiLineChooseLayout_itemClick = 2130772637;
        /**
         * multiSel, multiSelType, multiSelCommand and multiSelLoader take 2130772865 to
         * 2130772868. The searchSel fields repeat that order four higher: 2130772865 + 4 =
         * 2130772869 for searchSel, through searchSelLoader at 2130772872.
         */
        @android.support.annotation.AttrRes
        public static final int multiSel = 2130772865;
        @android.support.annotation.AttrRes
        public static final int multiSelCommand = 2130772867;
        @android.support.annotation.AttrRes
        public static final int multiSelLoader = 2130772868;
        @android.support.annotation.AttrRes
        public static final int multiSelType = 2130772866;
        /**
         * The mv_ fields take 2130772604 to 2130772609 in the order backgroundColor, cornerRadius,
         * strokeWidth, strokeColor, isRadiusHalfHeight, isWidthHeightEqual. strokeWidth is one
         * below strokeColor although declared after it.
         */
        @android.support.annotation.AttrRes
        public static final int mv_backgroundColor = 2130772604;
        @android.support.annotation.AttrRes
        public static final int mv_cornerRadius = 2130772605;
        @android.support.annotation.AttrRes
        public static final int mv_isRadiusHalfHeight = 2130772608;
        @android.support.annotation.AttrRes
        public static final int mv_isWidthHeightEqual = 2130772609;
        @android.support.annotation.AttrRes
        public static final int mv_strokeColor = 2130772607;
        @android.support.annotation.AttrRes
        public static final int mv_strokeWidth = 2130772606;
        /**
         * navigationIcon (2130772892), navigationContentDescription (2130772893) and
         * logoDescription (2130772894) are adjacent. logo itself is 2130772090 and navigationMode
         * 2130772084, far below.
         */
        @android.support.annotation.AttrRes
        public static final int navigationContentDescription = 2130772893;
        @android.support.annotation.AttrRes
        public static final int navigationIcon = 2130772892;
        @android.support.annotation.AttrRes
        public static final int navigationMode = 2130772084;
        @android.support.annotation.AttrRes
        public static final int numericModifiers = 2130772593;
        @android.support.annotation.AttrRes
        public static final int offsetY = 2130772716;
        /**
         * Six on-prefixed fields, from onCheckChanged (2130772027) to onTouchCommand (2130772032),
         * belong to the run that begins at items. The other on fields, such as onLoadMoreCommand
         * (2130772116) and onRefreshCommand (2130772811), are spread widely.
         */
        @android.support.annotation.AttrRes
        public static final int onCheckChanged = 2130772027;
        @android.support.annotation.AttrRes
        public static final int onFailureCommand = 2130772534;
        @android.support.annotation.AttrRes
        public static final int onFocusChangeCommand = 2130772028;
        @android.support.annotation.AttrRes
        public static final int onItemClickCommand = 2130772568;
        @android.support.annotation.AttrRes
        public static final int onListItemClickedWithView = 2130772029;
        @android.support.annotation.AttrRes
        public static final int onLoadMoreCommand = 2130772116;
        /**
         * searchItems (2130772664), onPSearch (2130772665) and onPSearchReset (2130772666) are
         * adjacent values, with leftDownView (2130772662) and rightUpView (2130772663) just below.
         * The five are declared in different parts of the class.
         */
        @android.support.annotation.AttrRes
        public static final int onPSearch = 2130772665;
        @android.support.annotation.AttrRes
        public static final int onPSearchReset = 2130772666;
        /**
         * These are declared in name order as ScrollStateChanged, Scrolled, Selected because
         * uppercase S sorts below lowercase e. Their values go Scrolled 2130772920, Selected
         * 2130772921, ScrollStateChanged 2130772922, and pageTitles sits just below at 2130772919.
         */
        @android.support.annotation.AttrRes
        public static final int onPageScrollStateChangedCommand = 2130772922;
        @android.support.annotation.AttrRes
        public static final int onPageScrolledCommand = 2130772920;
        @android.support.annotation.AttrRes
        public static final int onPageSelectedCommand = 2130772921;
        @android.support.annotation.AttrRes
        public static final int onRefreshCommand = 2130772811;
        @android.support.annotation.AttrRes
        public static final int onScrollChangeCommand = 2130772030;
        @android.support.annotation.AttrRes
        public static final int onScrollStateChangedCommand = 2130772031;
        /**
         * onSelChange, onSelChangeIndex and onSelChangePm take 2130772633 to 2130772635.
         * multiLineChooseLayout_itemClick is 2130772637 and menu 2130772638.
         */
        @android.support.annotation.AttrRes
        public static final int onSelChange = 2130772633;
        @android.support.annotation.AttrRes
        public static final int onSelChangeIndex = 2130772634;
        @android.support.annotation.AttrRes
        public static final int onSelChangePm = 2130772635;
        /**
         * onSuccessCommand (2130772533) is one below onFailureCommand (2130772534), the reverse of
         * their name order.
         */
        @android.support.annotation.AttrRes
        public static final int onSuccessCommand = 2130772533;
        @android.support.annotation.AttrRes
        public static final int onTextChangedCommand = 2130772859;
        @android.support.annotation.AttrRes
        public static final int onTouchCommand = 2130772032;
        @android.support.annotation.AttrRes
        public static final int optional = 2130772649;
        @android.support.annotation.AttrRes
        public static final int other_month_lunar_text_color = 2130772333;
        @android.support.annotation.AttrRes
        public static final int other_month_text_color = 2130772331;
        @android.support.annotation.AttrRes
        public static final int overlapAnchor = 2130772686;
        @android.support.annotation.AttrRes
        public static final int overlayImage = 2130772518;
        @android.support.annotation.AttrRes
        public static final int paddingBottomNoButtons = 2130772698;
        /**
         * R2.attr.paddingEnd and R2.attr.paddingStart are separate constants from the platform's
         * android.R.attr.paddingEnd and paddingStart. A lookup keyed by one does not find values
         * stored under the other. Here paddingStart is 2130772913 and paddingEnd 2130772914.
         */
        @android.support.annotation.AttrRes
        public static final int paddingEnd = 2130772914;
        @android.support.annotation.AttrRes
        public static final int paddingStart = 2130772913;
        @android.support.annotation.AttrRes
        public static final int paddingTopNoTitle = 2130772699;
        @android.support.annotation.AttrRes
        public static final int pageTitles = 2130772919;
        @android.support.annotation.AttrRes
        public static final int page_left_margin = 2130772285;
        @android.support.annotation.AttrRes
        public static final int page_right_margin = 2130772286;
        @android.support.annotation.AttrRes
        public static final int panelBackground = 2130772225;
        @android.support.annotation.AttrRes
        public static final int panelMenuListTheme = 2130772227;
        @android.support.annotation.AttrRes
        public static final int panelMenuListWidth = 2130772226;
        /**
         * The passwordToggle fields take 2130772853 to 2130772857 in the order Enabled, Drawable,
         * ContentDescription, Tint, TintMode.
         */
        @android.support.annotation.AttrRes
        public static final int passwordToggleContentDescription = 2130772855;
        @android.support.annotation.AttrRes
        public static final int passwordToggleDrawable = 2130772854;
        @android.support.annotation.AttrRes
        public static final int passwordToggleEnabled = 2130772853;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTint = 2130772856;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTintMode = 2130772857;
        @android.support.annotation.AttrRes
        public static final int patterntype = 2130772374;
        @android.support.annotation.AttrRes
        public static final int pic_radius = 2130772414;
        @android.support.annotation.AttrRes
        public static final int pickerMode = 2130772547;
        @android.support.annotation.AttrRes
        public static final int pinColor = 2130772876;
        /**
         * pivotX and pivotY are 2130772712 and 2130772713, followed by roundColor at 2130772714,
         * radius at 2130772715 and offsetY at 2130772716. rollType sits just before at 2130772709.
         */
        @android.support.annotation.AttrRes
        public static final int pivotX = 2130772712;
        @android.support.annotation.AttrRes
        public static final int pivotY = 2130772713;
        /**
         * Java names are case-sensitive, so placeHolder (2130772539), placeHolderRes (2130772541),
         * placeholderImage (2130772507) and placeholderImageRes (2130772532) are four separate
         * fields. The capital H also sorts the first two ahead of the lowercase placeholder names.
         */
        @android.support.annotation.AttrRes
        public static final int placeHolder = 2130772539;
        @android.support.annotation.AttrRes
        public static final int placeHolderRes = 2130772541;
        @android.support.annotation.AttrRes
        public static final int placeholderImage = 2130772507;
        @android.support.annotation.AttrRes
        public static final int placeholderImageRes = 2130772532;
        @android.support.annotation.AttrRes
        public static final int placeholderImageScaleType = 2130772508;
        @android.support.annotation.AttrRes
        public static final int popupMenuStyle = 2130772206;
        @android.support.annotation.AttrRes
        public static final int popupTheme = 2130772109;
        @android.support.annotation.AttrRes
        public static final int popupWindowStyle = 2130772207;
        @android.support.annotation.AttrRes
        public static final int precision = 2130772266;
        @android.support.annotation.AttrRes
        public static final int preserveIconSpacing = 2130772602;
        @android.support.annotation.AttrRes
        public static final int pressedStateOverlayImage = 2130772519;
        @android.support.annotation.AttrRes
        public static final int pressedTranslationZ = 2130772458;
        /**
         * The progressBarImage fields, 2130772513 to 2130772515, sit in a block with
         * placeholderImage (2130772507), retryImage (2130772509), overlayImage (2130772518) and
         * the round fields from 2130772520. progressBarStyle (2130772097) and progressBarPadding
         * (2130772099) lie far below.
         */
        @android.support.annotation.AttrRes
        public static final int progressBarAutoRotateInterval = 2130772515;
        @android.support.annotation.AttrRes
        public static final int progressBarImage = 2130772513;
        @android.support.annotation.AttrRes
        public static final int progressBarImageScaleType = 2130772514;
        @android.support.annotation.AttrRes
        public static final int progressBarPadding = 2130772099;
        @android.support.annotation.AttrRes
        public static final int progressBarStyle = 2130772097;
        @android.support.annotation.AttrRes
        public static final int queryBackground = 2130772742;
        @android.support.annotation.AttrRes
        public static final int queryHint = 2130772733;
        @android.support.annotation.AttrRes
        public static final int radioButtonStyle = 2130772253;
        @android.support.annotation.AttrRes
        public static final int radius = 2130772715;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyle = 2130772254;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleIndicator = 2130772255;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleSmall = 2130772256;
        @android.support.annotation.AttrRes
        public static final int ratingNum = 2130772136;
        @android.support.annotation.AttrRes
        public static final int render = 2130772923;
        @android.support.annotation.AttrRes
        public static final int requestFocus = 2130772033;
        /**
         * request_width (2130772530) is one below request_height (2130772531), and
         * placeholderImageRes follows at 2130772532.
         */
        @android.support.annotation.AttrRes
        public static final int request_height = 2130772531;
        @android.support.annotation.AttrRes
        public static final int request_width = 2130772530;
        @android.support.annotation.AttrRes
        public static final int retryImage = 2130772509;
        @android.support.annotation.AttrRes
        public static final int retryImageScaleType = 2130772510;
        /**
         * reverseLayout (2130772702) is two above layoutManager (2130772700).
         */
        @android.support.annotation.AttrRes
        public static final int reverseLayout = 2130772702;
        @android.support.annotation.AttrRes
        public static final int rightUpView = 2130772663;
        @android.support.annotation.AttrRes
        public static final int right_bottom_radius = 2130772417;
        @android.support.annotation.AttrRes
        public static final int right_top_radius = 2130772416;
        /**
         * rippleColor (2130772455) and ripple_color (2130772034) are different fields 421 apart.
         * Picking one for the other compiles and reads a different attribute.
         */
        @android.support.annotation.AttrRes
        public static final int rippleColor = 2130772455;
        @android.support.annotation.AttrRes
        public static final int ripple_color = 2130772034;
        /**
         * The riv_ fields run from 2130772717 to 2130772728. They open with riv_corner_radius and
         * its four corners in the order top left, top right, bottom left, bottom right. Border
         * width comes before border color, then the mutate, oval and tile mode fields.
         */
        @android.support.annotation.AttrRes
        public static final int riv_border_color = 2130772723;
        @android.support.annotation.AttrRes
        public static final int riv_border_width = 2130772722;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius = 2130772717;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_bottom_left = 2130772720;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_bottom_right = 2130772721;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_top_left = 2130772718;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_top_right = 2130772719;
        @android.support.annotation.AttrRes
        public static final int riv_mutate_background = 2130772724;
        @android.support.annotation.AttrRes
        public static final int riv_oval = 2130772725;
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode = 2130772726;
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode_x = 2130772727;
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode_y = 2130772728;
        @android.support.annotation.AttrRes
        public static final int rollType = 2130772709;
        /**
         * The round fields take 2130772520 to 2130772529 in the order roundAsCircle,
         * roundedCornerRadius, roundTopLeft, roundTopRight. Then roundBottomRight (2130772524)
         * comes before roundBottomLeft (2130772525), followed by roundWithOverlayColor and the
         * three roundingBorder fields.
         */
        @android.support.annotation.AttrRes
        public static final int roundAsCircle = 2130772520;
        @android.support.annotation.AttrRes
        public static final int roundBottomLeft = 2130772525;
        @android.support.annotation.AttrRes
        public static final int roundBottomRight = 2130772524;
        @android.support.annotation.AttrRes
        public static final int roundColor = 2130772714;
        @android.support.annotation.AttrRes
        public static final int roundTopLeft = 2130772522;
        @android.support.annotation.AttrRes
        public static final int roundTopRight = 2130772523;
        @android.support.annotation.AttrRes
        public static final int roundWithOverlayColor = 2130772526;
        @android.support.annotation.AttrRes
        public static final int roundedCornerRadius = 2130772521;
        @android.support.annotation.AttrRes
        public static final int roundingBorderColor = 2130772528;
        @android.support.annotation.AttrRes
        public static final int roundingBorderPadding = 2130772529;
        @android.support.annotation.AttrRes
        public static final int roundingBorderWidth = 2130772527;
        /**
         * scheme_text (2130772317), scheme_text_color (2130772321), scheme_month_text_color
         * (2130772322), scheme_lunar_text_color (2130772323) and scheme_theme_color (2130772324)
         * do not form one block. lunar_text_size holds 2130772319 between them.
         */
        @android.support.annotation.AttrRes
        public static final int scheme_lunar_text_color = 2130772323;
        @android.support.annotation.AttrRes
        public static final int scheme_month_text_color = 2130772322;
        @android.support.annotation.AttrRes
        public static final int scheme_text = 2130772317;
        @android.support.annotation.AttrRes
        public static final int scheme_text_color = 2130772321;
        @android.support.annotation.AttrRes
        public static final int scheme_theme_color = 2130772324;
        @android.support.annotation.AttrRes
        public static final int scrimAnimationDuration = 2130772388;
        @android.support.annotation.AttrRes
        public static final int scrimVisibleHeightTrigger = 2130772387;
        @android.support.annotation.AttrRes
        public static final int scroll_time = 2130772271;
        /**
         * searchIcon (2130772737) is one below searchHintIcon (2130772738). queryHint (2130772733)
         * and queryBackground (2130772742) fall in the surrounding range.
         */
        @android.support.annotation.AttrRes
        public static final int searchHintIcon = 2130772738;
        @android.support.annotation.AttrRes
        public static final int searchIcon = 2130772737;
        @android.support.annotation.AttrRes
        public static final int searchItems = 2130772664;
        @android.support.annotation.AttrRes
        public static final int searchSel = 2130772869;
        @android.support.annotation.AttrRes
        public static final int searchSelCommand = 2130772871;
        @android.support.annotation.AttrRes
        public static final int searchSelLoader = 2130772872;
        @android.support.annotation.AttrRes
        public static final int searchSelType = 2130772870;
        @android.support.annotation.AttrRes
        public static final int searchViewStyle = 2130772214;
        @android.support.annotation.AttrRes
        public static final int seekBarStyle = 2130772257;
        /**
         * select_mode, the last field declared, has 2130772358, between month_view_show_mode
         * (2130772356) and max_multi_select_size (2130772359).
         */
        @android.support.annotation.AttrRes
        public static final int select_mode = 2130772358;
    }
}
