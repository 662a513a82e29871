/*
 * Parses and writes RewardsHomeResponse for Moshi, giving each of its three parts to an adapter
 * obtained once in the constructor. All three keys are required. fromJson throws as soon as a key
 * holds JSON null, and after the object closes it throws if any key was never seen, so it returns
 * only fully populated responses. toJson writes the three keys in a fixed order and rejects a null
 * response.
 */
package com.eldatra.data.rewards.impl.network.models;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class RewardsHomeResponseJsonAdapter extends JsonAdapter {
    /**
     * The positions here are the indices 0, 1 and 2 tested in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("featuredSection", "categories", "rewards");
    public final JsonAdapter<NetworkFeaturedRewardSection> featuredSectionAdapter;
    public final JsonAdapter<List<NetworkRewardCategory>> categoriesAdapter;
    public final JsonAdapter<List<NetworkReward>> rewardsAdapter;

    public RewardsHomeResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<NetworkFeaturedRewardSection> sectionType = NetworkFeaturedRewardSection.class;
        kotlin.collections.EmptySet noAnnotations = kotlin.collections.EmptySet.INSTANCE;
        this.featuredSectionAdapter = moshi.adapter(sectionType, noAnnotations, "featuredSection");
        // Types.newParameterizedType builds the List<NetworkRewardCategory> type, so Moshi
        // supplies an adapter that knows the element type.
        this.categoriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkRewardCategory.class), noAnnotations, "categories");
        this.rewardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkReward.class), noAnnotations, "rewards");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        NetworkFeaturedRewardSection featuredSection = null;
        List<NetworkRewardCategory> categories = null;
        List<NetworkReward> rewards = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                featuredSection = this.featuredSectionAdapter.fromJson(reader);
                // An explicit JSON null is reported here with unexpectedNull naming the key. A
                // later duplicate of the same key would replace a value already read.
                if (featuredSection == null) {
                    throw Util.unexpectedNull("featuredSection", "featuredSection", reader);
                }
            } else if (index == 1) {
                categories = this.categoriesAdapter.fromJson(reader);
                if (categories == null) {
                    throw Util.unexpectedNull("categories", "categories", reader);
                }
            } else if (index == 2) {
                rewards = this.rewardsAdapter.fromJson(reader);
                if (rewards == null) {
                    throw Util.unexpectedNull("rewards", "rewards", reader);
                }
            }
        }
        reader.endObject();
        // These checks run only after endObject. For example, {"categories":[],"rewards":[]} is
        // read to its end and then fails with missingProperty for featuredSection. When several
        // keys are missing, only the first in this order is reported.
        if (featuredSection == null) {
            throw Util.missingProperty("featuredSection", "featuredSection", reader);
        }
        if (categories == null) {
            throw Util.missingProperty("categories", "categories", reader);
        }
        if (rewards == null) {
            throw Util.missingProperty("rewards", "rewards", reader);
        }
        return new RewardsHomeResponse(featuredSection, categories, rewards);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        RewardsHomeResponse rewardsHomeResponse = (RewardsHomeResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // This is the same null-value guard as in the product adapter; the fields of any response
        // this adapter parsed are already non-null.
        Objects.requireNonNull(rewardsHomeResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("featuredSection");
        this.featuredSectionAdapter.toJson(writer, rewardsHomeResponse.featuredSection);
        writer.name("categories");
        this.categoriesAdapter.toJson(writer, rewardsHomeResponse.categories);
        writer.name("rewards");
        this.rewardsAdapter.toJson(writer, rewardsHomeResponse.rewards);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RewardsHomeResponse)";
    }
}
