/*
 * Holds Android resource identifiers as public static final int constants, sorted into nested
 * classes by resource kind: string, integer, id, drawable, dimen, color, attr, bool and array.
 * Nothing here runs; there are no methods, no mutable state and no call order to keep, and callers
 * only read values such as R2.string.ok or R2.id.tv_title. Each field carries the matching
 * support-library annotation, such as StringRes or IdRes, so lint can warn when an int of one kind
 * is passed where another kind is expected. Every nested class uses its own fixed upper half for
 * its values, so no value appears in two classes.
 */
package com.telvatia.crowdsourcing.commonmodule;

import android.support.annotation.StringRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.DimenRes;
import android.support.annotation.ColorRes;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;


/**
 * Final, so it cannot be subclassed, and it declares only nested classes. Every field is a
 * constant variable: static, final, of type int and set from a literal. Java inlines such values
 * into every class that reads them. If a value here changes, any class compiled against the old
 * value keeps that old number until it is recompiled. Because the values are constants, they can
 * also appear in annotation arguments and as switch case labels. Two fields with equal values in
 * one switch would be duplicate labels and fail to compile.
 */
public final class R2 {
    /**
     * Has 498 string ids, 0x7f150001 through 0x7f1501f2, each one more than the last with no value
     * repeated. The order of values follows the character codes of the names, not dictionary order
     * that ignores case. Uppercase letters (0x41 to 0x5A) come before the underscore (0x5F), which
     * comes before lowercase letters (0x61 to 0x7A). A new entry needs a value not already used in
     * this class.
     */
    public static final class string {
        /**
         * The seven all-uppercase names take the lowest values, 0x7f150001 to 0x7f150007.
         * Uppercase letters have lower character codes than the underscore or any lowercase
         * letter, so these sort before every other name in the class.
         */
        @StringRes  public static final int CANCLE_MESSAGE   =  0x7f150001;
        @StringRes  public static final int ERROR_MESSAGE   =  0x7f150002;
        @StringRes  public static final int HTTPDNS_Exception   =  0x7f150003;
        @StringRes  public static final int NETWORK_NO_OPEN   =  0x7f150004;
        @StringRes  public static final int NETWORK_NO_PING   =  0x7f150005;
        @StringRes  public static final int NETWORK_SUCCESS   =  0x7f150006;
        @StringRes  public static final int TRUE_MESSAGE   =  0x7f150007;
        /**
         * Sorts right after the uppercase names and before every abc_ name. A leading underscore
         * (0x5F) falls between the uppercase and lowercase ranges, so __max_limit gets 0x08, ahead
         * of abc_action_bar_home_description at 0x0b.
         */
        @StringRes  public static final int __max_limit   =  0x7f150008;
        @StringRes  public static final int __picker_all_image   =  0x7f150009;
        @StringRes  public static final int __unv2_select   =  0x7f15000a;
        /**
         * The abc_ prefixed strings form one unbroken run of 31 values, 0x7f15000b through
         * 0x7f150029. So 0x29 - 0x0b + 1 = 31, which matches the number of abc_ lines from here to
         * abc_toolbar_collapse_description.
         */
        @StringRes  public static final int abc_action_bar_home_description   =  0x7f15000b;
        @StringRes  public static final int abc_action_bar_home_description_format   =  0x7f15000c;
        @StringRes  public static final int abc_action_bar_home_subtitle_description_format   =  0x7f15000d;
        @StringRes  public static final int abc_action_bar_up_description   =  0x7f15000e;
        @StringRes  public static final int abc_action_menu_overflow_description   =  0x7f15000f;
        @StringRes  public static final int abc_action_mode_done   =  0x7f150010;
        @StringRes  public static final int abc_activity_chooser_view_see_all   =  0x7f150011;
        @StringRes  public static final int abc_activitychooserview_choose_application   =  0x7f150012;
        @StringRes  public static final int abc_capital_off   =  0x7f150013;
        @StringRes  public static final int abc_capital_on   =  0x7f150014;
        /**
         * Within the font family names the numbered ones line up in numeric order only because
         * each number is one digit. body_1 is 0x15 and body_2 is 0x16, and display_1 to display_4
         * run 0x19 to 0x1c.
         */
        @StringRes  public static final int abc_font_family_body_1_material   =  0x7f150015;
        @StringRes  public static final int abc_font_family_body_2_material   =  0x7f150016;
        @StringRes  public static final int abc_font_family_button_material   =  0x7f150017;
        @StringRes  public static final int abc_font_family_caption_material   =  0x7f150018;
        @StringRes  public static final int abc_font_family_display_1_material   =  0x7f150019;
        @StringRes  public static final int abc_font_family_display_2_material   =  0x7f15001a;
        @StringRes  public static final int abc_font_family_display_3_material   =  0x7f15001b;
        @StringRes  public static final int abc_font_family_display_4_material   =  0x7f15001c;
        @StringRes  public static final int abc_font_family_headline_material   =  0x7f15001d;
        @StringRes  public static final int abc_font_family_menu_material   =  0x7f15001e;
        @StringRes  public static final int abc_font_family_subhead_material   =  0x7f15001f;
        @StringRes  public static final int abc_font_family_title_material   =  0x7f150020;
        @StringRes  public static final int abc_search_hint   =  0x7f150021;
        @StringRes  public static final int abc_searchview_description_clear   =  0x7f150022;
        @StringRes  public static final int abc_searchview_description_query   =  0x7f150023;
        @StringRes  public static final int abc_searchview_description_search   =  0x7f150024;
        @StringRes  public static final int abc_searchview_description_submit   =  0x7f150025;
        @StringRes  public static final int abc_searchview_description_voice   =  0x7f150026;
        @StringRes  public static final int abc_shareactionprovider_share_with   =  0x7f150027;
        @StringRes  public static final int abc_shareactionprovider_share_with_application   =  0x7f150028;
        @StringRes  public static final int abc_toolbar_collapse_description   =  0x7f150029;
        @StringRes  public static final int action_settings   =  0x7f15002a;
        /**
         * The same simple name exists in the id class as R2.id.add with 0x7f0c0038. The two are
         * different fields with different values, so code must name the nested class to pick the
         * right one.
         */
        @StringRes  public static final int add   =  0x7f15002b;
        @StringRes  public static final int advanced_team   =  0x7f15002c;
        @StringRes  public static final int all_images   =  0x7f15002d;
        @StringRes  public static final int app_name   =  0x7f15002e;
        @StringRes  public static final int appbar_scrolling_view_behavior   =  0x7f15002f;
        @StringRes  public static final int black_list_send_tip   =  0x7f150030;
        @StringRes  public static final int bottom_sheet_behavior   =  0x7f150031;
        @StringRes  public static final int cancel   =  0x7f150032;
        @StringRes  public static final int cancel_team_admin   =  0x7f150033;
        @StringRes  public static final int capture_video_size_in_kb   =  0x7f150034;
        @StringRes  public static final int capture_video_size_in_mb   =  0x7f150035;
        @StringRes  public static final int character_counter_pattern   =  0x7f150036;
        @StringRes  public static final int chat_setting   =  0x7f150037;
        @StringRes  public static final int choose   =  0x7f150038;
        @StringRes  public static final int choose_from_photo_album   =  0x7f150039;
        @StringRes  public static final int clear_empty   =  0x7f15003a;
        @StringRes  public static final int click_set   =  0x7f15003b;
        @StringRes  public static final int close   =  0x7f15003c;
        /**
         * The cmbkb_ strings take seven consecutive values, 0x7f15003d through 0x7f150043, from
         * cmbkb_back to cmbkb_safe_input.
         */
        @StringRes  public static final int cmbkb_back   =  0x7f15003d;
        @StringRes  public static final int cmbkb_caption   =  0x7f15003e;
        @StringRes  public static final int cmbkb_finish   =  0x7f15003f;
        @StringRes  public static final int cmbkb_more   =  0x7f150040;
        @StringRes  public static final int cmbkb_please_input   =  0x7f150041;
        @StringRes  public static final int cmbkb_publickey   =  0x7f150042;
        @StringRes  public static final int cmbkb_safe_input   =  0x7f150043;
        @StringRes  public static final int complete   =  0x7f150044;
        @StringRes  public static final int connect_vedio_device_fail   =  0x7f150045;
        @StringRes  public static final int contact_selector   =  0x7f150046;
        @StringRes  public static final int copy_has_blank   =  0x7f150047;
        @StringRes  public static final int create   =  0x7f150048;
        @StringRes  public static final int create_advanced_team   =  0x7f150049;
        @StringRes  public static final int create_team   =  0x7f15004a;
        @StringRes  public static final int create_team_failed   =  0x7f15004b;
        @StringRes  public static final int create_team_success   =  0x7f15004c;
        @StringRes  public static final int crop   =  0x7f15004d;
        /**
         * The customactivityoncrash_ strings span 17 values, 0x4e to 0x5e. Each _zh name directly
         * follows its base name because the base is a prefix of it; for example details_close is
         * 0x51 and details_close_zh is 0x52. The exception is error_details (0x4f) and
         * error_details_zh (0x59), which are ten apart. Every error_details_ name whose next
         * letter sorts before z falls between them.
         */
        @StringRes  public static final int customactivityoncrash_error_activity_close_app   =  0x7f15004e;
        @StringRes  public static final int customactivityoncrash_error_activity_error_details   =  0x7f15004f;
        @StringRes  public static final int customactivityoncrash_error_activity_error_details_clipboard_label   =  0x7f150050;
        @StringRes  public static final int customactivityoncrash_error_activity_error_details_close   =  0x7f150051;
        @StringRes  public static final int customactivityoncrash_error_activity_error_details_close_zh   =  0x7f150052;
        @StringRes  public static final int customactivityoncrash_error_activity_error_details_copied   =  0x7f150053;
        @StringRes  public static final int customactivityoncrash_error_activity_error_details_copied_zh   =  0x7f150054;
        @StringRes  public static final int customactivityoncrash_error_activity_error_details_copy   =  0x7f150055;
        @StringRes  public static final int customactivityoncrash_error_activity_error_details_copy_zh   =  0x7f150056;
        @StringRes  public static final int customactivityoncrash_error_activity_error_details_title   =  0x7f150057;
        @StringRes  public static final int customactivityoncrash_error_activity_error_details_title_zh   =  0x7f150058;
        @StringRes  public static final int customactivityoncrash_error_activity_error_details_zh   =  0x7f150059;
        @StringRes  public static final int customactivityoncrash_error_activity_error_occurred_explanation   =  0x7f15005a;
        @StringRes  public static final int customactivityoncrash_error_activity_error_occurred_explanation_zh   =  0x7f15005b;
        @StringRes  public static final int customactivityoncrash_error_activity_restart_app   =  0x7f15005c;
        @StringRes  public static final int customactivityoncrash_error_activity_restart_app_zh   =  0x7f15005d;
        @StringRes  public static final int customactivityoncrash_error_activity_unknown_exception   =  0x7f15005e;
        /**
         * Shows that values keep rising by one across prefix groups. The last
         * customactivityoncrash_ entry is 0x5e, so delete_has_blank, the next name in order, is
         * 0x5f.
         */
        @StringRes  public static final int delete_has_blank   =  0x7f15005f;
        @StringRes  public static final int dismiss_team   =  0x7f150060;
        @StringRes  public static final int dismiss_team_failed   =  0x7f150061;
        @StringRes  public static final int dismiss_team_success   =  0x7f150062;
        @StringRes  public static final int download_picture_fail   =  0x7f150063;
        @StringRes  public static final int download_progress_description   =  0x7f150064;
        @StringRes  public static final int download_video   =  0x7f150065;
        @StringRes  public static final int download_video_fail   =  0x7f150066;
        @StringRes  public static final int edit   =  0x7f150067;
        @StringRes  public static final int empty   =  0x7f150068;
        @StringRes  public static final int file_transfer_state_downloaded   =  0x7f150069;
        @StringRes  public static final int file_transfer_state_undownload   =  0x7f15006a;
        @StringRes  public static final int folder_image_count   =  0x7f15006b;
        @StringRes  public static final int forward_to_person   =  0x7f15006c;
        @StringRes  public static final int forward_to_team   =  0x7f15006d;
        @StringRes  public static final int fts_enable   =  0x7f15006e;
        @StringRes  public static final int fts_prefix_hit   =  0x7f15006f;
        @StringRes  public static final int gallery_invalid   =  0x7f150070;
        /**
         * The gt3_geetest_ strings span 13 consecutive values, 0x7f150071 through 0x7f15007d.
         * Their order follows the letters after the prefix, for example again, click, click_again,
         * close.
         */
        @StringRes  public static final int gt3_geetest_again   =  0x7f150071;
        @StringRes  public static final int gt3_geetest_click   =  0x7f150072;
        @StringRes  public static final int gt3_geetest_click_again   =  0x7f150073;
        @StringRes  public static final int gt3_geetest_close   =  0x7f150074;
        @StringRes  public static final int gt3_geetest_cof   =  0x7f150075;
        @StringRes  public static final int gt3_geetest_http_error   =  0x7f150076;
        @StringRes  public static final int gt3_geetest_http_timeout   =  0x7f150077;
        @StringRes  public static final int gt3_geetest_jiance   =  0x7f150078;
        @StringRes  public static final int gt3_geetest_success   =  0x7f150079;
        @StringRes  public static final int gt3_geetest_tong_guo   =  0x7f15007a;
        @StringRes  public static final int gt3_geetest_wait   =  0x7f15007b;
        @StringRes  public static final int gt3_geetest_zhi_chi   =  0x7f15007c;
        @StringRes  public static final int gt3_geetest_zhi_neng   =  0x7f15007d;
        @StringRes  public static final int hello_world   =  0x7f15007e;
        @StringRes  public static final int iknow   =  0x7f15007f;
        @StringRes  public static final int im_choose_pic   =  0x7f150080;
        @StringRes  public static final int im_choose_video   =  0x7f150081;
        @StringRes  public static final int im_choose_video_file_size_too_large   =  0x7f150082;
        /**
         * Sits right after im_choose_video_file_size_too_large (0x82). The image_ names come after
         * every im_ name because the underscore (0x5F) has a lower code than the 'a' in image.
         */
        @StringRes  public static final int image_compressed_size   =  0x7f150083;
        @StringRes  public static final int image_show_error   =  0x7f150084;
        @StringRes  public static final int input_panel_file   =  0x7f150085;
        @StringRes  public static final int input_panel_location   =  0x7f150086;
        @StringRes  public static final int input_panel_photo   =  0x7f150087;
        @StringRes  public static final int input_panel_take   =  0x7f150088;
        @StringRes  public static final int input_panel_video   =  0x7f150089;
        @StringRes  public static final int invite_member   =  0x7f15008a;
        @StringRes  public static final int invite_member_failed   =  0x7f15008b;
        @StringRes  public static final int invite_member_success   =  0x7f15008c;
        @StringRes  public static final int is_send_image   =  0x7f15008d;
        @StringRes  public static final int is_send_multi_image   =  0x7f15008e;
        @StringRes  public static final int is_send_video   =  0x7f15008f;
        @StringRes  public static final int load_end   =  0x7f150090;
        @StringRes  public static final int load_failed   =  0x7f150091;
        @StringRes  public static final int loading   =  0x7f150092;
        /**
         * Between loading (0x92) and look_up_original_photo_format (0x93), comparison stops at the
         * fourth letter, where 'd' comes before 'k'.
         */
        @StringRes  public static final int look_up_original_photo_format   =  0x7f150093;
        @StringRes  public static final int look_video_fail   =  0x7f150094;
        @StringRes  public static final int look_video_fail_try_again   =  0x7f150095;
        /**
         * Three main_msg_list_ strings take 0x96 to 0x98. clear_sticky_on_top comes before
         * delete_chatting, and both come before sticky_on_top, going by the first letter after the
         * shared prefix.
         */
        @StringRes  public static final int main_msg_list_clear_sticky_on_top   =  0x7f150096;
        @StringRes  public static final int main_msg_list_delete_chatting   =  0x7f150097;
        @StringRes  public static final int main_msg_list_sticky_on_top   =  0x7f150098;
        @StringRes  public static final int main_tab_session   =  0x7f150099;
        @StringRes  public static final int memory_out   =  0x7f15009a;
        @StringRes  public static final int menu   =  0x7f15009b;
        @StringRes  public static final int message_clear   =  0x7f15009c;
        @StringRes  public static final int message_history_query   =  0x7f15009d;
        @StringRes  public static final int message_search_no_result   =  0x7f15009e;
        @StringRes  public static final int message_search_title   =  0x7f15009f;
        @StringRes  public static final int msg_search   =  0x7f1500a0;
        @StringRes  public static final int msg_search_limit   =  0x7f1500a1;
        /**
         * msg_search (0xa0) and msg_search_limit (0xa1) come before msg_type_audio (0xa2). The
         * letter 's' comes before 't' right after msg_, so whole-name order holds even though the
         * words differ in length.
         */
        @StringRes  public static final int msg_type_audio   =  0x7f1500a2;
        @StringRes  public static final int msg_type_image   =  0x7f1500a3;
        @StringRes  public static final int multi_image_compressed_size   =  0x7f1500a4;
        @StringRes  public static final int mute_msg   =  0x7f1500a5;
        @StringRes  public static final int my_team_card   =  0x7f1500a6;
        @StringRes  public static final int network_is_not_available   =  0x7f1500a7;
        @StringRes  public static final int no_permission   =  0x7f1500a8;
        @StringRes  public static final int normal_team   =  0x7f1500a9;
        @StringRes  public static final int normal_team_invalid_tip   =  0x7f1500aa;
        @StringRes  public static final int normal_team_name   =  0x7f1500ab;
        @StringRes  public static final int normal_team_not_exist   =  0x7f1500ac;
        @StringRes  public static final int not_allow_empty   =  0x7f1500ad;
        @StringRes  public static final int now_allow_space   =  0x7f1500ae;
        @StringRes  public static final int ok   =  0x7f1500af;
        @StringRes  public static final int open   =  0x7f1500b0;
        @StringRes  public static final int origin   =  0x7f1500b1;
        @StringRes  public static final int origin_size   =  0x7f1500b2;
        @StringRes  public static final int over_team_capacity   =  0x7f1500b3;
        @StringRes  public static final int over_team_member_capacity   =  0x7f1500b4;
        /**
         * password_toggle_content_description (0xb5) comes before the four path_password_ names
         * (0xb6 to 0xb9). After the shared "pa", 's' comes before 't'.
         */
        @StringRes  public static final int password_toggle_content_description   =  0x7f1500b5;
        @StringRes  public static final int path_password_eye   =  0x7f1500b6;
        @StringRes  public static final int path_password_eye_mask_strike_through   =  0x7f1500b7;
        @StringRes  public static final int path_password_eye_mask_visible   =  0x7f1500b8;
        @StringRes  public static final int path_password_strike_through   =  0x7f1500b9;
        @StringRes  public static final int photo_crop   =  0x7f1500ba;
        @StringRes  public static final int pic_and_video   =  0x7f1500bb;
        /**
         * The picker_image_ strings run over 11 values, 0x7f1500bc through 0x7f1500c6, from
         * album_empty to send_select.
         */
        @StringRes  public static final int picker_image_album_empty   =  0x7f1500bc;
        @StringRes  public static final int picker_image_album_loading   =  0x7f1500bd;
        @StringRes  public static final int picker_image_error   =  0x7f1500be;
        @StringRes  public static final int picker_image_exceed_max_image_select   =  0x7f1500bf;
        @StringRes  public static final int picker_image_folder   =  0x7f1500c0;
        @StringRes  public static final int picker_image_folder_info   =  0x7f1500c1;
        @StringRes  public static final int picker_image_preview   =  0x7f1500c2;
        @StringRes  public static final int picker_image_preview_original   =  0x7f1500c3;
        @StringRes  public static final int picker_image_preview_original_select   =  0x7f1500c4;
        @StringRes  public static final int picker_image_send   =  0x7f1500c5;
        @StringRes  public static final int picker_image_send_select   =  0x7f1500c6;
        @StringRes  public static final int picture_save_fail   =  0x7f1500c7;
        @StringRes  public static final int picture_save_to   =  0x7f1500c8;
        @StringRes  public static final int preview_count   =  0x7f1500c9;
        @StringRes  public static final int preview_image_count   =  0x7f1500ca;
        /**
         * The from_bottom variants take 0xcb to 0xcd and come before the plain pull_to_refresh_
         * labels at 0xce to 0xd0. After the shared prefix, 'f' comes before both 'p' and 'r'.
         */
        @StringRes  public static final int pull_to_refresh_from_bottom_pull_label   =  0x7f1500cb;
        @StringRes  public static final int pull_to_refresh_from_bottom_refreshing_label   =  0x7f1500cc;
        @StringRes  public static final int pull_to_refresh_from_bottom_release_label   =  0x7f1500cd;
        @StringRes  public static final int pull_to_refresh_pull_label   =  0x7f1500ce;
        @StringRes  public static final int pull_to_refresh_refreshing_label   =  0x7f1500cf;
        @StringRes  public static final int pull_to_refresh_release_label   =  0x7f1500d0;
        /**
         * The quit_normal_team names (0xd1 to 0xd3) come before the quit_team names (0xd4 to 0xd6)
         * because 'n' comes before 't'. Each base name also comes before its _failed and _success
         * forms.
         */
        @StringRes  public static final int quit_normal_team   =  0x7f1500d1;
        @StringRes  public static final int quit_normal_team_failed   =  0x7f1500d2;
        @StringRes  public static final int quit_normal_team_success   =  0x7f1500d3;
        @StringRes  public static final int quit_team   =  0x7f1500d4;
        @StringRes  public static final int quit_team_failed   =  0x7f1500d5;
        @StringRes  public static final int quit_team_success   =  0x7f1500d6;
        /**
         * reach_capacity (0xd7) comes before reach_team_member_capacity (0xd8), and both come
         * before readed (0xd9). After "rea", 'c' comes before 'd'.
         */
        @StringRes  public static final int reach_capacity   =  0x7f1500d7;
        @StringRes  public static final int reach_team_member_capacity   =  0x7f1500d8;
        @StringRes  public static final int readed   =  0x7f1500d9;
        @StringRes  public static final int recapture   =  0x7f1500da;
        @StringRes  public static final int record_audio   =  0x7f1500db;
        @StringRes  public static final int record_audio_end   =  0x7f1500dc;
        @StringRes  public static final int recording_cancel   =  0x7f1500dd;
        @StringRes  public static final int recording_cancel_tip   =  0x7f1500de;
        @StringRes  public static final int recording_error   =  0x7f1500df;
        @StringRes  public static final int recording_init_failed   =  0x7f1500e0;
        @StringRes  public static final int recording_max_time   =  0x7f1500e1;
        @StringRes  public static final int remove   =  0x7f1500e2;
        @StringRes  public static final int remove_member   =  0x7f1500e3;
        @StringRes  public static final int remove_member_failed   =  0x7f1500e4;
        @StringRes  public static final int remove_member_success   =  0x7f1500e5;
        /**
         * The three repeat_ strings follow the letter after the prefix: download (0xe6),
         * send_has_blank (0xe7), send_message (0xe8).
         */
        @StringRes  public static final int repeat_download_message   =  0x7f1500e6;
        @StringRes  public static final int repeat_send_has_blank   =  0x7f1500e7;
        @StringRes  public static final int repeat_send_message   =  0x7f1500e8;
        @StringRes  public static final int revoke_failed   =  0x7f1500e9;
        @StringRes  public static final int save   =  0x7f1500ea;
        @StringRes  public static final int save_to_device   =  0x7f1500eb;
        /**
         * The sdcard_ strings take 0xec to 0xee. not_enough_error comes before
         * not_enough_head_error because "e" comes before "h" at the point where they differ.
         */
        @StringRes  public static final int sdcard_not_enough_error   =  0x7f1500ec;
        @StringRes  public static final int sdcard_not_enough_head_error   =  0x7f1500ed;
        @StringRes  public static final int sdcard_not_exist_error   =  0x7f1500ee;
        @StringRes  public static final int search   =  0x7f1500ef;
        @StringRes  public static final int search_join_team   =  0x7f1500f0;
        @StringRes  public static final int search_menu_title   =  0x7f1500f1;
        @StringRes  public static final int select_complete   =  0x7f1500f2;
        @StringRes  public static final int select_limit   =  0x7f1500f3;
        @StringRes  public static final int send   =  0x7f1500f4;
        @StringRes  public static final int service_call   =  0x7f1500f5;
        @StringRes  public static final int session_end_record   =  0x7f1500f6;
        @StringRes  public static final int set_head_image   =  0x7f1500f7;
        @StringRes  public static final int set_team_admin   =  0x7f1500f8;
        @StringRes  public static final int start_camera_to_record_failed   =  0x7f1500f9;
        @StringRes  public static final int start_session_record   =  0x7f1500fa;
        @StringRes  public static final int status_bar_notification_info_overflow   =  0x7f1500fb;
        @StringRes  public static final int stop_fail_maybe_stopped   =  0x7f1500fc;
        /**
         * The team_ strings form the largest single-prefix run in this part of the class, 50
         * values from 0x7f1500fd to 0x7f15012e. The run crosses the 0xff to 0x100 boundary between
         * team_admin_update and team_allow_anyone_join and still steps by exactly one.
         */
        @StringRes  public static final int team_admin   =  0x7f1500fd;
        @StringRes  public static final int team_admin_invite   =  0x7f1500fe;
        @StringRes  public static final int team_admin_update   =  0x7f1500ff;
        @StringRes  public static final int team_allow_anyone_join   =  0x7f150100;
        @StringRes  public static final int team_announce_content   =  0x7f150101;
        @StringRes  public static final int team_announce_hint   =  0x7f150102;
        @StringRes  public static final int team_announce_notice   =  0x7f150103;
        @StringRes  public static final int team_announce_title   =  0x7f150104;
        /**
         * Comes after the four team_announce_ names (0x101 to 0x104) at 0x105. After the shared
         * "team_announ", 'c' comes before 'r'.
         */
        @StringRes  public static final int team_annourcement   =  0x7f150105;
        @StringRes  public static final int team_apply_to_join   =  0x7f150106;
        @StringRes  public static final int team_authentication   =  0x7f150107;
        @StringRes  public static final int team_create_notice   =  0x7f150108;
        @StringRes  public static final int team_creator   =  0x7f150109;
        @StringRes  public static final int team_everyone_invite   =  0x7f15010a;
        @StringRes  public static final int team_everyone_update   =  0x7f15010b;
        @StringRes  public static final int team_extension   =  0x7f15010c;
        @StringRes  public static final int team_extension_hint   =  0x7f15010d;
        @StringRes  public static final int team_identity   =  0x7f15010e;
        @StringRes  public static final int team_info_update   =  0x7f15010f;
        @StringRes  public static final int team_introduce   =  0x7f150110;
        @StringRes  public static final int team_introduce_hint   =  0x7f150111;
        @StringRes  public static final int team_invalid_tip   =  0x7f150112;
        @StringRes  public static final int team_invite   =  0x7f150113;
        @StringRes  public static final int team_invite_members_failed   =  0x7f150114;
        @StringRes  public static final int team_invite_members_success   =  0x7f150115;
        /**
         * The three team_invitee_ strings (0x116 to 0x118) come after team_invite_members_success
         * (0x115). After "team_invite", the underscore comes before the 'e' of invitee.
         */
        @StringRes  public static final int team_invitee_authentication   =  0x7f150116;
        @StringRes  public static final int team_invitee_need_authen   =  0x7f150117;
        @StringRes  public static final int team_invitee_not_need_authen   =  0x7f150118;
        @StringRes  public static final int team_member   =  0x7f150119;
        @StringRes  public static final int team_member_info   =  0x7f15011a;
        @StringRes  public static final int team_member_remove_confirm   =  0x7f15011b;
        @StringRes  public static final int team_name   =  0x7f15011c;
        @StringRes  public static final int team_name_toast   =  0x7f15011d;
        @StringRes  public static final int team_need_authentication   =  0x7f15011e;
        @StringRes  public static final int team_nickname   =  0x7f15011f;
        @StringRes  public static final int team_nickname_none   =  0x7f150120;
        @StringRes  public static final int team_not_allow_anyone_join   =  0x7f150121;
        @StringRes  public static final int team_not_exist   =  0x7f150122;
        @StringRes  public static final int team_notification_config   =  0x7f150123;
        @StringRes  public static final int team_notify_all   =  0x7f150124;
        @StringRes  public static final int team_notify_manager   =  0x7f150125;
        @StringRes  public static final int team_notify_mute   =  0x7f150126;
        @StringRes  public static final int team_send_message_not_allow   =  0x7f150127;
        @StringRes  public static final int team_settings_name   =  0x7f150128;
        @StringRes  public static final int team_settings_set_name   =  0x7f150129;
        @StringRes  public static final int team_transfer_failed   =  0x7f15012a;
        @StringRes  public static final int team_transfer_success   =  0x7f15012b;
        @StringRes  public static final int team_transfer_without_member   =  0x7f15012c;
        @StringRes  public static final int team_update_cancel   =  0x7f15012d;
        @StringRes  public static final int team_update_failed   =  0x7f15012e;
        /**
         * Takes 0x12f, after the last team_ entry at 0x12e. The next group begins at
         * transfer_team, which is 0x131.
         */
        @StringRes  public static final int timer_default   =  0x7f15012f;
        @StringRes  public static final int trans_voice_failed   =  0x7f150130;
        @StringRes  public static final int transfer_team   =  0x7f150131;
        /**
         * The umeng_ strings run over 54 values, 0x7f150132 through 0x7f150167. That is 0x167 -
         * 0x132 + 1 = 54, and the run continues past the change of annotation form below.
         */
        @StringRes  public static final int umeng_copylink_btn   =  0x7f150132;
        @StringRes  public static final int umeng_example_home_btn_plus   =  0x7f150133;
        @StringRes  public static final int umeng_mobile_btn   =  0x7f150134;
        @StringRes  public static final int umeng_socialize_cancel_btn_str   =  0x7f150135;

