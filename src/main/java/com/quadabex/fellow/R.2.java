package com.quadabex.fellow;

public final class R {

  public static final class drawable {
    public static int anim_audio_play = 0x7f080078;

    public static int anim_audio_play_in = 0x7f080079;

    public static int anim_audio_play_out = 0x7f08007a;

    public static int anim_lucky_light_fast = 0x7f08007b;

    public static int anim_lucky_light_slow = 0x7f08007c;

    public static int anim_room_call_audience_play = 0x7f08007d;

    public static int anim_room_call_host_play = 0x7f08007e;

    public static int banner_indicator = 0x7f080083;

    public static int banner_indicator_selected = 0x7f080084;

    public static int bg_active_gift_line = 0x7f080085;

    public static int bg_active_gift_line_gold = 0x7f080086;

    public static int bg_active_gift_rank = 0x7f080087;

    public static int bg_active_gift_rank_viewpager = 0x7f080088;

    public static int bg_alert = 0x7f080089;

    public static int bg_apply_reject = 0x7f08008a;

    public static int bg_at_mystery = 0x7f08008b;

    public static int bg_blue_10r = 0x7f08008c;

    public static int bg_blue_14r = 0x7f08008d;

    public static int bg_blue_15r = 0x7f08008e;

    public static int bg_blue_20r = 0x7f08008f;

    public static int bg_blue_2r = 0x7f080090;

    public static int bg_blue_6r = 0x7f080091;

    public static int bg_blue_gradient_0r = 0x7f080092;

    public static int bg_blue_gradient_10r = 0x7f080093;

    public static int bg_blue_gradient_11r = 0x7f080094;

    public static int bg_blue_gradient_13r = 0x7f080095;

    public static int bg_blue_gradient_14r = 0x7f080096;

    public static int bg_blue_gradient_15r = 0x7f080097;

    public static int bg_blue_gradient_17r = 0x7f080098;

    public static int bg_blue_gradient_20r = 0x7f080099;

    public static int bg_blue_gradient_22r = 0x7f08009a;

    public static int bg_blue_gradient_23r = 0x7f08009b;

    public static int bg_blue_gradient_25r = 0x7f08009c;

    public static int bg_blue_gradient_7r = 0x7f08009d;

    public static int bg_blue_gradient_90a = 0x7f08009e;

    public static int bg_blue_gradient_circle = 0x7f08009f;

    public static int bg_blue_stroke_12r = 0x7f0800a0;

    public static int bg_blue_top_12r = 0x7f0800a1;

    public static int bg_bottom_edit_family = 0x7f0800a2;

    public static int bg_btn_1 = 0x7f0800a3;

    public static int bg_btn_blue = 0x7f0800a4;

    public static int bg_btn_blue_disable = 0x7f0800a5;

    public static int bg_btn_create_group_normal = 0x7f0800a6;

    public static int bg_btn_family_apply = 0x7f0800a7;

    public static int bg_btn_gr_r25 = 0x7f0800a8;

    public static int bg_btn_live_15r = 0x7f0800a9;

    public static int bg_btn_redbag = 0x7f0800aa;

    public static int bg_btn_room_accept_invite = 0x7f0800ab;

    public static int bg_btn_submit_packet = 0x7f0800ac;

    public static int bg_cancel_order = 0x7f0800ad;

    public static int bg_card = 0x7f0800ae;

    public static int bg_card_count = 0x7f0800af;

    public static int bg_chat_edittext = 0x7f0800b0;

    public static int bg_chat_link = 0x7f0800b1;

    public static int bg_chat_text_in = 0x7f0800b2;

    public static int bg_chat_text_out = 0x7f0800b3;

    public static int bg_chat_user_link = 0x7f0800b4;

    public static int bg_circle_muted = 0x7f0800b5;

    public static int bg_circle_review_status = 0x7f0800b6;

    public static int bg_circle_tab = 0x7f0800b7;

    public static int bg_circle_tag = 0x7f0800b8;

    public static int bg_circle_updates = 0x7f0800b9;

    public static int bg_compose_dialog = 0x7f0800ba;

    public static int bg_compost_gift = 0x7f0800bb;

    public static int bg_create_circle_tips = 0x7f0800bc;

    public static int bg_create_packet_btn = 0x7f0800bd;

    public static int bg_create_post_link = 0x7f0800be;

    public static int bg_custom_gift_info = 0x7f0800bf;

    public static int bg_custom_gift_info_name = 0x7f0800c0;

