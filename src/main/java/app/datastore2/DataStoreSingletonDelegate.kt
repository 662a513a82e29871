/*
 * Lazily builds one DataStore per delegate instance, then returns that same instance on every
 * later getValue call, whatever Context is passed.
 */
package app.datastore2

import android.content.Context
import app.clubs.ui.ActionInvoker
import app.failure.ProducerDataSource
import coroutines.CoroutineScope
import datastore.Migration
import preferences.DataStore
import preferences.DataStoreFactory
import preferences.Preferences
import reflect.KProperty

class DataStoreSingletonDelegate(
    val name: String,
    val corruptionHandler: ProducerDataSource<Preferences>?,
    val produceMigrations: Function1<Context, List<Migration<Preferences>>>,
    val scope: CoroutineScope,
) {
    /**
     * Volatile, so the unlocked read in getValue sees an instance that another thread has fully
     * published.
     */
    @Volatile
    private var dataStore: DataStore? = null
    private val lock = Any()

    fun getValue(property: KProperty, thisRef: Any): DataStore {
        // thisRef must be a Context; any other receiver fails this cast.
        val context = thisRef as Context
        val currentInstance = dataStore
        if (currentInstance != null) {
            return currentInstance
        }
        return synchronized(lock) {
            // Checked again under the lock, so two threads that both pass the fast path create
            // only one store.
            if (dataStore == null) {
                val applicationContext = context.applicationContext
                dataStore = DataStoreFactory.create(
                    corruptionHandler,
                    produceMigrations.invoke(applicationContext),
                    scope,
                    ActionInvoker(1, applicationContext, this),
                )
            }

            dataStore!!
        }
    }
}
