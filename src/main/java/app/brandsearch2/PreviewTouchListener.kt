/*
 * Handles touches on the camera preview. When the finger lifts, it asks the fragment to focus at
 * that point and plays a focus-ring animation centred there. After 100 ms the ring grows to 1.25
 * times its size over 250 ms, then shrinks back over 250 ms and hides. Down and up events are
 * reported as consumed, while any other action returns false.
 */
package app.brandsearch2

import android.view.MotionEvent
import android.view.View

class PreviewTouchListener(
    val fragment: CameraXFragment,
) : View.OnTouchListener {
    override fun onTouch(
        view: View,
        event: MotionEvent,
    ): Boolean {
        val fragment = this.fragment
        fragment.apply {
            var moved = false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Consuming the down event is what lets the view receive the following up
                    // event.
                    moved = true
                }

                MotionEvent.ACTION_UP -> {
                    fragment.focusOnTouch(event)

                    with(binding!!) {
                        val focusRing = focusRing
                        val x = event.x
                        val y = event.y

                        with(focusRing) {
                            // Chained as end actions: the grow animation starts shrink, and
                            // shrink's end runs hide.
                            val hide = Runnable { visibility = View.INVISIBLE }
                            val shrink = Runnable {
                                animate()
                                    .scaleX(1F)
                                    .scaleY(1F)
                                    .setDuration(250)
                                    .withEndAction(hide)
                            }

                            // Actually center the View along the coordinate
                            // Without this, the View would anchor at the top-left at the coordinate
                            this.x = x - (width / 2)
                            this.y = y - (height / 2)

                            // Reset the scale and show the ring fully opaque
                            scaleX = 1F
                            scaleY = 1F
                            visibility = View.VISIBLE
                            alpha = 1F
                            animate()
                                .scaleX(1.25F)
                                .scaleY(1.25F)
                                .setStartDelay(100)
                                .setDuration(250)
                                .withEndAction(shrink)
                        }
                    }
                    moved = true
                }
            }
            return moved
        }
    }
}
