/*
 * Defers its diagnostics until the next global layout pass of an impression view, when the
 * measured height and width are available. It then logs the view's details once and warns about a
 * missing or malformed URL or offer ID, a visible rate that is not positive or is too high for its
 * type, and dimensions below the minimums or larger than the screen. Problems are only logged,
 * never thrown, and the view is not changed.
 */
package com.rallelio.sdk.internal.impression;

import android.view.ViewTreeObserver;

import com.rallelio.sdk.impression.ImpressionView;
import com.rallelio.sdk.impression.OfferDetails;
import com.rallelio.sdk.impression.VisibleRateType;
import com.rallelio.sdk.internal.util.ButtonLog;
import com.rallelio.sdk.internal.util.ButtonUtil;

import patterns.UrlPatterns;

/**
 * Responsible for logging debugging and diagnostic
 * information about ImpressionViews as well as producing
 * warnings if incorrect use is detected.
 */

public class ImpressionDebugger {

    private static final String TAG = ImpressionDebugger.class.getSimpleName();

    // Dimension thresholds for warnings
    private static final int DIMENSION_WIDTH_MINIMUM = 50;
    /**
     * Minimums are compared against getHeight and getWidth, so they are in pixels.
     */
    private static final int DIMENSION_HEIGHT_MINIMUM = 50;

    // Visible rate thresholds for warnings
    private static final int THRESHOLD_PERCENT_RATE = 30;
    /**
     * Only rates strictly above these values warn, so a PERCENT rate of 30 passes and 31 warns.
     */
    private static final int THRESHOLD_FIXED_RATE = 20;
    private static final int THRESHOLD_MINIMUM_RATE = 0;

    /**
     * Waits for the given view's layout pass to complete and then report
     * info and possible issues
     *
     * @param impressionView The non-null impression view
     */
    public void logInfoAndWarnings(ImpressionView impressionView) {
        // The id and details are read now, before layout, and captured by the listener below.
        final String id = impressionView.getImpressionId();
        final OfferDetails details = impressionView.getOfferDetails();

        // When details are null no listener is registered, so the layout-time checks never run for
        // this view.
        if (details == null) {
            warn("Impression details were unavailable for an impression view!");
            return;
        }

        final ImpressionView view = impressionView;
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Measured sizes are read inside the callback, once layout has run, rather
                        // than when this method is called.
                        logInfoAndWarnings(
                                id,
                                details,
                                view.getHeight(),
                                view.getWidth());
                        // The listener removes itself after its first callback, so each call
                        // produces a single report.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
    }

    private static void logInfoAndWarnings(final String id,
                                           final OfferDetails details,
                                           final int viewHeight,
                                           final int viewWidth) {
        // Screen sizes are read at report time and used only for the upper-bound dimension checks.
        final int deviceScreenHeight = ButtonUtil.getScreenHeight();
        final int deviceScreenWidth = ButtonUtil.getScreenWidth();

        // The format prints height first, then width, inside the brackets.
        ButtonLog.infoFormat(TAG, "A new impression view [%s] with dimensions [%dpx x %dpx] "
                        + "was configured with the following impression details: %s",
                id,
                viewHeight,
                viewWidth,
                details.toString());

        if (details.getUrl() == null) {
            warn("The provided impression details is missing a URL");
        } else if (!UrlPatterns.WEB_URL.matcher(details.getUrl()).matches()) {
            warn("The URL provided in the impression details is likely invalid: %s",
                    details.getUrl());
        }

        if (details.getOfferId() == null) {
            warn("The provided impression details is missing an Offer ID");
        } else if (!details.getOfferId().startsWith("offer-")) {
            warn("The Offer ID provided in the impression details is likely invalid: %s",
                    details.getOfferId());
        }

        // This check ignores the rate type, so a rate of 0 warns for both PERCENT and FIXED.
        if (details.getVisibleRate() <= THRESHOLD_MINIMUM_RATE) {
            warn("The visible rate provided in the impression details is "
                            + "likely invalid: %.2f %s",
                    details.getVisibleRate(),
                    details.getVisibleRateType());
        }

        if ((VisibleRateType.PERCENT.equals(details.getVisibleRateType()))
                && (details.getVisibleRate() > THRESHOLD_PERCENT_RATE)) {
            warn("The visible rate provided in the impression details is "
                            + "likely set too high: %.2f %s",
                    details.getVisibleRate(),
                    details.getVisibleRateType());
        }

        // With FIXED, a rate of 25 warns here while the same value under PERCENT would not warn.
        if ((VisibleRateType.FIXED.equals(details.getVisibleRateType()))
                && (details.getVisibleRate() > THRESHOLD_FIXED_RATE)) {
            warn("The visible rate provided in the impression details is "
                            + "likely set too high: %.2f %s",
                    details.getVisibleRate(),
                    details.getVisibleRateType());
        }

        // The else-if means at most one height warning is produced: a 40px height warns as too
        // short and skips the screen comparison.
        if (viewHeight < DIMENSION_HEIGHT_MINIMUM) {
            warn("An impression view\u2019s height is too short: %d", viewHeight);
        } else if (viewHeight > deviceScreenHeight) {
            warn("An impression view's height exceeds the device height: %d vs %d",
                    viewHeight,
                    deviceScreenHeight);
        }

        // Width follows the same rule, for example 60px on a 1080px screen produces no warning.
        if (viewWidth < DIMENSION_WIDTH_MINIMUM) {
            warn("An impression view\u2019s width is too narrow: %d",
                    viewWidth);
        } else if (viewWidth > deviceScreenWidth) {
            warn("An impression view's width exceeds the device width: %d vs %d",
                    viewWidth,
                    deviceScreenWidth);
        }
    }

    /**
     * Every warning goes out under this class's TAG with printf-style arguments.
     */
    private static void warn(final String message, final Object... args) {
        ButtonLog.warnFormat(TAG, message, args);
    }

}
