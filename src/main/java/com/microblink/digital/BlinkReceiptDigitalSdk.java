package com.microblink.digital;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.microblink.core.AccessToken;
import com.microblink.core.AccessTokenManager;
import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.core.InitializeCallback;
import com.microblink.core.License;
import com.microblink.core.Logger;
import com.microblink.core.Timberland;
import com.microblink.core.internal.DeviceInformation;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.LicenseResponse;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.LicenseServiceImpl;
import com.microblink.digital.internal.NativeLibraryLoader;

import java.util.Objects;

/**
 * This class is intended to be used for Blink Receipt Digital SDK credential setup.
 */
@Keep
public final class BlinkReceiptDigitalSdk {
    /**
     * Every initialize overload synchronizes on this lock. The overloads call each other while
     * holding it, which works because Java monitors are reentrant.
     */
    private static final Object LOCK = new Object();
    private static final String CLIENT_USER_ID_KEY_PROPERTY = "com.microblink.ClientUserId";
    /**
     * Only this flag is volatile. The other static fields are written by setters outside the lock,
     * so a value set on one thread may not be seen by another.
     */
    private static volatile boolean sdkInitialized = false;
    private static boolean debug;
    private static String productIntelligenceKey;
    private static String licenseKey;
    private static String clientUserId;
    private static DeviceInformation deviceInformation;

    static {
        // Loads the native library when the class is loaded, before any static method can run.
        NativeLibraryLoader.loadNativeLibrary();
    }

    private BlinkReceiptDigitalSdk() {
        // Throws even when the constructor is reached through reflection, so no instance ever
        // exists.
        throw new InstantiationError("BlinkReceiptDigitalSdk constructor can't be called!");
    }

    /**
     * A unique identifier for a particular application user.
     */
    public static void clientUserId(String clientUserId) {
        BlinkReceiptDigitalSdk.clientUserId = clientUserId;
    }

    /**
     * By default debug is set to false.
     *
     * @return boolean Indicate if debug is enabled or not
     */
    public static boolean debug() {
        return debug;
    }

    @NonNull
    public static DeviceInformation deviceInformation(@NonNull Context context) {
        // Lazily cached without the lock, so concurrent first calls may each build an instance and
        // the last one is kept. The application context is used so that no activity is retained.
        if (deviceInformation == null) {
            deviceInformation = new DeviceInformation(context.getApplicationContext());
        }
        return deviceInformation;
    }

    /**
     * initialize the SDK via manifest meta data
     *
     * @param context the context whose application context should be used
     */
    public static void initialize(@NonNull Context context) {
        synchronized (LOCK) {
            initialize(context, new InitializeCallback() {
                @Override
                public void onComplete() {
                    Timberland.d("sdk initialized from context!");
                }

                @Override
                public void onException(@NonNull Throwable t) {
                    Timberland.e(t);
                }
            });
        }

    }

    /**
     * Manifest values fill only fields that are still null, so values set earlier through the
     * setters or a previous initialize win. Only String meta-data values are taken, and values of
     * any other type are ignored.
     */
    private static void metaFromManifest(@NonNull Context context) {
        ApplicationInfo appInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Exception e) {
            Timberland.e(e);
            return;
        }

