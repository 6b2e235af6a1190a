package com.telvatia.crowdsourcing.commonmodule;
import android.support.annotation.DimenRes;

/**
 * Every field here is a compile-time constant, so javac copies the number into each class that
 * reads it instead of loading it at run time. A class compiled against one set of ids keeps those
 * numbers even after this file is regenerated with new ones, so every caller has to be rebuilt
 * together with it. The same property lets these ids appear as annotation arguments and switch
 * case labels, because both accept only constant expressions.
 */
public final class R2 {
	/**
	 * The values use the Android resource id layout 0xPPTTEEEE: package byte 0x7f, then type byte
	 * 0x08, which every entry in this class shares, then a 16-bit entry index. The indexes run
	 * without gaps from 0x0067 to 0x0190, one per name. That gives 0x190 - 0x67 + 1 = 400 - 103 +
	 * 1 = 298 ids, which is exactly the number of fields declared here. Callers reach them as
	 * R2.dimen.name, so the lower-case nested class name is part of every reference.
	 */
	public static final class dimen {
		@DimenRes
		public static final int bubble_unread_tip_layout_margin_bottom=0x7f080067;
		@DimenRes
		public static final int bubble_unread_tip_layout_margin_top=0x7f080068;
		@DimenRes
		public static final int cardview_compat_inset_shadow=0x7f080069;
		@DimenRes
		public static final int cardview_default_elevation=0x7f08006a;
		@DimenRes
		public static final int cardview_default_radius=0x7f08006b;
		@DimenRes
		public static final int cmbkb_key_height=0x7f08006c;
		@DimenRes
		public static final int cmbkb_key_height_qwerty=0x7f08006d;
		@DimenRes
		public static final int compat_button_inset_horizontal_material=0x7f08006e;
		@DimenRes
		public static final int compat_button_inset_vertical_material=0x7f08006f;
		@DimenRes
		public static final int compat_button_padding_horizontal_material=0x7f080070;
		@DimenRes
		public static final int compat_button_padding_vertical_material=0x7f080071;
		@DimenRes
		public static final int compat_control_corner_material=0x7f080072;
		@DimenRes
		public static final int custom_dialog_padding_vertical=0x7f080073;
		@DimenRes
		public static final int customactivityoncrash_activity_horizontal_margin=0x7f080074;
		@DimenRes
		public static final int customactivityoncrash_activity_vertical_margin=0x7f080075;
		@DimenRes
		public static final int customactivityoncrash_error_activity_error_details_text_size=0x7f080076;
		@DimenRes
		public static final int dark_line_size=0x7f080077;
		@DimenRes
		public static final int def_height=0x7f080078;
		@DimenRes
		public static final int default_circle_indicator_radius=0x7f080079;
		@DimenRes
		public static final int default_circle_indicator_stroke_width=0x7f08007a;
		@DimenRes
		public static final int default_line_indicator_gap_width=0x7f08007b;
		@DimenRes
		public static final int default_line_indicator_line_width=0x7f08007c;
		@DimenRes
		public static final int default_line_indicator_stroke_width=0x7f08007d;
		@DimenRes
		public static final int default_title_indicator_clip_padding=0x7f08007e;
		@DimenRes
		public static final int default_title_indicator_footer_indicator_height=0x7f08007f;
		@DimenRes
		public static final int default_title_indicator_footer_indicator_underline_padding=0x7f080080;
		@DimenRes
		public static final int default_title_indicator_footer_line_height=0x7f080081;
		@DimenRes
		public static final int default_title_indicator_footer_padding=0x7f080082;
		@DimenRes
		public static final int default_title_indicator_text_size=0x7f080083;
		@DimenRes
		public static final int default_title_indicator_title_padding=0x7f080084;
		@DimenRes
		public static final int default_title_indicator_top_padding=0x7f080085;
		@DimenRes
		public static final int design_appbar_elevation=0x7f080086;
		@DimenRes
		public static final int design_bottom_navigation_active_item_max_width=0x7f080087;
		@DimenRes
		public static final int design_bottom_navigation_active_text_size=0x7f080088;
		@DimenRes
		public static final int design_bottom_navigation_elevation=0x7f080089;
		@DimenRes
		public static final int design_bottom_navigation_height=0x7f08008a;
		@DimenRes
		public static final int design_bottom_navigation_item_max_width=0x7f08008b;
		@DimenRes
		public static final int design_bottom_navigation_item_min_width=0x7f08008c;
		@DimenRes
		public static final int design_bottom_navigation_margin=0x7f08008d;
		@DimenRes
		public static final int design_bottom_navigation_shadow_height=0x7f08008e;
		@DimenRes
		public static final int design_bottom_navigation_text_size=0x7f08008f;
		@DimenRes
		public static final int design_bottom_sheet_modal_elevation=0x7f080090;
		@DimenRes
		public static final int design_bottom_sheet_peek_height_min=0x7f080091;
		@DimenRes
		public static final int design_fab_border_width=0x7f080092;
		@DimenRes
		public static final int design_fab_elevation=0x7f080093;
		@DimenRes
		public static final int design_fab_image_size=0x7f080094;
		@DimenRes
		public static final int design_fab_size_mini=0x7f080095;
		@DimenRes
		public static final int design_fab_size_normal=0x7f080096;
		@DimenRes
		public static final int design_fab_translation_z_pressed=0x7f080097;
		@DimenRes
		public static final int design_navigation_elevation=0x7f080098;
		@DimenRes
		public static final int design_navigation_icon_padding=0x7f080099;
		@DimenRes
		public static final int design_navigation_icon_size=0x7f08009a;
		@DimenRes
		public static final int design_navigation_max_width=0x7f08009b;
		@DimenRes
		public static final int design_navigation_padding_bottom=0x7f08009c;
		@DimenRes
		public static final int design_navigation_separator_vertical_padding=0x7f08009d;
		@DimenRes
		public static final int design_snackbar_action_inline_max_width=0x7f08009e;
		@DimenRes
		public static final int design_snackbar_background_corner_radius=0x7f08009f;
		@DimenRes
		public static final int design_snackbar_elevation=0x7f0800a0;
		@DimenRes
		public static final int design_snackbar_extra_spacing_horizontal=0x7f0800a1;
		@DimenRes
		public static final int design_snackbar_max_width=0x7f0800a2;
		@DimenRes
		public static final int design_snackbar_min_width=0x7f0800a3;
		@DimenRes
		public static final int design_snackbar_padding_horizontal=0x7f0800a4;
		@DimenRes
		public static final int design_snackbar_padding_vertical=0x7f0800a5;
		@DimenRes
		public static final int design_snackbar_padding_vertical_2lines=0x7f0800a6;
		@DimenRes
		public static final int design_snackbar_text_size=0x7f0800a7;
		@DimenRes
		public static final int design_tab_max_width=0x7f0800a8;
		@DimenRes
		public static final int design_tab_scrollable_min_width=0x7f0800a9;
		@DimenRes
		public static final int design_tab_text_size=0x7f0800aa;
		@DimenRes
		public static final int design_tab_text_size_2line=0x7f0800ab;
		@DimenRes
		public static final int dialog_padding=0x7f0800ac;
		@DimenRes
		public static final int dialog_padding_vertical=0x7f0800ad;
		@DimenRes
		public static final int dialog_text_margin_horizontal=0x7f0800ae;
		@DimenRes
		public static final int disabled_alpha_material_dark=0x7f0800af;
		@DimenRes
		public static final int disabled_alpha_material_light=0x7f0800b0;
		/**
		 * dp_066 sorts ahead of dp_10, and dp_4 lands between dp_36 and dp_40, for the same
		 * string-order reason. Neither the id order nor the id value says anything about the
		 * relative size of these dimensions.
		 */
		@DimenRes
		public static final int dp_066=0x7f0800b1;
		@DimenRes
		public static final int dp_10=0x7f0800b2;
		@DimenRes
		public static final int dp_14=0x7f0800b3;
		@DimenRes
		public static final int dp_22=0x7f0800b4;
		@DimenRes
		public static final int dp_36=0x7f0800b5;
		@DimenRes
		public static final int dp_4=0x7f0800b6;
		@DimenRes
		public static final int dp_40=0x7f0800b7;
		@DimenRes
		public static final int dp_60=0x7f0800b8;
		@DimenRes
		public static final int dp_72=0x7f0800b9;
		@DimenRes
		public static final int fastscroll_default_thickness=0x7f0800ba;
		@DimenRes
		public static final int fastscroll_margin=0x7f0800bb;
		@DimenRes
		public static final int fastscroll_minimum_range=0x7f0800bc;
		@DimenRes
		public static final int first_load_button_bottom=0x7f0800bd;
		@DimenRes
		public static final int head_image_margin_top=0x7f0800be;
		@DimenRes
		public static final int header_footer_left_right_padding=0x7f0800bf;
		@DimenRes
		public static final int header_footer_top_bottom_padding=0x7f0800c0;
		@DimenRes
		public static final int highlight_alpha_material_colored=0x7f0800c1;
		@DimenRes
		public static final int highlight_alpha_material_dark=0x7f0800c2;
		@DimenRes
		public static final int highlight_alpha_material_light=0x7f0800c3;
		@DimenRes
		public static final int hint_alpha_material_dark=0x7f0800c4;
		@DimenRes
		public static final int hint_alpha_material_light=0x7f0800c5;
		@DimenRes
		public static final int hint_pressed_alpha_material_dark=0x7f0800c6;
		@DimenRes
		public static final int hint_pressed_alpha_material_light=0x7f0800c7;
		@DimenRes
		public static final int indicator_corner_radius=0x7f0800c8;
		@DimenRes
		public static final int indicator_internal_padding=0x7f0800c9;
		@DimenRes
		public static final int indicator_right_padding=0x7f0800ca;
		@DimenRes
		public static final int input_panel_image_margin_bottom=0x7f0800cb;
		@DimenRes
		public static final int input_panel_image_margin_top=0x7f0800cc;
		@DimenRes
		public static final int isetting_item_height=0x7f0800cd;
		@DimenRes
		public static final int isetting_item_padding_left=0x7f0800ce;
		@DimenRes
		public static final int isetting_item_padding_right=0x7f0800cf;
		@DimenRes
		public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0800d0;
		@DimenRes
		public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0800d1;
		@DimenRes
		public static final int item_touch_helper_swipe_escape_velocity=0x7f0800d2;
		@DimenRes
		public static final int light_line_size=0x7f0800d3;
		/**
		 * Java identifiers are case-sensitive, so this mixed-case name has to be written exactly
		 * as declared. Its position between light_line_size and mask_bubble_music_width is already
		 * fixed by "mai" sorting before "mas". The later capitals in the name do not affect its
		 * position.
		 */
		@DimenRes
		public static final int mainUserFragmentMemberH=0x7f0800d4;
		@DimenRes
		public static final int mask_bubble_music_width=0x7f0800d5;
		@DimenRes
		public static final int mask_bubble_width=0x7f0800d6;
		@DimenRes
		public static final int mask_sticker_bubble_width=0x7f0800d7;
		@DimenRes
		public static final int max_bubble_width=0x7f0800d8;
		@DimenRes
		public static final int max_text_bubble_width=0x7f0800d9;
		@DimenRes
		public static final int message_bottom_function_viewpager_height=0x7f0800da;
		@DimenRes
		public static final int message_bubble_basic_margin=0x7f0800db;
		@DimenRes
		public static final int message_list_panel_jump_offset_y=0x7f0800dc;
		@DimenRes
		public static final int message_music_size=0x7f0800dd;
		@DimenRes
		public static final int message_thumb_size=0x7f0800de;
		@DimenRes
		public static final int min_bubble_height=0x7f0800df;
		@DimenRes
		public static final int min_bubble_width=0x7f0800e0;
		@DimenRes
		public static final int normal_text_size=0x7f0800e1;
		@DimenRes
		public static final int notification_action_icon_size=0x7f0800e2;
		@DimenRes
		public static final int notification_action_text_size=0x7f0800e3;
		@DimenRes
		public static final int notification_big_circle_margin=0x7f0800e4;
		@DimenRes
		public static final int notification_content_margin_start=0x7f0800e5;
		@DimenRes
		public static final int notification_large_icon_height=0x7f0800e6;
		@DimenRes
		public static final int notification_large_icon_width=0x7f0800e7;
		@DimenRes
		public static final int notification_main_column_padding_top=0x7f0800e8;
		@DimenRes
		public static final int notification_media_narrow_margin=0x7f0800e9;
		@DimenRes
		public static final int notification_right_icon_size=0x7f0800ea;
		@DimenRes
		public static final int notification_right_side_padding_top=0x7f0800eb;
		@DimenRes
		public static final int notification_small_icon_background_padding=0x7f0800ec;
		@DimenRes
		public static final int notification_small_icon_size_as_large=0x7f0800ed;
		@DimenRes
		public static final int notification_subtext_size=0x7f0800ee;
		@DimenRes
		public static final int notification_top_pad=0x7f0800ef;
		@DimenRes
		public static final int notification_top_pad_large_text=0x7f0800f0;
		@DimenRes
		public static final int resend_button_margin_bottom=0x7f0800f1;
		@DimenRes
		public static final int robot_message_image_width=0x7f0800f2;
		@DimenRes
		public static final int robot_message_link_width=0x7f0800f3;
		@DimenRes
		public static final int robot_message_text_max_width=0x7f0800f4;
		/**
		 * smallSpace falls between robot_message_text_max_width and sp_12 because 'm' sorts before
		 * 'p'. Its mixed case has no effect on where its id is placed.
		 */
		@DimenRes
		public static final int smallSpace=0x7f0800f5;
		@DimenRes
		public static final int sp_12=0x7f0800f6;
		@DimenRes
		public static final int sp_14=0x7f0800f7;
		@DimenRes
		public static final int sp_16=0x7f0800f8;
		@DimenRes
		public static final int split_one_dip=0x7f0800f9;
		@DimenRes
		public static final int split_one_pixels=0x7f0800fa;
		/**
		 * The plain text_size0 to text_size9 group and the underscored text_size_9 to text_size_55
		 * group are separate resources, each with its own id. text_size10 (0x7f0800fd) and
		 * text_size_10 (0x7f080110) are not interchangeable, even though their names differ by one
		 * underscore. The whole underscored group sorts after the plain group because '_' compares
		 * above every digit. The same rule puts text_size_9 last, at 0x7f080126, behind
		 * text_size_55.
		 */
		@DimenRes
		public static final int text_size0=0x7f0800fb;
		@DimenRes
		public static final int text_size1=0x7f0800fc;
		@DimenRes
		public static final int text_size10=0x7f0800fd;
		@DimenRes
		public static final int text_size11=0x7f0800fe;
		@DimenRes
		public static final int text_size12=0x7f0800ff;
		@DimenRes
		public static final int text_size13=0x7f080100;
		@DimenRes
		public static final int text_size14=0x7f080101;
		@DimenRes
		public static final int text_size15=0x7f080102;
		@DimenRes
		public static final int text_size16=0x7f080103;
		@DimenRes
		public static final int text_size17=0x7f080104;
		@DimenRes
		public static final int text_size18=0x7f080105;
		@DimenRes
		public static final int text_size19=0x7f080106;
		@DimenRes
		public static final int text_size2=0x7f080107;
		@DimenRes
		public static final int text_size20=0x7f080108;
		@DimenRes
		public static final int text_size3=0x7f080109;
		@DimenRes
		public static final int text_size4=0x7f08010a;
		@DimenRes
		public static final int text_size5=0x7f08010b;
		@DimenRes
		public static final int text_size6=0x7f08010c;
		@DimenRes
		public static final int text_size7=0x7f08010d;
		@DimenRes
		public static final int text_size8=0x7f08010e;
		@DimenRes
		public static final int text_size9=0x7f08010f;
		/**
		 * The numeric suffixes in this group are not contiguous: text_size_21 is followed directly
		 * by text_size_24. A name that appears to fill a gap does not exist unless it is declared
		 * here, and a reference to it will not compile.
		 */
		@DimenRes
		public static final int text_size_10=0x7f080110;
		@DimenRes
		public static final int text_size_11=0x7f080111;
		@DimenRes
		public static final int text_size_12=0x7f080112;
		@DimenRes
		public static final int text_size_13=0x7f080113;
		@DimenRes
		public static final int text_size_14=0x7f080114;
		@DimenRes
		public static final int text_size_15=0x7f080115;
		@DimenRes
		public static final int text_size_16=0x7f080116;
		@DimenRes
		public static final int text_size_17=0x7f080117;
		@DimenRes
		public static final int text_size_18=0x7f080118;
		@DimenRes
		public static final int text_size_19=0x7f080119;
		@DimenRes
		public static final int text_size_20=0x7f08011a;
		@DimenRes
		public static final int text_size_21=0x7f08011b;
		@DimenRes
		public static final int text_size_24=0x7f08011c;
		@DimenRes
		public static final int text_size_25=0x7f08011d;
		@DimenRes
		public static final int text_size_30=0x7f08011e;
		@DimenRes
		public static final int text_size_32=0x7f08011f;
		@DimenRes
		public static final int text_size_35=0x7f080120;
		@DimenRes
		public static final int text_size_37=0x7f080121;
		@DimenRes
		public static final int text_size_40=0x7f080122;
		@DimenRes
		public static final int text_size_45=0x7f080123;
		@DimenRes
		public static final int text_size_46=0x7f080124;
		@DimenRes
		public static final int text_size_55=0x7f080125;
		@DimenRes
		public static final int text_size_9=0x7f080126;
		@DimenRes
		public static final int text_small_size_ten_sp=0x7f080127;
		@DimenRes
		public static final int thick_line_size=0x7f080128;
		@DimenRes
		public static final int tooltip_corner_radius=0x7f080129;
		@DimenRes
		public static final int tooltip_horizontal_padding=0x7f08012a;
		@DimenRes
		public static final int tooltip_margin=0x7f08012b;
		@DimenRes
		public static final int tooltip_precise_anchor_extra_offset=0x7f08012c;
		@DimenRes
		public static final int tooltip_precise_anchor_threshold=0x7f08012d;
		@DimenRes
		public static final int tooltip_vertical_padding=0x7f08012e;
		@DimenRes
		public static final int tooltip_y_offset_non_touch=0x7f08012f;
		@DimenRes
		public static final int tooltip_y_offset_touch=0x7f080130;
		@DimenRes
		public static final int umeng_socialize_pad_window_height=0x7f080131;
		@DimenRes
		public static final int umeng_socialize_pad_window_width=0x7f080132;
		/**
		 * very_samll_text_size must be referenced with this exact spelling. Correcting the
		 * spelling here alone changes the field name but not the resource it points to. It would
		 * also break every caller still compiled against the current name.
		 */
		@DimenRes
		public static final int very_samll_text_size=0x7f080133;
		@DimenRes
		public static final int wepay_content_height=0x7f080134;
		@DimenRes
		public static final int wepay_content_width=0x7f080135;
		@DimenRes
		public static final int wepay_cp_checkcode_height=0x7f080136;
		@DimenRes
		public static final int wepay_cp_checkcode_space=0x7f080137;
		@DimenRes
		public static final int wepay_cp_checkcode_width=0x7f080138;
		@DimenRes
		public static final int wepay_dialog_button_height=0x7f080139;
		@DimenRes
		public static final int wepay_dialog_width=0x7f08013a;
		@DimenRes
		public static final int wepay_divider_line_height=0x7f08013b;
		@DimenRes
		public static final int wepay_image_small=0x7f08013c;
		@DimenRes
		public static final int wepay_key_height=0x7f08013d;
		@DimenRes
		public static final int wepay_margin_h_middle=0x7f08013e;
		@DimenRes
		public static final int wepay_operate_button_height=0x7f08013f;
		@DimenRes
		public static final int wepay_operate_button_width=0x7f080140;
		@DimenRes
		public static final int wepay_padding_input_edit=0x7f080141;
		@DimenRes
		public static final int wepay_padding_middle=0x7f080142;
		@DimenRes
		public static final int wepay_space_large=0x7f080143;
		@DimenRes
		public static final int wepay_space_logo_bankname=0x7f080144;
		@DimenRes
		public static final int wepay_space_middle=0x7f080145;
		@DimenRes
		public static final int wepay_space_small=0x7f080146;
		@DimenRes
		public static final int wepay_space_xlarge=0x7f080147;
		@DimenRes
		public static final int wepay_space_xsmall=0x7f080148;
		@DimenRes
		public static final int wepay_space_xxlarge=0x7f080149;
		@DimenRes
		public static final int wepay_space_xxxlarge=0x7f08014a;
		@DimenRes
		public static final int wepay_space_xxxxlarge=0x7f08014b;
		@DimenRes
		public static final int wepay_space_xxxxxlarge=0x7f08014c;
		@DimenRes
		public static final int wepay_title_high=0x7f08014d;
		@DimenRes
		public static final int wepay_toast_height=0x7f08014e;
		@DimenRes
		public static final int wepay_txt_large=0x7f08014f;
		@DimenRes
		public static final int wepay_txt_middle=0x7f080150;
		@DimenRes
		public static final int wepay_txt_small=0x7f080151;
		@DimenRes
		public static final int wepay_txt_xlarge=0x7f080152;
		@DimenRes
		public static final int wepay_txt_xxlarge=0x7f080153;
		@DimenRes
		public static final int wepay_txt_xxxlarge=0x7f080154;
		@DimenRes
		public static final int wepay_txt_xxxxlarge=0x7f080155;
		@DimenRes
		public static final int wepay_widget_height=0x7f080156;
		/**
		 * Ids follow plain string order of the name, not the number inside it. For example, x1 is
		 * 0x7f080157, x10 is 0x7f080158 and x100 is 0x7f080159, but x11 appears only at
		 * 0x7f080163, after x100 through x110. With ids assigned in this sorted order, adding a
		 * name moves every entry that sorts after it up by one. That is another reason callers
		 * must be rebuilt with this file rather than kept from an earlier build.
		 */
		@DimenRes
		public static final int x1=0x7f080157;
		@DimenRes
		public static final int x10=0x7f080158;
		@DimenRes
		public static final int x100=0x7f080159;
		@DimenRes
		public static final int x101=0x7f08015a;
		@DimenRes
		public static final int x102=0x7f08015b;
		@DimenRes
		public static final int x103=0x7f08015c;
		@DimenRes
		public static final int x104=0x7f08015d;
		@DimenRes
		public static final int x105=0x7f08015e;
		@DimenRes
		public static final int x106=0x7f08015f;
		@DimenRes
		public static final int x107=0x7f080160;
		@DimenRes
		public static final int x108=0x7f080161;
		@DimenRes
		public static final int x109=0x7f080162;
		@DimenRes
		public static final int x11=0x7f080163;
		@DimenRes
		public static final int x110=0x7f080164;
		@DimenRes
		public static final int x111=0x7f080165;
		@DimenRes
		public static final int x112=0x7f080166;
		@DimenRes
		public static final int x113=0x7f080167;
		@DimenRes
		public static final int x114=0x7f080168;
		@DimenRes
		public static final int x115=0x7f080169;
		@DimenRes
		public static final int x116=0x7f08016a;
		@DimenRes
		public static final int x117=0x7f08016b;
		@DimenRes
		public static final int x118=0x7f08016c;
		@DimenRes
		public static final int x119=0x7f08016d;
		@DimenRes
		public static final int x12=0x7f08016e;
		@DimenRes
		public static final int x120=0x7f08016f;
		@DimenRes
		public static final int x121=0x7f080170;
		@DimenRes
		public static final int x122=0x7f080171;
		@DimenRes
		public static final int x123=0x7f080172;
		@DimenRes
		public static final int x124=0x7f080173;
		@DimenRes
		public static final int x125=0x7f080174;
		@DimenRes
		public static final int x126=0x7f080175;
		@DimenRes
		public static final int x127=0x7f080176;
		@DimenRes
		public static final int x128=0x7f080177;
		@DimenRes
		public static final int x129=0x7f080178;
		@DimenRes
		public static final int x13=0x7f080179;
		@DimenRes
		public static final int x130=0x7f08017a;
		@DimenRes
		public static final int x131=0x7f08017b;
		@DimenRes
		public static final int x132=0x7f08017c;
		@DimenRes
		public static final int x133=0x7f08017d;
		@DimenRes
		public static final int x134=0x7f08017e;
		@DimenRes
		public static final int x135=0x7f08017f;
		@DimenRes
		public static final int x136=0x7f080180;
		@DimenRes
		public static final int x137=0x7f080181;
		@DimenRes
		public static final int x138=0x7f080182;
		@DimenRes
		public static final int x139=0x7f080183;
		@DimenRes
		public static final int x14=0x7f080184;
		@DimenRes
		public static final int x140=0x7f080185;
		@DimenRes
		public static final int x141=0x7f080186;
		@DimenRes
		public static final int x142=0x7f080187;
		@DimenRes
		public static final int x143=0x7f080188;
		@DimenRes
		public static final int x144=0x7f080189;
		@DimenRes
		public static final int x145=0x7f08018a;
		@DimenRes
		public static final int x146=0x7f08018b;
		@DimenRes
		public static final int x147=0x7f08018c;
		@DimenRes
		public static final int x148=0x7f08018d;
		@DimenRes
		public static final int x149=0x7f08018e;
		@DimenRes
		public static final int x15=0x7f08018f;
		/**
		 * 0x7f080190 is the highest id in this class. Under the same sequential scheme, a new name
		 * sorting after x150 would take 0x7f080191.
		 */
		@DimenRes
		public static final int x150=0x7f080190;
	}
}
