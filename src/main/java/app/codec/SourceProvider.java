package app.codec;

/**
 * It has one abstract method, so a lambda can implement it.
 */
public interface SourceProvider {

  /**
   * Returns the data source that this accessor provides access to.
   */
  LogRecordSerializer getSource();
}
