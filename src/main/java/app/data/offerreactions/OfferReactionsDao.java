package app.data.offerreactions;

import a71.s1_2;

import org.jetbrains.annotations.NotNull;

public interface OfferReactionsDao {

    /**
     * Every call builds a new query over the whole offer_reactions table.
     */
    @NotNull
    s1_2 observeOfferReactions();
}
