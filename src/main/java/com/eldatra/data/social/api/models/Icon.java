/*
 * Pairs a nullable text with a nullable IconType value and copies them through Android Parcels.
 * writeToParcel emits the text, then an int flag, then the enum's name when the type is set, and
 * IconCreator reads them back in that same order, so the two methods must change together.
 */
package com.eldatra.data.social.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import app.feedtypes.IconType;

@JsonClass(generateAdapter = true)
public final class Icon implements Parcelable {
    public static final Parcelable.Creator<Icon> CREATOR = new IconCreator();
    public final String text;
    public final IconType type;

    public static final class IconCreator implements Parcelable.Creator<Icon> {
        @Override // android.os.Parcelable.Creator
        public Icon createFromParcel(Parcel parcel) {
            IconType iconType;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            if (parcel.readInt() == 0) {
                iconType = null;
            } else {
                // Enum.valueOf throws IllegalArgumentException if the stored name is not a
                // constant of IconType, so renaming a constant breaks reading of any parcel that
                // carries the old name.
                iconType = IconType.valueOf(parcel.readString());
            }
            return new Icon(readString, iconType);
        }

        @Override // android.os.Parcelable.Creator
        public Icon[] newArray(int size) {
            return new Icon[size];
        }
    }

    public Icon(String text, IconType type) {
        this.text = text;
        this.type = type;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Icon)) {
            return false;
        }
        Icon icon = (Icon) obj;
        // Enum values are compared by identity, which matches value equality for enum constants.
        if (!Intrinsics.areEqual(this.text, icon.text) || this.type != icon.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        int typeHash = 0;
        // Gives 31 * hash(text) + hash(type), with 0 for null parts; enum hash codes come from
        // object identity, so this value can differ from one process to the next.
        int hashCode = (text == null ? 0 : text.hashCode()) * 31;
        IconType iconType = this.type;
        if (iconType != null) {
            typeHash = iconType.hashCode();
        }
        return hashCode + typeHash;
    }

    @Override
    public String toString() {
        return "Icon(text=" + this.text + ", type=" + this.type + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.text);
        IconType iconType = this.type;
        if (iconType == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(iconType.name());
    }
}
