/*
 * Immutable name with an x and a y offset that can be passed through an Android Parcel.
 * writeToParcel writes name, xOffset and yOffset in that order, and ParcelCreator reads them back
 * in the same order, so the two must change together. equals and hashCode both cover all three
 * fields.
 */
package com.lanlevan.lanlevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialPromoOfferItem implements Parcelable {
    public final String name;
    public final float xOffset;
    public final float yOffset;
    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SpecialPromoOfferItem> CREATOR = new SpecialPromoOfferItem.ParcelCreator();

    public final String getName() {
        return this.name;
    }

    public final float getXOffset() {
        return this.xOffset;
    }

    public final float getYOffset() {
        return this.yOffset;
    }

    @Override
    public String toString() {
        return "SpecialPromoOfferItem(name=" + this.name + ", xOffset=" + this.xOffset + ", yOffset=" + this.yOffset + ")";
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Uses the float bit patterns so the hash agrees with Float.compare in equals; with a null
        // name and both offsets 0f the hash is 0, but -0f gives a different hash.
        return ((name != null ? name.hashCode() : 0) * 31 + Float.floatToIntBits(this.xOffset)) * 31 + Float.floatToIntBits(this.yOffset);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SpecialPromoOfferItem) {
                SpecialPromoOfferItem other = (SpecialPromoOfferItem) o;
                // Float.compare treats 0f and -0f as different and NaN as equal to NaN, which
                // differs from the == operator.
                if (Intrinsics.areEqual(this.name, other.name) && Float.compare(this.xOffset, other.xOffset) == 0 && Float.compare(this.yOffset, other.yOffset) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the read order in createFromParcel; changing one without the
        // other mixes up the fields.
        parcel.writeString(this.name);
        parcel.writeFloat(this.xOffset);
        parcel.writeFloat(this.yOffset);
    }

    public SpecialPromoOfferItem(String name, float xOffset, float yOffset) {
        this.name = name;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    public static final class ParcelCreator implements Parcelable.Creator<SpecialPromoOfferItem> {
        @Override
        public final SpecialPromoOfferItem createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readFloat fills xOffset and the
            // second fills yOffset, matching writeToParcel.
            return new SpecialPromoOfferItem(in.readString(), in.readFloat(), in.readFloat());
        }

        @Override
        public final SpecialPromoOfferItem[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // requires.
            return new SpecialPromoOfferItem[size];
        }
    }
}
