/*
 * Carries a receipt id, a success flag and an order id as an immutable event, on top of the fields
 * BaseEvent keeps, and reports its type as SCRAPER_RESULT. Equality and hashing use only these
 * three fields, so base fields such as eventDate never affect them. The success parameter carries
 * the JsonStringToBoolean qualifier, and the generated JSON adapter asks Moshi for an adapter with
 * that qualifier.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.eldatra.serialization.JsonStringToBoolean;

import ho.BaseEvent;
import ho.EventType;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ScraperResultEvent extends BaseEvent {
    public final String receiptId;

    public final boolean success;

    public final String orderId;

    public ScraperResultEvent(final String receiptId,
                              @JsonStringToBoolean final boolean success,
                              final String orderId) {
        // Base defaults-constructor: mask 3 leaves the first two base parameters at their defaults
        super(null, null, 3, null);
        this.receiptId = receiptId;
        this.success = success;
        this.orderId = orderId;
    }

    @Override
    public final EventType eventType() {
        return EventType.SCRAPER_RESULT;
    }

    @Override
    public final String toString() {
        return "ScraperResultEvent(receiptId=" + this.receiptId + ", success=" + this.success + ", orderId=" + this.orderId + ")";
    }

    @Override
    public final int hashCode() {
        // receiptId and orderId are dereferenced without a null check, so both must be non-null,
        // which the JSON adapter enforces. success adds 1 or 0 before the last multiply by 31.
        int result = this.receiptId.hashCode() * 31;
        result = (result + (this.success ? 1 : 0)) * 31;
        return this.orderId.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ScraperResultEvent)) {
            return false;
        } else {
            ScraperResultEvent event = (ScraperResultEvent) o;
            if (!Intrinsics.areEqual(this.receiptId, event.receiptId)) {
                return false;
            } else if (this.success != event.success) {
                return false;
            } else {
                return Intrinsics.areEqual(this.orderId, event.orderId);
            }
        }
    }
}
