/*
 * Wraps a ByteBuffer of image data, together with its format, stride, size, crop and rotation, as
 * a camera frame that can be handed to native processing. The visible part must be set through
 * setVisiblePart, and the orientation may be changed, before initializeNativePart. That call
 * passes all these values to native code and keeps the returned handle. Quality is fetched lazily
 * from that handle and cached. recycle releases the handle and drops the buffer reference.
 */
package com.microblink.hardware.camera.memory;

import android.graphics.RectF;

import com.microblink.util.Preconditions;
import com.microblink.hardware.camera.CameraDataFormat;
import com.microblink.hardware.camera.frame.ICameraFrame;
import com.microblink.hardware.orientation.Orientation;

import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.util.Objects;

public class BufferCameraFrame implements ICameraFrame {

    /**
     * The constructor stores the caller's buffer reference as is; recycle sets this field to null.
     */
    public ByteBuffer buffer;
    public int format;
    public int stride;
    public int width;
    public int height;
    public int cropLeft;
    public int cropTop;
    public int cropRight;
    public int cropBottom;
    public int sensorRotation;
    /**
     * Stays landscape right until setOrientation is called; its intValue is what native code
     * receives.
     */
    public Orientation orientation = Orientation.ORIENTATION_LANDSCAPE_RIGHT;
    /**
     * Handle returned by native initialization; zero means the native part does not exist yet or
     * has been released.
     */
    public long nativeFrame;
    /**
     * A negative value means the quality has not been fetched yet; getFrameQuality fills it on its
     * first successful call.
     */
    public double frameQuality = -1;
    public long frameId;
    public RectF visiblePart;

    public BufferCameraFrame(ByteBuffer buffer, int format, int stride, int width, int height, int cropLeft, int cropTop, int cropRight, int cropBottom, int sensorRotation, long frameId) {
        this.buffer = buffer;
        // The field is assigned first, but a null buffer still makes construction fail with
        // NullPointerException.
        Objects.requireNonNull(buffer, "Cannot use null buffer!");
        this.format = format;
        this.stride = stride;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.cropBottom = cropBottom;
        this.sensorRotation = sensorRotation;
        this.frameId = frameId;
    }

    @Override
    public void recycle() {
        terminateNativeBufferFrame(nativeFrame);
        nativeFrame = 0;
        buffer = null;
    }

    @Override
    public boolean initializeNativePart(long nativeCamera) {
        // A frame can be initialized only once; recycle resets the handle to zero, which is the
        // only way this check passes again.
        if (nativeFrame != 0) {
            throw new IllegalStateException("Native part is already initialized!");
        }
        // visiblePart must be set beforehand, because its left, top, width and height are read
        // here and a null value throws NullPointerException. A zero handle from native code is
        // reported as false rather than thrown.
        nativeFrame = initializeNativeBufferFrame(nativeCamera, buffer, format, stride, width, height, cropLeft, cropTop, cropRight, cropBottom, sensorRotation, orientation.intValue(), visiblePart.left, visiblePart.top, visiblePart.width(), visiblePart.height());
        return nativeFrame != 0;
    }

    @Override
    public CameraDataFormat getFormat() {
        // raw codec color format values
        switch (format) {
            // Several raw format codes map onto the same multi-planar YUV layout. Any code not
            // listed throws InvalidParameterException instead of guessing a layout.
            case 19:
            case ExtendedCodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar:
            case ExtendedCodecCapabilities.OMX_QCOM_COLOR_FormatYUV420PackedSemiPlanar64x32Tile2m8ka:
            case ExtendedCodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar32m:
                return CameraDataFormat.MULTI_PLANAR_YUV_420_888;
            case 16:
                return CameraDataFormat.ARGB;
            case 15:
                return CameraDataFormat.BGRA;
            default:
                throw new InvalidParameterException("Unsupported buffer format");

        }
    }

    @Override
    public double getFrameQuality() {
        // After the first native query the value is cached, so later calls return it without
        // calling native code. Calling before initialization throws.
        if (frameQuality < 0) {
            if (nativeFrame != 0)
                frameQuality = getNativeBufferFrameQuality(nativeFrame);
            else
                throw new IllegalStateException("Prior calling getFrameQuality make sure you have initialized native part of frame");
        }
        return frameQuality;
    }

    @Override
    public void setOrientation(Orientation newOrientation) {
        orientation = newOrientation;
    }

    @Override
    public long getFrameID() {
        return frameId;
    }

    public void setFrameID(long frameID) {
        this.frameId = frameID;
    }

    @Override
    public Orientation getOrientation() {
        return orientation;
    }

    @Override
    public long getNativeCameraFrame() {
        return nativeFrame;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public boolean isFocused() {
        // These are fixed values: a buffer frame is always reported as focused, not moving and a
        // photo, whatever its content.
        return true;
    }

    @Override
    public boolean isDeviceMoving() {
        return false;
    }

    @Override
    public boolean isPhoto() {
        return true;
    }

    @Override
    public RectF getVisiblePart() {
        return visiblePart;
    }

    @Override
    public void setVisiblePart(RectF newVisiblePart) {
        visiblePart = newVisiblePart;
        // The check runs after the assignment, so the field already holds the new value when it
        // runs.
        Preconditions.checkRect(visiblePart);
    }

    @Override
    public void initializePoolObject() {

    }

    @Override
    public void finalizePoolObject() {

    }

    /**
     * Extra codec color format codes that getFormat also treats as multi-planar YUV 420.
     */
    public interface ExtendedCodecCapabilities {

        int COLOR_QCOM_FormatYUV420SemiPlanar = 0x7fa30c00;
        int OMX_QCOM_COLOR_FormatYUV420PackedSemiPlanar64x32Tile2m8ka = 0x7fa30c03;
        int COLOR_QCOM_FormatYUV420SemiPlanar32m = 0x7fa30c04;

    }

    // Native methods
    public static native long initializeNativeBufferFrame(long cameraFrame, ByteBuffer buffer, int format, int stride, int width, int height, int cropLeft, int cropTop, int cropRight, int cropBottom, int sensorRotation, int orientation, float visibleX, float visibleY, float visibleWidth, float visibleHeight);

    public static native double getNativeBufferFrameQuality(long nativeCameraFrame);

    public static native void terminateNativeBufferFrame(long nativeCameraFrame);
}
