/*
 * Immutable Wire protobuf message describing one mobile device record through seven optional
 * fields: two identifiers, a device type enum, an endpoint id, a user agent, an active flag and a
 * message string. Values are made either through the constructors or through the mutable Builder,
 * and newBuilder copies every field back into a Builder so a device can be edited and rebuilt. The
 * nested adapter turns messages into protobuf bytes and back, decoding into a Builder and
 * finishing with build(). Null fields are left out of the encoding, and tags the adapter does not
 * recognize are kept as unknownFields and written back out.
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

public final class CPBMobileDevice extends Message<CPBMobileDevice, CPBMobileDevice.Builder> {
  /**
   * Shared codec for this message; the superclass constructor receives it, so encoding, decoding
   * and redaction of any instance go through the nested adapter.
   */
  public static final ProtoAdapter<CPBMobileDevice> ADAPTER = new ProtoAdapter_CPBMobileDevice();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or by decode here: a field that is
   * absent stays null rather than taking one of these values.
   */
  public static final String DEFAULT_DEVICE_ID = "";

  public static final String DEFAULT_DEVICE_TOKEN = "";

  public static final CPBMobileDeviceType DEFAULT_DEVICE_TYPE = CPBMobileDeviceType.UNKNOWN_DEVICE_TYPE;

  public static final String DEFAULT_ENDPOINT_ID = "";

  public static final String DEFAULT_USER_AGENT = "";

  public static final Boolean DEFAULT_ACTIVE = false;

  public static final String DEFAULT_MESSAGE = "";

  /**
   * The tag numbers in these annotations are the same numbers hard-coded in encodedSize, encode
   * and decode below, so all four places must be kept in step or the wire format disagrees with
   * itself.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_token;

  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBMobileDeviceType#ADAPTER"
  )
  public final CPBMobileDeviceType device_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String endpoint_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_agent;

  /**
   * A boxed Boolean lets null mean absent, while an explicit false is still non-null and is
   * therefore written under tag 6.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean active;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  /**
   * Convenience form for values with no preserved unknown fields, delegating with an empty
   * ByteString.
   */
  public CPBMobileDevice(String device_id, String device_token, CPBMobileDeviceType device_type,
      String endpoint_id, String user_agent, Boolean active, String message) {
    this(device_id, device_token, device_type, endpoint_id, user_agent, active, message, ByteString.EMPTY);
  }

  public CPBMobileDevice(String device_id, String device_token, CPBMobileDeviceType device_type,
      String endpoint_id, String user_agent, Boolean active, String message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.device_id = device_id;
    this.device_token = device_token;
    this.device_type = device_type;
    this.endpoint_id = endpoint_id;
    this.user_agent = user_agent;
    this.active = active;
    this.message = message;
  }

  /**
   * Copies all seven fields plus the unknown-field bytes into a fresh Builder; the shared values
   * are immutable Strings, an enum and a Boolean, so edits to the builder cannot change this
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_id = device_id;
    builder.device_token = device_token;
    builder.device_type = device_type;
    builder.endpoint_id = endpoint_id;
    builder.user_agent = user_agent;
    builder.active = active;
    builder.message = message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut first, then a type check; unknownFields take part in equality, so two
    // devices with the same seven fields but different preserved unknown tags compare unequal.
    if (other == this) return true;
    if (!(other instanceof CPBMobileDevice)) return false;
    CPBMobileDevice o = (CPBMobileDevice) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(device_token, o.device_token)
        && Internal.equals(device_type, o.device_type)
        && Internal.equals(endpoint_id, o.endpoint_id)
        && Internal.equals(user_agent, o.user_agent)
        && Internal.equals(active, o.active)
        && Internal.equals(message, o.message);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really works out to 0 is recomputed on every call. Each step multiplies by 37 and adds
    // the field's hash, or 0 for null, so the order of the fields affects the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (device_token != null ? device_token.hashCode() : 0);
      result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
      result = result * 37 + (endpoint_id != null ? endpoint_id.hashCode() : 0);
      result = result * 37 + (user_agent != null ? user_agent.hashCode() : 0);
      result = result * 37 + (active != null ? active.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every set field adds a leading ", " and replace(0, 2, ...) then swaps the first separator
    // for the class name; with no fields set the builder is empty, replace clamps its end to the
    // length, and the result is "CPBMobileDevice{}".
    StringBuilder builder = new StringBuilder();
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (device_token != null) builder.append(", device_token=").append(device_token);
    if (device_type != null) builder.append(", device_type=").append(device_type);
    if (endpoint_id != null) builder.append(", endpoint_id=").append(endpoint_id);
    if (user_agent != null) builder.append(", user_agent=").append(user_agent);
    if (active != null) builder.append(", active=").append(active);
    if (message != null) builder.append(", message=").append(message);
    return builder.replace(0, 2, "CPBMobileDevice{").append('}').toString();
  }

  /**
   * Mutable counterpart filled by decode and by newBuilder; each setter stores its argument as
   * given, null included, and returns this for chaining.
   */
  public static final class Builder extends Message.Builder<CPBMobileDevice, Builder> {
    public String device_id;

    public String device_token;

    public CPBMobileDeviceType device_type;

    public String endpoint_id;

    public String user_agent;

    public Boolean active;

    public String message;

    public Builder() {
    }

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder device_token(String device_token) {
      this.device_token = device_token;
      return this;
    }

    public Builder device_type(CPBMobileDeviceType device_type) {
      this.device_type = device_type;
      return this;
    }

    public Builder endpoint_id(String endpoint_id) {
      this.endpoint_id = endpoint_id;
      return this;
    }

    public Builder user_agent(String user_agent) {
      this.user_agent = user_agent;
      return this;
    }

    public Builder active(Boolean active) {
      this.active = active;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    @Override
    public CPBMobileDevice build() {
      return new CPBMobileDevice(device_id, device_token, device_type, endpoint_id, user_agent, active, message, buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED is the wire type an enclosing message uses to embed this one, as the
   * response's device list does.
   */
  private static final class ProtoAdapter_CPBMobileDevice extends ProtoAdapter<CPBMobileDevice> {
    ProtoAdapter_CPBMobileDevice() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBMobileDevice.class);
    }

    @Override
    public int encodedSize(CPBMobileDevice value) {
      // Must equal exactly the bytes encode writes: each non-null field counts its tag and
      // payload, and the unknown-field bytes are added raw because encode copies them verbatim at
      // the end.
      return (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id) : 0)
          + (value.device_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_token) : 0)
          + (value.device_type != null ? CPBMobileDeviceType.ADAPTER.encodedSizeWithTag(3, value.device_type) : 0)
          + (value.endpoint_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.endpoint_id) : 0)
          + (value.user_agent != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_agent) : 0)
          + (value.active != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.active) : 0)
          + (value.message != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.message) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBMobileDevice value) throws IOException {
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
      if (value.device_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_token);
      if (value.device_type != null) CPBMobileDeviceType.ADAPTER.encodeWithTag(writer, 3, value.device_type);
      if (value.endpoint_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.endpoint_id);
      if (value.user_agent != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_agent);
      if (value.active != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.active);
      if (value.message != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.message);
      // Unknown fields go after the known ones, so re-encoding a decoded message keeps tags that
      // decode did not recognize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBMobileDevice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that must be handed back to endMessage once nextTag reports
      // -1, the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.device_token(ProtoAdapter.STRING.decode(reader)); break;
          // A number with no matching enum constant makes the enum adapter throw; the raw number
          // is kept as an unknown varint under tag 3, so a device_type of 5 leaves the field null
          // yet is written back as tag 3 value 5 on re-encoding.
          case 3: {
            try {
              builder.device_type(CPBMobileDeviceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.endpoint_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.user_agent(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.active(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field instead of failing the decode.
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
    public CPBMobileDevice redact(CPBMobileDevice value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
