package com.microblink;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.microblink.camera.hardware.DeviceManager;
import com.microblink.core.AccessToken;
import com.microblink.core.AccessTokenManager;
import com.microblink.core.ActivationManager;
import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.core.InitializeCallback;
import com.microblink.core.License;
import com.microblink.core.Logger;
import com.microblink.core.ProcessorUtils;
import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.DeviceInformation;
import com.microblink.core.internal.Devices;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.IOUtils;
import com.microblink.core.internal.LicenseResponse;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.LicenseServiceImpl;
import com.microblink.internal.DeviceConfiguration;
import com.microblink.internal.NativeLibraryLoader;
import com.microblink.internal.ScanRepository;
import com.microblink.internal.services.ScanSettingRepository;
import com.microblink.library.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The BlinkReceiptSdk class exposes a set of options for the SDK.
 * This class includes a selection of preferences related to the criteria of capturing frames and their types.
 * Furthermore, it provides methods for configuring the initialization of the SDK.
 */
@Keep
public final class BlinkReceiptSdk {

  /**
   * Represents the minimum API version for onDevice
   */
  public static final int onDeviceMinSdkVersion = 23;

  /**
   * AutoConfiguration
   */
  private static final String AUTO_CONFIGURATION_PROPERTY = "com.microblink.AutoConfiguration";
  /**
   * Frame results
   */
  private static final String FRAME_RESULTS_KEY_PROPERTY = "com.microblink.FrameResults";
  /**
   * On device OCR
   */
  private static final String DEVICE_OCR_KEY_PROPERTY = "com.microblink.OnDeviceOcr";
  /**
   * Licensee name
   */
  private static final String LICENSEE_NAME_KEY_PROPERTY = "com.microblink.LicenseeName";
  /**
   * Network offline
   */
  private static final String NETWORK_OFFLINE_KEY_PROPERTY = "com.microblink.NetworkOffline";
  /**
   * Recognizer debug
   */
  private static final String RECOGNIZER_DEBUG_KEY_PROPERTY = "com.microblink.recognizer.Debug";
  /**
   * Google API key
   */
  private static final String GOOGLE_API_KEY_PROPERTY = "com.microblink.GooglePlacesKey";
  /**
   * Yelp API key
   */
  private static final String YELP_API_KEY_PROPERTY = "com.microblink.YelpKey";
  /**
   * Web API key
   */
  private static final String WEB_API_KEY_PROPERTY = "com.microblink.WebApiKey";
  /**
   * Threshold for the native CPU power index; on-device OCR is chosen only when the index is at
   * least this value, e.g. 40.2 enables it and 30.0 does not.
   */
  private static final int POWER_INDEX = 35;
  private static final String TAG = "BlinkReceiptSdk";

  static {
    // Runs when the class is first touched, so the native methods below are usable only if this
    // load succeeded; a failed load is reported later by initialize rather than thrown here.
    NativeLibraryLoader.loadNativeLibrary();
  }

  private static boolean autoConfiguration = true;
  /**
   * Volatile so the flag written inside synchronized initialize is seen by threads that read it
   * without the lock.
   */
  private static volatile boolean sdkInitialized;
  private static boolean debug;
  private static boolean frameResults;
  private static boolean onDeviceOcr = true;
  /**
   * Stays at -1 until initialize reads the native index, so before that, or after a native
   * failure, it is below the threshold and on-device OCR reads as off.
   */
  private static float cpuPowerIndex = -1f;
  private static String licenseKey;
  private static String licenseeName;
  private static String googleApiKey;
  private static String yelpApiKey;
  private static String webApiKey;
  private static String productIntelligenceKey;
  private static String clientUserId;
  private static DeviceInformation deviceInformation;
  private static ScanType scanType = ScanType.DEFAULT;
  @SuppressLint("StaticFieldLeak")
  private static ScanRepository scanRepository;

  /**
   * The constructor of this class. It's private because should not be called.
   */
  private BlinkReceiptSdk() {
    // Throws even if reached through reflection, so no instance can exist and all state stays
    // static.
    throw new InstantiationError("BlinkReceiptSdk constructor can't be called!");
  }

