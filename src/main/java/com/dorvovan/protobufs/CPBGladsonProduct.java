/*
 * Holds one product record as an immutable Wire protocol buffer message and converts it to and
 * from the protobuf wire format. Values are gathered on the nested Builder, whose build() hands
 * them to the full constructor, which freezes the two repeated string lists. newBuilder() goes the
 * other way, so a message can be edited into a new one. The nested adapter, shared through
 * ADAPTER, computes the encoded size, writes each non-null field with its tag, and decodes by
 * feeding tags into a Builder, keeping unrecognized tags as unknown fields. equals and hashCode
 * cover every field plus those unknown bytes, and hashCode caches its result.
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

public final class CPBGladsonProduct extends Message<CPBGladsonProduct, CPBGladsonProduct.Builder> {
  /**
   * Passed to the superclass by every constructor. Static fields initialize in declaration order,
   * so this is set before any instance can be built, and the single adapter instance is shared by
   * all messages of this type.
   */
  public static final ProtoAdapter<CPBGladsonProduct> ADAPTER = new ProtoAdapter_CPBGladsonProduct();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UPC_CODE = "";

  public static final String DEFAULT_BRAND = "";

  public static final String DEFAULT_PRODUCT_LINE = "";

  public static final String DEFAULT_MANUFACTURER = "";

  public static final String DEFAULT_ITEM_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_PRODUCT_DETAILS = "";

  public static final String DEFAULT_DIRECTIONS = "";

  public static final String DEFAULT_INGREDIENTS = "";

  public static final String DEFAULT_WARNINGS = "";

  public static final String DEFAULT_ADDRESS = "";

  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_COPYRIGHT = "";

  public static final Float DEFAULT_ITEM_SIZE = 0.0f;

  public static final String DEFAULT_ITEM_UNIT = "";

  public static final Float DEFAULT_HEIGHT = 0.0f;

  public static final Float DEFAULT_WIDTH = 0.0f;

  public static final Float DEFAULT_DEPTH = 0.0f;

  public static final Float DEFAULT_WEIGHT = 0.0f;

  public static final String DEFAULT_EXTENDED_SIZE = "";

  /**
   * Each scalar field is a nullable boxed value: null means it was not set or not present on the
   * wire, and null fields are skipped by encode, encodedSize and toString.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String upc_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brand;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_line;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String manufacturer;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_name;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_details;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String directions;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ingredients;

  /**
   * Repeated field: each occurrence of tag 11 on the wire adds one element in order, and the
   * constructor stores an immutable copy of the list.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ingredient_labels;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String warnings;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String copyright;

  /**
   * Encoded as a fixed 32-bit float, so it costs four data bytes plus its key regardless of value.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float item_size;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_unit;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float height;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float width;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float depth;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float weight;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String extended_size;

  /**
   * Second repeated string list, handled the same way as ingredient_labels but under tag 23.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ingredients_representing_labels;

  /**
   * Convenience constructor for a message with no unknown fields; it passes ByteString.EMPTY so
   * unknownFields() is empty rather than null.
   */
  public CPBGladsonProduct(String upc_code, String brand, String product_line, String manufacturer,
      String item_name, String description, String product_details, String directions,
      String ingredients, List<String> ingredient_labels, String warnings, String address,
      String phone, String copyright, Float item_size, String item_unit, Float height, Float width,
      Float depth, Float weight, String extended_size,
      List<String> ingredients_representing_labels) {
    this(upc_code, brand, product_line, manufacturer, item_name, description, product_details, directions, ingredients, ingredient_labels, warnings, address, phone, copyright, item_size, item_unit, height, width, depth, weight, extended_size, ingredients_representing_labels, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build() and by the constructor above; the unknownFields bytes
   * are kept so encode writes unrecognized fields back out unchanged.
   */
  public CPBGladsonProduct(String upc_code, String brand, String product_line, String manufacturer,
      String item_name, String description, String product_details, String directions,
      String ingredients, List<String> ingredient_labels, String warnings, String address,
      String phone, String copyright, Float item_size, String item_unit, Float height, Float width,
      Float depth, Float weight, String extended_size,
      List<String> ingredients_representing_labels, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.upc_code = upc_code;
    this.brand = brand;
    this.product_line = product_line;
    this.manufacturer = manufacturer;
    this.item_name = item_name;
    this.description = description;
    this.product_details = product_details;
    this.directions = directions;
    this.ingredients = ingredients;
    // Stored as an immutable copy, so later changes to the list the caller or builder passed in do
    // not reach this message; Wire's helper rejects a null list, naming the field in the
    // exception.
    this.ingredient_labels = Internal.immutableCopyOf("ingredient_labels", ingredient_labels);
    this.warnings = warnings;
    this.address = address;
    this.phone = phone;
    this.copyright = copyright;
    this.item_size = item_size;
    this.item_unit = item_unit;
    this.height = height;
    this.width = width;
    this.depth = depth;
    this.weight = weight;
    this.extended_size = extended_size;
    this.ingredients_representing_labels = Internal.immutableCopyOf("ingredients_representing_labels", ingredients_representing_labels);
  }

  /**
   * Copies every field into a fresh Builder so a changed message can be built without touching
   * this one; strings and boxed floats are immutable and are shared as they are.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.upc_code = upc_code;
    builder.brand = brand;
    builder.product_line = product_line;
    builder.manufacturer = manufacturer;
    builder.item_name = item_name;
    builder.description = description;
    builder.product_details = product_details;
    builder.directions = directions;
    builder.ingredients = ingredients;
    // Lists get mutable copies here, because the message's own lists are immutable while builder
    // lists must accept add() calls.
    builder.ingredient_labels = Internal.copyOf("ingredient_labels", ingredient_labels);
    builder.warnings = warnings;
    builder.address = address;
    builder.phone = phone;
    builder.copyright = copyright;
    builder.item_size = item_size;
    builder.item_unit = item_unit;
    builder.height = height;
    builder.width = width;
    builder.depth = depth;
    builder.weight = weight;
    builder.extended_size = extended_size;
    builder.ingredients_representing_labels = Internal.copyOf("ingredients_representing_labels", ingredients_representing_labels);
    // Carries the unknown bytes over, so a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares the unknown fields first and then each field in tag order with null-tolerant
   * equality, so two messages that differ only in unrecognized wire bytes are not equal. Boxed
   * Float equality treats NaN as equal to NaN and 0.0f as different from -0.0f.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBGladsonProduct)) return false;
    CPBGladsonProduct o = (CPBGladsonProduct) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(upc_code, o.upc_code)
        && Internal.equals(brand, o.brand)
        && Internal.equals(product_line, o.product_line)
        && Internal.equals(manufacturer, o.manufacturer)
        && Internal.equals(item_name, o.item_name)
        && Internal.equals(description, o.description)
        && Internal.equals(product_details, o.product_details)
        && Internal.equals(directions, o.directions)
        && Internal.equals(ingredients, o.ingredients)
        && Internal.equals(ingredient_labels, o.ingredient_labels)
        && Internal.equals(warnings, o.warnings)
        && Internal.equals(address, o.address)
        && Internal.equals(phone, o.phone)
        && Internal.equals(copyright, o.copyright)
        && Internal.equals(item_size, o.item_size)
        && Internal.equals(item_unit, o.item_unit)
        && Internal.equals(height, o.height)
        && Internal.equals(width, o.width)
        && Internal.equals(depth, o.depth)
        && Internal.equals(weight, o.weight)
        && Internal.equals(extended_size, o.extended_size)
        && Internal.equals(ingredients_representing_labels, o.ingredients_representing_labels);
  }

  /**
   * Folds the unknown fields and every field into one int as result * 37 + fieldHash, using 0 for
   * a null scalar and 1 for a null list, then caches it in the inherited hashCode field. Because 0
   * marks a hash not yet computed, a message whose hash really comes out as 0 is recomputed on
   * every call. The fields never change, so the cached value cannot go stale.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Worked step: if the running result is 10 and upc_code is null, it becomes 10 * 37 + 0 =
      // 370; int overflow on larger values simply wraps around.
      result = result * 37 + (upc_code != null ? upc_code.hashCode() : 0);
      result = result * 37 + (brand != null ? brand.hashCode() : 0);
      result = result * 37 + (product_line != null ? product_line.hashCode() : 0);
      result = result * 37 + (manufacturer != null ? manufacturer.hashCode() : 0);
      result = result * 37 + (item_name != null ? item_name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (product_details != null ? product_details.hashCode() : 0);
      result = result * 37 + (directions != null ? directions.hashCode() : 0);
      result = result * 37 + (ingredients != null ? ingredients.hashCode() : 0);
      result = result * 37 + (ingredient_labels != null ? ingredient_labels.hashCode() : 1);
      result = result * 37 + (warnings != null ? warnings.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (copyright != null ? copyright.hashCode() : 0);
      result = result * 37 + (item_size != null ? item_size.hashCode() : 0);
      result = result * 37 + (item_unit != null ? item_unit.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (depth != null ? depth.hashCode() : 0);
      result = result * 37 + (weight != null ? weight.hashCode() : 0);
      result = result * 37 + (extended_size != null ? extended_size.hashCode() : 0);
      result = result * 37 + (ingredients_representing_labels != null ? ingredients_representing_labels.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  /**
   * Appends ", name=value" for each non-null field, with values unquoted, then replaces the first
   * two characters (the leading comma and space) with the class name and an opening brace. With
   * only brand set to X and both lists empty, the result is CPBGladsonProduct{brand=X,
   * ingredient_labels=[], ingredients_representing_labels=[]}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (upc_code != null) builder.append(", upc_code=").append(upc_code);
    if (brand != null) builder.append(", brand=").append(brand);
    if (product_line != null) builder.append(", product_line=").append(product_line);
    if (manufacturer != null) builder.append(", manufacturer=").append(manufacturer);
    if (item_name != null) builder.append(", item_name=").append(item_name);
    if (description != null) builder.append(", description=").append(description);
    if (product_details != null) builder.append(", product_details=").append(product_details);
    if (directions != null) builder.append(", directions=").append(directions);
    if (ingredients != null) builder.append(", ingredients=").append(ingredients);
    if (ingredient_labels != null) builder.append(", ingredient_labels=").append(ingredient_labels);
    if (warnings != null) builder.append(", warnings=").append(warnings);
    if (address != null) builder.append(", address=").append(address);
    if (phone != null) builder.append(", phone=").append(phone);
    if (copyright != null) builder.append(", copyright=").append(copyright);
    if (item_size != null) builder.append(", item_size=").append(item_size);
    if (item_unit != null) builder.append(", item_unit=").append(item_unit);
    if (height != null) builder.append(", height=").append(height);
    if (width != null) builder.append(", width=").append(width);
    if (depth != null) builder.append(", depth=").append(depth);
    if (weight != null) builder.append(", weight=").append(weight);
    if (extended_size != null) builder.append(", extended_size=").append(extended_size);
    if (ingredients_representing_labels != null) builder.append(", ingredients_representing_labels=").append(ingredients_representing_labels);
    // If nothing had been appended, replace(0, 2, ...) on the empty buffer clamps the end to its
    // length and the result is CPBGladsonProduct{}.
    return builder.replace(0, 2, "CPBGladsonProduct{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields may be assigned directly or through the chaining setters;
   * no value is checked against the message's rules until build().
   */
  public static final class Builder extends Message.Builder<CPBGladsonProduct, Builder> {
    public String upc_code;

    public String brand;

    public String product_line;

    public String manufacturer;

    public String item_name;

    public String description;

    public String product_details;

    public String directions;

    public String ingredients;

    public List<String> ingredient_labels;

    public String warnings;

    public String address;

    public String phone;

    public String copyright;

    public Float item_size;

    public String item_unit;

    public Float height;

    public Float width;

    public Float depth;

    public Float weight;

    public String extended_size;

    public List<String> ingredients_representing_labels;

    /**
     * Both lists start as empty mutable lists so decode can call add() on them directly without a
     * null check.
     */
    public Builder() {
      ingredient_labels = Internal.newMutableList();
      ingredients_representing_labels = Internal.newMutableList();
    }

    /**
     * Setters store the value as given, null included, and return this for chaining; setting null
     * clears the field so it is left out of the encoding.
     */
    public Builder upc_code(String upc_code) {
      this.upc_code = upc_code;
      return this;
    }

    public Builder brand(String brand) {
      this.brand = brand;
      return this;
    }

    public Builder product_line(String product_line) {
      this.product_line = product_line;
      return this;
    }

    public Builder manufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }

    public Builder item_name(String item_name) {
      this.item_name = item_name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder product_details(String product_details) {
      this.product_details = product_details;
      return this;
    }

    public Builder directions(String directions) {
      this.directions = directions;
      return this;
    }

    public Builder ingredients(String ingredients) {
      this.ingredients = ingredients;
      return this;
    }

    /**
     * Sets and replaces the internal ingredient_labels.
     */
    public Builder ingredient_labels(List<String> ingredient_labels) {
      // Rejects a list that holds null elements. The list itself is kept by reference, not copied,
      // so changes the caller makes before build() still appear in the built message.
      Internal.checkElementsNotNull(ingredient_labels);
      this.ingredient_labels = ingredient_labels;
      return this;
    }

    public Builder warnings(String warnings) {
      this.warnings = warnings;
      return this;
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder copyright(String copyright) {
      this.copyright = copyright;
      return this;
    }

    public Builder item_size(Float item_size) {
      this.item_size = item_size;
      return this;
    }

    public Builder item_unit(String item_unit) {
      this.item_unit = item_unit;
      return this;
    }

    public Builder height(Float height) {
      this.height = height;
      return this;
    }

    public Builder width(Float width) {
      this.width = width;
      return this;
    }

    public Builder depth(Float depth) {
      this.depth = depth;
      return this;
    }

    public Builder weight(Float weight) {
      this.weight = weight;
      return this;
    }

    public Builder extended_size(String extended_size) {
      this.extended_size = extended_size;
      return this;
    }

    /**
     * Sets and replaces the internal ingredients_representing_labels.
     */
    public Builder ingredients_representing_labels(List<String> ingredients_representing_labels) {
      // Same element check and by-reference storage as ingredient_labels; the copy into an
      // immutable list happens only in the constructor that build() calls.
      Internal.checkElementsNotNull(ingredients_representing_labels);
      this.ingredients_representing_labels = ingredients_representing_labels;
      return this;
    }

    /**
     * Passes every field plus the collected unknown fields to the full constructor, which makes
     * the immutable list copies, so the builder can still be changed afterwards without affecting
     * this result.
     */
    @Override
    public CPBGladsonProduct build() {
      return new CPBGladsonProduct(upc_code, brand, product_line, manufacturer, item_name, description, product_details, directions, ingredients, ingredient_labels, warnings, address, phone, copyright, item_size, item_unit, height, width, depth, weight, extended_size, ingredients_representing_labels, buildUnknownFields());
    }
  }

  /**
   * Sizes and writes messages, and reads them back through a Builder. encodedSize and encode must
   * visit the same fields under the same null conditions, or a length prefix computed from the
   * size would not match the bytes written.
   */
  private static final class ProtoAdapter_CPBGladsonProduct extends ProtoAdapter<CPBGladsonProduct> {
    ProtoAdapter_CPBGladsonProduct() {
      // LENGTH_DELIMITED because an embedded message of this type is written as a length prefix
      // followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, CPBGladsonProduct.class);
    }

    /**
     * Sums each non-null field as its key plus payload. For upc_code 12345 under tag 1 that is 1
     * key byte, 1 length byte and 5 data bytes, 7 in all. A float under tag 16 needs 2 key bytes,
     * since (16 << 3) | 5 = 133 exceeds 127, plus 4 data bytes, 6 in all. Each repeated list adds
     * one key and string per element, 0 when empty, and unknown fields count at their raw byte
     * size.
     */
    @Override
    public int encodedSize(CPBGladsonProduct value) {
      return (value.upc_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.upc_code) : 0)
          + (value.brand != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.brand) : 0)
          + (value.product_line != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_line) : 0)
          + (value.manufacturer != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.manufacturer) : 0)
          + (value.item_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.item_name) : 0)
          + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.description) : 0)
          + (value.product_details != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.product_details) : 0)
          + (value.directions != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.directions) : 0)
          + (value.ingredients != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ingredients) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.ingredient_labels)
          + (value.warnings != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.warnings) : 0)
          + (value.address != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.address) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.phone) : 0)
          + (value.copyright != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.copyright) : 0)
          + (value.item_size != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(16, value.item_size) : 0)
          + (value.item_unit != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.item_unit) : 0)
          + (value.height != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(18, value.height) : 0)
          + (value.width != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(19, value.width) : 0)
          + (value.depth != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(20, value.depth) : 0)
          + (value.weight != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(21, value.weight) : 0)
          + (value.extended_size != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.extended_size) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(23, value.ingredients_representing_labels)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order, skipping nulls, and then appends the unknown field
     * bytes. Unknown fields therefore always land after the known ones, whatever their position in
     * the input.
     */
    @Override
    public void encode(ProtoWriter writer, CPBGladsonProduct value) throws IOException {
      if (value.upc_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.upc_code);
      if (value.brand != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brand);
      if (value.product_line != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_line);
      if (value.manufacturer != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.manufacturer);
      if (value.item_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.item_name);
      if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.description);
      if (value.product_details != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.product_details);
      if (value.directions != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.directions);
      if (value.ingredients != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ingredients);
      // Repeated strings are written unpacked, as one key and value per element, so an empty list
      // writes nothing.
      if (value.ingredient_labels != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.ingredient_labels);
      if (value.warnings != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.warnings);
      if (value.address != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.address);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.phone);
      if (value.copyright != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.copyright);
      if (value.item_size != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 16, value.item_size);
      if (value.item_unit != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.item_unit);
      if (value.height != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 18, value.height);
      if (value.width != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 19, value.width);
      if (value.depth != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 20, value.depth);
      if (value.weight != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 21, value.weight);
      if (value.extended_size != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.extended_size);
      if (value.ingredients_representing_labels != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 23, value.ingredients_representing_labels);
      // These raw bytes, kept from decoding, already include their own keys.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads fields until nextTag() returns -1 at the end of this message and dispatches on the
     * field number. Scalar fields are assigned, so if a tag repeats, the last value wins, while
     * list fields append each occurrence. Fields that never appear stay null rather than taking
     * the DEFAULT_ constants.
     */
    @Override
    public CPBGladsonProduct decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which lets the reader return to
      // the bounds of the enclosing message; the two calls must pair up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.upc_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.brand(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.product_line(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.manufacturer(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.item_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.product_details(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.directions(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.ingredients(ProtoAdapter.STRING.decode(reader)); break;
          // Appends straight to the builder's list, so values read from the wire skip the
          // null-element check the list setter performs.
          case 11: builder.ingredient_labels.add(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.warnings(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.address(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.copyright(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.item_size(ProtoAdapter.FLOAT.decode(reader)); break;
          case 17: builder.item_unit(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.height(ProtoAdapter.FLOAT.decode(reader)); break;
          case 19: builder.width(ProtoAdapter.FLOAT.decode(reader)); break;
          case 20: builder.depth(ProtoAdapter.FLOAT.decode(reader)); break;
          case 21: builder.weight(ProtoAdapter.FLOAT.decode(reader)); break;
          case 22: builder.extended_size(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.ingredients_representing_labels.add(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag without a case above is read with the raw adapter for its wire type and kept
          // as an unknown field, so re-encoding the message writes it back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Building here makes the lists immutable and attaches the collected unknown fields.
      return builder.build();
    }

    /**
     * Returns a copy with the unknown fields removed and every declared field kept, because no
     * field here is marked for redaction; the input message itself is left unchanged.
     */
    @Override
    public CPBGladsonProduct redact(CPBGladsonProduct value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
