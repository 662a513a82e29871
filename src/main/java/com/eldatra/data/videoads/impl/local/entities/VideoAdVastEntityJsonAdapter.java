/*
 * Converts VideoAdVastEntity to and from JSON through Moshi, sharing a single String adapter
 * across all three fields. fromJson accepts keys in any order and skips unknown ones. It builds
 * the entity only after the closing brace, once all three strings have been seen. toJson writes
 * the keys back in declaration order.
 */
package com.eldatra.data.videoads.impl.local.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdVastEntityJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public VideoAdVastEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("vendorKey", "verificationUrl", "verificationParams");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "vendorKey");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String vendorKey = null;
        String verificationUrl = null;
        String verificationParams = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The if chain handles index 0 first and then sends every index other than 1 to the
            // verificationParams test; index 1 falls to the final else. selectName returns only
            // -1, 0, 1 or 2 here.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                vendorKey = this.stringAdapter.fromJson(reader);
                if (vendorKey == null) {
                    throw Util.unexpectedNull("vendorKey", "vendorKey", reader);
                }
            } else if (index != 1) {
                // The assignment happens inside the condition, so a null verificationParams is
                // stored and rejected in one step.
                if (index == 2 && (verificationParams = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("verificationParams", "verificationParams", reader);
                }
            } else {
                verificationUrl = this.stringAdapter.fromJson(reader);
                if (verificationUrl == null) {
                    throw Util.unexpectedNull("verificationUrl", "verificationUrl", reader);
                }
            }
        }
        reader.endObject();
        // Missing fields are reported one at a time in the order vendorKey, verificationUrl,
        // verificationParams; for example, {} fails naming vendorKey.
        if (vendorKey == null) {
            throw Util.missingProperty("vendorKey", "vendorKey", reader);
        } else if (verificationUrl == null) {
            throw Util.missingProperty("verificationUrl", "verificationUrl", reader);
        } else if (verificationParams != null) {
            return new VideoAdVastEntity(vendorKey, verificationUrl, verificationParams);
        } else {
            throw Util.missingProperty("verificationParams", "verificationParams", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        VideoAdVastEntity videoAdVastEntity = (VideoAdVastEntity) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entity raises the exception below instead of writing JSON null, so callers that
        // want null output must wrap this adapter with nullSafe.
        if (videoAdVastEntity != null) {
            writer.beginObject();
            writer.name("vendorKey");
            this.stringAdapter.toJson(writer, videoAdVastEntity.vendorKey);
            writer.name("verificationUrl");
            this.stringAdapter.toJson(writer, videoAdVastEntity.verificationUrl);
            writer.name("verificationParams");
            this.stringAdapter.toJson(writer, videoAdVastEntity.verificationParams);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(VideoAdVastEntity)";
    }
}
