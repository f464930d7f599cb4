package com.welretro.aatc;

/**
 * Generated class of resource identifiers.
 */
public final class R2 {

    /**
     * Attribute ids, one field per attribute name. Every field is a compile-time constant, so it
     * can be used in annotation arguments and switch case labels. Javac copies the literal into
     * each class that reads it, so changing a value here does not reach already-compiled callers
     * until they are rebuilt. A switch over two fields that hold the same value does not compile.
     * Fields are declared in name order, which says nothing about their values: names next to each
     * other can have ids hundreds apart. Hand edits are lost whenever the class is regenerated.
     */
    public static final class attr {
        /**
         * The AttrRes annotation lets lint flag these ints where another resource type, such as a
         * drawable, string or layout id, is expected. Removing it removes that check but changes
         * nothing at run time. A value here is only useful if it equals the id the built resource
         * table gives the same attribute name. A wrong value still compiles and fails only when it
         * is looked up.
         */
        @android.support.annotation.AttrRes
        public static final int item_topRightRadius = 2130772623;
        @android.support.annotation.AttrRes
        public static final int item_verticalPadding = 2130772615;
        @android.support.annotation.AttrRes
        public static final int item_verticalSpacing = 2130772613;
        @android.support.annotation.AttrRes
        public static final int item_width = 2130772630;
        @android.support.annotation.AttrRes
        public static final int items = 2130771980;
        @android.support.annotation.AttrRes
        public static final int keylines = 2130772402;
        /**
         * layout (2130772731) is its own attribute. Its id has no link to layoutManager
         * (2130772700) or to any of the layout_ entries below, so choose the field by its exact
         * name.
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
         * The layout_constraint entries, from here down to layout_constraintWidth_min, hold one
         * unbroken run of values: 2130771981 through 2130772014, which is 34 ids for 34 names. The
         * next ids, from 2130772015 on, belong to unrelated names such as layout_editor_absoluteX,
         * layout_goneMarginBottom and lazyFormItemVM. A range test meant to match only the
         * constraint group must therefore stop at 2130772014.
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
        /**
         * layout_marginPercent (2130772669) has a different id from each per-side margin entry
         * (2130772670 to 2130772675). Code that reads one of them does not see the others.
         */
        @android.support.annotation.AttrRes
        public static final int layout_marginPercent = 2130772669;
        @android.support.annotation.AttrRes
        public static final int layout_marginRightPercent = 2130772672;
        @android.support.annotation.AttrRes
        public static final int layout_marginStartPercent = 2130772674;
        @android.support.annotation.AttrRes
        public static final int layout_marginTopPercent = 2130772671;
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
        @android.support.annotation.AttrRes
        public static final int layout_paddingBottomPercent = 2130772683;
        @android.support.annotation.AttrRes
        public static final int layout_paddingLeftPercent = 2130772684;
        /**
         * layout_paddingPercent (2130772681) is likewise separate from its per-side entries
         * (2130772682 to 2130772685). Those exist only for top, bottom, left and right; there are
         * no start or end padding variants here, unlike the margin entries.
         */
        @android.support.annotation.AttrRes
        public static final int layout_paddingPercent = 2130772681;
        @android.support.annotation.AttrRes
        public static final int layout_paddingRightPercent = 2130772685;
        @android.support.annotation.AttrRes
        public static final int layout_paddingTopPercent = 2130772682;
        @android.support.annotation.AttrRes
        public static final int layout_scrollFlags = 2130772131;
        @android.support.annotation.AttrRes
        public static final int layout_scrollInterpolator = 2130772132;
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
        @android.support.annotation.AttrRes
        public static final int left_bottom_radius = 2130772418;
        @android.support.annotation.AttrRes
        public static final int left_top_radius = 2130772415;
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
        @android.support.annotation.AttrRes
        public static final int marqueeAnimDuration = 2130772581;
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
         * max_multi_select_size (2130772359), max_select (2130772840) and max_select_range
         * (2130772361) are three separate attributes, and min_select_range (2130772360) is a
         * fourth. Similar names do not make them aliases, so reading one leaves the others unread.
         */
        @android.support.annotation.AttrRes
        public static final int max_multi_select_size = 2130772359;
        @android.support.annotation.AttrRes
        public static final int max_select = 2130772840;
        @android.support.annotation.AttrRes
        public static final int max_select_range = 2130772361;
        /**
         * The year bounds come in min/max pairs with neighbouring ids: min_year 2130772347 with
         * max_year 2130772348, min_year_month 2130772349 with max_year_month 2130772350, and
         * min_year_day 2130772351 with max_year_day 2130772352.
         */
        @android.support.annotation.AttrRes
        public static final int max_year = 2130772348;
        @android.support.annotation.AttrRes
        public static final int max_year_day = 2130772352;
        @android.support.annotation.AttrRes
        public static final int max_year_month = 2130772350;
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
        @android.support.annotation.AttrRes
        public static final int month_view = 2130772312;
        @android.support.annotation.AttrRes
        public static final int month_view_scrollable = 2130772353;
        @android.support.annotation.AttrRes
        public static final int month_view_show_mode = 2130772356;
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
        @android.support.annotation.AttrRes
        public static final int multiSel = 2130772865;
        @android.support.annotation.AttrRes
        public static final int multiSelCommand = 2130772867;
        @android.support.annotation.AttrRes
        public static final int multiSelLoader = 2130772868;
        @android.support.annotation.AttrRes
        public static final int multiSelType = 2130772866;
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
        @android.support.annotation.AttrRes
        public static final int onPSearch = 2130772665;
        @android.support.annotation.AttrRes
        public static final int onPSearchReset = 2130772666;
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
        @android.support.annotation.AttrRes
        public static final int onSelChange = 2130772633;
        @android.support.annotation.AttrRes
        public static final int onSelChangeIndex = 2130772634;
        @android.support.annotation.AttrRes
        public static final int onSelChangePm = 2130772635;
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
         * paddingStart (2130772913) and paddingEnd (2130772914) are fields of this class. They are
         * separate from the platform attributes of the same names, which are reached through
         * android.R.attr; the two sets of ids are not interchangeable.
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
        @android.support.annotation.AttrRes
        public static final int pivotX = 2130772712;
        @android.support.annotation.AttrRes
        public static final int pivotY = 2130772713;
        /**
         * placeHolder (2130772539), placeHolderRes (2130772541), placeholderImage (2130772507) and
         * placeholderImageRes (2130772532) are four separate attributes. Names that differ only in
         * letter case or by a Res suffix are not aliases, so reading one leaves the other three
         * unread.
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
        @android.support.annotation.AttrRes
        public static final int request_height = 2130772531;
        @android.support.annotation.AttrRes
        public static final int request_width = 2130772530;
        @android.support.annotation.AttrRes
        public static final int retryImage = 2130772509;
        @android.support.annotation.AttrRes
        public static final int retryImageScaleType = 2130772510;
        @android.support.annotation.AttrRes
        public static final int reverseLayout = 2130772702;
        @android.support.annotation.AttrRes
        public static final int rightUpView = 2130772663;
        @android.support.annotation.AttrRes
        public static final int right_bottom_radius = 2130772417;
        @android.support.annotation.AttrRes
        public static final int right_top_radius = 2130772416;
        /**
         * rippleColor (2130772455) and ripple_color (2130772034) likewise name two attributes with
         * different ids. Code that reads one does not pick up a value set through the other.
         */
        @android.support.annotation.AttrRes
        public static final int rippleColor = 2130772455;
        @android.support.annotation.AttrRes
        public static final int ripple_color = 2130772034;
        @android.support.annotation.AttrRes
        public static final int riv_border_color = 2130772723;
        @android.support.annotation.AttrRes
        public static final int riv_border_width = 2130772722;
        /**
         * riv_corner_radius (2130772717) is a separate id from the four per-corner entries
         * riv_corner_radius_top_left through riv_corner_radius_bottom_right (2130772718 to
         * 2130772721). It also differs from the unprefixed left_top_radius, right_top_radius,
         * right_bottom_radius and left_bottom_radius ids (2130772415 to 2130772418) and from the
         * round* entries.
         */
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
        /**
         * riv_tile_mode (2130772726) is its own attribute, and riv_tile_mode_x and riv_tile_mode_y
         * (2130772727 and 2130772728) have their own ids. Reading the combined id does not return
         * values set through the per-axis ones, and the reverse is also true.
         */
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode = 2130772726;
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode_x = 2130772727;
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode_y = 2130772728;
        @android.support.annotation.AttrRes
        public static final int rollType = 2130772709;
        /**
         * roundAsCircle, the roundTop/roundBottom corner flags and the rounding* border entries
         * form one run of ids, 2130772520 to 2130772529. roundColor (2130772714) and
         * roundedCornerRadius (2130772521) are not related by id to riv_oval or riv_corner_radius,
         * despite the similar names.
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
        /**
         * scroll_time (2130772271) and marqueeAnimDuration (2130772581) are separate attributes
         * with unrelated ids; neither is an alias for the other.
         */
        @android.support.annotation.AttrRes
        public static final int scroll_time = 2130772271;
        @android.support.annotation.AttrRes
        public static final int searchHintIcon = 2130772738;
        @android.support.annotation.AttrRes
        public static final int searchIcon = 2130772737;
        @android.support.annotation.AttrRes
        public static final int searchItems = 2130772664;
        /**
         * searchSel, searchSelType, searchSelCommand and searchSelLoader hold four consecutive
         * ids, 2130772869 to 2130772872. They follow the same pattern as multiSel, multiSelType,
         * multiSelCommand and multiSelLoader (2130772865 to 2130772868) directly before them in
         * value, though far apart in name order.
         */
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
        @android.support.annotation.AttrRes
        public static final int select_mode = 2130772358;
    }

}
