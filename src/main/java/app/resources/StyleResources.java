/*
 * Holds integer ids for style resources as public static final fields with no methods. Fields with
 * an initializer are compile-time constants inlined into the classes that read them. The blank
 * finals get their values from the static block below when the class is first initialized.
 */
package app.resources;

/**
 * Ids of the style resources.
 */
public final class StyleResources {

    /**
     * Blank final: the static block must assign it exactly once, and reading it triggers this
     * class's initialization.
     */
    public static final int EditTextStyle;

    public static final int Theme_Dialog_TTDownload;

    public static final int Theme_Dialog_TTDownloadOld;

    /**
     * Inlined constant. Its value, 2131689775, is one above Theme_Dialog_TTDownloadOld's value in
     * the static block, so declaration order does not follow value order.
     */
    public static final int Theme_IAPTheme = 2131689775;

    /**
     * The ten TextAppearance constants take consecutive values from 2131689739 to 2131689748.
     */
    public static final int TextAppearance_Compat_Notification = 2131689739;

    public static final int TextAppearance_Compat_Notification_Info = 2131689740;

    public static final int TextAppearance_Compat_Notification_Info_Media = 2131689741;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131689742;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131689743;

    public static final int TextAppearance_Compat_Notification_Media = 2131689744;

    public static final int TextAppearance_Compat_Notification_Time = 2131689745;

    public static final int TextAppearance_Compat_Notification_Time_Media = 2131689746;

    public static final int TextAppearance_Compat_Notification_Title = 2131689747;

    public static final int TextAppearance_Compat_Notification_Title_Media = 2131689748;

    public static final int Widget_Compat_NotificationActionContainer = 2131689862;

    public static final int Widget_Compat_NotificationActionText = 2131689863;

    public static final int Widget_Support_CoordinatorLayout = 2131689864;

    public static final int quick_option_dialog;

    public static final int tt_Widget_ProgressBar_Horizontal;

    public static final int tt_back_view;

    public static final int tt_custom_dialog;

    public static final int tt_dislikeDialog;

    public static final int tt_dislikeDialogAnimation;

    public static final int tt_dislikeDialog_new;

    public static final int tt_full_screen;

    public static final int tt_privacy_dialogTheme;

    public static final int tt_ss_popup_toast_anim;

    public static final int tt_wg_insert_dialog;

    public static final int tt_widget_gifView;

    // Assigned here so these ids are not compile-time constants
    static {
        EditTextStyle = 2131689634;
        Theme_Dialog_TTDownload = 2131689773;
        Theme_Dialog_TTDownloadOld = 2131689774;
        // The value skips 2131689889. The tt_ styles that follow rise by one from 2131689890 to
        // 2131689900.
        quick_option_dialog = 2131689888;
        tt_Widget_ProgressBar_Horizontal = 2131689890;
        tt_back_view = 2131689891;
        tt_custom_dialog = 2131689892;
        tt_dislikeDialog = 2131689893;
        tt_dislikeDialogAnimation = 2131689894;
        tt_dislikeDialog_new = 2131689895;
        tt_full_screen = 2131689896;
        tt_privacy_dialogTheme = 2131689897;
        tt_ss_popup_toast_anim = 2131689898;
        tt_wg_insert_dialog = 2131689899;
        tt_widget_gifView = 2131689900;
    }

}
