/*
 * Represents a shopping list as one protobuf message whose only field is a repeated run of items
 * under tag 1. The nested adapter reads entries into a Builder's mutable list and writes them back
 * in list order, followed by any unknown-tag bytes. The message itself holds the list as passed
 * through Internal.immutableCopyOf. newBuilder and redact go back through a Builder to produce a
 * changed message.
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

public final class CPBShoppingList extends Message<CPBShoppingList, CPBShoppingList.Builder> {
  public static final ProtoAdapter<CPBShoppingList> ADAPTER = new ProtoAdapter_CPBShoppingList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBShoppingListItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBShoppingListItem> items;

  public CPBShoppingList(List<CPBShoppingListItem> items) {
    this(items, ByteString.EMPTY);
  }

  public CPBShoppingList(List<CPBShoppingListItem> items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both constructors end here, so every message, whether built or decoded, holds its items
    // through immutableCopyOf.
    this.items = Internal.immutableCopyOf("items", items);
  }

  @Override
  public CPBShoppingList.Builder newBuilder() {
    CPBShoppingList.Builder builder = new CPBShoppingList.Builder();
    // The builder works on the list returned by Internal.copyOf, so builder changes go there and
    // not into this message's items.
    builder.items = Internal.copyOf("items", items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBShoppingList)) return false;
    CPBShoppingList o = (CPBShoppingList) other;
    // Items are compared as lists, so order and duplicates matter, and differing unknown bytes
    // alone make two lists unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(items, o.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With u as the unknown-fields hash and L as the items hash, the result is u*37 + L, cached
      // until the hash comes out zero.
      result = result * 37 + (items != null ? items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (items != null) builder.append(", items=").append(items);
    return builder.replace(0, 2, "CPBShoppingList{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBShoppingList extends ProtoAdapter<CPBShoppingList> {
    ProtoAdapter_CPBShoppingList() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBShoppingList.class);
    }

    @Override
    public int encodedSize(CPBShoppingList value) {
      // This must match encode: one tag-1 entry per item plus the unknown bytes. Two items sized a
      // and b give a + b plus the unknown size.
      return CPBShoppingListItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBShoppingList value) throws IOException {
      if (value.items != null) CPBShoppingListItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBShoppingList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag-1 entry appends one item, so repeated tags accumulate in wire order.
          case 1: builder.items.add(CPBShoppingListItem.ADAPTER.decode(reader)); break;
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
    public CPBShoppingList redact(CPBShoppingList value) {
      Builder builder = value.newBuilder();
      // Items in the builder's list are redacted in place, and unknown fields are then cleared.
      Internal.redactElements(builder.items, CPBShoppingListItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBShoppingList, Builder> {
    public List<CPBShoppingListItem> items;

    public Builder() {
      items = Internal.newMutableList();
    }

    /**
     * The given list is checked for null elements and then stored as is; build passes it through
     * immutableCopyOf.
     */
    public Builder items(List<CPBShoppingListItem> items) {
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    @Override
    public CPBShoppingList build() {
      return new CPBShoppingList(items, buildUnknownFields());
    }
  }
}
