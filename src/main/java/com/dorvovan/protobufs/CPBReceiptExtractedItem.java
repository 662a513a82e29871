/*
 * Holds one line item read from a receipt as an immutable protocol-buffer message built on the
 * Wire library: descriptive strings, a float quantity, two nested lists (token expansions and
 * candidate identities) and two resource-id links. Callers fill the mutable nested Builder, whose
 * build() hands every field to the full constructor, which freezes both lists; newBuilder() goes
 * the other way so a message can be copied and changed. Each message type owns a static ADAPTER
 * whose encodedSize, encode and decode map every field to a fixed numeric tag, with nested types
 * delegating to their own adapters. Unknown tags met while decoding are kept as raw bytes,
 * compared in equals, hashed, and written back after the known fields, so a decode and re-encode
 * keeps them.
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

public final class CPBReceiptExtractedItem extends Message<CPBReceiptExtractedItem, CPBReceiptExtractedItem.Builder> {
  /**
   * Shared codec for this message, handed to the Message base by the constructor; the adapter
   * strings in the WireField annotations reach nested types through fields named ADAPTER, so those
   * names must stay as they are.
   */
  public static final ProtoAdapter<CPBReceiptExtractedItem> ADAPTER = new ProtoAdapter_CPBReceiptExtractedItem();

  /**
   * Fixed serial version for Java serialization of the message.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Each DEFAULT_ constant gives the schema's value for an absent field, but nothing in this class
   * substitutes it: an absent field stays null in the message and is skipped when encoding.
   */
  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_SKU = "";

  public static final String DEFAULT_UPC = "";

  public static final String DEFAULT_SKU_UPC = "";

  public static final String DEFAULT_LOCATION_IN_STORE = "";

  /**
   * The only numeric default here, boxed as a Float so it has the same type as the nullable
   * quantity field at tag 31.
   */
  public static final Float DEFAULT_QUANTITY = 0.0F;

  public static final String DEFAULT_QUANTITY_UNITS = "";

  public static final String DEFAULT_TARGET_QUANTITY_FOR_PRICE = "";

  public static final String DEFAULT_PRICE_PER_TARGET_QUANTITY = "";

  public static final String DEFAULT_PRICE_UNDISCOUNTED = "";

  public static final String DEFAULT_PRICE_DISCOUNTED = "";

  public static final String DEFAULT_UNDISCOUNTED_PRICE = "";

  public static final String DEFAULT_DISCOUNTED_PRICE = "";

  public static final String DEFAULT_DISCOUNT = "";

  public static final String DEFAULT_LABEL_MEMBERSHIP_ACCOUNT = "";

  public static final String DEFAULT_LABEL_DISCOUNT = "";

  public static final String DEFAULT_FLAG_TAX = "";

  public static final String DEFAULT_FLAG_BY_WEIGHT = "";

  public static final String DEFAULT_FLAG_DISCOUNT = "";

  public static final String DEFAULT_TAX_FLAG = "";

  public static final String DEFAULT_MEMBERSHIP_ACCOUNT = "";

  public static final String DEFAULT_UNIDENTIFIED_TOKEN = "";

  /**
   * The raw name of the item from the receipt
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * The expansions of tokens found in the description
   */
  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBReceiptExtractedItem$AbbreviationExpansion#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AbbreviationExpansion> abbreviations;

  /**
   * Deprecated yet still fully handled: set through its deprecated setter, written at tag 10
   * whenever non-null, and compared, hashed and printed like any other field.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String sku;

  /**
   * Handled exactly like sku, under tag 11; nothing copies its value into sku_upc at tag 12, so
   * the two can differ.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String upc;

  /**
   * sku_upc is the PLU code, barcode code, or whatever the store calls it.
   * Stores will have inventory items with a sku code, or upc code. Pick the right kind of code.
   * In any case, sku_upc should uniquely identify an item for purchase.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sku_upc;

  /**
   * location_in_store is meant to be a string parseable by a human to list the location in the store
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_in_store;

  /**
   * quantity is how many of the identity were purchased. In this case, you pay for quantity * price
   * Examples of quantity are 1 baguette, 1 gallon of milk, 3 bunches of lettuce,
   * 1 bin of broccoli, 5.2 lbs of bananas
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float quantity;

  /**
   * quantity_units is the units the quantity is measured in.
   * For quantity = 6.2, then cents per pound might be quantity_units = 'lbs'
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String quantity_units;

  /**
   * target_quantity_for_price is the amount needed of that item for the displayed price.
   * This field corresponds to 'price_per_target_quantity'.
   * For instance, if a single head of lettuce costs $1, but buying 3 heads is $2,
   * this would have 3 heads of lettuce as the target quantity.
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String target_quantity_for_price;

  /**
   * price_per_target_quantity is the textual description of a price for a certain quantity.
   * It's a total for the target quantity.
   * For the price for this, see 'undiscounted_price' and 'discounted_price', which are based on quantity.
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String price_per_target_quantity;

  /**
   * Deprecated price string at tag 41, kept apart from undiscounted_price at tag 43; both are
   * written if both are set, and nothing here keeps them in step.
   */
  @WireField(
      tag = 41,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String price_undiscounted;

  /**
   * Deprecated price string at tag 42, independent of discounted_price at tag 44 in the same way
   * as tag 41 is of tag 43.
   */
  @WireField(
      tag = 42,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String price_discounted;

  /**
   * undiscounted_price is the price for that item of that quantity without any discounts
   */
  @WireField(
      tag = 43,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String undiscounted_price;

  /**
   * discounted_price is the price after discounts or corrections are applied.
   * The total the item cost, after discounts, adjustments and coupons. This is not tax corrected.
   */
  @WireField(
      tag = 44,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String discounted_price;

  /**
   * discount is the amount discounted (so, undiscounted_price - discount = discounted_price)
   */
  @WireField(
      tag = 49,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String discount;

  /**
   * label_membership_account should be set to "Member Discount" or something similar.
   * This is the generalized label for the membership account charges or discounts.
   */
  @WireField(
      tag = 61,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label_membership_account;

  /**
   * label_discount is the label of the discount that is taken.
   * Put whatever is on the receipt here.
   */
  @WireField(
      tag = 62,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label_discount;

  /**
   * flag_tax is the marker on the line if it is taxed (like a T)
   */
  @WireField(
      tag = 71,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String flag_tax;

  /**
   * is a flag label possibly representing that the item was purchased by weight rather than quantity, for instance
   */
  @WireField(
      tag = 72,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String flag_by_weight;

  /**
   * Free-text discount marker at tag 73; like every string here, an empty string is still written
   * because only null is skipped.
   */
  @WireField(
      tag = 73,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String flag_discount;

  /**
   * Tax marker at tag 74, stored separately from the deprecated flag_tax at tag 71; a message may
   * carry either, both or neither.
   */
  @WireField(
      tag = 74,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tax_flag;

  /**
   * Membership account text at tag 80, separate from label_membership_account at tag 61, which
   * holds its label.
   */
  @WireField(
      tag = 80,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String membership_account;

  /**
   * unidentified_token is sparse (often) and a string token that couldn't be mapped in the rest
   */
  @WireField(
      tag = 99,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unidentified_token;

  /**
   * Repeated message field at tag 100; each element is written as its own tag-100 record, and
   * since the key (100<<3)|2 = 802 exceeds 127 every record spends two bytes on its key.
   */
  @WireField(
      tag = 100,
      adapter = "com.dorvovan.protobufs.CPBReceiptExtractedItem$ReceiptItemIdentity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ReceiptItemIdentity> candidate_identities;

  /**
   * shopping_item_id is a link to an ID for a shopping item
   */
  @WireField(
      tag = 101,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId shopping_item_id;

  /**
   * inventory_item_id is a link to an ID for an inventory item
   */
  @WireField(
      tag = 102,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId inventory_item_id;

  /**
   * Convenience constructor for callers with no unknown fields; it passes ByteString.EMPTY so the
   * message encodes only its known tags.
   */
  public CPBReceiptExtractedItem(String description, List<AbbreviationExpansion> abbreviations, String sku, String upc, String sku_upc, String location_in_store, Float quantity, String quantity_units, String target_quantity_for_price, String price_per_target_quantity, String price_undiscounted, String price_discounted, String undiscounted_price, String discounted_price, String discount, String label_membership_account, String label_discount, String flag_tax, String flag_by_weight, String flag_discount, String tax_flag, String membership_account, String unidentified_token, List<ReceiptItemIdentity> candidate_identities, CPBResourceId shopping_item_id, CPBResourceId inventory_item_id) {
    this(description, abbreviations, sku, upc, sku_upc, location_in_store, quantity, quantity_units, target_quantity_for_price, price_per_target_quantity, price_undiscounted, price_discounted, undiscounted_price, discounted_price, discount, label_membership_account, label_discount, flag_tax, flag_by_weight, flag_discount, tax_flag, membership_account, unidentified_token, candidate_identities, shopping_item_id, inventory_item_id, ByteString.EMPTY);
  }

  /**
   * Full constructor reached by Builder.build() and so by decode; scalars and nested messages are
   * stored as given, null meaning absent, while both lists are frozen.
   */
  public CPBReceiptExtractedItem(String description, List<AbbreviationExpansion> abbreviations, String sku, String upc, String sku_upc, String location_in_store, Float quantity, String quantity_units, String target_quantity_for_price, String price_per_target_quantity, String price_undiscounted, String price_discounted, String undiscounted_price, String discounted_price, String discount, String label_membership_account, String label_discount, String flag_tax, String flag_by_weight, String flag_discount, String tax_flag, String membership_account, String unidentified_token, List<ReceiptItemIdentity> candidate_identities, CPBResourceId shopping_item_id, CPBResourceId inventory_item_id, ByteString unknownFields) {
    // Registers this type's adapter and the raw unknown-field bytes with the Message base, which
    // later returns them from unknownFields() for equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.description = description;
    // The list is stored as an immutable copy, so later changes to the caller's or builder's list
    // do not reach this message; the name string labels the field in Wire's error when the list
    // passed is null.
    this.abbreviations = Internal.immutableCopyOf("abbreviations", abbreviations);
    this.sku = sku;
    this.upc = upc;
    this.sku_upc = sku_upc;
    this.location_in_store = location_in_store;
    this.quantity = quantity;
    this.quantity_units = quantity_units;
    this.target_quantity_for_price = target_quantity_for_price;
    this.price_per_target_quantity = price_per_target_quantity;
    this.price_undiscounted = price_undiscounted;
    this.price_discounted = price_discounted;
    this.undiscounted_price = undiscounted_price;
    this.discounted_price = discounted_price;
    this.discount = discount;
    this.label_membership_account = label_membership_account;
    this.label_discount = label_discount;
    this.flag_tax = flag_tax;
    this.flag_by_weight = flag_by_weight;
    this.flag_discount = flag_discount;
    this.tax_flag = tax_flag;
    this.membership_account = membership_account;
    this.unidentified_token = unidentified_token;
    // Same freezing as abbreviations; an empty list is accepted and encodes to zero bytes.
    this.candidate_identities = Internal.immutableCopyOf("candidate_identities", candidate_identities);
    this.shopping_item_id = shopping_item_id;
    this.inventory_item_id = inventory_item_id;
  }

  /**
   * Returns a Builder preloaded with every value of this message, letting a caller change a few
   * fields and build a new message while this one stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.description = description;
    // The builder gets a mutable copy of each list, because decode and redact add to or rewrite
    // builder lists in place and the frozen list held by the message would reject that.
    builder.abbreviations = Internal.copyOf("abbreviations", abbreviations);
    builder.sku = sku;
    builder.upc = upc;
    builder.sku_upc = sku_upc;
    builder.location_in_store = location_in_store;
    builder.quantity = quantity;
    builder.quantity_units = quantity_units;
    builder.target_quantity_for_price = target_quantity_for_price;
    builder.price_per_target_quantity = price_per_target_quantity;
    builder.price_undiscounted = price_undiscounted;
    builder.price_discounted = price_discounted;
    builder.undiscounted_price = undiscounted_price;
    builder.discounted_price = discounted_price;
    builder.discount = discount;
    builder.label_membership_account = label_membership_account;
    builder.label_discount = label_discount;
    builder.flag_tax = flag_tax;
    builder.flag_by_weight = flag_by_weight;
    builder.flag_discount = flag_discount;
    builder.tax_flag = tax_flag;
    builder.membership_account = membership_account;
    builder.unidentified_token = unidentified_token;
    builder.candidate_identities = Internal.copyOf("candidate_identities", candidate_identities);
    builder.shopping_item_id = shopping_item_id;
    builder.inventory_item_id = inventory_item_id;
    // Carries the unknown fields over, so a message rebuilt from this builder still re-encodes the
    // tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality over every field plus the raw unknown-field bytes, so two items with the same
   * known fields but different unknown tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    // Identity shortcut skips the 27 field comparisons when an object is compared with itself.
    if (other == this) return true;
    // Also rejects null; the class is final, so equality cannot become lopsided through a
    // subclass.
    if (!(other instanceof CPBReceiptExtractedItem)) return false;
    CPBReceiptExtractedItem o = (CPBReceiptExtractedItem) other;
    // Internal.equals is null-aware, and for quantity it falls back to Float.equals, so NaN equals
    // NaN while 0.0F and -0.0F count as different quantities.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(description, o.description)
        && Internal.equals(abbreviations, o.abbreviations)
        && Internal.equals(sku, o.sku)
        && Internal.equals(upc, o.upc)
        && Internal.equals(sku_upc, o.sku_upc)
        && Internal.equals(location_in_store, o.location_in_store)
        && Internal.equals(quantity, o.quantity)
        && Internal.equals(quantity_units, o.quantity_units)
        && Internal.equals(target_quantity_for_price, o.target_quantity_for_price)
        && Internal.equals(price_per_target_quantity, o.price_per_target_quantity)
        && Internal.equals(price_undiscounted, o.price_undiscounted)
        && Internal.equals(price_discounted, o.price_discounted)
        && Internal.equals(undiscounted_price, o.undiscounted_price)
        && Internal.equals(discounted_price, o.discounted_price)
        && Internal.equals(discount, o.discount)
        && Internal.equals(label_membership_account, o.label_membership_account)
        && Internal.equals(label_discount, o.label_discount)
        && Internal.equals(flag_tax, o.flag_tax)
        && Internal.equals(flag_by_weight, o.flag_by_weight)
        && Internal.equals(flag_discount, o.flag_discount)
        && Internal.equals(tax_flag, o.tax_flag)
        && Internal.equals(membership_account, o.membership_account)
        && Internal.equals(unidentified_token, o.unidentified_token)
        && Internal.equals(candidate_identities, o.candidate_identities)
        && Internal.equals(shopping_item_id, o.shopping_item_id)
        && Internal.equals(inventory_item_id, o.inventory_item_id);
  }

  /**
   * The hash is computed once and cached in the base class's hashCode field, with 0 meaning not
   * yet computed; a message whose hash really is 0 just recomputes it on each call and gets the
   * same answer.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starting from the unknown-field bytes keeps the hash consistent with equals, which also
      // compares them.
      result = unknownFields().hashCode();
      // Each step is result * 37 + field hash, a null field adding 0 and int overflow simply
      // wrapping; with unknown-field hash u, this line leaves 37u plus the description's hash.
      result = result * 37 + (description != null ? description.hashCode() : 0);
      // A null list adds 1 instead of 0; since java.util.List defines the hash of an empty list as
      // 1, a null list and an empty one contribute the same amount.
      result = result * 37 + (abbreviations != null ? abbreviations.hashCode() : 1);
      result = result * 37 + (sku != null ? sku.hashCode() : 0);
      result = result * 37 + (upc != null ? upc.hashCode() : 0);
      result = result * 37 + (sku_upc != null ? sku_upc.hashCode() : 0);
      result = result * 37 + (location_in_store != null ? location_in_store.hashCode() : 0);
      // Float.hashCode uses the float's bit pattern, matching Float.equals, so 0.0F and -0.0F hash
      // differently just as they compare unequal.
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      result = result * 37 + (quantity_units != null ? quantity_units.hashCode() : 0);
      result = result * 37 + (target_quantity_for_price != null ? target_quantity_for_price.hashCode() : 0);
      result = result * 37 + (price_per_target_quantity != null ? price_per_target_quantity.hashCode() : 0);
      result = result * 37 + (price_undiscounted != null ? price_undiscounted.hashCode() : 0);
      result = result * 37 + (price_discounted != null ? price_discounted.hashCode() : 0);
      result = result * 37 + (undiscounted_price != null ? undiscounted_price.hashCode() : 0);
      result = result * 37 + (discounted_price != null ? discounted_price.hashCode() : 0);
      result = result * 37 + (discount != null ? discount.hashCode() : 0);
      result = result * 37 + (label_membership_account != null ? label_membership_account.hashCode() : 0);
      result = result * 37 + (label_discount != null ? label_discount.hashCode() : 0);
      result = result * 37 + (flag_tax != null ? flag_tax.hashCode() : 0);
      result = result * 37 + (flag_by_weight != null ? flag_by_weight.hashCode() : 0);
      result = result * 37 + (flag_discount != null ? flag_discount.hashCode() : 0);
      result = result * 37 + (tax_flag != null ? tax_flag.hashCode() : 0);
      result = result * 37 + (membership_account != null ? membership_account.hashCode() : 0);
      result = result * 37 + (unidentified_token != null ? unidentified_token.hashCode() : 0);
      result = result * 37 + (candidate_identities != null ? candidate_identities.hashCode() : 1);
      result = result * 37 + (shopping_item_id != null ? shopping_item_id.hashCode() : 0);
      result = result * 37 + (inventory_item_id != null ? inventory_item_id.hashCode() : 0);
      // Caching is sound because every field is final, so the hash cannot change after
      // construction.
      hashCode = result;
    }
    return result;
  }

  /**
   * Builds a readable dump of the set fields only; unknown fields are not printed.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " so no field needs to know whether it is
    // first; null fields are skipped entirely.
    if (description != null) builder.append(", description=").append(description);
    // The lists come from the constructor's frozen copies, so they print even when empty, as
    // abbreviations=[].
    if (abbreviations != null) builder.append(", abbreviations=").append(abbreviations);
    if (sku != null) builder.append(", sku=").append(sku);
    if (upc != null) builder.append(", upc=").append(upc);
    if (sku_upc != null) builder.append(", sku_upc=").append(sku_upc);
    if (location_in_store != null) builder.append(", location_in_store=").append(location_in_store);
    if (quantity != null) builder.append(", quantity=").append(quantity);
    if (quantity_units != null) builder.append(", quantity_units=").append(quantity_units);
    if (target_quantity_for_price != null) builder.append(", target_quantity_for_price=").append(target_quantity_for_price);
    if (price_per_target_quantity != null) builder.append(", price_per_target_quantity=").append(price_per_target_quantity);
    if (price_undiscounted != null) builder.append(", price_undiscounted=").append(price_undiscounted);
    if (price_discounted != null) builder.append(", price_discounted=").append(price_discounted);
    if (undiscounted_price != null) builder.append(", undiscounted_price=").append(undiscounted_price);
    if (discounted_price != null) builder.append(", discounted_price=").append(discounted_price);
    if (discount != null) builder.append(", discount=").append(discount);
    if (label_membership_account != null) builder.append(", label_membership_account=").append(label_membership_account);
    if (label_discount != null) builder.append(", label_discount=").append(label_discount);
    if (flag_tax != null) builder.append(", flag_tax=").append(flag_tax);
    if (flag_by_weight != null) builder.append(", flag_by_weight=").append(flag_by_weight);
    if (flag_discount != null) builder.append(", flag_discount=").append(flag_discount);
    if (tax_flag != null) builder.append(", tax_flag=").append(tax_flag);
    if (membership_account != null) builder.append(", membership_account=").append(membership_account);
    if (unidentified_token != null) builder.append(", unidentified_token=").append(unidentified_token);
    if (candidate_identities != null) builder.append(", candidate_identities=").append(candidate_identities);
    if (shopping_item_id != null) builder.append(", shopping_item_id=").append(shopping_item_id);
    if (inventory_item_id != null) builder.append(", inventory_item_id=").append(inventory_item_id);
    // Swaps the first two characters, the leading ", ", for the type header: ", description=Milk,
    // abbreviations=[]" becomes "CPBReceiptExtractedItem{description=Milk, abbreviations=[]}".
    return builder.replace(0, 2, "CPBReceiptExtractedItem{").append('}').toString();
  }

  /**
   * Codec for the top-level message; LENGTH_DELIMITED means that when this message sits inside
   * another one it is written as a length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_CPBReceiptExtractedItem extends ProtoAdapter<CPBReceiptExtractedItem> {
    ProtoAdapter_CPBReceiptExtractedItem() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBReceiptExtractedItem.class);
    }

    /**
     * Must return exactly the number of bytes encode writes, because an enclosing message writes
     * this number as the length prefix before calling encode; a field added to encode needs a
     * matching term here.
     */
    @Override
    public int encodedSize(CPBReceiptExtractedItem value) {
      // A null field adds 0. Key width depends on the tag: description at tag 1 has key (1<<3)|2 =
      // 10, one varint byte, so "abc" costs 1 + 1 length byte + 3 = 5 bytes; quantity at tag 31
      // has key (31<<3)|5 = 253, two varint bytes, plus 4 float bytes, so 6.
      return (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.description) : 0)
          + AbbreviationExpansion.ADAPTER.asRepeated().encodedSizeWithTag(2, value.abbreviations)
          + (value.sku != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.sku) : 0)
          + (value.upc != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.upc) : 0)
          + (value.sku_upc != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.sku_upc) : 0)
          + (value.location_in_store != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.location_in_store) : 0)
          + (value.quantity != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(31, value.quantity) : 0)
          + (value.quantity_units != null ? ProtoAdapter.STRING.encodedSizeWithTag(32, value.quantity_units) : 0)
          + (value.target_quantity_for_price != null ? ProtoAdapter.STRING.encodedSizeWithTag(33, value.target_quantity_for_price) : 0)
          + (value.price_per_target_quantity != null ? ProtoAdapter.STRING.encodedSizeWithTag(34, value.price_per_target_quantity) : 0)
          + (value.price_undiscounted != null ? ProtoAdapter.STRING.encodedSizeWithTag(41, value.price_undiscounted) : 0)
          + (value.price_discounted != null ? ProtoAdapter.STRING.encodedSizeWithTag(42, value.price_discounted) : 0)
          + (value.undiscounted_price != null ? ProtoAdapter.STRING.encodedSizeWithTag(43, value.undiscounted_price) : 0)
          + (value.discounted_price != null ? ProtoAdapter.STRING.encodedSizeWithTag(44, value.discounted_price) : 0)
          + (value.discount != null ? ProtoAdapter.STRING.encodedSizeWithTag(49, value.discount) : 0)
          + (value.label_membership_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(61, value.label_membership_account) : 0)
          + (value.label_discount != null ? ProtoAdapter.STRING.encodedSizeWithTag(62, value.label_discount) : 0)
          + (value.flag_tax != null ? ProtoAdapter.STRING.encodedSizeWithTag(71, value.flag_tax) : 0)
          + (value.flag_by_weight != null ? ProtoAdapter.STRING.encodedSizeWithTag(72, value.flag_by_weight) : 0)
          + (value.flag_discount != null ? ProtoAdapter.STRING.encodedSizeWithTag(73, value.flag_discount) : 0)
          + (value.tax_flag != null ? ProtoAdapter.STRING.encodedSizeWithTag(74, value.tax_flag) : 0)
          + (value.membership_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(80, value.membership_account) : 0)
          + (value.unidentified_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(99, value.unidentified_token) : 0)
          + ReceiptItemIdentity.ADAPTER.asRepeated().encodedSizeWithTag(100, value.candidate_identities)
          + (value.shopping_item_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(101, value.shopping_item_id) : 0)
          + (value.inventory_item_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(102, value.inventory_item_id) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in ascending tag order, skipping null ones, then appends the
     * unknown-field bytes, so unknown tags come after all known ones in the output.
     */
    @Override
    public void encode(ProtoWriter writer, CPBReceiptExtractedItem value) throws IOException {
      if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description);
      // Each element becomes its own tag-2 record holding that element's length-delimited bytes;
      // an empty list writes nothing.
      if (value.abbreviations != null) AbbreviationExpansion.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.abbreviations);
      if (value.sku != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.sku);
      if (value.upc != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.upc);
      if (value.sku_upc != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.sku_upc);
      if (value.location_in_store != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.location_in_store);
      // A float is written as a fixed four-byte value with wire type 5, whatever its magnitude.
      if (value.quantity != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 31, value.quantity);
      if (value.quantity_units != null) ProtoAdapter.STRING.encodeWithTag(writer, 32, value.quantity_units);
      if (value.target_quantity_for_price != null) ProtoAdapter.STRING.encodeWithTag(writer, 33, value.target_quantity_for_price);
      if (value.price_per_target_quantity != null) ProtoAdapter.STRING.encodeWithTag(writer, 34, value.price_per_target_quantity);
      if (value.price_undiscounted != null) ProtoAdapter.STRING.encodeWithTag(writer, 41, value.price_undiscounted);
      if (value.price_discounted != null) ProtoAdapter.STRING.encodeWithTag(writer, 42, value.price_discounted);
      if (value.undiscounted_price != null) ProtoAdapter.STRING.encodeWithTag(writer, 43, value.undiscounted_price);
      if (value.discounted_price != null) ProtoAdapter.STRING.encodeWithTag(writer, 44, value.discounted_price);
      if (value.discount != null) ProtoAdapter.STRING.encodeWithTag(writer, 49, value.discount);
      if (value.label_membership_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 61, value.label_membership_account);
      if (value.label_discount != null) ProtoAdapter.STRING.encodeWithTag(writer, 62, value.label_discount);
      if (value.flag_tax != null) ProtoAdapter.STRING.encodeWithTag(writer, 71, value.flag_tax);
      if (value.flag_by_weight != null) ProtoAdapter.STRING.encodeWithTag(writer, 72, value.flag_by_weight);
      if (value.flag_discount != null) ProtoAdapter.STRING.encodeWithTag(writer, 73, value.flag_discount);
      if (value.tax_flag != null) ProtoAdapter.STRING.encodeWithTag(writer, 74, value.tax_flag);
      if (value.membership_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 80, value.membership_account);
      if (value.unidentified_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 99, value.unidentified_token);
      // Writes one tag-100 record per candidate identity, in list order, each nested through the
      // ReceiptItemIdentity adapter.
      if (value.candidate_identities != null) ReceiptItemIdentity.ADAPTER.asRepeated().encodeWithTag(writer, 100, value.candidate_identities);
      if (value.shopping_item_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 101, value.shopping_item_id);
      if (value.inventory_item_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 102, value.inventory_item_id);
      // The unknown-field bytes already hold their own tags and values, so they are copied out
      // unchanged.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag and value pairs into a fresh Builder until this message's bytes run out, then
     * builds the immutable result.
     */
    @Override
    public CPBReceiptExtractedItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token records where this message ends; it must be handed back to endMessage so the
      // reader returns to the enclosing message correctly.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; tags may arrive in any order, and each case
      // consumes its value before the loop reads the next tag.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a scalar tag seen twice the setter overwrites, so the last value on the wire wins.
          case 1: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append to the builder's list, which starts as a fresh mutable list, so
          // two tag-2 records in a row yield a two-element list in wire order.
          case 2: builder.abbreviations.add(AbbreviationExpansion.ADAPTER.decode(reader)); break;
          case 10: builder.sku(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.upc(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.sku_upc(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.location_in_store(ProtoAdapter.STRING.decode(reader)); break;
          // Reads the four-byte float as a boxed Float, so an encoded 0.0 arrives as a set value,
          // not as absent.
          case 31: builder.quantity(ProtoAdapter.FLOAT.decode(reader)); break;
          case 32: builder.quantity_units(ProtoAdapter.STRING.decode(reader)); break;
          case 33: builder.target_quantity_for_price(ProtoAdapter.STRING.decode(reader)); break;
          case 34: builder.price_per_target_quantity(ProtoAdapter.STRING.decode(reader)); break;
          case 41: builder.price_undiscounted(ProtoAdapter.STRING.decode(reader)); break;
          case 42: builder.price_discounted(ProtoAdapter.STRING.decode(reader)); break;
          case 43: builder.undiscounted_price(ProtoAdapter.STRING.decode(reader)); break;
          case 44: builder.discounted_price(ProtoAdapter.STRING.decode(reader)); break;
          case 49: builder.discount(ProtoAdapter.STRING.decode(reader)); break;
          case 61: builder.label_membership_account(ProtoAdapter.STRING.decode(reader)); break;
          case 62: builder.label_discount(ProtoAdapter.STRING.decode(reader)); break;
          case 71: builder.flag_tax(ProtoAdapter.STRING.decode(reader)); break;
          case 72: builder.flag_by_weight(ProtoAdapter.STRING.decode(reader)); break;
          case 73: builder.flag_discount(ProtoAdapter.STRING.decode(reader)); break;
          case 74: builder.tax_flag(ProtoAdapter.STRING.decode(reader)); break;
          case 80: builder.membership_account(ProtoAdapter.STRING.decode(reader)); break;
          case 99: builder.unidentified_token(ProtoAdapter.STRING.decode(reader)); break;
          case 100: builder.candidate_identities.add(ReceiptItemIdentity.ADAPTER.decode(reader)); break;
          // Nested messages are decoded by their own adapter; a second tag-101 record replaces the
          // first rather than merging with it.
          case 101: builder.shopping_item_id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 102: builder.inventory_item_id(CPBResourceId.ADAPTER.decode(reader)); break;
          // Any tag not listed, such as one added to the schema later, is kept instead of dropped.
          default: {
            // The wire type of the tag just read picks a raw adapter, varint, fixed32, fixed64 or
            // length-delimited bytes, which consumes the value without knowing its meaning.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes this message's span using the token from beginMessage before build() runs.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Gives a copy meant for logging under Wire's redaction rules; no field here carries a
     * redaction mark, so scalar values are kept, nested messages go through their own redact, and
     * unknown fields are dropped.
     */
    @Override
    public CPBReceiptExtractedItem redact(CPBReceiptExtractedItem value) {
      Builder builder = value.newBuilder();
      // Replaces each element in place with its redacted form, which works only because newBuilder
      // handed the builder mutable list copies.
      Internal.redactElements(builder.abbreviations, AbbreviationExpansion.ADAPTER);
      Internal.redactElements(builder.candidate_identities, ReceiptItemIdentity.ADAPTER);
      // Null links stay null; present ones are replaced by whatever the CPBResourceId adapter's
      // redact returns.
      if (builder.shopping_item_id != null) builder.shopping_item_id = CPBResourceId.ADAPTER.redact(builder.shopping_item_id);
      if (builder.inventory_item_id != null) builder.inventory_item_id = CPBResourceId.ADAPTER.redact(builder.inventory_item_id);
      // Unknown bytes are removed here, unlike newBuilder, which carries them over.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One candidate identity for the receipt line: an optional Ingredient plus three optional floats
   * and two optional strings on tags 1 to 6, handled by the same builder, equality, hashing and
   * codec pattern as the outer message.
   */
  public static final class ReceiptItemIdentity extends Message<ReceiptItemIdentity, ReceiptItemIdentity.Builder> {
    public static final ProtoAdapter<ReceiptItemIdentity> ADAPTER = new ProtoAdapter_ReceiptItemIdentity();

    private static final long serialVersionUID = 0L;

    public static final Float DEFAULT_QUANTITY = 0.0F;

    public static final Float DEFAULT_AMOUNT = 0.0F;

    public static final Float DEFAULT_SIZE = 0.0F;

    public static final String DEFAULT_MEASUREMENT_UNIT = "";

    public static final String DEFAULT_CONTAINER = "";

    /**
     * Nested message at tag 1; when null it is omitted on the wire and in toString.
     */
    @WireField(
        tag = 1,
        adapter = "com.dorvovan.protobufs.CPBReceiptExtractedItem$ReceiptItemIdentity$Ingredient#ADAPTER"
    )
    public final Ingredient ingredient;

    /**
     * Float at tag 2; a set value always costs 5 encoded bytes, one key byte for (2<<3)|5 = 21
     * plus four value bytes.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float quantity;

    /**
     * Float at tag 3, 5 bytes when set, with key (3<<3)|5 = 29.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float amount;

    /**
     * Float at tag 4, 5 bytes when set, with key (4<<3)|5 = 37.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float size;

    /**
     * String at tag 5 naming the unit in which size or amount is given; it is free text, so
     * nothing here checks it.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String measurement_unit;

    /**
     * String at tag 6; like the other fields it may be null, in which case it is skipped when
     * encoding.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String container;

    /**
     * Delegates with ByteString.EMPTY, so a message made this way has no unknown fields.
     */
    public ReceiptItemIdentity(Ingredient ingredient, Float quantity, Float amount, Float size, String measurement_unit, String container) {
      this(ingredient, quantity, amount, size, measurement_unit, container, ByteString.EMPTY);
    }

    /**
     * Has no list fields, so every value, the nested ingredient included, is stored by reference
     * as given.
     */
    public ReceiptItemIdentity(Ingredient ingredient, Float quantity, Float amount, Float size, String measurement_unit, String container, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ingredient = ingredient;
      this.quantity = quantity;
      this.amount = amount;
      this.size = size;
      this.measurement_unit = measurement_unit;
      this.container = container;
    }

    /**
     * Copies all six fields and the unknown bytes into a new builder; the ingredient is shared,
     * which is fine because it is immutable.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.ingredient = ingredient;
      builder.quantity = quantity;
      builder.amount = amount;
      builder.size = size;
      builder.measurement_unit = measurement_unit;
      builder.container = container;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares unknown bytes and then all six fields with null-aware equality; the nested
     * ingredient is compared by value through Ingredient.equals.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReceiptItemIdentity)) return false;
      ReceiptItemIdentity o = (ReceiptItemIdentity) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(ingredient, o.ingredient)
          && Internal.equals(quantity, o.quantity)
          && Internal.equals(amount, o.amount)
          && Internal.equals(size, o.size)
          && Internal.equals(measurement_unit, o.measurement_unit)
          && Internal.equals(container, o.container);
    }

    /**
     * Cached the same way as the outer message: computed once, with 0 standing for not yet
     * computed.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The nested ingredient's own cached hash feeds into this one, so equal ingredients give
        // equal contributions.
        result = result * 37 + (ingredient != null ? ingredient.hashCode() : 0);
        result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
        result = result * 37 + (amount != null ? amount.hashCode() : 0);
        result = result * 37 + (size != null ? size.hashCode() : 0);
        result = result * 37 + (measurement_unit != null ? measurement_unit.hashCode() : 0);
        result = result * 37 + (container != null ? container.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Prints only non-null fields; a message with all six null gives "ReceiptItemIdentity{}",
     * because StringBuilder.replace clamps the end index 2 to the empty buffer's length 0.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (ingredient != null) builder.append(", ingredient=").append(ingredient);
      if (quantity != null) builder.append(", quantity=").append(quantity);
      if (amount != null) builder.append(", amount=").append(amount);
      if (size != null) builder.append(", size=").append(size);
      if (measurement_unit != null) builder.append(", measurement_unit=").append(measurement_unit);
      if (container != null) builder.append(", container=").append(container);
      return builder.replace(0, 2, "ReceiptItemIdentity{").append('}').toString();
    }

    /**
     * Length-delimited codec for the nested identity, used by the outer adapter for every tag-100
     * record.
     */
    private static final class ProtoAdapter_ReceiptItemIdentity extends ProtoAdapter<ReceiptItemIdentity> {
      ProtoAdapter_ReceiptItemIdentity() {
        super(FieldEncoding.LENGTH_DELIMITED, ReceiptItemIdentity.class);
      }

      /**
       * Example: with only quantity set, the result is 5 bytes plus any unknown bytes; this figure
       * becomes the length prefix of the tag-100 record.
       */
      @Override
      public int encodedSize(ReceiptItemIdentity value) {
        return (value.ingredient != null ? Ingredient.ADAPTER.encodedSizeWithTag(1, value.ingredient) : 0)
            + (value.quantity != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.quantity) : 0)
            + (value.amount != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.amount) : 0)
            + (value.size != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.size) : 0)
            + (value.measurement_unit != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.measurement_unit) : 0)
            + (value.container != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.container) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes tags 1 to 6 in order, skipping nulls, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, ReceiptItemIdentity value) throws IOException {
        // The ingredient is written as a nested length-delimited record whose length comes from
        // Ingredient.ADAPTER.encodedSize.
        if (value.ingredient != null) Ingredient.ADAPTER.encodeWithTag(writer, 1, value.ingredient);
        if (value.quantity != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.quantity);
        if (value.amount != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.amount);
        if (value.size != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.size);
        if (value.measurement_unit != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.measurement_unit);
        if (value.container != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.container);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Same loop as the outer decode: scalar tags are last-one-wins and unknown tags are kept as
       * raw values.
       */
      @Override
      public ReceiptItemIdentity decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A second tag-1 record replaces the earlier ingredient instead of merging the two.
            case 1: builder.ingredient(Ingredient.ADAPTER.decode(reader)); break;
            case 2: builder.quantity(ProtoAdapter.FLOAT.decode(reader)); break;
            case 3: builder.amount(ProtoAdapter.FLOAT.decode(reader)); break;
            case 4: builder.size(ProtoAdapter.FLOAT.decode(reader)); break;
            case 5: builder.measurement_unit(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.container(ProtoAdapter.STRING.decode(reader)); break;
            // Tags beyond 6 are preserved, so a round trip through this class keeps fields it does
            // not recognise.
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // Closes this nested span so the outer reader carries on after the tag-100 record.
        reader.endMessage(token);
        return builder.build();
      }

      /**
       * Keeps all scalar values, redacts the nested ingredient if present and drops unknown
       * fields.
       */
      @Override
      public ReceiptItemIdentity redact(ReceiptItemIdentity value) {
        Builder builder = value.newBuilder();
        // Only the ingredient has its own adapter to redact with; the float and string fields have
        // no redaction mark and are copied as they are.
        if (builder.ingredient != null) builder.ingredient = Ingredient.ADAPTER.redact(builder.ingredient);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Two-string nested message, label at tag 1 and name at tag 2, used as the ingredient part of
     * an identity.
     */
    public static final class Ingredient extends Message<Ingredient, Ingredient.Builder> {
      public static final ProtoAdapter<Ingredient> ADAPTER = new ProtoAdapter_Ingredient();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_LABEL = "";

      public static final String DEFAULT_NAME = "";

      /**
       * String at tag 1; an empty string is still written, and only null is skipped.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String label;

      /**
       * String at tag 2, handled the same way as label.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String name;

      /**
       * Delegates with ByteString.EMPTY, so no unknown fields are attached.
       */
      public Ingredient(String label, String name) {
        this(label, name, ByteString.EMPTY);
      }

      public Ingredient(String label, String name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.label = label;
        this.name = name;
      }

      /**
       * Copies both strings and the unknown bytes so a changed copy can be built without touching
       * this instance.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.label = label;
        builder.name = name;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equal only when the unknown bytes, label and name all match, nulls included.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Ingredient)) return false;
        Ingredient o = (Ingredient) other;
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(label, o.label)
            && Internal.equals(name, o.name);
      }

      /**
       * Example: with no unknown fields the start value is the hash of an empty ByteString, then
       * label and name are each folded in as result * 37 + hash.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (label != null ? label.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Example: label "x" and name "y" give ", label=x, name=y", which the replace turns into
       * "Ingredient{label=x, name=y}".
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (label != null) builder.append(", label=").append(label);
        if (name != null) builder.append(", name=").append(name);
        return builder.replace(0, 2, "Ingredient{").append('}').toString();
      }

      /**
       * Length-delimited codec for Ingredient, used by the identity adapter for tag 1.
       */
      private static final class ProtoAdapter_Ingredient extends ProtoAdapter<Ingredient> {
        ProtoAdapter_Ingredient() {
          super(FieldEncoding.LENGTH_DELIMITED, Ingredient.class);
        }

        /**
         * Example: label "ab" alone gives 1 key byte + 1 length byte + 2 = 4 bytes.
         */
        @Override
        public int encodedSize(Ingredient value) {
          return (value.label != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.label) : 0)
              + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
              + value.unknownFields().size();
        }

        /**
         * Writes label before name, then the unknown bytes; encodedSize must count exactly these
         * pieces.
         */
        @Override
        public void encode(ProtoWriter writer, Ingredient value) throws IOException {
          if (value.label != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label);
          if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads label and name in any order; unknown tags go to the builder so they survive
         * re-encoding.
         */
        @Override
        public Ingredient decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.label(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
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
         * Has no nested messages or redaction marks, so redacting only drops unknown fields.
         */
        @Override
        public Ingredient redact(Ingredient value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Builder fields are public, so callers may assign them directly or through the chaining
       * setters; build() reads whatever they hold at that moment.
       */
      public static final class Builder extends Message.Builder<Ingredient, Builder> {
        public String label;

        public String name;

        public Builder() {
        }

        public Builder label(String label) {
          this.label = label;
          return this;
        }

        public Builder name(String name) {
          this.name = name;
          return this;
        }

        /**
         * buildUnknownFields gathers any unknown fields added through decode or newBuilder into
         * the bytes the new message keeps.
         */
        @Override
        public Ingredient build() {
          return new Ingredient(label, name, buildUnknownFields());
        }
      }
    }

    /**
     * Mutable counterpart of ReceiptItemIdentity; every field starts as null, meaning absent.
     */
    public static final class Builder extends Message.Builder<ReceiptItemIdentity, Builder> {
      public Ingredient ingredient;

      public Float quantity;

      public Float amount;

      public Float size;

      public String measurement_unit;

      public String container;

      public Builder() {
      }

      public Builder ingredient(Ingredient ingredient) {
        this.ingredient = ingredient;
        return this;
      }

      /**
       * Passing null clears the quantity so it is omitted on encode.
       */
      public Builder quantity(Float quantity) {
        this.quantity = quantity;
        return this;
      }

      public Builder amount(Float amount) {
        this.amount = amount;
        return this;
      }

      public Builder size(Float size) {
        this.size = size;
        return this;
      }

      public Builder measurement_unit(String measurement_unit) {
        this.measurement_unit = measurement_unit;
        return this;
      }

      public Builder container(String container) {
        this.container = container;
        return this;
      }

      /**
       * Each call creates a new immutable message, so the builder can be changed and built again
       * without affecting earlier results.
       */
      @Override
      public ReceiptItemIdentity build() {
        return new ReceiptItemIdentity(ingredient, quantity, amount, size, measurement_unit, container, buildUnknownFields());
      }
    }
  }

  /**
   * Pairs one token with its expansion as two strings, token at tag 1 and expansion at tag 2, and
   * is used as the element type of the outer abbreviations list.
   */
  public static final class AbbreviationExpansion extends Message<AbbreviationExpansion, AbbreviationExpansion.Builder> {
    public static final ProtoAdapter<AbbreviationExpansion> ADAPTER = new ProtoAdapter_AbbreviationExpansion();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TOKEN = "";

    public static final String DEFAULT_EXPANSION = "";

    /**
     * String at tag 1; null means absent and is skipped when encoding.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String token;

    /**
     * String at tag 2, handled the same way as token.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String expansion;

    /**
     * Delegates with ByteString.EMPTY, so no unknown fields are attached.
     */
    public AbbreviationExpansion(String token, String expansion) {
      this(token, expansion, ByteString.EMPTY);
    }

    public AbbreviationExpansion(String token, String expansion, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.token = token;
      this.expansion = expansion;
    }

    /**
     * Copies both strings and the unknown bytes into a fresh builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.token = token;
      builder.expansion = expansion;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Null-aware comparison of unknown bytes, token and expansion; a pair with a null token never
     * equals one with an empty token.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AbbreviationExpansion)) return false;
      AbbreviationExpansion o = (AbbreviationExpansion) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(token, o.token)
          && Internal.equals(expansion, o.expansion);
    }

    /**
     * Same cached 37-multiplier hash as the other types, over token and expansion.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (token != null ? token.hashCode() : 0);
        result = result * 37 + (expansion != null ? expansion.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Example: token "ORG" and expansion "organic" print as "AbbreviationExpansion{token=ORG,
     * expansion=organic}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (token != null) builder.append(", token=").append(token);
      if (expansion != null) builder.append(", expansion=").append(expansion);
      return builder.replace(0, 2, "AbbreviationExpansion{").append('}').toString();
    }

    /**
     * Length-delimited codec, used once per element of the outer tag-2 list.
     */
    private static final class ProtoAdapter_AbbreviationExpansion extends ProtoAdapter<AbbreviationExpansion> {
      ProtoAdapter_AbbreviationExpansion() {
        super(FieldEncoding.LENGTH_DELIMITED, AbbreviationExpansion.class);
      }

      /**
       * Example: token "ab" and expansion "abc" cost 4 + 5 = 9 bytes, each one key byte plus one
       * length byte plus the characters.
       */
      @Override
      public int encodedSize(AbbreviationExpansion value) {
        return (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.token) : 0)
            + (value.expansion != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.expansion) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes token, then expansion, then unknown bytes, matching the terms counted by
       * encodedSize.
       */
      @Override
      public void encode(ProtoWriter writer, AbbreviationExpansion value) throws IOException {
        if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
        if (value.expansion != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.expansion);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads token and expansion in any order; a repeated tag keeps its last value.
       */
      @Override
      public AbbreviationExpansion decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.expansion(ProtoAdapter.STRING.decode(reader)); break;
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
       * Nothing here is marked for redaction, so only the unknown fields are dropped.
       */
      @Override
      public AbbreviationExpansion redact(AbbreviationExpansion value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable counterpart of AbbreviationExpansion with chaining setters; both fields start as
     * null.
     */
    public static final class Builder extends Message.Builder<AbbreviationExpansion, Builder> {
      public String token;

      public String expansion;

      public Builder() {
      }

      public Builder token(String token) {
        this.token = token;
        return this;
      }

      public Builder expansion(String expansion) {
        this.expansion = expansion;
        return this;
      }

      /**
       * Builds a new immutable pair each time it is called, carrying any collected unknown fields.
       */
      @Override
      public AbbreviationExpansion build() {
        return new AbbreviationExpansion(token, expansion, buildUnknownFields());
      }
    }
  }

  /**
   * Mutable counterpart of the outer message; all scalar and message fields start as null, meaning
   * absent, and both lists start empty.
   */
  public static final class Builder extends Message.Builder<CPBReceiptExtractedItem, Builder> {
    public String description;

    /**
     * Starts as a fresh mutable list so decode can append elements without first calling the
     * setter.
     */
    public List<AbbreviationExpansion> abbreviations = Internal.newMutableList();

    public String sku;

    public String upc;

    public String sku_upc;

    public String location_in_store;

    public Float quantity;

    public String quantity_units;

    public String target_quantity_for_price;

    public String price_per_target_quantity;

    public String price_undiscounted;

    public String price_discounted;

    public String undiscounted_price;

    public String discounted_price;

    public String discount;

    public String label_membership_account;

    public String label_discount;

    public String flag_tax;

    public String flag_by_weight;

    public String flag_discount;

    public String tax_flag;

    public String membership_account;

    public String unidentified_token;

    /**
     * Starts empty and mutable for the same reason as abbreviations; decode appends tag-100
     * records here.
     */
    public List<ReceiptItemIdentity> candidate_identities = Internal.newMutableList();

    public CPBResourceId shopping_item_id;

    public CPBResourceId inventory_item_id;

    public Builder() {
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * After the null-element check the builder keeps the caller's list object itself, so changes
     * the caller makes before build() show up in the built message, and changes after build() do
     * not.
     */
    public Builder abbreviations(List<AbbreviationExpansion> abbreviations) {
      // Rejects a list holding a null element at the setter, before build() would fail on it.
      Internal.checkElementsNotNull(abbreviations);
      this.abbreviations = abbreviations;
      return this;
    }

    /**
     * Deprecated setter, so callers get a compiler warning, but the value is still stored and
     * encoded at tag 10.
     */
    @Deprecated
    public Builder sku(String sku) {
      this.sku = sku;
      return this;
    }

    @Deprecated
    public Builder upc(String upc) {
      this.upc = upc;
      return this;
    }

    public Builder sku_upc(String sku_upc) {
      this.sku_upc = sku_upc;
      return this;
    }

    public Builder location_in_store(String location_in_store) {
      this.location_in_store = location_in_store;
      return this;
    }

    /**
     * Passing null clears the quantity so it is left out of the encoding rather than written as
     * 0.0.
     */
    public Builder quantity(Float quantity) {
      this.quantity = quantity;
      return this;
    }

    public Builder quantity_units(String quantity_units) {
      this.quantity_units = quantity_units;
      return this;
    }

    public Builder target_quantity_for_price(String target_quantity_for_price) {
      this.target_quantity_for_price = target_quantity_for_price;
      return this;
    }

    public Builder price_per_target_quantity(String price_per_target_quantity) {
      this.price_per_target_quantity = price_per_target_quantity;
      return this;
    }

    @Deprecated
    public Builder price_undiscounted(String price_undiscounted) {
      this.price_undiscounted = price_undiscounted;
      return this;
    }

    @Deprecated
    public Builder price_discounted(String price_discounted) {
      this.price_discounted = price_discounted;
      return this;
    }

    public Builder undiscounted_price(String undiscounted_price) {
      this.undiscounted_price = undiscounted_price;
      return this;
    }

    public Builder discounted_price(String discounted_price) {
      this.discounted_price = discounted_price;
      return this;
    }

    public Builder discount(String discount) {
      this.discount = discount;
      return this;
    }

    public Builder label_membership_account(String label_membership_account) {
      this.label_membership_account = label_membership_account;
      return this;
    }

    public Builder label_discount(String label_discount) {
      this.label_discount = label_discount;
      return this;
    }

    @Deprecated
    public Builder flag_tax(String flag_tax) {
      this.flag_tax = flag_tax;
      return this;
    }

    public Builder flag_by_weight(String flag_by_weight) {
      this.flag_by_weight = flag_by_weight;
      return this;
    }

    public Builder flag_discount(String flag_discount) {
      this.flag_discount = flag_discount;
      return this;
    }

    public Builder tax_flag(String tax_flag) {
      this.tax_flag = tax_flag;
      return this;
    }

    public Builder membership_account(String membership_account) {
      this.membership_account = membership_account;
      return this;
    }

    public Builder unidentified_token(String unidentified_token) {
      this.unidentified_token = unidentified_token;
      return this;
    }

    /**
     * Same check and aliasing of the caller's list as the abbreviations setter.
     */
    public Builder candidate_identities(List<ReceiptItemIdentity> candidate_identities) {
      Internal.checkElementsNotNull(candidate_identities);
      this.candidate_identities = candidate_identities;
      return this;
    }

    /**
     * Replaces any earlier link; passing null removes it from the encoding.
     */
    public Builder shopping_item_id(CPBResourceId shopping_item_id) {
      this.shopping_item_id = shopping_item_id;
      return this;
    }

    public Builder inventory_item_id(CPBResourceId inventory_item_id) {
      this.inventory_item_id = inventory_item_id;
      return this;
    }

    /**
     * Each call makes a new message whose lists are frozen copies, so the builder can keep being
     * changed and built again.
     */
    @Override
    public CPBReceiptExtractedItem build() {
      return new CPBReceiptExtractedItem(description, abbreviations, sku, upc, sku_upc, location_in_store, quantity, quantity_units, target_quantity_for_price, price_per_target_quantity, price_undiscounted, price_discounted, undiscounted_price, discounted_price, discount, label_membership_account, label_discount, flag_tax, flag_by_weight, flag_discount, tax_flag, membership_account, unidentified_token, candidate_identities, shopping_item_id, inventory_item_id, buildUnknownFields());
    }
  }
}
