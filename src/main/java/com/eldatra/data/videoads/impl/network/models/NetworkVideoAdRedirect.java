/*
 * Value type pairing an optional redirect type with an optional id. Either field may be null,
 * since its JSON adapter requires neither, and equality, hashing and the text form all handle null
 * in both.
 */
package com.eldatra.data.videoads.impl.network.models;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import redirects.RedirectType;

@JsonClass(generateAdapter = true)
public final class NetworkVideoAdRedirect {

    public final RedirectType type;

    public final String id;

    public NetworkVideoAdRedirect(RedirectType redirectType, String id) {
        this.type = redirectType;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkVideoAdRedirect)) {
            return false;
        }
        NetworkVideoAdRedirect networkVideoAdRedirect = (NetworkVideoAdRedirect) obj;
        // type is compared with !=, so two redirects match only when they hold the same
        // RedirectType reference or both hold null.
        if (this.type != networkVideoAdRedirect.type) {
            return false;
        }
        return Intrinsics.areEqual(this.id, networkVideoAdRedirect.id);
    }

    @Override
    public final int hashCode() {
        RedirectType redirectType = this.type;
        int idHash = 0;
        // Null fields hash as 0, so a redirect with both fields null hashes to 0.
        int typeHash = (redirectType == null ? 0 : redirectType.hashCode()) * 31;
        String id = this.id;
        if (id != null) {
            idHash = id.hashCode();
        }
        return typeHash + idHash;
    }

    @Override
    public final String toString() {
        RedirectType redirectType = this.type;
        String id = this.id;
        return "NetworkVideoAdRedirect(type=" + redirectType + ", id=" + id + ")";
    }
}
