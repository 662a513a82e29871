/*
 * Converts between EmailAttachment and a JSON object holding two required strings, "filename" and
 * "data". The constructor prepares the key table and a single String adapter. fromJson reads the
 * keys in whatever order they arrive and checks that both were seen before building the
 * attachment. toJson writes filename, then data, and unknown keys are ignored on reading.
 */
package com.lanlevan.lanlevan.pelmedor.processors.gmail.data;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

/**
 * ADAPTER GENERATED FROM [EmailAttachment]
 *
 * Used for Moshi, to convert a json string to an [EmailAttachment]
 **/
public final class EmailAttachmentJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public EmailAttachmentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // Position 0 is filename and position 1 is data, matching the switch cases in fromJson.
        this.options = JsonReader.Options.of("filename", "data");

        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "filename");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EmailAttachment)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String filename = null;
        String data = null;

        while (true) {
            boolean hasNext = reader.hasNext();
            if (!hasNext) break;

            // selectName does not consume a name it fails to match, so case -1 must call skipName
            // before skipValue to keep the reader aligned with the stream.
            switch (reader.selectName(this.options)) {
                case -1: {
                    // Unknown name, skip it
                    reader.skipName();
                    reader.skipValue();
                    break;
                }

                case 0: {
                    filename = (String) this.stringAdapter.fromJson(reader);
                    if (filename == null) {
                        throw Util.unexpectedNull("filename", "filename", reader);
                    }

                    break;
                }

                case 1: {
                    data = (String) this.stringAdapter.fromJson(reader);
                    if (data == null) {
                        // Errors for this key give the property name as data_ and the JSON key as
                        // data, so their messages differ in form from the filename errors.
                        throw Util.unexpectedNull("data_", "data", reader);
                    }

                    break;
                }
            }
        }

        reader.endObject();

        // These checks catch keys that never appeared, such as an input of {}, while the checks in
        // the loop catch explicit JSON nulls.
        if (filename == null) {
            throw Util.missingProperty("filename", "filename", reader);
        }

        if (data == null) {
            throw Util.missingProperty("data_", "data", reader);
        }

        EmailAttachment emailAttachment = new EmailAttachment(filename, data);
        return emailAttachment;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        EmailAttachment value_ = (EmailAttachment) value;

        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null attachment throws here; wrap the adapter with nullSafe() to write JSON null
        // instead.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("filename");
        this.stringAdapter.toJson(writer, value_.filename);
        writer.name("data");
        this.stringAdapter.toJson(writer, value_.data);
        writer.endObject();
    }
}
