/*
 * Builds the HTTP stack used for Retrofit calls. It makes an OkHttpClient with a header
 * interceptor and a logging interceptor, a Gson converter built from the injected GsonBuilder, and
 * a Retrofit instance bound to the current base URL. All three are singletons, and the Retrofit
 * binding consumes the other two.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.network.interceptor.DefaultHeadersInterceptor;
import com.lanlevan.fetchlib.data.network.interceptor.TimberLoggingInterceptor;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class RetrofitModule {

    @Provides
    @Singleton
    public static OkHttpClient providesOkHttpClient(HeaderFactory headerFactory) {
        // OkHttp runs application interceptors in the order added. The logging interceptor
        // therefore sees the request as the header interceptor passes it on.
        return new OkHttpClient.Builder()
                .addInterceptor(new DefaultHeadersInterceptor(headerFactory))
                .addInterceptor(new TimberLoggingInterceptor())
                .build();
    }

    @Provides
    @Singleton
    public static GsonConverterFactory providesGsonConverterFactory(GsonBuilder gson) {
        // The builder is turned into a Gson once. Because the converter is a singleton, adapters
        // added to that builder afterwards do not reach it.
        return GsonConverterFactory.create(gson.create());
    }

    @Provides
    @Named("UNAUTHENTICATED_RETROFIT")
    @Singleton
    public Retrofit providesUnauthenticatedRetrofit(FetchUrlManager urlManager,
                                                    OkHttpClient okHttpClient,
                                                    GsonConverterFactory gsonConverterFactory) {
        // The base URL is read once, when this singleton is first built. A later change to the url
        // manager's current URL is not seen by this Retrofit instance.
        return new Retrofit.Builder()
                .baseUrl(urlManager.getCurrentURL())
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .build();
    }

}
