/*
 * Wire protobuf message holding a repeated list of CPBUSDAFood entries under tag 1, plus any
 * unrecognized fields kept as raw bytes. The nested adapter turns the message into wire bytes and
 * back. The Builder collects the list, and build() hands it to the constructor, which stores it
 * through Internal.immutableCopyOf. newBuilder() copies the list back into a mutable one, so edits
 * made through a builder do not alter an existing message.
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
import java.util.List;

import okio.ByteString;

public final class CPBUSDAFoodsResponse extends Message<CPBUSDAFoodsResponse, CPBUSDAFoodsResponse.Builder> {
  /**
   * Shared codec for this type; the constructor passes it to Message, so every instance serializes
   * through it.
   */
  public static final ProtoAdapter<CPBUSDAFoodsResponse> ADAPTER = new ProtoAdapter_CPBUSDAFoodsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBUSDAFood#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBUSDAFood> foods;

  public CPBUSDAFoodsResponse(List<CPBUSDAFood> foods) {
    this(foods, ByteString.EMPTY);
  }

  public CPBUSDAFoodsResponse(List<CPBUSDAFood> foods, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied here, so later edits to the caller's or the builder's list do not change
    // this message.
    this.foods = Internal.immutableCopyOf("foods", foods);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.foods = Internal.copyOf("foods", foods);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBUSDAFoodsResponse)) return false;
    CPBUSDAFoodsResponse o = (CPBUSDAFoodsResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(foods, o.foods);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a message
    // whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list contributes 1 instead of 0.
      result = result * 37 + (foods != null ? foods.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (foods != null) builder.append(", foods=").append(foods);
    // The first appended part begins with ", ", which is overwritten by the class name, giving
    // "CPBUSDAFoodsResponse{foods=[...]}"; with nothing appended, replace clips to the empty
    // length and the result is "CPBUSDAFoodsResponse{}".
    return builder.replace(0, 2, "CPBUSDAFoodsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBUSDAFoodsResponse extends ProtoAdapter<CPBUSDAFoodsResponse> {
    ProtoAdapter_CPBUSDAFoodsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBUSDAFoodsResponse.class);
    }

    @Override
    public int encodedSize(CPBUSDAFoodsResponse value) {
      // Must agree byte for byte with encode(): one tag-1 entry per element, plus the unknown
      // bytes appended unchanged.
      return CPBUSDAFood.ADAPTER.asRepeated().encodedSizeWithTag(1, value.foods)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBUSDAFoodsResponse value) throws IOException {
      if (value.foods != null) CPBUSDAFood.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.foods);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBUSDAFoodsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; each tag-1 entry decodes one food
      // and appends it, so list order follows wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.foods.add(CPBUSDAFood.ADAPTER.decode(reader)); break;
          // Unrecognized tags are read with the encoding the wire reports and kept, so re-encoding
          // the result writes them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closing with the token from beginMessage() returns the reader to the enclosing message
      // when this one is nested.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBUSDAFoodsResponse redact(CPBUSDAFoodsResponse value) {
      Builder builder = value.newBuilder();
      // Each food in the builder's copied list is redacted through its own adapter, and unknown
      // fields are dropped because their contents cannot be inspected.
      Internal.redactElements(builder.foods, CPBUSDAFood.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBUSDAFoodsResponse, Builder> {
    public List<CPBUSDAFood> foods;

    public Builder() {
      foods = Internal.newMutableList();
    }

    /**
     * Stores the given list itself, not a copy, so changes to that list before build() show up in
     * the built message.
     */
    public Builder foods(List<CPBUSDAFood> foods) {
      Internal.checkElementsNotNull(foods);
      this.foods = foods;
      return this;
    }

    @Override
    public CPBUSDAFoodsResponse build() {
      return new CPBUSDAFoodsResponse(foods, buildUnknownFields());
    }
  }
}
