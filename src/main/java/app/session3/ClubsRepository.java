/*
 * Three actions, reset, setEnabled and submit, each take a q31.a_2 continuation and return Object.
 * The two getters expose the promo-code event flow and the first-session state flow.
 */
package app.session3;

import clubs.promocode.FirstSessionFlow;
import clubs.promocode.PromoCodeFlow;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface ClubsRepository {

    Object reset(@NotNull q31.a_2<? super Unit> continuation);

    Object setEnabled(boolean enabled, @NotNull q31.a_2<? super Unit> continuation);

    Object submit(@NotNull String value, @NotNull q31.a_2<? super Unit> continuation);

    @NotNull
    PromoCodeFlow getEvents();

    @NotNull
    FirstSessionFlow getState();
}
