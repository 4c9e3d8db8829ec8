package com.daltavia.module_push;

public final class R {
  public static final class mipmap {
    public static final int system_icon = 2131689481;

    public static final int xldlljy_accost_video_icon = 2131689482;

    public static final int xldlljy_agree_login_check = 2131689489;

    public static final int xldlljy_anchor_room_num_icon = 2131689494;

    public static final int xldlljy_anchor_sex_man = 2131689495;

    public static final int xldlljy_anchor_sex_woman = 2131689496;

    public static final int xldlljy_avatar1_tip_icon = 2131689512;

    public static final int xldlljy_avatar2_tip_icon = 2131689513;

    public static final int xldlljy_avatar_tip_emj1 = 2131689514;

    public static final int xldlljy_avatar_tip_emj2 = 2131689515;

    public static final int xldlljy_avatar_tip_up_icon = 2131689516;

    public static final int xldlljy_back_icon_big = 2131689521;

    public static final int xldlljy_back_icon_big_right = 2131689522;

    public static final int xldlljy_back_icon_right_white = 2131689523;

    public static final int xldlljy_bag_bg = 2131689524;

    public static final int xldlljy_bag_gold_icon = 2131689525;

    public static final int xldlljy_base_album_my_add_ic = 2131689532;

    public static final int xldlljy_base_avatar_tip_close_e_ic = 2131689533;

    public static final int xldlljy_base_bg_family_join = 2131689535;

    public static final int xldlljy_base_chat_list_official_tip_bg = 2131689536;

    public static final int xldlljy_base_chat_list_official_tip_ic = 2131689537;

    public static final int xldlljy_base_custom_hello_tip_ic = 2131689538;

    public static final int xldlljy_base_dialog_three_verify1_man_ic = 2131689539;

    public static final int xldlljy_base_dialog_three_verify2_man_ic = 2131689540;

    public static final int xldlljy_base_dialog_three_verify3_man_ic = 2131689541;

    public static final int xldlljy_base_dialog_three_verify4_man_ic = 2131689542;

    public static final int xldlljy_base_family_get_recruit_bonus_bg = 2131689543;

    public static final int xldlljy_base_guide_close1_ic = 2131689544;

    public static final int xldlljy_base_guide_close2_ic = 2131689545;

    public static final int xldlljy_base_guide_rule_ic = 2131689546;

    public static final int xldlljy_base_guide_wechat_ic = 2131689547;

    public static final int xldlljy_base_hello_photo_ic = 2131689548;

    public static final int xldlljy_base_hello_photo_video_ic = 2131689549;

    public static final int xldlljy_base_hello_video_ic = 2131689550;

    public static final int xldlljy_base_hello_voice_random_ic = 2131689551;

    public static final int xldlljy_base_home_complete_info_tasks_close_ic = 2131689552;

    public static final int xldlljy_base_home_one_yuan_tasks_ic = 2131689553;

    public static final int xldlljy_base_ic_close_min = 2131689554;

    public static final int xldlljy_base_ic_family_join_gold = 2131689555;

    public static final int xldlljy_base_ic_family_join_packet = 2131689556;

    public static final int xldlljy_base_icon_close = 2131689557;

    public static final int xldlljy_base_new_tasks_close_ic = 2131689559;

    public static final int xldlljy_base_new_tasks_top_ic = 2131689560;

    public static final int xldlljy_base_picture_icon_arrow_down_1 = 2131689561;

    public static final int xldlljy_base_quick_photo_tip_bg = 2131689562;

    public static final int xldlljy_base_quick_voice_tip_bg = 2131689563;

    public static final int xldlljy_base_red_bag_global = 2131689564;

    public static final int xldlljy_base_red_bag_global_close_icon = 2131689565;

    public static final int xldlljy_base_red_bag_global_open = 2131689566;

    public static final int xldlljy_base_remind_complete_bag_ic = 2131689567;

    public static final int xldlljy_base_upload_avatar_man_no1_ic = 2131689568;

    public static final int xldlljy_base_upload_avatar_man_no2_ic = 2131689569;

    public static final int xldlljy_base_upload_avatar_man_no3_ic = 2131689570;

    public static final int xldlljy_base_upload_avatar_man_no4_ic = 2131689571;

    public static final int xldlljy_base_upload_avatar_man_yes_ic = 2131689572;

    public static final int xldlljy_base_upload_avatar_woman_no1_ic = 2131689573;

    public static final int xldlljy_base_upload_avatar_woman_no3_ic = 2131689574;

    public static final int xldlljy_base_upload_avatar_woman_no4_ic = 2131689575;

    public static final int xldlljy_base_upload_avatar_woman_yes_ic = 2131689576;

    public static final int xldlljy_base_verify_review_ic = 2131689578;

    public static final int xldlljy_base_video_play_icon = 2131689579;

    public static final int xldlljy_beauty_back = 2131689580;

    public static final int xldlljy_beauty_cz = 2131689581;

    public static final int xldlljy_beauty_ic_dy = 2131689582;

    public static final int xldlljy_beauty_ic_dy2 = 2131689583;

    public static final int xldlljy_beauty_ic_et = 2131689584;

    public static final int xldlljy_beauty_ic_et2 = 2131689585;

    public static final int xldlljy_beauty_ic_mb = 2131689586;

    public static final int xldlljy_beauty_ic_mb2 = 2131689587;

    public static final int xldlljy_beauty_ic_mp = 2131689588;

    public static final int xldlljy_beauty_ic_mp2 = 2131689589;

    public static final int xldlljy_beauty_ic_sb = 2131689590;

    public static final int xldlljy_beauty_ic_sb2 = 2131689591;

    public static final int xldlljy_beauty_ic_seg = 2131689592;

    public static final int xldlljy_beauty_ic_seg2 = 2131689593;

    public static final int xldlljy_beauty_ic_sl = 2131689594;

    public static final int xldlljy_beauty_ic_sl2 = 2131689595;

    public static final int xldlljy_beauty_ic_sxeg = 2131689596;

    public static final int xldlljy_beauty_ic_sxeg2 = 2131689597;

    public static final int xldlljy_beauty_ic_xb = 2131689598;

    public static final int xldlljy_beauty_ic_xb2 = 2131689599;

    public static final int xldlljy_beauty_ic_xl = 2131689600;

    public static final int xldlljy_beauty_ic_xl2 = 2131689601;

    public static final int xldlljy_beauty_ic_zl = 2131689602;

    public static final int xldlljy_beauty_ic_zl2 = 2131689603;

