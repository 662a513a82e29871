/*
 * Wraps a Java Class as an h_2; d(), equality, hash code and text all depend only on that class.
 */
package kotlin.jvm.internal;

import org.jetbrains.annotations.NotNull;

public final class z_2 implements h_2 {

    @NotNull
    public final Class<?> a;

    public z_2(@NotNull Class<?> jClass, @NotNull String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.a = jClass;
    }

    @Override // kotlin.jvm.internal.h_2
    @NotNull
    public final Class<?> d() {
        return this.a;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another z_2, with the two wrapped classes compared through Intrinsics.b;
        // two instances built from the same class but with different module names are therefore
        // equal.
        return (obj instanceof z_2) && Intrinsics.b(this.a, ((z_2) obj).a);
    }

    @Override
    public final int hashCode() {
        // Hashes the same field that equals compares, so equal instances share a hash code.
        return this.a.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        // For String.class this yields "class java.lang.String (Kotlin reflection is not
        // available)".
        return this.a.toString() + " (Kotlin reflection is not available)";
    }
}
