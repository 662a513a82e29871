/*
 * Carries one required CPBHouseholdIngredient under tag 1, with the same immutable-message,
 * Builder and ProtoAdapter structure as the request type. Reading goes from bytes through the
 * adapter's decode into a Builder and then build, which throws when tag 1 never appeared. Writing
 * goes from the message to encode, which emits the ingredient and then the retained unknown bytes.
 * newBuilder is the way to derive a changed copy, and redact gives a copy with the ingredient
 * redacted and no unknown fields.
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

public final class CPBHouseholdIngredientResponse extends Message<CPBHouseholdIngredientResponse, CPBHouseholdIngredientResponse.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single adapter per class; passing it to super lets Message's own encode and serialization
   * delegate here.
   */
  public static final ProtoAdapter<CPBHouseholdIngredientResponse> ADAPTER = new ProtoAdapter_CPBHouseholdIngredientResponse();

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBHouseholdIngredient#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final CPBHouseholdIngredient ingredient;

  public CPBHouseholdIngredientResponse(CPBHouseholdIngredient ingredient) {
    this(ingredient, ByteString.EMPTY);
  }

  /**
   * Keeps the raw bytes of unknown tags so they survive re-encoding. The ingredient is not
   * null-checked on this path, which is why toString and hashCode guard against null.
   */
  public CPBHouseholdIngredientResponse(CPBHouseholdIngredient ingredient, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ingredient = ingredient;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ingredient = ingredient;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBHouseholdIngredientResponse)) return false;
    CPBHouseholdIngredientResponse o = (CPBHouseholdIngredientResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ingredient, o.ingredient);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in Message's hashCode field; 0 acts as "not computed", so a genuine 0
    // hash is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ingredient != null ? ingredient.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is overwritten by "CPBHouseholdIngredientResponse{". For example,
    // ingredient Y prints as "CPBHouseholdIngredientResponse{ingredient=Y}", and a null ingredient
    // prints "CPBHouseholdIngredientResponse{}".
    if (ingredient != null) builder.append(", ingredient=").append(ingredient);
    return builder.replace(0, 2, "CPBHouseholdIngredientResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBHouseholdIngredientResponse, Builder> {
    public CPBHouseholdIngredient ingredient;

    public Builder ingredient(CPBHouseholdIngredient ingredient) {
      this.ingredient = ingredient;
      return this;
    }

    @Override
    public CPBHouseholdIngredientResponse build() {
      // A null ingredient fails here, whether it comes from a caller or from decoded bytes that
      // never contained tag 1.
      if (ingredient == null) {
        throw Internal.missingRequiredFields(ingredient, "ingredient");
      }
      return new CPBHouseholdIngredientResponse(ingredient, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBHouseholdIngredientResponse extends ProtoAdapter<CPBHouseholdIngredientResponse> {
    ProtoAdapter_CPBHouseholdIngredientResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBHouseholdIngredientResponse.class);
    }

    @Override
    public int encodedSize(CPBHouseholdIngredientResponse value) {
      // Must agree with what encode writes, because length-prefixed framing by a parent message
      // depends on this size.
      return CPBHouseholdIngredient.ADAPTER.encodedSizeWithTag(1, value.ingredient)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBHouseholdIngredientResponse value) throws IOException {
      CPBHouseholdIngredient.ADAPTER.encodeWithTag(writer, 1, value.ingredient);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBHouseholdIngredientResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ingredient(CPBHouseholdIngredient.ADAPTER.decode(reader)); break;
          default: {
            // Any tag other than 1 is decoded raw by wire type and kept as an unknown field rather
            // than skipped.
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
    public CPBHouseholdIngredientResponse redact(CPBHouseholdIngredientResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested message has sensitive content to redact; unknown fields are removed
      // outright.
      if (builder.ingredient != null) builder.ingredient = CPBHouseholdIngredient.ADAPTER.redact(builder.ingredient);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
