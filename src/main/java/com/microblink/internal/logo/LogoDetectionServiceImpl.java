package com.microblink.internal.logo;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.microblink.NativeLibraryLoader;
import com.microblink.Recognizer;
import com.microblink.RecognizerException;
import com.microblink.Retailer;
import com.microblink.internal.Logger;
import com.microblink.internal.Utility;
import com.microblink.internal.services.io.AssetManagerRepository;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * LogoDetectionServiceImpl
 */
final class LogoDetectionServiceImpl implements LogoDetectionService {

    private static final String TAG = "LogoDetectionServiceImpl";

    static {
        // Loads the native library when the class loads, before any Recognizer call from this
        // class.
        NativeLibraryLoader.loadNativeLibrary();
    }

    @NonNull
    private Context context;

    /**
     * Static and shared by every instance; it is filled once from assets and stays empty if
     * loading fails.
     */
    private static final ArrayMap<String, Retailer> RETAILERS_BY_BANNER_IDS = new ArrayMap<>();

    private static final ArrayMap<String, String> RETAILERS_BY_FRIENDLY_NAME = new ArrayMap<>();

    /**
     * Constructor
     *
     * @param context
     *         handler to the application
     */
    LogoDetectionServiceImpl(@NonNull final Context context) {
        // Keeps the application context so the static-backed service never holds an activity.
        this.context = context.getApplicationContext();
        // Both maps must be filled before any lookup; otherwise each lookup misses.
        ensureSizeOfBanners();
        ensureSizeOfFriendlyNames();
    }

    /**
     * Ensures the number of banner IDs is initialized
     */
    private void ensureSizeOfBanners() {
        // An empty map triggers a reload, so a failed or empty asset is read again by the next
        // constructor. Two threads can both see it empty and both load it.
        if (RETAILERS_BY_BANNER_IDS.isEmpty()) { // initialize map of logo names to retailers
            try {
                final String json = new AssetManagerRepository(this.context).execute(
                        "microblink/logo_to_retailer.json");
                // A missing or empty asset leaves the map empty rather than failing.
                if (!Utility.isNullOrEmpty(json)) {
                    final Type type = new TypeToken<Map<String, Retailer>>() {
                    }.getType();
                    final Gson gson = new Gson();
                    final Map<String, Retailer> map = gson.fromJson(json, type);
                    // Duplicate keys in the JSON keep the last value Gson reads.
                    RETAILERS_BY_BANNER_IDS.putAll(map);
                }
            } catch (Exception e) {
                // Parse and IO errors are logged only; lookups then return UNKNOWN.
                Logger.e(TAG, e.toString());
            }
        }
    }

    /**
     * Ensures the map of friendly names is initialized
     */
    private void ensureSizeOfFriendlyNames() {
        // Same lazy-once rule as the banner map: an empty result is retried on the next
        // construction.
        if (RETAILERS_BY_FRIENDLY_NAME.isEmpty()) {
            try {
                final String json = new AssetManagerRepository(context).execute(
                        "microblink/logo_to_friendly_name.json");
                if (!Utility.isNullOrEmpty(json)) {
                    final Type type = new TypeToken<Map<String, String>>() {
                    }.getType();
                    final Gson gson = new Gson();
                    final Map<String, String> map = gson.fromJson(json, type);
                    RETAILERS_BY_FRIENDLY_NAME.putAll(map);
                }
            } catch (Exception e) {
                Logger.e(TAG, e.toString());
            }
        }
    }

    /**
     * Lookup banner id
     *
     * @param logoName
     *         name of the detected logo.  For a lookup on the
     *         actual banner, the caller must use the result of {@link #retailer(String)}
     * @return unique banner identifier
     */
    @Override
    public final int bannerId(@NonNull final String logoName) {
        Retailer retailer = retailer(logoName);
        // Whatever the comparison gives, the retailer is unchanged; retailer() already maps misses
        // to UNKNOWN, so the banner ID comes from UNKNOWN.
        retailer = (retailer == Retailer.UNKNOWN) ? Retailer.UNKNOWN : retailer;
        return retailer.bannerId();
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public final String friendlyName(@NonNull final String logoName) {
        // Null when the logo has no friendly-name entry.
        return RETAILERS_BY_FRIENDLY_NAME.get(logoName);
    }

    /**
     * Attempt to recognize a logo within an image
     *
     * @param bitmap
     *         optional image representing the retailer
     * @return
     *         recognized store name if found; otherwise, null
     * @throws RecognizerException
     *         thrown when logo detection fails
     */
    @Nullable
    @Override
    public final String recognizeLogo(@NonNull final Bitmap bitmap) throws RecognizerException {
        // May throw RecognizerException; the repository catches it and turns it into null.
        return Recognizer.getInstance().recognizeLogo(bitmap);
    }

    /**
     * Retrieve retailer
     *
     * @param logoName detected logo
     * @return retailer
     */
    @NonNull
    @Override
    public final Retailer retailer(@NonNull final String logoName) {
        Retailer retailer = RETAILERS_BY_BANNER_IDS.get(logoName);
        // Maps a missing entry to UNKNOWN so callers never handle null.
        return (retailer == null) ? Retailer.UNKNOWN : retailer;
    }

    @Override
    @VisibleForTesting
    public final ArrayMap<String, Retailer> retailersToBannerIds() {
        return RETAILERS_BY_BANNER_IDS;
    }

    @Override
    @VisibleForTesting
    public final ArrayMap<String, String> retailersToFriendlyName() {
        return RETAILERS_BY_FRIENDLY_NAME;
    }
}
