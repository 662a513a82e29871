/*
 * Defines a protobuf message with one required enum field (tag 1) plus preserved unknown fields,
 * and a nested Wire adapter that converts it to and from wire bytes. Decoding reads tags into a
 * Builder, which checks the required field and produces the immutable message; encoding writes
 * field 1 first and then the saved unknown bytes. Instances keep a reference to the shared
 * ADAPTER.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CPBTestMessage5 extends Message<CPBTestMessage5, CPBTestMessage5.Builder> {
  /**
   * Single shared adapter passed to every instance through the constructor and used for encoding,
   * decoding and redaction.
   */
  public static final ProtoAdapter<CPBTestMessage5> ADAPTER = new ProtoAdapter_CPBTestMessage5();

  private static final long serialVersionUID = 0L;

  public static final EnumType1 DEFAULT_ENUM1 = EnumType1.ENUM_VALUE_1;

  /**
   * A test enum
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBTestMessage5$EnumType1#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final EnumType1 enum1;

  public CPBTestMessage5(EnumType1 enum1) {
    this(enum1, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes for tags this schema does not handle, so they can be re-emitted
   * after field 1 on encode.
   */
  public CPBTestMessage5(EnumType1 enum1, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enum1 = enum1;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enum1(enum1);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields take part in equality, so two messages with the same enum1 but different
    // unknown bytes are not equal.
    if (other == this) return true;
    if (!(other instanceof CPBTestMessage5)) return false;
    CPBTestMessage5 o = (CPBTestMessage5) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(enum1, o.enum1);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // true result of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (enum1 != null ? enum1.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (enum1 != null) builder.append(", enum1=").append(enum1);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the class prefix. For example, ", enum1=ENUM_VALUE_2" becomes
    // "CPBTestMessage5{enum1=ENUM_VALUE_2}", and an empty builder gives "CPBTestMessage5{}".
    return builder.replace(0, 2, "CPBTestMessage5{").append('}').toString();
  }

  /**
   * A test enum
   */
  public enum EnumType1 implements WireEnum {
    ENUM_VALUE_1(0),

    ENUM_VALUE_2(1),

    ENUM_VALUE_3(2);

    /**
     * Maps wire integers through fromValue; a null result makes the adapter raise
     * EnumConstantNotFoundException, which decode catches.
     */
    public static final ProtoAdapter<EnumType1> ADAPTER = new com.squareup.wire.EnumAdapter<EnumType1>(EnumType1.class) { @Override protected EnumType1 fromValue(int value) { return EnumType1.fromValue(value); } };

    private final int value;

    EnumType1(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Only the numbers 0, 1 and 2 map to constants; any other number, such as 3, returns null.
     */
    public static EnumType1 fromValue(int value) {
      switch (value) {
        case 0: return ENUM_VALUE_1;
        case 1: return ENUM_VALUE_2;
        case 2: return ENUM_VALUE_3;
        default: return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<CPBTestMessage5, Builder> {
    public EnumType1 enum1;

    public Builder() {
    }

    /**
     * A test enum
     */
    public Builder enum1(EnumType1 enum1) {
      this.enum1 = enum1;
      return this;
    }

    @Override
    public CPBTestMessage5 build() {
      // enum1 is required, so building without it throws instead of producing a message.
      if (enum1 == null) {
        throw Internal.missingRequiredFields(enum1, "enum1");
      }
      return new CPBTestMessage5(enum1, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBTestMessage5 extends ProtoAdapter<CPBTestMessage5> {
    ProtoAdapter_CPBTestMessage5() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBTestMessage5.class);
    }

    @Override
    public int encodedSize(CPBTestMessage5 value) {
      // Must match exactly what encode writes. For example, ENUM_VALUE_3 costs one key byte (8)
      // plus one varint byte (2), which is 2 bytes, plus the length of the unknown bytes.
      return EnumType1.ADAPTER.encodedSizeWithTag(1, value.enum1)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBTestMessage5 value) throws IOException {
      EnumType1.ADAPTER.encodeWithTag(writer, 1, value.enum1);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBTestMessage5 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; if tag 1 appears more than once, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.enum1(EnumType1.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised enum number, such as 7, is kept as an unknown varint on tag 1 so
              // re-encoding preserves it. If no known value arrives, build then throws.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with its own wire encoding and kept verbatim rather than
            // dropped.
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
    public CPBTestMessage5 redact(CPBTestMessage5 value) {
      // Redaction keeps enum1 and discards only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
