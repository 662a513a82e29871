package app.resources

import androidx.compose.runtime.staticCompositionLocalOf
import appcontext.AppContextHolder
import com.lanlevan.lanlevan.AppComponent
import dagger.hilt.android.EntryPointAccessors

/**
 * Supplies the factory of Discover's view selection manager (the tab and sort state that the Discover pages share), by
 * default the application component's one.
 */
val LocalDiscoverViewSelectionManagerFactory = staticCompositionLocalOf<() -> Any> {
    {
        EntryPointAccessors.fromApplication(AppContextHolder.applicationContext, AppComponent::class.java)
            .discoverViewSelectionManagerProvider.get()
    }
}
