/*
 * Wraps BoringLayout.isBoring with the given direction heuristic, fallback line spacing on and no
 * reused metrics object. The result is new metrics, or null when the text cannot be laid out as a
 * single boring line.
 */
package support;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextLayoutUtils {
    public static BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }
}
