/*
 * Builds, once at class load, a table from each User.Gender ordinal to a fixed case number from 1
 * to 5 so a switch can use a dense int index; ordinals not listed stay 0.
 */
package app.play.mapper;

import com.eldatra.user.data.api.models.User;

/**
 * Ordinal lookup table used when switching over {@link User.Gender}.
 */
public final class UserGenderMap {
    public static final int[] GENDER_SWITCH_MAP;

    static {
        // Sized by the enum's run-time constant count, so every ordinal is a valid index.
        int[] ordinals = new int[User.Gender.values().length];
        // Each entry is set in its own try, so a constant missing at run time leaves just its
        // entry at 0 while the rest still fill.
        try {
            ordinals[User.Gender.FEMALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[User.Gender.MALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[User.Gender.NON_BINARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[User.Gender.NOT_LISTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[User.Gender.PREFER_NOT_TO_SAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        GENDER_SWITCH_MAP = ordinals;
    }
}
