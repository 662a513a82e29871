/*
 * Contract for offer data: flows for watching all items or a chosen list, plus load and refresh
 * calls written in continuation-passing form.
 */
package app.rewards.data2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import app.boost.data.VisitedBoostFlow;
import boost.mapping.BoostModelFlow;

public interface OfferRepository {

    /**
     * The Object return lets the call either finish with a value or suspend.
     */
    Object loadInitial(@NotNull Continuation continuation);

    @NotNull
    BoostModelFlow observeAll();

    @NotNull
    BoostModelFlow observeItems(@NotNull ArrayList gifts);

    Object refreshItems(@NotNull ArrayList offers, @NotNull Continuation continuation);

    // (submitRequest(OfferRequest) stays out: OfferRequest exists nowhere and nothing calls it.)

    @NotNull
    VisitedBoostFlow getSource();
}