    public static int bg_default_entrance = 0x7f0800c1;

    public static int bg_dialog_drag_line = 0x7f0800c2;

    public static int bg_edit_border = 0x7f0800c3;

    public static int bg_family = 0x7f0800c4;

    public static int bg_family_badge = 0x7f0800c5;

    public static int bg_family_dot = 0x7f0800c6;

    public static int bg_family_footer = 0x7f0800c7;

    public static int bg_family_icon_apply = 0x7f0800c8;

    public static int bg_family_icon_chat = 0x7f0800c9;

    public static int bg_family_icon_rich = 0x7f0800ca;

    public static int bg_family_img_placeholder = 0x7f0800cb;

    public static int bg_family_input = 0x7f0800cc;

    public static int bg_family_join = 0x7f0800cd;

    public static int bg_family_level = 0x7f0800ce;

    public static int bg_family_level_progress = 0x7f0800cf;

    public static int bg_family_member_role = 0x7f0800d0;

    public static int bg_family_msg_bubble = 0x7f0800d1;

    public static int bg_family_msg_system = 0x7f0800d2;

    public static int bg_family_online_count = 0x7f0800d3;

    public static int bg_family_rank = 0x7f0800d4;

    public static int bg_family_role = 0x7f0800d5;

    public static int bg_family_tab = 0x7f0800d6;

    public static int bg_female = 0x7f0800d7;

    public static int bg_first_pay = 0x7f0800d8;

    public static int bg_gift_box_price_bg = 0x7f0800d9;

    public static int bg_gift_charm_minus = 0x7f0800da;

    public static int bg_gift_charm_plus = 0x7f0800db;

    public static int bg_gift_compose = 0x7f0800dc;

    public static int bg_gift_compose_border = 0x7f0800dd;

    public static int bg_gift_count = 0x7f0800de;

    public static int bg_gift_custom_rank = 0x7f0800df;

    public static int bg_gift_package_count = 0x7f0800e0;

    public static int bg_gift_seat_circle = 0x7f0800e1;

    public static int bg_gift_toast_desc = 0x7f0800e2;

    public static int bg_gift_type = 0x7f0800e3;

    public static int bg_gift_wall_card_gold = 0x7f0800e4;

    public static int bg_gradient = 0x7f0800e5;

    public static int bg_gray_10r = 0x7f0800e6;

    public static int bg_gray_13r = 0x7f0800e7;

    public static int bg_gray_15r = 0x7f0800e8;

    public static int bg_gray_17r = 0x7f0800e9;

    public static int bg_gray_2r = 0x7f0800ea;

    public static int bg_gray_4r = 0x7f0800eb;

    public static int bg_gray_border_25r = 0x7f0800ec;

    public static int bg_gray_dot = 0x7f0800ed;

    public static int bg_gray_tag = 0x7f0800ee;

    public static int bg_group_list = 0x7f0800ef;

    public static int bg_group_member_count = 0x7f0800f0;

    public static int bg_group_photos_count = 0x7f0800f1;

    public static int bg_group_review_status = 0x7f0800f2;

    public static int bg_group_role_admin = 0x7f0800f3;

    public static int bg_group_role_creator = 0x7f0800f4;

    public static int bg_group_round_bottom = 0x7f0800f5;

    public static int bg_group_round_middle = 0x7f0800f6;

    public static int bg_group_round_one = 0x7f0800f7;

    public static int bg_group_round_top = 0x7f0800f8;

    public static int bg_group_top_shadow = 0x7f0800f9;

    public static int bg_home_indicator_selected = 0x7f0800fa;

    public static int bg_home_indicator_unselected = 0x7f0800fb;

    public static int bg_input_redbag = 0x7f0800fc;

    public static int bg_input_search = 0x7f0800fd;

    public static int bg_input_search_24r = 0x7f0800fe;

    public static int bg_light_17r = 0x7f0800ff;

    public static int bg_light_22r = 0x7f080100;

    public static int bg_light_4r = 0x7f080101;

    public static int bg_live_chat_unread = 0x7f080102;

    public static int bg_live_cover_shadow = 0x7f080103;

    public static int bg_live_dialog_top_8r = 0x7f080104;

    public static int bg_live_edittext = 0x7f080105;

    public static int bg_live_edittext_audience = 0x7f080106;

    public static int bg_live_finish = 0x7f080107;

    public static int bg_live_intro_desc = 0x7f080108;

    public static int bg_live_level_intro = 0x7f080109;

