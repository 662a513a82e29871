/*
 * Builds the Room database that stores websocket data, one shared instance for the whole app
 * because the provider is singleton-scoped.
 */
package app.shop.di

import android.content.Context
import androidx.room.Room
import com.eldatra.websocket.data.impl.local.database.WebSocketDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object DatabaseModule {

    @Provides
    @Singleton
    fun provideWebSocketDatabase(
        @ApplicationContext context: Context
    ): WebSocketDatabase {
        return Room.databaseBuilder(
            context,
            WebSocketDatabase::class.java,
            "fetch-websocket-db"
        )
            .fallbackToDestructiveMigrationOnDowngrade()
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }
}
