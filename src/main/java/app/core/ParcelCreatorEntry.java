/*
 * Rebuilds an EntryHolder from a Parcel by walking framed fields up to the object's end. Id 1 is
 * read as an int, id 2 as a string, and any other id is skipped.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class ParcelCreatorEntry implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        String internal = null;
        // readObjectEnd gives the position where this object ends, which bounds the loop below.
        int pos = ParcelReader.readObjectEnd(p);

        int code = 0;
        int header;

        while (p.dataPosition() < pos) {
            header = p.readInt();
            // the low 16 bits of the header hold the field id
            switch (header & '\uffff') {
                case 1:
                    code = ParcelReader.readInt(header, p);
                    break;
                case 2:
                    internal = ParcelReader.readString(header, p);
                    break;
                default:
                    // Skipping unknown ids keeps extra fields from breaking the read. Fields that
                    // are absent keep 0 or null.
                    ParcelReader.skipField(header, p);
            }
        }

        // checkEnd compares the position reached with pos once the loop exits.
        ParcelReader.checkEnd(pos, p);
        return new EntryHolder(code, internal);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) (new EntryHolder[size]);
    }
}
