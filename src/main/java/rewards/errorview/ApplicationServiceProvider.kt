/*
 * Supplies the app's router as a ResultListener by looking up the HasRouter Hilt entry point on
 * the application context.
 */
package rewards.errorview

import app.di3.HasRouter
import app.listeners.ResultListener
import appcontext.AppContextHolder
import dagger.hilt.android.EntryPointAccessors

internal object ApplicationServiceProvider : () -> ResultListener {
    override fun invoke(
    ): ResultListener = EntryPointAccessors.fromApplication(
        AppContextHolder.applicationContext,
        HasRouter::class.java
    ).router
}
