/*
 * Immutable wire-format message for one shopping checkout: an id, a store string, two repeated
 * lists (shopping-list items and household ingredients), a UTC checkout time and a receipt, plus
 * any fields it does not recognize kept as raw bytes. Values are assembled through the nested
 * Builder, turned back into a Builder by newBuilder, and serialized or parsed by the private
 * adapter exposed as ADAPTER. Decoding fills a Builder tag by tag and then calls build, which goes
 * through the constructor that freezes both lists. encode, encodedSize, equals, hashCode and
 * toString all walk the same six fields plus the unknown-field bytes.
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

public final class CPBShoppingCheckout extends Message<CPBShoppingCheckout, CPBShoppingCheckout.Builder> {
  public static final ProtoAdapter<CPBShoppingCheckout> ADAPTER = new ProtoAdapter_CPBShoppingCheckout();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply this default, so a message built without a store holds null and
   * encodes no tag 2.
   */
  public static final String DEFAULT_STORE = "";

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER",
      tag = 1
  )
  public final CPBResourceId id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String store;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBShoppingListItem#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<CPBShoppingListItem> shopping_items;

  /**
   * Tag 4 is not declared, so decode routes any tag 4 it meets to the unknown-field branch and
   * keeps its bytes.
   */
  @WireField(
      adapter = "com.dorvovan.protobufs.CPBHouseholdIngredient#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 5
  )
  public final List<CPBHouseholdIngredient> inventory_items;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER",
      tag = 6
  )
  public final CPBDateTimeUtc checkout_datetime_utc;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBShoppingReceipt#ADAPTER",
      tag = 7
  )
  public final CPBShoppingReceipt receipt;

  public CPBShoppingCheckout(CPBResourceId id, String store, List<CPBShoppingListItem> shopping_items, List<CPBHouseholdIngredient> inventory_items, CPBDateTimeUtc checkout_datetime_utc, CPBShoppingReceipt receipt) {
    this(id, store, shopping_items, inventory_items, checkout_datetime_utc, receipt, ByteString.EMPTY);
  }

  /**
   * Both lists are copied into immutable lists, so later edits to the caller's or builder's list
   * cannot change this message. Wire's immutableCopyOf throws when a list itself is null.
   */
  public CPBShoppingCheckout(CPBResourceId id, String store, List<CPBShoppingListItem> shopping_items, List<CPBHouseholdIngredient> inventory_items, CPBDateTimeUtc checkout_datetime_utc, CPBShoppingReceipt receipt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.store = store;
    this.shopping_items = Internal.immutableCopyOf("shopping_items", shopping_items);
    this.inventory_items = Internal.immutableCopyOf("inventory_items", inventory_items);
    this.checkout_datetime_utc = checkout_datetime_utc;
    this.receipt = receipt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.store = store;
    // Mutable copies let the builder add or remove elements without touching this message's
    // immutable lists, which would throw on modification.
    builder.shopping_items = Internal.copyOf("shopping_items", shopping_items);
    builder.inventory_items = Internal.copyOf("inventory_items", inventory_items);
    builder.checkout_datetime_utc = checkout_datetime_utc;
    builder.receipt = receipt;
    // Carrying the unknown bytes into the builder means a message rebuilt from it re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBShoppingCheckout)) return false;
    CPBShoppingCheckout o = (CPBShoppingCheckout) other;
    // Unknown bytes take part in equality, so two checkouts with identical known fields but
    // different unrecognized data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(store, o.store)
        && Internal.equals(shopping_items, o.shopping_items)
        && Internal.equals(inventory_items, o.inventory_items)
        && Internal.equals(checkout_datetime_utc, o.checkout_datetime_utc)
        && Internal.equals(receipt, o.receipt);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed; a message
    // whose hash really is 0 simply recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (store != null ? store.hashCode() : 0);
      // The lists are never null after the constructor, so the fallback value 1 is not reached for
      // built messages.
      result = result * 37 + (shopping_items != null ? shopping_items.hashCode() : 1);
      result = result * 37 + (inventory_items != null ? inventory_items.hashCode() : 1);
      result = result * 37 + (checkout_datetime_utc != null ? checkout_datetime_utc.hashCode() : 0);
      result = result * 37 + (receipt != null ? receipt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " so that only the first separator needs replacing at the end.
    if (id != null) builder.append(", id=").append(id);
    if (store != null) builder.append(", store=").append(store);
    if (shopping_items != null) builder.append(", shopping_items=").append(shopping_items);
    if (inventory_items != null) builder.append(", inventory_items=").append(inventory_items);
    if (checkout_datetime_utc != null) builder.append(", checkout_datetime_utc=").append(checkout_datetime_utc);
    if (receipt != null) builder.append(", receipt=").append(receipt);
    // The first two characters, the leading ", ", become the class name. With no fields set the
    // builder is empty, replace clamps its end to the length, and the result is
    // "CPBShoppingCheckout{}".
    return builder.replace(0, 2, "CPBShoppingCheckout{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBShoppingCheckout extends ProtoAdapter<CPBShoppingCheckout> {
    ProtoAdapter_CPBShoppingCheckout() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBShoppingCheckout.class);
    }

    @Override
    public int encodedSize(CPBShoppingCheckout value) {
      // This must match the byte count encode writes, because an enclosing message writes this
      // value as the length prefix before the body. Each list element is sized with its own tag,
      // and an empty list adds 0.
      return (value.id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(1, value.id) : 0)
          + (value.store != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.store) : 0)
          + CPBShoppingListItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.shopping_items)
          + CPBHouseholdIngredient.ADAPTER.asRepeated().encodedSizeWithTag(5, value.inventory_items)
          + (value.checkout_datetime_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(6, value.checkout_datetime_utc) : 0)
          + (value.receipt != null ? CPBShoppingReceipt.ADAPTER.encodedSizeWithTag(7, value.receipt) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBShoppingCheckout value) throws IOException {
      // Fields are written in tag order and null singular fields are skipped; the unknown bytes
      // are appended after all known fields.
      if (value.id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 1, value.id);
      if (value.store != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.store);
      if (value.shopping_items != null) CPBShoppingListItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.shopping_items);
      if (value.inventory_items != null) CPBHouseholdIngredient.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.inventory_items);
      if (value.checkout_datetime_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 6, value.checkout_datetime_utc);
      if (value.receipt != null) CPBShoppingReceipt.ADAPTER.encodeWithTag(writer, 7, value.receipt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBShoppingCheckout decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to restore the reader's
      // limit, and nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For singular fields a repeated tag overwrites the builder value, so the last
          // occurrence wins.
          case 1: builder.id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 2: builder.store(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of a repeated tag appends one element; this relies on the Builder
          // constructor having created the lists.
          case 3: builder.shopping_items.add(CPBShoppingListItem.ADAPTER.decode(reader)); break;
          case 5: builder.inventory_items.add(CPBHouseholdIngredient.ADAPTER.decode(reader)); break;
          case 6: builder.checkout_datetime_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          case 7: builder.receipt(CPBShoppingReceipt.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire encoding and stored
            // with that tag and encoding, so encode can write it back.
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
    public CPBShoppingCheckout redact(CPBShoppingCheckout value) {
      // Nested messages are redacted by their own adapters, the store string is kept as is, and
      // unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.id != null) builder.id = CPBResourceId.ADAPTER.redact(builder.id);
      // redactElements replaces each element in place, which works because newBuilder gave the
      // builder mutable copies.
      Internal.redactElements(builder.shopping_items, CPBShoppingListItem.ADAPTER);
      Internal.redactElements(builder.inventory_items, CPBHouseholdIngredient.ADAPTER);
      if (builder.checkout_datetime_utc != null) builder.checkout_datetime_utc = CPBDateTimeUtc.ADAPTER.redact(builder.checkout_datetime_utc);
      if (builder.receipt != null) builder.receipt = CPBShoppingReceipt.ADAPTER.redact(builder.receipt);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBShoppingCheckout, Builder> {
    public CPBResourceId id;

    public String store;

    public List<CPBShoppingListItem> shopping_items;

    public List<CPBHouseholdIngredient> inventory_items;

    public CPBDateTimeUtc checkout_datetime_utc;

    public CPBShoppingReceipt receipt;

    /**
     * Starting with empty mutable lists lets decode call add directly and keeps build from
     * receiving null unless a setter was given null.
     */
    public Builder() {
      shopping_items = Internal.newMutableList();
      inventory_items = Internal.newMutableList();
    }

    public Builder id(CPBResourceId id) {
      this.id = id;
      return this;
    }

    public Builder store(String store) {
      this.store = store;
      return this;
    }

    /**
     * The caller's list is stored without copying, and any null element is rejected at once; build
     * later takes the immutable copy.
     */
    public Builder shopping_items(List<CPBShoppingListItem> shopping_items) {
      Internal.checkElementsNotNull(shopping_items);
      this.shopping_items = shopping_items;
      return this;
    }

    public Builder inventory_items(List<CPBHouseholdIngredient> inventory_items) {
      Internal.checkElementsNotNull(inventory_items);
      this.inventory_items = inventory_items;
      return this;
    }

    public Builder checkout_datetime_utc(CPBDateTimeUtc checkout_datetime_utc) {
      this.checkout_datetime_utc = checkout_datetime_utc;
      return this;
    }

    public Builder receipt(CPBShoppingReceipt receipt) {
      this.receipt = receipt;
      return this;
    }

    @Override
    public CPBShoppingCheckout build() {
      // buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields.
      return new CPBShoppingCheckout(id, store, shopping_items, inventory_items, checkout_datetime_utc, receipt, buildUnknownFields());
    }
  }
}
