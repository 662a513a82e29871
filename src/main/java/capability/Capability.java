/*
 * Contract for something that answers an availability check through a Kotlin continuation and also
 * exposes a Route and a BackupStep.
 */
package capability;

import app.onboarding.BackupStep;

import kotlin.coroutines.Continuation;

import app.auth.navigation.Route;

import org.jetbrains.annotations.NotNull;

public interface Capability {
    Object checkAvailable(@NotNull Continuation<? super Boolean> continuation);

    @NotNull
    Route getStatus();

    @NotNull
    BackupStep getType();
}