    public static final int xldlljy_beauty_ic_zx = 2131689604;

    public static final int xldlljy_beauty_ic_zx2 = 2131689605;

    public static final int xldlljy_beauty_icon_buffing = 2131689606;

    public static final int xldlljy_beauty_icon_rosy = 2131689607;

    public static final int xldlljy_beauty_soft = 2131689608;

    public static final int xldlljy_bg_couple_personal = 2131689610;

    public static final int xldlljy_bg_hello_chat_dialog = 2131689613;

    public static final int xldlljy_bg_hello_chat_dialog_small = 2131689614;

    public static final int xldlljy_bg_hello_voice_play = 2131689615;

    public static final int xldlljy_bg_person_bottom = 2131689617;

    public static final int xldlljy_bg_sign_confirm1 = 2131689621;

    public static final int xldlljy_bg_today_fate = 2131689625;

    public static final int xldlljy_bg_today_fate_top = 2131689626;

    public static final int xldlljy_black_white_icon = 2131689630;

    public static final int xldlljy_boy_check_icon = 2131689634;

    public static final int xldlljy_boy_check_photo_icon = 2131689635;

    public static final int xldlljy_boy_uncheck_icon = 2131689636;

    public static final int xldlljy_boy_uncheck_photo_icon = 2131689637;

    public static final int xldlljy_button_bg_small_2 = 2131689639;

    public static final int xldlljy_button_bg_small_3 = 2131689640;

    public static final int xldlljy_call_intimacy_icon = 2131689649;

    public static final int xldlljy_call_mach_bg = 2131689650;

    public static final int xldlljy_call_mach_jj_ic = 2131689651;

    public static final int xldlljy_call_mach_jt_ic = 2131689652;

    public static final int xldlljy_camera_icon_share_love = 2131689661;

    public static final int xldlljy_card_example = 2131689662;

    public static final int xldlljy_card_example1_ic = 2131689663;

    public static final int xldlljy_card_example2_ic = 2131689664;

    public static final int xldlljy_card_example3_ic = 2131689665;

    public static final int xldlljy_card_example4_ic = 2131689666;

    public static final int xldlljy_card_example_check_ic = 2131689667;

    public static final int xldlljy_card_example_close_ic = 2131689668;

    public static final int xldlljy_card_national_emblem = 2131689675;

    public static final int xldlljy_card_person = 2131689676;

    public static final int xldlljy_carton_icon = 2131689677;

    public static final int xldlljy_certificate_bt_bg = 2131689680;

    public static final int xldlljy_certificate_text_bg_big = 2131689681;

    public static final int xldlljy_certificate_text_bg_small = 2131689682;

    public static final int xldlljy_charge_close_icon = 2131689684;

    public static final int xldlljy_charge_first_bag1_bg = 2131689685;

    public static final int xldlljy_charge_first_top_bg = 2131689686;

    public static final int xldlljy_charge_hot_tag_icon = 2131689687;

    public static final int xldlljy_charge_more_icon = 2131689688;

    public static final int xldlljy_charge_top_bg = 2131689689;

    public static final int xldlljy_charm_goddess_chat_tip = 2131689690;

    public static final int xldlljy_charm_goddess_tip_up = 2131689691;

    public static final int xldlljy_chat_down_first_ic = 2131689709;

    public static final int xldlljy_chat_emj_ic2 = 2131689711;

    public static final int xldlljy_chat_fast_first_ic = 2131689714;

    public static final int xldlljy_chat_gif_ic2 = 2131689718;

    public static final int xldlljy_chat_hello_hi_ic = 2131689723;

    public static final int xldlljy_chat_hello_photo1_null = 2131689724;

    public static final int xldlljy_chat_hello_photo2_null = 2131689725;

    public static final int xldlljy_chat_hello_photo3_null = 2131689726;

    public static final int xldlljy_chat_hello_photo_ic = 2131689727;

    public static final int xldlljy_chat_hello_voice_ic = 2131689728;

    public static final int xldlljy_chat_ic_collect_tips = 2131689729;

    public static final int xldlljy_chat_ic_face_collect2 = 2131689730;

    public static final int xldlljy_chat_ic_face_search = 2131689731;

    public static final int xldlljy_chat_icon_video = 2131689736;

    public static final int xldlljy_chat_page_black_back_icon3 = 2131689776;

    public static final int xldlljy_chat_page_bottom_voice_icon = 2131689782;

    public static final int xldlljy_chat_page_more_icon3 = 2131689818;

    public static final int xldlljy_chat_quick_first_ic = 2131689841;

    public static final int xldlljy_chat_revoke_bg = 2131689845;

    public static final int xldlljy_chat_tsic = 2131689852;

    public static final int xldlljy_chat_tsic2 = 2131689853;

    public static final int xldlljy_chat_up_close = 2131689854;

    public static final int xldlljy_chatroom_hot_value_ic = 2131689897;

    public static final int xldlljy_check_bg_1 = 2131689982;

    public static final int xldlljy_check_bg_empty_1 = 2131689983;

    public static final int xldlljy_check_box_normal = 2131689984;

    public static final int xldlljy_check_box_select = 2131689985;

    public static final int xldlljy_check_icon_recharge = 2131689986;

    public static final int xldlljy_close_icon_1 = 2131689993;

    public static final int xldlljy_close_icon_intimacy_picture = 2131689994;

    public static final int xldlljy_coins_icon_1 = 2131690001;

    public static final int xldlljy_comment_dynamic_icon = 2131690002;

    public static final int xldlljy_common_chat_ic = 2131690003;

    public static final int xldlljy_common_copyright_icon = 2131690004;

    public static final int xldlljy_common_default_avatar_female_circle_ic = 2131690005;

    public static final int xldlljy_common_default_avatar_female_ic = 2131690006;

    public static final int xldlljy_common_default_avatar_male_circle_ic = 2131690007;

    public static final int xldlljy_common_default_avatar_male_ic = 2131690008;

    public static final int xldlljy_common_default_dynamic_ic = 2131690009;

    public static final int xldlljy_common_default_placeholder_circle_ic = 2131690010;

    public static final int xldlljy_common_default_placeholder_ic = 2131690011;

    public static final int xldlljy_common_dialog_bg = 2131690012;

    public static final int xldlljy_common_dialog_bg2 = 2131690013;

    public static final int xldlljy_common_edit_ic = 2131690014;

    public static final int xldlljy_common_empty_chat_ic = 2131690015;

    public static final int xldlljy_common_empty_friend_ic = 2131690016;

