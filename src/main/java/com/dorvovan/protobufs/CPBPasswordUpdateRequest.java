/*
 * Immutable Wire protobuf message holding an email with an old and a new password, as three
 * optional string fields under tags 1 to 3. A Builder collects values and build() fixes them. The
 * private adapter behind ADAPTER writes each non-null string under its tag and then any unknown
 * fields. It reads bytes back by feeding each tag into a Builder, keeping undeclared tags as
 * unknown fields so they round-trip unchanged.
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

public final class CPBPasswordUpdateRequest extends Message<CPBPasswordUpdateRequest, CPBPasswordUpdateRequest.Builder> {
  public static final ProtoAdapter<CPBPasswordUpdateRequest> ADAPTER = new ProtoAdapter_CPBPasswordUpdateRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the adapter reads these defaults. A field left unset stays null
   * and is omitted when encoding.
   */
  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_OLD_PASSWORD = "";

  public static final String DEFAULT_NEW_PASSWORD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String old_password;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String new_password;

  public CPBPasswordUpdateRequest(String email, String old_password, String new_password) {
    // The message starts with no unknown fields.
    this(email, old_password, new_password, ByteString.EMPTY);
  }

  public CPBPasswordUpdateRequest(String email, String old_password, String new_password, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email = email;
    this.old_password = old_password;
    this.new_password = new_password;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.email = email;
    builder.old_password = old_password;
    builder.new_password = new_password;
    // Unknown fields are carried over so that a modified copy still re-encodes data the adapter
    // did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBPasswordUpdateRequest)) return false;
    CPBPasswordUpdateRequest o = (CPBPasswordUpdateRequest) other;
    // Unknown fields are compared first, so equal strings alongside different unrecognised bytes
    // still make the messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(old_password, o.old_password)
        && Internal.equals(new_password, o.new_password);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field, where 0 means empty.
    // Null strings add 0 before the next multiplication by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (old_password != null ? old_password.hashCode() : 0);
      result = result * 37 + (new_password != null ? new_password.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email != null) builder.append(", email=").append(email);
    if (old_password != null) builder.append(", old_password=").append(old_password);
    if (new_password != null) builder.append(", new_password=").append(new_password);
    // This drops the leading ", " of the first present field. For example, only email "a" set
    // gives "CPBPasswordUpdateRequest{email=a}".
    return builder.replace(0, 2, "CPBPasswordUpdateRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBPasswordUpdateRequest, Builder> {
    public String email;

    public String old_password;

    public String new_password;

    public Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder old_password(String old_password) {
      this.old_password = old_password;
      return this;
    }

    public Builder new_password(String new_password) {
      this.new_password = new_password;
      return this;
    }

    @Override
    public CPBPasswordUpdateRequest build() {
      return new CPBPasswordUpdateRequest(email, old_password, new_password, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBPasswordUpdateRequest extends ProtoAdapter<CPBPasswordUpdateRequest> {
    ProtoAdapter_CPBPasswordUpdateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBPasswordUpdateRequest.class);
    }

    @Override
    public int encodedSize(CPBPasswordUpdateRequest value) {
      // The size mirrors encode, so a length prefix written from it matches the bytes produced.
      // Null strings cost nothing.
      return (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0)
          + (value.old_password != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.old_password) : 0)
          + (value.new_password != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.new_password) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBPasswordUpdateRequest value) throws IOException {
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      if (value.old_password != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.old_password);
      if (value.new_password != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.new_password);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBPasswordUpdateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop. nextTag returns -1 once this message's bytes
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.old_password(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.new_password(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The peeked encoding tells the reader how to read an undeclared tag's raw value,
            // which is then stored with that encoding for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBPasswordUpdateRequest redact(CPBPasswordUpdateRequest value) {
      // No field here is a nested message, so the copy differs from the input only by having no
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
