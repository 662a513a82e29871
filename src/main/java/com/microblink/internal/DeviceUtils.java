/*
 * Provides static device helpers. One is a processor compatibility flag, computed once when the
 * class loads from the ABI name and the CPU feature list in /proc/cpuinfo. The other is a per-app
 * random identifier, stored in default shared preferences and reused on later calls.
 */
package com.microblink.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.microblink.core.IdGenerator;
import com.microblink.core.Timberland;
import com.microblink.core.internal.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Device utilities.
 */
public final class DeviceUtils {

    private static final String UNIQUE_ID_KEY = "com.microblink.device.id.SECURE_DEVICE_ID";
    private static final boolean NEON_REQUIRED = true;
    /**
     * Evaluated once at class initialization. Any ABI other than armeabi-v7a counts as compatible,
     * and an armeabi-v7a device is compatible only if hasNeon returns true.
     */
    private static final boolean sProcessorCompatible = !isArm7Processor() || hasNeon();

    private DeviceUtils() {
        throw new InstantiationError("DeviceUtils constructor can't be called!");
    }

    private static boolean hasNeon() {
        boolean neon = false;

        File cpuInfo = new File("/proc/cpuinfo");
        // A missing file and a read error both return true, so only a readable cpuinfo without the
        // word neon yields false.
        if (!cpuInfo.exists()) {
            // can't determine, assume it is present
            return true;
        }

        try {
            BufferedReader reader = new BufferedReader(new FileReader(new File("/proc/cpuinfo")));
            String line;
            while ((line = reader.readLine()) != null) {
                // This is a plain substring match on each line, so neon appearing anywhere in any
                // line counts.
                if (line.contains("neon")) {
                    neon = true;
                    break;
                }
            }
            reader.close();
        } catch (IOException e) {
            Timberland.e(e);
            return true;
        }

        return neon;
    }

    /**
     * Returns a string ID unique to the app.
     *
     * @param context context
     * @return unique id
     */
    public static String idfv(Context context) {
        try {
            SharedPreferences preferences =
                    PreferenceManager.getDefaultSharedPreferences(context);
            String id =
                    preferences.getString(UNIQUE_ID_KEY, null);
            // An empty stored value is treated like a missing one and replaced. apply writes the
            // new id asynchronously.
            if (StringUtils.isNullOrEmpty(id)) {
                id = new IdGenerator().randomId();

                PreferenceManager.getDefaultSharedPreferences(context)
                        .edit()
                        .putString(UNIQUE_ID_KEY, id)
                        .apply();
            }

            return id;
        } catch (Exception e) {
            // there was a problem accessing the preferences
            Timberland.e(e);
            // The fresh id is not stored here, so each call that fails this way returns a
            // different value.
            return new IdGenerator().randomId();
        }
    }

    public static boolean isArm7Processor() {
        return Build.CPU_ABI.equals("armeabi-v7a");
    }

    public static boolean isProcessorCompatible() {
        return sProcessorCompatible;
    }
}
