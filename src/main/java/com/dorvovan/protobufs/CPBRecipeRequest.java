/*
 * Wraps a single CPBRecipe, held at protobuf tag 2, in an immutable Wire message with a Builder
 * and an adapter. Decode fills a Builder from the reader and builds the message; encode writes the
 * recipe when it is set, then any unknown fields kept from decoding, and encodedSize counts the
 * same bytes. No field uses tag 1, so a tag 1 read from input is kept as an unknown field and
 * written back unchanged. Equality and the cached hash cover both the recipe and the unknown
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

public final class CPBRecipeRequest extends Message<CPBRecipeRequest, CPBRecipeRequest.Builder> {
  public static final ProtoAdapter<CPBRecipeRequest> ADAPTER = new ProtoAdapter_CPBRecipeRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBRecipe#ADAPTER",
      tag = 2
  )
  public final CPBRecipe recipe;

  public CPBRecipeRequest(CPBRecipe recipe) {
    this(recipe, ByteString.EMPTY);
  }

  public CPBRecipeRequest(CPBRecipe recipe, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // recipe may be null; encode, encodedSize, toString and redact each check for this and leave
    // it out.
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
    if (!(other instanceof CPBRecipeRequest)) return false;
    CPBRecipeRequest o = (CPBRecipeRequest) other;
    // Unknown fields take part in equality, so the same recipe with different unknown bytes is not
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(recipe, o.recipe);
  }

  @Override
  public int hashCode() {
    // The hash is unknownFields().hashCode() * 37 plus the recipe's hash, or plus 0 without a
    // recipe, and is cached in the inherited field, where 0 means not yet computed.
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
    return builder.replace(0, 2, "CPBRecipeRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBRecipeRequest extends ProtoAdapter<CPBRecipeRequest> {
    ProtoAdapter_CPBRecipeRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBRecipeRequest.class);
    }

    @Override
    public int encodedSize(CPBRecipeRequest value) {
      // The nested recipe is counted with its tag and length prefix, which must agree with what
      // encode writes.
      return (value.recipe != null ? CPBRecipe.ADAPTER.encodedSizeWithTag(2, value.recipe) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBRecipeRequest value) throws IOException {
      if (value.recipe != null) CPBRecipe.ADAPTER.encodeWithTag(writer, 2, value.recipe);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBRecipeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The recipe is decoded by CPBRecipe's own adapter; if tag 2 appears twice, the later
          // recipe replaces the earlier one.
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
    public CPBRecipeRequest redact(CPBRecipeRequest value) {
      Builder builder = value.newBuilder();
      // The recipe is replaced by its redacted form and the unknown fields are dropped, so the
      // result holds only what CPBRecipe's redaction keeps.
      if (builder.recipe != null) builder.recipe = CPBRecipe.ADAPTER.redact(builder.recipe);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBRecipeRequest, Builder> {
    public CPBRecipe recipe;

    public Builder() {
    }

    public Builder recipe(CPBRecipe recipe) {
      this.recipe = recipe;
      return this;
    }

    @Override
    public CPBRecipeRequest build() {
      return new CPBRecipeRequest(recipe, buildUnknownFields());
    }
  }
}
