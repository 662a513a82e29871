/*
 * Immutable websocket event that carries one nullable email string and reports itself as
 * EMAIL_EDIT_COMPLETE. Moshi builds it through the generated adapter. Equality, hashing and
 * toString all depend only on the email.
 */
package com.eldatra.user.data.api.models;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import strings.StringConcat;

import com.lanlevan.lanlevan.events.IncomingWebsocketEventType;
import com.eldatra.websocket.core.models.IncomingWebsocketEvent;

@JsonClass(generateAdapter = true)
public final class IterableEmailEditCompleteEvent extends IncomingWebsocketEvent {
    /**
     * May be null, because the adapter passes null when the payload has no email key.
     */
    public final String email;

    public IterableEmailEditCompleteEvent(String str) {
        this.email = str;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("IterableEmailEditCompleteEvent(email=", this.email, ")");
    }

    @Override // websocket.IncomingWebsocketEvent
    public final IncomingWebsocketEventType getEventType() {
        return IncomingWebsocketEventType.EMAIL_EDIT_COMPLETE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IterableEmailEditCompleteEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, ((IterableEmailEditCompleteEvent) obj).email);
    }

    @Override
    public final int hashCode() {
        String str = this.email;
        // A null email hashes to 0, which agrees with equals treating two null emails as equal.
        return str == null ? 0 : str.hashCode();
    }
}
