/*
 * Holds a repeated list of CPBRecipe messages under field tag 1 and converts it to and from
 * protobuf bytes through the nested adapter kept in ADAPTER. Decoding fills a Builder, adding one
 * recipe per tag-1 record, and build() passes that list plus any unrecognized bytes to the
 * constructor. newBuilder and redact go the other way, turning a message back into a Builder so it
 * can be edited or stripped and rebuilt.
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

public final class CPBRecipesResponse extends Message<CPBRecipesResponse, CPBRecipesResponse.Builder> {
  public static final ProtoAdapter<CPBRecipesResponse> ADAPTER = new ProtoAdapter_CPBRecipesResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBRecipe#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBRecipe> recipes;

  public CPBRecipesResponse(List<CPBRecipe> recipes) {
    this(recipes, ByteString.EMPTY);
  }

  public CPBRecipesResponse(List<CPBRecipe> recipes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recipes = Internal.immutableCopyOf("recipes", recipes);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its list from Internal.copyOf rather than this message's own list, because
    // redact and other callers change builder.recipes in place.
    builder.recipes = Internal.copyOf("recipes", recipes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBRecipesResponse)) return false;
    CPBRecipesResponse o = (CPBRecipesResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(recipes, o.recipes);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ( recipes != null ? recipes.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recipes != null) builder.append(", recipes=").append(recipes);
    return builder.replace(0, 2, "CPBRecipesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBRecipesResponse, Builder> {
    public List<CPBRecipe> recipes;

    public Builder() {
      recipes = Internal.newMutableList();
    }

    public Builder recipes(List<CPBRecipe> recipes) {
      // The caller's list is kept by reference after its elements are checked, so changes made to
      // it before build() reach the built message.
      Internal.checkElementsNotNull(recipes);
      this.recipes = recipes;
      return this;
    }

    @Override
    public CPBRecipesResponse build() {
      return new CPBRecipesResponse(recipes, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBRecipesResponse extends ProtoAdapter<CPBRecipesResponse> {
    ProtoAdapter_CPBRecipesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBRecipesResponse.class);
    }

    @Override
    public int encodedSize(CPBRecipesResponse value) {
      // Must match what encode writes: every recipe is sized with its tag-1 key, and the unknown
      // fields add their raw byte length.
      return CPBRecipe.ADAPTER.asRepeated().encodedSizeWithTag(1, value.recipes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBRecipesResponse value) throws IOException {
      if (value.recipes != null) CPBRecipe.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.recipes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBRecipesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; any tag other than 1 is read
      // with the raw adapter for its wire type and stored as an unknown field, so encode later
      // writes it back after the recipes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.recipes.add(CPBRecipe.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage so the reader can restore the enclosing
      // message's limits.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBRecipesResponse redact(CPBRecipesResponse value) {
      Builder builder = value.newBuilder();
      // Each recipe is redacted by CPBRecipe.ADAPTER inside the builder's list, and unknown fields
      // are dropped before rebuilding.
      Internal.redactElements(builder.recipes, CPBRecipe.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
