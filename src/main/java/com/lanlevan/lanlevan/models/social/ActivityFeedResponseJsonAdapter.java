/*
 * Converts between ActivityFeedResponse and JSON objects with "owner", "lastUpdated" and "items"
 * keys for Moshi. Reading skips unknown keys, fails with unexpectedNull on an explicit null and
 * with missingProperty when a key never appears. Items are decoded through a list adapter that
 * Moshi builds for ActivityFeedItem. Writing emits the three keys in that order.
 */
package com.lanlevan.lanlevan.models.social;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class ActivityFeedResponseJsonAdapter extends JsonAdapter<ActivityFeedResponse> {
    public final JsonAdapter<List<ActivityFeedItem>> itemListAdapter;
    public final JsonAdapter<uy0.a_2> instantAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ActivityFeedResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions here are the indices compared in b: 0 owner, 1 lastUpdated, 2 items.
        this.options = JsonReader.Options.of("owner", "lastUpdated", "items");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "owner");
        this.instantAdapter = moshi.adapter(uy0.a_2.class, kotlin.collections.EmptySet.INSTANCE, "lastUpdated");
        // Builds the List<ActivityFeedItem> type so Moshi resolves an element adapter for
        // ActivityFeedItem; the JSON key for this property is "items".
        this.itemListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ActivityFeedItem.class), kotlin.collections.EmptySet.INSTANCE, "activityFeedItems");
    }

    @Override // jr0.u_2
    public ActivityFeedResponse b(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String owner = null;
        uy0.a_2 lastUpdated = null;
        List<ActivityFeedItem> list = null;
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; -1 means the key matched none of the
            // options.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                owner = this.stringAdapter.fromJson(reader);
                if (owner == null) {
                    throw Util.unexpectedNull("owner", "owner", reader);
                }
            } else if (index == 1) {
                lastUpdated = this.instantAdapter.fromJson(reader);
                if (lastUpdated == null) {
                    throw Util.unexpectedNull("lastUpdated", "lastUpdated", reader);
                }
            } else if (index == 2 && (list = this.itemListAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("activityFeedItems", "items", reader);
            }
        }
        reader.endObject();
        // Presence is checked only after endObject, in the order owner, lastUpdated, items, so the
        // first absent key is the one reported.
        if (owner == null) {
            throw Util.missingProperty("owner", "owner", reader);
        }
        if (lastUpdated == null) {
            throw Util.missingProperty("lastUpdated", "lastUpdated", reader);
        }
        if (list != null) {
            return new ActivityFeedResponse(owner, lastUpdated, list);
        }
        throw Util.missingProperty("activityFeedItems", "items", reader);
    }

    @Override // jr0.u_2
    public void f(JsonWriter writer, ActivityFeedResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response is rejected; nullable callers need nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("owner");
        this.stringAdapter.toJson(writer, value_.owner);
        writer.name("lastUpdated");
        this.instantAdapter.toJson(writer, value_.lastUpdated);
        writer.name("items");
        this.itemListAdapter.toJson(writer, value_.activityFeedItems);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(ActivityFeedResponse)";
    }
}
