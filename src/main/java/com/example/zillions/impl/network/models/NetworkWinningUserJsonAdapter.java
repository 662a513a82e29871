/*
 * Converts between a JSON object with four string members, id, location, name and profileImageURL,
 * and a NetworkWinningUser. It uses one String adapter for every member. fromJson reads members in
 * any order and skips names it does not know. It rejects a JSON null as soon as it is read, and
 * after the object ends it rejects any member that never appeared. toJson writes the four members
 * in a fixed order and refuses a null value.
 */
package com.example.zillions.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkWinningUserJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public NetworkWinningUserJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order 0 to 3 matches the branches in fromJson; the last name is "profileImageURL"
        // with uppercase URL, which must match the incoming JSON exactly.
        this.options = JsonReader.Options.of("id", "location", "name", "profileImageURL");
        // One adapter serves all four members; the "id" argument only labels it for Moshi.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // Skipping both name and value keeps the reader on the next member, so extra
                // fields sent by the server do not break parsing.
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                str = this.stringAdapter.fromJson(reader);
                // A present-but-null member fails immediately, naming that member, before the rest
                // of the object is read.
                if (str == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else if (index == 1) {
                str2 = this.stringAdapter.fromJson(reader);
                if (str2 == null) {
                    throw Util.unexpectedNull("location", "location", reader);
                }
            } else if (index == 2) {
                str3 = this.stringAdapter.fromJson(reader);
                if (str3 == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else if (index == 3) {
                str4 = this.stringAdapter.fromJson(reader);
                if (str4 == null) {
                    throw Util.unexpectedNull("profileImageURL", "profileImageURL", reader);
                }
            }
        }
        reader.endObject();
        // The first missing member in the order id, location, name, profileImageURL is the one
        // reported; {"name":"n"} fails naming id.
        if (str == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (str2 == null) {
            throw Util.missingProperty("location", "location", reader);
        } else if (str3 == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (str4 != null) {
            return new NetworkWinningUser(str, str2, str3, str4);
        } else {
            throw Util.missingProperty("profileImageURL", "profileImageURL", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkWinningUser networkWinningUser = (NetworkWinningUser) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws below instead of writing JSON null.
        if (networkWinningUser != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, networkWinningUser.id);
            writer.name("location");
            this.stringAdapter.toJson(writer, networkWinningUser.location);
            writer.name("name");
            this.stringAdapter.toJson(writer, networkWinningUser.name);
            writer.name("profileImageURL");
            // The field is written under "profileImageURL", the same name fromJson matches, so
            // output read back gives an equal user.
            this.stringAdapter.toJson(writer, networkWinningUser.profileImageUrl);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkWinningUser)";
    }
}