    /**
     * The fully qualified annotation names the same StringRes type as the import, so this and the
     * following fields are still members of the string class. The class closes only after
     * zxing_msg_default_status. Indentation here has no effect on which class a field belongs to.
     */
    @android.support.annotation.StringRes
    public static final int umeng_socialize_content_hint=0x7f150136;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_female=0x7f150137;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_mail=0x7f150138;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_male=0x7f150139;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_send_btn_str=0x7f15013a;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_share=0x7f15013b;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_sharetodouban=0x7f15013c;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_sharetolinkin=0x7f15013d;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_sharetorenren=0x7f15013e;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_sharetosina=0x7f15013f;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_sharetotencent=0x7f150140;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_sharetotwitter=0x7f150141;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_sina=0x7f150142;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_sms=0x7f150143;

    /**
     * Opens the umeng_socialize_text_ names at 0x144, which run to 0x167. add_custom_platform
     * sorts before alipay_key because 'd' comes before 'l'.
     */
    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_add_custom_platform=0x7f150144;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_alipay_key=0x7f150145;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_dingding_key=0x7f150146;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_douban_key=0x7f150147;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_dropbox_key=0x7f150148;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_evernote_key=0x7f150149;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_facebook_key=0x7f15014a;

    /**
     * Follows facebook_key (0x14a) at 0x14b. facebook_key is a prefix up to "facebook", and the
     * underscore comes before the 'm'.
     */
    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_facebookmessager_key=0x7f15014b;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_flickr_key=0x7f15014c;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_foursquare_key=0x7f15014d;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_googleplus_key=0x7f15014e;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_instagram_key=0x7f15014f;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_kakao_key=0x7f150150;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_laiwangdynamic_key=0x7f150151;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_line_key=0x7f150152;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_linkedin_key=0x7f150153;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_more_key=0x7f150154;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_pinterest_key=0x7f150155;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_pocket_key=0x7f150156;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_qq_key=0x7f150157;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_qq_zone_key=0x7f150158;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_renren_key=0x7f150159;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_sina_key=0x7f15015a;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_tencent_key=0x7f15015b;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_tumblr_key=0x7f15015c;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_twitter_key=0x7f15015d;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_vkontakte_key=0x7f15015e;

