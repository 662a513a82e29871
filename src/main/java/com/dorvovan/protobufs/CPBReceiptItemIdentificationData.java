/*
 * Immutable Wire protobuf message holding two repeated lists, shopping items under tag 1 and
 * inventory items under tag 2, plus an optional extracted receipt under tag 3. Instances come from
 * the constructors or from the nested Builder, whose build() passes its lists to the full
 * constructor. newBuilder() goes the other way, putting the fields back into a fresh Builder for
 * editing. The shared ADAPTER turns instances into bytes and back: decode fills a Builder tag by
 * tag, while encode and encodedSize walk the same fields so the computed size matches the bytes
 * written. Unrecognised tags survive a round trip as unknownFields.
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

public final class CPBReceiptItemIdentificationData extends Message<CPBReceiptItemIdentificationData, CPBReceiptItemIdentificationData.Builder> {
  public static final ProtoAdapter<CPBReceiptItemIdentificationData> ADAPTER = new ProtoAdapter_CPBReceiptItemIdentificationData();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBShoppingListItem#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<CPBShoppingListItem> shopping_items;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBHouseholdIngredient#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<CPBHouseholdIngredient> inventory_items;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBExtractedReceipt#ADAPTER",
      tag = 3
  )
  public final CPBExtractedReceipt receipt;

  public CPBReceiptItemIdentificationData(List<CPBShoppingListItem> shopping_items, List<CPBHouseholdIngredient> inventory_items, CPBExtractedReceipt receipt) {
    this(shopping_items, inventory_items, receipt, ByteString.EMPTY);
  }

  public CPBReceiptItemIdentificationData(List<CPBShoppingListItem> shopping_items, List<CPBHouseholdIngredient> inventory_items, CPBExtractedReceipt receipt, ByteString unknownFields) {
    // The superclass keeps ADAPTER and the unknown-field bytes. Both lists pass through
    // Internal.immutableCopyOf, so later changes to the caller's or a Builder's list do not reach
    // this message.
    super(ADAPTER, unknownFields);
    this.shopping_items = Internal.immutableCopyOf("shopping_items", shopping_items);
    this.inventory_items = Internal.immutableCopyOf("inventory_items", inventory_items);
    this.receipt = receipt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Internal.copyOf gives the Builder its own mutable lists, so adding to them cannot alter this
    // message.
    builder.shopping_items = Internal.copyOf("shopping_items", shopping_items);
    builder.inventory_items = Internal.copyOf("inventory_items", inventory_items);
    builder.receipt = receipt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBReceiptItemIdentificationData)) return false;
    CPBReceiptItemIdentificationData o = (CPBReceiptItemIdentificationData) other;
    // Unknown fields count toward equality: two messages with equal known fields but different
    // unrecognised data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(shopping_items, o.shopping_items)
        && Internal.equals(inventory_items, o.inventory_items)
        && Internal.equals(receipt, o.receipt);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
    // hash that really is 0 is recomputed on every call. Unrolled, the result is u*37^3 + s*37^2 +
    // i*37 + r, where a null receipt adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (shopping_items != null ? shopping_items.hashCode() : 1);
      result = result * 37 + (inventory_items != null ? inventory_items.hashCode() : 1);
      result = result * 37 + (receipt != null ? receipt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (shopping_items != null) builder.append(", shopping_items=").append(shopping_items);
    if (inventory_items != null) builder.append(", inventory_items=").append(inventory_items);
    if (receipt != null) builder.append(", receipt=").append(receipt);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class name. For example, ", receipt=R" becomes
    // "CPBReceiptItemIdentificationData{receipt=R}".
    return builder.replace(0, 2, "CPBReceiptItemIdentificationData{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBReceiptItemIdentificationData extends ProtoAdapter<CPBReceiptItemIdentificationData> {
    ProtoAdapter_CPBReceiptItemIdentificationData() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBReceiptItemIdentificationData.class);
    }

    @Override
    public int encodedSize(CPBReceiptItemIdentificationData value) {
      // This must count exactly the bytes encode writes: every list element with its tag header,
      // the receipt only when present, and the raw unknown bytes.
      return CPBShoppingListItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.shopping_items)
          + CPBHouseholdIngredient.ADAPTER.asRepeated().encodedSizeWithTag(2, value.inventory_items)
          + (value.receipt != null ? CPBExtractedReceipt.ADAPTER.encodedSizeWithTag(3, value.receipt) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBReceiptItemIdentificationData value) throws IOException {
      // Fields are written in tag order, and the preserved unknown bytes are appended unchanged
      // afterwards.
      if (value.shopping_items != null) CPBShoppingListItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.shopping_items);
      if (value.inventory_items != null) CPBHouseholdIngredient.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.inventory_items);
      if (value.receipt != null) CPBExtractedReceipt.ADAPTER.encodeWithTag(writer, 3, value.receipt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBReceiptItemIdentificationData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; beginMessage and endMessage
      // bracket the read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.shopping_items.add(CPBShoppingListItem.ADAPTER.decode(reader)); break;
          case 2: builder.inventory_items.add(CPBHouseholdIngredient.ADAPTER.decode(reader)); break;
          // A second tag-3 occurrence replaces the receipt set by the first, so the last one read
          // is kept.
          case 3: builder.receipt(CPBExtractedReceipt.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored in the
            // Builder's unknown fields, which build() turns back into bytes.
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
    public CPBReceiptItemIdentificationData redact(CPBReceiptItemIdentificationData value) {
      Builder builder = value.newBuilder();
      // Each list element is replaced in place, in the Builder's copy, by its redacted form. The
      // receipt is redacted only if present, and unknown fields are then dropped.
      Internal.redactElements(builder.shopping_items, CPBShoppingListItem.ADAPTER);
      Internal.redactElements(builder.inventory_items, CPBHouseholdIngredient.ADAPTER);
      if (builder.receipt != null) builder.receipt = CPBExtractedReceipt.ADAPTER.redact(builder.receipt);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBReceiptItemIdentificationData, Builder> {
    public List<CPBShoppingListItem> shopping_items;

    public List<CPBHouseholdIngredient> inventory_items;

    public CPBExtractedReceipt receipt;

    /**
     * Starting with empty mutable lists lets decode call add() without a null check.
     */
    public Builder() {
      shopping_items = Internal.newMutableList();
      inventory_items = Internal.newMutableList();
    }

    public Builder shopping_items(List<CPBShoppingListItem> shopping_items) {
      // These setters reject lists containing null elements but store the caller's list itself; it
      // is only copied when build() runs the message constructor.
      Internal.checkElementsNotNull(shopping_items);
      this.shopping_items = shopping_items;
      return this;
    }

    public Builder inventory_items(List<CPBHouseholdIngredient> inventory_items) {
      Internal.checkElementsNotNull(inventory_items);
      this.inventory_items = inventory_items;
      return this;
    }

    public Builder receipt(CPBExtractedReceipt receipt) {
      this.receipt = receipt;
      return this;
    }

    @Override
    public CPBReceiptItemIdentificationData build() {
      return new CPBReceiptItemIdentificationData(shopping_items, inventory_items, receipt, buildUnknownFields());
    }
  }
}
