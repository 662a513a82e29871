/*
 * Carries two double values and writes them to a parcel as tagged fields 2 and 3, each with an
 * 8-byte header, between beginObject and finishObject; ImageInfoCreator serves as its CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageInfo extends parcels.ParcelBase {
    public static final Parcelable.Creator<ImageInfo> CREATOR = new ImageInfoCreator();

    public double first;

    public double second;

    public ImageInfo() {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int l = parcels.ParcelWriter.beginObject(20293, parcel);
        parcels.ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(this.first);
        parcels.ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeDouble(this.second);
        parcels.ParcelWriter.finishObject(l, parcel);
    }

    public ImageInfo(int i) {
    }
}
