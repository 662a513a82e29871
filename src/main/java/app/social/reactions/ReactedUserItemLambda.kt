package app.social.reactions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.social.ConnectionAction
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.models.social.ReactedUserProfile
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable wrapper for ReactedUserItem over one profile. The p2 argument is ignored and the
 * captured $changed flags are used instead.
 */
internal class ReactedUserItemLambda(
   private val profile: ReactedUserProfile,
   private val onRelationshipAction: Function3<Relationship, String, ConnectionAction, Unit>,
   private val onConnectionChange: Function3<String, FriendsConnectionStatus, String, Unit>,
   private val modifier: Modifier,
   private val `$changed`: Int
) : Function2<Composer?, Int, Unit> {
  override operator fun invoke(p1: Composer?, p2: Int): Unit {
    // Bit 1 forces recomposition. spreadBits adapts the captured changed flags before they are
    // passed as the last argument.
    val changed: Int = updateChangedFlags(`$changed` or 1)
    ReactedUserItem(profile, onRelationshipAction, onConnectionChange, modifier, p1, changed)
  }
}
