package me;

/**
 * Exposes the static int a, set to 0 during class initialisation.
 */
public final class l_2 {

    public static final int a;

    static {
        a = 0;
        new l_2();
    }

}
