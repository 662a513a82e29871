/*
 * Read-only key/value pair. Both parts are fixed at construction, and setValue always throws
 * UnsupportedOperationException.
 */
package app.codec;

import java.io.Serializable;

// Immutable Map.Entry implementation.
public final class ImmutableMapEntry extends MapEntryBase implements Serializable {

  public final Object key;

  public final Object value;

  /**
   * The value parameter is typed Value but stored in an Object field, and getValue returns it
   * unchanged.
   */
  public ImmutableMapEntry(Object key, Value value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public Object getKey() {
    return key;
  }

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public Object setValue(Object newValue) {
    throw new UnsupportedOperationException();
  }
}
