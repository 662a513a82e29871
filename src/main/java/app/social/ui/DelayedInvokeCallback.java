/*
 * Adapts a plain Kotlin callback to the z2.a_2 interface. The callback is stored once by the
 * constructor and its return value is ignored, so whatever n0 returns comes from the inherited
 * default.
 */
package app.social.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class DelayedInvokeCallback implements z2.a_2 {
    public final Function0<Unit> $onInvoke;

    public DelayedInvokeCallback(Function0<Unit> onInvoke) {
        this.$onInvoke = onInvoke;
    }

    // Runs the callback, then defers to the interface's default implementation.
    @Override
    public final Object n0(long j, long j2, @NotNull Continuation<? super f4.s_2> continuation) {
        // The callback runs synchronously first, so if it throws, the default n0 is never entered.
        $onInvoke.invoke();
        return z2.a_2.super.n0(j, j2, continuation);
    }
}
