/*
 * Value that pairs an optional text with an optional IconType. For a Parcel, the text is written
 * with writeString and the type is written by name after a 0/1 marker; IconCreator reads both back
 * in the same order. equals and hashCode cover both fields and treat two nulls as equal.
 */
package com.lanlevan.lanlevan.models.social;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import rows.IconType;
@JsonClass(generateAdapter = true)
public final class Icon implements Parcelable {
    public final String text;
    public final IconType type;

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<Icon> CREATOR = new IconCreator();

    public Icon(String text, IconType type) {
        this.text = text;
        this.type = type;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // writeString carries null itself, so text needs no marker.
        out.writeString(text);

        if (type == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The type is stored by name so the creator can rebuild it with valueOf.
            out.writeString(type.name());
        }
    }

    public String toString() {
        return "Icon(text=" + text + ", type=" + type + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Icon)) {
            return false;
        }

        Icon o = (Icon) other;

        if (!Intrinsics.areEqual(this.text, o.text)) {
            return false;
        }

        // Enum constants are singletons, so a reference comparison is enough and also handles
        // null.
        if (this.type != o.type) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Example: text "a" hashes to 97, and 97 * 31 = 3007, then the type hash or 0 is added;
        // with both fields null the result is 0.
        int hashCode = (this.text == null ? 0 : this.text.hashCode()) * 31;
        hashCode += this.type == null ? 0 : this.type.hashCode();

        return hashCode;
    }

    public static final class IconCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads run in this order: the text, then the marker, then the type name only if
            // the marker is non-zero.
            return new Icon(
                parcel.readString(),
                parcel.readInt() == 0 ? null : IconType.valueOf(parcel.readString())
            );
        }

        @Override
        public Object[] newArray(int i) {
            return new Icon[i];
        }
    }
}
