/*
 * Reads and writes Relationship objects as two-key JSON objects for Moshi: "type" must be present
 * and non-null, "modifiedDate" may be missing or null, and unknown keys are skipped. The
 * Relationship here is the explicitly imported class, which under Java's import rules shadows the
 * same-named class in this package, so the adapter uses that class's constructor and its public
 * type and modifiedDate fields.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.data.social.api.models.Relationship;

import com.eldatra.social.data.api.enums.FriendsConnectionStatus;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import org.joda.time.DateTime;

public final class RelationshipJsonAdapter extends JsonAdapter<Relationship> {
    public final JsonReader.Options options;
    public final JsonAdapter<FriendsConnectionStatus> typeAdapter;
    public final JsonAdapter<DateTime> modifiedDateAdapter;

    public RelationshipJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "type" and index 1 is "modifiedDate", matching the branches in fromJson.
        this.options = JsonReader.Options.of("type", "modifiedDate");
        this.typeAdapter = moshi.adapter(FriendsConnectionStatus.class, EmptySet.INSTANCE, "type");
        this.modifiedDateAdapter = moshi.adapter(DateTime.class, EmptySet.INSTANCE, "modifiedDate");
    }

    @Override
    public final Relationship fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        DateTime modifiedDate = null;
        FriendsConnectionStatus friendsConnectionStatus = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means the key is not in options, so the key and its value are skipped below.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // Stored as read, so an explicit null leaves modifiedDate null, and a
                        // repeated key overwrites the earlier value.
                        modifiedDate = this.modifiedDateAdapter.fromJson(reader);
                    }
                } else {
                    friendsConnectionStatus = this.typeAdapter.fromJson(reader);
                    // An explicit null type fails at once, while an absent type is reported after
                    // endObject.
                    if (friendsConnectionStatus == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Any object without a type, including an empty {}, ends in missingProperty.
        if (friendsConnectionStatus != null) {
            return new Relationship(friendsConnectionStatus, modifiedDate);
        }
        throw Util.missingProperty("type", "type", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Relationship value_) throws IOException {
        Relationship relationship = value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(relationship, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        // Reads the fields directly, and both keys are written even when modifiedDate is null.
        this.typeAdapter.toJson(writer, relationship.type);
        writer.name("modifiedDate");
        this.modifiedDateAdapter.toJson(writer, relationship.modifiedDate);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Relationship)";
    }
}
