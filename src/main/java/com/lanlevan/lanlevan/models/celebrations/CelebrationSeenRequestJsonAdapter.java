/*
 * A Moshi adapter that converts between JSON objects and CelebrationSeenRequest values. fromJson
 * matches each key to a fixed option list by index and rejects an explicit null for a required
 * field as soon as it is read. Once the object closes, it checks that every required key appeared
 * before calling the constructor directly. toJson writes all six keys back in the same order. No
 * field has a default, so no constructor mask or reflection is needed.
 */
package com.lanlevan.lanlevan.models.celebrations;

import com.eldatra.celebrations.data.impl.models.CelebrationSeenRequest;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class CelebrationSeenRequestJsonAdapter extends JsonAdapter {

    /**
     * The index order here matches the case labels in fromJson and the key order in toJson.
     */
    public final JsonReader.Options options;

    /**
     * Used for the four required fields. The checks in fromJson turn a null result into an error.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Used for intendedCelebrationId and tier, whose null values are kept as read.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public CelebrationSeenRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("celebrationSlug", "intendedCelebrationSlug", "tierSlug", "intendedTierSlug", "receiptId", "userId");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "celebrationId");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "intendedCelebrationId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String celebrationId = null;
        String intendedCelebrationId = null;
        String tier = null;
        String intendedTier = null;
        String receiptId = null;
        String userId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unrecognized key is skipped together with its value, so extra fields are
                // tolerated.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    celebrationId = this.stringAdapter.fromJson(reader);
                    if (celebrationId == null) {
                        // An explicit JSON null for a required key fails here. The error names
                        // both the property and its JSON key.
                        throw Util.unexpectedNull("celebrationId", "celebrationSlug", reader);
                    }
                    break;
                case 1:
                    // Null is accepted here with no check, because this field is optional.
                    intendedCelebrationId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    tier = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    intendedTier = this.stringAdapter.fromJson(reader);
                    if (intendedTier == null) {
                        throw Util.unexpectedNull("intendedTier", "intendedTierSlug", reader);
                    }
                    break;
                case 4:
                    receiptId = this.stringAdapter.fromJson(reader);
                    if (receiptId == null) {
                        throw Util.unexpectedNull("receiptId", "receiptId", reader);
                    }
                    break;
                case 5:
                    userId = this.stringAdapter.fromJson(reader);
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked in the order celebrationSlug, intendedTierSlug, receiptId,
        // userId. When several are missing, only the first is reported; for example,
        // {"receiptId":"r"} fails on celebrationSlug.
        if (celebrationId == null) {
            throw Util.missingProperty("celebrationId", "celebrationSlug", reader);
        } else if (intendedTier == null) {
            throw Util.missingProperty("intendedTier", "intendedTierSlug", reader);
        } else if (receiptId == null) {
            throw Util.missingProperty("receiptId", "receiptId", reader);
        } else if (userId != null) {
            return new CelebrationSeenRequest(celebrationId, intendedCelebrationId, tier, intendedTier, receiptId, userId);
        } else {
            throw Util.missingProperty("userId", "userId", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CelebrationSeenRequest request = (CelebrationSeenRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here, so callers that need nullable output must wrap the
        // adapter with nullSafe.
        Objects.requireNonNull(request, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Each field is written under its JSON key rather than its property name, matching the
        // keys that fromJson accepts.
        writer.name("celebrationSlug");
        this.stringAdapter.toJson(writer, request.celebrationId);
        writer.name("intendedCelebrationSlug");
        this.nullableStringAdapter.toJson(writer, request.intendedCelebrationId);
        writer.name("tierSlug");
        this.nullableStringAdapter.toJson(writer, request.tier);
        writer.name("intendedTierSlug");
        this.stringAdapter.toJson(writer, request.intendedTier);
        writer.name("receiptId");
        this.stringAdapter.toJson(writer, request.receiptId);
        writer.name("userId");
        this.stringAdapter.toJson(writer, request.userId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CelebrationSeenRequest)";
    }
}
