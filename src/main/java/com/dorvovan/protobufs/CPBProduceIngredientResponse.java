/*
 * Carries one optional CPBProduceIngredient as the tag-1 field of an immutable Wire message,
 * together with any unknown fields read from the wire. Construction goes through the constructors
 * or the nested Builder, and newBuilder copies an existing message back into a builder. ADAPTER
 * sizes and writes the nested ingredient through CPBProduceIngredient.ADAPTER, rebuilds a message
 * from bytes through a Builder, and redacts by redacting the ingredient and dropping unknown
 * fields.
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

/**
 * Encapsulates a response carrying a produce ingredient.
 */
public final class CPBProduceIngredientResponse extends Message<CPBProduceIngredientResponse, CPBProduceIngredientResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CPBProduceIngredientResponse> ADAPTER = new ProtoAdapter_CPBProduceIngredientResponse();

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBProduceIngredient#ADAPTER",
      tag = 1
  )
  public final CPBProduceIngredient produce;

  public CPBProduceIngredientResponse(CPBProduceIngredient produce) {
    // Convenience form for a message with no unknown fields; it delegates with ByteString.EMPTY.
    this(produce, ByteString.EMPTY);
  }

  public CPBProduceIngredientResponse(CPBProduceIngredient produce, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.produce = produce;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.produce = produce;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBProduceIngredientResponse)) return false;
    CPBProduceIngredientResponse o = (CPBProduceIngredientResponse) other;
    // Equality needs both the preserved unknown bytes and the nested ingredient to match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(produce, o.produce);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. With
    // unknown-fields hash h and ingredient hash p the cached value is h*37 + p, or h*37 when
    // produce is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (produce != null ? produce.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (produce != null) builder.append(", produce=").append(produce);
    // The leading ", " is replaced by the prefix; with no ingredient set, the output is
    // "CPBProduceIngredientResponse{}".
    return builder.replace(0, 2, "CPBProduceIngredientResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBProduceIngredientResponse, Builder> {
    public CPBProduceIngredient produce;

    public Builder() {
    }

    public Builder produce(CPBProduceIngredient produce) {
      this.produce = produce;
      return this;
    }

    @Override
    public CPBProduceIngredientResponse build() {
      return new CPBProduceIngredientResponse(produce, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBProduceIngredientResponse extends ProtoAdapter<CPBProduceIngredientResponse> {
    ProtoAdapter_CPBProduceIngredientResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBProduceIngredientResponse.class);
    }

    @Override
    public int encodedSize(CPBProduceIngredientResponse value) {
      // Counts the nested ingredient with its tag and length prefix, plus the raw unknown bytes,
      // which is exactly what encode writes.
      return (value.produce != null ? CPBProduceIngredient.ADAPTER.encodedSizeWithTag(1, value.produce) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBProduceIngredientResponse value) throws IOException {
      if (value.produce != null) CPBProduceIngredient.ADAPTER.encodeWithTag(writer, 1, value.produce);
      // Unknown bytes are written last, unchanged, so unrecognised fields survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBProduceIngredientResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage's token must be returned to endMessage after nextTag reports -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier ingredient, so the last one wins.
          case 1: builder.produce(CPBProduceIngredient.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is decoded raw by its wire encoding and kept on the builder as an
            // unknown field.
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
    public CPBProduceIngredientResponse redact(CPBProduceIngredientResponse value) {
      Builder builder = value.newBuilder();
      // The nested ingredient is redacted through its own adapter, which also redacts its
      // rev_date.
      if (builder.produce != null) builder.produce = CPBProduceIngredient.ADAPTER.redact(builder.produce);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
