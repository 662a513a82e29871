/*
 * Serves two composable bodies picked by kind. Kind 0 renders TopBarScreen with a remembered zoom
 * state and the content lambda, and any other kind passes content to DuplicateHttpRequestHandler.
 * The same changedFlags feeds a different flag argument in each branch.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composer
import recompose.spreadBits
import requests.DuplicateRequestAction
import requestui.DuplicateHttpRequestHandler
import topbar.TopBarScreen
import zoom.rememberZoomState

/**
 * Shared composable body: [kind] 0 shows the top bar screen, any other kind
 * recomposes [DuplicateHttpRequestHandler].
 */
class RewardDetailSurfaceLambda(
    changedFlags: Int,
    kind: Int,
    content: Any?,
) : (Composer, Int) -> Unit {
    val kind: Int = kind

    @Suppress("UNCHECKED_CAST")
    val content: () -> Any? = content as () -> Any?

    val changedFlags: Int = changedFlags

    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) {
            // Only kind 0 honours skipping, when changed masked with 0xB equals 0x2. The other
            // branch always calls the handler.
            if ((changed and 0xB) == 0x2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val zoomState = rememberZoomState(false, true, composer, 1)
                // changedFlags shifted left by 3 and masked with 0x70 becomes the second flag
                // argument. For example, changedFlags 6 gives 0x30.
                TopBarScreen(
                    RewardDetailSingletons.topBarContent,
                    null,
                    null,
                    null,
                    false,
                    zoomState,
                    0L,
                    0.0f,
                    null,
                    null,
                    null,
                    content,
                    composer,
                    6,
                    (changedFlags shl 0x3) and 0x70,
                    0x7DE,
                )
            }
        } else {
            // content is cast to DuplicateRequestAction here, so this branch needs a content value
            // of that type. Bit 0 of changedFlags is forced on before spreadBits.
            DuplicateHttpRequestHandler(
                content as DuplicateRequestAction,
                composer,
                (changedFlags or 1).spreadBits(),
            )
        }
    }
}
