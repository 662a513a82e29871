/*
 * Protobuf response message built on the Wire library that carries one optional CPBCuratedGood at
 * tag 1, named state, together with any fields it does not recognize. It has the same shape as the
 * request message, but is a separate type: equals rejects any object that is not a
 * CPBCuratedGoodResponse. Edits go through newBuilder() and build(). ADAPTER handles sizing,
 * encoding, decoding and redaction, and hands the nested message to CPBCuratedGood.ADAPTER.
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

public final class CPBCuratedGoodResponse extends Message<CPBCuratedGoodResponse, CPBCuratedGoodResponse.Builder> {
  /**
   * Every instance is tied to this adapter through the superclass constructor.
   */
  public static final ProtoAdapter<CPBCuratedGoodResponse> ADAPTER = new ProtoAdapter_CPBCuratedGoodResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBCuratedGood#ADAPTER"
  )
  public final CPBCuratedGood state;

  public CPBCuratedGoodResponse(CPBCuratedGood state) {
    this(state, ByteString.EMPTY);
  }

  public CPBCuratedGoodResponse(CPBCuratedGood state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.state = state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.state = state;
    // Keeping unknown fields in the builder means a message rebuilt from this one re-encodes bytes
    // it could not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBCuratedGoodResponse)) return false;
    CPBCuratedGoodResponse o = (CPBCuratedGoodResponse) other;
    // Internal.equals accepts nulls, so two responses without state and with the same unknown
    // bytes compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(state, o.state);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. A real hash of
    // 0 is simply recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, an unknown-field hash of 2 and a state hash of 9 give 2 * 37 + 9 = 83.
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (state != null) builder.append(", state=").append(state);
    // The first two characters, ", ", are replaced by the class name and brace. An empty builder
    // yields CPBCuratedGoodResponse{}.
    return builder.replace(0, 2, "CPBCuratedGoodResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBCuratedGoodResponse, Builder> {
    public CPBCuratedGood state;

    public Builder() {
    }

    public Builder state(CPBCuratedGood state) {
      this.state = state;
      return this;
    }

    @Override
    public CPBCuratedGoodResponse build() {
      // The unknown bytes gathered by the builder are frozen into the new response here.
      return new CPBCuratedGoodResponse(state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBCuratedGoodResponse extends ProtoAdapter<CPBCuratedGoodResponse> {
    ProtoAdapter_CPBCuratedGoodResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBCuratedGoodResponse.class);
    }

    @Override
    public int encodedSize(CPBCuratedGoodResponse value) {
      // A null state adds nothing, as in encode. A mismatch between this size and the bytes encode
      // writes would corrupt any enclosing length prefix.
      return (value.state != null ? CPBCuratedGood.ADAPTER.encodedSizeWithTag(1, value.state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCuratedGoodResponse value) throws IOException {
      if (value.state != null) CPBCuratedGood.ADAPTER.encodeWithTag(writer, 1, value.state);
      // Unknown fields are appended after the known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCuratedGoodResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of the bounds opened by beginMessage. endMessage needs the
      // same token to close them.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When tag 1 occurs more than once, the final occurrence is the one kept.
          case 1: builder.state(CPBCuratedGood.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read according to their wire type and saved for re-encoding.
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
    public CPBCuratedGoodResponse redact(CPBCuratedGoodResponse value) {
      Builder builder = value.newBuilder();
      if (builder.state != null) builder.state = CPBCuratedGood.ADAPTER.redact(builder.state);
      // Unknown fields are cleared after the nested state is redacted, so the result holds only
      // redacted known data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
