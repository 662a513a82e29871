/*
 * Gson-serialized description of the device that is sent in a license request, built by create
 * from Build fields, SDK identifiers and DeviceHelper output. Value equality covers all six fields
 * with null-safe comparisons, and toString prints them for logging.
 */
package com.microblink.internal.services.license;

import android.os.Build;

import com.google.gson.annotations.SerializedName;
import com.microblink.ReceiptSdk;
import com.microblink.internal.DeviceHelper;

public final class Device {

    /**
     * The SerializedName values are the JSON keys on the wire: renaming a Java field is harmless,
     * but changing one of these strings changes the payload.
     */
    @SerializedName("type")
    private final String type;

    @SerializedName("location")
    private final String location;

    @SerializedName("idfv")
    private final String idfv;

    @SerializedName("operating_system")
    private final String os;

    @SerializedName("sdk_version")
    private final String sdkVersion;

    @SerializedName("device_info")
    private final DeviceInfo deviceInfo;

    public Device(String type, String location, String idfv, String os, String sdkVersion, DeviceInfo deviceInfo) {
        this.type = type;
        this.location = location;
        this.idfv = idfv;
        this.os = os;
        this.sdkVersion = sdkVersion;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Reads the Build model and release, the SDK's unique id and version name, and device info
     * from the application context, and always leaves location null. For example, on an Android 9
     * device os becomes "Android 9".
     */
    public static Device create() {
        return new Device(
                Build.MODEL,
                null,
                ReceiptSdk.uniqueId(),
                "Android " + Build.VERSION.RELEASE,
                ReceiptSdk.versionName(),
                DeviceHelper.deviceInfo(ReceiptSdk.getApplicationContext())
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Uses an exact class comparison, so only another Device can be equal.
        if (getClass() != o.getClass()) {
            return false;
        }

        Device device = ((Device) o);

        // Each field check treats two nulls as equal and a null against a non-null value as
        // different.
        if (type != null ? !type.equals(device.type) : device.type != null) {
            return false;
        }
        if (location != null ? !location.equals(device.location) : device.location != null) {
            return false;
        }
        if (idfv != null ? !idfv.equals(device.idfv) : device.idfv != null) {
            return false;
        }
        if (os != null ? !os.equals(device.os) : device.os != null) {
            return false;
        }
        if (sdkVersion != null ? !sdkVersion.equals(device.sdkVersion) : device.sdkVersion != null) {
            return false;
        }
        return deviceInfo != null ? deviceInfo.equals(device.deviceInfo) : device.deviceInfo == null;
    }

    @Override
    public final int hashCode() {
        // Combines the same six fields that equals compares with the usual 31 multiplier, a null
        // adding 0, so equal objects get equal hashes; for example, a Device with all fields null
        // hashes to 0.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (idfv != null ? idfv.hashCode() : 0);
        result = 31 * result + (os != null ? os.hashCode() : 0);
        result = 31 * result + (sdkVersion != null ? sdkVersion.hashCode() : 0);
        result = 31 * result + (deviceInfo != null ? deviceInfo.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Device{" +
                "type='" + type + '\'' +
                ", location='" + location + '\'' +
                ", idfv='" + idfv + '\'' +
                ", os='" + os + '\'' +
                ", sdkVersion='" + sdkVersion + '\'' +
                ", deviceInfo=" + deviceInfo +
                '}';
    }
}
