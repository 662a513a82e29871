/*
 * Wire protobuf message wrapping a repeated list of mobile device messages under tag 1, handing
 * each element's encoding, decoding and redaction to the device adapter. The constructor stores
 * the list through Internal.immutableCopyOf, while the Builder holds a mutable list that decode
 * appends to one element at a time. newBuilder and build move the list between these two forms,
 * and unknown tags travel along as raw bytes.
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
import java.util.List;

import okio.ByteString;

public final class CPBMobileDeviceResponse extends Message<CPBMobileDeviceResponse, CPBMobileDeviceResponse.Builder> {
  public static final ProtoAdapter<CPBMobileDeviceResponse> ADAPTER = new ProtoAdapter_CPBMobileDeviceResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBMobileDevice#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBMobileDevice> mobile_devices;

  public CPBMobileDeviceResponse(List<CPBMobileDevice> mobile_devices) {
    this(mobile_devices, ByteString.EMPTY);
  }

  public CPBMobileDeviceResponse(List<CPBMobileDevice> mobile_devices, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mobile_devices = Internal.immutableCopyOf("mobile_devices", mobile_devices);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Builder code appends to mobile_devices directly, as decode does, so the builder is given a
    // list from Internal.copyOf rather than this message's own field.
    builder.mobile_devices = Internal.copyOf("mobile_devices", mobile_devices);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBMobileDeviceResponse)) return false;
    CPBMobileDeviceResponse o = (CPBMobileDeviceResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(mobile_devices, o.mobile_devices);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Same cached scheme as the other messages, with 0 meaning not yet computed; the list hash
      // depends on element order and on each device's hash, and is folded in with the multiplier
      // 37.
      result = result * 37 + (mobile_devices != null ? mobile_devices.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mobile_devices != null) builder.append(", mobile_devices=").append(mobile_devices);
    return builder.replace(0, 2, "CPBMobileDeviceResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBMobileDeviceResponse, Builder> {
    public List<CPBMobileDevice> mobile_devices;

    public Builder() {
      // Starts with an empty mutable list so decode can call add on it with no null check.
      mobile_devices = Internal.newMutableList();
    }

    /**
     * The elements are checked first, then the list object is stored by reference, so a caller
     * still holding it can change its contents until build is called.
     */
    public Builder mobile_devices(List<CPBMobileDevice> mobile_devices) {
      Internal.checkElementsNotNull(mobile_devices);
      this.mobile_devices = mobile_devices;
      return this;
    }

    @Override
    public CPBMobileDeviceResponse build() {
      return new CPBMobileDeviceResponse(mobile_devices, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBMobileDeviceResponse extends ProtoAdapter<CPBMobileDeviceResponse> {
    ProtoAdapter_CPBMobileDeviceResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBMobileDeviceResponse.class);
    }

    @Override
    public int encodedSize(CPBMobileDeviceResponse value) {
      // The repeated form of the device adapter writes each element as its own tag 1 entry; the
      // raw unknown-field bytes are added on top.
      return CPBMobileDevice.ADAPTER.asRepeated().encodedSizeWithTag(1, value.mobile_devices)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBMobileDeviceResponse value) throws IOException {
      if (value.mobile_devices != null) CPBMobileDevice.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.mobile_devices);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBMobileDeviceResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence carries one device, so elements pile up in wire order: three tag
          // 1 entries give a three-element list.
          case 1: builder.mobile_devices.add(CPBMobileDevice.ADAPTER.decode(reader)); break;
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
    public CPBMobileDeviceResponse redact(CPBMobileDeviceResponse value) {
      Builder builder = value.newBuilder();
      // Each device is redacted with the device adapter before this message's own unknown fields
      // are dropped, so unknown fields nested inside the devices are removed as well.
      Internal.redactElements(builder.mobile_devices, CPBMobileDevice.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
