package com.telvatia.crowdsourcing.commonmodule;

import android.support.annotation.StringRes;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant that the
 * Java compiler copies into every class that reads it. Changing a value here has no effect on
 * already-compiled callers until they are rebuilt, and reading a field never loads or initialises
 * this class. Because the fields are constants, they can also be used as switch case labels and
 * annotation arguments, which a non-final int field could not.
 */
public final class R2 {
    /**
     * The entries keep two rules that edits must preserve. First, ids run consecutively from
     * 0x7f150001 to 0x7f150135 with no gaps. Second, names are in ASCII order, with uppercase
     * names first, then names starting with an underscore, then lowercase names. Inserting a name
     * in the middle under this scheme shifts the id of every later entry by one, so a single
     * hand-added field cannot be slotted in without renumbering the rest. Two fields sharing one
     * value would make a switch over both fail to compile with a duplicate case label.
     */
    public static final class string {
        @StringRes  public static final int CANCLE_MESSAGE   =  0x7f150001;
        @StringRes  public static final int ERROR_MESSAGE   =  0x7f150002;
        /**
         * Uppercase letters sort before lowercase ones in ASCII, so mixed-case names such as this
         * one stay ahead of every lowercase name, however they read.
         */
        @StringRes  public static final int HTTPDNS_Exception   =  0x7f150003;
        @StringRes  public static final int NETWORK_NO_OPEN   =  0x7f150004;
        @StringRes  public static final int NETWORK_NO_PING   =  0x7f150005;
        @StringRes  public static final int NETWORK_SUCCESS   =  0x7f150006;
        @StringRes  public static final int TRUE_MESSAGE   =  0x7f150007;
        /**
         * Underscore-prefixed names come after all uppercase names and before all lowercase names
         * because '_' (0x5F) lies between 'Z' (0x5A) and 'a' (0x61) in ASCII. Entry 8 here
         * continues directly from TRUE_MESSAGE at entry 7.
         */
        @StringRes  public static final int __max_limit   =  0x7f150008;
        @StringRes  public static final int __picker_all_image   =  0x7f150009;
        @StringRes  public static final int __unv2_select   =  0x7f15000a;
        /**
         * The block of abc_ names starts at entry 0x0b (11). It follows the underscore names
         * directly, as ASCII order requires.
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
        @StringRes  public static final int add   =  0x7f15002b;
        @StringRes  public static final int advanced_team   =  0x7f15002c;
        @StringRes  public static final int all_images   =  0x7f15002d;
        /**
         * Example of reading an id: 0x7f15002e splits into package 0x7f, type 0x15 and entry
         * 0x002e, which is 46.
         */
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
        @StringRes  public static final int customactivityoncrash_error_activity_close_app   =  0x7f15004e;
        @StringRes  public static final int customactivityoncrash_error_activity_error_details   =  0x7f15004f;
        @StringRes  public static final int customactivityoncrash_error_activity_error_details_clipboard_label   =  0x7f150050;
        @StringRes  public static final int customactivityoncrash_error_activity_error_details_close   =  0x7f150051;
        /**
         * The _zh names sort right after their base names because a name that is a prefix of
         * another comes first in ASCII order. Each _zh entry therefore sits at the base entry's
         * index plus one, for example 0x51 and 0x52.
         */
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
        @StringRes  public static final int look_up_original_photo_format   =  0x7f150093;
        @StringRes  public static final int look_video_fail   =  0x7f150094;
        @StringRes  public static final int look_video_fail_try_again   =  0x7f150095;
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
        @StringRes  public static final int password_toggle_content_description   =  0x7f1500b5;
        @StringRes  public static final int path_password_eye   =  0x7f1500b6;
        @StringRes  public static final int path_password_eye_mask_strike_through   =  0x7f1500b7;
        @StringRes  public static final int path_password_eye_mask_visible   =  0x7f1500b8;
        @StringRes  public static final int path_password_strike_through   =  0x7f1500b9;
        @StringRes  public static final int photo_crop   =  0x7f1500ba;
        @StringRes  public static final int pic_and_video   =  0x7f1500bb;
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
        @StringRes  public static final int pull_to_refresh_from_bottom_pull_label   =  0x7f1500cb;
        @StringRes  public static final int pull_to_refresh_from_bottom_refreshing_label   =  0x7f1500cc;
        @StringRes  public static final int pull_to_refresh_from_bottom_release_label   =  0x7f1500cd;
        @StringRes  public static final int pull_to_refresh_pull_label   =  0x7f1500ce;
        @StringRes  public static final int pull_to_refresh_refreshing_label   =  0x7f1500cf;
        @StringRes  public static final int pull_to_refresh_release_label   =  0x7f1500d0;
        @StringRes  public static final int quit_normal_team   =  0x7f1500d1;
        @StringRes  public static final int quit_normal_team_failed   =  0x7f1500d2;
        @StringRes  public static final int quit_normal_team_success   =  0x7f1500d3;
        @StringRes  public static final int quit_team   =  0x7f1500d4;
        @StringRes  public static final int quit_team_failed   =  0x7f1500d5;
        @StringRes  public static final int quit_team_success   =  0x7f1500d6;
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
        @StringRes  public static final int repeat_download_message   =  0x7f1500e6;
        @StringRes  public static final int repeat_send_has_blank   =  0x7f1500e7;
        @StringRes  public static final int repeat_send_message   =  0x7f1500e8;
        @StringRes  public static final int revoke_failed   =  0x7f1500e9;
        @StringRes  public static final int save   =  0x7f1500ea;
        @StringRes  public static final int save_to_device   =  0x7f1500eb;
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
        /**
         * 0x7f1500fb is entry 251. The entry index keeps counting upward past 0xff, so the next
         * ids continue as 0x7f1500fc through 0x7f1500ff and then 0x7f150100.
         */
        @StringRes  public static final int status_bar_notification_info_overflow   =  0x7f1500fb;
        @StringRes  public static final int stop_fail_maybe_stopped   =  0x7f1500fc;
        @StringRes  public static final int team_admin   =  0x7f1500fd;
        @StringRes  public static final int team_admin_invite   =  0x7f1500fe;
        @StringRes  public static final int team_admin_update   =  0x7f1500ff;
        /**
         * The entry part moves from 0x00ff to 0x0100 here while the type byte stays 0x15. The
         * index is 16 bits wide, so this is not a carry into the type byte.
         */
        @StringRes  public static final int team_allow_anyone_join   =  0x7f150100;
        @StringRes  public static final int team_announce_content   =  0x7f150101;
        @StringRes  public static final int team_announce_hint   =  0x7f150102;
        @StringRes  public static final int team_announce_notice   =  0x7f150103;
        @StringRes  public static final int team_announce_title   =  0x7f150104;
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
        @StringRes  public static final int timer_default   =  0x7f15012f;
        @StringRes  public static final int trans_voice_failed   =  0x7f150130;
        @StringRes  public static final int transfer_team   =  0x7f150131;
        @StringRes  public static final int umeng_copylink_btn   =  0x7f150132;
        @StringRes  public static final int umeng_example_home_btn_plus   =  0x7f150133;
        @StringRes  public static final int umeng_mobile_btn   =  0x7f150134;
        /**
         * This is the last entry, 0x135, which is 309. That equals the number of fields in this
         * class, so the run from entry 1 to entry 309 has no gaps and no repeats. Any field added
         * at the end would take 0x7f150136 under the same scheme.
         */
        @StringRes  public static final int umeng_socialize_cancel_btn_str   =  0x7f150135;
    }
}
