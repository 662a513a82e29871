/*
 * Converts a MerchImage to and from a JSON object with two string properties, alt and src.
 * fromJson walks the object once and matches each name against the options table built in the
 * constructor. It builds the image only after endObject, when both values are known. toJson writes
 * both properties back in the same order.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.data.rewards.api.legacy.MerchImage;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class MerchImageJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public MerchImageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Order matters: selectName returns 0 for alt and 1 for src, and fromJson branches on
        // exactly those indexes.
        this.options = JsonReader.Options.of("alt", "src");
        // One String adapter serves both alt and src.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "alt");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final String toString() {
        return "GeneratedJsonAdapter(MerchImage)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String alt = null;
        String src = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // -1 means the name is not in the options table; that name and its whole value are
            // skipped, so extra keys in the input are tolerated.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        src = this.stringAdapter.fromJson(jsonReader);
                        // An explicit JSON null is rejected here, while an absent key is only
                        // caught after the loop; a repeated key keeps its last value.
                        if (src == null) {
                            throw Util.unexpectedNull("src", "src", jsonReader);
                        }
                    }
                } else {
                    alt = this.stringAdapter.fromJson(jsonReader);
                    if (alt == null) {
                        throw Util.unexpectedNull("alt", "alt", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Both properties are required: for {"alt":"a"} the loop ends with src still null and the
        // missingProperty error for src is thrown; when both are missing, alt is reported first.
        if (alt == null) {
            throw Util.missingProperty("alt", "alt", jsonReader);
        } else if (src != null) {
            return new MerchImage(alt, src);
        } else {
            throw Util.missingProperty("src", "src", jsonReader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        MerchImage merchImage = (MerchImage) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(merchImage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("alt");
        this.stringAdapter.toJson(jsonWriter, merchImage.alt);
        jsonWriter.name("src");
        this.stringAdapter.toJson(jsonWriter, merchImage.src);
        jsonWriter.endObject();
    }
}
