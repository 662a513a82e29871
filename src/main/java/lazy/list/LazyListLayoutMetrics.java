/*
 * Viewport and visible-item data for a lazy list. Paddings, spacing and content padding default to
 * zero and orientation to Vertical, so implementers need supply only the four abstract getters.
 */
package lazy.list;

import app.gesture.ListItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LazyListLayoutMetrics {
    default int getBeforeContentPadding() {
        return 0;
    }

    default int getAfterContentPadding() {
        return 0;
    }

    default int getSpacing() {
        return 0;
    }

    default long getContentPadding() {
        return 0L;
    }

    @NotNull
    default ListItem getOrientation() {
        return ListItem.Vertical;
    }

    @NotNull
    List<LazyListItemInfo> getVisibleItemsInfo();

    int getViewportStartOffset();

    int getViewportSize();

    int getTotalItemsCount();
}
