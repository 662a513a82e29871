package pelmedor.scanning.state

import androidx.compose.runtime.saveable.SaverScope
import com.lanlevan.lanlevan.pelmedor.state.PelmedorDeepLinkNavigationState

class PelmedorDeepLinkSaver : (SaverScope, PelmedorDeepLinkNavigationState) -> Map<String, Any?> {
    /**
     * Only enabledState.value is saved, under "route_key", which PelmedorDeepLinkRestorer reads
     * back; both sides must keep the same key.
     */
    override fun invoke(scope: SaverScope, original: PelmedorDeepLinkNavigationState): Map<String, Any?> = mapOf(
        "route_key" to original.enabledState.value,
    )

    companion object {
        // One shared instance; the saver holds no state, so reuse across compositions is fine.
        val SAVER: PelmedorDeepLinkSaver = PelmedorDeepLinkSaver()
    }
}
