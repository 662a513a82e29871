/*
 * Plain mutable fields that the TimestampedRecord constructor reads once. Any field left unset
 * stays null.
 */
package app.codec;

// Mutable builder for TimestampedRecord
public final class TimestampedRecordBuilder {
  public Long timestamp;

  public ClientConfig tag;

  public Boolean active;

  public Boolean hidden;

  public Boolean deleted;
}
