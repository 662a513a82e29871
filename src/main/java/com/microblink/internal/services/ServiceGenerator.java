package com.microblink.internal.services;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.microblink.internal.ServiceHttpGenerator;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ServiceGenerator {

    /** API host for all endpoints */
    private static final String API_HOST = "https://licensing.receipts.example";

    /** retrofit with standard client settings */
    @NonNull
    private static final Retrofit retrofit = retrofit(ServiceHttpGenerator.getInstance().client());

    /** retrofit with standard settings but with no connection retry  */
    @NonNull
    private static final Retrofit retrofitNoRetry = retrofit(
            ServiceHttpGenerator.getInstance().client().newBuilder()
                    .retryOnConnectionFailure(false)
                    .build());

    /** retrofit with shortened timeout windows  */
    @NonNull
    private static final Retrofit retrofitShort = retrofit(
            ServiceHttpGenerator.getInstance().client().newBuilder()
                    .readTimeout(5, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.SECONDS)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .build());

    private ServiceGenerator() {}

    /**
     * Creates a new class instance whose method body represents an API service
     *
     * @param service service interface to be implemented as an API endpoint
     * @param <S> the class of the service interface
     * @return implementation of a service
     */
    public static <S> S createNoRetryService(@NonNull final Class<S> service) {
        return retrofitNoRetry.create(service);
    }

    /**
     * Creates a new class instance whose method body represents an API service
     *
     * @param service service interface to be implemented as an API endpoint
     * @param <S> the class of the service interface
     * @return implementation of a service
     */
    public static <S> S createService(@NonNull final Class<S> service) {
        return retrofit.create(service);
    }

    /**
     * Creates a new class instance whose method body represents an API service
     *
     * @param service service interface to be implemented as an API endpoint
     * @param <S> the class of the service interface
     * @return implementation of a service
     */
    public static <S> S createShortService(@NonNull final Class<S> service) {
        return retrofitShort.create(service);
    }

    /**
     * Retrieves GSON serializer used by ServiceGenerator
     *
     * @return standard GSON serializer
     */
    public static Gson gson() {
        // A new instance on every call, with default settings.
        return new GsonBuilder()
                .create();
    }

    /**
     * Builds a Retrofit instance on top of the given HTTP client
     *
     * @return the configured Retrofit instance
     */
    private static Retrofit retrofit(@NonNull final OkHttpClient okClient) {
        return new Retrofit.Builder()
                .client(okClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson()))
                .baseUrl(API_HOST)
                .build();
    }
}
