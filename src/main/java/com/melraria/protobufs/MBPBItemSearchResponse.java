/*
 * Holds an immutable search result, a list of item messages under tag 1 and a string under tag 2,
 * and encodes and decodes it with Wire. The constructor stores items through Wire's immutable-copy
 * helper, while Builder keeps a mutable list that decode appends to once for each tag-1 entry.
 * newBuilder, build and the adapter move values between message and builder. Unknown tags are kept
 * as raw bytes and written after the known fields.
 */
package com.melraria.protobufs;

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

public final class MBPBItemSearchResponse extends Message<MBPBItemSearchResponse, MBPBItemSearchResponse.Builder> {
  public static final ProtoAdapter<MBPBItemSearchResponse> ADAPTER = new ProtoAdapter_MBPBItemSearchResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.melraria.protobufs.MBPBFuguItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MBPBFuguItem> items;

  public static final String DEFAULT_RAW_ITEMIZER_RESPONSE = "";

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String raw_itemizer_response;

  public MBPBItemSearchResponse(List<MBPBFuguItem> items, String raw_itemizer_response) {
    this(items, raw_itemizer_response, ByteString.EMPTY);
  }

  public MBPBItemSearchResponse(List<MBPBFuguItem> items, String raw_itemizer_response, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored through Wire's immutableCopyOf; the "items" argument is the name used in any error
    // that helper raises.
    this.items = Internal.immutableCopyOf("items", items);
    this.raw_itemizer_response = raw_itemizer_response;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable list, so adding to builder.items does not go through this
    // message's stored list.
    builder.items = Internal.copyOf("items", items);
    builder.raw_itemizer_response = raw_itemizer_response;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MBPBItemSearchResponse)) return false;
    MBPBItemSearchResponse o = (MBPBItemSearchResponse) other;
    // List equality depends on order, so the same items in a different order make two responses
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(items, o.items)
        && Internal.equals(raw_itemizer_response, o.raw_itemizer_response);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // List.hashCode depends on element order, so reordered items also give a different hash.
      result = result * 37 + (items != null ? items.hashCode() : 1);
      result = result * 37 + (raw_itemizer_response != null ? raw_itemizer_response.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (items != null) builder.append(", items=").append(items);
    if (raw_itemizer_response != null) builder.append(", raw_itemizer_response=").append(raw_itemizer_response);
    return builder.replace(0, 2, "MBPBItemSearchResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_MBPBItemSearchResponse extends ProtoAdapter<MBPBItemSearchResponse> {
    ProtoAdapter_MBPBItemSearchResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, MBPBItemSearchResponse.class);
    }

    @Override
    public int encodedSize(MBPBItemSearchResponse value) {
      // asRepeated writes each element as its own tag-1 entry, and an empty list adds 0 bytes, so
      // a response with no items encodes the same as one where the field is absent.
      return MBPBFuguItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
          + (value.raw_itemizer_response != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.raw_itemizer_response) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MBPBItemSearchResponse value) throws IOException {
      if (value.items != null) MBPBFuguItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
      if (value.raw_itemizer_response != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.raw_itemizer_response);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MBPBItemSearchResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry adds one item to the list the no-arg Builder constructor already
          // created, so items keep their input order.
          case 1: builder.items.add(MBPBFuguItem.ADAPTER.decode(reader)); break;
          case 2: builder.raw_itemizer_response(ProtoAdapter.STRING.decode(reader)); break;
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

    @Override
    public MBPBItemSearchResponse redact(MBPBItemSearchResponse value) {
      Builder builder = value.newBuilder();
      // Redacts each item inside the builder's list through the item adapter, then drops unknown
      // fields; raw_itemizer_response is kept unchanged.
      Internal.redactElements(builder.items, MBPBFuguItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MBPBItemSearchResponse, Builder> {
    public List<MBPBFuguItem> items;

    public String raw_itemizer_response;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements without a null check.
      items = Internal.newMutableList();
    }

    public Builder items(List<MBPBFuguItem> items) {
      // Rejects a list that holds null elements, then keeps the caller's list itself; build()
      // passes it to the constructor, which stores it through the immutable-copy helper.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    public Builder raw_itemizer_response(String raw_itemizer_response) {
      this.raw_itemizer_response = raw_itemizer_response;
      return this;
    }

    @Override
    public MBPBItemSearchResponse build() {
      // Unknown fields collected on this builder are attached to the new response.
      return new MBPBItemSearchResponse(items, raw_itemizer_response, super.buildUnknownFields());
    }
  }
}
