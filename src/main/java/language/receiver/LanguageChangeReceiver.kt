package language.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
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
     * This is not set by onReceive.
     */
    var registered = false

    override fun onReceive(context: Context?, intent: Intent?) {
        // Work is handed to the application scope on the main context, so it can outlive this
        // receiver's onReceive call.
        applicationScope.launch(coroutineContextProvider.getMainContext()) {
            onLanguageChanged()
        }
    }
}
