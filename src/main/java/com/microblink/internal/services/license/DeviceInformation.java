package com.microblink.internal.services.license;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

/**
 * Class holding all relevant data about the device used for validation
 */
public final class DeviceInformation {
    /**
     * Model name of the device use for validation.
     */
    private final String mDeviceModel;

    /**
     * Name of the device used for validation.
     */
    private final String mDeviceName;

    /**
     * Information about manufacturer of the device used for validation.
     */
    private String mManufacturer;

    /**
     * Android version on the device used for validation.
     */
    private final String mAndroidRelease;

    /**
     * API level installed on the device used for validation.
     */
    private int mApiLevel;

    /**
     * Is the autofocus hardware supported and available for use.
     */
    private boolean mAutofocusSupported;

    /**
     * Has the camera flash available for use.
     */
    private boolean mCameraHasFlash;

    /**
     * Width of the screen in pixels.
     */
    private final int mScreenWidth;

    /**
     * Height of the screen in pixels.
     */
    private final int mScreenHeight;


    /**
     * Reads build constants and package features once. Values below the API checks keep Java
     * defaults: null manufacturer, 0 API level, and false for autofocus and flash.
     */
    public DeviceInformation(Context context) {
        mDeviceModel = Build.MODEL;
        mDeviceName = Build.DEVICE;

        int apiLevel = Build.VERSION.SDK_INT;
        // Below level 4, mManufacturer stays null and callers of getManufacturer get null.
        if (apiLevel >= 4) { // DONUT
            mManufacturer = Build.MANUFACTURER;
        }
        mAndroidRelease = Build.VERSION.RELEASE;
        // Below level 4, getApiLevel reports 0, not the real SDK_INT.
        if (apiLevel >= 4) { // DONUT
            mApiLevel = apiLevel;
        }
        // Below level 7, autofocus is reported as unsupported rather than unknown.
        if (apiLevel >= 7) { // ECLAIR
            mAutofocusSupported = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
        }
        if (apiLevel >= 7) { // ECLAIR
            mCameraHasFlash = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        }

        // The cast assumes the window service is present. A null result would throw here, before
        // the screen fields are set.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // The size comes from the default display in pixels, taken once at construction.
        mScreenWidth = display.getWidth();
        mScreenHeight = display.getHeight();
    }

    /**
     * @return the androidRelease
     */
    public String getAndroidRelease() {
        return mAndroidRelease;
    }

    /**
     * @return the apiLevel
     */
    public int getApiLevel() {
        return mApiLevel;
    }

    /**
     * @return the deviceModel
     */
    public String getDeviceModel() {
        return mDeviceModel;
    }

    /**
     * @return the deviceName
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * @return the manufacturer
     */
    public String getManufacturer() {
        return mManufacturer;
    }


    /**
     * @return the screenHeight
     */
    public int getScreenHeight() {
        return mScreenHeight;
    }

    /**
     * @return the screenWidth
     */
    public int getScreenWidth() {
        return mScreenWidth;
    }

    /**
     * @return the autofocusSupported
     */
    public boolean isAutofocusSupported() {
        return mAutofocusSupported;
    }

    /**
     * @return the cameraHasFlash
     */
    public boolean isCameraHasFlash() {
        return mCameraHasFlash;
    }
}
