/*
 * Holds an item together with the start index and length of the run it covers.
 */
package app.ui4;

public final class IndexedRange<T> {


    public final int startIndex;
    public final int size;
    public final T item;

    public IndexedRange(int startIndex, int size, DailyRewardComposeCTAsViewModel.Interval item) {
        this.startIndex = startIndex;
        this.size = size;
        this.item = (T)item;
        // A negative start or a size of zero or less throws IllegalArgumentException; start 0 with
        // size 1 is the smallest accepted range.
        if (startIndex < 0) {
            String startMessage = "startIndex should be >= 0, but was " + startIndex;
            throw new IllegalArgumentException(startMessage.toString());
        } else if (size <= 0) {
            String sizeMessage = "size should be >0, but was " + size;
            throw new IllegalArgumentException(sizeMessage.toString());
        }
    }
}
