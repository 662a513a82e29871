package com.microblink.internal.logo;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import com.microblink.RecognizerException;
import com.microblink.Retailer;

/**
 * Logo Detection Service
 */
public interface LogoDetectionService {

    /**
     * Lookup banner id
     *
     * @param logoName name of the detected logo.  For a lookup on the actual banner, the caller
     *                 must use the result of {@link #retailer(String)}
     * @return unique banner identifier
     */
    int bannerId(@NonNull String logoName);

    /**
     * Lookup friendly name
     *
     * @param logoName detected logo
     * @return friendly name of the recognized logo. Some logos may be recognized as a general brand
     *         making it important to relay information to the user about which branch logo was
     *         recognized.
     */
    @Nullable
    String friendlyName(@NonNull String logoName);

    /**
     * Attempt to recognize a logo within an image
     *
     * @param bitmap optional image representing the retailer
     * @return recognized store name if found; otherwise, null
     * @throws RecognizerException
     *             thrown when logo detection fails
     */
    @Nullable
    String recognizeLogo(@NonNull final Bitmap bitmap) throws RecognizerException;

    /**
     * Retrieve retailer
     *
     * @param logoName detected logo
     * @return retailer
     */
    @NonNull
    Retailer retailer(@NonNull String logoName);

    /**
     * Keyed by logo name; the values are Retailer entries, not banner IDs.
     */
    ArrayMap<String, Retailer> retailersToBannerIds();

    /**
     * Keyed by logo name, with friendly names as values.
     */
    ArrayMap<String, String> retailersToFriendlyName();
}
