/*
 * Event announcing a newly achieved personal record, reported with the type
 * PERSONAL_RECORD_ACHIEVED. It carries the receipt id, points, the tier id, the tier's image,
 * trophy, sparkle and background URLs, and the completion date. Equality, hashing and toString
 * work on exactly those eight constructor fields, while shouldPostSticky and the userId and
 * eventDate held by the base class stay outside them. The JsonClass annotation has Moshi serialize
 * it through PersonalRecordCTAWebSocketEventJsonAdapter, which also fills those extra fields.
 */
package com.lanlevan.lanlevan.social.events.websocket;

import com.lanlevan.lanlevan.ToStringHelper;

import datetime.EventDate;

import hashutil.IntHash;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import socialevents.BaseEmailEvent;
import socialevents.EmailEventType;

import stringbuilders.ToStringAppender;

import texthash.StringHash;

@JsonClass(generateAdapter = true)
public final class PersonalRecordCTAWebSocketEvent extends BaseEmailEvent {
    public final EventDate dateCompleted;
    public final int points;
    public final String receiptId;
    /**
     * Mutable and true unless changed; the JSON adapter overwrites it only when the payload
     * contains shouldPostSticky.
     */
    public boolean shouldPostSticky = true;
    public final String tierBackground;
    public final String tierId;
    public final String tierImage;
    public final String tierSparkle;
    public final String tierTrophy;

    // Sample instance with placeholder data
    static {
        new PersonalRecordCTAWebSocketEvent("receiptId", 2500, "Tier_1", "https://images.example/tier.jpeg",
                "https://image-resize.example/trophy/tier_1/trophy.svg",
                "https://image-resize.example/trophy/tier_1/sparkle.svg",
                "https://image-resize.example/trophy/tier_1/background.svg", EventDate.parse("2023-04-19T09:00:00")).userId = "user1";
    }

    public PersonalRecordCTAWebSocketEvent(String receiptId, int points, String tierId, String tierImage, String tierTrophy, String tierSparkle, String tierBackground, EventDate dateCompleted) {
        super(null, null, 3, null);
        this.receiptId = receiptId;
        this.points = points;
        this.tierId = tierId;
        this.tierImage = tierImage;
        this.tierTrophy = tierTrophy;
        this.tierSparkle = tierSparkle;
        this.tierBackground = tierBackground;
        this.dateCompleted = dateCompleted;
    }

    /**
     * Two events with the same eight payload fields are equal even if their shouldPostSticky,
     * userId or eventDate differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalRecordCTAWebSocketEvent)) {
            return false;
        }
        PersonalRecordCTAWebSocketEvent personalRecordCTAWebSocketEvent = (PersonalRecordCTAWebSocketEvent) obj;
        if (!Intrinsics.areEqual(this.receiptId, personalRecordCTAWebSocketEvent.receiptId) || this.points != personalRecordCTAWebSocketEvent.points || !Intrinsics.areEqual(this.tierId, personalRecordCTAWebSocketEvent.tierId) || !Intrinsics.areEqual(this.tierImage, personalRecordCTAWebSocketEvent.tierImage) || !Intrinsics.areEqual(this.tierTrophy, personalRecordCTAWebSocketEvent.tierTrophy) || !Intrinsics.areEqual(this.tierSparkle, personalRecordCTAWebSocketEvent.tierSparkle) || !Intrinsics.areEqual(this.tierBackground, personalRecordCTAWebSocketEvent.tierBackground) || !Intrinsics.areEqual(this.dateCompleted, personalRecordCTAWebSocketEvent.dateCompleted)) {
            return false;
        }
        return true;
    }

    @Override
    public EmailEventType getType() {
        return EmailEventType.PERSONAL_RECORD_ACHIEVED;
    }

    @Override
    public int hashCode() {
        // Combines the same eight fields that equals compares, from receiptId through
        // dateCompleted, so equal events get equal hashes.
        return this.dateCompleted.hashCode() + StringHash.combine(this.tierBackground, StringHash.combine(this.tierSparkle, StringHash.combine(this.tierTrophy, StringHash.combine(this.tierImage, StringHash.combine(this.tierId, IntHash.combine(this.points, this.receiptId.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public boolean shouldPostSticky() {
        // Returns the field itself, so a value set after construction, or by the adapter, is the
        // one reported.
        return this.shouldPostSticky;
    }

    @Override
    public String toString() {
        String receiptId = this.receiptId;
        int points = this.points;
        String tierId = this.tierId;
        String tierImage = this.tierImage;
        String tierTrophy = this.tierTrophy;
        String tierSparkle = this.tierSparkle;
        String tierBackground = this.tierBackground;
        EventDate dateCompleted = this.dateCompleted;
        // Builds "PersonalRecordCTAWebSocketEvent(receiptId=…, …, dateCompleted=…)" with the
        // fields in constructor order; the base-class fields are not included.
        StringBuilder start = ToStringHelper.start("PersonalRecordCTAWebSocketEvent(receiptId=", receiptId, ", points=", points, ", tierId=");
        ToStringAppender.append(start, tierId, ", tierImage=", tierImage, ", tierTrophy=");
        ToStringAppender.append(start, tierTrophy, ", tierSparkle=", tierSparkle, ", tierBackground=");
        start.append(tierBackground);
        start.append(", dateCompleted=");
        start.append(dateCompleted);
        start.append(")");
        return start.toString();
    }
}
