/*
 * Pooled camera frame that wraps a Camera2 Image in multi-planar YUV_420_888 format together with
 * its metadata: visible part, orientation, focus and motion flags, and an ID. A frame taken from
 * Camera2FramePool has its per-image state cleared by initializePoolObject, then receives an image
 * and metadata through the setters. initializeNativePart passes the three planes to the subclass's
 * native initializer and keeps the returned handle. getFrameQuality computes quality lazily
 * through that handle. recycle returns the frame to its pool, and finalizePoolObject ends the
 * native part and closes the image.
 */
package com.microblink.camera.hardware.camera.camera2.frame;

import android.annotation.TargetApi;
import android.graphics.RectF;
import android.media.Image;

import com.microblink.camera.hardware.camera.CameraDataFormat;
import com.microblink.camera.hardware.camera.frame.ICameraFrame;
import com.microblink.camera.hardware.orientation.Orientation;
import com.microblink.camera.util.Log;
import com.microblink.geometry.RectValidator;

import java.nio.ByteBuffer;

@TargetApi(value = 21)
public abstract class BaseCamera2Frame implements ICameraFrame {

    /**
     * Owning pool; recycle hands the frame back to it.
     */
    public Camera2FramePool pool;

    public Image mImage;
    public ImageCloser imageCloser;
    public RectF visiblePart;
    public Orientation orientation;

    /**
     * Handle from callNativeInitialize; 0 means no native part, and initializeNativePart refuses
     * to run while it is non-zero.
     */
    public long nativeFrame = 0L;

    /**
     * Negative means quality not yet computed; getFrameQuality fills it from native code and
     * caches it.
     */
    public double frameQuality = -1.0;
    public boolean focused;
    public boolean deviceMoving;
    public long frameID;

    public BaseCamera2Frame(Camera2FramePool pool) {
        this.pool = pool;
    }

    @Override
    public void recycle() {
        pool.recycle(this);
    }

    @Override
    public CameraDataFormat getFormat() {
        return CameraDataFormat.MULTI_PLANAR_YUV_420_888;
    }

    @Override
    public void finalizePoolObject() {
        Log.v(this, "Finalizing frame ID: {}", frameID);
        // The handle goes to the subclass even when it is 0, for frames whose native part was
        // never created. Resetting it to 0 afterwards lets initializeNativePart run again on
        // reuse.
        callNativeTerminate(nativeFrame);
        nativeFrame = 0L;
        // Closing uses the closer given with setImage, so any non-null image needs a non-null
        // closer.
        if (mImage != null) {
            imageCloser.closeImage(mImage);
            imageCloser = null;
        }
    }

    @Override
    public long getFrameID() {
        return frameID;
    }

    @Override
    public int getWidth() {
        // Width and height come from the image, so setImage must precede these calls.
        return mImage.getWidth();
    }

    @Override
    public int getHeight() {
        return mImage.getHeight();
    }

    @Override
    public RectF getVisiblePart() {
        return visiblePart;
    }

    @Override
    public boolean isFocused() {
        return focused;
    }

    @Override
    public boolean isDeviceMoving() {
        return deviceMoving;
    }

    @Override
    public Orientation getOrientation() {
        return orientation;
    }

    @Override
    public double getFrameQuality() {
        // A native result below zero is not cached and is recomputed on the next call.
        if (frameQuality < 0) {
            if (nativeFrame == 0L) {
                throw new IllegalStateException("Prior calling getFrameQuality make sure you have initialized native part of frame");
            } else {
                frameQuality = callNativeFrameQuality(nativeFrame);
            }
        }
        return frameQuality;
    }

    @Override
    public boolean initializeNativePart(long cameraHandle) {
        if (nativeFrame != 0L) {
            throw new IllegalStateException("Native part is already initialized!");
        }
        // Image, orientation and visible part must be set first. YUV_420_888 images hold Y, U and
        // V in planes 0, 1 and 2; each buffer is passed with its row and pixel stride, and the
        // visible part as left, top, width and height.
        nativeFrame = callNativeInitialize(cameraHandle, mImage.getWidth(), mImage.getHeight(), focused, deviceMoving, orientation.intValue(),
                visiblePart.left, visiblePart.top, visiblePart.width(), visiblePart.height(),
                mImage.getPlanes()[0].getBuffer(), mImage.getPlanes()[0].getRowStride(), mImage.getPlanes()[0].getPixelStride(),
                mImage.getPlanes()[1].getBuffer(), mImage.getPlanes()[1].getRowStride(), mImage.getPlanes()[1].getPixelStride(),
                mImage.getPlanes()[2].getBuffer(), mImage.getPlanes()[2].getRowStride(), mImage.getPlanes()[2].getPixelStride()
        );
        // A zero handle from native code reports failure.
        return nativeFrame != 0L;
    }

    @Override
    public long getNativeCameraFrame() {
        return nativeFrame;
    }

    @Override
    public void initializePoolObject() {
        // Clears per-image state and the cached quality; the native handle, flags and frame ID
        // keep their old values.
        mImage = null;
        imageCloser = null;
        visiblePart = null;
        orientation = null;

        frameQuality = -1.0;
    }

    /**
     * Lets whoever supplied the image decide how it is released.
     */
    public interface ImageCloser {
        void closeImage(Image image);
    }

    public void setImage(Image image, ImageCloser imageCloser) {
        mImage = image;
        this.imageCloser = imageCloser;
    }

    public void setFrameID(long frameID) {
        this.frameID = frameID;
    }

    @Override
    public void setVisiblePart(RectF rect) {
        this.visiblePart = rect;
        RectValidator.validate(visiblePart);
    }

    @Override
    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public final void setDeviceMoving(boolean isMoving) {
        this.deviceMoving = isMoving;
    }

    public final void setFocused(boolean focused) {
        this.focused = focused;
    }

    public abstract void callNativeTerminate(long nativeHandle);

    public abstract double callNativeFrameQuality(long nativeHandle);

    public abstract long callNativeInitialize(
            long cameraHandle, int imageWidth,
            int imageHeight,
            boolean isFocused,
            boolean deviceMotion,
            int imageOrientation,
            float roiX,
            float roiY,
            float roiWidth,
            float roiHeight,
            ByteBuffer yBuffer,
            int yStride,
            int yPixelStride,
            ByteBuffer uBuffer,
            int uvStride,
            int uvPixelStride,
            ByteBuffer vBuffer,
            int vStride,
            int vPixelStride
    );

    @Override
    public boolean isPhoto() {
        return false;
    }
}
