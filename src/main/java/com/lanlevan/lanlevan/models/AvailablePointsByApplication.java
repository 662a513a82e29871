/*
 * Immutable Parcelable value holding one float, pointsAvailable, whose constructor and copy
 * parameters carry p_2 with name FETCH_REWARDS. Equality, hashing and the parcel form all rest on
 * that one float.
 */
package com.lanlevan.lanlevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import t90.p_2;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AvailablePointsByApplication implements Parcelable {
    /**
     * Reads back the single float that writeToParcel writes, so the two must change together if a
     * field is added.
     */
    public static final Parcelable.Creator<AvailablePointsByApplication> CREATOR = new Creator();
    public final float pointsAvailable;

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AvailablePointsByApplication(parcel.readFloat());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new AvailablePointsByApplication[size];
        }
    }

    public AvailablePointsByApplication(@p_2(name = "FETCH_REWARDS") float pointsAvailable) {
        this.pointsAvailable = pointsAvailable;
    }

    /**
     * Returns a new instance with the given value, since the field is final and cannot be changed
     * in place.
     */
    public final AvailablePointsByApplication copy(@p_2(name = "FETCH_REWARDS") float pointsAvailable) {
        return new AvailablePointsByApplication(pointsAvailable);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with Float.hashCode below.
        return (other instanceof AvailablePointsByApplication) && Float.compare(this.pointsAvailable, ((AvailablePointsByApplication) other).pointsAvailable) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.pointsAvailable);
    }

    @Override
    public final String toString() {
        return "AvailablePointsByApplication(pointsAvailable=" + this.pointsAvailable + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeFloat(this.pointsAvailable);
    }
}
