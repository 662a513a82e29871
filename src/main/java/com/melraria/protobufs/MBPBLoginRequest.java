/*
 * Holds an immutable login request with two string fields, under tags 1 and 2, and moves it to and
 * from protobuf encoding through Wire. Builder setters or newBuilder() collect values, and build()
 * hands them to the full constructor. The nested adapter's size, encode and decode routines walk
 * the same two tags. Unknown tags are kept as raw bytes through decode, copying and encode.
 */
package com.melraria.protobufs;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MBPBLoginRequest extends Message<MBPBLoginRequest, MBPBLoginRequest.Builder> {
  public static final ProtoAdapter<MBPBLoginRequest> ADAPTER = new ProtoAdapter_MBPBLoginRequest();

  private static final long serialVersionUID = 0L;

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
   * Convenience constructor for a request that carries no unknown fields.
   */
  public MBPBLoginRequest(String email, String password) {
    this(email, password, ByteString.EMPTY);
  }

  public MBPBLoginRequest(String email, String password, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email = email;
    this.password = password;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.email = email;
    builder.password = password;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MBPBLoginRequest)) return false;
    MBPBLoginRequest o = (MBPBLoginRequest) other;
    // The unknown field bytes take part in equality alongside both strings.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(password, o.password);
  }

  @Override
  public int hashCode() {
    // Cached after the first call, with 0 meaning not yet computed. A null field adds 0, so with
    // both fields null the result is h*37*37, where h is the hash of the unknown fields.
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
    // Null fields are left out; with only email set to x, ", email=x" becomes
    // MBPBLoginRequest{email=x} once its first two characters are replaced.
    StringBuilder builder = new StringBuilder();
    if (email != null) builder.append(", email=").append(email);
    if (password != null) builder.append(", password=").append(password);
    return builder.replace(0, 2, "MBPBLoginRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_MBPBLoginRequest extends ProtoAdapter<MBPBLoginRequest> {
    ProtoAdapter_MBPBLoginRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, MBPBLoginRequest.class);
    }

    @Override
    public int encodedSize(MBPBLoginRequest value) {
      // Must match encode byte for byte: each non-null string with its tag, then the unknown
      // bytes.
      return (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0)
          + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.password) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MBPBLoginRequest value) throws IOException {
      // Writes tag 1, then tag 2, then the preserved unknown bytes.
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MBPBLoginRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag overwrites the earlier value, and any other
      // tag becomes an unknown field by its wire encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.password(ProtoAdapter.STRING.decode(reader)); break;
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
    public MBPBLoginRequest redact(MBPBLoginRequest value) {
      // Only the unknown fields are dropped here; email and password are copied through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MBPBLoginRequest, Builder> {
    public String email;

    public String password;

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    @Override
    public MBPBLoginRequest build() {
      // Unset fields stay null in the built request.
      return new MBPBLoginRequest(email, password, super.buildUnknownFields());
    }
  }
}
