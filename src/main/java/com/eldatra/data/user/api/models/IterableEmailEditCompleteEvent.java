/*
 * An event that carries one possibly null email string and reports EventType.EMAIL_EDIT_COMPLETE
 * as its type. Equality and hashing compare only the email, so two events with the same email are
 * equal whatever their base-class fields hold.
 */
package com.eldatra.data.user.api.models;

import texthelpers.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import events.BaseEvent;
import events.EventType;

@JsonClass(generateAdapter = true)
public final class IterableEmailEditCompleteEvent extends BaseEvent {
    public final String email;

    public IterableEmailEditCompleteEvent(String email) {
        // user id and event date keep the base class defaults
        super(null, null, 3, null);
        this.email = email;
    }

    @Override
    public final String toString() {
        return ToStringHelper.concat("IterableEmailEditCompleteEvent(email=", this.email, ")");
    }

    @Override
    public final EventType getEventType() {
        return EventType.EMAIL_EDIT_COMPLETE;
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
        // A null email hashes to 0, consistent with equals treating two null emails as equal.
        String str = this.email;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
