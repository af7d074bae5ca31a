package com.tortatra.microwavetimepicker;

public final class R {

    public static final class attr {
        public static final int format_24 = 2130771968;

        public attr() {
        }
    }

    public static final class color {
        public static final int action_bar_button_text_color = 2130968582;
        public static final int alarm_selected_color = 2130968597;
        public static final int alarm_whiteish = 2130968591;
        public static final int ampm_off = 2130968576;
        public static final int ampm_on = 2130968577;
        public static final int ampm_text_color = 2130968579;
        public static final int black = 2130968583;
        public static final int blackish = 2130968584;
        public static final int blackish_trans = 2130968585;
        public static final int clock_blue = 2130968595;
        public static final int clock_gray;
        public static final int clock_red = 2130968592;
        public static final int clock_white;
        public static final int grey = 2130968588;
        public static final int key_color = 2130968614;
        public static final int notification_bg = 2130968596;
        public static final int red = 2130968587;
        public static final int screen_saver_color = 2130968580;
        public static final int screen_saver_dim_color = 2130968581;
        public static final int time_text_color = 2130968578;
        public static final int transparent = 2130968589;
        public static final int transparent_white = 2130968590;
        public static final int white = 2130968586;

        static {
            clock_gray = 2130968594;
            clock_white = 2130968593;
        }

        public color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034112;
        public static final int activity_vertical_margin = 2131034113;
        public static final int alarm_alert_display_width = 2131034156;
        public static final int alarm_label_padding = 2131034142;
        public static final int ampm_margin_top = 2131034139;
        public static final int ampm_text_size = 2131034130;
        public static final int analog_clock_margin = 2131034154;
        public static final int big_font_size = 2131034125;
        public static final int body_font_padding = 2131034115;
        public static final int body_font_size = 2131034114;
        public static final int button_font_size = 2131034116;
        public static final int circle_margin = 2131034153;
        public static final int circle_margin_top = 2131034152;
        public static final int date_text_size = 2131034131;
        public static final int def_digital_widget_width = 2131034170;
        public static final int delete_button_padding = 2131034160;
        public static final int dialog_button_font_size = 2131034118;
        public static final int dialpad_font_size = 2131034121;
        public static final int dialpad_font_size_ampm = 2131034122;
        public static final int digital_margin_bottom = 2131034137;
        public static final int digital_widget_list_min_height = 2131034171;
        public static final int font_margin_adjust = 2131034140;
        public static final int glowpadview_margin_bottom = 2131034165;
        public static final int glowpadview_outerring_diameter = 2131034163;
        public static final int glowpadview_target_placement_radius = 2131034164;
        public static final int label_font_size = 2131034126;
        public static final int label_margin_big = 2131034148;
        public static final int label_margin_small = 2131034149;
        public static final int medium_font_padding = 2131034119;
        public static final int medium_font_size = 2131034124;
        public static final int medium_space_bottom = 2131034147;
        public static final int medium_space_top = 2131034146;
        public static final int min_digital_widget_height = 2131034167;
        public static final int min_digital_widget_resize_height = 2131034169;
        public static final int min_digital_widget_resize_width = 2131034168;
        public static final int min_digital_widget_width = 2131034166;
        public static final int next_alarm_margin_top = 2131034141;
        public static final int next_alarm_text_size = 2131034132;
        public static final int plusone_reset_button_padding = 2131034159;
        public static final int screensaver_margin = 2131034138;
        public static final int share_button_padding = 2131034161;
        public static final int small_font_size = 2131034123;
        public static final int small_space = 2131034145;
        public static final int tablet_dialpad_font_size = 2131034127;
        public static final int tablet_dialpad_font_size_ampm = 2131034128;
        public static final int time_margin_bottom = 2131034135;
        public static final int time_margin_left = 2131034134;
        public static final int time_margin_right = 2131034133;
        public static final int time_margin_top = 2131034136;
        public static final int time_text_size = 2131034129;
        public static final int timer_button_extra_offset = 2131034162;
        public static final int timer_circle_diameter = 2131034150;
        public static final int timer_circle_margin = 2131034155;
        public static final int timer_circle_width = 2131034151;
        public static final int timer_label_font_size = 2131034117;
        public static final int timer_padding_left = 2131034120;
        public static final int widget_big_font_size = 2131034143;
        public static final int widget_medium_font_size = 2131034144;
        public static final int world_clock_analog_size = 2131034157;
        public static final int world_clock_margin = 2131034158;

