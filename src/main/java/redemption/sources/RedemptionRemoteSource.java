/*
 * Storage contract for offer pills keyed by an id string. observeRedemptions returns a Flow of the
 * list for an id, and the suspending replaceRemoteRedemptions takes a new ArrayList for that id
 * and completes with Unit.
 */
package redemption.sources;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import rewards.models.OfferPillEntity;

public interface RedemptionRemoteSource {
   Object replaceRemoteRedemptions(@NotNull String id, @NotNull ArrayList<OfferPillEntity> offerPills, @NotNull Continuation<? super kotlin.Unit> completion);

   @NotNull
   Flow<List<OfferPillEntity>> observeRedemptions(@NotNull String id);
}
