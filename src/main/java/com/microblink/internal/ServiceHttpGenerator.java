/*
 * Holds one process-wide OkHttpClient, built lazily on first getInstance(). Every request gets
 * 25-second read, write and connect timeouts and passes through the header interceptor, then the
 * offline interceptor.
 */
package com.microblink.internal;

import com.microblink.ReceiptSdk;
import com.microblink.internal.services.HeaderInterceptor;
import com.microblink.internal.services.OfflineInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ServiceHttpGenerator {

    private OkHttpClient okHttpClient;
    /**
     * volatile makes double-checked locking publish a fully constructed instance to threads that
     * skip the synchronized block.
     */
    private static volatile ServiceHttpGenerator sInstance;
    private static final int LONG_TIMEOUT_IN_SECONDS = 25;

    private ServiceHttpGenerator() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .readTimeout(LONG_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(LONG_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(LONG_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS);

        // ReceiptSdk.debug() is read only at first construction, so changing it later neither adds
        // nor removes body logging. Logging is added first, so it records requests before the
        // header interceptor runs.
        if (ReceiptSdk.debug()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpBuilder.interceptors().add(loggingInterceptor);
        }

        okHttpBuilder.addInterceptor(new HeaderInterceptor());
        okHttpBuilder.addInterceptor(new OfflineInterceptor());

        okHttpClient = okHttpBuilder.build();
    }

    public static ServiceHttpGenerator getInstance() {
        if (sInstance == null) {
            synchronized (ServiceHttpGenerator.class) {
                if (sInstance == null) {
                    sInstance = new ServiceHttpGenerator();
                }
            }
        }

        return sInstance;
    }

    public OkHttpClient client() {
        return okHttpClient;
    }
}
