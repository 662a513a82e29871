/*
 * Carries four optional strings (email, reset_token, new_password, old_password) under tags 1 to 4
 * and converts them to and from protobuf wire bytes. Messages are immutable and made through the
 * Builder, whose fluent setters each return the same builder. ADAPTER decodes into a Builder and
 * calls build, and it encodes fields in tag order followed by any unknown bytes. Each field may be
 * null, meaning absent, and encode, encodedSize, equals, hashCode and toString all null-check it
 * the same way.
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
 * Fields set on passwordResetRequest protobuf:
 <i>email</i> - a String - the user email address
 <i>reset_token</i> - a String - the password reset token
 <i>new_password</i> - a String - the desired new password
 <i>old_password</i> - a String - the old password
 */
public final class CPBPasswordResetRequest extends Message<CPBPasswordResetRequest, CPBPasswordResetRequest.Builder> {
  /**
   * Passed to the Message base by the constructor; all wire conversion for this type runs through
   * it.
   */
  public static final ProtoAdapter<CPBPasswordResetRequest> ADAPTER = new ProtoAdapter_CPBPasswordResetRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_RESET_TOKEN = "";

  public static final String DEFAULT_NEW_PASSWORD = "";

  public static final String DEFAULT_OLD_PASSWORD = "";

  /**
   * Tags 1 to 4 must match the case labels in decode and the tags passed in encode and
   * encodedSize; changing one alone breaks round trips.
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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String new_password;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String old_password;

  public CPBPasswordResetRequest(String email, String reset_token, String new_password,
      String old_password) {
    this(email, reset_token, new_password, old_password, ByteString.EMPTY);
  }

  /**
   * unknownFields are raw bytes of tags other than 1 to 4; the four-argument constructor passes
   * ByteString.EMPTY.
   */
  public CPBPasswordResetRequest(String email, String reset_token, String new_password,
      String old_password, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email = email;
    this.reset_token = reset_token;
    this.new_password = new_password;
    this.old_password = old_password;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four fields and the unknown bytes, so build on an untouched builder yields an
    // equal message.
    Builder builder = new Builder();
    builder.email = email;
    builder.reset_token = reset_token;
    builder.new_password = new_password;
    builder.old_password = old_password;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBPasswordResetRequest)) return false;
    CPBPasswordResetRequest o = (CPBPasswordResetRequest) other;
    // Unknown bytes take part, so two messages with the same four strings but different extra tags
    // are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(reset_token, o.reset_token)
        && Internal.equals(new_password, o.new_password)
        && Internal.equals(old_password, o.old_password);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the inherited hashCode field, with 0 meaning not yet computed.
    // Fields fold in order, each as result * 37 plus its hash, or 0 for null. With only email set
    // the result is ((u * 37 + e) * 37) * 37 * 37, where u and e are the hashes of the unknown
    // bytes and email.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (reset_token != null ? reset_token.hashCode() : 0);
      result = result * 37 + (new_password != null ? new_password.hashCode() : 0);
      result = result * 37 + (old_password != null ? old_password.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email != null) builder.append(", email=").append(email);
    if (reset_token != null) builder.append(", reset_token=").append(reset_token);
    if (new_password != null) builder.append(", new_password=").append(new_password);
    if (old_password != null) builder.append(", old_password=").append(old_password);
    // replace(0, 2, ...) overwrites the ", " of the first field present; with no field set the
    // builder is empty and the output is CPBPasswordResetRequest{}.
    return builder.replace(0, 2, "CPBPasswordResetRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBPasswordResetRequest extends ProtoAdapter<CPBPasswordResetRequest> {
    ProtoAdapter_CPBPasswordResetRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBPasswordResetRequest.class);
    }

    @Override
    public int encodedSize(CPBPasswordResetRequest value) {
      // Sums the same terms encode writes: one key byte, a length prefix and the UTF-8 bytes per
      // present field, then the unknown bytes.
      return (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0)
          + (value.reset_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.reset_token) : 0)
          + (value.new_password != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.new_password) : 0)
          + (value.old_password != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.old_password) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBPasswordResetRequest value) throws IOException {
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      if (value.reset_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reset_token);
      if (value.new_password != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.new_password);
      if (value.old_password != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.old_password);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBPasswordResetRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag gives -1 at the end of this message; fields may come in any order, and
      // a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.reset_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.new_password(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.old_password(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are read raw for their wire type and kept for encode to write
            // back.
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
    public CPBPasswordResetRequest redact(CPBPasswordResetRequest value) {
      // The copy keeps all four strings and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBPasswordResetRequest, Builder> {
    public String email;

    public String reset_token;

    public String new_password;

    public String old_password;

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

    public Builder new_password(String new_password) {
      this.new_password = new_password;
      return this;
    }

    public Builder old_password(String old_password) {
      this.old_password = old_password;
      return this;
    }

    @Override
    public CPBPasswordResetRequest build() {
      return new CPBPasswordResetRequest(email, reset_token, new_password, old_password, super.buildUnknownFields());
    }
  }
}
