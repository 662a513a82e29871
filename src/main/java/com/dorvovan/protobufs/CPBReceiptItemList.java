/*
 * Immutable Wire protobuf message with one repeated field: a list of receipt items under tag 1.
 * The nested Builder collects items, and build() hands them to the full constructor, while
 * newBuilder() puts an instance back into a Builder. ADAPTER sizes, encodes, decodes and redacts
 * instances. Unrecognised tags read during decode are kept as unknownFields and written back
 * unchanged on encode.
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

public final class CPBReceiptItemList extends Message<CPBReceiptItemList, CPBReceiptItemList.Builder> {
  public static final ProtoAdapter<CPBReceiptItemList> ADAPTER = new ProtoAdapter_CPBReceiptItemList();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBReceiptItem#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<CPBReceiptItem> receipt_items;

  public CPBReceiptItemList(List<CPBReceiptItem> receipt_items) {
    this(receipt_items, ByteString.EMPTY);
  }

  public CPBReceiptItemList(List<CPBReceiptItem> receipt_items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf keeps this message's list apart from the caller's, so a Builder
    // that keeps appending after build() cannot change it.
    this.receipt_items = Internal.immutableCopyOf("receipt_items", receipt_items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.receipt_items = Internal.copyOf("receipt_items", receipt_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBReceiptItemList)) return false;
    CPBReceiptItemList o = (CPBReceiptItemList) other;
    // Unrecognised data counts toward equality, so matching item lists alone are not enough.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(receipt_items, o.receipt_items);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". The
    // result is u*37 + h, where u is the unknown-fields hash and h is the list hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (receipt_items != null ? receipt_items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (receipt_items != null) builder.append(", receipt_items=").append(receipt_items);
    // The leading ", " is replaced by the class name, so a list [a, b] prints as
    // "CPBReceiptItemList{receipt_items=[a, b]}".
    return builder.replace(0, 2, "CPBReceiptItemList{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBReceiptItemList extends ProtoAdapter<CPBReceiptItemList> {
    ProtoAdapter_CPBReceiptItemList() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBReceiptItemList.class);
    }

    @Override
    public int encodedSize(CPBReceiptItemList value) {
      // This has to agree byte for byte with encode: every item with its tag-1 header, plus the
      // raw unknown bytes.
      return CPBReceiptItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.receipt_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBReceiptItemList value) throws IOException {
      if (value.receipt_items != null) CPBReceiptItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.receipt_items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBReceiptItemList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading continues until nextTag reports -1 at the end of this message. Each tag-1 entry
      // appends one item, so list order follows wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.receipt_items.add(CPBReceiptItem.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are decoded by the raw adapter for their wire encoding and stored, so
            // that re-encoding keeps them.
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
    public CPBReceiptItemList redact(CPBReceiptItemList value) {
      Builder builder = value.newBuilder();
      // Each item is replaced by its redacted form in the Builder's list, and the unknown fields
      // are then dropped.
      Internal.redactElements(builder.receipt_items, CPBReceiptItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBReceiptItemList, Builder> {
    public List<CPBReceiptItem> receipt_items;

    public Builder() {
      // The Builder starts with an empty mutable list so decode can append to it directly.
      receipt_items = Internal.newMutableList();
    }

    public Builder receipt_items(List<CPBReceiptItem> receipt_items) {
      // Lists holding a null element are rejected. The list itself is kept by reference until
      // build() copies it.
      Internal.checkElementsNotNull(receipt_items);
      this.receipt_items = receipt_items;
      return this;
    }

    @Override
    public CPBReceiptItemList build() {
      return new CPBReceiptItemList(receipt_items, buildUnknownFields());
    }
  }
}
