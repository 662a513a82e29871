/*
 * Immutable record of four ints and a long that serialises into an Android Parcel using the
 * safe-parcel layout. writeToParcel opens an object header, writes each field behind its own
 * id-and-size header, then closes the header. CREATOR rebuilds instances from such parcels.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends safeparcel.ParcelBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final long timestamp;

    public ParcelableRecord(int i, int i2, int i3, int i4, long j) {
        this.first = i;
        this.second = i2;
        this.third = i3;
        this.fourth = i4;
        this.timestamp = j;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must reach finishHeader after the last field, so the order
        // begin, fields, finish is required.
        int headerPosition = safeparcel.ParcelWriter.beginHeader(20293, parcel);
        safeparcel.ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.first);
        safeparcel.ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.second);
        safeparcel.ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.third);
        safeparcel.ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.fourth);
        // The size is 8 rather than 4 because field 5 is a long.
        safeparcel.ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        safeparcel.ParcelWriter.finishHeader(headerPosition, parcel);
    }
}
