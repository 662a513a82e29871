/*
 * A function object that returns the App from the application component each time it is called.
 */
package app.analytics2

import app.di2.AppComponentProvider

object DefaultAppProvider : () -> App {
    override fun invoke() = AppComponentProvider.appComponent.app()
}
