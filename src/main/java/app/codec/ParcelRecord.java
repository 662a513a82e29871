/*
 * Parcelable record of three text fields, a URL, a priority and two flags, written under field ids
 * 1 to 7. Strings go through bt0.c_2.h. Each int or boolean follows a bt0.c_2.n call with its id,
 * and booleans are stored as 1 or 0. ParcelRecordCreator reads the same ids back.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecord extends bt0.a_2 {
    public final String title;
    public final String subtitle;
    public final String summary;
    public final String url;
    public final int priority;
    public final boolean visible;
    public final boolean pinned;

    /**
     * Parameters follow the parcel id order (title 1 through pinned 7), not the field declaration
     * order, so the creator can pass values straight through.
     */
    public ParcelRecord(String title, String subtitle, String summary, boolean visible, int priority, String url, boolean pinned) {
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.url = url;
        this.priority = priority;
        this.visible = visible;
        this.pinned = pinned;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Opens the object header; the returned position is closed again by m() below.
        int headerStart = bt0.c_2.l(20293, dest);
        bt0.c_2.h(dest, 1, title);
        bt0.c_2.h(dest, 2, subtitle);
        bt0.c_2.h(dest, 3, summary);
        bt0.c_2.n(dest, 4, 4);
        // Booleans are stored as an int, 1 for true and 0 for false.
        dest.writeInt(visible ? 1 : 0);
        bt0.c_2.n(dest, 5, 4);
        dest.writeInt(priority);
        bt0.c_2.h(dest, 6, url);
        bt0.c_2.n(dest, 7, 4);
        dest.writeInt(pinned ? 1 : 0);
        bt0.c_2.m(headerStart, dest);
    }

    /**
     * Used by the platform to rebuild records, and to size arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new ParcelRecordCreator();
}
