/*
 * Draws the back button of a collapsible header scaffold. It is a 32-size circular icon button
 * tinted with the theme's primary content colour and placed below the status bar, inset 12dp from
 * the start and 8dp from the top. Clicking it calls onBack.
 */
package app.galsavex.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.ui.scaffold.ScaffoldButtons
import app.ui.testing.TestTagModifiers
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.statusBarsPadding

public class BackButtonContent(
  public val onBack: () -> Unit,
  public val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val tint = BonesLocals.colors(composer).content.primary
      val modifier = TestTagModifiers.testTag(
          Modifier.statusBarsPadding().padding(start = 12.dp, top = 8.dp),
          "collapsible_header_scaffold_back_button", false)
      val icon = ScreenComposables.BackButtonIcon
      // Moves bits 4 to 6 of changedFlags up to bits 16 to 18 and adds the fixed 0xc30 bits. For
      // example, 0x30 shifts to 0x30000, and 0x30000 or 0xc30 gives 0x30c30.
      val flags = ((changedFlags shl 12) and 0x70000) or 0xc30
      ScaffoldButtons.CircleIconButton(modifier, icon, tint, 32f, false, onBack, composer, flags, 16)
    }
  }
}
