/*
 * Named int constants for integer entries. The values are not consecutive, so a value cannot be
 * worked out from its neighbour's.
 */
package com.lanlevan.lanlevan;

public final class IntegerRes {
    public static final int connect_sync_animation_length = 2131427341;
    public static final int four = 2131427348;
    public static final int leaderboard_chip_border_stroke = 2131427351;
    public static final int leaderboard_chip_corner_radius = 2131427352;
    public static final int one = 2131427402;
    public static final int two = 2131427405;
    public static final int zero = 2131427406;
}
