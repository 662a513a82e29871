/*
 * Converts between ViewRedemptionRequest.Magazine and a JSON object holding one required "id"
 * string, using Moshi. The constructor takes a String adapter from the Moshi instance once, and
 * fromJson and toJson both reuse it along with the precomputed options. Reading rejects an id that
 * is JSON null or absent. Writing throws on a null value unless the adapter is wrapped with
 * nullSafe().
 */
package com.eldatra.data.rewards.api.requests;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewRedemptionRequest_MagazineJsonAdapter extends JsonAdapter<ViewRedemptionRequest.Magazine> {
    /**
     * Precomputed options let selectName match "id" as index 0 against the encoded name, while any
     * other name gives -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id");
    public final JsonAdapter<String> stringAdapter;

    public ViewRedemptionRequest_MagazineJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<? extends Annotation> set = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, set, "id");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ViewRedemptionRequest.Magazine)";
    }

    @Override
    public final ViewRedemptionRequest.Magazine fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String id = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // If a repeated "id" key appears, it overwrites the earlier value, so the last
                // occurrence wins. An explicit JSON null throws at once, with the reader's path.
                id = this.stringAdapter.fromJson(jsonReader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", jsonReader);
                }
                continue;
            }
            // Unknown names are skipped together with their values, so extra fields in the payload
            // do not fail the parse.
            jsonReader.skipName();
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // This catches an object that has no "id" key at all, such as {}. It reports
        // missingProperty, which is distinct from the explicit-null error above.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        return new ViewRedemptionRequest.Magazine(id);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, ViewRedemptionRequest.Magazine magazine) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (magazine != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.stringAdapter.toJson(jsonWriter, magazine.id);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
