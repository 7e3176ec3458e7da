package com.alnobex.useless;

/**
 * Master class for accessing all resources in the Useless application,
 * providing a centralized reference point for colors, dimensions, drawables,
 * fonts, raw files, strings, styles and XML files used across the game.
 */
public final class R {
    private R() { }

    /**
     * Holds color resource identifiers.
     */
    public static final class color {
        private color() { }

        /** Identifier for the color black. */
        public static int black = 0x7f050021;
        public static int purple_200 = 0x7f05005b;
        public static int purple_500 = 0x7f05005c;
        public static int purple_700 = 0x7f05005d;
        public static int teal_200 = 0x7f05006a;
        public static int teal_700 = 0x7f05006b;
        /** Identifier for the color white. */
        public static int white = 0x7f050070;
    }

    /**
     * Holds dimension resource identifiers for spacing and UI element sizes.
     */
    public static final class dimen {
        private dimen() { }

        /** Dimension for the alien graphics. */
        public static int alien_dimen = 0x7f060051;
        /** Double the standard margin size. */
        public static int double_margin = 0x7f06005d;
        public static int fifth_margin = 0x7f06005e;
        /** Half of the standard margin size. */
        public static int half_margin = 0x7f06005f;
        /** Dimension for the player's ship graphics. */
        public static int ship_dimen = 0x7f060076;
        /** Standard single unit margin size. */
        public static int single_margin = 0x7f060077;
        /** Triple the standard margin size. */
        public static int triple_margin = 0x7f060080;
    }

    /**
     * Holds drawable (image) resource identifiers for game graphics and UI elements.
     */
    public static final class drawable {
        private drawable() { }

        /** Graphic for advertisement button or icon. */
        public static int ads = 0x7f070055;
        public static int alien_points_gain = 0x7f07005b;
        public static int alien_points_loss = 0x7f07005c;
        public static int alien_time_gain = 0x7f07005d;
        public static int alien_time_loss = 0x7f07005e;
        /** Drawable for the standard back navigation button. */
        public static int back_button = 0x7f07006a;
        /** Drawable for the small version of the back navigation button. */
        public static int back_button_small = 0x7f07006b;
        /** Drawable for the 'begin' action button. */
        public static int begin_button = 0x7f07006f;
        /** Drawable for the easy level background screen. */
        public static int bg_easy = 0x7f070072;
        /** General background image graphic. */
        public static int bg_general = 0x7f070073;
        /** Drawable for the hard level background screen. */
        public static int bg_hard = 0x7f070074;
        /** Drawable for the medium level background screen. */
        public static int bg_medium = 0x7f070075;
        public static int charts_button = 0x7f070093;
        /** Drawable for the 'easy' difficulty selection button. */
        public static int easy_button = 0x7f0700bc;
        public static int explosion = 0x7f0700c7;
        /** Drawable for the 'hard' difficulty selection button. */
        public static int hard_button = 0x7f0700e7;
        public static int ic_flame = 0x7f0700f6;
        /** Application launcher icon. */
        public static int ic_launcher = 0x7f0700f7;
        public static int ic_rocket_1 = 0x7f0700fb;
        public static int ic_rocket_2 = 0x7f0700fc;
        public static int ic_rocket_3 = 0x7f0700fd;
        public static int ic_rocket_4 = 0x7f0700fe;
        /** Graphic resource for the title banner. */
        public static int img_title = 0x7f070103;
        /** Graphic for the loading screen. */
        public static int loading_screen = 0x7f07011e;
        /** Drawable for the 'medium' difficulty selection button. */
        public static int medium_button = 0x7f070129;
        /** Drawable for the 'next' navigation button. */
        public static int next_button = 0x7f070140;
        public static int press_button = 0x7f070164;
        /** Drawable for the 'start' button. */
        public static int start_button = 0x7f070180;
        /** Tab button for the disabled 'easy' state. */
        public static int tab_button_easy_disabled = 0x7f070186;
        /** Tab button for the enabled 'easy' state. */
        public static int tab_button_easy_enabled = 0x7f070187;
        /** Tab button for the disabled 'hard' state. */
        public static int tab_button_hard_disabled = 0x7f070188;
        /** Tab button for the enabled 'hard' state. */
        public static int tab_button_hard_enabled = 0x7f070189;
        /** Tab button for the disabled 'medium' state. */
        public static int tab_button_medium_disabled = 0x7f07018a;
        /** Tab button for the enabled 'medium' state. */
        public static int tab_button_medium_enabled = 0x7f07018b;
        /** Drawable for the 'try again' button. */
        public static int try_again_button = 0x7f07019b;
    }

