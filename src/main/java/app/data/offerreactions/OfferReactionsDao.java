package app.data.offerreactions;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface OfferReactionsDao {

    /**
     * Every call builds a new query over the whole offer_reactions table.
     */
    @NotNull
    Flow observeOfferReactions();
}