    public static final int xldlljy_common_empty_hello_ic = 2131690017;

    public static final int xldlljy_common_empty_home_ic = 2131690018;

    public static final int xldlljy_common_empty_location_ic = 2131690019;

    public static final int xldlljy_common_empty_records_ic = 2131690020;

    public static final int xldlljy_common_empty_voice_ic = 2131690021;

    public static final int xldlljy_common_gift_deliver_bg = 2131690022;

    public static final int xldlljy_common_gift_deliver_text = 2131690023;

    public static final int xldlljy_common_glide_picture_placeholder_ic = 2131690024;

    public static final int xldlljy_common_my_under_view = 2131690026;

    public static final int xldlljy_common_send_load_bg = 2131690033;

    public static final int xldlljy_common_send_load_gif = 2131690034;

    public static final int xldlljy_common_wifi_status_error_ic = 2131690035;

    public static final int xldlljy_common_wifi_status_normal_ic = 2131690036;

    public static final int xldlljy_common_wifi_status_warning_ic = 2131690037;

    public static final int xldlljy_companion_love_icon = 2131690038;

    public static final int xldlljy_conv_video_show = 2131690041;

    public static final int xldlljy_couple_medal = 2131690074;

    public static final int xldlljy_dating_icon_video = 2131690078;

    public static final int xldlljy_default_circle_avatar = 2131690079;

    public static final int xldlljy_default_error = 2131690080;

    public static final int xldlljy_default_girl_icon = 2131690081;

    public static final int xldlljy_default_girl_round_icon = 2131690082;

    public static final int xldlljy_dialog_bg_1 = 2131690085;

    public static final int xldlljy_dialog_gift_icon_right = 2131690088;

    public static final int xldlljy_dialog_icon_close = 2131690089;

    public static final int xldlljy_dialog_new_reward_bg = 2131690091;

    public static final int xldlljy_dialog_new_reward_bg1 = 2131690092;

    public static final int xldlljy_dialog_new_step_bg = 2131690093;

    public static final int xldlljy_dialog_new_step_icon = 2131690094;

    public static final int xldlljy_dialog_three_verify_icon1 = 2131690095;

    public static final int xldlljy_dialog_three_verify_icon2 = 2131690096;

    public static final int xldlljy_dialog_three_verify_icon3 = 2131690097;

    public static final int xldlljy_dialog_three_verify_icon4 = 2131690098;

    public static final int xldlljy_dialog_three_verify_icon5 = 2131690099;

    public static final int xldlljy_dialog_three_verify_man = 2131690100;

    public static final int xldlljy_dialog_three_verify_name = 2131690101;

    public static final int xldlljy_dialog_three_verify_phone = 2131690102;

    public static final int xldlljy_dialog_up_hot_top = 2131690103;

    public static final int xldlljy_dialog_video_show_top = 2131690104;

    public static final int xldlljy_diamond_icon_small = 2131690105;

    public static final int xldlljy_dy_banner_love_bg_ui10 = 2131690107;

    public static final int xldlljy_dy_banner_topic_bg1_ui10 = 2131690108;

    public static final int xldlljy_dy_banner_topic_bg2_ui10 = 2131690109;

    public static final int xldlljy_dy_banner_topic_bg3_ui10 = 2131690110;

    public static final int xldlljy_dy_fra_tv_wall_bg_ui9 = 2131690111;

    public static final int xldlljy_dy_fra_tv_wall_icon = 2131690112;

    public static final int xldlljy_dynamic_delete_icon = 2131690113;

    public static final int xldlljy_dynamic_hot_title_icon = 2131690114;

    public static final int xldlljy_dynamic_location_j = 2131690115;

    public static final int xldlljy_dynamic_publish_bt = 2131690116;

    public static final int xldlljy_dynamic_top_icon = 2131690117;

    public static final int xldlljy_edit_info_tip_corner = 2131690121;

    public static final int xldlljy_empty_icon_gift = 2131690124;

    public static final int xldlljy_empty_round_corner_bg = 2131690125;

    public static final int xldlljy_eview_recharge_tips_top_bg = 2131690140;

    public static final int xldlljy_eview_sign_sure_coin = 2131690145;

    public static final int xldlljy_excellent_icon = 2131690161;

    public static final int xldlljy_face_delete = 2131690162;

    public static final int xldlljy_family_apply_right_icon = 2131690174;

    public static final int xldlljy_family_copy_icon = 2131690179;

    public static final int xldlljy_family_create_icon = 2131690180;

    public static final int xldlljy_family_delete_icon = 2131690182;

    public static final int xldlljy_family_empty_icon_gift = 2131690185;

    public static final int xldlljy_family_head_test_icon = 2131690203;

    public static final int xldlljy_family_home_dynamic_icon_base = 2131690205;

    public static final int xldlljy_family_home_invite_icon_base = 2131690207;

    public static final int xldlljy_family_home_right_icon = 2131690209;

    public static final int xldlljy_family_home_rule_icon = 2131690210;

    public static final int xldlljy_family_home_sign_icon_base = 2131690211;

    public static final int xldlljy_family_join_left_icon = 2131690213;

    public static final int xldlljy_family_join_right_icon = 2131690214;

    public static final int xldlljy_family_member_active_icon = 2131690218;

    public static final int xldlljy_family_member_chose_icon = 2131690219;

    public static final int xldlljy_family_member_close = 2131690220;

    public static final int xldlljy_family_member_close_icon = 2131690221;

    public static final int xldlljy_family_member_honor_icon = 2131690223;

    public static final int xldlljy_family_member_male_icon = 2131690225;

    public static final int xldlljy_family_member_search_icon = 2131690227;

    public static final int xldlljy_family_member_sort2_icon = 2131690228;

    public static final int xldlljy_family_member_sort_icon = 2131690229;

    public static final int xldlljy_family_member_type_more_icon = 2131690230;

    public static final int xldlljy_family_member_unchose_icon = 2131690231;

    public static final int xldlljy_family_member_woman_icon = 2131690232;

    public static final int xldlljy_family_plaza_top_bg_vivo = 2131690241;

    public static final int xldlljy_family_rank_icon_new = 2131690242;

    public static final int xldlljy_family_rank_icon_new_vivo = 2131690243;

    public static final int xldlljy_family_sort_all2_icon = 2131690253;

    public static final int xldlljy_family_sort_all_icon = 2131690254;

    public static final int xldlljy_family_sort_default2_icon = 2131690255;

    public static final int xldlljy_family_sort_default_icon = 2131690256;

