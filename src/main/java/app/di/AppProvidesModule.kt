package app.di

import android.app.Application

import api.rewards.MetadataMarker
import app.environment.Environment2
import app.result.ApiRequestInfo
import appcontext.ContextHolder
import dagger.Provides
import dagger.hilt.android.internal.Contexts
import network.CallAdapterFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object AppProvidesModule {

    /**
     * Provides the [Application] reached from the context held by [ContextHolder].
     */
    @Provides
    fun provideApplication(context: ContextHolder): Application {
        return Contexts.getApplication(context.context)
    }

    /**
     * Creates the [MetadataMarker] Retrofit service for the base URL of the current environment.
     */
    @Provides
    fun provideApiService(
        moshi: MoshiConverterFactory,
        urlManager: ApiRequestInfo,
        okHttpClient: OkHttpClient
    ): MetadataMarker {
        // The branch keeps the environment url when the environment is not custom, and the stored cacheKey
        // only when it is custom; a blank cacheKey falls back to the staging URL.
        val baseUrl: String = urlManager.response.environment.run {
            // a blank stored URL falls back to the staging URL
            if (!isCustom()) url
            else urlManager.cacheKey.ifBlank { Environment2.STAGING.url }
        }
        // Retrofit.Builder.build throws if baseUrl is missing, and baseUrl throws if the URL does
        // not end in "/", so a bad stored value fails here.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(moshi)
            .client(okHttpClient)
            .build()
        return retrofit.create(MetadataMarker::class.java)
    }

}
