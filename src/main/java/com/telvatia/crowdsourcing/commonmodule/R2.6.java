package com.telvatia.crowdsourcing.commonmodule;

/**
 * Each field here is a static final int with a constant initializer, so it is a compile-time
 * constant. It can appear in annotation values and switch case labels, and its value is copied
 * into every class that reads it when that class is compiled. Changing a value here does not reach
 * already compiled callers until they are rebuilt.
 */
public final class R2 {
    /**
     * Ids in this class all carry type byte 0x04. Entries run from 0x0001 upward in steps of one,
     * in the same order as the field names.
     */
    public static final class attr {
        /**
         * AttrRes lets lint flag a value from this class that is passed where another kind of
         * resource id is expected, or the reverse. The annotation does not change the int value or
         * its behaviour at run time.
         */
        @android.support.annotation.AttrRes
        public static final int KeyBoardType = 0x7f040001;

        @android.support.annotation.AttrRes
        public static final int Length = 0x7f040002;

        @android.support.annotation.AttrRes
        public static final int Radius = 0x7f040003;

        /**
         * The double-underscore prefix sorts after every upper-case letter and before every
         * lower-case one. That is why this entry has index 4, between Radius and actionBarDivider.
         */
        @android.support.annotation.AttrRes
        public static final int __column = 0x7f040004;

        @android.support.annotation.AttrRes
        public static final int actionBarDivider = 0x7f040005;

        @android.support.annotation.AttrRes
        public static final int actionBarItemBackground = 0x7f040006;

        @android.support.annotation.AttrRes
        public static final int actionBarPopupTheme = 0x7f040007;

        @android.support.annotation.AttrRes
        public static final int actionBarSize = 0x7f040008;

        @android.support.annotation.AttrRes
        public static final int actionBarSplitStyle = 0x7f040009;

        @android.support.annotation.AttrRes
        public static final int actionBarStyle = 0x7f04000a;

        @android.support.annotation.AttrRes
        public static final int actionBarTabBarStyle = 0x7f04000b;

        @android.support.annotation.AttrRes
        public static final int actionBarTabStyle = 0x7f04000c;

        @android.support.annotation.AttrRes
        public static final int actionBarTabTextStyle = 0x7f04000d;

        @android.support.annotation.AttrRes
        public static final int actionBarTheme = 0x7f04000e;

        @android.support.annotation.AttrRes
        public static final int actionBarWidgetTheme = 0x7f04000f;

        @android.support.annotation.AttrRes
        public static final int actionButtonStyle = 0x7f040010;

        @android.support.annotation.AttrRes
        public static final int actionDropDownStyle = 0x7f040011;

        @android.support.annotation.AttrRes
        public static final int actionLayout = 0x7f040012;

        @android.support.annotation.AttrRes
        public static final int actionMenuTextAppearance = 0x7f040013;

        @android.support.annotation.AttrRes
        public static final int actionMenuTextColor = 0x7f040014;

        @android.support.annotation.AttrRes
        public static final int actionModeBackground = 0x7f040015;

        @android.support.annotation.AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040016;

        @android.support.annotation.AttrRes
        public static final int actionModeCloseDrawable = 0x7f040017;

        @android.support.annotation.AttrRes
        public static final int actionModeCopyDrawable = 0x7f040018;

        @android.support.annotation.AttrRes
        public static final int actionModeCutDrawable = 0x7f040019;

        @android.support.annotation.AttrRes
        public static final int actionModeFindDrawable = 0x7f04001a;

        @android.support.annotation.AttrRes
        public static final int actionModePasteDrawable = 0x7f04001b;

        @android.support.annotation.AttrRes
        public static final int actionModePopupWindowStyle = 0x7f04001c;

        @android.support.annotation.AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f04001d;

        @android.support.annotation.AttrRes
        public static final int actionModeShareDrawable = 0x7f04001e;

        @android.support.annotation.AttrRes
        public static final int actionModeSplitBackground = 0x7f04001f;

        @android.support.annotation.AttrRes
        public static final int actionModeStyle = 0x7f040020;

        @android.support.annotation.AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f040021;

        @android.support.annotation.AttrRes
        public static final int actionOverflowButtonStyle = 0x7f040022;

        @android.support.annotation.AttrRes
        public static final int actionOverflowMenuStyle = 0x7f040023;

        @android.support.annotation.AttrRes
        public static final int actionProviderClass = 0x7f040024;

