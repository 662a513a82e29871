/*
 * Mutable holder for a footer, a body and a header, each starting null.
 */
package app.codec;

public final class RouteBundle {
  public RouteFooter footer;
  public RetryPolicy body;

  public TimestampedRecord header;
}
