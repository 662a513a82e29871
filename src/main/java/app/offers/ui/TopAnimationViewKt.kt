/*
 * Shows the receipt celebration animation at the top of the screen while the status is Start, and
 * nothing for None or Hidden. In Start it embeds a platform view built by createAnimationView.
 * That view receives the lifecycle owner, a composition-bound coroutine scope, the play coroutine
 * and the start, finish and cancel handlers. When the status carries a Tier.Some, a round mute
 * button sits over the bottom-end corner and reports presses through onMute.
 */
package app.offers.ui

import app.offers.model.CelebrationStatus
import app.offers.model.Tier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.celebrations.ui.CelebrationCancelHandler
import app.celebrations.ui.CelebrationFinishHandler
import app.celebrations.ui.CelebrationMuteHandler
import app.celebrations.ui.CelebrationStartHandler
import app.celebrations.ui.ReceiptAnimationCoroutine
import mo.automation

@Composable
fun TopAnimationView(
    state: CelebrationStatus,
    modifier: Modifier,
    play: ReceiptAnimationCoroutine,
    onStart: CelebrationStartHandler,
    onEnd: CelebrationFinishHandler,
    onCancel: CelebrationCancelHandler,
    onMute: CelebrationMuteHandler,
) {
    // Coroutines launched in this scope are cancelled when the view leaves the composition.
    val scope = rememberCoroutineScope()

    when (state) {
        is CelebrationStatus.None -> {}

        is CelebrationStatus.Hidden -> {}

        is CelebrationStatus.Start -> {
            // Read here because the AndroidView factory is not composable and cannot read
            // composition locals itself.
            val lifecycleOwner = LocalLifecycleOwner.current
            val innerModifier = modifier
                .fillMaxWidth()
                .automation("top_anim_view", false)
            Box(modifier = innerModifier) {
                // There is no update block, so the factory runs only when the view is created, and
                // the view keeps the state, scope and handlers captured at that moment.
                AndroidView(
                    factory = { context ->
                        createAnimationView(
                            context = context,
                            lifecycleOwner = lifecycleOwner,
                            state = state,
                            scope = scope,
                            onStart = onStart,
                            onEnd = onEnd,
                            onCancel = onCancel,
                            play = play
                        )
                    }
                )

                val tier = state.dynamicContent
                when (tier) {
                    is Tier.None -> {}
                    is Tier.Some -> {
                        // Placed after the AndroidView in the same Box, so it draws above the
                        // animation, inset 24 dp from the bottom and end.
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(
                                    end = 24.dp,
                                    bottom = 24.dp
                                )
                        ) {
                            val muteModifier = Modifier
                                .background(Color(0x50020D13), CircleShape)
                                .size(34.dp)
                                .automation("mute_button", false)

                            // onMute receives the same Start status that MuteIconContent uses to
                            // draw the icon.
                            IconButton(
                                modifier = muteModifier,
                                onClick = { onMute(state) },
                            ) {
                                MuteIconContent(state)
                            }
                        }
                    }
                }
            }
        }
    }
}
