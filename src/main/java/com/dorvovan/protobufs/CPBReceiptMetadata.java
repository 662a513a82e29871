/*
 * Immutable Wire protobuf message whose only field is a repeated list of receipt image metadata
 * under tag 1. The Builder collects images, and build() passes them to the full constructor, while
 * newBuilder() puts an instance back into a Builder for editing. ADAPTER handles sizing, encoding,
 * decoding and redaction. Unrecognised tags are kept as unknownFields so they are written back on
 * encode.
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

public final class CPBReceiptMetadata extends Message<CPBReceiptMetadata, CPBReceiptMetadata.Builder> {
  public static final ProtoAdapter<CPBReceiptMetadata> ADAPTER = new ProtoAdapter_CPBReceiptMetadata();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBReceiptImageMetadata#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<CPBReceiptImageMetadata> images;

  public CPBReceiptMetadata(List<CPBReceiptImageMetadata> images) {
    this(images, ByteString.EMPTY);
  }

  public CPBReceiptMetadata(List<CPBReceiptImageMetadata> images, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf gives the message its own list, so later edits to the caller's or a
    // Builder's list do not show through.
    this.images = Internal.immutableCopyOf("images", images);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder gets a mutable copy, so adding images to it leaves this message untouched.
    builder.images = Internal.copyOf("images", images);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBReceiptMetadata)) return false;
    CPBReceiptMetadata o = (CPBReceiptMetadata) other;
    // Unrecognised data is part of equality, not just the image list.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(images, o.images);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". It
    // works out to u*37 + h, with u the unknown-fields hash and h the list hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (images != null ? images.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (images != null) builder.append(", images=").append(images);
    // Replacing the first two characters turns ", images=[x]" into
    // "CPBReceiptMetadata{images=[x]}".
    return builder.replace(0, 2, "CPBReceiptMetadata{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBReceiptMetadata extends ProtoAdapter<CPBReceiptMetadata> {
    ProtoAdapter_CPBReceiptMetadata() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBReceiptMetadata.class);
    }

    @Override
    public int encodedSize(CPBReceiptMetadata value) {
      // The size must match what encode writes: each image with its tag-1 header, plus the raw
      // unknown bytes.
      return CPBReceiptImageMetadata.ADAPTER.asRepeated().encodedSizeWithTag(1, value.images)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBReceiptMetadata value) throws IOException {
      if (value.images != null) CPBReceiptImageMetadata.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.images);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBReceiptMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 entry appends one image, keeping wire order, until nextTag reports -1.
          case 1: builder.images.add(CPBReceiptImageMetadata.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read by the raw adapter for their encoding and saved, so
            // re-encoding keeps them.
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
    public CPBReceiptMetadata redact(CPBReceiptMetadata value) {
      Builder builder = value.newBuilder();
      // Images are redacted one by one in the Builder's list, and unknown fields are cleared
      // before building.
      Internal.redactElements(builder.images, CPBReceiptImageMetadata.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBReceiptMetadata, Builder> {
    public List<CPBReceiptImageMetadata> images;

    public Builder() {
      images = Internal.newMutableList();
    }

    public Builder images(List<CPBReceiptImageMetadata> images) {
      // Null elements are rejected here. The list is stored by reference until build() copies it.
      Internal.checkElementsNotNull(images);
      this.images = images;
      return this;
    }

    @Override
    public CPBReceiptMetadata build() {
      return new CPBReceiptMetadata(images, buildUnknownFields());
    }
  }
}
