/*
 * Immutable value holding a variant's id, department, size, quantity, display order and optional
 * measurements, usable both as a Moshi JSON model and as an Android Parcelable. writeToParcel and
 * the nested creator must stay in step: they write and read the fields in the same order, with an
 * int marker in front of the optional measurements. equals and hashCode cover the same six fields,
 * so equal variants hash alike.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.data.rewards.api.legacy.Measurements;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Variant implements Parcelable {
    public static final Parcelable.Creator<Variant> CREATOR = new VariantParcelCreator();
    public final String department;
    public final int displayOrder;
    public final String id;
    public final Measurements measurements;
    public final int quantity;
    public final String size;

    public static final class VariantParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads follow the written order: id,
            // department, size, quantity, displayOrder. A marker of 0 means measurements were null
            // and nothing more is read; otherwise Measurements.CREATOR reads the nested data.
            return new Variant(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : Measurements.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new Variant[size];
        }
    }

    public Variant(String id, String department, String size, int quantity, int displayOrder, Measurements measurements) {
        this.id = id;
        this.department = department;
        this.size = size;
        this.quantity = quantity;
        this.displayOrder = displayOrder;
        this.measurements = measurements;
    }

    @Override
    public final int hashCode() {
        // id is used without a null check, so hashing needs a non-null id; a null department, size
        // or measurements adds 0. Example: with id.hashCode() 1, quantity 2, displayOrder 3 and
        // the rest null, the result is 28631166.
        int hashCode = this.id.hashCode() * 31;
        String department = this.department;
        int hashCode2 = (hashCode + (department == null ? 0 : department.hashCode())) * 31;
        String size = this.size;
        return ((((hashCode2 + (size != null ? size.hashCode() : 0)) * 31 + Integer.hashCode(this.quantity)) * 31) + Integer.hashCode(this.displayOrder)) * 31 + (this.measurements != null ? this.measurements.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String department = this.department;
        String size = this.size;
        int quantity = this.quantity;
        int displayOrder = this.displayOrder;
        Measurements measurements = this.measurements;
        StringBuilder builder = new StringBuilder();
        builder.append("Variant(id=");
        builder.append(id);
        builder.append(", department=");
        builder.append(department);
        builder.append(", size=");
        builder.append(size);
        builder.append(", quantity=");
        builder.append(quantity);
        builder.append(", displayOrder=");
        builder.append(displayOrder);
        builder.append(", measurements=");
        builder.append(measurements);
        builder.append(")");
        return builder.toString();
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
        if (!(obj instanceof Variant)) {
            return false;
        }
        Variant variant = (Variant) obj;
        // Compares id first and then the remaining fields. Intrinsics.areEqual treats two nulls as
        // equal, so two variants that both lack measurements can still be equal.
        if (Intrinsics.areEqual(this.id, variant.id)) {
            return Intrinsics.areEqual(this.department, variant.department) && Intrinsics.areEqual(this.size, variant.size) && this.quantity == variant.quantity && this.displayOrder == variant.displayOrder && Intrinsics.areEqual(this.measurements, variant.measurements);
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.department);
        parcel.writeString(this.size);
        parcel.writeInt(this.quantity);
        parcel.writeInt(this.displayOrder);
        Measurements measurements = this.measurements;
        // A 0 marker stands for absent measurements and ends the write. A 1 marker is followed by
        // the measurements' own parcel data, and createFromParcel reads the marker to decide
        // whether to read on.
        if (measurements == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        measurements.writeToParcel(parcel, flags);
    }
}
