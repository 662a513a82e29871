/*
 * Converts ScraperResultEvent to and from JSON objects with Moshi. The constructor fetches one
 * delegate adapter per value type, including a success adapter qualified with JsonStringToBoolean.
 * fromJson walks the keys and collects each value into a local, then builds the event. receiptId,
 * success and orderId go to the constructor and must be present and non-null. eventDate,
 * shouldPostSticky and userId are set on the BaseEvent fields afterwards, and only when their keys
 * appeared. toJson writes all six keys in a fixed order.
 */
package com.lanlevan.lanlevan.models.receipt;

import cy0.AnnotationHelper;

import ho.BaseEvent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import ux0.DateValue;

import kotlin.collections.EmptySet;

public final class ScraperResultEventJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> successAdapter;

    public final JsonAdapter<DateValue> eventDateAdapter;

    public final JsonAdapter<Boolean> shouldPostStickyAdapter;

    public final JsonAdapter<String> userIdAdapter;

    public final JsonReader.Options options;

    public ScraperResultEventJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each name's position is the index selectName returns, so the case labels in fromJson
        // depend on this order.
        this.options = JsonReader.Options.of("receiptId", "success", "orderId",
                "eventDate", "shouldPostSticky", "userId");
        Class stringClass = String.class;
        // One String adapter serves both receiptId and orderId.
        this.stringAdapter = moshi.adapter(stringClass, EmptySet.INSTANCE, "receiptId");
        Class booleanClass = Boolean.TYPE;
        // Passing the annotation set makes Moshi look up an adapter qualified with
        // JsonStringToBoolean instead of the plain boolean one.
        this.successAdapter = moshi.adapter(booleanClass, AnnotationHelper.setOf(new JsonStringToBooleanAnnotation()), "success");
        Class eventDateClass = DateValue.class;
        this.eventDateAdapter = moshi.adapter(eventDateClass, EmptySet.INSTANCE, "eventDate");
        Class shouldPostStickyClass = Boolean.TYPE;
        this.shouldPostStickyAdapter = moshi.adapter(shouldPostStickyClass, EmptySet.INSTANCE, "shouldPostSticky");
        Class userIdClass = String.class;
        this.userIdAdapter = moshi.adapter(userIdClass, EmptySet.INSTANCE, "userId");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The Set flags separate an explicit JSON null from an absent key for the two nullable
        // base fields. {"userId": null} sets userIdSet and later overwrites userId with null,
        // while a missing key leaves the base default in place.
        boolean eventDateSet = false;
        String receiptId = null;
        Boolean success = null;
        String orderId = null;
        DateValue eventDate = null;
        Boolean shouldPostSticky = null;
        String userId = null;
        boolean userIdSet = false;

        do {
            if (!reader.hasNext()) {
                break;
            }

            switch (reader.selectName(this.options)) {
                // Unknown names are skipped along with their values, so extra keys never fail the
                // parse.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    receiptId = (String) this.stringAdapter.fromJson(reader);
                    // An explicit null is rejected here at the key, and an absent key is caught
                    // after endObject by missingProperty. If a key repeats, the later value
                    // replaces the earlier one.
                    if (receiptId == null) {
                        throw Util.unexpectedNull("receiptId", "receiptId", reader);
                    }
                    break;
                case 1:
                    success = (Boolean) this.successAdapter.fromJson(reader);
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader);
                    }
                    break;
                case 2:
                    orderId = (String) this.stringAdapter.fromJson(reader);
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "orderId", reader);
                    }
                    break;
                case 3:
                    // eventDate may be null, and the flag records that the key was seen.
                    eventDate = (DateValue) this.eventDateAdapter.fromJson(reader);
                    eventDateSet = true;
                    break;
                case 4:
                    shouldPostSticky = (Boolean) this.shouldPostStickyAdapter.fromJson(reader);
                    if (shouldPostSticky == null) {
                        throw Util.unexpectedNull("shouldPostSticky", "shouldPostSticky", reader);
                    }
                    break;
                case 5:
                    userId = (String) this.userIdAdapter.fromJson(reader);
                    userIdSet = true;
                    break;
            }
        } while (true);

        reader.endObject();
        // The constructor values are checked in the order receiptId, success, orderId, so the
        // first one missing names the error: {"orderId":"o"} fails on receiptId.
        if (receiptId == null) {
            throw Util.missingProperty("receiptId", "receiptId", reader);
        }
        if (success == null) {
            throw Util.missingProperty("success", "success", reader);
        }
        boolean successValue = success;
        if (orderId == null) {
            throw Util.missingProperty("orderId", "orderId", reader);
        }
        // The constructor fills only the three own fields, so the base fields are set on the new
        // object after it is built.
        BaseEvent scraperResultEvent = new ScraperResultEvent(receiptId, successValue, orderId);
        if (eventDateSet) {
            scraperResultEvent.eventDate = eventDate;
        }
        // shouldPostSticky is non-null only when its key appeared, because an explicit null threw
        // above. Otherwise the value set during construction stays.
        scraperResultEvent.shouldPostSticky = shouldPostSticky != null
                ? shouldPostSticky.booleanValue()
                : scraperResultEvent.shouldPostSticky;
        if (userIdSet) {
            scraperResultEvent.userId = userId;
        }
        return scraperResultEvent;
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        ScraperResultEvent value_ = (ScraperResultEvent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All six keys are written in options order, and the nullable base fields are handed to
        // their adapters even when null.
        writer.beginObject();
        writer.name("receiptId");
        this.stringAdapter.toJson(writer, value_.receiptId);
        writer.name("success");
        // success goes through the qualified adapter here too, so reading and writing use the same
        // conversion.
        this.successAdapter.toJson(writer, value_.success);
        writer.name("orderId");
        this.stringAdapter.toJson(writer, value_.orderId);
        writer.name("eventDate");
        this.eventDateAdapter.toJson(writer, value_.eventDate);
        writer.name("shouldPostSticky");
        this.shouldPostStickyAdapter.toJson(
                writer,
                value_.shouldPostSticky
        );
        writer.name("userId");
        this.userIdAdapter.toJson(writer, value_.userId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ScraperResultEvent)";
    }
}
