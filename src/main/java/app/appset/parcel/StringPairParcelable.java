/*
 * Two strings sent as SafeParcel fields 1 and 2, read back by StringPairCreator.
 */
package app.appset.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairParcelable extends ParcelBase {

    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairCreator();
    public final String first;
    public final String second;

    public StringPairParcelable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves a header that finishObjectHeader fills with the total length
        // after both strings are written.
        int startPos = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeString(dest, 1, this.first);
        // Field ids must match the ones StringPairCreator switches on, 1 for first and 2 for
        // second.
        SafeParcelWriter.writeString(dest, 2, this.second);
        SafeParcelWriter.finishObjectHeader(startPos, dest);
    }
}
