/*
 * Converts between JSON objects and NetworkLinkSocial using Moshi. The constructor obtains a
 * String adapter and a NetworkLinkedUser adapter from the Moshi instance. fromJson streams the
 * object's keys, matches them against options, hands each value to the matching adapter, and
 * builds the result only once both fields are present. toJson writes the two fields in a fixed
 * order: message, then user.
 */
package com.eldatra.data.auth.impl.network.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class NetworkLinkSocialJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    /**
     * The key order fixes the indices that selectName returns: 0 for message and 1 for user.
     */
    public final JsonReader.Options options = JsonReader.Options.of("message", "user");
    public final JsonAdapter<NetworkLinkedUser> userAdapter;

    public NetworkLinkSocialJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        
        kotlin.collections.EmptySet annotations = kotlin.collections.EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, annotations, "message");
        this.userAdapter = moshi.adapter(NetworkLinkedUser.class, annotations, "user");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String message = null;
        NetworkLinkedUser user = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // -1 means the key is not in options, so its name and value are skipped and unknown
            // keys are ignored. A repeated known key overwrites the earlier value.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                // An explicit JSON null for user fails at once with unexpectedNull. An absent key
                // is reported only after the loop.
                if (index == 1 && (user = this.userAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("user", "user", reader);
                }
            } else if ((message = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("message", "message", reader);
            }
        }
        reader.endObject();
        // The required-field checks run after endObject, so the whole object has been consumed.
        // message is checked before user, so when both are missing the error names message.
        if (message == null) {
            throw Util.missingProperty("message", "message", reader);
        } else if (user != null) {
            return new NetworkLinkSocial(message, user);
        } else {
            throw Util.missingProperty("user", "user", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkLinkSocial networkLinkSocial = (NetworkLinkSocial) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast above runs first, so an argument of another type fails with ClassCastException.
        // A null argument fails here with NullPointerException.
        Objects.requireNonNull(networkLinkSocial, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("message");
        this.stringAdapter.toJson(writer, networkLinkSocial.message);
        writer.name("user");
        this.userAdapter.toJson(writer, networkLinkSocial.user);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkLinkSocial)";
    }
}
