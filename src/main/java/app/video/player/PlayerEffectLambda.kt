/*
 * A single callback type serves two uses, chosen by the mode each public constructor sets: a
 * text-change handler (mode 1) and a player cleanup (mode 0). The three untyped slots hold the
 * values for that mode.
 */
package app.video.player

import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.MutableState
import app.videoads.PlayerEventListener
import app.videoads.VideoPreviewAdAnalyticsStateHolder
import textinput.TextChange

internal class PlayerEffectLambda private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : (Any?) -> Unit {

    constructor(onTextChanged: (String) -> Unit, textState: MutableState<TextChange>) : this(
        1,
        "",
        onTextChanged,
        textState
    )

    constructor(
        stateHolder: VideoPreviewAdAnalyticsStateHolder,
        exoPlayer: ExoPlayer,
        listener: PlayerEventListener
    ) : this(0, stateHolder, exoPlayer, listener)

    override operator fun invoke(value: Any?) {
        // Any mode other than 1 takes the cleanup path. That path ignores value, ends the
        // analytics session and detaches the listener from the player.
        when (mode) {
            // The change is stored in the state first. onTextChanged is then called only when the
            // new text differs from the value fixed in first at construction.
            1 -> {
                val textChange = value as TextChange
                (third as MutableState<TextChange>).value = textChange

                if (first != textChange.annotated.text) {
                    (second as (String) -> Unit)(textChange.annotated.text)
                }
                Unit
            }

            else -> {
                (first as VideoPreviewAdAnalyticsStateHolder).endSession()
                val listener1 = third as PlayerEventListener
                (second as ExoPlayer).removeListener(listener1)
                Unit
            }
        }
    }
}
