/*
 * Immutable value holding an int amount, a required tier and an optional list of exclusion
 * strings, marked for Moshi code generation and passable through Android Parcels. writeToParcel
 * and BoostCreator must agree on the field order: the int, then the tier's name, then the string
 * list. equals and hashCode cover all three fields, and a null exclusions list equals only another
 * null list.
 */
package com.lanlevan.lanlevan.models.brand;

import android.os.Parcel;
import android.os.Parcelable;

import boost.BoostTier;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NetworkBrandBoost implements Parcelable {

    public final int amount;
    public final BoostTier tier;
    public final List<String> exclusions;

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<NetworkBrandBoost> CREATOR = new BoostCreator();

    public NetworkBrandBoost(int amount, BoostTier tier, List<String> exclusions) {
        // Only tier is checked; exclusions may be null, and amount is a primitive.
        Intrinsics.checkNotNullParameter(tier, "tier");
        this.amount = amount;
        this.tier = tier;
        this.exclusions = exclusions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(amount);
        // The enum goes in by name so createFromParcel can rebuild it with valueOf, which throws
        // if the parcel holds a name BoostTier no longer declares.
        out.writeString(tier.name());
        // writeStringList accepts a null list, and createStringArrayList reads it back as null, so
        // a null exclusions list survives the round trip.
        out.writeStringList(exclusions);
    }

    @Override
    public String toString() {
        return "NetworkBrandBoost(" +
                "amount=" + amount +
                ", tier=" + tier +
                ", exclusions=" + exclusions +
                ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NetworkBrandBoost)) {
            return false;
        }

        NetworkBrandBoost o = (NetworkBrandBoost) other;

        if (this.amount != o.amount) {
            return false;
        }

        if (this.tier != o.tier) {
            return false;
        }

        if (!Intrinsics.areEqual(this.exclusions, o.exclusions)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: amount 3 gives 3 * 31 = 93, then (93 + tier hash) * 31, plus the list hash or
        // 0; enum hashCode is identity-based, so the result differs between process runs and must
        // not be stored.
        int hashCode = Integer.hashCode(this.amount) * 31;
        hashCode = (hashCode + this.tier.hashCode()) * 31;
        hashCode += this.exclusions == null ? 0 : this.exclusions.hashCode();

        return hashCode;
    }

    public static final class BoostCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which keeps these reads in the order
            // writeToParcel wrote them.
            return new NetworkBrandBoost(
                parcel.readInt(),
                BoostTier.valueOf(parcel.readString()),
                parcel.createStringArrayList()
            );
        }

        @Override
        public Object[] newArray(int i) {
            return new NetworkBrandBoost[i];
        }
    }
}
