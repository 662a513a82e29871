/*
 * Immutable pair of strings that writes itself as a tagged-field parcel, first as field 1 and
 * second as field 2, with a ParcelablePairCreator exposed as CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePair extends parcels.ParcelBase {

    public static final Parcelable.Creator<ParcelablePair> CREATOR = new ParcelablePairCreator();

    public final String first;

    public final String second;

    public ParcelablePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = parcels.ParcelWriter.beginObject(20293, parcel);
        parcels.ParcelWriter.writeString(parcel, 1, this.first);
        parcels.ParcelWriter.writeString(parcel, 2, this.second);
        // endObject needs the start value that beginObject returned, and it must come after the
        // last field write.
        parcels.ParcelWriter.endObject(start, parcel);
    }
}
