/*
 * Immutable reward description with a required id and RewardType plus optional metadata, and with
 * value equality, a matching hash and toString over all three. The constructor throws on a null id
 * or type, so only metadata may be null.
 */
package com.eldatra.data.videoads.impl.local.entities;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import rewards.RewardType;

@JsonClass(generateAdapter = true)
public final class VideoAdRewardEntity {

    public final String id;

    public final RewardType type;

    public final VideoAdRewardMetadataEntity metadata;

    public VideoAdRewardEntity(String id, RewardType type, VideoAdRewardMetadataEntity metadata) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.type = type;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof VideoAdRewardEntity))
            return false;

        VideoAdRewardEntity videoAdRewardEntity = (VideoAdRewardEntity)o;
        if (!Intrinsics.areEqual(this.id, videoAdRewardEntity.id))
            return false;

        // type is compared by reference, not with equals.
        if (this.type != videoAdRewardEntity.type)
            return false;

        return !(!Intrinsics.areEqual(this.metadata, videoAdRewardEntity.metadata));
    }

    @Override
    public final int hashCode() {
        // The hash is (idHash*31 + typeHash)*31 + metadataHash, with null metadata counting as 0,
        // and i is reused for id's hash and then metadata's. For example, an id hash of 2, a type
        // hash of 5 and null metadata give 62, then (5+62)*31 = 2077, then 2077 + 0 = 2077.
        int i = this.id.hashCode();
        int j = i * 31;
        j = (this.type.hashCode() + j) * 31;
        VideoAdRewardMetadataEntity videoAdRewardMetadataEntity = this.metadata;
        if (videoAdRewardMetadataEntity == null) {
            i = 0;
        } else {
            i = videoAdRewardMetadataEntity.hashCode();
        }

        return j + i;
    }

    @Override
    public final String toString() {
        return "VideoAdRewardEntity(id=" + this.id + ", type=" + this.type + ", metadata=" + this.metadata + ")";
    }
}
