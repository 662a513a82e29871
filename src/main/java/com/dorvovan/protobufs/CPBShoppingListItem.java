/*
 * Holds one immutable shopping-list entry and converts it to and from protobuf bytes with the Wire
 * library. Values are gathered in the nested Builder, either by hand or by the adapter's decode
 * loop, and build freezes them into the final fields; newBuilder copies them back out for edits.
 * The private adapter, exposed as ADAPTER, does all byte conversion: encodedSize and encode walk
 * the same fields in the same order, and decode accepts tags in any order. Tags that decode does
 * not recognise are kept as raw unknown-field bytes, so a later encode writes them back out.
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

public final class CPBShoppingListItem extends Message<CPBShoppingListItem, CPBShoppingListItem.Builder> {
  /**
   * Created when the class initialises and handed to every instance through the super call in the
   * full constructor.
   */
  public static final ProtoAdapter<CPBShoppingListItem> ADAPTER = new ProtoAdapter_CPBShoppingListItem();

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor nor build applies the DEFAULT_ constants, so a field left unset stays null
   * and toString and encode skip it. A caller that wants 1.0 for an absent amount must fall back
   * to DEFAULT_AMOUNT itself.
   */
  public static final Float DEFAULT_AMOUNT = 1.0f;

  public static final CPBShoppingListItemState DEFAULT_STATE = CPBShoppingListItemState.UNBOUGHT;

  public static final CPBShoppingListItemPossessionState DEFAULT_POSSESSION = CPBShoppingListItemPossessionState.NEED;

  public static final Integer DEFAULT_RANK = 0;

  public static final String DEFAULT_LABEL = "";

  public static final String DEFAULT_CUSTOM_NAME = "";

  public static final String DEFAULT_NOTE = "";

  public static final String DEFAULT_MEASUREMENT_UNIT = "";

  public static final String DEFAULT_STORE = "";

  public static final String DEFAULT_AISLE = "";

  public static final String DEFAULT_NAME = "";

  /**
   * Each field below may be null, and null means absent: encode writes nothing for it and
   * encodedSize counts zero bytes for it. The tag in each annotation is the field number on the
   * wire and must match the numbers hard-coded in the adapter's encodedSize, encode and decode.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId id;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBVersion#ADAPTER"
  )
  public final CPBVersion version;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String custom_name;

  /**
   * Declared between tags 4 and 5, not in tag order. Encode follows declaration order, so the
   * bytes carry tag 13 before tag 5, and decode still reads them because it dispatches by tag.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String note;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String measurement_unit;

  /**
   * Written as a fixed 32-bit float, so a set amount always costs 5 bytes: one key byte for tag 7
   * plus four data bytes, whatever the value.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float amount;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String store;

  /**
   * Name of the aisle at the store where the item might be found.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String aisle;

  /**
   * Whether the item is unbought, in the cart or bought.
   */
  @WireField(
      tag = 10,
      adapter = "com.dorvovan.protobufs.CPBShoppingListItemState#ADAPTER"
  )
  public final CPBShoppingListItemState state;

  /**
   * Tag 17 is above 15, so its field key (17 shifted left by 3 with wire type 0, which is 136)
   * needs two varint bytes. A set possession therefore costs 3 bytes: two for the key and one for
   * the value.
   */
  @WireField(
      tag = 17,
      adapter = "com.dorvovan.protobufs.CPBShoppingListItemPossessionState#ADAPTER"
  )
  public final CPBShoppingListItemPossessionState possession;

  /**
   * Sort position of the item.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rank;

  /**
   * The id of the meal plan this item belongs to.
   */
  @WireField(
      tag = 12,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId meal_plan_id;

  /**
   * Date item was created.
   */
  @WireField(
      tag = 14,
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
  )
  public final CPBDateTimeUtc created_datetime_utc;

  /**
   * Date item was removed.
   */
  @WireField(
      tag = 15,
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
  )
  public final CPBDateTimeUtc removal_datetime_utc;

  /**
   * For callers with no unknown fields; it passes ByteString.EMPTY, so the message carries no
   * extra bytes.
   */
  public CPBShoppingListItem(CPBResourceId id, CPBVersion version, String label, String custom_name, String name, String note, String measurement_unit, Float amount, String store, String aisle, CPBShoppingListItemState state, CPBShoppingListItemPossessionState possession, Integer rank, CPBResourceId meal_plan_id, CPBDateTimeUtc created_datetime_utc, CPBDateTimeUtc removal_datetime_utc) {
    this(id, version, label, custom_name, name, note, measurement_unit, amount, store, aisle, state, possession, rank, meal_plan_id, created_datetime_utc, removal_datetime_utc, ByteString.EMPTY);
  }

  /**
   * Stores each argument by reference with no checks, no defaults and no copy. The super call
   * keeps unknownFields, which unknownFields() later returns for equals, hashCode, encode and
   * newBuilder.
   */
  public CPBShoppingListItem(CPBResourceId id, CPBVersion version, String label, String custom_name, String name, String note, String measurement_unit, Float amount, String store, String aisle, CPBShoppingListItemState state, CPBShoppingListItemPossessionState possession, Integer rank, CPBResourceId meal_plan_id, CPBDateTimeUtc created_datetime_utc, CPBDateTimeUtc removal_datetime_utc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.version = version;
    this.label = label;
    this.custom_name = custom_name;
    this.name = name;
    this.note = note;
    this.measurement_unit = measurement_unit;
    this.amount = amount;
    this.store = store;
    this.aisle = aisle;
    this.state = state;
    this.possession = possession;
    this.rank = rank;
    this.meal_plan_id = meal_plan_id;
    this.created_datetime_utc = created_datetime_utc;
    this.removal_datetime_utc = removal_datetime_utc;
  }

  @Override
  public Builder newBuilder() {
    // Seeds a fresh Builder with this message's field references and its unknown bytes, so calling
    // build on an unchanged builder gives a message equal to this one. Edits to the builder never
    // reach this instance because its fields are final.
    Builder builder = new Builder();
    builder.id = id;
    builder.version = version;
    builder.label = label;
    builder.custom_name = custom_name;
    builder.name = name;
    builder.note = note;
    builder.measurement_unit = measurement_unit;
    builder.amount = amount;
    builder.store = store;
    builder.aisle = aisle;
    builder.state = state;
    builder.possession = possession;
    builder.rank = rank;
    builder.meal_plan_id = meal_plan_id;
    builder.created_datetime_utc = created_datetime_utc;
    builder.removal_datetime_utc = removal_datetime_utc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBShoppingListItem)) return false;
    CPBShoppingListItem o = (CPBShoppingListItem) other;
    // Unknown-field bytes are compared first, so two items with identical known fields still
    // differ if one carries extra tags. The fields are then checked in the same order hashCode
    // uses, which keeps equal items hashing alike.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(version, o.version)
        && Internal.equals(label, o.label)
        && Internal.equals(custom_name, o.custom_name)
        && Internal.equals(name, o.name)
        && Internal.equals(note, o.note)
        && Internal.equals(measurement_unit, o.measurement_unit)
        && Internal.equals(amount, o.amount)
        && Internal.equals(store, o.store)
        && Internal.equals(aisle, o.aisle)
        && Internal.equals(state, o.state)
        && Internal.equals(possession, o.possession)
        && Internal.equals(rank, o.rank)
        && Internal.equals(meal_plan_id, o.meal_plan_id)
        && Internal.equals(created_datetime_utc, o.created_datetime_utc)
        && Internal.equals(removal_datetime_utc, o.removal_datetime_utc);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means it has not been computed
    // yet; caching holds because every input is final. Each step multiplies the running value by
    // 37 and adds the next field's hash, with null adding 0. A result that happens to be 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + (custom_name != null ? custom_name.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (note != null ? note.hashCode() : 0);
      result = result * 37 + (measurement_unit != null ? measurement_unit.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (store != null ? store.hashCode() : 0);
      result = result * 37 + (aisle != null ? aisle.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (possession != null ? possession.hashCode() : 0);
      result = result * 37 + (rank != null ? rank.hashCode() : 0);
      result = result * 37 + (meal_plan_id != null ? meal_plan_id.hashCode() : 0);
      result = result * 37 + (created_datetime_utc != null ? created_datetime_utc.hashCode() : 0);
      result = result * 37 + (removal_datetime_utc != null ? removal_datetime_utc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (version != null) builder.append(", version=").append(version);
    if (label != null) builder.append(", label=").append(label);
    if (custom_name != null) builder.append(", custom_name=").append(custom_name);
    if (name != null) builder.append(", name=").append(name);
    if (note != null) builder.append(", note=").append(note);
    if (measurement_unit != null) builder.append(", measurement_unit=").append(measurement_unit);
    if (amount != null) builder.append(", amount=").append(amount);
    if (store != null) builder.append(", store=").append(store);
    if (aisle != null) builder.append(", aisle=").append(aisle);
    if (state != null) builder.append(", state=").append(state);
    if (possession != null) builder.append(", possession=").append(possession);
    if (rank != null) builder.append(", rank=").append(rank);
    if (meal_plan_id != null) builder.append(", meal_plan_id=").append(meal_plan_id);
    if (created_datetime_utc != null) builder.append(", created_datetime_utc=").append(created_datetime_utc);
    if (removal_datetime_utc != null) builder.append(", removal_datetime_utc=").append(removal_datetime_utc);
    // Each present field was appended with a leading ", ", and replace swaps those first two
    // characters for the class name and brace. With only rank 3 set, ", rank=3" becomes
    // "CPBShoppingListItem{rank=3}". With no field set, the buffer is empty and replace clamps its
    // end, giving "CPBShoppingListItem{}".
    return builder.replace(0, 2, "CPBShoppingListItem{").append('}').toString();
  }

  /**
   * Mutable staging area. The public fields and chainable setters accept any value, including
   * null, and nothing is validated here or in build. The decode loop fills one of these, so the
   * setters are also its write path.
   */
  public static final class Builder extends Message.Builder<CPBShoppingListItem, Builder> {
    public CPBResourceId id;

    public CPBVersion version;

    public String label;

    public String custom_name;

    public String name;

    public String note;

    public String measurement_unit;

    public Float amount;

    public String store;

    public String aisle;

    public CPBShoppingListItemState state;

    public CPBShoppingListItemPossessionState possession;

    public Integer rank;

    public CPBResourceId meal_plan_id;

    public CPBDateTimeUtc created_datetime_utc;

    public CPBDateTimeUtc removal_datetime_utc;

    public Builder() {
    }

    public Builder id(CPBResourceId id) {
      this.id = id;
      return this;
    }

    public Builder version(CPBVersion version) {
      this.version = version;
      return this;
    }

    public Builder label(String label) {
      this.label = label;
      return this;
    }

    public Builder custom_name(String custom_name) {
      this.custom_name = custom_name;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder note(String note) {
      this.note = note;
      return this;
    }

    public Builder measurement_unit(String measurement_unit) {
      this.measurement_unit = measurement_unit;
      return this;
    }

    public Builder amount(Float amount) {
      this.amount = amount;
      return this;
    }

    public Builder store(String store) {
      this.store = store;
      return this;
    }

    public Builder aisle(String aisle) {
      this.aisle = aisle;
      return this;
    }

    public Builder state(CPBShoppingListItemState state) {
      this.state = state;
      return this;
    }

    public Builder possession(CPBShoppingListItemPossessionState possession) {
      this.possession = possession;
      return this;
    }

    public Builder rank(Integer rank) {
      this.rank = rank;
      return this;
    }

    public Builder meal_plan_id(CPBResourceId meal_plan_id) {
      this.meal_plan_id = meal_plan_id;
      return this;
    }

    public Builder created_datetime_utc(CPBDateTimeUtc created_datetime_utc) {
      this.created_datetime_utc = created_datetime_utc;
      return this;
    }

    public Builder removal_datetime_utc(CPBDateTimeUtc removal_datetime_utc) {
      this.removal_datetime_utc = removal_datetime_utc;
      return this;
    }

    @Override
    public CPBShoppingListItem build() {
      // Freezes the current field references, plus any unknown fields added through
      // addUnknownField or newBuilder, into a new message. The builder stays usable, and later
      // changes to it do not alter messages already built.
      return new CPBShoppingListItem(id, version, label, custom_name, name, note, measurement_unit, amount, store, aisle, state, possession, rank, meal_plan_id, created_datetime_utc, removal_datetime_utc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBShoppingListItem extends ProtoAdapter<CPBShoppingListItem> {
    ProtoAdapter_CPBShoppingListItem() {
      // LENGTH_DELIMITED makes an enclosing message write an item as a length-prefixed field. That
      // prefix comes from encodedSize, so encodedSize must count exactly the bytes that encode
      // writes.
      super(FieldEncoding.LENGTH_DELIMITED, CPBShoppingListItem.class);
    }

    @Override
    public int encodedSize(CPBShoppingListItem value) {
      // Sums the tagged size of each present field plus the stored unknown bytes. Example: an item
      // with only a five-letter ASCII label and an amount set costs 1 key byte, 1 length byte and
      // 5 bytes for the label, plus 5 for the float, 12 bytes in all.
      return (value.id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(1, value.id) : 0)
          + (value.version != null ? CPBVersion.ADAPTER.encodedSizeWithTag(2, value.version) : 0)
          + (value.label != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.label) : 0)
          + (value.custom_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.custom_name) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.name) : 0)
          + (value.note != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.note) : 0)
          + (value.measurement_unit != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.measurement_unit) : 0)
          + (value.amount != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.amount) : 0)
          + (value.store != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.store) : 0)
          + (value.aisle != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.aisle) : 0)
          + (value.state != null ? CPBShoppingListItemState.ADAPTER.encodedSizeWithTag(10, value.state) : 0)
          + (value.possession != null ? CPBShoppingListItemPossessionState.ADAPTER.encodedSizeWithTag(17, value.possession) : 0)
          + (value.rank != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.rank) : 0)
          + (value.meal_plan_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(12, value.meal_plan_id) : 0)
          + (value.created_datetime_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(14, value.created_datetime_utc) : 0)
          + (value.removal_datetime_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(15, value.removal_datetime_utc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBShoppingListItem value) throws IOException {
      // Writes fields in declaration order, not tag order, and skips nulls. Any change here needs
      // the matching change in encodedSize and decode.
      if (value.id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 1, value.id);
      if (value.version != null) CPBVersion.ADAPTER.encodeWithTag(writer, 2, value.version);
      if (value.label != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.label);
      if (value.custom_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.custom_name);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.name);
      if (value.note != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.note);
      if (value.measurement_unit != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.measurement_unit);
      if (value.amount != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.amount);
      if (value.store != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.store);
      if (value.aisle != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.aisle);
      if (value.state != null) CPBShoppingListItemState.ADAPTER.encodeWithTag(writer, 10, value.state);
      if (value.possession != null) CPBShoppingListItemPossessionState.ADAPTER.encodeWithTag(writer, 17, value.possession);
      // rank goes out as an unsigned 32-bit varint held in a signed Integer, so a negative Java
      // value stands for a number above 2^31 - 1. For example, -1 is written as 4294967295 and
      // takes five varint bytes.
      if (value.rank != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.rank);
      if (value.meal_plan_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 12, value.meal_plan_id);
      if (value.created_datetime_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 14, value.created_datetime_utc);
      if (value.removal_datetime_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 15, value.removal_datetime_utc);
      // Unknown bytes go last, after every known field, exactly as stored; they already include
      // their own keys.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBShoppingListItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's nesting level. endMessage must receive it after the loop so
      // the reader returns to the enclosing bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Tags may arrive in any order or repeat, and
      // a repeated tag replaces the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 2: builder.version(CPBVersion.ADAPTER.decode(reader)); break;
          case 3: builder.label(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.custom_name(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.note(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.measurement_unit(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.amount(ProtoAdapter.FLOAT.decode(reader)); break;
          case 8: builder.store(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.aisle(ProtoAdapter.STRING.decode(reader)); break;
          case 10: {
            // A number other than those of UNBOUGHT, BOUGHT or INCART makes the adapter throw. The
            // raw number is kept as a VARINT unknown field under tag 10, so state stays null but a
            // later encode still writes the number out.
            try {
              builder.state(CPBShoppingListItemState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 17: {
            try {
              // Same handling as state: an unrecognised number becomes a VARINT unknown field
              // under tag 17, and possession stays null.
              builder.possession(CPBShoppingListItemPossessionState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: builder.rank(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.meal_plan_id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 14: builder.created_datetime_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          case 15: builder.removal_datetime_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          default: {
            // Every other tag, 16 included, is read raw by its wire encoding and stored unchanged,
            // so a decode followed by an encode keeps it.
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
    public CPBShoppingListItem redact(CPBShoppingListItem value) {
      // Works on a copy, so the input message is left as it was. Only the nested message fields
      // pass through their own adapters' redact; the strings, amount, rank and both enums are kept
      // as they are.
      Builder builder = value.newBuilder();
      if (builder.id != null) builder.id = CPBResourceId.ADAPTER.redact(builder.id);
      if (builder.version != null) builder.version = CPBVersion.ADAPTER.redact(builder.version);
      if (builder.meal_plan_id != null) builder.meal_plan_id = CPBResourceId.ADAPTER.redact(builder.meal_plan_id);
      if (builder.created_datetime_utc != null) builder.created_datetime_utc = CPBDateTimeUtc.ADAPTER.redact(builder.created_datetime_utc);
      if (builder.removal_datetime_utc != null) builder.removal_datetime_utc = CPBDateTimeUtc.ADAPTER.redact(builder.removal_datetime_utc);
      // Unknown fields are dropped entirely, because their contents cannot be inspected field by
      // field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
