/*
 * Holds two strings and a size, and writes them to an Android Parcel as one framed object with
 * field ids 2 to 4. ExtraInfoCreator is its Parcelable.Creator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelBase;
import parcel.ParcelWriter;

public final class ExtraInfo extends ParcelBase {
    public static final Parcelable.Creator<ExtraInfo> CREATOR = new ExtraInfoCreator();
    public String name;
    public String tag;
    public int size;

    public ExtraInfo() {}

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int token = ParcelWriter.beginObject(20293, out);
        ParcelWriter.writeString(out, 2, this.name);
        ParcelWriter.writeString(out, 3, this.tag);
        // The int field needs an explicit four-byte header ahead of writeInt, unlike the string
        // writes, which frame themselves.
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(this.size);
        ParcelWriter.endObject(token, out);
    }

    public ExtraInfo(int ignored) {}
}
