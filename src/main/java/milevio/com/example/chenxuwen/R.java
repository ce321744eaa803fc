package milevio.com.example.chenxuwen;

/**
 * <b>描述：</b>用于访问应用程序资源。
 */
public final class R {
    private R() {}

    public static final class anim {
        public static final int tivic_cycle=0x7f010011;
        public static final int tivic_fade_in=0x7f010012;
        public static final int tivic_fade_out=0x7f010013;
        public static final int tivic_shake=0x7f010014;
        public static final int tivic_stage_hide=0x7f010015;
        public static final int tivic_stage_show=0x7f010016;

        private anim() {}
    }
    public static final class attr {
        public static final int borderMargin=0x7f020000;
        public static final int borderNum=0x7f020001;
        public static final int borderSize=0x7f020002;
        public static final int textColor=0x7f020051;
        public static final int textSize=0x7f020052;

        private attr() {}
    }
    public static final class color {
        public static final int gg_ashy=0x7f030000;
        public static final int gg_background=0x7f030001;
        public static final int gg_background_light_grey=0x7f030002;
        public static final int gg_black=0x7f030003;
        public static final int gg_blue=0x7f030004;
        public static final int gg_btn_verification_code_background=0x7f030005;
        public static final int gg_color_d=0x7f030006;
        public static final int gg_color_e=0x7f030007;
        public static final int gg_color_home_blue=0x7f030008;
        public static final int gg_color_home_button=0x7f030009;
        public static final int gg_color_home_pressed=0x7f03000a;
        public static final int gg_color_home_text_blue=0x7f03000b;
        public static final int gg_color_home_text_gray=0x7f03000c;
        public static final int gg_dark_blue=0x7f03000d;
        public static final int gg_dark_grey=0x7f03000e;
        public static final int gg_dark_orange=0x7f03000f;
        public static final int gg_dialog_gray=0x7f030010;
        public static final int gg_gray=0x7f030011;
        public static final int gg_green=0x7f030012;
        public static final int gg_holo_green_light=0x7f030013;
        public static final int gg_login_loading_background=0x7f030014;
        public static final int gg_orange=0x7f030015;
        public static final int gg_pay_background=0x7f030016;
        public static final int gg_pb_black=0x7f030017;
        public static final int gg_pb_end_blue=0x7f030018;
        public static final int gg_pb_gray=0x7f030019;
        public static final int gg_pb_light_gray=0x7f03001a;
        public static final int gg_pb_start_blue=0x7f03001b;
        public static final int gg_pb_white=0x7f03001c;
        public static final int gg_share_background=0x7f03001d;
        public static final int gg_text_gray=0x7f03001e;
        public static final int gg_ticket_color_666666=0x7f03001f;
        public static final int gg_ui_orange=0x7f030020;
        public static final int gg_white=0x7f030021;

