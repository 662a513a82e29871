/*
 * Converts a Compose locale list into an Android LocaleList that keeps the same order. The result
 * is either wrapped in a LocaleSpan or passed to setTextLocales on e. Each entry is cast to
 * AndroidLocale to reach its java.util.Locale.
 */
package text.spans

import android.os.LocaleList
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.AndroidLocale
import v3.e_2

internal object AndroidLocaleSpans {
    /**
     * Returned as Any so callers can pass it straight to a Spannable's setSpan.
     */
    fun toLocaleSpan(locales: androidx.compose.ui.text.intl.LocaleList): Any {
        return LocaleSpan(
            LocaleList(
                *locales.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
            )
        )
    }

    fun applyTextLocales(e: e_2, locales: androidx.compose.ui.text.intl.LocaleList) {
        e.setTextLocales(
            LocaleList(
                *locales.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
            )
        )
    }
}
