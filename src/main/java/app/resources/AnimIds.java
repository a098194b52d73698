/*
 * Names two consecutive compile-time int constants, 2130771992 and 2130771993.
 */
package app.resources;

public final class AnimIds {
    public static final int tt_dislike_animation_dismiss = 2130771992;
    public static final int tt_dislike_animation_show = 2130771993;
}
