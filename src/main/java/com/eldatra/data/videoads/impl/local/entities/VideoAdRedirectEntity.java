/*
 * Immutable pair of an optional id and an optional RedirectType, with value equality, a hash built
 * from both, and a toString that prints both. Nothing rejects nulls, so either part may be null.
 */
package com.eldatra.data.videoads.impl.local.entities;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import redirects.RedirectType;

@JsonClass(generateAdapter = true)
public final class VideoAdRedirectEntity {

    public final String id;

    public final RedirectType type;

    public VideoAdRedirectEntity(String id, RedirectType type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof VideoAdRedirectEntity))
            return false;

        VideoAdRedirectEntity videoAdRedirectEntity = (VideoAdRedirectEntity)o;
        if (!Intrinsics.areEqual(this.id, videoAdRedirectEntity.id))
            return false;

        // type is compared by reference, not with equals.
        return !(this.type != videoAdRedirectEntity.type);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // A null id or type counts as 0. For example, a null id with a null type hashes to 0*31 +
        // 0 = 0.
        int i = (str == null ? 0 : str.hashCode()) * 31;
        RedirectType redirectType = this.type;
        return i + (redirectType != null ? redirectType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VideoAdRedirectEntity(id=" + this.id + ", type=" + this.type + ")";
    }
}
