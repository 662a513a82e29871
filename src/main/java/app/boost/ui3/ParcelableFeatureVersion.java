/*
 * Holds a feature name with a version taken either from a legacy int field or from a long field,
 * and writes both to a Parcel in the safe-parcel format. A long version of -1 means unset, so
 * getVersion falls back to legacyVersion. equals, hashCode, toString and parcel field 3 all use
 * getVersion, so objects with the same name and the same effective version compare equal however
 * they were built.
 */
package app.boost.ui3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import common.ObjectDescriber;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableFeatureVersion extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<ParcelableFeatureVersion> CREATOR = new ParcelableFeatureVersionCreator();
    public final String name;

    @Deprecated
    public final int legacyVersion;
    public final long version;

    public ParcelableFeatureVersion(int legacyVersion, @NonNull String name, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    public ParcelableFeatureVersion(@NonNull String name, long version) {
        this.name = name;
        this.version = version;
        // -1 marks the legacy field as unset; it is still written as field 2.
        this.legacyVersion = -1;
    }

    public final long getVersion() {
        long version = this.version;
        // Example: built as (7, "f", -1), this returns 7; built as ("f", 9), it returns 9.
        if (version == -1) {
            return this.legacyVersion;
        }
        return version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableFeatureVersion)) {
            return false;
        }
        ParcelableFeatureVersion parcelableFeatureVersion = (ParcelableFeatureVersion) obj;
        String str = this.name;
        // Names match when both are equal strings or both are null; only then are the effective
        // versions compared, so (7, "f", -1) equals ("f", 7).
        if ((str != null && str.equals(parcelableFeatureVersion.name)) || (str == null && parcelableFeatureVersion.name == null)) {
            return getVersion() == parcelableFeatureVersion.getVersion();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the effective version rather than the raw fields, keeping it consistent with
        // equals.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    @NonNull
    public final String toString() {
        ObjectDescriber.Builder builder = new ObjectDescriber.Builder(this);
        builder.add(this.name, "name");
        builder.add(Long.valueOf(getVersion()), "version");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.l(20293, parcel);
        SafeParcelWriter.h(parcel, 1, this.name);
        SafeParcelWriter.n(parcel, 2, 4);
        parcel.writeInt(this.legacyVersion);
        long version = getVersion();
        SafeParcelWriter.n(parcel, 3, 8);
        parcel.writeLong(version);
        SafeParcelWriter.m(headerStart, parcel);
    }
}
