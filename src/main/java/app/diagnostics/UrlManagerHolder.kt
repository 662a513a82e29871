package app.diagnostics

import app.di2.AppComponentProvider
import app.urls.UrlManager

/**
 * The url manager for code that has nothing injected; read from the application's component on each
 * access.
 */
object UrlManagerHolder {
    val urlManager: UrlManager
        get() = AppComponentProvider.appComponent.getPaymentComponent() as UrlManager
}
