/*
 * Holds the brand header sizes and the composable that draws a ClubCarouselData. An image header
 * gets a header image with the logo lambda inside, while the empty case draws nothing. Each pass
 * ends by registering BrandsStateLambda so the call can restart with the same arguments.
 */
package app.clubs.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.dp
import kotlin.Unit
import kotlin.jvm.functions.Function0
import androidx.compose.ui.graphics.Color

object BrandsStateSection {
    val LogoSize = 98.dp

    val LogoCornerRadius = 50.dp

    val HeaderHeight = 200.dp

    @JvmStatic
    fun BrandsState(
        state: ClubCarouselData, enabled: Boolean, onClick: Function0<kotlin.Unit>, onDismiss: Function0<kotlin.Unit>, composer: Composer, changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(456899533)
        var dirty = changed
        // Bits 1–3 track state and bits 4–6 track enabled; 4 or 32 marks a changed value, and 2 or
        // 16 marks an unchanged one.
        if ((changed and 0xe) == 0) {
            dirty = changed or if (restartComposer.changed(state)) 4 else 2
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.changed(enabled)) 32 else 16
        }
        // With both unchanged and bit 0 clear, dirty is 2 | 16 = 18 and the call may skip. A
        // changed state gives 20, and 20 & 0x5b = 16, so it redraws.
        if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else when (state) {
            is ClubsImageHeaderState -> {
                val logo = composableLambda(restartComposer, -306535433, true, BrandsListContent(state))
                // Shifting dirty by 9 and masking with 0xe000 moves the enabled bits from 4–6 to
                // 13–15, the slot of Header's fifth argument, enabled.
                Header(
                    state.imageUrl,
                    HeaderHeight,
                    Color.f,
                    null,
                    enabled,
                    null,
                    logo,
                    restartComposer,
                    (dirty shl 9) and 0xe000 or 0x1801b0,
                    40
                )
            }

            is ClubCarouselData.Empty -> Unit
        }
        restartComposer.endRestartGroup()?.updateScope(BrandsStateLambda(state, enabled, onClick, onDismiss, changed))
    }
}
