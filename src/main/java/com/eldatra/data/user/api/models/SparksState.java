/*
 * Immutable value that pairs an integer balance with a SparksMode, passed between Android
 * components as a Parcelable and converted to and from JSON by SparksStateJsonAdapter.
 * writeToParcel writes the int and then the mode's enum name, and the Creator reads them back in
 * that same order.
 */
package com.eldatra.data.user.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import sparks.SparksMode;

import yj0.u_2;

import kotlin.jvm.internal.Intrinsics;

@u_2(generateAdapter = true)
public final class SparksState implements Parcelable {
    public static final Parcelable.Creator<SparksState> CREATOR = new Creator();
    public final int currentBalance;
    public final SparksMode sparksMode;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow writeToParcel's order, int before string; valueOf throws
            // IllegalArgumentException if the stored name matches no SparksMode constant, and
            // NullPointerException if the string read is null.
            return new SparksState(
                parcel.readInt(),
                SparksMode.valueOf(parcel.readString())
            );
        }

        @Override
        public final Object[] newArray(int i) {
            return new SparksState[i];
        }
    }

    public SparksState(int currentBalance, SparksMode sparksMode) {
        // A null mode is rejected here, so equals, hashCode, toString and writeToParcel can
        // dereference sparksMode without further checks.
        Intrinsics.checkNotNullParameter(sparksMode, "sparksMode");
        this.currentBalance = currentBalance;
        this.sparksMode = sparksMode;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparksState)) {
            return false;
        }
        SparksState sparksState = (SparksState) obj;
        return this.currentBalance == sparksState.currentBalance && this.sparksMode == sparksState.sparksMode;
    }

    public final int hashCode() {
        // The balance is weighted by 31 and added to the mode's hash, so balance 5 gives 155 plus
        // the enum's identity hash. The result can therefore differ between process runs.
        return this.sparksMode.hashCode() + (Integer.hashCode(this.currentBalance) * 31);
    }

    public final String toString() {
        return "SparksState(currentBalance=" + this.currentBalance + ", sparksMode=" + this.sparksMode + ")";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.currentBalance);
        parcel.writeString(this.sparksMode.name());
    }
}
