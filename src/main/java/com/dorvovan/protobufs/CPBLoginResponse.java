/*
 * Defines an immutable login-reply message holding an optional nested auth token, an error flag
 * and a text message, serialized with the Wire protobuf runtime. Callers build instances through
 * the Builder or a constructor, and the nested adapter turns them into bytes and back. Fields are
 * written in tag order 1 to 3, then any unknown bytes kept from a previous decode. Unknown tags
 * met while decoding are stored rather than dropped, so a decode followed by an encode passes them
 * on unchanged.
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

public final class CPBLoginResponse extends Message<CPBLoginResponse, CPBLoginResponse.Builder> {
  /**
   * The single shared codec; the base Message is built around it, and the nested CPBAuthToken
   * adapter is reached through the annotation string on tag 1.
   */
  public static final ProtoAdapter<CPBLoginResponse> ADAPTER = new ProtoAdapter_CPBLoginResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Fields never set stay null rather than taking these values, and each null field is skipped
   * when encoding.
   */
  public static final Boolean DEFAULT_ERROR = false;

  public static final String DEFAULT_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBAuthToken#ADAPTER"
  )
  public final CPBAuthToken token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean error;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  /**
   * Creates a message with no unknown fields.
   */
  public CPBLoginResponse(CPBAuthToken token, Boolean error, String msg) {
    this(token, error, msg, ByteString.EMPTY);
  }

  public CPBLoginResponse(CPBAuthToken token, Boolean error, String msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.error = error;
    this.msg = msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.error = error;
    builder.msg = msg;
    // The nested token object and the unknown bytes are shared by reference, which is harmless
    // because both are immutable.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBLoginResponse)) return false;
    CPBLoginResponse o = (CPBLoginResponse) other;
    // Unknown fields take part in equality, so two replies with equal token, error and msg still
    // differ if one carries extra undecoded tags.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(error, o.error)
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    // The base class caches the hash here, and 0 means not yet computed; the result is
    // unknown*37^3 + token*37^2 + error*37 + msg, with 0 for each null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (error != null) builder.append(", error=").append(error);
    if (msg != null) builder.append(", msg=").append(msg);
    // Each part starts with ", ", so the first two characters are replaced by the class prefix;
    // with every field null the builder is empty and the result is "CPBLoginResponse{}".
    return builder.replace(0, 2, "CPBLoginResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBLoginResponse extends ProtoAdapter<CPBLoginResponse> {
    ProtoAdapter_CPBLoginResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBLoginResponse.class);
    }

    @Override
    public int encodedSize(CPBLoginResponse value) {
      // This must agree byte for byte with encode because it sets the length prefix when the
      // message is nested; for example error=true adds 2 bytes (key 16, value 1) and msg "ok" adds
      // 4 (key 26, length 2, two bytes).
      return (value.token != null ? CPBAuthToken.ADAPTER.encodedSizeWithTag(1, value.token) : 0)
          + (value.error != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.error) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBLoginResponse value) throws IOException {
      if (value.token != null) CPBAuthToken.ADAPTER.encodeWithTag(writer, 1, value.token);
      if (value.error != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.error);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBLoginResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag seen twice replaces the
      // earlier value through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(CPBAuthToken.ADAPTER.decode(reader)); break;
          case 2: builder.error(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read in their raw wire form and kept so they survive a
          // re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This closes the bounds opened by beginMessage; the token must be the same value it
      // returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBLoginResponse redact(CPBLoginResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested token is redacted recursively; error and msg are kept as they are, and
      // unknown bytes are dropped.
      if (builder.token != null) builder.token = CPBAuthToken.ADAPTER.redact(builder.token);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBLoginResponse, Builder> {
    public CPBAuthToken token;

    public Boolean error;

    public String msg;

    public Builder() {
    }

    public Builder token(CPBAuthToken token) {
      this.token = token;
      return this;
    }

    public Builder error(Boolean error) {
      this.error = error;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public CPBLoginResponse build() {
      return new CPBLoginResponse(token, error, msg, buildUnknownFields());
    }
  }
}