    public static int bg_live_user_follow = 0x7f08010a;

    public static int bg_loading_hud = 0x7f08010b;

    public static int bg_lucky_alert = 0x7f08010c;

    public static int bg_lucky_box_alert_probs = 0x7f08010d;

    public static int bg_lucky_box_alert_rules = 0x7f08010e;

    public static int bg_lucky_box_gifts_bg = 0x7f08010f;

    public static int bg_lucky_compose = 0x7f080110;

    public static int bg_lucky_countdown = 0x7f080111;

    public static int bg_male = 0x7f080112;

    public static int bg_mtl_btn_1 = 0x7f080113;

    public static int bg_mtl_image_1 = 0x7f080114;

    public static int bg_mtl_love = 0x7f080115;

    public static int bg_mtl_love_count = 0x7f080116;

    public static int bg_music_progress = 0x7f080117;

    public static int bg_my_wealth = 0x7f080118;

    public static int bg_noble_history_footer = 0x7f080119;

    public static int bg_noble_pri_tag = 0x7f08011a;

    public static int bg_orange_border_14r = 0x7f08011b;

    public static int bg_order_btn_blue = 0x7f08011c;

    public static int bg_order_btn_blue_border = 0x7f08011d;

    public static int bg_order_btn_disable = 0x7f08011e;

    public static int bg_order_btn_gray = 0x7f08011f;

    public static int bg_packet_container = 0x7f080120;

    public static int bg_packet_gift_count = 0x7f080121;

    public static int bg_packet_result = 0x7f080122;

    public static int bg_pk_again = 0x7f080123;

    public static int bg_pk_item = 0x7f080124;

    public static int bg_pk_item_type = 0x7f080125;

    public static int bg_pk_rank_header = 0x7f080126;

    public static int bg_pk_seat_num1 = 0x7f080127;

    public static int bg_pk_seat_num2 = 0x7f080128;

    public static int bg_pk_seat_num3 = 0x7f080129;

    public static int bg_pk_user_info = 0x7f08012a;

    public static int bg_play_mode_default = 0x7f08012b;

    public static int bg_play_mode_reward = 0x7f08012c;

    public static int bg_play_mode_reward2 = 0x7f08012d;

    public static int bg_play_mode_reward_tip = 0x7f08012e;

    public static int bg_play_mode_win = 0x7f08012f;

    public static int bg_play_mode_win2 = 0x7f080130;

    public static int bg_play_mode_win_tip = 0x7f080131;

    public static int bg_post_link = 0x7f080132;

    public static int bg_post_link_icon = 0x7f080133;

    public static int bg_post_location = 0x7f080134;

    public static int bg_privilege_unlocked = 0x7f080135;

    public static int bg_qr_code_fans = 0x7f080136;

    public static int bg_queue_tab = 0x7f080137;

    public static int bg_queue_tab_deselect = 0x7f080138;

    public static int bg_queue_tab_select = 0x7f080139;

    public static int bg_quick_order_header = 0x7f08013a;

    public static int bg_quit_circle = 0x7f08013b;

    public static int bg_quit_group = 0x7f08013c;

    public static int bg_rank_gold_10r = 0x7f08013d;

    public static int bg_rank_list = 0x7f08013e;

    public static int bg_rate = 0x7f08013f;

    public static int bg_rcm_family = 0x7f080140;

    public static int bg_recharge_money = 0x7f080141;

    public static int bg_recorder_duration = 0x7f080142;

    public static int bg_redbag_dot = 0x7f080143;

    public static int bg_redbag_gift = 0x7f080144;

    public static int bg_redbag_list = 0x7f080145;

    public static int bg_room = 0x7f080146;

    public static int bg_room_admin_gradient = 0x7f080147;

    public static int bg_room_barrage = 0x7f080148;

    public static int bg_room_border_btn = 0x7f080149;

    public static int bg_room_bottom = 0x7f08014a;

    public static int bg_room_bottom_more = 0x7f08014b;

    public static int bg_room_category = 0x7f08014c;

    public static int bg_room_connected = 0x7f08014d;

    public static int bg_room_connecting = 0x7f08014e;

    public static int bg_room_gift_large = 0x7f08014f;

    public static int bg_room_gift_small = 0x7f080150;

    public static int bg_room_host_day_rank = 0x7f080151;

    public static int bg_room_host_level = 0x7f080152;

    public static int bg_room_host_level_top = 0x7f080153;

