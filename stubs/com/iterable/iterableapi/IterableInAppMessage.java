// Stand-in for the Iterable SDK's in-app message (com.iterable.iterableapi.IterableInAppMessage): its id,
// campaign, creation time, read flag and, for inbox messages, the inbox metadata (title, subtitle, icon).
package com.iterable.iterableapi;

import java.util.Date;

public class IterableInAppMessage {
    private final String messageId;
    private final Integer campaignId;
    private final Date createdAt;
    private final InboxMetadata inboxMetadata;
    private boolean read;

    public IterableInAppMessage(String messageId) {
        this(messageId, null, new Date(), null);
    }

    public IterableInAppMessage(String messageId, Integer campaignId, Date createdAt, InboxMetadata inboxMetadata) {
        this.messageId = messageId;
        this.campaignId = campaignId;
        this.createdAt = createdAt;
        this.inboxMetadata = inboxMetadata;
    }

    public String getMessageId() {
        return messageId;
    }

    public Integer getCampaignId() {
        return campaignId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /** Null for a message that is not shown in the inbox. */
    public InboxMetadata getInboxMetadata() {
        return inboxMetadata;
    }

    public boolean isRead() {
        return read;
    }

    void setRead(boolean read) {
        this.read = read;
    }

    public static class InboxMetadata {
        public final String title;
        public final String subtitle;
        public final String icon;

        public InboxMetadata(String title, String subtitle, String icon) {
            this.title = title;
            this.subtitle = subtitle;
            this.icon = icon;
        }
    }
}
