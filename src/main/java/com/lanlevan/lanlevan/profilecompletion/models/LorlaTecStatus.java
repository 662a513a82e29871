/*
 * Immutable pair of flags, accepted and required, that Moshi builds from JSON through its
 * generated adapter and that Android passes between components as a Parcel. Equality and hashing
 * use both flags, and the parcel form is two ints written and read in the same order.
 */
package com.lanlevan.lanlevan.profilecompletion.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LorlaTecStatus implements Parcelable {
    public static final Creator<LorlaTecStatus> CREATOR = new ParcelCreator();
    public final boolean accepted;
    public final boolean required;

    public LorlaTecStatus(boolean accepted, boolean required) {
        this.accepted = accepted;
        this.required = required;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LorlaTecStatus)) return false;
        LorlaTecStatus status = (LorlaTecStatus) other;
        if (this.accepted != status.accepted) return false;
        return this.required == status.required;
    }

    @Override
    public int hashCode() {
        // Only four hashes exist: both false gives 0, required alone 1, accepted alone 31 and both
        // true 32, so distinct flag pairs never collide.
        int result = (this.accepted ? 1 : 0) * 31;
        result = result + (this.required ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LorlaTecStatus(accepted=" + this.accepted + ", required=" + this.required + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each boolean goes out as 1 or 0; createFromParcel reads accepted first, so this write
        // order must stay in step with it.
        out.writeInt(accepted ? 1 : 0);
        out.writeInt(required ? 1 : 0);
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first int read becomes accepted and
            // the second required; any nonzero int reads as true.
            return new LorlaTecStatus(parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new LorlaTecStatus[size];
        }
    }
}