    public static int bg_room_host_user_bg = 0x7f080154;

    public static int bg_room_item_bottom = 0x7f080155;

    public static int bg_room_line_time = 0x7f080156;

    public static int bg_room_loves_bg = 0x7f080157;

    public static int bg_room_loves_bg_audience = 0x7f080158;

    public static int bg_room_msg_join = 0x7f080159;

    public static int bg_room_msg_link = 0x7f08015a;

    public static int bg_room_msg_system = 0x7f08015b;

    public static int bg_room_msg_text = 0x7f08015c;

    public static int bg_room_offline_dot = 0x7f08015d;

    public static int bg_room_online_count = 0x7f08015e;

    public static int bg_room_online_dot = 0x7f08015f;

    public static int bg_room_pk_ranks_me = 0x7f080160;

    public static int bg_room_pk_ranks_other = 0x7f080161;

    public static int bg_room_pk_screen_win_times = 0x7f080162;

    public static int bg_room_pk_star_win_times = 0x7f080163;

    public static int bg_room_privilege = 0x7f080164;

    public static int bg_room_privilege_diy_edit = 0x7f080165;

    public static int bg_room_privilege_diy_review = 0x7f080166;

    public static int bg_room_privilege_inner = 0x7f080167;

    public static int bg_room_star_pk = 0x7f080168;

    public static int bg_room_star_pk_countdown = 0x7f080169;

    public static int bg_room_top = 0x7f08016a;

    public static int bg_room_top_1 = 0x7f08016b;

    public static int bg_room_top_2 = 0x7f08016c;

    public static int bg_room_top_3 = 0x7f08016d;

    public static int bg_room_user_mute = 0x7f08016e;

    public static int bg_screen_pk_header = 0x7f08016f;

    public static int bg_screen_pk_header_finish = 0x7f080170;

    public static int bg_search = 0x7f080171;

    public static int bg_search_18 = 0x7f080172;

    public static int bg_seat_user_fav = 0x7f080173;

    public static int bg_send = 0x7f080174;

    public static int bg_send_gift = 0x7f080175;

    public static int bg_send_gift_count = 0x7f080176;

    public static int bg_send_gift_profile = 0x7f080177;

    public static int bg_service_user = 0x7f080178;

    public static int bg_share_link_border = 0x7f080179;

    public static int bg_shout_card = 0x7f08017a;

    public static int bg_skip_anim = 0x7f08017b;

    public static int bg_sky_footer = 0x7f08017c;

    public static int bg_sky_wheel = 0x7f08017d;

    public static int bg_sky_wheel_broadcast = 0x7f08017e;

    public static int bg_sky_wheel_rank_recycler_view = 0x7f08017f;

    public static int bg_sky_whell_rank = 0x7f080180;

    public static int bg_small_post_link = 0x7f080181;

    public static int bg_sound_effect = 0x7f080182;

    public static int bg_star_egg_result = 0x7f080183;

    public static int bg_star_gift_task_result = 0x7f080184;

    public static int bg_star_mvp_result = 0x7f080185;

    public static int bg_star_props_me = 0x7f080186;

    public static int bg_star_props_other = 0x7f080187;

    public static int bg_star_vs_me = 0x7f080188;

    public static int bg_star_vs_other = 0x7f080189;

    public static int bg_star_vs_progress_me = 0x7f08018a;

    public static int bg_star_vs_progress_other = 0x7f08018b;

    public static int bg_stream_god_packet = 0x7f08018c;

    public static int bg_switch = 0x7f08018d;

    public static int bg_tag_private = 0x7f08018e;

    public static int bg_text_snatch_order = 0x7f08018f;

    public static int bg_tip = 0x7f080190;

    public static int bg_toast = 0x7f080191;

    public static int bg_top_float_message = 0x7f080192;

    public static int bg_unread = 0x7f080193;

    public static int bg_unread_3r = 0x7f080194;

    public static int bg_unread_6r = 0x7f080195;

    public static int bg_user_gift_wall = 0x7f080196;

    public static int bg_user_mic = 0x7f080197;

    public static int bg_user_mic_off = 0x7f080198;

    public static int bg_user_section_header = 0x7f080199;

    public static int bg_user_top_shadow = 0x7f08019a;

    public static int bg_vip_no_button = 0x7f08019b;

    public static int bg_vip_yes_button = 0x7f08019c;

    public static int bg_visit_times = 0x7f08019d;

    public static int bg_wealth_line_decoration_left = 0x7f08019e;

