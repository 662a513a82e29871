/*
 * Declares one suspending entry point that runs a block receiving a SessionRegistry and returns
 * the block's T result through the continuation.
 */
package app.session4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface SessionScopeRunner {
    <T> Object runInScope(@NotNull Function2<? super SessionRegistry, ? super Continuation<? super T>, ? extends Object> block,
            @NotNull Continuation<? super T> continuation);
}
