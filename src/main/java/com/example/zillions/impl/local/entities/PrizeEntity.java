/*
 * Immutable Moshi-annotated pair of non-null strings, a type and an image URL, which are compared,
 * hashed and printed field by field.
 */
package com.example.zillions.impl.local.entities;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PrizeEntity {

    public final String type;

    public final String imageURL;

    public PrizeEntity(String type, String imageURL) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Both fields are checked before either is assigned, so hashCode can call hashCode on each
        // one without guarding.
        Intrinsics.checkNotNullParameter(imageURL, "imageURL");
        this.type = type;
        this.imageURL = imageURL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrizeEntity)) {
            return false;
        }
        PrizeEntity prizeEntity = (PrizeEntity) obj;
        return Intrinsics.areEqual(this.type, prizeEntity.type) && Intrinsics.areEqual(this.imageURL, prizeEntity.imageURL);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * type hash + imageURL hash; for type "a" and imageURL "b" that gives 31 *
        // 97 + 98 = 3105.
        return this.imageURL.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PrizeEntity(type=" + this.type + ", imageURL=" + this.imageURL + ")";
    }
}
