// Stand-in for androidx.databinding.f_2, a helper that the shrinker moved into the data binding
// package and that no artifact holds: appends four pieces of a model's toString() in order.
package androidx.databinding;

public final class f_2 {
    private f_2() {
    }

    public static void b(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
