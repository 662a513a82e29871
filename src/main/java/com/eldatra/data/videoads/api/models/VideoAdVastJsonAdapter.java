/*
 * Moshi adapter that converts VideoAdVast to and from a JSON object with three required string
 * keys. fromJson reads the keys in any order, skips unknown ones and rejects an explicit null for
 * any of the three. After the object closes, it reports the first missing key in the order
 * vendorKey, verificationUrl, verificationParams. toJson writes the three keys in that same order.
 */
package com.eldatra.data.videoads.api.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class VideoAdVastJsonAdapter extends JsonAdapter<VideoAdVast> {
    public final JsonAdapter<String> stringAdapter;
    /**
     * The index order 0, 1, 2 here matches the index checks in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("vendorKey", "verificationUrl", "verificationParams");

    public VideoAdVastJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One plain string adapter serves all three fields.
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "vendorKey");
    }

    @Override
    public VideoAdVast fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String vendorKey = null;
        String verificationUrl = null;
        String verificationParams = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // A repeated key overwrites the earlier value; a JSON null throws at once, naming
                // both the property and the JSON key.
                vendorKey = this.stringAdapter.fromJson(reader);
                if (vendorKey == null) {
                    throw Util.unexpectedNull("vendorKey", "vendorKey", reader);
                }
            } else if (index == 1) {
                verificationUrl = this.stringAdapter.fromJson(reader);
                if (verificationUrl == null) {
                    throw Util.unexpectedNull("verificationUrl", "verificationUrl", reader);
                }
            } else if (index == 2 && (verificationParams = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("verificationParams", "verificationParams", reader);
            }
        }
        reader.endObject();
        // The missing-key checks run only after endObject, so an empty object reports vendorKey.
        if (vendorKey == null) {
            throw Util.missingProperty("vendorKey", "vendorKey", reader);
        } else if (verificationUrl == null) {
            throw Util.missingProperty("verificationUrl", "verificationUrl", reader);
        } else if (verificationParams != null) {
            return new VideoAdVast(vendorKey, verificationUrl, verificationParams);
        } else {
            throw Util.missingProperty("verificationParams", "verificationParams", reader);
        }
    }

    /**
     * A null VideoAdVast throws NullPointerException; wrapping the adapter with nullSafe() lets a
     * null be written as JSON null.
     */
    @Override
    public void toJson(JsonWriter writer, VideoAdVast videoAdVast) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (videoAdVast != null) {
            writer.beginObject();
            writer.name("vendorKey");
            this.stringAdapter.toJson(writer, videoAdVast.vendorKey);
            writer.name("verificationUrl");
            this.stringAdapter.toJson(writer, videoAdVast.verificationUrl);
            writer.name("verificationParams");
            this.stringAdapter.toJson(writer, videoAdVast.verificationParams);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VideoAdVast)";
    }
}
