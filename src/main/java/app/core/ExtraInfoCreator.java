/*
 * Rebuilds an ExtraInfo from a tagged-field parcel. Ids 2 and 3 are read as strings and id 4 as an
 * int, every other id is skipped, and checkEnd then validates the end position.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = parcels.ParcelReader.readHeader(parcel);
        String first = null;
        String second = null;
        // Stays 0 when id 4 is absent, just as the strings stay null.
        int number = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // These are the low 16 bits of the header, so 0x00040004 gives 4.
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                first = parcels.ParcelReader.readString(readInt, parcel);
            } else if (fieldId == 3) {
                second = parcels.ParcelReader.readString(readInt, parcel);
            } else if (fieldId != 4) {
                parcels.ParcelReader.skipField(readInt, parcel);
            } else {
                number = parcels.ParcelReader.readInt(readInt, parcel);
            }
        }
        parcels.ParcelReader.checkEnd(end, parcel);
        ExtraInfo extraInfo = new ExtraInfo(0);
        extraInfo.name = first;
        extraInfo.tag = second;
        extraInfo.size = number;
        return extraInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExtraInfo[size];
    }
}
