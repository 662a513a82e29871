/*
 * Captures a NextUpSection together with its view-all and app-open callbacks, an analytics
 * listener and an expanded flag. On invoke, it passes them to ContentSection, with onAppPressed
 * forwarded as onMilestoneOpen. All values are fixed at construction, so a changed section or flag
 * needs a new instance.
 */
package social.ui2

import androidx.compose.runtime.Composable
import app.rewards.model.NextUpSection
import app.listeners.ResultListener
import com.lanlevan.lanlevan.social.views.fragments.GameDetailOpenAppSupport
import com.lanlevan.lanlevan.social.views.fragments.GameDetailOpenSupport

class MilestoneSectionLambda (
    private val section: NextUpSection,
    private val onViewAll: GameDetailOpenSupport,
    private val onAppPressed: GameDetailOpenAppSupport,
    private val analytics: ResultListener,
    private val expanded: Boolean
) {

    @Composable
    operator fun invoke() {
        ContentSection(
            nextUpSection   = section,
            onViewAll       = onViewAll,
            onMilestoneOpen = onAppPressed,
            analytics       = analytics,
            expanded        = expanded
        )
    }

}