        private color() {}
    }
    public static final class dimen {
        public static final int gg_alert_size=0x7f040000;
        public static final int gg_dialog_min_width=0x7f040001;
        public static final int gg_eight_dp=0x7f040002;
        public static final int gg_eight_sp=0x7f040003;
        public static final int gg_eighteen_sp=0x7f040004;
        public static final int gg_eighty_dp=0x7f040005;
        public static final int gg_eighty_sp=0x7f040006;
        public static final int gg_eleven_dp=0x7f040007;
        public static final int gg_eleven_sp=0x7f040008;
        public static final int gg_fb_logo_height=0x7f040009;
        public static final int gg_fb_logo_width=0x7f04000a;
        public static final int gg_fifteen_dp=0x7f04000b;
        public static final int gg_fifteen_sp=0x7f04000c;
        public static final int gg_fifty_dp=0x7f04000d;
        public static final int gg_fifty_four_dp=0x7f04000e;
        public static final int gg_fifty_two_dp=0x7f04000f;
        public static final int gg_five_dp=0x7f040010;
        public static final int gg_fourteen_sp=0x7f040011;
        public static final int gg_fourty_dp=0x7f040012;
        public static final int gg_fourty_eight_dp=0x7f040013;
        public static final int gg_fourty_five_dp=0x7f040014;
        public static final int gg_fourty_sp=0x7f040015;
        public static final int gg_google_logo_height=0x7f040016;
        public static final int gg_google_logo_width=0x7f040017;
        public static final int gg_layout_value_12=0x7f040018;
        public static final int gg_layout_value_14=0x7f040019;
        public static final int gg_layout_value_16=0x7f04001a;
        public static final int gg_layout_value_20=0x7f04001b;
        public static final int gg_layout_value_24=0x7f04001c;
        public static final int gg_layout_value_32=0x7f04001d;
        public static final int gg_layout_value_36=0x7f04001e;
        public static final int gg_layout_value_4=0x7f04001f;
        public static final int gg_layout_value_8=0x7f040020;
        public static final int gg_logo_height=0x7f040021;
        public static final int gg_logo_width=0x7f040022;
        public static final int gg_nineteen_dp=0x7f040023;
        public static final int gg_one_dp=0x7f040024;
        public static final int gg_one_hundred_dp=0x7f040025;
        public static final int gg_one_hundred_eighty_dp=0x7f040026;
        public static final int gg_one_hundred_fifty_five_dp=0x7f040027;
        public static final int gg_one_hundred_fourty_five_dp=0x7f040028;
        public static final int gg_one_hundred_twenty_sp=0x7f040029;
        public static final int gg_seven_dp=0x7f04002a;
        public static final int gg_seventeen_dp=0x7f04002b;
        public static final int gg_seventeen_sp=0x7f04002c;
        public static final int gg_seventy_dp=0x7f04002d;
        public static final int gg_seventy_five_dp=0x7f04002e;
        public static final int gg_share_image_size=0x7f04002f;
        public static final int gg_six_dp=0x7f040030;
        public static final int gg_sixteen_sp=0x7f040031;
        public static final int gg_sixty_dp=0x7f040032;
        public static final int gg_ten_dp=0x7f040033;
        public static final int gg_ten_sp=0x7f040034;
        public static final int gg_text_size_large=0x7f040035;
        public static final int gg_text_size_normal=0x7f040036;
        public static final int gg_text_size_small=0x7f040037;
        public static final int gg_text_size_snormal=0x7f040038;
        public static final int gg_thirteen_dp=0x7f040039;
        public static final int gg_thirteen_sp=0x7f04003a;
        public static final int gg_thirty_dp=0x7f04003b;
        public static final int gg_thirty_six_dp=0x7f04003c;
        public static final int gg_thirty_sp=0x7f04003d;
        public static final int gg_thirty_two_dp=0x7f04003e;
        public static final int gg_thirty_two_sp=0x7f04003f;
        public static final int gg_three_dp=0x7f040040;
        public static final int gg_twelve_dp=0x7f040041;
        public static final int gg_twelve_sp=0x7f040042;
        public static final int gg_twenty_dp=0x7f040043;
        public static final int gg_twenty_eight_dp=0x7f040044;
        public static final int gg_twenty_five_dp=0x7f040045;
        public static final int gg_twenty_four_dp=0x7f040046;
        public static final int gg_twenty_four_sp=0x7f040047;
        public static final int gg_twenty_six_sp=0x7f040048;
        public static final int gg_twenty_sp=0x7f040049;
        public static final int gg_twenty_two_dp=0x7f04004a;
        public static final int gg_twenty_two_sp=0x7f04004b;
        public static final int gg_two_dp=0x7f04004c;
        public static final int gg_two_hundred_fifty_dp=0x7f04004d;
        public static final int gg_vk_logo_height=0x7f04004e;
        public static final int gg_vk_logo_width=0x7f04004f;

