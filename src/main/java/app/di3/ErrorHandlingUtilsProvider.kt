package app.di3

import appcontext.AppContextHolder
import app.infra.ErrorReporter
import dagger.hilt.android.EntryPointAccessors

/**
 * Provider for errorHandlingUtils
 */
internal object ErrorHandlingUtilsProvider : () -> ErrorReporter {
    /**
     * Looks up the entry point by HasClock, then reads its error reporter on every call.
     */
    override fun invoke(): ErrorReporter {
        val context = AppContextHolder.applicationContext
        return EntryPointAccessors.fromApplication(context, HasClock::class.java).clock
    }
}
