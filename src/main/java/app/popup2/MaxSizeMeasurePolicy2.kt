package app.popup2

import app.compose.units.Constraints
import app.types.LayoutMeasurePolicy
import app.types.LayoutResult
import app.types.LayoutResultFactory
import app.types.Placeable
import app.types.SubcomposeMeasurable

/**
 * Measure policy that places all children overlapping at offset (0, 0).
 *
 * Measurement logic: measure all children with incoming constraints, then
 * declare layout size = (maxOf children width, maxOf children height), falling back
 * to the maximum constraints when there are no children.
 * Placement: all children at (0, 0).
 */
internal object MaxSizeMeasurePolicy2 : LayoutMeasurePolicy {
    override fun measure(
        measureScope: LayoutResultFactory,
        measurables: List<SubcomposeMeasurable>,
        constraints: Constraints,
    ): LayoutResult {
        // The list is presized to the child count, and every child gets the same incoming
        // constraints.
        val placeables = ArrayList<Placeable>(measurables.size)
        for (i in measurables.indices) {
            placeables.add(measurables[i].measure(constraints))
        }
        // With no children the size falls back to maxWidth and maxHeight. Children of 100x40 and
        // 80x60 give a 100x60 layout.
        var width = placeables.maxOfOrNull { it.width } ?: constraints.maxWidth
        var height = placeables.maxOfOrNull { it.height } ?: constraints.maxHeight
        return measureScope.layout(width, height, PlaceChildrenAction(placeables))
    }

    /**
     * This holds the placeables from measure, so placement does no measuring of its own.
     */
    internal class PlaceChildrenAction(
        @JvmField val list: List<Placeable>,
    ) : Function1<Placeable.PlacementScope, Unit> {

        override fun invoke(scope: Placeable.PlacementScope) {
            var i = 0
            val size = list.size
            while (i < size) {
                // Children are placed in list order, each at (0, 0) with no offset.
                scope.place(list[i], 0, 0)
                i++
            }
        }
    }
}
