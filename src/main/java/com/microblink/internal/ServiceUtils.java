/*
 * Static helpers and constants for network calls: base hosts and header names, extraction of an
 * error message, and cancellation of pending calls or Cancelable objects, logging exceptions
 * rather than throwing them. It also formats bearer headers, computes a duration value and builds
 * a location string. None of the helpers keeps state between calls.
 */
package com.microblink.internal;

import com.microblink.Cancelable;
import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;

import java.util.List;
import java.util.Locale;

import o.a0;
import o.f0;
import o.g0;

import r.d;

public final class ServiceUtils {

    public static final a0 MULTI_MEDIA_TYPE = a0.h("multipart/form-data");

    public static final String YELP_BASE_URL = "https://api.yelp.com";
    public static final String GOOGLE_BASE_URL = "https://maps.googleapis.com";
    public static final String ABN_BASE_URL = "https://abn.business.gov.au";
    public static final String ABN = "YOUR_ABN_LOOKUP_GUID";

    public static final int DEFAULT_SEARCH_RADIUS = 50;
    private static final String BEARER_HEADER_PREFIX = "Bearer %s";

    public static final String USER_AGENT_HEADER = "User-Agent";

    public static final String PRODUCT_INTEL_DEBUG_LOGS_HOST =
            "https://licensing.vendor.example/api/debugs/prod_intel_logs";

    // Download WALMART receipt fulfillment images using receipt token
    public static final String WALMART_RECEIPT_TOKEN_API_HOST =
            "https://receipts.walmart.com/receipt/image/{token}.png";

    private ServiceUtils() {}

    /**
     * Never returns null. A null argument yields a fixed message, and an exception from B() yields
     * that exception's text.
     */
    public static String errorMessage(g0 badResult) {
        if (badResult != null) {
            try {
                return badResult.B();
            } catch (Exception ex) {
                return ex.toString();
            }
        } else {
            return "unknown error with no error body.";
        }
    }

    /**
     * Each element goes through the single-call overload, which catches its own exceptions, so one
     * failing cancel does not stop the rest.
     */
    public static void cancel(d<?>... calls) {
        try {
            if (calls != null && calls.length > 0) {
                for (d<?> c : calls) {
                    if (c != null) {
                        cancel(c);
                    }
                }
            }
        } catch (Exception e) {
            Timberland.e(e);
        }
    }

    public static void cancel(d<?> call) {
        if (call != null) {
            try {
                call.cancel();
            } catch (Exception e) {
                Timberland.e(e);
            }
        }
    }

    /**
     * Unlike the other overloads, cancel is called directly inside one try block, so an exception
     * from one element stops the remaining ones.
     */
    public static void cancel(Cancelable... cancelables) {
        try {
            if (cancelables != null && cancelables.length > 0) {
                for (Cancelable cancelable : cancelables) {
                    if (cancelable != null) {
                        cancelable.cancel();
                    }
                }
            }
        } catch (Exception e) {
            Timberland.e(e);
        }
    }

    public static void cancel(final List<d<?>> calls) {
        try {
            if (!CollectionUtils.isNullOrEmpty(calls)) {
                for (d<?> c : calls) {
                    if (c != null) {
                        cancel(c);
                    }
                }
            }
        } catch (Exception e) {
            Timberland.e(e);
        }
    }

    public static String bearer(final String token) {
        // Locale.US keeps the output independent of the device locale; a null token gives "Bearer
        // null".
        return String.format(Locale.US, BEARER_HEADER_PREFIX, token);
    }

    public static long duration(f0 r) {
        // Stays -1 when either accessor throws, including when the argument is null.
        long duration = -1;
        try {
            duration = r.g0() - r.m0();
        } catch (Exception e) {
            Timberland.e(e);
        }

        return duration;
    }

    public static String formatLocation(final String street, final String lat, final String lon, final String country) {
        // Longitude comes before latitude: street "Main St", lat "40", lon "-73" and country "US"
        // give "Main St, -73, 40, US".
        return street + ", " + lon + ", " + lat + ", " + country;
    }
}
