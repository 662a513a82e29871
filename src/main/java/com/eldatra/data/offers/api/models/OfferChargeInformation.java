/*
 * Holds an offer's optional spark state, an increment unit, a maximum spark count and a
 * sparks-to-points ratio. It is read from JSON, where three constructor parameters use the
 * property names "state", "incrementUnit" and "maxSparks", and it passes through Android Parcels.
 * writeToParcel and ParcelCreator use the same field order and put a presence marker before the
 * nested SparkChargeInformation, so an instance comes back unchanged after a round trip. equals
 * and hashCode cover all four fields.
 */
package com.eldatra.data.offers.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import unnamed.c_2;

/**
 * These are values that can affect the points value of an offer.
 */
@JsonClass(generateAdapter = true)
public final class OfferChargeInformation implements Parcelable {
    /**
     * Android looks up this static field by name when it unparcels an instance, and it hands the
     * work to ParcelCreator below.
     */
    public static final Creator<OfferChargeInformation> CREATOR = new ParcelCreator();

    public final SparkChargeInformation currentSparkState;
    public final int sparksApplicationUnit;
    public final int maxSparksApplicable;
    /**
     * equals compares this with Float.compare, so NaN equals NaN and 0.0f does not equal -0.0f,
     * unlike the == operator.
     */
    public final float sparksToPointsRatio;

    public OfferChargeInformation(
        @Json(name = "state") SparkChargeInformation currentSparkState,
        @Json(name = "incrementUnit") int sparksApplicationUnit,
        @Json(name = "maxSparks") int maxSparksApplicable,
        float sparksToPointsRatio
    ) {
        this.currentSparkState = currentSparkState;
        this.sparksApplicationUnit = sparksApplicationUnit;
        this.maxSparksApplicable = maxSparksApplicable;
        this.sparksToPointsRatio = sparksToPointsRatio;
    }

    @Override
    public final int describeContents() {
        // Nothing written to the parcel is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof OfferChargeInformation) {
            OfferChargeInformation other = (OfferChargeInformation) obj;
            return Intrinsics.areEqual(this.currentSparkState, other.currentSparkState) &&
                this.sparksApplicationUnit == other.sparksApplicationUnit &&
                this.maxSparksApplicable == other.maxSparksApplicable &&
                Float.compare(this.sparksToPointsRatio, other.sparksToPointsRatio) == 0;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        SparkChargeInformation sparkChargeInformation = this.currentSparkState;
        // A null spark state adds 0 to the hash, which agrees with areEqual treating two nulls as
        // equal.
        int result = sparkChargeInformation == null ? 0 : sparkChargeInformation.hashCode();
        return Float.hashCode(sparksToPointsRatio) +
            c_2.a(this.maxSparksApplicable, c_2.a(this.sparksApplicationUnit, result * 31, 31), 31);
    }

    /**
     * Builds the new instance only from the four arguments; no value is taken from this instance.
     */
    public final OfferChargeInformation copy(
        @Json(name = "state") SparkChargeInformation currentSparkState,
        @Json(name = "incrementUnit") int sparksApplicationUnit,
        @Json(name = "maxSparks") int maxSparksApplicable,
        float sparksToPointsRatio
    ) {
        return new OfferChargeInformation(currentSparkState, sparksApplicationUnit, maxSparksApplicable,
            sparksToPointsRatio);
    }

    @Override
    public final String toString() {
        return "OfferChargeInformation(" +
            "currentSparkState=" + this.currentSparkState +
            ", sparksApplicationUnit=" + this.sparksApplicationUnit +
            ", maxSparksApplicable=" + this.maxSparksApplicable +
            ", sparksToPointsRatio=" + this.sparksToPointsRatio +
            ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");

        SparkChargeInformation sparkChargeInformation = this.currentSparkState;
        // An int marker of 0 or 1 comes before the optional nested state, and createFromParcel
        // reads it to decide whether a SparkChargeInformation follows. For a null state only the
        // marker 0 is written, followed by the two ints and the float.
        if (sparkChargeInformation == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            sparkChargeInformation.writeToParcel(dest, flags);
        }
        // These three writes must stay in the order that createFromParcel reads them back.
        dest.writeInt(this.sparksApplicationUnit);
        dest.writeInt(this.maxSparksApplicable);
        dest.writeFloat(this.sparksToPointsRatio);
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments from left to right, so the marker and the nested state are
            // read first, then the two ints and the float, matching writeToParcel.
            return new OfferChargeInformation((parcel.readInt() == 0 ? null : SparkChargeInformation.CREATOR
                .createFromParcel(parcel)), parcel.readInt(), parcel.readInt(), parcel.readFloat());
        }

        @Override
        public final Object[] newArray(int size) {
            // Android uses this to create a typed array of the requested size when it unparcels
            // arrays.
            return new OfferChargeInformation[size];
        }
    }
}
