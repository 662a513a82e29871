/*
 * Rebuilds a ParcelableRecord from a parcel in the SafeParcelable layout: it reads fields by id
 * until the object's end position, keeping four ints and one long. Absent fields stay zero and
 * unknown ids are skipped.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreatorBj implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop below must not read past
        // it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields the parcel omits; e.g. a parcel with only fields 2 and 5 yields
        // ParcelableRecord(0, x, 0, 0, y).
        long j = 0;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) readHeader) {
                case 1:
                    i = SafeParcelReader.readInt(readHeader, parcel);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(readHeader, parcel);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(readHeader, parcel);
                    break;
                case 4:
                    i4 = SafeParcelReader.readInt(readHeader, parcel);
                    break;
                case 5:
                    j = SafeParcelReader.readLong(readHeader, parcel);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    SafeParcelReader.skipUnknownField(readHeader, parcel);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        return new ParcelableRecord(i, i2, i3, i4, j);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array of the requested length, all elements null.
        return new ParcelableRecord[i];
    }
}
