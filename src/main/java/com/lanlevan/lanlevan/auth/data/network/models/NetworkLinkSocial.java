/*
 * Holds the message and linked user from a link response, and requests a generated Moshi adapter.
 * equals, hashCode and toString each use both fields.
 */
package com.lanlevan.lanlevan.auth.data.network.models;

import com.eldatra.auth.data.impl.network.models.NetworkLinkedUser;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NetworkLinkSocial {
    public final String message;
    public final NetworkLinkedUser user;

    public NetworkLinkSocial(String message, NetworkLinkedUser user) {
        this.message = message;
        this.user = user;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so both must be non-null. The result is message hash times
        // 31 plus user hash. For example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.user.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces "NetworkLinkSocial(message=..., user=...)", using the user's own toString for
        // the nested part.
        StringBuilder builder = new StringBuilder("NetworkLinkSocial(message=");
        builder.append(this.message);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean messagesEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkLinkSocial)) {
            return false;
        }
        NetworkLinkSocial networkLinkSocial = (NetworkLinkSocial) obj;
        // Messages are compared first, and the users are compared only when the messages match.
        // The result is true only when both pairs are equal under areEqual.
        if (!Intrinsics.areEqual(this.message, networkLinkSocial.message)) {
            messagesEqual = false;
        } else {
            messagesEqual = true;
        }
        if (!messagesEqual || !Intrinsics.areEqual(this.user, networkLinkSocial.user)) {
            return false;
        }
        return true;
    }
}
