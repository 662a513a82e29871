/*
 * Moshi adapter mapping EmailAttachment to and from a JSON object with two required string keys,
 * filename and data. A single String adapter serves both fields. fromJson fills locals from the
 * matching keys, ignores the rest, and constructs the attachment only when both are non-null.
 * toJson writes filename before data.
 */
package com.eldatra.data.galsavex.api.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class EmailAttachmentJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for filename and 1 for data.
     */
    public final JsonReader.Options options = JsonReader.Options.of("filename", "data");
    public final JsonAdapter<String> stringAdapter;

    public EmailAttachmentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        
        // One adapter covers both properties, since both are strings and fromJson rejects null for
        // each.
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "filename");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String filename = null;
        String data = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1 && (data = this.stringAdapter.fromJson(reader)) == null) {
                    // Errors name both the property data_ and its JSON key data, because the Java
                    // field name and the key differ.
                    throw Util.unexpectedNull("data_", "data", reader);
                }
            } else if ((filename = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("filename", "filename", reader);
            }
        }
        reader.endObject();
        // The presence checks run after endObject, with filename checked first. An object holding
        // only filename ends in missingProperty for data_.
        if (filename == null) {
            throw Util.missingProperty("filename", "filename", reader);
        } else if (data != null) {
            return new EmailAttachment(filename, data);
        } else {
            throw Util.missingProperty("data_", "data", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        EmailAttachment emailAttachment = (EmailAttachment) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(emailAttachment, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("filename");
        this.stringAdapter.toJson(writer, emailAttachment.filename);
        writer.name("data");
        // The field data_ is written under the key data, the inverse of the mapping in fromJson.
        this.stringAdapter.toJson(writer, emailAttachment.data_);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EmailAttachment)";
    }
}
