/*
 * A parcelable holding a title, a visibility flag and six pixel values. writeToParcel writes them
 * as numbered fields 2 to 9 inside one framed object, and CREATOR supplies a ConfigParcelCreator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelable extends parceling.BaseParcelable {

    public static final Parcelable.Creator<ConfigParcelable> CREATOR = new ConfigParcelCreator();
    public int bottomPx;
    public boolean visible;
    public int heightPx;
    public int leftPx;
    public int rightPx;
    public String title;
    public int topPx;
    public int widthPx;

    public ConfigParcelable() {
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        // The position returned here must be passed to finishObject after the last field to close
        // the frame. Each int is preceded by a header with its field number and 4, matching the
        // four bytes that follow.
        int headerPosition = parceling.ParcelWriter.beginObject(20293, p);
        parceling.ParcelWriter.writeHeader(p, 2, 4);
        p.writeInt(widthPx);
        parceling.ParcelWriter.writeHeader(p, 3, 4);
        p.writeInt(heightPx);
        parceling.ParcelWriter.writeHeader(p, 4, 4);
        p.writeInt(leftPx);
        parceling.ParcelWriter.writeHeader(p, 5, 4);
        p.writeInt(topPx);
        parceling.ParcelWriter.writeHeader(p, 6, 4);
        p.writeInt(rightPx);
        parceling.ParcelWriter.writeHeader(p, 7, 4);
        p.writeInt(bottomPx);
        parceling.ParcelWriter.writeHeader(p, 8, 4);
        // The boolean is stored as an int: 1 for true, 0 for false.
        p.writeInt(visible ? 1 : 0);
        parceling.ParcelWriter.writeString(p, 9, title);
        parceling.ParcelWriter.finishObject(headerPosition, p);
    }

    /**
     * The int argument is ignored, and all fields keep their defaults.
     */
    public ConfigParcelable(int i) {
    }
}
