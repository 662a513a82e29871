/*
 * Keeps the arguments of one output call, including the content list, offsets map and style, and
 * repeats that call with whatever composer it is invoked with.
 */
package app.social.reactions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.social.style.SocialAvatarRowStyle
import androidx.compose.runtime.updateChangedFlags

internal class ContentListLambda(
   private val modifier: Modifier,
   private val content: ArrayList<Function2<Composer?, Int, Unit>>,
   private val spacing: Float,
   private val offsets: Map<Int, Int>,
   private val state: SocialAvatarRowStyle,
   private val initials: String?,
   private val `$changed`: Int
) : Function2<Composer?, Int, Unit> {
  override operator fun invoke(p1: Composer?, p2: Int): Unit {
    // The flags come only from the stored `$changed` with bit 1 set, so p2 has no effect.
    val changed: Int = updateChangedFlags(`$changed` or 1)
    output(modifier, content, spacing, offsets, state, initials, p1, changed)
  }
}
