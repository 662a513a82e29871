/*
 * Item lambda that renders a user profile as a RelationshipListItem padded 16dp, passing both
 * captured click callbacks and folding slices of intValue into the composer flags.
 */
package app.social.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship

class RelationshipListItemContent(
    val onRelationshipClick: (Relationship, String, ProfileOrigin) -> Unit,
    val onFriendStatusClick: (String, FriendsConnectionStatus, String) -> Unit,
    val intValue: Int
) : (UserProfile, Composer, Int) -> Unit {

    override fun invoke(userProfile: UserProfile, composer: Composer, changed: Int) {
        var changed = changed
        // When the caller gave no change bits for userProfile, set 4 if composer reports it
        // changed, else 2.
        if (changed and 0xE == 0) {
            changed = changed or if (composer.changed(userProfile)) 4 else 2
        }
        // Skips only if the profile is marked unchanged and the composer allows skipping.
        if (changed and 0x5B == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifierPadding = Modifier.padding(16.dp)
        // Flags merge 0xC08, the profile's bits (0xE), intValue shifted down 12 and masked to
        // 0x70, and intValue's own 0x380 bits; e.g. intValue 0x10100 contributes 0x10 plus 0x100.
        RelationshipListItem(
            userProfile,
            onRelationshipClick,
            onFriendStatusClick,
            modifierPadding,
            composer,
            0xC08 or (changed and 0xE) or ((intValue shr 12) and 0x70) or (intValue and 0x380)
        )
    }
}
