/*
 * Carries the rewards home payload: one featured section plus lists of categories and rewards.
 * RewardsHomeResponseJsonAdapter builds it and rejects null or missing parts.
 */
package com.eldatra.data.rewards.impl.network.models;

import d0.h_2;

import java.util.List;

import m2.c1_2;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RewardsHomeResponse {

    public final List<NetworkRewardCategory> categories;

    public final NetworkFeaturedRewardSection featuredSection;

    public final List<NetworkReward> rewards;

    /**
     * There are no null checks here, yet hashCode dereferences featuredSection and rewards, so
     * instances built outside the adapter must pass non-null values. The cast only narrows the
     * wildcard type of the same list reference, so later changes the caller makes to that list
     * show through.
     */
    public RewardsHomeResponse(NetworkFeaturedRewardSection featuredSection, List<NetworkRewardCategory> categories, List<? extends NetworkReward> rewards) {
        this.featuredSection = featuredSection;
        this.categories = categories;
        this.rewards = (List<NetworkReward>) rewards;
    }

    @Override
    public final int hashCode() {
        // Built from featuredSection's hash times 31, mixed with categories, plus the rewards
        // hash. These are the same three fields equals compares, so equal objects get equal
        // hashes.
        return this.rewards.hashCode() + c1_2.a(this.categories, this.featuredSection.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        NetworkFeaturedRewardSection featuredSection = this.featuredSection;
        List<NetworkRewardCategory> categories = this.categories;
        List<NetworkReward> rewards = this.rewards;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("RewardsHomeResponse(featuredSection=");
        sb2.append(featuredSection);
        sb2.append(", categories=");
        sb2.append(categories);
        sb2.append(", rewards=");
        return h_2.a(sb2, rewards, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsHomeResponse)) {
            return false;
        }
        RewardsHomeResponse rewardsHomeResponse = (RewardsHomeResponse) obj;
        // Lists compare with List.equals, element by element in order, so the same rewards in a
        // different order make two responses unequal.
        return Intrinsics.areEqual(this.featuredSection, rewardsHomeResponse.featuredSection) && Intrinsics.areEqual(this.categories, rewardsHomeResponse.categories) && Intrinsics.areEqual(this.rewards, rewardsHomeResponse.rewards);
    }
}
