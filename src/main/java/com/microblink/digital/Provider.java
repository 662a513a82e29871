/*
 * Lists the mail providers the SDK knows and maps the IMAP-capable ones to a connection host and
 * an id. AOL, YAHOO and GMAIL form the IMAP set. GMAIL_SDK and OUTLOOK_SDK fall outside it, so
 * checkIfImapProvider rejects them and imapHosts and imapId throw for them.
 */
package com.microblink.digital;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.microblink.core.internal.CollectionUtils;

import java.util.Objects;
import java.util.Set;

@Keep
public enum Provider {

    @NonNull
    GMAIL("gmail"),
    /**
     * Shares its type string with GMAIL, so type() cannot tell the two apart.
     */
    @NonNull
    GMAIL_SDK("gmail"),
    @NonNull
    AOL("aol"),
    @NonNull
    YAHOO("yahoo"),
    @NonNull
    OUTLOOK_SDK("outlook");

    @NonNull
    public static final Set<Enum<Provider>> imap =
            CollectionUtils.newHashSet(AOL, YAHOO, GMAIL);

    @NonNull
    private final String type;

    Provider(@NonNull final String type) {
        Objects.requireNonNull(type);
        this.type = type;
    }

    public static boolean checkIfImapProvider(@NonNull final Provider provider,
                                              final boolean strict) {
        // With strict set, a provider outside the IMAP set throws IllegalStateException instead of
        // returning false.
        if (!imap.contains(provider)) {
            if (strict) {
                throw new IllegalStateException("unable to store this provider " + provider);
            }
            return false;
        }
        return true;
    }

    @NonNull
    public static Host imapHosts(@NonNull final Provider provider) {
        switch (provider) {
            case AOL:
                // Each of the three IMAP hosts uses port 993.
                return new Host("imap.aol.com", 993);
            case YAHOO:
                return new Host("imap.mail.yahoo.com", 993);
            case GMAIL:
                return new Host("imap.gmail.com", 993);
            default:
                throw new IllegalArgumentException(provider +
                        " is not currently supported by the IMAP client!");
        }
    }

    @NonNull
    public static String imapId(@NonNull Provider provider) {
        switch (provider) {
            case AOL:
                return "aol-imap";
            case YAHOO:
                return "yahoo-imap";
            case GMAIL:
                return "gmail-imap";
            default:
                throw new IllegalArgumentException(provider +
                        " is not currently supported by the IMAP client!");
        }
    }

    @NonNull
    public String type() {
        return type;
    }
}
