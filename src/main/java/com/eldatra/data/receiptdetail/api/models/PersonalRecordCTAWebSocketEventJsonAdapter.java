/*
 * Converts PersonalRecordCTAWebSocketEvent to and from JSON with Moshi. The constructor resolves
 * each delegate adapter once. fromJson reads keys matched through options into nullable locals,
 * requires the eight constructor fields to be present and non-null, and builds the event. It then
 * applies shouldPostSticky, eventDate and userId only when the payload supplied them. toJson
 * writes all eleven keys in a fixed order.
 */
package com.eldatra.data.receiptdetail.api.models;

import java.io.IOException;
import java.util.Objects;

import boolwriting.BooleanValueWriter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import datetime.DateTimeValue;

import intwriting.IntValueWriter;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalRecordCTAWebSocketEventJsonAdapter extends JsonAdapter {

    /**
     * The position of each name is the index that selectName returns and that the switch in
     * fromJson tests, for example "dateCompleted" is 7. Reordering or inserting a name means
     * renumbering every case.
     */
    public final JsonReader.Options options = JsonReader.Options.of("receiptId", "points", "tierId", "tierImage", "tierTrophy", "tierSparkle", "tierBackground", "dateCompleted", "shouldPostSticky", "eventDate", "userId");

    public final JsonAdapter<DateTimeValue> dateCompletedAdapter;

    public final JsonAdapter<DateTimeValue> eventDateAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Shared by receiptId and all four tier strings, and each of them rejects null after reading.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Kept apart from stringAdapter because userId accepts an explicit JSON null, which is then
     * stored as is.
     */
    public final JsonAdapter<String> userIdAdapter;

    public PersonalRecordCTAWebSocketEventJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class cls = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // The third argument names the field for Moshi's error messages. EmptySet means no
        // qualifier annotations apply.
        this.stringAdapter = moshi.adapter(cls, emptySet, "receiptId");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "points");
        this.dateCompletedAdapter = moshi.adapter(DateTimeValue.class, emptySet, "dateCompleted");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "shouldPostSticky");
        this.eventDateAdapter = moshi.adapter(DateTimeValue.class, emptySet, "eventDate");
        this.userIdAdapter = moshi.adapter(String.class, emptySet, "userId");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Each local starts as null to mean "not yet seen", which is how the checks after the loop
        // tell a missing key from a present one.
        String receiptId = null;
        String tierId = null;
        String tierImage = null;
        String tierTrophy = null;
        String tierSparkle = null;
        String tierBackground = null;
        DateTimeValue dateCompleted = null;
        DateTimeValue eventDate = null;

        // Boxed so that an absent key can be told apart from an explicit false.
        Boolean shouldPostSticky = null;
        // Set when eventDate appears in the JSON, even as null
        boolean eventDateSet = false;

        String userId = null;

        // Set when userId appears in the JSON, even as null
        boolean userIdSet = false;
        Integer points = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped along with their values, so extra payload fields don't
                // fail parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    receiptId = this.stringAdapter.fromJson(reader);
                    if (receiptId == null) {
                        // An explicit JSON null for a required field fails here at once, before
                        // the missing-property checks run.
                        throw Util.unexpectedNull("receiptId", "receiptId", reader);
                    }
                    break;
                case 1:
                    points = this.intAdapter.fromJson(reader);
                    if (points == null) {
                        throw Util.unexpectedNull("points", "points", reader);
                    }
                    break;
                case 2:
                    tierId = this.stringAdapter.fromJson(reader);
                    if (tierId == null) {
                        throw Util.unexpectedNull("tierId", "tierId", reader);
                    }
                    break;
                case 3:
                    tierImage = this.stringAdapter.fromJson(reader);
                    if (tierImage == null) {
                        throw Util.unexpectedNull("tierImage", "tierImage", reader);
                    }
                    break;
                case 4:
                    tierTrophy = this.stringAdapter.fromJson(reader);
                    if (tierTrophy == null) {
                        throw Util.unexpectedNull("tierTrophy", "tierTrophy", reader);
                    }
                    break;
                case 5:
                    tierSparkle = this.stringAdapter.fromJson(reader);
                    if (tierSparkle == null) {
                        throw Util.unexpectedNull("tierSparkle", "tierSparkle", reader);
                    }
                    break;
                case 6:
                    tierBackground = this.stringAdapter.fromJson(reader);
                    if (tierBackground == null) {
                        throw Util.unexpectedNull("tierBackground", "tierBackground", reader);
                    }
                    break;
                case 7:
                    dateCompleted = dateCompletedAdapter.fromJson(reader);
                    if (dateCompleted == null) {
                        throw Util.unexpectedNull("dateCompleted", "dateCompleted", reader);
                    }
                    break;
                case 8:
                    shouldPostSticky = this.booleanAdapter.fromJson(reader);
                    if (shouldPostSticky == null) {
                        throw Util.unexpectedNull("shouldPostSticky", "shouldPostSticky", reader);
                    }
                    break;
                case 9:
                    // There is no null check, so {"eventDate":null} later clears the inherited
                    // value instead of being ignored.
                    eventDate = this.eventDateAdapter.fromJson(reader);
                    eventDateSet = true;
                    break;
                case 10:
                    userId = this.userIdAdapter.fromJson(reader);
                    userIdSet = true;
                    break;
            }
        }
        reader.endObject();
        // Checks run in constructor order, so a payload missing both receiptId and points reports
        // only receiptId.
        if (receiptId == null) {
            throw Util.missingProperty("receiptId", "receiptId", reader);
        }
        if (points == null) {
            throw Util.missingProperty("points", "points", reader);
        }
        // Unboxed only after the null check above, so intValue cannot throw.
        int pointsValue = points.intValue();
        if (tierId == null) {
            throw Util.missingProperty("tierId", "tierId", reader);
        }
        if (tierImage == null) {
            throw Util.missingProperty("tierImage", "tierImage", reader);
        }
        if (tierTrophy == null) {
            throw Util.missingProperty("tierTrophy", "tierTrophy", reader);
        }
        if (tierSparkle == null) {
            throw Util.missingProperty("tierSparkle", "tierSparkle", reader);
        }
        if (tierBackground == null) {
            throw Util.missingProperty("tierBackground", "tierBackground", reader);
        }
        if (dateCompleted == null) {
            throw Util.missingProperty("dateCompleted", "dateCompleted", reader);
        }

        PersonalRecordCTAWebSocketEvent personalRecordCTAWebSocketEvent = new PersonalRecordCTAWebSocketEvent(receiptId, pointsValue, tierId, tierImage, tierTrophy, tierSparkle, tierBackground, dateCompleted);
        // When shouldPostSticky was absent, the constructor's default of true is written back
        // unchanged.
        personalRecordCTAWebSocketEvent.shouldPostSticky = shouldPostSticky != null ? shouldPostSticky.booleanValue() : personalRecordCTAWebSocketEvent.shouldPostSticky;
        // An absent eventDate or userId leaves whatever the superclass constructor assigned. A
        // present key, even with a null value, replaces it.
        if (eventDateSet) {
            personalRecordCTAWebSocketEvent.eventDate = eventDate;
        }
        if (userIdSet) {
            personalRecordCTAWebSocketEvent.userId = userId;
        }
        return personalRecordCTAWebSocketEvent;
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        PersonalRecordCTAWebSocketEvent personalRecordCTAWebSocketEvent = (PersonalRecordCTAWebSocketEvent) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null event is rejected with NullPointerException, so callers that may pass null must
        // wrap the adapter with nullSafe().
        Objects.requireNonNull(personalRecordCTAWebSocketEvent, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("receiptId");
        this.stringAdapter.toJson(writer, personalRecordCTAWebSocketEvent.receiptId);
        writer.name("points");
        // writeThenName is also handed the next key, "tierId", so no separate writer.name call
        // comes before the tierId value on the next line. The same pattern emits "eventDate" after
        // shouldPostSticky.
        IntValueWriter.writeThenName(personalRecordCTAWebSocketEvent.points, this.intAdapter, writer, "tierId");
        this.stringAdapter.toJson(writer, personalRecordCTAWebSocketEvent.tierId);
        writer.name("tierImage");
        this.stringAdapter.toJson(writer, personalRecordCTAWebSocketEvent.tierImage);
        writer.name("tierTrophy");
        this.stringAdapter.toJson(writer, personalRecordCTAWebSocketEvent.tierTrophy);
        writer.name("tierSparkle");
        this.stringAdapter.toJson(writer, personalRecordCTAWebSocketEvent.tierSparkle);
        writer.name("tierBackground");
        this.stringAdapter.toJson(writer, personalRecordCTAWebSocketEvent.tierBackground);
        writer.name("dateCompleted");
        this.dateCompletedAdapter.toJson(writer, personalRecordCTAWebSocketEvent.dateCompleted);
        writer.name("shouldPostSticky");
        BooleanValueWriter.writeThenName(personalRecordCTAWebSocketEvent.shouldPostSticky, this.booleanAdapter, writer, "eventDate");
        // eventDate and userId are written even when null. Whether a null value appears in the
        // output depends on the writer's serializeNulls setting.
        this.eventDateAdapter.toJson(writer, personalRecordCTAWebSocketEvent.eventDate);
        writer.name("userId");
        this.userIdAdapter.toJson(writer, personalRecordCTAWebSocketEvent.userId);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(PersonalRecordCTAWebSocketEvent)";
    }
}
