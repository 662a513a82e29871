/*
 * Holds one optional unsigned 32-bit version number as a protobuf message and converts it to and
 * from wire bytes. The nested adapter sizes, writes and reads the bytes, and the builder collects
 * fields while decoding or copying. Fields with any tag other than 1 are kept as unknown-field
 * bytes so that encoding writes them back out. Equality and hashing cover both the version and
 * those unknown bytes.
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

public final class CPBVersion extends Message<CPBVersion, CPBVersion.Builder> {
  /**
   * The constructors hand this to the base message, and callers use it to encode and decode
   * instances.
   */
  public static final ProtoAdapter<CPBVersion> ADAPTER = new ProtoAdapter_CPBVersion();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_VERSION = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer version;

  public CPBVersion(Integer version) {
    this(version, ByteString.EMPTY);
  }

  /**
   * A null version marks the field as absent: encoding skips it, toString leaves it out and the
   * hash counts it as 0.
   */
  public CPBVersion(Integer version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBVersion)) return false;
    CPBVersion o = (CPBVersion) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache held by the base message, and 0 means not yet computed, so a hash that
    // really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    // Each field is appended with a leading ", " and the first two characters are then replaced by
    // the prefix. Version 5 gives "CPBVersion{version=5}", and a null version leaves the builder
    // empty, so the result is "CPBVersion{}".
    return builder.replace(0, 2, "CPBVersion{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBVersion, Builder> {
    public Integer version;

    public Builder() {
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    @Override
    public CPBVersion build() {
      return new CPBVersion(version, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBVersion extends ProtoAdapter<CPBVersion> {
    ProtoAdapter_CPBVersion() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBVersion.class);
    }

    @Override
    public int encodedSize(CPBVersion value) {
      // For version 5 this is one key byte plus one varint byte, 2 bytes in all, plus the length
      // of any unknown fields.
      return (value.version != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBVersion value) throws IOException {
      if (value.version != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBVersion decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the earlier
      // value, so the last one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are read with their raw encoding and stored on the builder so that
            // encode can write them back.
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
    public CPBVersion redact(CPBVersion value) {
      // Keeps the version and drops only the unknown-field bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
