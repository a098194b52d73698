/*
 * Names int constants in two runs of consecutive values: 2131165365 to 2131165376, and 2131165389
 * to 2131165507. Other code refers to each value by name. No value repeats within the class, and
 * none falls inside the value ranges of the animation or dimension constant classes beside it.
 * Because these are compile-time constants, callers get the numbers inlined when they compile, and
 * they can use the names directly as switch case labels.
 */
package app.resources;

/**
 * Final, and it holds only static fields, so code reads the values straight from the class without
 * creating an instance. Any value added here must differ from every existing one. If two names
 * shared a value, a switch using both as case labels would fail to compile with a duplicate label.
 */
public final class DrawableIds {
    /**
     * This is the lowest value and starts the first run. Each following line is exactly one
     * higher, through notify_panel_notification_icon_bg at 2131165376, which makes twelve names in
     * all.
     */
    public static final int notification_action_background = 2131165365;
    public static final int notification_bg = 2131165366;
    public static final int notification_bg_low = 2131165367;
    public static final int notification_bg_low_normal = 2131165368;
    public static final int notification_bg_low_pressed = 2131165369;
    /**
     * Worked check of the step rule: 2131165370 is 2131165365 + 5, so this is the sixth name of
     * the first run.
     */
    public static final int notification_bg_normal = 2131165370;
    public static final int notification_bg_normal_pressed = 2131165371;
    public static final int notification_icon_background = 2131165372;
    public static final int notification_template_icon_bg = 2131165373;
    public static final int notification_template_icon_low_bg = 2131165374;
    public static final int notification_tile_bg = 2131165375;
    /**
     * This ends the first run. The next value, 2131165389, skips the twelve values 2131165377
     * through 2131165388, so none of those maps to a name in this class.
     */
    public static final int notify_panel_notification_icon_bg = 2131165376;
    /**
     * The second run opens here and rises by one per line for 119 names, ending at 2131165507.
     * Subtracting 2131165389 from any value in that range gives its zero-based position in the
     * run.
     */
    public static final int tt_ad_backup_bg_top_right = 2131165389;
    public static final int tt_ad_backup_bk = 2131165390;
    public static final int tt_ad_backup_bk2 = 2131165391;
    public static final int tt_ad_cover_btn_begin_bg = 2131165392;
    public static final int tt_ad_cover_btn_draw_begin_bg = 2131165393;
    public static final int tt_ad_download_progress_bar_horizontal = 2131165394;
    public static final int tt_ad_logo = 2131165395;
    public static final int tt_ad_logo_background = 2131165396;
    public static final int tt_ad_logo_reward_full = 2131165397;
    public static final int tt_ad_logo_small = 2131165398;
    public static final int tt_ad_skip_btn_bg = 2131165399;
    public static final int tt_back_video = 2131165400;
    public static final int tt_backup_btn_1 = 2131165401;
    public static final int tt_backup_btn_2 = 2131165402;
    public static final int tt_browser_download_selector = 2131165403;
    public static final int tt_browser_progress_style = 2131165404;
    public static final int tt_circle_solid_mian = 2131165405;
    public static final int tt_close_move_detail = 2131165406;
    public static final int tt_close_move_details_normal = 2131165407;
    public static final int tt_close_move_details_pressed = 2131165408;
    /**
     * Worked example of positions: 2131165409 - 2131165389 = 20, so this is the 21st name in the
     * second run.
     */
    public static final int tt_comment_tv = 2131165409;
    public static final int tt_custom_dialog_bg = 2131165410;
    public static final int tt_detail_video_btn_bg = 2131165411;
    public static final int tt_dislike_bottom_seletor = 2131165412;
    public static final int tt_dislike_cancle_bg_selector = 2131165413;
    public static final int tt_dislike_dialog_bg = 2131165414;
    public static final int tt_dislike_icon = 2131165415;
    public static final int tt_dislike_icon2 = 2131165416;
    public static final int tt_dislike_middle_seletor = 2131165417;
    public static final int tt_dislike_top_bg = 2131165418;
    public static final int tt_dislike_top_seletor = 2131165419;
    public static final int tt_download_corner_bg = 2131165420;
    public static final int tt_draw_back_bg = 2131165421;
    public static final int tt_enlarge_video = 2131165422;
    public static final int tt_forward_video = 2131165423;
    public static final int tt_install_bk = 2131165424;
    public static final int tt_install_btn_bk = 2131165425;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 2131165426;
    public static final int tt_leftbackicon_selector = 2131165427;
    public static final int tt_leftbackicon_selector_for_dark = 2131165428;
    public static final int tt_lefterbackicon_titlebar = 2131165429;
    public static final int tt_lefterbackicon_titlebar_for_dark = 2131165430;
    public static final int tt_lefterbackicon_titlebar_press = 2131165431;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131165432;
    /**
     * 2131165433 is 2131165389 + 44, the 45th name of the second run; tt_unmute sits further down
     * at 2131165498.
     */
    public static final int tt_mute = 2131165433;
    public static final int tt_mute_btn_bg = 2131165434;
    public static final int tt_new_pause_video = 2131165435;
    public static final int tt_new_pause_video_press = 2131165436;
    public static final int tt_new_play_video = 2131165437;
    public static final int tt_normalscreen_loading = 2131165438;
    public static final int tt_pangle_ad_banner_logo_bg = 2131165439;
    public static final int tt_pangle_ad_close_btn_bg = 2131165440;
    public static final int tt_pangle_ad_close_drawable = 2131165441;
    public static final int tt_pangle_ad_logo_bg = 2131165442;
    public static final int tt_pangle_ad_mute_btn_bg = 2131165443;
    /**
     * 2131165444 minus tt_mute's 2131165433 is 11, which matches the eleven lines between the two
     * names and confirms there are no gaps inside the run.
     */
    public static final int tt_pangle_ad_ratingbar_style = 2131165444;
    public static final int tt_pangle_banner_btn_bg = 2131165445;
    public static final int tt_pangle_btn_bg = 2131165446;
    public static final int tt_pangle_close_icon = 2131165447;
    public static final int tt_pangle_logo = 2131165448;
    public static final int tt_pangle_logo_red = 2131165449;
    public static final int tt_pangle_star_empty_bg = 2131165450;
    public static final int tt_pangle_star_full_bg = 2131165451;
    public static final int tt_play_movebar_textpage = 2131165452;
    public static final int tt_playable_btn_bk = 2131165453;
    public static final int tt_playable_progress_style = 2131165454;
    public static final int tt_privacy_back_icon = 2131165455;
    public static final int tt_privacy_bg = 2131165456;
    public static final int tt_privacy_btn_bg = 2131165457;
    public static final int tt_privacy_webview_bg = 2131165458;
    public static final int tt_refreshing_video_textpage = 2131165459;
    public static final int tt_refreshing_video_textpage_normal = 2131165460;
    public static final int tt_refreshing_video_textpage_pressed = 2131165461;
    public static final int tt_reward_countdown_bg = 2131165462;
    public static final int tt_reward_dislike_icon = 2131165463;
    public static final int tt_reward_full_new_bar_bg = 2131165464;
    public static final int tt_reward_full_new_bar_btn_bg = 2131165465;
    public static final int tt_reward_full_video_backup_btn_bg = 2131165466;
    public static final int tt_reward_video_download_btn_bg = 2131165467;
    /**
     * 2131165468 sits 79 above the run's start, one step per line above it. A new name inserted
     * above it with an unused value keeps every value distinct but ends the one-per-line pattern.
     * Renumbering the lines below instead changes numbers that callers have already inlined, so
     * all of them would need recompiling.
     */
    public static final int tt_seek_progress = 2131165468;
    public static final int tt_seek_thumb = 2131165469;
    public static final int tt_seek_thumb_fullscreen = 2131165470;
    public static final int tt_seek_thumb_fullscreen_press = 2131165471;
    public static final int tt_seek_thumb_fullscreen_selector = 2131165472;
    public static final int tt_seek_thumb_normal = 2131165473;
    public static final int tt_seek_thumb_press = 2131165474;
    public static final int tt_shadow_btn_back = 2131165475;
    public static final int tt_shadow_btn_back_withoutnight = 2131165476;
    public static final int tt_shadow_fullscreen_top = 2131165477;
    public static final int tt_shadow_lefterback_titlebar = 2131165478;
    public static final int tt_shadow_lefterback_titlebar_press = 2131165479;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131165480;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131165481;
    public static final int tt_shrink_fullscreen = 2131165482;
    public static final int tt_shrink_video = 2131165483;
    public static final int tt_skip_text_bg = 2131165484;
    /**
     * 2131165485, and tt_splash_unmute takes the very next value. Names are told apart only by
     * these numbers, so the two must stay distinct.
     */
    public static final int tt_splash_mute = 2131165485;
    public static final int tt_splash_unmute = 2131165486;
    public static final int tt_star_empty_bg = 2131165487;
    public static final int tt_star_full_bg = 2131165488;
    public static final int tt_stop_movebar_textpage = 2131165489;
    public static final int tt_suggestion_logo = 2131165490;
    public static final int tt_titlebar_close = 2131165491;
    public static final int tt_titlebar_close_drawable = 2131165492;
    public static final int tt_titlebar_close_for_dark = 2131165493;
    public static final int tt_titlebar_close_press = 2131165494;
    public static final int tt_titlebar_close_press_for_dark = 2131165495;
    public static final int tt_titlebar_close_seletor = 2131165496;
    public static final int tt_titlebar_close_seletor_for_dark = 2131165497;
    public static final int tt_unmute = 2131165498;
    public static final int tt_video_black_desc_gradient = 2131165499;
    public static final int tt_video_close = 2131165500;
    public static final int tt_video_close_drawable = 2131165501;
    public static final int tt_video_loading_progress_bar = 2131165502;
    public static final int tt_video_progress = 2131165503;
    public static final int tt_video_progress_drawable = 2131165504;
    public static final int tt_video_traffic_continue_play_bg = 2131165505;
    public static final int tt_white_lefterbackicon_titlebar = 2131165506;
    /**
     * This is the highest value in the class. At 2131165507 it is far below Integer.MAX_VALUE
     * (2147483647), so appending names in steps of one cannot overflow an int for roughly sixteen
     * million more entries.
     */
    public static final int tt_white_lefterbackicon_titlebar_press = 2131165507;
}
