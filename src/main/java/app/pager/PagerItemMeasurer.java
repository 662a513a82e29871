/*
 * Turns an item index into a PagerMeasuredItem. measureItem takes the key and content type from
 * the item provider, measures the item's placeables through the scope and works out the main-axis
 * size from the constraints. createItem then adds the layout direction, padding, reverse flag,
 * visual offset and the pager state's placement animator. The measurer always lays items out
 * vertically.
 */
package app.pager;

import app.compose.units.Constraints;
import app.compose.units.LayoutDirection;
import app.types.Placeable;
import app.ui4.DensityScope;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PagerItemMeasurer {
    public final int afterContentPadding;
    public final int beforeContentPadding;
    public final boolean isVertical;
    @NotNull
    public final LazyItemProvider itemProvider;
    @NotNull
    public final DensityScope lookaheadScope;
    public final DensityScope measureScope;
    public final int pageSpacing;
    public final ConnectivityState pagerState;
    public final boolean reverseLayout;
    public final long visualOffset;

    public PagerItemMeasurer(LazyItemProvider itemProvider, DensityScope measureScope, int pageSpacing, ConnectivityState pagerState, boolean reverseLayout, int beforeContentPadding, int afterContentPadding, long visualOffset) {
        this.measureScope = measureScope;
        this.pagerState = pagerState;
        // Fixed to true; no constructor argument sets the axis, so the height constraint is always
        // the main axis.
        this.isVertical = true;
        this.reverseLayout = reverseLayout;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.visualOffset = visualOffset;
        this.itemProvider = itemProvider;
        // lookaheadScope is the same object as measureScope, so measuring and the layout direction
        // both come from the scope passed in.
        this.lookaheadScope = measureScope;
        this.pageSpacing = pageSpacing;
    }

    @NotNull
    public final PagerMeasuredItem createItem(int index, @NotNull Object key, Object contentType, int mainAxisSize, int crossAxisSize, @NotNull List<? extends Placeable> placeables) {
        // Read on each call rather than stored, so each item follows the scope's current
        // direction.
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        return new PagerMeasuredItem(index, key, isVertical, mainAxisSize, crossAxisSize,
                reverseLayout, layoutDirection, beforeContentPadding, afterContentPadding,
                placeables, visualOffset, contentType, pagerState.placementAnimator);
    }

    @NotNull
    public final PagerMeasuredItem measureItem(int index, int crossAxisSize, long constraints) {
        Object key = itemProvider.getKey(index);
        Object contentType = this.itemProvider.getContentType(index);
        List<Placeable> placeables = lookaheadScope.measureItem(index, constraints);
        int maxHeight;
        // A bounded height gives the main-axis size as maxHeight, so constraints with a max height
        // of 800 yield 800 whatever the min height is. An unbounded height must be fixed, and then
        // minHeight is used.
        if (Constraints.hasBoundedHeight(constraints)) {
            maxHeight = Constraints.getMaxHeight(constraints);
        } else {
            if (!Constraints.hasFixedHeight(constraints)) {
                // Thrown when the height is neither bounded nor fixed, since then no finite
                // main-axis size can be taken.
                throw new IllegalArgumentException("does not have fixed height".toString());
            }
            maxHeight = Constraints.getMinHeight(constraints);
        }
        return createItem(index, key, contentType, maxHeight, crossAxisSize, placeables);
    }

}
