/*
 * Holds index validation helpers, an unsigned long-to-double conversion and the ComponentFactory
 * that builds InstanceIdManager from the resolved Context.
 */
package app.mlkit.core;

import android.content.Context;

import app.filesync.ComponentFactory;
import app.filesync.DependencyResolver;
import app.handlers.MessageFormats;
import text.FloatHashCombiner;

public final class IndexUtils implements ComponentFactory {

  public static final void checkElementIndex(int index, int size) {

    // Valid element indexes run from 0 to size - 1, so with size 3, index 3 throws here but would
    // pass checkPositionIndex.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(MessageFormats.format("index: ", index, size, ", size: "));
    }
  }

  public static final void checkPositionIndex(int index, int size) {

    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(MessageFormats.format("index: ", index, size, ", size: "));
    }
  }

  @Override
  public Object create(DependencyResolver resolver) {
    Context context = (Context) resolver.get(Context.class);
    return new InstanceIdManager(context);
  }

  public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {

    // Bounds are checked before order, so fromIndex 3, toIndex 6, size 5 throws
    // IndexOutOfBoundsException, while 2, 1, 5 throws IllegalArgumentException.
    if (fromIndex < 0 || toIndex > size) {
    throw new IndexOutOfBoundsException(FloatHashCombiner.newMessage(fromIndex, "fromIndex: ", ", toIndex: ", ", size: ", toIndex).append(size).toString());
    } else if (fromIndex > toIndex) {
      throw new IllegalArgumentException(MessageFormats.format("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
    }
  }

  /**
   * Treats l as unsigned: the top 53 bits are scaled by 2048 and the low 11 bits are added, so -1
   * gives about 1.8447E19.
   */
  public static final double toUnitDouble(long l) {
    return (double)(l >>> 11) * 2048 + (double)(l & 2047L);
  }
}
