/*
 * Holds a receipt's schema and its extracted data as an immutable Wire protobuf message, and
 * converts it to and from the wire format through the nested adapter. A message is made either by
 * constructor or through Builder; newBuilder seeds a Builder from an existing message so a copy
 * can be changed, and build freezes the builder's fields into a new message. The adapter writes
 * schema as field 1 and data as field 2, each only when non-null, then appends any unknown fields
 * kept from decoding. decode fills a Builder tag by tag, and redact redacts both nested messages
 * and strips unknown fields.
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

public final class CPBExtractedReceipt extends Message<CPBExtractedReceipt, CPBExtractedReceipt.Builder> {
  /**
   * Single shared codec for this type; every instance receives it through the constructor's super
   * call.
   */
  public static final ProtoAdapter<CPBExtractedReceipt> ADAPTER = new ProtoAdapter_CPBExtractedReceipt();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBReceiptSchema#ADAPTER"
  )
  public final CPBReceiptSchema schema;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBReceiptExtractedData#ADAPTER"
  )
  public final CPBReceiptExtractedData data;

  public CPBExtractedReceipt(CPBReceiptSchema schema, CPBReceiptExtractedData data) {
    this(schema, data, ByteString.EMPTY);
  }

  /**
   * Either field may be null, meaning it is absent on the wire; unknownFields holds bytes for tags
   * this class does not recognize, so they survive a decode-then-encode round trip.
   */
  public CPBExtractedReceipt(CPBReceiptSchema schema, CPBReceiptExtractedData data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.schema = schema;
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.schema = schema;
    builder.data = data;
    // Copies the unknown fields as well, so a message rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBExtractedReceipt)) return false;
    CPBExtractedReceipt o = (CPBExtractedReceipt) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(schema, o.schema)
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, and 0 means not yet computed, so a message whose
    // hash really is 0 recomputes it on each call. A null field adds 0; with both fields null, the
    // result is the unknown-fields hash times 37 times 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (schema != null ? schema.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (schema != null) builder.append(", schema=").append(schema);
    if (data != null) builder.append(", data=").append(data);
    // Each present field adds a ", name=value" piece, and replacing the first two characters swaps
    // the leading ", " for the class name and brace. With no fields present the builder is empty,
    // the replace end is clamped to length 0, and the result is "CPBExtractedReceipt{}".
    return builder.replace(0, 2, "CPBExtractedReceipt{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBExtractedReceipt, Builder> {
    public CPBReceiptSchema schema;

    public CPBReceiptExtractedData data;

    public Builder() {
    }

    public Builder schema(CPBReceiptSchema schema) {
      this.schema = schema;
      return this;
    }

    public Builder data(CPBReceiptExtractedData data) {
      this.data = data;
      return this;
    }

    @Override
    public CPBExtractedReceipt build() {
      return new CPBExtractedReceipt(schema, data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBExtractedReceipt extends ProtoAdapter<CPBExtractedReceipt> {
    ProtoAdapter_CPBExtractedReceipt() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBExtractedReceipt.class);
    }

    @Override
    public int encodedSize(CPBExtractedReceipt value) {
      // Must agree with what encode writes: an absent field adds 0 bytes, and unknown fields add
      // their raw length.
      return (value.schema != null ? CPBReceiptSchema.ADAPTER.encodedSizeWithTag(1, value.schema) : 0)
          + (value.data != null ? CPBReceiptExtractedData.ADAPTER.encodedSizeWithTag(2, value.data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBExtractedReceipt value) throws IOException {
      if (value.schema != null) CPBReceiptSchema.ADAPTER.encodeWithTag(writer, 1, value.schema);
      if (value.data != null) CPBReceiptExtractedData.ADAPTER.encodeWithTag(writer, 2, value.data);
      // Unknown fields are already encoded with their own tags, so they are written as raw bytes
      // after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBExtractedReceipt decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if a tag appears twice, the later
      // value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.schema(CPBReceiptSchema.ADAPTER.decode(reader)); break;
          case 2: builder.data(CPBReceiptExtractedData.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unrecognized field with the raw adapter for its wire type and keeps it, so
            // it is written back out on encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage and must be given the same token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBExtractedReceipt redact(CPBExtractedReceipt value) {
      Builder builder = value.newBuilder();
      if (builder.schema != null) builder.schema = CPBReceiptSchema.ADAPTER.redact(builder.schema);
      if (builder.data != null) builder.data = CPBReceiptExtractedData.ADAPTER.redact(builder.data);
      // Redaction keeps only the known fields; the unknown bytes are removed entirely.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
