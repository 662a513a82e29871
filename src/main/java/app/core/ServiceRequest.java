/*
 * Parcelable holding an int errorCode and a boolean success, written as two numbered fields inside
 * one object block.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceRequest extends parcels.ParcelableBase {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
    public final int errorCode;
    public final boolean success;

    public ServiceRequest(int errorCode, boolean success) {
        this.errorCode = errorCode;
        this.success = success;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObject needs the start position returned here to close the block.
        int start = parcels.ParcelWriter.beginObject(20293, parcel);
        // Field 1 carries errorCode. Field 2 carries success as the int 1 or 0.
        parcels.ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(errorCode);
        parcels.ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(success ? 1 : 0);
        parcels.ParcelWriter.finishObject(start, parcel);
    }
}
