package com.welretro.aatc;

import android.support.annotation.DimenRes;

/**
 * Every field in this class is a compile-time constant, so javac copies its value into each class
 * that reads it. A changed value takes effect in a caller only after that caller is recompiled.
 * Because the fields are constant expressions, they can be used as annotation arguments and as
 * switch case labels, which a non-final field could not.
 */
public final class R2 {

    public static final class dimen {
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
        @DimenRes
        public static final int mdtp_date_picker_component_width = 2131361800;
        @DimenRes
        public static final int mdtp_date_picker_header_height = 2131361801;
        /**
         * By name this field sorts between its two neighbours, but its id, 2131361841, belongs to
         * another run. The runs around it, such as 2131361800 to 2131361808, are ordered by name
         * only within themselves, never across the whole class.
         */
        @DimenRes
        public static final int mdtp_date_picker_header_text_size = 2131361841;
        @DimenRes
        public static final int mdtp_date_picker_header_width = 2131361802;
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
         * This id, 2131362086, belongs to the same gapless run as the notification fields declared
         * further down (2131362080 to 2131362090). It is declared apart from them, so a field's
         * position in this file says nothing about its id.
         */
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131362086;
        @DimenRes
        public static final int notification_top_pad = 2131362089;
        /**
         * From here the px fields take consecutive ids upward from 2131362099. They are ordered by
         * name as plain strings, not by the digits in the name. For example, px1008dp is
         * 2131362104, then px100dp is 2131362105 and px100sp is 2131362106.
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
        /**
         * String order puts this field after px1008dp and before px1010dp. Code that walks ids by
         * adding one therefore does not step through the names in numeric order.
         */
        @DimenRes
        public static final int px100dp = 2131362105;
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
        /**
         * The names jump from px1030dp to px1042dp while the ids go up by exactly one. No id here
         * can be computed from a name or from another id by an offset, so refer to each field by
         * its own name.
         */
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
        @DimenRes
        public static final int px216dp = 2131362344;
        /**
         * These mdtp ids, 2131361842 to 2131361856, are far below the px run declared just above
         * them. They continue the run that includes mdtp_day_number_select_circle_radius and
         * mdtp_extra_time_label_margin (2131361844).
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
        @DimenRes
        public static final int mdtp_year_label_text_size = 2131361856;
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
        @DimenRes
        public static final int progress_circle_radius = 2131362098;
        /**
         * The id 2131361862 follows notification_media_narrow_margin (2131361861) by one, even
         * though the two are declared far apart.
         */
        @DimenRes
        public static final int mdtp_selected_date_height = 2131361862;
        @DimenRes
        public static final int notification_action_icon_size = 2131362080;
        @DimenRes
        public static final int notification_action_text_size = 2131362081;
        @DimenRes
        public static final int one_and_a_half_grid_unit = 2131362091;
        @DimenRes
        public static final int pin_margin = 2131362097;
        /**
         * These mdtp ids, 2131362073 to 2131362079, come right after
         * mdtp_datepicker_year_selection_text_size (2131362072). That places them between the
         * margin fields and notification_action_icon_size (2131362080), not beside the other mdtp
         * fields.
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
         * A single gapless run starts here at 2131362058. It goes through margin_l_0 (2131362070),
         * the mdtp_datepicker, mdtp_done and mdtp_material fields, and the notification,
         * pickerview, pin and progress fields, and then carries on into px0dp at 2131362099. The
         * whole run is sorted by name as strings. For example, margin_2 is 2131362059, margin_20dp
         * is 2131362060 and margin_2dp is 2131362061, because '0' sorts before 'd'.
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
        @DimenRes
        public static final int mdtp_datepicker_selection_text_size = 2131362071;
        @DimenRes
        public static final int mdtp_datepicker_year_selection_text_size = 2131362072;
    }
}
