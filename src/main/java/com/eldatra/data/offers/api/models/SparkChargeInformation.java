/*
 * Holds two counts, the sparks applied and the points added, bound from the JSON properties
 * "sparks" and "points". It travels through Android Parcels as two ints in field order.
 * OfferChargeInformation nests it as its optional state: it writes it with writeToParcel and reads
 * it back through CREATOR. equals, hashCode and toString all use both fields.
 */
package com.eldatra.data.offers.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import h.b_2;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Information related to any sparks applied to this offer. This object contains the information about
 * how many sparks were applied and how many points were added because of that, respectively.
 */
@JsonClass(generateAdapter = true)
public final class SparkChargeInformation implements Parcelable {
    /**
     * Android finds this static field by name, and OfferChargeInformation's creator also calls it
     * directly for the nested state.
     */
    public static final Creator<SparkChargeInformation> CREATOR = new ParcelCreator();

    public final int sparksApplied;
    public final int incrementalPointsAdded;

    public SparkChargeInformation(
        @Json(name = "sparks") int sparksApplied,
        @Json(name = "points") int incrementalPointsAdded
    ) {
        this.sparksApplied = sparksApplied;
        this.incrementalPointsAdded = incrementalPointsAdded;
    }

    /**
     * Builds the new instance only from the two arguments.
     */
    public final SparkChargeInformation copy(
        @Json(name = "sparks") int sparksApplied,
        @Json(name = "points") int incrementalPointsAdded
    ) {
        return new SparkChargeInformation(sparksApplied, incrementalPointsAdded);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof SparkChargeInformation) {
            SparkChargeInformation other = (SparkChargeInformation) obj;
            return this.sparksApplied == other.sparksApplied &&
                this.incrementalPointsAdded == other.incrementalPointsAdded;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 2 sparks and 10 points give 10 + 2 * 31 =
        // 72.
        return Integer.hashCode(this.incrementalPointsAdded) + Integer.hashCode(this.sparksApplied) * 31;
    }

    @Override
    public final String toString() {
        return b_2.a("SparkChargeInformation(sparksApplied=", this.sparksApplied, ", incrementalPointsAdded=",
            this.incrementalPointsAdded, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");

        // The write order must match createFromParcel, which reads sparksApplied first and
        // incrementalPointsAdded second.
        dest.writeInt(this.sparksApplied);
        dest.writeInt(this.incrementalPointsAdded);
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated from left to right, so the first int read becomes
            // sparksApplied.
            return new SparkChargeInformation(parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SparkChargeInformation[size];
        }
    }
}
