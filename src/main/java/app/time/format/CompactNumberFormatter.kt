package app.time.format

import android.icu.text.CompactDecimalFormat
import java.util.Locale

/** Short compact numbers, e.g. 1200 -> "1.2K" (OfferPresenter's store count). */
object CompactNumberFormatter {
    /**
     * A new ICU formatter is made per call, so the locale may differ between calls.
     */
    fun compact(value: Int, locale: Locale): String =
        CompactDecimalFormat.getInstance(locale, CompactDecimalFormat.CompactStyle.SHORT).format(value.toLong())
}
