/*
 * Adapts the Outlook message fetch to the generic search delegate. It holds the Graph service, the
 * account and the date window, and for each merchant list the search service passes in, callable()
 * returns a new OutlookMessagesCallable over that list. Each call builds a fresh callable, so
 * callables do not share collected results.
 */
package com.microblink.digital;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.digital.search.SearchDelegate;
import com.microblink.digital.internal.GraphService;
import com.microblink.digital.internal.MessageQuery;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

@Keep
final class OutlookSearchDelegate
        implements SearchDelegate<List<MessageQuery>, List<Merchant>> {

    @NonNull
    private final GraphService graphService;
    @NonNull
    private final TokenCredentials account;
    @NonNull
    private final Date lowerLimit;
    /**
     * Null means the callable sends an open-ended received> filter.
     */
    @Nullable
    private final Date upperLimit;

    public OutlookSearchDelegate(@NonNull final GraphService graphService,
                                 @NonNull final TokenCredentials account,
                                 @NonNull final Date lowerLimit, @Nullable final Date upperLimit) {
        Objects.requireNonNull(graphService);
        this.graphService = graphService;
        Objects.requireNonNull(account);
        this.account = account;
        Objects.requireNonNull(lowerLimit);
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
    }

    @NonNull
    @Override
    public Callable<List<MessageQuery>> callable(@NonNull final List<Merchant> merchants) {
        return new OutlookMessagesCallable(graphService, merchants, account, lowerLimit,
                upperLimit);
    }
}
