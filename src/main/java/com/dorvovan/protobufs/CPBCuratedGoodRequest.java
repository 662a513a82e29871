/*
 * Protobuf request message built on the Wire library that wraps one optional CPBCuratedGood at tag
 * 1, named state, and keeps any fields it does not recognize. It is immutable, and newBuilder()
 * copies state and the unknown bytes into a Builder that build() turns back into a message.
 * ADAPTER carries all binary work and defers the nested message to CPBCuratedGood.ADAPTER. Sizing,
 * encoding, decoding and redacting therefore pass down through both levels of nesting.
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

public final class CPBCuratedGoodRequest extends Message<CPBCuratedGoodRequest, CPBCuratedGoodRequest.Builder> {
  /**
   * Passed to the superclass by both constructors, so this adapter serializes every instance.
   */
  public static final ProtoAdapter<CPBCuratedGoodRequest> ADAPTER = new ProtoAdapter_CPBCuratedGoodRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBCuratedGood#ADAPTER"
  )
  public final CPBCuratedGood state;

  public CPBCuratedGoodRequest(CPBCuratedGood state) {
    this(state, ByteString.EMPTY);
  }

  public CPBCuratedGoodRequest(CPBCuratedGood state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.state = state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.state = state;
    // Carrying the unknown bytes into the builder lets a rebuilt message still encode the fields
    // it could not read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBCuratedGoodRequest)) return false;
    CPBCuratedGoodRequest o = (CPBCuratedGoodRequest) other;
    // Both operands may be null. Internal.equals counts two nulls as equal, so two empty requests
    // compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(state, o.state);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet. Because fields are final,
    // recomputing is only a cost, never a change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, an unknown-field hash of 4 with no state gives 4 * 37 + 0 = 148.
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (state != null) builder.append(", state=").append(state);
    // The replace overwrites the leading ", ". When state is null nothing was appended, so the
    // text becomes CPBCuratedGoodRequest{}.
    return builder.replace(0, 2, "CPBCuratedGoodRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBCuratedGoodRequest, Builder> {
    public CPBCuratedGood state;

    public Builder() {
    }

    public Builder state(CPBCuratedGood state) {
      this.state = state;
      return this;
    }

    @Override
    public CPBCuratedGoodRequest build() {
      return new CPBCuratedGoodRequest(state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBCuratedGoodRequest extends ProtoAdapter<CPBCuratedGoodRequest> {
    ProtoAdapter_CPBCuratedGoodRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBCuratedGoodRequest.class);
    }

    @Override
    public int encodedSize(CPBCuratedGoodRequest value) {
      // The nested message is sized with its tag-1 header. It counts only when present, mirroring
      // encode, and the two must agree byte for byte.
      return (value.state != null ? CPBCuratedGood.ADAPTER.encodedSizeWithTag(1, value.state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCuratedGoodRequest value) throws IOException {
      if (value.state != null) CPBCuratedGood.ADAPTER.encodeWithTag(writer, 1, value.state);
      // Unknown fields always follow the known field in the output.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCuratedGoodRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag reports -1 at the end of this message's bounds. endMessage
      // must then be called with the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.state(CPBCuratedGood.ADAPTER.decode(reader)); break;
          default: {
            // Fields of unrecognized tags are decoded by wire type and stored, not dropped.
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
    public CPBCuratedGoodRequest redact(CPBCuratedGoodRequest value) {
      Builder builder = value.newBuilder();
      // The nested state is redacted by its own adapter before the unknown fields are cleared and
      // the copy is built.
      if (builder.state != null) builder.state = CPBCuratedGood.ADAPTER.redact(builder.state);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
