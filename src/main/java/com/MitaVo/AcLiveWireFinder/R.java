package com.MitaVo.AcLiveWireFinder;

public final class R {
    private R() {
    }

    public static final class color {
        public static int app_main_black=0x7f05001d;
        public static int black=0x7f050022;
        public static int color_10_dark_brown=0x7f050035;
        public static int color_1_green=0x7f050036;
        public static int color_2_light_green=0x7f050037;
        public static int color_3_mix_green_yellow=0x7f050038;
        public static int color_4_yellow=0x7f050039;
        public static int color_5_dark_yellow=0x7f05003a;
        public static int color_6_light_orange=0x7f05003b;
        public static int color_7_orange=0x7f05003c;
        public static int color_8_dark_orange=0x7f05003d;
        public static int color_9_light_brown=0x7f05003e;
        public static int grey=0x7f050078;
        public static int primaryBlue=0x7f05030b;
        public static int primaryRed=0x7f05030c;
        public static int transparent=0x7f050323;
        public static int white=0x7f050324;
        public static int white_alpha=0x7f050325;
        public static int white_alpha_10=0x7f050326;
        private color() {
        }
    }

    public static final class drawable {
        public static int baseline_circle_24=0x7f07007d;
        public static int bg_dialog=0x7f07007e;
        public static int bg_how_it_works=0x7f07007f;
        public static int bg_magnetic_sensor_ill=0x7f070080;
        public static int cancel_bg=0x7f070089;
        public static int gradient_background_rounded=0x7f0700a4;
        public static int ic_back_icon=0x7f0700a6;
        public static int ic_emf_icon=0x7f0700af;
        public static int ic_exit_icon=0x7f0700b0;
        public static int ic_exit_icon_large=0x7f0700b1;
        public static int ic_how_to_use_icon=0x7f0700b2;
        public static int ic_launcher_background=0x7f0700b4;
        public static int ic_launcher_foreground=0x7f0700b5;
        public static int ic_magnetic_sensor_icon=0x7f0700b9;
        public static int ic_privacy_icon=0x7f0700be;
        public static int ic_rate_us=0x7f0700bf;
        public static int ic_sensitivity_icon=0x7f0700c1;
        public static int ic_settings_icon=0x7f0700c2;
        public static int ic_sound_icon=0x7f0700c3;
        public static int ic_splash_icon=0x7f0700c4;
        public static int ic_switch_checked=0x7f0700c5;
        public static int ic_switch_un_checked=0x7f0700c6;
        public static int ic_theme_icon=0x7f0700c7;
        public static int ic_vibration_icon=0x7f0700c8;
        public static int ic_warning_icon=0x7f0700c9;
        public static int meter_needle=0x7f0700e0;
        public static int outlined_drawable=0x7f070116;
        public static int progress_gradient=0x7f070117;
        public static int rounded_ad=0x7f070118;
        public static int rounded_gradient_background=0x7f070119;
        public static int rounded_gradient_background_updated=0x7f07011a;
        public static int scan_background_white=0x7f07011b;
        public static int splash_background=0x7f07011c;
        public static int tap_to_exit_bg=0x7f07011d;
        private drawable() {
        }
    }

    public static final class font {
        public static int font_inter_bold=0x7f080000;
        public static int font_inter_medium=0x7f080001;
        public static int font_inter_regular=0x7f080002;
        public static int font_inter_semi_bold=0x7f080003;
        public static int font_lato_black=0x7f080004;
        public static int font_lato_bold=0x7f080005;
        public static int font_lato_regular=0x7f080006;
        private font() {
        }
    }

    public static final class id {
        public static int AwesomeSpeedometer=0x7f090266;
        public static int adView=0x7f090063;
        public static int ad_advertiser=0x7f090064;
        public static int ad_app_icon=0x7f090065;
        public static int ad_call_to_action=0x7f090066;
        public static int ad_headline=0x7f090067;
        public static int ad_layout=0x7f090068;
        public static int ad_media=0x7f090069;
        public static int ad_stars=0x7f09006a;
        public static int ad_view_container=0x7f09006b;
        public static int alarmThresholdValue=0x7f09006f;
        public static int back=0x7f090081;
        public static int bannerText=0x7f090082;
        public static int btnCancel=0x7f090095;
        public static int btnExit=0x7f090096;
        public static int customToolbar=0x7f0900bd;
        public static int dialogLayout=0x7f0900cc;
        public static int dialogMessage=0x7f0900cd;
        public static int dialogThresholdLayout=0x7f0900ce;
        public static int dialogTitle=0x7f0900cf;
        public static int dialogTitle2=0x7f0900d0;
        public static int exit_bottom_sheet=0x7f0900f1;
        public static int gotIt=0x7f09010c;
        public static int gradientProgressBarX=0x7f09010d;
        public static int gradientProgressBarY=0x7f09010e;
        public static int gradientProgressBarZ=0x7f09010f;
        public static int icon=0x7f09011d;
        public static int iconSound=0x7f09011e;
        public static int layoutMagneticValues=0x7f090131;
        public static int layout_emf_detector=0x7f090132;
        public static int layout_exit=0x7f090133;
        public static int layout_how_it_works=0x7f090134;
        public static int layout_magnetic_sensor=0x7f090135;
        public static int layout_magnetic_values=0x7f090136;
        public static int layout_privacy_policy=0x7f090137;
        public static int layout_rate_us=0x7f090138;
        public static int layout_sensitivity=0x7f090139;
        public static int layout_settings=0x7f09013a;
        public static int layout_sound=0x7f09013b;
        public static int layout_vibration=0x7f09013c;
        public static int m_value=0x7f090267;
        public static int main=0x7f090148;
        public static int mainImage=0x7f090149;
        public static int mainLayout=0x7f09014a;
        public static int meter_needle=0x7f090165;
        public static int progressBar=0x7f0901bf;
        public static int progressLayout=0x7f0901c0;
        public static int save=0x7f0901d2;
        public static int sensorvalue=0x7f090268;
        public static int shimmerLayout=0x7f0901ec;
        public static int speedView=0x7f0901fc;
        public static int standardBanner=0x7f090207;
        public static int status=0x7f090269;
        public static int status_simple=0x7f09026a;
        public static int switchShock=0x7f090213;
        public static int switchSound=0x7f090214;
        public static int textAverage=0x7f090227;
        public static int textMagneticValue=0x7f090229;
        public static int textMagneticValueX=0x7f09022a;
        public static int textMagneticValueY=0x7f09022b;
        public static int textMagneticValueZ=0x7f09022c;
        public static int textStrong=0x7f090230;
        public static int textViewMagnitudeValue=0x7f090232;
        public static int textViewValue=0x7f090233;
        public static int textWeak=0x7f090234;
        public static int toolbar=0x7f090243;
        public static int toolbarTitle=0x7f090244;
        public static int tvMessage=0x7f090254;
        public static int tvTitle=0x7f090255;
        public static int txtx_simple=0x7f09026b;
        public static int txty_simple=0x7f09026c;
        public static int txtz_simple=0x7f09026d;
        public static int utvalue=0x7f09026e;
        public static int viewspace=0x7f090264;
        public static int viewspaceSound=0x7f090265;
        private id() {
        }
    }