        public dimen() {
        }
    }

    public static final class drawable {
        public static final int a_dummy_drawable = 2130837504;
        public static final int ic_backspace = 2130837507;
        public static final int ic_backspace_disabled = 2130837508;
        public static final int ic_backspace_normal = 2130837509;
        public static final int ic_launcher = 2130837510;
        public static final int item_background = 2130837512;
        public static final int notification_template_icon_bg = 2130837514;
        public static final int notification_template_icon_low_bg = 2130837515;

        public drawable() {
        }
    }

    public static final class id {
        public static final int action_settings = 2131099697;
        public static final int ampm_label;
        public static final int cancel_button;
        public static final int delete;
        public static final int first;
        public static final int fourth;
        public static final int hours_label = 2131099693;
        public static final int hours_ones;
        public static final int hours_seperator = 2131099684;
        public static final int hours_tens;
        public static final int key_left;
        public static final int key_middle;
        public static final int key_right;
        public static final int minutes_label = 2131099694;
        public static final int minutes_ones;
        public static final int minutes_tens;
        public static final int numbers_key;
        public static final int second;
        public static final int seconds;
        public static final int seconds_label = 2131099696;
        public static final int set_button;
        public static final int textViewDescription;
        public static final int third;
        public static final int time_picker;
        public static final int timer_time_text;

        static {
            ampm_label = 2131099687;
            cancel_button = 2131099679;
            delete = 2131099688;
            first = 2131099689;
            fourth = 2131099692;
            hours_ones = 2131099683;
            hours_tens = 2131099682;
            key_left = 2131099674;
            key_middle = 2131099675;
            key_right = 2131099676;
            minutes_ones = 2131099686;
            minutes_tens = 2131099685;
            numbers_key = 2131099648;
            second = 2131099690;
            seconds = 2131099695;
            set_button = 2131099680;
            textViewDescription = 2131099677;
            third = 2131099691;
            time_picker = 2131099678;
            timer_time_text = 2131099681;
        }

        public id() {
        }
    }

    public static final class layout {
        public static final int three_keys_view = 2130903045;
        public static final int three_keys_view_ampm = 2130903046;
        public static final int time_picker = 2130903047;
        public static final int time_picker_dialog;
        public static final int time_picker_view;
        public static final int time_setup_view;

        static {
            time_picker_dialog = 2130903048;
            time_picker_view = 2130903049;
            time_setup_view = 2130903050;
        }

        public layout() {
        }
    }

    public static final class menu {
        public static final int main = 2131361792;

        public menu() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131165185;
        public static final int app_name = 2131165184;
        public static final int hello_world = 2131165186;
        public static final int hours_label = 2131165187;
        public static final int hours_label_description = 2131165190;
        public static final int minutes_label = 2131165188;
        public static final int minutes_label_description = 2131165191;
        public static final int seconds_label = 2131165189;
        public static final int seconds_label_description = 2131165192;
        public static final int time_picker_00_label;
        public static final int time_picker_30_label;
        public static final int time_picker_ampm_label;
        public static final int time_picker_cancel = 2131165195;
        public static final int time_picker_set = 2131165196;
        public static final int time_picker_time_seperator = 2131165197;
        public static final int timer_delete = 2131165193;
        public static final int zero = 2131165194;

        static {
            time_picker_00_label = 2131165199;
            time_picker_30_label = 2131165200;
            time_picker_ampm_label = 2131165198;
        }

        public string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int big_bold = 2131230725;
        public static final int big_thin = 2131230726;
        public static final int dialog_button = 2131230731;
        public static final int dialpad = 2131230729;
        public static final int dialpad_ampm = 2131230730;
        public static final int label = 2131230724;
        public static final int medium_bold = 2131230723;
        public static final int medium_light = 2131230728;
        public static final int small_bold = 2131230722;
        public static final int small_light = 2131230727;
        public static final int tablet_dialpad = 2131230732;
        public static final int tablet_dialpad_ampm = 2131230733;

        public style() {
        }
    }

    public static final class styleable {
        public static final int[] TimePicker = {2130771968};
        public static final int TimePicker_format_24 = 0;

        public styleable() {
        }
    }

    public R() {
    }
}
