/*
 * Holds six reward values and a click handler, then forwards them unchanged and in constructor
 * order to RewardItem each time Content is composed.
 */
package app.drarifen

import androidx.compose.runtime.Composable
import app.social.ui.ActivityClickHandler

class ActionBannerLambda(
    private val title: String,
    private val description: String,
    private val points: String,
    private val actionText: String,
    private val enabled: Boolean,
    private val onAction: ActivityClickHandler
) {
    @Composable
    fun Content() {
        RewardItem(
            title,
            description,
            points,
            actionText,
            enabled,
            onAction
        )
    }
}
