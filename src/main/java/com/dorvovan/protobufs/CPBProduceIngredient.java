/*
 * Holds one produce ingredient record as an immutable Wire protobuf message with eight optional
 * singular fields, one repeated string field, and any unknown fields kept from decoding. Messages
 * are made through the nested Builder, either fresh or from an existing message via newBuilder,
 * and build passes the builder's values to the full constructor. The shared ADAPTER turns messages
 * into protobuf bytes and back. encodedSize and encode walk the fields in tag order, decode feeds
 * each tag into a Builder, and redact rebuilds the message with rev_date redacted and unknown
 * fields dropped.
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

/**
 * Stores information about a produce ingredient.
 */
public final class CPBProduceIngredient extends Message<CPBProduceIngredient, CPBProduceIngredient.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * One adapter instance serves every message of this type; each constructor hands it to the
   * Message superclass, and the request and response messages reach nested ingredients through it.
   */
  public static final ProtoAdapter<CPBProduceIngredient> ADAPTER = new ProtoAdapter_CPBProduceIngredient();

  public static final String DEFAULT_PLU_CODE = "";

  public static final String DEFAULT_COMMODITY = "";

  public static final String DEFAULT_VARIETY = "";

  public static final String DEFAULT_SIZE = "";

  public static final String DEFAULT_RESTRICTIONS = "";

  public static final String DEFAULT_BOTANICAL = "";

  public static final String DEFAULT_VARIETY_INFO = "";

  /**
   * Each tag number identifies its field on the wire; encode, decode and encodedSize all use the
   * same numbers, so changing one breaks reading bytes written with the old number.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String plu_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String commodity;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String variety;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String size;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String restrictions;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String botanical;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER",
      tag = 7
  )
  public final CPBDateTimeUtc rev_date;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String variety_info;

  /**
   * Repeated field: on the wire it appears as one tag-9 entry per label, and decode appends each
   * entry to the builder's list in arrival order.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 9,
      label = WireField.Label.REPEATED
  )
  public final List<String> ingredients_representing_labels;

  public CPBProduceIngredient(String plu_code, String commodity, String variety, String size, String restrictions, String botanical, CPBDateTimeUtc rev_date, String variety_info, List<String> ingredients_representing_labels) {
    // Convenience form for a message with no unknown fields; it delegates with ByteString.EMPTY.
    this(plu_code, commodity, variety, size, restrictions, botanical, rev_date, variety_info, ingredients_representing_labels, ByteString.EMPTY);
  }

  public CPBProduceIngredient(String plu_code, String commodity, String variety, String size, String restrictions, String botanical, CPBDateTimeUtc rev_date, String variety_info, List<String> ingredients_representing_labels, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.plu_code = plu_code;
    this.commodity = commodity;
    this.variety = variety;
    this.size = size;
    this.restrictions = restrictions;
    this.botanical = botanical;
    this.rev_date = rev_date;
    this.variety_info = variety_info;
    // The label list goes through Internal.immutableCopyOf instead of being stored as passed,
    // keeping the message's list apart from the builder list that build hands in.
    this.ingredients_representing_labels = Internal.immutableCopyOf("ingredients_representing_labels", ingredients_representing_labels);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.plu_code = plu_code;
    builder.commodity = commodity;
    builder.variety = variety;
    builder.size = size;
    builder.restrictions = restrictions;
    builder.botanical = botanical;
    builder.rev_date = rev_date;
    builder.variety_info = variety_info;
    // The builder gets its list through Internal.copyOf, so adding labels to the builder leaves
    // this message's list alone; the other fields are strings or a message and are passed as they
    // are.
    builder.ingredients_representing_labels = Internal.copyOf("ingredients_representing_labels", ingredients_representing_labels);
    // Unknown fields carry over, so a message rebuilt from this builder still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBProduceIngredient)) return false;
    CPBProduceIngredient o = (CPBProduceIngredient) other;
    // Unknown fields are compared too, so two messages with the same known fields but different
    // preserved unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(plu_code, o.plu_code)
        && Internal.equals(commodity, o.commodity)
        && Internal.equals(variety, o.variety)
        && Internal.equals(size, o.size)
        && Internal.equals(restrictions, o.restrictions)
        && Internal.equals(botanical, o.botanical)
        && Internal.equals(rev_date, o.rev_date)
        && Internal.equals(variety_info, o.variety_info)
        && Internal.equals(ingredients_representing_labels, o.ingredients_representing_labels);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a message
    // whose hash really works out to 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; with
      // unknown-fields hash h and plu_code hash p, the value after this line is h*37 + p.
      result = result * 37 + (plu_code != null ? plu_code.hashCode() : 0);
      result = result * 37 + (commodity != null ? commodity.hashCode() : 0);
      result = result * 37 + (variety != null ? variety.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (restrictions != null ? restrictions.hashCode() : 0);
      result = result * 37 + (botanical != null ? botanical.hashCode() : 0);
      result = result * 37 + (rev_date != null ? rev_date.hashCode() : 0);
      result = result * 37 + (variety_info != null ? variety_info.hashCode() : 0);
      result = result * 37 + (ingredients_representing_labels != null ? ingredients_representing_labels.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading comma and space, and null fields are left out.
    if (plu_code != null) builder.append(", plu_code=").append(plu_code);
    if (commodity != null) builder.append(", commodity=").append(commodity);
    if (variety != null) builder.append(", variety=").append(variety);
    if (size != null) builder.append(", size=").append(size);
    if (restrictions != null) builder.append(", restrictions=").append(restrictions);
    if (botanical != null) builder.append(", botanical=").append(botanical);
    if (rev_date != null) builder.append(", rev_date=").append(rev_date);
    if (variety_info != null) builder.append(", variety_info=").append(variety_info);
    if (ingredients_representing_labels != null) builder.append(", ingredients_representing_labels=").append(ingredients_representing_labels);
    // replace(0, 2, ...) swaps the first leading ", " for the class prefix. With only plu_code
    // "4011" set, ", plu_code=4011" becomes "CPBProduceIngredient{plu_code=4011}". If nothing was
    // appended, the end index is clamped to 0 and the result is "CPBProduceIngredient{}".
    return builder.replace(0, 2, "CPBProduceIngredient{").append('}').toString();
  }

  /**
   * Mutable holder for the message's fields. Each setter returns this for chaining, and build
   * makes a new message from whatever values are set at that moment.
   */
  public static final class Builder extends Message.Builder<CPBProduceIngredient, Builder> {
    public String plu_code;

    public String commodity;

    public String variety;

    public String size;

    public String restrictions;

    public String botanical;

    public CPBDateTimeUtc rev_date;

    public String variety_info;

    public List<String> ingredients_representing_labels;

    public Builder() {
      // The list starts empty and mutable, so decode can add tag-9 entries directly without a null
      // check.
      ingredients_representing_labels = Internal.newMutableList();
    }

    public Builder plu_code(String plu_code) {
      this.plu_code = plu_code;
      return this;
    }

    public Builder commodity(String commodity) {
      this.commodity = commodity;
      return this;
    }

    public Builder variety(String variety) {
      this.variety = variety;
      return this;
    }

    public Builder size(String size) {
      this.size = size;
      return this;
    }

    public Builder restrictions(String restrictions) {
      this.restrictions = restrictions;
      return this;
    }

    public Builder botanical(String botanical) {
      this.botanical = botanical;
      return this;
    }

    public Builder rev_date(CPBDateTimeUtc rev_date) {
      this.rev_date = rev_date;
      return this;
    }

    public Builder variety_info(String variety_info) {
      this.variety_info = variety_info;
      return this;
    }

    public Builder ingredients_representing_labels(List<String> ingredients_representing_labels) {
      // Rejects a list with null elements; the list reference is then stored as given, so later
      // changes made by the caller show up in this builder.
      Internal.checkElementsNotNull(ingredients_representing_labels);
      this.ingredients_representing_labels = ingredients_representing_labels;
      return this;
    }

    @Override
    public CPBProduceIngredient build() {
      // buildUnknownFields supplies the unknown fields gathered through addUnknownField or
      // addUnknownFields.
      return new CPBProduceIngredient(plu_code, commodity, variety, size, restrictions, botanical, rev_date, variety_info, ingredients_representing_labels, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBProduceIngredient extends ProtoAdapter<CPBProduceIngredient> {
    ProtoAdapter_CPBProduceIngredient() {
      // LENGTH_DELIMITED because an embedded message of this type is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CPBProduceIngredient.class);
    }

    @Override
    public int encodedSize(CPBProduceIngredient value) {
      // Must match exactly what encode writes. Each non-null singular field adds its tagged size,
      // the repeated labels add one tagged entry per element, and the preserved unknown bytes add
      // their raw length because encode writes them as they are.
      return (value.plu_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.plu_code) : 0)
          + (value.commodity != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.commodity) : 0)
          + (value.variety != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.variety) : 0)
          + (value.size != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.size) : 0)
          + (value.restrictions != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.restrictions) : 0)
          + (value.botanical != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.botanical) : 0)
          + (value.rev_date != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(7, value.rev_date) : 0)
          + (value.variety_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.variety_info) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.ingredients_representing_labels)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBProduceIngredient value) throws IOException {
      // Fields are written in ascending tag order and null fields are skipped, so an unset field
      // is absent from the output rather than written empty.
      if (value.plu_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.plu_code);
      if (value.commodity != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.commodity);
      if (value.variety != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.variety);
      if (value.size != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.size);
      if (value.restrictions != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.restrictions);
      if (value.botanical != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.botanical);
      if (value.rev_date != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 7, value.rev_date);
      if (value.variety_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.variety_info);
      if (value.ingredients_representing_labels != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.ingredients_representing_labels);
      // Unknown fields go last, byte for byte as captured, so fields with unrecognised numbers
      // survive a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBProduceIngredient decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be given back to endMessage below; nextTag returns -1
      // once this message's bounds are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Singular fields go through setters that overwrite, so if a tag appears twice the last
          // value wins.
          case 1: builder.plu_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.commodity(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.variety(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.restrictions(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.botanical(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.rev_date(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          case 8: builder.variety_info(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 9 appends one label instead of replacing the list.
          case 9: builder.ingredients_representing_labels.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and kept on
            // the builder, so it is re-encoded unchanged.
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
    public CPBProduceIngredient redact(CPBProduceIngredient value) {
      // Redaction starts from a builder copy of the value, passes the nested rev_date through its
      // own adapter's redact, and drops unknown fields; the string fields are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.rev_date != null) builder.rev_date = CPBDateTimeUtc.ADAPTER.redact(builder.rev_date);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
