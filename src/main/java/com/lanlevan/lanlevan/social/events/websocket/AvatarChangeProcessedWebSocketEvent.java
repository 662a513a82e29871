/*
 * A websocket event with a single didSucceed string, which reports AVATAR_CHANGE_PROCESSED as its
 * type and is read and written through its generated Moshi adapter. Equality and hashCode look
 * only at didSucceed, so two events that differ only in inherited fields such as eventDate or
 * userId still compare equal.
 */
package com.lanlevan.lanlevan.social.events.websocket;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


import websocket.WebSocketEvent;
import websocket.WebSocketEventType;

/**
 * Websocket event received once an avatar change has been processed.
 */
@JsonClass(generateAdapter = true)
public final class AvatarChangeProcessedWebSocketEvent extends WebSocketEvent {
    public final String didSucceed;

    public AvatarChangeProcessedWebSocketEvent(String didSucceed) {
        super(null, null, 3, null);
        this.didSucceed = didSucceed;
    }

    @Override
    public final WebSocketEventType getType() {
        return WebSocketEventType.AVATAR_CHANGE_PROCESSED;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AvatarChangeProcessedWebSocketEvent) && Intrinsics.areEqual(this.didSucceed, ((AvatarChangeProcessedWebSocketEvent) obj).didSucceed);
        }
        return true;
    }

    public final int hashCode() {
        return this.didSucceed.hashCode();
    }

    public final String toString() {
        String str = this.didSucceed;
        return "AvatarChangeProcessedWebSocketEvent(didSucceed=" + str + ")";
    }
}
