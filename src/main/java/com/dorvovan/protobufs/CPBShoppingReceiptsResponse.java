/*
 * Immutable protobuf message holding a repeated list of receipts under field tag 1. A nested
 * adapter sizes, writes, reads and redacts it, and decode fills a Builder that callers can also
 * use. Decoding adds one element to the builder's mutable list for each tag-1 record. build() then
 * passes that list to the constructor, which stores it through Internal.immutableCopyOf. Bytes
 * under tags the class does not know are kept as unknown fields and written back after the
 * receipts, so a decode-then-encode round trip carries them along.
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

public final class CPBShoppingReceiptsResponse extends Message<CPBShoppingReceiptsResponse, CPBShoppingReceiptsResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CPBShoppingReceiptsResponse> ADAPTER = new ProtoAdapter_CPBShoppingReceiptsResponse();

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBShoppingReceipt#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBShoppingReceipt> receipts;

  public CPBShoppingReceiptsResponse(List<CPBShoppingReceipt> receipts) {
    this(receipts, ByteString.EMPTY);
  }

  public CPBShoppingReceiptsResponse(List<CPBShoppingReceipt> receipts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.receipts = Internal.immutableCopyOf("receipts", receipts);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The list is taken through Internal.copyOf and the unknown fields are carried over, so
    // build() on an unchanged builder gives a message equal to this one.
    builder.receipts = Internal.copyOf("receipts", receipts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBShoppingReceiptsResponse)) return false;
    CPBShoppingReceiptsResponse o = (CPBShoppingReceiptsResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(receipts, o.receipts);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (receipts != null ? receipts.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (receipts != null) builder.append(", receipts=").append(receipts);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // of those for the class prefix. With nothing appended, the end index is clamped to the empty
    // length, giving "CPBShoppingReceiptsResponse{}".
    return builder.replace(0, 2, "CPBShoppingReceiptsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBShoppingReceiptsResponse extends ProtoAdapter<CPBShoppingReceiptsResponse> {
    ProtoAdapter_CPBShoppingReceiptsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBShoppingReceiptsResponse.class);
    }

    @Override
    public int encodedSize(CPBShoppingReceiptsResponse value) {
      // Must agree with what encode writes: the tagged size of every receipt plus the raw byte
      // length of the kept unknown fields.
      return CPBShoppingReceipt.ADAPTER.asRepeated().encodedSizeWithTag(1, value.receipts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBShoppingReceiptsResponse value) throws IOException {
      if (value.receipts != null) CPBShoppingReceipt.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.receipts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBShoppingReceiptsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message opened by beginMessage is used up, and endMessage then
      // closes it with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one receipt, so repeated records build the list in wire
          // order.
          case 1: builder.receipts.add(CPBShoppingReceipt.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept as an
            // unknown field rather than dropped.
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
    public CPBShoppingReceiptsResponse redact(CPBShoppingReceiptsResponse value) {
      Builder builder = value.newBuilder();
      // Each element is redacted through the receipt adapter, and the unknown fields are
      // discarded.
      Internal.redactElements(builder.receipts, CPBShoppingReceipt.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBShoppingReceiptsResponse, Builder> {
    public List<CPBShoppingReceipt> receipts;

    public Builder() {
      // Starts with a mutable list so decode can add to it directly.
      receipts = Internal.newMutableList();
    }

    public Builder receipts(List<CPBShoppingReceipt> receipts) {
      // Elements are checked for null, and then the given list itself is stored; it passes through
      // Internal.immutableCopyOf only at build().
      Internal.checkElementsNotNull(receipts);
      this.receipts = receipts;
      return this;
    }

    @Override
    public CPBShoppingReceiptsResponse build() {
      return new CPBShoppingReceiptsResponse(receipts, buildUnknownFields());
    }
  }
}
