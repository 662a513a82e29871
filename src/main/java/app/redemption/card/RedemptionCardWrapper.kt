/*
 * Holds the arguments of one RedemptionCard call so the same call can be repeated by invoking the
 * object.
 */
package app.redemption.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import designtokens.StickerColors2

class RedemptionCardWrapper(
    val id: String,
    val brandImageUrl: String,
    val denomination: String?,
    val brandColorFilter: ColorFilter?,
    val title: String,
    val subtitle: String,
    val showTint: Boolean,
    val onClick: (String) -> Unit,
    val stickerIconRes: Int,
    val tintColor: Color,
    val stickerIcon: StickerColors2.SolidColors,
    val enabled: Boolean,
    // Change flags captured from the original call.
    val changed: Int,
    val changed1: Int
) {
    @Composable
    operator fun invoke() {
        // Arguments go in by position, so this order must track RedemptionCard's parameter list;
        // two values of the same type, such as title and subtitle, could swap without a compile
        // error.
        RedemptionCard(
            id,
            brandImageUrl,
            denomination,
            brandColorFilter,
            title,
            subtitle,
            showTint,
            onClick,
            stickerIconRes,
            tintColor,
            stickerIcon,
            enabled
        )
    }
}
