package app.session3;

import clubs.promocode.FirstSessionFlow;
import clubs.promocode.PromoCodeFlow;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface ClubsRepository {

    /**
     * Each call completes through its continuation parameter, which is typed to Unit.
     */
    Object reset(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    Object setEnabled(boolean enabled, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    Object submit(@NotNull String value, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    @NotNull
    PromoCodeFlow getEvents();

    @NotNull
    FirstSessionFlow getState();
}
