/*
 * Rebuilds a Retailer from the ordinal that Retailer.writeToParcel stores, and allocates Retailer
 * arrays for Parcelable.
 */
package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

final class RetailerCreator implements Parcelable.Creator<Retailer> {
    @Override
    public final Retailer createFromParcel(Parcel in) {
        // The ordinal indexes values(), so the writer and the reader must share one constant
        // order.
        return Retailer.values()[in.readInt()];
    }

    @Override
    public final Retailer[] newArray(int size) {
        return new Retailer[size];
    }
}
