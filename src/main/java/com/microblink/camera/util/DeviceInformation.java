/*
 * Collects a snapshot of device details once, in the constructor: build identifiers, camera
 * feature flags and the default display size. It briefly opens the legacy camera to learn which
 * camera strategy the factory picks and which preview size that strategy prefers for the screen,
 * then releases it. When the camera opened and the API level is Lollipop or higher, it also asks
 * Camera2Manager whether the back camera supports Camera2 natively. The getters only return the
 * stored values.
 */
package com.microblink.camera.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.util.AndroidException;
import android.view.Display;
import android.view.WindowManager;

import com.microblink.camera.hardware.DeviceManager;
import com.microblink.camera.hardware.camera.CameraSettings;
import com.microblink.camera.hardware.camera.CameraType;
import com.microblink.camera.hardware.camera.camera1.strategy.CameraStrategy;
import com.microblink.camera.hardware.camera.camera1.strategy.factory.DefaultCameraStrategyFactory;
import com.microblink.camera.hardware.camera.camera2.Camera2Manager;

public class DeviceInformation {

    private String mDeviceModel;
    private String mDeviceName;
    private String mManufacturer;
    private String mAndroidRelease;
    private int mApiLevel;
    private boolean mCamera2NativelySupported = false;
    private String mChosenCameraStrategy;
    private boolean mAutofocusSupported;
    private boolean mCameraHasFlash;
    private Camera.Parameters mPreparedCameraParameters;
    private int mScreenWidth;
    private int mScreenHeight;

    public DeviceInformation(Context context) {
        mDeviceModel = Build.MODEL;
        mDeviceName = Build.DEVICE;
        mManufacturer = Build.MANUFACTURER;
        mAndroidRelease = Build.VERSION.RELEASE;
        mApiLevel = Build.VERSION.SDK_INT;

        // Both flags come from declared system features, not from querying an opened camera.
        mAutofocusSupported = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
        mCameraHasFlash = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        // Screen size is taken from the default display of the given context and later drives the
        // optimal preview size choice.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        mScreenWidth = display.getWidth();
        mScreenHeight = display.getHeight();

        Camera camera = null;
        try {
            // On failure the strategy field holds a readable message and no parameters are kept.
            // Camera.open() can also return null without throwing, in which case both stay null.
            camera = Camera.open();
        } catch (Exception ignored) {
            mChosenCameraStrategy = "Failed to open camera!";
            mPreparedCameraParameters = null;
        }

        if (camera != null) {
            // A fresh DeviceManager and default CameraSettings are used, so the strategy reflects
            // defaults rather than any app configuration.
            CameraStrategy strategy = new DefaultCameraStrategyFactory().createStrategy(new DeviceManager(context, true), camera, new CameraSettings());
            mChosenCameraStrategy = strategy.toString();

            Camera.Size optimalPreview = strategy.getOptimalPreviewSize(mScreenWidth, mScreenHeight, CameraType.CAMERA_BACKFACE);

            // The preview size is set only on this Parameters object; it is never applied to the
            // camera, which is released right after.
            mPreparedCameraParameters = camera.getParameters();
            mPreparedCameraParameters.setPreviewSize(optimalPreview.width, optimalPreview.height);
            // Released before the Camera2 check, so the legacy camera is not held while Camera2 is
            // queried.
            camera.release();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    // An AndroidException from the query counts as not supported; this check is
                    // skipped entirely when the camera could not be opened.
                    mCamera2NativelySupported = Camera2Manager.isCamera2NativelySupported(context, CameraType.CAMERA_BACKFACE);
                } catch (AndroidException ae) {
                    mCamera2NativelySupported = false;
                }
            }
        }
    }

    public String getDeviceModel() {
        return mDeviceModel;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getManufacturer() {
        return mManufacturer;
    }

    public String getAndroidRelease() {
        return mAndroidRelease;
    }

    public int getApiLevel() {
        return mApiLevel;
    }

    public boolean isCamera2NativelySupported() {
        return mCamera2NativelySupported;
    }

    public String getChosenCameraStrategy() {
        return mChosenCameraStrategy;
    }

    public boolean isAutofocusSupported() {
        return mAutofocusSupported;
    }

    public boolean isCameraHasFlash() {
        return mCameraHasFlash;
    }

    public Camera.Parameters getPreparedCameraParameters() {
        return mPreparedCameraParameters;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }
}
