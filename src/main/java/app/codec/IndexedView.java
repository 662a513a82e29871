package app.codec;

import app.core.IndexedIterator;

/**
 * Returns the element stored at a given index of the backing {@link DailyRewardRepository}.
 */
public final class IndexedView extends IndexedIterator {
  public final DailyRewardRepository source;

  public IndexedView(DailyRewardRepository source) {
    super(source);
    this.source = source;
  }

  @Override
  public final Object getItem(int index) {
    Object sentinel = DailyRewardRepository.SENTINEL;
    final Object[] items = source.elements();
    Object ret;
    // No bounds check: an index outside the array throws ArrayIndexOutOfBoundsException.
    ret = items[index];
    return ret;
  }
}
