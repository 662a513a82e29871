/*
 * Immutable record of one video ad: identifiers and URLs, optional title, subtitle and logo,
 * player flags, an optional redirect and reward, the last update time, whether the user watched
 * it, and two optional lists of VAST entries. The constructor rejects null only for id, url,
 * previewUrl and updated. equals, hashCode and toString cover all fourteen fields in declaration
 * order, so two ads are equal only when every field matches.
 */
package com.eldatra.data.videoads.impl.local.entities;


import hashing.StringHash;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import objecthash.ObjectHash;

import textstart.BuilderStart;

@JsonClass(generateAdapter = true)
public final class VideoAdEntity {

    public final String id;

    public final String url;

    public final String previewUrl;

    public final String title;

    public final String subtitle;

    public final String logo;

    /**
     * The JSON adapter rejects a missing or null playerProperties, but the constructor does not
     * check it.
     */
    public final PlayerPropertiesEntity playerProperties;

    public final VideoAdRedirectEntity redirect;

    /**
     * Required non-null by the constructor. A LocalDateTime carries no time zone.
     */
    public final LocalDateTime updated;

    /**
     * A primitive, so it can never be null; the adapter still demands that the key be present.
     */
    public final boolean userWatched;

    public final String previewButtonText;

    public final VideoAdRewardEntity reward;

    /**
     * vast and previewVast have the same element type and share one adapter. Either may be null,
     * and null is not equal to an empty list under equals.
     */
    public final List<VideoAdVastEntity> vast;

    public final List<VideoAdVastEntity> previewVast;

    public VideoAdEntity(String id, String url, String previewUrl, String title, String subtitle, String logo, PlayerPropertiesEntity playerProperties, VideoAdRedirectEntity redirect, LocalDateTime updated, boolean userWatched, String previewButtonText, VideoAdRewardEntity reward, List<VideoAdVastEntity> vast, List<VideoAdVastEntity> previewVast) {
        // Only these four references are checked, and a null here throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
        Intrinsics.checkNotNullParameter(updated, "updated");
        this.id = id;
        this.url = url;
        this.previewUrl = previewUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.logo = logo;
        this.playerProperties = playerProperties;
        this.redirect = redirect;
        this.updated = updated;
        this.userWatched = userWatched;
        this.previewButtonText = previewButtonText;
        this.reward = reward;
        this.vast = vast;
        this.previewVast = previewVast;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and folds in each later field as (result + fieldHash) *
        // 31, with null fields counting as 0. The last field is added without a final multiply.
        // url, previewUrl and updated go through the StringHash and ObjectHash helpers with the
        // same 31 passed in.
        int result = this.id.hashCode() * 31;
        result = StringHash.combine(this.url, result, 31);
        result = StringHash.combine(this.previewUrl, result, 31);
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        result = (result + (this.logo == null ? 0 : this.logo.hashCode())) * 31;
        // Requires playerProperties to be non-null at this point, which the adapter guarantees for
        // parsed ads.
        result = (this.playerProperties.hashCode() + result) * 31;
        result = (result + (this.redirect == null ? 0 : this.redirect.hashCode())) * 31;
        result = ObjectHash.combine(this.updated, result, 31);
        // userWatched adds 1 or 0. For example, a running result of 100 with userWatched true
        // becomes (100+1)*31 = 3131.
        result = (result + (this.userWatched ? 1 : 0)) * 31;
        result = (result + (this.previewButtonText == null ? 0 : this.previewButtonText.hashCode())) * 31;
        result = (result + (this.reward == null ? 0 : this.reward.hashCode())) * 31;
        result = (result + (this.vast == null ? 0 : this.vast.hashCode())) * 31;
        return result + (this.previewVast != null ? this.previewVast.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // BuilderStart.of seeds the builder with the first labels and values. The remaining fields
        // are appended in declaration order.
        StringBuilder stringBuilder = BuilderStart.of("VideoAdEntity(id=", this.id, ", url=", this.url, ", previewUrl=");
        stringBuilder.append(this.previewUrl).append(", title=").append(this.title).append(", subtitle=");
        stringBuilder.append(this.subtitle).append(", logo=").append(this.logo).append(", playerProperties=");
        return stringBuilder.append(this.playerProperties).append(", redirect=").append(this.redirect).append(", updated=")
                .append(this.updated).append(", userWatched=").append(this.userWatched).append(", previewButtonText=")
                .append(this.previewButtonText).append(", reward=").append(this.reward).append(", vast=").append(this.vast)
                .append(", previewVast=").append(this.previewVast).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof VideoAdEntity))
            return false;
        VideoAdEntity videoAdEntity = (VideoAdEntity)o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so the lists
        // compare element by element.
        if (!Intrinsics.areEqual(this.id, videoAdEntity.id))
            return false;
        if (!Intrinsics.areEqual(this.url, videoAdEntity.url))
            return false;
        if (!Intrinsics.areEqual(this.previewUrl, videoAdEntity.previewUrl))
            return false;
        if (!Intrinsics.areEqual(this.title, videoAdEntity.title))
            return false;
        if (!Intrinsics.areEqual(this.subtitle, videoAdEntity.subtitle))
            return false;
        if (!Intrinsics.areEqual(this.logo, videoAdEntity.logo))
            return false;
        if (!Intrinsics.areEqual(this.playerProperties, videoAdEntity.playerProperties))
            return false;
        if (!Intrinsics.areEqual(this.redirect, videoAdEntity.redirect))
            return false;
        if (!Intrinsics.areEqual(this.updated, videoAdEntity.updated))
            return false;
        if (this.userWatched != videoAdEntity.userWatched)
            return false;
        if (!Intrinsics.areEqual(this.previewButtonText, videoAdEntity.previewButtonText))
            return false;
        if (!Intrinsics.areEqual(this.reward, videoAdEntity.reward))
            return false;
        if (!Intrinsics.areEqual(this.vast, videoAdEntity.vast))
            return false;
        // The double negation leaves the areEqual result unchanged.
        return !!Intrinsics.areEqual(this.previewVast, videoAdEntity.previewVast);
    }
}
