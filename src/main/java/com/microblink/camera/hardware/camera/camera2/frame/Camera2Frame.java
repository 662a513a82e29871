/*
 * Wraps one Camera2 YUV_420_888 image and its metadata (orientation, visible part, focus and
 * motion flags, ID) so native code can process it, and is reused through an owning pool. After
 * initializePoolObject clears it, the container calls setImage, setOrientation, setVisiblePart and
 * the other setters. Only then may initializePoolObject's counterpart initializeNativePart run,
 * since it reads the image planes, orientation and visible part. recycle hands the frame back to
 * the pool, and finalizePoolObject frees the native handle and closes the image through the
 * manager that supplied it.
 */
package com.microblink.camera.hardware.camera.camera2.frame;

import android.annotation.TargetApi;
import android.graphics.RectF;
import android.media.Image;
import android.os.Build;

import com.microblink.NativeLibraryLoader;
import com.microblink.camera.hardware.camera.CameraDataFormat;
import com.microblink.camera.hardware.camera.camera2.Camera2Manager;
import com.microblink.camera.hardware.camera.frame.ICameraFrame;
import com.microblink.camera.hardware.orientation.Orientation;
import com.microblink.camera.util.CommonUtils;
import com.microblink.internal.Logger;

import java.nio.ByteBuffer;

/**
 * A container of camera frame data.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2Frame implements ICameraFrame {

    static {
        // Loads the native library when the class is first initialized, so the native methods
        // below resolve before any frame calls them.
        NativeLibraryLoader.loadNativeLibrary();
    }

    private Image mImage;
    private long mID;
    private Camera2FramePool mOwner;
    private Orientation mOrientation;
    private RectF mVisiblePart;
    private boolean mFocused;
    private boolean mDeviceMoving;
    private Camera2Manager mCamera2Manager;

    /**
     * Handle to the native frame; 0 means no native part exists, which is what
     * initializeNativePart checks and finalizePoolObject restores.
     */
    private long mNativeContext = 0;

    public Camera2Frame(Camera2FramePool owner) {
        mOwner = owner;
    }

    @Override
    public boolean initializeNativePart(long context) {
        // A frame may hold only one native part at a time; it must be finalized before being
        // initialized again.
        if (mNativeContext != 0) {
            throw new IllegalStateException("Native part is already initialized!");
        }

        // Passes the image size, the flags, the orientation's int value and the visible part
        // (already clamped to 0..1 by setVisiblePart). It also passes planes 0, 1 and 2 as the Y,
        // U and V buffers, each with its own row and pixel stride, so native code can read padded
        // or interleaved chroma layouts.
        mNativeContext = initializeNativeCamera2Frame(
                        getWidth(), getHeight(), isFocused(), isDeviceMoving(), mOrientation.intValue(),
                        mVisiblePart.left, mVisiblePart.top, mVisiblePart.width(), mVisiblePart.height(),
                        mImage.getPlanes()[0].getBuffer(),
                        mImage.getPlanes()[0].getRowStride(),
                        mImage.getPlanes()[0].getPixelStride(),
                        mImage.getPlanes()[1].getBuffer(),
                        mImage.getPlanes()[1].getRowStride(),
                        mImage.getPlanes()[1].getPixelStride(),
                        mImage.getPlanes()[2].getBuffer(),
                        mImage.getPlanes()[2].getRowStride(),
                        mImage.getPlanes()[2].getPixelStride()
                    );

        // A zero handle from native code is reported as failure.
        return mNativeContext != 0;
    }

    private native static long initializeNativeCamera2Frame(
            int width, int height, boolean isFocused, boolean isDeviceMoving, int displayOrientation,
            float roiLeft, float roiTop, float roiWidth, float roiHeight,
            ByteBuffer yPlane, int yRowStride, int yPixelStride,
            ByteBuffer uPlane, int uRowStride, int uPixelStride,
            ByteBuffer vPlane, int vRowStride, int vPixelStride);

    private native static void terminateNativeCamera2Frame(long ptr);

    /***************************************
     * ICameraFrame interface
     **************************************/


    @Override
    public void recycle() {
        // The pool decides what happens to the frame next; this object does not free anything
        // itself here.
        mOwner.recycle(this);
    }

    @Override
    public void initializePoolObject() {
        // Clears per-use references and quality; mFocused, mDeviceMoving and mID keep their old
        // values until their setters run again.
        mImage = null;
        mCamera2Manager = null;
        mVisiblePart = null;
        mOrientation = null;
        mQuality = -1.0;
    }

    @Override
    public void finalizePoolObject() {
        Logger.v(this, "Finalizing frame ID: {}", mID);

        // Releases the native frame and zeroes the handle so a later initializeNativePart is
        // accepted.
        terminateNativeCamera2Frame(mNativeContext);
        mNativeContext = 0;

        // The image is returned through the same Camera2Manager passed to setImage.
        if (mImage != null) {
            mCamera2Manager.closeImage(mImage);
            mCamera2Manager = null;
        }
    }

    @Override
    public boolean isPhoto() {
        return false;
    }

    @Override
    public CameraDataFormat getFormat() {
        // Matches the three-plane layout read in initializeNativePart.
        return CameraDataFormat.MULTI_PLANAR_YUV_420_888;
    }

    @Override
    public long getNativeCameraFrame() {
        // Returns 0 before initializeNativePart succeeds and after finalizePoolObject.
        return mNativeContext;
    }

    @Override
    public int getWidth() {
        // Needs setImage to have been called first.
        return mImage.getWidth();
    }

    @Override
    public int getHeight() {
        return mImage.getHeight();
    }

    @Override
    public boolean isFocused() {
        return mFocused;
    }

    @Override
    public boolean isDeviceMoving() {
        return mDeviceMoving;
    }

    @Override
    public Orientation getOrientation() {
        return mOrientation;
    }

    @Override
    public RectF getVisiblePart() {
        return mVisiblePart;
    }

    @Override
    public long getFrameID() {
        return mID;
    }

    /**
     * Starts at -1.0 and is reset to -1.0 by initializePoolObject; nothing in this class assigns
     * another value.
     */
    private double mQuality = -1.0;

    @Override
    public double getFrameQuality() {
        return mQuality;
    }

    /***************************************
     * API for its container, not for the user
     **************************************/

    public void setImage(Image image, Camera2Manager camera2Manager) {
        // The manager is kept so finalizePoolObject can close this image through it.
        mImage = image;
        mCamera2Manager = camera2Manager;
    }


    @Override
    public void setOrientation(Orientation orientation) {
        mOrientation = orientation;
    }


    @Override
    public void setVisiblePart(RectF visiblePart) {
        // The caller's RectF is clamped in place and stored, not copied; e.g. (-0.1, 0.2, 1.3,
        // 0.9) becomes (0, 0.2, 1, 0.9).
        mVisiblePart = visiblePart;
        CommonUtils.clampToUnitRect(mVisiblePart);
    }

    public final void setFocused(boolean focus) {
        mFocused = focus;
    }

    public final void setDeviceMoving(boolean deviceMoving) {
        mDeviceMoving = deviceMoving;
    }


    public void setFrameID(long id) {
        mID = id;
    }
}
