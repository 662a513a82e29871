package locale

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Listener to receive Locale change, to change the locale of Gecko.
 */
class LocaleChangeReceiver(val localeManager: GeckoLocaleManager) : BroadcastReceiver() {

    /**
     * The intent is ignored, and the tags are always re-read from the current adjusted default
     * locales.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // This replaces the whole runtime locale list, so the order of the tags carries priority.
        localeManager.runtime.settings.locales = GeckoLocaleManager.getAppLocaleTags()
    }
}
