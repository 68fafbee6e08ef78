package com.quadabex.fellow;

public final class R {
	private R() {}

	public static final class anim {
		public static int msg_slide_in = 0x7f01003d;
		public static int msg_slide_out = 0x7f01003e;
		public static int slide_in_bottom = 0x7f01005e;
		public static int slide_out_bottom = 0x7f01005f;
		public static int text_slide_in_bottom = 0x7f010060;
		public static int text_slide_out_top = 0x7f010061;

		private anim() {}
	}

	public static final class animator {
		public static int flip_in = 0x7f020003;
		public static int flip_in_vert = 0x7f020004;
		public static int flip_out = 0x7f020005;
		public static int flip_out_vert = 0x7f020006;

		private animator() {}
	}

	public static final class attr {
		public static int GVType = 0x7f040000;
		public static int LightMode = 0x7f040001;
		public static int UBFamilyMemberLevel = 0x7f040007;
		public static int UBFamilyMemberRole = 0x7f040008;
		public static int UBFamilyName = 0x7f040009;
		public static int UBGuard = 0x7f04000a;
		public static int UBMonthRank = 0x7f04000b;
		public static int UBMystery = 0x7f04000c;
		public static int UBVAgeGender = 0x7f04000d;
		public static int UBVAuth = 0x7f04000e;
		public static int UBVAuthStyle = 0x7f04000f;
		public static int UBVFC = 0x7f040010;
		public static int UBVNoble = 0x7f040011;
		public static int UBVVip = 0x7f040012;
		public static int UBVWealth = 0x7f040013;
		public static int backgroundProgressbarColor = 0x7f04006c;
		public static int cur_progress = 0x7f04019e;
		public static int ignoreItems = 0x7f0402a4;
		public static int max = 0x7f040389;
		public static int min = 0x7f04039a;
		public static int progressBarThickness = 0x7f040431;
		public static int progressbarColor = 0x7f040432;

		private attr() {}
	}

	public static final class color {
		public static int bg_family_week_active = 0x7f060022;
		public static int black = 0x7f060023;
		public static int blackAlpha = 0x7f060024;
		public static int button = 0x7f06002f;
		public static int buttonLight = 0x7f060030;
		public static int chatBg = 0x7f060039;
		public static int colorAccent = 0x7f06003a;
		public static int colorPrimary = 0x7f06003b;
		public static int colorPrimaryDark = 0x7f06003c;
		public static int disableText = 0x7f060080;
		public static int divider = 0x7f060081;
		public static int dotGray = 0x7f060082;
		public static int errorText = 0x7f060086;
		public static int familyMemberLevel1 = 0x7f060091;
		public static int familyMemberLevel2 = 0x7f060092;
		public static int familyMemberLevel3 = 0x7f060093;
		public static int gold = 0x7f060096;
		public static int goldAlpha = 0x7f060097;
		public static int hintColor = 0x7f06009a;
		public static int lightBg = 0x7f06009b;
		public static int lightText = 0x7f06009c;
		public static int lightTextAlpha = 0x7f06009d;
		public static int luckyBrown = 0x7f06009f;
		public static int luckyPurple = 0x7f0600a0;
		public static int mainColor = 0x7f06023e;
		public static int mainColorAlpha = 0x7f06023f;
		public static int mainText = 0x7f060240;
		public static int mainTextAlpha = 0x7f060241;
		public static int purple = 0x7f06035b;
		public static int red = 0x7f06035c;
		public static int redBag = 0x7f06035d;
		public static int redPrice = 0x7f06035e;
		public static int selector_black_menu_text = 0x7f06037d;
		public static int selector_black_text = 0x7f06037e;
		public static int selector_blue_text = 0x7f06037f;
		public static int selector_cell_bg = 0x7f060380;
		public static int selector_circle_tab = 0x7f060381;
		public static int selector_family_tab_text = 0x7f060382;
		public static int selector_gift_profile_all = 0x7f060383;
		public static int selector_gift_seat_name = 0x7f060384;
		public static int selector_gray_text = 0x7f060385;
		public static int selector_main_text = 0x7f060386;
		public static int selector_menu_item = 0x7f060387;
		public static int selector_menu_text = 0x7f060388;
		public static int selector_product_coin = 0x7f060389;
		public static int selector_product_price = 0x7f06038a;
		public static int selector_send_gift_tab = 0x7f06038b;
		public static int selector_send_gift_tab_black = 0x7f06038c;
		public static int selector_tab = 0x7f06038d;
		public static int selector_white_30a = 0x7f06038e;
		public static int selector_white_text = 0x7f06038f;
		public static int selector_yellow_text = 0x7f060390;
		public static int starYellow = 0x7f060391;
		public static int subText = 0x7f060392;
		public static int textOrange = 0x7f060399;
		public static int transparent = 0x7f0603a5;
		public static int white = 0x7f0603c4;
		public static int whiteAlpha = 0x7f0603c5;
		public static int whiteAlpha20 = 0x7f0603c6;
		public static int whiteAlpha70 = 0x7f0603c7;
		public static int yellowText = 0x7f0603ce;

		private color() {}
	}

	public static final class dimen {
		public static int dp10 = 0x7f0700b3;
		public static int dp12 = 0x7f0700b4;
		public static int dp18 = 0x7f0700b5;
		public static int dp25 = 0x7f0700b6;
		public static int dp6 = 0x7f0700b7;
		public static int dp7 = 0x7f0700b8;
		public static int px1 = 0x7f07036c;

