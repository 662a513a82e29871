/*
 * Carries three optional strings, api_key (tag 1), device_id (tag 2) and ad_id (tag 3), as a
 * protobuf message with final fields. The message is built either directly through the
 * constructors or through Builder, whose setters overwrite and return the builder for chaining;
 * build() fixes the current values together with any collected unknown fields. The nested adapter
 * sizes, writes and reads each string with ProtoAdapter.STRING and passes unrecognized tags
 * through untouched.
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

public final class CPBRegisterDeviceRequest extends Message<CPBRegisterDeviceRequest, CPBRegisterDeviceRequest.Builder> {
  public static final ProtoAdapter<CPBRegisterDeviceRequest> ADAPTER = new ProtoAdapter_CPBRegisterDeviceRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_API_KEY = "";

  public static final String DEFAULT_DEVICE_ID = "";

  public static final String DEFAULT_AD_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String api_key;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ad_id;

  public CPBRegisterDeviceRequest(String api_key, String device_id, String ad_id) {
    // The short constructor is for callers with no unknown fields to carry: it passes
    // ByteString.EMPTY.
    this(api_key, device_id, ad_id, ByteString.EMPTY);
  }

  public CPBRegisterDeviceRequest(String api_key, String device_id, String ad_id,
      ByteString unknownFields) {
    // super stores ADAPTER and the unknown bytes in Message, which newBuilder, equals and hashCode
    // later read through unknownFields().
    super(ADAPTER, unknownFields);
    this.api_key = api_key;
    this.device_id = device_id;
    this.ad_id = ad_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.api_key = api_key;
    builder.device_id = device_id;
    builder.ad_id = ad_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBRegisterDeviceRequest)) return false;
    CPBRegisterDeviceRequest o = (CPBRegisterDeviceRequest) other;
    // Unknown fields are compared first, so two requests with the same three strings but different
    // unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(api_key, o.api_key)
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(ad_id, o.ad_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields fold in tag order as result * 37 + hash, null adding 0; reordering these lines
      // would change every hash value.
      result = result * 37 + (api_key != null ? api_key.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (ad_id != null ? ad_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (api_key != null) builder.append(", api_key=").append(api_key);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (ad_id != null) builder.append(", ad_id=").append(ad_id);
    // With only device_id set to d, the builder holds ", device_id=d" and becomes
    // CPBRegisterDeviceRequest{device_id=d}.
    return builder.replace(0, 2, "CPBRegisterDeviceRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBRegisterDeviceRequest, Builder> {
    public String api_key;

    public String device_id;

    public String ad_id;

    public Builder() {
    }

    public Builder api_key(String api_key) {
      this.api_key = api_key;
      return this;
    }

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder ad_id(String ad_id) {
      this.ad_id = ad_id;
      return this;
    }

    @Override
    public CPBRegisterDeviceRequest build() {
      return new CPBRegisterDeviceRequest(api_key, device_id, ad_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBRegisterDeviceRequest extends ProtoAdapter<CPBRegisterDeviceRequest> {
    ProtoAdapter_CPBRegisterDeviceRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBRegisterDeviceRequest.class);
    }

    @Override
    public int encodedSize(CPBRegisterDeviceRequest value) {
      // Each string counts only when non-null, matching the checks in encode, so the size equals
      // the bytes actually written.
      return (value.api_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.api_key) : 0)
          + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_id) : 0)
          + (value.ad_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ad_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBRegisterDeviceRequest value) throws IOException {
      if (value.api_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.api_key);
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_id);
      if (value.ad_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ad_id);
      // Unknown fields go after the known ones as raw bytes that already hold their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBRegisterDeviceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each field tag calls its setter, so if the same tag appears twice the later string
      // replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.api_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ad_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // peekFieldEncoding tells which raw adapter can consume the unknown value, so reading
            // it keeps the reader aligned with the next tag.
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
    public CPBRegisterDeviceRequest redact(CPBRegisterDeviceRequest value) {
      // Redaction here keeps api_key, device_id and ad_id as they are and only clears unknown
      // fields before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
