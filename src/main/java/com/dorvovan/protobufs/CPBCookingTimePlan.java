/*
 * Holds an immutable protobuf message whose only field is a repeated list of nested recipe
 * messages under tag 1. The Builder starts with an empty mutable list that decode appends to
 * element by element, and build() freezes that list into the message; newBuilder() hands back a
 * mutable copy. The nested adapter encodes each element as its own tag-1 record and keeps
 * unrecognised tags as unknown fields for re-encoding.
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

public final class CPBCookingTimePlan extends Message<CPBCookingTimePlan, CPBCookingTimePlan.Builder> {
  public static final ProtoAdapter<CPBCookingTimePlan> ADAPTER = new ProtoAdapter_CPBCookingTimePlan();


  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBCookingTimeRecipe#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<CPBCookingTimeRecipe> recipe_offsets;

  public CPBCookingTimePlan(List<CPBCookingTimeRecipe> recipe_offsets) {
    this(recipe_offsets, ByteString.EMPTY);
  }

  public CPBCookingTimePlan(List<CPBCookingTimeRecipe> recipe_offsets, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's list or to a Builder's list do
    // not alter this message.
    this.recipe_offsets = Internal.immutableCopyOf("recipe_offsets", recipe_offsets);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the Builder a mutable copy, so it can be edited or redacted without touching this
    // immutable message.
    builder.recipe_offsets = Internal.copyOf("recipe_offsets", recipe_offsets);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBCookingTimePlan)) return false;
    CPBCookingTimePlan o = (CPBCookingTimePlan) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(recipe_offsets, o.recipe_offsets);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recipe_offsets != null ? recipe_offsets.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recipe_offsets != null) builder.append(", recipe_offsets=").append(recipe_offsets);
    return builder.replace(0, 2, "CPBCookingTimePlan{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBCookingTimePlan, Builder> {
    public List<CPBCookingTimeRecipe> recipe_offsets;

    public Builder() {
      // The list starts non-null so that decode can add elements directly and an untouched Builder
      // builds a plan with an empty list.
      recipe_offsets = Internal.newMutableList();
    }

    public Builder recipe_offsets(List<CPBCookingTimeRecipe> recipe_offsets) {
      // Rejects null elements here; assigning the public field directly skips this check.
      Internal.checkElementsNotNull(recipe_offsets);
      this.recipe_offsets = recipe_offsets;
      return this;
    }

    @Override
    public CPBCookingTimePlan build() {
      return new CPBCookingTimePlan(recipe_offsets, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBCookingTimePlan extends ProtoAdapter<CPBCookingTimePlan> {
    ProtoAdapter_CPBCookingTimePlan() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBCookingTimePlan.class);
    }

    @Override
    public int encodedSize(CPBCookingTimePlan value) {
      // The repeated adapter adds up the tag and length-delimited size of each element, and an
      // empty list contributes 0 bytes. For example, a plan with no recipes and no unknown fields
      // encodes to nothing.
      return CPBCookingTimeRecipe.ADAPTER.asRepeated().encodedSizeWithTag(1, value.recipe_offsets)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCookingTimePlan value) throws IOException {
      if (value.recipe_offsets != null) CPBCookingTimeRecipe.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.recipe_offsets);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCookingTimePlan decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one element, appended in wire order, so repeated entries
          // accumulate rather than replace each other.
          case 1: builder.recipe_offsets.add(CPBCookingTimeRecipe.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are kept by wire type and written back after the recipe list on
            // encode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBCookingTimePlan redact(CPBCookingTimePlan value) {
      Builder builder = value.newBuilder();
      // Replaces each list element in place with its redacted form, which is why the Builder's
      // mutable copy is used here.
      Internal.redactElements(builder.recipe_offsets, CPBCookingTimeRecipe.ADAPTER);
      // Unknown fields are dropped because their content cannot be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
