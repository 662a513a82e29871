/*
 * Suspending lookup contract: fetchProvider takes a non-null key and delivers a PelmedorProvider
 * through its continuation.
 */
package app.torsato;

import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider;

import coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface PelmedorProviderService {
    Object fetchProvider(@NotNull String key, @NotNull Continuation<? super PelmedorProvider> continuation);
}
