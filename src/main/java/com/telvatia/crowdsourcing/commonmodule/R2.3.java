package com.telvatia.crowdsourcing.commonmodule;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Constant resource ids, grouped by resource type.
 */
public final class R2 {

    /**
     * View id constants. Each is an Android resource id, read as 0xPPTTEEEE: package 0x7f, type
     * 0x0c and an entry number. For example, tv_date_time = 0x7f0c02f5 is entry 0x02f5. The 136
     * constants here cover entries 0x02ef through 0x0376 with no gaps (0x0376 - 0x02ef + 1 = 136),
     * and each entry is used once.
     */
    public static final class id {
        @IdRes
        public static final int tv_date_time = 0x7f0c02f5;

        @IdRes
        public static final int tv_des = 0x7f0c02f6;

        @IdRes
        public static final int tv_folder_name = 0x7f0c02f7;

        @IdRes
        public static final int tv_head = 0x7f0c02f8;

        @IdRes
        public static final int tv_hit_letter = 0x7f0c02f9;

        @IdRes
        public static final int tv_image_count = 0x7f0c02fa;

        @IdRes
        public static final int tv_label = 0x7f0c02fb;

        @IdRes
        public static final int tv_lefttext = 0x7f0c02fc;

        @IdRes
        public static final int tv_message = 0x7f0c02fd;

        /**
         * tv_nick_name and tv_nickname (next) are two separate ids, 0x02fe and 0x02ff. A lookup
         * with one will not find a view declared with the other.
         */
        @IdRes
        public static final int tv_nick_name = 0x7f0c02fe;

        @IdRes
        public static final int tv_nickname = 0x7f0c02ff;

        @IdRes
        public static final int tv_online_state = 0x7f0c0300;

        @IdRes
        public static final int tv_prompt = 0x7f0c0301;

        @IdRes
        public static final int tv_righttext = 0x7f0c0302;

        @IdRes
        public static final int tv_robot_session_continue = 0x7f0c0303;

        @IdRes
        public static final int tv_robot_text = 0x7f0c0304;

        @IdRes
        public static final int tv_system_time = 0x7f0c0305;

        @IdRes
        public static final int tv_test_geetest = 0x7f0c0306;

        @IdRes
        public static final int tv_test_geetest_cof = 0x7f0c0307;

        @IdRes
        public static final int tv_test_geetest_cord = 0x7f0c0308;

        @IdRes
        public static final int tv_title = 0x7f0c0309;

        /**
         * tvName is declared after the tv_ names, but its entry 0x02ef is lower than theirs. In
         * ASCII, 'N' (0x4E) sorts before '_' (0x5F), so tvName through tvRightTitleRight take
         * 0x02ef to 0x02f4, and tv_date_time starts at 0x02f5.
         */
        @IdRes
        public static final int tvName = 0x7f0c02ef;

        @IdRes
        public static final int tvPlayTime = 0x7f0c02f0;

        @IdRes
        public static final int tvRichpushTitle = 0x7f0c02f1;

        @IdRes
        public static final int tvRightTitleLeft = 0x7f0c02f2;

        @IdRes
        public static final int tvRightTitleMiddle = 0x7f0c02f3;

        @IdRes
        public static final int tvRightTitleRight = 0x7f0c02f4;

        /**
         * tvtoast follows tv_title (0x0309) with 0x030a because 't' (0x74) sorts after '_' (0x5F).
         * The declaration order of this block and the entry order line up again from here.
         */
        @IdRes
        public static final int tvtoast = 0x7f0c030a;

        @IdRes
        public static final int txt_add_new_bankcard = 0x7f0c030b;

        @IdRes
        public static final int txt_agreement_bank = 0x7f0c030c;

        @IdRes
        public static final int txt_agreement_title = 0x7f0c030d;

        @IdRes
        public static final int txt_agreement_wangyin = 0x7f0c030e;

        @IdRes
        public static final int txt_amount = 0x7f0c030f;

        @IdRes
        public static final int txt_amount_title = 0x7f0c0310;

        @IdRes
        public static final int txt_bank = 0x7f0c0311;

        @IdRes
        public static final int txt_bank_tip = 0x7f0c0312;

        @IdRes
        public static final int txt_bankcard_number_title = 0x7f0c0313;

        @IdRes
        public static final int txt_bankcard_type = 0x7f0c0314;

        @IdRes
        public static final int txt_bar_operate = 0x7f0c0315;

        @IdRes
        public static final int txt_bar_title = 0x7f0c0316;

        @IdRes
        public static final int txt_card_holder_name_title = 0x7f0c0317;

        @IdRes
        public static final int txt_choose_bankcard = 0x7f0c0318;

        @IdRes
        public static final int txt_choose_checkcode = 0x7f0c0319;

        @IdRes
        public static final int txt_commodity = 0x7f0c031a;

