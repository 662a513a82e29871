/*
 * Maps a JSON object with one required string key, "html", to WalmartOrderDetailsCallbackParam and
 * back. fromJson ignores every other key, rejects a null or missing html, and builds the param
 * once the object closes. toJson writes only that one key.
 */
package com.lanlevan.lanlevan.pelmedor.processors.walmart.data;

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
 * ADAPTER GENERATED FROM [WalmartOrderDetailsCallbackParam]
 *
 * Used for Moshi, to convert a json string to a [WalmartOrderDetailsCallbackParam]
 **/
public final class WalmartOrderDetailsCallbackParamJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public WalmartOrderDetailsCallbackParamJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // The table has a single entry, so selectName yields 0 for html and -1 for anything else.
        this.options = JsonReader.Options.of("html");

        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "html");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(WalmartOrderDetailsCallbackParam)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String html = null;

        while (true) {
            boolean hasNext = reader.hasNext();
            if (!hasNext) break;

            switch (reader.selectName(this.options)) {
                // Skipping both the name and the value keeps the reader on the next key when an
                // unknown one, such as "url", appears.
                case -1: {
                    // Unknown name, skip it
                    reader.skipName();
                    reader.skipValue();
                    break;
                }

                case 0: {
                    html = (String) this.stringAdapter.fromJson(reader);
                    // An explicit {"html":null} fails here; a later duplicate html key would
                    // overwrite an earlier value.
                    if (html == null) {
                        throw Util.unexpectedNull("html", "html", reader);
                    }

                    break;
                }
            }
        }

        reader.endObject();

        // Catches an object in which html never appeared, for instance an empty {}.
        if (html == null) {
            throw Util.missingProperty("html", "html", reader);
        }

        return new WalmartOrderDetailsCallbackParam(html);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WalmartOrderDetailsCallbackParam value_ = (WalmartOrderDetailsCallbackParam) value;

        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null param throws rather than producing JSON null; nullSafe() is the way to
        // handle nullable values.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("html");
        this.stringAdapter.toJson(writer, value_.html);
        writer.endObject();
    }
}
