/*
 * Emits one tab's label by passing tabText and a modifier built by automationId from the tab index
 * to eo.c_2.b, and skips when the changed mask allows it.
 */
package app.social.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import automation.automationId

class TabTextLambda(
    private val tabIndex: Int,
    private val tabText: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // 0xb keeps bits 0, 1 and 3, so a result of 2 means the force bit is clear. For example,
        // changed 2 skips when composer.skipping is true, while changed 3 gives 3 and runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // tabIndex 0 gives the id tab_text_id_0, so ids stay distinct only while tab indexes
            // do.
            val textModifier = Modifier.automationId("tab_text_id_$tabIndex", false)
            // The last argument is the default-value mask of the text composable
            eo.c_2.b(
                tabText, textModifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 1, 0, null, null,
                composer, 0, 3072, 122876
            )
        }
    }
}
