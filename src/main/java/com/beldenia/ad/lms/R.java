package com.beldenia.ad.lms;

public final class R {
    public static final class anim {
        public static final int anim_eyes_exit=0x7f040000;
        public static final int anim_eyes_hero=0x7f040001;
        public static final int anim_hearts=0x7f040002;
        public static final int anim_level_accomplished=0x7f040003;
        public static final int anim_main_menu=0x7f040004;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int primaryTextColor=0x7f010001;
        public static final int secondaryTextColor=0x7f010002;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
    }
    public static final class drawable {
        public static final int ask_collectable_emerald=0x7f020000;
        public static final int ask_collectable_emerald_green=0x7f020001;
        public static final int ask_collectable_flower=0x7f020002;
        public static final int ask_collectable_shoe=0x7f020003;
        public static final int background=0x7f020004;
        public static final int background_about2=0x7f020005;
        public static final int background_collectable=0x7f020006;
        public static final int collectable_emerald=0x7f020007;
        public static final int collectable_emerald_green=0x7f020008;
        public static final int collectable_flower=0x7f020009;
        public static final int collectable_shoe=0x7f02000a;
        public static final int divider=0x7f02000b;
        public static final int empty=0x7f02000c;
        public static final int esc_mobile_logo=0x7f02000d;
        public static final int eyes_exit=0x7f02000e;
        public static final int eyes_exit2=0x7f02000f;
        public static final int eyes_hero=0x7f020010;
        public static final int eyes_hero2=0x7f020011;
        public static final int fb=0x7f020012;
        public static final int game_menu_draw=0x7f020013;
        public static final int game_menu_erase=0x7f020014;
        public static final int game_menu_retry=0x7f020015;
        public static final int icon=0x7f020016;
        public static final int information=0x7f020017;
        public static final int joystick=0x7f020018;
        public static final int kalp_01=0x7f020019;
        public static final int kalp_02=0x7f02001a;
        public static final int kalp_03=0x7f02001b;
        public static final int kalp_04=0x7f02001c;
        public static final int kalp_05=0x7f02001d;
        public static final int kalp_06=0x7f02001e;
        public static final int kalp_07=0x7f02001f;
        public static final int kalp_08=0x7f020020;
        public static final int level_anim_01=0x7f020021;
        public static final int level_anim_02=0x7f020022;
        public static final int level_anim_03=0x7f020023;
        public static final int level_anim_04=0x7f020024;
        public static final int level_anim_05=0x7f020025;
        public static final int level_anim_06=0x7f020026;
        public static final int level_anim_07=0x7f020027;
        public static final int level_anim_08=0x7f020028;
        public static final int level_anim_09=0x7f020029;
        public static final int level_anim_10=0x7f02002a;
        public static final int level_anim_11=0x7f02002b;
        public static final int level_anim_12=0x7f02002c;
        public static final int level_anim_13=0x7f02002d;
        public static final int level_anim_14=0x7f02002e;
        public static final int level_anim_15=0x7f02002f;
        public static final int level_anim_16=0x7f020030;
        public static final int level_anim_17=0x7f020031;
        public static final int level_anim_18=0x7f020032;
        public static final int level_anim_19=0x7f020033;
        public static final int level_anim_20=0x7f020034;
        public static final int level_selection_active=0x7f020035;
        public static final int level_selection_inactive=0x7f020036;
        public static final int main_menu_button_play=0x7f020037;
        public static final int main_menu_main_characters=0x7f020038;
        public static final int menu_background=0x7f020039;
        public static final int rating_0=0x7f02003a;
        public static final int rating_1=0x7f02003b;
        public static final int rating_2=0x7f02003c;
        public static final int rating_3=0x7f02003d;
        public static final int rock1=0x7f02003e;
        public static final int rock2=0x7f02003f;
        public static final int rock3=0x7f020040;
        public static final int rock_tall=0x7f020041;
        public static final int rock_tall2=0x7f020042;
        public static final int rock_tall_inverse=0x7f020043;
        public static final int rock_tall_inverse2=0x7f020044;
        public static final int sound_off=0x7f020045;
        public static final int sound_on=0x7f020046;
        public static final int sprite_girl=0x7f020047;
        public static final int sprite_hero=0x7f020048;
        public static final int sprite_saw_color=0x7f020049;
        public static final int sprite_scissor=0x7f02004a;
        public static final int stone=0x7f02004b;
        public static final int vibrate_off=0x7f02004c;
        public static final int vibrate_on=0x7f02004d;
    }
    public static final class id {
        public static final int ad=0x7f07000d;
        public static final int bottomtext=0x7f070013;
        public static final int icon=0x7f070010;
        public static final int iv_button_information=0x7f070008;
        public static final int iv_button_new_game=0x7f070005;
        public static final int iv_button_sound=0x7f070006;
        public static final int iv_button_vibrate=0x7f070007;
        public static final int iv_eyes_exit=0x7f07000c;
        public static final int iv_eyes_hero=0x7f07000b;
        public static final int iv_fb=0x7f07000a;
        public static final int iv_hearts=0x7f070003;
        public static final int iv_level_accomplish_animation=0x7f070017;
        public static final int iv_main_characters=0x7f070004;
        public static final int layout_about=0x7f07000e;
        public static final int layout_ad=0x7f070015;
        public static final int layout_fb=0x7f070009;
        public static final int layout_level_accomplish_animation=0x7f070016;
        public static final int levels=0x7f070001;
        public static final int logo=0x7f070002;
        public static final int rating=0x7f070012;
        public static final int surface=0x7f070014;
        public static final int text=0x7f070000;
        public static final int toptext=0x7f070011;
        public static final int tv_about=0x7f07000f;
    }
    public static final class layout {
        public static final int dialog_popup_cannot_continue_game=0x7f030000;
        public static final int level_select=0x7f030001;
        public static final int list_view_row_for_levels=0x7f030002;
        public static final int logo=0x7f030003;
        public static final int main_menu=0x7f030004;
        public static final int row_level=0x7f030005;
        public static final int surface_view=0x7f030006;
    }
    public static final class raw {
        public static final int bg=0x7f050000;
        public static final int die=0x7f050001;
        public static final int giggle=0x7f050002;
        public static final int magic=0x7f050003;
    }
    public static final class string {
        public static final int about=0x7f060012;
        public static final int about_close=0x7f060014;
        public static final int about_title=0x7f060013;
        public static final int app_name=0x7f060000;
        public static final int avoid_obstacles=0x7f060022;
        public static final int avoid_sleeping=0x7f060009;
        public static final int draw_platforms=0x7f060021;
        public static final int enable_fog=0x7f06000b;
        public static final int enable_music=0x7f060010;
        public static final int enable_quick_messages=0x7f060011;
        public static final int enable_sound=0x7f06000f;
        public static final int enable_vibration=0x7f06000e;
        public static final int eula_accept=0x7f06002a;
        public static final int eula_cancel=0x7f060029;
        public static final int eula_text=0x7f06002c;
        public static final int eula_title=0x7f06002b;
        public static final int exit_game_play=0x7f06001b;
        public static final int exit_game_play_cancel=0x7f06001c;
        public static final int exit_game_play_main_menu=0x7f06001d;
        public static final int exit_game_play_title=0x7f06001a;
        public static final int get_collectables_1=0x7f060023;
        public static final int get_collectables_2=0x7f060024;
        public static final int get_collectables_3=0x7f060025;
        public static final int get_collectables_4=0x7f060026;
        public static final int locked_level_close=0x7f060019;
        public static final int locked_level_message=0x7f060018;
        public static final int locked_level_title=0x7f060017;
        public static final int music=0x7f060004;
        public static final int music_volume=0x7f060005;
        public static final int nick_name=0x7f060001;
        public static final int nick_name_default=0x7f060007;
        public static final int pref_target_lines_player=0x7f06000c;
        public static final int pref_team_marking=0x7f06000d;
        public static final int progress_initialize_level_message=0x7f060016;
        public static final int progress_initialize_level_title=0x7f060015;
        public static final int sound=0x7f060003;
        public static final int sound_volume=0x7f060006;
        public static final int stop_falling_1=0x7f060027;
        public static final int stop_falling_2=0x7f060028;
        public static final int submit_score=0x7f060002;
        public static final int test_level=0x7f06001e;
        public static final int tilt_background=0x7f06000a;
        public static final int tilt_sensitivity=0x7f060008;
        public static final int use_arrows=0x7f06001f;
        public static final int use_jump=0x7f060020;
    }
    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
    }
}
