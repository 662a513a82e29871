/*
 * Carries a MediaFormat across a Parcel by copying a fixed set of 16 keys into a Bundle, and back
 * out of one. The keys are mime, width, height, channel-count, sample-rate, csd-0, csd-1, bitrate,
 * bitrate-mode, color-format, frame-rate, i-frame-interval, stride, slice-height, color-range and
 * color-standard. writeToParcel and readFromParcel must name the same keys. Any other key in the
 * format is dropped in transit.
 */
package gecko.media;

import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import org.mozilla.gecko.media.Sample;

public final class ParcelablePayload implements Parcelable {
    /**
     * Rebuilds instances on the receiving side. newArray only sizes a typed array and leaves its
     * slots null.
     */
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final ParcelablePayload createFromParcel(Parcel parcel) {
            ParcelablePayload parcelablePayload = new ParcelablePayload();
            // The no-argument constructor leaves format null, and readFromParcel writes into
            // format, so it must be set before the read.
            MediaFormat format = new MediaFormat();
            parcelablePayload.format = format;
            parcelablePayload.readFromParcel(parcel);
            return parcelablePayload;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new ParcelablePayload[i];
        }
    };
    /**
     * The one-argument constructor stores the caller's MediaFormat itself, so changes the caller
     * makes before writing show up in the parcel.
     */
    public MediaFormat format;

    public ParcelablePayload(MediaFormat mediaFormat) {
        this.format = mediaFormat;
    }

    /**
     * Each key is set only if the bundle holds it, and other keys already in format are left
     * alone. For example, a bundle with mime and width 1280 but no height restores those two keys,
     * and height stays absent.
     */
    public final void readFromParcel(Parcel parcel) {
        Bundle readBundle = parcel.readBundle();
        if (readBundle.containsKey(MediaFormat.KEY_MIME)) {
            this.format.setString(MediaFormat.KEY_MIME, readBundle.getString(MediaFormat.KEY_MIME));
        }
        if (readBundle.containsKey("width")) {
            this.format.setInteger("width", readBundle.getInt("width"));
        }
        if (readBundle.containsKey("height")) {
            this.format.setInteger("height", readBundle.getInt("height"));
        }
        if (readBundle.containsKey("channel-count")) {
            this.format.setInteger("channel-count", readBundle.getInt("channel-count"));
        }
        if (readBundle.containsKey("sample-rate")) {
            this.format.setInteger("sample-rate", readBundle.getInt("sample-rate"));
        }
        if (readBundle.containsKey("csd-0")) {
            // wrap gives a buffer over the received array with position 0 and limit equal to its
            // length.
            this.format.setByteBuffer("csd-0", ByteBuffer.wrap(readBundle.getByteArray("csd-0")));
        }
        if (readBundle.containsKey("csd-1")) {
            this.format.setByteBuffer("csd-1", ByteBuffer.wrap(readBundle.getByteArray("csd-1")));
        }
        if (readBundle.containsKey("bitrate")) {
            this.format.setInteger("bitrate", readBundle.getInt("bitrate"));
        }
        if (readBundle.containsKey("bitrate-mode")) {
            this.format.setInteger("bitrate-mode", readBundle.getInt("bitrate-mode"));
        }
        if (readBundle.containsKey("color-format")) {
            this.format.setInteger("color-format", readBundle.getInt("color-format"));
        }
        if (readBundle.containsKey("frame-rate")) {
            this.format.setInteger("frame-rate", readBundle.getInt("frame-rate"));
        }
        if (readBundle.containsKey("i-frame-interval")) {
            this.format.setInteger("i-frame-interval", readBundle.getInt("i-frame-interval"));
        }
        if (readBundle.containsKey("stride")) {
            this.format.setInteger("stride", readBundle.getInt("stride"));
        }
        if (readBundle.containsKey("slice-height")) {
            this.format.setInteger("slice-height", readBundle.getInt("slice-height"));
        }
        if (readBundle.containsKey("color-range")) {
            this.format.setInteger("color-range", readBundle.getInt("color-range"));
        }
        if (readBundle.containsKey("color-standard")) {
            this.format.setInteger("color-standard", readBundle.getInt("color-standard"));
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero declares that no special objects, such as file descriptors, are written.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Bundle bundle = new Bundle();
        if (this.format.containsKey(MediaFormat.KEY_MIME)) {
            bundle.putString(MediaFormat.KEY_MIME, this.format.getString(MediaFormat.KEY_MIME));
        }
        if (this.format.containsKey("width")) {
            bundle.putInt("width", this.format.getInteger("width"));
        }
        if (this.format.containsKey("height")) {
            bundle.putInt("height", this.format.getInteger("height"));
        }
        if (this.format.containsKey("channel-count")) {
            bundle.putInt("channel-count", this.format.getInteger("channel-count"));
        }
        if (this.format.containsKey("sample-rate")) {
            bundle.putInt("sample-rate", this.format.getInteger("sample-rate"));
        }
        if (this.format.containsKey("csd-0")) {
            ByteBuffer byteBuffer = this.format.getByteBuffer("csd-0");
            // The buffer's capacity is passed along with the buffer, and the returned array is
            // what goes into the bundle. The csd-1 branch below does the same.
            bundle.putByteArray("csd-0", Sample.a(byteBuffer.capacity(), byteBuffer));
        }
        if (this.format.containsKey("csd-1")) {
            ByteBuffer byteBuffer2 = this.format.getByteBuffer("csd-1");
            bundle.putByteArray("csd-1", Sample.a(byteBuffer2.capacity(), byteBuffer2));
        }
        if (this.format.containsKey("bitrate")) {
            bundle.putInt("bitrate", this.format.getInteger("bitrate"));
        }
        if (this.format.containsKey("bitrate-mode")) {
            bundle.putInt("bitrate-mode", this.format.getInteger("bitrate-mode"));
        }
        if (this.format.containsKey("color-format")) {
            bundle.putInt("color-format", this.format.getInteger("color-format"));
        }
        if (this.format.containsKey("frame-rate")) {
            bundle.putInt("frame-rate", this.format.getInteger("frame-rate"));
        }
        if (this.format.containsKey("i-frame-interval")) {
            bundle.putInt("i-frame-interval", this.format.getInteger("i-frame-interval"));
        }
        if (this.format.containsKey("stride")) {
            bundle.putInt("stride", this.format.getInteger("stride"));
        }
        if (this.format.containsKey("slice-height")) {
            bundle.putInt("slice-height", this.format.getInteger("slice-height"));
        }
        if (this.format.containsKey("color-range")) {
            bundle.putInt("color-range", this.format.getInteger("color-range"));
        }
        if (this.format.containsKey("color-standard")) {
            bundle.putInt("color-standard", this.format.getInteger("color-standard"));
        }
        // The whole format travels as this one bundle, which readFromParcel reads back with
        // readBundle.
        parcel.writeBundle(bundle);
    }

    /**
     * Used only by CREATOR, which assigns format right after.
     */
    public ParcelablePayload() {
    }
}