        @IdRes
        public static final int txt_content = 0x7f0c031b;

        @IdRes
        public static final int txt_cvv2_title = 0x7f0c031c;

        @IdRes
        public static final int txt_decimal = 0x7f0c031d;

        @IdRes
        public static final int txt_id_card_title = 0x7f0c031e;

        @IdRes
        public static final int txt_integer = 0x7f0c031f;

        @IdRes
        public static final int txt_mobile_number_title = 0x7f0c0320;

        @IdRes
        public static final int txt_mobile_tip = 0x7f0c0321;

        @IdRes
        public static final int txt_mobile_title = 0x7f0c0322;

        @IdRes
        public static final int txt_msg = 0x7f0c0323;

        @IdRes
        public static final int txt_no_card = 0x7f0c0324;

        @IdRes
        public static final int txt_pay_amount = 0x7f0c0325;

        @IdRes
        public static final int txt_picker = 0x7f0c0326;

        @IdRes
        public static final int txt_recipient = 0x7f0c0327;

        @IdRes
        public static final int txt_result = 0x7f0c0328;

        @IdRes
        public static final int txt_select_bank = 0x7f0c0329;

        @IdRes
        public static final int txt_select_bankcard = 0x7f0c032a;

        @IdRes
        public static final int txt_suffix = 0x7f0c032b;

        @IdRes
        public static final int txt_tip = 0x7f0c032c;

        @IdRes
        public static final int txt_valid_title = 0x7f0c032d;

        @IdRes
        public static final int txt_yuan = 0x7f0c032e;

        @IdRes
        public static final int umeng_back = 0x7f0c032f;

        @IdRes
        public static final int umeng_del = 0x7f0c0330;

        @IdRes
        public static final int umeng_image_edge = 0x7f0c0331;

        @IdRes
        public static final int umeng_share_btn = 0x7f0c0332;

        @IdRes
        public static final int umeng_share_icon = 0x7f0c0333;

        @IdRes
        public static final int umeng_socialize_follow = 0x7f0c0334;

        @IdRes
        public static final int umeng_socialize_follow_check = 0x7f0c0335;

        @IdRes
        public static final int umeng_socialize_share_bottom_area = 0x7f0c0336;

        @IdRes
        public static final int umeng_socialize_share_edittext = 0x7f0c0337;

        @IdRes
        public static final int umeng_socialize_share_titlebar = 0x7f0c0338;

        @IdRes
        public static final int umeng_socialize_share_word_num = 0x7f0c0339;

        @IdRes
        public static final int umeng_socialize_titlebar = 0x7f0c033a;

        @IdRes
        public static final int umeng_title = 0x7f0c033b;

        @IdRes
        public static final int umeng_web_title = 0x7f0c033c;

        @IdRes
        public static final int underline = 0x7f0c033d;

        @IdRes
        public static final int uniform = 0x7f0c033e;

        @IdRes
        public static final int unread_cover = 0x7f0c033f;

        @IdRes
        public static final int unread_number_explosion = 0x7f0c0340;

        @IdRes
        public static final int unread_number_tip = 0x7f0c0341;

        @IdRes
        public static final int up = 0x7f0c0342;

        @IdRes
        public static final int useLogo = 0x7f0c0343;

        @IdRes
        public static final int user_profile_title = 0x7f0c0344;

        @IdRes
        public static final int user_profile_toggle = 0x7f0c0345;

        @IdRes
        public static final int videoIcon = 0x7f0c0346;

        @IdRes
        public static final int videoStartIcon = 0x7f0c0347;

        /**
         * videoView and video_view (0x0348 and 0x034a) are distinct ids, not spellings of one id.
         */
        @IdRes
        public static final int videoView = 0x7f0c0348;

        @IdRes
        public static final int videoView_lay = 0x7f0c0349;

        @IdRes
        public static final int video_view = 0x7f0c034a;

        @IdRes
        public static final int video_webview = 0x7f0c034b;

        @IdRes
        public static final int viewColor = 0x7f0c034c;

        @IdRes
        public static final int viewLine = 0x7f0c034d;

        /**
         * viewPager, view_pager and viewpager are three distinct ids (0x034e, 0x0351, 0x0353).
         * Code has to use the one the view was declared with.
         */
        @IdRes
        public static final int viewPager = 0x7f0c034e;

        @IdRes
        public static final int viewPagerImage = 0x7f0c034f;

        @IdRes
        public static final int view_offset_helper = 0x7f0c0350;

        @IdRes
        public static final int view_pager = 0x7f0c0351;

        @IdRes
        public static final int view_pager_image = 0x7f0c0352;

        @IdRes
        public static final int viewpager = 0x7f0c0353;

        @IdRes
        public static final int visible = 0x7f0c0354;

