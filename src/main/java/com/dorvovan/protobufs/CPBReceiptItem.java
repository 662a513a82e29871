/*
 * Defines an immutable Wire protobuf message for one item read from a shopping receipt, along with
 * its binary adapter and a mutable builder. The item holds resource ids, a photo region, candidate
 * and selected identities, a verification state, candidate ingredients and an inventory link.
 * Decoding goes through the adapter, which fills a Builder field by field and then calls build().
 * build() passes everything, including any unknown fields it collected, to the full constructor.
 * That constructor freezes both lists, so a finished message cannot change; edits go through
 * newBuilder(), which makes mutable copies.
 */
package com.dorvovan.protobufs;

import com.melraria.protobufs.MBPBFuguItem;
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

public final class CPBReceiptItem extends Message<CPBReceiptItem, CPBReceiptItem.Builder> {
  public static final ProtoAdapter<CPBReceiptItem> ADAPTER = new ProtoAdapter_CPBReceiptItem();

  private static final long serialVersionUID = 0L;

  public static final CPBReceiptItemVerificationState DEFAULT_VERIFICATION_STATE = CPBReceiptItemVerificationState.NOT_REQUESTED;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER",
      tag = 1
  )
  public final CPBResourceId id;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBShoppingReceipt#ADAPTER",
      tag = 2
  )
  public final CPBShoppingReceipt receipt;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER",
      tag = 4
  )
  public final CPBResourceId photo_id;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBRect#ADAPTER",
      tag = 5
  )
  public final CPBRect bounding_box;

  @WireField(
      adapter = "com.melraria.protobufs.MBPBFuguItem#ADAPTER",
      tag = 11,
      label = WireField.Label.REPEATED
  )
  public final List<MBPBFuguItem> candidate_identities;

  @WireField(
      adapter = "com.melraria.protobufs.MBPBFuguItem#ADAPTER",
      tag = 12
  )
  public final MBPBFuguItem selected_identity;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBReceiptItemVerificationState#ADAPTER",
      tag = 10
  )
  public final CPBReceiptItemVerificationState verification_state;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER",
      tag = 7
  )
  public final CPBResourceId shopping_item_id;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBCuratedIngredientNode#ADAPTER",
      tag = 8,
      label = WireField.Label.REPEATED
  )
  public final List<CPBCuratedIngredientNode> candidate_ingredients;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBHouseholdIngredient#ADAPTER",
      tag = 9
  )
  public final CPBHouseholdIngredient inventory_item;

  /**
   * Convenience constructor for messages made in code. It passes empty unknown fields, so a
   * message built this way re-encodes only the fields given here.
   */
  public CPBReceiptItem(CPBResourceId id, CPBShoppingReceipt receipt, CPBResourceId photo_id,
      CPBRect bounding_box, List<MBPBFuguItem> candidate_identities,
      MBPBFuguItem selected_identity, CPBReceiptItemVerificationState verification_state,
      CPBResourceId shopping_item_id, List<CPBCuratedIngredientNode> candidate_ingredients,
      CPBHouseholdIngredient inventory_item) {
    this(id, receipt, photo_id, bounding_box, candidate_identities, selected_identity, verification_state, shopping_item_id, candidate_ingredients, inventory_item, ByteString.EMPTY);
  }

  /**
   * Main constructor, used by both build() and the convenience constructor. The two repeated
   * fields are snapshotted with immutableCopyOf, so later changes to a builder's list cannot leak
   * into a message that has already been built.
   */
  public CPBReceiptItem(CPBResourceId id, CPBShoppingReceipt receipt, CPBResourceId photo_id,
      CPBRect bounding_box, List<MBPBFuguItem> candidate_identities,
      MBPBFuguItem selected_identity, CPBReceiptItemVerificationState verification_state,
      CPBResourceId shopping_item_id, List<CPBCuratedIngredientNode> candidate_ingredients,
      CPBHouseholdIngredient inventory_item, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.receipt = receipt;
    this.photo_id = photo_id;
    this.bounding_box = bounding_box;
    // Lists are stored as immutable copies. This lets equals, the cached hashCode and encoding
    // rely on the contents staying fixed.
    this.candidate_identities = Internal.immutableCopyOf("candidate_identities", candidate_identities);
    this.selected_identity = selected_identity;
    this.verification_state = verification_state;
    this.shopping_item_id = shopping_item_id;
    this.candidate_ingredients = Internal.immutableCopyOf("candidate_ingredients", candidate_ingredients);
    this.inventory_item = inventory_item;
  }

  /**
   * Returns a builder that starts from this message's values. Lists are copied into new mutable
   * lists, so adding to the builder does not touch this message. Unknown fields are carried over
   * so that an edit-and-rebuild round trip keeps data this class cannot read.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.receipt = receipt;
    builder.photo_id = photo_id;
    builder.bounding_box = bounding_box;
    builder.candidate_identities = Internal.copyOf("candidate_identities", candidate_identities);
    builder.selected_identity = selected_identity;
    builder.verification_state = verification_state;
    builder.shopping_item_id = shopping_item_id;
    builder.candidate_ingredients = Internal.copyOf("candidate_ingredients", candidate_ingredients);
    builder.inventory_item = inventory_item;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if their unknown bytes and all ten fields match. Lists compare
   * element by element in order, so the same candidates in a different order are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBReceiptItem)) return false;
    CPBReceiptItem o = (CPBReceiptItem) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(receipt, o.receipt)
        && Internal.equals(photo_id, o.photo_id)
        && Internal.equals(bounding_box, o.bounding_box)
        && Internal.equals(candidate_identities, o.candidate_identities)
        && Internal.equals(selected_identity, o.selected_identity)
        && Internal.equals(verification_state, o.verification_state)
        && Internal.equals(shopping_item_id, o.shopping_item_id)
        && Internal.equals(candidate_ingredients, o.candidate_ingredients)
        && Internal.equals(inventory_item, o.inventory_item);
  }

  /**
   * The hash is computed once and stored in the inherited hashCode field, with 0 meaning not yet
   * computed. This caching is only sound because every field is final and the lists are immutable.
   * A message whose real hash works out to 0 is simply recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is seeded with the unknown bytes, then each field folds in as result * 37 +
      // fieldHash. For example, if the seed is h and id is null, the value after the next line is
      // h * 37 + 0.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (receipt != null ? receipt.hashCode() : 0);
      result = result * 37 + (photo_id != null ? photo_id.hashCode() : 0);
      result = result * 37 + (bounding_box != null ? bounding_box.hashCode() : 0);
      // A null list contributes 1 rather than 0, unlike the singular fields.
      result = result * 37 + (candidate_identities != null ? candidate_identities.hashCode() : 1);
      result = result * 37 + (selected_identity != null ? selected_identity.hashCode() : 0);
      result = result * 37 + (verification_state != null ? verification_state.hashCode() : 0);
      result = result * 37 + (shopping_item_id != null ? shopping_item_id.hashCode() : 0);
      result = result * 37 + (candidate_ingredients != null ? candidate_ingredients.hashCode() : 1);
      result = result * 37 + (inventory_item != null ? inventory_item.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each field that is present is written with a leading ", ". The final replace swaps the first
    // two characters for the class name. For example, with only id set, ", id=X" becomes
    // "CPBReceiptItem{id=X}". With nothing appended, replace clamps its end to the empty length
    // and the result is "CPBReceiptItem{}".
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (receipt != null) builder.append(", receipt=").append(receipt);
    if (photo_id != null) builder.append(", photo_id=").append(photo_id);
    if (bounding_box != null) builder.append(", bounding_box=").append(bounding_box);
    if (candidate_identities != null) builder.append(", candidate_identities=").append(candidate_identities);
    if (selected_identity != null) builder.append(", selected_identity=").append(selected_identity);
    if (verification_state != null) builder.append(", verification_state=").append(verification_state);
    if (shopping_item_id != null) builder.append(", shopping_item_id=").append(shopping_item_id);
    if (candidate_ingredients != null) builder.append(", candidate_ingredients=").append(candidate_ingredients);
    if (inventory_item != null) builder.append(", inventory_item=").append(inventory_item);
    return builder.replace(0, 2, "CPBReceiptItem{").append('}').toString();
  }

  /**
   * Turns the message into protobuf wire bytes and back, and builds redacted copies. encodedSize
   * and encode must visit the same fields with the same tags, or the length prefix written for a
   * nested item would not match its bytes.
   */
  private static final class ProtoAdapter_CPBReceiptItem extends ProtoAdapter<CPBReceiptItem> {
    ProtoAdapter_CPBReceiptItem() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBReceiptItem.class);
    }

    /**
     * Adds up the tagged size of each non-null field, plus the raw unknown bytes. The repeated
     * adapters size the whole list at once, one tagged entry per element, so an empty list adds
     * nothing.
     */
    @Override
    public int encodedSize(CPBReceiptItem value) {
      return (value.id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(1, value.id) : 0)
          + (value.receipt != null ? CPBShoppingReceipt.ADAPTER.encodedSizeWithTag(2, value.receipt) : 0)
          + (value.photo_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(4, value.photo_id) : 0)
          + (value.bounding_box != null ? CPBRect.ADAPTER.encodedSizeWithTag(5, value.bounding_box) : 0)
          + MBPBFuguItem.ADAPTER.asRepeated().encodedSizeWithTag(11, value.candidate_identities)
          + (value.selected_identity != null ? MBPBFuguItem.ADAPTER.encodedSizeWithTag(12, value.selected_identity) : 0)
          + (value.verification_state != null ? CPBReceiptItemVerificationState.ADAPTER.encodedSizeWithTag(10, value.verification_state) : 0)
          + (value.shopping_item_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(7, value.shopping_item_id) : 0)
          + CPBCuratedIngredientNode.ADAPTER.asRepeated().encodedSizeWithTag(8, value.candidate_ingredients)
          + (value.inventory_item != null ? CPBHouseholdIngredient.ADAPTER.encodedSizeWithTag(9, value.inventory_item) : 0)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in declaration order rather than tag order; protobuf readers accept tags
     * in any order. Unknown bytes are appended last, unchanged, so data from a newer schema
     * survives a decode-encode round trip.
     */
    @Override
    public void encode(ProtoWriter writer, CPBReceiptItem value) throws IOException {
      if (value.id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 1, value.id);
      if (value.receipt != null) CPBShoppingReceipt.ADAPTER.encodeWithTag(writer, 2, value.receipt);
      if (value.photo_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 4, value.photo_id);
      if (value.bounding_box != null) CPBRect.ADAPTER.encodeWithTag(writer, 5, value.bounding_box);
      if (value.candidate_identities != null) MBPBFuguItem.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.candidate_identities);
      if (value.selected_identity != null) MBPBFuguItem.ADAPTER.encodeWithTag(writer, 12, value.selected_identity);
      if (value.verification_state != null) CPBReceiptItemVerificationState.ADAPTER.encodeWithTag(writer, 10, value.verification_state);
      if (value.shopping_item_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 7, value.shopping_item_id);
      if (value.candidate_ingredients != null) CPBCuratedIngredientNode.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.candidate_ingredients);
      if (value.inventory_item != null) CPBHouseholdIngredient.ADAPTER.encodeWithTag(writer, 9, value.inventory_item);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1, dispatching on the tag number. For a singular field
     * that appears twice, the later value overwrites the earlier one. Repeated tags 11 and 8
     * append one element for each occurrence to the builder's list.
     */
    @Override
    public CPBReceiptItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader can check that
      // this message's length-delimited bounds were consumed exactly.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 2: builder.receipt(CPBShoppingReceipt.ADAPTER.decode(reader)); break;
          case 4: builder.photo_id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 5: builder.bounding_box(CPBRect.ADAPTER.decode(reader)); break;
          case 11: builder.candidate_identities.add(MBPBFuguItem.ADAPTER.decode(reader)); break;
          case 12: builder.selected_identity(MBPBFuguItem.ADAPTER.decode(reader)); break;
          // A verification-state number this enum does not define is kept as a varint unknown
          // field under tag 10, not dropped. Re-encoding then writes the original number back.
          case 10: {
            try {
              builder.verification_state(CPBReceiptItemVerificationState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.shopping_item_id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 8: builder.candidate_ingredients.add(CPBCuratedIngredientNode.ADAPTER.decode(reader)); break;
          case 9: builder.inventory_item(CPBHouseholdIngredient.ADAPTER.decode(reader)); break;
          // Any other tag is decoded raw using the wire type it was sent with, and is stored as an
          // unknown field. Both encode and encodedSize then include it.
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

    /**
     * Builds a copy that can be safely logged. Each nested message is passed through its own
     * adapter's redact, and each list element is replaced in the builder's mutable copy.
     * verification_state is an enum and is kept as is. Unknown fields are cleared, because their
     * contents cannot be inspected.
     */
    @Override
    public CPBReceiptItem redact(CPBReceiptItem value) {
      Builder builder = value.newBuilder();
      if (builder.id != null) builder.id = CPBResourceId.ADAPTER.redact(builder.id);
      if (builder.receipt != null) builder.receipt = CPBShoppingReceipt.ADAPTER.redact(builder.receipt);
      if (builder.photo_id != null) builder.photo_id = CPBResourceId.ADAPTER.redact(builder.photo_id);
      if (builder.bounding_box != null) builder.bounding_box = CPBRect.ADAPTER.redact(builder.bounding_box);
      Internal.redactElements(builder.candidate_identities, MBPBFuguItem.ADAPTER);
      if (builder.selected_identity != null) builder.selected_identity = MBPBFuguItem.ADAPTER.redact(builder.selected_identity);
      if (builder.shopping_item_id != null) builder.shopping_item_id = CPBResourceId.ADAPTER.redact(builder.shopping_item_id);
      Internal.redactElements(builder.candidate_ingredients, CPBCuratedIngredientNode.ADAPTER);
      if (builder.inventory_item != null) builder.inventory_item = CPBHouseholdIngredient.ADAPTER.redact(builder.inventory_item);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used by decode and by newBuilder(). Fields are public and can be set
   * directly, which bypasses the null-element checks that the list setters perform.
   */
  public static final class Builder extends Message.Builder<CPBReceiptItem, Builder> {
    public CPBResourceId id;

    public CPBShoppingReceipt receipt;

    public CPBResourceId photo_id;

    public CPBRect bounding_box;

    public List<MBPBFuguItem> candidate_identities;

    public MBPBFuguItem selected_identity;

    public CPBReceiptItemVerificationState verification_state;

    public CPBResourceId shopping_item_id;

    public List<CPBCuratedIngredientNode> candidate_ingredients;

    public CPBHouseholdIngredient inventory_item;

    /**
     * Both lists start as empty mutable lists because decode appends to them directly, without
     * going through a setter.
     */
    public Builder() {
      candidate_identities = Internal.newMutableList();
      candidate_ingredients = Internal.newMutableList();
    }

    public Builder id(CPBResourceId id) {
      this.id = id;
      return this;
    }

    public Builder receipt(CPBShoppingReceipt receipt) {
      this.receipt = receipt;
      return this;
    }

    public Builder photo_id(CPBResourceId photo_id) {
      this.photo_id = photo_id;
      return this;
    }

    public Builder bounding_box(CPBRect bounding_box) {
      this.bounding_box = bounding_box;
      return this;
    }

    /**
     * Rejects a list containing null elements, then stores the caller's list itself rather than a
     * copy. Adding to the builder's list afterwards therefore changes the caller's list too, until
     * build() takes its snapshot.
     */
    public Builder candidate_identities(List<MBPBFuguItem> candidate_identities) {
      Internal.checkElementsNotNull(candidate_identities);
      this.candidate_identities = candidate_identities;
      return this;
    }

    public Builder selected_identity(MBPBFuguItem selected_identity) {
      this.selected_identity = selected_identity;
      return this;
    }

    public Builder verification_state(CPBReceiptItemVerificationState verification_state) {
      this.verification_state = verification_state;
      return this;
    }

    public Builder shopping_item_id(CPBResourceId shopping_item_id) {
      this.shopping_item_id = shopping_item_id;
      return this;
    }

    /**
     * Same rule as candidate_identities: elements are checked for null and the list is kept by
     * reference, not copied.
     */
    public Builder candidate_ingredients(List<CPBCuratedIngredientNode> candidate_ingredients) {
      Internal.checkElementsNotNull(candidate_ingredients);
      this.candidate_ingredients = candidate_ingredients;
      return this;
    }

    public Builder inventory_item(CPBHouseholdIngredient inventory_item) {
      this.inventory_item = inventory_item;
      return this;
    }

    /**
     * Passes the current values, and the unknown fields gathered by addUnknownField, to the full
     * constructor, which copies the lists. The builder can keep being edited and built again
     * without affecting messages it has already produced.
     */
    @Override
    public CPBReceiptItem build() {
      return new CPBReceiptItem(id, receipt, photo_id, bounding_box, candidate_identities, selected_identity, verification_state, shopping_item_id, candidate_ingredients, inventory_item, buildUnknownFields());
    }
  }
}
