/*
 * Holds an email and a password as an immutable Wire protobuf message, with a Builder and an
 * adapter that sizes, encodes, decodes and redacts it. Both fields are optional strings: encoding
 * writes only the non-null ones, in tag order, and then appends the unknown fields. Decoding keeps
 * tags other than 1 and 2 as unknown fields. toString prints the email but not the password's
 * value.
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

public final class CPBLoginRequest extends Message<CPBLoginRequest, CPBLoginRequest.Builder> {
  public static final ProtoAdapter<CPBLoginRequest> ADAPTER = new ProtoAdapter_CPBLoginRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build() or decode(); an unset email or password stays null, not "".
   */
  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_PASSWORD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String password;

  /**
   * Both values are stored exactly as passed, with no trimming or validation.
   */
  public CPBLoginRequest(String email, String password) {
    this(email, password, ByteString.EMPTY);
  }

  public CPBLoginRequest(String email, String password, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email = email;
    this.password = password;
  }

  @Override
  public Builder newBuilder() {
    // Both strings and the unknown fields are copied across, so building without changes yields an
    // equal request.
    Builder builder = new Builder();
    builder.email = email;
    builder.password = password;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBLoginRequest)) return false;
    CPBLoginRequest o = (CPBLoginRequest) other;
    // Unknown fields, email and password all must match; null equals only null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(password, o.password);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result and holds 0 until it is computed; a hash that
    // is exactly 0 is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email != null) builder.append(", email=").append(email);
    // The password is masked so it never ends up in logs.
    if (password != null) builder.append(", password=██");
    // With neither field set the builder is empty, replace clamps its end to 0, and the result is
    // "CPBLoginRequest{}"; otherwise the leading ", " is swapped for the prefix.
    return builder.replace(0, 2, "CPBLoginRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBLoginRequest, Builder> {
    public String email;

    public String password;

    public Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    @Override
    public CPBLoginRequest build() {
      return new CPBLoginRequest(email, password, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBLoginRequest extends ProtoAdapter<CPBLoginRequest> {
    ProtoAdapter_CPBLoginRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBLoginRequest.class);
    }

    @Override
    public int encodedSize(CPBLoginRequest value) {
      // Each non-null string adds its tagged, length-prefixed size; this must match encode byte
      // for byte.
      return (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0)
          + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.password) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBLoginRequest value) throws IOException {
      // Field 1 is written before field 2, and the unknown fields are written last.
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBLoginRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop over this message's bytes; nextTag returns -1
      // at the end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded by its wire type and stored, so it is written back out on
            // re-encode.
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
    public CPBLoginRequest redact(CPBLoginRequest value) {
      // Email and password are left unchanged in the copy; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
