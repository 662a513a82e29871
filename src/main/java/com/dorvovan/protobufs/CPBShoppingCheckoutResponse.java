/*
 * Holds a checkout reply as one immutable protobuf message with three optional parts: a checkout,
 * the full shopping list and the full household inventory. The nested adapter converts it to and
 * from wire bytes. Decode fills a Builder tag by tag and calls build. Encode and encodedSize walk
 * the same three fields in tag order. Redact goes back through newBuilder. Bytes for tags this
 * class does not know are kept as unknownFields, written back out on encode, and counted in equals
 * and hashCode.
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

public final class CPBShoppingCheckoutResponse extends Message<CPBShoppingCheckoutResponse, CPBShoppingCheckoutResponse.Builder> {
  /**
   * This one shared adapter is handed to the superclass by every constructor call, and the nested
   * messages are read and written through their own ADAPTER fields.
   */
  public static final ProtoAdapter<CPBShoppingCheckoutResponse> ADAPTER = new ProtoAdapter_CPBShoppingCheckoutResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Each field may be null, which means the tag was absent on the wire; a null field is skipped
   * when sizing, encoding and printing.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBShoppingCheckout#ADAPTER"
  )
  public final CPBShoppingCheckout checkout;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBShoppingList#ADAPTER"
  )
  public final CPBShoppingList full_shopping_list;

  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBHouseholdInventoryResponse#ADAPTER"
  )
  public final CPBHouseholdInventoryResponse full_inventory;

  public CPBShoppingCheckoutResponse(CPBShoppingCheckout checkout, CPBShoppingList full_shopping_list, CPBHouseholdInventoryResponse full_inventory) {
    this(checkout, full_shopping_list, full_inventory, ByteString.EMPTY);
  }

  /**
   * Used by build and by decode; unknownFields carries the raw bytes of unrecognised tags so that
   * encode can write them back unchanged.
   */
  public CPBShoppingCheckoutResponse(CPBShoppingCheckout checkout, CPBShoppingList full_shopping_list, CPBHouseholdInventoryResponse full_inventory, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.checkout = checkout;
    this.full_shopping_list = full_shopping_list;
    this.full_inventory = full_inventory;
  }

  @Override
  public CPBShoppingCheckoutResponse.Builder newBuilder() {
    // The builder receives the same nested message objects, plus the unknown fields, so building
    // again without edits yields a message equal to this one.
    CPBShoppingCheckoutResponse.Builder builder = new CPBShoppingCheckoutResponse.Builder();
    builder.checkout = checkout;
    builder.full_shopping_list = full_shopping_list;
    builder.full_inventory = full_inventory;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBShoppingCheckoutResponse)) return false;
    CPBShoppingCheckoutResponse o = (CPBShoppingCheckoutResponse) other;
    // Unknown fields take part in equality, so two replies with identical checkout, list and
    // inventory but different unrecognised bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(checkout, o.checkout)
        && Internal.equals(full_shopping_list, o.full_shopping_list)
        && Internal.equals(full_inventory, o.full_inventory);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with zero meaning not yet computed, so a
    // hash that happens to be zero is recomputed on every call. With u as the unknown-fields hash
    // and all three fields null, the result is u*37*37*37, which is u*50653.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (checkout != null ? checkout.hashCode() : 0);
      result = result * 37 + (full_shopping_list != null ? full_shopping_list.hashCode() : 0);
      result = result * 37 + (full_inventory != null ? full_inventory.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
    // the class name and brace. With all fields null the builder is empty, replace clamps its end
    // to length 0, and the output is CPBShoppingCheckoutResponse{}.
    StringBuilder builder = new StringBuilder();
    if (checkout != null) builder.append(", checkout=").append(checkout);
    if (full_shopping_list != null) builder.append(", full_shopping_list=").append(full_shopping_list);
    if (full_inventory != null) builder.append(", full_inventory=").append(full_inventory);
    return builder.replace(0, 2, "CPBShoppingCheckoutResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBShoppingCheckoutResponse extends ProtoAdapter<CPBShoppingCheckoutResponse> {
    ProtoAdapter_CPBShoppingCheckoutResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBShoppingCheckoutResponse.class);
    }

    @Override
    public int encodedSize(CPBShoppingCheckoutResponse value) {
      // This must count exactly what encode writes: each non-null field with its tag, plus the raw
      // unknown-field bytes. A mismatch would give a wrong length prefix when this message is
      // nested in another.
      return (value.checkout != null ? CPBShoppingCheckout.ADAPTER.encodedSizeWithTag(1, value.checkout) : 0)
          + (value.full_shopping_list != null ? CPBShoppingList.ADAPTER.encodedSizeWithTag(2, value.full_shopping_list) : 0)
          + (value.full_inventory != null ? CPBHouseholdInventoryResponse.ADAPTER.encodedSizeWithTag(3, value.full_inventory) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBShoppingCheckoutResponse value) throws IOException {
      if (value.checkout != null) CPBShoppingCheckout.ADAPTER.encodeWithTag(writer, 1, value.checkout);
      if (value.full_shopping_list != null) CPBShoppingList.ADAPTER.encodeWithTag(writer, 2, value.full_shopping_list);
      if (value.full_inventory != null) CPBHouseholdInventoryResponse.ADAPTER.encodeWithTag(writer, 3, value.full_inventory);
      // Unknown fields always follow tags 1 to 3, whatever position they held in the decoded
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBShoppingCheckoutResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, and nextTag returns -1 once this message's
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The setters overwrite the field, so if a tag appears twice only the last value is
          // kept.
          case 1: builder.checkout(CPBShoppingCheckout.ADAPTER.decode(reader)); break;
          case 2: builder.full_shopping_list(CPBShoppingList.ADAPTER.decode(reader)); break;
          case 3: builder.full_inventory(CPBHouseholdInventoryResponse.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored
            // with that encoding, so it survives a decode and encode round trip.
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
    public CPBShoppingCheckoutResponse redact(CPBShoppingCheckoutResponse value) {
      // Each nested message is redacted by its own adapter. Unknown fields are dropped because
      // their contents cannot be examined.
      Builder builder = value.newBuilder();
      if (builder.checkout != null) builder.checkout = CPBShoppingCheckout.ADAPTER.redact(builder.checkout);
      if (builder.full_shopping_list != null) builder.full_shopping_list = CPBShoppingList.ADAPTER.redact(builder.full_shopping_list);
      if (builder.full_inventory != null) builder.full_inventory = CPBHouseholdInventoryResponse.ADAPTER.redact(builder.full_inventory);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * This is the mutable counterpart of the message; its public fields start null, and build passes
   * them with the gathered unknown fields to the full constructor.
   */
  public static final class Builder extends Message.Builder<CPBShoppingCheckoutResponse, Builder> {
    public CPBShoppingCheckout checkout;

    public CPBShoppingList full_shopping_list;

    public CPBHouseholdInventoryResponse full_inventory;

    public Builder() {
    }

    public Builder checkout(CPBShoppingCheckout checkout) {
      this.checkout = checkout;
      return this;
    }

    public Builder full_shopping_list(CPBShoppingList full_shopping_list) {
      this.full_shopping_list = full_shopping_list;
      return this;
    }

    public Builder full_inventory(CPBHouseholdInventoryResponse full_inventory) {
      this.full_inventory = full_inventory;
      return this;
    }

    @Override
    public CPBShoppingCheckoutResponse build() {
      return new CPBShoppingCheckoutResponse(checkout, full_shopping_list, full_inventory, buildUnknownFields());
    }
  }
}
