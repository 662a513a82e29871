package app.celebration

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import app.infra.ErrorReporter
import app.celebration.dynamic.LottieDynamicContentInjector
import com.lanlevan.lanlevan.R

class FontRegistry(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val errorHandlingUtils: ErrorReporter,
    contentInjector: LottieDynamicContentInjector
) {

    /**
     * Insertion-ordered cache of typefaces keyed by name.
     */
    private val typefaceCache = LinkedHashMap<String, Typeface>()

    companion object {
        // Maps font family names to bundled font resources.
        val fontIds = mapOf(
            "Coco Gothic Alternate" to R.font.coco_gothic_alternate_fat
        )
    }
}
