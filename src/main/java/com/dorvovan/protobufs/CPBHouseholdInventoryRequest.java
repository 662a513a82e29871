/*
 * Holds two repeated fields as an immutable Wire protobuf message: CPBHouseholdIngredient elements
 * under tag 1 and CPBShoppingListItem elements under tag 2. The constructor stores both lists
 * through Internal.immutableCopyOf, while newBuilder hands out mutable copies. Because the Builder
 * starts with empty lists, neither field is required and build never throws for absent data. The
 * nested ProtoAdapter decodes by appending one element per tag occurrence, encodes each list in
 * order followed by the kept unknown bytes, and redacts element by element while dropping unknown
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
import java.util.List;

import okio.ByteString;

public final class CPBHouseholdInventoryRequest extends Message<CPBHouseholdInventoryRequest, CPBHouseholdInventoryRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CPBHouseholdInventoryRequest> ADAPTER = new ProtoAdapter_CPBHouseholdInventoryRequest();

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBHouseholdIngredient#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBHouseholdIngredient> ingredients;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBShoppingListItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBShoppingListItem> items;

  public CPBHouseholdInventoryRequest(List<CPBHouseholdIngredient> ingredients, List<CPBShoppingListItem> items) {
    this(ingredients, items, ByteString.EMPTY);
  }

  /**
   * Both lists pass through Internal.immutableCopyOf under their field names rather than being
   * stored by reference; newBuilder undoes this with Internal.copyOf.
   */
  public CPBHouseholdInventoryRequest(List<CPBHouseholdIngredient> ingredients, List<CPBShoppingListItem> items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ingredients = Internal.immutableCopyOf("ingredients", ingredients);
    this.items = Internal.immutableCopyOf("items", items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder needs mutable lists because decode appends to them and redact rewrites their
    // elements in place.
    builder.ingredients = Internal.copyOf("ingredients", ingredients);
    builder.items = Internal.copyOf("items", items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBHouseholdInventoryRequest)) return false;
    CPBHouseholdInventoryRequest o = (CPBHouseholdInventoryRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ingredients, o.ingredients)
        && Internal.equals(items, o.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is built by folding with 37, starting from the unknown-field hash, then
      // ingredients, then items. A null list counts as 1, so field order matters and swapping the
      // two lines would change every hash.
      result = result * 37 + (ingredients != null ? ingredients.hashCode() : 1);
      result = result * 37 + (items != null ? items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ingredients != null) builder.append(", ingredients=").append(ingredients);
    // A message with both lists present prints as "CPBHouseholdInventoryRequest{ingredients=[...],
    // items=[...]}". The replace call turns the first ", " into the class name and brace.
    if (items != null) builder.append(", items=").append(items);
    return builder.replace(0, 2, "CPBHouseholdInventoryRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBHouseholdInventoryRequest, Builder> {
    public List<CPBHouseholdIngredient> ingredients;

    public List<CPBShoppingListItem> items;

    /**
     * Starts both lists empty and mutable, so decode can add to them directly, and building
     * without any setter gives a message with two empty lists.
     */
    public Builder() {
      ingredients = Internal.newMutableList();
      items = Internal.newMutableList();
    }

    public Builder ingredients(List<CPBHouseholdIngredient> ingredients) {
      // Rejects null elements at once. The list itself is kept by reference until build, so later
      // changes by the caller to it still reach the builder.
      Internal.checkElementsNotNull(ingredients);
      this.ingredients = ingredients;
      return this;
    }

    public Builder items(List<CPBShoppingListItem> items) {
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    @Override
    public CPBHouseholdInventoryRequest build() {
      return new CPBHouseholdInventoryRequest(ingredients, items, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBHouseholdInventoryRequest extends ProtoAdapter<CPBHouseholdInventoryRequest> {
    ProtoAdapter_CPBHouseholdInventoryRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBHouseholdInventoryRequest.class);
    }

    @Override
    public int encodedSize(CPBHouseholdInventoryRequest value) {
      // Each repeated field adds the size of every element with its tag; the total must equal what
      // encode writes so an enclosing message's length prefix is correct.
      return CPBHouseholdIngredient.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ingredients)
          + CPBShoppingListItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBHouseholdInventoryRequest value) throws IOException {
      // Each element is written as its own tag-1 record in list order, and an empty list writes
      // nothing.
      if (value.ingredients != null) CPBHouseholdIngredient.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ingredients);
      if (value.items != null) CPBShoppingListItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBHouseholdInventoryRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one element. For example, records tagged 1, 2, 1 give two
          // ingredients and one item, and order is kept within each list.
          case 1: builder.ingredients.add(CPBHouseholdIngredient.ADAPTER.decode(reader)); break;
          case 2: builder.items.add(CPBShoppingListItem.ADAPTER.decode(reader)); break;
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
    public CPBHouseholdInventoryRequest redact(CPBHouseholdInventoryRequest value) {
      Builder builder = value.newBuilder();
      // Redacts the elements of the builder's copy in place, so the original message's lists are
      // left as they were.
      Internal.redactElements(builder.ingredients, CPBHouseholdIngredient.ADAPTER);
      Internal.redactElements(builder.items, CPBShoppingListItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