    public static final int xldlljy_family_sort_one2_icon = 2131690257;

    public static final int xldlljy_family_sort_one_icon = 2131690258;

    public static final int xldlljy_family_sort_seven2_icon = 2131690259;

    public static final int xldlljy_family_sort_seven_icon = 2131690260;

    public static final int xldlljy_family_sort_three2_icon = 2131690261;

    public static final int xldlljy_family_sort_three_icon = 2131690262;

    public static final int xldlljy_family_up_icon = 2131690266;

    public static final int xldlljy_fate_boy_entrance_icon = 2131690268;

    public static final int xldlljy_fate_item_chose_icon = 2131690285;

    public static final int xldlljy_fate_item_chose_normal_icon = 2131690286;

    public static final int xldlljy_fate_item_location_icon = 2131690287;

    public static final int xldlljy_first_recharge_tag_icon = 2131690295;

    public static final int xldlljy_float_screen_bg_confession = 2131690297;

    public static final int xldlljy_float_screen_bg_confession2 = 2131690298;

    public static final int xldlljy_float_screen_bg_lover = 2131690299;

    public static final int xldlljy_float_screen_bg_super = 2131690300;

    public static final int xldlljy_float_screen_love_icon = 2131690302;

    public static final int xldlljy_gift_banner_guide_icon_left = 2131690344;

    public static final int xldlljy_gift_banner_guide_icon_right = 2131690345;

    public static final int xldlljy_gift_tag_left_icon = 2131690357;

    public static final int xldlljy_girl_check_icon = 2131690359;

    public static final int xldlljy_girl_check_photo_icon = 2131690360;

    public static final int xldlljy_girl_uncheck_icon = 2131690361;

    public static final int xldlljy_girl_uncheck_photo_icon = 2131690362;

    public static final int xldlljy_guard_avatar_bg = 2131690390;

    public static final int xldlljy_guard_chat_extend_icon = 2131690392;

    public static final int xldlljy_guard_chat_icon = 2131690393;

    public static final int xldlljy_guard_chat_refuse_btn = 2131690394;

    public static final int xldlljy_guard_chat_sure_btn = 2131690395;

    public static final int xldlljy_guard_chat_tip_bg = 2131690396;

    public static final int xldlljy_guard_chat_woman_icon = 2131690397;

    public static final int xldlljy_guard_chat_woman_icon1 = 2131690398;

    public static final int xldlljy_guard_gold_big_icon = 2131690399;

    public static final int xldlljy_guard_info_icon = 2131690400;

    public static final int xldlljy_head_upload_camera_icon = 2131690405;

    public static final int xldlljy_hello_dialog_close = 2131690425;

    public static final int xldlljy_hello_icon_right = 2131690432;

    public static final int xldlljy_hello_voice_ic = 2131690448;

    public static final int xldlljy_high_girl_dialog_icon = 2131690450;

    public static final int xldlljy_home_boy_rich_tag = 2131690453;

    public static final int xldlljy_home_featured_dasan_b = 2131690465;

    public static final int xldlljy_home_featured_dasan_check_b = 2131690466;

    public static final int xldlljy_home_featured_like_b = 2131690467;

    public static final int xldlljy_home_featured_msg_b = 2131690468;

    public static final int xldlljy_home_location_remind_bg = 2131690483;

    public static final int xldlljy_home_new_daily_icon = 2131690485;

    public static final int xldlljy_home_page_un_read_more_bg = 2131690507;

    public static final int xldlljy_home_stay_dialog_bg = 2131690511;

    public static final int xldlljy_ic_beauty_cheek_reshape = 2131690515;

    public static final int xldlljy_ic_beauty_clarity = 2131690516;

    public static final int xldlljy_ic_beauty_no = 2131690517;

    public static final int xldlljy_ic_beauty_reshape_face_cut = 2131690518;

    public static final int xldlljy_ic_beauty_reshape_face_small = 2131690519;

    public static final int xldlljy_ic_beauty_reshape_jaw = 2131690520;

    public static final int xldlljy_ic_beauty_reshape_smile_folds = 2131690521;

    public static final int xldlljy_ic_beauty_sharpen = 2131690522;

    public static final int xldlljy_ic_beauty_smooth = 2131690523;

    public static final int xldlljy_ic_beauty_whiten = 2131690525;

    public static final int xldlljy_ic_reshape_eye_remove_pouch = 2131690529;

    public static final int xldlljy_icon_approve_fail = 2131690530;

    public static final int xldlljy_icon_approve_success = 2131690531;

    public static final int xldlljy_icon_approved = 2131690532;

    public static final int xldlljy_icon_approving = 2131690533;

    public static final int xldlljy_icon_baicha = 2131690536;

    public static final int xldlljy_icon_box_sign_item = 2131690537;

    public static final int xldlljy_icon_close = 2131690540;

    public static final int xldlljy_icon_close_recharge = 2131690541;

    public static final int xldlljy_icon_coins2_sign_item = 2131690542;

    public static final int xldlljy_icon_coins_sign_item = 2131690543;

    public static final int xldlljy_icon_dynamic_other_chat = 2131690544;

    public static final int xldlljy_icon_dynamic_topic_more = 2131690545;

    public static final int xldlljy_icon_eye = 2131690547;

    public static final int xldlljy_icon_eye1 = 2131690548;

    public static final int xldlljy_icon_eye2 = 2131690549;

    public static final int xldlljy_icon_eye3 = 2131690550;

    public static final int xldlljy_icon_eye4 = 2131690551;

    public static final int xldlljy_icon_eye5 = 2131690552;

    public static final int xldlljy_icon_eye6 = 2131690553;

    public static final int xldlljy_icon_filter_baizhi = 2131690558;

    public static final int xldlljy_icon_filter_lengyang = 2131690559;

    public static final int xldlljy_icon_filter_lianaichaotian = 2131690560;

    public static final int xldlljy_icon_filter_luolita = 2131690561;

    public static final int xldlljy_icon_filter_naicha = 2131690562;

    public static final int xldlljy_icon_filter_qiannuan = 2131690563;

    public static final int xldlljy_icon_filter_qingtou = 2131690564;

    public static final int xldlljy_icon_filter_wenrou = 2131690565;

    public static final int xldlljy_icon_filter_xiyang = 2131690566;

    public static final int xldlljy_icon_filter_yangqi = 2131690567;

    public static final int xldlljy_icon_filter_ziran = 2131690568;

    public static final int xldlljy_icon_gold = 2131690569;

