/*
 * Parcelable factory for ScanResults that hands the parcel to the ScanResults(Parcel) constructor
 * and allocates ScanResults arrays.
 */
package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

final class ScanResultsCreator implements Parcelable.Creator<ScanResults> {
    @Override
    public final ScanResults createFromParcel(Parcel in) {
        return new ScanResults(in);
    }

    @Override
    public final ScanResults[] newArray(int size) {
        return new ScanResults[size];
    }
}