    /**
     * Sits between vkontakte_key (0x15e) and weixin_circle_key (0x160) at 0x15f. After 'w', the
     * 'a' of waitting comes before the 'e' of weixin.
     */
    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_waitting_share=0x7f15015f;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_weixin_circle_key=0x7f150160;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_weixin_fav_key=0x7f150161;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_weixin_key=0x7f150162;

    /**
     * Follows the three weixin_ keys (0x160 to 0x162) at 0x163. After "we", 'i' comes before 'n'.
     */
    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_wenxin_fav=0x7f150163;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_whatsapp_key=0x7f150164;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_ydnote_key=0x7f150165;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_yixin_key=0x7f150166;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_yixincircle_key=0x7f150167;

    /**
     * The first value after the umeng_ run. The umeng_ names end at 0x167, so this name, the next
     * in order, is 0x168.
     */
    @android.support.annotation.StringRes
    public static final int unknow_size=0x7f150168;

    @android.support.annotation.StringRes
    public static final int unsupport_desc=0x7f150169;

    @android.support.annotation.StringRes
    public static final int unsupport_title=0x7f15016a;

    @android.support.annotation.StringRes
    public static final int update_failed=0x7f15016b;

    @android.support.annotation.StringRes
    public static final int update_success=0x7f15016c;

