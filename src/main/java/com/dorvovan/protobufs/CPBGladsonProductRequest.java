/*
 * Wraps one optional product as field 1 of an immutable Wire protobuf request message and converts
 * it to and from the wire format. newBuilder copies the product and the unknown fields into a
 * Builder, and build makes a new message from them. Encoding writes the product only when it is
 * present, followed by any unknown fields kept from decoding. Redaction redacts the product and
 * drops the unknown fields.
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
 * A message container for requesting information about a product.
 */
public final class CPBGladsonProductRequest extends Message<CPBGladsonProductRequest, CPBGladsonProductRequest.Builder> {
  public static final ProtoAdapter<CPBGladsonProductRequest> ADAPTER = new ProtoAdapter_CPBGladsonProductRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBGladsonProduct#ADAPTER"
  )
  public final CPBGladsonProduct product;

  public CPBGladsonProductRequest(CPBGladsonProduct product) {
    this(product, ByteString.EMPTY);
  }

  /**
   * A null product means the field is absent; unknownFields holds undecoded tags so they can be
   * written back out.
   */
  public CPBGladsonProductRequest(CPBGladsonProduct product, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product = product;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product = product;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBGladsonProductRequest)) return false;
    CPBGladsonProductRequest o = (CPBGladsonProductRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(product, o.product);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Computed once and cached in the base class field; with product null, the result is the
      // unknown-fields hash times 37.
      result = result * 37 + (product != null ? product.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product != null) builder.append(", product=").append(product);
    // With no product the builder is empty, the replace end is clamped to 0, and the result is
    // "CPBGladsonProductRequest{}".
    return builder.replace(0, 2, "CPBGladsonProductRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBGladsonProductRequest, Builder> {
    public CPBGladsonProduct product;

    public Builder() {
    }

    public Builder product(CPBGladsonProduct product) {
      this.product = product;
      return this;
    }

    @Override
    public CPBGladsonProductRequest build() {
      return new CPBGladsonProductRequest(product, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBGladsonProductRequest extends ProtoAdapter<CPBGladsonProductRequest> {
    ProtoAdapter_CPBGladsonProductRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBGladsonProductRequest.class);
    }

    @Override
    public int encodedSize(CPBGladsonProductRequest value) {
      // An absent product adds 0 bytes; the total must match what encode writes, or the length
      // prefix written by an enclosing message would be wrong.
      return (value.product != null ? CPBGladsonProduct.ADAPTER.encodedSizeWithTag(1, value.product) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBGladsonProductRequest value) throws IOException {
      if (value.product != null) CPBGladsonProduct.ADAPTER.encodeWithTag(writer, 1, value.product);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBGladsonProductRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; if tag 1 appears twice, the later product
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product(CPBGladsonProduct.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read according to their wire type and kept as unknown fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested message scope and must be given the token returned by beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBGladsonProductRequest redact(CPBGladsonProductRequest value) {
      Builder builder = value.newBuilder();
      // Redacts inside the nested product, then removes the unknown fields, since nothing is known
      // of their contents.
      if (builder.product != null) builder.product = CPBGladsonProduct.ADAPTER.redact(builder.product);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
