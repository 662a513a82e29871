/*
 * Gathers hardware details into a DeviceInfo and supplies a per-install identifier kept in the
 * default shared preferences.
 */
package com.microblink.internal;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

import com.microblink.camera.hardware.DeviceManager;
import com.microblink.camera.util.DeviceInformation;
import com.microblink.internal.services.license.DeviceInfo;

import java.util.UUID;

public final class DeviceHelper {

    private static final String TAG = "DeviceHelper";
    private static final String UNIQUE_ID_KEY = "com.microblink.device.id.SECURE_DEVICE_ID";

    private DeviceHelper() {}

    public static DeviceInfo deviceInfo(@NonNull Context context) {
        return new DeviceInfo(new DeviceInformation(context))
                .processorABI(DeviceManager.getProcessorABI())
                .maxCPUFrequency(DeviceManager.getMaxCPUFrequency())
                .numberOfCores(DeviceManager.getNumberOfCores())
                .processorCompatible(DeviceManager.isProcessorCompatible());
    }

    /**
     * Returns the stored identifier, or creates and saves a random UUID when none or an empty one
     * is stored; apply writes asynchronously, while the value is returned at once.
     */
    public static String uniqueId(@NonNull Context context) {
        String id;
        try {
            id = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(UNIQUE_ID_KEY, null);
            if (Utility.isNullOrEmpty(id)) {
                id = UUID.randomUUID().toString();
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(UNIQUE_ID_KEY, id).apply();
            }
        } catch (Exception ex) {
            Logger.e(TAG, ex.toString());
            // On failure a fresh UUID is returned without being saved, so later calls may return a
            // different identifier.
            id = UUID.randomUUID().toString();
        }
        return id;
    }
}
