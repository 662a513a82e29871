package app.di2

import appcontext.AppContextHolder
import dagger.hilt.android.EntryPointAccessors

/**
 * Holds no state itself; every read goes through the service locator.
 */
object AppComponentProvider {

    // Looked up on every access, so the application context only has to be set before first use.
    @JvmStatic
    val appComponent: AppComponent
        get() = EntryPointAccessors.fromApplication(AppContextHolder.applicationContext, AppComponent::class.java)
}
