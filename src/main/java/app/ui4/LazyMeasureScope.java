/*
 * Measure scope for lazy items that composes and measures an item on demand and caches the result
 * by index. measureItem takes the key and content type from an item content provider obtained once
 * at construction, gets the content from itemsProvider, subcomposes it under the key and measures
 * every measurable with the given constraints. All other layout and density calls forward to the
 * wrapped SubcomposeMeasureScope.
 */
package app.ui4;

import layout.AlignmentLine;
import app.types.LayoutResultFactory;
import layout.MeasureResult;
import app.types.Placeable;
import app.types.SubcomposeMeasurable;
import app.types.SubcomposeMeasureScope;

import unit.LayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class LazyMeasureScope implements DensityScope, LayoutResultFactory {

    @NotNull
    public final RoomFetchShopLocalDataSource itemsProvider;
    /**
     * Maps index to measured placeables; entries live as long as this scope, one per index
     * requested.
     */
    @NotNull
    public final HashMap<Integer, List<Placeable>> itemsCache;

    public LazyMeasureScope(@NotNull RoomFetchShopLocalDataSource itemsProvider, @NotNull SubcomposeMeasureScope measureScope) {

        this.itemsProvider = itemsProvider;
        this.measureScope = measureScope;
        // The provider is fetched once and reused for every measureItem call on this scope.
        this.itemContentProvider = itemsProvider.itemProvider.invoke();
        this.itemsCache = new HashMap();
    }

    @NotNull
    public final SubcomposeMeasureScope measureScope;

    @NotNull
    public final InvalidWordDataSource itemContentProvider;
    @NotNull
    public List<Placeable> measureItem(int index, long constraints) {
        // A hit returns the earlier list unchanged, even if the constraints differ from the first
        // call for that index.
        List placeables = (List)this.itemsCache.get(index);
        if (placeables == null) {
            InvalidWordDataSource contentProvider = this.itemContentProvider;
            Object key = contentProvider.getKey(index);
            Object contentType = contentProvider.getContentType(index);
            Function2 itemContent = this.itemsProvider.getContent(index, key, contentType);
            // The key is the subcomposition slot id, so the content is tied to the item's key
            // rather than its index.
            List measurables = this.measureScope.subcompose(key, itemContent);
            // Presized to the measurable count; each entry is measured with the same constraints,
            // in order.
            ArrayList measured = new ArrayList(measurables.size());

            for(int i = 0, size = measurables.size(); i < size; ++i) {
                SubcomposeMeasurable measurable = (SubcomposeMeasurable)measurables.get(i);
                measured.add(measurable.measure(constraints));
            }

            placeables = (List)measured;
            this.itemsCache.put(index, placeables);
        }

        return placeables;
    }


    @NotNull
    public MeasureResult layout(int width, int height, @NotNull Map<AlignmentLine, Integer> alignmentLines, @NotNull Function1<? super Placeable.PlacementScope, Unit> placementBlock) {
        return this.measureScope.layout(width, height, alignmentLines, placementBlock);
    }


    public float spToDp(long sp) {
        return this.measureScope.spToDp(sp);
    }

    /**
     * Overrides the DensityScope default, so conversions come from the wrapped scope instead of
     * the font-scale and density formulas there; toEm, pxToDp, intPxToDp and toDpSize do the same.
     */
    public long toSp(float dp) {
        return this.measureScope.toSp(dp);
    }

    public float dpToPx(float dp) {
        return this.measureScope.dpToPx(dp);
    }

    public float pxToDp(float px) {
        return this.measureScope.pxToDp(px);
    }

    public int roundDpToPx(float dp) {
        return this.measureScope.roundDpToPx(dp);
    }

    public float getDensity() {
        return this.measureScope.getDensity();
    }

    @NotNull
    public LayoutDirection getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    public long toEm(float px) {
        return this.measureScope.toEm(px);
    }

    public float spToPx(long sp) {
        return this.measureScope.spToPx(sp);
    }

    public float intPxToDp(int px) {
        return this.measureScope.intPxToDp(px);
    }

    public boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    public long toDpSize(long size) {
        return this.measureScope.toDpSize(size);
    }

    public int roundSpToPx(long sp) {
        return this.measureScope.roundSpToPx(sp);
    }

    public long dpSizeToSize(long dpSize) {
        return this.measureScope.dpSizeToSize(dpSize);
    }

    public float getFontScale() {
        return this.measureScope.getFontScale();
    }
}
