/*
 * Named int constants, one per dimension name. The values are consecutive and follow the names
 * sorted as text (dimen0, dimen12, dimen16, dimen2, ...), so the digits in a name do not give its
 * position.
 */
package com.lanlevan.lanlevan;

public final class Dimen {
    public static final int dimen0 = 2131165432;
    public static final int dimen12 = 2131165433;
    public static final int dimen16 = 2131165434;
    /**
     * dimen2 comes after dimen16 because the order is by text, not by number.
     */
    public static final int dimen2 = 2131165435;
    public static final int dimen20 = 2131165436;
    public static final int dimen24 = 2131165437;
    public static final int dimen32 = 2131165438;
    public static final int dimen4 = 2131165439;
    public static final int dimen40 = 2131165440;
    public static final int dimen48 = 2131165441;
    public static final int dimen56 = 2131165442;
    public static final int dimen64 = 2131165443;
    public static final int dimen72 = 2131165444;
    public static final int dimen8 = 2131165445;
    public static final int dimen80 = 2131165446;
    public static final int dimen96 = 2131165447;
}
