/*
 * Converts MultipleFriendsRow to and from JSON for Moshi. The constructor builds an Options table
 * of the three property names and gets two delegate adapters from Moshi. fromJson matches keys
 * against the table, decodes each value with its delegate and then builds the row, while toJson
 * writes the three names in table order. No property is required, so a missing key leaves that
 * field null.
 */
package com.eldatra.social.data.api.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MultipleFriendsRowJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> addedFriendsCountAdapter;
    /**
     * Shared by friendAvatars and userIds, since both are lists of strings.
     */
    public final JsonAdapter<List<String>> friendAvatarsAdapter;
    public final JsonReader.Options options;


    public MultipleFriendsRowJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This order gives the indexes fromJson tests: 0 friendAvatars, 1 userIds, 2
        // addedFriendsCount.
        JsonReader.Options names = JsonReader.Options.of("friendAvatars", "userIds", "addedFriendsCount");
        this.options = names;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.friendAvatarsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "friendAvatars");
        // The boxed Integer.class adapter lets a JSON null or a missing count stay null instead of
        // becoming 0.
        this.addedFriendsCountAdapter = moshi.adapter(Integer.class, emptySet, "addedFriendsCount");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<String> friendAvatars = null;
        List<String> userIds = null;
        Integer addedFriendsCount = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Keys outside the three names are skipped together with their values.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                friendAvatars = this.friendAvatarsAdapter.fromJson(reader);
            } else if (index == 1) {
                // Reuses the list adapter from the friendAvatars slot; as with every key here, a
                // repeat overwrites the earlier value.
                userIds = this.friendAvatarsAdapter.fromJson(reader);
            } else if (index == 2) {
                addedFriendsCount = this.addedFriendsCountAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new MultipleFriendsRow(friendAvatars, userIds, addedFriendsCount);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        MultipleFriendsRow multipleFriendsRow = (MultipleFriendsRow) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(multipleFriendsRow, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("friendAvatars");
        this.friendAvatarsAdapter.toJson(writer, multipleFriendsRow.friendAvatars);
        writer.name("userIds");
        // Written through the same list adapter as friendAvatars, which mirrors how fromJson reads
        // it.
        this.friendAvatarsAdapter.toJson(writer, multipleFriendsRow.userIds);
        writer.name("addedFriendsCount");
        this.addedFriendsCountAdapter.toJson(writer, multipleFriendsRow.addedFriendsCount);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(MultipleFriendsRow)";
    }
}
