/*
 * Bundles a CPBHousehold (tag 1), a CPBAuthToken (tag 2) and a logging_api_key string (tag 3) into
 * one protobuf message with final fields. Nested messages are handled by their own ADAPTER fields
 * and the string by ProtoAdapter.STRING; the nested adapter class writes fields in tag order, then
 * the unknown bytes. Builder links the pieces: decode fills it field by field, newBuilder refills
 * it from a message, and build() creates a new instance from whatever it holds.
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

public final class CPBRegisterDeviceResponse extends Message<CPBRegisterDeviceResponse, CPBRegisterDeviceResponse.Builder> {
  /**
   * One shared adapter serves all instances; the constructor passes it to Message through super.
   */
  public static final ProtoAdapter<CPBRegisterDeviceResponse> ADAPTER = new ProtoAdapter_CPBRegisterDeviceResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LOGGING_API_KEY = "";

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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logging_api_key;

  public CPBRegisterDeviceResponse(CPBHousehold household, CPBAuthToken token,
      String logging_api_key) {
    this(household, token, logging_api_key, ByteString.EMPTY);
  }

  public CPBRegisterDeviceResponse(CPBHousehold household, CPBAuthToken token,
      String logging_api_key, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.household = household;
    this.token = token;
    this.logging_api_key = logging_api_key;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets the same household and token objects, so an edited builder still refers to
    // those nested messages until they are replaced.
    builder.household = household;
    builder.token = token;
    builder.logging_api_key = logging_api_key;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBRegisterDeviceResponse)) return false;
    CPBRegisterDeviceResponse o = (CPBRegisterDeviceResponse) other;
    // Equality needs the unknown bytes and all three fields to match; nested messages are compared
    // through their own equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(household, o.household)
        && Internal.equals(token, o.token)
        && Internal.equals(logging_api_key, o.logging_api_key);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The computed value is written back to the cached hashCode field, so later calls return it
    // without walking the nested messages again, unless it came out as 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      // For unknown hash u, household hash h, a null token and key hash k the result is ((u * 37 +
      // h) * 37 + 0) * 37 + k.
      result = result * 37 + (household != null ? household.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (logging_api_key != null ? logging_api_key.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (household != null) builder.append(", household=").append(household);
    if (token != null) builder.append(", token=").append(token);
    if (logging_api_key != null) builder.append(", logging_api_key=").append(logging_api_key);
    return builder.replace(0, 2, "CPBRegisterDeviceResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBRegisterDeviceResponse, Builder> {
    public CPBHousehold household;

    public CPBAuthToken token;

    public String logging_api_key;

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

    public Builder logging_api_key(String logging_api_key) {
      this.logging_api_key = logging_api_key;
      return this;
    }

    @Override
    public CPBRegisterDeviceResponse build() {
      return new CPBRegisterDeviceResponse(household, token, logging_api_key, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBRegisterDeviceResponse extends ProtoAdapter<CPBRegisterDeviceResponse> {
    ProtoAdapter_CPBRegisterDeviceResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBRegisterDeviceResponse.class);
    }

    @Override
    public int encodedSize(CPBRegisterDeviceResponse value) {
      // Size and encode test the same three fields for null, so the size reported here equals the
      // bytes encode produces.
      return (value.household != null ? CPBHousehold.ADAPTER.encodedSizeWithTag(1, value.household) : 0)
          + (value.token != null ? CPBAuthToken.ADAPTER.encodedSizeWithTag(2, value.token) : 0)
          + (value.logging_api_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.logging_api_key) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBRegisterDeviceResponse value) throws IOException {
      if (value.household != null) CPBHousehold.ADAPTER.encodeWithTag(writer, 1, value.household);
      if (value.token != null) CPBAuthToken.ADAPTER.encodeWithTag(writer, 2, value.token);
      if (value.logging_api_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.logging_api_key);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBRegisterDeviceResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's message marker, unrelated to the token field set at tag
      // 2; it must be handed back to endMessage.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.household(CPBHousehold.ADAPTER.decode(reader)); break;
          case 2: builder.token(CPBAuthToken.ADAPTER.decode(reader)); break;
          case 3: builder.logging_api_key(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1 to 3 are read by the raw adapter for their wire type and saved with
          // that encoding, so they survive a decode and re-encode unchanged.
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
    public CPBRegisterDeviceResponse redact(CPBRegisterDeviceResponse value) {
      Builder builder = value.newBuilder();
      // household and token are redacted through their own adapters when present, while
      // logging_api_key is kept as is; unknown fields are then cleared.
      if (builder.household != null) builder.household = CPBHousehold.ADAPTER.redact(builder.household);
      if (builder.token != null) builder.token = CPBAuthToken.ADAPTER.redact(builder.token);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