        @android.support.annotation.AttrRes
        public static final int actionViewClass = 0x7f040025;

        @android.support.annotation.AttrRes
        public static final int activityChooserViewStyle = 0x7f040026;

        @android.support.annotation.AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040027;

        @android.support.annotation.AttrRes
        public static final int alertDialogCenterButtons = 0x7f040028;

        @android.support.annotation.AttrRes
        public static final int alertDialogStyle = 0x7f040029;

        @android.support.annotation.AttrRes
        public static final int alertDialogTheme = 0x7f04002a;

        @android.support.annotation.AttrRes
        public static final int allowStacking = 0x7f04002b;

        /**
         * Separate fields get separate ids even when one name begins another, as alpha (0x02c) and
         * alphabeticModifiers (0x02d) do. A lookup by one never returns the other.
         */
        @android.support.annotation.AttrRes
        public static final int alpha = 0x7f04002c;

        @android.support.annotation.AttrRes
        public static final int alphabeticModifiers = 0x7f04002d;

        @android.support.annotation.AttrRes
        public static final int animate = 0x7f04002e;

        @android.support.annotation.AttrRes
        public static final int animation_speed = 0x7f04002f;

        @android.support.annotation.AttrRes
        public static final int arrowHeadLength = 0x7f040030;

        @android.support.annotation.AttrRes
        public static final int arrowShaftLength = 0x7f040031;

        @android.support.annotation.AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f040032;

        @android.support.annotation.AttrRes
        public static final int autoPlay = 0x7f040033;

        @android.support.annotation.AttrRes
        public static final int autoSizeMaxTextSize = 0x7f040034;

        @android.support.annotation.AttrRes
        public static final int autoSizeMinTextSize = 0x7f040035;

        @android.support.annotation.AttrRes
        public static final int autoSizePresetSizes = 0x7f040036;

        @android.support.annotation.AttrRes
        public static final int autoSizeStepGranularity = 0x7f040037;

        @android.support.annotation.AttrRes
        public static final int autoSizeTextType = 0x7f040038;

        @android.support.annotation.AttrRes
        public static final int background = 0x7f040039;

        @android.support.annotation.AttrRes
        public static final int backgroundSplit = 0x7f04003a;

        @android.support.annotation.AttrRes
        public static final int backgroundStacked = 0x7f04003b;

        @android.support.annotation.AttrRes
        public static final int backgroundTint = 0x7f04003c;

        @android.support.annotation.AttrRes
        public static final int backgroundTintMode = 0x7f04003d;

        @android.support.annotation.AttrRes
        public static final int barLength = 0x7f04003e;

        @android.support.annotation.AttrRes
        public static final int behavior_autoHide = 0x7f04003f;

        @android.support.annotation.AttrRes
        public static final int behavior_hideable = 0x7f040040;

        @android.support.annotation.AttrRes
        public static final int behavior_overlapTop = 0x7f040041;

        @android.support.annotation.AttrRes
        public static final int behavior_peekHeight = 0x7f040042;

        @android.support.annotation.AttrRes
        public static final int behavior_skipCollapsed = 0x7f040043;

        /**
         * borderWidth and border_width are two distinct attributes with distinct ids (0x044 and
         * 0x047). They are not interchangeable, and the underscore variants sort after the
         * camel-case one because '_' follows 'W' in character order.
         */
        @android.support.annotation.AttrRes
        public static final int borderWidth = 0x7f040044;

        @android.support.annotation.AttrRes
        public static final int border_color = 0x7f040045;

        @android.support.annotation.AttrRes
        public static final int border_overlay = 0x7f040046;

        @android.support.annotation.AttrRes
        public static final int border_width = 0x7f040047;

        /**
         * borderlessButtonStyle sorts after border_width because '_' (0x5F) is below 'l' (0x6C).
         * The same rule places every underscore name ahead of lower-case continuations that share
         * its prefix.
         */
        @android.support.annotation.AttrRes
        public static final int borderlessButtonStyle = 0x7f040048;

        @android.support.annotation.AttrRes
        public static final int bottomSheetDialogTheme = 0x7f040049;

        @android.support.annotation.AttrRes
        public static final int bottomSheetStyle = 0x7f04004a;

        @android.support.annotation.AttrRes
        public static final int buttonBarButtonStyle = 0x7f04004b;

        @android.support.annotation.AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f04004c;

        @android.support.annotation.AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f04004d;

