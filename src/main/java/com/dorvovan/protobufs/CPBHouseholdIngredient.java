/*
 * Holds one household ingredient record as an immutable protobuf message built on the Wire
 * library, with thirteen optional fields, a mutable Builder and a ProtoAdapter for the binary
 * form. Decoding reads each tagged field into a Builder, and build() then freezes the values into
 * a new instance. Encoding writes every non-null field with its tag, then appends any unrecognised
 * bytes kept from decoding. To change a value, call newBuilder(), set fields and build again. A
 * null field means absent, and the same null rule drives equals, hashCode, toString, size and
 * encoding alike.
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

/**
 * Represents a household ingredient.
 */
public final class CPBHouseholdIngredient extends Message<CPBHouseholdIngredient, CPBHouseholdIngredient.Builder> {
  /**
   * Passed to the superclass by every constructor, and named by the field annotations, so messages
   * of this type are read and written through this single instance.
   */
  public static final ProtoAdapter<CPBHouseholdIngredient> ADAPTER = new ProtoAdapter_CPBHouseholdIngredient();

  /**
   * Fixed serialization version for the Serializable Message base; changing it stops previously
   * serialized instances from deserializing.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Protobuf default values for the scalar fields; nothing here substitutes them, so an unset
   * field stays null and callers wanting the default must apply it themselves.
   */
  public static final String DEFAULT_LABEL = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_LOCATION_IN_HOUSE = "";

  public static final String DEFAULT_LOCATION_IN_STORE = "";

  public static final String DEFAULT_MEASUREMENT_UNIT = "";

  /**
   * Boxed like the field it matches, so it can be compared directly with amount.
   */
  public static final Float DEFAULT_AMOUNT = 0f;

  public static final Integer DEFAULT_PRIORITY = 0;

  /**
   * Id
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId id;

  /**
   * Label
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label;

  /**
   * Name
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Location in house
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_in_house;

  /**
   * Location in store
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_in_store;

  /**
   * Measurement unit
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String measurement_unit;

  /**
   * Amount
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float amount;

  /**
   * Expiration date & time in UTC
   */
  @WireField(
      tag = 8,
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
  )
  public final CPBDateTimeUtc expiration_datetime_utc;

  /**
   * Priority
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  public final Integer priority;

  /**
   * Date & time in UTC when this CPBHouseholdIngredient was removed
   */
  @WireField(
      tag = 10,
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
  )
  public final CPBDateTimeUtc removal_datetime_utc;

  /**
   * Date & time in UTC when this CPBHouseholdIngredient was bought
   */
  @WireField(
      tag = 11,
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
  )
  public final CPBDateTimeUtc bought_datetime_utc;

  /**
   * Last update date & time in UTC
   */
  @WireField(
      tag = 12,
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
  )
  public final CPBDateTimeUtc updated_datetime_utc;

