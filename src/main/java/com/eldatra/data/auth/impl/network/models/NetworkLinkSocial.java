/*
 * Immutable value pairing a message string with a NetworkLinkedUser, which
 * NetworkLinkSocialJsonAdapter reads from and writes to JSON. equals compares both fields with the
 * null-tolerant Intrinsics.areEqual. hashCode combines the same two fields with a multiplier of
 * 31, so equal objects hash alike.
 */
package com.eldatra.data.auth.impl.network.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NetworkLinkSocial {
    public final String message;
    public final NetworkLinkedUser user;

    public NetworkLinkSocial(String message, NetworkLinkedUser user) {
        this.message = message;
        this.user = user;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkLinkSocial)) {
            return false;
        }
        NetworkLinkSocial networkLinkSocial = (NetworkLinkSocial) other;
        if (!Intrinsics.areEqual(this.message, networkLinkSocial.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, networkLinkSocial.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so this expects non-null values, which the adapter's
        // fromJson always supplies. Example: a message hash of 2 and a user hash of 5 give 2*31+5
        // = 67.
        return this.user.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NetworkLinkSocial(message=" + this.message + ", user=" + this.user + ")";
    }
}
