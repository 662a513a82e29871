/*
 * Holds a date-time field (tag 1) and two int32 fields (tags 2 and 3) as an immutable protobuf
 * message, and converts it to and from wire bytes through ADAPTER. Instances come from the
 * constructors, from Builder.build(), or from ADAPTER.decode, which fills a fresh Builder tag by
 * tag and then builds. newBuilder() goes the other way, copying the fields into a Builder for
 * edits. Encoding writes the present fields in tag order, then appends the unknown-field bytes
 * kept from decoding, so tags this class does not model survive a decode and re-encode round trip.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CPBAccessApproval extends Message<CPBAccessApproval, CPBAccessApproval.Builder> {
  public static final ProtoAdapter<CPBAccessApproval> ADAPTER = new ProtoAdapter_CPBAccessApproval();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_DAILY_TOTAL = 0;

  public static final Integer DEFAULT_GRANTED = 0;

  /**
   * A nested message at tag 1, sized, written and read through CPBDateTimeUtc.ADAPTER; null means
   * the tag was absent and nothing is written for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
  )
  public final CPBDateTimeUtc start;

  /**
   * Tags 2 and 3 use int32 varint encoding, so a negative count takes ten bytes on the wire.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer daily_total;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer granted;

  public CPBAccessApproval(CPBDateTimeUtc start, Integer daily_total, Integer granted) {
    this(start, daily_total, granted, ByteString.EMPTY);
  }

  public CPBAccessApproval(CPBDateTimeUtc start, Integer daily_total, Integer granted, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes, which encode appends after the
    // known fields.
    super(ADAPTER, unknownFields);
    this.start = start;
    this.daily_total = daily_total;
    this.granted = granted;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.start = start;
    builder.daily_total = daily_total;
    builder.granted = granted;
    // Carrying unknownFields into the builder keeps unrecognised wire data when the edited copy is
    // built and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBAccessApproval)) return false;
    CPBAccessApproval o = (CPBAccessApproval) other;
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // unrecognised data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(start, o.start)
        && Internal.equals(daily_total, o.daily_total)
        && Internal.equals(granted, o.granted);
  }

  @Override
  public int hashCode() {
    // hashCode is a field in Message where 0 means not yet computed, so a result that really is 0
    // is worked out again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37, and an absent one counts as 0; with all three
      // null the result is unknownFields().hashCode() * 37 * 37 * 37.
      result = result * 37 + (start != null ? start.hashCode() : 0);
      result = result * 37 + (daily_total != null ? daily_total.hashCode() : 0);
      result = result * 37 + (granted != null ? granted.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (start != null) builder.append(", start=").append(start);
    if (daily_total != null) builder.append(", daily_total=").append(daily_total);
    if (granted != null) builder.append(", granted=").append(granted);
    // Every present field was appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the prefix: only granted = 5 gives "CPBAccessApproval{granted=5}", and with no
    // fields the empty builder becomes "CPBAccessApproval{}".
    return builder.replace(0, 2, "CPBAccessApproval{").append('}').toString();
  }

  /**
   * Mutable holder with no checks; setters return this for chaining, and every build() call makes
   * a new message from the current values.
   */
  public static final class Builder extends Message.Builder<CPBAccessApproval, Builder> {
    public CPBDateTimeUtc start;

    public Integer daily_total;

    public Integer granted;

    public Builder() {
    }

    public Builder start(CPBDateTimeUtc start) {
      this.start = start;
      return this;
    }

    public Builder daily_total(Integer daily_total) {
      this.daily_total = daily_total;
      return this;
    }

    public Builder granted(Integer granted) {
      this.granted = granted;
      return this;
    }

    @Override
    public CPBAccessApproval build() {
      return new CPBAccessApproval(start, daily_total, granted, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBAccessApproval extends ProtoAdapter<CPBAccessApproval> {
    ProtoAdapter_CPBAccessApproval() {
      // LENGTH_DELIMITED because, when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CPBAccessApproval.class);
    }

    @Override
    public int encodedSize(CPBAccessApproval value) {
      // Must match exactly what encode writes, each present field with its tag plus the raw
      // unknown bytes, because enclosing messages use this total as the length prefix.
      return (value.start != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(1, value.start) : 0)
          + (value.daily_total != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.daily_total) : 0)
          + (value.granted != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.granted) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBAccessApproval value) throws IOException {
      if (value.start != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 1, value.start);
      if (value.daily_total != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.daily_total);
      if (value.granted != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.granted);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBAccessApproval decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so the reader stops at this message's end
      // even when it is nested; the token must be handed back unchanged.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; tags may come in any order, and a repeated
      // tag overwrites the earlier value, so tag 2 read as 3 and then as 7 leaves daily_total at
      // 7.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.start(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          case 2: builder.daily_total(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.granted(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field, so that encode emits it again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBAccessApproval redact(CPBAccessApproval value) {
      Builder builder = value.newBuilder();
      // Only the nested start goes through its adapter's redact; the two counts are kept as they
      // are and the unknown fields are dropped.
      if (builder.start != null) builder.start = CPBDateTimeUtc.ADAPTER.redact(builder.start);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
