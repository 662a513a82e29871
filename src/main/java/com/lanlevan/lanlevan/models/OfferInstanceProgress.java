/*
 * Holds an offer's progress as an immutable value that Moshi can read and write through a
 * generated adapter and that Android can pass in a Parcel. Only the type is required; the counts,
 * dollar amounts, quantities and completion date may each be null. remainingUses is fixed in the
 * constructor, while remainingDollars and remainingQuantity are worked out on every call.
 * writeToParcel and ParcelCreator must handle the same fields in the same order.
 */
package com.lanlevan.lanlevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class OfferInstanceProgress implements Parcelable {
    /**
     * Parcel entry point that rebuilds instances written by writeToParcel.
     */
    public static final Parcelable.Creator<OfferInstanceProgress> CREATOR = new ParcelCreator();

    /**
     * Required: the constructor rejects null, and the parcel stores it by constant name.
     */
    public final ProgressType type;

    public final Integer percentage;

    public final Integer uses;

    public final Integer maxUses;

    public final Double dollars;

    public final Double dollarsRequired;

    public final Long quantity;

    public final Long quantityRequired;

    public final String completedDate;

    /**
     * Computed once from maxUses and uses, with no clamping. maxUses 3 and uses 1 give 2, both
     * null give 1, and uses 5 against maxUses 3 gives -2.
     */
    public final int remainingUses;

    public enum ProgressType {
        PERCENTAGE,
        USES,
        PERCENTAGE_AND_USES;
        
        /**
         * Kotlin's entries list for the enum, built from values() once when the enum class
         * initializes.
         */
        private static final EnumEntries<ProgressType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static final class ParcelCreator implements Parcelable.Creator<OfferInstanceProgress> {
        @Override
        public final OfferInstanceProgress createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the writeToParcel order: the type name, then for each nullable
            // number a flag int where 0 means null and anything else means the value follows, then
            // completedDate. Java evaluates the arguments left to right, which keeps each flag
            // paired with its value.
            return new OfferInstanceProgress(ProgressType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString());
        }

        @Override
        public final OfferInstanceProgress[] newArray(int size) {
            return new OfferInstanceProgress[size];
        }
    }

    static {
        new OfferInstanceProgress(ProgressType.USES, null, null, null, null, null, null, null, null);
    }

    public OfferInstanceProgress(ProgressType type, Integer percentage, Integer uses, Integer maxUses, Double dollars, Double dollarsRequired, Long quantity, Long quantityRequired, String completedDate) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.percentage = percentage;
        this.uses = uses;
        this.maxUses = maxUses;
        this.dollars = dollars;
        this.dollarsRequired = dollarsRequired;
        this.quantity = quantity;
        this.quantityRequired = quantityRequired;
        this.completedDate = completedDate;
        // A missing cap counts as one use, missing uses as none.
        this.remainingUses = (maxUses != null ? maxUses.intValue() : 1) - (uses != null ? uses.intValue() : 0);
    }

    /**
     * Amount still needed, computed as required minus current: dollars 7.5 and dollarsRequired 10
     * give 2.5. Returns 0 when either is null, and a negative number once dollars exceeds the
     * requirement.
     */
    public final double remainingDollars() {
        Double dollars = this.dollars;
        if (dollars != null) {
            Double dollarsRequired = this.dollarsRequired;
            if (dollarsRequired != null) {
                return dollarsRequired.doubleValue() - dollars.doubleValue();
            }
        }
        return 0.0d;
    }

    /**
     * Same rule for counts: quantity 3 of 5 required gives 2, either null gives 0, and overshoot
     * gives a negative result.
     */
    public final long remainingQuantity() {
        Long quantity = this.quantity;
        if (quantity != null) {
            Long quantityRequired = this.quantityRequired;
            if (quantityRequired != null) {
                return quantityRequired.longValue() - quantity.longValue();
            }
        }
        return 0L;
    }

    /**
     * Lists the nine constructor values; remainingUses is omitted, since it follows from uses and
     * maxUses.
     */
    @Override
    public final String toString() {
        ProgressType type = this.type;
        Integer percentage = this.percentage;
        Integer uses = this.uses;
        Integer maxUses = this.maxUses;
        Double dollars = this.dollars;
        Double dollarsRequired = this.dollarsRequired;
        Long quantity = this.quantity;
        Long quantityRequired = this.quantityRequired;
        String completedDate = this.completedDate;
        StringBuilder sb = new StringBuilder();
        sb.append("OfferInstanceProgress(type=");
        sb.append(type);
        sb.append(", percentage=");
        sb.append(percentage);
        sb.append(", uses=");
        sb.append(uses);
        sb.append(", maxUses=");
        sb.append(maxUses);
        sb.append(", dollars=");
        sb.append(dollars);
        sb.append(", dollarsRequired=");
        sb.append(dollarsRequired);
        sb.append(", quantity=");
        sb.append(quantity);
        sb.append(", quantityRequired=");
        sb.append(quantityRequired);
        sb.append(", completedDate=");
        sb.append(completedDate);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each nullable number is written as a flag, 0 for null or 1 followed by the value, so the
        // reader can tell null from zero. For example, percentage 40 writes 1 then 40, and a null
        // percentage writes just 0.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Stored by name; createFromParcel maps it back with valueOf, which throws if no constant
        // has that name.
        parcel.writeString(this.type.name());
        Integer percentage = this.percentage;
        if (percentage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(percentage);
        }
        Integer uses = this.uses;
        if (uses == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(uses);
        }
        Integer maxUses = this.maxUses;
        if (maxUses == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(maxUses);
        }
        Double dollars = this.dollars;
        if (dollars == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(dollars.doubleValue());
        }
        Double dollarsRequired = this.dollarsRequired;
        if (dollarsRequired == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(dollarsRequired.doubleValue());
        }
        Long quantity = this.quantity;
        if (quantity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(quantity.longValue());
        }
        Long quantityRequired = this.quantityRequired;
        if (quantityRequired == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(quantityRequired.longValue());
        }
        // completedDate needs no flag because writeString itself records null.
        parcel.writeString(this.completedDate);
    }

    @Override
    public final int describeContents() {
        // There are no file descriptors among the contents, so there are no flags to report.
        return 0;
    }

    /**
     * Compares the nine constructor fields with null-aware equality. remainingUses is derived from
     * them, so equal objects also agree on it.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfferInstanceProgress)) {
            return false;
        }
        OfferInstanceProgress progress = (OfferInstanceProgress) o;
        // Enum constants are singletons, so identity comparison suffices.
        if (this.type != progress.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.percentage, progress.percentage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uses, progress.uses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxUses, progress.maxUses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dollars, progress.dollars)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dollarsRequired, progress.dollarsRequired)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, progress.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantityRequired, progress.quantityRequired)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedDate, progress.completedDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same nine fields as equals, multiplying by 31 before each next field and
        // counting null as 0, so equal objects hash alike.
        int result = this.type.hashCode() * 31;
        result = (result + (this.percentage == null ? 0 : this.percentage.hashCode())) * 31;
        result = (result + (this.uses == null ? 0 : this.uses.hashCode())) * 31;
        result = (result + (this.maxUses == null ? 0 : this.maxUses.hashCode())) * 31;
        result = (result + (this.dollars == null ? 0 : this.dollars.hashCode())) * 31;
        result = (result + (this.dollarsRequired == null ? 0 : this.dollarsRequired.hashCode())) * 31;
        result = (result + (this.quantity == null ? 0 : this.quantity.hashCode())) * 31;
        result = (result + (this.quantityRequired == null ? 0 : this.quantityRequired.hashCode())) * 31;
        return result + (this.completedDate == null ? 0 : this.completedDate.hashCode());
    }
}
