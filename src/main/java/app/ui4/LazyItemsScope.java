package app.ui4;

/**
 * Index and scroll queries over the items of a lazy list.
 */
public interface LazyItemsScope {

    /**
     * isVisible reads getStartIndex and getViewportSize as the bounds.
     */
    int getStartIndex();
    int getFirstVisibleIndex();
    int getEndIndex();
    int getItemCount();
    float getItemOffset(int index, int scrollDirection);

    int getSpanSize(int index);
    int getViewportSize();
    void scrollToItem(int index, int itemWidth);


}