        if (appInfo != null && appInfo.metaData != null) {
            if (clientUserId == null) {
                Object metaValue = appInfo.metaData.get(CLIENT_USER_ID_KEY_PROPERTY);
                if (metaValue instanceof String) {
                    clientUserId = (String) metaValue;
                }
            }

            if (productIntelligenceKey == null) {
                Object metaValue = appInfo.metaData.get("com.microblink.ProductIntelligence");
                if (metaValue instanceof String) {
                    productIntelligenceKey = (String) metaValue;
                }
            }

            if (licenseKey == null) {
                Object metaValue = appInfo.metaData.get("com.microblink.LicenseKey");
                if (metaValue instanceof String) {
                    licenseKey = (String) metaValue;
                }
            }

        } else {
            Timberland.w("unable to find application info or meta data");
        }
    }

    /**
     * An optional product intelligence token
     *
     * @param productIntelligenceKey the product intelligence key
     */
    public static void productIntelligenceKey(@Nullable String productIntelligenceKey) {
        BlinkReceiptDigitalSdk.productIntelligenceKey = productIntelligenceKey;
    }

    /**
     * Return the digital SDK version code
     *
     * @param context the context used to read the version code resource
     */
    public static String versionCode(@NonNull Context context) {
        try {
            // Returns an empty string instead of throwing when the resource cannot be read.
            return context.getString(R.string.digital_app_version_code);
        } catch (Exception e) {
            Timberland.e(e);
        }
        return "";
    }

    /**
     * Return the digital SDK version name
     *
     * @param context the context used to read the version name resource
     */
    public static String versionName(@NonNull Context context) {
        try {
            return context.getString(R.string.digital_app_version_name);
        } catch (Exception e) {
            Timberland.e(e);
        }
        return "";
    }

    /**
     * A unique identifier for a particular application user.
     *
     * @return client user id
     */
    @Nullable
    public static String clientUserId() {
        return clientUserId;
    }

    /**
     * By default debug is set to false.
     * Call this method if you like to receive debugging messages from the library.
     *
     * @param enable true if SDK should enable logging, false otherwise
     */
    public static void debug(boolean enable) {
        debug = enable;
        Timberland.enable(debug);
    }

    /**
     * An optional product intelligence token
     *
     * @return the previously set product intelligence key
     */
    @Nullable
    public static String productIntelligenceKey() {
        return productIntelligenceKey;
    }

    /**
     * Initialize the SDK via manifest meta data {@link com.microblink.digital.BlinkReceiptDigitalSdk#initialize(Context, InitializeCallback)}
     * @param context the context whose application context should be used
     * @param callback set callback to retrieve call to license service result or exception
     */
    public static void initialize(@NonNull Context context, @NonNull InitializeCallback callback) {
        synchronized (LOCK) {
            // Reads the manifest inside the lock, so the key chosen and the initialization using
            // it happen as one step.
            metaFromManifest(context);
            if (!StringUtils.isNullOrEmpty(licenseKey)) {
                initialize(context, licenseKey, callback);
            } else {
                // A missing key clears the flag even if an earlier call had initialized the SDK.
                sdkInitialized = false;
                callback.onException(new Exception("license key not found in your manifest!"));
            }
        }
    }

    /**
     * Initialize the SDK with the given license key
     * @param context the context whose application context should be used
     * @param licenseKey the license key provisioned to your app
     * @param callback set callback to retrieve call to license service result or exception
     */
    public static void initialize(@NonNull Context context, @Nullable String licenseKey, @NonNull InitializeCallback callback) {
        synchronized (LOCK) {
            Objects.requireNonNull(context);
            // The application context is stored before the key is checked, so even a failing call
            // updates it.
            BlinkReceiptCoreSdk.applicationContext(context.getApplicationContext());
            // Overwrites any earlier key, including with null or empty.
            BlinkReceiptDigitalSdk.licenseKey = licenseKey;

            if (StringUtils.isNullOrEmpty(licenseKey)) {
                sdkInitialized = false;
                callback.onException(new Exception("license key not found in your manifest!"));
                return;
            }

            // On a repeated call, the token is reloaded and the license is rechecked. Failures of
            // that check are only logged, and the callback still reports completion.
            if (sdkInitialized) {
                Context applicationContext = Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext());
                AccessTokenManager.getInstance(applicationContext).loadAccessToken();
                callLicenseService().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Timberland.d("license call success!");
                    } else {
                        Exception e = task.getException();
                        Timberland.e(e == null ? new Exception("sdk not initialized!") : e);
                    }
                });
                callback.onComplete();
                return;
            }
            Context applicationContext = Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext());
            AccessTokenManager.getInstance(applicationContext).loadAccessToken();
            // Set before the license call finishes. Initialized means the token was loaded, not
            // that the license was confirmed.
            sdkInitialized = true;
            callLicenseService().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Timberland.d("license call success!");
                } else {
                    Exception e = task.getException();
                    Timberland.e(e == null ? new Exception("sdk not initialized!") : e);
                }
            });

            // Runs on the caller's thread while LOCK is held, without waiting for the license
            // task.
            callback.onComplete();
        }
    }

    /**
     * Set a logger to receive the SDK's log entries.
     *
     * @param logger Object -which contains log methods
     */
    public static void logger(final Logger logger) {
        Objects.requireNonNull(logger);
        Timberland.logger(logger);
    }

    /**
     * Resolves to true immediately, with no network call, when a token is already stored.
     * Otherwise, the check runs on the IO executor. The task succeeds only with a success flag and
     * a non-empty token, and fails on anything else, including thrown exceptions.
     */
    private static Task<Boolean> callLicenseService() {
        final TaskCompletionSource<Boolean> taskCompletionSource = new TaskCompletionSource<>();
        Context context = Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext());
        if (AccessTokenManager.getInstance(context).hasAccessToken()) {
            taskCompletionSource.setResult(true);
            return taskCompletionSource.getTask();
        }

        ExecutorSupplier.getInstance().io().execute(() -> {
            try {
                Context applicationContext = BlinkReceiptCoreSdk.applicationContext();
                // licenseKey is read here on the background thread without the lock, so a key set
                // after this task was queued may be used.
                License license = License.newBuilder()
                        .name(BlinkReceiptCoreSdk.packageName(applicationContext))
                        .token(licenseKey)
                        .type(Build.MODEL)
                        .os("Android " + Build.VERSION.RELEASE)
                        .sdkVersion(versionName(applicationContext))
                        .deviceModel(Build.MODEL)
                        .deviceName(Build.DEVICE)
                        .manufacturer(Build.MANUFACTURER)
                        .androidRelease(Build.VERSION.RELEASE)
                        .apiLevel(Build.VERSION.SDK_INT)
                        .build();
                LicenseServiceImpl licenseService = new LicenseServiceImpl();
                LicenseResponse response = licenseService.checkLicense(license);
                boolean success = response.success();
                String token = response.token();
                if (success && !StringUtils.isNullOrEmpty(token)) {
                    // Storing the token makes later calls take the early return at hasAccessToken.
                    AccessTokenManager.getInstance(applicationContext).currentAccessToken(
                            new AccessToken(response.id(), token)
                    );
                    taskCompletionSource.setResult(true);
                } else {
                    taskCompletionSource.setException(new Exception("License call failed!"));
                }
            } catch (Exception e) {
                taskCompletionSource.setException(e);
            }
        });

        return taskCompletionSource.getTask();
    }
}
