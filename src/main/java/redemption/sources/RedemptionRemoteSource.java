package redemption.sources;

import a71.g_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import rewards.models.OfferPillEntity;

/**
 * Remote source keyed by id; observeRedemptions yields a stream of offer pills for that id.
 */
public interface RedemptionRemoteSource {
   Object downloadRedemptions(@NotNull String id, @NotNull ArrayList redemptions, @NotNull Continuation completion);

   @NotNull
   g_2<List<OfferPillEntity>> observeRedemptions(@NotNull String id);
}
