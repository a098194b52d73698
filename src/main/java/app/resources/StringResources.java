/*
 * Holds integer ids for string resources as public static final fields that other code reads
 * directly, with no methods and no instance state. Two kinds of field are mixed. Those with an
 * initializer are compile-time constants, which javac copies into every class that reads them. The
 * blank finals declared without one get their values only when the static block at the end runs,
 * as the class is first initialized. Every field is final, so each holds one value for the life of
 * the class.
 */
package app.resources;

/**
 * Ids of the string resources.
 */
public final class StringResources {

    /**
     * A constant variable: classes compiled against it store the literal itself, so changing the
     * number here reaches them only after they are recompiled. It may also serve as a switch case
     * label.
     */
    public static final int app_name = 2131623986;

    /**
     * Like app_name, it is inlined at each use; the class stores only the int and keeps no link to
     * the text it names.
     */
    public static final int common_google_play_services_unknown_issue = 2131623989;

    /**
     * s1 through s7 take consecutive values from 2131624025 to 2131624031, each one above the
     * previous.
     */
    public static final int s1 = 2131624025;

    public static final int s2 = 2131624026;

    public static final int s3 = 2131624027;

    public static final int s4 = 2131624028;

    public static final int s5 = 2131624029;

    public static final int s6 = 2131624030;

    public static final int s7 = 2131624031;

    /**
     * Last of the initialized constants; every field declared after it is a blank final filled in
     * by the static block below.
     */
    public static final int status_bar_notification_info_overflow = 2131624036;

    /**
     * Blank final: the class compiles only if the static block assigns it exactly once. Reading it
     * from another class goes through this class's initialization instead of using an inlined
     * literal.
     */
    public static final int ad;

    public static final int no_thank_you;

    public static final int star_4_8;

    /**
     * From here to tt_request_pb_error, the static block gives these fields values that rise by
     * one in declaration order, from 2131624037 to 2131624121.
     */
    public static final int tt_00_00;

    public static final int tt_ad;

    public static final int tt_ad_clicked_text;

    public static final int tt_ad_close_text;

    public static final int tt_ad_data_error;

    public static final int tt_ad_logo_txt;

    public static final int tt_ad_showed_text;

    public static final int tt_adslot_empty;

    public static final int tt_adslot_id_error;

    public static final int tt_adslot_size_empty;

    public static final int tt_adtype_not_match_rit;

    public static final int tt_app_empty;

    /**
     * Separate from app_name, with a different value: 2131624049 here against 2131623986 there.
     */
    public static final int tt_app_name;

    public static final int tt_auto_play_cancel_text;

    public static final int tt_banner_ad_load_image_error;

    public static final int tt_cancel;

    public static final int tt_click_to_replay;

    public static final int tt_comment_num;

    public static final int tt_comment_num_backup;

    public static final int tt_comment_score;

    public static final int tt_confirm_download;

    public static final int tt_confirm_download_have_app_name;

    public static final int tt_content_type;

    public static final int tt_count_down_view;

    public static final int tt_dislike_header_tv_back;

    public static final int tt_dislike_header_tv_title;

    public static final int tt_error_access_method_pass;

    public static final int tt_error_ad_able_false_msg;

    public static final int tt_error_ad_type;

    public static final int tt_error_adtype_differ;

    public static final int tt_error_apk_sign_check_error;

    public static final int tt_error_code_adcount_error;

    public static final int tt_error_code_click_event_error;

    public static final int tt_error_image_size;

    public static final int tt_error_media_id;

    public static final int tt_error_media_type;

    public static final int tt_error_new_register_limit;

    public static final int tt_error_origin_ad_error;

    public static final int tt_error_package_name;

    public static final int tt_error_redirect;

    public static final int tt_error_request_invalid;

    public static final int tt_error_slot_id_app_id_differ;

    public static final int tt_error_splash_ad_type;

    public static final int tt_error_union_os_error;

    public static final int tt_error_union_sdk_too_old;

    public static final int tt_error_unknow;

    public static final int tt_error_verify_reward;

    public static final int tt_feedback_experience_text;

    public static final int tt_feedback_submit_text;

    public static final int tt_feedback_thank_text;

    public static final int tt_frequent_call_erroe;

    public static final int tt_full_screen_skip_tx;

    public static final int tt_get_reward;

    public static final int tt_init_setting_config_not_complete;

    public static final int tt_insert_ad_load_image_error;

    public static final int tt_label_cancel;

    public static final int tt_label_ok;

    public static final int tt_lack_android_manifest_configuration;

    public static final int tt_load_creative_icon_error;

    public static final int tt_load_creative_icon_response_error;

    public static final int tt_load_failed_text;

    public static final int tt_load_success_text;

