/*
 * Takes a snapshot of the device when the report is built, mixing values carried in ReportInfo
 * (battery, screen, charging, device type) with values read directly from Build, the Java runtime,
 * the file system, the clock and the default locale and time zone. Everything is computed once in
 * the constructor and kept in final fields. toJson then writes only the non-null fields, so a
 * value that could not be read, such as unmounted external storage, drops out of the report
 * instead of appearing as null.
 */
package app.report;

import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import io.privonor.sdk.internal.DateFormats;
import io.privonor.sdk.internal.ReportInfo;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceContext implements JsonSerializable {
    @NonNull
    public final String name;
    public final String family;
    public final String model;
    public final String modelId;
    public final String arch;
    public final Double batteryLevel;
    public final Integer screenHeight;
    public final Integer screenWidth;
    public final String manufacturer;
    public final String screenResolution;
    public final Boolean simulator;
    public final Boolean online;
    public final Boolean charging;
    public final Long memorySize;
    public final Long freeMemory;
    public final Long usableMemory;
    public final Long storageSize;
    public final Long freeStorage;
    public final Long externalStorageSize;
    public final Long externalFreeStorage;
    public final String bootTime;
    public final String timezone;
    public final String language;
    public final Integer processorCount;
    public final String deviceType;

    /**
     * contextSource must be a ReportInfo, or the cast throws ClassCastException. Its screenSize
     * must be non-null, because its x and y are read without a check.
     */
    public DeviceContext(@NonNull ContextSource contextSource) {
        ReportInfo reportInfo = (ReportInfo)contextSource;
        this.name = Build.MODEL;
        // reads the shared formatter; the value itself is not used
        DateTimeFormatter myFormatter = DateFormats.DATE_TIME_FORMATTER;
        this.family = Build.BRAND;

        // model has the same value as name, because both are taken from Build.MODEL.
        this.model = this.name;
        this.modelId = Build.ID;
        this.arch = Build.CPU_ABI;
        this.batteryLevel = reportInfo.batteryLevel;
        this.manufacturer = Build.MANUFACTURER;
        Point displayInfo = reportInfo.screenSize;
        // The resolution is written width first, so a 1080 by 2340 screen gives "1080x2340".
        this.screenResolution = displayInfo.x + "x" + displayInfo.y;
        this.screenHeight = displayInfo.y;
        this.screenWidth = displayInfo.x;
        // online is set to true rather than measured.
        this.online = true;
        this.charging = reportInfo.charging;
        // Marked as a simulator when the build fingerprint contains "generic" anywhere.
        this.simulator = Build.FINGERPRINT.contains("generic");
        // These three numbers are the current Java heap figures of this process, in bytes, not the
        // device's physical memory.
        this.memorySize = Runtime.getRuntime().totalMemory();
        this.freeMemory = Runtime.getRuntime().freeMemory();
        this.usableMemory = Runtime.getRuntime().maxMemory();
        File directory = Environment.getDataDirectory();
        StatFs statFs = new StatFs(directory.getPath());
        // Total size is block size times block count. With 4096-byte blocks and 1,000,000 blocks
        // this gives 4,096,000,000 bytes.
        this.storageSize = statFs.getBlockSizeLong() * statFs.getBlockCountLong();
        File dataDirectory = Environment.getDataDirectory();
        statFs = new StatFs(dataDirectory.getPath());
        // Free space counts only the blocks available to the app, so it can be lower than the file
        // system's raw free count.
        this.freeStorage = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        // External sizes are read only when the state string is exactly "mounted". Otherwise they
        // stay null and toJson leaves their keys out.
        boolean mounted = Environment.getExternalStorageState().equals( "mounted");
        Integer processors;
        if (mounted) {
            directory = Environment.getExternalStorageDirectory();
            statFs = new StatFs(directory.getPath());
            this.externalStorageSize = statFs.getBlockSizeLong() * statFs.getBlockCountLong();
        }
        else {
            externalStorageSize = null;
        }

        // The state is read again here, so the two external values come from two separate checks.
        mounted = Environment.getExternalStorageState().equals("mounted");
        if (mounted) {
            directory = Environment.getExternalStorageDirectory();
            statFs = new StatFs(directory.getPath());
            this.externalFreeStorage = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        } else {
            externalFreeStorage = null;
        }

        // Boot time is the current wall-clock time minus the time since boot. With 1,000,000,000
        // ms now and 3,600,000 ms elapsed, that is 999,996,400 ms, which is then handed to
        // DateFormats.formatTimestamp.
        this.bootTime = DateFormats.formatTimestamp(System.currentTimeMillis() - SystemClock.elapsedRealtime());
        this.timezone = TimeZone.getDefault().getID();
        this.language = Locale.getDefault().toString();
        processors = Runtime.getRuntime().availableProcessors();
        this.processorCount = processors;
        this.deviceType = reportInfo.deviceType;
    }

    @NonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        // name is always written. Every other key is added only when its field is non-null.
        JSONObject device = (new JSONObject()).put("name", this.name);
        if (this.family != null) {
            device.put("family", this.family);
        }
        if (this.model != null) {
            device.put("model", this.model);
        }
        if (this.modelId != null) {
            device.put("model_id", this.modelId);
        }
        if (this.arch != null) {
            device.put("arch", this.arch);
        }
        if (this.batteryLevel != null) {
            device.put("battery_level", this.batteryLevel);
        }
        if (this.manufacturer != null) {
            device.put("manufacturer", this.manufacturer);
        }
        if (this.screenResolution != null) {
            device.put("screen_resolution", this.screenResolution);
        }
        if (this.screenHeight != null) {
            device.put("screen_height_pixels", this.screenHeight);
        }
        if (this.screenWidth != null) {
            device.put("screen_width_pixels", this.screenWidth);
        }
        if (this.online != null) {
            device.put("online", this.online);
        }
        if (this.charging != null) {
            device.put("charging", this.charging);
        }
        if (this.simulator != null) {
            device.put("simulator", this.simulator);
        }
        if (this.memorySize != null) {
            device.put("memory_size", this.memorySize);
        }
        if (this.freeMemory != null) {
            device.put("free_memory", this.freeMemory);
        }
        if (this.usableMemory != null) {
            device.put("usable_memory", this.usableMemory);
        }
        if (this.storageSize != null) {
            device.put("storage_size", this.storageSize);
        }
        if (this.freeStorage != null) {
            device.put("free_storage", this.freeStorage);
        }
        if (this.externalStorageSize != null) {
            device.put("external_storage_size", this.externalStorageSize);
        }
        if (this.externalFreeStorage != null) {
            device.put("external_free_storage", this.externalFreeStorage);
        }
        if (this.bootTime != null) {
            device.put("boot_time", this.bootTime);
        }
        if (this.timezone != null) {
            device.put("timezone", this.timezone);
        }
        if (this.language != null) {
            device.put("language", this.language);
        }
        if (this.processorCount != null) {
            device.put("processor_count", this.processorCount);
        }
        if (this.deviceType != null) {
            device.put("device_type", this.deviceType);
        }
        return device;
    }
}
