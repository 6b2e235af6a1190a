package com.telvatia.crowdsourcing.commonmodule;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Holds one int constant per resource in this module, grouped by resource type into nested
 * classes. Every field is static final with a literal initializer, so each is a compile-time
 * constant. It can appear in annotation arguments and switch case labels, and javac copies the
 * value into every class that reads it. A changed value therefore reaches callers only after they
 * are recompiled. If a value here does not match the id the resource table holds at run time,
 * lookups resolve to the wrong resource or fail.
 */
public final class R2 {


    /**
     * Ids for array resources. All of them share the type byte 0x03 in bits 16 to 23, so an id
     * from this class always differs from every attr id below in that byte.
     */
    public static final class array {
        @ArrayRes
        public static final int customactivityoncrash_exceptions = 0x7f030001;
        @ArrayRes
        public static final int customactivityoncrash_exceptions_num = 0x7f030002;
        @ArrayRes
        public static final int letter_list = 0x7f030003;
        @ArrayRes
        public static final int letter_list2 = 0x7f030004;
    }

    /**
     * Ids for attribute resources, type byte 0x04. Attribute names form one namespace per package,
     * so each name here has exactly one id, however many styleables or views declare it.
     */
    public static final class attr {

        /**
         * 0x7f040185 splits into package 0x7f, type 0x04 and entry 0x0185, which is 389. Each
         * following name takes the next entry index, with no gaps, in ascending order of the
         * names.
         */
        @AttrRes
        public static final int panelMenuListTheme = 0x7f040185;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f040186;
        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f040187;
        @AttrRes
        public static final int passwordToggleDrawable = 0x7f040188;
        @AttrRes
        public static final int passwordToggleEnabled = 0x7f040189;
        @AttrRes
        public static final int passwordToggleTint = 0x7f04018a;
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f04018b;
        @AttrRes
        public static final int popupMenuStyle = 0x7f04018c;
        @AttrRes
        public static final int popupTheme = 0x7f04018d;
        @AttrRes
        public static final int popupWindowStyle = 0x7f04018e;
        @AttrRes
        public static final int prefix = 0x7f04018f;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f040190;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f040191;
        @AttrRes
        public static final int progressBarPadding = 0x7f040192;
        @AttrRes
        public static final int progressBarStyle = 0x7f040193;
        @AttrRes
        public static final int pstsCheckedTextColor = 0x7f040194;
        @AttrRes
        public static final int pstsDividerColor = 0x7f040195;
        @AttrRes
        public static final int pstsDividerPadding = 0x7f040196;
        @AttrRes
        public static final int pstsIndicatorColor = 0x7f040197;
        @AttrRes
        public static final int pstsIndicatorHeight = 0x7f040198;
        @AttrRes
        public static final int pstsScrollOffset = 0x7f040199;
        @AttrRes
        public static final int pstsShouldExpand = 0x7f04019a;
        @AttrRes
        public static final int pstsTabBackground = 0x7f04019b;
        @AttrRes
        public static final int pstsTabPaddingLeftRight = 0x7f04019c;
        @AttrRes
        public static final int pstsTextAllCaps = 0x7f04019d;
        @AttrRes
        public static final int pstsUncheckedTextColor = 0x7f04019e;
        @AttrRes
        public static final int pstsUnderlineColor = 0x7f04019f;
        @AttrRes
        public static final int pstsUnderlineHeight = 0x7f0401a0;
        @AttrRes
        public static final int ptrAdapterViewBackground = 0x7f0401a1;
        @AttrRes
        public static final int ptrAnimationStyle = 0x7f0401a2;
        @AttrRes
        public static final int ptrDrawable = 0x7f0401a3;
        @AttrRes
        public static final int ptrDrawableBottom = 0x7f0401a4;
        @AttrRes
        public static final int ptrDrawableEnd = 0x7f0401a5;
        @AttrRes
        public static final int ptrDrawableStart = 0x7f0401a6;
        @AttrRes
        public static final int ptrDrawableTop = 0x7f0401a7;
        @AttrRes
        public static final int ptrHeaderBackground = 0x7f0401a8;
        @AttrRes
        public static final int ptrHeaderSubTextColor = 0x7f0401a9;
        @AttrRes
        public static final int ptrHeaderTextAppearance = 0x7f0401aa;
        @AttrRes
        public static final int ptrHeaderTextColor = 0x7f0401ab;
        @AttrRes
        public static final int ptrListViewExtrasEnabled = 0x7f0401ac;
        @AttrRes
        public static final int ptrMode = 0x7f0401ad;
        @AttrRes
        public static final int ptrOverScroll = 0x7f0401ae;
        @AttrRes
        public static final int ptrRecyclerViewExtrasEnabled = 0x7f0401af;
        @AttrRes
        public static final int ptrRefreshableViewBackground = 0x7f0401b0;
        @AttrRes
        public static final int ptrRotateDrawableWhilePulling = 0x7f0401b1;
        @AttrRes
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f0401b2;
        @AttrRes
        public static final int ptrShowIndicator = 0x7f0401b3;
        @AttrRes
        public static final int ptrSubHeaderTextAppearance = 0x7f0401b4;
        @AttrRes
        public static final int queryBackground = 0x7f0401b5;
        @AttrRes
        public static final int queryHint = 0x7f0401b6;
        @AttrRes
        public static final int radioButtonStyle = 0x7f0401b7;
        @AttrRes
        public static final int radius = 0x7f0401b8;
        @AttrRes
        public static final int ratingBarStyle = 0x7f0401b9;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f0401ba;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f0401bb;
        @AttrRes
        public static final int reverseLayout = 0x7f0401bc;
        @AttrRes
        public static final int rightIcon = 0x7f0401bd;
        @AttrRes
        public static final int rightStyle = 0x7f0401be;
        @AttrRes
        public static final int rightText = 0x7f0401bf;
        @AttrRes
        public static final int rightTextColor = 0x7f0401c0;
        @AttrRes
        public static final int rightTextGravity = 0x7f0401c1;
        @AttrRes
        public static final int rightTextSize = 0x7f0401c2;
        /**
         * The order is by character code, not by letters alone. Uppercase 'T' (0x54) sorts before
         * '_' (0x5f), so rightTextSize at 0x7f0401c2 comes just before right_ball_color at
         * 0x7f0401c3. Because the indices are dense, a new name that sorts between two existing
         * ones moves every later id up by one. For that reason none of these values should be kept
         * outside the build, for example in saved state or sent to a server.
         */
        @AttrRes
        public static final int right_ball_color = 0x7f0401c3;
        @AttrRes
        public static final int ringWidth = 0x7f0401c4;
        @AttrRes
        public static final int rippleBorderRadius = 0x7f0401c5;
        @AttrRes
        public static final int rippleColor = 0x7f0401c6;
        @AttrRes
        public static final int rippleSpeed = 0x7f0401c7;
        @AttrRes
        public static final int rv_alpha = 0x7f0401c8;
        @AttrRes
        public static final int rv_centered = 0x7f0401c9;
        @AttrRes
        public static final int rv_color = 0x7f0401ca;
        @AttrRes
        public static final int rv_framerate = 0x7f0401cb;
        @AttrRes
        public static final int rv_rippleDuration = 0x7f0401cc;
        @AttrRes
        public static final int rv_ripplePadding = 0x7f0401cd;
        @AttrRes
        public static final int rv_type = 0x7f0401ce;
        @AttrRes
        public static final int rv_zoom = 0x7f0401cf;
        @AttrRes
        public static final int rv_zoomDuration = 0x7f0401d0;
        @AttrRes
        public static final int rv_zoomScale = 0x7f0401d1;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f0401d2;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f0401d3;
        @AttrRes
        public static final int searchHintIcon = 0x7f0401d4;
        @AttrRes
        public static final int searchIcon = 0x7f0401d5;
        @AttrRes
        public static final int searchViewStyle = 0x7f0401d6;
        @AttrRes
        public static final int seekBarStyle = 0x7f0401d7;
        @AttrRes
        public static final int selectableItemBackground = 0x7f0401d8;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f0401d9;
        @AttrRes
        public static final int selectedBold = 0x7f0401da;
        @AttrRes
        public static final int selectedColor = 0x7f0401db;
        @AttrRes
        public static final int showAsAction = 0x7f0401dc;
        @AttrRes
        public static final int showDividers = 0x7f0401dd;
        @AttrRes
        public static final int showNumberIndicator = 0x7f0401de;
        @AttrRes
        public static final int showText = 0x7f0401df;
        @AttrRes
        public static final int showTitle = 0x7f0401e0;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f0401e1;
        @AttrRes
        public static final int snap = 0x7f0401e2;
        @AttrRes
        public static final int spanCount = 0x7f0401e3;
        @AttrRes
        public static final int spinBars = 0x7f0401e4;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f0401e5;
        @AttrRes
        public static final int spinnerStyle = 0x7f0401e6;
        @AttrRes
        public static final int splitTrack = 0x7f0401e7;
        @AttrRes
        public static final int srcCompat = 0x7f0401e8;
        @AttrRes
        public static final int srlAccentColor = 0x7f0401e9;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 0x7f0401ea;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 0x7f0401eb;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 0x7f0401ec;
        @AttrRes
        public static final int srlDragRate = 0x7f0401ed;
        @AttrRes
        public static final int srlDrawableArrow = 0x7f0401ee;
        @AttrRes
        public static final int srlDrawableArrowSize = 0x7f0401ef;
        @AttrRes
        public static final int srlDrawableMarginRight = 0x7f0401f0;
        @AttrRes
        public static final int srlDrawableProgress = 0x7f0401f1;
        @AttrRes
        public static final int srlDrawableProgressSize = 0x7f0401f2;
        @AttrRes
        public static final int srlDrawableSize = 0x7f0401f3;
        @AttrRes
        public static final int srlEnableAutoLoadmore = 0x7f0401f4;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 0x7f0401f5;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 0x7f0401f6;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 0x7f0401f7;
        @AttrRes
        public static final int srlEnableLastTime = 0x7f0401f8;
        @AttrRes
        public static final int srlEnableLoadmore = 0x7f0401f9;
        @AttrRes
        public static final int srlEnableLoadmoreWhenContentNotFull = 0x7f0401fa;
        @AttrRes
        public static final int srlEnableNestedScrolling = 0x7f0401fb;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 0x7f0401fc;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 0x7f0401fd;
        @AttrRes
        public static final int srlEnablePureScrollMode = 0x7f0401fe;
        @AttrRes
        public static final int srlEnableRefresh = 0x7f0401ff;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 0x7f040200;
        @AttrRes
        public static final int srlFinishDuration = 0x7f040201;
        @AttrRes
        public static final int srlFixedFooterViewId = 0x7f040202;
        @AttrRes
        public static final int srlFixedHeaderViewId = 0x7f040203;
        @AttrRes
        public static final int srlFooterHeight = 0x7f040204;
        @AttrRes
        public static final int srlFooterMaxDragRate = 0x7f040205;
        @AttrRes
        public static final int srlHeaderHeight = 0x7f040206;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 0x7f040207;
        @AttrRes
        public static final int srlPrimaryColor = 0x7f040208;
        @AttrRes
        public static final int srlReboundDuration = 0x7f040209;
        @AttrRes
        public static final int srlTextSizeTime = 0x7f04020a;
        @AttrRes
        public static final int srlTextSizeTitle = 0x7f04020b;
        @AttrRes
        public static final int srlTextTimeMarginTop = 0x7f04020c;
        @AttrRes
        public static final int stackFromEnd = 0x7f04020d;
        @AttrRes
        public static final int starCount = 0x7f04020e;
        @AttrRes
        public static final int starEmpty = 0x7f04020f;
        @AttrRes
        public static final int starFill = 0x7f040210;
        @AttrRes
        public static final int starHalf = 0x7f040211;
        @AttrRes
        public static final int starImageSize = 0x7f040212;
        @AttrRes
        public static final int starPadding = 0x7f040213;
        @AttrRes
        public static final int starStep = 0x7f040214;
        @AttrRes
        public static final int state_above_anchor = 0x7f040215;
        @AttrRes
        public static final int state_collapsed = 0x7f040216;
        @AttrRes
        public static final int state_collapsible = 0x7f040217;
        @AttrRes
        public static final int statusBarBackground = 0x7f040218;
        @AttrRes
        public static final int statusBarScrim = 0x7f040219;
        @AttrRes
        public static final int stepSize = 0x7f04021a;
        @AttrRes
        public static final int strokeColor = 0x7f04021b;
        @AttrRes
        public static final int strokeWidth = 0x7f04021c;
        @AttrRes
        public static final int subMenuArrow = 0x7f04021d;
        @AttrRes
        public static final int submitBackground = 0x7f04021e;
        @AttrRes
        public static final int subtitle = 0x7f04021f;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f040220;
        @AttrRes
        public static final int subtitleTextColor = 0x7f040221;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f040222;
        @AttrRes
        public static final int suffix = 0x7f040223;
        @AttrRes
        public static final int suffixDay = 0x7f040224;
        @AttrRes
        public static final int suffixDayLeftMargin = 0x7f040225;
        @AttrRes
        public static final int suffixDayRightMargin = 0x7f040226;
        @AttrRes
        public static final int suffixGravity = 0x7f040227;
        @AttrRes
        public static final int suffixHour = 0x7f040228;
        @AttrRes
        public static final int suffixHourLeftMargin = 0x7f040229;
        @AttrRes
        public static final int suffixHourRightMargin = 0x7f04022a;
        @AttrRes
        public static final int suffixLRMargin = 0x7f04022b;
        @AttrRes
        public static final int suffixMillisecond = 0x7f04022c;
        @AttrRes
        public static final int suffixMillisecondLeftMargin = 0x7f04022d;
        @AttrRes
        public static final int suffixMinute = 0x7f04022e;
        @AttrRes
        public static final int suffixMinuteLeftMargin = 0x7f04022f;
        @AttrRes
        public static final int suffixMinuteRightMargin = 0x7f040230;
        @AttrRes
        public static final int suffixSecond = 0x7f040231;
        @AttrRes
        public static final int suffixSecondLeftMargin = 0x7f040232;
        @AttrRes
        public static final int suffixSecondRightMargin = 0x7f040233;
        @AttrRes
        public static final int suffixSize = 0x7f040234;
        @AttrRes
        public static final int suffixTextColor = 0x7f040235;
        @AttrRes
        public static final int suffixTextSize = 0x7f040236;
        @AttrRes
        public static final int suffixs = 0x7f040237;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f040238;
        @AttrRes
        public static final int switchMinWidth = 0x7f040239;
        @AttrRes
        public static final int switchPadding = 0x7f04023a;
        @AttrRes
        public static final int switchStyle = 0x7f04023b;
        @AttrRes
        public static final int switchTextAppearance = 0x7f04023c;
        @AttrRes
        public static final int tabBackground = 0x7f04023d;
        @AttrRes
        public static final int tabContentStart = 0x7f04023e;
        @AttrRes
        public static final int tabGravity = 0x7f04023f;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f040240;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f040241;
        @AttrRes
        public static final int tabMaxWidth = 0x7f040242;
        @AttrRes
        public static final int tabMinWidth = 0x7f040243;
        @AttrRes
        public static final int tabMode = 0x7f040244;
        @AttrRes
        public static final int tabPadding = 0x7f040245;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f040246;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f040247;
        @AttrRes
        public static final int tabPaddingStart = 0x7f040248;
        @AttrRes
        public static final int tabPaddingTop = 0x7f040249;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f04024a;
        @AttrRes
        public static final int tabTextAppearance = 0x7f04024b;
        @AttrRes
        public static final int tabTextColor = 0x7f04024c;
        @AttrRes
        public static final int tab_height = 0x7f04024d;
        @AttrRes
        public static final int tab_margin = 0x7f04024e;
        @AttrRes
        public static final int tab_mode = 0x7f04024f;
        /**
         * Short generic names such as text, title, theme, width and value are single shared
         * attributes. Every custom view that reads one of them gets the same id, so the meaning of
         * a value comes from the view that reads it, not from a per-view copy.
         */
        @AttrRes
        public static final int text = 0x7f040250;
        @AttrRes
        public static final int textAllCaps = 0x7f040251;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f040252;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f040253;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f040254;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f040255;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f040256;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f040257;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f040258;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f040259;
        @AttrRes
        public static final int textColor = 0x7f04025a;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f04025b;
        @AttrRes
        public static final int textColorError = 0x7f04025c;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f04025d;
        @AttrRes
        public static final int textSize = 0x7f04025e;
        @AttrRes
        public static final int theme = 0x7f04025f;
        @AttrRes
        public static final int thickness = 0x7f040260;
        @AttrRes
        public static final int thumbSize = 0x7f040261;
        @AttrRes
        public static final int thumbTextPadding = 0x7f040262;
        @AttrRes
        public static final int thumbTint = 0x7f040263;
        @AttrRes
        public static final int thumbTintMode = 0x7f040264;
        @AttrRes
        public static final int tickMark = 0x7f040265;
        @AttrRes
        public static final int tickMarkTint = 0x7f040266;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f040267;
        @AttrRes
        public static final int timeBgColor = 0x7f040268;
        @AttrRes
        public static final int timeBgDivisionLineColor = 0x7f040269;
        @AttrRes
        public static final int timeBgDivisionLineSize = 0x7f04026a;
        @AttrRes
        public static final int timeBgRadius = 0x7f04026b;
        @AttrRes
        public static final int timeBgSize = 0x7f04026c;
        @AttrRes
        public static final int timeTextColor = 0x7f04026d;
        @AttrRes
        public static final int timeTextSize = 0x7f04026e;
        @AttrRes
        public static final int tint = 0x7f04026f;
        @AttrRes
        public static final int tintMode = 0x7f040270;
        @AttrRes
        public static final int title = 0x7f040271;
        @AttrRes
        public static final int titleEnabled = 0x7f040272;
        @AttrRes
        public static final int titleMargin = 0x7f040273;
        @AttrRes
        public static final int titleMarginBottom = 0x7f040274;
        @AttrRes
        public static final int titleMarginEnd = 0x7f040275;
        @AttrRes
        public static final int titleMarginStart = 0x7f040276;
        @AttrRes
        public static final int titleMarginTop = 0x7f040277;
        @AttrRes
        public static final int titleMargins = 0x7f040278;
        @AttrRes
        public static final int titlePadding = 0x7f040279;
        @AttrRes
        public static final int titleTextAppearance = 0x7f04027a;
        @AttrRes
        public static final int titleTextColor = 0x7f04027b;
        @AttrRes
        public static final int titleTextStyle = 0x7f04027c;
        @AttrRes
        public static final int toolbarId = 0x7f04027d;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f04027e;
        @AttrRes
        public static final int toolbarStyle = 0x7f04027f;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f040280;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f040281;
        @AttrRes
        public static final int tooltipText = 0x7f040282;
        @AttrRes
        public static final int topPadding = 0x7f040283;
        @AttrRes
        public static final int track = 0x7f040284;
        @AttrRes
        public static final int trackTint = 0x7f040285;
        @AttrRes
        public static final int trackTintMode = 0x7f040286;
        @AttrRes
        public static final int ttLeftText = 0x7f040287;
        @AttrRes
        public static final int ttLeftTextColor = 0x7f040288;
        @AttrRes
        public static final int ttLeftTextSize = 0x7f040289;
        @AttrRes
        public static final int ttRightText = 0x7f04028a;
        @AttrRes
        public static final int ttRightTextColor = 0x7f04028b;
        @AttrRes
        public static final int ttRightTextSize = 0x7f04028c;
        @AttrRes
        public static final int unselectedColor = 0x7f04028d;
        @AttrRes
        public static final int useCompatPadding = 0x7f04028e;
        @AttrRes
        public static final int value = 0x7f04028f;
        @AttrRes
        public static final int voiceIcon = 0x7f040290;
        @AttrRes
        public static final int vpiCirclePageIndicatorStyle = 0x7f040291;
        @AttrRes
        public static final int vpiIconPageIndicatorStyle = 0x7f040292;
        @AttrRes
        public static final int vpiLinePageIndicatorStyle = 0x7f040293;
        @AttrRes
        public static final int vpiTabPageIndicatorStyle = 0x7f040294;
        @AttrRes
        public static final int vpiTitlePageIndicatorStyle = 0x7f040295;
        @AttrRes
        public static final int vpiUnderlinePageIndicatorStyle = 0x7f040296;
        @AttrRes
        public static final int width = 0x7f040297;
        @AttrRes
        public static final int windowActionBar = 0x7f040298;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f040299;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f04029a;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f04029b;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f04029c;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f04029d;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f04029e;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f04029f;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f0402a0;
        @AttrRes
        public static final int windowNoTitle = 0x7f0402a1;
        @AttrRes
        public static final int zxing_framing_rect_height = 0x7f0402a2;
        @AttrRes
        public static final int zxing_framing_rect_width = 0x7f0402a3;
        @AttrRes
        public static final int zxing_possible_result_points = 0x7f0402a4;
        @AttrRes
        public static final int zxing_preview_scaling_strategy = 0x7f0402a5;
        @AttrRes
        public static final int zxing_result_view = 0x7f0402a6;
        @AttrRes
        public static final int zxing_scanner_layout = 0x7f0402a7;
        @AttrRes
        public static final int zxing_use_texture_view = 0x7f0402a8;
        @AttrRes
        public static final int zxing_viewfinder_laser = 0x7f0402a9;
        @AttrRes
        public static final int zxing_viewfinder_mask = 0x7f0402aa;
    }

}
