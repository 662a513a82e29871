/*
 * Holds one shared Retrofit instance rooted at the Graph host and creates service proxies from it.
 * It also formats the Authorization header.
 */
package com.microblink.digital.internal.services;

import com.microblink.core.internal.SerializationUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class GraphServiceGenerator {

    /**
     * Retrofit tries converters in order, so String and primitive bodies stay raw through the
     * scalars converter and all other types go to Gson with the shared configuration.
     */
    public static final Retrofit retrofit =
            new Retrofit.Builder().client(new OkHttpClient.Builder()
                    .build()
            ).addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(SerializationUtils.gson))
                    .baseUrl("https://graph.microsoft.com")
                    .build();

    public GraphServiceGenerator() {
        // Throwing here keeps the class in use only through its static members.
        throw new InstantiationError("GraphServiceGenerator constructor can't be called!");
    }

    public static <S> S createService(final Class<S> serviceType) {
        return retrofit.create(serviceType);
    }

    public static String authorization(final String accessToken) {
        // The token "abc" gives "Bearer abc"; a null token makes concat throw
        // NullPointerException.
        return "Bearer ".concat(accessToken);
    }
}
