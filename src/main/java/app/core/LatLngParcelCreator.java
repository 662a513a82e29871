/*
 * Rebuilds a LatLngData from a framed parcel object, reading a latitude from field 1 and a
 * longitude from field 2.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLngParcelCreator implements Parcelable.Creator {

    public LatLngParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel p) {
        // readHeader returns the end offset of the object. Fields are read until dataPosition
        // reaches that offset, and a field that never appears stays 0.
        int end = parceling.ParcelReader.readHeader(p);
        double latitude = 0;
        double longitude = 0;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // The char cast keeps the header's low 16 bits as the field number. Unknown fields are
            // skipped.
            switch ((char) header) {
                case 1:
                    latitude = parceling.ParcelReader.readDouble(header, p);
                    break;
                case 2:
                    longitude = parceling.ParcelReader.readDouble(header, p);
                    break;
                default:
                    parceling.ParcelReader.skipField(header, p);
                    break;
            }
        }
        parceling.ParcelReader.ensureAtEnd(end, p);
        return new LatLngData(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLngData[i];
    }
}
