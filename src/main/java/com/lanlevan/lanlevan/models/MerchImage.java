/*
 * Parcelable image description holding non-null alt text and a src string, both fixed at
 * construction. equals, hashCode and the parcel form all use the two strings in alt, src order.
 */
package com.lanlevan.lanlevan.models;

import ah.k0_2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MerchImage implements Parcelable {
    /**
     * Reads alt and then src, matching writeToParcel. Swapping the reads would swap the two
     * fields.
     */
    public static final Parcelable.Creator<MerchImage> CREATOR = new Creator();

    public final String alt;

    public final String src;

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new MerchImage(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new MerchImage[size];
        }
    }

    public MerchImage(String alt, String src) {
        // Both arguments are checked before any field is set, so an instance never holds a null
        // alt or src. A parcel carrying a null string fails here as well.
        Intrinsics.checkNotNullParameter(alt, "alt");
        Intrinsics.checkNotNullParameter(src, "src");
        this.alt = alt;
        this.src = src;
    }

    @Override
    public final String toString() {
        return k0_2.b("MerchImage(alt=", this.alt, ", src=", this.src, ")");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MerchImage) {
            MerchImage merchImage = (MerchImage) obj;
            return Intrinsics.areEqual(this.alt, merchImage.alt) && Intrinsics.areEqual(this.src, merchImage.src);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes alt.hashCode() * 31 + src.hashCode(). For example, hashes 1 and 2 give 33.
        return this.src.hashCode() + (this.alt.hashCode() * 31);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.alt);
        parcel.writeString(this.src);
    }
}
