package app.di3

import appcontext.AppContextHolder
import app.infra.ErrorReporter
import locator.ServiceLocator

/**
 * Provider for errorHandlingUtils
 */
internal object ErrorHandlingUtilsProvider : () -> ErrorReporter {
    /**
     * Looks up the locator by HasClock, then reads errorHandlingUtils on every call.
     */
    override fun invoke(): ErrorReporter {
        val context = AppContextHolder.applicationContext
        val serviceLocator = ServiceLocator.get(context, HasClock::class.java)
        return serviceLocator.errorHandlingUtils
    }
}
