/*
 * Holds the extracted contents of one receipt (five optional text fields and a repeated list of
 * CPBReceiptExtractedItem entries) as an immutable Wire protobuf message. Instances are made
 * through the constructors, a Builder, or ADAPTER.decode, and Builder.build is the single route
 * back into the full constructor. The nested adapter is the wire codec: encodedSize and encode
 * walk the fields in the same tag order and skip null strings, decode fills a Builder tag by tag,
 * and redact returns a copy with items redacted and unknown fields dropped. Unknown tags read
 * during decode are carried in unknownFields and written back out after the known fields, so they
 * survive a round trip.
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

public final class CPBReceiptExtractedData extends Message<CPBReceiptExtractedData, CPBReceiptExtractedData.Builder> {
  /**
   * Shared codec instance, passed to the superclass in the constructor and used for every encode
   * and decode of this type.
   */
  public static final ProtoAdapter<CPBReceiptExtractedData> ADAPTER = new ProtoAdapter_CPBReceiptExtractedData();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not read anywhere in this class; an absent string field stays null
   * rather than taking these values.
   */
  public static final String DEFAULT_RETAILER = "";

  public static final String DEFAULT_LOCATION = "";

  public static final String DEFAULT_DATE = "";

  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_ADDRESS = "";

  /**
   * Retailer name.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String retailer;

  /**
   * Location name. Deprecated.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String location;

  /**
   * Date of purchase
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String date;

  /**
   * Phone number of merchant
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  /**
   * Address of the merchant
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address;

  /**
   * All of the items on the receipt
   */
  @WireField(
      tag = 10,
      adapter = "com.dorvovan.protobufs.CPBReceiptExtractedItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBReceiptExtractedItem> items;

  public CPBReceiptExtractedData(String retailer, String location, String date, String phone,
      String address, List<CPBReceiptExtractedItem> items) {
    // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(retailer, location, date, phone, address, items, ByteString.EMPTY);
  }

  public CPBReceiptExtractedData(String retailer, String location, String date, String phone,
      String address, List<CPBReceiptExtractedItem> items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.retailer = retailer;
    this.location = location;
    this.date = date;
    this.phone = phone;
    this.address = address;
    // Only items is copied, through Wire's Internal.immutableCopyOf; the string fields are stored
    // as given, null included.
    this.items = Internal.immutableCopyOf("items", items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.retailer = retailer;
    builder.location = location;
    builder.date = date;
    builder.phone = phone;
    builder.address = address;
    // Gives the builder its own list, so adding to builder.items does not alter this message's
    // items.
    builder.items = Internal.copyOf("items", items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBReceiptExtractedData)) return false;
    CPBReceiptExtractedData o = (CPBReceiptExtractedData) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(retailer, o.retailer)
        && Internal.equals(location, o.location)
        && Internal.equals(date, o.date)
        && Internal.equals(phone, o.phone)
        && Internal.equals(address, o.address)
        && Internal.equals(items, o.items);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; each
    // field folds in as result * 37 + fieldHash, with a null string adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (retailer != null ? retailer.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (date != null ? date.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (items != null ? items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (retailer != null) builder.append(", retailer=").append(retailer);
    if (location != null) builder.append(", location=").append(location);
    if (date != null) builder.append(", date=").append(date);
    if (phone != null) builder.append(", phone=").append(phone);
    if (address != null) builder.append(", address=").append(address);
    if (items != null) builder.append(", items=").append(items);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) turns the first
    // one into the prefix; for example retailer "A" and date "B" give
    // "CPBReceiptExtractedData{retailer=A, date=B, items=[]}".
    return builder.replace(0, 2, "CPBReceiptExtractedData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBReceiptExtractedData, Builder> {
    public String retailer;

    public String location;

    public String date;

    public String phone;

    public String address;

    public List<CPBReceiptExtractedItem> items;

    public Builder() {
      // Starts with an empty mutable list so decode can add each tag-10 item straight into
      // builder.items.
      items = Internal.newMutableList();
    }

    /**
     * Retailer name.
     */
    public Builder retailer(String retailer) {
      this.retailer = retailer;
      return this;
    }

    /**
     * Location name. Deprecated.
     */
    @Deprecated
    public Builder location(String location) {
      this.location = location;
      return this;
    }

    /**
     * Date of purchase
     */
    public Builder date(String date) {
      this.date = date;
      return this;
    }

    /**
     * Phone number of merchant
     */
    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    /**
     * Address of the merchant
     */
    public Builder address(String address) {
      this.address = address;
      return this;
    }

    /**
     * All of the items on the receipt
     */
    public Builder items(List<CPBReceiptExtractedItem> items) {
      // Rejects a list holding null elements, then keeps the caller's list itself; the copy
      // happens later in build through the message constructor.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    @Override
    public CPBReceiptExtractedData build() {
      // Attaches any unknown fields gathered through addUnknownField or addUnknownFields during
      // decode or newBuilder.
      return new CPBReceiptExtractedData(retailer, location, date, phone, address, items, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBReceiptExtractedData extends ProtoAdapter<CPBReceiptExtractedData> {
    ProtoAdapter_CPBReceiptExtractedData() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBReceiptExtractedData.class);
    }

    @Override
    public int encodedSize(CPBReceiptExtractedData value) {
      // Must equal the byte count encode writes: null strings contribute nothing, the repeated
      // items adapter sizes every element with tag 10, and the preserved unknown bytes are added
      // last.
      return (value.retailer != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.retailer) : 0)
          + (value.location != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.location) : 0)
          + (value.date != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.date) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.phone) : 0)
          + (value.address != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.address) : 0)
          + CPBReceiptExtractedItem.ADAPTER.asRepeated().encodedSizeWithTag(10, value.items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBReceiptExtractedData value) throws IOException {
      if (value.retailer != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.retailer);
      if (value.location != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location);
      if (value.date != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.date);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.phone);
      if (value.address != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.address);
      if (value.items != null) CPBReceiptExtractedItem.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.items);
      // Unknown fields are written after the known ones, so re-encoding a decoded message keeps
      // the tags this class does not recognize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBReceiptExtractedData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage once the loop finishes, closing
      // this message's length-delimited scope.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated string tag overwrites the
      // earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.retailer(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.location(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.date(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.address(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-10 occurrence decodes a single item and appends it, so items come out in wire
          // order.
          case 10: builder.items.add(CPBReceiptExtractedItem.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read as raw values by their wire encoding and kept instead of
            // being discarded.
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
    public CPBReceiptExtractedData redact(CPBReceiptExtractedData value) {
      Builder builder = value.newBuilder();
      // Each item is redacted through its own adapter; the string fields are carried over
      // unchanged.
      Internal.redactElements(builder.items, CPBReceiptExtractedItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
