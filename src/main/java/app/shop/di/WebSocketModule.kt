/*
 * Supplies websocket dependencies: the DAO taken from the singleton database, and a device
 * identifier read from system secure settings.
 */
package app.shop.di

import android.content.Context
import android.provider.Settings
import com.eldatra.websocket.data.impl.local.database.WebSocketDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import app.websocket.dao.WebSocketDao

@Module
@InstallIn(SingletonComponent::class)
object WebSocketModule {

    @Provides
    internal fun provideWebSocketDao(database: WebSocketDatabase): WebSocketDao {
        // Provide the DAO from the database.
        return database.webSocketDao()
    }

    /**
     * Returns the trimmed ANDROID_ID, or "unknown" when the setting is null, empty or only
     * whitespace; being unscoped, it is read on every injection.
     */
    @Provides
    fun getDeviceId(
        @ApplicationContext context: Context
    ) = Settings.Secure
        .getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID)
        ?.trim()
        ?.ifBlank { "unknown" }
        ?: "unknown"
}
