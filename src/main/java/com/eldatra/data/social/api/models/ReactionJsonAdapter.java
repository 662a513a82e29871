/*
 * Converts Reaction to and from a JSON object with the keys icon, count, ownerReactionActive and
 * type. Each value is handled by a Moshi adapter fetched once in the constructor. fromJson
 * collects values in any key order, then requires count, ownerReactionActive and type to be
 * present and non-null; icon may be absent or null. toJson writes the four keys in a fixed order,
 * using two helpers that each write a value followed by the next key.
 */
package com.eldatra.data.social.api.models;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import rx.ReactionType;

public final class ReactionJsonAdapter extends JsonAdapter {
    /**
     * selectName returns indexes in this order: 0 icon, 1 count, 2 ownerReactionActive, 3 type.
     * The third entry is the JSON key, not the property name isOwnerReactionActive.
     */
    public final JsonReader.Options options = JsonReader.Options.of("icon", "count", "ownerReactionActive", "type");
    public final JsonAdapter<String> iconAdapter;
    public final JsonAdapter<Integer> countAdapter;
    public final JsonAdapter<Boolean> isOwnerReactionActiveAdapter;
    public final JsonAdapter<ReactionType> typeAdapter;

    public ReactionJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringType = String.class;
        vs0.z_2 annotations = vs0.z_2.x;
        this.iconAdapter = moshi.adapter(stringType, annotations, "icon");
        // count and the flag use primitive adapter types. Whether a key was seen is tracked
        // instead in the boxed locals of fromJson.
        this.countAdapter = moshi.adapter(int.class, annotations, "count");
        this.isOwnerReactionActiveAdapter = moshi.adapter(boolean.class, annotations, "isOwnerReactionActive");
        this.typeAdapter = moshi.adapter(ReactionType.class, annotations, "type");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The boxed locals start null, so after the loop a null means that key never appeared.
        Integer count = null;
        Boolean isOwnerReactionActive = null;
        ReactionType type = null;
        String icon = null;
        while (reader.hasNext()) {
            // An unmatched name gives -1, and a repeated key overwrites the earlier value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            }
                            type = this.typeAdapter.fromJson(reader);
                            if (type == null) {
                                throw Util.p("type", "type", reader);
                            }
                            continue;
                        }
                        isOwnerReactionActive = this.isOwnerReactionActiveAdapter.fromJson(reader);
                        if (isOwnerReactionActive == null) {
                            // Error reports carry both the property name and the JSON key; for
                            // this field the two differ.
                            throw Util.p("isOwnerReactionActive", "ownerReactionActive", reader);
                        }
                        continue;
                    }
                    count = this.countAdapter.fromJson(reader);
                    if (count == null) {
                        throw Util.p("count", "count", reader);
                    }
                    continue;
                }
                // icon is the only optional field, and it is kept even when the JSON value is
                // null.
                icon = this.iconAdapter.fromJson(reader);
                continue;
            }
            // Unknown keys go to skipName and F, and the loop moves on to the next name.
            reader.skipName();
            reader.F();
        }
        reader.d();
        Object companion = Reaction.Companion;
        // Missing required keys are detected only after the object ends. For {"count":2} the count
        // check passes and the ownerReactionActive check throws through Util.i.
        if (count == null) {
            throw Util.i("count", "count", reader);
        }
        int intValue = count;
        if (isOwnerReactionActive == null) {
            throw Util.i("isOwnerReactionActive", "ownerReactionActive", reader);
        }
        boolean booleanValue = isOwnerReactionActive;
        if (type == null) {
            throw Util.i("type", "type", reader);
        }
        return new Reaction(icon, intValue, booleanValue, type);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // A null value passes the cast and is then rejected by requireNonNull; a value that is not
        // a Reaction fails the cast.
        Reaction reaction = (Reaction) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(reaction, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("icon");
        this.iconAdapter.toJson(writer, reaction.icon);
        writer.name("count");
        JsonAdapter<Integer> countAdapter = this.countAdapter;
        // each helper writes the value, then the next property name
        intwriting.IntFieldWriter.writeThenName(reaction.count, countAdapter, writer, "ownerReactionActive");
        JsonAdapter<Boolean> isOwnerReactionActiveAdapter = this.isOwnerReactionActiveAdapter;
        boolwriting.BooleanFieldWriter.writeThenName(reaction.isOwnerReactionActive, isOwnerReactionActiveAdapter, writer, "type");
        // No name call comes before type, because the boolean helper above was given "type" as its
        // next name.
        this.typeAdapter.toJson(writer, reaction.type);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Reaction)";
    }
}
