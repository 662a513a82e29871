/*
 * Abstract, serializable base for n_2 callables whose arity is set when constructed and reported
 * unchanged by getArity().
 */
package kotlin.jvm.internal;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public abstract class s_2<R> implements n_2<R>, Serializable {
    private final int arity;

    public s_2(int arity) {
        this.arity = arity;
    }

    @Override // kotlin.jvm.internal.n_2
    public int getArity() {
        return this.arity;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        String rendered = m0_2.a.j(this);
        // Fails at once if m0_2.a.j returned null, so toString never hands back null.
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
