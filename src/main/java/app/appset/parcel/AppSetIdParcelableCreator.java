/*
 * Rebuilds an AppSetIdParcelable from a SafeParcel stream by reading field headers until the end
 * position taken from the object header.
 */
package app.appset.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetIdParcelableCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int endPos = SafeParcelReader.validateObjectHeader(parcel);

        // Fields missing from the stream keep these defaults, a null ID and scope 0.
        String appSetId = null;
        int scope = 0;

        while (parcel.dataPosition() < endPos) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id; the
            // rest encode the size.
            switch (((char) header)) {
                case 1: {
                    appSetId = SafeParcelReader.createString(header, parcel);
                    break;
                }
                case 2: {
                    scope = SafeParcelReader.readInt(header, parcel);
                    break;
                }
                default: {
                    // Unknown ids are skipped by their encoded size, so extra fields from a writer
                    // do not break the read.
                    SafeParcelReader.skipUnknownField(header, parcel);
                }
            }
        }

        // ensureAtEnd throws if reading ended anywhere other than the declared end.
        SafeParcelReader.ensureAtEnd(endPos, parcel);
        return new AppSetIdParcelable(appSetId, scope);
    }

    @Override
    public Object[] newArray(int size) {
        return new AppSetIdParcelable[size];
    }
}
