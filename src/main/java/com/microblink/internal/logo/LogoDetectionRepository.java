package com.microblink.internal.logo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.util.ArrayMap;

import com.microblink.Retailer;
import com.microblink.StringType;
import com.microblink.TypeValueUtils;
import com.microblink.internal.Logger;

import java.io.File;

/**
 * Logo Detection Repository
 */
public final class LogoDetectionRepository {

    private static final String TAG = "LogoDetectionRepository";

    @NonNull
    private LogoDetectionService service;

    /**
     * Constructor
     *
     * @param context handler to the application
     */
    public LogoDetectionRepository(@NonNull final Context context) {
        // Only the application context reaches the service, so the repository never holds an
        // activity alive.
        this(new LogoDetectionServiceImpl(context.getApplicationContext()));
    }

    /**
     * Constructor
     *
     * @param service logo detection service
     */
    private LogoDetectionRepository(@NonNull final LogoDetectionService service) {
        this.service = service;
    }

    /**
     * Lookup banner id
     *
     * @param logoName name of the detected logo.  For a lookup on the
     *                 actual banner, the caller must use the result of {@link
     *                 #retailer(String)}
     * @return unique banner identifier
     */
    public final int bannerId(@NonNull final String logoName) {
        return service.bannerId(logoName);
    }

    /**
     * Lookup friendly name
     *
     * @param logoName detected logo
     * @return friendly name of the recognized logo. Some logos may be recognized as a general brand
     * making it important to relay information to the user about which branch logo was recognized.
     */
    @Nullable
    public final String friendlyName(@NonNull final String logoName) {
        return service.friendlyName(logoName);
    }

    /**
     * Attempt to recognize a logo within an image
     *
     * @param bitmap optional image representing the retailer
     * @return store name if located; otherwise, null
     */
    @Nullable
    public final StringType recognizeLogo(@NonNull final Bitmap bitmap) {
        // Stays null when recognition throws; an exception is logged, never passed to the caller.
        StringType retailerNameField = null;
        try {
            final String retailer = service.recognizeLogo(bitmap);
            // The service may return null for an unrecognized logo; that value is wrapped as
            // given.
            final StringType type = TypeValueUtils.valueOf(retailer);
            retailerNameField = type;
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
        return retailerNameField;
    }

    /**
     * Attempt to recognize a logo within an image
     *
     * @param image optional image representing the store
     * @return store name if located; otherwise, null
     */
    @Nullable
    public final StringType recognizeLogo(@NonNull final File image) {
        StringType retailerNameField = null;
        try {
            // decodeFile gives null for a missing or unreadable file; any failure in the nested
            // call is logged there and null is returned.
            final Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
            final StringType retailer = recognizeLogo(bitmap);
            return retailer;
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
        return retailerNameField;
    }

    /**
     * Retrieve retailer
     *
     * @param logoName detected logo
     * @return retailer
     */
    @NonNull
    public final Retailer retailer(@NonNull final String logoName) {
        // Never null: names without a mapping come back as Retailer.UNKNOWN.
        return service.retailer(logoName);
    }

    /**
     * Exposes the shared static map itself, so changes made by tests affect every instance.
     */
    @VisibleForTesting
    public final ArrayMap<String, Retailer> retailersToBannerIds() {
        return service.retailersToBannerIds();
    }

    @VisibleForTesting
    public final ArrayMap<String, String> retailersToFriendlyName() {
        return service.retailersToFriendlyName();
    }
}