    @android.support.annotation.StringRes
    public static final int video_exception=0x7f15016d;

    @android.support.annotation.StringRes
    public static final int video_play=0x7f15016e;

    @android.support.annotation.StringRes
    public static final int video_record=0x7f15016f;

    @android.support.annotation.StringRes
    public static final int video_record_begin=0x7f150170;

    @android.support.annotation.StringRes
    public static final int video_record_short=0x7f150171;

    @android.support.annotation.StringRes
    public static final int video_record_symbol=0x7f150172;

    @android.support.annotation.StringRes
    public static final int voice_to_text=0x7f150173;

    @android.support.annotation.StringRes
    public static final int waitfor_image_local=0x7f150174;

    /**
     * The wepay_ strings run over 120 values, 0x7f150175 through 0x7f1501ec. That is 0x1ec - 0x175
     * + 1 = 120, and together with the umeng_ run they make up most of this class above 0x130.
     */
    @android.support.annotation.StringRes
    public static final int wepay_agreement=0x7f150175;

    @android.support.annotation.StringRes
    public static final int wepay_app_name=0x7f150176;

    @android.support.annotation.StringRes
    public static final int wepay_back=0x7f150177;

    @android.support.annotation.StringRes
    public static final int wepay_bank_tip=0x7f150178;

    /**
     * wepay_bankcard_cc_string (0x179) comes before wepay_bankcard_dc_string (0x17a) because 'c'
     * comes before 'd'. wepay_bank_tip (0x178) comes before both because the underscore after
     * "bank" comes before the 'c' of bankcard.
     */
    @android.support.annotation.StringRes
    public static final int wepay_bankcard_cc_string=0x7f150179;

    @android.support.annotation.StringRes
    public static final int wepay_bankcard_dc_string=0x7f15017a;

    @android.support.annotation.StringRes
    public static final int wepay_bankcard_number_title=0x7f15017b;

    @android.support.annotation.StringRes
    public static final int wepay_bankcard_select_card=0x7f15017c;

    @android.support.annotation.StringRes
    public static final int wepay_bankcard_select_newcard=0x7f15017d;

    @android.support.annotation.StringRes
    public static final int wepay_bankcard_select_newcard_nocard=0x7f15017e;

    @android.support.annotation.StringRes
    public static final int wepay_bankcard_tail_string=0x7f15017f;

    @android.support.annotation.StringRes
    public static final int wepay_bankcard_title=0x7f150180;

    @android.support.annotation.StringRes
    public static final int wepay_birthday_hint=0x7f150181;

    @android.support.annotation.StringRes
    public static final int wepay_birthday_title_hint=0x7f150182;

    /**
     * The wepay_bury_ strings take 11 consecutive values, 0x183 through 0x18d, ending at
     * wepay_bury_start.
     */
    @android.support.annotation.StringRes
    public static final int wepay_bury_cardinfo=0x7f150183;

    @android.support.annotation.StringRes
    public static final int wepay_bury_no_fist_select_card=0x7f150184;

    @android.support.annotation.StringRes
    public static final int wepay_bury_pay_confirm=0x7f150185;

    @android.support.annotation.StringRes
    public static final int wepay_bury_pay_fail=0x7f150186;

    @android.support.annotation.StringRes
    public static final int wepay_bury_pay_success=0x7f150187;

    @android.support.annotation.StringRes
    public static final int wepay_bury_phone_card_input=0x7f150188;

    @android.support.annotation.StringRes
    public static final int wepay_bury_select_bankcard=0x7f150189;

    @android.support.annotation.StringRes
    public static final int wepay_bury_set_pwd_fail=0x7f15018a;

    @android.support.annotation.StringRes
    public static final int wepay_bury_set_pwd_success=0x7f15018b;

    @android.support.annotation.StringRes
    public static final int wepay_bury_sign_fail=0x7f15018c;

    @android.support.annotation.StringRes
    public static final int wepay_bury_start=0x7f15018d;

    @android.support.annotation.StringRes
    public static final int wepay_cancel=0x7f15018e;

    @android.support.annotation.StringRes
    public static final int wepay_common_loading=0x7f15018f;

    /**
     * wepay_common_loading (0x18f) comes before wepay_common_sms_send_click (0x190) because 'l'
     * comes before 's'. wepay_cancel (0x18e) comes before both because 'a' comes before 'o'.
     */
    @android.support.annotation.StringRes
    public static final int wepay_common_sms_send_click=0x7f150190;

    @android.support.annotation.StringRes
    public static final int wepay_content_agreement=0x7f150191;

    @android.support.annotation.StringRes
    public static final int wepay_content_agreement_bank=0x7f150192;

    @android.support.annotation.StringRes
    public static final int wepay_content_before_agreement=0x7f150193;

    @android.support.annotation.StringRes
    public static final int wepay_cvv_title=0x7f150194;

    @android.support.annotation.StringRes
    public static final int wepay_dialog_cancel=0x7f150195;

    @android.support.annotation.StringRes
    public static final int wepay_dialog_extreainfo_tip=0x7f150196;

    @android.support.annotation.StringRes
    public static final int wepay_dialog_quite=0x7f150197;

    @android.support.annotation.StringRes
    public static final int wepay_dialog_setpay_quite=0x7f150198;

    @android.support.annotation.StringRes
    public static final int wepay_dialog_sure=0x7f150199;

    /**
     * The six wepay_error_ strings run 0x19a to 0x19f. Within the certificate ones, des (0x19a)
     * comes before des_null (0x19b) because it is a prefix, and null (0x19c) comes before rsa
     * (0x19d).
     */
    @android.support.annotation.StringRes
    public static final int wepay_error_certificate_des=0x7f15019a;

    @android.support.annotation.StringRes
    public static final int wepay_error_certificate_des_null=0x7f15019b;

    @android.support.annotation.StringRes
    public static final int wepay_error_certificate_null=0x7f15019c;

    @android.support.annotation.StringRes
    public static final int wepay_error_certificate_rsa=0x7f15019d;

    @android.support.annotation.StringRes
    public static final int wepay_error_net_unconnect=0x7f15019e;

    @android.support.annotation.StringRes
    public static final int wepay_error_network=0x7f15019f;

    @android.support.annotation.StringRes
    public static final int wepay_finish=0x7f1501a0;

    /**
     * The wepay_hint_ strings take 11 values, 0x1a1 to 0x1ab. The msg_ variants (0x1a5 to 0x1a7)
     * sit between hint_mobile and hint_name, following the letter after the prefix.
     */
    @android.support.annotation.StringRes
    public static final int wepay_hint_card=0x7f1501a1;

    @android.support.annotation.StringRes
    public static final int wepay_hint_cvv=0x7f1501a2;

    @android.support.annotation.StringRes
    public static final int wepay_hint_idcard=0x7f1501a3;

    @android.support.annotation.StringRes
    public static final int wepay_hint_mobile=0x7f1501a4;

    @android.support.annotation.StringRes
    public static final int wepay_hint_msg_birthday=0x7f1501a5;

    @android.support.annotation.StringRes
    public static final int wepay_hint_msg_cvv=0x7f1501a6;

    @android.support.annotation.StringRes
    public static final int wepay_hint_msg_valid=0x7f1501a7;

    @android.support.annotation.StringRes
    public static final int wepay_hint_name=0x7f1501a8;

    @android.support.annotation.StringRes
    public static final int wepay_hint_paypwd=0x7f1501a9;

    @android.support.annotation.StringRes
    public static final int wepay_hint_sms=0x7f1501aa;

    @android.support.annotation.StringRes
    public static final int wepay_hint_valid=0x7f1501ab;

    @android.support.annotation.StringRes
    public static final int wepay_idcard_title=0x7f1501ac;

    @android.support.annotation.StringRes
    public static final int wepay_idnum_error=0x7f1501ad;

    @android.support.annotation.StringRes
    public static final int wepay_mobile=0x7f1501ae;

    @android.support.annotation.StringRes
    public static final int wepay_mobile_info_tip=0x7f1501af;

    @android.support.annotation.StringRes
    public static final int wepay_mobile_number_title=0x7f1501b0;

    @android.support.annotation.StringRes
    public static final int wepay_name_title=0x7f1501b1;

    @android.support.annotation.StringRes
    public static final int wepay_order_info_commodity=0x7f1501b2;

    @android.support.annotation.StringRes
    public static final int wepay_order_info_recipient=0x7f1501b3;

    @android.support.annotation.StringRes
    public static final int wepay_password=0x7f1501b4;

    @android.support.annotation.StringRes
    public static final int wepay_pay_amount_title_hint=0x7f1501b5;

    /**
     * wepay_paypwd (0x1b6) is a prefix of wepay_paypwd_success (0x1b7), so it comes first. Both
     * follow wepay_pay_amount_title_hint (0x1b5) because the underscore after "pay" comes before
     * 'p'.
     */
    @android.support.annotation.StringRes
    public static final int wepay_paypwd=0x7f1501b6;

    @android.support.annotation.StringRes
    public static final int wepay_paypwd_success=0x7f1501b7;

    @android.support.annotation.StringRes
    public static final int wepay_picker_bank=0x7f1501b8;

    @android.support.annotation.StringRes
    public static final int wepay_picker_select_bank=0x7f1501b9;

    @android.support.annotation.StringRes
    public static final int wepay_repeat_send_sms=0x7f1501ba;

    @android.support.annotation.StringRes
    public static final int wepay_result_back=0x7f1501bb;

    @android.support.annotation.StringRes
    public static final int wepay_result_repay=0x7f1501bc;

    @android.support.annotation.StringRes
    public static final int wepay_select_bankcard=0x7f1501bd;

    @android.support.annotation.StringRes
    public static final int wepay_set_paypwd=0x7f1501be;

    @android.support.annotation.StringRes
    public static final int wepay_setpaypwd_confirm=0x7f1501bf;

    @android.support.annotation.StringRes
    public static final int wepay_setpaypwd_error=0x7f1501c0;

    @android.support.annotation.StringRes
    public static final int wepay_setpaypwd_tip=0x7f1501c1;

    @android.support.annotation.StringRes
    public static final int wepay_sure=0x7f1501c2;

    @android.support.annotation.StringRes
    public static final int wepay_switch_checkcode_paypwd=0x7f1501c3;

    @android.support.annotation.StringRes
    public static final int wepay_switch_checkcode_sms=0x7f1501c4;

    /**
     * The wepay_title_ strings run over 15 values, 0x1c5 to 0x1d3, from title_agreement to
     * title_sure.
     */
    @android.support.annotation.StringRes
    public static final int wepay_title_agreement=0x7f1501c5;

