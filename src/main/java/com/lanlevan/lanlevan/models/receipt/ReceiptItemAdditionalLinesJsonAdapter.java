/*
 * Maps additional-line objects to and from JSON objects with the keys type, text and lineNumber
 * through Moshi. fromJson matches keys by index against the options table, and toJson writes them
 * back in the same order.
 */
package com.lanlevan.lanlevan.models.receipt;

import java.io.IOException;

import kotlin.collections.EmptySet;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ReceiptItemAdditionalLinesJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> lineNumberAdapter;
    public final JsonAdapter<String> typeAdapter;

    public ReceiptItemAdditionalLinesJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[]{"type", "text", "lineNumber"});
        // Reused for both string keys, type and text, because Moshi resolves adapters by type.
        this.typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        this.lineNumberAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "lineNumber");
    }

    @Override
    public final ReceiptItemAdditionalLines fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String type = null;
        
        String text = null;
        
        Integer lineNumber = null;
        
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values. Known keys assign
            // their local, and a later duplicate overwrites an earlier one.
            switch (reader.selectName(this.options)) {
            case -1:
                reader.skipName();
                reader.skipValue();
                continue;
                
            case 0:
                type = this.typeAdapter.fromJson(reader);
                continue;
                
            case 1:
                text = this.typeAdapter.fromJson(reader);
                continue;
                
            case 2:
                lineNumber = this.lineNumberAdapter.fromJson(reader);
                continue;
                
            default:
                continue;
                
            }
        }
        
        reader.endObject();
        // Argument order is type, text, lineNumber, which is both the key order and the
        // constructor's parameter order; absent keys arrive as null.
        return new ReceiptItemAdditionalLines(type, text, lineNumber);
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        final ReceiptItemAdditionalLines value_ = (ReceiptItemAdditionalLines) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected with NullPointerException; wrapping the adapter with nullSafe()
        // is the way to write null lines.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        this.typeAdapter.toJson(writer, value_.type);
        writer.name("text");
        this.typeAdapter.toJson(writer, value_.text);
        writer.name("lineNumber");
        this.lineNumberAdapter.toJson(writer, value_.lineNumber);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ReceiptItemAdditionalLines)";
    }
}