    public static final int tt_msgPlayable;

    public static final int tt_negtiveBtnBtnText;

    public static final int tt_negtive_txt;

    public static final int tt_net_error;

    public static final int tt_no_ad;

    public static final int tt_no_ad_parse;

    public static final int tt_no_network;

    public static final int tt_parse_fail;

    public static final int tt_permission_denied;

    public static final int tt_playable_btn_play;

    public static final int tt_postiveBtnText;

    public static final int tt_postiveBtnTextPlayable;

    public static final int tt_postive_txt;

    public static final int tt_reder_ad_load_timeout;

    public static final int tt_render_diff_template_invalid;

    public static final int tt_render_fail_meta_invalid;

    public static final int tt_render_fail_template_parse_error;

    public static final int tt_render_fail_timeout;

    public static final int tt_render_fail_unknown;

    public static final int tt_render_main_template_invalid;

    public static final int tt_render_render_parse_error;

    public static final int tt_request_body_error;

    /**
     * Last field of the run that rises by one; the next field, tt_reward_feedback, is given a
     * value four higher.
     */
    public static final int tt_request_pb_error;

    public static final int tt_reward_feedback;

    public static final int tt_reward_msg;

    public static final int tt_reward_screen_skip_tx;

    public static final int tt_reward_video_show_error;

    public static final int tt_ror_code_show_event_error;

    public static final int tt_skip_ad_time_text;

    public static final int tt_splash_ad_load_image_error;

    public static final int tt_splash_cache_expired_error;

    public static final int tt_splash_cache_parse_error;

    public static final int tt_splash_not_have_cache_error;

    public static final int tt_splash_skip_tv;

    public static final int tt_sys_error;

    public static final int tt_template_load_fail;

    public static final int tt_tip;

    public static final int tt_toast_ad_on_rewarded;

    public static final int tt_toast_later_download;

    public static final int tt_toast_no_ad;

    public static final int tt_toast_start_loading;

    public static final int tt_toast_tiktok_ad_failed;

    public static final int tt_txt_skip;

    public static final int tt_unlike;

    public static final int tt_video_bytesize;

    public static final int tt_video_bytesize_M;

    public static final int tt_video_bytesize_MB;

    public static final int tt_video_continue_play;

    public static final int tt_video_dial_phone;

    public static final int tt_video_download_apk;

    public static final int tt_video_mobile_go_detail;

    public static final int tt_video_retry_des;

    public static final int tt_video_retry_des_txt;

    public static final int tt_video_without_wifi_tips;

    public static final int tt_wap_empty;

    public static final int tt_web_title_default;

    public static final int tt_will_play;

    /**
     * Having no initializer, it is not a constant expression, so it cannot appear as a switch case
     * label or as an annotation element value.
     */
    public static final int yes_i_agree;

