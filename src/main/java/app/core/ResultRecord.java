/*
 * Holds one result as public mutable fields and writes them into a parcel as tagged fields.
 * writeToParcel opens an object header and writes fields with ids 2 to 18 in declaration order. It
 * then closes the header with the position that beginObject returned. Nested records go through
 * writeParcelable and the point array through writeTypedArray, each given the same flags.
 * ResultCreator is the CREATOR that reads it back.
 */
package app.core;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelBase;
import parcels.ParcelWriter;

public final class ResultRecord extends ParcelBase {
    public static final Parcelable.Creator<ResultRecord> CREATOR = new ResultCreator();

    public int kind;

    public String displayText;

    public String rawText;

    public int valueType;

    public Point[] points;

    public BoundsInfo boundsInfo;

    public DetailInfo detailInfo;

    public MetaInfo2 metaInfo;

    public ExtraInfo extraInfo;

    public LinkInfo linkInfo;

    public ImageInfo imageInfo;

    public StatusInfo statusInfo;

    public ErrorInfo errorInfo;

    public ContactRecord contactRecord;

    public byte[] rawBytes;

    public boolean flag;

    public double numericValue;

    public ResultRecord() {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // l is the start position that finishObject is later given to close the object.
        int l = ParcelWriter.beginObject(20293, parcel);
        // Fixed-size values get an explicit header carrying their byte size: 4 for an int, 8 for a
        // double.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.kind);
        ParcelWriter.writeString(parcel, 3, this.displayText);
        ParcelWriter.writeString(parcel, 4, this.rawText);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.valueType);
        ParcelWriter.writeTypedArray(parcel, 6, this.points, i);
        ParcelWriter.writeParcelable(parcel, 7, this.boundsInfo, i);
        ParcelWriter.writeParcelable(parcel, 8, this.detailInfo, i);
        ParcelWriter.writeParcelable(parcel, 9, this.metaInfo, i);
        ParcelWriter.writeParcelable(parcel, 10, this.extraInfo, i);
        ParcelWriter.writeParcelable(parcel, 11, this.linkInfo, i);
        ParcelWriter.writeParcelable(parcel, 12, this.imageInfo, i);
        ParcelWriter.writeParcelable(parcel, 13, this.statusInfo, i);
        ParcelWriter.writeParcelable(parcel, 14, this.errorInfo, i);
        ParcelWriter.writeParcelable(parcel, 15, this.contactRecord, i);
        ParcelWriter.writeByteArray(parcel, 16, this.rawBytes);
        ParcelWriter.writeHeader(parcel, 17, 4);
        // The boolean is stored as an int, 1 for true and 0 for false, under a 4-byte header.
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 18, 8);
        parcel.writeDouble(this.numericValue);
        ParcelWriter.finishObject(l, parcel);
    }

    public ResultRecord(int i) {
    }
}
