/*
 * Fetches messages from the given merchant senders within a date window and turns them into
 * MessageQuery records. call() builds one quoted search string from the senders and the window.
 * execute() then requests the first page and follows next-page links recursively, appending to a
 * single list shared across the recursion. Failures are logged and swallowed, so call() returns
 * whatever was collected, possibly an empty list.
 */
package com.microblink.digital;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.core.IdGenerator;
import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.DateUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.digital.internal.GraphService;
import com.microblink.digital.internal.MessageQuery;
import com.microblink.digital.internal.services.GraphMessage;
import com.microblink.digital.internal.services.GraphMessageBody;
import com.microblink.digital.internal.services.GraphMessages;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

@Keep
final class OutlookMessagesCallable implements Callable<List<MessageQuery>> {

    @NonNull
    private final List<Merchant> merchants;
    @NonNull
    private final Date after;
    @NonNull
    private final GraphService graphService;
    @NonNull
    private final TokenCredentials account;
    /**
     * Filled by execute across all pages and returned directly from call(); it is never cleared,
     * so a second call() on the same instance appends to the same list.
     */
    @NonNull
    private final List<MessageQuery> allMessages;
    /**
     * When null, the query uses an open-ended received> filter instead of a range.
     */
    @Nullable
    private final Date before;

    public OutlookMessagesCallable(@NonNull final GraphService graphService,
                                   @NonNull final List<Merchant> merchants,
                                   @NonNull final TokenCredentials account, @NonNull final Date after,
                                   @Nullable final Date before) {
        Objects.requireNonNull(merchants);
        this.merchants = merchants;
        Objects.requireNonNull(after);
        this.after = after;
        Objects.requireNonNull(graphService);
        this.graphService = graphService;
        Objects.requireNonNull(account);
        this.account = account;
        allMessages = CollectionUtils.newArrayList();
        this.before = before;
    }

    /**
     * call() starts at 0 and each followed link adds 1, so depths 0 through 9 issue requests and
     * the call at depth 10 returns before any request.
     */
    private void execute(@Nullable final String nextLink, @NonNull final String query,
                         final int deep) {
        // stop following next-page links after 10 pages
        if (deep >= 10) {
            Timberland.w("outlook mailbox depth has been reached!");
            return;
        }
        try {
            final String accessToken = account.accessToken();
            final GraphMessages graphMessages;
            // A next link replaces the query entirely; the query string is used only for the first
            // page.
            if (!StringUtils.isNullOrEmpty(nextLink)) {
                graphMessages = graphService.nextPage(accessToken, nextLink);
            } else {
                graphMessages = graphService.messages(accessToken, query);
            }
            if (graphMessages != null) {
                final List<GraphMessage> messages = graphMessages.messages();
                // Paging stops on an empty page even if the response reports more pages, because
                // the next-page check sits inside this block.
                if (!CollectionUtils.isNullOrEmpty(messages)) {
                    for (final GraphMessage message : messages) {
                        final String uuid = message.internetMessageId();
                        final GraphMessageBody body = message.body();
                        final String content = body != null ? body.content() : null;
                        Date date;
                        // A missing or unparseable received time leaves date null, and the message
                        // is still kept.
                        try {
                            final String dateTime = message.receivedDateTime();
                            date = !StringUtils.isNullOrEmpty(dateTime) ?
                                    DateUtils.parseDateTime(dateTime) : null;
                        } catch (Exception e) {
                            date = null;
                            Timberland.e(e);
                        }
                        final String from = message.fromToString();
                        // Messages lacking body content, internet message id or sender are
                        // dropped; the subject is not checked and may be null.
                        if (!StringUtils.isNullOrEmpty(content) &&
                                !StringUtils.isNullOrEmpty(uuid) &&
                                !StringUtils.isNullOrEmpty(from)) {
                            // Each record gets a freshly generated id, separate from the internet
                            // message id kept as uuid.
                            final MessageQuery m =
                                    new MessageQuery(new IdGenerator().id(), from,
                                            content, message.subject(),
                                            uuid, Provider.OUTLOOK_SDK, date);
                            allMessages.add(m);
                        }
                    }
                    if (graphMessages.nextPage()) {
                        execute(graphMessages.nextLink(), query, deep + 1);
                    }
                }
            }
        } catch (Exception e) {
            // An error on any page ends paging there but keeps the messages already collected from
            // earlier pages.
            Timberland.e(e);
        }
    }

    @Override
    public List<MessageQuery> call() {
        try {
            final SimpleDateFormat formatter =
                    new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // Each merchant adds one from: term with its email trimmed. A null email throws, and
            // the outer catch then ends the call with an empty list.
            final List<String> senders = new ArrayList<>(merchants.size());
            for (Merchant m : merchants) {
                final String email = m.email();
                senders.add(String.format(
                        Locale.US,
                        "from:%s", email.trim()));
            }
            if (before != null) {
                try {
                    senders.add(
                            String.format(Locale.US,
                                    "received:%s..%s", formatter.format(after),
                                    formatter.format(before)));
                } catch (Exception e) {
                    // If formatting fails, the query is sent with no date term at all.
                    Timberland.e(e);
                }
            } else {
                senders.add(
                        String.format(Locale.US,
                                "received>%s", formatter.format(after)));
            }
            // Terms are joined by spaces and wrapped in one pair of double quotes. For example,
            // merchants x and y with no upper limit give "from:x from:y received>D", where D is
            // the lower limit formatted as yyyy-MM-dd.
            final String query = "\"" + TextUtils.join(" ", senders) + "\"";
            execute(null, query, 0);
        } catch (Exception e) {
            Timberland.e(e);
        }
        return allMessages;
    }
}
