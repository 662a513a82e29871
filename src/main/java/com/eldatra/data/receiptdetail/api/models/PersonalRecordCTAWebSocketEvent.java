/*
 * Models a personal-record WebSocket event that carries a receipt id, points, tier artwork links
 * and a completion time, and reports its type as PERSONAL_RECORD_ACHIEVED. Its Moshi adapter
 * builds the event through the constructor and then overwrites the mutable shouldPostSticky,
 * eventDate and userId. equals, hashCode and toString cover only the eight constructor fields, so
 * stickiness and the inherited fields never affect them.
 */
package com.eldatra.data.receiptdetail.api.models;

import com.squareup.moshi.JsonClass;

import datetime.DateTimeValue;

import hashing.StringHashes;

import kotlin.jvm.internal.Intrinsics;

import unnamed.IntHashes;

import websocket.WebSocketEvent;
import websocket.WebSocketEventType;

@JsonClass(generateAdapter = true)
public final class PersonalRecordCTAWebSocketEvent extends WebSocketEvent {
    public final String receiptId;
    public final int points;
    public final String tierId;
    public final String tierImage;
    public final String tierTrophy;
    public final String tierSparkle;
    public final String tierBackground;
    public final DateTimeValue dateCompleted;
    /**
     * The only non-final field declared here. The constructor sets it to true, and the JSON
     * adapter replaces it only when the payload carries a shouldPostSticky key.
     */
    public boolean shouldPostSticky;

    // Builds a sample event; the instance is not kept.
    static {
        // userId is set on the new instance after construction because the constructor takes no
        // userId argument.
        new PersonalRecordCTAWebSocketEvent(
            "receiptId",
            2500,
            "Tier_1",
            "https://sample.example/image.jpeg",
            "https://images.example/trophy/tier_1/trophy.svg",
            "https://images.example/trophy/tier_1/sparkle.svg",
            "https://images.example/trophy/tier_1/background.svg",
            DateTimeValue.parse("2023-04-19T09:00:00")).userId = "user1";
    }

    public PersonalRecordCTAWebSocketEvent(
        String receiptId,
        int points,
        String tierId,
        String tierImage,
        String tierTrophy,
        String tierSparkle,
        String tierBackground,
        DateTimeValue dateCompleted) {
        // Default values for the inherited userId and eventDate
        super(null, null, 3, null);
        // No argument is null-checked here, yet hashCode dereferences receiptId and dateCompleted,
        // so a null in either makes hashCode throw NullPointerException.
        this.receiptId = receiptId;
        this.points = points;
        this.tierId = tierId;
        this.tierImage = tierImage;
        this.tierTrophy = tierTrophy;
        this.tierSparkle = tierSparkle;
        this.tierBackground = tierBackground;
        this.dateCompleted = dateCompleted;
        this.shouldPostSticky = true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: receiptId first, then points, then the four tier
        // strings, and adds dateCompleted's hash last. shouldPostSticky and the inherited fields
        // are left out to match equals.
        return this.dateCompleted.hashCode() + StringHashes.combine(
            this.tierBackground,
            StringHashes.combine(
                this.tierSparkle,
                StringHashes.combine(
                    this.tierTrophy,
                    StringHashes.combine(
                        this.tierImage,
                        StringHashes.combine(
                            this.tierId,
                            IntHashes.combine(
                                this.points,
                                this.receiptId.hashCode() * 31,
                                31),
                            31),
                        31),
                    31),
                31),
            31);
    }

    @Override
    public String toString() {
        // Leaves out shouldPostSticky, userId and eventDate, so two events that print alike can
        // still differ in those fields.
        return "PersonalRecordCTAWebSocketEvent(receiptId=" + this.receiptId + ", points=" + this.points + ", tierId=" + this.tierId + ", tierImage=" + this.tierImage + ", tierTrophy=" + this.tierTrophy + ", tierSparkle=" + this.tierSparkle + ", tierBackground=" + this.tierBackground + ", dateCompleted=" + this.dateCompleted + ")";
    }

    @Override
    public WebSocketEventType getType() {
        return WebSocketEventType.PERSONAL_RECORD_ACHIEVED;
    }

    @Override
    public boolean getShouldPostSticky() {
        return this.shouldPostSticky;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the same eight fields that hashCode uses and returns false at the first
        // mismatch. Intrinsics.areEqual treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalRecordCTAWebSocketEvent)) {
            return false;
        }
        PersonalRecordCTAWebSocketEvent personalRecordCTAWebSocketEvent = (PersonalRecordCTAWebSocketEvent) obj;
        if (!Intrinsics.areEqual(this.receiptId, personalRecordCTAWebSocketEvent.receiptId)) {
            return false;
        }
        if (this.points != personalRecordCTAWebSocketEvent.points) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tierId, personalRecordCTAWebSocketEvent.tierId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tierImage, personalRecordCTAWebSocketEvent.tierImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tierTrophy, personalRecordCTAWebSocketEvent.tierTrophy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tierSparkle, personalRecordCTAWebSocketEvent.tierSparkle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tierBackground, personalRecordCTAWebSocketEvent.tierBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateCompleted, personalRecordCTAWebSocketEvent.dateCompleted)) {
            return false;
        }
        return true;
    }
}
