/*
 * Pairs an optional CPBPoint origin (tag 1) and CPBDimensions (tag 2) in one protobuf message with
 * final fields. Either field may be null; encodedSize, encode, toString and redact each skip a
 * null field, and hashCode counts it as 0. Decoding hands each nested field to that type's own
 * ADAPTER, while redact rebuilds the message with both nested values redacted and unknown fields
 * removed.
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

public final class CPBRect extends Message<CPBRect, CPBRect.Builder> {
  public static final ProtoAdapter<CPBRect> ADAPTER = new ProtoAdapter_CPBRect();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBPoint#ADAPTER"
  )
  public final CPBPoint origin;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBDimensions#ADAPTER"
  )
  public final CPBDimensions dimensions;

  public CPBRect(CPBPoint origin, CPBDimensions dimensions) {
    this(origin, dimensions, ByteString.EMPTY);
  }

  public CPBRect(CPBPoint origin, CPBDimensions dimensions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.origin = origin;
    this.dimensions = dimensions;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder shares the same origin and dimensions objects; only the unknown field bytes are
    // added to it.
    builder.origin = origin;
    builder.dimensions = dimensions;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBRect)) return false;
    CPBRect o = (CPBRect) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(origin, o.origin)
        && Internal.equals(dimensions, o.dimensions);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field from Message, where 0 means not computed yet; a message whose
    // computed hash is itself 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + its hash, null counting as 0; with unknown hash u,
      // origin hash a and dimensions null, the result is (u * 37 + a) * 37.
      result = result * 37 + (origin != null ? origin.hashCode() : 0);
      result = result * 37 + (dimensions != null ? dimensions.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (origin != null) builder.append(", origin=").append(origin);
    if (dimensions != null) builder.append(", dimensions=").append(dimensions);
    // Every present field appends with a leading ", "; replace(0, 2, ...) turns the first
    // separator into "CPBRect{", so origin only gives CPBRect{origin=...}, and with neither field
    // the empty builder becomes CPBRect{}.
    return builder.replace(0, 2, "CPBRect{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBRect, Builder> {
    public CPBPoint origin;

    public CPBDimensions dimensions;

    public Builder() {
    }

    public Builder origin(CPBPoint origin) {
      this.origin = origin;
      return this;
    }

    public Builder dimensions(CPBDimensions dimensions) {
      this.dimensions = dimensions;
      return this;
    }

    @Override
    public CPBRect build() {
      return new CPBRect(origin, dimensions, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBRect extends ProtoAdapter<CPBRect> {
    ProtoAdapter_CPBRect() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBRect.class);
    }

    @Override
    public int encodedSize(CPBRect value) {
      // The null checks mirror encode, so a missing field adds no bytes to the size.
      return (value.origin != null ? CPBPoint.ADAPTER.encodedSizeWithTag(1, value.origin) : 0)
          + (value.dimensions != null ? CPBDimensions.ADAPTER.encodedSizeWithTag(2, value.dimensions) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBRect value) throws IOException {
      if (value.origin != null) CPBPoint.ADAPTER.encodeWithTag(writer, 1, value.origin);
      if (value.dimensions != null) CPBDimensions.ADAPTER.encodeWithTag(writer, 2, value.dimensions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBRect decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated occurrences of tag 1 or 2 call the setter again, so the last one decoded
          // wins.
          case 1: builder.origin(CPBPoint.ADAPTER.decode(reader)); break;
          case 2: builder.dimensions(CPBDimensions.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and kept, so encode
            // writes them back after the known fields.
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
    public CPBRect redact(CPBRect value) {
      Builder builder = value.newBuilder();
      // Nested values are redacted through their own adapters only when present, then unknown
      // fields are cleared before build().
      if (builder.origin != null) builder.origin = CPBPoint.ADAPTER.redact(builder.origin);
      if (builder.dimensions != null) builder.dimensions = CPBDimensions.ADAPTER.redact(builder.dimensions);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
