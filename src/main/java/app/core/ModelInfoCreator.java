/*
 * Rebuilds a ParcelableAccount from a Parcel written as a header-framed object of numbered fields.
 * validateObjectHeader yields the end position of the object, and the loop reads one field header
 * at a time until that position. Each header is routed by field id into one of five strings or two
 * SubModel values. The end position is then handed to stopReadAndEnsureEmpty, and fields absent
 * from the parcel stay null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.SafeParcelReader;

public final class ModelInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        String tenantId = null;
        String password = null;
        String displayName = null;
        String photoUrl = null;
        SubModel extraA = null;
        SubModel extraB = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits as the field id, while each reader
            // still receives the full header.
            switch ((char) header) {
                case 1:
                    name = SafeParcelReader.getFieldName(header, parcel);
                    break;
                case 2:
                    tenantId = SafeParcelReader.getFieldName(header, parcel);
                    break;
                case 3:
                    password = SafeParcelReader.getFieldName(header, parcel);
                    break;
                case 4:
                    displayName = SafeParcelReader.getFieldName(header, parcel);
                    break;
                case 5:
                    photoUrl = SafeParcelReader.getFieldName(header, parcel);
                    break;
                case 6:
                    extraA = SafeParcelReader.deserializeField(parcel, header, SubModel.CREATOR);
                    break;
                case 7:
                    extraB = SafeParcelReader.deserializeField(parcel, header, SubModel.CREATOR);
                    break;
                default:
                    // Ids other than 1 to 7 are handed to checkArrayIndex and their values are not
                    // stored.
                    SafeParcelReader.checkArrayIndex(header, parcel);
                    break;
            }
        }
        SafeParcelReader.stopReadAndEnsureEmpty(validateObjectHeader, parcel);
        // Argument order must follow ids 1 to 7; an id that appears twice keeps the value read
        // last.
        return new ParcelableAccount(name, tenantId, password, displayName, photoUrl, extraA, extraB);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelableAccount[size];
    }
}
