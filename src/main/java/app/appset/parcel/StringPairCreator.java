/*
 * Rebuilds a StringPairParcelable from a SafeParcel stream, reading field 1 into the first string
 * and field 2 into the second until the object's end.
 */
package app.appset.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int endPos = SafeParcelReader.validateObjectHeader(parcel);

        // Either string stays null if its field is absent, and a repeated id overwrites the
        // earlier value.
        String first = null;
        String second = null;

        while (parcel.dataPosition() < endPos) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id; the higher bits encode the field
            // size.
            char fieldId = (char) header;
            switch (fieldId) {
                case 1:
                    first = SafeParcelReader.createString(header, parcel);
                    break;
                case 2:
                    second = SafeParcelReader.createString(header, parcel);
                    break;
                default:
                    // Unknown fields are skipped by their encoded size so the loop stays aligned
                    // on the next header.
                    SafeParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }

        // ensureAtEnd throws if reading ended anywhere other than the declared end.
        SafeParcelReader.ensureAtEnd(endPos, parcel);
        return new StringPairParcelable(first, second);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringPairParcelable[size];
    }
}
