/*
 * Copies the five builder fields once into final fields, so reassigning builder fields later
 * leaves the record unchanged. Any of them may be null.
 */
package app.codec;

// Immutable snapshot of a TimestampedRecordBuilder
public final class TimestampedRecord {
  public final Long timestamp;

  public final ClientConfig tag;

  public final Boolean active;

  public final Boolean hidden;

  public final Boolean deleted;

  /**
   * A null builder throws NullPointerException on the first field read.
   */
  public TimestampedRecord(TimestampedRecordBuilder builder) {
    this.timestamp = builder.timestamp;
    this.tag = builder.tag;
    this.active = builder.active;
    this.hidden = builder.hidden;
    this.deleted = builder.deleted;
  }
}
