/*
 * Keeps a per-provider script current by comparing the server's Last-Modified header with a
 * timestamp saved in per-provider preferences. When needed it downloads and decrypts a new copy
 * into a per-provider file in the app's files directory. javaScript drives the flow; lastModified,
 * downloadScript and the two timestamp helpers are its steps, and the saved timestamp only counts
 * while the cached file exists. When neither a download nor the cache yields text, the bundled
 * encrypted asset is decrypted as the last resort.
 */
package com.microblink.digital.internal.services;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.core.AESCrypt;
import com.microblink.core.Storage;
import com.microblink.core.Timberland;
import com.microblink.core.internal.DateUtils;
import com.microblink.core.internal.IOUtils;
import com.microblink.core.internal.SecureMasks;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.ScriptRemoteService;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.digital.Provider;
import com.microblink.digital.remote.ScriptEndpoints;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Response;

/**
 * Fetches the per-provider script, caches it in a per-provider file, and falls back to the encrypted
 * bundled asset.
 */
public final class ScriptServiceImpl implements ScriptService {

    public final Context context;
    public final SharedPreferences preferences;
    public final Provider provider;

    public ScriptServiceImpl(@NonNull final Context context, @NonNull final Provider provider) {
        this.provider = Objects.requireNonNull(provider);
        // The application context is kept, so this long-lived service doesn't hold on to an
        // Activity.
        this.context = Objects.requireNonNull(context).getApplicationContext();
        // Preferences are per provider, and so is the cache file.
        this.preferences = Storage.get(this.context,
                "com.microblink.digital." + provider.type().toLowerCase(Locale.US) + ".JavaScript");
    }

    @Nullable
    public final Date cachedLastModified() {
        try {
            // -1 is the marker for no saved value; saved values are epoch milliseconds from
            // Date.getTime().
            long lastModified = preferences.getLong("LAST_MODIFIED", -1);
            if (lastModified != -1) {
                return new Date(lastModified);
            }
        } catch (final Exception e) {
            // A read error, such as the key holding a value that isn't a long, is treated like
            // having no saved timestamp.
            Timberland.e(e);
        }

        return null;
    }

    @Nullable
    @Override
    public String javaScript() {
        try {
            // remote and cached last modified timestamp, they might be null!
            final Date remoteLastModified = lastModified();
            Date cachedLastModified = cachedLastModified();
            // write into this provider's cached file
            final File file = new File(context.getFilesDir(),
                    "imap." + provider.type().toLowerCase(Locale.US) + ".alp");
            // a saved timestamp without its cached file forces a download
            if (!file.exists()) {
                cachedLastModified = null;
            }
            // download new version if remote or cache is null, or remote version is out-of-date
            if (remoteLastModified == null || cachedLastModified == null || remoteLastModified.after(cachedLastModified)) {
                // download script from the server
                final String script = downloadScript();
                // write into the file system only if this was not null or empty
                if (!StringUtils.isNullOrEmpty(script)) {
                    // The old copy is removed before writing. If the write fails, the catch below
                    // clears the timestamp, so the next call downloads again instead of trusting a
                    // partial file.
                    file.delete();
                    final BufferedSink sink = Okio.buffer(Okio.sink(file));
                    sink.writeUtf8(script);
                    sink.flush();
                    sink.close();
                    // save or clear LAST_MODIFIED depending on the remote timestamp
                    if (remoteLastModified != null) {
                        // Storing the server's time rather than the device clock keeps the next
                        // comparison between two server timestamps.
                        saveLastModified(remoteLastModified.getTime());
                    } else {
                        // With no remote timestamp there is nothing reliable to store, and a null
                        // remote value forces a download on every call anyway.
                        clearLastModified();
                    }
                    // return downloaded script immediately
                    return script;
                }
            }
            // first, try reading from a cached file (if it persists)
            String script = file.exists() ? IOUtils.tryReadStream(new FileInputStream(file)) : null;
            // if reading from a cached file failed, use shipped encrypted file
            if (StringUtils.isNullOrEmpty(script)) {
                // Reached when the cached file is missing or empty. An empty download also leads
                // to the cached file being read first, so an out-of-date cache is still preferred
                // over this asset.
                final String token = SecureMasks.token();
                // The bundled asset is the same for every provider, unlike the cache file and
                // preferences.
                final InputStream stream = context.getAssets().open("microblink/imap.alp");
                final String input = IOUtils.tryReadStream(stream);
                // A null read throws NullPointerException and goes to the catch, which clears the
                // timestamp before the asset read is tried once more below.
                Objects.requireNonNull(input);

                script = AESCrypt.decrypt(token, input);
            }

            return script;
        } catch (final Exception e) {
            // Any failure above ends here, and clearing the timestamp makes the next call download
            // afresh.
            Timberland.e(e);
            // clear last modified shared preference
            clearLastModified();
        }

        try {
            // fall back to shipped ALP file
            final String token = SecureMasks.token();
            final InputStream stream = context.getAssets().open("microblink/imap.alp");
            final String input = IOUtils.tryReadStream(stream);
            Objects.requireNonNull(input);

            return AESCrypt.decrypt(token, input);
        } catch (final Exception e) {
            Timberland.e(e);
            // Null only when even the bundled asset can't be read or decrypted.
            return null;
        }
    }

    @Nullable
    @Override
    public Date lastModified() {
        try {
            // Only the response headers matter here, which is why the body type is Void.
            final Response<Void> response = ServiceGenerator.getInstance().createService(ScriptRemoteService.class)
                    .lastModified(ScriptEndpoints.lastModified(provider))
                    .execute();
            if (response.isSuccessful()) {
                final String lastModified = response.headers().get("Last-Modified");
                if (!StringUtils.isNullOrEmpty(lastModified)) {
                    // A missing or empty header falls through to null, which makes javaScript
                    // download on every call.
                    return DateUtils.parseDateTime(lastModified, "EEE, dd MMM yyyy HH:mm:ss zzz");
                }
            } else {
                Timberland.e(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
            }
        } catch (final Exception e) {
            Timberland.e(e);
        }

        return null;
    }

    @SuppressLint("ApplySharedPref")
    public final void clearLastModified() {
        try {
            // commit writes synchronously, so the change is saved before javaScript moves on; the
            // lint warning that prefers apply is suppressed for this reason.
            preferences.edit().remove("LAST_MODIFIED").commit();
        } catch (final Exception e) {
            Timberland.e(e);
        }
    }

    @SuppressLint("ApplySharedPref")
    public final void saveLastModified(final long lastModified) {
        try {
            // Same synchronous commit as clearLastModified; a failure is only logged and leaves
            // the old value in place.
            preferences.edit().putLong("LAST_MODIFIED", lastModified).commit();
        } catch (final Exception e) {
            Timberland.e(e);
        }
    }

    @Nullable
    public final String downloadScript() {
        try {
            final Response<ResponseBody> response = ServiceGenerator.getInstance().createService(ScriptRemoteService.class)
                    .script(ScriptEndpoints.script(provider)).execute();
            if (response.isSuccessful()) {
                final ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    // string() reads the whole body, which is decrypted with the same SecureMasks
                    // key used for the bundled asset. A decryption failure is logged and gives
                    // null.
                    return AESCrypt.decrypt(SecureMasks.token(), responseBody.string());
                }
            } else {
                Timberland.e(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
            }
        } catch (final Exception e) {
            Timberland.e(e);
        }

        // HTTP errors, an empty body and exceptions all give null, and javaScript treats each of
        // them as no download.
        return null;
    }
}
