package com.microblink;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.microblink.internal.DeviceHelper;
import com.microblink.internal.Logger;
import com.microblink.internal.PlatformUtils;
import com.microblink.internal.SingaporeRetailersManager;
import com.microblink.internal.Utility;
import com.microblink.internal.Validate;
import com.microblink.internal.merchant.MerchantSearchManager;
import com.microblink.internal.services.license.LicenseServiceResponse;
import com.microblink.internal.services.license.LicenseeRepository;

/**
 * This is the main entry to the Receipt SDK. Before you can use it, you must initialize SDK.
 * Call {@link #sdkInitialize(Context, InitializeCallback)} to initialize the Receipt SDK.
 */
public final class ReceiptSdk {

    private static boolean debug;
    /**
     * On-device OCR defaults to on only when PlatformUtils.hasLollipopMr1() is true;
     * onDeviceOcr(boolean) can override it at any time.
     */
    private static boolean onDeviceOcr = PlatformUtils.hasLollipopMr1();
    private static String googleApiKey;
    private static String licenseKey;
    private static String scanditLicenseKey;
    private static String yelpApiKey;
    private static String productIntelligenceKey;

    private static boolean offlineMode;

    private static final String UNKNOWN_PACKAGE_NAME = "unknown-package-name";
    private static final String TAG = "ReceiptSdk";
    private static String uniqueId;
    private static String licenseeName;

    static {
        // load native library when SDK class is loaded
        NativeLibraryLoader.loadNativeLibrary();
    }

    /**
     * Holds only the application context taken in sdkInitialize, not an Activity, so the static
     * reference does not pin a UI component.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context applicationContext;
    /**
     * Volatile so readers that skip the synchronized isInitialized() still see the latest value.
     */
    private static volatile boolean sdkInitialized;

    private static final String LICENSE_KEY_PROPERTY = "com.microblink.LicenseKey";
    private static final String SCANDIT_API_KEY_PROPERTY = "com.microblink.ScanditApiKey";
    private static final String GOOGLE_API_KEY_PROPERTY = "com.microblink.GooglePlacesKey";
    private static final String YELP_API_KEY_PROPERTY = "com.microblink.YelpKey";
    private static final String PROD_INTEL_KEY_PROPERTY = "com.microblink.ProductIntelligence";

    private ReceiptSdk() {
        throw new InstantiationError("ReceiptSdk constructor can't be called!");
    }

    /**
     * Returns early when a token is already loaded or the INTERNET permission is missing; the
     * response is only logged, and initialization state never depends on it.
     */
    private static void callLicenseService() {

        AccessTokenManager tokenManager = AccessTokenManager.getInstance();

        if(tokenManager.hasAccessToken()) {
            Logger.i(TAG, "we already have the access token!");
            return;
        }

        if (!Validate.hasInternetPermissions(applicationContext)) {
            Logger.e(TAG, "internet permission not provided!");
            return;
        }

        LicenseeRepository repository = new LicenseeRepository();

        repository.checkLicense(new OnCompleteListener<LicenseServiceResponse>() {
            @Override
            public void onComplete(@NonNull LicenseServiceResponse response) {

                try {
                    Logger.d(TAG, response.toString());
                } catch (Exception error) {
                    Logger.e(TAG, error.toString());
                }

            }
        });
    }

    /**
     * Enables or disables internal logging. False by default.
     * <br>
     * Setting to 'true' is strongly recommended when integrating SDK.
     * Once integration is complete, setting to 'false' is strongly advised.
     *
     * @param debug if true, sets SDK to log debug and error messages.
     */
    public static void debug(final boolean debug) {
        ReceiptSdk.debug = debug;
        Logger.setLogLevel(debug ?
                Logger.LogLevel.LOG_DEBUG :
                Logger.LogLevel.LOG_WARNINGS_AND_ERRORS
        );
    }

    public static boolean debug() {
        return debug;
    }

    /**
     * @return Application context.
     */
    public static Context getApplicationContext() {
        Validate.sdkInitialized();
        return applicationContext;
    }

    /**
     * @return Google Places API key
     */
    public static String googleApiKey() {
        return googleApiKey;
    }

    /**
     * Sets Google Places API key.
     */
    public static void googleApiKey(@NonNull String googleApiKey) {
        ReceiptSdk.googleApiKey = googleApiKey;
    }

    /**
     * @return true if the SDK is initialized, false otherwise.
     */
    public synchronized static boolean isInitialized() {
        return sdkInitialized;
    }

