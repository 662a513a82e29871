/*
 * Converts ReactedUserAvatar to and from a JSON object with keys userId and avatarURL. Two String
 * adapters are kept so the required userId and the optional avatarURL are handled separately:
 * fromJson throws if userId is null or absent, while avatarURL may be missing or null and then
 * stays null.
 */
package com.eldatra.data.social.api.models;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

public final class ReactedUserAvatarJsonAdapter extends JsonAdapter<ReactedUserAvatar> {
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ReactedUserAvatarJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The JSON key is avatarURL, spelled differently from the Java field avatarUrl; index 0 is
        // userId and 1 is avatarURL.
        this.options = JsonReader.Options.of("userId", "avatarURL");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "userId");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "avatarURL");
    }

    @Override // moshi.JsonAdapter
    public ReactedUserAvatar fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String userId = null;
        String avatarUrl = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        avatarUrl = this.nullableStringAdapter.fromJson(reader);
                    }
                } else {
                    userId = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for userId fails at once with an error naming the
                    // property and the reader's path, before the constructor's own null check is
                    // reached.
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (userId != null) {
            return new ReactedUserAvatar(userId, avatarUrl);
        }
        // Reached only when no userId key was seen, since a null value already threw above; the
        // error reports the missing property.
        throw Util.missingProperty("userId", "userId", reader);
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, ReactedUserAvatar reactedUserAvatar) throws IOException {
        ReactedUserAvatar reactedUserAvatar2 = reactedUserAvatar;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(reactedUserAvatar2, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Keys are written in the order userId, avatarURL, while fromJson accepts them in any
        // order.
        writer.beginObject();
        writer.name("userId");
        this.stringAdapter.toJson(writer, reactedUserAvatar2.userId);
        writer.name("avatarURL");
        this.nullableStringAdapter.toJson(writer, reactedUserAvatar2.avatarUrl);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReactedUserAvatar)";
    }
}
