/*
 * An immutable protobuf message that wraps a single, possibly null CPBCuratedIngredient at field
 * tag 1, with a Wire builder and a ProtoAdapter. The adapter sizes and writes the state only when
 * it is present, then appends unknown fields kept from decoding. decode reads tagged records into
 * a builder and preserves unrecognised tags. redact returns a copy whose ingredient is redacted
 * and whose unknown fields are cleared.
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

public final class CPBCuratedIngredientResponse extends Message<CPBCuratedIngredientResponse, CPBCuratedIngredientResponse.Builder> {
  /**
   * The single adapter instance for this type; it reaches the Message superclass through the
   * two-argument constructor.
   */
  public static final ProtoAdapter<CPBCuratedIngredientResponse> ADAPTER = new ProtoAdapter_CPBCuratedIngredientResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Optional nested message at tag 1; null stands for "not present".
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBCuratedIngredient#ADAPTER"
  )
  public final CPBCuratedIngredient state;

  public CPBCuratedIngredientResponse(CPBCuratedIngredient state) {
    this(state, ByteString.EMPTY);
  }

  public CPBCuratedIngredientResponse(CPBCuratedIngredient state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No null check is made, so a response without a state can be built and encoded.
    this.state = state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The state reference is shared with the builder; the message's final field is unaffected if
    // the builder later points elsewhere.
    builder.state = state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBCuratedIngredientResponse)) return false;
    CPBCuratedIngredientResponse o = (CPBCuratedIngredientResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(state, o.state);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not computed", so a
    // real hash of 0 is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A missing state contributes 0. Example: an unknown-field hash of 3 and a state hash of 10
      // give 3 * 37 + 10 = 121.
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (state != null) builder.append(", state=").append(state);
    // replace(0, 2, ...) replaces the ", " before the first field. If state is null the buffer is
    // empty and the result is CPBCuratedIngredientResponse{}.
    return builder.replace(0, 2, "CPBCuratedIngredientResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBCuratedIngredientResponse, Builder> {
    public CPBCuratedIngredient state;

    public Builder() {
    }

    /**
     * Returns the builder for chaining. Null leaves the field unset.
     */
    public Builder state(CPBCuratedIngredient state) {
      this.state = state;
      return this;
    }

    @Override
    public CPBCuratedIngredientResponse build() {
      return new CPBCuratedIngredientResponse(state, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBCuratedIngredientResponse extends ProtoAdapter<CPBCuratedIngredientResponse> {
    ProtoAdapter_CPBCuratedIngredientResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBCuratedIngredientResponse.class);
    }

    @Override
    public int encodedSize(CPBCuratedIngredientResponse value) {
      // Zero bytes for a null state keeps this equal to what encode actually writes.
      return (value.state != null ? CPBCuratedIngredient.ADAPTER.encodedSizeWithTag(1, value.state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCuratedIngredientResponse value) throws IOException {
      if (value.state != null) CPBCuratedIngredient.ADAPTER.encodeWithTag(writer, 1, value.state);
      // Writing unknown fields back after the known field preserves tags this code does not
      // recognise.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCuratedIngredientResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of the bytes that beginMessage scoped.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the previously decoded state, so the last record wins.
          case 1: builder.state(CPBCuratedIngredient.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read raw by their wire encoding and kept on the builder as unknown
            // fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The beginMessage token must be passed back here to finish this nested message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBCuratedIngredientResponse redact(CPBCuratedIngredientResponse value) {
      Builder builder = value.newBuilder();
      // The nested ingredient is redacted by its own adapter; a null state is left alone.
      if (builder.state != null) builder.state = CPBCuratedIngredient.ADAPTER.redact(builder.state);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
