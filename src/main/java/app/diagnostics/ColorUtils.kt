package app.diagnostics

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder

/** Colours that come from the server as hex strings ("#RRGGBB"), with a colour resource as the fallback. */
object ColorUtils {
    /** The colour [hex] names, or the [fallback] resource's colour when it is missing or malformed. */
    @JvmStatic
    fun resolveColor(@ColorRes fallback: Int, hex: String?): Int =
        hex?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: ContextCompat.getColor(AppContextHolder.applicationContext, fallback)

    @JvmStatic
    fun colorOrDefault(@ColorRes fallback: Int, hex: String?): Int = resolveColor(fallback, hex)
}
