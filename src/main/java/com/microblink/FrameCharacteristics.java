/*
 * Holds the settings for captured camera frames: whether to store them, whether to use external
 * storage, the image compression format and quality, and the video resolution preset. Instances
 * come from Builder, whose build() checks the format and the quality range and replaces a missing
 * preset with 720p. The object can also travel through a Parcel, and writeToParcel and the Parcel
 * constructor must keep the same field order. toExtension turns the chosen format into a file
 * suffix.
 */
package com.microblink;

import android.graphics.Bitmap.CompressFormat;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.camera.hardware.camera.VideoResolutionPreset;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public final class FrameCharacteristics implements Parcelable {

    public static final String JPEG = ".jpg";
    public static final String PNG = ".png";
    public static final String WEBP = ".webp";
    /**
     * Top of the 0..100 range that the builder path accepts, and the default quality on both the
     * class and the Builder.
     */
    public static final int DEFAULT_COMPRESSION_QUALITY = 100;

    public static final Parcelable.Creator<FrameCharacteristics> CREATOR =
        new Parcelable.Creator<FrameCharacteristics>() {
            @Override
            public FrameCharacteristics createFromParcel(Parcel source) {
                return new FrameCharacteristics(source);
            }

            @Override
            public FrameCharacteristics[] newArray(int size) {
                return new FrameCharacteristics[size];
            }
        };
    private final boolean storeFrames;
    private final boolean useExternalStorage;
    /**
     * Both constructors assign this field, so the initializer never survives into a finished
     * object.
     */
    private int compressionQuality = DEFAULT_COMPRESSION_QUALITY;
    private CompressFormat compressFormat = defaultCompressFormat();
    private VideoResolutionPreset videoResolutionPreset;

    /**
     * Checks run here, not in the Builder setters, so a bad value only shows up at build(). For
     * example, compressionQuality(101), compressionQuality(-1) or compressFormat(null) makes
     * build() throw IllegalArgumentException. A null preset is replaced with 720p instead of
     * failing.
     */
    private FrameCharacteristics(final Builder builder) {
        this.compressionQuality = builder.compressionQuality;
        this.storeFrames = builder.storeFrames;
        this.useExternalStorage = builder.useExternalStorage;
        this.compressFormat = builder.compressFormat;
        this.videoResolutionPreset = builder.videoResolutionPreset;
        if (this.videoResolutionPreset == null) {
            this.videoResolutionPreset = defaultVideoResolution();
        }

        if (this.compressFormat == null) {
            throw new IllegalArgumentException("compress format must be provided");
        }

        if (this.compressionQuality < 0 || this.compressionQuality > 100) {
            throw new IllegalArgumentException("quality must be 0..100");
        }
    }

    public static VideoResolutionPreset defaultVideoResolution() {
        return VideoResolutionPreset.VIDEO_RESOLUTION_720p;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: the int quality, two bytes
     * as booleans, the preset, then the format's enum name. Changing only one side breaks the
     * read. This path runs no range check, and valueOf throws IllegalArgumentException if the
     * string is not a CompressFormat constant name.
     */
    public FrameCharacteristics(Parcel parcel) {
        compressionQuality = parcel.readInt();
        storeFrames = parcel.readByte() != 0;
        useExternalStorage = parcel.readByte() != 0;
        videoResolutionPreset =
            parcel.readParcelable(VideoResolutionPreset.class.getClassLoader());
        final String fmt = parcel.readString();
        compressFormat = CompressFormat.valueOf(fmt);
    }

    private static CompressFormat defaultCompressFormat() {
        return CompressFormat.JPEG;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public CompressFormat compressFormat() {
        return compressFormat;
    }

    public int compressionQuality() {
        return compressionQuality;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean externalStorage() {
        return useExternalStorage;
    }

    public boolean storeFrames() {
        return storeFrames;
    }

    /**
     * PNG and WEBP map to their own suffixes. JPEG, a null format and any other CompressFormat
     * constant all fall back to ".jpg".
     */
    public String toExtension() {
        String result = JPEG;
        if (compressFormat != null) {
            switch (compressFormat) {
                case PNG:
                    result = PNG;
                    break;
                case WEBP:
                    result = WEBP;
                    break;
            }
        }

        return result;
    }

    @Override
    public String toString() {
        return "FrameCharacteristics{"
            + "compressionQuality="
            + compressionQuality
            + ", storeFrames="
            + storeFrames
            + ", useExternalStorage="
            + useExternalStorage
            + ", compressFormat="
            + compressFormat
            + ", videoResolutionPreset="
            + videoResolutionPreset
            + '}';
    }

    public VideoResolutionPreset videoResolutionPreset() {
        return videoResolutionPreset;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(compressionQuality);
        // Booleans are stored as one byte, 1 or 0, which the Parcel constructor reads back as true
        // when nonzero.
        dest.writeByte(storeFrames ? (byte) 1 : (byte) 0);
        dest.writeByte(useExternalStorage ? (byte) 1 : (byte) 0);
        dest.writeParcelable(videoResolutionPreset, flags);
        // Writes the enum name so that valueOf can rebuild the constant. A null format is written
        // as JPEG, so the reader never receives a null string.
        final String defaultFormat = defaultCompressFormat().toString();
        dest.writeString(compressFormat != null ? compressFormat.toString() : defaultFormat);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FrameExtension {
    }

    /**
     * Starts with the class defaults: quality 100, JPEG, the 720p preset and both flags false.
     * Setters do no checking and return the same builder for chaining. Each build() creates a new
     * FrameCharacteristics from the current values.
     */
    public static final class Builder {

        private int compressionQuality = DEFAULT_COMPRESSION_QUALITY;
        private boolean storeFrames;
        private boolean useExternalStorage;
        private CompressFormat compressFormat = defaultCompressFormat();
        private VideoResolutionPreset videoResolutionPreset = defaultVideoResolution();

        public FrameCharacteristics build() {
            return new FrameCharacteristics(this);
        }

        public Builder compressFormat(CompressFormat value) {
            compressFormat = value;
            return this;
        }

        public Builder compressionQuality(int value) {
            compressionQuality = value;
            return this;
        }

        public Builder externalStorage(boolean value) {
            useExternalStorage = value;
            return this;
        }

        public Builder storeFrames(boolean value) {
            storeFrames = value;
            return this;
        }

        @Override
        public String toString() {
            return "Builder{" + "compressionQuality=" + compressionQuality + ", storeFrames=" + storeFrames
                + ", useExternalStorage=" + useExternalStorage + ", compressFormat=" + compressFormat
                + ", videoResolutionPreset=" + videoResolutionPreset + '}';
        }

        /**
         * Null is allowed here, and build() then puts the default 720p preset in its place.
         */
        public Builder videoResolutionPreset(final VideoResolutionPreset videoResolutionPreset) {
            this.videoResolutionPreset = videoResolutionPreset;
            return this;
        }
    }
}
