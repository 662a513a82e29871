/*
 * Holds one motion state provider's settings: its type, an enabled flag, a weight and an optional
 * config, read from JSON under the names given by the SerializedName annotations. The object also
 * moves between Android components as a Parcelable. writeToParcel and ParcelCreator must agree on
 * a fixed field order: the type's enum name, enabled as 1 or 0, the weight, then a presence flag
 * followed by the config only when the flag is 1. equals and hashCode both cover all four fields.
 */
package com.ixtaren.internal.api.types;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import k.a0.d.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class StateMachineProvider implements Parcelable {
    // Rebuilds instances from a Parcel by reading fields back in exactly the order writeToParcel
    // wrote them.
    public static final Creator CREATOR = new ParcelCreator();
    @SerializedName("config")
    public final MotionStateProviderConfig config;
    @SerializedName("enabled")
    public final boolean enabled;
    @SerializedName("type")
    public final MotionStateProviderType type;
    @SerializedName("weight")
    public final float weight;

    public static final class ParcelCreator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // valueOf needs the exact constant name written by writeToParcel; a name with no
            // matching constant throws IllegalArgumentException, and a null string throws
            // NullPointerException.
            MotionStateProviderType valueOf = MotionStateProviderType.valueOf(parcel.readString());
            boolean enabled = parcel.readInt() != 0;
            float readFloat = parcel.readFloat();
            MotionStateProviderConfig config = null;
            // A 0 presence flag means the config was null when written, so no config bytes follow
            // and config stays null.
            if (parcel.readInt() != 0) {
                config = (MotionStateProviderConfig) MotionStateProviderConfig.CREATOR.createFromParcel(parcel);
            }
            return new StateMachineProvider(valueOf, enabled, readFloat, config);
        }

        @Override
        public final Object[] newArray(int i) {
            return new StateMachineProvider[i];
        }
    }

    // The type must not be null because writeToParcel calls name() on it, while config may be
    // null.
    public StateMachineProvider(MotionStateProviderType motionStateProviderType, boolean enabled, float weight, MotionStateProviderConfig motionStateProviderConfig) {
        Intrinsics.checkParameterIsNotNull(motionStateProviderType, "type");
        this.type = motionStateProviderType;
        this.enabled = enabled;
        this.weight = weight;
        this.config = motionStateProviderConfig;
    }

    public final MotionStateProviderConfig getConfig() {
        return this.config;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final MotionStateProviderType getType() {
        return this.type;
    }

    public final float getWeight() {
        return this.weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StateMachineProvider) {
            StateMachineProvider stateMachineProvider = (StateMachineProvider) obj;
            if (!Intrinsics.areEqual(this.type, stateMachineProvider.type)) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
            // the floatToIntBits hashing below, so equal objects always share a hash code.
            if (!(this.enabled == stateMachineProvider.enabled) || Float.compare(this.weight, stateMachineProvider.weight) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.config, stateMachineProvider.config)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        MotionStateProviderType motionStateProviderType = this.type;
        int i = 0;
        // Each field folds in with a factor of 31. For a type hashing to h, enabled true, weight
        // 1.0f (bits 1065353216) and a null config, the result is ((h*31 + 1)*31 + 1065353216)*31
        // + 0, with int overflow wrapping.
        int hashCode = (motionStateProviderType != null ? motionStateProviderType.hashCode() : 0) * 31;
        boolean enabled = this.enabled;
        // This reassignment has no effect; enabled only contributes 1 or 0 to the hash below.
        if (enabled) {
            enabled = true;
        }
        int floatToIntBits = (((hashCode + (enabled ? 1 : 0)) * 31) + Float.floatToIntBits(this.weight)) * 31;
        MotionStateProviderConfig motionStateProviderConfig = this.config;
        if (motionStateProviderConfig != null) {
            i = motionStateProviderConfig.hashCode();
        }
        return floatToIntBits + i;
    }

    @Override
    public String toString() {
        return "StateMachineProvider(type=" + this.type + ", enabled=" + this.enabled + ", weight=" + this.weight + ", config=" + this.config + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is not used, and the config is always written with flags 0.
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The enum name is written instead of the ordinal, so ParcelCreator resolves it with
        // valueOf.
        parcel.writeString(this.type.name());
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeFloat(this.weight);
        MotionStateProviderConfig motionStateProviderConfig = this.config;
        // The 1 or 0 marker lets ParcelCreator tell whether config bytes follow.
        if (motionStateProviderConfig != null) {
            parcel.writeInt(1);
            motionStateProviderConfig.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }
}
