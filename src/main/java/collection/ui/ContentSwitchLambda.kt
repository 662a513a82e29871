/*
 * A single composable wrapper that switches on type. It either renders a transparent AppBar with a
 * fixed title, or calls a row-scoped content lambda inside RowScopeInstance. Both branches first
 * check whether Compose can skip the group.
 */
package collection.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import app.ui.appbar.AppBar
import app.ui.appbarstyle.rememberAppBarStyle

internal class ContentSwitchLambda(
        private val content: Function<*>,
        private val flags: Int,
        private val type: Int
    ) : Function2<Composer, Int, Unit> {
        override fun invoke(c: Composer, i: Int) {
            // Type 0 shows the app bar with content as its back action; any other type runs content as row content.
            when (type) {
                0 -> {
                    if ((i and 0b1011) == 0b0010 && c.skipping) {
                        c.skipToGroupEnd()
                    } else {
                        val style = rememberAppBarStyle(transparent = true)
                        // For type 0, content must be a no-argument function. It becomes the
                        // AppBar's back action.
                        @Suppress("UNCHECKED_CAST")
                        AppBar(title = ScreenComposables.topBarContent, style = style, onBack = content as () -> Unit)
                    }
                }
                else -> {
                    if ((i and 0b1011) == 0b0010 && c.skipping) {
                        c.skipToGroupEnd()
                    } else {
                        // The low bits are fixed to 6, and bits 4 to 6 come from flags shifted
                        // right by 3. For example, flags 128 gives 16, and 16 or 6 gives 22 as the
                        // changed mask.
                        val changed = ((flags shr 3) and 0b0111_0000) or 6
                        @Suppress("UNCHECKED_CAST")
                        (content as Function3<RowScope, Composer, Int, Unit>).invoke(RowScopeInstance, c, changed)
                    }
                }
            }
        }
    }
