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

}
