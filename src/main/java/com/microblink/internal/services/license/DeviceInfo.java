/*
 * Snapshot of device, camera, screen and processor properties that Gson serializes as the
 * device_info part of a license payload. The constructor copies the camera and screen values from
 * a DeviceInformation. The four processor fields are filled only through chainable setters, each
 * of which returns this. equals and hashCode cover all sixteen fields, so two snapshots match only
 * when every value matches, the camera parameters included.
 */
package com.microblink.internal.services.license;

import android.hardware.Camera;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.microblink.camera.util.DeviceInformation;

public class DeviceInfo {

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("deviceName")
    private String deviceName;

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("androidRelease")
    private String androidRelease;

    @SerializedName("apiLevel")
    private int apiLevel;

    @SerializedName("autofocusSupported")
    private boolean autofocusSupported;

    @SerializedName("cameraHasFlash")
    private boolean cameraHasFlash;

    @SerializedName("chosenCameraStrategy")
    private String chosenCameraStrategy;

    @SerializedName("screenWidth")
    private int screenWidth;

    @SerializedName("screenHeight")
    private int screenHeight;

    /**
     * The false initializer is always replaced by the value the only constructor copies in.
     */
    @SerializedName("camera2NativelySupported")
    private boolean camera2NativelySupported = false;

    /**
     * processorABI, numberOfCores, maxCPUFrequency and processorCompatible are not set by the
     * constructor: they stay null, 0, 0 and false until their setter is called.
     */
    @SerializedName("processorABI")
    private String processorABI;

    @SerializedName("numberOfCores")
    private int numberOfCores;

    @SerializedName("maxCPUFrequency")
    private int maxCPUFrequency;

    @SerializedName("processorCompatible")
    private boolean processorCompatible;

    /**
     * Compared and hashed null-safely below, so a missing parameters object is accepted.
     */
    @SerializedName("preparedCameraParameters")
    private Camera.Parameters preparedCameraParameters;

    /**
     * Copies twelve of the sixteen fields from the given DeviceInformation and leaves the
     * processor fields to the chainable setters, so a full snapshot is built as new
     * DeviceInfo(info).numberOfCores(n).maxCPUFrequency(f).processorABI(abi).processorCompatible(c).
     */
    public DeviceInfo(@NonNull DeviceInformation deviceInformation) {
        deviceModel = deviceInformation.getDeviceModel();
        deviceName = deviceInformation.getDeviceName();
        manufacturer = deviceInformation.getManufacturer();
        androidRelease = deviceInformation.getAndroidRelease();
        apiLevel = deviceInformation.getApiLevel();
        autofocusSupported = deviceInformation.isAutofocusSupported();
        cameraHasFlash = deviceInformation.isCameraHasFlash();
        chosenCameraStrategy = deviceInformation.getChosenCameraStrategy();
        screenWidth = deviceInformation.getScreenWidth();
        screenHeight = deviceInformation.getScreenHeight();
        camera2NativelySupported = deviceInformation.isCamera2NativelySupported();
        preparedCameraParameters = deviceInformation.getPreparedCameraParameters();

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }

        DeviceInfo that = ((DeviceInfo) o);

