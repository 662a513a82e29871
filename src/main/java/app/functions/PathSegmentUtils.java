/*
 * Classifies a pointer path by comparing its total horizontal and vertical movement. It sums
 * absolute offsets between neighbouring points rather than measuring the straight line from the
 * first point to the last.
 */
package app.functions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.pointer.PathSegment;

import app.geometry.Offset;
import app.geometry.Offset2;

public final class PathSegmentUtils {
    // Sums the absolute x and y steps between consecutive points and reports whether the y total is the smaller one.
    public static final boolean isShortPath(ArrayList<PathSegment> points) {
        // A path of zero or one point has no steps and yields true.
        if (points.size() < 2) {
            return true;
        }
        List list;
        if (points.size() != 0 && points.size() != 1) {
            ArrayList<Offset> distances = new ArrayList<>();
            list = distances;
            PathSegment point1 = points.get(0);
            int lastIndex = CollectionsKt.i(points);
            int index = 0;
            // Each pass moves index forward first, takes the point there and records its absolute
            // x and y distance from the previous point, which then becomes point1.
            while (index < lastIndex) {
                index++;
                PathSegment point2 = points.get(index);
                Offset paramOffset = new Offset(Offset2.of(
                        Math.abs(Offset.getX(point1.getPosition().getPackedOffset()) - Offset.getX(point2.getPosition().getPackedOffset())),
                        Math.abs(Offset.getY(point1.getPosition().getPackedOffset()) - Offset.getY(point2.getPosition().getPackedOffset()))
                ));
                distances.add(paramOffset);
                point1 = point2;
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        long rawDistance;
        // A single step is used as is; otherwise steps are added one by one with Offset.plus into
        // an accumulator seeded by CollectionsKt.Q(list).
        if (((Collection) list).size() == 1) {
            rawDistance = ((Offset) CollectionsKt.Q(list)).packedValue;
        } else if (list.isEmpty()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        } else {
            Object accumulator = CollectionsKt.Q(list);
            int lastDistanceIndex = CollectionsKt.i(list);
            if (1 <= lastDistanceIndex) {
                int distanceIndex = 1;

                while (true) {
                    long currentDistance = ((Offset) list.get(distanceIndex)).packedValue;
                    long sumValue = Offset.plus(((Offset) accumulator).packedValue, currentDistance);
                    accumulator = new Offset(sumValue);
                    if (distanceIndex == lastDistanceIndex) {
                        break;
                    }
                    ++distanceIndex;
                }
            }

            rawDistance = ((Offset) accumulator).packedValue;
        }

        float x = Offset.getX(rawDistance);
        float y = Offset.getY(rawDistance);
        // Example: points (0,0), (3,1), (5,5) give steps (3,1) and (2,4), totals x 5 and y 5, so
        // the result is false, as it is for any tie. Since absolute values are summed, a sideways
        // zigzag that ends where it began still adds to x.
        return y < x;
    }
}
