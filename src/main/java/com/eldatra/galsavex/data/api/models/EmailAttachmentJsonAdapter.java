/*
 * Converts between a JSON object with "filename" and "data" string members and an EmailAttachment,
 * in both directions. The constructor builds the name table and one String adapter that both
 * members share. fromJson gathers the two values in one pass and builds the object only after the
 * whole JSON object has been consumed. toJson writes both members in the same order every time.
 */
package com.eldatra.galsavex.data.api.models;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class EmailAttachmentJsonAdapter extends JsonAdapter {
    /**
     * Name table used by selectName: index 0 is "filename", index 1 is "data", and -1 is any other
     * key.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public EmailAttachmentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options jsonNames = JsonReader.Options.of("filename", "data");
        this.options = jsonNames;
        JsonAdapter<String> adapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "filename");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String filename = null;
        String data = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // Unknown keys are consumed together with their values, so extra members do not
                // fail the parse and the reader stays in step with the stream.
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                filename = this.stringAdapter.fromJson(reader);
                if (filename == null) {
                    throw Util.unexpectedNull("filename", "filename", reader);
                }
            } else if (index == 1 && (data = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("data_", "data", reader);
            }
        }
        reader.endObject();
        // Presence is checked after endObject, filename first, so an object that lacks both
        // members reports "filename".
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
        this.stringAdapter.toJson(writer, emailAttachment.data);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EmailAttachment)";
    }
}
