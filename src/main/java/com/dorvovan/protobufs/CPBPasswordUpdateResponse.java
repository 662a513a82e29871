/*
 * Immutable Wire protobuf message wrapping one nested CPBAuthToken under tag 1. The Builder sets
 * the token and build() fixes it. The private adapter behind ADAPTER writes the token through
 * CPBAuthToken.ADAPTER when it is present, then any unknown fields. It decodes by reading tags
 * into a Builder until the message ends.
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

public final class CPBPasswordUpdateResponse extends Message<CPBPasswordUpdateResponse, CPBPasswordUpdateResponse.Builder> {
  public static final ProtoAdapter<CPBPasswordUpdateResponse> ADAPTER = new ProtoAdapter_CPBPasswordUpdateResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBAuthToken#ADAPTER"
  )
  public final CPBAuthToken token;

  public CPBPasswordUpdateResponse(CPBAuthToken token) {
    // No unknown fields are attached.
    this(token, ByteString.EMPTY);
  }

  public CPBPasswordUpdateResponse(CPBAuthToken token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBPasswordUpdateResponse)) return false;
    CPBPasswordUpdateResponse o = (CPBPasswordUpdateResponse) other;
    // Two instances are equal only when both the token and the kept unknown bytes match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token);
  }

  @Override
  public int hashCode() {
    // The hash is cached after its first computation, with 0 marking the cache as empty, so a
    // computed 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    // With a null token the buffer is empty, replace clamps its end to 0, and the result is
    // "CPBPasswordUpdateResponse{}".
    return builder.replace(0, 2, "CPBPasswordUpdateResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBPasswordUpdateResponse, Builder> {
    public CPBAuthToken token;

    public Builder() {
    }

    public Builder token(CPBAuthToken token) {
      this.token = token;
      return this;
    }

    @Override
    public CPBPasswordUpdateResponse build() {
      return new CPBPasswordUpdateResponse(token, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBPasswordUpdateResponse extends ProtoAdapter<CPBPasswordUpdateResponse> {
    ProtoAdapter_CPBPasswordUpdateResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBPasswordUpdateResponse.class);
    }

    @Override
    public int encodedSize(CPBPasswordUpdateResponse value) {
      // encodedSizeWithTag counts the nested token's tag and length prefix as well as its body. A
      // null token adds nothing.
      return (value.token != null ? CPBAuthToken.ADAPTER.encodedSizeWithTag(1, value.token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBPasswordUpdateResponse value) throws IOException {
      if (value.token != null) CPBAuthToken.ADAPTER.encodeWithTag(writer, 1, value.token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBPasswordUpdateResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local shares the field's name but holds the reader's nesting marker, which endMessage
      // needs back after nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(CPBAuthToken.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Undeclared tags are read raw using their peeked wire encoding and kept for
            // re-encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBPasswordUpdateResponse redact(CPBPasswordUpdateResponse value) {
      Builder builder = value.newBuilder();
      // The nested token is redacted by its own adapter, and unknown fields are then cleared
      // before the copy is built.
      if (builder.token != null) builder.token = CPBAuthToken.ADAPTER.redact(builder.token);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
