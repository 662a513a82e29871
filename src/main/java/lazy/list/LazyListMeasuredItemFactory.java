/*
 * Creates LazyListMeasuredItem objects from measuring settings fixed at construction: reversal,
 * alignments, orientation, offsets, constraints and spacing. The superclass receives the viewport
 * size, reversal, layout info and measure scope, and createItem combines the stored settings with
 * each item's index, key, content type and placeables.
 */
package lazy.list;

import app.ui4.DensityScope;
import app.types.Placeable;
import app.ui.Alignment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LazyListMeasuredItemFactory extends ClearAllBrandsTask {
    public final boolean reverseLayout;
    public final DensityScope measureScope;
    public final int itemCount;
    public final int spacing;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;
    public final boolean vertical;
    public final int contentOffset;
    public final int beforeContentPadding;
    public final long constraints;
    /**
     * Not the LazyListLayoutInfo given to the superclass: this holds the DefaultAction passed
     * last, whose viewHolder goes into each item.
     */
    public final DefaultAction layoutInfo;

    public LazyListMeasuredItemFactory(long viewportSize, boolean reverseLayout, @NotNull LazyListLayoutInfo layoutInfo,
                                       @NotNull DensityScope measureScope,
                                       int itemCount,
                                       int spacing,
                                       @NotNull Alignment.Horizontal horizontalAlignment,
                                       @NotNull Alignment.Vertical verticalAlignment,
                                       boolean vertical,
                                       int contentOffset,
                                       int beforeContentPadding,
                                       long constraints,
                                       @NotNull DefaultAction layoutInfo2) {
        super(viewportSize, reverseLayout, layoutInfo, measureScope);
        this.reverseLayout = reverseLayout;
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.vertical = vertical;
        this.contentOffset = contentOffset;
        this.beforeContentPadding = beforeContentPadding;
        this.constraints = constraints;
        this.layoutInfo = layoutInfo2;
    }

    @Override // lazy.list.ClearAllBrandsTask
    @NotNull
    public final LazyListMeasuredItem createItem(int index, @NotNull Object key, Object contentType, @NotNull List<? extends Placeable> list) {
        // The last index gets zero spacing and every other index the configured spacing. With
        // itemCount 5 and spacing 8, indices 0 to 3 get 8 and index 4 gets 0. Layout direction is
        // read from measureScope on each call.
        return new LazyListMeasuredItem(index, list, this.reverseLayout, this.horizontalAlignment, this.verticalAlignment, this.measureScope.getLayoutDirection(), this.vertical, this.contentOffset, this.beforeContentPadding, index != this.itemCount - 1 ? this.spacing : 0, this.constraints, key, contentType, this.layoutInfo.viewHolder);
    }
}
