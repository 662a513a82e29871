/*
 * Rebuilds a ResultRecord from a SafeParcel-format Parcel. readHeader gives the end position of
 * the object. The loop then reads one field header at a time and dispatches on its id. Only after
 * the loop are the collected values copied into a new ResultRecord. Nested objects are read
 * through their own CREATORs, including ContactRecord for field 15.
 */
package app.core;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Each local holds the value a field keeps when its id never appears: 0, null, false or
        // 0.0.
        int type = 0;
        String primaryText = null;
        String secondaryText = null;
        Point[] points = null;
        BoundsInfo boundingBox = null;
        DetailInfo addressInfo = null;
        MetaInfo2 persons = null;
        ExtraInfo extendedFields = null;
        byte[] rawBytes = null;
        StatusInfo phoneInfo = null;
        ErrorInfo emailInfo = null;
        ContactRecord wifiInfo = null;
        ImageInfo urlInfo = null;
        LinkInfo calendarEvent = null;
        int containerFormat = 0;
        boolean isGS1 = false;
        double zoomRatio = 0.0;
        final int validateObjectHeader = SafeParcelReader.readHeader(parcel);
        // Runs until the read position reaches the end found by readHeader. Fields may arrive in
        // any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id. The
            // full header is still passed to each reader so it can find the field's size.
            switch ((char) header) {
                default: {
                    // Ids not listed below are skipped by their size, so extra fields do not stop
                    // the parse.
                    SafeParcelReader.skipField(header, parcel);
                    break;
                }
                case 2: {
                    type = SafeParcelReader.readInt(header, parcel);
                    break;
                }
                case 3: {
                    primaryText = SafeParcelReader.readString(header, parcel);
                    break;
                }
                case 4: {
                    secondaryText = SafeParcelReader.readString(header, parcel);
                    break;
                }
                case 5: {
                    containerFormat = SafeParcelReader.readInt(header, parcel);
                    break;
                }
                case 6: {
                    points = SafeParcelReader.readTypedArray(parcel, header, Point.CREATOR);
                    break;
                }
                case 7: {
                    boundingBox = SafeParcelReader.readParcelable(parcel, header, BoundsInfo.CREATOR);
                    break;
                }
                case 8: {
                    addressInfo = SafeParcelReader.readParcelable(parcel, header, DetailInfo.CREATOR);
                    break;
                }
                case 9: {
                    persons = SafeParcelReader.readParcelable(parcel, header, MetaInfo2.CREATOR);
                    break;
                }
                case 10: {
                    extendedFields = SafeParcelReader.readParcelable(parcel, header, ExtraInfo.CREATOR);
                    break;
                }
                case 11: {
                    calendarEvent = SafeParcelReader.readParcelable(parcel, header, LinkInfo.CREATOR);
                    break;
                }
                case 12: {
                    urlInfo = SafeParcelReader.readParcelable(parcel, header, ImageInfo.CREATOR);
                    break;
                }
                case 13: {
                    phoneInfo = SafeParcelReader.readParcelable(parcel, header, StatusInfo.CREATOR);
                    break;
                }
                case 14: {
                    emailInfo = SafeParcelReader.readParcelable(parcel, header, ErrorInfo.CREATOR);
                    break;
                }
                case 15: {
                    wifiInfo = SafeParcelReader.readParcelable(parcel, header, ContactRecord.CREATOR);
                    break;
                }
                case 16: {
                    rawBytes = SafeParcelReader.readByteArray(header, parcel);
                    break;
                }
                case 17: {
                    isGS1 = SafeParcelReader.readBoolean(header, parcel);
                    break;
                }
                case 18: {
                    zoomRatio = SafeParcelReader.readDouble(header, parcel);
                    break;
                }
            }
        }
        // Compares the final read position with the end found by readHeader before any value is
        // used.
        SafeParcelReader.validateEnd(validateObjectHeader, parcel);
        // Values are copied in after construction, so the order of these assignments does not
        // depend on field ids.
        final ResultRecord barcode = new ResultRecord(0);
        barcode.type = type;
        barcode.primaryText = primaryText;
        barcode.rawBytes = rawBytes;
        barcode.secondaryText = secondaryText;
        barcode.containerFormat = containerFormat;
        barcode.points = points;
        barcode.isGS1 = isGS1;
        barcode.zoomRatio = zoomRatio;
        barcode.boundingBox = boundingBox;
        barcode.addressInfo = addressInfo;
        barcode.persons = persons;
        barcode.extendedFields = extendedFields;
        barcode.calendarEvent = calendarEvent;
        barcode.urlInfo = urlInfo;
        barcode.phoneInfo = phoneInfo;
        barcode.emailInfo = emailInfo;
        barcode.wifiInfo = wifiInfo;
        return barcode;
    }
    
    /**
     * Returns a typed ResultRecord array so Parcel can fill arrays of this type.
     */
    @Override
    public final Object[] newArray(final int n) {
        return new ResultRecord[n];
    }
}
