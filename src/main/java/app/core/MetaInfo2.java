/*
 * Carries two strings and writes them to a parcel as tagged fields 2 and 3 through
 * ParcelWriter.writeString, inside the object opened by beginObject and closed by finishObject;
 * ICodecCallbacks serves as its CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelBase;
import parcels.ParcelWriter;

public final class MetaInfo2 extends ParcelBase {
    public static final Parcelable.Creator<MetaInfo2> CREATOR = new ICodecCallbacks();

    public String first;

    public String second;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int l = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.first);
        ParcelWriter.writeString(parcel, 3, this.second);
        ParcelWriter.finishObject(l, parcel);
    }

    public MetaInfo2() {
    }

    public MetaInfo2(int i) {
    }
}
