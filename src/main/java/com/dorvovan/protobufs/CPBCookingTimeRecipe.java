/*
 * Holds an immutable protobuf message with one optional field, a nested resource-id message under
 * tag 1, plus any unknown fields read from the wire. The Builder sets recipe_id and build()
 * creates the message, while newBuilder() copies a message back into a Builder. The nested adapter
 * writes the field only when it is present. A message without it and without unknown fields
 * therefore encodes to zero bytes and decodes back with recipe_id null.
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

public final class CPBCookingTimeRecipe extends Message<CPBCookingTimeRecipe, CPBCookingTimeRecipe.Builder> {
  public static final ProtoAdapter<CPBCookingTimeRecipe> ADAPTER = new ProtoAdapter_CPBCookingTimeRecipe();


  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER",
      tag = 1
  )
  public final CPBResourceId recipe_id;

  public CPBCookingTimeRecipe(CPBResourceId recipe_id) {
    this(recipe_id, ByteString.EMPTY);
  }

  public CPBCookingTimeRecipe(CPBResourceId recipe_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Kept as given, null included, where null means the field is absent.
    this.recipe_id = recipe_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recipe_id = recipe_id;
    // Copying unknown fields lets an edited message re-encode tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBCookingTimeRecipe)) return false;
    CPBCookingTimeRecipe o = (CPBCookingTimeRecipe) other;
    // Unknown fields count toward equality as well as recipe_id.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(recipe_id, o.recipe_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 marks the cached hash as not yet computed; since the message never changes, a cached value
    // stays valid.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recipe_id != null ? recipe_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recipe_id != null) builder.append(", recipe_id=").append(recipe_id);
    // Strips the leading ", " of the first field; with recipe_id null the result is
    // CPBCookingTimeRecipe{}.
    return builder.replace(0, 2, "CPBCookingTimeRecipe{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBCookingTimeRecipe, Builder> {
    public CPBResourceId recipe_id;

    public Builder() {
    }

    public Builder recipe_id(CPBResourceId recipe_id) {
      this.recipe_id = recipe_id;
      return this;
    }

    @Override
    public CPBCookingTimeRecipe build() {
      return new CPBCookingTimeRecipe(recipe_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBCookingTimeRecipe extends ProtoAdapter<CPBCookingTimeRecipe> {
    ProtoAdapter_CPBCookingTimeRecipe() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBCookingTimeRecipe.class);
    }

    @Override
    public int encodedSize(CPBCookingTimeRecipe value) {
      // Must match encode byte for byte, because a containing message writes this size as the
      // length prefix before the nested bytes.
      return (value.recipe_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(1, value.recipe_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCookingTimeRecipe value) throws IOException {
      if (value.recipe_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 1, value.recipe_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCookingTimeRecipe decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last decoded value wins because the builder
          // setter overwrites.
          case 1: builder.recipe_id(CPBResourceId.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read by wire type and kept so that encode writes them back
            // after recipe_id.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBCookingTimeRecipe redact(CPBCookingTimeRecipe value) {
      Builder builder = value.newBuilder();
      // The nested id is replaced by its own redacted form, and the unknown fields are cleared
      // next because they cannot be inspected.
      if (builder.recipe_id != null) builder.recipe_id = CPBResourceId.ADAPTER.redact(builder.recipe_id);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
