/*
 * Converts DailyRewardTileValue to and from a JSON object with the keys type, value and reward.
 * The constructor builds the name options once and asks Moshi for a String adapter, an int adapter
 * and an ExtraRewards adapter. fromJson matches each key by its index in the options and hands the
 * value to the matching adapter. toJson writes the three keys back, always in the same order.
 */
package com.lanlevan.lanlevan.dailyreward.models;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

/**
 * Moshi adapter for DailyRewardTileValue; both "type" and "value" are required, and neither may be
 * JSON null; "reward" is optional.
 */
public final class DailyRewardTileValueJsonAdapter extends JsonAdapter {
    /**
     * Built once in the constructor and reused by every fromJson call to match key names.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<ExtraRewards> nullableExtraRewardsAdapter;

    public DailyRewardTileValueJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the indices selectName returns: 0 for "type", 1 for "value", 2 for
        // "reward".
        JsonReader.Options options = JsonReader.Options.of("type", "value", "reward");
        this.options = options;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "value");
        this.nullableExtraRewardsAdapter = moshi.adapter(ExtraRewards.class, EmptySet.INSTANCE, "reward");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each stays null until its key is read, and that is how the checks after endObject spot
        // keys that never appeared.
        String str = null;
        Integer num = null;
        ExtraRewards reward = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unknown key gives -1; skipName and then skipValue drop both the name and its
                // value, so extra fields are tolerated.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If a key appears twice, the later value overwrites the earlier one.
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 1:
                    num = this.intAdapter.fromJson(reader);
                    if (num == null) {
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                    break;
                case 2:
                    // There is no null check here, so a JSON null or a missing "reward" key both
                    // leave reward null.
                    reward = this.nullableExtraRewardsAdapter.fromJson(reader);
                    break;
                default:
            }
        }
        reader.endObject();
        // missingProperty covers a key that never appeared, while unexpectedNull covers a key
        // present with null. For example, {"type":"a"} leaves num null and ends in missingProperty
        // for "value".
        if (str == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (num != null) {
            return new DailyRewardTileValue(str, num, reward);
        }
        throw Util.missingProperty("value__", "value", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is refused with an exception whose message points to nullSafe().
        Objects.requireNonNull(obj, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        DailyRewardTileValue tileValue = (DailyRewardTileValue) obj;
        writer.beginObject();
        writer.name("type");
        this.stringAdapter.toJson(writer, tileValue.getType());
        writer.name("value");
        this.intAdapter.toJson(writer, Integer.valueOf(tileValue.getValue()));
        // The "reward" name is written even when getReward() is null; the null goes to the
        // nullable adapter unchanged.
        writer.name("reward");
        this.nullableExtraRewardsAdapter.toJson(writer, tileValue.getReward());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DailyRewardTileValue)";
    }
}