    public static final int xldlljy_icon_hello_cancel = 2131690570;

    public static final int xldlljy_icon_hello_delete = 2131690571;

    public static final int xldlljy_icon_hello_hi = 2131690572;

    public static final int xldlljy_icon_hello_hi_pai_app = 2131690573;

    public static final int xldlljy_icon_hello_next = 2131690574;

    public static final int xldlljy_icon_hello_photo = 2131690575;

    public static final int xldlljy_icon_hello_photo1_null = 2131690576;

    public static final int xldlljy_icon_hello_photo2_null = 2131690577;

    public static final int xldlljy_icon_hello_photo_delete = 2131690578;

    public static final int xldlljy_icon_hello_play = 2131690579;

    public static final int xldlljy_icon_hello_recode = 2131690580;

    public static final int xldlljy_icon_hello_right = 2131690581;

    public static final int xldlljy_icon_hello_save = 2131690582;

    public static final int xldlljy_icon_hello_stop = 2131690583;

    public static final int xldlljy_icon_hello_tovoice = 2131690584;

    public static final int xldlljy_icon_hello_up = 2131690585;

    public static final int xldlljy_icon_hello_voice = 2131690586;

    public static final int xldlljy_icon_hello_voice_bg = 2131690587;

    public static final int xldlljy_icon_hello_voice_gif = 2131690588;

    public static final int xldlljy_icon_hello_voice_play = 2131690589;

    public static final int xldlljy_icon_person_next = 2131690594;

    public static final int xldlljy_icon_person_photo = 2131690595;

    public static final int xldlljy_icon_person_up = 2131690596;

    public static final int xldlljy_icon_person_voice = 2131690597;

    public static final int xldlljy_icon_play_voice = 2131690598;

    public static final int xldlljy_icon_send_remind_intimacy = 2131690603;

    public static final int xldlljy_icon_send_remind_normal = 2131690604;

    public static final int xldlljy_icon_send_remind_select = 2131690605;

    public static final int xldlljy_icon_sign_confirm1 = 2131690607;

    public static final int xldlljy_icon_sign_confirm2 = 2131690608;

    public static final int xldlljy_icon_time = 2131690612;

    public static final int xldlljy_icon_topic_details = 2131690613;

    public static final int xldlljy_icon_topic_right = 2131690614;

    public static final int xldlljy_icon_topic_square = 2131690615;

    public static final int xldlljy_icon_topic_title = 2131690616;

    public static final int xldlljy_icon_video_show_head = 2131690621;

    public static final int xldlljy_icon_yuanfen_right_check = 2131690622;

    public static final int xldlljy_icon_yuanfen_right_uncheck = 2131690623;

    public static final int xldlljy_intimacy_icon_guard = 2131690636;

    public static final int xldlljy_intimacy_icon_level_6_7 = 2131690637;

    public static final int xldlljy_intimacy_icon_level_8 = 2131690638;

    public static final int xldlljy_intimacy_icon_level_9 = 2131690639;

    public static final int xldlljy_iv_bg_circle_boy = 2131690646;

    public static final int xldlljy_iv_bg_circle_default = 2131690647;

    public static final int xldlljy_iv_bg_circle_girl = 2131690648;

    public static final int xldlljy_iv_bg_gift = 2131690649;

    public static final int xldlljy_iv_bg_rect_boy = 2131690650;

    public static final int xldlljy_iv_bg_rect_default = 2131690651;

    public static final int xldlljy_iv_bg_rect_girl = 2131690652;

    public static final int xldlljy_iv_bg_round_boy = 2131690653;

    public static final int xldlljy_iv_bg_round_default = 2131690654;

    public static final int xldlljy_iv_bg_round_girl = 2131690655;

    public static final int xldlljy_iv_bg_tv_gift_default = 2131690656;

    public static final int xldlljy_lib_persona_home_back_black = 2131690660;

    public static final int xldlljy_like_dynamic_icon = 2131690661;

    public static final int xldlljy_live_icon_close = 2131690686;

    public static final int xldlljy_login_bg3 = 2131690718;

    public static final int xldlljy_login_icon_phone_ui5 = 2131690724;

    public static final int xldlljy_login_icon_wx_ui5 = 2131690727;

    public static final int xldlljy_login_quick_button_tag_ui5_bg = 2131690730;

    public static final int xldlljy_love_story_enter_icon = 2131690739;

    public static final int xldlljy_man_check_icon = 2131690741;

    public static final int xldlljy_man_uncheck_icon = 2131690742;

    public static final int xldlljy_message_ic_fate = 2131690759;

    public static final int xldlljy_message_icon_open_hide = 2131690772;

    public static final int xldlljy_mine_grade_default_bg = 2131690779;

    public static final int xldlljy_mine_income_icon = 2131690784;

    public static final int xldlljy_mine_recharge_icon = 2131690790;

    public static final int xldlljy_my_bg_bag = 2131690805;

    public static final int xldlljy_my_bg_bag_ui3 = 2131690806;

    public static final int xldlljy_my_bg_daily = 2131690808;

    public static final int xldlljy_my_bg_daily_ui10 = 2131690809;

    public static final int xldlljy_my_bg_daily_ui6 = 2131690810;

    public static final int xldlljy_my_bg_goddess_ui4 = 2131690813;

    public static final int xldlljy_my_bg_gold = 2131690814;

    public static final int xldlljy_my_bg_gold_ui10 = 2131690815;

    public static final int xldlljy_my_bg_gold_ui6 = 2131690816;

    public static final int xldlljy_my_bg_invite = 2131690817;

    public static final int xldlljy_my_bg_invite_ui10 = 2131690818;

    public static final int xldlljy_my_bg_invite_ui6 = 2131690819;

    public static final int xldlljy_my_bg_pay_man = 2131690821;

    public static final int xldlljy_my_bg_pay_ui10 = 2131690822;

    public static final int xldlljy_my_bg_pay_ui6 = 2131690823;

    public static final int xldlljy_my_bg_vip = 2131690825;

    public static final int xldlljy_my_bg_vip_ui10 = 2131690826;

    public static final int xldlljy_my_bg_vip_ui4 = 2131690827;

    public static final int xldlljy_my_charm_goddess = 2131690828;

    public static final int xldlljy_my_charm_goddess_a = 2131690829;

    public static final int xldlljy_my_charm_goddess_b = 2131690830;

    public static final int xldlljy_my_charm_goddess_c = 2131690831;

    public static final int xldlljy_my_charm_goddess_d = 2131690832;

    public static final int xldlljy_my_charm_goddess_i = 2131690833;

