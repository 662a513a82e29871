/*
 * Flags SQLite "disk full" exceptions, and disk I/O exceptions tagged SQLITE_IOERR_SHMSIZE, as
 * storage errors. Each match emits true on a one-slot replaying flow and reports the exception.
 * Any other exception returns false with no side effects.
 */
package app.storage.errors

import android.database.sqlite.SQLiteDiskIOException
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteFullException
import app.infra.ErrorReporter
import app.sqlerror.SqlExceptionMatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class SqliteIoErrorPolicy(
    private val errorHandlingUtils: ErrorReporter
) : SqlExceptionMatcher {

    private val errorEventChannel = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun matches(exception: SQLiteException): Boolean {
        // A disk I/O error counts only when its message contains SQLITE_IOERR_SHMSIZE; a null
        // message becomes empty and never matches.
        val isSqliteIoError = exception is SQLiteFullException ||
            (
                exception is SQLiteDiskIOException &&
                    exception.message.orEmpty().contains("SQLITE_IOERR_SHMSIZE")
                )

        if (isSqliteIoError) {
            errorEventChannel.tryEmit(true)
            errorHandlingUtils.reportError(exception, null)
        }
        return isSqliteIoError
    }
}