    public static int bg_wealth_line_decoration_right = 0x7f08019f;

    public static int bg_white_10_20r = 0x7f0801a0;

    public static int bg_white_10r = 0x7f0801a1;

    public static int bg_white_11r = 0x7f0801a2;

    public static int bg_white_12r = 0x7f0801a3;

    public static int bg_white_13r = 0x7f0801a4;

    public static int bg_white_14r = 0x7f0801a5;

    public static int bg_white_15r = 0x7f0801a6;

    public static int bg_white_18r = 0x7f0801a7;

    public static int bg_white_1r = 0x7f0801a8;

    public static int bg_white_25r = 0x7f0801a9;

    public static int bg_white_2r = 0x7f0801aa;

    public static int bg_white_4_14r = 0x7f0801ab;

    public static int bg_white_4r = 0x7f0801ac;

    public static int bg_white_6r = 0x7f0801ad;

    public static int bg_white_8r = 0x7f0801ae;

    public static int bg_white_alpha_16r = 0x7f0801af;

    public static int bg_white_bottom_12r = 0x7f0801b0;

    public static int bg_white_top_15r = 0x7f0801b1;

    public static int bg_white_top_18r = 0x7f0801b2;

    public static int bg_white_top_4r = 0x7f0801b3;

    public static int bg_white_top_8r = 0x7f0801b4;

    public static int bg_withdraw_vip_n = 0x7f0801b5;

    public static int bg_withdraw_vip_s = 0x7f0801b6;

    public static int bg_yellow_gradient_12r = 0x7f0801b7;

    public static int border_top_bottom = 0x7f0801b9;

    public static int btn_cancel_block = 0x7f0801bc;

    public static int btn_cancel_mute = 0x7f0801bd;

    public static int button_text_snatch_order = 0x7f0801c7;

    public static int circle_tab_indicator = 0x7f0801c8;

    public static int default_gift_placeholder = 0x7f0801e0;

    public static int dot1 = 0x7f0801e6;

    public static int dot2 = 0x7f0801e7;

    public static int dot3 = 0x7f0801e8;

    public static int dot_unread = 0x7f0801e9;

    public static int group_rank_top_header = 0x7f08023b;

    public static int ic_launcher_background = 0x7f08024b;

    public static int image_loading = 0x7f080256;

    public static int image_loading_black = 0x7f080257;

    public static int lucky_alert_bg = 0x7f080258;

    public static int lucky_box_tips_frame = 0x7f080259;

    public static int lucky_btn_coins = 0x7f08025a;

    public static int msg_bubble_build_dream = 0x7f08027a;

    public static int msg_bubble_cat = 0x7f08027b;

    public static int msg_bubble_elves = 0x7f08027c;

    public static int msg_bubble_kongfu = 0x7f08027d;

    public static int msg_bubble_magic = 0x7f08027e;

    public static int msg_bubble_sea = 0x7f08027f;

    public static int msg_bubble_tea = 0x7f080280;

    public static int msg_bubble_warm_cat = 0x7f080281;

    public static int selector_anony_check = 0x7f08034b;

    public static int selector_bg_wheel_item = 0x7f08034c;

    public static int selector_blue_btn = 0x7f08034d;

    public static int selector_box_check = 0x7f08034e;

    public static int selector_btn_barrage = 0x7f08034f;

    public static int selector_btn_category = 0x7f080350;

    public static int selector_btn_gift_all = 0x7f080351;

    public static int selector_btn_gift_all_profile = 0x7f080352;

    public static int selector_btn_like = 0x7f080353;

    public static int selector_btn_live_call = 0x7f080354;

    public static int selector_btn_minus = 0x7f080355;

    public static int selector_btn_plus = 0x7f080356;

    public static int selector_btn_request_seat = 0x7f080357;

    public static int selector_call_voice = 0x7f080358;

    public static int selector_cell_bg = 0x7f080359;

    public static int selector_cell_bg_clear = 0x7f08035a;

    public static int selector_cell_bg_round_12 = 0x7f08035b;

    public static int selector_cell_bg_unread = 0x7f08035c;

    public static int selector_cell_bg_white = 0x7f08035d;

    public static int selector_check = 0x7f08035e;

    public static int selector_check_1 = 0x7f08035f;

    public static int selector_check_2 = 0x7f080360;

    public static int selector_circle_tab = 0x7f080361;

    public static int selector_compose_add = 0x7f080362;

    public static int selector_compose_minus = 0x7f080363;

