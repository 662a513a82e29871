/*
 * Immutable protobuf message for a sign-up request with three optional fields: a nested household
 * message under tag 1 and two strings under tags 2 and 3. A null field means absent, so
 * encodedSize, encode, hashCode and toString skip it, and decode leaves it null unless its tag
 * appears. The nested adapter reads through the public Builder, whose setters store values without
 * checks. build() then passes those values, with the collected unknown fields, to the
 * four-argument constructor. Unrecognized tags are kept as unknown fields and written back after
 * the known ones.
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

public final class CPBSignUpRequest extends Message<CPBSignUpRequest, CPBSignUpRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CPBSignUpRequest> ADAPTER = new ProtoAdapter_CPBSignUpRequest();

  public static final String DEFAULT_INVITATION_CODE = "";

  public static final String DEFAULT_IDENTIFIER = "";

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBHousehold#ADAPTER"
  )
  public final CPBHousehold household;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String invitation_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String identifier;

  public CPBSignUpRequest(CPBHousehold household, String invitation_code, String identifier) {
    this(household, invitation_code, identifier, ByteString.EMPTY);
  }

  public CPBSignUpRequest(CPBHousehold household, String invitation_code, String identifier, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.household = household;
    this.invitation_code = invitation_code;
    this.identifier = identifier;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field reference and the unknown fields, so build() on an unchanged builder
    // yields a message equal to this one.
    Builder builder = new Builder();
    builder.household = household;
    builder.invitation_code = invitation_code;
    builder.identifier = identifier;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBSignUpRequest)) return false;
    CPBSignUpRequest o = (CPBSignUpRequest) other;
    // Unknown fields take part in equality, so two requests with the same three fields differ if
    // only one was decoded with extra tags.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(household, o.household)
        && Internal.equals(invitation_code, o.invitation_code)
        && Internal.equals(identifier, o.identifier);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not computed, so a hash that works out
    // to 0 is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each absent field contributes 0. For example, with only identifier set, the result is
      // ((u*37+0)*37+0)*37+identifier.hashCode(), where u is the unknown-fields hash.
      result = result * 37 + (household != null ? household.hashCode() : 0);
      result = result * 37 + (invitation_code != null ? invitation_code.hashCode() : 0);
      result = result * 37 + (identifier != null ? identifier.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (household != null) builder.append(", household=").append(household);
    if (invitation_code != null) builder.append(", invitation_code=").append(invitation_code);
    if (identifier != null) builder.append(", identifier=").append(identifier);
    // Fields appear in tag order, and replace(0, 2, ...) turns the first ", " into the class
    // prefix; a request with no fields gives "CPBSignUpRequest{}".
    return builder.replace(0, 2, "CPBSignUpRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBSignUpRequest extends ProtoAdapter<CPBSignUpRequest> {
    ProtoAdapter_CPBSignUpRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBSignUpRequest.class);
    }

    @Override
    public int encodedSize(CPBSignUpRequest value) {
      // Each term mirrors one conditional write in encode, so adding a field means changing both
      // in step.
      return (value.household != null ? CPBHousehold.ADAPTER.encodedSizeWithTag(1, value.household) : 0)
          + (value.invitation_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.invitation_code) : 0)
          + (value.identifier != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.identifier) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBSignUpRequest value) throws IOException {
      if (value.household != null) CPBHousehold.ADAPTER.encodeWithTag(writer, 1, value.household);
      if (value.invitation_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.invitation_code);
      if (value.identifier != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.identifier);
      // Unknown fields are written last, as the raw bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBSignUpRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag goes through the setter again, so the last occurrence of a field wins.
          case 1: builder.household(CPBHousehold.ADAPTER.decode(reader)); break;
          case 2: builder.invitation_code(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.identifier(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are decoded with the raw adapter for their wire encoding and stored
            // rather than skipped.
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
    public CPBSignUpRequest redact(CPBSignUpRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested household goes through its adapter's redact; both strings are carried over
      // as they are, and the unknown fields are cleared.
      if (builder.household != null) builder.household = CPBHousehold.ADAPTER.redact(builder.household);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBSignUpRequest, Builder> {
    public CPBHousehold household;

    public String invitation_code;

    public String identifier;

    /**
     * Fields start null, so a builder with nothing set builds a request with all three fields
     * absent.
     */
    public Builder() {
    }

    public Builder household(CPBHousehold household) {
      this.household = household;
      return this;
    }

    public Builder invitation_code(String invitation_code) {
      this.invitation_code = invitation_code;
      return this;
    }

    public Builder identifier(String identifier) {
      this.identifier = identifier;
      return this;
    }

    @Override
    public CPBSignUpRequest build() {
      return new CPBSignUpRequest(household, invitation_code, identifier, buildUnknownFields());
    }
  }
}
