/*
 * Associates three alignment names with fixed integer values, which are returned unchanged by
 * getStyle.
 */
package app.fetch.list;

public enum ContentAlignment {
    Left(8388611),
    Right(8388613),
    Center(17);
    
    private static final kotlin.enums.EnumEntries<ContentAlignment> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant; there is no setter, so the values cannot change at runtime.
     */
    private final int style;

    private ContentAlignment(int style) {
        this.style = style;
    }

    public final int getStyle() {
        return this.style;
    }
}
