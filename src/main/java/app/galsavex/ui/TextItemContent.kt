/*
 * Renders one string of the list as a full-width body text row, padded 16dp on both sides and 4dp
 * below.
 */
package app.galsavex.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TextStyleLocals
import app.theme.TextStyles
import app.ui.components.TextComponents
import kotlin.jvm.internal.Lambda

public class TextItemContent(
  public val strings: List<String>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
  public override fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    changedFlags: Int,
  ) {
    // Asks the composer about scope and index only when the caller left their bits unset.
    var dirty = if ((changedFlags and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changedFlags else changedFlags
    if ((changedFlags and 0x70) == 0) {
      dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    // Skips when neither the scope nor the index changed.
    if ((dirty and 0x2db) == 146 && composer.skipping) {
      // Reached only when masked dirty is 146. With changedFlags = 0 and nothing different, dirty
      // is 18, so the row still recomposes.
      composer.skipToGroupEnd()
    } else {
      // index must be below strings.size, or this throws IndexOutOfBoundsException.
      val content = strings[index]
      val modifier = androidx.compose.foundation.layout.i_2.e(Modifier, 1.0f)
      TextComponents.TextComponent(content, modifier.padding(start = 16.dp, end = 16.dp, bottom = 4.dp), 0L, 0L,
          null, null, null, 0L, null, 5, 0L, 0, false, 0, 0, null,
          (composer.consume(TextStyleLocals.LocalTextStyles) as TextStyles).body.regular, composer, 48, 0, 65020)
    }
  }
}