    @android.support.annotation.StringRes
    public static final int wepay_title_agreement_select=0x7f1501c6;

    @android.support.annotation.StringRes
    public static final int wepay_title_bank_agreement=0x7f1501c7;

    @android.support.annotation.StringRes
    public static final int wepay_title_bankcard_select=0x7f1501c8;

    @android.support.annotation.StringRes
    public static final int wepay_title_birthday=0x7f1501c9;

    @android.support.annotation.StringRes
    public static final int wepay_title_cardinfo=0x7f1501ca;

    @android.support.annotation.StringRes
    public static final int wepay_title_error=0x7f1501cb;

    @android.support.annotation.StringRes
    public static final int wepay_title_mobile=0x7f1501cc;

    @android.support.annotation.StringRes
    public static final int wepay_title_mobile_info=0x7f1501cd;

    @android.support.annotation.StringRes
    public static final int wepay_title_next=0x7f1501ce;

    @android.support.annotation.StringRes
    public static final int wepay_title_pay=0x7f1501cf;

    @android.support.annotation.StringRes
    public static final int wepay_title_pwd_confirm=0x7f1501d0;

    @android.support.annotation.StringRes
    public static final int wepay_title_set_pwd=0x7f1501d1;

    @android.support.annotation.StringRes
    public static final int wepay_title_sms_confirm=0x7f1501d2;

    @android.support.annotation.StringRes
    public static final int wepay_title_sure=0x7f1501d3;

    @android.support.annotation.StringRes
    public static final int wepay_valid_title=0x7f1501d4;

    /**
     * The wepay_verify names take 22 values, 0x1d5 to 0x1ea, starting with the bare wepay_verify.
     * Each _void form directly follows its base; for example cvv2 is 0x1da and cvv2_void is 0x1db.
     */
    @android.support.annotation.StringRes
    public static final int wepay_verify=0x7f1501d5;

    @android.support.annotation.StringRes
    public static final int wepay_verify_bankcard=0x7f1501d6;

    @android.support.annotation.StringRes
    public static final int wepay_verify_bankcard_void=0x7f1501d7;

    @android.support.annotation.StringRes
    public static final int wepay_verify_cardholder_void=0x7f1501d8;

    @android.support.annotation.StringRes
    public static final int wepay_verify_currency_error=0x7f1501d9;

    @android.support.annotation.StringRes
    public static final int wepay_verify_cvv2=0x7f1501da;

    @android.support.annotation.StringRes
    public static final int wepay_verify_cvv2_void=0x7f1501db;

    @android.support.annotation.StringRes
    public static final int wepay_verify_idcard=0x7f1501dc;

    @android.support.annotation.StringRes
    public static final int wepay_verify_idcard_void=0x7f1501dd;

    @android.support.annotation.StringRes
    public static final int wepay_verify_key_finish=0x7f1501de;

    @android.support.annotation.StringRes
    public static final int wepay_verify_merchantnum_error=0x7f1501df;

    @android.support.annotation.StringRes
    public static final int wepay_verify_merchantsign_error=0x7f1501e0;

    @android.support.annotation.StringRes
    public static final int wepay_verify_mobile=0x7f1501e1;

    @android.support.annotation.StringRes
    public static final int wepay_verify_mobile_error=0x7f1501e2;

    @android.support.annotation.StringRes
    public static final int wepay_verify_mobile_void=0x7f1501e3;

    @android.support.annotation.StringRes
    public static final int wepay_verify_notifyUrl_error=0x7f1501e4;

    @android.support.annotation.StringRes
    public static final int wepay_verify_tradeamount_error=0x7f1501e5;

    @android.support.annotation.StringRes
    public static final int wepay_verify_tradename_error=0x7f1501e6;

    @android.support.annotation.StringRes
    public static final int wepay_verify_tradenum_error=0x7f1501e7;

    @android.support.annotation.StringRes
    public static final int wepay_verify_tradetime_error=0x7f1501e8;

    @android.support.annotation.StringRes
    public static final int wepay_verify_valid=0x7f1501e9;

    @android.support.annotation.StringRes
    public static final int wepay_verify_valid_void=0x7f1501ea;

    /**
     * Follows wepay_verify_valid_void (0x1ea) at 0x1eb. After "wepay_ver", 's' comes after 'i'.
     */
    @android.support.annotation.StringRes
    public static final int wepay_version_internal=0x7f1501eb;

    @android.support.annotation.StringRes
    public static final int wepay_yuan=0x7f1501ec;

    /**
     * withdrawn_msg (0x1ed) and without_content (0x1ee) come after every wepay_ name. After 'w',
     * the 'i' comes after the 'e' of wepay.
     */
    @android.support.annotation.StringRes
    public static final int withdrawn_msg=0x7f1501ed;

    @android.support.annotation.StringRes
    public static final int without_content=0x7f1501ee;

    /**
     * The four zxing_ strings are the last in the class, 0x1ef to 0x1f2. 0x1f2 is 498, the total
     * number of string constants.
     */
    @android.support.annotation.StringRes
    public static final int zxing_app_name=0x7f1501ef;

    @android.support.annotation.StringRes
    public static final int zxing_button_ok=0x7f1501f0;

    @android.support.annotation.StringRes
    public static final int zxing_msg_camera_framework_bug=0x7f1501f1;

    @android.support.annotation.StringRes
    public static final int zxing_msg_default_status=0x7f1501f2;
    }
  /**
   * Has 16 integer ids, 0x7f0d0001 through 0x7f0d0010, in one unbroken run. The IntegerRes
   * annotation is written with its full package name because it is not among the imports; it still
   * tells lint that these ints refer to integer resources.
   */
  public static final class integer {
    /**
     * The three abc_ integers take 0x01 to 0x03. abc_config_activityDefaultDur comes before
     * abc_config_activityShortDur because 'D' comes before 'S'.
     */
    @android.support.annotation.IntegerRes
    public static final int abc_config_activityDefaultDur=0x7f0d0001;

    @android.support.annotation.IntegerRes
    public static final int abc_config_activityShortDur=0x7f0d0002;

    @android.support.annotation.IntegerRes
    public static final int abc_max_action_buttons=0x7f0d0003;

    @android.support.annotation.IntegerRes
    public static final int app_bar_elevation_anim_duration=0x7f0d0004;

    @android.support.annotation.IntegerRes
    public static final int bottom_sheet_slide_duration=0x7f0d0005;

    @android.support.annotation.IntegerRes
    public static final int cancel_button_image_alpha=0x7f0d0006;

    @android.support.annotation.IntegerRes
    public static final int config_tooltipAnimTime=0x7f0d0007;

    /**
     * Four default_ integers run 0x08 to 0x0b. The circle indicator comes first, then title
     * indicator entries, then underline indicator entries, by the word after default_.
     */
    @android.support.annotation.IntegerRes
    public static final int default_circle_indicator_orientation=0x7f0d0008;

    @android.support.annotation.IntegerRes
    public static final int default_title_indicator_footer_indicator_style=0x7f0d0009;

    @android.support.annotation.IntegerRes
    public static final int default_title_indicator_line_position=0x7f0d000a;

    @android.support.annotation.IntegerRes
    public static final int default_underline_indicator_fade_delay=0x7f0d000b;

    @android.support.annotation.IntegerRes
    public static final int default_underline_indicator_fade_length=0x7f0d000c;

    @android.support.annotation.IntegerRes
    public static final int design_snackbar_text_max_lines=0x7f0d000d;

    /**
     * hide_password_duration (0x0e) and show_password_duration (0x0f) are separate constants that
     * are not adjacent in name. Only names that sort between them could take values in between,
     * and none do here.
     */
    @android.support.annotation.IntegerRes
    public static final int hide_password_duration=0x7f0d000e;

    @android.support.annotation.IntegerRes
    public static final int show_password_duration=0x7f0d000f;

    /**
     * The last integer id, 0x10, equals the class's count of 16 because the run starts at 0x01.
     */
    @android.support.annotation.IntegerRes
    public static final int status_bar_notification_info_maxnum=0x7f0d0010;
  }

  /**
   * Has 222 view ids in two unbroken runs: 0x7f0c0001 to 0x7f0c0056 (86 ids) and 0x7f0c02ef to
   * 0x7f0c0376 (136 ids). No value repeats. Both annotation spellings refer to the same IdRes
   * type. Within a run, values follow the character codes of the names, so listing order in the
   * source is not always value order.
   */
  public static final class id {
    /**
     * The four BaseQuickAdapter_ ids take 0x01 to 0x04. Their names start with an uppercase
     * letter, so they come before every lowercase name in the class.
     */
    @android.support.annotation.IdRes
    public static final int BaseQuickAdapter_databinding_support=0x7f0c0001;

    @android.support.annotation.IdRes
    public static final int BaseQuickAdapter_dragging_support=0x7f0c0002;

    @android.support.annotation.IdRes
    public static final int BaseQuickAdapter_swiping_support=0x7f0c0003;

    @android.support.annotation.IdRes
    public static final int BaseQuickAdapter_viewholder_support=0x7f0c0004;

    /**
     * The capitalised single-word ids FixedBehind through Translate take 0x05 to 0x0d, still in
     * uppercase order: F, F, F, H, M, N, N, S, T. They come before the __display_ ids (0x0e to
     * 0x10) because uppercase letters come before the underscore.
     */
    @android.support.annotation.IdRes
    public static final int FixedBehind=0x7f0c0005;

    @android.support.annotation.IdRes
    public static final int FixedFront=0x7f0c0006;

    @android.support.annotation.IdRes
    public static final int Full=0x7f0c0007;

    @android.support.annotation.IdRes
    public static final int Half=0x7f0c0008;

    @android.support.annotation.IdRes
    public static final int MatchLayout=0x7f0c0009;

    @android.support.annotation.IdRes
    public static final int Normal=0x7f0c000a;

    @android.support.annotation.IdRes
    public static final int Number=0x7f0c000b;

    @android.support.annotation.IdRes
    public static final int Scale=0x7f0c000c;

    @android.support.annotation.IdRes
    public static final int Translate=0x7f0c000d;

    @android.support.annotation.IdRes
    public static final int __display_delete_iv=0x7f0c000e;

    @android.support.annotation.IdRes
    public static final int __display_delete_sqrl=0x7f0c000f;

    @android.support.annotation.IdRes
    public static final int __display_iv=0x7f0c0010;

    @android.support.annotation.IdRes
    public static final int account_log=0x7f0c0011;

    @android.support.annotation.IdRes
    public static final int action0=0x7f0c0012;

    @android.support.annotation.IdRes
    public static final int action_bar=0x7f0c0013;

    @android.support.annotation.IdRes
    public static final int action_bar_activity_content=0x7f0c0014;

    @android.support.annotation.IdRes
    public static final int action_bar_container=0x7f0c0015;

    @android.support.annotation.IdRes
    public static final int action_bar_right_clickable_textview=0x7f0c0016;

    @android.support.annotation.IdRes
    public static final int action_bar_root=0x7f0c0017;

    @android.support.annotation.IdRes
    public static final int action_bar_spinner=0x7f0c0018;

