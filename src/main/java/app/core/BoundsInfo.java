/*
 * Holds an integer code and three strings, and writes them to an Android Parcel as one framed
 * object with field ids 2 to 5. CREATOR serves as its Parcelable.Creator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelBase;
import parcel.ParcelWriter;

public final class BoundsInfo extends ParcelBase {
    public static final Parcelable.Creator<BoundsInfo> CREATOR = new BrandDetailViewModel();
    public int code;
    public String name;
    public String label;
    public String summary;

    public BoundsInfo() {}

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObject returns a token that endObject uses to close the frame, so every field write
        // must sit between the two calls.
        int token = ParcelWriter.beginObject(20293, out);
        // The header declares field 2 as four bytes, so it must come directly before the writeInt
        // that supplies the payload.
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(this.code);
        ParcelWriter.writeString(out, 3, this.name);
        ParcelWriter.writeString(out, 4, this.label);
        ParcelWriter.writeString(out, 5, this.summary);
        ParcelWriter.endObject(token, out);
    }

    public BoundsInfo(int ignored) {}
}