    public static final class layout {
        public static int activity_dashboard=0x7f0c001c;
        public static int activity_emf_detector=0x7f0c001d;
        public static int activity_how_it_works=0x7f0c001e;
        public static int activity_magnetic_sensor=0x7f0c001f;
        public static int activity_meter=0x7f0c0041;
        public static int activity_settings=0x7f0c0020;
        public static int activity_simple=0x7f0c0042;
        public static int activity_splash=0x7f0c0021;
        public static int ad_unified=0x7f0c0022;
        public static int banner_layout=0x7f0c0024;
        public static int custom_alarm_threshold_dialog=0x7f0c0027;
        public static int custom_generic_toolbar=0x7f0c0029;
        public static int custom_outlined_text=0x7f0c002a;
        public static int custom_sensor_error_dialog=0x7f0c002b;
        public static int custom_toolbar=0x7f0c002c;
        public static int layout_exit_dialog=0x7f0c003f;
        public static int layout_magnitude_values=0x7f0c0040;
        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher=0x7f0e0000;
        public static int ic_launcher_background=0x7f0e0001;
        public static int ic_launcher_foreground=0x7f0e0002;
        public static int ic_launcher_monochrome=0x7f0e0003;
        private mipmap() {
        }
    }

    public static final class raw {
        public static int beep=0x7f100000;
        private raw() {
        }
    }

    public static final class string {
        public static int Strong=0x7f110000;
        public static int ad_attribution=0x7f11001c;
        public static int app_id=0x7f11001e;
        public static int app_name=0x7f11001f;
        public static int are_you_sure_you_want_to_exit=0x7f110021;
        public static int average=0x7f110022;
        public static int banner_id=0x7f110023;
        public static int cancel=0x7f110031;
        public static int confirm_exit=0x7f110048;
        public static int detect_by_emf=0x7f11004a;
        public static int detect_by_emf_point_1=0x7f11004b;
        public static int detect_by_emf_point_2=0x7f11004c;
        public static int detect_by_emf_point_3=0x7f11004d;
        public static int detect_by_sensor=0x7f11004e;
        public static int detect_by_sensor_point_1=0x7f11004f;
        public static int detect_by_sensor_point_2=0x7f110050;
        public static int detect_by_sensor_point_3=0x7f110051;
        public static int detect_by_sensor_point_4=0x7f110052;
        public static int emf_detector=0x7f110053;
        public static int emf_detector_text=0x7f110054;
        public static int enter_the_value_default_80_0_is_the_vibration_mode=0x7f110055;
        public static int got_it=0x7f11005e;
        public static int how_it_works=0x7f110060;
        public static int how_it_works_description=0x7f110061;
        public static int how_it_works_text=0x7f110062;
        public static int how_it_works_title=0x7f110063;
        public static int interstitial_id=0x7f110065;
        public static int magnetic_sensor=0x7f110077;
        public static int magnetic_sensor_text=0x7f110078;
        public static int magnetometer=0x7f110079;
        public static int no_sensor_on_your_phone=0x7f1100d1;
        public static int oops=0x7f1100dd;
        public static int save=0x7f1100ea;
        public static int settings=0x7f1100ef;
        public static int settings_text=0x7f1100f0;
        public static int tap_to_exit=0x7f1100f4;
        public static int tips_for_best_results_description=0x7f1100f5;
        public static int tips_for_best_results_title=0x7f1100f6;
        public static int weak=0x7f1100f8;
        public static int your_phone_doesn_t_have_magnetic_sensor_not_working_in_your_device_use_another_phone_having_magnetic_sensor=0x7f1100f9;
        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Magnetometer=0x7f120059;
        public static int Theme_Magnetometer=0x7f120229;
        public static int Theme_Magnetometer_AdAttribution=0x7f12022a;
        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules=0x7f140000;
        public static int data_extraction_rules=0x7f140001;
        private xml() {
        }
    }

}
