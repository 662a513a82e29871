/*
 * Read contract for offer reactions, exposed as a flow of entity lists rather than a single
 * snapshot.
 */
package app.data.offerreactions;

import app.offers.reactions3.NewOfferReactionEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface OfferReactionsDao {

    @NotNull
    Flow<List<NewOfferReactionEntity>> observeOfferReactions();
}
