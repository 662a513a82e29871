/*
 * Immutable value for a prize made of a type string and an image URL string. Both are checked
 * non-null when the object is built, and equals, hashCode and toString use both fields.
 */
package com.example.zillions.api.models;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


@JsonClass(generateAdapter = true)
public final class Prize {

    public final String type;

    public final String imageURL;

    /**
     * Both arguments are checked, so a null type or imageURL throws before any field is assigned.
     */
    public Prize(String type, String imageURL) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(imageURL, "imageURL");
        this.type = type;
        this.imageURL = imageURL;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Prize)) {
            return false;
        }
        Prize prize = (Prize) object;
        if (!Intrinsics.areEqual(this.type, prize.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageURL, prize.imageURL)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * type hash + imageURL hash, so the order of the two fields matters to
        // the value.
        int hashCode = this.type.hashCode() * 31;
        return this.imageURL.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Prize(type=" + this.type + ", imageURL=" + this.imageURL + ")";
    }
}
