/*
 * Captures a fixed snapshot of the device when it is constructed: build identifiers, the Android
 * release and API level, whether the camera declares autofocus and flash, and the pixel size of
 * the default display. Every field is final and is set only in the constructor. The getters return
 * those stored values without querying the system again, so the object can be kept and read from
 * anywhere after creation.
 */
package com.microblink.core.internal;

import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class DeviceInformation {
    private final String mDeviceModel;

    private final String mDeviceName;

    private final String mAndroidRelease;

    private final int mScreenWidth;

    private final int mScreenHeight;

    private final String mManufacturer;

    private final int mApiLevel;

    private final boolean mAutofocusSupported;

    private final boolean mCameraHasFlash;

    /**
     * Needs a live Context, which supplies both the package manager for the feature checks and the
     * window service for the display size.
     */
    public DeviceInformation(@NonNull Context context) {
        mDeviceModel = Build.MODEL;
        mDeviceName = Build.DEVICE;
        mManufacturer = Build.MANUFACTURER;
        mAndroidRelease = Build.VERSION.RELEASE;
        mApiLevel = Build.VERSION.SDK_INT;
        // hasSystemFeature reports only what the device declares, so a device that does not list
        // the feature string reports false here.
        mAutofocusSupported = context.getPackageManager().hasSystemFeature("android.hardware.camera.autofocus");
        mCameraHasFlash = context.getPackageManager().hasSystemFeature("android.hardware.camera.flash");

        // getSystemService returns Object, so the cast to WindowManager is required before the
        // default display can be read.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //noinspection deprecation
        Display display = wm.getDefaultDisplay();
        // Width and height are read once, so they reflect the orientation at construction and do
        // not change after the screen rotates.
        mScreenWidth = display.getWidth();
        mScreenHeight = display.getHeight();
    }

    public String getAndroidRelease() {
        return mAndroidRelease;
    }

    public int getApiLevel() {
        return mApiLevel;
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

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public boolean isAutofocusSupported() {
        return mAutofocusSupported;
    }

    public boolean isCameraHasFlash() {
        return mCameraHasFlash;
    }

    @Override
    public String toString() {
        // Lists all nine captured fields, which makes it suitable for logging a complete device
        // snapshot.
        return "DeviceInformation{" +
                "mDeviceModel='" + mDeviceModel + '\'' +
                ", mDeviceName='" + mDeviceName + '\'' +
                ", mAndroidRelease='" + mAndroidRelease + '\'' +
                ", mScreenWidth=" + mScreenWidth +
                ", mScreenHeight=" + mScreenHeight +
                ", mManufacturer='" + mManufacturer + '\'' +
                ", mApiLevel=" + mApiLevel +
                ", mAutofocusSupported=" + mAutofocusSupported +
                ", mCameraHasFlash=" + mCameraHasFlash +
                '}';
    }
}
