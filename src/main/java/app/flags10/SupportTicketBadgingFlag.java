/*
 * Feature flag whose key is the fixed string support_ticket_badging, shared through the INSTANCE
 * singleton.
 */
package app.flags10;

import org.jetbrains.annotations.NotNull;

import app.flags8.FeatureFlag;

public final class SupportTicketBadgingFlag implements FeatureFlag {

    @NotNull
    public static final SupportTicketBadgingFlag INSTANCE = new SupportTicketBadgingFlag();

    @Override
    public final @NotNull String key() {
        return "support_ticket_badging";
    }
}
