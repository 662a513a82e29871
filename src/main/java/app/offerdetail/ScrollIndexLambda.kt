/*
 * A layout callback that stores a measured value in indexState and reports it to the optional
 * listener.
 */
package app.offerdetail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.ui.zoom.CarouselAlphaState
import listeners.ListenerHolder

internal class ScrollIndexLambda(
    private val heightSettled: ListenerHolder?,
    private val indexState: MutableState<Int>,
    private val stateHolder: CarouselAlphaState
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(it: LayoutCoordinates): Unit {
        val sizeData: LayoutCoordinates = it
        val bottom = d3.r_2.c(sizeData).d.toInt()
        // indexState is written on every layout pass, even when no listener is attached.
        this.indexState.value = bottom
        val listener: ListenerHolder? = this.heightSettled
        if (listener != null) {
            // The measured value is only reported while the carousel is shown.
            if (this.stateHolder.isEnabled.value > 0.0f) {
                listener.setVisibleCount(bottom)
            } else {
                // An isEnabled value of 0 or below reports 0: for example, 0.0f gives 0, while
                // 0.5f passes the measured value through.
                listener.setVisibleCount(0)
            }
        }
        return Unit
    }
}
