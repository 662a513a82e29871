/*
 * Rebuilds a ParcelableBoostRequest from a Parcel by reading id-tagged fields until the parcel
 * position reaches end, then passing the collected values to its constructor; newArray supplies
 * the typed array that Parcelable needs.
 */
package app.boost.ui3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableBoostRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        String name = null;
        IBinder binder = null;
        // Fields absent from the parcel keep these defaults: null name and binder, and false for
        // all four flags.
        boolean isPrimary = false;
        boolean isSecondary = false;
        boolean isEnabled = false;
        boolean isVisible = false;
        while (true) {
            if (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Casting to char keeps the low 16 bits of the header, which the switch uses as
                // the field id; the full header is still passed to each reader call.
                switch ((char) header) {
                    case 1:
                        name = SafeParcelReader.d(header, parcel);
                        break;
                    case 2:
                        isPrimary = SafeParcelReader.i(header, parcel);
                        break;
                    case 3:
                        isSecondary = SafeParcelReader.i(header, parcel);
                        break;
                    case 4:
                        binder = SafeParcelReader.m(header, parcel);
                        break;
                    case 5:
                        isEnabled = SafeParcelReader.i(header, parcel);
                        break;
                    case 6:
                        isVisible = SafeParcelReader.i(header, parcel);
                        break;
                    // Ids outside 1 to 6 come here rather than being assigned, so they leave all
                    // six collected values untouched.
                    default:
                        SafeParcelReader.s(header, parcel);
                        break;
                }
            } else {
                SafeParcelReader.h(end, parcel);
                // The loop allows an id to appear more than once; the last value read for it is
                // the one passed on.
                return new ParcelableBoostRequest(name, isPrimary, isSecondary, binder, isEnabled, isVisible);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableBoostRequest[i];
    }
}
