/*
 * Converts NetworkVideoAdOfferMetadata to and from a JSON object with keys id and metadata.
 * fromJson scans keys in any order and skips unknown ones. It requires id to be present and
 * non-null, while metadata may be absent or null. toJson writes both keys in table order.
 */
package com.eldatra.data.videoads.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class NetworkVideoAdOfferMetadataJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<NetworkVideoAdUnlockedOffer> nullableNetworkVideoAdUnlockedOfferAdapter;

    public NetworkVideoAdOfferMetadataJsonAdapter(Moshi moshi) {
        // Index 0 is id and index 1 is metadata, matching the branches in fromJson.
        this.options = JsonReader.Options.of("id", "metadata");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.nullableNetworkVideoAdUnlockedOfferAdapter = moshi.adapter(NetworkVideoAdUnlockedOffer.class, emptySet, "metadata");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        NetworkVideoAdUnlockedOffer metadata = null;
        while (true) {
            if (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // -1 marks an unrecognised key, which is skipped together with its value.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index != 0) {
                    if (index == 1) {
                        // Null is accepted here, and a repeated metadata key keeps its last value.
                        metadata = this.nullableNetworkVideoAdUnlockedOfferAdapter.fromJson(reader);
                    }
                } else {
                    id = this.stringAdapter.fromJson(reader);
                    // An explicit null id fails immediately, while an absent id only fails after
                    // endObject below.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                reader.endObject();
                // Once id is present, for example {"id":"a"}, the result is built even if metadata
                // never appeared; metadata is then null.
                if (id != null) {
                    return new NetworkVideoAdOfferMetadata(id, metadata);
                }
                throw Util.missingProperty("id", "id", reader);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkVideoAdOfferMetadata networkVideoAdOfferMetadata = (NetworkVideoAdOfferMetadata) obj;
        Objects.requireNonNull(networkVideoAdOfferMetadata, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, networkVideoAdOfferMetadata.id);
        writer.name("metadata");
        this.nullableNetworkVideoAdUnlockedOfferAdapter.toJson(writer, networkVideoAdOfferMetadata.metadata);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkVideoAdOfferMetadata)";
    }
}
