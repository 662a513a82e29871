/*
 * Rebuilds a ParcelRecord by reading one int header per field while the parcel's data position is
 * below the value from bt0.b_2.t. Each header's id picks the local that the next read fills. Ids 1
 * to 7 match ParcelRecord.writeToParcel, so a parcel lacking some ids still yields a record with
 * defaults: null strings, false flags and priority 0. A repeated id overwrites the earlier value.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = bt0.b_2.t(parcel);
        String title = null;
        String subtitle = null;
        String summary = null;
        String url = null;
        boolean visible = false;
        int priority = 0;
        boolean pinned = false;
        while (parcel.dataPosition() < end) {
            // A header of 0x00040005 reaches case 5, because the char cast drops the upper 16
            // bits.
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            switch ((char) header) {
                case 1:
                    title = bt0.b_2.d(header, parcel);
                    break;
                case 2:
                    subtitle = bt0.b_2.d(header, parcel);
                    break;
                case 3:
                    summary = bt0.b_2.d(header, parcel);
                    break;
                case 4:
                    visible = bt0.b_2.i(header, parcel);
                    break;
                case 5:
                    priority = bt0.b_2.n(header, parcel);
                    break;
                case 6:
                    url = bt0.b_2.d(header, parcel);
                    break;
                case 7:
                    pinned = bt0.b_2.i(header, parcel);
                    break;
                // Ids outside 1 to 7 leave every local untouched and are handed to bt0.b_2.s.
                default:
                    bt0.b_2.s(header, parcel);
                    break;
            }
        }
        bt0.b_2.h(end, parcel);
        return new ParcelRecord(title, subtitle, summary, visible, priority, url, pinned);
    }

    /**
     * Returns an array of the requested length filled with nulls.
     */
    @Override
    public final Object[] newArray(int size) {
        return new ParcelRecord[size];
    }
}
