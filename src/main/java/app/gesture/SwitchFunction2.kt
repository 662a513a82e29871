/*
 * Runs one of three two-argument bodies, and target and location are cast to a different type in
 * each case. Case 0 enqueues a popup change, resets it and stores the packed Offset in a LongRef.
 * Case 1 renders Snackbar content through a composer. Any other index reports a milestone tap.
 */
package app.gesture

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import app.analyticsevents.MilestoneTappedEvent
import app.listeners.ResultListener
import app.popup.PopupRef
import app.rewards.state.MilestoneCardState
import app.util.function.SuspendFunction3
import app.util.longset.MutatorQueue
import app.util.longset.enqueue
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Several two-argument lambda bodies share this class; switchIndex picks the one to run.
class SwitchFunction2(
    val switchIndex: Int,
    val target: Any?,
    val location: Any?,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (switchIndex) {
            0 -> {
                val popupRef = p1 as PopupRef
                val packedValue = (p2 as Offset).packedValue
                (target as MutatorQueue).enqueue(popupRef)
                popupRef.reset()
                (location as Ref.LongRef).element = packedValue
            }
            1 -> {
                // The mask 0xb keeps bits 0, 1 and 3 of the flags. Only a result of 2 together
                // with a skipping composer skips the content; for example, flags 6 give 6 and 0xb
                // equal to 2.
                val composer = p1 as Composer
                // Skip the content when the composer reports that nothing has changed.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as SuspendFunction3).content(location as Snackbar, composer, 8)
                }
            }
            else -> invoke((p1 as Number).toInt(), p2 as MilestoneCardState)
        }
    }

    /**
     * Passes the milestone's appId to target. It then sends location a MilestoneTappedEvent with
     * the milestone fields, the tap index, whether promotionPoints is set and the sticker types in
     * list order.
     */
    private fun invoke(index: Int, milestone: MilestoneCardState) {
        val appId = milestone.appId
        @Suppress("UNCHECKED_CAST")
        (target as Function1<Any?, Any?>).invoke(appId)
        val stickerTypes = milestone.stickers.map { it.type }
        (location as ResultListener).onFinished(
            MilestoneTappedEvent(
                milestone.appId,
                milestone.subHeader,
                milestone.id,
                milestone.header,
                "next_up",
                "game_landing",
                index,
                milestone.promotionPoints != null,
                stickerTypes
            )
        )
    }
}