		private dimen() {}
	}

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
        public static int bgCircle=0x7f0a00c5;
        public static int bgGift=0x7f0a00c6;
        public static int bgGroup=0x7f0a00c7;
        public static int bgHeader=0x7f0a00c8;
        public static int bgHostLevel=0x7f0a00c9;
        public static int bgPrice=0x7f0a00ca;
        public static int bgProduct=0x7f0a00cb;
        public static int bgRipple=0x7f0a00cc;
        public static int bgSeat=0x7f0a00cd;
        public static int bigGiftsView=0x7f0a00ce;
        public static int bottomDecoration=0x7f0a00d1;
        public static int bottomDivider=0x7f0a00d2;
        public static int box=0x7f0a00db;
        public static int broadcast_banner=0x7f0a00dd;
        public static int btn1=0x7f0a00e4;
        public static int btn2=0x7f0a00e5;
        public static int btn2ManageMode=0x7f0a00e6;
        public static int btnALi=0x7f0a00e7;
        public static int btnAccept=0x7f0a00e8;
        public static int btnAction=0x7f0a00e9;
        public static int btnActive=0x7f0a00ea;
        public static int btnActivity=0x7f0a00eb;
        public static int btnAdd=0x7f0a00ec;
        public static int btnAddAvatar=0x7f0a00ed;
        public static int btnAddCircle=0x7f0a00ee;
        public static int btnAdmin=0x7f0a00ef;
        public static int btnAgree=0x7f0a00f0;
        public static int btnAgreement=0x7f0a00f1;
        public static int btnAnnouncement=0x7f0a00f2;
        public static int btnApply=0x7f0a00f3;
        public static int btnApplyJoin=0x7f0a00f4;
        public static int btnAt=0x7f0a00f5;
        public static int btnAudio=0x7f0a00f6;
        public static int btnBack=0x7f0a00f7;
        public static int btnBarrage=0x7f0a00f8;
        public static int btnBindPhone=0x7f0a00f9;
        public static int btnBottom=0x7f0a00fa;
        public static int btnBox=0x7f0a00fb;
        public static int btnBoxTips=0x7f0a00fc;
        public static int btnBuyCoins=0x7f0a00fd;
        public static int btnBuyDiamond=0x7f0a00fe;
        public static int btnBuyTips=0x7f0a00ff;
        public static int btnBuyVIP=0x7f0a0100;
        public static int btnCancel=0x7f0a0101;
        public static int btnCategory=0x7f0a0102;
        public static int btnChange=0x7f0a0103;
        public static int btnCharge=0x7f0a0104;
        public static int btnChargeDiamond=0x7f0a0105;
        public static int btnChat=0x7f0a0106;
        public static int btnChatPic=0x7f0a0107;
        public static int btnChatPicAdmin=0x7f0a0108;
        public static int btnCheck=0x7f0a0109;
        public static int btnCircle=0x7f0a010a;
        public static int btnClear=0x7f0a010b;
        public static int btnClearMessage=0x7f0a010c;
        public static int btnClearText=0x7f0a010d;
        public static int btnClose=0x7f0a010e;
        public static int btnCloseGift=0x7f0a010f;
        public static int btnCoinRecord=0x7f0a0110;
        public static int btnCoins=0x7f0a0111;
        public static int btnComment=0x7f0a0112;
        public static int btnCommon=0x7f0a0113;
        public static int btnCompass=0x7f0a0114;
        public static int btnCompose=0x7f0a0115;
        public static int btnCopyLink=0x7f0a0116;
        public static int btnCreate=0x7f0a0117;
        public static int btnCreatePost=0x7f0a0118;
        public static int btnDay=0x7f0a0119;
        public static int btnDefault=0x7f0a011a;
        public static int btnDisagree=0x7f0a011b;
        public static int btnDismissGiftInfo=0x7f0a011c;
        public static int btnDone=0x7f0a011d;
        public static int btnEdit=0x7f0a011e;
        public static int btnEditDiy=0x7f0a011f;
        public static int btnEffect=0x7f0a0120;
        public static int btnExit=0x7f0a0121;
        public static int btnFaceBook=0x7f0a0122;
        public static int btnFamily=0x7f0a0123;
        public static int btnFeedback=0x7f0a0124;
        public static int btnFinishManage=0x7f0a0125;
        public static int btnFinishTask=0x7f0a0126;
        public static int btnFirstPay=0x7f0a0127;
        public static int btnFlag=0x7f0a0128;
        public static int btnFollow=0x7f0a0129;
        public static int btnGenderBoy=0x7f0a012a;
        public static int btnGenderGirl=0x7f0a012b;
        public static int btnGift=0x7f0a012c;
        public static int btnGiftAll=0x7f0a012d;
        public static int btnGiftSend=0x7f0a012e;
        public static int btnGoRoom=0x7f0a012f;
        public static int btnGroup=0x7f0a0130;
        public static int btnGroupRank=0x7f0a0131;
        public static int btnGuard=0x7f0a0132;
        public static int btnGuide=0x7f0a0133;
        public static int btnHangup=0x7f0a0134;
        public static int btnHelp=0x7f0a0135;
        public static int btnHot=0x7f0a0136;
        public static int btnInLive=0x7f0a0137;
        public static int btnIncomeRecord=0x7f0a0138;
        public static int btnInput=0x7f0a0139;
        public static int btnInputSend=0x7f0a013a;
        public static int btnInvite=0x7f0a013b;
        public static int btnInviteClose=0x7f0a013c;
        public static int btnJoinNext=0x7f0a013d;
        public static int btnJoinRule=0x7f0a013e;
        public static int btnJones=0x7f0a013f;
        public static int btnKeyboard=0x7f0a0140;
        public static int btnKick=0x7f0a0141;
        public static int btnKing=0x7f0a0142;
        public static int btnLatest=0x7f0a0143;
        public static int btnLeft=0x7f0a0144;
        public static int btnLike=0x7f0a0145;
        public static int btnLine=0x7f0a0146;
        public static int btnLineTime=0x7f0a0147;
        public static int btnLogin=0x7f0a0148;
        public static int btnLord=0x7f0a0149;
        public static int btnManage=0x7f0a014a;
        public static int btnMember=0x7f0a014b;
        public static int btnMicInvite=0x7f0a014c;
        public static int btnMinGiftCancel=0x7f0a014d;
        public static int btnMinGiftSend=0x7f0a014e;
        public static int btnMiniGift=0x7f0a014f;
        public static int btnMinus=0x7f0a0150;
        public static int btnMonarch=0x7f0a0151;
        public static int btnMore=0x7f0a0152;
        public static int btnMuseum=0x7f0a0153;
        public static int btnMusic=0x7f0a0154;
        public static int btnMute=0x7f0a0155;
        public static int btnMuteSetting=0x7f0a0156;
        public static int btnMyCreate=0x7f0a0157;
        public static int btnMyNobleRecords=0x7f0a0158;
        public static int btnMyVip=0x7f0a0159;
        public static int btnNameAuth=0x7f0a015a;
        public static int btnNew=0x7f0a015b;
        public static int btnNewApply=0x7f0a015c;
        public static int btnNext=0x7f0a015d;
        public static int btnNo=0x7f0a015e;
        public static int btnNotice=0x7f0a015f;
        public static int btnNotice1=0x7f0a0160;
        public static int btnOK=0x7f0a0161;
        public static int btnOk=0x7f0a0162;
        public static int btnOneKeyLogin=0x7f0a0163;
        public static int btnOpen=0x7f0a0164;
        public static int btnOpenMic=0x7f0a0165;
        public static int btnOpenVip=0x7f0a0166;
        public static int btnOrder=0x7f0a0167;
        public static int btnOther=0x7f0a0168;
        public static int btnPK=0x7f0a0169;
        public static int btnPKAccept=0x7f0a016a;
        public static int btnPKAgain=0x7f0a016b;
        public static int btnPKRanks=0x7f0a016c;
        public static int btnPKReject=0x7f0a016d;
        public static int btnPKRules=0x7f0a016e;
        public static int btnPKStatus=0x7f0a016f;
        public static int btnPackage=0x7f0a0170;
        public static int btnPacket=0x7f0a0171;
        public static int btnPassLogin=0x7f0a0172;
        public static int btnPay=0x7f0a0173;
        public static int btnPic=0x7f0a0174;
        public static int btnPickImage=0x7f0a0175;
        public static int btnPicker=0x7f0a0176;
        public static int btnPlay=0x7f0a0177;
        public static int btnPlus=0x7f0a0178;
        public static int btnPreMonthRank=0x7f0a0179;
        public static int btnPrivacy=0x7f0a017a;
        public static int btnPrivilege=0x7f0a017b;
        public static int btnProbs=0x7f0a017c;
        public static int btnProfile=0x7f0a017d;
        public static int btnProfileAll=0x7f0a017e;
        public static int btnQQ=0x7f0a017f;
        public static int btnQes=0x7f0a0180;
        public static int btnQrCode=0x7f0a0181;
        public static int btnQue=0x7f0a0182;
        public static int btnQues=0x7f0a0183;
        public static int btnQuickGroup=0x7f0a0184;
        public static int btnRandomActive=0x7f0a0185;
        public static int btnRank=0x7f0a0186;
        public static int btnRecharge=0x7f0a0187;
        public static int btnRecords=0x7f0a0188;
        public static int btnRedBags=0x7f0a0189;
        public static int btnRefresh=0x7f0a018a;
        public static int btnReject=0x7f0a018b;
        public static int btnRenew=0x7f0a018c;
        public static int btnRequest=0x7f0a018d;
        public static int btnRestore=0x7f0a018e;
        public static int btnRetry=0x7f0a018f;
        public static int btnReward=0x7f0a0190;
        public static int btnRight=0x7f0a0191;
        public static int btnRoomNum=0x7f0a0192;
        public static int btnRules=0x7f0a0193;
        public static int btnSave=0x7f0a0194;
        public static int btnScreenClose=0x7f0a0195;
        public static int btnScreenMute=0x7f0a0196;
        public static int btnSearch=0x7f0a0197;
        public static int btnSearchCircle=0x7f0a0198;
        public static int btnSeatQueue=0x7f0a0199;
        public static int btnSelect=0x7f0a019a;
        public static int btnSend=0x7f0a019b;
        public static int btnSendCode=0x7f0a019c;
        public static int btnSendGift=0x7f0a019d;
        public static int btnSet=0x7f0a019e;
        public static int btnSettings=0x7f0a019f;
        public static int btnShare=0x7f0a01a0;
        public static int btnShareAdmin=0x7f0a01a1;
        public static int btnShareReview=0x7f0a01a2;
        public static int btnShop=0x7f0a01a3;
        public static int btnSkyWheel=0x7f0a01a4;
        public static int btnSlot=0x7f0a01a5;
        public static int btnSmsLogin=0x7f0a01a6;
        public static int btnSpeak=0x7f0a01a7;
        public static int btnStart=0x7f0a01a8;
        public static int btnStartAuth=0x7f0a01a9;
        public static int btnStatus=0x7f0a01ab;
        public static int btnSubmit=0x7f0a01ac;
        public static int btnSwitchWeek=0x7f0a01ad;
        public static int btnThisMonthRank=0x7f0a01ae;
        public static int btnTitleRight=0x7f0a01af;
        public static int btnTop=0x7f0a01b0;
        public static int btnTopNoble=0x7f0a01b1;
        public static int btnTotal=0x7f0a01b2;
        public static int btnTotalRank=0x7f0a01b3;
        public static int btnTry=0x7f0a01b4;
        public static int btnUnMute=0x7f0a01b5;
        public static int btnUse=0x7f0a01b6;
        public static int btnVerify=0x7f0a01b7;
        public static int btnWechat=0x7f0a01b8;
        public static int btnWeekRank=0x7f0a01b9;
        public static int btnWeibo=0x7f0a01ba;
        public static int btnWin=0x7f0a01bb;
        public static int btnWish=0x7f0a01bc;
        public static int btnWithdraw=0x7f0a01bd;
        public static int btnWithdrawAll=0x7f0a01be;
        public static int btnWx=0x7f0a01bf;
        public static int btnYes=0x7f0a01c0;
        public static int btnZone=0x7f0a01c1;
        public static int btnZoom=0x7f0a01c2;
        public static int btn_active_rank=0x7f0a01c3;
        public static int btn_add_music=0x7f0a01c4;
        public static int btn_agree=0x7f0a01c5;
        public static int btn_back=0x7f0a01c6;
        public static int btn_block=0x7f0a01c8;
        public static int btn_cancel=0x7f0a01c9;
        public static int btn_check=0x7f0a01ca;
        public static int btn_choose=0x7f0a01cb;
        public static int btn_close=0x7f0a01cc;
        public static int btn_commit=0x7f0a01cd;
        public static int btn_compose=0x7f0a01ce;
        public static int btn_copy=0x7f0a01cf;
        public static int btn_create=0x7f0a01d0;
        public static int btn_create_service=0x7f0a01d1;
        public static int btn_delete=0x7f0a01d2;
        public static int btn_edit=0x7f0a01d3;
        public static int btn_empty=0x7f0a01d4;
        public static int btn_exit=0x7f0a01d5;
        public static int btn_exit_transfer=0x7f0a01d6;
        public static int btn_feedback=0x7f0a01d7;
        public static int btn_follow=0x7f0a01d8;
        public static int btn_in_review=0x7f0a01d9;
        public static int btn_layout=0x7f0a01da;
        public static int btn_manage=0x7f0a01db;
        public static int btn_more=0x7f0a01dc;
        public static int btn_next=0x7f0a01dd;
        public static int btn_ok=0x7f0a01de;
        public static int btn_open=0x7f0a01df;
        public static int btn_plus=0x7f0a01e0;
        public static int btn_rank=0x7f0a01e1;
        public static int btn_recharge=0x7f0a01e2;
        public static int btn_record=0x7f0a01e3;
        public static int btn_reduce=0x7f0a01e4;
        public static int btn_reject=0x7f0a01e5;
        public static int btn_release=0x7f0a01e6;
        public static int btn_reward=0x7f0a01e7;
        public static int btn_rule=0x7f0a01e8;
        public static int btn_save=0x7f0a01e9;
        public static int btn_send=0x7f0a01ea;
        public static int btn_share=0x7f0a01eb;
        public static int btn_share1=0x7f0a01ec;
        public static int btn_share2=0x7f0a01ed;
        public static int btn_sort=0x7f0a01ee;
        public static int btn_try_again=0x7f0a01ef;
        public static int bubbleGift=0x7f0a01f1;
        public static int button=0x7f0a01f2;
        public static int buttonCompose=0x7f0a01f3;
        public static int buttonGift=0x7f0a01f4;
        public static int button_layout=0x7f0a01f6;
        public static int card=0x7f0a01fc;
        public static int cardLine=0x7f0a01fd;
        public static int cell=0x7f0a0201;
        public static int cellAlert=0x7f0a0202;
        public static int cellCircle=0x7f0a0203;
        public static int cellClose=0x7f0a0204;
        public static int cellCover=0x7f0a0205;
        public static int cellEnter=0x7f0a0206;
        public static int cellFamily=0x7f0a0207;
        public static int cellGroup=0x7f0a0208;
        public static int cellHomepage=0x7f0a0209;
        public static int cellHostLimit=0x7f0a020a;
        public static int cellLive=0x7f0a020b;
        public static int cellNotify=0x7f0a020c;
        public static int cellPlayMode=0x7f0a020d;
        public static int cellPopupAnchor=0x7f0a020e;
        public static int cellService=0x7f0a020f;
        public static int cellTitle=0x7f0a0210;
        public static int cellWealthLimit=0x7f0a0211;
        public static int channel_banner=0x7f0a021c;
        public static int chatTopSlot=0x7f0a021d;
        public static int checkBox=0x7f0a021e;
        public static int checkEmoji=0x7f0a021f;
        public static int check_emoji=0x7f0a0220;
        public static int circleIndicator=0x7f0a0224;
        public static int circleUnread=0x7f0a0225;
        public static int circle_container=0x7f0a0227;
        public static int ck_join_show=0x7f0a0228;
        public static int classical=0x7f0a022a;
        public static int coinCount=0x7f0a0233;
        public static int collapsingToolbarLayout=0x7f0a0235;
        public static int comboView=0x7f0a0241;
        public static int comment_1=0x7f0a0249;
        public static int comment_2=0x7f0a024a;
        public static int comment_group=0x7f0a024b;
        public static int container=0x7f0a0252;
        public static int containerBoxes=0x7f0a0253;
        public static int containerView=0x7f0a0254;
        public static int content=0x7f0a0255;
        public static int contentView=0x7f0a0258;
        public static int count=0x7f0a0260;
        public static int countLayout=0x7f0a0261;
        public static int count_layout=0x7f0a0262;
        public static int createContainer=0x7f0a0265;
        public static int create_service=0x7f0a0266;
        public static int desc_layout=0x7f0a0275;
        public static int dialog1=0x7f0a027c;
        public static int dialog2=0x7f0a027d;
        public static int dialogContainer=0x7f0a027e;
        public static int divider=0x7f0a0288;
        public static int dlgContainer=0x7f0a0289;
        public static int editBio=0x7f0a0299;
        public static int editCode=0x7f0a029a;
        public static int editCoin=0x7f0a029b;
        public static int editContent=0x7f0a029c;
        public static int editCount=0x7f0a029d;
        public static int editMessage=0x7f0a029e;
        public static int editMoney=0x7f0a029f;
        public static int editName=0x7f0a02a0;
        public static int editNotice=0x7f0a02a1;
        public static int editTitle=0x7f0a02a2;
        public static int eggProgressMine=0x7f0a02a5;
        public static int eggProgressOther=0x7f0a02a6;
        public static int emojiView=0x7f0a02a9;
        public static int empty_group=0x7f0a02aa;
        public static int empty_layout=0x7f0a02ab;
        public static int empty_music_group=0x7f0a02ac;
        public static int etBio=0x7f0a02b3;
        public static int etContent=0x7f0a02b4;
        public static int etDesc=0x7f0a02b5;
        public static int etName=0x7f0a02b6;
        public static int etNickname=0x7f0a02b7;
        public static int etPhone=0x7f0a02b8;
        public static int etPwd=0x7f0a02b9;
        public static int etSearch=0x7f0a02ba;
        public static int etVerificationCode=0x7f0a02bb;
        public static int et_bio=0x7f0a02bc;
        public static int et_card_no=0x7f0a02bd;
        public static int et_content=0x7f0a02be;
        public static int et_count=0x7f0a02bf;
        public static int et_desc=0x7f0a02c0;
        public static int et_id_card=0x7f0a02c1;
        public static int et_keyword=0x7f0a02c2;
        public static int et_name=0x7f0a02c3;
        public static int et_nickname=0x7f0a02c4;
        public static int et_price=0x7f0a02c5;
        public static int et_pwd=0x7f0a02c6;
        public static int et_remark=0x7f0a02c7;
        public static int et_search=0x7f0a02c8;
        public static int et_title=0x7f0a02c9;
        public static int exchangeLayout=0x7f0a02ca;
        public static int exchangeLine=0x7f0a02cb;
        public static int expand=0x7f0a02fe;
        public static int fail=0x7f0a0304;
        public static int familyLink=0x7f0a0305;
        public static int family_layout=0x7f0a0306;
        public static int fans_layout=0x7f0a0307;
        public static int feedback_layout=0x7f0a0308;
        public static int fl_allow_badge=0x7f0a031b;
        public static int fl_chat_badge=0x7f0a031c;
        public static int fl_rcm_container=0x7f0a031d;
        public static int follow_layout=0x7f0a0321;
        public static int footer=0x7f0a0322;
        public static int fragmentContainer=0x7f0a0324;
        public static int frame=0x7f0a0327;
        public static int frameLayout=0x7f0a0328;
        public static int fun_bar=0x7f0a032b;
        public static int giftImg=0x7f0a032e;
        public static int gift_container=0x7f0a032f;
        public static int gift_layout=0x7f0a0330;
        public static int giftsContainer=0x7f0a0331;
        public static int gridPhotos=0x7f0a0336;
        public static int gridView=0x7f0a0337;
        public static int groupInfoLayout=0x7f0a0338;
        public static int groupLayout=0x7f0a0339;
        public static int groupLink=0x7f0a033a;
        public static int groupTitle=0x7f0a033b;
        public static int groupUnread=0x7f0a033c;
        public static int group_progress=0x7f0a033e;
        public static int header=0x7f0a0342;
        public static int headerContainer=0x7f0a0343;
        public static int hotLayout=0x7f0a034e;
        public static int icon=0x7f0a0351;
        public static int iconAlly=0x7f0a0352;
        public static int iconBottom=0x7f0a0353;
        public static int iconBottomActive=0x7f0a0354;
        public static int iconCheck=0x7f0a0355;
        public static int iconCircle1=0x7f0a0356;
        public static int iconCircle2=0x7f0a0357;
        public static int iconCircle3=0x7f0a0358;
        public static int iconEdit=0x7f0a0359;
        public static int iconFamily=0x7f0a035a;
        public static int iconFirstBlood=0x7f0a035b;
        public static int iconFollow=0x7f0a035c;
        public static int iconGroup1=0x7f0a035d;
        public static int iconGroup2=0x7f0a035e;
        public static int iconGroup3=0x7f0a035f;
        public static int iconHeaderLive=0x7f0a0360;
        public static int iconHostLord=0x7f0a0361;
        public static int iconHostLordAlly=0x7f0a0362;
        public static int iconInto=0x7f0a0363;
        public static int iconLive=0x7f0a0364;
        public static int iconLogo=0x7f0a0365;
        public static int iconLord=0x7f0a0366;
        public static int iconLordAlly=0x7f0a0367;
        public static int iconMute=0x7f0a0368;
        public static int iconPKMVP=0x7f0a0369;
        public static int iconPrivate=0x7f0a036a;
        public static int iconProgress=0x7f0a036b;
        public static int iconScreenPKFinish=0x7f0a036c;
        public static int iconSprite=0x7f0a036d;
        public static int iconTop=0x7f0a036e;
        public static int iconVS=0x7f0a036f;
        public static int iconWord=0x7f0a0370;
        public static int image=0x7f0a0375;
        public static int image1=0x7f0a0376;
        public static int imageLink=0x7f0a0377;
        public static int img=0x7f0a037e;
        public static int imgArrow=0x7f0a037f;
        public static int imgAudioPlay=0x7f0a0380;
        public static int imgAvatar=0x7f0a0381;
        public static int imgAvatarBorder=0x7f0a0382;
        public static int imgAvatarInvite=0x7f0a0383;
        public static int imgAvatarLastWeekChampion=0x7f0a0384;
        public static int imgAvatarMVP=0x7f0a0385;
        public static int imgAvatarMatching=0x7f0a0386;
        public static int imgAvatarMatching1=0x7f0a0387;
        public static int imgAvatarMe=0x7f0a0388;
        public static int imgAvatarNum1=0x7f0a0389;
        public static int imgAvatarNum1Other=0x7f0a038a;
        public static int imgAvatarNum2=0x7f0a038b;
        public static int imgAvatarNum2Other=0x7f0a038c;
        public static int imgAvatarNum3=0x7f0a038d;
        public static int imgAvatarNum3Other=0x7f0a038e;
        public static int imgAvatarThumb=0x7f0a038f;
        public static int imgAvatarVSMe=0x7f0a0390;
        public static int imgAvatarVSOther=0x7f0a0391;
        public static int imgBanner=0x7f0a0392;
        public static int imgBest=0x7f0a0393;
        public static int imgBg=0x7f0a0394;
        public static int imgBorder=0x7f0a0395;
        public static int imgBottomMystery=0x7f0a0396;
        public static int imgBox=0x7f0a0397;
        public static int imgBtnChat=0x7f0a0398;
        public static int imgBtnFamily=0x7f0a0399;
        public static int imgCanCompose=0x7f0a039a;
        public static int imgCard=0x7f0a039b;
        public static int imgCardBg=0x7f0a039c;
        public static int imgCategory=0x7f0a039d;
        public static int imgCheck=0x7f0a039e;
        public static int imgCircle=0x7f0a039f;
        public static int imgClose=0x7f0a03a0;
        public static int imgComposeGift=0x7f0a03a1;
        public static int imgContent=0x7f0a03a2;
        public static int imgCover=0x7f0a03a3;
        public static int imgCustomBgBottom=0x7f0a03a4;
        public static int imgCustomGift=0x7f0a03a5;
        public static int imgEgg=0x7f0a03a6;
        public static int imgEggResult=0x7f0a03a7;
        public static int imgFamilyIcon=0x7f0a03a8;
        public static int imgFamilyLevel=0x7f0a03a9;
        public static int imgFamilyReview=0x7f0a03aa;
        public static int imgFamilyRole=0x7f0a03ab;
        public static int imgFold=0x7f0a03ac;
        public static int imgGift=0x7f0a03ad;
        public static int imgGiftActive=0x7f0a03ae;
        public static int imgGiftEffect=0x7f0a03af;
        public static int imgGiftInactive=0x7f0a03b0;
        public static int imgGiftLine=0x7f0a03b1;
        public static int imgGiftTaskIcon=0x7f0a03b2;
        public static int imgGroup=0x7f0a03b3;
        public static int imgHangup=0x7f0a03b4;
        public static int imgHeaderAvatar=0x7f0a03b5;
        public static int imgHostAvatar=0x7f0a03b6;
        public static int imgHostIcon=0x7f0a03b7;
        public static int imgHostLevel=0x7f0a03b8;
        public static int imgHostRank=0x7f0a03b9;
        public static int imgIcon=0x7f0a03ba;
        public static int imgIconWin=0x7f0a03bb;
        public static int imgInput=0x7f0a03bc;
        public static int imgKnot=0x7f0a03bd;
        public static int imgLabel=0x7f0a03be;
        public static int imgLevel=0x7f0a03bf;
        public static int imgLight=0x7f0a03c0;
        public static int imgLinkIcon=0x7f0a03c1;
        public static int imgLinkInto=0x7f0a03c2;
        public static int imgLock=0x7f0a03c3;
        public static int imgLogo=0x7f0a03c4;
        public static int imgLord=0x7f0a03c5;
        public static int imgLuck=0x7f0a03c6;
        public static int imgMVPAvatar=0x7f0a03c7;
        public static int imgMenuLeft=0x7f0a03c8;
        public static int imgMenuRight=0x7f0a03c9;
        public static int imgMic=0x7f0a03ca;
        public static int imgMount=0x7f0a03cb;
        public static int imgMsgImage=0x7f0a03cc;
        public static int imgMute=0x7f0a03cd;
        public static int imgMystery=0x7f0a03ce;
        public static int imgNaming=0x7f0a03cf;
        public static int imgNoble=0x7f0a03d0;
        public static int imgNum=0x7f0a03d1;
        public static int imgNumberBadge=0x7f0a03d2;
        public static int tvTips = 0x7f0a07c6;
        public static int tvTitle = 0x7f0a07c7;
        public static int tvTotal = 0x7f0a07c8;
        public static int tvTotalCoin = 0x7f0a07c9;
        public static int tvTotalRankText = 0x7f0a07ca;
        public static int tvType = 0x7f0a07cb;
        public static int tvWealthTitle = 0x7f0a07cc;
        public static int tv_active = 0x7f0a07cd;
        public static int tv_active_count = 0x7f0a07ce;
        public static int tv_add_music_tip = 0x7f0a07cf;
        public static int tv_add_song_count = 0x7f0a07d0;
        public static int tv_alipay = 0x7f0a07d1;
        public static int tv_allow_badge_tip = 0x7f0a07d2;
        public static int tv_apply_status = 0x7f0a07d3;
        public static int tv_audio_snatch_order = 0x7f0a07d5;
        public static int tv_bio = 0x7f0a07d6;
        public static int tv_birthday = 0x7f0a07d7;
        public static int tv_call_coin = 0x7f0a07d8;
        public static int tv_call_count = 0x7f0a07d9;
        public static int tv_channel = 0x7f0a07db;
        public static int tv_channel_name = 0x7f0a07dc;
        public static int tv_chat_badge_tip = 0x7f0a07dd;
        public static int tv_check_upgrade = 0x7f0a07de;
        public static int tv_choose_sub_title = 0x7f0a07df;
        public static int tv_choose_title = 0x7f0a07e0;
        public static int tv_click_times = 0x7f0a07e1;
        public static int tv_coin = 0x7f0a07e3;
        public static int tv_comment_content = 0x7f0a07e4;
        public static int tv_complete = 0x7f0a07e5;
        public static int tv_compose_name = 0x7f0a07e6;
        public static int tv_content = 0x7f0a07e7;
        public static int tv_contribute_tip = 0x7f0a07e8;
        public static int tv_count = 0x7f0a07e9;
        public static int tv_countdown = 0x7f0a07ea;
        public static int tv_created_at = 0x7f0a07eb;
        public static int tv_current_level = 0x7f0a07ed;
        public static int tv_current_wealth = 0x7f0a07ef;
        public static int tv_day_rank_intro = 0x7f0a07f1;
        public static int tv_demo = 0x7f0a07f2;
        public static int tv_desc = 0x7f0a07f3;
        public static int tv_desc_1 = 0x7f0a07f4;
        public static int tv_desc_2 = 0x7f0a07f5;
        public static int tv_diamond = 0x7f0a07f6;
        public static int tv_diff = 0x7f0a07f7;
        public static int tv_disturb = 0x7f0a07f8;
        public static int tv_duration = 0x7f0a07f9;
        public static int tv_empty = 0x7f0a07fa;
        public static int tv_empty_song = 0x7f0a07fb;
        public static int tv_empty_title = 0x7f0a07fc;
        public static int tv_extra = 0x7f0a07fd;
        public static int tv_family_name = 0x7f0a07fe;
        public static int tv_forget_pwd = 0x7f0a0800;
        public static int tv_gender = 0x7f0a0801;
        public static int tv_gift_count = 0x7f0a0802;
        public static int tv_host_level = 0x7f0a0803;
        public static int tv_id = 0x7f0a0804;
        public static int tv_info = 0x7f0a0806;
        public static int tv_intro = 0x7f0a0807;
        public static int tv_join_status = 0x7f0a0808;
        public static int tv_join_wealth = 0x7f0a0809;
        public static int tv_keywords = 0x7f0a080a;
        public static int tv_label = 0x7f0a080b;
        public static int tv_last_active = 0x7f0a080c;
        public static int tv_last_rank = 0x7f0a080d;
        public static int tv_latest_count = 0x7f0a080e;
        public static int tv_level = 0x7f0a0810;
        public static int tv_level_1 = 0x7f0a0811;
        public static int tv_level_intro = 0x7f0a0812;
        public static int tv_lucky_countdown = 0x7f0a0813;
        public static int tv_mast_info = 0x7f0a0814;
        public static int tv_media_count = 0x7f0a0815;
        public static int tv_member_count = 0x7f0a0817;
        public static int tv_member_role = 0x7f0a0818;
        public static int tv_menu_item = 0x7f0a0819;
        public static int tv_menu_title = 0x7f0a081a;
        public static int tv_month_rank = 0x7f0a081b;
        public static int tv_name = 0x7f0a081c;
        public static int tv_need_count = 0x7f0a081d;
        public static int tv_new_order = 0x7f0a081e;
        public static int tv_new_visit = 0x7f0a081f;
        public static int tv_next_diff = 0x7f0a0820;
        public static int tv_next_level = 0x7f0a0821;
        public static int tv_next_role = 0x7f0a0822;
        public static int tv_nickname = 0x7f0a0823;
        public static int tv_no_more = 0x7f0a0824;
        public static int tv_no_notice = 0x7f0a0825;
        public static int tv_notice = 0x7f0a0826;
        public static int tv_notify_unread = 0x7f0a0827;
        public static int tv_open_teenager = 0x7f0a0828;
        public static int tv_order_empty = 0x7f0a0829;
        public static int tv_order_num = 0x7f0a082a;
        public static int tv_pair_count = 0x7f0a082b;
        public static int tv_pair_status_text = 0x7f0a082c;
        public static int tv_position = 0x7f0a082d;
        public static int tv_pre_month_rank = 0x7f0a082e;
        public static int tv_price = 0x7f0a082f;
        public static int tv_privilege = 0x7f0a0830;
        public static int tv_privilege_desc = 0x7f0a0831;
        public static int tv_privilege_title = 0x7f0a0832;
        public static int tv_rank = 0x7f0a0834;
        public static int tv_rcm_count = 0x7f0a0835;
        public static int tv_remark = 0x7f0a0836;
        public static int tv_remark_2 = 0x7f0a0837;
        public static int tv_reset = 0x7f0a0838;
        public static int tv_review_info = 0x7f0a0839;
        public static int tv_rule = 0x7f0a083d;
        public static int tv_save = 0x7f0a083e;
        public static int tv_score = 0x7f0a083f;
        public static int tv_score_tip = 0x7f0a0840;
        public static int tv_search = 0x7f0a0841;
        public static int tv_secs = 0x7f0a0842;
        public static int tv_self_rank = 0x7f0a0844;
        public static int tv_service_desc = 0x7f0a0845;
        public static int tv_service_name = 0x7f0a0846;
        public static int tv_service_name_price = 0x7f0a0847;
        public static int tv_service_price = 0x7f0a0848;
        public static int tv_service_score = 0x7f0a0849;
        public static int tv_set_pwd = 0x7f0a084a;
        public static int tv_share_circle = 0x7f0a084b;
        public static int tv_share_copy_link = 0x7f0a084c;
        public static int tv_share_friend = 0x7f0a084d;
        public static int tv_share_post = 0x7f0a084e;
        public static int tv_share_qq = 0x7f0a084f;
        public static int tv_share_qr_code = 0x7f0a0850;
        public static int tv_share_qzone = 0x7f0a0851;
        public static int tv_share_title = 0x7f0a0852;
        public static int tv_share_wechat = 0x7f0a0853;
        public static int tv_share_weibo = 0x7f0a0854;
        public static int tv_share_wxcircle = 0x7f0a0855;
        public static int tv_sky_wheel = 0x7f0a0856;
        public static int tv_song_singer = 0x7f0a0857;
        public static int tv_song_title = 0x7f0a0858;
        public static int tv_sort = 0x7f0a0859;
        public static int tv_status = 0x7f0a085a;
        public static int tv_sub_title = 0x7f0a085b;
        public static int tv_success = 0x7f0a085c;
        public static int tv_system_title = 0x7f0a085e;
        public static int tv_teenager_mode = 0x7f0a0861;
        public static int tv_teenager_mode_line = 0x7f0a0862;
        public static int tv_text = 0x7f0a0863;
        public static int tv_text_length = 0x7f0a0864;
        public static int tv_text_snatch_order = 0x7f0a0865;
        public static int tv_tickets = 0x7f0a0866;
        public static int tv_time = 0x7f0a0867;
        public static int tv_times = 0x7f0a0868;
        public static int tv_tip = 0x7f0a0869;
        public static int tv_title = 0x7f0a086a;
        public static int tv_title_1 = 0x7f0a086b;
        public static int tv_title_2 = 0x7f0a086c;
        public static int tv_title_3 = 0x7f0a086d;
        public static int tv_title_count = 0x7f0a086e;
        public static int tv_top_info = 0x7f0a086f;
        public static int tv_top_name = 0x7f0a0870;
        public static int tv_total_rank = 0x7f0a0872;
        public static int tv_total_rank_intro = 0x7f0a0873;
        public static int tv_uid = 0x7f0a0874;
        public static int tv_version = 0x7f0a0876;
        public static int tv_view_old_level = 0x7f0a0877;
        public static int tv_wealth = 0x7f0a0878;
        public static int tv_wealth_title = 0x7f0a0879;
        public static int tv_wechat_pay = 0x7f0a087a;
        public static int tv_week_active = 0x7f0a087b;
        public static int tv_week_rank_intro = 0x7f0a087c;
        public static int txPLayerView = 0x7f0a087d;
        public static int txt = 0x7f0a087e;
        public static int txtActive = 0x7f0a087f;
        public static int txtActiveCount = 0x7f0a0880;
        public static int txtAddress = 0x7f0a0881;
        public static int txtAnonymous = 0x7f0a0882;
        public static int txtAudioDuration = 0x7f0a0883;
        public static int txtAvailable = 0x7f0a0884;
        public static int txtBadges = 0x7f0a0885;
        public static int txtBan = 0x7f0a0886;
        public static int txtBio = 0x7f0a0887;
        public static int txtBottomTip = 0x7f0a0888;
        public static int txtBoxPrice = 0x7f0a0889;
        public static int txtBoxTitle = 0x7f0a088a;
        public static int txtCallCount = 0x7f0a088b;
        public static int txtCallListTitle = 0x7f0a088c;
        public static int txtCategory = 0x7f0a088d;
        public static int txtChange = 0x7f0a088e;
        public static int txtChat = 0x7f0a088f;
        public static int txtChatUnread = 0x7f0a0890;
        public static int txtCircleCount = 0x7f0a0891;
        public static int txtCircleLike = 0x7f0a0892;
        public static int txtCircleName = 0x7f0a0893;
        public static int txtCircleRole = 0x7f0a0894;
        public static int txtCircleTitle = 0x7f0a0895;
        public static int txtCoinUnit = 0x7f0a0896;
        public static int txtCoinUnit2 = 0x7f0a0897;
        public static int txtCoins = 0x7f0a0898;
        public static int txtCommentCount = 0x7f0a0899;
        public static int txtCommentNickname = 0x7f0a089a;
        public static int txtCommentText = 0x7f0a089b;
        public static int txtComposeGift = 0x7f0a089c;
        public static int txtComposeType = 0x7f0a089d;
        public static int txtConnect = 0x7f0a089e;
        public static int txtContent = 0x7f0a089f;
        public static int txtContentCell = 0x7f0a08a0;
        public static int txtCount = 0x7f0a08a1;
        public static int txtCountdown = 0x7f0a08a2;
        public static int txtCountdownSub = 0x7f0a08a3;
        public static int txtCreate = 0x7f0a08a4;
        public static int txtCreateTime = 0x7f0a08a5;
        public static int txtCreator = 0x7f0a08a6;
        public static int txtCurrentIncome = 0x7f0a08a7;
        public static int txtCustomCount = 0x7f0a08a8;
        public static int txtCustomGift = 0x7f0a08a9;
        public static int txtCustomInfo = 0x7f0a08aa;
        public static int txtCustomUsername = 0x7f0a08ab;
        public static int txtDamageCountdown = 0x7f0a08ac;
        public static int txtDate = 0x7f0a08ad;
        public static int txtDesc = 0x7f0a08ae;
        public static int txtDetail = 0x7f0a08af;
        public static int txtDiyBadge = 0x7f0a08b0;
        public static int txtDuration = 0x7f0a08b1;
        public static int txtEditView = 0x7f0a08b2;
        public static int txtEggHitNickname = 0x7f0a08b3;
        public static int txtEggHitProps = 0x7f0a08b4;
        public static int txtEggMyProgress = 0x7f0a08b5;
        public static int txtEggOtherNickname = 0x7f0a08b6;
        public static int txtEggOtherProgress = 0x7f0a08b7;
        public static int txtEggResultTitle = 0x7f0a08b8;
        public static int txtEmpty = 0x7f0a08b9;
        public static int txtEnterState = 0x7f0a08ba;
        public static int txtError = 0x7f0a08bb;
        public static int txtExp = 0x7f0a08bc;
        public static int txtExpire = 0x7f0a08bd;
        public static int txtFM = 0x7f0a08be;
        public static int txtFamilyDesc = 0x7f0a08bf;
        public static int txtFamilyLevel = 0x7f0a08c0;
        public static int txtFamilyName = 0x7f0a08c1;
        public static int txtFansCount = 0x7f0a08c2;
        public static int txtFansVisit = 0x7f0a08c3;
        public static int txtFav = 0x7f0a08c4;
        public static int txtFm = 0x7f0a08c5;
        public static int txtFollow = 0x7f0a08c6;
        public static int txtFollowCount = 0x7f0a08c7;
        public static int txtFootCount = 0x7f0a08c8;
        public static int txtGift = 0x7f0a08c9;
        public static int txtGiftCoins = 0x7f0a08ca;
        public static int txtGiftCount = 0x7f0a08cb;
        public static int txtGiftDate = 0x7f0a08cc;
        public static int txtGiftInfo = 0x7f0a08cd;
        public static int txtGiftName = 0x7f0a08ce;
        public static int txtGiftResultTitle = 0x7f0a08cf;
        public static int txtGiftTaskProgress = 0x7f0a08d0;
        public static int txtGiftType = 0x7f0a08d1;
        public static int txtGiftWallCount = 0x7f0a08d2;
        public static int txtGiftWallRank = 0x7f0a08d3;
        public static int txtGroupCount = 0x7f0a08d4;
        public static int txtGroupRole = 0x7f0a08d5;
        public static int txtGroupTitle = 0x7f0a08d6;
        public static int txtHUDFailMsg = 0x7f0a08d7;
        public static int txtHUDFailTitle = 0x7f0a08d8;
        public static int txtHeader = 0x7f0a08d9;
        public static int txtHostFav = 0x7f0a08da;
        public static int txtHostInfo = 0x7f0a08db;
        public static int txtHostLevel = 0x7f0a08dc;
        public static int txtHostName = 0x7f0a08dd;
        public static int txtHostNextValue = 0x7f0a08de;
        public static int txtHostRank = 0x7f0a08df;
        public static int txtHostSubtitle = 0x7f0a08e0;
        public static int txtHostTitle = 0x7f0a08e1;
        public static int txtHot = 0x7f0a08e2;
        public static int txtHotValue = 0x7f0a08e3;
        public static int txtIncome = 0x7f0a08e4;
        public static int txtIndex = 0x7f0a08e5;
        public static int txtInfo = 0x7f0a08e6;
        public static int txtInput = 0x7f0a08e7;
        public static int txtInputMessage = 0x7f0a08e8;
        public static int txtInviteName = 0x7f0a08e9;
        public static int txtInviteRole = 0x7f0a08ea;
        public static int txtInviteText = 0x7f0a08eb;
        public static int txtInviteTitle = 0x7f0a08ec;
        public static int txtJoin = 0x7f0a08ed;
        public static int txtJoinCount = 0x7f0a08ee;
        public static int txtKillInactive = 0x7f0a08ef;
        public static int txtKillLeadingHint = 0x7f0a08f0;
        public static int txtKillLeadingTitle = 0x7f0a08f1;
        public static int txtLastActive = 0x7f0a08f2;
        public static int txtLeftName = 0x7f0a08f3;
        public static int txtLeftTip = 0x7f0a08f4;
        public static int txtLevel = 0x7f0a08f5;
        public static int txtLikeCount = 0x7f0a08f6;
        public static int txtLinkDesc = 0x7f0a08f7;
        public static int txtLinkTitle = 0x7f0a08f8;
        public static int txtLiving = 0x7f0a08f9;
        public static int txtLocation = 0x7f0a08fa;
        public static int txtLog = 0x7f0a08fb;
        public static int txtLvlNext = 0x7f0a08fc;
        public static int txtLvlThis = 0x7f0a08fd;
        public static int txtMVPNickname = 0x7f0a08fe;
        public static int txtMVPScore = 0x7f0a08ff;
        public static int txtMemberCount = 0x7f0a0900;
        public static int txtMenuSubtitleLeft = 0x7f0a0901;
        public static int txtMenuSubtitleRight = 0x7f0a0902;
        public static int txtMenuTitleLeft = 0x7f0a0903;
        public static int txtMenuTitleRight = 0x7f0a0904;
        public static int txtMenuTypeLeft = 0x7f0a0905;
        public static int txtMenuTypeRight = 0x7f0a0906;
        public static int txtMessage = 0x7f0a0907;
        public static int txtMicState = 0x7f0a0908;
        public static int txtMiniGiftPrice = 0x7f0a0909;
        public static int txtMoreMessage = 0x7f0a090a;
        public static int txtMsg = 0x7f0a090b;
        public static int txtMsgContent = 0x7f0a090c;
        public static int txtMsgCount = 0x7f0a090d;
        public static int txtMute = 0x7f0a090e;
        public static int txtMuteEmpty = 0x7f0a090f;
        public static int txtMuted = 0x7f0a0910;
        public static int txtMyScore = 0x7f0a0911;
        public static int txtMysteryName = 0x7f0a0912;
        public static int txtMysteryTip = 0x7f0a0913;
        public static int txtName = 0x7f0a0914;
        public static int txtNameThumb = 0x7f0a0915;
        public static int txtNameTo = 0x7f0a0916;
        public static int txtNamingCount = 0x7f0a0917;
        public static int txtNewFans = 0x7f0a0918;
        public static int txtNickname = 0x7f0a0919;
        public static int txtNicknameMatching = 0x7f0a091a;
        public static int txtNicknameMe = 0x7f0a091b;
        public static int txtNoLevel = 0x7f0a091c;
        public static int txtNoRank = 0x7f0a091d;
        public static int txtNotStart = 0x7f0a091e;
        public static int txtNotice1 = 0x7f0a091f;
        public static int txtNotice2 = 0x7f0a0920;
        public static int txtNumber = 0x7f0a0921;
        public static int txtOnlineCount = 0x7f0a0922;
        public static int txtOrderCount = 0x7f0a0923;
        public static int txtOtherName = 0x7f0a0924;
        public static int txtOtherScore = 0x7f0a0925;
        public static int txtOthers = 0x7f0a0926;
        public static int txtOwnerNickname = 0x7f0a0927;
        public static int txtPKCountdown = 0x7f0a0928;
        public static int txtPKFavCount = 0x7f0a0929;
        public static int txtPKHeader = 0x7f0a092a;
        public static int txtPKMatchingTitle = 0x7f0a092b;
        public static int txtPKMessage = 0x7f0a092c;
        public static int txtPKName = 0x7f0a092d;
        public static int txtPKTitle = 0x7f0a092e;
        public static int txtPKViewCount = 0x7f0a092f;
        public static int txtPacketFamily = 0x7f0a0930;
        public static int txtPacketMsg = 0x7f0a0931;
        public static int txtPacketType = 0x7f0a0932;
        public static int txtPayAmount = 0x7f0a0933;
        public static int txtPayed = 0x7f0a0934;
        public static int txtPhone = 0x7f0a0935;
        public static int txtPlaceholder = 0x7f0a0936;
        public static int txtPlay = 0x7f0a0937;
        public static int txtPlayMode = 0x7f0a0938;
        public static int txtPop = 0x7f0a0939;
        public static int txtPreTaskInfo = 0x7f0a093a;
        public static int txtPrefix = 0x7f0a093b;
        public static int txtPrice = 0x7f0a093c;
        public static int txtPriceBottom = 0x7f0a093d;
        public static int txtPrivacy = 0x7f0a093e;
        public static int txtPrivate = 0x7f0a093f;
        public static int txtPrivateCircle = 0x7f0a0940;
        public static int txtPropsHint = 0x7f0a0941;
        public static int txtPropsInfo = 0x7f0a0942;
        public static int txtPropsName = 0x7f0a0943;
        public static int txtPropsTitle = 0x7f0a0944;
        public static int txtPublic = 0x7f0a0945;
        public static int txtRank = 0x7f0a0946;
        public static int txtRankDesc1 = 0x7f0a0947;
        public static int txtRankDesc2 = 0x7f0a0948;
        public static int txtRankDesc3 = 0x7f0a0949;
        public static int txtRankEmptyDay = 0x7f0a094a;
        public static int txtRankEmptyMe = 0x7f0a094b;
        public static int txtRankEmptyOther = 0x7f0a094c;
        public static int txtRankEmptyWeek = 0x7f0a094d;
        public static int txtRankName1 = 0x7f0a094e;
        public static int txtRankName2 = 0x7f0a094f;
        public static int txtRankName3 = 0x7f0a0950;
        public static int txtReceiverGift = 0x7f0a0951;
        public static int txtRedBagCount = 0x7f0a0952;
        public static int txtRedBagCountdown = 0x7f0a0953;
        public static int txtRedBagDot = 0x7f0a0954;
        public static int txtReject = 0x7f0a0955;
        public static int txtRest = 0x7f0a0956;
        public static int txtResultFail = 0x7f0a0957;
        public static int txtResultGiftCount = 0x7f0a0958;
        public static int txtRetryCoins = 0x7f0a0959;
        public static int txtReview = 0x7f0a095a;
        public static int txtReviewInfo = 0x7f0a095b;
        public static int txtReviewStatus = 0x7f0a095c;
        public static int txtRightName = 0x7f0a095d;
        public static int txtRightTip = 0x7f0a095e;
        public static int txtRole = 0x7f0a095f;
        public static int txtRoomNotify = 0x7f0a0960;
        public static int txtRoomTitle = 0x7f0a0961;
        public static int txtRules = 0x7f0a0962;
        public static int txtScore = 0x7f0a0963;
        public static int txtScreenCountdown = 0x7f0a0964;
        public static int txtScreenPKMyScore = 0x7f0a0965;
        public static int txtScreenPKOtherScore = 0x7f0a0966;
        public static int txtSearch = 0x7f0a0967;
        public static int txtSeatNum1 = 0x7f0a0968;
        public static int txtSeatNum1Other = 0x7f0a0969;
        public static int txtSeatNum2 = 0x7f0a096a;
        public static int txtSeatNum2Other = 0x7f0a096b;
        public static int txtSeatNum3 = 0x7f0a096c;
        public static int txtSeatNum3Other = 0x7f0a096d;
        public static int txtSectionTitle = 0x7f0a096e;
        public static int txtSenderName = 0x7f0a096f;
        public static int txtService = 0x7f0a0970;
        public static int txtShareTitle = 0x7f0a0971;
        public static int txtSingleUser = 0x7f0a0972;
        public static int txtStar = 0x7f0a0973;
        public static int txtState = 0x7f0a0974;
        public static int txtStatus = 0x7f0a0975;
        public static int txtSubtitle = 0x7f0a0976;
        public static int txtSuccessTimes = 0x7f0a0977;
        public static int txtTag = 0x7f0a0978;
        public static int txtTaskPreCountdown = 0x7f0a0979;
        public static int txtText = 0x7f0a097a;
        public static int txtTime = 0x7f0a097b;
        public static int txtTimeCreate = 0x7f0a097c;
        public static int txtTips = 0x7f0a097d;
        public static int txtTitle = 0x7f0a097e;
        public static int txtTodayFans = 0x7f0a097f;
        public static int txtTodayFav = 0x7f0a0980;
        public static int txtTodayView = 0x7f0a0981;
        public static int txtTopBadge = 0x7f0a0982;
        public static int txtTopExp = 0x7f0a0983;
        public static int txtTopHostBio = 0x7f0a0984;
        public static int txtTopHostLevel = 0x7f0a0985;
        public static int txtTopHostName = 0x7f0a0986;
        public static int txtTopHostRank = 0x7f0a0987;
        public static int txtTopLevelValue = 0x7f0a0988;
        public static int txtTopNickname = 0x7f0a0989;
        public static int txtTopType = 0x7f0a098a;
        public static int txtTopUserSubtitle = 0x7f0a098b;
        public static int txtTopUserTitle = 0x7f0a098c;
        public static int txtTotalCoins = 0x7f0a098d;
        public static int txtTotalPrice = 0x7f0a098e;
        public static int txtTotalView = 0x7f0a098f;
        public static int txtType = 0x7f0a0990;
        public static int txtUnreadLines = 0x7f0a0991;
        public static int txtUpdates = 0x7f0a0992;
        public static int txtUserActive = 0x7f0a0993;
        public static int txtUserID = 0x7f0a0994;
        public static int txtUserInfoNickname = 0x7f0a0995;
        public static int txtUserName = 0x7f0a0996;
        public static int txtUserNickname = 0x7f0a0997;
        public static int txtVIPPrice = 0x7f0a0998;
        public static int txtVIPTitle = 0x7f0a0999;
        public static int txtVSMe = 0x7f0a099a;
        public static int txtVSOther = 0x7f0a099b;
        public static int txtView = 0x7f0a099c;
        public static int txtViewCount = 0x7f0a099d;
        public static int txtVipExpire = 0x7f0a099e;
        public static int txtVisitCount = 0x7f0a099f;
        public static int txtWealthLevel = 0x7f0a09a0;
        public static int txtWealthNextValue = 0x7f0a09a1;
        public static int txtWinTimesMe = 0x7f0a09a2;
        public static int txtWinTimesOther = 0x7f0a09a3;
        public static int txtWinsMe = 0x7f0a09a4;
        public static int txtWinsOther = 0x7f0a09a5;
        public static int unread = 0x7f0a09bf;
        public static int unreadBox = 0x7f0a09c0;
        public static int unreadMine = 0x7f0a09c1;
        public static int unreadMsg = 0x7f0a09c2;
        public static int unreadPackage = 0x7f0a09c3;
        public static int usageGrid = 0x7f0a09c6;
        public static int userCard = 0x7f0a09c8;
        public static int userLink = 0x7f0a09c9;
        public static int userTags = 0x7f0a09ca;
        public static int user_badges = 0x7f0a09cb;
        public static int user_card = 0x7f0a09cc;
        public static int vNickname = 0x7f0a09cd;
        public static int vUserID = 0x7f0a09ce;
        public static int vUserTags = 0x7f0a09cf;
        public static int vapMountView = 0x7f0a09d0;
        public static int vapView = 0x7f0a09d1;
        public static int video_icon = 0x7f0a09d6;
        public static int view1 = 0x7f0a09d8;
        public static int viewActions = 0x7f0a09d9;
        public static int viewActive = 0x7f0a09da;
        public static int viewActiveCount = 0x7f0a09db;
        public static int viewActiveGifts = 0x7f0a09dc;
        public static int viewActiveLine = 0x7f0a09dd;
        public static int viewActivityTab = 0x7f0a09de;
        public static int viewAdmin = 0x7f0a09df;
        public static int viewAlert = 0x7f0a09e0;
        public static int viewAnchor = 0x7f0a09e1;
        public static int viewAttachment = 0x7f0a09e2;
        public static int viewAudio = 0x7f0a09e3;
        public static int viewAudioBubble = 0x7f0a09e4;
        public static int viewAutoAdd = 0x7f0a09e5;
        public static int viewAvatar = 0x7f0a09e6;
        public static int viewAvatars = 0x7f0a09e7;
        public static int viewBadges = 0x7f0a09e8;
        public static int viewBanner = 0x7f0a09e9;
  }

	public static final class mipmap {
		public static int logon_icon_del_white = 0x7f100280;
		public static int lucky_alert_btn = 0x7f100281;
		public static int lucky_alert_close = 0x7f100282;
		public static int lucky_alert_header = 0x7f100283;
		public static int lucky_anim_arrow = 0x7f100284;
		public static int lucky_anim_bg = 0x7f100285;
		public static int lucky_anim_box = 0x7f100286;
		public static int lucky_anim_star = 0x7f100287;
		public static int lucky_anim_wheel = 0x7f100288;
		public static int lucky_bg = 0x7f100289;
		public static int lucky_bg_line = 0x7f10028a;
		public static int lucky_box_bg = 0x7f10028b;
		public static int lucky_box_btn_buy = 0x7f10028c;
		public static int lucky_box_btn_prob = 0x7f10028d;
		public static int lucky_box_close = 0x7f10028e;
		public static int lucky_box_close2 = 0x7f10028f;
		public static int lucky_box_tips_bg = 0x7f100290;
		public static int lucky_box_tips_btn = 0x7f100291;
		public static int lucky_box_title_bg = 0x7f100292;
		public static int lucky_box_top = 0x7f100293;
		public static int lucky_btn_compose = 0x7f100294;
		public static int lucky_btn_multi = 0x7f100295;
		public static int lucky_btn_multi_down = 0x7f100296;
		public static int lucky_btn_rules = 0x7f100297;
		public static int lucky_can_compose = 0x7f100298;
		public static int lucky_coins = 0x7f100299;
		public static int lucky_coins_arrow = 0x7f10029a;
		public static int lucky_compose_add = 0x7f10029b;
		public static int lucky_compose_add_d = 0x7f10029c;
		public static int lucky_compose_arrow = 0x7f10029d;
		public static int lucky_compose_minus = 0x7f10029e;
		public static int lucky_compose_minus_d = 0x7f10029f;
		public static int lucky_gift = 0x7f1002a0;
		public static int lucky_gift_bubble_big = 0x7f1002a1;
		public static int lucky_gift_bubble_small = 0x7f1002a2;
		public static int lucky_gift_compose_empty = 0x7f1002a3;
		public static int lucky_gift_explain = 0x7f1002a4;
		public static int lucky_input = 0x7f1002a5;
		public static int lucky_light_1 = 0x7f1002a6;
		public static int lucky_light_2 = 0x7f1002a7;
		public static int lucky_mac = 0x7f1002a8;
		public static int lucky_select = 0x7f1002a9;
		public static int lucky_start = 0x7f1002aa;
		public static int lucky_title = 0x7f1002ab;
		public static int lucky_try_pop = 0x7f1002ac;
		public static int lukcy_can_compose = 0x7f1002ad;
		public static int lv_icon_bojue_name = 0x7f1002ae;
		public static int lv_icon_diwang_name = 0x7f1002af;
		public static int lv_icon_dwmy = 0x7f1002b0;
		public static int lv_icon_gongjue_name = 0x7f1002b1;
		public static int lv_icon_guowang_name = 0x7f1002b2;
		public static int lv_icon_junzhu_name = 0x7f1002b3;
		public static int lv_icon_qishi_name = 0x7f1002b4;
		public static int lv_icon_youxia_name = 0x7f1002b5;
		public static int lv_icon_zijue_name = 0x7f1002b6;
		public static int mai_switch_off = 0x7f1002b7;
		public static int mai_switch_on = 0x7f1002b8;
		public static int mai_user_down = 0x7f1002b9;
		public static int mai_user_empty_charm = 0x7f1002ba;
		public static int mai_user_gift = 0x7f1002bb;
		public static int mai_user_mute = 0x7f1002bc;
		public static int mai_user_set = 0x7f1002bd;
		public static int manage_block = 0x7f1002be;
		public static int manage_kick = 0x7f1002bf;
		public static int manage_list = 0x7f1002c0;
		public static int manage_mute = 0x7f1002c1;
		public static int manage_set = 0x7f1002c2;
		public static int manage_useinfo = 0x7f1002c3;
		public static int mask_ball = 0x7f1002c4;
		public static int medal_build_dream = 0x7f1002c5;
		public static int medal_cat = 0x7f1002c6;
		public static int medal_kongfu = 0x7f1002c7;
		public static int medal_magic = 0x7f1002c8;
		public static int medal_sea = 0x7f1002c9;
		public static int medal_tea = 0x7f1002ca;
		public static int medal_warm_cat = 0x7f1002cb;
		public static int medal_wish_0 = 0x7f1002cc;
		public static int medal_wish_1 = 0x7f1002cd;
		public static int medal_wish_2 = 0x7f1002ce;
		public static int medal_wish_3 = 0x7f1002cf;
		public static int mention_all = 0x7f1002d0;
		public static int month_medal_1 = 0x7f1002d1;
		public static int month_medal_2 = 0x7f1002d2;
		public static int month_medal_3 = 0x7f1002d3;
		public static int mtl_btn_bg = 0x7f1002d4;
		public static int mtl_nr = 0x7f1002d5;
		public static int mtl_pic = 0x7f1002d6;
		public static int music_add = 0x7f1002d7;
		public static int music_default_cover = 0x7f1002d8;
		public static int music_done = 0x7f1002d9;
		public static int music_download = 0x7f1002da;
		public static int music_play = 0x7f1002db;
		public static int music_suspend = 0x7f1002dc;
		public static int nav_icon_back = 0x7f1002dd;
		public static int nav_icon_back_gold = 0x7f1002de;
		public static int nav_icon_back_white = 0x7f1002df;
		public static int nav_icon_group = 0x7f1002e0;
		public static int nav_icon_more = 0x7f1002e1;
		public static int nav_icon_more_white = 0x7f1002e2;
		public static int nav_icon_serach = 0x7f1002e3;
		public static int nav_icon_share = 0x7f1002e4;
		public static int nav_icon_share_white = 0x7f1002e5;
		public static int nav_pop_auth = 0x7f1002e6;
		public static int nav_pop_famliy = 0x7f1002e7;
		public static int nav_pop_identity = 0x7f1002e8;
		public static int nav_pop_identity_me = 0x7f1002e9;
		public static int nav_pop_lv = 0x7f1002ea;
		public static int nav_pop_noble = 0x7f1002eb;
		public static int nav_pop_set = 0x7f1002ec;
		public static int nav_pop_start = 0x7f1002ed;
		public static int nesw_save = 0x7f1002ee;
		public static int news_copy = 0x7f1002ef;
		public static int news_delete = 0x7f1002f0;
		public static int news_expression = 0x7f1002f1;
		public static int news_expression_s = 0x7f1002f2;
		public static int news_icon_add = 0x7f1002f3;
		public static int news_icon_clean = 0x7f1002f4;
		public static int news_icon_top = 0x7f1002f5;
		public static int news_keyboard = 0x7f1002f6;
		public static int notice_icon_set = 0x7f1002f7;
		public static int order_icon_report = 0x7f100305;
		public static int page_world_bg = 0x7f100306;
		public static int pair_bg = 0x7f100307;
		public static int pair_line = 0x7f100308;
		public static int pan_outside = 0x7f100309;
		public static int pic_empty = 0x7f10030a;
		public static int pic_sky_wheel_rank_1 = 0x7f10030b;
		public static int pic_sky_wheel_rank_2 = 0x7f10030c;
		public static int pic_true = 0x7f10030d;
		public static int pic_wrong = 0x7f10030e;
		public static int pic_wrong2 = 0x7f10030f;
		public static int piv_voice = 0x7f100310;
		public static int pk_firstblood = 0x7f100311;
		public static int pk_icon_0 = 0x7f100312;
		public static int pk_icon_firstkill = 0x7f100313;
		public static int pk_icon_likes = 0x7f100314;
		public static int pk_icon_set = 0x7f100315;
		public static int pk_icon_views = 0x7f100316;
		public static int pk_icon_voice_off = 0x7f100317;
		public static int pk_icon_voice_on = 0x7f100318;
		public static int pk_icon_vs = 0x7f100319;
		public static int pk_mvp_star_l = 0x7f10031a;
		public static int pk_mvp_star_r = 0x7f10031b;
		public static int pk_pic_failure = 0x7f10031c;
		public static int pk_pic_light = 0x7f10031d;
		public static int pk_pic_light_white = 0x7f10031e;
		public static int pk_pic_tie = 0x7f10031f;
		public static int pk_pic_win = 0x7f100320;
		public static int pk_win_king = 0x7f100321;
		public static int play_mute = 0x7f100322;
		public static int play_voice = 0x7f100323;
		public static int player_loop = 0x7f100324;
		public static int player_music_add = 0x7f100325;
		public static int player_music_del = 0x7f100326;
		public static int player_next = 0x7f100327;
		public static int player_pause = 0x7f100328;
		public static int player_play = 0x7f100329;
		public static int player_prev = 0x7f10032a;
		public static int player_random = 0x7f10032b;
		public static int player_single = 0x7f10032c;
		public static int plus_d = 0x7f10032d;
		public static int plus_n = 0x7f10032e;
		public static int pop_close = 0x7f10032f;
		public static int pop_close_gray = 0x7f100330;
		public static int pop_iocn_tips = 0x7f100331;
		public static int post_circle_close = 0x7f100332;
		public static int post_comment = 0x7f100333;
		public static int post_icon_card = 0x7f100334;
		public static int post_icon_circle = 0x7f100335;
		public static int post_icon_family = 0x7f100336;
		public static int post_icon_group = 0x7f100337;
		public static int post_icon_homepage = 0x7f100338;
		public static int post_icon_service = 0x7f100339;
		public static int post_icon_tag = 0x7f10033a;
		public static int post_pic_add = 0x7f10033b;
		public static int post_pic_del = 0x7f10033c;
		public static int post_position = 0x7f10033d;
		public static int post_zan_n = 0x7f10033e;
		public static int post_zan_s = 0x7f10033f;
		public static int privilege_pop_lock = 0x7f100340;
		public static int rank_dwon = 0x7f100341;
		public static int rank_explain_bg = 0x7f100342;
		public static int rank_gift = 0x7f100343;
		public static int rank_icon_data = 0x7f100344;
		public static int rank_icon_deny = 0x7f100345;
		public static int rank_icon_down = 0x7f100346;
		public static int rank_icon_flat = 0x7f100347;
		public static int rank_icon_medal = 0x7f100348;
		public static int rank_icon_medal_1 = 0x7f100349;
		public static int rank_icon_medal_2 = 0x7f10034a;
		public static int rank_icon_message = 0x7f10034b;
		public static int rank_icon_prevent = 0x7f10034c;
		public static int rank_icon_unlock = 0x7f10034d;
		public static int rank_icon_up = 0x7f10034e;
		public static int rank_into = 0x7f10034f;
		public static int rank_up = 0x7f100350;
		public static int recharge_diamond = 0x7f100351;
		public static int red_packet_bg = 0x7f100352;
		public static int reduce_d = 0x7f100353;
		public static int reduce_n = 0x7f100354;
		public static int report_pic_add = 0x7f100355;
		public static int room_admin_intive = 0x7f100356;
		public static int room_data_icon_at = 0x7f100357;
		public static int room_data_icon_chat = 0x7f100358;
		public static int room_data_icon_follow = 0x7f100359;
		public static int room_data_icon_gift = 0x7f10035a;
		public static int room_pic_rbag = 0x7f10035b;
		public static int search_sound_play_1 = 0x7f10035c;
		public static int search_sound_play_2 = 0x7f10035d;
		public static int search_sound_play_3 = 0x7f10035e;
		public static int share_icon_bb_friend = 0x7f10035f;
		public static int share_icon_dynamic = 0x7f100360;
		public static int share_icon_friend = 0x7f100361;
		public static int share_icon_qq = 0x7f100362;
		public static int share_icon_wechat = 0x7f100363;
		public static int share_icon_zone = 0x7f100364;
		public static int shasre_icon_weibo = 0x7f100365;
		public static int sky_wheel_coin = 0x7f100366;
		public static int sky_wheel_title = 0x7f100367;
		public static int slot_btns_bg = 0x7f100368;
		public static int slot_fun_item_shining = 0x7f100369;
		public static int slot_lighting = 0x7f10036a;
		public static int slot_luck_item_shining = 0x7f10036b;
		public static int slot_luck_popup_bg = 0x7f10036c;
		public static int slot_luck_progress = 0x7f10036d;
		public static int slot_luck_warn = 0x7f10036e;
		public static int slot_medal = 0x7f10036f;
		public static int slot_more = 0x7f100370;
		public static int slot_muti = 0x7f100371;
		public static int slot_muti_press = 0x7f100372;
		public static int slot_notice = 0x7f100373;
		public static int slot_once = 0x7f100374;
		public static int slot_once_press = 0x7f100375;
		public static int slot_star = 0x7f100376;
		public static int slot_tab_fun_n = 0x7f100377;
		public static int slot_tab_fun_s = 0x7f100378;
		public static int slot_tab_luck_n = 0x7f100379;
		public static int slot_tab_luck_s = 0x7f10037a;
		public static int slot_wheel_middle = 0x7f10037b;
		public static int sound_bubble_bg = 0x7f10037c;
		public static int sound_bubble_bg_new = 0x7f10037d;
		public static int sound_play_1 = 0x7f10037e;
		public static int sound_play_2 = 0x7f10037f;
		public static int sound_play_3 = 0x7f100380;
		public static int sound_voice_bubble_bg = 0x7f100381;
		public static int star_bg_equal = 0x7f100382;
		public static int star_bg_fail = 0x7f100383;
		public static int star_bg_win = 0x7f100384;
		public static int star_group_n = 0x7f100385;
		public static int star_group_s = 0x7f100386;
		public static int star_n = 0x7f100387;
		public static int star_s = 0x7f100388;
		public static int start_bg = 0x7f100389;
		public static int stream_auth = 0x7f10038a;
		public static int stream_god_packet = 0x7f10038b;
		public static int tab_dynamic_n = 0x7f10038c;
		public static int tab_dynamic_s = 0x7f10038d;
		public static int tab_index_n = 0x7f10038e;
		public static int tab_index_s = 0x7f10038f;
		public static int tab_live_n = 0x7f100390;
		public static int tab_live_s = 0x7f100391;
		public static int tab_news_n = 0x7f100392;
		public static int tab_news_s = 0x7f100393;
		public static int tab_notice = 0x7f100394;
		public static int tab_useinfo_n = 0x7f100395;
		public static int tab_useinfo_s = 0x7f100396;
		public static int third_party_auth = 0x7f100397;
		public static int top_noble_btn_arrow = 0x7f100398;
		public static int type_icon_speed = 0x7f10039a;
		public static int umeng_socialize_link = 0x7f10039b;
		public static int umeng_socialize_qq = 0x7f10039c;
		public static int umeng_socialize_qrcode = 0x7f10039d;
		public static int umeng_socialize_qzone = 0x7f10039e;
		public static int umeng_socialize_sina = 0x7f10039f;
		public static int umeng_socialize_wechat = 0x7f1003a0;
		public static int umeng_socialize_wxcircle = 0x7f1003a1;
		public static int useinfo_card_bg = 0x7f1003a2;
		public static int useinfor_icon_history = 0x7f1003a3;
		public static int useinfor_icon_infor = 0x7f1003a4;
		public static int useinfor_icon_intive = 0x7f1003a5;
		public static int useinfor_icon_money = 0x7f1003a6;
		public static int useinfor_icon_order = 0x7f1003a7;
		public static int useinfor_icon_service = 0x7f1003a8;
		public static int useinfor_icon_set = 0x7f1003a9;
		public static int useinfor_icon_speed = 0x7f1003aa;
		public static int useinfor_icon_star = 0x7f1003ab;
		public static int useinfor_icon_visit = 0x7f1003ac;
		public static int useinfor_icon_wallet = 0x7f1003ad;
		public static int user_live_chat = 0x7f1003ae;
		public static int user_live_chat_input = 0x7f1003af;
		public static int user_live_first_pay = 0x7f1003b0;
		public static int user_live_gift = 0x7f1003b1;
		public static int user_live_icon_family = 0x7f1003b2;
		public static int user_live_mai = 0x7f1003b3;
		public static int user_live_mai_mute = 0x7f1003b4;
		public static int user_live_mai_off = 0x7f1003b5;
		public static int user_live_mai_on = 0x7f1003b6;
		public static int user_live_min_gift = 0x7f1003b7;
		public static int user_live_more = 0x7f1003b8;
		public static int user_live_phone = 0x7f1003b9;
		public static int user_live_phone_0 = 0x7f1003ba;
		public static int user_live_phone_1 = 0x7f1003bb;
		public static int user_live_phone_2 = 0x7f1003bc;
		public static int user_live_phone_calling = 0x7f1003bd;
		public static int user_live_phone_n = 0x7f1003be;
		public static int user_live_set = 0x7f1003bf;
		public static int user_live_share = 0x7f1003c0;
		public static int userinfo_icon_vip = 0x7f1003c1;
		public static int value_help = 0x7f1003c2;
		public static int video_icon_play = 0x7f1003c3;
		public static int vip_icon_pop = 0x7f1003c4;
		public static int voice_bg = 0x7f1003c5;
		public static int voice_complete = 0x7f1003c6;
		public static int voice_play = 0x7f1003c7;
		public static int voice_record = 0x7f1003c8;
		public static int voice_start = 0x7f1003c9;
		public static int voice_stop = 0x7f1003ca;
		public static int voice_suspend = 0x7f1003cb;
		public static int wallet_coin = 0x7f1003cc;
		public static int wallet_coin_bg = 0x7f1003cd;
		public static int wallet_diamond = 0x7f1003ce;
		public static int wallet_icon_into = 0x7f1003cf;
		public static int wallet_income = 0x7f1003d0;
		public static int wallet_money_bg = 0x7f1003d1;
		public static int wallet_quota_bg = 0x7f1003d2;
		public static int water_logo = 0x7f1003d3;
		public static int win_bg_caidai = 0x7f1003d4;
		public static int wish_ad_bg = 0x7f1003d5;
		public static int wish_balloons = 0x7f1003d6;
		public static int wish_count_minus = 0x7f1003d8;
		public static int wish_count_minus_1 = 0x7f1003d9;
		public static int wish_count_plus = 0x7f1003da;
		public static int wish_count_plus_1 = 0x7f1003db;
		public static int wish_crystal = 0x7f1003dc;
		public static int wish_crystal_1 = 0x7f1003dd;
		public static int wish_dish = 0x7f1003de;
		public static int wish_factory_bg = 0x7f1003df;
		public static int wish_more = 0x7f1003e0;
		public static int wish_more_1 = 0x7f1003e1;
		public static int wish_pop_close = 0x7f1003e2;
		public static int wish_pop_close_1 = 0x7f1003e3;
		public static int wish_question = 0x7f1003e4;
		public static int wish_rank_award_0 = 0x7f1003e5;
		public static int wish_rank_award_1 = 0x7f1003e6;
		public static int wish_rank_award_2 = 0x7f1003e7;
		public static int wish_rank_award_3 = 0x7f1003e8;
		public static int wish_rank_bg = 0x7f1003e9;
		public static int wish_record_arrow = 0x7f1003ea;
		public static int wish_roof = 0x7f1003eb;
		public static int wish_roof_1 = 0x7f1003ec;
		public static int wish_tab_0_n = 0x7f1003ed;
		public static int wish_tab_0_s = 0x7f1003ee;
		public static int wish_tab_1_n = 0x7f1003ef;
		public static int wish_tab_1_s = 0x7f1003f0;
		public static int wish_tab_star = 0x7f1003f1;

		private mipmap() {}
	}

	public static final class string {
		public static int app_coin = 0x7f130037;
		public static int app_coin_and_diamond_history = 0x7f130038;
		public static int app_coin_exchange_ratio = 0x7f130039;
		public static int app_friends = 0x7f13003a;
		public static int app_live_privacy = 0x7f13003b;
		public static int app_name = 0x7f13003c;
		public static int app_privacy = 0x7f13003d;
		public static int app_user_privacy = 0x7f130047;
		public static int application_name = 0x7f130049;
		public static int auth_tip = 0x7f13004a;
		public static int create_service_tip = 0x7f13008d;
		public static int my_app_coin = 0x7f13025b;
		public static int please_choose_recharge_app_coin = 0x7f13028c;
		public static int share_service_title = 0x7f1302eb;
		public static int share_your_qr_code = 0x7f1302ec;
		public static int wealth_level_tip = 0x7f13031d;
		public static int welcome_to_app = 0x7f13031e;
		public static int xupdate_lab_ready_update = 0x7f130354;

		private string() {}
	}

	public static final class style {
		public static int ActionSheetDialogAnimation = 0x7f140000;
		public static int ActionSheetDialogStyle = 0x7f140001;
		public static int AppTheme = 0x7f14000e;
		public static int AppThemeDark = 0x7f14000f;
		public static int Back = 0x7f140010;
		public static int BackDark = 0x7f140011;
		public static int BottomSheetDialogTransparent = 0x7f14012d;
		public static int BottomSheetDialogTransparent_NoDim = 0x7f14012e;
		public static int BottomSheetStyleWrapper = 0x7f14012f;
		public static int Cell = 0x7f140133;
		public static int CommonDialog1 = 0x7f140134;
		public static int CommonDialogStyle = 0x7f140135;
		public static int CommonDialogStyle_NoDim = 0x7f140136;
		public static int Empty = 0x7f14013a;
		public static int FullScreenDialog = 0x7f14015e;
		public static int FullScreenDialogDimEnabled = 0x7f14015f;
		public static int FullScreenDialogPresent = 0x7f140160;
		public static int FullScreenDialogWithNavigation = 0x7f140161;
		public static int GiftsComboDark = 0x7f140162;
		public static int GiftsComboLight = 0x7f140163;
		public static int GroupTabItem = 0x7f140164;
		public static int LightFullScreenDialog = 0x7f140165;
		public static int LiveReportText = 0x7f140166;
		public static int LiveReportText_1 = 0x7f140167;
		public static int LiveReportText_2 = 0x7f140168;
		public static int Loading = 0x7f140169;
		public static int LoadingDim = 0x7f14016a;
		public static int PKSeatScore = 0x7f14018e;
		public static int PostUploadProgressBar = 0x7f1401a4;
		public static int ProgressBar = 0x7f1401a5;
		public static int ProgressBar_Vertical = 0x7f1401a6;
		public static int QrShareMedia = 0x7f1401a7;
		public static int ShareItem = 0x7f1401f9;
		public static int SnatchBottomDialog = 0x7f1401fa;
		public static int SortServiceDialog = 0x7f1401fb;
		public static int StreamCreatePacketTabText = 0x7f14022c;
		public static int SubAlertDialog = 0x7f14022d;
		public static int SubDialogFragment = 0x7f14022e;
		public static int Tab = 0x7f14022f;
		public static int TinyLabel = 0x7f140387;
		public static int Tips = 0x7f140388;
		public static int Tips_12 = 0x7f140389;
		public static int Tips_16 = 0x7f14038a;
		public static int Title = 0x7f14038b;
		public static int Title_11 = 0x7f14038c;
		public static int Title_12 = 0x7f14038d;
		public static int Title_16 = 0x7f14038e;
		public static int Title_Bold = 0x7f14038f;
		public static int Title_Bold_12 = 0x7f140390;
		public static int Title_Bold_16 = 0x7f140391;
		public static int Title_Bold_Btn = 0x7f140392;
		public static int negative = 0x7f14051a;
		public static int picker_view_slide_anim = 0x7f14051c;
		public static int positive = 0x7f14051d;
		public static int tab_text = 0x7f14051e;
		public static int tab_text_14 = 0x7f14051f;

		private style() {}
	}

	public static final class styleable {
		public static int CircleProgressBar_backgroundProgressbarColor = 0;
		public static int CircleProgressBar_cur_progress = 1;
		public static int CircleProgressBar_max = 2;
		public static int CircleProgressBar_min = 3;
		public static int CircleProgressBar_progressBarThickness = 4;
		public static int CircleProgressBar_progressbarColor = 5;
		public static int GiftsComboView_LightMode = 0;
		public static int GiftsView_GVType = 0;
		public static int GiftsView_ignoreItems = 1;
		public static int MaxHeightScrollView_android_maxHeight = 0;
		public static int UserBadgeView_UBFamilyMemberLevel = 0;
		public static int UserBadgeView_UBFamilyMemberRole = 1;
		public static int UserBadgeView_UBFamilyName = 2;
		public static int UserBadgeView_UBGuard = 3;
		public static int UserBadgeView_UBMonthRank = 4;
		public static int UserBadgeView_UBMystery = 5;
		public static int UserBadgeView_UBVAgeGender = 6;
		public static int UserBadgeView_UBVAuth = 7;
		public static int UserBadgeView_UBVAuthStyle = 8;
		public static int UserBadgeView_UBVFC = 9;
		public static int UserBadgeView_UBVNoble = 10;
		public static int UserBadgeView_UBVVip = 11;
		public static int UserBadgeView_UBVWealth = 12;
		public static int[] CircleProgressBar = {
			0x7f04006c, 0x7f04019e, 0x7f040389, 0x7f04039a,
			0x7f040431, 0x7f040432
		};
		public static int[] GiftsComboView = {
			0x7f040001
		};
		public static int[] GiftsView = {
			0x7f040000, 0x7f0402a4
		};
		public static int[] MaxHeightScrollView = {
			0x01010120
		};
		public static int[] UserBadgeView = {
			0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a,
			0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e,
			0x7f04000f, 0x7f040010, 0x7f040011, 0x7f040012,
			0x7f040013
		};

		private styleable() {}
	}

	public static final class xml {
		public static int cloud_config_params = 0x7f160001;
		public static int network_security_config = 0x7f160002;
		public static int photo_path = 0x7f160003;

		private xml() {}
	}

}
