/*
 * Opens the app-private SharedPreferences file named "persistent" and wraps it in
 * OverridingSharedPreferences together with the given TrackingState.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import inject.Factory
import prefs.wrap.OverridingSharedPreferences
import prefs.wrap.TrackingState

object PersistentStorageFactory : Factory<SharedPreferences> {

    @JvmStatic
    fun createPersistentStorage(context: Context, overrides: TrackingState): OverridingSharedPreferences {
        // Within one process, the same name returns the same instance.
        val sharedPreferences = context.getSharedPreferences("persistent", Context.MODE_PRIVATE)

        return OverridingSharedPreferences(sharedPreferences, overrides)
    }
}
