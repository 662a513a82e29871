/*
 * Maps a JSON object with the keys "charge" and "offerExpiration" to NetworkChargeOfferBody and
 * back. fromJson reads the nested charge through the NetworkChargeDetails adapter it gets from
 * Moshi and reads the expiration as a long. It skips unknown keys and requires both keys to be
 * present and non-null. toJson writes the two keys in that same order.
 */
package com.eldatra.sparks.data.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class NetworkChargeOfferBodyJsonAdapter extends JsonAdapter {
    public final JsonAdapter<NetworkChargeDetails> chargeAdapter;
    public final JsonAdapter<Long> longAdapter;
    /**
     * Index 0 is "charge" and index 1 is "offerExpiration".
     */
    public final JsonReader.Options options;

    public NetworkChargeOfferBodyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("charge", "offerExpiration");
        this.chargeAdapter = moshi.adapter(NetworkChargeDetails.class, kotlin.collections.EmptySet.INSTANCE, "charge");
        this.longAdapter = moshi.adapter(Long.TYPE, kotlin.collections.EmptySet.INSTANCE, "offerExpiration");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        NetworkChargeDetails networkChargeDetails = null;
        // Boxed so that null can mean the key was never seen, as distinct from a real value of 0.
        Long offerExpiration = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // Unknown field: skip its name and value.
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1 && (offerExpiration = this.longAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("offerExpiration", "offerExpiration", reader);
                }
            } else if ((networkChargeDetails = this.chargeAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("charge", "charge", reader);
            }
        }
        reader.endObject();
        // charge is checked before offerExpiration, so if both are missing the error names charge.
        if (networkChargeDetails == null) {
            throw Util.missingProperty("charge", "charge", reader);
        }
        if (offerExpiration != null) {
            return new NetworkChargeOfferBody(networkChargeDetails, offerExpiration.longValue());
        }
        throw Util.missingProperty("offerExpiration", "offerExpiration", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkChargeOfferBody networkChargeOfferBody = (NetworkChargeOfferBody) value;
        Objects.requireNonNull(networkChargeOfferBody, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("charge");
        this.chargeAdapter.toJson(writer, networkChargeOfferBody.charge);
        writer.name("offerExpiration");
        // The primitive is boxed so it can pass through the generic long adapter.
        this.longAdapter.toJson(writer, Long.valueOf(networkChargeOfferBody.offerExpiration));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkChargeOfferBody)";
    }
}
