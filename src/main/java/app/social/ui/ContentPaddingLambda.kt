/*
 * Takes the PaddingValues handed to it and applies them to a full-width Surface filled with the
 * background color from BonesLocals. It then renders RelationshipHubContent inside that Surface.
 * All fifteen constructor values are passed on as they are, so this class adds only layout and
 * color. The ReactionCountState decides what appears, and the hub draws something only for
 * FirstLaunch and Initial.
 */
package app.social.ui

import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.Relationship
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.bones2.BonesLocals
import app.social.state.ReactionCountState
import app.social.SocialActionListener
import app.social.ConnectionAction
import androidx.compose.material.Surface
import androidx.compose.foundation.layout.padding

class ContentPaddingLambda(
    private val state: ReactionCountState,
    private val viewModel: (Relationship, String, ConnectionAction) -> Unit,
    private val onStatusChange: (String, FriendsConnectionStatus, String) -> Unit,
    private val onRetry: () -> Unit,
    private val onItemClick: (ActivityFeedItem) -> Unit,
    private val primaryStyle: SocialActionListener,
    private val secondaryStyle: SocialActionListener,
    private val tertiaryStyle: SocialActionListener,
    private val quaternaryStyle: SocialActionListener,
    private val quinaryStyle: SocialActionListener,
    private val senaryStyle: SocialActionListener,
    private val rowCount: Int,
    private val selectedIndex: Int,
    private val onAccept: () -> Unit,
    private val onDecline: () -> Unit
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Surface adds its own background after the given modifier. The padding therefore insets
        // both the color and the content, and zero padding leaves the Surface edge to edge.
        val instance = Modifier.fillMaxWidth().padding(paddingValues)
        val forBack3 = BonesLocals.colors.background.forBack
        Surface(
            modifier = instance,
            color = forBack3
        ) {
            // A new RelationshipHubContent is built each time this content lambda runs and is
            // invoked at once. Its fields are plain vals, so any remembered state lives in the
            // composition, not in the object.
            RelationshipHubContent(
                state = this.state,
                viewModel = this.viewModel,
                onStatusChange = this.onStatusChange,
                onRetry = this.onRetry,
                onItemClick = this.onItemClick,
                primaryStyle = this.primaryStyle,
                secondaryStyle = this.secondaryStyle,
                tertiaryStyle = this.tertiaryStyle,
                quaternaryStyle = this.quaternaryStyle,
                quinaryStyle = this.quinaryStyle,
                senaryStyle = this.senaryStyle,
                rowCount = this.rowCount,
                selectedIndex = this.selectedIndex,
                onAccept = this.onAccept,
                onDecline = this.onDecline
            ).invoke()
        }
    }
}
