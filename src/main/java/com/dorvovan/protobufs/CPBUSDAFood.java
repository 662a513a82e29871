/*
 * Defines an immutable protobuf message for one food record: nine optional scalar fields and one
 * repeated string list, with Wire handling the binary form. Values are assembled in the nested
 * Builder, whose build call feeds the full constructor, and newBuilder runs the other way so a
 * message can be copied and edited. The nested adapter turns a message into tagged bytes and back:
 * decode fills a fresh Builder tag by tag, while encode and encodedSize walk the same ten fields
 * in tag order. Tags the adapter doesn't recognize are kept as unknown fields, counted in equality
 * and hashing, and written back after the known fields.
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

public final class CPBUSDAFood extends Message<CPBUSDAFood, CPBUSDAFood.Builder> {
  /**
   * Shared codec for this type; it is handed to the base Message in the constructor, and the
   * request and response wrappers reach nested food records through it.
   */
  public static final ProtoAdapter<CPBUSDAFood> ADAPTER = new ProtoAdapter_CPBUSDAFood();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the constructor or by decode; a field absent on the wire
   * stays null rather than taking the empty string or zero.
   */
  public static final String DEFAULT_NDB_NO = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_SHORT_DESCRIPTION = "";

  public static final String DEFAULT_FOOD_GROUP = "";

  public static final String DEFAULT_COMMON_NAME = "";

  public static final String DEFAULT_MANUFACTURER_NAME = "";

  public static final String DEFAULT_REFUSE_DESCRIPTION = "";

  public static final Float DEFAULT_REFUSE = 0.0F;

  public static final String DEFAULT_SCIENTIFIC_NAME = "";

  /**
   * Each tag number is the field's identity on the wire; tags 1 to 10 must match the cases in the
   * adapter's decode switch, and renumbering one breaks reading data written with the old number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ndb_no;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String short_description;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String food_group;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String common_name;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String manufacturer_name;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String refuse_description;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float refuse;

  /**
   * Written as a 32-bit float, so when present it costs five bytes: one key byte for tag 8 plus
   * four data bytes.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scientific_name;

  /**
   * Strings are written as one tag-10 entry per element, so an empty list writes nothing and
   * decode rebuilds the list by appending one element at a time.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ingredients_representing_labels;

  public CPBUSDAFood(String ndb_no, String description, String short_description, String food_group, String common_name, String manufacturer_name, String refuse_description, Float refuse, String scientific_name, List<String> ingredients_representing_labels) {
    // Used when there are no unknown fields to carry; ByteString.EMPTY stands for none.
    this(ndb_no, description, short_description, food_group, common_name, manufacturer_name, refuse_description, refuse, scientific_name, ingredients_representing_labels, ByteString.EMPTY);
  }

  public CPBUSDAFood(String ndb_no, String description, String short_description, String food_group, String common_name, String manufacturer_name, String refuse_description, Float refuse, String scientific_name, List<String> ingredients_representing_labels, ByteString unknownFields) {
    // Scalars are stored exactly as given, nulls included; only the list goes through
    // Internal.immutableCopyOf.
    super(ADAPTER, unknownFields);
    this.ndb_no = ndb_no;
    this.description = description;
    this.short_description = short_description;
    this.food_group = food_group;
    this.common_name = common_name;
    this.manufacturer_name = manufacturer_name;
    this.refuse_description = refuse_description;
    this.refuse = refuse;
    this.scientific_name = scientific_name;
    this.ingredients_representing_labels = Internal.immutableCopyOf("ingredients_representing_labels", ingredients_representing_labels);
  }

  @Override
  public Builder newBuilder() {
    // Carries every field plus the unknown fields into the Builder, so building it unchanged
    // yields a message equal to this one.
    Builder builder = new Builder();
    builder.ndb_no = ndb_no;
    builder.description = description;
    builder.short_description = short_description;
    builder.food_group = food_group;
    builder.common_name = common_name;
    builder.manufacturer_name = manufacturer_name;
    builder.refuse_description = refuse_description;
    builder.refuse = refuse;
    builder.scientific_name = scientific_name;
    builder.ingredients_representing_labels = Internal.copyOf("ingredients_representing_labels", ingredients_representing_labels);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBUSDAFood)) return false;
    CPBUSDAFood o = (CPBUSDAFood) other;
    // Unknown fields take part in equality, so two records with the same known values but
    // different unrecognized tags compare unequal; any scalar field may be null here.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ndb_no, o.ndb_no)
        && Internal.equals(description, o.description)
        && Internal.equals(short_description, o.short_description)
        && Internal.equals(food_group, o.food_group)
        && Internal.equals(common_name, o.common_name)
        && Internal.equals(manufacturer_name, o.manufacturer_name)
        && Internal.equals(refuse_description, o.refuse_description)
        && Internal.equals(refuse, o.refuse)
        && Internal.equals(scientific_name, o.scientific_name)
        && Internal.equals(ingredients_representing_labels, o.ingredients_representing_labels);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // record whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the next field's hash: with an unknown-fields hash of 0 and an ndb_no hash of 5, the
    // first step gives 5, and a null description then makes it 185.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ndb_no != null ? ndb_no.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (short_description != null ? short_description.hashCode() : 0);
      result = result * 37 + (food_group != null ? food_group.hashCode() : 0);
      result = result * 37 + (common_name != null ? common_name.hashCode() : 0);
      result = result * 37 + (manufacturer_name != null ? manufacturer_name.hashCode() : 0);
      result = result * 37 + (refuse_description != null ? refuse_description.hashCode() : 0);
      result = result * 37 + (refuse != null ? refuse.hashCode() : 0);
      result = result * 37 + (scientific_name != null ? scientific_name.hashCode() : 0);
      result = result * 37 + (ingredients_representing_labels != null ? ingredients_representing_labels.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is prefixed with ", "; the final replace swaps those first two characters
    // for the class name and brace, giving CPBUSDAFood{ndb_no=..., ...}. Null fields are left out.
    StringBuilder builder = new StringBuilder();
    if (ndb_no != null) builder.append(", ndb_no=").append(ndb_no);
    if (description != null) builder.append(", description=").append(description);
    if (short_description != null) builder.append(", short_description=").append(short_description);
    if (food_group != null) builder.append(", food_group=").append(food_group);
    if (common_name != null) builder.append(", common_name=").append(common_name);
    if (manufacturer_name != null) builder.append(", manufacturer_name=").append(manufacturer_name);
    if (refuse_description != null) builder.append(", refuse_description=").append(refuse_description);
    if (refuse != null) builder.append(", refuse=").append(refuse);
    if (scientific_name != null) builder.append(", scientific_name=").append(scientific_name);
    if (ingredients_representing_labels != null) builder.append(", ingredients_representing_labels=").append(ingredients_representing_labels);
    return builder.replace(0, 2, "CPBUSDAFood{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBUSDAFood extends ProtoAdapter<CPBUSDAFood> {
    ProtoAdapter_CPBUSDAFood() {
      // LENGTH_DELIMITED is the wire type this message takes when nested, as inside the request
      // and response wrappers.
      super(FieldEncoding.LENGTH_DELIMITED, CPBUSDAFood.class);
    }

    @Override
    public int encodedSize(CPBUSDAFood value) {
      // Sums the tagged size of each non-null field plus the raw unknown-field bytes; it must stay
      // in step with encode so the size matches what is written. An ndb_no of "12345" counts 1 key
      // byte, 1 length byte and 5 data bytes, 7 in all.
      return (value.ndb_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ndb_no) : 0)
          + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.description) : 0)
          + (value.short_description != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.short_description) : 0)
          + (value.food_group != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.food_group) : 0)
          + (value.common_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.common_name) : 0)
          + (value.manufacturer_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.manufacturer_name) : 0)
          + (value.refuse_description != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.refuse_description) : 0)
          + (value.refuse != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.refuse) : 0)
          + (value.scientific_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.scientific_name) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.ingredients_representing_labels)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBUSDAFood value) throws IOException {
      // Fields go out in tag order and nulls are skipped, so an absent field takes no bytes.
      if (value.ndb_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ndb_no);
      if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      if (value.short_description != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.short_description);
      if (value.food_group != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.food_group);
      if (value.common_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.common_name);
      if (value.manufacturer_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.manufacturer_name);
      if (value.refuse_description != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.refuse_description);
      if (value.refuse != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.refuse);
      if (value.scientific_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.scientific_name);
      if (value.ingredients_representing_labels != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.ingredients_representing_labels);
      // Unknown fields captured by decode are appended last, so a round trip keeps tags this code
      // doesn't recognize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBUSDAFood decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed back to endMessage to close this message's read.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. A scalar tag seen twice simply
      // overwrites the builder, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ndb_no(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.short_description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.food_group(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.common_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.manufacturer_name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.refuse_description(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.refuse(ProtoAdapter.FLOAT.decode(reader)); break;
          case 9: builder.scientific_name(ProtoAdapter.STRING.decode(reader)); break;
          // Appends instead of replacing, relying on the Builder constructor having set up an
          // empty mutable list.
          case 10: builder.ingredients_representing_labels.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire encoding and kept
            // with tag and encoding, so encode can write them back.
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
    public CPBUSDAFood redact(CPBUSDAFood value) {
      // Only unknown fields are dropped; no known field here is marked for redaction, so every
      // known value survives.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Staging area for a message; its public fields can be set directly or through the chaining
   * setters before build.
   */
  public static final class Builder extends Message.Builder<CPBUSDAFood, Builder> {
    public String ndb_no;

    public String description;

    public String short_description;

    public String food_group;

    public String common_name;

    public String manufacturer_name;

    public String refuse_description;

    public Float refuse;

    public String scientific_name;

    public List<String> ingredients_representing_labels;

    public Builder() {
      // Starts with an empty mutable list so decode can append tag-10 entries one by one.
      ingredients_representing_labels = Internal.newMutableList();
    }

    public Builder ndb_no(String ndb_no) {
      this.ndb_no = ndb_no;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder short_description(String short_description) {
      this.short_description = short_description;
      return this;
    }

    public Builder food_group(String food_group) {
      this.food_group = food_group;
      return this;
    }

    public Builder common_name(String common_name) {
      this.common_name = common_name;
      return this;
    }

    public Builder manufacturer_name(String manufacturer_name) {
      this.manufacturer_name = manufacturer_name;
      return this;
    }

    public Builder refuse_description(String refuse_description) {
      this.refuse_description = refuse_description;
      return this;
    }

    public Builder refuse(Float refuse) {
      this.refuse = refuse;
      return this;
    }

    public Builder scientific_name(String scientific_name) {
      this.scientific_name = scientific_name;
      return this;
    }

    public Builder ingredients_representing_labels(List<String> ingredients_representing_labels) {
      // The list is checked by Internal.checkElementsNotNull and then stored as the caller's own
      // object, so edits the caller makes to it before build still show up.
      Internal.checkElementsNotNull(ingredients_representing_labels);
      this.ingredients_representing_labels = ingredients_representing_labels;
      return this;
    }

    @Override
    public CPBUSDAFood build() {
      // Unset scalars stay null; the accumulated unknown fields are passed along with the field
      // values.
      return new CPBUSDAFood(ndb_no, description, short_description, food_group, common_name, manufacturer_name, refuse_description, refuse, scientific_name, ingredients_representing_labels, buildUnknownFields());
    }
  }
}
