/*
 * Describes one annotations document as four optional nested messages: two resource ids under tags
 * 1 and 5, and two UTC datetimes under tags 2 and 3. It converts the document to and from the
 * protobuf wire format through the Wire runtime. A null field means absent; encode skips it, and
 * the decoder leaves it null when the tag never appears. The adapter fills a Builder while
 * decoding, and newBuilder() copies a message back into a Builder for editing. Unrecognised tags
 * are preserved as unknownFields.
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

public final class CPBReceiptAnnotationsDocument extends Message<CPBReceiptAnnotationsDocument, CPBReceiptAnnotationsDocument.Builder> {
  public static final ProtoAdapter<CPBReceiptAnnotationsDocument> ADAPTER = new ProtoAdapter_CPBReceiptAnnotationsDocument();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId id;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
  )
  public final CPBDateTimeUtc created_datetime_utc;

  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
  )
  public final CPBDateTimeUtc modified_datetime_utc;

  /**
   * Tag 4 has no field here, so a tag 4 in the input is kept among the unknown fields.
   */
  @WireField(
      tag = 5,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId receipt_id;

  public CPBReceiptAnnotationsDocument(CPBResourceId id, CPBDateTimeUtc created_datetime_utc, CPBDateTimeUtc modified_datetime_utc, CPBResourceId receipt_id) {
    this(id, created_datetime_utc, modified_datetime_utc, receipt_id, ByteString.EMPTY);
  }

  /**
   * Nested messages are stored by reference without copying, and any of them may be null.
   */
  public CPBReceiptAnnotationsDocument(CPBResourceId id, CPBDateTimeUtc created_datetime_utc, CPBDateTimeUtc modified_datetime_utc, CPBResourceId receipt_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.created_datetime_utc = created_datetime_utc;
    this.modified_datetime_utc = modified_datetime_utc;
    this.receipt_id = receipt_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.created_datetime_utc = created_datetime_utc;
    builder.modified_datetime_utc = modified_datetime_utc;
    builder.receipt_id = receipt_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBReceiptAnnotationsDocument)) return false;
    CPBReceiptAnnotationsDocument o = (CPBReceiptAnnotationsDocument) other;
    // Unknown fields take part in equality, so two documents with the same four fields but
    // different preserved extra bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(created_datetime_utc, o.created_datetime_utc)
        && Internal.equals(modified_datetime_utc, o.modified_datetime_utc)
        && Internal.equals(receipt_id, o.receipt_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited field, with 0 meaning not computed. A null field adds
    // 0 before the next multiply, so with all four fields null the result is
    // unknownFields().hashCode() multiplied by 37 four times.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (created_datetime_utc != null ? created_datetime_utc.hashCode() : 0);
      result = result * 37 + (modified_datetime_utc != null ? modified_datetime_utc.hashCode() : 0);
      result = result * 37 + (receipt_id != null ? receipt_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (created_datetime_utc != null) builder.append(", created_datetime_utc=").append(created_datetime_utc);
    if (modified_datetime_utc != null) builder.append(", modified_datetime_utc=").append(modified_datetime_utc);
    if (receipt_id != null) builder.append(", receipt_id=").append(receipt_id);
    // The first ", " is replaced by the class name and brace; with every field null the builder is
    // empty and the result is CPBReceiptAnnotationsDocument{}.
    return builder.replace(0, 2, "CPBReceiptAnnotationsDocument{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<CPBReceiptAnnotationsDocument, Builder> {
    public CPBResourceId id;

    public CPBDateTimeUtc created_datetime_utc;

    public CPBDateTimeUtc modified_datetime_utc;

    public CPBResourceId receipt_id;

    /**
     * Every field starts null, and build() does not require any of them, so a document with no
     * fields set is valid.
     */
    public Builder() {
    }

    public Builder id(CPBResourceId id) {
      this.id = id;
      return this;
    }

    public Builder created_datetime_utc(CPBDateTimeUtc created_datetime_utc) {
      this.created_datetime_utc = created_datetime_utc;
      return this;
    }

    public Builder modified_datetime_utc(CPBDateTimeUtc modified_datetime_utc) {
      this.modified_datetime_utc = modified_datetime_utc;
      return this;
    }

    public Builder receipt_id(CPBResourceId receipt_id) {
      this.receipt_id = receipt_id;
      return this;
    }

    @Override
    public CPBReceiptAnnotationsDocument build() {
      return new CPBReceiptAnnotationsDocument(id, created_datetime_utc, modified_datetime_utc, receipt_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBReceiptAnnotationsDocument extends ProtoAdapter<CPBReceiptAnnotationsDocument> {
    ProtoAdapter_CPBReceiptAnnotationsDocument() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBReceiptAnnotationsDocument.class);
    }

    @Override
    public int encodedSize(CPBReceiptAnnotationsDocument value) {
      // Must equal the bytes encode writes, since a parent message uses this size as the length
      // prefix; null fields add nothing, matching the checks in encode.
      return (value.id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(1, value.id) : 0)
          + (value.created_datetime_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(2, value.created_datetime_utc) : 0)
          + (value.modified_datetime_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(3, value.modified_datetime_utc) : 0)
          + (value.receipt_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(5, value.receipt_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBReceiptAnnotationsDocument value) throws IOException {
      // Fields are written in tag order 1, 2, 3, 5, followed by the raw unknown-field bytes.
      if (value.id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 1, value.id);
      if (value.created_datetime_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 2, value.created_datetime_utc);
      if (value.modified_datetime_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 3, value.modified_datetime_utc);
      if (value.receipt_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 5, value.receipt_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBReceiptAnnotationsDocument decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated occurrence of the same tag replaces the earlier value through the setter
          // rather than merging with it.
          case 1: builder.id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 2: builder.created_datetime_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          case 3: builder.modified_datetime_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          case 5: builder.receipt_id(CPBResourceId.ADAPTER.decode(reader)); break;
          // Any tag other than 1, 2, 3 or 5 is read raw by its peeked wire encoding and stored so
          // it survives a decode and encode round trip.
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
    public CPBReceiptAnnotationsDocument redact(CPBReceiptAnnotationsDocument value) {
      Builder builder = value.newBuilder();
      // Only present fields are passed to their own adapters for redaction; unknown fields are
      // then cleared because their meaning cannot be checked.
      if (builder.id != null) builder.id = CPBResourceId.ADAPTER.redact(builder.id);
      if (builder.created_datetime_utc != null) builder.created_datetime_utc = CPBDateTimeUtc.ADAPTER.redact(builder.created_datetime_utc);
      if (builder.modified_datetime_utc != null) builder.modified_datetime_utc = CPBDateTimeUtc.ADAPTER.redact(builder.modified_datetime_utc);
      if (builder.receipt_id != null) builder.receipt_id = CPBResourceId.ADAPTER.redact(builder.receipt_id);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
