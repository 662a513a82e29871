/*
 * Wraps one signed 64-bit identifier as an immutable Wire protobuf message, with a Builder to
 * construct it and a nested adapter to encode, decode and redact it. The adapter writes field 1 as
 * a ZigZag varint and copies any unrecognized fields back out unchanged, so a decode and re-encode
 * keeps data this class does not model.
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

public final class CPBResourceId extends Message<CPBResourceId, CPBResourceId.Builder> {
  public static final ProtoAdapter<CPBResourceId> ADAPTER = new ProtoAdapter_CPBResourceId();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies this default, so an id that is absent from the input stays null
   * rather than becoming 0.
   */
  public static final Long DEFAULT_ID = 0L;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long id;

  public CPBResourceId(Long id) {
    this(id, ByteString.EMPTY);
  }

  public CPBResourceId(Long id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBResourceId)) return false;
    CPBResourceId o = (CPBResourceId) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached 0 means the hash has not been computed yet, so a message whose real hash is 0
    // recomputes it on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    // Each field is appended with a leading ", ", and the replace swaps that separator for the
    // prefix; with id null the builder is empty and the replace just inserts, giving
    // "CPBResourceId{}".
    return builder.replace(0, 2, "CPBResourceId{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBResourceId, Builder> {
    public Long id;

    public Builder() {
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public CPBResourceId build() {
      return new CPBResourceId(id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBResourceId extends ProtoAdapter<CPBResourceId> {
    ProtoAdapter_CPBResourceId() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBResourceId.class);
    }

    @Override
    public int encodedSize(CPBResourceId value) {
      // This must match the bytes encode writes; for example, id = -1 ZigZags to 1, so one key
      // byte plus one value byte gives 2.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBResourceId value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBResourceId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          // An unrecognized tag is read with the raw adapter for its wire type and stored as an
          // unknown field, so encode can write it back.
          default: {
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
    public CPBResourceId redact(CPBResourceId value) {
      // The id is kept and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
