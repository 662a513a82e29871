/*
 * Converts NetworkVideoAdRedirect to and from a JSON object with keys type and id. Unlike the
 * other adapters here, fromJson has no required keys. It reads the keys it recognises, skips the
 * rest and constructs a redirect once the object closes, so {} yields one with both fields null.
 * toJson writes both keys in order.
 */
package com.eldatra.data.videoads.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import redirects.RedirectType;

public final class NetworkVideoAdRedirectJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    /**
     * Delegate for the type key; its result is stored even when it is null.
     */
    public final JsonAdapter<RedirectType> nullableRedirectTypeAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    public NetworkVideoAdRedirectJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("type", "id");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableRedirectTypeAdapter = moshi.adapter(RedirectType.class, emptySet, "type");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        RedirectType redirectType = null;
        String id = null;
        // The loop ends when the object has no more names, and a repeated key overwrites the
        // earlier value.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                redirectType = this.nullableRedirectTypeAdapter.fromJson(reader);
            } else if (index == 1) {
                id = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new NetworkVideoAdRedirect(redirectType, id);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkVideoAdRedirect networkVideoAdRedirect = (NetworkVideoAdRedirect) obj;
        // Only the redirect itself must be non-null; its fields are handed to the nullable
        // delegates as they are.
        Objects.requireNonNull(networkVideoAdRedirect, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        this.nullableRedirectTypeAdapter.toJson(writer, networkVideoAdRedirect.type);
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, networkVideoAdRedirect.id);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkVideoAdRedirect)";
    }
}
