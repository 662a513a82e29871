/*
 * Holds scanner camera settings: the scan region, video resolution preset, aspect mode, near-scan
 * flag and orientation. All fields are final. The static create overloads supply defaults for
 * anything omitted. Instances travel between Android components as Parcelables, so writeToParcel
 * and the Parcel constructor must read and write fields in the same order and format.
 */
package com.microblink;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.camera.hardware.camera.VideoResolutionPreset;
import com.microblink.camera.hardware.orientation.Orientation;
import com.microblink.camera.view.CameraAspectMode;

public class CameraOptions implements Parcelable {

    public static final Creator<CameraOptions> CREATOR = new Creator<CameraOptions>() {
        @Override
        public CameraOptions createFromParcel(Parcel in) {
            return new CameraOptions(in);
        }

        @Override
        public CameraOptions[] newArray(int size) {
            return new CameraOptions[size];
        }
    };

    private final RectF scanRegion;
    private final VideoResolutionPreset videoResolutionPreset;
    private final CameraAspectMode aspectMode;
    private final boolean optimizeCameraForNearScan;
    private final Orientation orientation;

    public CameraOptions(RectF scanRegion,
                         VideoResolutionPreset videoResolutionPreset,
                         CameraAspectMode aspectMode,
                         boolean optimizeCameraForNearScan,
                         Orientation orientation) {
        this.scanRegion = scanRegion;
        this.videoResolutionPreset = videoResolutionPreset;
        this.aspectMode = aspectMode;
        this.optimizeCameraForNearScan = optimizeCameraForNearScan;
        this.orientation = orientation;
    }

    public CameraOptions(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them: region, preset, aspect
        // mode, flag byte, orientation. Changing one side without the other shifts every later
        // value.
        this.scanRegion = in.readParcelable(RectF.class.getClassLoader());

        int tmpValue = in.readInt();

        // Enums are stored as ordinals, with -1 meaning null. A value therefore depends on the
        // enum's declaration order, and an ordinal outside the range throws
        // ArrayIndexOutOfBoundsException.
        this.videoResolutionPreset = tmpValue == -1 ? null : VideoResolutionPreset.values()[tmpValue];

        tmpValue = in.readInt();
        this.aspectMode = tmpValue == -1 ? null : CameraAspectMode.values()[tmpValue];

        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        this.optimizeCameraForNearScan = in.readByte() != 0;

        tmpValue = in.readInt();
        this.orientation = tmpValue == -1 ? null : Orientation.values()[tmpValue];
    }

    public static CameraOptions create() {
        // Uses a scan region spanning 0 to 1 on both axes and portrait orientation, with the
        // remaining defaults from the two-argument overload.
        return create(new RectF(0, 0, 1, 1), Orientation.ORIENTATION_PORTRAIT);
    }

    public static CameraOptions create(RectF scanRegion,
                                       VideoResolutionPreset videoResolutionPreset,
                                       CameraAspectMode aspectMode,
                                       boolean optimizeCameraForNearScan,
                                       Orientation orientation) {
        return new CameraOptions(scanRegion,
                videoResolutionPreset,
                aspectMode,
                optimizeCameraForNearScan,
                orientation);
    }

    public static CameraOptions create(RectF scanRegion, Orientation orientation) {
        // Defaults: the resolution from FrameCharacteristics, aspect fill, and no near-scan
        // optimisation.
        return create(scanRegion,
                FrameCharacteristics.defaultVideoResolution(),
                CameraAspectMode.ASPECT_FILL,
                false,
                orientation);
    }

    public CameraAspectMode aspectMode() {
        return aspectMode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public boolean optimizeCameraForNearScan() {
        return optimizeCameraForNearScan;
    }

    public Orientation orientation() {
        return orientation;
    }

    public RectF scanRegion() {
        return scanRegion;
    }

    @Override
    public String toString() {
        return "CameraOptions{" +
                "scanRegion=" + scanRegion +
                ", videoResolutionPreset=" + videoResolutionPreset +
                ", aspectMode=" + aspectMode +
                ", optimizeCameraForNearScan=" + optimizeCameraForNearScan +
                ", orientation=" + orientation +
                '}';
    }

    public VideoResolutionPreset videoResolutionPreset() {
        return videoResolutionPreset;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null enums are written as -1 so the Parcel constructor can restore them as null.
        dest.writeParcelable(this.scanRegion, flags);
        dest.writeInt(this.videoResolutionPreset == null ? -1 : this.videoResolutionPreset.ordinal());
        dest.writeInt(this.aspectMode == null ? -1 : this.aspectMode.ordinal());
        dest.writeByte(this.optimizeCameraForNearScan ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orientation == null ? -1 : this.orientation.ordinal());
    }

}
