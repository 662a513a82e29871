/*
 * Returns a repeated list of CPBHouseholdIngredient under tag 1 as an immutable Wire protobuf
 * message. The list is frozen by the constructor and copied back to a mutable list by newBuilder.
 * The Builder starts empty, so the field is optional and may hold zero items. The nested
 * ProtoAdapter decodes by appending each tag-1 record, encodes the list in order followed by the
 * kept unknown bytes, and redacts each ingredient while dropping unknown fields.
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

public final class CPBHouseholdInventoryResponse extends Message<CPBHouseholdInventoryResponse, CPBHouseholdInventoryResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CPBHouseholdInventoryResponse> ADAPTER = new ProtoAdapter_CPBHouseholdInventoryResponse();

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBHouseholdIngredient#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBHouseholdIngredient> ingredients;

  public CPBHouseholdInventoryResponse(List<CPBHouseholdIngredient> ingredients) {
    this(ingredients, ByteString.EMPTY);
  }

  /**
   * Stores the list through Internal.immutableCopyOf, labelled "ingredients" for error messages,
   * and keeps the bytes of unknown tags for re-encoding.
   */
  public CPBHouseholdInventoryResponse(List<CPBHouseholdIngredient> ingredients, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ingredients = Internal.immutableCopyOf("ingredients", ingredients);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy so decode, redact or callers can change it without touching
    // this message.
    builder.ingredients = Internal.copyOf("ingredients", ingredients);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBHouseholdInventoryResponse)) return false;
    CPBHouseholdInventoryResponse o = (CPBHouseholdInventoryResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ingredients, o.ingredients);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds the list hash into the unknown-field hash with multiplier 37, and a null list counts
      // as 1. The result is cached in Message's hashCode field, where 0 means "not yet computed".
      result = result * 37 + (ingredients != null ? ingredients.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ingredients != null) builder.append(", ingredients=").append(ingredients);
    // The first ", " is replaced by the class name and brace, giving for example
    // "CPBHouseholdInventoryResponse{ingredients=[A, B]}".
    return builder.replace(0, 2, "CPBHouseholdInventoryResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBHouseholdInventoryResponse, Builder> {
    public List<CPBHouseholdIngredient> ingredients;

    public Builder() {
      // An empty mutable list lets decode call add directly and makes an unset field build as an
      // empty list.
      ingredients = Internal.newMutableList();
    }

    public Builder ingredients(List<CPBHouseholdIngredient> ingredients) {
      // Null elements are refused here; the given list is kept by reference until build.
      Internal.checkElementsNotNull(ingredients);
      this.ingredients = ingredients;
      return this;
    }

    @Override
    public CPBHouseholdInventoryResponse build() {
      return new CPBHouseholdInventoryResponse(ingredients, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBHouseholdInventoryResponse extends ProtoAdapter<CPBHouseholdInventoryResponse> {
    ProtoAdapter_CPBHouseholdInventoryResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBHouseholdInventoryResponse.class);
    }

    @Override
    public int encodedSize(CPBHouseholdInventoryResponse value) {
      // Sums the tagged size of every element plus the unknown bytes, matching exactly what encode
      // writes.
      return CPBHouseholdIngredient.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ingredients)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBHouseholdInventoryResponse value) throws IOException {
      // Writes one tag-1 record per element in list order; an empty list emits nothing, and
      // decoding that gives back an empty list.
      if (value.ingredients != null) CPBHouseholdIngredient.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ingredients);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBHouseholdInventoryResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends in arrival order, so records A then B decode to [A, B].
          case 1: builder.ingredients.add(CPBHouseholdIngredient.ADAPTER.decode(reader)); break;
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
    public CPBHouseholdInventoryResponse redact(CPBHouseholdInventoryResponse value) {
      Builder builder = value.newBuilder();
      // Redacts the elements of the builder's copy in place; the message passed in keeps its
      // original list.
      Internal.redactElements(builder.ingredients, CPBHouseholdIngredient.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
