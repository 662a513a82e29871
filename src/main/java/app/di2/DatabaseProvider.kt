/*
 * Builds the Room database file lanlevan-db with main-thread queries allowed, the listed
 * migrations, and an open callback given the context and executors. It then stores the built
 * database in DatabaseHelper's companion and returns the same object.
 */
package app.di2

import android.content.Context
import androidx.room.Room
import com.lanlevan.lanlevan.data.DatabaseHelper
import app.network.ExecutorProvider
import app.database.migrations.AppDatabaseMigrations
import app.database.migrations.DatabaseOpenCallback

class DatabaseProvider {
    companion object {
        fun provideDatabase(context: Context, appExecutors: ExecutorProvider): DatabaseHelper {
            val databaseBuilder = Room.databaseBuilder(
                context,
                DatabaseHelper::class.java,
                "lanlevan-db"
            )
            // Builder flags are set before migrations and the open callback are added, and all of
            // it is done before build().
            databaseBuilder.allowMainThreadQueries()
            databaseBuilder.addMigrations(
                *AppDatabaseMigrations.MIGRATIONS
            )
            databaseBuilder.addCallback(
                DatabaseOpenCallback(
                    context,
                    appExecutors
                )
            )
            // A version jump that no migration covers rebuilds the database, discarding its data,
            // instead of throwing.
            databaseBuilder.fallbackToDestructiveMigration()
            val build = databaseBuilder.build()
            // Each call overwrites this with a newly built database.
            DatabaseHelper.Companion.instance = build
            return build
        }
    }
}
