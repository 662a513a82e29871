/*
 * Moshi adapter that maps WinningUserEntity to a JSON object with four string properties, all
 * handled by one shared string adapter. fromJson accepts the keys in any order and skips unknown
 * ones. It throws on a JSON null for any known key and on any key that never appears. toJson
 * writes the four properties in constructor order.
 */
package com.example.zillions.impl.local.entities;

import java.io.IOException;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class WinningUserEntityJsonAdapter extends JsonAdapter {

    /**
     * Indices 0 to 3 follow this order and decide which local each value is stored in.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "location", "name", "profileImageURL");

    public final JsonAdapter<String> stringAdapter;

    public WinningUserEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One delegate serves all four properties, even though it is requested under the name id.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String location = null;
        String name = null;
        String profileImageURL = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // On a match, selectName has already consumed the name, so the value is read next. On
            // -1, nothing has been consumed.
            if (index != -1) {
                if (index == 0) {
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (index == 1) {
                    location = this.stringAdapter.fromJson(reader);
                    if (location == null) {
                        throw Util.unexpectedNull("location", "location", reader);
                    }
                } else if (index == 2) {
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                } else if (index == 3 && (profileImageURL = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("profileImageURL", "profileImageURL", reader);
                }
            } else {
                // Unknown property: skip its name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked in field order, so {"name":"x"} reports id as missing even though location and
        // profileImageURL are also absent.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (location == null) {
            throw Util.missingProperty("location", "location", reader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (profileImageURL != null) {
            // All four locals are non-null here, so the constructor's null checks pass.
            return new WinningUserEntity(id, location, name, profileImageURL);
        } else {
            throw Util.missingProperty("profileImageURL", "profileImageURL", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        WinningUserEntity winningUserEntity = (WinningUserEntity) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (winningUserEntity != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, winningUserEntity.id);
            writer.name("location");
            this.stringAdapter.toJson(writer, winningUserEntity.location);
            writer.name("name");
            this.stringAdapter.toJson(writer, winningUserEntity.name);
            writer.name("profileImageURL");
            this.stringAdapter.toJson(writer, winningUserEntity.profileImageURL);
            writer.endObject();
            return;
        }
        // A null entity is refused rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(WinningUserEntity)";
    }
}
