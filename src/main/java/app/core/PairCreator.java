/*
 * Rebuilds a StringPair from a tagged parcel: the header gives the end position, and fields are
 * read until it is reached. Field 1 fills the first string and field 2 the second; other ids are
 * skipped, and absent fields stay null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelReader;

public final class PairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The id is the int's low 16 bits; the whole int still goes to the readers.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                str = ParcelReader.readString(readInt, parcel);
            } else if (fieldId != 2) {
                ParcelReader.skipField(readInt, parcel);
            } else {
                str2 = ParcelReader.readString(readInt, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new StringPair(str, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StringPair[i];
    }
}
