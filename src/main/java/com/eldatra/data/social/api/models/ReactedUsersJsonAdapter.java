/*
 * Converts ReactedUsers to and from a JSON object with the keys totalItems, borderColor, text,
 * style and userAvatars. Each value is handed to a per-property adapter that Moshi supplies once,
 * in the constructor. fromJson matches each name against the options table and keeps the last
 * value seen for each key. It builds the ReactedUsers only after the whole object is read, so the
 * keys may come in any order. toJson writes all five keys in a fixed order.
 */
package com.eldatra.data.social.api.models;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import cards.CardSize;

public final class ReactedUsersJsonAdapter extends JsonAdapter {
    /**
     * selectName returns indexes in this order: 0 totalItems, 1 borderColor, 2 text, 3 style, 4
     * userAvatars. If these strings are reordered without changing the branches in fromJson,
     * values land in the wrong fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of("totalItems", "borderColor", "text", "style", "userAvatars");
    public final JsonAdapter<Integer> totalItemsAdapter;
    public final JsonAdapter<String> borderColorAdapter;
    public final JsonAdapter<String> textAdapter;
    public final JsonAdapter<CardSize> styleAdapter;
    public final JsonAdapter<List<ReactedUserAvatar>> userAvatarsAdapter;

    /**
     * The last argument of each moshi.adapter call is the property name Moshi uses in its error
     * messages. totalItems uses the primitive int type, while the other four use reference types.
     */
    public ReactedUsersJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<Integer> intType = int.class;
        vs0.z_2 annotations = vs0.z_2.x;
        this.totalItemsAdapter = moshi.adapter(intType, annotations, "totalItems");
        this.borderColorAdapter = moshi.adapter(String.class, annotations, "borderColor");
        this.textAdapter = moshi.adapter(String.class, annotations, "text");
        this.styleAdapter = moshi.adapter(CardSize.class, annotations, "style");
        this.userAvatarsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ReactedUserAvatar.class), annotations, "userAvatars");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.b();
        // Each local stays null until its key is read, which is how the checks after the loop tell
        // a missing key from a present one.
        Integer totalItems = null;
        String borderColor = null;
        String text = null;
        CardSize style = null;
        List<ReactedUserAvatar> userAvatars = null;
        while (reader.hasNext()) {
            // selectName gives -1 for a name not in options. A repeated key overwrites the earlier
            // value, so the last occurrence wins.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    continue;
                                }
                                userAvatars = this.userAvatarsAdapter.fromJson(reader);
                                continue;
                            }
                            style = this.styleAdapter.fromJson(reader);
                            // style, borderColor and totalItems are required. An explicit JSON
                            // null for any of them is rejected here through Util.p, which is given
                            // both the property name and the JSON key.
                            if (style == null) {
                                throw Util.p("style", "style", reader);
                            }
                            continue;
                        }
                        // text and userAvatars accept null and may stay null; they are passed to
                        // ReactedUsers exactly as read.
                        text = this.textAdapter.fromJson(reader);
                        continue;
                    }
                    borderColor = this.borderColorAdapter.fromJson(reader);
                    if (borderColor == null) {
                        throw Util.p("borderColor", "borderColor", reader);
                    }
                    continue;
                }
                totalItems = this.totalItemsAdapter.fromJson(reader);
                if (totalItems == null) {
                    throw Util.p("totalItems", "totalItems", reader);
                }
                continue;
            }
            // Names outside the options table fall through to skipName and F, so unknown keys do
            // not stop the loop.
            reader.skipName();
            reader.F();
        }
        reader.d();
        // A missing required key can only be detected once the object has ended, because a key may
        // appear anywhere in it. For {"totalItems":3} the totalItems check passes and the
        // borderColor check throws through Util.i.
        if (totalItems == null) {
            throw Util.i("totalItems", "totalItems", reader);
        }
        int intValue = totalItems;
        if (borderColor == null) {
            throw Util.i("borderColor", "borderColor", reader);
        }
        if (style == null) {
            throw Util.i("style", "style", reader);
        }
        return new ReactedUsers(intValue, borderColor, text, style, userAvatars);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Anything other than a ReactedUsers fails this cast. A null passes the cast and is
        // rejected by requireNonNull just below.
        ReactedUsers users = (ReactedUsers) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(users, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("totalItems");
        JsonAdapter<Integer> totalItemsAdapter = this.totalItemsAdapter;
        // writes the count, then the next property name
        intwriting.IntFieldWriter.writeThenName(users.totalItems, totalItemsAdapter, writer, "borderColor");
        // No name call comes before this value, because the helper above was given "borderColor"
        // as the next name to write.
        this.borderColorAdapter.toJson(writer, users.borderColor);
        writer.name("text");
        // The text and userAvatars keys are written whatever their values, including null.
        this.textAdapter.toJson(writer, users.text);
        writer.name("style");
        this.styleAdapter.toJson(writer, users.style);
        writer.name("userAvatars");
        this.userAvatarsAdapter.toJson(writer, users.userAvatars);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ReactedUsers)";
    }
}
