/*
 * Moshi adapter that maps VideoAdRedirectEntity to a JSON object with keys id and type. fromJson
 * keeps whatever each key decodes to, null included, and skips unknown keys. It builds the entity
 * even when a key is absent, leaving that part null. toJson writes both keys in that order.
 */
package com.eldatra.data.videoads.impl.local.entities;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import redirects.RedirectType;

public final class VideoAdRedirectEntityJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is id and index 1 is type; the nested ifs in fromJson rely on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "type");

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<RedirectType> typeAdapter;

    public VideoAdRedirectEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringClass = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringClass, noAnnotations, "id");
        // type values are decoded by whatever adapter the Moshi instance resolves for
        // RedirectType.
        this.typeAdapter = moshi.adapter(RedirectType.class, noAnnotations, "type");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        RedirectType redirectType = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    // There is no null check here or after the loop, so a null type is stored as
                    // it is.
                    redirectType = this.typeAdapter.fromJson(reader);
                    continue;
                }
                str = this.stringAdapter.fromJson(reader);
                continue;
            }
            // Unknown keys are skipped together with their values.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // An empty object {} yields an entity with both fields null.
        return new VideoAdRedirectEntity(str, redirectType);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        VideoAdRedirectEntity entity = (VideoAdRedirectEntity) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entity throws; nullSafe() is the route for writing null values.
        Objects.requireNonNull(entity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, entity.id);
        writer.name("type");
        this.typeAdapter.toJson(writer, entity.type);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(VideoAdRedirectEntity)";
    }
}
