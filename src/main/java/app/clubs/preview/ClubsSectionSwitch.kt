/*
 * Picks which section to draw from an integer kind and casts the untyped payload to the type that
 * section needs. The caller must pair each kind with a matching payload.
 */
package app.clubs.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.article.ui.ClubsScreenUi
import com.eldatra.clubs.data.api.model.ClubsHowItWorksInfo

// ─────────────────────────────────────────────────────────────────────────────
// [ComposeHelper] ClubsSectionSwitch — section router.
// kind=0 → search bar leading icon, any other kind → HowItWorks list.
// ─────────────────────────────────────────────────────────────────────────────
private class ClubsSectionSwitch(
    private val kind: Int,
    private val payload: Any?
) {
    @Composable
    fun Content() {
        when (kind) {
            // For kind 0 the payload must be a Modifier or null, and it is passed on as the icon's
            // modifier.
            0 -> SearchBarLeadingIcon(modifier = payload as Modifier?)
            // For kind 1, and for any other kind, the payload must be a ClubsHowItWorksInfo. Any
            // other type makes the cast throw during composition.
            1 -> ClubsScreenUi.HowItWorksList(
                howItWorksInfo = payload as ClubsHowItWorksInfo
            )
            else -> {
                // Fallback: HowItWorks list
                ClubsScreenUi.HowItWorksList(
                    howItWorksInfo = payload as ClubsHowItWorksInfo
                )
            }
        }
    }
}
