/*
 * Parcelable factory for StringType that delegates reading to the StringType(Parcel) constructor
 * and allocates StringType arrays.
 */
package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

final class StringTypeCreator implements Parcelable.Creator<StringType> {
    @Override
    public final StringType createFromParcel(Parcel in) {
        return new StringType(in);
    }

    @Override
    public final StringType[] newArray(int size) {
        return new StringType[size];
    }
}