    public static final int xldlljy_my_charm_goddess_j = 2131690834;

    public static final int xldlljy_my_charm_goddess_label = 2131690835;

    public static final int xldlljy_my_charm_goddess_label_a = 2131690836;

    public static final int xldlljy_my_charm_goddess_label_c = 2131690837;

    public static final int xldlljy_my_charm_goddess_label_i = 2131690838;

    public static final int xldlljy_my_charm_goddess_look = 2131690839;

    public static final int xldlljy_my_charm_goddess_tip = 2131690840;

    public static final int xldlljy_my_eidt_icon_ui6 = 2131690841;

    public static final int xldlljy_my_family_bg_e = 2131690842;

    public static final int xldlljy_my_family_icon_c = 2131690844;

    public static final int xldlljy_my_family_icon_d = 2131690845;

    public static final int xldlljy_my_family_icon_i = 2131690846;

    public static final int xldlljy_my_family_icon_j = 2131690847;

    public static final int xldlljy_my_icon_back_b = 2131690849;

    public static final int xldlljy_my_icon_copy = 2131690850;

    public static final int xldlljy_my_icon_copy_b = 2131690851;

    public static final int xldlljy_my_icon_copy_ui1 = 2131690852;

    public static final int xldlljy_my_icon_copy_ui10 = 2131690853;

    public static final int xldlljy_my_icon_copy_ui3 = 2131690854;

    public static final int xldlljy_my_icon_copy_ui4 = 2131690855;

    public static final int xldlljy_my_icon_copy_ui6 = 2131690856;

    public static final int xldlljy_my_icon_copy_ui9 = 2131690857;

    public static final int xldlljy_my_icon_daily_j = 2131690858;

    public static final int xldlljy_my_icon_daily_woman = 2131690859;

    public static final int xldlljy_my_icon_dress = 2131690860;

    public static final int xldlljy_my_icon_dress_ui1 = 2131690861;

    public static final int xldlljy_my_icon_dress_ui10 = 2131690862;

    public static final int xldlljy_my_icon_dress_ui3 = 2131690863;

    public static final int xldlljy_my_icon_dress_ui4 = 2131690864;

    public static final int xldlljy_my_icon_dress_ui9 = 2131690865;

    public static final int xldlljy_my_icon_dynamic = 2131690866;

    public static final int xldlljy_my_icon_dynamic_ui10 = 2131690867;

    public static final int xldlljy_my_icon_dynamic_ui3 = 2131690868;

    public static final int xldlljy_my_icon_dynamic_ui4 = 2131690869;

    public static final int xldlljy_my_icon_dynamic_ui9 = 2131690870;

    public static final int xldlljy_my_icon_edit_ui10 = 2131690871;

    public static final int xldlljy_my_icon_edit_ui9 = 2131690872;

    public static final int xldlljy_my_icon_goddess = 2131690874;

    public static final int xldlljy_my_icon_goddess_tag_ui1 = 2131690875;

    public static final int xldlljy_my_icon_goddess_ui1 = 2131690876;

    public static final int xldlljy_my_icon_goddess_ui10 = 2131690877;

    public static final int xldlljy_my_icon_goddess_ui3 = 2131690878;

    public static final int xldlljy_my_icon_goddess_ui4 = 2131690879;

    public static final int xldlljy_my_icon_goddess_ui9 = 2131690880;

    public static final int xldlljy_my_icon_gold = 2131690881;

    public static final int xldlljy_my_icon_gold_ui10 = 2131690882;

    public static final int xldlljy_my_icon_guard_ui4 = 2131690883;

    public static final int xldlljy_my_icon_help = 2131690884;

    public static final int xldlljy_my_icon_help_ui1 = 2131690885;

    public static final int xldlljy_my_icon_help_ui10 = 2131690886;

    public static final int xldlljy_my_icon_help_ui3 = 2131690887;

    public static final int xldlljy_my_icon_help_ui4 = 2131690888;

    public static final int xldlljy_my_icon_help_ui9 = 2131690889;

    public static final int xldlljy_my_icon_hi = 2131690890;

    public static final int xldlljy_my_icon_hi_ui1 = 2131690891;

    public static final int xldlljy_my_icon_hi_ui10 = 2131690892;

    public static final int xldlljy_my_icon_hi_ui3 = 2131690893;

    public static final int xldlljy_my_icon_hi_ui4 = 2131690894;

    public static final int xldlljy_my_icon_hi_ui9 = 2131690895;

    public static final int xldlljy_my_icon_income_ui3 = 2131690896;

    public static final int xldlljy_my_icon_income_ui4 = 2131690897;

    public static final int xldlljy_my_icon_invite = 2131690898;

    public static final int xldlljy_my_icon_invite_ui1 = 2131690899;

    public static final int xldlljy_my_icon_invite_ui3 = 2131690900;

    public static final int xldlljy_my_icon_invite_ui4 = 2131690901;

    public static final int xldlljy_my_icon_invite_ui9 = 2131690902;

    public static final int xldlljy_my_icon_pay_ui3 = 2131690905;

    public static final int xldlljy_my_icon_pay_ui4 = 2131690906;

    public static final int xldlljy_my_icon_pay_woman_b = 2131690907;

    public static final int xldlljy_my_icon_pay_woman_c = 2131690908;

    public static final int xldlljy_my_icon_pay_woman_i = 2131690909;

    public static final int xldlljy_my_icon_props = 2131690910;

    public static final int xldlljy_my_icon_props_a = 2131690911;

    public static final int xldlljy_my_icon_props_c = 2131690912;

    public static final int xldlljy_my_icon_props_d = 2131690913;

    public static final int xldlljy_my_icon_props_i = 2131690914;

    public static final int xldlljy_my_icon_props_j = 2131690915;

    public static final int xldlljy_my_icon_report = 2131690916;

    public static final int xldlljy_my_icon_report_ui10 = 2131690917;

    public static final int xldlljy_my_icon_report_ui3 = 2131690918;

    public static final int xldlljy_my_icon_report_ui4 = 2131690919;

    public static final int xldlljy_my_icon_report_ui9 = 2131690920;

    public static final int xldlljy_my_icon_reward_ui1 = 2131690921;

    public static final int xldlljy_my_icon_reward_ui3 = 2131690922;

    public static final int xldlljy_my_icon_reward_ui4 = 2131690923;

    public static final int xldlljy_my_icon_reward_ui9 = 2131690924;

    public static final int xldlljy_my_icon_right = 2131690925;