        @IdRes
        public static final int voice_trans_layout = 0x7f0c0355;

        @IdRes
        public static final int voice_trans_text = 0x7f0c0356;

        @IdRes
        public static final int watch_image_view = 0x7f0c0357;

        @IdRes
        public static final int watch_picture_activity_layout = 0x7f0c0358;

        /**
         * webView (0x0359) and webview (0x035b) differ only in case, but they are different ids.
         */
        @IdRes
        public static final int webView = 0x7f0c0359;

        @IdRes
        public static final int web_internal = 0x7f0c035a;

        @IdRes
        public static final int webview = 0x7f0c035b;

        @IdRes
        public static final int webview_errorview = 0x7f0c035c;

        @IdRes
        public static final int welcome_container = 0x7f0c035d;

        @IdRes
        public static final int wepay_input_pwd = 0x7f0c035e;

        @IdRes
        public static final int wheelView_Layout = 0x7f0c035f;

        @IdRes
        public static final int withText = 0x7f0c0360;

        @IdRes
        public static final int wrap = 0x7f0c0361;

        @IdRes
        public static final int wrap_content = 0x7f0c0362;

        @IdRes
        public static final int wvPopwin = 0x7f0c0363;

        @IdRes
        public static final int wv_birth_day = 0x7f0c0364;

        @IdRes
        public static final int wv_birth_hour = 0x7f0c0365;

        @IdRes
        public static final int wv_birth_minute = 0x7f0c0366;

        @IdRes
        public static final int wv_birth_month = 0x7f0c0367;

        @IdRes
        public static final int wv_birth_year = 0x7f0c0368;

        @IdRes
        public static final int yixin_profile_buddy_operations = 0x7f0c0369;

        @IdRes
        public static final int zxing_back_button = 0x7f0c036a;

        @IdRes
        public static final int zxing_barcode_scanner = 0x7f0c036b;

        @IdRes
        public static final int zxing_barcode_surface = 0x7f0c036c;

        @IdRes
        public static final int zxing_camera_closed = 0x7f0c036d;

        @IdRes
        public static final int zxing_camera_error = 0x7f0c036e;

        @IdRes
        public static final int zxing_decode = 0x7f0c036f;

        @IdRes
        public static final int zxing_decode_failed = 0x7f0c0370;

        @IdRes
        public static final int zxing_decode_succeeded = 0x7f0c0371;

        @IdRes
        public static final int zxing_possible_result_points = 0x7f0c0372;

        @IdRes
        public static final int zxing_preview_failed = 0x7f0c0373;

        @IdRes
        public static final int zxing_prewiew_size_ready = 0x7f0c0374;

        @IdRes
        public static final int zxing_status_view = 0x7f0c0375;

        @IdRes
        public static final int zxing_viewfinder_view = 0x7f0c0376;
    }

    /**
     * Drawable id constants, with type byte 0x09 in place of the 0x0c used by the id class.
     * Because the type byte differs, no drawable constant here can equal a view id constant above.
     * For example, aa_dialog_bg = 0x7f090003 is drawable entry 3. The 143 constants cover entries
     * 0x0001 through 0x008f without gaps.
     */
    public static final class drawable {
        @DrawableRes
        public static final int __pick_pic_bg = 0x7f090001;

        @DrawableRes
        public static final int __picker_ic_broken_image_black_48dp = 0x7f090002;

        @DrawableRes
        public static final int aa_dialog_bg = 0x7f090003;

        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090004;

        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f090005;

        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f090006;

        @DrawableRes
        public static final int abc_btn_check_material = 0x7f090007;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090008;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090009;

        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f09000a;

        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f09000b;

        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f09000c;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000d;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000e;

        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f09000f;

        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f090010;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f090011;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f090012;

        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f090013;

        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f090014;

        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f090015;

        @DrawableRes
        public static final int abc_control_background_material = 0x7f090016;

        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f090017;

        @DrawableRes
        public static final int abc_dialog_material_background_dark = 0x7f090018;

        @DrawableRes
        public static final int abc_dialog_material_background_light = 0x7f090019;

        @DrawableRes
        public static final int abc_edit_text_material = 0x7f09001a;

        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f09001b;

        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f09001c;

        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f09001d;

        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f09001e;

        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 0x7f09001f;

        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f090020;

        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f090021;

        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f090022;

        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090023;

        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f090024;

        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f090025;

        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f090026;

        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f090027;

        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f090028;

        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f090029;

        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f09002a;

        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 0x7f09002b;

        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f09002c;

        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f09002d;

        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f09002e;

        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f09002f;

        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f090030;

        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f090031;

        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f090032;

        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f090033;

        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f090034;

        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f090035;

        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f090036;

        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f090037;

        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f090038;

        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f090039;

        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f09003a;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f09003b;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f09003c;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f09003d;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f09003e;

        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f09003f;

        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f090040;

        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f090041;

        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f090042;

