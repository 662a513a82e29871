/*
 * Creates the AuthApi Retrofit client, choosing its base URL from the current environment each
 * time it is provided, since the provider is unscoped.
 */
package app.shop.di

import config.Environment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.result.ApiRequestInfo
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import api.rewards.AuthApi

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    fun provideShopService(moshi: MoshiConverterFactory, urlManager: ApiRequestInfo, okHttpClient: OkHttpClient): AuthApi {
        val environment = urlManager.getEnvironment().environment
        // A custom environment without a stored URL falls back to staging.
        val baseUrl = when {
            // A custom environment takes the cached value as its URL; a value of "  " counts as
            // blank.
            environment.isCustom() -> urlManager.getCacheKey().ifBlank { Environment.STAGING.url }
            else -> environment.url
        }

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(moshi)
            .client(okHttpClient)
            .build()
            .create(AuthApi::class.java)
    }
}
