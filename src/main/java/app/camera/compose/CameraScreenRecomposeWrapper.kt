/*
 * Calls CameraScreen again with exactly the arguments captured at construction, as a two-argument
 * function of a Composer and an Int. The four callbacks are held as plain function types and cast
 * back to their interface types for the call. Those casts succeed only because each val is
 * assigned from its matching constructor parameter, so storing another function object there would
 * throw ClassCastException.
 */
package app.camera.compose

import com.lanlevan.lanlevan.scan.fragments.ScantronCloseButtonHandler
import app.scan.state.CaptureEvent
import torch.TorchState
import com.lanlevan.lanlevan.scan.fragments.CaptureClickAction
import com.lanlevan.lanlevan.scan.fragments.FlashToggleAction
import com.lanlevan.lanlevan.scan.fragments.SettingsClickAction
import crop.preview.ScanListener
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class CameraScreenRecomposeWrapper(
    val modifier: androidx.compose.ui.Modifier,
    val colors: TorchState,
    val screenState: CaptureEvent,
    val hasPermission: Boolean,
    val uiState: ScanListener,
    onBack: ScantronCloseButtonHandler,
    onCaptureClick: CaptureClickAction,
    onFlashToggle: FlashToggleAction,
    onSettingsClick: SettingsClickAction,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    val onBack: Function0<Unit> = onBack
    val onCaptureClick: Function0<Unit> = onCaptureClick
    val onFlashToggle: Function1<f0.k_2, Unit> = onFlashToggle
    val onSettingsClick: Function0<Unit> = onSettingsClick

    override operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The stored changedFlags gets its lowest bit set before updateChangedFlags. For example,
        // changedFlags = 0x40 reaches the runtime function as 0x41.
        val flags = updateChangedFlags(changedFlags or 1)
        CameraScreen(
            modifier,
            colors,
            screenState,
            hasPermission,
            uiState,
            onBack as ScantronCloseButtonHandler,
            onCaptureClick as CaptureClickAction,
            onFlashToggle as FlashToggleAction,
            onSettingsClick as SettingsClickAction,
            composer,
            flags,
        )
    }
}
