/*
 * Carries a person id, a secret string, two time strings and a household id as one protobuf
 * message, with tags 1 to 5, and converts it through the static ADAPTER. Every field is optional:
 * a null field is left out of the encoded bytes, and a field missing from the input stays null
 * after decoding. Decode reads tags in any order into a Builder, last value winning, and keeps
 * unrecognised tags as unknown fields that encode writes back after the known ones. newBuilder
 * copies every field and the unknown bytes, so calling build on it straight away gives an equal
 * message.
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

public final class CPBAuthToken extends Message<CPBAuthToken, CPBAuthToken.Builder> {
  public static final ProtoAdapter<CPBAuthToken> ADAPTER = new ProtoAdapter_CPBAuthToken();

  private static final long serialVersionUID = 0L;

  /**
   * Zero value for person_id; decode never fills it in, so an absent person_id reads as null, not
   * 0.
   */
  public static final Long DEFAULT_PERSON_ID = 0L;

  public static final String DEFAULT_SECRET = "";

  public static final String DEFAULT_WHEN_CREATED = "";

  public static final String DEFAULT_WHEN_EXPIRES = "";

  public static final Long DEFAULT_HOUSEHOLD_ID = 0L;

  /**
   * SINT64 uses zigzag encoding, so small negative ids stay short: -1 is sent as 1 and 1 as 2, one
   * varint byte each.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long person_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String secret;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String when_created;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String when_expires;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 5
  )
  public final Long household_id;

  public CPBAuthToken(Long person_id, String secret, String when_created, String when_expires,
      Long household_id) {
    this(person_id, secret, when_created, when_expires, household_id, ByteString.EMPTY);
  }

  /**
   * Fields are stored exactly as passed; null is allowed for each and means the field is not sent.
   */
  public CPBAuthToken(Long person_id, String secret, String when_created, String when_expires,
      Long household_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.person_id = person_id;
    this.secret = secret;
    this.when_created = when_created;
    this.when_expires = when_expires;
    this.household_id = household_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.person_id = person_id;
    builder.secret = secret;
    builder.when_created = when_created;
    builder.when_expires = when_expires;
    builder.household_id = household_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBAuthToken)) return false;
    CPBAuthToken o = (CPBAuthToken) other;
    // Unknown fields are compared as well, so tokens with equal known fields but different
    // leftover bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(person_id, o.person_id)
        && Internal.equals(secret, o.secret)
        && Internal.equals(when_created, o.when_created)
        && Internal.equals(when_expires, o.when_expires)
        && Internal.equals(household_id, o.household_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; each
    // null field adds 0 before the running value is multiplied by 37 for the next field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (person_id != null ? person_id.hashCode() : 0);
      result = result * 37 + (secret != null ? secret.hashCode() : 0);
      result = result * 37 + (when_created != null ? when_created.hashCode() : 0);
      result = result * 37 + (when_expires != null ? when_expires.hashCode() : 0);
      result = result * 37 + (household_id != null ? household_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (person_id != null) builder.append(", person_id=").append(person_id);
    if (secret != null) builder.append(", secret=").append(secret);
    if (when_created != null) builder.append(", when_created=").append(when_created);
    if (when_expires != null) builder.append(", when_expires=").append(when_expires);
    if (household_id != null) builder.append(", household_id=").append(household_id);
    // Only non-null fields are printed, including secret; replace(0, 2, ...) turns the leading ",
    // " into the class name, so ", person_id=7" becomes "CPBAuthToken{person_id=7}".
    return builder.replace(0, 2, "CPBAuthToken{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBAuthToken, Builder> {
    public Long person_id;

    public String secret;

    public String when_created;

    public String when_expires;

    public Long household_id;

    public Builder() {
    }

    /**
     * Setters only assign and return the same builder, so calls chain and a later call overwrites
     * an earlier one.
     */
    public Builder person_id(Long person_id) {
      this.person_id = person_id;
      return this;
    }

    public Builder secret(String secret) {
      this.secret = secret;
      return this;
    }

    public Builder when_created(String when_created) {
      this.when_created = when_created;
      return this;
    }

    public Builder when_expires(String when_expires) {
      this.when_expires = when_expires;
      return this;
    }

    public Builder household_id(Long household_id) {
      this.household_id = household_id;
      return this;
    }

    @Override
    public CPBAuthToken build() {
      return new CPBAuthToken(person_id, secret, when_created, when_expires, household_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBAuthToken extends ProtoAdapter<CPBAuthToken> {
    ProtoAdapter_CPBAuthToken() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBAuthToken.class);
    }

    @Override
    public int encodedSize(CPBAuthToken value) {
      // Must equal the number of bytes encode writes. For tag 1 the key is one byte, so person_id
      // -1 costs 2 bytes; secret "abc" under tag 2 costs 1 key byte, 1 length byte and 3 data
      // bytes, 5 in all.
      return (value.person_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.person_id) : 0)
          + (value.secret != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.secret) : 0)
          + (value.when_created != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.when_created) : 0)
          + (value.when_expires != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.when_expires) : 0)
          + (value.household_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.household_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBAuthToken value) throws IOException {
      // Fields go out in tag order and each null field is skipped, matching the zero terms in
      // encodedSize.
      if (value.person_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.person_id);
      if (value.secret != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.secret);
      if (value.when_created != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.when_created);
      if (value.when_expires != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.when_expires);
      if (value.household_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.household_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBAuthToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are reached, and endMessage
      // closes that scope.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice goes through the setter twice, so the last value in the input wins.
          case 1: builder.person_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.secret(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.when_created(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.when_expires(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.household_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so
            // encode can write it back.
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
    public CPBAuthToken redact(CPBAuthToken value) {
      // Every declared field is copied unchanged; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
