/*
 * Posts a batch of message queries to a remote scraping endpoint and returns the mailboxes it
 * parsed. ScrapeRequestTransformer turns the queries, together with the filter flag, the key and
 * the MIME flag, into form fields. These go out in one blocking call, and every outcome, including
 * HTTP errors and exceptions, ends in a list that is empty when nothing came back.
 */
package com.microblink.digital.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.Mailbox;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.digital.transform.ScrapeRequestTransformer;
import com.microblink.digital.internal.services.ScrapeRemoteService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public final class MailboxServiceImpl implements MailboxService {

    @NonNull
    @Override
    public List<Mailbox> scrape(@Nullable final String apiKey, @NonNull final List<MessageQuery> queries, final boolean filter, final boolean parseMime) {
        try {
            // A null or empty key is replaced by the fixed value "US" before it reaches the
            // transformer.
            final String liveApiKey = StringUtils.isNullOrEmpty(apiKey) ? "US" : apiKey;
            final ScrapeRemoteService service = ServiceGenerator.getInstance().createService(ScrapeRemoteService.class);
            ScrapeRequestTransformer rb = new ScrapeRequestTransformer(filter, liveApiKey, parseMime);
            // The full endpoint is passed through @Url, so it overrides the base URL of the shared
            // ServiceGenerator instance.
            final Response<List<Mailbox>> response = service.scrape("https://licensing-local.vendor.example/api/emails/scrape_e_receipt", rb.transform(queries)).execute();
            if (response.isSuccessful()) {
                // do not return null; instead, make sure we return an (empty) Collection
                final List<Mailbox> mailboxes = response.body();
                return mailboxes == null ? new ArrayList<Mailbox>() : mailboxes;
            } else {
                Timberland.e(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
            }
        } catch (final Exception e) {
            // Any exception, including one thrown while building the fields, is only logged, and
            // control falls through to the empty list below.
            Timberland.e(e);
        }

        // do not return null; instead, make sure we return an (empty) Collection
        return CollectionUtils.newArrayList();
    }
}
