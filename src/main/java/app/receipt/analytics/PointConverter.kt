/*
 * Converts integer corner points to float FetchPoints, keeping their order.
 */
package app.receipt.analytics

import android.graphics.Point
import com.eldatra.core.models.FetchPoint

fun Array<Point>.toFetchPoints(): List<FetchPoint> {
    return this.map {
        FetchPoint(it.x.toFloat(), it.y.toFloat())
    }
}