    @android.support.annotation.IdRes
    public static final int action_bar_subtitle=0x7f0c0019;

    /**
     * action_bar_title (0x1a) comes before action_container (0x1b). After "action_", the 'b' of
     * bar comes before 'c'. Both sit in the action_ block, which ends at action_text (0x25).
     */
    @android.support.annotation.IdRes
    public static final int action_bar_title=0x7f0c001a;

    @android.support.annotation.IdRes
    public static final int action_container=0x7f0c001b;

    @android.support.annotation.IdRes
    public static final int action_context_bar=0x7f0c001c;

    @android.support.annotation.IdRes
    public static final int action_divider=0x7f0c001d;

    @android.support.annotation.IdRes
    public static final int action_image=0x7f0c001e;

    @android.support.annotation.IdRes
    public static final int action_menu_divider=0x7f0c001f;

    @android.support.annotation.IdRes
    public static final int action_menu_presenter=0x7f0c0020;

    @android.support.annotation.IdRes
    public static final int action_mode_bar=0x7f0c0021;

    @android.support.annotation.IdRes
    public static final int action_mode_bar_stub=0x7f0c0022;

    @android.support.annotation.IdRes
    public static final int action_mode_close_button=0x7f0c0023;

    @android.support.annotation.IdRes
    public static final int action_search=0x7f0c0024;

    @android.support.annotation.IdRes
    public static final int action_text=0x7f0c0025;

    /**
     * actionbar (0x26) comes after action_text (0x25) because the underscore (0x5F) comes before
     * 'b' (0x62). It comes before actionbarLayoutId (0x27) because it is a prefix of it.
     */
    @android.support.annotation.IdRes
    public static final int actionbar=0x7f0c0026;

    /**
     * actionbarLayoutId (0x27) comes before actionbar_btn_left (0x28) because the uppercase 'L'
     * comes before the underscore. The drawable class also has an actionbar_btn_left, 0x7f090062,
     * a separate constant.
     */
    @android.support.annotation.IdRes
    public static final int actionbarLayoutId=0x7f0c0027;

    @android.support.annotation.IdRes
    public static final int actionbar_btn_left=0x7f0c0028;

    @android.support.annotation.IdRes
    public static final int actionbar_menu=0x7f0c0029;

    @android.support.annotation.IdRes
    public static final int actionbar_tv_left=0x7f0c002a;

    @android.support.annotation.IdRes
    public static final int actionbar_tv_name=0x7f0c002b;

    @android.support.annotation.IdRes
    public static final int actionbar_view=0x7f0c002c;

    /**
     * actions (0x2d), actionsLayout (0x2e) and actions_page_indicator (0x2f) show all three rules
     * together: a prefix first, then an uppercase continuation, then an underscore continuation.
     */
    @android.support.annotation.IdRes
    public static final int actions=0x7f0c002d;

    @android.support.annotation.IdRes
    public static final int actionsLayout=0x7f0c002e;

    @android.support.annotation.IdRes
    public static final int actions_page_indicator=0x7f0c002f;

    /**
     * The seven activityPayLayout_ ids, 0x30 to 0x36, come before activity_chooser_view_content
     * (0x37). After "activity", the uppercase 'P' comes before the underscore.
     */
    @android.support.annotation.IdRes
    public static final int activityPayLayout_button1=0x7f0c0030;

    @android.support.annotation.IdRes
    public static final int activityPayLayout_button2=0x7f0c0031;

    @android.support.annotation.IdRes
    public static final int activityPayLayout_cancle=0x7f0c0032;

    @android.support.annotation.IdRes
    public static final int activityPayLayout_contentPanel=0x7f0c0033;

    @android.support.annotation.IdRes
    public static final int activityPayLayout_main=0x7f0c0034;

    @android.support.annotation.IdRes
    public static final int activityPayLayout_message=0x7f0c0035;

    @android.support.annotation.IdRes
    public static final int activityPayLayout_parentPanel=0x7f0c0036;

    @android.support.annotation.IdRes
    public static final int activity_chooser_view_content=0x7f0c0037;

    /**
     * This id add (0x7f0c0038) and R2.string.add (0x7f15002b) are unrelated fields. Different
     * upper halves mean the values can never match, even if one is passed where the other belongs.
     */
    @android.support.annotation.IdRes
    public static final int add=0x7f0c0038;

    @android.support.annotation.IdRes
    public static final int add_btn=0x7f0c0039;

    @android.support.annotation.IdRes
    public static final int alertTitle=0x7f0c003a;

    @android.support.annotation.IdRes
    public static final int all=0x7f0c003b;

    @android.support.annotation.IdRes
    public static final int always=0x7f0c003c;

    @android.support.annotation.IdRes
    public static final int announce_content=0x7f0c003d;

    @android.support.annotation.IdRes
    public static final int announce_create_time=0x7f0c003e;

    @android.support.annotation.IdRes
    public static final int announce_title=0x7f0c003f;

    @android.support.annotation.IdRes
    public static final int app_bar_layout=0x7f0c0040;

    @android.support.annotation.IdRes
    public static final int arrow_download_button=0x7f0c0041;

    @android.support.annotation.IdRes
    public static final int async=0x7f0c0042;

    @android.support.annotation.IdRes
    public static final int audioRecord=0x7f0c0043;

    @android.support.annotation.IdRes
    public static final int audioTextSwitchLayout=0x7f0c0044;

    @android.support.annotation.IdRes
    public static final int auto=0x7f0c0045;

    /**
     * The same simple name is an attr as well: R2.attr.background is 0x7f040039. The IdRes and
     * AttrRes annotations let lint tell the two apart at call sites.
     */
    @android.support.annotation.IdRes
    public static final int background=0x7f0c0046;

    @android.support.annotation.IdRes
    public static final int bar_title=0x7f0c0047;

    @android.support.annotation.IdRes
    public static final int basic=0x7f0c0048;

    @android.support.annotation.IdRes
    public static final int beginning=0x7f0c0049;

    @android.support.annotation.IdRes
    public static final int blocking=0x7f0c004a;

    /**
     * R2.color.blue also exists, with 0x7f06004a. Passing this id where a color resource is
     * expected would look up an unrelated resource, and the differing annotations let lint flag
     * it.
     */
    @android.support.annotation.IdRes
    public static final int blue=0x7f0c004b;

    @android.support.annotation.IdRes
    public static final int bottom=0x7f0c004c;

    /**
     * bottomLine (0x4d) comes after bottom (0x4c) and before bottom_bar (0x4e) because the
     * uppercase 'L' comes before the underscore. bottom_lay and bottom_line follow at 0x4f and
     * 0x50.
     */
    @android.support.annotation.IdRes
    public static final int bottomLine=0x7f0c004d;

    @android.support.annotation.IdRes
    public static final int bottom_bar=0x7f0c004e;

    @android.support.annotation.IdRes
    public static final int bottom_lay=0x7f0c004f;

    @android.support.annotation.IdRes
    public static final int bottom_line=0x7f0c0050;

    /**
     * btnAlSelected (0x51) and btnSelect (0x52) come before btn_back (0x53) because the uppercase
     * letters after "btn" come before the underscore. The first run of ids ends at btn_del, 0x56.
     */
    @android.support.annotation.IdRes
    public static final int btnAlSelected=0x7f0c0051;

    @android.support.annotation.IdRes
    public static final int btnSelect=0x7f0c0052;

    @android.support.annotation.IdRes
    public static final int btn_back=0x7f0c0053;

    @android.support.annotation.IdRes
    public static final int btn_camera=0x7f0c0054;

    @android.support.annotation.IdRes
    public static final int btn_cancel=0x7f0c0055;

    @android.support.annotation.IdRes
    public static final int btn_del=0x7f0c0056;

        /**
         * The tv_ ids take 21 consecutive values, 0x2f5 through 0x309, ending at tv_title. They
         * are listed before the tvName group but have higher values.
         */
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
         * tvName through tvRightTitleRight take 0x2ef to 0x2f4, lower than every tv_ id even
         * though they are listed after tv_title. After "tv", the uppercase 'N' and 'R' (0x4E,
         * 0x52) come before the underscore (0x5F). Ordering by value puts these six first.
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
         * tvtoast (0x30a) comes after tv_title (0x309). After "tv", the lowercase 't' (0x74) comes
         * after the underscore (0x5F), so it follows the whole tv_ run.
         */
        @IdRes
        public static final int tvtoast = 0x7f0c030a;

        /**
         * The txt_ ids take 36 consecutive values, 0x30b through 0x32e, from txt_add_new_bankcard
         * to txt_yuan.
         */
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

        /**
         * The umeng_ ids take 14 values, 0x32f to 0x33c. umeng_share_btn and umeng_share_icon come
         * before the umeng_socialize_ ones because 'h' comes before 'o'.
         */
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

        /**
         * unread_cover (0x33f) comes before the two unread_number_ ids (0x340, 0x341) because 'c'
         * comes before 'n'. explosion comes before tip for the same reason.
         */
        @IdRes
        public static final int unread_cover = 0x7f0c033f;

        @IdRes
        public static final int unread_number_explosion = 0x7f0c0340;

        @IdRes
        public static final int unread_number_tip = 0x7f0c0341;

        @IdRes
        public static final int up = 0x7f0c0342;

        /**
         * useLogo (0x343) comes before user_profile_title (0x344). After "use", the uppercase 'L'
         * comes before the lowercase 'r'.
         */
        @IdRes
        public static final int useLogo = 0x7f0c0343;

        @IdRes
        public static final int user_profile_title = 0x7f0c0344;

        @IdRes
        public static final int user_profile_toggle = 0x7f0c0345;

        /**
         * The video ids show case order inside one stem: videoIcon (0x346), videoStartIcon
         * (0x347), videoView (0x348), videoView_lay (0x349), then video_view (0x34a) and
         * video_webview (0x34b). Capitalised continuations come before the underscore ones.
         */
        @IdRes
        public static final int videoIcon = 0x7f0c0346;

        @IdRes
        public static final int videoStartIcon = 0x7f0c0347;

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
         * viewPager (0x34e), view_pager (0x351) and viewpager (0x353) differ only in case and
         * underscore. They are three separate constants with three values, so code must use the
         * exact spelling it means.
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
         * webView (0x359) and webview (0x35b) are distinct fields because Java names are
         * case-sensitive. web_internal (0x35a) falls between them because the underscore sits
         * between 'V' and 'v'.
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

        /**
         * The five wv_birth_ ids run 0x364 to 0x368 in alphabetical order: day, hour, minute,
         * month, year. This is not calendar order; minute comes before month because 'i' comes
         * before 'o'.
         */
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

        /**
         * The zxing_ ids take the last 13 values, 0x36a to 0x376. zxing_possible_result_points
         * (0x372) also exists as a color (0x7f060223) and as an attr (0x7f0402a4), each a separate
         * constant.
         */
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
     * Has 143 drawable ids, 0x7f090001 through 0x7f09008f, in one unbroken run: 0x8f is 143.
     * DrawableRes is imported, so the short annotation name is used throughout.
     */
    public static final class drawable {
        /**
         * The two __pick names take 0x01 and 0x02. No drawable name starts with an uppercase
         * letter, so the leading underscores sort first. __pick_pic_bg comes before __picker_
         * because the underscore comes before 'e'.
         */
        @DrawableRes
        public static final int __pick_pic_bg = 0x7f090001;

