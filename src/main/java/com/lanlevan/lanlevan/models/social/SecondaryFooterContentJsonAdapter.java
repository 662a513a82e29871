/*
 * Maps SecondaryFooterContent to and from a JSON object with the keys pointsEarned, icons, text
 * and navigationHint, where text carries buttonText. The constructor asks Moshi once for one
 * delegate adapter per property, and both directions use them. Every property is optional: absent
 * keys and JSON nulls both become null fields, so reading never fails because a key is missing.
 * Keys not in the list are skipped along with their values.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.social.data.api.models.secondary.SecondaryFooterContent;

import com.eldatra.social.data.api.models.Icon;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.lanlevan.lanlevan.models.social.NavigationHint;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryFooterContentJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> buttonTextAdapter;
    public final JsonAdapter<List<Icon>> iconsAdapter;
    public final JsonAdapter<NavigationHint> navigationHintAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> pointsEarnedAdapter;

    public SecondaryFooterContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("pointsEarned", "icons", "text", "navigationHint");
        Set<Annotation> noAnnotations = SetsKt.emptySet();
        this.pointsEarnedAdapter = moshi.adapter(Integer.class, noAnnotations, "pointsEarned");
        // Types.newParameterizedType builds the List<Icon> type, so Moshi returns a list adapter
        // whose elements are read and written by the adapter registered for Icon.
        this.iconsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Icon.class), noAnnotations, "icons");
        this.buttonTextAdapter = moshi.adapter(String.class, noAnnotations, "buttonText");
        this.navigationHintAdapter = moshi.adapter(NavigationHint.class, noAnnotations, "navigationHint");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SecondaryFooterContent content = (SecondaryFooterContent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(content, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("pointsEarned");
        // Null fields go to the delegates unchanged, so how a null property appears in the output
        // depends on those adapters and on the writer's serializeNulls setting.
        this.pointsEarnedAdapter.toJson(writer, content.pointsEarned);
        writer.name("icons");
        this.iconsAdapter.toJson(writer, content.icons);
        writer.name("text");
        this.buttonTextAdapter.toJson(writer, content.buttonText);
        writer.name("navigationHint");
        this.navigationHintAdapter.toJson(writer, content.navigationHint);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        List<Icon> list = null;
        String str = null;
        NavigationHint hint = null;
        while (reader.hasNext()) {
            // The index follows the options order: 0 pointsEarned, 1 icons, 2 text, 3
            // navigationHint. A repeated key overwrites the earlier value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    num = this.pointsEarnedAdapter.fromJson(reader);
                } else if (index == 1) {
                    list = this.iconsAdapter.fromJson(reader);
                } else if (index == 2) {
                    str = this.buttonTextAdapter.fromJson(reader);
                } else if (index == 3) {
                    hint = this.navigationHintAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The instance is built only after the closing brace has been consumed by endObject.
        return new SecondaryFooterContent(num, list, str, hint);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SecondaryFooterContent)";
    }
}
