/*
 * Wire protobuf message pairing a CPBUser under tag 1 with a CPBAuthToken under tag 2. Either one
 * may be null and is then left out of the encoding. Each field is serialized by that type's own
 * ADAPTER, so a user is written as a nested length-delimited message inside this one. Unrecognized
 * tags read by decode() are kept as unknownFields and written back by encode(). The Builder
 * gathers both fields, and build() passes them to the constructor.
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

public final class CPBUserResponse extends Message<CPBUserResponse, CPBUserResponse.Builder> {
  public static final ProtoAdapter<CPBUserResponse> ADAPTER = new ProtoAdapter_CPBUserResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBUser#ADAPTER"
  )
  public final CPBUser user;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBAuthToken#ADAPTER"
  )
  public final CPBAuthToken token;

  public CPBUserResponse(CPBUser user, CPBAuthToken token) {
    this(user, token, ByteString.EMPTY);
  }

  public CPBUserResponse(CPBUser user, CPBAuthToken token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both nested messages are stored by reference.
    this.user = user;
    this.token = token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = user;
    builder.token = token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBUserResponse)) return false;
    CPBUserResponse o = (CPBUserResponse) other;
    // Unknown fields are compared first, so responses with equal user and token but different
    // unrecognized bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user, o.user)
        && Internal.equals(token, o.token);
  }

  @Override
  public int hashCode() {
    // Cached in the field inherited from Message, where 0 means not yet computed. With unknown
    // bytes hashing to h and both fields null, the result is (h*37 + 0)*37 + 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user != null) builder.append(", user=").append(user);
    if (token != null) builder.append(", token=").append(token);
    // With only a user set this prints "CPBUserResponse{user=CPBUser{...}}", the nested message
    // supplying its own text.
    return builder.replace(0, 2, "CPBUserResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBUserResponse extends ProtoAdapter<CPBUserResponse> {
    ProtoAdapter_CPBUserResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBUserResponse.class);
    }

    @Override
    public int encodedSize(CPBUserResponse value) {
      // Each nested size counts its tag, its length prefix and its body, matching the bytes
      // encode() writes for it.
      return (value.user != null ? CPBUser.ADAPTER.encodedSizeWithTag(1, value.user) : 0)
          + (value.token != null ? CPBAuthToken.ADAPTER.encodedSizeWithTag(2, value.token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBUserResponse value) throws IOException {
      if (value.user != null) CPBUser.ADAPTER.encodeWithTag(writer, 1, value.user);
      // Token follows user so fields are written in tag order, and unknown bytes always come last.
      if (value.token != null) CPBAuthToken.ADAPTER.encodeWithTag(writer, 2, value.token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBUserResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's position marker from beginMessage() and has nothing to do
      // with the auth token field.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice keeps the last decoded value, because the setter overwrites the
          // previous one.
          case 1: builder.user(CPBUser.ADAPTER.decode(reader)); break;
          case 2: builder.token(CPBAuthToken.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the beginMessage() token above, so the reader returns to the enclosing
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBUserResponse redact(CPBUserResponse value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into both nested messages through their own adapters and then drops
      // unknown fields.
      if (builder.user != null) builder.user = CPBUser.ADAPTER.redact(builder.user);
      if (builder.token != null) builder.token = CPBAuthToken.ADAPTER.redact(builder.token);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area filled by decode() and newBuilder(); both fields start null, so an unset
   * field is simply omitted from the built message's encoding.
   */
  public static final class Builder extends Message.Builder<CPBUserResponse, Builder> {
    public CPBUser user;

    public CPBAuthToken token;

    public Builder() {
    }

    public Builder user(CPBUser user) {
      this.user = user;
      return this;
    }

    public Builder token(CPBAuthToken token) {
      this.token = token;
      return this;
    }

    @Override
    public CPBUserResponse build() {
      return new CPBUserResponse(user, token, buildUnknownFields());
    }
  }
}