    public static final int xldlljy_my_icon_right_ui3 = 2131690926;

    public static final int xldlljy_my_icon_setting = 2131690927;

    public static final int xldlljy_my_icon_setting_ui1 = 2131690928;

    public static final int xldlljy_my_icon_setting_ui10 = 2131690929;

    public static final int xldlljy_my_icon_setting_ui3 = 2131690930;

    public static final int xldlljy_my_icon_setting_ui4 = 2131690931;

    public static final int xldlljy_my_icon_setting_ui9 = 2131690932;

    public static final int xldlljy_my_icon_true = 2131690933;

    public static final int xldlljy_my_icon_video_cover = 2131690936;

    public static final int xldlljy_my_icon_video_cover_ui1 = 2131690937;

    public static final int xldlljy_my_icon_video_cover_ui10 = 2131690938;

    public static final int xldlljy_my_icon_video_cover_ui3 = 2131690939;

    public static final int xldlljy_my_icon_video_cover_ui4 = 2131690940;

    public static final int xldlljy_my_icon_video_cover_ui9 = 2131690941;

    public static final int xldlljy_my_icon_vip = 2131690942;

    public static final int xldlljy_my_icon_vip_tag_ui1 = 2131690943;

    public static final int xldlljy_my_icon_vip_tag_ui3 = 2131690944;

    public static final int xldlljy_my_icon_vip_ui1 = 2131690945;

    public static final int xldlljy_my_icon_vip_ui10 = 2131690946;

    public static final int xldlljy_my_icon_vip_ui3 = 2131690947;

    public static final int xldlljy_my_icon_vip_ui4 = 2131690948;

    public static final int xldlljy_my_icon_vip_ui9 = 2131690949;

    public static final int xldlljy_my_icon_vodeo_cover = 2131690950;

    public static final int xldlljy_my_icon_write_invite = 2131690951;

    public static final int xldlljy_my_icon_write_invite_l = 2131690952;

    public static final int xldlljy_my_item_bg_shape = 2131690953;

    public static final int xldlljy_my_under_view_ui9 = 2131690954;

    public static final int xldlljy_new_gift_pack_gold = 2131690956;

    public static final int xldlljy_newcomer_icon_conversation = 2131690960;

    public static final int xldlljy_newcomer_icon_home_girl = 2131690961;

    public static final int xldlljy_newcomer_icon_home_yuanfen = 2131690962;

    public static final int xldlljy_newcomer_tag_icon = 2131690963;

    public static final int xldlljy_newcomer_tag_icon_big = 2131690964;

    public static final int xldlljy_newcomer_tag_icon_little = 2131690965;

    public static final int xldlljy_newcomer_tag_icon_small = 2131690966;

    public static final int xldlljy_one_self_line = 2131690974;

    public static final int xldlljy_other_icon = 2131690983;

    public static final int xldlljy_per_family_add = 2131690985;

    public static final int xldlljy_per_family_add_red = 2131690986;

    public static final int xldlljy_per_family_message = 2131690987;

    public static final int xldlljy_per_family_message_vivo = 2131690988;

    public static final int xldlljy_person_antifraud_icon = 2131690989;

    public static final int xldlljy_person_antifraud_icon_normal = 2131690990;

    public static final int xldlljy_person_bag_tip = 2131690991;

    public static final int xldlljy_person_home_edit = 2131690992;

    public static final int xldlljy_person_home_edit_black = 2131690993;

    public static final int xldlljy_person_home_edit_e = 2131690994;

    public static final int xldlljy_person_icon_add = 2131690995;

    public static final int xldlljy_person_icon_right = 2131690996;

    public static final int xldlljy_persona_home_back = 2131690997;

    public static final int xldlljy_persona_home_back_black = 2131690998;

    public static final int xldlljy_persona_home_more = 2131690999;

    public static final int xldlljy_persona_home_more_black = 2131691000;

    public static final int xldlljy_personal_button_like = 2131691006;

    public static final int xldlljy_personal_button_liked = 2131691007;

    public static final int xldlljy_personal_button_message = 2131691008;

    public static final int xldlljy_personal_button_video = 2131691009;

    public static final int xldlljy_personal_icon_copy = 2131691011;

    public static final int xldlljy_personal_icon_pai = 2131691012;

    public static final int xldlljy_personal_official_tip_icon = 2131691014;

    public static final int xldlljy_personal_phone = 2131691016;

    public static final int xldlljy_personal_phone_normal = 2131691017;

    public static final int xldlljy_personal_real_man = 2131691018;

    public static final int xldlljy_personal_real_man_normal = 2131691019;

    public static final int xldlljy_personal_real_name = 2131691020;

    public static final int xldlljy_personal_real_name_normal = 2131691021;

    public static final int xldlljy_pictures_intimacy_icon = 2131691026;

    public static final int xldlljy_play_video_2 = 2131691027;

    public static final int xldlljy_play_video_3 = 2131691028;

    public static final int xldlljy_push_inner_app_bg = 2131691033;

    public static final int xldlljy_real_person_icon = 2131691040;

    public static final int xldlljy_recharge_first_ali_icon = 2131691045;

    public static final int xldlljy_recharge_first_item_tag_icon = 2131691046;

    public static final int xldlljy_recharge_first_item_top_icon = 2131691047;

    public static final int xldlljy_recharge_first_pay_check_icon = 2131691048;

    public static final int xldlljy_recharge_first_price_icon = 2131691049;

    public static final int xldlljy_recharge_first_question_bg = 2131691050;

    public static final int xldlljy_recharge_first_question_point_icon = 2131691051;

    public static final int xldlljy_recharge_first_right_icon_large = 2131691052;

    public static final int xldlljy_recharge_first_right_icon_small = 2131691053;

    public static final int xldlljy_recharge_first_stay_bg = 2131691054;

    public static final int xldlljy_recharge_first_tag_icon = 2131691055;

    public static final int xldlljy_recharge_first_top_bg = 2131691056;

    public static final int xldlljy_recharge_first_top_bg_2 = 2131691057;

    public static final int xldlljy_recharge_first_wx_icon = 2131691058;

    public static final int xldlljy_recharge_last_tag_icon = 2131691060;

    public static final int xldlljy_recharge_question_bg = 2131691070;

    public static final int xldlljy_recharge_top_bg = 2131691071;

    public static final int xldlljy_red_close2 = 2131691072;

    public static final int xldlljy_red_icon2 = 2131691073;

    public static final int xldlljy_red_pkg_icon = 2131691074;

