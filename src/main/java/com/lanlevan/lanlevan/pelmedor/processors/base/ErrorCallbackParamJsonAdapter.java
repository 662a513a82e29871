/*
 * Reads and writes ErrorCallbackParam as JSON with the keys scriptId, stack and html. fromJson
 * scans the object once, matching each key against the options table, and builds the param after
 * the closing brace. Only scriptId is required; stack and html stay null when absent or JSON null.
 * toJson emits the three keys in a fixed order and passes null fields to the String adapter as
 * they are.
 */
package com.lanlevan.lanlevan.pelmedor.processors.base;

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
 * ADAPTER GENERATED FROM [ErrorCallbackParam]
 *
 * Used for Moshi, to convert a json string to an [ErrorCallbackParam]
 **/
public final class ErrorCallbackParamJsonAdapter extends JsonAdapter {
    /**
     * Index order here (scriptId 0, stack 1, html 2) must match the case labels in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> scriptIdAdapter;
    public final JsonAdapter<String> stringAdapter;

    public ErrorCallbackParamJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.options = JsonReader.Options.of("scriptId", "stack", "html");

        // Two String adapters are requested: scriptIdAdapter for the required key and
        // stringAdapter, which the two optional keys share.
        this.scriptIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "scriptId");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "stack");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ErrorCallbackParam)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String scriptId = null;
        String stack = null;
        String html = null;

        while (true) {
            boolean hasNext = reader.hasNext();
            if (!hasNext) break;

            // For an unmatched key selectName returns -1 and leaves the name unread, so the -1
            // branch skips both the name and its value.
            switch (reader.selectName(this.options)) {
                case -1: {
                    // Unknown name, skip it
                    reader.skipName();
                    reader.skipValue();
                    break;
                }

                case 0: {
                    scriptId = this.scriptIdAdapter.fromJson(reader);
                    // A JSON null for scriptId is rejected here; the check after the loop covers a
                    // key that never appears at all.
                    if (scriptId == null) {
                        throw Util.unexpectedNull("scriptId", "scriptId", reader);
                    }

                    break;
                }

                case 1: {
                    // No null check here: stack and html accept JSON null, and a later duplicate
                    // key overwrites an earlier value.
                    stack = this.stringAdapter.fromJson(reader);
                    break;
                }

                case 2: {
                    html = this.stringAdapter.fromJson(reader);
                    break;
                }
            }
        }

        reader.endObject();

        // For example {"stack":"s"} ends the loop with scriptId still null and fails here.
        if (scriptId == null) {
            throw Util.missingProperty("scriptId", "scriptId", reader);
        }

        ErrorCallbackParam errorCallbackParam = new ErrorCallbackParam(scriptId, stack, html);
        return errorCallbackParam;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ErrorCallbackParam value_ = (ErrorCallbackParam) value;

        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null param fails at once instead of being written as JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("scriptId");
        this.scriptIdAdapter.toJson(writer, value_.scriptId);
        writer.name("stack");
        this.stringAdapter.toJson(writer, value_.stack);
        writer.name("html");
        this.stringAdapter.toJson(writer, value_.html);
        writer.endObject();
    }
}
