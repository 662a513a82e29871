/*
 * Holds one reaction: its icon, its count, whether the owner's reaction is active, and a required
 * type. equals and hashCode are value-based over all four fields. It is Parcelable, and the
 * creator reads the fields back in exactly the order writeToParcel writes them. For JSON,
 * isOwnerReactionActive is bound to the key ownerReactionActive.
 */
package com.eldatra.data.social.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import rx.ReactionType;

@JsonClass(generateAdapter = true)
public final class Reaction implements Parcelable {
    public static final ReactionCompanion Companion = new ReactionCompanion();
    public static final Parcelable.Creator<Reaction> CREATOR = new ReactionCreator();
    public static final Reaction PREVIEW;
    public final String icon;
    /**
     * count and isOwnerReactionActive can be changed, yet both take part in equals and hashCode.
     * An instance stored as a map key or set element must therefore not be changed while it is
     * stored.
     */
    public int count;
    public boolean isOwnerReactionActive;
    public final ReactionType type;

    static {
        ReactionType type;
        new Reaction(null, 0, true, type = ReactionType.LIKE);
        PREVIEW = new Reaction(null, 4362, false, type);
    }

    public Reaction(String icon, int count, @Json(name = "ownerReactionActive") boolean isOwnerReactionActive, ReactionType type) {
        // Only type is checked; icon may be null, and a null type throws here.
        Intrinsics.checkNotNullParameter(type, "type");
        this.icon = icon;
        this.count = count;
        this.isOwnerReactionActive = isOwnerReactionActive;
        this.type = type;
    }

    @Override
    public final int hashCode() {
        String icon = this.icon;
        // Fields are combined in declaration order with multiplier 31, and a null icon counts as
        // 0. For icon null, count 4, active true: the steps give 0, then (0+4)*31=124, then
        // (124+1)*31=3875, and the result is 3875 plus type.hashCode().
        int i1 = (icon == null ? 0 : icon.hashCode()) * 31;
        int partial = (i1 + Integer.hashCode(count)) * 31;
        int active = this.isOwnerReactionActive ? 1 : 0;
        // The conditional keeps active at 0 or 1, so the flag adds exactly 1 when it is true.
        int i2 = (partial + (active != 0 ? 1 : active)) * 31;
        return type.hashCode() + i2;
    }

    @Override
    public final String toString() {
        String icon = this.icon;
        int count = this.count;
        boolean isOwnerReactionActive = this.isOwnerReactionActive;
        ReactionType type = this.type;
        StringBuilder sb = new StringBuilder();
        sb.append("Reaction(icon=");
        sb.append(icon);
        sb.append(", count=");
        sb.append(count);
        sb.append(", isOwnerReactionActive=");
        sb.append(isOwnerReactionActive);
        sb.append(", type=");
        sb.append(type);
        sb.append(")");
        return sb.toString();
    }

    public final Reaction copy(String icon, int count, @Json(name = "ownerReactionActive") boolean isOwnerReactionActive, ReactionType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new Reaction(icon, count, isOwnerReactionActive, type);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reaction)) {
            return false;
        }
        Reaction reaction = (Reaction) other;
        // icon is compared null-aware. type can be compared with == because it is an enum
        // constant.
        if (!Intrinsics.areEqual(this.icon, reaction.icon)) {
            return false;
        }
        if (this.count != reaction.count) {
            return false;
        }
        if (this.isOwnerReactionActive != reaction.isOwnerReactionActive) {
            return false;
        }
        return this.type == reaction.type;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order of these writes is the parcel format: icon, count, the flag as 1 or 0, then
        // the type's constant name.
        out.writeString(this.icon);
        out.writeInt(this.count);
        out.writeInt(this.isOwnerReactionActive ? 1 : 0);
        out.writeString(this.type.name());
    }

    public static final class ReactionCompanion {}

    public static final class ReactionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which matches the write order.
            // ReactionType.valueOf throws if the stored name does not match any constant.
            return new Reaction(parcel.readString(), parcel.readInt(), parcel.readInt() != 0, ReactionType.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new Reaction[size];
        }
    }
}
