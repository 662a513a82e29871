/*
 * Writes a freshly built r0_2 value into targetRotationState each time it runs as a suspend
 * function of a CoroutineScope. The builder first gets a1_2.g set to 0. The flag check then
 * decides whether viewModel.getTargetSize() is fetched and stored under a1_2.j before builder.c()
 * yields the value assigned to the state.
 */
package app.camera.compose

import androidx.camera.core.impl.a1_2
import app.scan.recognizers.CameraXViewModel
import app.flags.isFlagEnabled
import app.flags3.AndroidTargetResolutionDisabledFlag
import f0.r0_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class TargetRotationUpdater(
    val viewModel: CameraXViewModel,
    val targetRotationState: MutableState<r0_2>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val builder = r0_2.b_2()
        builder.a.S(a1_2.g, 0)

        // With the flag on, the preview keeps its default resolution.
        if (isFlagEnabled(viewModel, AndroidTargetResolutionDisabledFlag)) {
            targetRotationState.value = builder.c()
            return
        }

        val size = viewModel.getTargetSize()
        builder.a.S(a1_2.j, size)

        targetRotationState.value = builder.c()
    }
}