  /**
   * Checkout id
   */
  @WireField(
      tag = 13,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId checkout_id;

  /**
   * Convenience form for values with no unrecognised wire data; delegates with ByteString.EMPTY as
   * the unknown fields.
   */
  public CPBHouseholdIngredient(CPBResourceId id, String label, String name, String location_in_house,
      String location_in_store, String measurement_unit, Float amount,
      CPBDateTimeUtc expiration_datetime_utc, Integer priority,
      CPBDateTimeUtc removal_datetime_utc, CPBDateTimeUtc bought_datetime_utc,
      CPBDateTimeUtc updated_datetime_utc, CPBResourceId checkout_id) {
    this(id, label, name, location_in_house, location_in_store, measurement_unit, amount, expiration_datetime_utc, priority, removal_datetime_utc, bought_datetime_utc, updated_datetime_utc, checkout_id, ByteString.EMPTY);
  }

  /**
   * Stores each argument reference as given, with no null checks, defaults or validation, so any
   * combination of nulls yields a valid message.
   */
  public CPBHouseholdIngredient(CPBResourceId id, String label, String name, String location_in_house,
      String location_in_store, String measurement_unit, Float amount,
      CPBDateTimeUtc expiration_datetime_utc, Integer priority,
      CPBDateTimeUtc removal_datetime_utc, CPBDateTimeUtc bought_datetime_utc,
      CPBDateTimeUtc updated_datetime_utc, CPBResourceId checkout_id, ByteString unknownFields) {
    // Hands the adapter and the unknown-field bytes to the base class, which exposes them through
    // unknownFields() and uses the adapter for its own encoding.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.label = label;
    this.name = name;
    this.location_in_house = location_in_house;
    this.location_in_store = location_in_store;
    this.measurement_unit = measurement_unit;
    this.amount = amount;
    this.expiration_datetime_utc = expiration_datetime_utc;
    this.priority = priority;
    this.removal_datetime_utc = removal_datetime_utc;
    this.bought_datetime_utc = bought_datetime_utc;
    this.updated_datetime_utc = updated_datetime_utc;
    this.checkout_id = checkout_id;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so building it unchanged gives
   * a message equal to this one; edits to the Builder never touch this instance because its fields
   * are final.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.label = label;
    builder.name = name;
    builder.location_in_house = location_in_house;
    builder.location_in_store = location_in_store;
    builder.measurement_unit = measurement_unit;
    builder.amount = amount;
    builder.expiration_datetime_utc = expiration_datetime_utc;
    builder.priority = priority;
    builder.removal_datetime_utc = removal_datetime_utc;
    builder.bought_datetime_utc = bought_datetime_utc;
    builder.updated_datetime_utc = updated_datetime_utc;
    builder.checkout_id = checkout_id;
    // Keeps fields this schema does not know, so a decode, modify, encode round trip still carries
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown-field bytes and all thirteen fields match; each
   * Internal.equals call treats two nulls as equal. Boxed Float comparison follows Float.equals,
   * so NaN equals NaN but 0.0 and -0.0 differ.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBHouseholdIngredient)) return false;
    CPBHouseholdIngredient o = (CPBHouseholdIngredient) other;
    // Unknown fields are compared first, so messages that differ only in unrecognised data are not
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(label, o.label)
        && Internal.equals(name, o.name)
        && Internal.equals(location_in_house, o.location_in_house)
        && Internal.equals(location_in_store, o.location_in_store)
        && Internal.equals(measurement_unit, o.measurement_unit)
        && Internal.equals(amount, o.amount)
        && Internal.equals(expiration_datetime_utc, o.expiration_datetime_utc)
        && Internal.equals(priority, o.priority)
        && Internal.equals(removal_datetime_utc, o.removal_datetime_utc)
        && Internal.equals(bought_datetime_utc, o.bought_datetime_utc)
        && Internal.equals(updated_datetime_utc, o.updated_datetime_utc)
        && Internal.equals(checkout_id, o.checkout_id);
  }

  /**
   * Computed once and cached in the inherited hashCode field, where 0 means not yet computed; if
   * the real hash is 0 it is simply recomputed on each call, still giving the same value. Each
   * step multiplies by 37 and adds the next field's hash, with null adding 0, so field order
   * changes the result.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (location_in_house != null ? location_in_house.hashCode() : 0);
      result = result * 37 + (location_in_store != null ? location_in_store.hashCode() : 0);
      result = result * 37 + (measurement_unit != null ? measurement_unit.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (expiration_datetime_utc != null ? expiration_datetime_utc.hashCode() : 0);
      result = result * 37 + (priority != null ? priority.hashCode() : 0);
      result = result * 37 + (removal_datetime_utc != null ? removal_datetime_utc.hashCode() : 0);
      result = result * 37 + (bought_datetime_utc != null ? bought_datetime_utc.hashCode() : 0);
      result = result * 37 + (updated_datetime_utc != null ? updated_datetime_utc.hashCode() : 0);
      result = result * 37 + (checkout_id != null ? checkout_id.hashCode() : 0);
      // Unsynchronised caching is harmless here because every thread computes the same value from
      // the final fields.
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", " and the first two characters are then
   * replaced by the class name and brace. With only name "salt", ", name=salt" becomes
   * "CPBHouseholdIngredient{name=salt}"; with every field null, replace clamps its end to the
   * empty length, giving "CPBHouseholdIngredient{}". Unknown fields are not shown.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (label != null) builder.append(", label=").append(label);
    if (name != null) builder.append(", name=").append(name);
    if (location_in_house != null) builder.append(", location_in_house=").append(location_in_house);
    if (location_in_store != null) builder.append(", location_in_store=").append(location_in_store);
    if (measurement_unit != null) builder.append(", measurement_unit=").append(measurement_unit);
    if (amount != null) builder.append(", amount=").append(amount);
    if (expiration_datetime_utc != null) builder.append(", expiration_datetime_utc=").append(expiration_datetime_utc);
    if (priority != null) builder.append(", priority=").append(priority);
    if (removal_datetime_utc != null) builder.append(", removal_datetime_utc=").append(removal_datetime_utc);
    if (bought_datetime_utc != null) builder.append(", bought_datetime_utc=").append(bought_datetime_utc);
    if (updated_datetime_utc != null) builder.append(", updated_datetime_utc=").append(updated_datetime_utc);
    if (checkout_id != null) builder.append(", checkout_id=").append(checkout_id);
    return builder.replace(0, 2, "CPBHouseholdIngredient{").append('}').toString();
  }

  /**
   * Mutable staging area whose public fields can be set directly or through the chainable setters;
   * build() checks nothing, so any field may be left null.
   */
  public static final class Builder extends Message.Builder<CPBHouseholdIngredient, Builder> {
    public CPBResourceId id;

    public String label;

    public String name;

    public String location_in_house;

    public String location_in_store;

    public String measurement_unit;

    public Float amount;

    public CPBDateTimeUtc expiration_datetime_utc;

    /**
     * Encoded as sint32, the zigzag varint form, so small negative priorities stay short: -1 maps
     * to 1 and takes one byte after its key.
     */
    public Integer priority;

    public CPBDateTimeUtc removal_datetime_utc;

    public CPBDateTimeUtc bought_datetime_utc;

    public CPBDateTimeUtc updated_datetime_utc;

    public CPBResourceId checkout_id;

    /**
     * Starts with every field null and no unknown fields.
     */
    public Builder() {
    }

    /**
     * Id
     */
    public Builder id(CPBResourceId id) {
      // Each setter returns this for chaining, and passing null clears the field so it is omitted
      // when encoded.
      this.id = id;
      return this;
    }

    /**
     * Label
     */
    public Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Name
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Location in house
     */
    public Builder location_in_house(String location_in_house) {
      this.location_in_house = location_in_house;
      return this;
    }

    /**
     * Location in store
     */
    public Builder location_in_store(String location_in_store) {
      this.location_in_store = location_in_store;
      return this;
    }

    /**
     * Measurement unit
     */
    public Builder measurement_unit(String measurement_unit) {
      this.measurement_unit = measurement_unit;
      return this;
    }

    /**
     * Amount
     */
    public Builder amount(Float amount) {
      // Written as a fixed 32-bit float, so it always costs four bytes plus its key, whatever the
      // value.
      this.amount = amount;
      return this;
    }

    /**
     * Expiration date & time in UTC
     */
    public Builder expiration_datetime_utc(CPBDateTimeUtc expiration_datetime_utc) {
      this.expiration_datetime_utc = expiration_datetime_utc;
      return this;
    }

    /**
     * Priority
     */
    public Builder priority(Integer priority) {
      this.priority = priority;
      return this;
    }

    /**
     * Date & time in UTC when this CPBHouseholdIngredient was removed
     */
    public Builder removal_datetime_utc(CPBDateTimeUtc removal_datetime_utc) {
      this.removal_datetime_utc = removal_datetime_utc;
      return this;
    }

    /**
     * Date & time in UTC when this CPBHouseholdIngredient was bought
     */
    public Builder bought_datetime_utc(CPBDateTimeUtc bought_datetime_utc) {
      this.bought_datetime_utc = bought_datetime_utc;
      return this;
    }

    /**
     * Last update date & time in UTC
     */
    public Builder updated_datetime_utc(CPBDateTimeUtc updated_datetime_utc) {
      this.updated_datetime_utc = updated_datetime_utc;
      return this;
    }

    /**
     * Checkout id
     */
    public Builder checkout_id(CPBResourceId checkout_id) {
      this.checkout_id = checkout_id;
      return this;
    }

    /**
     * Adds the unknown fields gathered through addUnknownField or addUnknownFields, so bytes
     * preserved during decode survive into the built message.
     */
    @Override
    public CPBHouseholdIngredient build() {
      return new CPBHouseholdIngredient(id, label, name, location_in_house, location_in_store, measurement_unit, amount, expiration_datetime_utc, priority, removal_datetime_utc, bought_datetime_utc, updated_datetime_utc, checkout_id, super.buildUnknownFields());
    }
  }

  /**
   * Declared length-delimited because a nested message is written as a length prefix followed by
   * its encoded body.
   */
  private static final class ProtoAdapter_CPBHouseholdIngredient extends ProtoAdapter<CPBHouseholdIngredient> {
    ProtoAdapter_CPBHouseholdIngredient() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBHouseholdIngredient.class);
    }

    /**
     * Must total exactly the bytes encode writes, since the length prefix of a nested message
     * comes from this figure. Each present field counts its key, any length and its payload: label
     * "ab" gives 1 key byte, 1 length byte and 2 data bytes, 4 in all, while amount gives 1 plus 4
     * = 5. Unknown bytes are added as stored.
     */
    @Override
    public int encodedSize(CPBHouseholdIngredient value) {
      return (value.id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(1, value.id) : 0)
          + (value.label != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.label) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
          + (value.location_in_house != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.location_in_house) : 0)
          + (value.location_in_store != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.location_in_store) : 0)
          + (value.measurement_unit != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.measurement_unit) : 0)
          + (value.amount != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.amount) : 0)
          + (value.expiration_datetime_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(8, value.expiration_datetime_utc) : 0)
          + (value.priority != null ? ProtoAdapter.SINT32.encodedSizeWithTag(9, value.priority) : 0)
          + (value.removal_datetime_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(10, value.removal_datetime_utc) : 0)
          + (value.bought_datetime_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(11, value.bought_datetime_utc) : 0)
          + (value.updated_datetime_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(12, value.updated_datetime_utc) : 0)
          + (value.checkout_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(13, value.checkout_id) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the present fields in ascending tag order; an empty string is non-null and is
     * therefore written, unlike a null, which is skipped.
     */
    @Override
    public void encode(ProtoWriter writer, CPBHouseholdIngredient value) throws IOException {
      if (value.id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 1, value.id);
      if (value.label != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      if (value.location_in_house != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location_in_house);
      if (value.location_in_store != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.location_in_store);
      if (value.measurement_unit != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.measurement_unit);
      if (value.amount != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.amount);
      if (value.expiration_datetime_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 8, value.expiration_datetime_utc);
      if (value.priority != null) ProtoAdapter.SINT32.encodeWithTag(writer, 9, value.priority);
      if (value.removal_datetime_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 10, value.removal_datetime_utc);
      if (value.bought_datetime_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 11, value.bought_datetime_utc);
      if (value.updated_datetime_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 12, value.updated_datetime_utc);
      if (value.checkout_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 13, value.checkout_id);
      // Appends the preserved raw unknown-field bytes verbatim after the known fields, matching
      // the final term of encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of this message's bytes, routing each to its
     * Builder setter. A tag that appears twice simply replaces the earlier value, since each
     * setter overwrites.
     */
    @Override
    public CPBHouseholdIngredient decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 2: builder.label(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.location_in_house(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.location_in_store(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.measurement_unit(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.amount(ProtoAdapter.FLOAT.decode(reader)); break;
          case 8: builder.expiration_datetime_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          case 9: builder.priority(ProtoAdapter.SINT32.decode(reader)); break;
          case 10: builder.removal_datetime_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          case 11: builder.bought_datetime_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          case 12: builder.updated_datetime_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          case 13: builder.checkout_id(CPBResourceId.ADAPTER.decode(reader)); break;
          // Unrecognised tags are decoded raw with their own wire encoding and kept, so
          // re-encoding reproduces them rather than dropping them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage with the same token, which lets nested decodes
      // return to the enclosing message's position.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Produces a copy for logging by redacting nested messages through their own adapters; the
     * string, float and integer fields are kept unchanged because none is marked redacted.
     */
    @Override
    public CPBHouseholdIngredient redact(CPBHouseholdIngredient value) {
      Builder builder = value.newBuilder();
      if (builder.id != null) builder.id = CPBResourceId.ADAPTER.redact(builder.id);
      if (builder.expiration_datetime_utc != null) builder.expiration_datetime_utc = CPBDateTimeUtc.ADAPTER.redact(builder.expiration_datetime_utc);
      if (builder.removal_datetime_utc != null) builder.removal_datetime_utc = CPBDateTimeUtc.ADAPTER.redact(builder.removal_datetime_utc);
      if (builder.bought_datetime_utc != null) builder.bought_datetime_utc = CPBDateTimeUtc.ADAPTER.redact(builder.bought_datetime_utc);
      if (builder.updated_datetime_utc != null) builder.updated_datetime_utc = CPBDateTimeUtc.ADAPTER.redact(builder.updated_datetime_utc);
      if (builder.checkout_id != null) builder.checkout_id = CPBResourceId.ADAPTER.redact(builder.checkout_id);
      // Unknown fields are dropped since their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
