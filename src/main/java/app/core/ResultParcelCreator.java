/*
 * Rebuilds a StatusInfo from a framed parcel object. Fields 2 to 6 are strings, fields 7 and 8 are
 * nested ConfigParcelable objects read through ConfigParcelable.CREATOR, and any other field is
 * skipped. Values are collected in locals and copied into a new StatusInfo only after the loop and
 * the ensureAtEnd call with the same end offset.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {

    public ResultParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = parceling.ParcelReader.readHeader(parcel);
        String title = null;
        String subtitle = null;
        String description = null;
        String label = null;
        String extra = null;
        ConfigParcelable firstConfig = null;
        ConfigParcelable secondConfig = null;
        // The loop runs until dataPosition reaches the end offset from readHeader. A field that
        // never appears leaves its local null in the result.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field number; for example,
            // header 0x00040003 becomes 0x03 and is read as the subtitle.
            switch ((char) header) {
                case 0x02:
                    title = parceling.ParcelReader.readString(header, parcel);
                    break;
                case 0x03:
                    subtitle = parceling.ParcelReader.readString(header, parcel);
                    break;
                case 0x04:
                    description = parceling.ParcelReader.readString(header, parcel);
                    break;
                case 0x05:
                    label = parceling.ParcelReader.readString(header, parcel);
                    break;
                case 0x06:
                    extra = parceling.ParcelReader.readString(header, parcel);
                    break;
                case 0x07:
                    firstConfig = parceling.ParcelReader.readParcelable(parcel, header, ConfigParcelable.CREATOR);
                    break;
                case 0x08:
                    secondConfig = parceling.ParcelReader.readParcelable(parcel, header, ConfigParcelable.CREATOR);
                    break;
                default:
                    parceling.ParcelReader.skipField(header, parcel);
            }
        }
        parceling.ParcelReader.ensureAtEnd(end, parcel);
        // The int passed to StatusInfo has no meaning here; every field is assigned afterwards.
        StatusInfo statusInfo = new StatusInfo(0);
        statusInfo.title = title;
        statusInfo.subtitle = subtitle;
        statusInfo.description = description;
        statusInfo.label = label;
        statusInfo.extra = extra;
        statusInfo.firstConfig = firstConfig;
        statusInfo.secondConfig = secondConfig;
        return statusInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusInfo[size];
    }
}
