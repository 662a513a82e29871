/*
 * Layout metrics extended with a key-to-index map, a scroll state and a list of item indices.
 */
package lazy.list;

import app.ui4.KeyIndexMap;
import app.lazylayout.LayoutMetrics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LazyListLayoutInfo extends LayoutMetrics {
    @NotNull
    KeyIndexMap getKeyIndexMap();

    @NotNull
    androidx.compose.foundation.lazy.a_2 getScrollState();

    @NotNull
    List<Integer> getItemIndices();

}
