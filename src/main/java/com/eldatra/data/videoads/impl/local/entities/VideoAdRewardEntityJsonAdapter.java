/*
 * Moshi adapter that turns a JSON object with keys id, type and metadata into VideoAdRewardEntity
 * and back. fromJson decodes id as a string, and type and metadata through the adapters Moshi
 * resolves for them. It rejects an explicit null for id or type, skips unknown keys, and once the
 * object closes requires that both id and type appeared. metadata stays null when it is absent or
 * null. toJson writes the three keys in that order.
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

import com.squareup.moshi.internal.Util;

import rewards.RewardType;

public final class VideoAdRewardEntityJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is id, 1 is type and 2 is metadata, and the nested ifs in fromJson depend on this
     * order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "type", "metadata");

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<RewardType> rewardTypeAdapter;

    public final JsonAdapter<VideoAdRewardMetadataEntity> metadataAdapter;

    public VideoAdRewardEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringClass = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringClass, noAnnotations, "id");
        this.rewardTypeAdapter = moshi.adapter(RewardType.class, noAnnotations, "type");
        this.metadataAdapter = moshi.adapter(VideoAdRewardMetadataEntity.class, noAnnotations, "metadata");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        RewardType rewardType = null;
        VideoAdRewardMetadataEntity videoAdRewardMetadataEntity = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2)
                            continue;
                        // metadata is optional, so a null or absent value leaves it null.
                        videoAdRewardMetadataEntity = this.metadataAdapter.fromJson(reader);
                        continue;
                    }
                    rewardType = this.rewardTypeAdapter.fromJson(reader);
                    // A JSON null for type fails here with unexpectedNull, while an absent type
                    // fails after the loop with missingProperty.
                    if (rewardType == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    continue;
                }
                str = this.stringAdapter.fromJson(reader);
                if (str == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
                continue;
            }
            // Unknown keys are skipped along with their values, so the reader moves on to the next
            // key.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // id is checked before type, so an object missing both reports id.
        if (str == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (rewardType == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        // Both required values are non-null here, matching the constructor's own null checks.
        return new VideoAdRewardEntity(str, rewardType, videoAdRewardMetadataEntity);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        VideoAdRewardEntity entity = (VideoAdRewardEntity) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entity throws; wrap the adapter in nullSafe() to write null.
        Objects.requireNonNull(entity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, entity.id);
        writer.name("type");
        this.rewardTypeAdapter.toJson(writer, entity.type);
        writer.name("metadata");
        this.metadataAdapter.toJson(writer, entity.metadata);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(VideoAdRewardEntity)";
    }
}
