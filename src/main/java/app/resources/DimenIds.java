/*
 * Names int constants in three runs of consecutive values, so other code can refer to each value
 * by name. They are compile-time constants, so their values are copied into calling code when that
 * code compiles. Changing a value here therefore needs those callers rebuilt as well.
 */
package app.resources;

/**
 * Final, and every field is static, so the class is used through its fields alone.
 */
public final class DimenIds {
    /**
     * The first run climbs by one from 2131099808 to 2131099814 over seven names.
     */
    public static final int compat_button_inset_horizontal_material = 2131099808;
    public static final int compat_button_inset_vertical_material = 2131099809;
    public static final int compat_button_padding_horizontal_material = 2131099810;
    public static final int compat_button_padding_vertical_material = 2131099811;
    public static final int compat_control_corner_material = 2131099812;
    public static final int compat_notification_large_icon_max_height = 2131099813;
    public static final int compat_notification_large_icon_max_width = 2131099814;
    /**
     * The second run starts at 2131099875, leaving the 60 values after 2131099814 unnamed, and
     * climbs by one to 2131099889.
     */
    public static final int notification_action_icon_size = 2131099875;
    public static final int notification_action_text_size = 2131099876;
    public static final int notification_big_circle_margin = 2131099877;
    public static final int notification_content_margin_start = 2131099878;
    public static final int notification_large_icon_height = 2131099879;
    public static final int notification_large_icon_width = 2131099880;
    public static final int notification_main_column_padding_top = 2131099881;
    public static final int notification_media_narrow_margin = 2131099882;
    public static final int notification_right_icon_size = 2131099883;
    public static final int notification_right_side_padding_top = 2131099884;
    public static final int notification_small_icon_background_padding = 2131099885;
    public static final int notification_small_icon_size_as_large = 2131099886;
    public static final int notification_subtext_size = 2131099887;
    public static final int notification_top_pad = 2131099888;
    public static final int notification_top_pad_large_text = 2131099889;
    /**
     * The third run covers 2131099903 to 2131099906; 2131099890 through 2131099902 have no name in
     * this class.
     */
    public static final int tt_video_container_maxheight = 2131099903;
    public static final int tt_video_container_minheight = 2131099904;
    public static final int tt_video_cover_padding_horizon = 2131099905;
    public static final int tt_video_cover_padding_vertical = 2131099906;
}
