/*
 * Wraps another uncaught exception handler and swallows two kinds of crash, passing every other
 * exception to the wrapped handler.
 */
package app.diagnostics

import android.database.sqlite.SQLiteException
import semaphores.BroadcastDeliverySemaphore
import semaphores.SemaphoreRepository
import app.sqlerror.SqlExceptionMatcher

/**
 * Suppress and ignore certain SQL exceptions, and CannotDeliverBroadcastException while
 * [BroadcastDeliverySemaphore] is enabled.
 *
 * @see SqlExceptionMatcher
 */
internal class SqliteAwareExceptionHandler(
  private val uncaughtExceptionHandler: Thread.UncaughtExceptionHandler,
  private val semaphoreRepository: SemaphoreRepository,
  private val databaseStorageInfoRepository: SqlExceptionMatcher,
) : Thread.UncaughtExceptionHandler {

  override fun uncaughtException(thread: Thread, exception: Throwable) {
    // The class is matched by simple name only, so any class named
    // CannotDeliverBroadcastException, in any package, is swallowed while the semaphore is on.
    if (semaphoreRepository.isSemaphoreEnabled(BroadcastDeliverySemaphore) &&
      exception::class.simpleName == "CannotDeliverBroadcastException") {
      // Returning here skips the wrapped handler entirely.
      return
    }
    if (
      exception is SQLiteException && databaseStorageInfoRepository.matches(exception)
    ) {
      return
    }

    uncaughtExceptionHandler.uncaughtException(thread, exception)
  }
}
