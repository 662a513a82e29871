package app.ui4;

import org.jetbrains.annotations.NotNull;

public final class ScrollDefaults {

    /**
     * Inclusive at both ends, with getViewportSize used as the count of visible items.
     */
    public static final boolean isVisible(@NotNull LazyItemsScope $this$isVisible, int index) {
        int firstIndex = $this$isVisible.getStartIndex();
        int lastIndex = firstIndex + $this$isVisible.getViewportSize() - 1;
        return index <= lastIndex && firstIndex <= index;
    }






    public static final float MaxDistance = 2500.0F;
    public static final float MidDistance = 1500.0F;
    public static final float MinDistance = 50.0F;





}
