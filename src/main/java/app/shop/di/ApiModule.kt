/*
 * Supplies ShopApi to the singleton Hilt graph by letting the injected Retrofit instance generate
 * its implementation.
 */
package app.shop.di

import api.ShopApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    @Provides
    fun provideApi(retrofit: Retrofit): ShopApi = retrofit.create<ShopApi>()
}