  /**
   * Will the sdk be configured automatically?
   *
   * @param autoConfiguration enable/disable auto configuration
   */
  public static void autoConfigured(boolean autoConfiguration) {
    BlinkReceiptSdk.autoConfiguration = autoConfiguration;
  }

  /**
   * Returns the current state of the auto configuration
   *
   * @return the auto configuration state
   */
  public static boolean autoConfigured() {
    return autoConfiguration;
  }

  /**
   * Initialize the sdk with the provider context.
   *
   * @param context android app context
   */
  public static synchronized void autoInitialize(Context context) {
    // Manifest values are read first because they may turn auto configuration off, and the check
    // just below depends on that.
    metaFromManifest(context);
    DeviceConfiguration.setup(context);

    // must be configured in manifest
    if (!autoConfiguration) {
      Log.i(TAG, "auto configuration has been disabled via manifest.");
      return;
    }
    // let's initialize with a simple listener
    initialize(context);
  }

  /**
   * Calls the licensing service to validate & acquire a new token
   */
  private static void callLicenseService() {
    Context context = Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext());

    // With a stored token the license call is skipped; the retry and scan type steps still run,
    // but on the calling thread rather than the IO executor.
    if (!AccessTokenManager.getInstance(context).hasAccessToken()) {
      // Building the device profile and checking the license involve I/O, so this runs on the IO
      // executor and not the caller's thread.
      ExecutorSupplier.getInstance().io().execute(() -> {
        DeviceInformation deviceInformation = deviceInformation(context);
        License license = License
            .newBuilder()
            .name(packageName(context))
            .token(licenseKey())
            .type(Build.MODEL)
            .idfv(Devices.idfv(context))
            .os("Android " + Build.VERSION.RELEASE)
            .sdkVersion(versionName(context))
            .deviceModel(deviceInformation.getDeviceModel())
            .deviceName(deviceInformation.getDeviceName())
            .manufacturer(deviceInformation.getManufacturer())
            .androidRelease(deviceInformation.getAndroidRelease())
            .apiLevel(deviceInformation.getApiLevel())
            .autofocusSupported(deviceInformation.isAutofocusSupported())
            .cameraHasFlash(deviceInformation.isCameraHasFlash())
            .screenWidth(deviceInformation.getScreenWidth())
            .screenHeight(deviceInformation.getScreenHeight())
            .processorABI(DeviceManager.getProcessorABI())
            .maxCPUFrequency(DeviceManager.getMaxCPUFrequency())
            .numberOfCores(DeviceManager.getNumberOfCores())
            .cpuPowerIndex(cpuPowerIndex())
            .processorCompatible(ProcessorUtils.isProcessorCompatible())
            .build();
        LicenseResponse response = new LicenseServiceImpl().checkLicense(license);
        if (response.success()) {
          String value = response.token();
          // A successful response with an empty token leaves the stored token unchanged.
          if (!StringUtils.isNullOrEmpty(value)) {
            AccessTokenManager.getInstance(context).currentAccessToken(new AccessToken(response.id(), value));
          }
        }
        // check previously saved frames
        callRetryFrames();
        // check scan type
        callScanType();
      });
    } else {
      // check previously saved frames
      callRetryFrames();
      // check scan type
      callScanType();
    }
  }

  /**
   * Caches merchants
   */
  private static void callMerchants() {
    try {
      Tasks.call(ExecutorSupplier.getInstance().io(), () -> {
        Context context = Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext());
        MerchantRepository repository = new MerchantRepository(context);
        try {
          Date lastModified = repository.lastModified();
          Date cacheLastModified = repository.cachedLastModified();
          // Downloads when either date is unknown or the server copy is newer; with both dates
          // known and the cache not older, nothing is fetched.
          if (lastModified == null || cacheLastModified == null || lastModified.after(cacheLastModified)) {
            String merchants = repository.merchants();
            if (!StringUtils.isNullOrEmpty(merchants)) {
              File directory = MerchantRepository.directory(context);
              directory.mkdirs();
              File output = new File(directory.getAbsolutePath(), "merchant-names-all.alp");
              // Written atomically so a reader never sees a partly written merchant file.
              IOUtils.atomicWrite(output, merchants.getBytes(StandardCharsets.UTF_8));
              if (lastModified != null) {
                repository.cacheLastModified(lastModified.getTime());
              } else {
                // With no server date the stored date is cleared, so the next run fetches again.
                repository.clearLastModified();
              }
            }
          }
        } catch (Exception ex) {
          Timberland.e(ex);
          // Any failure clears the stored date, forcing a fresh download next time.
          repository.clearLastModified();
        }
        return null;
      }).addOnFailureListener(Timberland::e);
    } catch (Exception ex) {
      // Catches failures in submitting the task; failures inside it go to the failure listener.
      Timberland.e(ex);
    }
  }

  /**
   * Retry uploading and processing frames via the cloud if necessary
   */
  private static void callRetryFrames() {
    try {
      Context applicationContext = Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext());
      List<? extends Task<?>> pendingTasks = new FrameUploadRepository(applicationContext).retry();
      // Nothing to wait on when no saved frames are pending.
      if (!CollectionUtils.isNullOrEmpty(pendingTasks)) {
        Tasks.whenAllComplete(pendingTasks).addOnFailureListener(exception -> {
          try {
            Timberland.e(exception);
          } catch (Exception ignore) {
          }
        });
      }
    } catch (Exception exception) {
      Timberland.e(exception);
    }
  }

  /**
   * Retrieve and cache the scan type for the token.
   */
  private static void callScanType() {
    try {
      Context context = Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext());
      new ScanSettingRepository(context)
          .scanType()
          .addOnSuccessListener(new ScanTypeOnSuccess())
          .addOnFailureListener(exception -> {
            Timberland.e(exception);
            // Falls back to the default scan type whenever the lookup fails.
            scanType(ScanType.DEFAULT);
          });
    } catch (Exception exception) {
      Timberland.e(exception);
    }
  }

  /**
   * Gets the client user id if any
   *
   * @return client user id
   */
  public static String clientUserId() {
    return clientUserId;
  }

  /**
   * Sets the client user id
   *
   * @param clientUserId client user id
   */
  public static void clientUserId(String clientUserId) {
    BlinkReceiptSdk.clientUserId = clientUserId;
  }

  /**
   * Returns the CPU power index obtained from the native library
   */
  public static float cpuPowerIndex() {
    return cpuPowerIndex;
  }

  private static void createScanRepositoryIfNeeded(Context context) {
    // Lazily created and not locked, so calls from two threads at once could each build one.
    if (scanRepository == null) {
      Context applicationContext = Objects.requireNonNull(context).getApplicationContext();
      // Keeps only the application context, since it is held in a static field for the process
      // lifetime.
      scanRepository = new ScanRepository(applicationContext);
    }
  }

  /**
   * Retrieve the days to store setting.
   *
   * @param context - service context
   * @return int - days to store
   */
  public static Integer daysToStoreScan(@NonNull Context context) {
    createScanRepositoryIfNeeded(context);
    return Objects.requireNonNull(scanRepository).daysToStore();
  }

  /**
   * Update the days to store setting for an account.
   *
   * @param context - service context
   * @param days    - int days to store
   */
  public static void daysToStoreScan(Context context, int days) {
    try {
      createScanRepositoryIfNeeded(context);
      Objects.requireNonNull(scanRepository).daysToStore(days)
          .addOnSuccessListener(daysToStore -> {
            try {
              Timberland.d("Days to Store " + daysToStore);
            } catch (Exception e) {
              Timberland.e(e.toString());
            }
          })
          .addOnFailureListener(Timberland::e);
    } catch (Exception e) {
      Timberland.e(e);
    }
  }

  /**
   * Updates the debug option
   *
   * @param debug enable debug option
   */
  public static void debug(boolean debug) {
    BlinkReceiptSdk.debug = debug;
    // Logging and camera log level follow this flag, so toggling it changes both at once.
    Timberland.enable(debug);
    if (debug) {
      com.microblink.camera.util.Log.setLogLevel(com.microblink.camera.util.Log.LogLevel.LOG_DEBUG);
    } else {
      com.microblink.camera.util.Log.setLogLevel(com.microblink.camera.util.Log.LogLevel.LOG_WARNINGS_AND_ERRORS);
    }
  }

  /**
   * Is debug on?
   *
   * @return true if debug has been enabled, false otherwise
   */
  public static boolean debug() {
    return debug;
  }

  /**
   * If 3rd party on-device OCR correct their results with OCR server
   *
   * @return true if the results should be corrected or false if the server corrections should be skipped
   */
  public static boolean ocrCorrections() {
    // Fixed values; these settings cannot be changed through this class.
    return false;
  }

  /**
   * If 3rd party on-device OCR is used, then the receipt captures should be released from memory when the teardown
   * function is called
   *
   * @return true if memory should be released, false if memory should be retained (default)
   */
  public static boolean releaseMemoryOnTerminate() {
    return false;
  }

  /**
   * If 3rd party on-device OCR is used, then the receipt captures should be reserved in memory before any captures
   * occur.
   *
   * @return true if memory should be reserved, false not to reserve memory (default)
   */
  public static boolean reserveMemoryOnStart() {
    return false;
  }

  /**
   * Deletes scans older than scan age specific for the active key
   *
   * @param context     context
   * @param daysToStore days to store
   */
  public static void deletePastDaysToStore(@NonNull Context context, int daysToStore) {
    try {
      createScanRepositoryIfNeeded(context);
      Objects.requireNonNull(scanRepository).deletePastDaysToStore(ExecutorSupplier.getInstance().io(), daysToStore)
          .addOnFailureListener(exception -> {
            try {
              Timberland.e(exception);
            } catch (Exception ignore) {
            }
          });
    } catch (Exception exception) {
      Timberland.e(exception);
    }
  }

  /**
   * Deletes scans older than scan age specific for the active key
   */
  private static void deleteScansForPastDays() {
    try {
      Context context = Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext());
      Integer daysToStore = daysToStoreScan(context);
      // -1 means no days to store value, only delete when it is some other value
      if ((daysToStore != null) && (daysToStore != -1)) {
        deletePastDaysToStore(BlinkReceiptCoreSdk.applicationContext(), daysToStore);
      }
    } catch (Exception exception) {
      Timberland.e(exception);
    }
  }

  /**
   * Returns the device hardware information
   *
   * @return device hardware information
   */
  public static DeviceInformation deviceInformation(Context context) {
    // Built once and reused; later calls ignore their context.
    if (deviceInformation == null) {
      deviceInformation = new DeviceInformation(context.getApplicationContext());
    }
    return deviceInformation;
  }

  /**
   * Will frame results will be delivered to the application?
   *
   * @param frameResults enable/disable frame results
   */
  public static void frameResults(boolean frameResults) {
    BlinkReceiptSdk.frameResults = frameResults;
  }

  /**
   * Are frame results enabled?
   *
   * @return true if they are enabled, false otherwise
   */
  public static boolean frameResults() {
    return frameResults;
  }

  /**
   * Returns Google Places API key
   *
   * @return Google Places API key
   */
  public static String googleApiKey() {
    return googleApiKey;
  }

  /**
   * Sets Google Places Api key
   *
   * @param googleApiKey Google Places Api key
   */
  public static void googleApiKey(String googleApiKey) {
    BlinkReceiptSdk.googleApiKey = googleApiKey;
  }

  /**
   * Initialize the sdk with the provider context.
   *
   * @param context android app context
   */
  public static synchronized void initialize(Context context) {
    initialize(context, new InitializeCallback() {
      @Override
      public void onComplete() {
        Timberland.d("sdk initialized from context!");
      }

      @Override
      public void onException(Throwable e) {
        try {
          Timberland.e("sdk initialized failed from context: " + e);
        } catch (Throwable ignore) {
        }
      }
    });
  }

  /**
   * Initialize the sdk with a license key and application context.
   *
   * @param context  android app context
   * @param callback the initialization process callback
   */
  public static synchronized void initialize(Context context, InitializeCallback callback) {
    // Manifest values fill only keys not set in code, so a key set earlier takes precedence.
    metaFromManifest(context);
    DeviceConfiguration.setup(context);

    // can't have an empty license
    if (StringUtils.isNullOrEmpty(licenseKey)) {
      // Fails before reaching the overload, so the application context is not recorded on this
      // path.
      sdkInitialized = false;
      callback.onException(new SdkNotInitializedException("license key not found in your manifest!"));
      return;
    }
    initialize(context, licenseKey, callback);
  }

  /**
   * Initialize the native side of the sdk with a license key and application context.
   *
   * @param context  android app context
   * @param key      the license key
   * @param callback the initialization process callback
   */
  public static synchronized void initialize(Context context, String key, InitializeCallback callback) {
    // Recorded before any check, because the helpers below read this shared context and fail if it
    // is missing.
    BlinkReceiptCoreSdk.applicationContext(Objects.requireNonNull(context).getApplicationContext());

    DeviceConfiguration.setup(context);
    // local cache
    licenseKey = key;

    // can't have an empty licence
    if (StringUtils.isNullOrEmpty(key)) {
      sdkInitialized = false;
      callback.onException(new InvalidLicenceException("license key can not be null or empty!"));
      return;
    }

    // native not loaded
    if (!NativeLibraryLoader.isNativeLibraryLoaded()) {
      sdkInitialized = false;
      Error error = NativeLibraryLoader.nativeLibraryLoadError();
      callback.onException(new SdkNotInitializedException(error != null ? error.toString()
          : "Native library not loaded!!!"));
      // merchant
      callMerchants();
      // license service
      callLicenseService();
      // delete old scans
      deleteScansForPastDays();
      return;
    }

    // get the CPU power index for on-device OCR
    try {
      // The index comes from native code, so a thrown error leaves the -1 fallback and on-device
      // OCR off.
      cpuPowerIndex = powerIndex();
    } catch (Exception exception) {
      Timberland.e(exception);
      cpuPowerIndex = -1f;
    }
    // delete old scans
    deleteScansForPastDays();
    // turn on or off device ocr
    onDeviceOcr = cpuPowerIndex >= POWER_INDEX;

    // if already initialized I don't have to validate again
    // we just need to refresh the token
    if (sdkInitialized) {
      // valid call
      AccessTokenManager.getInstance(Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext())).loadAccessToken();
      // On re-initialization the native unlock runs again with the possibly new key; an empty
      // reason means success.
      String reason = initializeNative(Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext()), key, licenseeName());
      // check for empty reason
      if (!StringUtils.isNullOrEmpty(reason)) {
        sdkInitialized = false;
        callback.onException(new SdkNotInitializedException(reason));
        Timberland.e(reason);
        // merchant
        callMerchants();
        // license service
        callLicenseService();
      } else {
        // merchant
        callMerchants();
        // license service
        callLicenseService();
        // notify callback
        callback.onComplete();
      }
    } else {
      // valid call
      AccessTokenManager.getInstance(Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext())).loadAccessToken();
      String reason = initializeNative(BlinkReceiptCoreSdk.applicationContext(), key, licenseeName());
      // Here null alone means success; an empty non-null reason is still a failure and gets a
      // generic message.
      if (reason != null) {
        sdkInitialized = false;
        if (StringUtils.isNullOrEmpty(reason)) {
          reason = "unable to unlock the sdk (unknown).";
        }
        callback.onException(new SdkNotInitializedException(reason));
        Timberland.e(reason);
        // merchant
        callMerchants();
        // license service
        callLicenseService();
      } else {
        // flag
        sdkInitialized = true;
        // cache the PVP activations
        loadPvpActivations(context);
        // merchant
        callMerchants();
        // license service
        callLicenseService();
        // notify callback
        callback.onComplete();
      }
    }
  }

  private static native String initializeNative(Context context, String key, String licenseeName);

  /**
   * Returns if the sdk has been correctly initialized.
   *
   * @return true if the sdk is initialized
   */
  public static synchronized boolean initialized() {
    return sdkInitialized;
  }

  /**
   * Returns the app license key
   *
   * @return app license key
   */
  public static String licenseKey() {
    return licenseKey;
  }

  /**
   * Returns licensee name
   *
   * @return <code>String</code> licensee
   */
  public static String licenseeName() {
    return licenseeName;
  }

  /**
   * Network available? Important to notify that the networks is available or not.
   *
   * @param offline enable/disable offline
   */
  public static void networkOffline(boolean offline) {
    BlinkReceiptCoreSdk.networkOffline(offline);
  }

  /**
   * Returns if the network is offline.
   *
   * @return true if offline
   */
  public static boolean networkOffline() {
    return BlinkReceiptCoreSdk.networkOffline();
  }

  /**
   * Whether detection of receipts will be done on the device CPU
   *
   * @param onDeviceOcr enable/disable on device ocr detection
   */
  public static void onDeviceOcr(boolean onDeviceOcr) {
    BlinkReceiptSdk.onDeviceOcr = onDeviceOcr;
  }

  /**
   * Is on device OCR enabled?
   *
   * @return true or false if enabled
   */
  public static boolean onDeviceOcr() {
    // Only in debug mode is the stored choice used; otherwise the CPU power index alone decides,
    // ignoring the setter and manifest.
    if (debug) {
      return onDeviceOcr;
    } else {
      return cpuPowerIndex >= POWER_INDEX;
    }
  }

  /**
   * Retrieves and returns the package name of the app calling the methods in this library.
   *
   * @param context Context needed to invoke
   * @return <code>String</code> package name
   */
  public static String packageName(Context context) {
    return BlinkReceiptCoreSdk.packageName(context.getApplicationContext());
  }

  private static native float powerIndex();

  /**
   * Returns the ProductIntelligence API key if available
   *
   * @return the ProductIntelligence API key if available, null otherwise
   */
  public static String productIntelligenceKey() {
    return productIntelligenceKey;
  }

  /**
   * Manually set the ProductIntelligence API key
   *
   * @param productIntelligenceKey the ProductIntelligence API key
   */
  public static void productIntelligenceKey(String productIntelligenceKey) {
    BlinkReceiptSdk.productIntelligenceKey = productIntelligenceKey;
  }

  /**
   * Returns the scan type
   *
   * @return scan type
   */
  public static ScanType scanType() {
    return scanType;
  }

  /**
   * Sets the scan type
   *
   * @param scanType scan type
   */
  public static synchronized void scanType(ScanType scanType) {
    BlinkReceiptSdk.scanType = scanType;
  }

  /**
   * Release the native side of the sdk.
   */
  public static native void terminate();

  /**
   * Returns the version code of the app as defined in the resources
   *
   * @param context Context needed to invoke
   * @return version code of the app
   */
  public static String versionCode(Context context) {
    try {
      // Falls back to an empty string when the resource cannot be read.
      return context.getString(R.string.recognizer_app_version_code);
    } catch (Exception e) {
      Timberland.e(e);
    }
    return "";
  }

  /**
   * Returns the version name of the app as defined in the resources
   *
   * @param context Context needed to invoke
   * @return version name of the app
   */
  public static String versionName(Context context) {
    try {
      return context.getString(R.string.recognizer_app_version_name);
    } catch (Exception e) {
      Timberland.e(e);
    }
    return "";
  }

  /**
   * Returns the Web Api key if available
   *
   * @return the Web Api key if available, null otherwise
   */
  public static String webApiKey() {
    return webApiKey;
  }

  /**
   * Sets Web Api key
   *
   * @param webApiKey Web Api key
   */
  public static void webApiKey(String webApiKey) {
    BlinkReceiptSdk.webApiKey = webApiKey;
  }

  /**
   * Returns Yelp API key
   *
   * @return Yelp API key
   */
  public static String yelpApiKey() {
    return yelpApiKey;
  }

  /**
   * Sets Yelp Api key
   *
   * @param yelpApiKey Yelp Api key
   */
  public static void yelpApiKey(String yelpApiKey) {
    BlinkReceiptSdk.yelpApiKey = yelpApiKey;
  }

  /**
   * Loads PVP activations
   *
   * @param context context
   */
  public static void loadPvpActivations(final Context context) {
    try {
      Tasks.call(ExecutorSupplier.getInstance().io(),
              () -> {
                ActivationManager.getInstance(context).cache();
                return null;
              })
          .addOnFailureListener(Timberland::e);
    } catch (Exception exception) {
      Timberland.e(exception);
    }
  }

  /**
   * Replace the default logger with a custom one
   *
   * @param logger custom logger
   */
  public static void logger(Logger logger) {
    Timberland.logger(Objects.requireNonNull(logger));
  }

  /**
   * Retrieve the meta data from the manifest
   *
   * @param context android app context
   */
  private static void metaFromManifest(Context context) {
    // pull meta data
    ApplicationInfo ai = null;
    try {
      PackageManager pm = context.getPackageManager();
      // Any lookup failure is only logged; initialization then goes on with current values.
      ai = pm.getApplicationInfo(Objects.requireNonNull(BlinkReceiptCoreSdk.packageName(context)), PackageManager.GET_META_DATA);
    } catch (Exception e) {
      Timberland.e(e);
    }
    if (ai == null || ai.metaData == null) {
      Timberland.w("unable to find application info or meta data");
      return;
    }

    Object value;

    // auto configuration
    value = ai.metaData.get(AUTO_CONFIGURATION_PROPERTY);
    // A value of the wrong type is ignored and the current setting kept.
    if (value instanceof Boolean) {
      autoConfiguration = (boolean) value;
    }
    // network offline
    value = ai.metaData.get(NETWORK_OFFLINE_KEY_PROPERTY);
    if (value instanceof Boolean) {
      networkOffline((boolean) value);
    }
    // debugging
    value = ai.metaData.get(RECOGNIZER_DEBUG_KEY_PROPERTY);
    if (value instanceof Boolean) {
      debug((boolean) value);
    }
    // frame results
    value = ai.metaData.get(FRAME_RESULTS_KEY_PROPERTY);
    if (value instanceof Boolean) {
      frameResults = (boolean) value;
    }
    // on device OCR
    value = ai.metaData.get(DEVICE_OCR_KEY_PROPERTY);
    if (value instanceof Boolean) {
      onDeviceOcr = (boolean) value;
    }
    // license key
    if (licenseKey == null) {
      value = ai.metaData.get("com.microblink.LicenseKey");
      if (value instanceof String) {
        licenseKey = (String) value;
      }
    }
    // web api key
    if (webApiKey == null) {
      value = ai.metaData.get(WEB_API_KEY_PROPERTY);
      if (value instanceof String) {
        webApiKey = (String) value;
      }
    }
    // license name
    if (licenseeName == null) {
      value = ai.metaData.get(LICENSEE_NAME_KEY_PROPERTY);
      if (value instanceof String) {
        licenseeName = (String) value;
      }
    }
    // google api key
    if (googleApiKey == null) {
      value = ai.metaData.get(GOOGLE_API_KEY_PROPERTY);
      if (value instanceof String) {
        googleApiKey = (String) value;
      }
    }
    // yelp api key
    if (yelpApiKey == null) {
      value = ai.metaData.get(YELP_API_KEY_PROPERTY);
      if (value instanceof String) {
        yelpApiKey = (String) value;
      }
    }
    // product intelligence key
    if (productIntelligenceKey == null) {
      value = ai.metaData.get("com.microblink.ProductIntelligence");
      if (value instanceof String) {
        productIntelligenceKey = (String) value;
      }
    }
    // client user id
    if (clientUserId == null) {
      value = ai.metaData.get("com.microblink.ClientUserId");
      if (value instanceof String) {
        clientUserId = (String) value;
      }
    }
  }
}
