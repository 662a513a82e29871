/*
 * Formats integers for display, either as compact locale-aware text or as full US-grouped digits
 * capped at a limit with an optional plus sign.
 */
package app.time.format

import android.icu.number.Notation
import android.icu.number.NumberFormatter
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

internal object NumberFormats {
    // Fixed locale for plain number formatting
    val defaultLocale: Locale = Locale.US

    fun formatCompact(value: Int, locale: Locale): String {
        // Rebuilds the locale from its BCP 47 language tag form.
        val localeToUse = Locale.forLanguageTag(locale.toLanguageTag())

        // ICU compact notation needs API 30 here; rounding is toward zero and K is lowercased, so
        // 1,500 in en-US gives 1.5k. Older devices get the full grouped number in the US locale,
        // ignoring the given locale.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            NumberFormatter
                .withLocale(localeToUse)
                .roundingMode(RoundingMode.DOWN)
                .notation(Notation.compactShort())
                .symbols(DecimalFormatSymbols(locale))
                .format(value)
                .toString()
                .replace('K', 'k')
        } else {
            NumberFormat.getNumberInstance(defaultLocale).format(value)
        }
    }

    fun formatCapped(value: Int, cap: Int, appendPlus: Boolean): String {
        val locale = defaultLocale
        // Only values strictly above cap are replaced, so 1,000 with cap 999 gives 999+ while 999
        // gives 999.
        return if (value > cap) {
            NumberFormat.getNumberInstance(locale).format(cap) + if (appendPlus) "+" else ""
        } else {
            NumberFormat.getNumberInstance(locale).format(value)
        }
    }
}