        private dimen() {}
    }
    public static final class drawable {
        public static final int gg_badge_background=0x7f050000;
        public static final int gg_btn_background=0x7f050001;
        public static final int gg_btn_payment_close=0x7f050002;
        public static final int gg_circle_indicator=0x7f050003;
        public static final int gg_circle_indicator_disable=0x7f050004;
        public static final int gg_circle_indicator_enable=0x7f050005;
        public static final int gg_circle_progress_background=0x7f050006;
        public static final int gg_circle_progress_foreground=0x7f050007;
        public static final int gg_icon_float=0x7f050008;
        public static final int gg_icon_float_background=0x7f050009;
        public static final int gg_icon_float_background_rl=0x7f05000a;
        public static final int gg_icon_float_logout=0x7f05000b;
        public static final int gg_icon_float_usercenter=0x7f05000c;
        public static final int gg_icon_input_alert=0x7f05000d;
        public static final int gg_icon_input_clear=0x7f05000e;
        public static final int gg_icon_loading_bg=0x7f05000f;
        public static final int gg_icon_switch=0x7f050010;
        public static final int gg_loading_background=0x7f050011;
        public static final int gg_loading_progress_shape=0x7f050012;
        public static final int gg_shape_account_corner=0x7f050013;
        public static final int gg_shape_border_normal=0x7f050014;
        public static final int gg_shape_border_pressed=0x7f050015;
        public static final int gg_shape_corner_outline=0x7f050016;
        public static final int gg_shape_dialog_conner=0x7f050017;
        public static final int gg_shape_dialog_conner_button=0x7f050018;
        public static final int gg_shape_dialog_conner_button_agree=0x7f050019;
        public static final int gg_shape_dialog_conner_button_refuse=0x7f05001a;
        public static final int gg_shape_loginbutton_corner=0x7f05001b;
        public static final int gg_stage_background=0x7f05001c;
        public static final int gg_ui_btn_username_history_close=0x7f05001d;
        public static final int gg_ui_btn_username_history_expand=0x7f05001e;
        public static final int gg_ui_eye=0x7f05001f;
        public static final int gg_ui_eye_not_click=0x7f050020;
        public static final int gg_ui_fast_register=0x7f050021;
        public static final int gg_ui_forget_password=0x7f050022;
        public static final int gg_ui_iv_close=0x7f050023;
        public static final int gg_ui_iv_id_number=0x7f050024;
        public static final int gg_ui_iv_phone=0x7f050025;
        public static final int gg_ui_iv_realname=0x7f050026;
        public static final int gg_ui_iv_return=0x7f050027;
        public static final int gg_ui_login_password=0x7f050028;
        public static final int gg_ui_login_user=0x7f050029;
        public static final int gg_ui_password_lock=0x7f05002a;
        public static final int gg_ui_vistor=0x7f05002b;

