/*
 * Builds the Intent that opens CameraScanActivity with the scan options attached, optionally with
 * a tip message. It also defines the key strings used for intent extras. The class holds only
 * static members and cannot be instantiated.
 */
package com.microblink;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;

/**
 * builder for {@link CameraScanActivity}
 */
public final class IntentUtils {

    //packages holder names for intents
    public static final String MEDIA_EXTRA = "mediaExtra";

    public static final String DATA_EXTRA = "dataExtra";

    public static final String FULL_SCREEN_EXTRA = "fullScreenExtra";
    public static final String KEEP_SCREEN_ON_EXTRA = "keepScreenOnExtra";
    public static final String ENABLE_ENHANCED_AUTO_FOCUS = "enhancedAutoFocusExtra";
    public static final String ENABLE_ORIENTATION_CHANGE = "enableOrientationChangeExtra";

    public static final String CAMERA_RECOGNIZER_CALLBACK_EXTRA = "cameraRecognizerCallbackExtra";
    public static final String VIEW_PORT_EXTRA = "viewPortExtra";

    public static final String SCAN_OPTIONS_EXTRA = "scanOptionsExtra";
    public static final String LICENSE_KEY_EXTRA = "licenseKeyExtra";
    public static final String TIP_MESSAGE_EXTRA = "tipMessageExtra";

    /**
     * Throws instead of being merely private, so even reflective instantiation fails.
     */
    private IntentUtils() {
        //hidden constructor
        throw new InstantiationError("IntentUtils constructor can't be called!");
    }


    public static Intent cameraScan(@NonNull final Context context,
                                    @NonNull final ScanOptions scanOptions) {
        return new Intent(context, CameraScanActivity.class)
                .putExtra(SCAN_OPTIONS_EXTRA, scanOptions);
    }

    public static Intent cameraScan(@NonNull final Context context,
                                    @NonNull final ScanOptions scanOptions,
                                    @NonNull final String tipMessage) {
        // Reuses the two-argument builder and adds the tip message under TIP_MESSAGE_EXTRA, so
        // both overloads carry the same scan options extra.
        return cameraScan(context, scanOptions).putExtra(TIP_MESSAGE_EXTRA, tipMessage);
    }
}
