/*
 * Wraps a single optional food record as a request message, with the same Builder, adapter and
 * unknown-field handling as the record itself. Its adapter writes the record under tag 1 by
 * delegating to the record's own adapter, so the record travels as a nested, length-delimited
 * entry, and decode hands those bytes back to that adapter to rebuild it.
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

public final class CPBUSDAFoodRequest extends Message<CPBUSDAFoodRequest, CPBUSDAFoodRequest.Builder> {
  public static final ProtoAdapter<CPBUSDAFoodRequest> ADAPTER = new ProtoAdapter_CPBUSDAFoodRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBUSDAFood#ADAPTER"
  )
  public final CPBUSDAFood food;

  public CPBUSDAFoodRequest(CPBUSDAFood food) {
    this(food, ByteString.EMPTY);
  }

  public CPBUSDAFoodRequest(CPBUSDAFood food, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null food is allowed and means tag 1 is absent on the wire.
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
    if (!(other instanceof CPBUSDAFoodRequest)) return false;
    CPBUSDAFoodRequest o = (CPBUSDAFoodRequest) other;
    // Both equality and the cached hash below take in the unknown fields as well as the nested
    // record.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(food, o.food);
  }

  @Override
  public int hashCode() {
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
    // With no food the builder is empty and replace just inserts the prefix, giving
    // CPBUSDAFoodRequest{}.
    return builder.replace(0, 2, "CPBUSDAFoodRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBUSDAFoodRequest extends ProtoAdapter<CPBUSDAFoodRequest> {
    ProtoAdapter_CPBUSDAFoodRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBUSDAFoodRequest.class);
    }

    @Override
    public int encodedSize(CPBUSDAFoodRequest value) {
      // The nested size includes the record's key and length prefix, so a record whose body is 7
      // bytes counts 1 + 1 + 7 = 9 here.
      return (value.food != null ? CPBUSDAFood.ADAPTER.encodedSizeWithTag(1, value.food) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBUSDAFoodRequest value) throws IOException {
      if (value.food != null) CPBUSDAFood.ADAPTER.encodeWithTag(writer, 1, value.food);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBUSDAFoodRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later record replaces the earlier one in the builder.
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
    public CPBUSDAFoodRequest redact(CPBUSDAFoodRequest value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested record, so its unknown fields are stripped too, not
      // only this wrapper's.
      if (builder.food != null) builder.food = CPBUSDAFood.ADAPTER.redact(builder.food);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBUSDAFoodRequest, Builder> {
    public CPBUSDAFood food;

    public Builder() {
    }

    public Builder food(CPBUSDAFood food) {
      this.food = food;
      return this;
    }

    @Override
    public CPBUSDAFoodRequest build() {
      // Unset food stays null, which encode then skips.
      return new CPBUSDAFoodRequest(food, buildUnknownFields());
    }
  }
}
