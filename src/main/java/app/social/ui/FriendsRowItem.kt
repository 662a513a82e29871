/*
 * Composable item lambda that renders one user profile as a RelationshipListItem padded 16dp, with
 * a fixed DefaultRelationshipClick and the captured onAction callback.
 */
package app.social.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldatra.data.social.api.enums.FriendsConnectionStatus

class FriendsRowItem(
    val onAction: (String, FriendsConnectionStatus, String) -> Unit
) : (UserProfile, Composer, Int) -> Unit {

    override fun invoke(userProfile: UserProfile, composer: Composer, changed: Int) {
        var changed = changed
        // If the caller left the profile's change bits empty, fill them: 4 when composer reports
        // userProfile changed, else 2.
        if (changed and 0xE == 0) {
            changed = changed or if (composer.changed(userProfile)) 4 else 2
        }
        // Skip recomposition only when the masked bits match the unchanged pattern and the
        // composer allows skipping.
        if (changed and 0x5B == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content = Modifier.padding(16.dp)
        // The last argument keeps the profile's change bits (mask 0xE) and ORs in constant 0xC38.
        RelationshipListItem(
            userProfile,
            DefaultRelationshipClick,
            onAction,
            content,
            composer,
            0xC38 or (changed and 0xE)
        )
    }
}
