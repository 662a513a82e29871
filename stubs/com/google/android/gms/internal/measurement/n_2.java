// Stand-in for a renamed class inside the Play services measurement library that no served artifact
// holds. c() is where the code hides its keys and ids: this stand-in decodes nothing and gives back
// what it is given. b() keeps a value within a range.
package com.google.android.gms.internal.measurement;

public final class n_2 {
    private n_2() {
    }

    public static String c(String hidden) {
        return hidden;
    }

    public static int b(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
