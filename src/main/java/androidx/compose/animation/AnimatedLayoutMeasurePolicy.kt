/*
 * Lays out the children of animated content in one box sized to the widest and the tallest child.
 * Measuring runs in two passes with the same constraints: first the children whose parent data is
 * a ChildData marked current, then every remaining child. The packed size is written to the
 * transition's measuredSize before placement. Each child is then placed at the offset that the
 * transition's contentAlignment returns for left-to-right layout. Every intrinsic query returns
 * the largest value among the children, or 0 when there are none.
 */
package androidx.compose.animation

import com.google.android.gms.internal.measurement.SizePacking
import measure.IntrinsicSizable
import measure.IntrinsicSizeScope
import app.types.LayoutMeasurePolicy
import app.types.LayoutResultFactory
import measure.MeasuredItem
import measure.MeasuredLayout
import app.types.SubcomposeMeasurable
import units.HorizontalDirection
import units.PackedSize
import units.UnitConstants

class AnimatedLayoutMeasurePolicy(
    val transition: TransitionScopeImpl<*>,
) : LayoutMeasurePolicy {

    override fun measure(
        measureScope: LayoutResultFactory,
        measurables: List<SubcomposeMeasurable>,
        constraints: Long,
    ): MeasuredLayout {
        // Slots line up with measurables by index and stay null until that child is measured.
        val placeables = arrayOfNulls<MeasuredItem>(measurables.size)
        // Children belonging to the current target are measured first, the rest afterwards.
        for (index in 0 until measurables.size) {
            val child = measurables.get(index)
            val parentData = child.parentData
            if (parentData !is TransitionScopeImpl.ChildData || !parentData.isCurrent) continue
            placeables[index] = child.measure(constraints)
        }
        for (index2 in 0 until measurables.size) {
            val child2 = measurables.get(index2)
            // A null slot marks a child skipped by the first pass, so each child is measured once.
            if (placeables[index2] == null) {
                placeables[index2] = child2.measure(constraints)
            }
        }
        // After both passes no slot is null, and maxByOrNull returns null only for an empty array,
        // which gives 0. Example: widths 100 and 40 with heights 20 and 60 give a 100 by 60
        // layout.
        val maxByOrNull = placeables.maxByOrNull { (it?.width ?: 0).toLong() }
        val maxWidth: Int = if (maxByOrNull != null) maxByOrNull.width else 0
        val maxByOrNull2 = placeables.maxByOrNull { (it?.height ?: 0).toLong() }
        val maxHeight: Int = if (maxByOrNull2 != null) maxByOrNull2.height else 0
        val size = SizePacking.pack(maxWidth, maxHeight)
        // Written on every measure pass before placement, so readers of measuredSize see the size
        // just computed.
        transition.measuredSize.setValue(PackedSize(size))
        return measureScope.layout(maxWidth, maxHeight) { scope ->
            for (i in 0 until placeables.size) {
                val placeable = placeables[i]
                if (placeable != null) {
                    val offset = transition.contentAlignment.align(
                        SizePacking.pack(placeable.width, placeable.height),
                        SizePacking.pack(maxWidth, maxHeight),
                        HorizontalDirection.Ltr,
                    )
                    val offsetBase: Int = UnitConstants.defaultValue
                    MeasuredItem.Placer.place(
                        scope,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 0xFFFFFFFFL).toInt(),
                    )
                }
            }
        }
    }

    override fun minIntrinsicWidth(
        intrinsicScope: IntrinsicSizeScope,
        measurables: List<IntrinsicSizable>,
        width: Int,
    ): Int {
        var result: Int? = null
        if (!measurables.isEmpty()) {
            // Starts from the first child and keeps the larger value while walking indices 1
            // through size-1; the loop runs only when there are at least two children. Example:
            // [30, 50, 10] gives 50, and an empty list gives 0.
            result = measurables.get(0).minIntrinsicWidth(width)
            val size: Int = measurables.size - 1
            if (1 <= size) {
                var index = 1
                while (true) {
                    val compare = measurables.get(index).minIntrinsicWidth(width)
                    // result is set before the loop, so the !! cannot fail here.
                    if (result!!.compareTo(compare) < 0) {
                        result = compare
                    }
                    if (index == size) {
                        break
                    }
                    index++
                }
            }
        }
        return result ?: 0
    }

    override fun maxIntrinsicWidth(
        intrinsicScope: IntrinsicSizeScope,
        measurables: List<IntrinsicSizable>,
        width: Int,
    ): Int {
        var result: Int? = null
        if (!measurables.isEmpty()) {
            // Same largest-value scan as minIntrinsicWidth, over each child's max intrinsic width.
            result = measurables.get(0).maxIntrinsicWidth(width)
            val size: Int = measurables.size - 1
            if (1 <= size) {
                var index = 1
                while (true) {
                    val compare = measurables.get(index).maxIntrinsicWidth(width)
                    if (result!!.compareTo(compare) < 0) {
                        result = compare
                    }
                    if (index == size) {
                        break
                    }
                    index++
                }
            }
        }
        return result ?: 0
    }

    override fun minIntrinsicHeight(
        intrinsicScope: IntrinsicSizeScope,
        measurables: List<IntrinsicSizable>,
        width: Int,
    ): Int {
        var result: Int? = null
        if (!measurables.isEmpty()) {
            // Same scan for min intrinsic height; the parameter named width is passed to each
            // child unchanged.
            result = measurables.get(0).minIntrinsicHeight(width)
            val size: Int = measurables.size - 1
            if (1 <= size) {
                var index = 1
                while (true) {
                    val compare = measurables.get(index).minIntrinsicHeight(width)
                    if (result!!.compareTo(compare) < 0) {
                        result = compare
                    }
                    if (index == size) {
                        break
                    }
                    index++
                }
            }
        }
        return result ?: 0
    }

    override fun maxIntrinsicHeight(
        intrinsicScope: IntrinsicSizeScope,
        measurables: List<IntrinsicSizable>,
        width: Int,
    ): Int {
        var result: Int? = null
        if (!measurables.isEmpty()) {
            // Same scan for max intrinsic height, returning 0 when there are no children.
            result = measurables.get(0).maxIntrinsicHeight(width)
            val size: Int = measurables.size - 1
            if (1 <= size) {
                var index = 1
                while (true) {
                    val compare = measurables.get(index).maxIntrinsicHeight(width)
                    if (result!!.compareTo(compare) < 0) {
                        result = compare
                    }
                    if (index == size) {
                        break
                    }
                    index++
                }
            }
        }
        return result ?: 0
    }
}
