/*
 * Capability whose answers never change: it reports itself available and always hands back the
 * same Phone step and PhoneGraphRoute singletons held in its fields.
 */
package capability;

import app.onboarding.BackupStep;

import kotlin.coroutines.Continuation;

import app.auth.navigation.Route;

import org.jetbrains.annotations.NotNull;

public final class StaticCapability implements Capability {

    @NotNull
    public final BackupStep.Phone type = BackupStep.Phone.INSTANCE;

    @NotNull
    public final Route.PhoneGraphRoute status = Route.PhoneGraphRoute.INSTANCE;

    @Override
    public final Object checkAvailable(@NotNull Continuation<? super Boolean> continuation) {
        // The Boolean is returned directly instead of suspending, so the continuation is never
        // used and a caller gets true at once.
        return Boolean.TRUE;
    }

    @Override
    @NotNull
    public final Route getStatus() {
        return this.status;
    }

    @Override
    @NotNull
    public final BackupStep getType() {
        return this.type;
    }
}
