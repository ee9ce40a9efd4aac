package com.ixderix.nexres;

public final class R {

    private R() {
    }

    public static final class color {

        public static int window_background = 2130837512;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_check = 2130968583;
        public static int ic_delete = 2130968584;
        public static int ic_display = 2130968585;
        public static int ic_language = 2130968586;
        public static int ic_launcher_background = 2130968587;
        public static int ic_launcher_foreground = 2130968588;
        public static int ic_launcher_monochrome = 2130968589;
        public static int ic_refresh = 2130968590;
        public static int ic_reset = 2130968591;
        public static int ic_save = 2130968592;
        public static int ic_shield = 2130968593;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131230720;
        public static int ic_launcher_round = 2131230721;

        private mipmap() {
        }
    }

    public static final class string {
        public static int action_apply = 2131296256;
        public static int action_delete = 2131296257;
        public static int action_get = 2131296258;
        public static int action_grant = 2131296259;
        public static int action_open = 2131296260;
        public static int action_refresh = 2131296261;
        public static int action_reset = 2131296262;
        public static int action_save = 2131296263;
        public static int app_name = 2131296267;
        public static int app_tagline = 2131296268;
        public static int backend_label = 2131296269;
        public static int backend_root = 2131296270;
        public static int backend_shizuku = 2131296271;
        public static int current_resolution = 2131296281;
        public static int custom_resolution = 2131296282;
        public static int device_unknown = 2131296285;
        public static int display_unavailable = 2131296286;
        public static int field_density = 2131296288;
        public static int field_height = 2131296289;
        public static int field_width = 2131296290;
        public static int language_title = 2131296293;
        public static int mode = 2131296360;
        public static int mode_custom = 2131296361;
        public static int mode_default = 2131296362;
        public static int msg_applied = 2131296363;
        public static int msg_apply_failed = 2131296364;
        public static int msg_enter_valid = 2131296365;
        public static int msg_invalid_values = 2131296366;
        public static int msg_no_access = 2131296367;
        public static int msg_perm_denied = 2131296368;
        public static int msg_perm_granted = 2131296369;
        public static int msg_preset_saved = 2131296370;
        public static int msg_read_failed = 2131296371;
        public static int msg_reset_done = 2131296372;
        public static int msg_reset_failed = 2131296373;
        public static int panel_dpi = 2131296376;
        public static int physical = 2131296377;
        public static int preset_name_hint = 2131296378;
        public static int presets_empty = 2131296379;
        public static int presets_title = 2131296380;
        public static int size_format = 2131296384;
        public static int state_default = 2131296386;
        public static int state_override = 2131296390;
        public static int status_none_detail = 2131296392;
        public static int status_none_title = 2131296393;
        public static int status_root_detail = 2131296394;
        public static int status_root_title = 2131296395;
        public static int status_shizuku_connected_detail = 2131296396;
        public static int status_shizuku_connected_title = 2131296397;
        public static int status_shizuku_denied_detail = 2131296398;
        public static int status_shizuku_denied_title = 2131296399;
        public static int status_shizuku_stopped_detail = 2131296400;
        public static int status_shizuku_stopped_title = 2131296401;
        public static int unit_dpi = 2131296407;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_NexRes = 2131361801;

        private style() {
        }
    }

    public static final class xml {
        public static int locales_config = 2131492864;

        private xml() {
        }
    }
}
