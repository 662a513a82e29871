/*
 * Immutable request value naming a provider id and a provider username, both required to be
 * non-null, with equality and hashing over both fields.
 */
package com.eldatra.galsavex.data.impl.network.models.requests;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;


@JsonClass(generateAdapter = true)
public final class EmailApiDisconnectRequest {
    public final String providerId;
    public final String providerUsername;

    public EmailApiDisconnectRequest(String providerId, String providerUsername) {
        // Both checks throw before any field is assigned, so a constructed instance never holds a
        // null field.
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(providerUsername, "providerUsername");
        this.providerId = providerId;
        this.providerUsername = providerUsername;
    }

    @Override
    public final String toString() {
        return "EmailApiDisconnectRequest(providerId=" + this.providerId + ", providerUsername=" + this.providerUsername + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailApiDisconnectRequest)) {
            return false;
        }
        EmailApiDisconnectRequest emailApiDisconnectRequest = (EmailApiDisconnectRequest) obj;
        if (!Intrinsics.areEqual(this.providerId, emailApiDisconnectRequest.providerId)) {
            return false;
        }
        return Intrinsics.areEqual(this.providerUsername, emailApiDisconnectRequest.providerUsername);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × the providerId hash plus the providerUsername hash; for a providerId
        // hash of 1 and a username hash of 5, the result is 36.
        return this.providerUsername.hashCode() + (this.providerId.hashCode() * 31);
    }
}
