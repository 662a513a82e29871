/*
 * Carries the format, size, rotation and timestamp of an image and writes them to a Parcel as a
 * header-framed object with one numbered field per value. writeToParcel opens an object header,
 * writes each value behind a field header giving its id and byte size, then closes the object, so
 * any reader of these parcels must expect the same ids.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelBase;
import app.parcel.ParcelWriter;

public final class ImageMetadata extends ParcelBase {
    public static final Parcelable.Creator<ImageMetadata> CREATOR = new LeaderboardFragment();
    /**
     * format is the only non-final field, so it alone can change after construction.
     */
    public int format;
    public final int height;
    public final int rotation;
    public final long timestampMillis;
    public final int width;

    public ImageMetadata(int format, int width, int height, int rotation, long timestampMillis) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.timestampMillis = timestampMillis;
        this.rotation = rotation;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be passed to finishObjectHeader after the last field, so
        // the two calls stay paired around every field write.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        int format = this.format;
        // Each field header gives the field id and then the payload size in bytes: 4 for the int
        // fields, 8 for the long timestamp at id 5.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(format);
        int width = this.width;
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(width);
        int height = this.height;
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(height);
        long timestampMillis = this.timestampMillis;
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(timestampMillis);
        // Rotation is written last as id 6 although the constructor takes it before the timestamp;
        // ids, not argument order, define the layout.
        int rotation = this.rotation;
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(rotation);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