    // Assigned here so these ids are not compile-time constants
    static {
        // Runs once, when the class is first initialized. Java's class initialization makes these
        // assignments visible to any thread that then reads the fields. Dropping a line leaves
        // that field unassigned, and a second assignment to one field is a compile error.
        ad = 2131623977;
        // The first three assignments are not adjacent in value: 2131623977, 2131624015 and
        // 2131624035. The run with steps of one starts only at tt_00_00.
        no_thank_you = 2131624015;
        star_4_8 = 2131624035;
        tt_00_00 = 2131624037;
        tt_ad = 2131624038;
        tt_ad_clicked_text = 2131624039;
        tt_ad_close_text = 2131624040;
        tt_ad_data_error = 2131624041;
        tt_ad_logo_txt = 2131624042;
        tt_ad_showed_text = 2131624043;
        tt_adslot_empty = 2131624044;
        tt_adslot_id_error = 2131624045;
        tt_adslot_size_empty = 2131624046;
        tt_adtype_not_match_rit = 2131624047;
        tt_app_empty = 2131624048;
        tt_app_name = 2131624049;
        tt_auto_play_cancel_text = 2131624050;
        tt_banner_ad_load_image_error = 2131624051;
        tt_cancel = 2131624052;
        tt_click_to_replay = 2131624053;
        tt_comment_num = 2131624054;
        tt_comment_num_backup = 2131624055;
        tt_comment_score = 2131624056;
        tt_confirm_download = 2131624057;
        tt_confirm_download_have_app_name = 2131624058;
        tt_content_type = 2131624059;
        tt_count_down_view = 2131624060;
        tt_dislike_header_tv_back = 2131624061;
        tt_dislike_header_tv_title = 2131624062;
        tt_error_access_method_pass = 2131624063;
        tt_error_ad_able_false_msg = 2131624064;
        tt_error_ad_type = 2131624065;
        tt_error_adtype_differ = 2131624066;
        tt_error_apk_sign_check_error = 2131624067;
        tt_error_code_adcount_error = 2131624068;
        tt_error_code_click_event_error = 2131624069;
        tt_error_image_size = 2131624070;
        tt_error_media_id = 2131624071;
        tt_error_media_type = 2131624072;
        tt_error_new_register_limit = 2131624073;
        tt_error_origin_ad_error = 2131624074;
        tt_error_package_name = 2131624075;
        tt_error_redirect = 2131624076;
        tt_error_request_invalid = 2131624077;
        tt_error_slot_id_app_id_differ = 2131624078;
        tt_error_splash_ad_type = 2131624079;
        tt_error_union_os_error = 2131624080;
        tt_error_union_sdk_too_old = 2131624081;
        tt_error_unknow = 2131624082;
        tt_error_verify_reward = 2131624083;
        tt_feedback_experience_text = 2131624084;
        tt_feedback_submit_text = 2131624085;
        tt_feedback_thank_text = 2131624086;
        tt_frequent_call_erroe = 2131624087;
        tt_full_screen_skip_tx = 2131624088;
        tt_get_reward = 2131624089;
        tt_init_setting_config_not_complete = 2131624090;
        tt_insert_ad_load_image_error = 2131624091;
        tt_label_cancel = 2131624092;
        tt_label_ok = 2131624093;
        tt_lack_android_manifest_configuration = 2131624094;
        tt_load_creative_icon_error = 2131624095;
        tt_load_creative_icon_response_error = 2131624096;
        tt_load_failed_text = 2131624097;
        tt_load_success_text = 2131624098;
        tt_msgPlayable = 2131624099;
        tt_negtiveBtnBtnText = 2131624100;
        tt_negtive_txt = 2131624101;
        tt_net_error = 2131624102;
        tt_no_ad = 2131624103;
        tt_no_ad_parse = 2131624104;
        tt_no_network = 2131624105;
        tt_parse_fail = 2131624106;
        tt_permission_denied = 2131624107;
        tt_playable_btn_play = 2131624108;
        tt_postiveBtnText = 2131624109;
        tt_postiveBtnTextPlayable = 2131624110;
        tt_postive_txt = 2131624111;
        tt_reder_ad_load_timeout = 2131624112;
        tt_render_diff_template_invalid = 2131624113;
        tt_render_fail_meta_invalid = 2131624114;
        tt_render_fail_template_parse_error = 2131624115;
        tt_render_fail_timeout = 2131624116;
        tt_render_fail_unknown = 2131624117;
        tt_render_main_template_invalid = 2131624118;
        tt_render_render_parse_error = 2131624119;
        tt_request_body_error = 2131624120;
        tt_request_pb_error = 2131624121;
        // The values jump from 2131624121 to 2131624125 here. The static block needs only one
        // assignment per field, not contiguous numbers, and steps of one resume up to tt_will_play
        // at 2131624158.
        tt_reward_feedback = 2131624125;
        tt_reward_msg = 2131624126;
        tt_reward_screen_skip_tx = 2131624127;
        tt_reward_video_show_error = 2131624128;
        tt_ror_code_show_event_error = 2131624129;
        tt_skip_ad_time_text = 2131624130;
        tt_splash_ad_load_image_error = 2131624131;
        tt_splash_cache_expired_error = 2131624132;
        tt_splash_cache_parse_error = 2131624133;
        tt_splash_not_have_cache_error = 2131624134;
        tt_splash_skip_tv = 2131624135;
        tt_sys_error = 2131624136;
        tt_template_load_fail = 2131624137;
        tt_tip = 2131624138;
        tt_toast_ad_on_rewarded = 2131624139;
        tt_toast_later_download = 2131624140;
        tt_toast_no_ad = 2131624141;
        tt_toast_start_loading = 2131624142;
        tt_toast_tiktok_ad_failed = 2131624143;
        tt_txt_skip = 2131624144;
        tt_unlike = 2131624145;
        tt_video_bytesize = 2131624146;
        tt_video_bytesize_M = 2131624147;
        tt_video_bytesize_MB = 2131624148;
        tt_video_continue_play = 2131624149;
        tt_video_dial_phone = 2131624150;
        tt_video_download_apk = 2131624151;
        tt_video_mobile_go_detail = 2131624152;
        tt_video_retry_des = 2131624153;
        tt_video_retry_des_txt = 2131624154;
        tt_video_without_wifi_tips = 2131624155;
        tt_wap_empty = 2131624156;
        tt_web_title_default = 2131624157;
        tt_will_play = 2131624158;
        // Final assignment. At 2131624164 it is the largest value in the class, above every
        // initialized constant, whose highest is 2131624036.
        yes_i_agree = 2131624164;
    }

}
