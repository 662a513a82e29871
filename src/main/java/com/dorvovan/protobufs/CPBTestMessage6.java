/*
 * Defines a protobuf message with one optional int32 field (tag 1) plus preserved unknown fields,
 * and a nested Wire adapter for the wire format. A null field means absent: the field is omitted
 * from the size and the output, and build accepts it without checks. Decoded tags flow into a
 * Builder, which produces the immutable message together with any unrecognised bytes.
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

public final class CPBTestMessage6 extends Message<CPBTestMessage6, CPBTestMessage6.Builder> {
  public static final ProtoAdapter<CPBTestMessage6> ADAPTER = new ProtoAdapter_CPBTestMessage6();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OPTIONAL_NUMBER = 11;

  /**
   * A null value means the field is absent on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer optional_number;

  public CPBTestMessage6(Integer optional_number) {
    this(optional_number, ByteString.EMPTY);
  }

  public CPBTestMessage6(Integer optional_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.optional_number = optional_number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.optional_number(optional_number);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBTestMessage6)) return false;
    CPBTestMessage6 o = (CPBTestMessage6) other;
    // Unknown fields are compared as well as the number, so extra unrecognised bytes make
    // otherwise equal messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(optional_number, o.optional_number);
  }

  @Override
  public int hashCode() {
    // Computed once and stored in the inherited hashCode field; a computed value of 0 is
    // indistinguishable from not yet cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (optional_number != null ? optional_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (optional_number != null) builder.append(", optional_number=").append(optional_number);
    // Drops the leading ", " of the first field; with optional_number null the result is
    // "CPBTestMessage6{}".
    return builder.replace(0, 2, "CPBTestMessage6{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBTestMessage6, Builder> {
    public Integer optional_number;

    public Builder() {
    }

    public Builder optional_number(Integer optional_number) {
      this.optional_number = optional_number;
      return this;
    }

    @Override
    public CPBTestMessage6 build() {
      // No required fields, so a null optional_number builds successfully.
      return new CPBTestMessage6(optional_number, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBTestMessage6 extends ProtoAdapter<CPBTestMessage6> {
    ProtoAdapter_CPBTestMessage6() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBTestMessage6.class);
    }

    @Override
    public int encodedSize(CPBTestMessage6 value) {
      // Size must equal what encode writes. For example, 11 takes a key byte plus one varint byte,
      // which is 2 bytes, while a negative int32 takes the key byte plus a 10-byte varint.
      return (value.optional_number != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.optional_number) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBTestMessage6 value) throws IOException {
      // Field 1 is written before the unknown bytes, and only when it is non-null.
      if (value.optional_number != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.optional_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBTestMessage6 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A repeated tag 1 overwrites any earlier value, so the last one decoded wins.
            builder.optional_number(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // Unhandled tags are decoded with their own wire encoding and stored so re-encoding
            // keeps them.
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
    public CPBTestMessage6 redact(CPBTestMessage6 value) {
      // Keeps optional_number and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
