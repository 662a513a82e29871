/*
 * Rebuilds a ModuleInstallRequest from a parcel by reading tagged fields up to the end position,
 * matching the ids that writeToParcel uses.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ModuleInstallRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = bt0.b_2.t(parcel);
        // Fields absent from the parcel keep these defaults: null modules, label and tag, and
        // false for forceInstall.
        ArrayList modules = null;
        String tag = null;
        String label = null;
        boolean forceInstall = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                // For example, a header of 0x00040003 casts to char 3 and is read as the label.
                case 1:
                    modules = bt0.b_2.g(parcel, header, xs0.d_2.CREATOR);
                    break;
                case 2:
                    forceInstall = bt0.b_2.i(header, parcel);
                    break;
                case 3:
                    label = bt0.b_2.d(header, parcel);
                    break;
                case 4:
                    tag = bt0.b_2.d(header, parcel);
                    break;
                default:
                    // Ids other than 1 to 4 go to bt0.b_2.s, and the loop goes on while
                    // dataPosition is below end.
                    bt0.b_2.s(header, parcel);
                    break;
            }
        }
        bt0.b_2.h(end, parcel);
        return new ModuleInstallRequest(modules, forceInstall, label, tag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ModuleInstallRequest[i];
    }
}
