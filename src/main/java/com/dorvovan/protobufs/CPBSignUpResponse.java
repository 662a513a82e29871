/*
 * Immutable protobuf message for a sign-up reply carrying an optional household under tag 1 and an
 * optional auth token under tag 2, both nested messages with their own adapters. The nested
 * adapter encodes the present fields in tag order, followed by any unknown-field bytes. Decoding
 * feeds each recognized record into the Builder and each unrecognized one into the builder's
 * unknown fields, then calls build(). Redaction defers to the household and token adapters and
 * drops unknown fields.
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

public final class CPBSignUpResponse extends Message<CPBSignUpResponse, CPBSignUpResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CPBSignUpResponse> ADAPTER = new ProtoAdapter_CPBSignUpResponse();

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBHousehold#ADAPTER"
  )
  public final CPBHousehold household;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBAuthToken#ADAPTER"
  )
  public final CPBAuthToken token;

  public CPBSignUpResponse(CPBHousehold household, CPBAuthToken token) {
    this(household, token, ByteString.EMPTY);
  }

  public CPBSignUpResponse(CPBHousehold household, CPBAuthToken token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.household = household;
    this.token = token;
  }

  @Override
  public Builder newBuilder() {
    // Copies both references and the unknown fields, so rebuilding without changes gives a message
    // equal to this one.
    Builder builder = new Builder();
    builder.household = household;
    builder.token = token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBSignUpResponse)) return false;
    CPBSignUpResponse o = (CPBSignUpResponse) other;
    // Unknown fields count toward equality along with both known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(household, o.household)
        && Internal.equals(token, o.token);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 means not computed, so a hash that works out to 0
    // is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0. For example, with only token set the result is
      // (u*37+0)*37+token.hashCode(), where u is the unknown-fields hash.
      result = result * 37 + (household != null ? household.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (household != null) builder.append(", household=").append(household);
    if (token != null) builder.append(", token=").append(token);
    // With neither field set, the clamped replace gives "CPBSignUpResponse{}".
    return builder.replace(0, 2, "CPBSignUpResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBSignUpResponse extends ProtoAdapter<CPBSignUpResponse> {
    ProtoAdapter_CPBSignUpResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBSignUpResponse.class);
    }

    @Override
    public int encodedSize(CPBSignUpResponse value) {
      // Must match encode term for term: each present field's tagged size plus the raw unknown
      // bytes.
      return (value.household != null ? CPBHousehold.ADAPTER.encodedSizeWithTag(1, value.household) : 0)
          + (value.token != null ? CPBAuthToken.ADAPTER.encodedSizeWithTag(2, value.token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBSignUpResponse value) throws IOException {
      if (value.household != null) CPBHousehold.ADAPTER.encodeWithTag(writer, 1, value.household);
      if (value.token != null) CPBAuthToken.ADAPTER.encodeWithTag(writer, 2, value.token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBSignUpResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's message token, not the auth token field, and it must be
      // passed back to endMessage.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.household(CPBHousehold.ADAPTER.decode(reader)); break;
          // A repeated tag 2 replaces the earlier token, so the last one read wins.
          case 2: builder.token(CPBAuthToken.ADAPTER.decode(reader)); break;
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
    public CPBSignUpResponse redact(CPBSignUpResponse value) {
      Builder builder = value.newBuilder();
      if (builder.household != null) builder.household = CPBHousehold.ADAPTER.redact(builder.household);
      // Each nested message that is present is replaced by its redacted form, and a null one stays
      // null.
      if (builder.token != null) builder.token = CPBAuthToken.ADAPTER.redact(builder.token);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBSignUpResponse, Builder> {
    public CPBHousehold household;

    public CPBAuthToken token;

    public Builder() {
    }

    public Builder household(CPBHousehold household) {
      this.household = household;
      return this;
    }

    public Builder token(CPBAuthToken token) {
      this.token = token;
      return this;
    }

    @Override
    public CPBSignUpResponse build() {
      return new CPBSignUpResponse(household, token, buildUnknownFields());
    }
  }
}
