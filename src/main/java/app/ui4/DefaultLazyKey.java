/*
 * Parcelable key wrapping one int index, so it can be written to a Parcel and restored with an
 * equal value.
 */
package app.ui4;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

@SuppressLint("BanParcelableUsage")
public final class DefaultLazyKey implements Parcelable {
    public final int index;


    @NotNull
    public static final Creator<DefaultLazyKey> CREATOR;

    /**
     * No file descriptors are written, so the flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel parcel, int p1) {
        parcel.writeInt(this.index);
    }


    public DefaultLazyKey(int index) {
        this.index = index;
    }

    /**
     * Equality and hashing use only index, so two keys built from 3 are equal and hash alike.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof DefaultLazyKey && this.index == ((DefaultLazyKey)other).index;
    }

    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    @NotNull
    public String toString() {
        return "DefaultLazyKey(index=" + this.index + ')';
    }

    static {

        // createFromParcel reads back the single int that writeToParcel writes; the two must
        // change together.
        CREATOR = (Creator)(new Creator() {
            public DefaultLazyKey createFromParcel(Parcel parcel) {
                return new DefaultLazyKey(parcel.readInt());
            }

            public DefaultLazyKey[] newArray(int size) {
                return new DefaultLazyKey[size];
            }


        });
    }


}