        private drawable() {}
    }
    public static final class id {
        public static final int contentPanel=0x7f060081;
        public static final int edittext=0x7f060088;
        public static final int gg_agree_agreement_tv=0x7f0600a0;
        public static final int gg_box_username=0x7f0600a1;
        public static final int gg_box_username_history=0x7f0600a2;
        public static final int gg_bt_tourist_bind=0x7f0600a3;
        public static final int gg_btn_close=0x7f0600a4;
        public static final int gg_btn_confirm=0x7f0600a5;
        public static final int gg_btn_contacts_customer_service=0x7f0600a6;
        public static final int gg_btn_fast_registration=0x7f0600a7;
        public static final int gg_btn_forget_password=0x7f0600a8;
        public static final int gg_btn_get_validate_code=0x7f0600a9;
        public static final int gg_btn_guest_login=0x7f0600aa;
        public static final int gg_btn_identity_authentication=0x7f0600ab;
        public static final int gg_btn_identity_authentication_close=0x7f0600ac;
        public static final int gg_btn_login=0x7f0600ad;
        public static final int gg_btn_other_register_methods=0x7f0600ae;
        public static final int gg_btn_phone_registered_next=0x7f0600af;
        public static final int gg_btn_register=0x7f0600b0;
        public static final int gg_btn_switch=0x7f0600b1;
        public static final int gg_btn_verification=0x7f0600b2;
        public static final int gg_button_agree=0x7f0600b3;
        public static final int gg_button_refuse=0x7f0600b4;
        public static final int gg_button_show_privacy_agree=0x7f0600b5;
        public static final int gg_download_image=0x7f0600b6;
        public static final int gg_download_progress_text=0x7f0600b7;
        public static final int gg_download_text=0x7f0600b8;
        public static final int gg_download_title=0x7f0600b9;
        public static final int gg_download_total=0x7f0600ba;
        public static final int gg_et_bind_verify_code=0x7f0600bb;
        public static final int gg_et_identity_authentication_id=0x7f0600bc;
        public static final int gg_et_identity_authentication_username=0x7f0600bd;
        public static final int gg_et_password=0x7f0600be;
        public static final int gg_et_phone_number=0x7f0600bf;
        public static final int gg_et_share=0x7f0600c0;
        public static final int gg_et_username=0x7f0600c1;
        public static final int gg_et_verify_code=0x7f0600c2;
        public static final int gg_fl_float=0x7f0600c3;
        public static final int gg_fl_input_code=0x7f0600c4;
        public static final int gg_float_window=0x7f0600c5;
        public static final int gg_indicator=0x7f0600c6;
        public static final int gg_iv_close=0x7f0600c7;
        public static final int gg_iv_eye=0x7f0600c8;
        public static final int gg_iv_float=0x7f0600c9;
        public static final int gg_iv_name_clear=0x7f0600ca;
        public static final int gg_iv_online_service_title=0x7f0600cb;
        public static final int gg_iv_password_alert=0x7f0600cc;
        public static final int gg_iv_password_clear=0x7f0600cd;
        public static final int gg_iv_password_prompt=0x7f0600ce;
        public static final int gg_iv_password_visible=0x7f0600cf;
        public static final int gg_iv_phone_number_alert=0x7f0600d0;
        public static final int gg_iv_phone_number_clear=0x7f0600d1;
        public static final int gg_iv_phone_number_prompt=0x7f0600d2;
        public static final int gg_iv_return=0x7f0600d3;
        public static final int gg_iv_share_image=0x7f0600d4;
        public static final int gg_iv_username_alert=0x7f0600d5;
        public static final int gg_iv_username_clear=0x7f0600d6;
        public static final int gg_iv_username_history=0x7f0600d7;
        public static final int gg_iv_username_prompt=0x7f0600d8;
        public static final int gg_iv_verify_close=0x7f0600d9;
        public static final int gg_iv_verify_code_alert=0x7f0600da;
        public static final int gg_iv_verify_code_clear=0x7f0600db;
        public static final int gg_list_permission=0x7f0600dc;
        public static final int gg_lv_usernames=0x7f0600dd;
        public static final int gg_permission_name=0x7f0600de;
        public static final int gg_permission_return=0x7f0600df;
        public static final int gg_permission_setting=0x7f0600e0;
        public static final int gg_progress_dialog_text=0x7f0600e1;
        public static final int gg_progress_download=0x7f0600e2;
        public static final int gg_secondary_validation_loading=0x7f0600e3;
        public static final int gg_stage_container=0x7f0600e4;
        public static final int gg_title_check_login=0x7f0600e5;
        public static final int gg_title_register=0x7f0600e6;
        public static final int gg_title_verify_login=0x7f0600e7;
        public static final int gg_tv_check_verification_code_mobile=0x7f0600e8;
        public static final int gg_tv_content=0x7f0600e9;
        public static final int gg_tv_get_validate_code=0x7f0600ea;
        public static final int gg_tv_loadingmsg=0x7f0600eb;
        public static final int gg_tv_loginloading_user_name=0x7f0600ec;
        public static final int gg_tv_num_text=0x7f0600ed;
        public static final int gg_tv_online_service_close=0x7f0600ee;
        public static final int gg_tv_online_service_refresh=0x7f0600ef;
        public static final int gg_tv_payment_title=0x7f0600f0;
        public static final int gg_tv_resend=0x7f0600f1;
        public static final int gg_tv_share_appname=0x7f0600f2;
        public static final int gg_tv_share_caption=0x7f0600f3;
        public static final int gg_tv_share_description=0x7f0600f4;
        public static final int gg_tv_sharebtn=0x7f0600f5;
        public static final int gg_tv_title=0x7f0600f6;
        public static final int gg_tv_username=0x7f0600f7;
        public static final int gg_tx_agreement=0x7f0600f8;
        public static final int gg_tx_float_logout=0x7f0600f9;
        public static final int gg_tx_float_user_center=0x7f0600fa;
        public static final int gg_user_center_loading=0x7f0600fb;
        public static final int gg_vp=0x7f0600fc;
        public static final int gg_wb_secondary_validation=0x7f0600fd;
        public static final int gg_webview_dialog_privacy=0x7f0600fe;
        public static final int gg_webview_dialog_show_privacy=0x7f0600ff;
        public static final int gg_webview_load_content=0x7f060100;
        public static final int gg_webview_notify=0x7f060101;
        public static final int gg_webview_payment=0x7f060102;
        public static final int gg_webview_privacy=0x7f060103;
        public static final int gg_webview_user_center=0x7f060104;
        public static final int gg_webview_user_center_online_service=0x7f060105;
        public static final int image=0x7f060108;
        public static final int info=0x7f06012c;
        public static final int message=0x7f0601db;
        public static final int parentPanel=0x7f0601de;
        public static final int title=0x7f060232;

