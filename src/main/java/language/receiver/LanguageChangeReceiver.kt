/*
 * Forwards broadcasts that match the injected intent filter to the language-change use case. The
 * receiver registers itself once, through registerIfUnregistered. Each broadcast it receives
 * launches the use case on the application scope with the main coroutine context, so onReceive
 * returns without waiting for the use case to finish.
 */
package language.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.infra.CoroutineContextProvider
import app.language.OnLanguageChangedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LanguageChangeReceiver(
    val applicationScope: CoroutineScope,
    val coroutineContextProvider: CoroutineContextProvider,
    val context: Context,
    val onLanguageChanged: OnLanguageChangedUseCase,
    val localChangedIntentFilter: IntentFilter
) : BroadcastReceiver() {
    /**
     * Nothing here resets this flag or unregisters the receiver, so one instance registers at most
     * once.
     */
    var registered = false

    /** Listens for system language changes from now on; a second call does nothing. */
    fun registerIfUnregistered() {
        if (!registered) {
            // RECEIVER_NOT_EXPORTED stops other apps from sending broadcasts to this receiver.
            // System broadcasts still arrive.
            ContextCompat.registerReceiver(context, this, localChangedIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            registered = true
        }
    }

    /**
     * Both parameters are ignored, so any broadcast delivered here triggers the use case.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        applicationScope.launch(coroutineContextProvider.mainContext) {
            onLanguageChanged()
        }
    }
}