    /**
     * Checks if Receipt Sdk is supported on the device.
     *
     * @param context used to get application android SDK version
     * @return {@code true} if Recognizer is supported on current device, {@code false} otherwise
     */
    public static boolean isRecognizerSupported(@NonNull Context context) {
        return RecognizerCompatibility.recognizerCompatibilityStatus(context) == RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED;
    }

    /**
     * @return initialized license key field from application's meta data.
     */
    public static String licenseKey() {
        return licenseKey;
    }

    public static String licenseeName() {
        return licenseeName;
    }

    private static void metaFromManifest(@NonNull Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null || appInfo.metaData == null) {
                Logger.w(TAG, "application info or application meta data couldn't be found.");
                return;
            }

            // Each key is taken from meta-data only if still null, so a value set earlier through
            // a setter wins over the manifest; values that are not Strings are ignored.
            if (licenseKey == null) {
                Object property = appInfo.metaData.get(LICENSE_KEY_PROPERTY);
                if (property instanceof String) licenseKey = (String) property;
            }
            if (scanditLicenseKey == null) {
                Object property = appInfo.metaData.get(SCANDIT_API_KEY_PROPERTY);
                if (property instanceof String) scanditLicenseKey = (String) property;
            }
            if (googleApiKey == null) {
                Object property = appInfo.metaData.get(GOOGLE_API_KEY_PROPERTY);
                if (property instanceof String) googleApiKey = (String) property;
            }
            if (yelpApiKey == null) {
                Object property = appInfo.metaData.get(YELP_API_KEY_PROPERTY);
                if (property instanceof String) yelpApiKey = (String) property;
            }
            if (productIntelligenceKey == null) {
                Object property = appInfo.metaData.get(PROD_INTEL_KEY_PROPERTY);
                if (property instanceof String) productIntelligenceKey = (String) property;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.w(TAG, e.toString());
        }
    }

    static boolean ocrCorrections() {
        return false;
    }

    /**
     * Sets if ReceiptSdk should be in offline mode or not
     *
     * @param offline boolean value, true if should be in offline mode
     */
    public static void offline(boolean offline) {
        offlineMode = offline;
    }

    public static boolean offline() {
        return offlineMode;
    }

    public static void onDeviceOcr(boolean onDeviceOcr) {
        ReceiptSdk.onDeviceOcr = onDeviceOcr;
    }

    public static boolean onDeviceOcr() {
        return onDeviceOcr;
    }

    /**
     * @return application's package name or "unknown-package-name" if it could not be resolved.
     */
    private static String packageName() {
        try {
            // Falls back to "unknown-package-name" when the context is unset or getPackageName
            // throws.
            return applicationContext != null ? applicationContext.getPackageName() : UNKNOWN_PACKAGE_NAME;
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
        return UNKNOWN_PACKAGE_NAME;
    }

    public static String productIntelligenceKey() {
        return productIntelligenceKey;
    }

    public static void productIntelligenceKey(@NonNull String productIntelligenceKey) {
        ReceiptSdk.productIntelligenceKey = productIntelligenceKey;
    }

    /**
     * @return Scandit license key read from the application's meta data or set explicitly
     */
    public static String scanditLicenseKey() {
        return scanditLicenseKey;
    }

    public static void scanditLicenseKey(@NonNull String scanditLicenseKey) {
        ReceiptSdk.scanditLicenseKey = scanditLicenseKey;
    }

    /**
     * This will initialize SDK by context with a callback that only logs the result.
     *
     * @param context Context.
     */
    public synchronized static void sdkInitialize(@NonNull Context context) {
        // The callback only logs, so failures from this overload surface in logcat and nowhere
        // else.
        sdkInitialize(context,
                new InitializeCallback() {
                    @Override
                    public void onException(@NonNull ReceiptSdkException e) {
                        try {
                            Log.e(TAG, "sdk initialized failed from context: " + e.getMessage());
                        } catch (Exception error) {
                        }
                    }

                    @Override
                    public void onInitialized() {
                        Log.d(TAG, "sdk initialized from context!");
                    }
                });
    }

    /**
     * Initializes this instance of the SDK from application's manifest meta-data.
     *
     * @param context  Context which will be stored as application context and will be used throughout ReceiptSdk
     * @param callback An InitializeCallback interface implementation to be invoked when initialization
     *                 is complete
     */
    public synchronized static void sdkInitialize(@NonNull final Context context, @Nullable final InitializeCallback callback) {
        // The license key may come from the manifest or from an earlier assignment; if neither
        // gives a non-empty value, initialization fails with SdkNotInitializedException.
        metaFromManifest(context);
        String licenseKey = licenseKey();

        if(Utility.isNullOrEmpty(licenseKey)) {
            ReceiptSdk.sdkInitialized = false;
            if (callback != null) {
                callback.onException(new SdkNotInitializedException("license key not found in your manifest!"));
            }
            return;
        }
        sdkInitialize(context, licenseKey, callback);
    }

    /**
     * Initializes this instance of the SDK with the provided license.
     * This must be called before any processing starts.
     *
     * @param context    Context which will be stored as application context and will be used throughout ReceiptSdk
     * @param license    A String containing license key to allow user to call SDK.
     * @param initialize An InitializeCallback interface implementation to be invoked when initialization
     *                   is complete
     */
    public synchronized static void sdkInitialize(@NonNull final Context context, @NonNull final String license, @Nullable final InitializeCallback initialize) {
        Validate.notNull(context, "applicationContext");
        // Always stores the application context so no Activity is retained by the static field.
        ReceiptSdk.applicationContext = context.getApplicationContext();
        // Overwrites any key read from the manifest with the one passed in.
        ReceiptSdk.licenseKey = license;
        String licenseKey = licenseKey();

        if (Utility.isNullOrEmpty(licenseKey)) {
            sdkInitialized = false;
            if (initialize != null) {
                initialize.onException(new InvalidLicenceException("license key can not be null or empty!"));
            }
            return;
        }

        // The native library is loaded in the static initializer; a load failure is reported here
        // through the callback, with the load error if one was recorded.
        if (!NativeLibraryLoader.isNativeLibraryLoaded()) {
            sdkInitialized = false;
            if (initialize != null) {
                Error nativeError = NativeLibraryLoader.nativeLibraryLoadError();
                initialize.onException(new SdkNotInitializedException(
                        nativeError != null ? nativeError.toString() : "Native library not loaded!!!"));
            }
            return;
        }

        // Re-initialization path: assets are prepared again and managers reloaded, but the
        // recognizer support check, device id and license call are skipped. A failure here resets
        // sdkInitialized to false.
        if (sdkInitialized) {
            try {
                AssetManagerProvider.getInstance().prepare(applicationContext);
            } catch (Exception e) {
                Logger.e(TAG, e.toString());
                sdkInitialized = false;
                if (initialize != null) {
                    initialize.onException(new SdkNotInitializedException(e));
                }
                return;
            }
            AccessTokenManager.getInstance().loadAccessToken();
            MerchantSearchManager.getInstance(applicationContext).parse();
            SingaporeRetailersManager.getInstance(applicationContext).parse();

            if (initialize != null) {
                initialize.onInitialized();
            }

            return;
        }

        try {
            AssetManagerProvider.getInstance().prepare(applicationContext);
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
            sdkInitialized = false;
            if (initialize != null) {
                initialize.onException(new SdkNotInitializedException(e));
            }
            return;
        }

        // Assets are prepared before this check; on failure sdkInitialized stays false and the
        // callback receives the native load state and error.
        if (!isRecognizerSupported(applicationContext)) {
            sdkInitialized = false;
            if (initialize != null) {
                initialize.onException(new SdkNotInitializedException(
                        NativeLibraryLoader.isNativeLibraryLoaded(),
                        "The sdk failed to sdkInitialize, Recognizer not supported!",
                        NativeLibraryLoader.nativeLibraryLoadError()
                ));
            }
            Logger.e(TAG, "The sdk failed to sdkInitialize, Recognizer not supported!");
            return;
        }


        Validate.hasInternetPermissions(applicationContext, false);

        uniqueId = DeviceHelper.uniqueId(applicationContext);

        // Set before loading the token and parsing merchants, and before the callback, so code
        // called from onInitialized sees the SDK as initialized.
        sdkInitialized = true;

        AccessTokenManager.getInstance().loadAccessToken();
        MerchantSearchManager.getInstance(applicationContext).parse();
        SingaporeRetailersManager.getInstance(applicationContext).parse();

        if (initialize != null) {
            initialize.onInitialized();
        }

        // Runs after onInitialized, so the callback fires without waiting on the license service.
        callLicenseService();
    }

    /**
     * @return a full hash of the SDK
     */
    public static String sha() {
        return SdkVersion.sha();
    }

    /**
     * @return A uniquely generated string that identifies device for a particular device and application installation.
     * See {@link DeviceHelper#uniqueId(Context)}
     */
    public static String uniqueId() {
        return uniqueId;
    }

    public static String versionName() {
        return SdkVersion.versionName();
    }

    /**
     * @return Yelp api key read from the application's meta data or set explicitly
     */
    public static String yelpApiKey() {
        return yelpApiKey;
    }

    public static void yelpApiKey(@NonNull String yelpApiKey) {
        ReceiptSdk.yelpApiKey = yelpApiKey;
    }
}
