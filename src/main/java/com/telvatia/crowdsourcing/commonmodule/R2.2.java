package com.telvatia.crowdsourcing.commonmodule;

/**
 * Resource constants grouped by resource type.
 */
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so it is a compile-time constant
   * that javac copies into each class that reads it. A changed value reaches a caller only when
   * that caller is compiled again. Because the fields are constant, they can also appear in
   * annotation arguments and switch case labels, which a non-final field could not. Each value
   * follows the platform's 0xPPTTEEEE resource id layout: a package byte, a type byte, then a
   * 16-bit entry index. All fields in this class carry type byte 0x0d, so 0x7f0d0001 splits into
   * package 0x7f, type 0x0d and entry 0x0001.
   */
  public static final class integer {
    @android.support.annotation.IntegerRes
    public static final int abc_config_activityDefaultDur=0x7f0d0001;

    /**
     * Entries rise by exactly one per field in name order. This one is entry 0x0002, one above the
     * field before it. No two fields in a class share a value, since a lookup by number could not
     * tell them apart.
     */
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

    @android.support.annotation.IntegerRes
    public static final int default_circle_indicator_orientation=0x7f0d0008;

    @android.support.annotation.IntegerRes
    public static final int default_title_indicator_footer_indicator_style=0x7f0d0009;

    /**
     * The index is hexadecimal, so the tenth entry is 0x000a, not 0x0010. The field holding 0x0010
     * further down is the sixteenth.
     */
    @android.support.annotation.IntegerRes
    public static final int default_title_indicator_line_position=0x7f0d000a;

    @android.support.annotation.IntegerRes
    public static final int default_underline_indicator_fade_delay=0x7f0d000b;

    @android.support.annotation.IntegerRes
    public static final int default_underline_indicator_fade_length=0x7f0d000c;

    @android.support.annotation.IntegerRes
    public static final int design_snackbar_text_max_lines=0x7f0d000d;

    @android.support.annotation.IntegerRes
    public static final int hide_password_duration=0x7f0d000e;

    @android.support.annotation.IntegerRes
    public static final int show_password_duration=0x7f0d000f;

    /**
     * This is the last integer entry. 0x0010 is 16, which matches the sixteen fields in this
     * class, so the indexes run from 0x0001 with no gaps.
     */
    @android.support.annotation.IntegerRes
    public static final int status_bar_notification_info_maxnum=0x7f0d0010;
  }

  /**
   * String ids use type byte 0x15. Unlike the other two classes, the first field here is entry
   * 0x0136 rather than 0x0001. From there the indexes run without gaps to 0x01f2 at the end. That
   * gives 0x01f2 - 0x0136 + 1 = 0xbd, or 189 fields.
   */
  public static final class string {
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

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_waitting_share=0x7f15015f;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_weixin_circle_key=0x7f150160;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_weixin_fav_key=0x7f150161;

    @android.support.annotation.StringRes
    public static final int umeng_socialize_text_weixin_key=0x7f150162;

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
     * The count does not restart when the name prefix changes. This entry simply follows 0x0167 as
     * 0x0168, because the order is plain character order of the whole name.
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

    @android.support.annotation.StringRes
    public static final int wepay_agreement=0x7f150175;

    @android.support.annotation.StringRes
    public static final int wepay_app_name=0x7f150176;

    @android.support.annotation.StringRes
    public static final int wepay_back=0x7f150177;

    @android.support.annotation.StringRes
    public static final int wepay_bank_tip=0x7f150178;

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

    @android.support.annotation.StringRes
    public static final int wepay_version_internal=0x7f1501eb;

    @android.support.annotation.StringRes
    public static final int wepay_yuan=0x7f1501ec;

    @android.support.annotation.StringRes
    public static final int withdrawn_msg=0x7f1501ed;

    @android.support.annotation.StringRes
    public static final int without_content=0x7f1501ee;

    /**
     * The last few string entries still follow the same run, 0x01ef through 0x01f2, in name order.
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
   * View ids use type byte 0x0c. Names are ordered by character code. Capitalised names come
   * first, then names starting with '_', whose code 0x5f lies between 'Z' and 'a', then lowercase
   * names. The indexes follow that order from 0x0001.
   */
  public static final class id {
    @android.support.annotation.IdRes
    public static final int BaseQuickAdapter_databinding_support=0x7f0c0001;

    @android.support.annotation.IdRes
    public static final int BaseQuickAdapter_dragging_support=0x7f0c0002;

    @android.support.annotation.IdRes
    public static final int BaseQuickAdapter_swiping_support=0x7f0c0003;

    @android.support.annotation.IdRes
    public static final int BaseQuickAdapter_viewholder_support=0x7f0c0004;

    /**
     * Capitalised names sort ahead of every lowercase name because 'A' to 'Z' are 0x41 to 0x5a.
     * That is why these follow the four entries above and precede __display_delete_iv.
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

    /**
     * These names start with two underscores. They still sort after every capitalised name and
     * before every lowercase one, because '_' is 0x5f. So entry 0x000e follows Translate at
     * 0x000d.
     */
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
     * The name action_text sorts before actionbar because '_' (0x5f) is lower than 'b' (0x62). So
     * every action_ name takes a smaller index than actionbar.
     */
    @android.support.annotation.IdRes
    public static final int actionbar=0x7f0c0026;

    /**
     * A capital letter sorts before '_'. So actionbarLayoutId (with 'L', 0x4c) takes 0x0027, ahead
     * of actionbar_btn_left at 0x0028.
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

    @android.support.annotation.IdRes
    public static final int actions=0x7f0c002d;

    /**
     * For the same reason, actionsLayout precedes actions_page_indicator, and
     * activityPayLayout_button1 below precedes activity_chooser_view_content.
     */
    @android.support.annotation.IdRes
    public static final int actionsLayout=0x7f0c002e;

    @android.support.annotation.IdRes
    public static final int actions_page_indicator=0x7f0c002f;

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
     * A name as short as this is still a separate field with its own value. Nothing ties it to a
     * same-named field in another nested class, because ids there carry a different type byte.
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

    @android.support.annotation.IdRes
    public static final int blue=0x7f0c004b;

    @android.support.annotation.IdRes
    public static final int bottom=0x7f0c004c;

    @android.support.annotation.IdRes
    public static final int bottomLine=0x7f0c004d;

    @android.support.annotation.IdRes
    public static final int bottom_bar=0x7f0c004e;

    @android.support.annotation.IdRes
    public static final int bottom_lay=0x7f0c004f;

    @android.support.annotation.IdRes
    public static final int bottom_line=0x7f0c0050;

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

    /**
     * This is the last id entry. 0x0056 is 86, which matches the 86 fields in this class counted
     * from 0x0001, so there are no gaps.
     */
    @android.support.annotation.IdRes
    public static final int btn_del=0x7f0c0056;
  }
}
