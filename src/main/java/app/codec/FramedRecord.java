/*
 * Mutable holder pairing a Settings2 header and a Trailer with a boxed count that may be null.
 */
package app.codec;

public final class FramedRecord {
  public Settings2 header;

  public Integer count;

  public Trailer trailer;
}
