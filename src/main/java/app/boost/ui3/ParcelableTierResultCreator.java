/*
 * Rebuilds a ParcelableTierResult from a Parcel by reading id-tagged fields until the parcel
 * position reaches end, then passing them to its constructor.
 */
package app.boost.ui3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableTierResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        // Fields that are missing keep these defaults: false, null, and 0 for both ints, which the
        // constructor then converts.
        boolean flag = false;
        String label = null;
        int tierValue = 0;
        int modeValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The nested checks dispatch on the low 16 bits of the header: 1 is the flag, 2 the
            // label, 3 the tier and 4 the mode, and any other id falls through to
            // SafeParcelReader.s.
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            SafeParcelReader.s(header, parcel);
                        } else {
                            modeValue = SafeParcelReader.n(header, parcel);
                        }
                    } else {
                        tierValue = SafeParcelReader.n(header, parcel);
                    }
                } else {
                    label = SafeParcelReader.d(header, parcel);
                }
            } else {
                flag = SafeParcelReader.i(header, parcel);
            }
        }
        SafeParcelReader.h(end, parcel);
        return new ParcelableTierResult(tierValue, label, flag, modeValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableTierResult[i];
    }
}