        @DrawableRes
        public static final int __picker_ic_broken_image_black_48dp = 0x7f090002;

        @DrawableRes
        public static final int aa_dialog_bg = 0x7f090003;

        /**
         * The abc_ drawables run over 94 values, 0x04 through 0x61. That is 0x61 - 0x04 + 1 = 94,
         * ending at abc_vector_test.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090004;

        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f090005;

        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f090006;

        @DrawableRes
        public static final int abc_btn_check_material = 0x7f090007;

        /**
         * Frame-style suffixes such as 000 and 015 are padded to the same width, so character
         * order equals numeric order. _000 is 0x08 and _015 is 0x09. The switch frames 00001 and
         * 00012 (0x11, 0x12) behave the same way.
         */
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

        /**
         * The star drawables sort by digits as text: black_16dp (0x2c), black_36dp, black_48dp,
         * then half_black_16dp (0x2f). "black" comes before "half", and within each, 16 comes
         * before 36 before 48.
         */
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

        /**
         * Carries the same name as R2.id.actionbar_btn_left (0x7f0c0028) but a different value,
         * 0x7f090062. Each nested class keeps its own names.
         */
        @DrawableRes
        public static final int actionbar_btn_left = 0x7f090062;

        @DrawableRes
        public static final int asv = 0x7f090063;

        @DrawableRes
        public static final int avd_hide_password = 0x7f090064;

        @DrawableRes
        public static final int avd_show_password = 0x7f090065;

        /**
         * Ten background_ drawables run 0x66 to 0x6f. background_button (0x66) comes before
         * background_button_float because it is a prefix of it. The checkbox drawables follow in
         * the same way.
         */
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

        /**
         * bg (0x70) is a prefix of bg_btn_dis (0x71), so it comes first. The color class has a
         * separate bg, 0x7f060042.
         */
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

        /**
         * The cmbkb_ drawables take 16 consecutive values, 0x78 through 0x87. The _dark variants
         * come right after their base names, for example space at 0x85 and space_dark at 0x86.
         */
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

        /**
         * The eight common_icon_ drawables close the class, 0x88 to 0x8f. square_checkbox (0x8e)
         * comes before square_checkbox2 (0x8f) because it is a prefix.
         */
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

        @DrawableRes
        public static final int common_icon_square_checkbox2 = 0x7f09008f;
    }
	/**
	 * Has 298 dimension ids in one unbroken run, 0x7f080067 through 0x7f080190: 0x190 - 0x67 + 1 =
	 * 298. Numbered names such as dp_, text_size and x sort as text, not as numbers, so a larger
	 * number can carry a smaller value.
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
		/**
		 * cmbkb_key_height (0x6c) comes before cmbkb_key_height_qwerty (0x6d) because it is a
		 * prefix. It comes after cardview_default_radius (0x6b) because 'm' comes after 'a' after
		 * the first 'c'.
		 */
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
		/**
		 * The three customactivityoncrash_ dimens take 0x74 to 0x76. activity_horizontal_margin
		 * comes before activity_vertical_margin, and both come before
		 * error_activity_error_details_text_size because 'a' comes before 'e'.
		 */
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
		/**
		 * The design_ dimens run over 38 values, 0x86 through 0xab. Within them,
		 * bottom_navigation, bottom_sheet, fab, navigation, snackbar and tab groups follow one
		 * another alphabetically.
		 */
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
		 * The dp_ names sort as text: dp_066, dp_10, dp_14, dp_22, dp_36, dp_4, dp_40, dp_60,
		 * dp_72. So dp_4 (0xb6) comes after dp_36 (0xb5). The leading 0 of 066 puts it before
		 * dp_10 (0xb2).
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
		/**
		 * The three item_touch_helper_ dimens run 0xd0 to 0xd2. swipe_escape_max_velocity comes
		 * before swipe_escape_velocity because 'm' comes before 'v'.
		 */
		@DimenRes
		public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0800d0;
		@DimenRes
		public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0800d1;
		@DimenRes
		public static final int item_touch_helper_swipe_escape_velocity=0x7f0800d2;
		@DimenRes
		public static final int light_line_size=0x7f0800d3;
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
		/**
		 * The notification_ dimens take 15 values, 0xe2 to 0xf0. notification_top_pad (0xef) comes
		 * before notification_top_pad_large_text (0xf0) because it is a prefix.
		 */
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
		 * smallSpace (0xf5) comes before sp_12 (0xf6) because 'm' comes before 'p' after the
		 * shared 's'. The capital S in smallSpace does not matter, since the names already differ
		 * at the second letter.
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
		 * The text_size names without an inner underscore take 21 values, 0xfb to 0x10f, in text
		 * order: 0, 1, 10 through 19, 2, 20, 3 through 9. So text_size2 is 0x107, right after
		 * text_size19 at 0x106.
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
		 * The text_size_ names take 23 values, 0x110 to 0x126. They all come after text_size9
		 * (0x10f) because the underscore (0x5F) has a higher code than any digit (0x30 to 0x39).
		 * text_size_9 is last at 0x126, after text_size_55.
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
		 * The name is used exactly as spelled. It takes 0x133, after
		 * umeng_socialize_pad_window_width (0x132), because 'v' comes after 'u'.
		 */
		@DimenRes
		public static final int very_samll_text_size=0x7f080133;
		/**
		 * The wepay_ dimens take 35 consecutive values, 0x134 through 0x156, from
		 * wepay_content_height to wepay_widget_height.
		 */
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
		/**
		 * The wepay_space_ sizes sort as text rather than by size: large (0x143), logo_bankname,
		 * middle, small, xlarge (0x147), xsmall (0x148), xxlarge (0x149), then xxxlarge to
		 * xxxxxlarge. Among the x forms, "xl" comes before "xs", which comes before "xx".
		 */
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
		 * The x names cover 58 values, 0x157 to 0x190: x1, x10, x100 to x109, x11, x110 to x119,
		 * and so on up to x15 and x150. So x100 (0x159) sits between x10 (0x158) and x11.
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
		/**
		 * x11 is 0x163, twelve past x1 (0x157). The twelve names x10 and x100 through x109 sort
		 * between them because each starts with x1 followed by another digit.
		 */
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
		/**
		 * x15 (0x18f) comes directly before x150 (0x190), the last dimension id. x150 extends x15,
		 * and no x151 or higher exists to sort between them.
		 */
		@DimenRes
		public static final int x15=0x7f08018f;
		@DimenRes
		public static final int x150=0x7f080190;
	}

    /**
     * Has 498 color ids in one unbroken run, 0x7f060037 through 0x7f060228: 0x228 - 0x37 + 1 =
     * 498. The fields are resource ids, not ARGB colors. Code must resolve them through the
     * platform's resources before using them as a color. Using an id directly as a color int gives
     * a meaningless color, which the ColorRes annotation lets lint catch.
     */
    public static final class color {
        @ColorRes
        public static final int app_text_gray3                    = 0x7f060037;
        @ColorRes
        public static final int app_text_normal_color             = 0x7f060038;
        @ColorRes
        public static final int app_text_orange                   = 0x7f060039;
        /**
         * Plain color words such as aqua, azure and beige are listed among the other names in
         * character order. Their values hold only each name's position in that order, not any
         * color information.
         */
        @ColorRes
        public static final int aqua                              = 0x7f06003a;
        @ColorRes
        public static final int aquamarine                        = 0x7f06003b;
        @ColorRes
        public static final int azure                             = 0x7f06003c;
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
        /**
         * The bright_foreground_ ids take six values, 0x4c to 0x51. disabled comes before inverse,
         * which comes before the plain form. Because "bright_foreground_" is a prefix of
         * bright_foreground_material_dark, the extended names sort by their next letters: d, i, m.
         */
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
         * The cmbkb_ colors run over 51 values, 0x62 through 0x94. That is 0x94 - 0x62 + 1 = 51,
         * from cmbkb_black to cmbkb_white.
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
         * colorAccent, colorPrimary and colorPrimaryDark (0x95 to 0x97) come before every color_
         * name (0x98 onward). After "color", the uppercase letters come before the underscore.
         */
        @ColorRes
        public static final int colorAccent                       = 0x7f060095;
        @ColorRes
        public static final int colorPrimary                      = 0x7f060096;
        @ColorRes
        public static final int colorPrimaryDark                  = 0x7f060097;
        @ColorRes
        public static final int color_aaaaaa_content_text         = 0x7f060098;
        @ColorRes
        public static final int color_activity_blue_bg            = 0x7f060099;
        @ColorRes
        public static final int color_b3b3b3                      = 0x7f06009a;
        @ColorRes
        public static final int color_background                  = 0x7f06009b;
        /**
         * color_black_000000_88_transparent (0x9c) comes before color_black_333333 (0x9d), and
         * that comes before its _90_transparent form (0x9e). The digits after color_black_ sort as
         * text, and a prefix comes before its extensions.
         */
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
        /**
         * common_back (0xbf) follows the last color_ name (0xbe). After "co", the 'm' of common
         * comes after the 'l' of color.
         */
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
        /**
         * The three customactivityoncrash_ colors take 0xc8 to 0xca. primary comes before
         * primary_dark because it is a prefix.
         */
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
         * The default_ indicator colors take nine values, 0xe1 to 0xe9, grouped by circle, line,
         * title and underline in that order.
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
        /**
         * design_error (0xeb) sits between design_bottom_navigation_shadow_color (0xea) and the
         * design_fab_ colors (0xec to 0xf2), following the letters b, e, f.
         */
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
        /**
         * gray (0x111) is a prefix of gray7, so gray7 directly follows it at 0x112. The blank line
         * between them does not change either value.
         */
        @ColorRes
        public static final int gray                              = 0x7f060111;

        @ColorRes
        public static final int gray7                             = 0x7f060112;
        @ColorRes
        public static final int green                             = 0x7f060113;
        /**
         * green_4DC0A4 (0x114) comes before green_light (0x115) because the digit '4' has a lower
         * code than 'l'. The name is a plain identifier with no effect on the value.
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
        /**
         * light (0x12d) comes first, then light_gray (0x12e), then lightblue (0x12f). After
         * "light", the underscore comes before 'b', so light_gray comes before every lightX name.
         */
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
        /**
         * The material_ colors take 11 values, 0x14a to 0x154. The grey numbers sort as text: 100,
         * 300, 50, 600, 800, 850, 900. So material_grey_50 (0x151) comes after material_grey_300.
         */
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
        @ColorRes
        public static final int notification_action_color_filter  = 0x7f060167;

        /**
         * From here the ColorRes annotation is written with its full package name. It is the same
         * type as the imported one, and these fields remain in the color class.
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

        /**
         * The eight primary_ colors run 0x180 to 0x187. primary_dark_ and primary_material_ come
         * before primary_text_ because 'd' and 'm' come before 't'.
         */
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

