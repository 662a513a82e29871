/*
 * Draws one user's friend-connection controls inside a row, and picks the buttons from the status
 * held in a MutableState. Reading connectionStatus.value during composition ties the drawn buttons
 * to that state. NONE shows an add button that sends SEND, and PENDING shows a button that sends
 * NUDGE. FRIEND_REQUEST lays out a nested row with a reject button and an accept button, and any
 * other status draws nothing. Every button gets the user's id, the relationship and the shared
 * onAction, so the ConnectionAction tells the callback which step was taken.
 */
package app.social.reactions

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.badge.UserProfile
import app.bones2.BonesTheme
import app.social.ConnectionAction
import app.testing.withTestTag
import app.theme.ThemeLocals
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.DrawableResourceIds

internal class FriendConnectionItemLambda(
    private val connectionStatus: MutableState<FriendsConnectionStatus>,
    private val user: UserProfile,
    private val onAction: (Relationship, String, ConnectionAction) -> Unit,
    private val `$changed`: Int
) : Function3<RowScope, Composer, Int, Unit> {
  /**
   * The `$changed` value captured at construction feeds the buttons' flags, while the changed
   * argument here only decides whether this call may be skipped.
   */
  public override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int
  ) {
    if ((changed and 81) != 16 || !composer.skipping) {
      // Each branch opens and closes its own replaceable group with a distinct key, so a status
      // change replaces the whole branch instead of reusing slots from the previous branch.
      when (connectionStatus.value) {
        FriendsConnectionStatus.NONE -> {
          composer.startReplaceableGroup(-80795755)
          val borderWidth = ActionButtonBorderWidth
          val brandColor = BonesTheme.colors(composer).palette.brand
          val addModifier = Modifier.border(borderWidth, brandColor, CircleShape)
            .withTestTag("friend_connection_add_action_button_id", false)
          val icon: Int = DrawableResourceIds.ic_add_friend
          val iconColor = BonesTheme.colors(composer).palette.brand
          // The stored flags are shifted left by 15 and masked. For example, a `$changed` of 16
          // gives 0x38000 or 0x80000 = 0xB8000, while a `$changed` of 7 adds nothing because its
          // bits land below the mask.
          FriendConnectionActionButton(
            addModifier, icon, iconColor, user.userId, user.relationship, ConnectionAction.SEND, onAction,
            composer, 0x38000 or (0x380000 and (`$changed` shl 15)), 0
          )
          composer.endReplaceableGroup()
        }
        FriendsConnectionStatus.PENDING -> {
          composer.startReplaceableGroup(-80794743)
          val icon: Int = DrawableResourceIds.ic_nd_pending_friend_request
          val iconColor = composer.consume(ThemeLocals.LocalColors).icon.primary()
          // Default flag 1: the button keeps its default modifier.
          FriendConnectionActionButton(
            Modifier, icon, iconColor, user.userId, user.relationship, ConnectionAction.NUDGE, onAction,
            composer, 0x38000 or ((`$changed` shl 15) and 0x380000), 1
          )
          composer.endReplaceableGroup()
        }
        FriendsConnectionStatus.FRIEND_REQUEST -> {
          composer.startReplaceableGroup(-80794196)
          // Row holding the reject and accept buttons.
          composer.startReplaceableGroup(693286680)
          // The measure policy is computed before the node exists because it is written into the
          // node right after the node is created or reused.
          val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
          composer.startReplaceableGroup(-1323940314)
          val compositeKeyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val factory = ComposeUiNode.Constructor
          val materializer = modifierMaterializerOf(Modifier)
          // A layout node can only be emitted through an Applier, so this check runs before any
          // node is created or reused.
          if (composer.applier !is Applier<*>) {
            invalidApplier()
          }
          composer.startReusableNode()
          // While inserting, a new ComposeUiNode comes from the factory; on later compositions the
          // node already at this position is reused.
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
          // The plain Modifier is materialized onto the node before the child buttons are composed
          // inside it.
          materializer(SkippableUpdater(composer), composer, 0)
          composer.startReplaceableGroup(2058660585)
          val borderWidth = ActionButtonBorderWidth
          val colorsLocal = ThemeLocals.LocalColors
          // The reject button takes the primary icon colour for both its border and its icon,
          // while the accept button below takes the brand colour.
          val rejectBorderColor = composer.consume(colorsLocal).icon.primary()
          val shape = CircleShape
          val rejectModifier = Modifier.border(borderWidth, rejectBorderColor, shape)
            .withTestTag("friend_connection_reject_action_button_id", false)
          val rejectIcon: Int = DrawableResourceIds.ic_xmark
          val rejectIconColor = composer.consume(colorsLocal).icon.primary()
          val buttonChanged = 0x38000 or ((`$changed` shl 15) and 0x380000)
          FriendConnectionActionButton(
            rejectModifier, rejectIcon, rejectIconColor, user.userId, user.relationship, ConnectionAction.REJECT,
            onAction, composer, buttonChanged, 0
          )
          BonesTheme.spacing(composer).SmallHorizontalSpacer(0, composer)
          val brandColor = BonesTheme.colors(composer).palette.brand
          val acceptModifier = Modifier.border(borderWidth, brandColor, shape)
            .withTestTag("friend_connection_accept_action_button_id", false)
          val acceptIcon: Int = DrawableResourceIds.ic_check
          val acceptIconColor = BonesTheme.colors(composer).palette.brand
          FriendConnectionActionButton(
            acceptModifier, acceptIcon, acceptIconColor, user.userId, user.relationship, ConnectionAction.ACCEPT,
            onAction, composer, buttonChanged, 0
          )
          // The closing calls mirror the openings in reverse: content group, node, layout group,
          // row group and then the branch group. The start and end calls must stay balanced for
          // the composer.
          composer.endReplaceableGroup()
          composer.endNode()
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
        }
        else -> {
          // Any other status opens and closes an empty group with its own key, so nothing is drawn
          // and the group structure still lines up across status changes.
          composer.startReplaceableGroup(-80791974)
          composer.endReplaceableGroup()
        }
      }
    } else {
      // The inputs are unchanged and skipping is allowed, so the content from the previous
      // composition of this group is kept.
      composer.skipToGroupEnd()
    }
  }
}
