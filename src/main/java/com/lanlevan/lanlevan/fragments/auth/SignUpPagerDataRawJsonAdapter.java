/*
 * Reads and writes SignUpPagerDataRaw through Moshi as a JSON object with the keys title, text,
 * image and type. The constructor resolves the key options and three delegate adapters. fromJson
 * gathers each known key into a local and skips unknown ones. It builds the object only if title
 * was present. toJson writes all four keys in a fixed order.
 */
package com.lanlevan.lanlevan.fragments.auth;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpPagerDataRawJsonAdapter extends JsonAdapter<SignUpPagerDataRaw> {
    /**
     * text and image both use this adapter, since both are optional strings.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Double> nullableDoubleAdapter;
    /**
     * This adapter serves only title, and fromJson rejects a null result from it.
     */
    public final JsonAdapter<String> stringAdapter;

    public SignUpPagerDataRawJsonAdapter(Moshi moshi) {
        JsonAdapter string;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The key order here gives the case numbers 0 to 3 in fromJson, so reordering the keys
        // would misroute values.
        JsonReader.Options of = JsonReader.Options.of("title", "text", "image", "type");
        Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"t… \"text\", \"image\", \"type\")");
        this.options = of;
        string = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        Intrinsics.checkNotNullExpressionValue(string, "moshi.adapter(String::cl…mptySet(),\n      \"title\")");
        this.stringAdapter = string;
        string = moshi.adapter(String.class, SetsKt.emptySet(), "text");
        Intrinsics.checkNotNullExpressionValue(string, "moshi.adapter(String::cl…      emptySet(), \"text\")");
        this.nullableStringAdapter = string;
        string = moshi.adapter(Double.class, SetsKt.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(string, "moshi.adapter(Double::cl…Type, emptySet(), \"type\")");
        this.nullableDoubleAdapter = string;
    }

    @Override
    public SignUpPagerDataRaw fromJson(JsonReader reader) throws IOException {
        String obj;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;
        String text = null;
        String image = null;
        Double type = null;
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, and that key's name and value are then
            // skipped.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    obj = this.stringAdapter.fromJson(reader);
                    // An explicit null title fails here. A missing title is caught after the loop.
                    if (obj == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    title = obj;
                    break;
                case 1:
                    // text, image and type accept null, so an explicit null and an absent key both
                    // leave the local null.
                    text = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    image = this.nullableStringAdapter.fromJson(reader);
                    break;
                default:
                    continue;
                case 3:
                    type = this.nullableDoubleAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // title is the only required key. When it is present, the other three may be null.
        if (title != null) {
            SignUpPagerDataRaw rVar = new SignUpPagerDataRaw(title, text, image, type);
            return rVar;
        }
        // Reaching this line means the object had no title key, and Moshi's missing-property
        // exception names it.
        throw Util.missingProperty("title", "title", reader);
    }

    @Override
    public void toJson(JsonWriter writer, SignUpPagerDataRaw value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        // All four keys are written in options order, whatever their values.
        writer.beginObject();
        writer.name("title");
        this.stringAdapter.toJson(writer, value.getTitle());
        writer.name("text");
        this.nullableStringAdapter.toJson(writer, value.getText());
        writer.name("image");
        this.nullableStringAdapter.toJson(writer, value.getImage());
        writer.name("type");
        this.nullableDoubleAdapter.toJson(writer, value.getType());
        writer.endObject();
    }

    @Override
    public String toString() {
        String str;
        StringBuilder stringBuilder;
        // The capacity 40 is exactly the length of GeneratedJsonAdapter(SignUpPagerDataRaw).
        stringBuilder = new StringBuilder(40);
        stringBuilder.append("GeneratedJsonAdapter(");
        str = "SignUpPagerDataRaw";
        stringBuilder.append(str);
        stringBuilder.append(')');
        String obj = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(obj, "StringBuilder(capacity).…builderAction).toString()");
        return obj;
    }
}
