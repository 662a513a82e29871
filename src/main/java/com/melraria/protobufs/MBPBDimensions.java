/*
 * Immutable protobuf message carrying a width at tag 1 and a height at tag 2, both unsigned 32-bit
 * integers held in Java Integer fields, with a Wire adapter that reads and writes it. Either field
 * may be null, meaning unset. encode and encodedSize both skip null fields, while a field set to
 * zero is still written. decode fills a Builder field by field and keeps unrecognised tags as raw
 * unknown bytes, so they survive a re-encode. Redaction keeps both numbers and drops only unknown
 * fields.
 */
package com.melraria.protobufs;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MBPBDimensions extends Message<MBPBDimensions, MBPBDimensions.Builder> {
  public static final ProtoAdapter<MBPBDimensions> ADAPTER = new ProtoAdapter_MBPBDimensions();

  private static final long serialVersionUID = 0L;

  /**
   * build does not apply these defaults: a null width or height stays null rather than becoming 0,
   * and is then omitted on the wire.
   */
  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  /**
   * UINT32 travels as an unsigned varint, but Java's int is signed, so wire values above
   * Integer.MAX_VALUE come back as negative Integer values holding the same 32 bits.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer width;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer height;

  public MBPBDimensions(Integer width, Integer height) {
    this(width, height, ByteString.EMPTY);
  }

  public MBPBDimensions(Integer width, Integer height, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.width = width;
    this.height = height;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.width = width;
    builder.height = height;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MBPBDimensions)) return false;
    MBPBDimensions o = (MBPBDimensions) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Width is mixed in before height, so swapping the two values usually changes the hash.
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    // With width 4 and height 3 this gives MBPBDimensions{width=4, height=3}; with only height set
    // it gives MBPBDimensions{height=3}.
    return builder.replace(0, 2, "MBPBDimensions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MBPBDimensions, Builder> {
    public Integer width;

    public Integer height;

    public Builder() {
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    @Override
    public MBPBDimensions build() {
      return new MBPBDimensions(width, height, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MBPBDimensions extends ProtoAdapter<MBPBDimensions> {
    ProtoAdapter_MBPBDimensions() {
      super(FieldEncoding.LENGTH_DELIMITED, MBPBDimensions.class);
    }

    @Override
    public int encodedSize(MBPBDimensions value) {
      // Must agree with encode. Width 300 costs 1 key byte plus 2 varint bytes = 3, and a height
      // set to 0 still costs 1 key byte plus 1 value byte = 2, so the total is 5 plus the unknown
      // bytes.
      return (value.width != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.width) : 0)
          + (value.height != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.height) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MBPBDimensions value) throws IOException {
      if (value.width != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.width);
      }
      if (value.height != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.height);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MBPBDimensions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice overwrites the earlier value, so the last one read wins.
          case 1: builder.width(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.height(ProtoAdapter.UINT32.decode(reader)); break;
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
    public MBPBDimensions redact(MBPBDimensions value) {
      Builder builder = value.newBuilder();
      // Width and height are kept as they are; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
