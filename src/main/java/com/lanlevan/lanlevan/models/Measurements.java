/*
 * Parcelable record of three text measurements, bodyLength, sleeveLength and chest, all set once
 * at construction. Equality, hashing and the parcel form each cover all three fields in that
 * order.
 */
package com.lanlevan.lanlevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import f5.i_2;

import ks.j_2;

import kotlin.jvm.internal.Intrinsics;

import n3.w_2;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Measurements implements Parcelable {
    /**
     * Builds an instance from three readString calls in bodyLength, sleeveLength, chest order,
     * matching writeToParcel. Reordering either side would move values into the wrong fields.
     */
    public static final Parcelable.Creator<Measurements> CREATOR = new Creator();

    public final String bodyLength;

    public final String sleeveLength;

    public final String chest;

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Measurements(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new Measurements[size];
        }
    }

    public Measurements(String bodyLength, String sleeveLength, String chest) {
        // The three values reach u9.a_2.b together with their names before any field is set.
        u9.a_2.b(bodyLength, "bodyLength", sleeveLength, "sleeveLength", chest, "chest");
        this.bodyLength = bodyLength;
        this.sleeveLength = sleeveLength;
        this.chest = chest;
    }

    @Override
    public final int hashCode() {
        // Combines chest's hash with the value w_2.a derives from sleeveLength, bodyLength's hash
        // times 31, and 31. All three fields therefore feed the hash, as equals requires.
        return this.chest.hashCode() + w_2.a(this.sleeveLength, this.bodyLength.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String bodyLength = this.bodyLength;
        String sleeveLength = this.sleeveLength;
        return j_2.a(i_2.b("Measurements(bodyLength=", bodyLength, ", sleeveLength=", sleeveLength, ", chest="), this.chest, ")");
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
        if (obj instanceof Measurements) {
            Measurements measurements = (Measurements) obj;
            // All three strings are compared by content with Intrinsics.areEqual, so instances
            // holding equal text are equal even when the String objects differ.
            return Intrinsics.areEqual(this.bodyLength, measurements.bodyLength) && Intrinsics.areEqual(this.sleeveLength, measurements.sleeveLength) && Intrinsics.areEqual(this.chest, measurements.chest);
        }
        return false;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.bodyLength);
        parcel.writeString(this.sleeveLength);
        parcel.writeString(this.chest);
    }
}
