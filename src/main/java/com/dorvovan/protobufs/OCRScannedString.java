/*
 * Pairs a text string with a nested bounding-box message and converts the pair to and from
 * protobuf bytes. Tag 1 carries the text as a string, and tag 2 carries the box, whose sizing,
 * writing, reading and redaction go to OCRBox.ADAPTER. Any other tags are kept as unknown-field
 * bytes and written back on encode. The builder gathers fields while decoding or copying, and
 * build() turns them into an immutable instance.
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

public final class OCRScannedString extends Message<OCRScannedString, OCRScannedString.Builder> {
  public static final ProtoAdapter<OCRScannedString> ADAPTER = new ProtoAdapter_OCRScannedString();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONTENTS = "";

  /**
   * The contents of a single block of scanned text
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contents;

  /**
   * The image coordinates of the bounding box around the imaged text block
   */
  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.OCRBox#ADAPTER"
  )
  public final OCRBox bounds;

  public OCRScannedString(String contents, OCRBox bounds) {
    this(contents, bounds, ByteString.EMPTY);
  }

  /**
   * Either field may be null, which marks it absent: it is then skipped on encode and in toString,
   * and it counts as 0 in the hash.
   */
  public OCRScannedString(String contents, OCRBox bounds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contents = contents;
    this.bounds = bounds;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contents = contents;
    builder.bounds = bounds;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OCRScannedString)) return false;
    OCRScannedString o = (OCRScannedString) other;
    // A null field equals only a null field. Two instances whose unknown bytes differ are unequal
    // even when contents and bounds match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(contents, o.contents)
        && Internal.equals(bounds, o.bounds);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base message's field. A real hash of 0 cannot be told apart from
    // "not computed", so it is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contents != null ? contents.hashCode() : 0);
      result = result * 37 + (bounds != null ? bounds.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contents != null) builder.append(", contents=").append(contents);
    if (bounds != null) builder.append(", bounds=").append(bounds);
    // With contents "Total" and no bounds, the builder holds ", contents=Total" and the result is
    // "OCRScannedString{contents=Total}".
    return builder.replace(0, 2, "OCRScannedString{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OCRScannedString, Builder> {
    public String contents;

    public OCRBox bounds;

    public Builder() {
    }

    public Builder contents(String contents) {
      this.contents = contents;
      return this;
    }

    public Builder bounds(OCRBox bounds) {
      this.bounds = bounds;
      return this;
    }

    @Override
    public OCRScannedString build() {
      return new OCRScannedString(contents, bounds, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OCRScannedString extends ProtoAdapter<OCRScannedString> {
    ProtoAdapter_OCRScannedString() {
      super(FieldEncoding.LENGTH_DELIMITED, OCRScannedString.class);
    }

    @Override
    public int encodedSize(OCRScannedString value) {
      // The bounds term counts its key, its length prefix and the box's own encoded size, all as
      // computed by OCRBox.ADAPTER.
      return (value.contents != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.contents) : 0)
          + (value.bounds != null ? OCRBox.ADAPTER.encodedSizeWithTag(2, value.bounds) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OCRScannedString value) throws IOException {
      // Fields are written in tag order, and any unknown bytes follow them.
      if (value.contents != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contents);
      if (value.bounds != null) OCRBox.ADAPTER.encodeWithTag(writer, 2, value.bounds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OCRScannedString decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contents(ProtoAdapter.STRING.decode(reader)); break;
          // The box is decoded by its own adapter from the nested bytes. A repeated tag 2 replaces
          // the earlier box outright and does not merge with it.
          case 2: builder.bounds(OCRBox.ADAPTER.decode(reader)); break;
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
    public OCRScannedString redact(OCRScannedString value) {
      Builder builder = value.newBuilder();
      // The nested box is redacted by its own adapter, so any redaction OCRBox applies reaches
      // this copy. The contents string stays as it is.
      if (builder.bounds != null) builder.bounds = OCRBox.ADAPTER.redact(builder.bounds);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
