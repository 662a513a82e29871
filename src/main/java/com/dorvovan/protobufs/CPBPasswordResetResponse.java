/*
 * Wraps one optional nested CPBAuthToken message under tag 1 and converts it to and from protobuf
 * wire bytes. ADAPTER hands the nested value to CPBAuthToken.ADAPTER for size, encoding, decoding
 * and redaction, so this type's bytes hold the token's bytes as a length-delimited field. Unknown
 * tags are kept as raw bytes and written back after the token.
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
 * Fields set on passwordResetResponse protobuf:
 <i>token</i> - a CPBAuthToken
 */
public final class CPBPasswordResetResponse extends Message<CPBPasswordResetResponse, CPBPasswordResetResponse.Builder> {
  public static final ProtoAdapter<CPBPasswordResetResponse> ADAPTER = new ProtoAdapter_CPBPasswordResetResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Null means absent; encode then writes nothing for tag 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBAuthToken#ADAPTER"
  )
  public final CPBAuthToken token;

  public CPBPasswordResetResponse(CPBAuthToken token) {
    this(token, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes of tags other than 1; the one-argument constructor passes
   * ByteString.EMPTY.
   */
  public CPBPasswordResetResponse(CPBAuthToken token, ByteString unknownFields) {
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
    if (!(other instanceof CPBPasswordResetResponse)) return false;
    CPBPasswordResetResponse o = (CPBPasswordResetResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 as not yet computed; the token's own hashCode
    // is folded in as result * 37 plus that hash.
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
    // Appends the token's own toString; with token null the output is CPBPasswordResetResponse{}.
    if (token != null) builder.append(", token=").append(token);
    return builder.replace(0, 2, "CPBPasswordResetResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBPasswordResetResponse extends ProtoAdapter<CPBPasswordResetResponse> {
    ProtoAdapter_CPBPasswordResetResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBPasswordResetResponse.class);
    }

    @Override
    public int encodedSize(CPBPasswordResetResponse value) {
      // CPBAuthToken.ADAPTER sizes the key, the length prefix and the nested bytes, matching what
      // encode writes.
      return (value.token != null ? CPBAuthToken.ADAPTER.encodedSizeWithTag(1, value.token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBPasswordResetResponse value) throws IOException {
      if (value.token != null) CPBAuthToken.ADAPTER.encodeWithTag(writer, 1, value.token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBPasswordResetResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's nesting marker, not the field, and it must be handed back
      // to endMessage.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decodes the nested message fully; a repeated tag 1 replaces the earlier token.
          case 1: builder.token(CPBAuthToken.ADAPTER.decode(reader)); break;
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
    public CPBPasswordResetResponse redact(CPBPasswordResetResponse value) {
      Builder builder = value.newBuilder();
      // The nested token is redacted by its own adapter too, so its redaction rules carry into
      // this copy.
      if (builder.token != null) builder.token = CPBAuthToken.ADAPTER.redact(builder.token);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBPasswordResetResponse, Builder> {
    public CPBAuthToken token;

    public Builder() {
    }

    public Builder token(CPBAuthToken token) {
      this.token = token;
      return this;
    }

    @Override
    public CPBPasswordResetResponse build() {
      return new CPBPasswordResetResponse(token, super.buildUnknownFields());
    }
  }
}