        /**
         * The secondary_text_ colors take four values, 0x19a to 0x19d. default comes before
         * disabled because 'f' comes before 's', and each has a dark form before its light form.
         */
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

        /**
         * The six switch_thumb_ colors run 0x1ac to 0x1b1. disabled comes before the plain
         * material form, which comes before normal, following 'd', 'm', 'n'.
         */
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

        /**
         * The umeng_ colors take 16 consecutive values, 0x1c2 through 0x1d1, from
         * umeng_socialize_color_group to umeng_socialize_web_bg.
         */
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

        /**
         * umeng_socialize_shareactivity (0x1c9) comes before umeng_socialize_shareactivitydefault
         * (0x1ca) because it is a prefix.
         */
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

        /**
         * The vpi__ colors, with a double underscore, take ten values, 0x1d5 to 0x1de. The four
         * bright_foreground_ ones come between the background_ and theme ones.
         */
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

        /**
         * The wepay_ colors run over 60 values, 0x1df through 0x21a. That is 0x21a - 0x1df + 1 =
         * 60, from wepay_assist_caption to wepay_txt_warn.
         */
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

        /**
         * wepay_bg_operate_button (0x1eb) comes before its _pressed (0x1ec) and _unenable (0x1ed)
         * forms because it is a prefix, and pressed comes before unenable.
         */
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

        /**
         * The wepay_txt_ colors take 20 values, 0x206 to 0x219, plus wepay_txt_warn at 0x21a.
         * wepay_txt_title (0x215) comes before wepay_txt_title_default and wepay_txt_title_focused
         * because it is a prefix of both.
         */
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

        /**
         * The zxing_ colors close the class with ten values, 0x21f to 0x228. The four
         * zxing_custom_ ones come before the plain ones because 'c' comes before 'p' and 'r'.
         */
        @android.support.annotation.ColorRes
        public static final int zxing_custom_possible_result_points = 0x7f06021f;

        @android.support.annotation.ColorRes
        public static final int zxing_custom_result_view = 0x7f060220;

        @android.support.annotation.ColorRes
        public static final int zxing_custom_viewfinder_laser = 0x7f060221;

        @android.support.annotation.ColorRes
        public static final int zxing_custom_viewfinder_mask = 0x7f060222;

        /**
         * The name is shared with an id and an attr, with three different values: 0x7f060223 here,
         * 0x7f0c0372 and 0x7f0402a4. The nested class name decides which one code gets.
         */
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
    /**
     * Has 380 attribute ids in two unbroken runs: 0x7f040001 to 0x7f040056 (86 ids) and 0x7f040185
     * to 0x7f0402aa (294 ids). Each field is annotated AttrRes. The first run uses the full
     * package name and the second uses the imported short name, both for the same type.
     */
    public static final class attr {
        /**
         * KeyBoardType, Length and Radius take 0x01 to 0x03 because they start with uppercase
         * letters. Radius here and radius (0x7f0401b8) are separate constants, since Java names
         * are case-sensitive.
         */
        @android.support.annotation.AttrRes
        public static final int KeyBoardType = 0x7f040001;

        @android.support.annotation.AttrRes
        public static final int Length = 0x7f040002;

        @android.support.annotation.AttrRes
        public static final int Radius = 0x7f040003;

        /**
         * __column (0x04) sorts after the uppercase names and before actionBarDivider (0x05)
         * because its leading underscore falls between the two letter cases.
         */
        @android.support.annotation.AttrRes
        public static final int __column = 0x7f040004;

        /**
         * The actionBar names (0x05 to 0x0f) come before actionButtonStyle (0x10). After "action",
         * the 'a' of Bar comes before the 'u' of Button, and both are uppercase.
         */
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

        /**
         * The actionMode names take 0x15 to 0x21. actionModeCloseButtonStyle (0x16) comes before
         * actionModeCloseDrawable (0x17) because 'B' comes before 'D'.
         */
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
         * alpha (0x2c) comes before alphabeticModifiers (0x2d) because it is a prefix. Both follow
         * allowStacking (0x2b), since "allo" comes before "alph".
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

        /**
         * The autoSize attrs take five values, 0x34 to 0x38: Max, Min, PresetSizes,
         * StepGranularity, TextType. Among capitals, 'M' comes before 'P', which comes before 'S'
         * and 'T'.
         */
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

        /**
         * The attr background is 0x7f040039, and R2.id.background is 0x7f0c0046. backgroundSplit,
         * backgroundStacked and backgroundTint follow because background is their prefix.
         */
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

        /**
         * The five behavior_ attrs take 0x3f to 0x43. They come after barLength (0x3e) because
         * "be" comes after "ba".
         */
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
         * borderWidth (0x44) comes before border_color (0x45) because the uppercase 'W' comes
         * before the underscore. borderlessButtonStyle (0x48) comes after border_width (0x47)
         * because the underscore comes before 'l'.
         */
        @android.support.annotation.AttrRes
        public static final int borderWidth = 0x7f040044;

        @android.support.annotation.AttrRes
        public static final int border_color = 0x7f040045;

        @android.support.annotation.AttrRes
        public static final int border_overlay = 0x7f040046;

        @android.support.annotation.AttrRes
        public static final int border_width = 0x7f040047;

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
         * cardBackgroundColor closes the first run at 0x56, which makes 86 attrs counted from
         * 0x01.
         */
        @android.support.annotation.AttrRes
        public static final int cardBackgroundColor = 0x7f040056;



        /**
         * Opens the second run of attrs at 0x185. From here to zxing_viewfinder_mask at 0x2aa, the
         * values again rise by one per name in character order, 294 in all.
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
        /**
         * The psts attrs take 13 values, 0x194 to 0x1a0, from pstsCheckedTextColor to
         * pstsUnderlineHeight.
         */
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
        /**
         * The ptr attrs take 20 consecutive values, 0x1a1 through 0x1b4. ptrDrawable (0x1a3) comes
         * before ptrDrawableBottom, ptrDrawableEnd, ptrDrawableStart and ptrDrawableTop because it
         * is their shared prefix.
         */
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
        /**
         * Same letters as Radius (0x7f040003) but a separate field with a different value,
         * 0x7f0401b8. Code must match the case exactly.
         */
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
         * right_ball_color (0x1c3) comes after rightTextSize (0x1c2) because the uppercase 'T'
         * comes before the underscore. It also exists as a color, 0x7f06018e, with the same name
         * but a different value.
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
        /**
         * The rv_ attrs take ten values, 0x1c8 to 0x1d1. rv_zoom (0x1cf) comes before
         * rv_zoomDuration and rv_zoomScale because it is their prefix.
         */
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
        /**
         * The srl attrs run over 36 values, 0x1e9 through 0x20c. srlEnableLoadmore (0x1f9) comes
         * right before srlEnableLoadmoreWhenContentNotFull (0x1fa) because it is a prefix.
         * srlEnableAutoLoadmore sorts much earlier, at 0x1f4.
         */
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
        /**
         * The three state_ attrs (0x215 to 0x217) come after the star ones. After "st", the 'a' of
         * state comes after the 'a' of star. Comparison then goes on: "sta" matches, and 't' comes
         * after 'r'.
         */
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
        /**
         * The suffix attrs take 21 values, 0x223 through 0x237. The bare suffix comes first as the
         * prefix, and the capitalised continuations follow in uppercase order.
         */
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
        /**
         * suffixs (0x237) comes after every capitalised suffix name. Its lowercase 's' (0x73) has
         * a higher code than any uppercase letter, so it follows suffixTextSize (0x236).
         */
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
        /**
         * tab_height (0x24d) comes after tabTextColor (0x24c). The underscore after "tab" has a
         * higher code than any uppercase letter, so the three tab_ names follow every tabX name.
         */
        @AttrRes
        public static final int tab_height = 0x7f04024d;
        @AttrRes
        public static final int tab_margin = 0x7f04024e;
        @AttrRes
        public static final int tab_mode = 0x7f04024f;
        /**
         * text (0x250) is a prefix of textAllCaps (0x251) and of every textAppearance and
         * textColor name. These run to textSize (0x25e).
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
        /**
         * The seven time attrs take 0x268 to 0x26e. The timeBg names come before timeTextColor and
         * timeTextSize because 'B' comes before 'T'.
         */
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
        /**
         * title (0x271) comes before titleEnabled (0x272) and the titleMargin names (0x273 to
         * 0x278). titleMargin comes before titleMarginBottom because it is their prefix, and
         * titleMargins is last among them.
         */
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
        /**
         * The six tt attrs take 0x287 to 0x28c. The Left ones come before the Right ones, and
         * within each, Text comes before TextColor and TextSize.
         */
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
        /**
         * The six vpi attrs take 0x291 to 0x296, ordered by the indicator name after "vpi":
         * Circle, Icon, Line, Tab, Title, Underline.
         */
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
        /**
         * width (0x297) comes before windowActionBar (0x298) because "wid" comes before "win". The
         * ten window attrs then run to windowNoTitle at 0x2a1.
         */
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
        /**
         * The nine zxing_ attrs close the class, 0x2a2 to 0x2aa. framing_rect_height comes before
         * framing_rect_width, and zxing_viewfinder_laser comes before zxing_viewfinder_mask.
         */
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
    /**
     * Has 13 boolean ids, 0x7f050001 through 0x7f05000d, in one unbroken run. BoolRes is written
     * with its full package name because it is not among the imports.
     */
    public static final class bool {
        @android.support.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;

        /**
         * abc_action_bar_embed_tabs_pre_jb (0x02) directly follows abc_action_bar_embed_tabs
         * (0x01) because the shorter name is its prefix.
         * abc_action_bar_expanded_action_views_exclusive follows at 0x03.
         */
        @android.support.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;

        @android.support.annotation.BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;

        @android.support.annotation.BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050004;

        /**
         * The four abc_config_ bools take 0x05 to 0x08. Their order follows the letter after the
         * prefix: actionMenuItemAllCaps, allowActionMenuItemTextWithIcon,
         * closeDialogWhenTouchOutside, showMenuShortcutsWhenKeyboardPresent.
         */
        @android.support.annotation.BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;

        @android.support.annotation.BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;

        @android.support.annotation.BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;

        @android.support.annotation.BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;

        /**
         * The five default_ bools take the last values, 0x09 to 0x0d. circle comes before line,
         * which comes before title, which comes before underline, and the last value, 0x0d, equals
         * the count of 13.
         */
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
     * Has four array ids, 0x7f030001 through 0x7f030004, annotated with the imported ArrayRes.
     */
    public static final class array {
        @ArrayRes
        public static final int customactivityoncrash_exceptions = 0x7f030001;
        /**
         * customactivityoncrash_exceptions_num (0x02) directly follows
         * customactivityoncrash_exceptions (0x01) because the shorter name is its prefix.
         */
        @ArrayRes
        public static final int customactivityoncrash_exceptions_num = 0x7f030002;
        @ArrayRes
        public static final int letter_list = 0x7f030003;
        /**
         * letter_list2 (0x04) follows letter_list (0x03) for the same reason and is the last value
         * in the class.
         */
        @ArrayRes
        public static final int letter_list2 = 0x7f030004;
    }
}