        @android.support.annotation.AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f04004e;

        @android.support.annotation.AttrRes
        public static final int buttonBarStyle = 0x7f04004f;

        @android.support.annotation.AttrRes
        public static final int buttonGravity = 0x7f040050;

        @android.support.annotation.AttrRes
        public static final int buttonPanelSideLayout = 0x7f040051;

        @android.support.annotation.AttrRes
        public static final int buttonStyle = 0x7f040052;

        @android.support.annotation.AttrRes
        public static final int buttonStyleSmall = 0x7f040053;

        @android.support.annotation.AttrRes
        public static final int buttonTint = 0x7f040054;

        @android.support.annotation.AttrRes
        public static final int buttonTintMode = 0x7f040055;

        /**
         * cardBackgroundColor holds the highest attr index in this class, 0x056 = 86. Any
         * attribute added after it in sort order would take 0x7f040057.
         */
        @android.support.annotation.AttrRes
        public static final int cardBackgroundColor = 0x7f040056;

    }
    /**
     * Ids in this class carry type byte 0x05 and cover entries 0x0001 through 0x000d, 13 values in
     * total, one per field below in name order.
     */
    public static final class bool {
        /**
         * BoolRes marks the value as the id of a boolean resource, not as a boolean. Reading the
         * actual true or false value still needs a resource lookup with this id.
         */
        @android.support.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;

        @android.support.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;

        @android.support.annotation.BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;

        @android.support.annotation.BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050004;

        @android.support.annotation.BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;

        @android.support.annotation.BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;

        @android.support.annotation.BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;

        @android.support.annotation.BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;

        @android.support.annotation.BoolRes
        public static final int default_circle_indicator_centered = 0x7f050009;

        @android.support.annotation.BoolRes
        public static final int default_circle_indicator_snap = 0x7f05000a;

        @android.support.annotation.BoolRes
        public static final int default_line_indicator_centered = 0x7f05000b;

        @android.support.annotation.BoolRes
        public static final int default_title_indicator_selected_bold = 0x7f05000c;

        @android.support.annotation.BoolRes
        public static final int default_underline_indicator_fades = 0x7f05000d;

    }
    /**
     * Ids in this class carry type byte 0x06. The fields shown start at entry 0x0168 rather than
     * 0x0001, and from there they rise by one per field in name order up to 0x0228.
     */
    public static final class color {
        /**
         * ColorRes marks the value as the id of a color resource, not as a packed ARGB color.
         * Using the int directly as a color gives whatever color its bits happen to spell, not the
         * color the resource defines.
         */
        @android.support.annotation.ColorRes
        public static final int notification_icon_bg_color = 0x7f060168;

        @android.support.annotation.ColorRes
        public static final int notification_material_background_media_default_color = 0x7f060169;

        @android.support.annotation.ColorRes
        public static final int oldlace = 0x7f06016a;

        @android.support.annotation.ColorRes
        public static final int olive = 0x7f06016b;

        @android.support.annotation.ColorRes
        public static final int olivedrab = 0x7f06016c;

        @android.support.annotation.ColorRes
        public static final int orange = 0x7f06016d;

        @android.support.annotation.ColorRes
        public static final int orangered = 0x7f06016e;

        @android.support.annotation.ColorRes
        public static final int orchid = 0x7f06016f;

        @android.support.annotation.ColorRes
        public static final int pale_blue = 0x7f060170;

        @android.support.annotation.ColorRes
        public static final int pale_green = 0x7f060171;

        @android.support.annotation.ColorRes
        public static final int palegoldenrod = 0x7f060172;

        @android.support.annotation.ColorRes
        public static final int palegreen = 0x7f060173;

        @android.support.annotation.ColorRes
        public static final int paleturquoise = 0x7f060174;

        @android.support.annotation.ColorRes
        public static final int palevioletred = 0x7f060175;

        @android.support.annotation.ColorRes
        public static final int papayawhip = 0x7f060176;

        @android.support.annotation.ColorRes
        public static final int peachpuff = 0x7f060177;

        @android.support.annotation.ColorRes
        public static final int peru = 0x7f060178;

        @android.support.annotation.ColorRes
        public static final int pink = 0x7f060179;

        @android.support.annotation.ColorRes
        public static final int pink_drawable = 0x7f06017a;

        @android.support.annotation.ColorRes
        public static final int pink_selected = 0x7f06017b;

        @android.support.annotation.ColorRes
        public static final int plum = 0x7f06017c;

