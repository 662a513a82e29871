/*
 * Relays drawable callbacks to a DrawablePainter. Invalidation increments its invalidateCount, and
 * scheduling posts or removes runnables on the shared main-thread handler.
 */
package app.painter2

import android.graphics.drawable.Drawable

internal class PainterCallback(private val painter: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        painter.invalidateCount.value += 1
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        MainHandlerHolder.mainHandler.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        MainHandlerHolder.mainHandler.removeCallbacks(what)
    }
}
