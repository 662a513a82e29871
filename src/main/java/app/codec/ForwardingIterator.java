package app.codec;

import java.util.Iterator;

/**
 * Implements Iterator that transforms source Iterator values.
 */
public abstract class ForwardingIterator implements Iterator {

  public final Iterator source;

  /**
   * Rejecting null here means hasNext, next and remove never meet a null source.
   */
  public ForwardingIterator(Iterator source) {
    if (source == null) {
      throw new NullPointerException();
    }

    this.source = source;
  }

  /**
   * Transforms source Iterator value to target type.
   */
  public abstract Object transform(Object value);

  @Override
  final public boolean hasNext() {
    return source.hasNext();
  }

  @Override
  final public Object next() {
    return transform(source.next());
  }

  /**
   * Removal goes straight to the source and follows its rules.
   */
  @Override
  final public void remove() {
    source.remove();
  }
}
