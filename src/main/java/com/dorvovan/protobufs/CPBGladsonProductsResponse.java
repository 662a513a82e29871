/*
 * Holds a repeated list of CPBGladsonProduct messages under tag 1 and converts it to and from the
 * protobuf wire format through the Wire runtime. The nested adapter sizes, encodes, decodes and
 * redacts instances. The Builder collects products into a mutable list, and build() turns that
 * list into an immutable message. Fields with tags the adapter does not know are kept as raw bytes
 * in unknownFields, so decoding and then re-encoding preserves them.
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

public final class CPBGladsonProductsResponse extends Message<CPBGladsonProductsResponse, CPBGladsonProductsResponse.Builder> {
  public static final ProtoAdapter<CPBGladsonProductsResponse> ADAPTER = new ProtoAdapter_CPBGladsonProductsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBGladsonProduct#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBGladsonProduct> products;

  public CPBGladsonProductsResponse(List<CPBGladsonProduct> products) {
    this(products, ByteString.EMPTY);
  }

  public CPBGladsonProductsResponse(List<CPBGladsonProduct> products, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is immutable, so the message cannot be changed after construction.
    this.products = Internal.immutableCopyOf("products", products);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable list, so adding to builder.products leaves this message
    // untouched.
    builder.products = Internal.copyOf("products", products);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // Unknown fields count toward equality, so the same products with different unrecognized data
    // compare unequal.
    if (!(other instanceof CPBGladsonProductsResponse)) return false;
    CPBGladsonProductsResponse o = (CPBGladsonProductsResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(products, o.products);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The superclass caches the hash in hashCode, where 0 means not yet computed, so a result that
    // comes out 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (products != null ? products.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (products != null) builder.append(", products=").append(products);
    // Each appended part begins with ", ", which replace swaps for the class name. With no
    // products, replace clamps its end to the empty length and the result is
    // CPBGladsonProductsResponse{}.
    return builder.replace(0, 2, "CPBGladsonProductsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBGladsonProductsResponse extends ProtoAdapter<CPBGladsonProductsResponse> {
    ProtoAdapter_CPBGladsonProductsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBGladsonProductsResponse.class);
    }

    @Override
    public int encodedSize(CPBGladsonProductsResponse value) {
      // Must match exactly what encode writes. Each product adds its key, length prefix and body,
      // an empty list adds 0, and the raw unknown bytes are added last.
      return CPBGladsonProduct.ADAPTER.asRepeated().encodedSizeWithTag(1, value.products)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBGladsonProductsResponse value) throws IOException {
      if (value.products != null) CPBGladsonProduct.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.products);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBGladsonProductsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Tag 1 may repeat, and each occurrence
      // appends one product in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.products.add(CPBGladsonProduct.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read as raw data of its wire type and kept, so it survives
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBGladsonProductsResponse redact(CPBGladsonProductsResponse value) {
      // Works on a builder copy and leaves the input untouched. Each product is replaced by its
      // redacted form, and unknown fields are dropped because their content cannot be inspected.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.products, CPBGladsonProduct.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBGladsonProductsResponse, Builder> {
    /**
     * Decode appends to this field directly, so it has to remain a mutable list.
     */
    public List<CPBGladsonProduct> products;

    public Builder() {
      products = Internal.newMutableList();
    }

    /**
     * Stores the caller's list itself after checking its elements, so changes the caller makes
     * before build() still show up.
     */
    public Builder products(List<CPBGladsonProduct> products) {
      Internal.checkElementsNotNull(products);
      this.products = products;
      return this;
    }

    @Override
    public CPBGladsonProductsResponse build() {
      return new CPBGladsonProductsResponse(products, buildUnknownFields());
    }
  }
}
