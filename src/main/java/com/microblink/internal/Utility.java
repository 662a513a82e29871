/*
 * Static helpers for null and emptiness checks, task cancellation, price thresholding, phone
 * formatting, and closing and reading streams, plus shared blur-score and coupon-type constants.
 */
package com.microblink.internal;

import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.ReceiptSdk;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

import okio.Okio;

public final class Utility {

    private static final String TAG = "Utility";
    public static final int MIN_ACCEPTABLE_BLUR_SCORE = 70;
    public static final int MIN_BLUR_SCORE_REQUEST_FOCUS = 10;

    private Utility() {
    }

    public static <T> boolean areObjectsEqual(T a, T b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Only tasks in RUNNING state are cancelled. PENDING and FINISHED tasks are left alone, and
     * null entries are skipped.
     */
    public static void cancelTasks(boolean mayInterruptIfRunning, AsyncTask... tasks) {
        try {
            if (tasks != null && tasks.length > 0) {
                for (AsyncTask asyncTask : tasks) {
                    if (asyncTask != null) {
                        AsyncTask.Status status = asyncTask.getStatus();
                        if (status == AsyncTask.Status.RUNNING) {
                            asyncTask.cancel(mayInterruptIfRunning);
                        }
                    }
                }
            }

        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
    }

    public static double MIN_PRICE_THRESHOLD = 0.001;

    public static float checkMinPriceThreshold(float price) {
        // Prices at or below 0.001 become 0: 0.0005 gives 0 while 0.002 is kept. The float is
        // widened to double for the comparison.
        return price > MIN_PRICE_THRESHOLD ? price : 0;
    }

    public static void closeable(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    static final String COUPON_TYPE_SC = "SC";
    static final String COUPON_TYPE_MC = "MC";

    public static boolean debugOcrResults() {
        return ReceiptSdk.debug();
    }

    public static String formatPhone(@NonNull String phone) {
        // Strips parentheses and hyphens but keeps spaces: "(12) 345-678" becomes "12 345678".
        return phone.replaceAll("[()-]", "");
    }

    public static boolean isEmpty(Iterable<?> iterable) {
        // For a non-Collection iterable this creates an iterator, and a null argument throws
        // NullPointerException.
        return iterable instanceof Collection ? ((Collection<?>) iterable).isEmpty() : !iterable.iterator().hasNext();
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.length() == 0;
    }

    public static <T> boolean isNullOrEmpty(Collection<T> collection) {
        return collection == null || collection.size() == 0;
    }

    static boolean isOddNumber(int value) {
        // Testing the low bit also works for negatives: -3 & 1 is 1.
        return (value & 1) != 0;
    }

    @Nullable
    public static String tryReadFile(@NonNull InputStream is) {
        try {
            return Okio.buffer(Okio.source(is)).readUtf8();
        } catch (IOException e) {
            Logger.e(TAG, e.toString());
            return null;
        }
    }
}