    public static final int xldlljy_redpack_bg = 2131691075;

    public static final int xldlljy_redpack_item_best = 2131691078;

    public static final int xldlljy_register_stay_dialog_icon1 = 2131691080;

    public static final int xldlljy_register_stay_dialog_icon2 = 2131691081;

    public static final int xldlljy_report_check_bg = 2131691084;

    public static final int xldlljy_report_check_icon = 2131691085;

    public static final int xldlljy_report_un_check_bg = 2131691086;

    public static final int xldlljy_report_uncheck = 2131691087;

    public static final int xldlljy_reward_bag_bg = 2131691094;

    public static final int xldlljy_reward_bag_bg2 = 2131691095;

    public static final int xldlljy_reward_bag_btn = 2131691096;

    public static final int xldlljy_reward_bag_close = 2131691097;

    public static final int xldlljy_reward_bag_kai = 2131691098;

    public static final int xldlljy_reward_notify_bg = 2131691099;

    public static final int xldlljy_seekbar_bg = 2131691109;

    public static final int xldlljy_send_dy_icon = 2131691114;

    public static final int xldlljy_serch_no_user_icon = 2131691125;

    public static final int xldlljy_setting_close = 2131691126;

    public static final int xldlljy_setting_open = 2131691127;

    public static final int xldlljy_sex_con0 = 2131691130;

    public static final int xldlljy_sex_con1 = 2131691131;

    public static final int xldlljy_sex_icon_0 = 2131691132;

    public static final int xldlljy_sex_icon_1 = 2131691133;

    public static final int xldlljy_share_love_button = 2131691134;

    public static final int xldlljy_share_love_button_2 = 2131691135;

    public static final int xldlljy_share_love_camera = 2131691136;

    public static final int xldlljy_share_love_close = 2131691137;

    public static final int xldlljy_share_love_marry_icon = 2131691138;

    public static final int xldlljy_share_love_sample_love = 2131691139;

    public static final int xldlljy_share_love_success_icon = 2131691140;

    public static final int xldlljy_share_love_video = 2131691141;

    public static final int xldlljy_share_story_love_icon = 2131691142;

    public static final int xldlljy_sign_close_ui9 = 2131691148;

    public static final int xldlljy_sign_edit_icon = 2131691149;

    public static final int xldlljy_sign_sure_coin = 2131691150;

    public static final int xldlljy_sign_sure_icon = 2131691151;

    public static final int xldlljy_svip_small_icon = 2131691186;

    public static final int xldlljy_svip_small_normal_icon = 2131691187;

    public static final int xldlljy_talk_icon_add = 2131691189;

    public static final int xldlljy_talk_icon_send = 2131691195;

    public static final int xldlljy_talk_icon_unlock_video = 2131691196;

    public static final int xldlljy_talk_intimate_bg = 2131691197;

    public static final int xldlljy_theme_arrow_right_gray_ic = 2131691209;

    public static final int xldlljy_theme_arrow_right_white_ic = 2131691210;

    public static final int xldlljy_theme_back_black_ic = 2131691211;

    public static final int xldlljy_theme_back_black_office_ic = 2131691212;

    public static final int xldlljy_theme_back_circle_white_ic = 2131691213;

    public static final int xldlljy_theme_back_white_ic = 2131691214;

    public static final int xldlljy_theme_close_circle_white_ic = 2131691215;

    public static final int xldlljy_theme_close_gray_ic = 2131691216;

    public static final int xldlljy_theme_close_white_ic = 2131691217;

    public static final int xldlljy_theme_common_tab_indicator_ic = 2131691218;

    public static final int xldlljy_theme_more_black_ic = 2131691219;

    public static final int xldlljy_theme_more_white_ic = 2131691220;

    public static final int xldlljy_tip_friend_bg = 2131691222;

    public static final int xldlljy_topic_chaeck_select = 2131691225;

    public static final int xldlljy_topic_check_normal = 2131691226;

    public static final int xldlljy_ui3_report_dealing = 2131691235;

    public static final int xldlljy_ui3_report_detail = 2131691236;

    public static final int xldlljy_ui3_report_detail_old = 2131691237;

    public static final int xldlljy_ui3_report_finish = 2131691238;

    public static final int xldlljy_ui9_voice_sign_play_bg = 2131691248;

    public static final int xldlljy_ui9_voice_sign_play_icon = 2131691249;

    public static final int xldlljy_ui_four_daily_sign_coins_mine2 = 2131691252;

    public static final int xldlljy_ui_four_daily_sign_tips = 2131691253;

    public static final int xldlljy_ui_four_daysign_gift = 2131691254;

    public static final int xldlljy_ui_four_top_back_icon_left = 2131691260;

    public static final int xldlljy_uncheck_icon_recharge = 2131691261;

    public static final int xldlljy_unlike_dynamic_icon = 2131691262;

    public static final int xldlljy_user_video_cover_back_out_bg = 2131691271;

    public static final int xldlljy_user_video_cover_chat_bg = 2131691272;

    public static final int xldlljy_user_video_cover_follow_bg = 2131691273;

    public static final int xldlljy_user_video_cover_music_bg = 2131691274;

    public static final int xldlljy_user_video_cover_music_off_bg = 2131691275;

    public static final int xldlljy_user_video_cover_un_follow_bg = 2131691276;

    public static final int xldlljy_verify_icon_over = 2131691282;

    public static final int xldlljy_video_end_charm_icon = 2131691291;

    public static final int xldlljy_video_end_charm_look_icon = 2131691292;

    public static final int xldlljy_video_icon_love2 = 2131691295;

    public static final int xldlljy_video_icon_share_love = 2131691296;

    public static final int xldlljy_video_show_chat_btn = 2131691304;

    public static final int xldlljy_video_verify = 2131691307;

    public static final int xldlljy_videocard = 2131691312;

    public static final int xldlljy_vip_member_tab_hide = 2131691330;

    public static final int xldlljy_vip_small_icon = 2131691336;

    public static final int xldlljy_vip_small_normal_icon = 2131691337;

    public static final int xldlljy_voice_sign_play_bg_j = 2131691348;

    public static final int xldlljy_voice_sign_play_icon_j = 2131691349;

    public static final int xldlljy_voice_sign_stop_icon_j = 2131691350;

    public static final int xldlljy_women_check_icon = 2131691354;

    public static final int xldlljy_women_uncheck_icon = 2131691355;

    public static final int xldlljy_young_dialog_top = 2131691360;

    public static final int xldlljy_yue_dynamic_icon = 2131691361;
  }
}
