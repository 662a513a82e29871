package app.video.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer input block that reports `true` to [onMuteChanged] on every tap. */
class VideoAdsMuteCollector(
    private val onMuteChanged: (Boolean) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    /**
     * This block never reports false, so a tap here can only ask for mute, never unmute.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onTap = {
                onMuteChanged(true)
            },
        )
    }
}
