/*
 * Moshi adapter that converts PersonalRecordCTAWebSocketEvent to and from a JSON object. fromJson
 * reads the properties in any order into locals, matching names against the options table. It then
 * checks that each of the eight constructor properties was present, builds the event, and only
 * afterwards applies shouldPostSticky, userId and eventDate. toJson writes all eleven properties
 * in one fixed order, under the same names fromJson matches. Each property type gets a delegate
 * adapter taken from the Moshi instance once, in the constructor.
 */
package com.lanlevan.lanlevan.social.events.websocket;

import java.io.IOException;

import adapters.IntWriter;

import adapterwriters.AdapterValueWriter;

import datetime.EventDate;

import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class PersonalRecordCTAWebSocketEventJsonAdapter extends JsonAdapter {
    /**
     * The position of each name here is the value selectName returns for it, so cases 0 to 10 in
     * fromJson must follow this exact order; adding or reordering a name means renumbering those
     * cases.
     */
    public final JsonReader.Options options = JsonReader.Options.of("receiptId", "points", "tierId", "tierImage", "tierTrophy", "tierSparkle", "tierBackground", "dateCompleted", "shouldPostSticky", "userId", "eventDate");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<EventDate> dateAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> userIdAdapter;
    public final JsonAdapter<EventDate> eventDateAdapter;

    public PersonalRecordCTAWebSocketEventJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // The third argument names the property for Moshi's error messages; this single
        // stringAdapter serves all six string fields.
        this.stringAdapter = moshi.adapter(stringClass, emptySet, "receiptId");
        this.intAdapter = moshi.adapter(int.class, emptySet, "points");
        this.dateAdapter = moshi.adapter(EventDate.class, emptySet, "dateCompleted");
        this.booleanAdapter = moshi.adapter(boolean.class, emptySet, "shouldPostSticky");
        this.userIdAdapter = moshi.adapter(String.class, emptySet, "userId");
        this.eventDateAdapter = moshi.adapter(EventDate.class, emptySet, "eventDate");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        int eventDateSet = 0;
        EventDate eventDate = null;
        String userId = null;
        Boolean shouldPostSticky = null;
        Integer points = null;
        String receiptId = null;
        String tierId = null;
        String tierImage = null;
        String tierTrophy = null;
        String tierSparkle = null;
        String tierBackground = null;
        EventDate dateCompleted = null;
        int userIdSet = 0;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown names return -1 and are skipped along with their value, so an extra
                // property such as "extra": 1 is ignored instead of failing the read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // An explicit JSON null for a required property fails here with unexpectedNull,
                // e.g. "receiptId": null, while a missing property is caught after the loop by
                // missingProperty.
                case 0:
                    receiptId = stringAdapter.fromJson(reader);
                    if (receiptId == null) {
                        throw Util.unexpectedNull("receiptId", "receiptId", reader);
                    }
                    break;
                case 1:
                    points = intAdapter.fromJson(reader);
                    if (points == null) {
                        throw Util.unexpectedNull("points", "points", reader);
                    }
                    break;
                case 2:
                    tierId = stringAdapter.fromJson(reader);
                    if (tierId == null) {
                        throw Util.unexpectedNull("tierId", "tierId", reader);
                    }
                    break;
                case 3:
                    tierImage = stringAdapter.fromJson(reader);
                    if (tierImage == null) {
                        throw Util.unexpectedNull("tierImage", "tierImage", reader);
                    }
                    break;
                case 4:
                    tierTrophy = stringAdapter.fromJson(reader);
                    if (tierTrophy == null) {
                        throw Util.unexpectedNull("tierTrophy", "tierTrophy", reader);
                    }
                    break;
                case 5:
                    tierSparkle = stringAdapter.fromJson(reader);
                    if (tierSparkle == null) {
                        throw Util.unexpectedNull("tierSparkle", "tierSparkle", reader);
                    }
                    // continue and break both lead to the next loop iteration here, since nothing
                    // follows the switch inside the loop.
                    continue;
                case 6:
                    tierBackground = stringAdapter.fromJson(reader);
                    if (tierBackground == null) {
                        throw Util.unexpectedNull("tierBackground", "tierBackground", reader);
                    }
                    break;
                case 7:
                    dateCompleted = dateAdapter.fromJson(reader);
                    if (dateCompleted == null) {
                        throw Util.unexpectedNull("dateCompleted", "dateCompleted", reader);
                    }
                    break;
                case 8:
                    // shouldPostSticky may be absent, but an explicit null is rejected.
                    shouldPostSticky = booleanAdapter.fromJson(reader);
                    if (shouldPostSticky == null) {
                        throw Util.unexpectedNull("shouldPostSticky", "shouldPostSticky", reader);
                    }
                    break;
                // userId and eventDate accept null, and their flags record that the name appeared.
                // An explicit null therefore still overwrites the base-class value, while an
                // absent name leaves it as it was.
                case 9:
                    userId = userIdAdapter.fromJson(reader);
                    userIdSet = 1;
                    continue;
                case 10:
                    eventDate = eventDateAdapter.fromJson(reader);
                    eventDateSet = 1;
                    continue;
                default:
                    break;
            }
        }
        reader.endObject();
        // These checks run after endObject, so a missing property is reported only once the whole
        // object has been read; e.g. an object lacking only dateCompleted passes every earlier
        // check and fails at the last one.
        if (receiptId == null) {
            throw Util.missingProperty("receiptId", "receiptId", reader);
        }
        if (points == null) {
            throw Util.missingProperty("points", "points", reader);
        }
        // Unboxing is done only after the null check above, so it cannot throw.
        int pointsValue = points;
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
        PersonalRecordCTAWebSocketEvent event = new PersonalRecordCTAWebSocketEvent(receiptId, pointsValue, tierId, tierImage, tierTrophy, tierSparkle, tierBackground,
                dateCompleted);
        // An absent shouldPostSticky keeps the constructor's default of true.
        event.shouldPostSticky = shouldPostSticky != null ? shouldPostSticky.booleanValue() : event.shouldPostSticky;
        if (userIdSet != 0) {
            event.userId = userId;
        }
        if (eventDateSet != 0) {
            event.eventDate = eventDate;
        }
        return event;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PersonalRecordCTAWebSocketEvent event = (PersonalRecordCTAWebSocketEvent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null event is rejected; writing a nullable value needs the adapter wrapped with
        // nullSafe().
        Objects.requireNonNull(event, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("receiptId");
        stringAdapter.toJson(writer, event.receiptId);
        writer.name("points");
        JsonAdapter<Integer> intAdapter = this.intAdapter;
        // Writes the value, then the name of the next property
        IntWriter.write(event.points, intAdapter, writer, "tierId");
        stringAdapter.toJson(writer, event.tierId);
        writer.name("tierImage");
        stringAdapter.toJson(writer, event.tierImage);
        writer.name("tierTrophy");
        stringAdapter.toJson(writer, event.tierTrophy);
        writer.name("tierSparkle");
        stringAdapter.toJson(writer, event.tierSparkle);
        writer.name("tierBackground");
        stringAdapter.toJson(writer, event.tierBackground);
        writer.name("dateCompleted");
        dateAdapter.toJson(writer, event.dateCompleted);
        writer.name("shouldPostSticky");
        JsonAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        // Follows the same pattern as the points write: the boolean goes out, then the name
        // userId, whose value the next line supplies.
        AdapterValueWriter.write(event.shouldPostSticky, booleanAdapter, writer, "userId");
        userIdAdapter.toJson(writer, event.userId);
        writer.name("eventDate");
        eventDateAdapter.toJson(writer, event.eventDate);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Fixed label naming the adapter's target type; it contains no event data.
        return "GeneratedJsonAdapter(PersonalRecordCTAWebSocketEvent)";
    }
}
