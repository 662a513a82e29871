/*
 * Copies the four fields of a platform BackEvent when it is constructed, so later reads do not
 * touch the platform object.
 */
package app.welbemex

import android.window.BackEvent

public class BackEventCompat(
    backEvent: BackEvent,
) {

    @JvmField
    public val touchX: Float = BackEventApi.touchX(backEvent)

    @JvmField
    public val touchY: Float = BackEventApi.touchY(backEvent)

    @JvmField
    public val progress: Float = BackEventApi.progress(backEvent)

    @JvmField
    public val swipeEdge: Int = BackEventApi.swipeEdge(backEvent)

    /**
     * Produces a form like BackEventCompat{touchX=10.0, touchY=20.0, progress=0.5, swipeEdge=0},
     * with fields in declaration order.
     */
    public override fun toString(): String {
        val sb = StringBuilder()
        sb.append("BackEventCompat{")
        sb.append("touchX=")
        sb.append(this.touchX)
        sb.append(", touchY=")
        sb.append(this.touchY)
        sb.append(", progress=")
        sb.append(this.progress)
        sb.append(", swipeEdge=")
        sb.append(this.swipeEdge)
        sb.append('}')
        return sb.toString()
    }
}