        private id() {}
    }
    public static final class layout {
        public static final int gg_check_phone_number_exist=0x7f070000;
        public static final int gg_dialog=0x7f070001;
        public static final int gg_dialog_privacy_url=0x7f070002;
        public static final int gg_dialog_show_privacy_url=0x7f070003;
        public static final int gg_download_service_dialog=0x7f070004;
        public static final int gg_download_service_status_bar=0x7f070005;
        public static final int gg_float_layout=0x7f070006;
        public static final int gg_float_layout_item=0x7f070007;
        public static final int gg_h5_load_content=0x7f070008;
        public static final int gg_identity_authentication=0x7f070009;
        public static final int gg_login_loading=0x7f07000a;
        public static final int gg_login_stage=0x7f07000b;
        public static final int gg_notify_activity=0x7f07000c;
        public static final int gg_notify_stage=0x7f07000d;
        public static final int gg_origin_share_view=0x7f07000e;
        public static final int gg_payment_activity=0x7f07000f;
        public static final int gg_permission_header=0x7f070010;
        public static final int gg_permission_item=0x7f070011;
        public static final int gg_permission_set=0x7f070012;
        public static final int gg_privacy_url=0x7f070013;
        public static final int gg_progress_dialog=0x7f070014;
        public static final int gg_register_by_phone_number_stage=0x7f070015;
        public static final int gg_register_stage=0x7f070016;
        public static final int gg_restore_password=0x7f070017;
        public static final int gg_secondary_validation=0x7f070018;
        public static final int gg_stage_layout=0x7f070019;
        public static final int gg_tourist_bind=0x7f07001a;
        public static final int gg_user_center_activity=0x7f07001b;
        public static final int gg_user_center_online_service_activity=0x7f07001c;
        public static final int gg_username_history_listview_item=0x7f07001d;
        public static final int gg_usernames_history_popwindow=0x7f07001e;
        public static final int gg_verification_code=0x7f07001f;

