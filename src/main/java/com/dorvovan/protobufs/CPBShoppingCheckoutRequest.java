/*
 * Wire message that wraps a single CPBShoppingCheckout under tag 1 and keeps any unrecognized
 * fields as raw bytes. The Builder holds the checkout, and build creates the immutable request.
 * The adapter exposed as ADAPTER hands the nested value to CPBShoppingCheckout.ADAPTER for sizing,
 * writing, reading and redaction.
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

public final class CPBShoppingCheckoutRequest extends Message<CPBShoppingCheckoutRequest, CPBShoppingCheckoutRequest.Builder> {
  public static final ProtoAdapter<CPBShoppingCheckoutRequest> ADAPTER = new ProtoAdapter_CPBShoppingCheckoutRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBShoppingCheckout#ADAPTER",
      tag = 1
  )
  public final CPBShoppingCheckout checkout;

  public CPBShoppingCheckoutRequest(CPBShoppingCheckout checkout) {
    this(checkout, ByteString.EMPTY);
  }

  public CPBShoppingCheckoutRequest(CPBShoppingCheckout checkout, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null checkout means the field is absent: it is left out of encoding, size, hashing and
    // toString.
    this.checkout = checkout;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.checkout = checkout;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBShoppingCheckoutRequest)) return false;
    CPBShoppingCheckoutRequest o = (CPBShoppingCheckoutRequest) other;
    // Unknown bytes are part of equality, so requests with the same checkout but different
    // unrecognized data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(checkout, o.checkout);
  }

  @Override
  public int hashCode() {
    // The cached hashCode from Message uses 0 as "not computed", so a real hash of 0 is recomputed
    // on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (checkout != null ? checkout.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (checkout != null) builder.append(", checkout=").append(checkout);
    // With checkout null the builder is empty, replace clamps to length 0, and the output is
    // "CPBShoppingCheckoutRequest{}".
    return builder.replace(0, 2, "CPBShoppingCheckoutRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBShoppingCheckoutRequest extends ProtoAdapter<CPBShoppingCheckoutRequest> {
    ProtoAdapter_CPBShoppingCheckoutRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBShoppingCheckoutRequest.class);
    }

    @Override
    public int encodedSize(CPBShoppingCheckoutRequest value) {
      // The nested size includes its tag and length prefix. A request with no checkout and no
      // unknown fields therefore sizes, and encodes, to zero bytes.
      return (value.checkout != null ? CPBShoppingCheckout.ADAPTER.encodedSizeWithTag(1, value.checkout) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBShoppingCheckoutRequest value) throws IOException {
      if (value.checkout != null) CPBShoppingCheckout.ADAPTER.encodeWithTag(writer, 1, value.checkout);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBShoppingCheckoutRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading continues until nextTag returns -1 at the end of this message; every tag other
      // than 1 goes to the unknown-field branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the setter overwrites, so only the last checkout read
          // is kept.
          case 1: builder.checkout(CPBShoppingCheckout.ADAPTER.decode(reader)); break;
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
    public CPBShoppingCheckoutRequest redact(CPBShoppingCheckoutRequest value) {
      Builder builder = value.newBuilder();
      // Redaction is delegated to the checkout's own adapter, and unknown fields are cleared so no
      // unrecognized data survives.
      if (builder.checkout != null) builder.checkout = CPBShoppingCheckout.ADAPTER.redact(builder.checkout);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBShoppingCheckoutRequest, Builder> {
    public CPBShoppingCheckout checkout;

    public Builder() {
    }

    public Builder checkout(CPBShoppingCheckout checkout) {
      this.checkout = checkout;
      return this;
    }

    @Override
    public CPBShoppingCheckoutRequest build() {
      // buildUnknownFields supplies the raw bytes collected during decode or copied in by
      // newBuilder.
      return new CPBShoppingCheckoutRequest(checkout, buildUnknownFields());
    }
  }
}
