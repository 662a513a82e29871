/*
 * Carries a single CPBRecipe at protobuf tag 2 as an immutable Wire message, with the same layout
 * as CPBRecipeRequest but as a distinct type. The adapter decodes into a Builder and builds;
 * encode writes the recipe only when it is non-null and then appends the unknown fields kept from
 * decoding, and encodedSize must count those same bytes. Any tag other than 2, tag 1 included, is
 * kept as an unknown field. Equality and the cached hash depend on both the recipe and the unknown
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

public final class CPBRecipeResponse extends Message<CPBRecipeResponse, CPBRecipeResponse.Builder> {
  public static final ProtoAdapter<CPBRecipeResponse> ADAPTER = new ProtoAdapter_CPBRecipeResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBRecipe#ADAPTER",
      tag = 2
  )
  public final CPBRecipe recipe;

  public CPBRecipeResponse(CPBRecipe recipe) {
    this(recipe, ByteString.EMPTY);
  }

  public CPBRecipeResponse(CPBRecipe recipe, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null recipe is allowed; every method that reads it checks for null and then omits it.
    this.recipe = recipe;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recipe = recipe;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBRecipeResponse)) return false;
    CPBRecipeResponse o = (CPBRecipeResponse) other;
    // Unknown fields are compared too, so equal recipes with different unknown bytes give unequal
    // responses.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(recipe, o.recipe);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field with 0 meaning not yet computed; it is
    // unknownFields().hashCode() * 37 plus the recipe's hash, or plus 0 if there is no recipe.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recipe != null ? recipe.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recipe != null) builder.append(", recipe=").append(recipe);
    // The leading ", " of the first part is replaced by the class name and brace, so a response
    // without a recipe prints as "CPBRecipeResponse{}".
    return builder.replace(0, 2, "CPBRecipeResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBRecipeResponse extends ProtoAdapter<CPBRecipeResponse> {
    ProtoAdapter_CPBRecipeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBRecipeResponse.class);
    }

    @Override
    public int encodedSize(CPBRecipeResponse value) {
      // The size includes the tag and length prefix of the nested recipe, matching the bytes
      // encode produces.
      return (value.recipe != null ? CPBRecipe.ADAPTER.encodedSizeWithTag(2, value.recipe) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBRecipeResponse value) throws IOException {
      if (value.recipe != null) CPBRecipe.ADAPTER.encodeWithTag(writer, 2, value.recipe);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBRecipeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested recipe is read through CPBRecipe's adapter, and a second tag 2 overwrites
          // the first.
          case 2: builder.recipe(CPBRecipe.ADAPTER.decode(reader)); break;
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
    public CPBRecipeResponse redact(CPBRecipeResponse value) {
      Builder builder = value.newBuilder();
      // The recipe is redacted through its own adapter and the unknown fields are cleared before
      // the new response is built.
      if (builder.recipe != null) builder.recipe = CPBRecipe.ADAPTER.redact(builder.recipe);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBRecipeResponse, Builder> {
    public CPBRecipe recipe;

    public Builder() {
    }

    public Builder recipe(CPBRecipe recipe) {
      this.recipe = recipe;
      return this;
    }

    @Override
    public CPBRecipeResponse build() {
      return new CPBRecipeResponse(recipe, buildUnknownFields());
    }
  }
}