        private layout() {}
    }
    public static final class string {
        public static final int gg_bind_identity=0x7f090001;
        public static final int gg_check_update=0x7f090002;
        public static final int gg_contacts_customer_service=0x7f090003;
        public static final int gg_dialog_cancel=0x7f090004;
        public static final int gg_dialog_confirm=0x7f090005;
        public static final int gg_enter_the_verification_code_text=0x7f090006;
        public static final int gg_fast_registration=0x7f090007;
        public static final int gg_float_popup_item_cancel_account=0x7f090008;
        public static final int gg_float_popup_item_user_center=0x7f090009;
        public static final int gg_forget_password=0x7f09000a;
        public static final int gg_get_verify_code=0x7f09000b;
        public static final int gg_guest_login=0x7f09000c;
        public static final int gg_identity_authentication=0x7f09000d;
        public static final int gg_identity_authentication_brief_introduction_text=0x7f09000e;
        public static final int gg_identity_authentication_id_hint=0x7f09000f;
        public static final int gg_identity_authentication_id_text=0x7f090010;
        public static final int gg_identity_authentication_username_hint=0x7f090011;
        public static final int gg_identity_authentication_username_text=0x7f090012;
        public static final int gg_identity_confirm=0x7f090013;
        public static final int gg_input_bind_phone=0x7f090014;
        public static final int gg_input_password_bind=0x7f090015;
        public static final int gg_input_register_account=0x7f090016;
        public static final int gg_input_register_password=0x7f090017;
        public static final int gg_input_verification_code=0x7f090018;
        public static final int gg_load_content_close=0x7f090019;
        public static final int gg_load_content_message=0x7f09001a;
        public static final int gg_load_content_retry=0x7f09001b;
        public static final int gg_load_content_title=0x7f09001c;
        public static final int gg_login=0x7f09001d;
        public static final int gg_login_immediately=0x7f09001e;
        public static final int gg_login_loading_user_name_text=0x7f09001f;
        public static final int gg_new_version_update=0x7f090020;
        public static final int gg_notify_activity_close=0x7f090021;
        public static final int gg_online_customer_service=0x7f090022;
        public static final int gg_online_service=0x7f090023;
        public static final int gg_online_service_refresh=0x7f090024;
        public static final int gg_other_register_methods=0x7f090025;
        public static final int gg_password_hint=0x7f090026;
        public static final int gg_pay_cancel_tips=0x7f090027;
        public static final int gg_pay_title=0x7f090028;
        public static final int gg_permission_settings=0x7f090029;
        public static final int gg_phone_number_hint=0x7f09002a;
        public static final int gg_phone_number_not_exist=0x7f09002b;
        public static final int gg_phone_registered_next_text=0x7f09002c;
        public static final int gg_privacy_agree_continue=0x7f09002d;
        public static final int gg_privacy_refuse_exit=0x7f09002e;
        public static final int gg_qq_login=0x7f09002f;
        public static final int gg_register_agreement_document_text=0x7f090030;
        public static final int gg_register_agreement_text=0x7f090031;
        public static final int gg_register_confirm=0x7f090032;
        public static final int gg_register_password_hint=0x7f090033;
        public static final int gg_resend_code=0x7f090034;
        public static final int gg_resend_enter_verification_code=0x7f090035;
        public static final int gg_resend_password_by_confirm=0x7f090036;
        public static final int gg_resend_password_by_enter_password=0x7f090037;
        public static final int gg_resend_password_by_get_validate_code=0x7f090038;
        public static final int gg_restore_password_by_phone_number=0x7f090039;
        public static final int gg_show_privacy_agree_continue=0x7f09003a;
        public static final int gg_switch_user_text=0x7f09003b;
        public static final int gg_title_login=0x7f09003c;
        public static final int gg_title_register=0x7f09003d;
        public static final int gg_title_register_by_phone_number=0x7f09003e;
        public static final int gg_title_register_success=0x7f09003f;
        public static final int gg_title_restore_password=0x7f090040;
        public static final int gg_title_verification=0x7f090041;
        public static final int gg_tourist_bind_title=0x7f090042;
        public static final int gg_tv_resend_text=0x7f090043;
        public static final int gg_tx_agreement_document_text=0x7f090044;
        public static final int gg_tx_agreement_text=0x7f090045;
        public static final int gg_update=0x7f090046;
        public static final int gg_update_confirm=0x7f090047;
        public static final int gg_update_exit=0x7f090048;
        public static final int gg_update_retry=0x7f090049;
        public static final int gg_updating=0x7f09004a;
        public static final int gg_user_center_close=0x7f09004b;
        public static final int gg_user_center_message=0x7f09004c;
        public static final int gg_user_center_retry=0x7f09004d;
        public static final int gg_user_permission_description=0x7f09004e;
        public static final int gg_username_hint=0x7f09004f;
        public static final int gg_verification=0x7f090050;
        public static final int gg_weibo_login=0x7f090051;
        public static final int tivic_app_name=0x7f090065;
        public static final int tivic_code_blank=0x7f090066;
        public static final int tivic_code_format_incorrect=0x7f090067;
        public static final int tivic_confirm_password_blank=0x7f090068;
        public static final int tivic_confirm_password_differ=0x7f090069;
        public static final int tivic_confirm_password_format_incorrect=0x7f09006a;
        public static final int tivic_displayname_blank=0x7f09006b;
        public static final int tivic_email_blank=0x7f09006c;
        public static final int tivic_email_format_incorrect=0x7f09006d;
        public static final int tivic_error_guest_pay_refused=0x7f09006e;
        public static final int tivic_guest_Login_check_failed=0x7f09006f;
        public static final int tivic_guest_bind_mobile_cancel=0x7f090070;
        public static final int tivic_guest_bind_mobile_confirm=0x7f090071;
        public static final int tivic_guest_bind_mobile_text=0x7f090072;
        public static final int tivic_guest_bind_mobile_title=0x7f090073;
        public static final int tivic_hide_permissions=0x7f090074;
        public static final int tivic_hide_privacy=0x7f090075;
        public static final int tivic_id_card_format_error=0x7f090076;
        public static final int tivic_mobile_blank=0x7f090077;
        public static final int tivic_mobile_format_incorrect=0x7f090078;
        public static final int tivic_network_account_not_exist=0x7f090079;
        public static final int tivic_network_anti_addiction_error=0x7f09007a;
        public static final int tivic_network_email_has_been_bound=0x7f09007b;
        public static final int tivic_network_error_handling=0x7f09007c;
        public static final int tivic_network_information_already_exists=0x7f09007d;
        public static final int tivic_network_information_not_stored=0x7f09007e;
        public static final int tivic_network_invalid_app=0x7f09007f;
        public static final int tivic_network_invalid_information_submitted=0x7f090080;
        public static final int tivic_network_loading_identify=0x7f090081;
        public static final int tivic_network_loading_loading=0x7f090082;
        public static final int tivic_network_loading_login=0x7f090083;
        public static final int tivic_network_loading_pay=0x7f090084;
        public static final int tivic_network_login_username_password_error=0x7f090085;
        public static final int tivic_network_mobile_invalid=0x7f090086;
        public static final int tivic_network_not_available=0x7f090087;
        public static final int tivic_network_parameter_error=0x7f090088;
        public static final int tivic_network_phone_number_already_register=0x7f090089;
        public static final int tivic_network_timed_out=0x7f09008a;
        public static final int tivic_network_unknown_error=0x7f09008b;
        public static final int tivic_network_validation_failure=0x7f09008c;
        public static final int tivic_password_blank=0x7f09008d;
        public static final int tivic_password_format_incorrect=0x7f09008e;
        public static final int tivic_permission_check_failed=0x7f09008f;
        public static final int tivic_permission_checking=0x7f090090;
        public static final int tivic_permission_need_grant=0x7f090091;
        public static final int tivic_permission_need_manual=0x7f090092;
        public static final int tivic_permission_restart=0x7f090093;
        public static final int tivic_please_enter_id_number=0x7f090094;
        public static final int tivic_please_enter_name=0x7f090095;
        public static final int tivic_registered_phone_exist=0x7f090096;
        public static final int tivic_update=0x7f090097;
        public static final int tivic_update_check_content_failed=0x7f090098;
        public static final int tivic_update_check_content_net_error=0x7f090099;
        public static final int tivic_update_check_title_failed=0x7f09009a;
        public static final int tivic_update_check_title_net_error=0x7f09009b;
        public static final int tivic_update_success_install=0x7f09009c;
        public static final int tivic_usercente_cancel=0x7f09009d;
        public static final int tivic_usercente_confirm=0x7f09009e;
        public static final int tivic_usercente_message=0x7f09009f;
        public static final int tivic_usercente_title=0x7f0900a0;
        public static final int tivic_usercenter_web_url_string=0x7f0900a1;
        public static final int tivic_usercenter_web_url_string_debug=0x7f0900a2;
        public static final int tivic_username_blank=0x7f0900a3;
        public static final int tivic_username_exists=0x7f0900a4;
        public static final int tivic_username_format_incorrect=0x7f0900a5;

        private string() {}
    }
    public static final class style {
        public static final int tivic_common_button=0x7f0a0014;
        public static final int tivic_dialog_activity=0x7f0a0015;
        public static final int tivic_fullscreen_transparent_dialog=0x7f0a0016;
        public static final int tivic_link_button=0x7f0a0017;
        public static final int tivic_transparent_dialog=0x7f0a0018;

        private style() {}
    }
    public static final class styleable {
        public static final int[] CodeEditView={
                0x7f020000, 0x7f020001, 0x7f020002, 0x7f020051,
                0x7f020052
        };
        public static final int CodeEditView_borderMargin=0;
        public static final int CodeEditView_borderNum=1;
        public static final int CodeEditView_borderSize=2;
        public static final int CodeEditView_textColor=3;
        public static final int CodeEditView_textSize=4;

        private styleable() {}
    }
    public static final class xml {
        public static final int file_paths=0x7f0c0000;

        private xml() {}
    }

}
