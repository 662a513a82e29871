/*
 * Holds the two identifier strings of a disconnect request as an immutable value whose equality
 * covers both fields. Because of the Moshi codegen annotation it is paired with
 * EmailApiDisconnectRequestJsonAdapter, which builds it from JSON and writes its two fields back
 * out.
 */
package com.eldatra.data.galsavex.impl.network.models.requests;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class EmailApiDisconnectRequest {

    public final String providerId;

    public final String providerUsername;

    /**
     * Both arguments must be non-null, and the Kotlin intrinsic throws before either field is
     * assigned, so a built instance never holds null.
     */
    public EmailApiDisconnectRequest(String providerId, String providerUsername) {
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(providerUsername, "providerUsername");
        this.providerId = providerId;
        this.providerUsername = providerUsername;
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
        return Intrinsics.areEqual(this.providerId, emailApiDisconnectRequest.providerId) && Intrinsics.areEqual(this.providerUsername, emailApiDisconnectRequest.providerUsername);
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier mix, so field order matters: if the two string hashes
        // were 1 and 2 the result is 1*31+2 = 33, and swapping the values gives 2*31+1 = 63.
        return (this.providerId.hashCode() * 31) + this.providerUsername.hashCode();
    }

    @Override
    public final String toString() {
        return "EmailApiDisconnectRequest(providerId=" + this.providerId + ", providerUsername=" + this.providerUsername + ")";
    }
}