        // Primitive fields are compared first, then the strings with null-safe equality, under
        // which two nulls match.
        if (apiLevel != that.apiLevel) {
            return false;
        }
        if (autofocusSupported != that.autofocusSupported) {
            return false;
        }
        if (cameraHasFlash != that.cameraHasFlash) {
            return false;
        }
        if (screenWidth != that.screenWidth) {
            return false;
        }
        if (screenHeight != that.screenHeight) {
            return false;
        }
        if (camera2NativelySupported != that.camera2NativelySupported) {
            return false;
        }
        if (numberOfCores != that.numberOfCores) {
            return false;
        }
        if (maxCPUFrequency != that.maxCPUFrequency) {
            return false;
        }
        if (processorCompatible != that.processorCompatible) {
            return false;
        }
        if (deviceModel != null ? !deviceModel.equals(that.deviceModel) : that.deviceModel != null) {
            return false;
        }
        if (deviceName != null ? !deviceName.equals(that.deviceName) : that.deviceName != null) {
            return false;
        }
        if (manufacturer != null ? !manufacturer.equals(that.manufacturer) : that.manufacturer != null) {
            return false;
        }
        if (androidRelease != null ? !androidRelease.equals(that.androidRelease) : that.androidRelease != null) {
            return false;
        }
        if (chosenCameraStrategy != null ? !chosenCameraStrategy.equals(that.chosenCameraStrategy) : that.chosenCameraStrategy != null) {
            return false;
        }
        if (processorABI != null ? !processorABI.equals(that.processorABI) : that.processorABI != null) {
            return false;
        }
        // The camera parameters are compared with Camera.Parameters' own equals, so equality here
        // depends on how that platform class defines it.
        return preparedCameraParameters != null ? preparedCameraParameters.equals(that.preparedCameraParameters) : that.preparedCameraParameters == null;

    }

    @Override
    public int hashCode() {
        // Folds the sixteen fields in declaration order with the 31 multiplier, booleans adding 1
        // or 0 and nulls adding 0, so the hash agrees with equals. Example: if every field is
        // zero, false or null except processorCompatible, which is true, the running value stays 0
        // until that step, becomes 1 there, and the last step gives 31.
        int result = deviceModel != null ? deviceModel.hashCode() : 0;
        result = 31 * result + (deviceName != null ? deviceName.hashCode() : 0);
        result = 31 * result + (manufacturer != null ? manufacturer.hashCode() : 0);
        result = 31 * result + (androidRelease != null ? androidRelease.hashCode() : 0);
        result = 31 * result + apiLevel;
        result = 31 * result + (autofocusSupported ? 1 : 0);
        result = 31 * result + (cameraHasFlash ? 1 : 0);
        result = 31 * result + (chosenCameraStrategy != null ? chosenCameraStrategy.hashCode() : 0);
        result = 31 * result + screenWidth;
        result = 31 * result + screenHeight;
        result = 31 * result + (camera2NativelySupported ? 1 : 0);
        result = 31 * result + (processorABI != null ? processorABI.hashCode() : 0);
        result = 31 * result + numberOfCores;
        result = 31 * result + maxCPUFrequency;
        result = 31 * result + (processorCompatible ? 1 : 0);
        result = 31 * result + (preparedCameraParameters != null ? preparedCameraParameters.hashCode() : 0);
        return result;
    }

    /**
     * Chainable setter that returns this; like the other three setters it mutates the instance and
     * so changes hashCode, so it should run before the object goes into a hash-based collection.
     */
    public DeviceInfo maxCPUFrequency(int maxCPUFrequency) {
        this.maxCPUFrequency = maxCPUFrequency;
        return this;
    }

    public DeviceInfo numberOfCores(int numberOfCores) {
        this.numberOfCores = numberOfCores;
        return this;
    }

    /**
     * Accepts null, which equals and hashCode treat as a value distinct from any string.
     */
    public DeviceInfo processorABI(String processorABI) {

        this.processorABI = processorABI;
        return this;
    }

    public DeviceInfo processorCompatible(boolean processorCompatible) {
        this.processorCompatible = processorCompatible;
        return this;
    }

    @Override
    public String toString() {
        // Lists every field for logging; the camera parameters print through their own toString.
        return "DeviceInfo{" +
                "deviceModel='" + deviceModel + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", androidRelease='" + androidRelease + '\'' +
                ", apiLevel=" + apiLevel +
                ", autofocusSupported=" + autofocusSupported +
                ", cameraHasFlash=" + cameraHasFlash +
                ", chosenCameraStrategy='" + chosenCameraStrategy + '\'' +
                ", screenWidth=" + screenWidth +
                ", screenHeight=" + screenHeight +
                ", camera2NativelySupported=" + camera2NativelySupported +
                ", processorABI='" + processorABI + '\'' +
                ", numberOfCores=" + numberOfCores +
                ", maxCPUFrequency=" + maxCPUFrequency +
                ", processorCompatible=" + processorCompatible +
                ", preparedCameraParameters=" + preparedCameraParameters +
                '}';
    }
}
