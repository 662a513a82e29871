/*
 * Plays haptic feedback for presses on one interaction source. run collects the source's
 * interactions through IconOnlyTabFilterCollector, which passes on only PressInteraction.Press
 * values. Each press calls playEffect on the controller with the current SDK level. collect
 * suspends until the flow ends or the calling coroutine is cancelled, so run returns only then.
 */
package ui.tabs

import android.os.Build
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import app.haptic.HapticController
import kotlinx.coroutines.flow.FlowCollector

class IconOnlyTabEffect(val data: MutableInteractionSource, val key: HapticController) {

    suspend fun run() {
        val interactionSource = data

        val controller = key

        val flowCollector = object : FlowCollector<PressInteraction.Press> {

            override suspend fun emit(value: PressInteraction.Press) {

                val sdkVersion = Build.VERSION.SDK_INT

                controller.playEffect(2, sdkVersion, false, false)
            }
        }

        val target = interactionSource.interactions

        target.collect(IconOnlyTabFilterCollector(flowCollector))

        return Unit
    }
}
