package locale

import android.content.Context
import androidx.core.os.LocaleListCompat
import org.mozilla.geckoview.GeckoRuntime

/**
 * Manages locale to be set for Gecko based on the application locale.
 */
class GeckoLocaleManager(
    val context: Context,
    val runtime: GeckoRuntime
) : LocaleHolder<Array<String>>() {

    /**
     * The result is discarded, so this only reads the locale list and changes no runtime setting.
     */
    init {
        getAppLocaleTags()
    }

    /**
     * Lazy getter for locale receiver.
     */
    val localeReceiver by lazy { LocaleChangeReceiver(this) }

    companion object {
        /**
         * Returns the BCP-47 language tags of the adjusted default locales, in their order.
         */
        @JvmStatic
        fun getAppLocaleTags(): Array<String> {
            // Indices run from 0 to size minus one, and null entries are dropped, so the array can
            // be shorter than the list.
            val locales = LocaleListCompat.getAdjustedDefault()
            return (0 until locales.size()).mapNotNull { locales.get(it)?.toLanguageTag() }
                .toTypedArray()
        }
    }
}