        @DrawableRes
        public static final int abc_ratingbar_full_material = 0x7f090043;

        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f090044;

        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f090045;

        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f090046;

        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f090047;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f090048;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f090049;

        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f09004a;

        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f09004b;

        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f09004c;

        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f09004d;

        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f09004e;

        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f09004f;

        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f090050;

        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f090051;

        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f090052;

        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f090053;

        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f090054;

        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f090055;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f090056;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f090057;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f090058;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f090059;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f09005a;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f09005b;

        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f09005c;

        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f09005d;

        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f09005e;

        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f09005f;

        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f090060;

        @DrawableRes
        public static final int abc_vector_test = 0x7f090061;

        @DrawableRes
        public static final int actionbar_btn_left = 0x7f090062;

        @DrawableRes
        public static final int asv = 0x7f090063;

        @DrawableRes
        public static final int avd_hide_password = 0x7f090064;

        @DrawableRes
        public static final int avd_show_password = 0x7f090065;

        @DrawableRes
        public static final int background_button = 0x7f090066;

        @DrawableRes
        public static final int background_button_float = 0x7f090067;

        @DrawableRes
        public static final int background_button_rectangle = 0x7f090068;

        @DrawableRes
        public static final int background_checkbox = 0x7f090069;

        @DrawableRes
        public static final int background_checkbox_check = 0x7f09006a;

        @DrawableRes
        public static final int background_checkbox_uncheck = 0x7f09006b;

        @DrawableRes
        public static final int background_progress = 0x7f09006c;

        @DrawableRes
        public static final int background_switch_ball_uncheck = 0x7f09006d;

        @DrawableRes
        public static final int background_tab = 0x7f09006e;

        @DrawableRes
        public static final int background_transparent = 0x7f09006f;

        @DrawableRes
        public static final int bg = 0x7f090070;

        @DrawableRes
        public static final int bg_btn_dis = 0x7f090071;

        @DrawableRes
        public static final int bg_btn_nor = 0x7f090072;

        @DrawableRes
        public static final int bg_btn_pre = 0x7f090073;

        @DrawableRes
        public static final int btn_press = 0x7f090074;

        @DrawableRes
        public static final int btn_selector = 0x7f090075;

        @DrawableRes
        public static final int btn_unpress = 0x7f090076;

        @DrawableRes
        public static final int circle_black = 0x7f090077;

        @DrawableRes
        public static final int cmbkb_backspace_dark_icon = 0x7f090078;

        @DrawableRes
        public static final int cmbkb_backspace_icon = 0x7f090079;

        @DrawableRes
        public static final int cmbkb_bg = 0x7f09007a;

        @DrawableRes
        public static final int cmbkb_btn_keyboard_key = 0x7f09007b;

        @DrawableRes
        public static final int cmbkb_btn_normal = 0x7f09007c;

        @DrawableRes
        public static final int cmbkb_btn_pressed = 0x7f09007d;

        @DrawableRes
        public static final int cmbkb_emotionstore_progresscancelbtn = 0x7f09007e;

        @DrawableRes
        public static final int cmbkb_key_delete_normal = 0x7f09007f;

        @DrawableRes
        public static final int cmbkb_list_separator = 0x7f090080;

        @DrawableRes
        public static final int cmbkb_logo = 0x7f090081;

        @DrawableRes
        public static final int cmbkb_shift_actived = 0x7f090082;

        @DrawableRes
        public static final int cmbkb_shift_dark_normal = 0x7f090083;

        @DrawableRes
        public static final int cmbkb_shift_normal = 0x7f090084;

        @DrawableRes
        public static final int cmbkb_space = 0x7f090085;

        @DrawableRes
        public static final int cmbkb_space_dark = 0x7f090086;

        @DrawableRes
        public static final int cmbkb_sym_keyboard_space = 0x7f090087;

        @DrawableRes
        public static final int common_icon_bad_radio = 0x7f090088;

        @DrawableRes
        public static final int common_icon_circle_checkbox = 0x7f090089;

        @DrawableRes
        public static final int common_icon_good_radio = 0x7f09008a;

        @DrawableRes
        public static final int common_icon_homemenu_pager_dot_bgs = 0x7f09008b;

        @DrawableRes
        public static final int common_icon_medium_radio = 0x7f09008c;

        @DrawableRes
        public static final int common_icon_receive_notify = 0x7f09008d;

        @DrawableRes
        public static final int common_icon_square_checkbox = 0x7f09008e;

        /**
         * A name that is a prefix of another sorts first. So common_icon_square_checkbox gets
         * 0x008e and common_icon_square_checkbox2 the next entry, 0x008f.
         */
        @DrawableRes
        public static final int common_icon_square_checkbox2 = 0x7f09008f;
    }
}
