/*
 * Holds two flags, accepted and required, that can travel in an Android Parcel and are compared by
 * value. writeToParcel stores each flag as an int, accepted first, and ParcelCreator reads them
 * back in that same order, so the two methods must change together.
 */
package com.eldatra.data.user.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LorlaTecStatus implements Parcelable {
    public static final Parcelable.Creator<LorlaTecStatus> CREATOR = new ParcelCreator();

    public final boolean accepted;

    public final boolean required;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // required starts true and is cleared only when its int is 0, so any non-zero int
            // reads as true, the same rule accepted uses.
            boolean required = true;
            boolean accepted = parcel.readInt() != 0;
            if (parcel.readInt() == 0) {
                required = false;
            }
            return new LorlaTecStatus(accepted, required);
        }

        @Override
        public final Object[] newArray(int size) {
            return new LorlaTecStatus[size];
        }
    }

    public LorlaTecStatus(boolean accepted, boolean required) {
        this.accepted = accepted;
        this.required = required;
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
        if (!(obj instanceof LorlaTecStatus)) {
            return false;
        }
        LorlaTecStatus lorlaTecStatus = (LorlaTecStatus) obj;
        if (this.accepted != lorlaTecStatus.accepted) {
            return false;
        }
        return this.required == lorlaTecStatus.required;
    }

    @Override
    public final int hashCode() {
        // Computes accepted*31 + required, e.g. accepted=true, required=false gives 31 and both
        // true gives 32, so each of the four states hashes differently.
        return (this.required ? 1 : 0) + ((this.accepted ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "LorlaTecStatus(accepted=" + this.accepted + ", required=" + this.required + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Booleans go out as 1 or 0; this order is the order createFromParcel reads them in.
        parcel.writeInt(this.accepted ? 1 : 0);
        parcel.writeInt(this.required ? 1 : 0);
    }
}
