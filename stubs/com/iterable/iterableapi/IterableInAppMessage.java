// Stand-in for the Iterable SDK's in-app message (com.iterable.iterableapi.IterableInAppMessage): its id.
package com.iterable.iterableapi;

public class IterableInAppMessage {
    private final String messageId;

    public IterableInAppMessage(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }
}
