/*
 * Collects animation resource IDs as static final int constants for fade, slide and no-animation
 * transitions; nothing here computes or checks them.
 */
package com.lanlevan.lanlevan;

/**
 * Anim Resource Helper
 */
public final class AnimationResources {
    /**
     * Fields given a literal where they are declared are compile-time constants that the Java
     * compiler copies into calling classes, so changing one means recompiling those callers.
     */
    public static final int fade_in_fast = 2130772014;
    public static final int fade_in_immediate;
    public static final int fade_in_medium;
    public static final int fade_in_slow = 2130772017;
    public static final int fade_out_immediate;
    public static final int fade_out_medium;
    public static final int no_animation;
    public static final int slide_down_long;
    public static final int slide_in_left;
    public static final int slide_in_right;
    public static final int slide_in_up;
    public static final int slide_out_down;
    public static final int slide_out_left;
    public static final int slide_out_right;
    public static final int slide_up = 2130772069;
    public static final int slide_up_long;

    static {
        // Values assigned in this block are not compile-time constants, so callers read them at
        // run time once the class has been initialized.
        fade_in_immediate = 2130772015;
        fade_in_medium = 2130772016;
        fade_out_immediate = 2130772020;
        fade_out_medium = 2130772021;
        no_animation = 2130772057;
        slide_down_long = 2130772062;
        slide_in_left = 2130772063;
        slide_in_right = 2130772064;
        slide_in_up = 2130772065;
        slide_out_down = 2130772066;
        slide_out_left = 2130772067;
        slide_out_right = 2130772068;
        slide_up_long = 2130772071;
    }
}
