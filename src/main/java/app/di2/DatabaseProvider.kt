package app.di2

import android.content.Context
import com.lanlevan.lanlevan.data.DatabaseHelper
import app.diagnostics.ExecutorProvider
import app.database.migrations.AppDatabaseMigrations
import app.database.migrations.DatabaseOpenCallback

class DatabaseProvider : dagger.internal.Factory<DatabaseHelper> {
    companion object {
        fun provideDatabase(context: Context, appExecutors: ExecutorProvider): DatabaseHelper {
            val databaseBuilder = qa.t_2.a(
                context,
                DatabaseHelper::class.java,
                "lanlevan-db"
            )
            // Builder flags are set before migrations and the open callback are added, and all of
            // it is done before b() builds the database.
            databaseBuilder.l = true
            databaseBuilder.m = true
            databaseBuilder.a(
                *AppDatabaseMigrations.MIGRATIONS
            )
            // The open callback receives the app executors, so its work can run off the calling
            // thread.
            databaseBuilder.d.add(
                DatabaseOpenCallback(
                    context,
                    appExecutors
                )
            )
            // The static instance is assigned after the build, so code using it must not run
            // before this provider.
            databaseBuilder.c()
            val build = databaseBuilder.b() as DatabaseHelper
            DatabaseHelper.Companion.instance = build
            return build
        }
    }
}
