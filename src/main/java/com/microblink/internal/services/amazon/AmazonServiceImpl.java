/*
 * Backs the Amazon repository with an encrypted SharedPreferences store, loaded on an I/O thread
 * at construction, which holds the credentials, the stored orders keyed by email and the cached
 * Last-Modified time of the script. javaScript compares the server's Last-Modified header with the
 * cached time to decide whether to download again, keeps the downloaded text in a file in app
 * storage, and falls back to an encrypted copy bundled in the assets. Every method catches its own
 * errors and returns false, null or an empty map, so calls made before the store has loaded fail
 * through requireNonNull and take that path.
 */
package com.microblink.internal.services.amazon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Tasks;
import com.microblink.AmazonCredentials;
import com.microblink.core.AESCrypt;
import com.microblink.core.InitializeCallback;
import com.microblink.core.Timberland;
import com.microblink.core.internal.DateUtils;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.IOUtils;
import com.microblink.core.internal.SecureMasks;
import com.microblink.core.internal.SerializationUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.ScriptRemoteService;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.internal.EncryptedStorageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Response;

final class AmazonServiceImpl implements AmazonService {

    private static final String AMAZON_SHARED_PREFERENCES = "com.microblink.digital.Amzn";
    /**
     * Used both as the name of the local file in the app's files directory and, under the
     * microblink folder, as the bundled asset path.
     */
    public static final String FILE_NAME = "amazon-scrape.alp";

    private static final String ASSETS_FILE = "microblink/" + FILE_NAME;
    private static final String EMAIL_KEY = "EMAIL";
    private static final String LAST_MODIFIED = "LAST_MODIFIED";
    private static final String PASSWORD_KEY = "PASSWORD";
    private static final String STORED_ORDERS_KEY = "STORED_ORDERS";

    private final Context context;

    /**
     * Stays null until EncryptedStorageLoader completes, which is why every access goes through
     * requireNonNull.
     */
    private SharedPreferences sharedPreferences;

    /**
     * The callback's onComplete runs only after the preferences field is set, so callers can wait
     * for it before using the service; on any load or scheduling failure onException runs instead.
     */
    public AmazonServiceImpl(final Context context, final InitializeCallback callback) {
        this.context = Objects.requireNonNull(context).getApplicationContext();

        try {
            Tasks.call(ExecutorSupplier.getInstance().io(),
                    new EncryptedStorageLoader(context, AMAZON_SHARED_PREFERENCES))
                    .addOnSuccessListener(sharedPreferences -> {
                        this.sharedPreferences = sharedPreferences;
                        callback.onComplete();
                    })
                    .addOnFailureListener(e -> {
                        Timberland.e(e);
                        callback.onException(e);
                    });
        } catch (Exception e) {
            Timberland.e(e);
            callback.onException(e);
        }
    }

    @SuppressLint("ApplySharedPref")
    private void cacheLastModified(final long time) {
        try {
            Objects.requireNonNull(this.sharedPreferences).edit().putLong(LAST_MODIFIED, time).commit();
        } catch (Exception e) {
            Timberland.e(e);
        }
    }

    private Date cachedLastModified() {
        try {
            // -1 marks that no time has been stored, which maps to null and forces javaScript to
            // download the script.
            final long lastModified = Objects.requireNonNull(this.sharedPreferences).getLong(LAST_MODIFIED, -1L);
            if (lastModified != -1L) {
                return new Date(lastModified);
            }
        } catch (Exception e) {
            Timberland.e(e);
        }

        return null;
    }

    @SuppressLint("ApplySharedPref")
    private void clearLastModified() {
        try {
            Objects.requireNonNull(this.sharedPreferences).edit().remove(LAST_MODIFIED).commit();
        } catch (Exception e) {
            Timberland.e(e);
        }
    }

