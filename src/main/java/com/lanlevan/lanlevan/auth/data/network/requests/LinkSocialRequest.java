/*
 * Holds the five values sent when a social login is linked to a user. Its constructor checks that
 * every field except kountSessionId is non-null. equals, hashCode and toString are value-based and
 * go through all five fields in the same order. The companion JSON adapter builds instances only
 * through this constructor.
 */
package com.lanlevan.lanlevan.auth.data.network.requests;

import cj0.u_2;

import kotlin.jvm.internal.Intrinsics;

import com.lanlevan.lanlevan.models.auth.UserAuthenticationMethod;

import ga0.g_2;

import auth.LaunchSource;

/**
 * Request body for linking a social account to a user.
 */
@u_2(generateAdapter = true)
public final class LinkSocialRequest {

    /**
     * The only field allowed to be null; equals and hashCode handle that case, while the other
     * fields rely on the constructor checks.
     */
    public final String kountSessionId;

    public final String token;

    public final String userId;

    public final UserAuthenticationMethod platform;

    /** Where the link request was started from. */
    public final LaunchSource launchSource;

    public LinkSocialRequest(
            String kountSessionId,
            String token,
            String userId,
            UserAuthenticationMethod platform,
            LaunchSource launchSource
    ) {
        // kountSessionId is not checked, so callers may pass null for it; a null for any of these
        // four throws before any field is assigned.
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
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinkSocialRequest)) {
            return false;
        }
        LinkSocialRequest request = (LinkSocialRequest) o;
        if (!Intrinsics.areEqual(kountSessionId, request.kountSessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, request.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, request.userId)) {
            return false;
        }
        // platform and launchSource are compared by reference with ==, unlike the string fields,
        // which go through areEqual.
        if (platform != request.platform) {
            return false;
        }
        return launchSource == request.launchSource;
    }

    @Override
    public final int hashCode() {
        // Starts from 0 when kountSessionId is null so a missing id still hashes; each later field
        // is folded in with a multiplier of 31.
        int result = (kountSessionId == null ? 0 : kountSessionId.hashCode()) * 31;
        result = g_2.a(token, result, 31);
        result = g_2.a(userId, result, 31);
        result = (platform.hashCode() + result) * 31;
        return launchSource.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LinkSocialRequest(kountSessionId=").append(kountSessionId).append(", token=").append(token).append(", userId=")
                .append(userId)
                .append(", platform=").append(platform)
                .append(", launchSource=").append(launchSource)
                .append(")").toString();
    }

}
