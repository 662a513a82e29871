package app.rewards

import android.content.Context
import e.f0_2
import app.events4.SingletonEvent
import eventsource.EventSource
import kotlin.jvm.internal.Lambda
import app.splash.viewmodel.SplashViewModel
import androidx.datastore.preferences.preferencesDataStoreFile

// Shared callback; id picks the action that runs on args.
public class CallbackAction(
    val args: Any?,
    val id: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Runs the action chosen by id on args and returns its result; every branch except id 0
     * returns Unit. A wrong args type for the id throws ClassCastException at call time.
     */
    override fun invoke(): Any? {
        when (id) {
            // Only this branch returns a value, the result of building a store named
            // "pelmedor_data_store".
            0 -> return (args as Context).preferencesDataStoreFile("pelmedor_data_store")
            1 -> (args as EventSource).eventBus.post(SingletonEvent())
            2 -> (args as f0_2).d()
            3 -> (args as (String) -> Any?).invoke("placeholder for now")
            4 -> (args as () -> Any?).invoke()
            else -> {
                (args as SplashViewModel).apply {
                    uiState.j(null)
                    navigateOnStart()
                }
            }
        }
        return Unit
    }
}
