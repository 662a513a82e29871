/*
 * Holds one float point balance that arrives under a single JSON key and can be passed between
 * Android components as a Parcel. writeToParcel stores just that float and ParcelCreator reads it
 * back, while equals and hashCode both work on the float so equal values hash alike.
 */
package com.eldatra.data.user.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AvailablePointsByApplication implements Parcelable {
    public static final Parcelable.Creator<AvailablePointsByApplication> CREATOR = new ParcelCreator();

    public final float pointsAvailable;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Must stay in step with writeToParcel, which writes only this one float, so the
            // parcel holds nothing else to read.
            return new AvailablePointsByApplication(parcel.readFloat());
        }

        @Override
        public final Object[] newArray(int size) {
            return new AvailablePointsByApplication[size];
        }
    }

    public AvailablePointsByApplication(@Json(name = "FETCH_REWARDS") float pointsAvailable) {
        this.pointsAvailable = pointsAvailable;
    }

    public final AvailablePointsByApplication copy(@Json(name = "FETCH_REWARDS") float pointsAvailable) {
        return new AvailablePointsByApplication(pointsAvailable);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailablePointsByApplication)) {
            return false;
        }
        // Float.compare rather than == makes two NaN balances equal and keeps 0.0f and -0.0f
        // apart, which matches how Float.hashCode treats them.
        return Float.compare(this.pointsAvailable, ((AvailablePointsByApplication) obj).pointsAvailable) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.pointsAvailable);
    }

    @Override
    public final String toString() {
        return "AvailablePointsByApplication(pointsAvailable=" + this.pointsAvailable + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeFloat(this.pointsAvailable);
    }
}
