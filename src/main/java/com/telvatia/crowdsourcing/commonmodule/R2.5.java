package com.telvatia.crowdsourcing.commonmodule;

import android.support.annotation.ColorRes;

/**
 * Holds color resource ids, one static final int per color resource, each named exactly as its
 * resource. Each field is set from a literal, so Java copies the value into every class that reads
 * it. A changed value here only reaches a caller once that caller is recompiled; a caller that is
 * not recompiled keeps the old id.
 */
public final class R2 {

    /**
     * Because these fields are constant expressions, they may be used as annotation arguments and
     * as switch case labels, which a non-final static int could not. The lowercase class name
     * mirrors the resource type, so a reference reads R2.color.name.
     */
    public static final class color {
        @ColorRes
        public static final int app_text_gray3                    = 0x7f060037;
        /**
         * These ids identify a resource only within the build they belong to, so do not store them
         * or send them outside the app. A field name must equal its resource name exactly, because
         * renaming one here alone leaves it out of step with the resource it mirrors.
         */
        @ColorRes
        public static final int app_text_normal_color             = 0x7f060038;
        @ColorRes
        public static final int app_text_orange                   = 0x7f060039;
        @ColorRes
        public static final int aqua                              = 0x7f06003a;
        @ColorRes
        public static final int aquamarine                        = 0x7f06003b;
        @ColorRes
        public static final int azure                             = 0x7f06003c;
        /**
         * Each _dark/_light pair is two separate ids. Nothing in this class chooses between them,
         * so the caller picks the one that matches its theme.
         */
        @ColorRes
        public static final int background_floating_material_dark = 0x7f06003d;
        @ColorRes
        public static final int background_floating_material_light = 0x7f06003e;
        @ColorRes
        public static final int background_material_dark          = 0x7f06003f;
        @ColorRes
        public static final int background_material_light         = 0x7f060040;
        @ColorRes
        public static final int beige                             = 0x7f060041;
        @ColorRes
        public static final int bg                                = 0x7f060042;
        @ColorRes
        public static final int bisque                            = 0x7f060043;
        @ColorRes
        public static final int black                             = 0x7f060044;
        @ColorRes
        public static final int black_transparency                = 0x7f060045;
        @ColorRes
        public static final int black_transparency90              = 0x7f060046;
        @ColorRes
        public static final int black_white                       = 0x7f060047;
        @ColorRes
        public static final int blackish_green                    = 0x7f060048;
        @ColorRes
        public static final int blanchedalmond                    = 0x7f060049;
        @ColorRes
        public static final int blue                              = 0x7f06004a;
        @ColorRes
        public static final int blueviolet                        = 0x7f06004b;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f06004c;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f06004d;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f06004e;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f06004f;
        @ColorRes
        public static final int bright_foreground_material_dark   = 0x7f060050;
        @ColorRes
        public static final int bright_foreground_material_light  = 0x7f060051;
        @ColorRes
        public static final int brown                             = 0x7f060052;
        @ColorRes
        public static final int btn_press_color                   = 0x7f060053;
        @ColorRes
        public static final int btn_unpress_color                 = 0x7f060054;
        @ColorRes
        public static final int burlywood                         = 0x7f060055;
        @ColorRes
        public static final int bussiness_card_gridview_bg        = 0x7f060056;
        @ColorRes
        public static final int button_material_dark              = 0x7f060057;
        @ColorRes
        public static final int button_material_light             = 0x7f060058;
        @ColorRes
        public static final int cadetblue                         = 0x7f060059;
        @ColorRes
        public static final int cardview_dark_background          = 0x7f06005a;
        @ColorRes
        public static final int cardview_light_background         = 0x7f06005b;
        @ColorRes
        public static final int cardview_shadow_end_color         = 0x7f06005c;
        @ColorRes
        public static final int cardview_shadow_start_color       = 0x7f06005d;
        @ColorRes
        public static final int chartreuse                        = 0x7f06005e;
        @ColorRes
        public static final int check_bg                          = 0x7f06005f;
        @ColorRes
        public static final int chocolate                         = 0x7f060060;
        @ColorRes
        public static final int circle                            = 0x7f060061;
        /**
         * The cmbkb_ entries form one unbroken run, 0x7f060062 to 0x7f060094, or 51 ids. They sit
         * together only because they share a prefix and the fields are ordered by name.
         */
        @ColorRes
        public static final int cmbkb_black                       = 0x7f060062;
        @ColorRes
        public static final int cmbkb_blue                        = 0x7f060063;
        @ColorRes
        public static final int cmbkb_category_divider_color      = 0x7f060064;
        @ColorRes
        public static final int cmbkb_category_list_bg            = 0x7f060065;
        @ColorRes
        public static final int cmbkb_category_name_gray          = 0x7f060066;
        @ColorRes
        public static final int cmbkb_category_text_color         = 0x7f060067;
        @ColorRes
        public static final int cmbkb_category_vertival_line      = 0x7f060068;
        @ColorRes
        public static final int cmbkb_choose_text_color           = 0x7f060069;
        @ColorRes
        public static final int cmbkb_contents_text               = 0x7f06006a;
        @ColorRes
        public static final int cmbkb_crimson                     = 0x7f06006b;
        @ColorRes
        public static final int cmbkb_dark_red                    = 0x7f06006c;
        @ColorRes
        public static final int cmbkb_encode_view                 = 0x7f06006d;
        @ColorRes
        public static final int cmbkb_font_gray                   = 0x7f06006e;
        @ColorRes
        public static final int cmbkb_font_red                    = 0x7f06006f;
        @ColorRes
        public static final int cmbkb_gray                        = 0x7f060070;
        @ColorRes
        public static final int cmbkb_help_button_view            = 0x7f060071;
        @ColorRes
        public static final int cmbkb_help_view                   = 0x7f060072;
        @ColorRes
        public static final int cmbkb_light_gray                  = 0x7f060073;
        @ColorRes
        public static final int cmbkb_lightblack                  = 0x7f060074;
        @ColorRes
        public static final int cmbkb_limit_buy_border_bg         = 0x7f060075;
        @ColorRes
        public static final int cmbkb_limit_buy_green             = 0x7f060076;
        @ColorRes
        public static final int cmbkb_limit_buy_text_bg           = 0x7f060077;
        @ColorRes
        public static final int cmbkb_limit_buy_title_bg          = 0x7f060078;
        @ColorRes
        public static final int cmbkb_limit_buy_title_border_bg   = 0x7f060079;
        @ColorRes
        public static final int cmbkb_orange_line                 = 0x7f06007a;
        @ColorRes
        public static final int cmbkb_possible_result_points      = 0x7f06007b;
        @ColorRes
        public static final int cmbkb_product_even_row            = 0x7f06007c;
        @ColorRes
        public static final int cmbkb_product_odd_row             = 0x7f06007d;
        @ColorRes
        public static final int cmbkb_product_options_active      = 0x7f06007e;
        @ColorRes
        public static final int cmbkb_product_options_passive     = 0x7f06007f;
        @ColorRes
        public static final int cmbkb_red                         = 0x7f060080;
        @ColorRes
        public static final int cmbkb_result_image_border         = 0x7f060081;
        @ColorRes
        public static final int cmbkb_result_minor_text           = 0x7f060082;
        @ColorRes
        public static final int cmbkb_result_points               = 0x7f060083;
        @ColorRes
        public static final int cmbkb_result_text                 = 0x7f060084;
        @ColorRes
        public static final int cmbkb_result_view                 = 0x7f060085;
        @ColorRes
        public static final int cmbkb_sbc_header_text             = 0x7f060086;
        @ColorRes
        public static final int cmbkb_sbc_header_view             = 0x7f060087;
        @ColorRes
        public static final int cmbkb_sbc_layout_view             = 0x7f060088;
        @ColorRes
        public static final int cmbkb_sbc_list_item               = 0x7f060089;
        @ColorRes
        public static final int cmbkb_sbc_page_number_text        = 0x7f06008a;
        @ColorRes
        public static final int cmbkb_sbc_snippet_text            = 0x7f06008b;
        @ColorRes
        public static final int cmbkb_share_text                  = 0x7f06008c;
        @ColorRes
        public static final int cmbkb_status_text                 = 0x7f06008d;
        @ColorRes
        public static final int cmbkb_status_view                 = 0x7f06008e;
        @ColorRes
        public static final int cmbkb_transparent                 = 0x7f06008f;
        @ColorRes
        public static final int cmbkb_unchoose_text_color         = 0x7f060090;
        @ColorRes
        public static final int cmbkb_viewfinder_frame            = 0x7f060091;
        @ColorRes
        public static final int cmbkb_viewfinder_laser            = 0x7f060092;
        @ColorRes
        public static final int cmbkb_viewfinder_mask             = 0x7f060093;
        @ColorRes
        public static final int cmbkb_white                       = 0x7f060094;
        /**
         * Field order is plain character order, in which capitals sort before '_'. That is why
         * colorAccent, colorPrimary and colorPrimaryDark come before the color_ names, and why ids
         * keep rising across the change in spelling style.
         */
        @ColorRes
        public static final int colorAccent                       = 0x7f060095;
        @ColorRes
        public static final int colorPrimary                      = 0x7f060096;
        @ColorRes
        public static final int colorPrimaryDark                  = 0x7f060097;
        /**
         * Hex digits in a name such as color_aaaaaa_content_text or color_black_ff333333 are only
         * part of the name. The color actually drawn comes from the resource, so read the resource
         * rather than the name to know the color.
         */
        @ColorRes
        public static final int color_aaaaaa_content_text         = 0x7f060098;
        @ColorRes
        public static final int color_activity_blue_bg            = 0x7f060099;
        @ColorRes
        public static final int color_b3b3b3                      = 0x7f06009a;
        @ColorRes
        public static final int color_background                  = 0x7f06009b;
        @ColorRes
        public static final int color_black_000000_88_transparent = 0x7f06009c;
        @ColorRes
        public static final int color_black_333333                = 0x7f06009d;
        @ColorRes
        public static final int color_black_333333_90_transparent = 0x7f06009e;
        @ColorRes
        public static final int color_black_b3000000              = 0x7f06009f;
        @ColorRes
        public static final int color_black_ff333333              = 0x7f0600a0;
        @ColorRes
        public static final int color_black_ff666666              = 0x7f0600a1;
        @ColorRes
        public static final int color_black_ff999999              = 0x7f0600a2;
        @ColorRes
        public static final int color_blue_0888ff                 = 0x7f0600a3;
        @ColorRes
        public static final int color_blue_3a9efb                 = 0x7f0600a4;
        @ColorRes
        public static final int color_gray_bfc2c5                 = 0x7f0600a5;
        @ColorRes
        public static final int color_gray_cbd0d8                 = 0x7f0600a6;
        @ColorRes
        public static final int color_gray_d9d9d9                 = 0x7f0600a7;
        @ColorRes
        public static final int color_green_00d3a9                = 0x7f0600a8;
        @ColorRes
        public static final int color_green_01d9ae                = 0x7f0600a9;
        @ColorRes
        public static final int color_green_89fbff                = 0x7f0600aa;
        @ColorRes
        public static final int color_green_disable               = 0x7f0600ab;
        /**
         * An entry named as a selector is still an int id of the same kind as the rest. The field
         * itself says nothing about states; only the resource behind it does.
         */
        @ColorRes
        public static final int color_green_text_view_selector    = 0x7f0600ac;
        @ColorRes
        public static final int color_grey_555555                 = 0x7f0600ad;
        @ColorRes
        public static final int color_grey_666666                 = 0x7f0600ae;
        @ColorRes
        public static final int color_grey_888888                 = 0x7f0600af;
        @ColorRes
        public static final int color_grey_999999                 = 0x7f0600b0;
        @ColorRes
        public static final int color_grey_ababab                 = 0x7f0600b1;
        @ColorRes
        public static final int color_grey_eaeaea                 = 0x7f0600b2;
        @ColorRes
        public static final int color_hei_8                       = 0x7f0600b3;
        @ColorRes
        public static final int color_message_default_bg          = 0x7f0600b4;
        @ColorRes
        public static final int color_network_bar_bg_ee4b62       = 0x7f0600b5;
        @ColorRes
        public static final int color_picker_preview_selector     = 0x7f0600b6;
        @ColorRes
        public static final int color_red_ccfa3c55                = 0x7f0600b7;
        @ColorRes
        public static final int color_red_f04c62                  = 0x7f0600b8;
        @ColorRes
        public static final int color_split_line_cccccc           = 0x7f0600b9;
        @ColorRes
        public static final int color_split_line_d9d9d9           = 0x7f0600ba;
        @ColorRes
        public static final int color_white_66ffffff              = 0x7f0600bb;
        @ColorRes
        public static final int color_yellow_796413               = 0x7f0600bc;
        @ColorRes
        public static final int color_yellow_b39729               = 0x7f0600bd;
        @ColorRes
        public static final int color_yellow_fcf3cd               = 0x7f0600be;
        @ColorRes
        public static final int common_back                       = 0x7f0600bf;
        @ColorRes
        public static final int contact_letter_idx_bg             = 0x7f0600c0;
        @ColorRes
        public static final int contact_list_hover                = 0x7f0600c1;
        @ColorRes
        public static final int contact_search_hit                = 0x7f0600c2;
        @ColorRes
        public static final int contacts_letters_color            = 0x7f0600c3;
        @ColorRes
        public static final int coral                             = 0x7f0600c4;
        @ColorRes
        public static final int cornflowerblue                    = 0x7f0600c5;
        @ColorRes
        public static final int cornsilk                          = 0x7f0600c6;
        @ColorRes
        public static final int crimson                           = 0x7f0600c7;
        @ColorRes
        public static final int customactivityoncrash_accent      = 0x7f0600c8;
        @ColorRes
        public static final int customactivityoncrash_primary     = 0x7f0600c9;
        @ColorRes
        public static final int customactivityoncrash_primary_dark = 0x7f0600ca;
        @ColorRes
        public static final int cyan                              = 0x7f0600cb;
        @ColorRes
        public static final int darkblue                          = 0x7f0600cc;
        @ColorRes
        public static final int darkcyan                          = 0x7f0600cd;
        @ColorRes
        public static final int darkgoldenrod                     = 0x7f0600ce;
        @ColorRes
        public static final int darkgray                          = 0x7f0600cf;
        @ColorRes
        public static final int darkgreen                         = 0x7f0600d0;
        /**
         * darkgray and darkgrey hold separate ids. So do gray and grey, dimgray and dimgrey,
         * lightgray and lightgrey, and the two slate gray pairs. Code that compares ids treats
         * each pair as two resources, whatever colors they hold.
         */
        @ColorRes
        public static final int darkgrey                          = 0x7f0600d1;
        @ColorRes
        public static final int darkkhaki                         = 0x7f0600d2;
        @ColorRes
        public static final int darkmagenta                       = 0x7f0600d3;
        @ColorRes
        public static final int darkolivegreen                    = 0x7f0600d4;
        @ColorRes
        public static final int darkorange                        = 0x7f0600d5;
        @ColorRes
        public static final int darkorchid                        = 0x7f0600d6;
        @ColorRes
        public static final int darkred                           = 0x7f0600d7;
        @ColorRes
        public static final int darksalmon                        = 0x7f0600d8;
        @ColorRes
        public static final int darkseagreen                      = 0x7f0600d9;
        @ColorRes
        public static final int darkslateblue                     = 0x7f0600da;
        @ColorRes
        public static final int darkslategray                     = 0x7f0600db;
        @ColorRes
        public static final int darkslategrey                     = 0x7f0600dc;
        @ColorRes
        public static final int darkturquoise                     = 0x7f0600dd;
        @ColorRes
        public static final int darkviolet                        = 0x7f0600de;
        @ColorRes
        public static final int deeppink                          = 0x7f0600df;
        @ColorRes
        public static final int deepskyblue                       = 0x7f0600e0;
        /**
         * The default_*_indicator_* entries are separate ids per indicator kind and part. Changing
         * the color behind one leaves the others as they are.
         */
        @ColorRes
        public static final int default_circle_indicator_fill_color = 0x7f0600e1;
        @ColorRes
        public static final int default_circle_indicator_page_color = 0x7f0600e2;
        @ColorRes
        public static final int default_circle_indicator_stroke_color = 0x7f0600e3;
        @ColorRes
        public static final int default_line_indicator_selected_color = 0x7f0600e4;
        @ColorRes
        public static final int default_line_indicator_unselected_color = 0x7f0600e5;
        @ColorRes
        public static final int default_title_indicator_footer_color = 0x7f0600e6;
        @ColorRes
        public static final int default_title_indicator_selected_color = 0x7f0600e7;
        @ColorRes
        public static final int default_title_indicator_text_color = 0x7f0600e8;
        @ColorRes
        public static final int default_underline_indicator_selected_color = 0x7f0600e9;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0600ea;
        @ColorRes
        public static final int design_error                      = 0x7f0600eb;
        @ColorRes
        public static final int design_fab_shadow_end_color       = 0x7f0600ec;
        @ColorRes
        public static final int design_fab_shadow_mid_color       = 0x7f0600ed;
        @ColorRes
        public static final int design_fab_shadow_start_color     = 0x7f0600ee;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0600ef;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0600f0;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f0600f1;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f0600f2;
        @ColorRes
        public static final int design_snackbar_background_color  = 0x7f0600f3;
        @ColorRes
        public static final int design_tint_password_toggle       = 0x7f0600f4;
        @ColorRes
        public static final int dialog_bg                         = 0x7f0600f5;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0600f6;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0600f7;
        @ColorRes
        public static final int dim_foreground_material_dark      = 0x7f0600f8;
        @ColorRes
        public static final int dim_foreground_material_light     = 0x7f0600f9;
        @ColorRes
        public static final int dimgray                           = 0x7f0600fa;
        @ColorRes
        public static final int dimgrey                           = 0x7f0600fb;
        @ColorRes
        public static final int divider                           = 0x7f0600fc;
        @ColorRes
        public static final int divider_color                     = 0x7f0600fd;
        @ColorRes
        public static final int dodgerblue                        = 0x7f0600fe;
        @ColorRes
        public static final int drop_down_selected                = 0x7f0600ff;
        @ColorRes
        public static final int drop_down_unselected              = 0x7f060100;
        @ColorRes
        public static final int error_color_material              = 0x7f060101;
        @ColorRes
        public static final int firebrick                         = 0x7f060102;
        @ColorRes
        public static final int floralwhite                       = 0x7f060103;
        @ColorRes
        public static final int foreground_material_dark          = 0x7f060104;
        @ColorRes
        public static final int foreground_material_light         = 0x7f060105;
        @ColorRes
        public static final int forestgreen                       = 0x7f060106;
        @ColorRes
        public static final int fuchsia                           = 0x7f060107;
        @ColorRes
        public static final int g_child_page_bg_color             = 0x7f060108;
        @ColorRes
        public static final int gainsboro                         = 0x7f060109;
        @ColorRes
        public static final int gesture_background                = 0x7f06010a;
        @ColorRes
        public static final int ghostwhite                        = 0x7f06010b;
        @ColorRes
        public static final int global_bg                         = 0x7f06010c;
        @ColorRes
        public static final int gold                              = 0x7f06010d;
        @ColorRes
        public static final int goldenrod                         = 0x7f06010e;
        @ColorRes
        public static final int goods_detial_line_chart_blue      = 0x7f06010f;
        @ColorRes
        public static final int goods_detial_line_chart_orange    = 0x7f060110;
        @ColorRes
        public static final int gray                              = 0x7f060111;

