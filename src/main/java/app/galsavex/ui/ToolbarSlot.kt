/*
 * Draws one toolbar slot whose form depends on kind. Kind 0 draws an icon button that calls
 * content as a plain function. Any other kind hosts content as a composable in bold body text. In
 * both branches index is used as changed-flag bits, not as a position.
 */
package app.galsavex.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import app.theme.TextStyleLocals
import app.theme.TextStyles
import app.ui.buttons.IconButtons
import app.ui.defaults.IconButtonStyles
import app.ui.text.ContentHosts
import kotlin.jvm.internal.Lambda
import ui.theme.ContentSlotWrapper

public class ToolbarSlot(
  public val content: Function<*>,
  public val index: Int,
  public val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changedFlags: Int) {
    when (kind) {
      0 -> {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val style = IconButtonStyles.rememberStyle(false, true, composer, 1)
          // Moves bits 4 to 6 of index to bits 22 to 24 and adds 6. For example, 0x70 shl 18 is
          // 0x1c00000, and adding 6 gives 0x1c00006.
          val flags = 6 or ((index shl 18) and 0x1c00000)
          // For kind 0, content must be a Function0, or the cast throws ClassCastException.
          IconButtons.IconButton(ScreenComposables.ToolbarActionIcon, null, style, 0L, 0f, null, null,
              content as Function0<*>, composer, flags, 122)
        }
      }
      else -> {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val textStyle = (composer.consume(TextStyleLocals.LocalTextStyles) as TextStyles).body.bold
          val slotFlags = index
          // For every other kind, content must be a ComposableLambda, or the cast throws
          // ClassCastException.
          val slotContent = content as ComposableLambda
          ContentHosts.ContentHost(textStyle, composableLambda(composer, 798084588, true,
              ContentSlotWrapper(slotContent, slotFlags, 1)), composer, 48)
        }
      }
    }
  }
}
