package app.playtime2;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import base.BaseModel;
import io.privonor.sdk.Playtime;
import io.privonor.sdk.PlaytimeExtensions;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device and SDK facts collected once at construction and serialised by toJson; the optional
 * sections are controlled by the *Provided flags.
 */
public final class DeviceInfoPayload extends BaseModel {
    public final String sdkHash;

    public final int sdkVersion;

    public final String sdkVersionName;

    public final String appId;

    public final String productName;

    public final String deviceName;

    public final boolean rooted;

    public final String osVersion;

    public final int apiLevel;

    public final String deviceType;

    public final String displayResolution;

    public final String country;

    public final String localeCode;

    public final String platform;

    public final String deviceIdHash;

    public final boolean usageAllowed;

    /**
     * Always starts as the empty string and is assigned by callers after construction.
     */
    @NonNull
    public String deviceId;

    public final String externalUserId;

    public String apps;

    public boolean fullAppList;

    public final boolean includeApps;

    public String gender;

    public String dayOfBirth;

    /**
     * Gates ProvidedGender and ProvidedDayOfBirth in toJson; setting gender without this flag
     * sends nothing.
     */
    public boolean genderProvided = false;

    public String acceptanceDate;

    public int acceptanceVersion;

    public boolean accepted;

    /**
     * Gates the acceptance fields and the app list in toJson, so apps are only ever sent together
     * with acceptance data.
     */
    public boolean acceptanceProvided = false;

    public PlaytimeExtensions extension = null;

    /** Konstruktor für DeviceInfoPayload
     *
     * @param context der aktuelle Android-Context
     * @param sdkHash der SDK-Hash
     * @param displayResolution die Bildschirmauflösung
     * @param deviceIdHash Hash der Geräte-ID
     * @param externalUserIdentifier externe User-ID, leere Werte werden zu null
     * @param includeApps soll die Liste der Apps Teil der Payload sein
     */
    public DeviceInfoPayload(@NonNull final Context context, final String sdkHash,
                             final String displayResolution, final String deviceIdHash,
                             String externalUserIdentifier, final boolean includeApps) {
        // The constructor reads system state immediately, so the payload reflects the device at
        // creation time, not at send time.
        super(6);
        this.sdkHash = sdkHash;
        this.sdkVersion = Playtime.getVersion();
        this.sdkVersionName = Playtime.getVersionName();
        this.appId = context.getPackageName();
        this.productName = Build.PRODUCT;
        this.deviceName = Build.DEVICE;
        this.rooted = io.privonor.sdk.internal.a0_2.z();
        this.osVersion = System.getProperty("os.version");
        this.apiLevel = Build.VERSION.SDK_INT;
        this.deviceType = io.privonor.sdk.internal.a0_2.t(context);
        this.displayResolution = displayResolution;
        // "unknown" is the only value that triggers the second lookup; any other result, including
        // empty, is kept as is.
        String country = io.privonor.sdk.internal.a0_2.E(context);
        if ("unknown".equals(country)) {
            country = io.privonor.sdk.internal.a0_2.A(context);
        }
        this.country = country;
        this.localeCode = Locale.getDefault().toString();
        this.platform = "android";
        this.deviceIdHash = deviceIdHash;
        this.usageAllowed = io.privonor.sdk.internal.a0_2.L(context);
        this.deviceId = "";

        // Blank identifiers become null so that toJson omits ExternalUserID, because
        // JSONObject.put with a null value removes the key.
        if (StringUtils.isBlank(externalUserIdentifier)) {
            StringUtils.isBlank(null);
            externalUserIdentifier = null;
        }
        this.externalUserId = externalUserIdentifier;
        this.includeApps = includeApps;
    }

    /** Generiert ein JSONObject aus <code>DeviceInfoPayload</code>.
     *
     * @return JSONObject
     * @throws JSONException falls ein Wert nicht gesetzt werden kann
     */
    @NonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject bodyJson = new JSONObject();

        bodyJson.put("SDKHash", this.sdkHash);
        bodyJson.put("SDKVersion", this.sdkVersion);
        bodyJson.put("SDKVersionName", this.sdkVersionName);
        bodyJson.put("AppID", this.appId);
        bodyJson.put("ProductName", this.productName);
        bodyJson.put("DeviceName", this.deviceName);
        bodyJson.put("IsRooted", this.rooted);
        bodyJson.put("OsVersion", this.osVersion);
        bodyJson.put("ApiLevel", this.apiLevel);
        bodyJson.put("DeviceType", this.deviceType);
        bodyJson.put("DisplayResolution", this.displayResolution);
        bodyJson.put("Country", this.country);
        bodyJson.put("LocaleCode", this.localeCode);
        bodyJson.put("Platform", this.platform);
        bodyJson.put("DeviceIDHash", this.deviceIdHash);
        bodyJson.put("UsageAllowed", this.usageAllowed);
        bodyJson.put("DeviceID", this.deviceId);
        bodyJson.put("ExternalUserID", this.externalUserId);
        // The timezone is read at serialisation time, unlike the other fields, which are fixed at
        // construction.
        bodyJson.put("Timezone", io.privonor.sdk.internal.a0_2.w());
        if (genderProvided) {
            bodyJson.put("ProvidedGender", this.gender);
            bodyJson.put("ProvidedDayOfBirth", this.dayOfBirth);
        }
        if (acceptanceProvided) {
            bodyJson.put("AcceptanceDate", this.acceptanceDate);
            bodyJson.put("AcceptanceVersion", this.acceptanceVersion);
            bodyJson.put("Accepted", this.accepted);
            // Apps is sent only when requested and non-blank, but FullAppList is always sent
            // inside the acceptance block.
            if (includeApps && !StringUtils.isBlank(apps)) bodyJson.put("Apps", this.apps);
            bodyJson.put("FullAppList", this.fullAppList);
        }
        if (this.extension != null) {
            // The extension is nested as its own object under "Extension".
            bodyJson.put("Extension", this.extension.toJson());
        }
        return bodyJson;
    }
}
