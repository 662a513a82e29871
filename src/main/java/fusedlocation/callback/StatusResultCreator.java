/*
 * Parcelable creator that reads a length-delimited parcel into a PersonalRecord2 holding a single
 * Status.
 */
package fusedlocation.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import safeparcel.ParcelReader;

public final class StatusResultCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Stays null if field 1 never appears, and the record is then built with a null status.
        Status status = null;
        // The loop runs until the end position taken from the header, so fields may arrive in any
        // order.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Field 1 carries the status; any other field is skipped.
            if (((char) readInt) != 1) {
                ParcelReader.skipField(readInt, parcel);
            } else {
                status = ParcelReader.readParcelable(parcel, readInt, Status.CREATOR);
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new PersonalRecord2(status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PersonalRecord2[size];
    }
}
