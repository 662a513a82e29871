package app.article.ui

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Composable title content of the clubs app bar: [text] across the full width with a small end padding.
 *
 * @param text the string to display
 * @param changed change flags of the enclosing composable
 */
class TextContentLambda(
    @JvmField val text: String,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * The 0xb mask checks the low change bits of this slot call; when they equal 2 and the
     * composer reports it may skip, the previous output is kept.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        if (flags and 0xb == 2 && composer.j()) {
            composer.G()
        } else {
            // Fills the width, then pads only the end by 4; mask 11 marks start, top and bottom as
            // defaults.
            val modifier = androidx.compose.foundation.layout.g_2.j(
                androidx.compose.ui.Modifier.Companion.INSTANCE.fillMaxWidth(1.0f),
                0.0f,
                0.0f,
                4f,
                0.0f,
                11,
            )
            // Keeps only the text flag bits of the enclosing composable (0xe) and marks the
            // modifier as static (0x30).
            val textFlags = changed and 0xe or 0x30
            eo.c_2.b(
                text, modifier, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null,
                composer, textFlags, 0, 130556,
            )
        }
    }
}