        @android.support.annotation.ColorRes
        public static final int powderblue = 0x7f06017d;

        @android.support.annotation.ColorRes
        public static final int pp_blue = 0x7f06017e;

        @android.support.annotation.ColorRes
        public static final int press_mask = 0x7f06017f;

        @android.support.annotation.ColorRes
        public static final int primary_dark_material_dark = 0x7f060180;

        @android.support.annotation.ColorRes
        public static final int primary_dark_material_light = 0x7f060181;

        @android.support.annotation.ColorRes
        public static final int primary_material_dark = 0x7f060182;

        @android.support.annotation.ColorRes
        public static final int primary_material_light = 0x7f060183;

        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_dark = 0x7f060184;

        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_light = 0x7f060185;

        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f060186;

        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_light = 0x7f060187;

        @android.support.annotation.ColorRes
        public static final int project_black = 0x7f060188;

        @android.support.annotation.ColorRes
        public static final int project_red = 0x7f060189;

        @android.support.annotation.ColorRes
        public static final int province_line_border = 0x7f06018a;

        @android.support.annotation.ColorRes
        public static final int purple = 0x7f06018b;

        @android.support.annotation.ColorRes
        public static final int rect = 0x7f06018c;

        @android.support.annotation.ColorRes
        public static final int red = 0x7f06018d;

        @android.support.annotation.ColorRes
        public static final int right_ball_color = 0x7f06018e;

        @android.support.annotation.ColorRes
        public static final int rippelColor = 0x7f06018f;

        @android.support.annotation.ColorRes
        public static final int ripple_material_dark = 0x7f060190;

        @android.support.annotation.ColorRes
        public static final int ripple_material_light = 0x7f060191;

        @android.support.annotation.ColorRes
        public static final int robot_link_element_text_blue = 0x7f060192;

        @android.support.annotation.ColorRes
        public static final int rosybrown = 0x7f060193;

        @android.support.annotation.ColorRes
        public static final int royalblue = 0x7f060194;

        @android.support.annotation.ColorRes
        public static final int saddlebrown = 0x7f060195;

        @android.support.annotation.ColorRes
        public static final int salmon = 0x7f060196;

        @android.support.annotation.ColorRes
        public static final int sandybrown = 0x7f060197;

        @android.support.annotation.ColorRes
        public static final int seagreen = 0x7f060198;

        @android.support.annotation.ColorRes
        public static final int seashell = 0x7f060199;

        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_dark = 0x7f06019a;

        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_light = 0x7f06019b;

        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f06019c;

        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f06019d;

        @android.support.annotation.ColorRes
        public static final int shadow = 0x7f06019e;

        @android.support.annotation.ColorRes
        public static final int sienna = 0x7f06019f;

        @android.support.annotation.ColorRes
        public static final int silver = 0x7f0601a0;

        @android.support.annotation.ColorRes
        public static final int skin_global_bg_color = 0x7f0601a1;

        @android.support.annotation.ColorRes
        public static final int skin_page_tab_underline_color = 0x7f0601a2;

        @android.support.annotation.ColorRes
        public static final int skyblue = 0x7f0601a3;

        @android.support.annotation.ColorRes
        public static final int slateblue = 0x7f0601a4;

        @android.support.annotation.ColorRes
        public static final int slategray = 0x7f0601a5;

        /**
         * slategray and slategrey are two distinct resources with ids 0x01a5 and 0x01a6. Code
         * written against one does not pick up a change made to the other.
         */
        @android.support.annotation.ColorRes
        public static final int slategrey = 0x7f0601a6;

        @android.support.annotation.ColorRes
        public static final int snow = 0x7f0601a7;

        @android.support.annotation.ColorRes
        public static final int split_line_grey_color_d9d9d9 = 0x7f0601a8;

        @android.support.annotation.ColorRes
        public static final int springgreen = 0x7f0601a9;

        @android.support.annotation.ColorRes
        public static final int status_bar = 0x7f0601aa;

        @android.support.annotation.ColorRes
        public static final int steelblue = 0x7f0601ab;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0601ac;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0601ad;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_dark = 0x7f0601ae;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_light = 0x7f0601af;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0601b0;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0601b1;

        @android.support.annotation.ColorRes
        public static final int tan = 0x7f0601b2;

        @android.support.annotation.ColorRes
        public static final int teal = 0x7f0601b3;

