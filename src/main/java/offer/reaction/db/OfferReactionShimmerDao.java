/*
 * Declares access to one shimmer record per user id. observeShimmer returns a Flow, while
 * saveShimmer and getShimmerData take a Continuation, which is how Kotlin suspend functions look
 * from Java.
 */
package offer.reaction.db;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import app.offers.reactions3.OfferReactionShimmerDataEntity;

public interface OfferReactionShimmerDao {

    @NotNull Flow observeShimmer(String userId);

    Object saveShimmer(@NotNull OfferReactionShimmerDataEntity entity, @NotNull Continuation<? super Unit> continuation);

    Object getShimmerData(@NotNull String userId, @NotNull Continuation<? super OfferReactionShimmerDataEntity> continuation);
}
