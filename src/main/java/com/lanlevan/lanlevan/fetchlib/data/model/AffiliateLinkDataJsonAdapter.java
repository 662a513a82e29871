/*
 * Converts AffiliateLinkData to and from a JSON object with keys applicableRewardIds and
 * affiliateURL. Reading walks the object once, routes each known key to a delegate adapter
 * obtained from Moshi at construction and skips unknown keys. It builds the object only at the
 * end, failing if either field was absent or null. Writing emits both keys in a fixed order.
 */
package com.lanlevan.lanlevan.fetchlib.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AffiliateLinkDataJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter listAdapter;
    public final JsonAdapter stringAdapter;

    public AffiliateLinkDataJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Key order fixes the indexes selectName returns: 0 for applicableRewardIds, 1 for
        // affiliateURL; reordering here means reordering the branches in fromJson.
        this.options = JsonReader.Options.of("applicableRewardIds", "affiliateURL");
        // The list delegate is resolved for List<String>, so each element is parsed as a string.
        ParameterizedType type = Types.newParameterizedType(List.class, String.class);
        Set annotations = EmptySet.INSTANCE;
        this.listAdapter = moshi.adapter(type, annotations, "applicableRewardIds");
        this.stringAdapter = moshi.adapter(String.class, annotations, "affiliateURL");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List applicableRewardIds = null;
        String affiliateURL = null;
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any key not listed.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        affiliateURL = (String)this.stringAdapter.fromJson(reader);
                        // An explicit JSON null is rejected immediately rather than treated as
                        // absent.
                        if (affiliateURL == null) {
                            throw Util.unexpectedNull("affiliateURL", "affiliateURL", reader);
                        }
                    }
                } else {
                    applicableRewardIds = (List)this.listAdapter.fromJson(reader);
                    if (applicableRewardIds == null) {
                        throw Util.unexpectedNull("applicableRewardIds", "applicableRewardIds", reader);
                    }
                }
            } else {
                // Unknown keys and their values are consumed and ignored, so extra fields do not
                // break parsing.
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // Presence is checked only after the whole object is read, so keys may appear in any
        // order; a repeated key keeps its last value.
        if (applicableRewardIds == null) {
            throw Util.missingProperty("applicableRewardIds", "applicableRewardIds", reader);
        } else if (affiliateURL == null) {
            throw Util.missingProperty("affiliateURL", "affiliateURL", reader);
        } else {
            return new AffiliateLinkData(applicableRewardIds, affiliateURL);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        AffiliateLinkData value = (AffiliateLinkData)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are refused here; writing a nullable value needs the nullSafe wrapper the
        // message names.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("applicableRewardIds");
        this.listAdapter.toJson(writer, value.applicableRewardIds);
        writer.name("affiliateURL");
        this.stringAdapter.toJson(writer, value.affiliateURL);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AffiliateLinkData)";
    }
}