        @android.support.annotation.ColorRes
        public static final int text_color = 0x7f0601b4;

        @android.support.annotation.ColorRes
        public static final int theme_body = 0x7f0601b5;

        @android.support.annotation.ColorRes
        public static final int thistle = 0x7f0601b6;

        @android.support.annotation.ColorRes
        public static final int thumbColor = 0x7f0601b7;

        @android.support.annotation.ColorRes
        public static final int title_color_01d9ae = 0x7f0601b8;

        @android.support.annotation.ColorRes
        public static final int tomato = 0x7f0601b9;

        @android.support.annotation.ColorRes
        public static final int tooltip_background_dark = 0x7f0601ba;

        @android.support.annotation.ColorRes
        public static final int tooltip_background_light = 0x7f0601bb;

        @android.support.annotation.ColorRes
        public static final int top_bar = 0x7f0601bc;

        /**
         * transparent (0x01bd), transparent_blue, transparent_orange and zxing_transparent
         * (0x0226) are four separate ids. Treating one as another reads a different resource.
         */
        @android.support.annotation.ColorRes
        public static final int transparent = 0x7f0601bd;

        @android.support.annotation.ColorRes
        public static final int transparent_blue = 0x7f0601be;

        @android.support.annotation.ColorRes
        public static final int transparent_orange = 0x7f0601bf;

        @android.support.annotation.ColorRes
        public static final int triangle = 0x7f0601c0;

        @android.support.annotation.ColorRes
        public static final int turquoise = 0x7f0601c1;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_color_group = 0x7f0601c2;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_comments_bg = 0x7f0601c3;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_divider = 0x7f0601c4;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_edit_bg = 0x7f0601c5;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_grid_divider_line = 0x7f0601c6;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 0x7f0601c7;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_list_item_textcolor = 0x7f0601c8;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_shareactivity = 0x7f0601c9;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_shareactivitydefault = 0x7f0601ca;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_friends_list = 0x7f0601cb;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_share_content = 0x7f0601cc;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_time = 0x7f0601cd;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_title = 0x7f0601ce;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_ucenter = 0x7f0601cf;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_ucenter_bg = 0x7f0601d0;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_web_bg = 0x7f0601d1;

        @android.support.annotation.ColorRes
        public static final int un_press_color = 0x7f0601d2;

        @android.support.annotation.ColorRes
        public static final int view_bg = 0x7f0601d3;

        @android.support.annotation.ColorRes
        public static final int violet = 0x7f0601d4;

        @android.support.annotation.ColorRes
        public static final int vpi__background_holo_dark = 0x7f0601d5;

        @android.support.annotation.ColorRes
        public static final int vpi__background_holo_light = 0x7f0601d6;

        @android.support.annotation.ColorRes
        public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0601d7;

        @android.support.annotation.ColorRes
        public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0601d8;

        @android.support.annotation.ColorRes
        public static final int vpi__bright_foreground_holo_dark = 0x7f0601d9;

        @android.support.annotation.ColorRes
        public static final int vpi__bright_foreground_holo_light = 0x7f0601da;

        @android.support.annotation.ColorRes
        public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0601db;

        @android.support.annotation.ColorRes
        public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0601dc;

        @android.support.annotation.ColorRes
        public static final int vpi__dark_theme = 0x7f0601dd;

        @android.support.annotation.ColorRes
        public static final int vpi__light_theme = 0x7f0601de;

        @android.support.annotation.ColorRes
        public static final int wepay_assist_caption = 0x7f0601df;

        @android.support.annotation.ColorRes
        public static final int wepay_assist_fail = 0x7f0601e0;

        @android.support.annotation.ColorRes
        public static final int wepay_assist_normal = 0x7f0601e1;

        @android.support.annotation.ColorRes
        public static final int wepay_assist_success = 0x7f0601e2;

        @android.support.annotation.ColorRes
        public static final int wepay_assist_warn = 0x7f0601e3;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_bottom = 0x7f0601e4;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_content = 0x7f0601e5;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_horizontal_progress = 0x7f0601e6;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_list_pressed = 0x7f0601e7;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_main = 0x7f0601e8;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_menu = 0x7f0601e9;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_message = 0x7f0601ea;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_operate_button = 0x7f0601eb;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_operate_button_pressed = 0x7f0601ec;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_operate_button_unenable = 0x7f0601ed;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_parent = 0x7f0601ee;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_pressed = 0x7f0601ef;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_repeat_button_pressed = 0x7f0601f0;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_repeat_button_unenable = 0x7f0601f1;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_title = 0x7f0601f2;

