/*
 * Provides one app-wide g_2 instance, built around a j_2 made from the application context.
 */
package app.shop.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ew0.g_2
import ew0.j_2
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocalServiceModule {

    @Singleton
    @Provides
    fun provideLocalService(
        @ApplicationContext context: Context,
    ): g_2 {
        // Falls back to the injected context when applicationContext is null, so j_2 never
        // receives null.
        return g_2(j_2(context.applicationContext ?: context))
    }
}
