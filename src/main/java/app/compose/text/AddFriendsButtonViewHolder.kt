/*
 * Composable lambda whose variant chooses one of two bodies: variant 0 treats the captured value
 * as a composable and calls it, and any other variant treats it as a Modifier for a no_image
 * picture. Both bodies first test the incoming i against mask 0xb and call k.G() instead of
 * drawing when that test and k.j() both pass.
 */
package app.compose.text

import androidx.compose.ui.Modifier
import app.resources.Drawables
import app.resources4.StringIds
import ui.strings.LocaleStrings
import c1.Image
import k3.painterResource
import androidx.compose.runtime.Composer

class AddFriendsButtonViewHolder(private val changed: Int, private val variant: Int, private val captured: Any) :
    Function2<Composer, Int, Unit> {
    override fun invoke(k: Composer, i: Int) {
        when (this.variant) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((i and 0xb) == 2 && k.j()) {
                    k.G()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val innerTextField = this.captured as Function2<Composer, Int, Unit>
                    // Bits 7 to 9 of changed become bits 1 to 3 of the forwarded flags, e.g.
                    // changed 0x140 gives 0x140 shr 6 = 5, and 0xe = 4.
                    innerTextField.invoke(k, (changed shr 6) and 0xe)
                }
            }
            else -> {
                if ((i and 0xb) == 2 && k.j()) {
                    k.G()
                } else {
                    val painter = painterResource(Drawables.no_image, k)
                    val description = LocaleStrings.quantityStringResource(StringIds.image_error, 0, k)
                    // Keeps bits 7 to 9 of changed and sets bit 3, e.g. changed 0x1c0 gives 0x180
                    // or 8 = 0x188.
                    val flags = (changed and 0x380) or 8
                    Image(
                        painter, description,
                        this.captured as Modifier, null, null, 0.0f, null, k, flags, 120
                    )
                }
            }
        }
    }
}
