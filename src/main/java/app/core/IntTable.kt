package app.core

import android.content.res.Resources
import kotlin.math.roundToInt

/** Unit conversions for views built in code (widget rows, view holders). */
class IntTable {
    companion object {
        /** [dp] in pixels at the screen's density. */
        @JvmStatic
        fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
    }
}
