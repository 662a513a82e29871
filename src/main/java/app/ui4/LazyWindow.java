/*
 * Snapshot-backed state exposing an IntRange of indexes around currentIndex, rebuilt only when the
 * index changes.
 */
package app.ui4;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

import runtime.ComposeDefaults;
import runtime.ComposeSpecProvider;
import runtime.SnapshotState;
import runtime.State;

public final class LazyWindow implements State {

    // The range starts at the window containing currentIndex and reaches beyondBoundsCount items past each side
    public LazyWindow(int currentIndex, int itemSize, int beyondBoundsCount) {
        this.itemSize = itemSize;
        this.beyondBoundsCount = beyondBoundsCount;
        // Example: currentIndex 7, itemSize 5, beyondBoundsCount 2 gives window start 5 and range
        // 3 until 12; the start is clamped at 0, and itemSize must not be 0.
        this.range = ComposeDefaults.mutableStateOf((Object) RangesKt.until(Math.max(currentIndex / itemSize * itemSize - beyondBoundsCount, 0), currentIndex / itemSize * itemSize + itemSize + beyondBoundsCount), (ComposeSpecProvider) ComposeSpecProvider.INSTANCE);
        this.currentIndex = currentIndex;
    }


    public final int itemSize;
    public final int beyondBoundsCount;
    @NotNull
    public final SnapshotState range;
    public int currentIndex;

    @Override
    public final Object getValue() {
        return (IntRange)this.range.getValue();
    }


    public final void setCurrentIndex(int value) {
        if (value != this.currentIndex) {
            this.currentIndex = value;
            // Uses the same formula as the constructor, so the two must change together.
            this.range.setValue(RangesKt.until(Math.max(value / this.itemSize * this.itemSize - this.beyondBoundsCount, 0), value / this.itemSize * this.itemSize + this.itemSize + this.beyondBoundsCount));
        }

    }

    public static final class Companion {
    }
}
