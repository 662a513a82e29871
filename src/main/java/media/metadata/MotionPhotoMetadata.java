/*
 * Immutable, Parcelable value holding five longs: the start position, size and presentation
 * timestamp of a photo, plus the start position and size of a video. The constructor takes them in
 * the same order as the fields. writeToParcel and the Parcel constructor write and read them in
 * that order. equals and hashCode cover all five fields, so two entries are equal only when every
 * value matches.
 */
package media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import primitives.Longs;
import v7.Metadata;

public final class MotionPhotoMetadata implements Metadata.Entry {
    /**
     * Creator used to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new Parcelable.Creator<MotionPhotoMetadata>() {
        @Override // android.os.Parcelable.Creator
        public MotionPhotoMetadata createFromParcel(Parcel parcel) {
            return new MotionPhotoMetadata(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public MotionPhotoMetadata[] newArray(int size) {
            return new MotionPhotoMetadata[size];
        }
    };
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check means an object of any other class never equals this one, even if
        // it holds the same values.
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
        return this.photoStartPosition == motionPhotoMetadata.photoStartPosition && this.photoSize == motionPhotoMetadata.photoSize && this.photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && this.videoStartPosition == motionPhotoMetadata.videoStartPosition && this.videoSize == motionPhotoMetadata.videoSize;
    }

    public int hashCode() {
        // 527 equals 17 times 31, the usual seed. Each field's hash is added and the sum is
        // multiplied by 31. The last field is added without the multiply, so every field changes
        // the result.
        int result = (Longs.hashCode(this.photoStartPosition) + 527) * 31;
        result = (Longs.hashCode(this.photoSize) + result) * 31;
        result = (Longs.hashCode(this.photoPresentationTimestampUs) + result) * 31;
        result = (Longs.hashCode(this.videoStartPosition) + result) * 31;
        return Longs.hashCode(this.videoSize) + result;
    }

    public String toString() {
        long photoStartPosition = this.photoStartPosition;
        long photoSize = this.photoSize;
        long photoPresentationTimestampUs = this.photoPresentationTimestampUs;
        long videoStartPosition = this.videoStartPosition;
        long videoSize = this.videoSize;
        // 171 is only the starting capacity; the builder grows if the digits run longer.
        StringBuilder sb = new StringBuilder(171);
        sb.append("Motion photo metadata: photoStartPosition=");
        sb.append(photoStartPosition);
        sb.append(", photoSize=");
        sb.append(photoSize);
        sb.append(", photoPresentationTimestampUs=");
        sb.append(photoPresentationTimestampUs);
        sb.append(", videoStartPosition=");
        sb.append(videoStartPosition);
        sb.append(", videoSize=");
        sb.append(videoSize);
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must stay the same as the read order in the Parcel constructor.
        // Otherwise the values come back in the wrong fields.
        parcel.writeLong(this.photoStartPosition);
        parcel.writeLong(this.photoSize);
        parcel.writeLong(this.photoPresentationTimestampUs);
        parcel.writeLong(this.videoStartPosition);
        parcel.writeLong(this.videoSize);
    }

    /**
     * Reads the five longs in the exact order writeToParcel wrote them.
     */
    public MotionPhotoMetadata(Parcel parcel) {
        this.photoStartPosition = parcel.readLong();
        this.photoSize = parcel.readLong();
        this.photoPresentationTimestampUs = parcel.readLong();
        this.videoStartPosition = parcel.readLong();
        this.videoSize = parcel.readLong();
    }
}
