/*
 * An immutable protobuf message that carries one optional CPBCuratedIngredient under field tag 1,
 * with a Wire builder and a ProtoAdapter. The field may be null: the adapter methods, hashCode and
 * toString check for that, and equals compares through the null-tolerant Internal.equals. decode
 * fills a builder from tagged records and keeps any unrecognised tags as unknown fields, which
 * encode writes back out. redact redacts the nested ingredient and drops unknown fields.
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

public final class CPBCuratedIngredientRequest extends Message<CPBCuratedIngredientRequest, CPBCuratedIngredientRequest.Builder> {
  /**
   * The single adapter instance for this type; both constructors reach the superclass call that
   * receives it.
   */
  public static final ProtoAdapter<CPBCuratedIngredientRequest> ADAPTER = new ProtoAdapter_CPBCuratedIngredientRequest();

  private static final long serialVersionUID = 0L;

  /**
   * A singular message field with no label; absence is represented by null rather than by a
   * default instance.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBCuratedIngredient#ADAPTER"
  )
  public final CPBCuratedIngredient state;

  public CPBCuratedIngredientRequest(CPBCuratedIngredient state) {
    this(state, ByteString.EMPTY);
  }

  public CPBCuratedIngredientRequest(CPBCuratedIngredient state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given, with no null check, so a request without a state is legal.
    this.state = state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder shares the same state reference; since the field is final here, reassigning it
    // in the builder leaves this message unchanged.
    builder.state = state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBCuratedIngredientRequest)) return false;
    CPBCuratedIngredientRequest o = (CPBCuratedIngredientRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(state, o.state);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
    // that comes out as 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null state adds 0. Example: an unknown-field hash of 4 gives 4 * 37 + 0 = 148.
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (state != null) builder.append(", state=").append(state);
    // With state null nothing is appended, and replace(0, 2, ...) on the empty builder still
    // yields CPBCuratedIngredientRequest{}.
    return builder.replace(0, 2, "CPBCuratedIngredientRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBCuratedIngredientRequest, Builder> {
    public CPBCuratedIngredient state;

    public Builder() {
    }

    /**
     * Returns the builder for chaining. Passing null clears the field.
     */
    public Builder state(CPBCuratedIngredient state) {
      this.state = state;
      return this;
    }

    @Override
    public CPBCuratedIngredientRequest build() {
      return new CPBCuratedIngredientRequest(state, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBCuratedIngredientRequest extends ProtoAdapter<CPBCuratedIngredientRequest> {
    ProtoAdapter_CPBCuratedIngredientRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBCuratedIngredientRequest.class);
    }

    @Override
    public int encodedSize(CPBCuratedIngredientRequest value) {
      // A null state contributes no bytes at all, not even a tag, which matches encode skipping
      // it.
      return (value.state != null ? CPBCuratedIngredient.ADAPTER.encodedSizeWithTag(1, value.state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCuratedIngredientRequest value) throws IOException {
      if (value.state != null) CPBCuratedIngredient.ADAPTER.encodeWithTag(writer, 1, value.state);
      // Unknown fields from an earlier decode are written after the known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCuratedIngredientRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1, meaning the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decode overwrites the builder's state, so the
          // last record is the one kept.
          case 1: builder.state(CPBCuratedIngredient.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw according to their wire encoding and kept as
            // unknown fields rather than being skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested read with the token from beginMessage before build runs.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBCuratedIngredientRequest redact(CPBCuratedIngredientRequest value) {
      Builder builder = value.newBuilder();
      // The nested ingredient is redacted through its own adapter, and a null state stays null.
      if (builder.state != null) builder.state = CPBCuratedIngredient.ADAPTER.redact(builder.state);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
