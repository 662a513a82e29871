// Stand-in for the Iterable SDK's attribution info (com.iterable.iterableapi.IterableAttributionInfo): the
// campaign, template and message a deep link came from.
package com.iterable.iterableapi;

public class IterableAttributionInfo {
    public final int campaignId;
    public final int templateId;
    public final String messageId;

    public IterableAttributionInfo(int campaignId, int templateId, String messageId) {
        this.campaignId = campaignId;
        this.templateId = templateId;
        this.messageId = messageId;
    }
}
