/*
 * Draws one of three Compose contents from untyped constructor slots, picked by kind. Each branch
 * casts payload, onAction and onBrowseAllClick to the types it needs, so callers must fill the
 * slots to match the kind or the cast throws. The secondary constructor fixes kind to 1. Kind 0
 * lays out an image, a centred text column and a browse button inside the caller's
 * ConstraintLayout, and the column is the anchor the other two link to.
 */
package app.merchandise.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.button.ActionButton
import app.design.text.StyledAnnotatedText
import app.design.text.StyledText
import app.keyboard.HideSoftKeyboard
import app.keyboard.events.ScreenEvents
import app.lorritec.FriendsLorriTecItems
import app.lorritec.actions.ComposeWidth
import app.resources4.StringIds
import app.shop.viewmodels.PostConfirmationEvent
import app.style.wego.LocalWeGoColors
import app.style.wego.LocalWeGoTextStyles
import app.ui.text.stringResource
import app.ui2.parseAnnotatedString
import com.lanlevan.lanlevan.DrawableResourceIds

// kind 0: empty nearby retailers content, 1: friends points hub items, else: keyboard hiding wrapper
class DorvaLioScreenLambda(
  private val changedFlags: Int,
  private val kind: Int,
  private val payload: Any?,
  private val onAction: Any?,
  private val onBrowseAllClick: Any?,
) {

  /**
   * Puts text in payload, action in onAction and event in onBrowseAllClick, so branch 1 reads the
   * event back from the onBrowseAllClick slot.
   */
  constructor(
    text: String,
    event: PostConfirmationEvent,
    action: ComposeWidth,
    changedFlags: Int,
  ) : this(changedFlags, 1, text, action, event)

  @Composable
  operator fun invoke() {
    when (kind) {
      0 -> {
        // For kind 0, payload must be the ConstraintLayoutScope that the content is placed into.
        with(payload as ConstraintLayoutScope) {
          // Only the column is constrained to the parent, so the image above and the button below
          // move with it.
          val (image, column, button) = createRefs()
          Image(
            modifier = Modifier.constrainAs(image) { bottom.linkTo(column.top) },
            painter = painterResource(DrawableResourceIds.binoculars),
            contentDescription = null,
          )
          Column(
            modifier = Modifier.constrainAs(column) { centerTo(parent) },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp),
          ) {
            StyledText(
              text = stringResource(StringIds.no_nearby_retailers_header),
              style = LocalWeGoTextStyles.current.headings.headerStyle,
              color = LocalWeGoColors.current.text.primary,
            )
            StyledAnnotatedText(
              text = parseAnnotatedString(stringResource(StringIds.no_nearby_retailers_body)),
              style = LocalWeGoTextStyles.current.body.bodyStyle,
              color = LocalWeGoColors.current.text.secondary,
            )
          }
          // Here onBrowseAllClick must be a () -> Unit, while for kind 1 the same slot holds a
          // PostConfirmationEvent.
          ActionButton(
            modifier = Modifier.constrainAs(button) { top.linkTo(column.bottom) },
            text = stringResource(StringIds.browse_all_offers),
            onClick = onBrowseAllClick as () -> Unit,
          )
        }
      }
      1 -> {
        FriendsLorriTecItems(
          payload as String,
          onBrowseAllClick as PostConfirmationEvent,
          onAction as ComposeWidth,
        )
      }
      else -> {
        // Any kind other than 0 or 1 lands here: payload is the modifier and onBrowseAllClick is
        // the composable content passed to HideSoftKeyboard.
        HideSoftKeyboard(
          payload as Modifier,
          onAction as ScreenEvents,
          onBrowseAllClick as @Composable () -> Unit,
        )
      }
    }
  }
}
