/*
 * Wraps a single optional food record as a response message, built the same way as the request
 * wrapper: a nested Builder, an adapter, and unknown fields kept across a round trip. The adapter
 * delegates the record under tag 1 to the food record's adapter, both for sizing and writing and
 * for decoding, so the record is carried as one nested, length-delimited entry.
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

public final class CPBUSDAFoodResponse extends Message<CPBUSDAFoodResponse, CPBUSDAFoodResponse.Builder> {
  public static final ProtoAdapter<CPBUSDAFoodResponse> ADAPTER = new ProtoAdapter_CPBUSDAFoodResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBUSDAFood#ADAPTER"
  )
  public final CPBUSDAFood food;

  public CPBUSDAFoodResponse(CPBUSDAFood food) {
    this(food, ByteString.EMPTY);
  }

  public CPBUSDAFoodResponse(CPBUSDAFood food, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null food is allowed and leaves tag 1 out of the encoded bytes.
    this.food = food;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.food = food;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBUSDAFoodResponse)) return false;
    CPBUSDAFoodResponse o = (CPBUSDAFoodResponse) other;
    // Unknown fields count toward equality, so responses with the same food but different
    // unrecognized tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(food, o.food);
  }

  @Override
  public int hashCode() {
    // Cached like the food record's hash: 0 means not yet computed, and the nested record's own
    // hash is folded in with the factor 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (food != null ? food.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (food != null) builder.append(", food=").append(food);
    // An empty builder just gets the prefix inserted, so a response without food prints
    // CPBUSDAFoodResponse{}.
    return builder.replace(0, 2, "CPBUSDAFoodResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBUSDAFoodResponse extends ProtoAdapter<CPBUSDAFoodResponse> {
    ProtoAdapter_CPBUSDAFoodResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBUSDAFoodResponse.class);
    }

    @Override
    public int encodedSize(CPBUSDAFoodResponse value) {
      // A present food counts its key byte, length prefix and body; a 7-byte body adds 9 bytes
      // before any unknown fields.
      return (value.food != null ? CPBUSDAFood.ADAPTER.encodedSizeWithTag(1, value.food) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBUSDAFoodResponse value) throws IOException {
      if (value.food != null) CPBUSDAFood.ADAPTER.encodeWithTag(writer, 1, value.food);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBUSDAFoodResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 entry replaces the earlier decoded record rather than adding to it.
          case 1: builder.food(CPBUSDAFood.ADAPTER.decode(reader)); break;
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
    public CPBUSDAFoodResponse redact(CPBUSDAFoodResponse value) {
      Builder builder = value.newBuilder();
      // Redacts the nested record as well, so unknown fields are cleared at both levels.
      if (builder.food != null) builder.food = CPBUSDAFood.ADAPTER.redact(builder.food);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBUSDAFoodResponse, Builder> {
    public CPBUSDAFood food;

    public Builder() {
    }

    public Builder food(CPBUSDAFood food) {
      this.food = food;
      return this;
    }

    @Override
    public CPBUSDAFoodResponse build() {
      return new CPBUSDAFoodResponse(food, buildUnknownFields());
    }
  }
}
