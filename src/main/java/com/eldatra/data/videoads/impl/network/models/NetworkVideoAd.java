/*
 * Network model for one video ad. Its required fields are id, url, previewUrl, player properties,
 * update time and a watched flag. Its optional fields are text, logo, redirect, reward and two
 * VAST lists. Instances parsed by its JSON adapter never hold null in the required fields, which
 * matters because hashCode dereferences id and playerProperties directly. Equality, hashing and
 * the text form all visit the fourteen fields in constructor order, which keeps equals and
 * hashCode consistent.
 */
package com.eldatra.data.videoads.impl.network.models;


import com.squareup.moshi.JsonClass;

import datehashing.DateTimeHashing;

import hashing.StringHashing;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

@JsonClass(generateAdapter = true)
public final class NetworkVideoAd {

    public final String id;

    public final String url;

    public final String previewUrl;

    public final String title;

    public final String subtitle;

    public final String previewButtonText;

    public final String logo;

    /**
     * Required; its own hashCode feeds straight into this ad's hash, so it must be non-null.
     */
    public final NetworkPlayerProperties playerProperties;

    public final NetworkVideoAdRedirect redirect;

    /**
     * Required timestamp; the adapter throws if the key is absent or its value is null.
     */
    public final LocalDateTime updated;

    /**
     * A primitive, so every instance has a value, yet the adapter still demands that the key be
     * present.
     */
    public final boolean userWatched;

    /**
     * Optional reward typed as the interface, so any NetworkVideoAdReward implementation, such as
     * NetworkVideoAdOfferMetadata, can be held here.
     */
    public final NetworkVideoAdReward reward;

    /**
     * Optional list. Null and an empty list are different to equals, and they hash as 0 and 1
     * respectively.
     */
    public final List<NetworkVideoAdVast> vast;

    public final List<NetworkVideoAdVast> previewVast;

    public NetworkVideoAd(String id, String url, String previewUrl, String title, String subtitle, String previewButtonText, String logo, NetworkPlayerProperties playerProperties, NetworkVideoAdRedirect redirect, LocalDateTime updated, boolean userWatched, NetworkVideoAdReward reward, List<NetworkVideoAdVast> vast, List<NetworkVideoAdVast> previewVast) {
        this.id = id;
        this.url = url;
        this.previewUrl = previewUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.previewButtonText = previewButtonText;
        this.logo = logo;
        this.playerProperties = playerProperties;
        this.redirect = redirect;
        this.updated = updated;
        this.userWatched = userWatched;
        this.reward = reward;
        this.vast = vast;
        this.previewVast = previewVast;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based rolling hash starting from id.hashCode()*31. The helper calls take the
        // running value and the multiplier for the fields they handle, and each nullable field
        // adds 0 when it is null.
        int urlHash = StringHashing.addHash(this.url, this.id.hashCode() * 31, 31);
        int previewUrlHash = StringHashing.addHash(this.previewUrl, urlHash, 31);
        String title = this.title;
        int redirectHash = 0;
        int titleHash = (previewUrlHash + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int subtitleHash = (titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String previewButtonText = this.previewButtonText;
        int previewButtonTextHash = (subtitleHash + (previewButtonText == null ? 0 : previewButtonText.hashCode())) * 31;
        String logo = this.logo;
        // playerProperties is hashed without a null check, so an instance built by hand with a
        // null value here makes hashCode throw NullPointerException.
        int playerPropertiesHash = (this.playerProperties.hashCode() + ((previewButtonTextHash + (logo == null ? 0 : logo.hashCode())) * 31)) * 31;
        NetworkVideoAdRedirect redirect = this.redirect;
        if (redirect != null) {
            redirectHash = redirect.hashCode();
        }
        int updatedHash = DateTimeHashing.addHash(this.updated, (playerPropertiesHash + redirectHash) * 31, 31);
        // userWatched adds 1 or 0 before the multiply, the same way NetworkPlayerProperties hashes
        // its flags.
        int userWatchedHash = (updatedHash + (this.userWatched ? 1 : 0)) * 31;
        NetworkVideoAdReward reward = this.reward;
        int rewardHash = (userWatchedHash + (reward == null ? 0 : reward.hashCode())) * 31;
        List<NetworkVideoAdVast> vast = this.vast;
        int vastHash = (rewardHash + (vast == null ? 0 : vast.hashCode())) * 31;
        List<NetworkVideoAdVast> previewVast = this.previewVast;
        // The last field is added with no trailing multiply, so the result is the accumulated
        // value plus previewVast's hash.
        return vastHash + (previewVast == null ? 0 : previewVast.hashCode());
    }

    @Override
    public final String toString() {
        String id = this.id;
        String url = this.url;
        String previewUrl = this.previewUrl;
        String title = this.title;
        String subtitle = this.subtitle;
        String previewButtonText = this.previewButtonText;
        String logo = this.logo;
        NetworkPlayerProperties playerProperties = this.playerProperties;
        NetworkVideoAdRedirect redirect = this.redirect;
        LocalDateTime updated = this.updated;
        boolean userWatched = this.userWatched;
        NetworkVideoAdReward reward = this.reward;
        List<NetworkVideoAdVast> vast = this.vast;
        List<NetworkVideoAdVast> previewVast = this.previewVast;
        // A helper starts the builder with the first five pieces; the remaining fields are
        // appended in constructor order, and null fields print as "null".
        StringBuilder builder = StringBuilders.startWith("NetworkVideoAd(id=", id, ", url=", url, ", previewUrl=");
        builder.append(previewUrl).append(", title=").append(title).append(", subtitle=");
        builder.append(subtitle).append(", previewButtonText=").append(previewButtonText).append(", logo=");
        builder.append(logo);
        builder.append(", playerProperties=");
        builder.append(playerProperties);
        builder.append(", redirect=");
        builder.append(redirect);
        builder.append(", updated=");
        builder.append(updated);
        builder.append(", userWatched=");
        builder.append(userWatched);
        builder.append(", reward=");
        builder.append(reward);
        builder.append(", vast=");
        builder.append(vast);
        builder.append(", previewVast=");
        builder.append(previewVast);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Reference fields are compared with Intrinsics.areEqual, which treats two nulls as equal;
     * userWatched is compared directly. The first difference returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkVideoAd)) {
            return false;
        }
        NetworkVideoAd networkVideoAd = (NetworkVideoAd) obj;
        if (!Intrinsics.areEqual(this.id, networkVideoAd.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, networkVideoAd.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewUrl, networkVideoAd.previewUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, networkVideoAd.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, networkVideoAd.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewButtonText, networkVideoAd.previewButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, networkVideoAd.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerProperties, networkVideoAd.playerProperties)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirect, networkVideoAd.redirect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updated, networkVideoAd.updated)) {
            return false;
        }
        if (this.userWatched != networkVideoAd.userWatched) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reward, networkVideoAd.reward)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vast, networkVideoAd.vast)) {
            return false;
        }
        return Intrinsics.areEqual(this.previewVast, networkVideoAd.previewVast);
    }
}
