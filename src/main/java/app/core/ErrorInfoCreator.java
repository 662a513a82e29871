/*
 * Rebuilds an ErrorInfo from a parcel written as a run of tagged fields. readHeader gives the end
 * position, and each pass of the loop reads one field header and dispatches on its id. The ids may
 * arrive in any order, and a repeated id overwrites the earlier value. checkEnd runs after the
 * loop, and then the collected values are copied onto a fresh ErrorInfo.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = parcels.ParcelReader.readHeader(parcel);
        // Any field absent from the parcel keeps its null default on the result.
        OriginInfo origin = null;
        String firstText = null;
        String secondText = null;
        DetailInfo[] detailInfoArr = null;
        BoundsInfo[] boundsInfoArr = null;
        String[] values = null;
        SupplementInfo[] supplements = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, so a header of 0x00080005
            // selects case 5; the full int still goes to the reader.
            switch ((char) readInt) {
                case 2:
                    origin = parcels.ParcelReader.readParcelable(parcel, readInt, OriginInfo.CREATOR);
                    break;
                case 3:
                    firstText = parcels.ParcelReader.readString(readInt, parcel);
                    break;
                case 4:
                    secondText = parcels.ParcelReader.readString(readInt, parcel);
                    break;
                case 5:
                    detailInfoArr = parcels.ParcelReader.readTypedArray(parcel, readInt, DetailInfo.CREATOR);
                    break;
                case 6:
                    boundsInfoArr = parcels.ParcelReader.readTypedArray(parcel, readInt, BoundsInfo.CREATOR);
                    break;
                case 7:
                    values = parcels.ParcelReader.readStringArray(readInt, parcel);
                    break;
                case 8:
                    supplements = parcels.ParcelReader.readTypedArray(parcel, readInt, SupplementInfo.CREATOR);
                    break;
                // Any id outside 2 to 8, including 1, is skipped here.
                default:
                    parcels.ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        parcels.ParcelReader.checkEnd(end, parcel);
        ErrorInfo errorInfo = new ErrorInfo(0);
        errorInfo.origin = origin;
        errorInfo.firstText = firstText;
        errorInfo.secondText = secondText;
        errorInfo.details = detailInfoArr;
        errorInfo.bounds = boundsInfoArr;
        errorInfo.values = values;
        errorInfo.supplements = supplements;
        return errorInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ErrorInfo[size];
    }
}
