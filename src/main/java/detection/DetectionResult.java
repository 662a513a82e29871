/*
 * Describes a labelled detection by its bounds, size and corner points.
 */
package detection;

import android.graphics.Point;
import android.graphics.Rect;

public interface DetectionResult {
    String getLabel();
    Rect getBounds();
    int getWidth();
    int getHeight();

    Point[] getCorners();
}
