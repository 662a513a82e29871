/*
 * Carries two optional strings, email and reset_token, under tags 1 and 2 and converts them to and
 * from protobuf wire bytes. The immutable message is made by its Builder. ADAPTER's decode fills a
 * Builder from the reader and calls build, and encode writes tag 1, then tag 2, then any unknown
 * bytes kept from decoding. A null field is treated as absent throughout.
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
 * Fields set on passwordTokenRequest protobuf:
 <i>email</i> - a String
 <i>reset_token</i> - a String - the password reset token
 */
public final class CPBPasswordTokenRequest extends Message<CPBPasswordTokenRequest, CPBPasswordTokenRequest.Builder> {
  /**
   * Passed to the Message base by the constructor, so every instance shares it for wire
   * conversion.
   */
  public static final ProtoAdapter<CPBPasswordTokenRequest> ADAPTER = new ProtoAdapter_CPBPasswordTokenRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_RESET_TOKEN = "";

  /**
   * Tags 1 and 2 here must agree with decode's case labels and the tags in encode and encodedSize.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reset_token;

  public CPBPasswordTokenRequest(String email, String reset_token) {
    this(email, reset_token, ByteString.EMPTY);
  }

  /**
   * unknownFields are raw bytes of tags other than 1 and 2; the two-argument constructor passes
   * ByteString.EMPTY.
   */
  public CPBPasswordTokenRequest(String email, String reset_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email = email;
    this.reset_token = reset_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.email = email;
    builder.reset_token = reset_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBPasswordTokenRequest)) return false;
    CPBPasswordTokenRequest o = (CPBPasswordTokenRequest) other;
    // Unknown bytes count, so equal strings with different extra tags compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(reset_token, o.reset_token);
  }

  @Override
  public int hashCode() {
    // Uses the inherited hashCode cache with 0 as not yet computed. With u, e and r the hashes of
    // the unknown bytes, email and reset_token, the result is (u * 37 + e) * 37 + r, and a null
    // field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (reset_token != null ? reset_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email != null) builder.append(", email=").append(email);
    if (reset_token != null) builder.append(", reset_token=").append(reset_token);
    // Drops the ", " before the first present field; with only reset_token "t" set the output is
    // CPBPasswordTokenRequest{reset_token=t}.
    return builder.replace(0, 2, "CPBPasswordTokenRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBPasswordTokenRequest extends ProtoAdapter<CPBPasswordTokenRequest> {
    ProtoAdapter_CPBPasswordTokenRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBPasswordTokenRequest.class);
    }

    @Override
    public int encodedSize(CPBPasswordTokenRequest value) {
      // Must equal the bytes encode writes: email "ab" costs one key byte, one length byte and two
      // bytes, 4 in all.
      return (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0)
          + (value.reset_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.reset_token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBPasswordTokenRequest value) throws IOException {
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      if (value.reset_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reset_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBPasswordTokenRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag gives -1; fields may arrive in any order, and the last copy of a
      // repeated tag wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.reset_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read raw for their wire type and kept so encode writes them back.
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
    public CPBPasswordTokenRequest redact(CPBPasswordTokenRequest value) {
      // Returns a copy keeping both strings and dropping the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBPasswordTokenRequest, Builder> {
    public String email;

    public String reset_token;

    public Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder reset_token(String reset_token) {
      this.reset_token = reset_token;
      return this;
    }

    @Override
    public CPBPasswordTokenRequest build() {
      return new CPBPasswordTokenRequest(email, reset_token, super.buildUnknownFields());
    }
  }
}