    /**
     * Requests only the headers of the remote script and parses Last-Modified in the HTTP date
     * format; any failure, a missing header or an error status gives null.
     */
    private Date lastModified() {
        try {
            final Call<Void> call = ServiceGenerator.getInstance().createService(
                    ScriptRemoteService.class).lastModified("https://www.assets.example/amazon-scrape.alp");
            final Response<Void> response = call.execute();
            if (response.isSuccessful()) {
                final String lastModified = response.headers().get("Last-Modified");
                if (!StringUtils.isNullOrEmpty(lastModified)) {
                    return DateUtils.parseDateTime(lastModified, "EEE, dd MMM yyyy HH:mm:ss zzz");
                }
            } else {
                Timberland.e(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
            }
        } catch (Exception e) {
            Timberland.e(e);
        }

        return null;
    }

    private String script() {
        try {
            Timberland.d("downloading encrypted java script contents");
            final Call<ResponseBody> call = ServiceGenerator.getInstance().createService(
                    ScriptRemoteService.class).script("https://www.assets.example/amazon-scrape.alp");
            final Response<ResponseBody> response = call.execute();
            if (response.isSuccessful()) {
                final ResponseBody body = response.body();
                if (body != null) {
                    Timberland.d("decrypting java script contents");
                    // The downloaded body is decrypted with SecureMasks.token(), so the method
                    // returns the decrypted text; a non-success status, a null body or any
                    // exception gives null.
                    return AESCrypt.decrypt(SecureMasks.token(), body.string());
                }
            } else {
                Timberland.e(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
            }
        } catch (Exception e) {
            Timberland.e(e);
        }

        Timberland.d("failed to download remote java script. returning no contents");
        return null;
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public boolean applyCredentials(final AmazonCredentials credentials) {
        try {
            if (!credentials.has()) {
                Timberland.e("unable to apply credentials due to missing username and or password");
                return false;
            }

            return Objects.requireNonNull(this.sharedPreferences)
                    .edit()
                    .putString(EMAIL_KEY, credentials.email())
                    .putString(PASSWORD_KEY, credentials.password())
                    .commit();
        } catch (Exception e) {
            Timberland.e(e);
        }

        return false;
    }

    @Override
    public boolean applyStoredOrders(final AmazonCredentials credentials,
                                     final Map<String, String> data) {
        try {
            // Stored orders are removed before any check, so they are gone even when this method
            // then returns false.
            clearOrders();

            if (!credentials.has()) {
                Timberland.e("credentials weren't provided while fetching orders");
                return false;
            }

            final String email = credentials.email();
            // An empty email also gives false; the stored orders have already been cleared by this
            // point.
            if (StringUtils.isNullOrEmpty(email)) {
                Timberland.e("email encryption failed!");
                return false;
            }

            final String currentStoredOrders = Objects.requireNonNull(this.sharedPreferences).getString(STORED_ORDERS_KEY, "");
            // Starts from this email's new orders only, so entries for other emails found in the
            // stored JSON are not written back.
            final Map<String, Map<String, String>> allAmazonOrders = new HashMap<>();
            final Type amazonStoredOrderType = AmazonUtils.storedOrdersType();
            allAmazonOrders.put(email, data);

            if (!StringUtils.isNullOrEmpty(currentStoredOrders)) {
                try {
                    final Map<String, Map<String, String>> currentStoredMap
                            = SerializationUtils.gson.fromJson(currentStoredOrders, amazonStoredOrderType);

                    if (currentStoredMap != null && !currentStoredMap.isEmpty()) {

                        final Map<String, String> currentOrdersForEmail = currentStoredMap.get(email);
                        if (currentOrdersForEmail != null && !currentOrdersForEmail.isEmpty()) {
                            // Existing orders for the same email are kept and overwritten key by
                            // key, e.g. stored {"1":"A"} plus data {"2":"B","1":"C"} saves
                            // {"1":"C","2":"B"}.
                            currentOrdersForEmail.putAll(data);

                            allAmazonOrders.put(email, currentOrdersForEmail);
                        }
                    }
                } catch (Exception e) {
                    // Unreadable stored JSON is logged and skipped, leaving only the new data to
                    // save.
                    Timberland.e(e);
                }
            }

            String orderToSave = SerializationUtils.gson.toJson(allAmazonOrders, amazonStoredOrderType);
            if (!StringUtils.isNullOrEmpty(orderToSave)) {
                return Objects.requireNonNull(this.sharedPreferences).edit().putString(STORED_ORDERS_KEY, orderToSave).commit();
            }
        } catch (Exception e) {
            Timberland.e(e);
        }

        return false;
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public boolean clearCredentials() {
        try {
            // Removes both keys in one commit, so they are never left half cleared.
            return Objects.requireNonNull(this.sharedPreferences)
                    .edit()
                    .remove(EMAIL_KEY)
                    .remove(PASSWORD_KEY)
                    .commit();
        } catch (Exception e) {
            Timberland.e(e);
        }

        return false;
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public boolean clearOrders() {
        try {
            return Objects.requireNonNull(this.sharedPreferences).edit().remove(STORED_ORDERS_KEY).commit();
        } catch (Exception e) {
            Timberland.e(e);
        }

        return false;
    }

    @Override
    public AmazonCredentials credentials() {
        try {
            // Both values must be present; if either is missing or empty, both keys are cleared
            // and null is returned, e.g. a stored email with no password leaves neither.
            final String amzEmail = Objects.requireNonNull(this.sharedPreferences).getString(EMAIL_KEY, null);
            final String amzPassword = Objects.requireNonNull(this.sharedPreferences).getString(PASSWORD_KEY, null);

            if (!StringUtils.isNullOrEmpty(amzEmail) && !StringUtils.isNullOrEmpty(amzPassword)) {
                return new AmazonCredentials(amzEmail, amzPassword);
            }

            clearCredentials();
        } catch (Exception e) {
            Timberland.e(e);
            // An exception, such as preferences that have not loaded yet, also clears the
            // credentials; that attempt fails the same way and is only logged.
            clearCredentials();
        }

        return null;
    }

    @Override
    public String javaScript() {
        try {
            // The remote time is fetched first; null from a failed check still leads to a download
            // attempt below.
            final Date remoteLastModified = lastModified();
            final Date intentToCacheLastModified = cachedLastModified();
            final File encryptedFile = new File(this.context.getFilesDir(), FILE_NAME);

            Timberland.d("checking java script");

            // Downloads when the remote time or the cached time is unknown, or when the server
            // copy is newer; otherwise the local file is used.
            if (remoteLastModified == null // remote date unavailable
                    || intentToCacheLastModified == null // nothing cached yet
                    || remoteLastModified.after(intentToCacheLastModified)) { // remote copy is newer than local

                Timberland.d("loading remote java script");
                final String encryptedScript = script();

                if (!StringUtils.isNullOrEmpty(encryptedScript)) {
                    Timberland.d("loaded remote java script");
                    // The old file is deleted before writing, and the file then holds the text
                    // script() returned, which is already decrypted.
                    encryptedFile.delete();

                    final BufferedSink sink = Okio.buffer(Okio.sink(encryptedFile));
                    sink.writeUtf8(encryptedScript);
                    sink.flush();
                    sink.close();

                    // Stores the server's time so the next call skips the download; without a
                    // server time the cache is cleared, so the next call downloads again.
                    if (remoteLastModified != null) {
                        cacheLastModified(remoteLastModified.getTime());
                    } else {
                        clearLastModified();
                    }

                    return encryptedScript;
                }
            }

            // Reached when the local copy is current or the download gave nothing; an existing
            // file's contents are returned as they are, with no decryption.
            String inDeviceScript = null;
            if (encryptedFile.exists()) {
                inDeviceScript = IOUtils.tryReadStream(new FileInputStream(encryptedFile));
            }

            if (StringUtils.isNullOrEmpty(inDeviceScript)) {
                // Unlike the file, the bundled asset is encrypted and must be decrypted with the
                // same token as downloads.
                Timberland.d("java script not found in encrypted storage. loading from assets");
                inDeviceScript = AESCrypt.decrypt(SecureMasks.token(), Objects.requireNonNull(IOUtils.tryReadStream(
                        this.context.getAssets().open(ASSETS_FILE))));
            }

            return inDeviceScript;
        } catch (Exception e) {
            Timberland.e(e);
        }

        // After any error the cached time is cleared so the next call attempts a fresh download,
        // and this call falls back to the asset.
        clearLastModified();

        try {
            return AESCrypt.decrypt(SecureMasks.token(), Objects.requireNonNull(IOUtils.tryReadStream(
                    context.getAssets().open(ASSETS_FILE))));
        } catch (Exception e) {
            Timberland.e(e);
        }

        return null;
    }

    @Override
    public Map<String, String> storedOrders(AmazonCredentials credentials) {
        try {
            if (!credentials.has()) {
                Timberland.e("credentials not found when trying to fetch orders!");
                return new HashMap<>();
            }

            String allCurrentOrders = Objects.requireNonNull(this.sharedPreferences).getString(STORED_ORDERS_KEY, "");
            if (StringUtils.isNullOrEmpty(allCurrentOrders)) {
                Timberland.d("no stored orders found in shared preferences!");
                return new HashMap<>();
            }

            final Map<String, Map<String, String>> orders =
                    SerializationUtils.gson.fromJson(allCurrentOrders, AmazonUtils.storedOrdersType());

            if (orders == null || orders.isEmpty()) {
                return new HashMap<>();
            }

            String emailAddress = credentials.email();

            if (StringUtils.isNullOrEmpty(emailAddress)) {
                return new HashMap<>();
            }

            Map<String, String> savedOrders = null;
            if (orders.containsKey(emailAddress)) {
                savedOrders = orders.get(emailAddress);
            }

            return savedOrders == null ? new HashMap<>() : savedOrders;
        } catch (Exception e) {
            Timberland.e(e);
            return new HashMap<>();
        }
    }
}
