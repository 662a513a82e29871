/*
 * Room callback that, each time the database opens, runs the base onOpen first and then submits a
 * block to the executor of kind IO.
 */
package app.database.migrations

import android.content.Context
import androidx.room.RoomDatabase
import app.network.ExecutorKind
import app.network.ExecutorProvider
import androidx.sqlite.db.SupportSQLiteDatabase

class DatabaseOpenCallback(val context: Context, val executors: ExecutorProvider) : RoomDatabase.Callback() {

    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)

        executors.getExecutor(ExecutorKind.IO).execute {
        }
    }
}
