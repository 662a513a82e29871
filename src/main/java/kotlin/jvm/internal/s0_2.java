/*
 * Final h41.q_2 implementation that exposes one shared static instance, a, of its empty nested
 * class a_2.
 */
package kotlin.jvm.internal;

import org.jetbrains.annotations.NotNull;

public final class s0_2 implements h41.q_2 {
    @NotNull
    public static final a_2 a = new a_2(null);

    public static final class a_2 {
        public a_2(DefaultConstructorMarker marker) {
        }
    }
}
