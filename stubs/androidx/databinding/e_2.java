// Stand-in for androidx.databinding.e_2, a helper that the shrinker moved into the data binding
// package and that no artifact holds: starts the StringBuilder of a model's toString() with the
// first five pieces, in order.
package androidx.databinding;

public final class e_2 {
    private e_2() {
    }

    public static StringBuilder d(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
