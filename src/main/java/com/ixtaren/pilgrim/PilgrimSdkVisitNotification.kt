/*
 * Pairs a Visit with an optional current location and writes both to a Parcel. The creator reads
 * them back in the same order: the Visit first, then a presence flag, then the location only when
 * the flag is set.
 */
package com.ixtaren.pilgrim

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ixtaren.api.FoursquareLocation

@SuppressLint("ParcelCreator")
data class PilgrimSdkVisitNotification(
    val visit: Visit,
    val currentLocation: FoursquareLocation? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        visit.writeToParcel(parcel, flags)
        // A 0 or 1 marker records whether a location follows, because the reader cannot otherwise
        // tell an absent location from the start of location data.
        if (currentLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentLocation.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PilgrimSdkVisitNotification> =
            object : Parcelable.Creator<PilgrimSdkVisitNotification> {
                override fun createFromParcel(parcel: Parcel): PilgrimSdkVisitNotification {
                    val visit = Visit.CREATOR.createFromParcel(parcel)
                    // Any nonzero marker counts as present, so FoursquareLocation fields are
                    // expected next.
                    val hasCurrentLocation = if (parcel.readInt() == 0) {
                        null
                    } else {
                        FoursquareLocation.CREATOR.createFromParcel(parcel)
                    }
                    return PilgrimSdkVisitNotification(visit, hasCurrentLocation)
                }

                override fun newArray(size: Int): Array<PilgrimSdkVisitNotification?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
