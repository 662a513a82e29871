/*
 * Converts Reaction objects to and from JSON objects with the keys icon, count,
 * ownerReactionActive and type. The constructor asks Moshi once for one delegate adapter per
 * property, and both directions reuse those adapters. Writing emits the four keys in a fixed
 * order. Reading accepts the keys in any order, skips unknown keys, and builds a Reaction only
 * after the whole object has been consumed. On reading, icon may be absent or null, but count,
 * ownerReactionActive and type must each be present and non-null, or the read fails with an error
 * naming both the property and its JSON key.
 */
package com.lanlevan.lanlevan.models.social;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import e0.d_2;

import com.lanlevan.lanlevan.models.social.SocialReactionType;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Boolean> ownerReactionActiveAdapter;
    /**
     * This is the key table for selectName. Each key's position is the index the read loop
     * branches on (icon 0, count 1, ownerReactionActive 2, type 3), so reordering the keys changes
     * which adapter reads which value.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<SocialReactionType> reactionTypeAdapter;
    public final JsonAdapter<String> stringAdapter;

    public ReactionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("icon", "count", "ownerReactionActive", "type");
        Set<Annotation> noAnnotations = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "icon");
        // Integer.TYPE asks Moshi for the primitive int adapter, which matches the int the
        // Reaction constructor takes. The third argument is only the property name Moshi uses in
        // its error messages.
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "count");
        this.ownerReactionActiveAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isOwnerReactionActive");
        this.reactionTypeAdapter = moshi.adapter(SocialReactionType.class, noAnnotations, "type");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Reaction reaction = (Reaction) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(reaction, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("icon");
        this.stringAdapter.toJson(writer, reaction.icon);
        writer.name("count");
        // writes the value, then the name of the next property
        d_2.b(reaction.count, this.intAdapter, writer, "ownerReactionActive");
        // This follows the same pattern as the count helper: the boolean value goes out, then the
        // key type, which leaves the writer ready for the value on the next line. Keep these
        // string arguments in step with the key order icon, count, ownerReactionActive, type.
        we.a_2.a(reaction.isOwnerReactionActive, this.ownerReactionActiveAdapter, writer, "type");
        this.reactionTypeAdapter.toJson(writer, reaction.type);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each property starts as null so that, after the loop, null means the key never appeared.
        // An explicit JSON null is rejected inside the loop instead, which keeps the two error
        // kinds apart.
        SocialReactionType type = null;
        Boolean isOwnerReactionActive = null;
        String icon = null;
        Integer count = null;
        // If the same key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An index of -1 means the key is not in options. The key's name and its whole value,
            // including any nested object or array, are then skipped, so unknown fields do not
            // break parsing.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            isOwnerReactionActive = this.ownerReactionActiveAdapter.fromJson(reader);
                            if (isOwnerReactionActive == null) {
                                throw Util.unexpectedNull("isOwnerReactionActive", "ownerReactionActive", reader);
                            }
                        } else if (index == 3 && (type = this.reactionTypeAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                    } else {
                        count = this.intAdapter.fromJson(reader);
                        if (count == null) {
                            throw Util.unexpectedNull("count", "count", reader);
                        }
                    }
                } else {
                    // icon is not checked, so a JSON null or a missing icon reaches the
                    // constructor as null.
                    icon = this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        Object companion = Reaction.COMPANION;
        // Presence checks run only after endObject, in the order count, ownerReactionActive, type.
        // When several keys are missing, the error names count first; for example, an object
        // holding only type fails on count.
        if (count == null) {
            throw Util.missingProperty("count", "count", reader);
        }
        int intValue = count.intValue();
        if (isOwnerReactionActive == null) {
            throw Util.missingProperty("isOwnerReactionActive", "ownerReactionActive", reader);
        }
        boolean booleanValue = isOwnerReactionActive.booleanValue();
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        return new Reaction(icon, intValue, booleanValue, type);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Reaction)";
    }
}
