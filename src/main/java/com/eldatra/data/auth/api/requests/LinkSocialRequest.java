/*
 * Holds the request to link a token from a UserAuthenticationMethod platform to a userId, with an
 * optional kountSessionId and a required launchSource. equals, hashCode and toString are all
 * derived from the five fields, and Moshi reads and writes it through
 * LinkSocialRequestJsonAdapter.
 */
package com.eldatra.data.auth.api.requests;

import com.eldatra.data.auth.api.models.UserAuthenticationMethod;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import launch.LaunchSource;

@JsonClass(generateAdapter = true)
public final class LinkSocialRequest {
    public final String kountSessionId;
    public final LaunchSource launchSource;
    public final UserAuthenticationMethod platform;
    public final String token;
    public final String userId;

    /**
     * Every argument except kountSessionId is null-checked, so a null token, userId, platform or
     * launchSource throws here, naming that parameter.
     */
    public LinkSocialRequest(String kountSessionId, String token, String userId, UserAuthenticationMethod platform, LaunchSource launchSource) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(launchSource, "launchSource");
        this.kountSessionId = kountSessionId;
        this.token = token;
        this.userId = userId;
        this.platform = platform;
        this.launchSource = launchSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkSocialRequest)) {
            return false;
        }
        LinkSocialRequest linkSocialRequest = (LinkSocialRequest) obj;
        // The strings use areEqual, which treats two nulls as equal; platform and launchSource are
        // compared by reference with ==.
        return Intrinsics.areEqual(this.kountSessionId, linkSocialRequest.kountSessionId) && Intrinsics.areEqual(this.token, linkSocialRequest.token) && Intrinsics.areEqual(this.userId, linkSocialRequest.userId) && this.platform == linkSocialRequest.platform && this.launchSource == linkSocialRequest.launchSource;
    }

    @Override
    public final int hashCode() {
        String kountSessionId = this.kountSessionId;
        // Multiplies by 31 in field order; a null kountSessionId counts as 0, so the running hash
        // then starts from token's hash alone.
        return ((((((((kountSessionId == null ? 0 : kountSessionId.hashCode()) * 31) + this.token.hashCode()) * 31) + this.userId.hashCode()) * 31) + this.platform.hashCode()) * 31) + this.launchSource.hashCode();
    }

    @Override
    public final String toString() {
        return "LinkSocialRequest(kountSessionId=" + this.kountSessionId + ", token=" + this.token + ", userId=" + this.userId + ", platform=" + this.platform + ", launchSource=" + this.launchSource + ")";
    }
}
