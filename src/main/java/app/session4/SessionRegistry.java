/*
 * Declares the session operations: enqueue work for a request, cancel or look up a session by key,
 * and check by key whether one exists.
 */
package app.session4;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface SessionRegistry {
    Object enqueueWork(@NotNull Context context, @NotNull v6.k_2 request, @NotNull Continuation continuation);

    Unit cancelSession(@NotNull String key);

    GlanceSession findSession(@NotNull String key);

    /**
     * Unlike findSession, this check suspends and delivers its Boolean through the continuation.
     */
    Object hasSession(@NotNull Context context, @NotNull String key, @NotNull Continuation<? super Boolean> continuation);
}