    /**
     * Holds font resource identifiers used in the interface.
     */
    public static final class font {
        private font() { }

        public static int commando = 0x7f080000;
    }

    /**
     * Holds raw resource identifiers.
     */
    public static final class raw {
        private raw() { }

        public static int countdown = 0x7f0d0000;
        public static int easy = 0x7f0d0001;
        public static int hard = 0x7f0d0004;
        public static int intro = 0x7f0d0005;
        public static int lose = 0x7f0d0006;
        public static int medium = 0x7f0d0007;
        public static int mostrillo = 0x7f0d0008;
        public static int win = 0x7f0d0009;
    }

    /**
     * Holds string resource identifiers for UI text and messages.
     */
    public static final class string {
        private string() { }

        public static int ads = 0x7f0e001b;
        public static int ads_points = 0x7f0e001c;
        public static int app_name = 0x7f0e0035;

        public static int attention = 0x7f0e003c;

        public static int back_button = 0x7f0e0043;
        public static int begin_button = 0x7f0e004c;

        public static int charts_button = 0x7f0e007f;
        public static int choose_username = 0x7f0e0084;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f0e008d;

        public static int easy_button = 0x7f0e00c2;
        public static int enemy_button = 0x7f0e00c9;
        public static int enter_phone = 0x7f0e00ca;
        public static int enter_validation_code = 0x7f0e00cb;
        public static int error = 0x7f0e00d0;
        public static int firebase_database_url = 0x7f0e00e0;

        public static int game_over = 0x7f0e00eb;
        public static int gcm_defaultSenderId = 0x7f0e00ec;
        public static int generic_error_message = 0x7f0e00ed;
        public static int go = 0x7f0e00f5;
        public static int google_api_key = 0x7f0e00f6;
        public static int google_app_id = 0x7f0e00f7;
        public static int google_crash_reporting_api_key = 0x7f0e00f8;
        public static int google_storage_bucket = 0x7f0e00f9;

        public static int hard_button = 0x7f0e0110;

        public static int login_signup = 0x7f0e014d;

        public static int medium_button = 0x7f0e01a2;

        public static int next_button = 0x7f0e01c5;

        public static int overall_record = 0x7f0e01e7;
        public static int overall_record_only_label = 0x7f0e01e8;

        public static int personal_record = 0x7f0e01f3;
        public static int powered_by = 0x7f0e01fd;
        public static int press = 0x7f0e01fe;
        public static int project_id = 0x7f0e01ff;

        public static int remaining_time = 0x7f0e0206;
        public static int rewarded_ad = 0x7f0e0209;
        public static int rocket = 0x7f0e020a;
        public static int rule = 0x7f0e020d;

        public static int select_ship = 0x7f0e0232;
        public static int ship_1 = 0x7f0e023a;
        public static int ship_2 = 0x7f0e023b;
        public static int ship_3 = 0x7f0e023c;
        public static int ship_4 = 0x7f0e023d;
        public static int space_miles = 0x7f0e0254;
        public static int start_button = 0x7f0e0257;

        public static int thanks_design = 0x7f0e0272;
        public static int thanks_music = 0x7f0e0273;

        public static int try_again_button = 0x7f0e0280;

        public static int username = 0x7f0e0298;
        public static int username_already_taken = 0x7f0e0299;
        public static int username_must_not_be_empty = 0x7f0e029a;
        public static int username_offensive_alert_text = 0x7f0e029b;

        public static int v = 0x7f0e029e;
        public static int version = 0x7f0e02a3;
    }

    /**
     * Holds theme and style resource identifiers.
     */
    public static final class style {
        private style() { }

        public static int Theme_Useless = 0x7f0f0110;
    }

    /**
     * Holds XML resource identifiers for configuration and rules files.
     */
    public static final class xml {
        private xml() { }

        public static int backup_rules = 0x7f110000;
        public static int data_extraction_rules = 0x7f110001;
    }
}
