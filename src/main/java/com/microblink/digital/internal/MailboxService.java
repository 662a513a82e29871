/*
 * Contract for sending message queries to a remote scraper and getting mailboxes back. The result
 * is declared non-null, so callers never need a null check.
 */
package com.microblink.digital.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.core.internal.services.Mailbox;

import java.util.List;

public interface MailboxService {

    @NonNull
    List<Mailbox> scrape(@Nullable String apiKey, @NonNull List<MessageQuery> queries, boolean filter, boolean parseMime);
}