    public static int selector_emoji_button = 0x7f080364;

    public static int selector_emoji_keyboard = 0x7f080365;

    public static int selector_family_zoom = 0x7f080366;

    public static int selector_gender_btn = 0x7f080367;

    public static int selector_gift_bubble = 0x7f080368;

    public static int selector_gift_charm = 0x7f080369;

    public static int selector_gift_item = 0x7f08036a;

    public static int selector_gift_seat_bg = 0x7f08036b;

    public static int selector_host_mai_mute = 0x7f08036c;

    public static int selector_icon_gift_charm = 0x7f08036d;

    public static int selector_icon_host = 0x7f08036e;

    public static int selector_icon_host_big = 0x7f08036f;

    public static int selector_indicator = 0x7f080370;

    public static int selector_live_cell_bg = 0x7f080371;

    public static int selector_live_check = 0x7f080372;

    public static int selector_music_add = 0x7f080373;

    public static int selector_music_upload = 0x7f080374;

    public static int selector_order_btn_blue = 0x7f080375;

    public static int selector_order_btn_blue_border = 0x7f080376;

    public static int selector_order_btn_gray = 0x7f080377;

    public static int selector_pk_icon_voice = 0x7f080379;

    public static int selector_queue_tab_item = 0x7f08037a;

    public static int selector_rate_star = 0x7f08037b;

    public static int selector_room_bg_connect = 0x7f08037c;

    public static int selector_room_connect_text = 0x7f08037d;

    public static int selector_room_online_status = 0x7f08037e;

    public static int selector_sky_wheel_gift_count = 0x7f08037f;

    public static int selector_sky_whell_award = 0x7f080380;

    public static int selector_switch = 0x7f080381;

    public static int selector_tab = 0x7f080382;

    public static int selector_tab_chat = 0x7f080383;

    public static int selector_tab_dynamic = 0x7f080384;

    public static int selector_tab_home = 0x7f080385;

    public static int selector_tab_live = 0x7f080386;

    public static int selector_tab_me = 0x7f080387;

    public static int selector_touch_speaker = 0x7f080388;

    public static int selector_user_mic = 0x7f080389;

    public static int selector_user_mic_bg = 0x7f08038a;

    public static int slot_fun_item_bg_n = 0x7f08038b;

    public static int slot_fun_item_bg_s = 0x7f08038c;

    public static int slot_luck_item_bg_n = 0x7f08038d;

    public static int slot_luck_item_bg_s = 0x7f08038e;

    public static int slot_wheel_bg = 0x7f08038f;

    public static int switch_ios_selector = 0x7f080391;

    public static int switch_ios_track = 0x7f080392;

    public static int switch_thumb = 0x7f080393;

    public static int v_line = 0x7f0803cb;

    public static int vertical_progress_bar = 0x7f0803cc;

    public static int video_loading_black = 0x7f0803cd;

    public static int video_loading_progress = 0x7f0803ce;

    public static int video_loading_quick = 0x7f0803cf;

    public static int wish_baord_bottom = 0x7f0803d3;

    public static int wish_baord_bottom_1 = 0x7f0803d4;

    public static int wish_board_middle = 0x7f0803d5;

    public static int wish_board_middle_1 = 0x7f0803d6;

    public static int wish_board_top = 0x7f0803d7;

    public static int wish_board_top_1 = 0x7f0803d8;

    public static int xupdate_bg_app_top = 0x7f0803da;

    public static int yw_1222_0670 = 0x7f0803dd;

    private drawable() {}
  }

  public static final class id {
    public static int _txt = 0x7f0a0030;

    public static int activity = 0x7f0a0086;

    public static int activityContainer = 0x7f0a0087;

    public static int anchorLock = 0x7f0a0092;

    public static int appBarLayout = 0x7f0a0098;

    public static int appbarLayout = 0x7f0a0099;

    public static int audioLayout = 0x7f0a00a1;

    public static int audioView = 0x7f0a00a2;

    public static int audio_wave_view = 0x7f0a00a3;

    public static int avatar = 0x7f0a00a9;

    public static int avatarLayout = 0x7f0a00aa;

    public static int back = 0x7f0a00ab;

    public static int badgeNewApply = 0x7f0a00ad;

    public static int badgeView = 0x7f0a00ae;

    public static int badgesView = 0x7f0a00af;

    public static int banner = 0x7f0a00b7;

    public static int bgAvatar = 0x7f0a00c4;
  }
}