        @android.support.annotation.ColorRes
        public static final int wepay_bg_toast = 0x7f0601f3;

        @android.support.annotation.ColorRes
        public static final int wepay_common_link_bg = 0x7f0601f4;

        @android.support.annotation.ColorRes
        public static final int wepay_divider_common = 0x7f0601f5;

        @android.support.annotation.ColorRes
        public static final int wepay_divider_msg = 0x7f0601f6;

        @android.support.annotation.ColorRes
        public static final int wepay_edittext_cursor = 0x7f0601f7;

        @android.support.annotation.ColorRes
        public static final int wepay_first_btn_txt = 0x7f0601f8;

        @android.support.annotation.ColorRes
        public static final int wepay_key_bg = 0x7f0601f9;

        @android.support.annotation.ColorRes
        public static final int wepay_key_light_bg = 0x7f0601fa;

        @android.support.annotation.ColorRes
        public static final int wepay_key_text = 0x7f0601fb;

        @android.support.annotation.ColorRes
        public static final int wepay_main_deep = 0x7f0601fc;

        @android.support.annotation.ColorRes
        public static final int wepay_main_line = 0x7f0601fd;

        @android.support.annotation.ColorRes
        public static final int wepay_main_normal = 0x7f0601fe;

        @android.support.annotation.ColorRes
        public static final int wepay_main_pressed = 0x7f0601ff;

        @android.support.annotation.ColorRes
        public static final int wepay_other_deep = 0x7f060200;

        @android.support.annotation.ColorRes
        public static final int wepay_other_normal = 0x7f060201;

        @android.support.annotation.ColorRes
        public static final int wepay_other_pressed = 0x7f060202;

        @android.support.annotation.ColorRes
        public static final int wepay_resend_btn_txt = 0x7f060203;

        @android.support.annotation.ColorRes
        public static final int wepay_second_btn_txt = 0x7f060204;

        @android.support.annotation.ColorRes
        public static final int wepay_text_main_color = 0x7f060205;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_amount = 0x7f060206;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_blue = 0x7f060207;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_hint = 0x7f060208;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_link = 0x7f060209;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_main = 0x7f06020a;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_menu_pressed = 0x7f06020b;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_msg_hint = 0x7f06020c;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_operate = 0x7f06020d;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_operate_pressed = 0x7f06020e;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_operate_unenable = 0x7f06020f;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_repeat_button_pressed = 0x7f060210;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_repeat_button_unenable = 0x7f060211;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_second = 0x7f060212;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_second_button_pressed = 0x7f060213;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_second_button_unenable = 0x7f060214;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_title = 0x7f060215;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_title_default = 0x7f060216;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_title_focused = 0x7f060217;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_toast = 0x7f060218;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_unenable = 0x7f060219;

        @android.support.annotation.ColorRes
        public static final int wepay_txt_warn = 0x7f06021a;

        @android.support.annotation.ColorRes
        public static final int wheat = 0x7f06021b;

        @android.support.annotation.ColorRes
        public static final int white = 0x7f06021c;

        @android.support.annotation.ColorRes
        public static final int whitesmoke = 0x7f06021d;

        @android.support.annotation.ColorRes
        public static final int yellow = 0x7f06021e;

        @android.support.annotation.ColorRes
        public static final int zxing_custom_possible_result_points = 0x7f06021f;

        @android.support.annotation.ColorRes
        public static final int zxing_custom_result_view = 0x7f060220;

        @android.support.annotation.ColorRes
        public static final int zxing_custom_viewfinder_laser = 0x7f060221;

        @android.support.annotation.ColorRes
        public static final int zxing_custom_viewfinder_mask = 0x7f060222;

        @android.support.annotation.ColorRes
        public static final int zxing_possible_result_points = 0x7f060223;

        @android.support.annotation.ColorRes
        public static final int zxing_result_view = 0x7f060224;

        @android.support.annotation.ColorRes
        public static final int zxing_status_text = 0x7f060225;

        @android.support.annotation.ColorRes
        public static final int zxing_transparent = 0x7f060226;

        @android.support.annotation.ColorRes
        public static final int zxing_viewfinder_laser = 0x7f060227;

        @android.support.annotation.ColorRes
        public static final int zxing_viewfinder_mask = 0x7f060228;

    }
}
