package com.welretro.aatc;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Every field here is a compile-time constant, so it can appear where Java demands one, such as
 * annotation elements and switch case labels. Such constants are also inlined into each class that
 * reads them, so a changed number takes effect there only after that class is recompiled. Each
 * value is an Android resource id in the usual 0xPPTTEEEE layout: package byte, type byte, then a
 * 16-bit entry index.
 */
public final class R2 {

    /**
     * Dimension ids: all of them share the prefix 0x7F0A, so only the low 16 bits tell them apart.
     * Within a run, ids rise one by one in the sort order of the names, so the next id is always
     * the previous one plus one.
     */
    public static final class dimen {
        
        /**
         * 2131362830 is 0x7F0A040E, which is package 0x7F, type 0x0A and entry 0x040E (1038). This
         * entry directly follows px998dp at 2131362829 (entry 1037), so the two blocks in this
         * class form one unbroken range.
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
        
        @DimenRes
        public static final int width_450dp=2131362912;
        
        @DimenRes
        public static final int width_50dp=2131362913;
        
        @DimenRes
        public static final int width_60dp=2131362914;
        
        @DimenRes
        public static final int width_80dp=2131362915;
        
        @DimenRes
        public static final int width_90dp=2131362916;
    
        /**
         * This block is declared after the width_ entries but holds lower numbers. 2131362707 is
         * 0x7F0A0393 (entry 915), which is 123 below search_bar_filter_section_marin_left.
         * Declaration order in the file therefore says nothing about id order.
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
         * px80dp comes after px808dp because the ids follow plain character order, not numeric
         * order: in the fifth character, '8' (0x38) sorts before 'd' (0x64).
         */
        @DimenRes
        public static final int px80dp=2131362713;

        /**
         * This entry is one above px80dp because "dp" sorts before "sp" in the same character
         * order.
         */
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
         * px8dp and px8sp sit between px898dp and px900dp for the same reason: the ids follow
         * string order, so "px8d" lands after "px89" and before "px9".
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
         * 2131362829 ends the px block and is exactly one below the first id of the block declared
         * at the top, so the 123 entries from 2131362707 to 2131362829 leave no gap.
         */
        @DimenRes
        public static final int px998dp=2131362829;
    
    }
    /**
     * Color ids: all of them share the prefix 0x7F0E. The lowest one here, 2131623936, is
     * 0x7F0E0000 (entry 0). The numbers form two separate runs, and the order of the declarations
     * does not follow either of them.
     */
    public static final class color {

        /**
         * Declared first but not lowest: 2131623939 is entry 3. Entries 0 and 1 are
         * __picker_common_primary and crop__selector_pressed further down.
         */
        @ColorRes
        public static final int GoldEnrod=2131623939;
    
        @ColorRes
        public static final int __picker_black_40=2131623940;
    
        /**
         * 2131623936 is entry 0 of the color type, the smallest color id in this class.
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
    
        @ColorRes
        public static final int __picker_text_120=2131623945;
    
        @ColorRes
        public static final int __picker_text_40=2131623946;
    
        @ColorRes
        public static final int __picker_text_80=2131623947;
    
        /**
         * This starts the second run: 2131624254 is 0x7F0E013E (entry 318). It holds the abc_
         * entries with ids from 2131624254 to 2131624273 and then design_error and
         * design_tint_password_toggle. Entries of the first run, such as
         * abc_input_method_navigation_guard at 2131623948, are interleaved with them by name in
         * the file even though their numbers are far lower.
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
    
        /**
         * This is a first-run id (entry 12) although it is declared among second-run abc_ entries,
         * so neighbouring declarations can differ by several hundred.
         */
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
    
        @ColorRes
        public static final int colorAccent=2131623994;
    
        @ColorRes
        public static final int colorAccent_gray=2131623995;
    
        @ColorRes
        public static final int colorBase=2131623996;
    
        @ColorRes
        public static final int colorInvert=2131623997;
    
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
    
        @ColorRes
        public static final int crop__button_bar=2131624006;
    
        @ColorRes
        public static final int crop__button_text=2131624007;
    
        @ColorRes
        public static final int crop__selector_focused=2131624008;
    
        /**
         * 2131623937 is entry 1 and is out of step with its neighbours, which sit around entry 70.
         * Within a run, the ids do not follow name order across the whole type.
         */
        @ColorRes
        public static final int crop__selector_pressed=2131623937;
    
        @ColorRes
        public static final int custnamecolor=2131624009;
    
        @ColorRes
        public static final int dark_gray=2131624010;
    
        @ColorRes
        public static final int design_bottom_navigation_shadow_color=2131624011;
    
        /**
         * 2131624274 continues the second run directly after abc_tint_switch_track at 2131624273,
         * while the design_fab_ entries around it belong to the first run.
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
    
        /**
         * 2131624275 is entry 319, the highest color id in this class, one above design_error.
         */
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
    
        @ColorRes
        public static final int divider=2131624024;
    
        @ColorRes
        public static final int divider_0=2131624025;
    
        @ColorRes
        public static final int divider_color=2131624026;
    
        /**
         * 2131624027 is entry 91, one above divider_color, so the first run is still consecutive
         * at this point.
         */
        @ColorRes
        public static final int e4e4e4=2131624027;
    
    }
}
