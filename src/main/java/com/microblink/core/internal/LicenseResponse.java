package com.microblink.core.internal;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the license service's JSON reply, which Gson fills through the SerializedName mappings.
 * Only the id, the success flag, the API token and the user id are exposed; the other fields
 * appear only in toString.
 */
public final class LicenseResponse {

    @SerializedName("id")
    private int licenseId;

    @SerializedName("device_type")
    private String deviceType;

    @SerializedName("uid")
    private int userId;

    @SerializedName("api_token")
    private String apiToken;

    @SerializedName("last_location")
    private String lastLocation;

    @SerializedName("idfv")
    private String idfv;

    @SerializedName("operating_system")
    private String operatingSystem;

    @SerializedName("device_name")
    private String deviceName;

    @SerializedName("sdk_version")
    private String sdkVersion;

    /**
     * Defaults to false, so a reply without a "success" member reads as unsuccessful when Gson
     * builds the object through its no-argument constructor.
     */
    @SerializedName("success")
    private boolean succeeded = false;

    public int id() {
        return licenseId;
    }

    public boolean success() {
        return succeeded;
    }

    public String token() {
        return apiToken;
    }

    public int uid() {
        return userId;
    }

    @Override
    public String toString() {
        // The output includes the API token in full, so anything that logs this string also
        // records the token.
        return "LicenseServiceResponse{" +
                "id=" + licenseId +
                ", deviceType='" + deviceType + '\'' +
                ", lastLocation='" + lastLocation + '\'' +
                ", idfv='" + idfv + '\'' +
                ", os='" + operatingSystem + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", sdkVersion='" + sdkVersion + '\'' +
                ", success=" + succeeded +
                ", uid=" + userId +
                ", token='" + apiToken + '\'' +
                '}';
    }
}
