/*
 * Holds shared composable content for the support modal, namely a close icon drawn from a drawable
 * resource in its own colours, because the tint is Unspecified, with a localized accessibility
 * description.
 */
package app.support.modal

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.lanlevan.lanlevan.DrawableResourceIds
import app.resources4.StringIds
import strings.quantityStringResource

// Button content for close button
internal object ModalDefaults {
    /** Icon content for the button that closes the modal. */
    val closeButtonContent: @Composable () -> Unit =
        @Composable {

            // The description comes from a quantity string with quantity 0, so the locale's plural
            // form for zero is what screen readers announce.
            Icon(
                painter = painterResource(DrawableResourceIds.nd_ic_close),
                contentDescription = quantityStringResource(
                    id = StringIds.support_modal_close_button_description,
                    quantity = 0
                ),
                tint = Color.Unspecified
            )
        }
}