        @ColorRes
        public static final int gray7                             = 0x7f060112;
        @ColorRes
        public static final int green                             = 0x7f060113;
        /**
         * Digits sort before lowercase letters, so green_4DC0A4 sits between green and
         * green_light, and its id falls between theirs.
         */
        @ColorRes
        public static final int green_4DC0A4                      = 0x7f060114;
        @ColorRes
        public static final int green_light                       = 0x7f060115;
        @ColorRes
        public static final int greenyellow                       = 0x7f060116;
        @ColorRes
        public static final int grey                              = 0x7f060117;
        @ColorRes
        public static final int grey_white_has_alpha              = 0x7f060118;
        @ColorRes
        public static final int help_color                        = 0x7f060119;
        @ColorRes
        public static final int highlight_light                   = 0x7f06011a;
        @ColorRes
        public static final int highlighted_text_material_dark    = 0x7f06011b;
        @ColorRes
        public static final int highlighted_text_material_light   = 0x7f06011c;
        @ColorRes
        public static final int hint_foreground_material_dark     = 0x7f06011d;
        @ColorRes
        public static final int hint_foreground_material_light    = 0x7f06011e;
        @ColorRes
        public static final int honeydew                          = 0x7f06011f;
        @ColorRes
        public static final int hotpink                           = 0x7f060120;
        @ColorRes
        public static final int im_list_select_hover              = 0x7f060121;
        @ColorRes
        public static final int indianred                         = 0x7f060122;
        @ColorRes
        public static final int indigo                            = 0x7f060123;
        @ColorRes
        public static final int input_panel_text_color_757572     = 0x7f060124;
        @ColorRes
        public static final int item_hover                        = 0x7f060125;
        @ColorRes
        public static final int ivory                             = 0x7f060126;
        @ColorRes
        public static final int khaki                             = 0x7f060127;
        @ColorRes
        public static final int lavender                          = 0x7f060128;
        @ColorRes
        public static final int lavenderblush                     = 0x7f060129;
        @ColorRes
        public static final int lawngreen                         = 0x7f06012a;
        @ColorRes
        public static final int left_ball_color                   = 0x7f06012b;
        @ColorRes
        public static final int lemonchiffon                      = 0x7f06012c;
        @ColorRes
        public static final int light                             = 0x7f06012d;
        @ColorRes
        public static final int light_gray                        = 0x7f06012e;
        @ColorRes
        public static final int lightblue                         = 0x7f06012f;
        @ColorRes
        public static final int lightcoral                        = 0x7f060130;
        @ColorRes
        public static final int lightcyan                         = 0x7f060131;
        @ColorRes
        public static final int lightgoldenrodyellow              = 0x7f060132;
        @ColorRes
        public static final int lightgray                         = 0x7f060133;
        @ColorRes
        public static final int lightgreen                        = 0x7f060134;
        @ColorRes
        public static final int lightgrey                         = 0x7f060135;
        @ColorRes
        public static final int lightpink                         = 0x7f060136;
        @ColorRes
        public static final int lightsalmon                       = 0x7f060137;
        @ColorRes
        public static final int lightseagreen                     = 0x7f060138;
        @ColorRes
        public static final int lightskyblue                      = 0x7f060139;
        @ColorRes
        public static final int lightslategray                    = 0x7f06013a;
        @ColorRes
        public static final int lightslategrey                    = 0x7f06013b;
        @ColorRes
        public static final int lightsnow                         = 0x7f06013c;
        @ColorRes
        public static final int lightsteelblue                    = 0x7f06013d;
        @ColorRes
        public static final int lightyellow                       = 0x7f06013e;
        @ColorRes
        public static final int lime                              = 0x7f06013f;
        @ColorRes
        public static final int limegreen                         = 0x7f060140;
        @ColorRes
        public static final int line_gray                         = 0x7f060141;
        @ColorRes
        public static final int line_gray2                        = 0x7f060142;
        @ColorRes
        public static final int linen                             = 0x7f060143;
        @ColorRes
        public static final int listview_divide_color             = 0x7f060144;
        @ColorRes
        public static final int little_black                      = 0x7f060145;
        @ColorRes
        public static final int magenta                           = 0x7f060146;
        @ColorRes
        public static final int main_bg_color                     = 0x7f060147;
        @ColorRes
        public static final int maroon                            = 0x7f060148;
        @ColorRes
        public static final int mask_color                        = 0x7f060149;
        @ColorRes
        public static final int material_blue_grey_800            = 0x7f06014a;
        @ColorRes
        public static final int material_blue_grey_900            = 0x7f06014b;
        @ColorRes
        public static final int material_blue_grey_950            = 0x7f06014c;
        @ColorRes
        public static final int material_deep_teal_200            = 0x7f06014d;
        @ColorRes
        public static final int material_deep_teal_500            = 0x7f06014e;
        @ColorRes
        public static final int material_grey_100                 = 0x7f06014f;
        @ColorRes
        public static final int material_grey_300                 = 0x7f060150;
        @ColorRes
        public static final int material_grey_50                  = 0x7f060151;
        @ColorRes
        public static final int material_grey_600                 = 0x7f060152;
        @ColorRes
        public static final int material_grey_800                 = 0x7f060153;
        @ColorRes
        public static final int material_grey_850                 = 0x7f060154;
        @ColorRes
        public static final int material_grey_900                 = 0x7f060155;
        @ColorRes
        public static final int mediumaquamarine                  = 0x7f060156;
        @ColorRes
        public static final int mediumblue                        = 0x7f060157;
        @ColorRes
        public static final int mediumorchid                      = 0x7f060158;
        @ColorRes
        public static final int mediumpurple                      = 0x7f060159;
        @ColorRes
        public static final int mediumseagreen                    = 0x7f06015a;
        @ColorRes
        public static final int mediumslateblue                   = 0x7f06015b;
        @ColorRes
        public static final int mediumspringgreen                 = 0x7f06015c;
        @ColorRes
        public static final int mediumturquoise                   = 0x7f06015d;
        @ColorRes
        public static final int mediumvioletred                   = 0x7f06015e;
        @ColorRes
        public static final int midnightblue                     = 0x7f06015f;
        @ColorRes
        public static final int mintcream                         = 0x7f060160;
        @ColorRes
        public static final int mistyrose                         = 0x7f060161;
        @ColorRes
        public static final int moccasin                          = 0x7f060162;
        @ColorRes
        public static final int money_green                       = 0x7f060163;
        @ColorRes
        public static final int msg_color                         = 0x7f060164;
        @ColorRes
        public static final int navajowhite                       = 0x7f060165;
        @ColorRes
        public static final int navy                              = 0x7f060166;
        /**
         * Values run one apart in field order with no gaps. For example, app_text_gray3 is
         * 0x7f060037, app_text_normal_color is 0x7f060038, and this last entry, 0x7f060167, lies
         * 0x130 past the first. That makes 0x131, or 305, ids in all. No two fields share a value,
         * so each name resolves to exactly one resource.
         */
        @ColorRes
        public static final int notification_action_color_filter  = 0x7f060167;

    }
}
