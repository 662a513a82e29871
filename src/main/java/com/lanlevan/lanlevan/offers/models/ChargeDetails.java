/*
 * Holds one immutable set of charge figures: two current amounts, a lower and an upper bound on
 * sparks applied, and a float conversion ratio. The object can be passed through a Parcel, where
 * writeToParcel and ParcelCreator must agree on field order. ChargeDetailsJsonAdapter in the same
 * package reads and writes it as JSON. equals and hashCode both cover all five fields.
 */
package com.lanlevan.lanlevan.offers.models;

import android.os.Parcel;
import android.os.Parcelable;

import da.o_2;

import unnamed.c_2;

import yj0.u_2;

import kotlin.jvm.internal.Intrinsics;

@u_2(generateAdapter = true)
public final class ChargeDetails implements Parcelable {
    /**
     * Android finds this static CREATOR field by name when it rebuilds an instance from a Parcel.
     */
    public static final Parcelable.Creator<ChargeDetails> CREATOR = new ParcelCreator();
    public final int currentPointsCharge;
    public final int currentSparksApplied;
    public final float conversionRatio;
    public final int maxSparksAppliedAllowed;
    public final int minSparksAppliedAllowed;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. If one
     * side is reordered alone, ints silently land in the wrong fields.
     */
    public static final class ParcelCreator implements Parcelable.Creator<ChargeDetails> {
        @Override // android.os.Parcelable.Creator
        public final ChargeDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int currentSparksApplied = parcel.readInt();
            int currentPointsCharge = parcel.readInt();
            int minSparksAppliedAllowed = parcel.readInt();
            int maxSparksAppliedAllowed = parcel.readInt();
            float conversionRatio = parcel.readFloat();
            // conversionRatio is read last but passed first, to match the constructor's parameter
            // order.
            return new ChargeDetails(conversionRatio, currentSparksApplied, currentPointsCharge, minSparksAppliedAllowed, maxSparksAppliedAllowed);
        }

        @Override // android.os.Parcelable.Creator
        public final ChargeDetails[] newArray(int size) {
            return new ChargeDetails[size];
        }
    }

    /**
     * The parameter order differs from the field order and the parcel order: the float ratio comes
     * first, then the four ints.
     */
    public ChargeDetails(float conversionRatio, int currentSparksApplied, int currentPointsCharge, int minSparksAppliedAllowed, int maxSparksAppliedAllowed) {
        this.currentSparksApplied = currentSparksApplied;
        this.currentPointsCharge = currentPointsCharge;
        this.minSparksAppliedAllowed = minSparksAppliedAllowed;
        this.maxSparksAppliedAllowed = maxSparksAppliedAllowed;
        this.conversionRatio = conversionRatio;
    }

    /**
     * Returns 0 because the parcel holds only primitives and no file descriptors.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargeDetails)) {
            return false;
        }
        ChargeDetails chargeDetails = (ChargeDetails) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which == does
        // not.
        return this.currentSparksApplied == chargeDetails.currentSparksApplied && this.currentPointsCharge == chargeDetails.currentPointsCharge && this.minSparksAppliedAllowed == chargeDetails.minSparksAppliedAllowed && this.maxSparksAppliedAllowed == chargeDetails.maxSparksAppliedAllowed && Float.compare(this.conversionRatio, chargeDetails.conversionRatio) == 0;
    }

    /**
     * Every field that equals compares feeds into the hash, and the float ratio is added last.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.conversionRatio) + c_2.a(this.maxSparksAppliedAllowed, c_2.a(this.minSparksAppliedAllowed, c_2.a(this.currentPointsCharge, Integer.hashCode(this.currentSparksApplied) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = b9.c_2.d("ChargeDetails(currentSparksApplied=", this.currentSparksApplied, ", currentPointsCharge=", this.currentPointsCharge, ", minSparksAppliedAllowed=");
        o_2.c(builder, this.minSparksAppliedAllowed, ", maxSparksAppliedAllowed=", this.maxSparksAppliedAllowed, ", conversionRatio=");
        return jl0.a_2.b(builder, this.conversionRatio, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is currentSparksApplied, currentPointsCharge, min, max, then the ratio,
        // and createFromParcel reads in this same sequence.
        out.writeInt(this.currentSparksApplied);
        out.writeInt(this.currentPointsCharge);
        out.writeInt(this.minSparksAppliedAllowed);
        out.writeInt(this.maxSparksAppliedAllowed);
        out.writeFloat(this.conversionRatio);
    }
}
