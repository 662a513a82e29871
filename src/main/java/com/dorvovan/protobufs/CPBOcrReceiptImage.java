/*
 * Defines an immutable Wire protobuf message describing one uploaded receipt image. It holds three
 * CPBResourceId fields (tags 1 to 3), an image URL string (tag 4) and a CPBDateTimeUtc upload date
 * (tag 5), each optional, plus any unrecognized wire fields. The nested adapter decodes bytes into
 * a Builder tag by tag and calls build(). It encodes the non-null fields in tag order, followed by
 * the stored unknown bytes. Nested id and date values are delegated to their own types' adapters,
 * which handle their sizing, encoding, decoding and redaction. newBuilder() copies all five fields
 * and the unknown fields, so a caller can change one field and rebuild without touching the
 * original.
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

public final class CPBOcrReceiptImage extends Message<CPBOcrReceiptImage, CPBOcrReceiptImage.Builder> {
  /**
   * Other messages refer to this adapter by name in their WireField annotations, so it must stay a
   * public static field called ADAPTER.
   */
  public static final ProtoAdapter<CPBOcrReceiptImage> ADAPTER = new ProtoAdapter_CPBOcrReceiptImage();

  public static final String DEFAULT_IMAGE_URL = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId household_id;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId receipt_id;

  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId photo_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  @WireField(
      tag = 5,
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
  )
  public final CPBDateTimeUtc upload_date;

  /**
   * Constructor parameters follow tag order 1 to 5. Any of them may be null, which marks the field
   * as absent on the wire.
   */
  public CPBOcrReceiptImage(CPBResourceId household_id, CPBResourceId receipt_id,
      CPBResourceId photo_id, String image_url, CPBDateTimeUtc upload_date) {
    this(household_id, receipt_id, photo_id, image_url, upload_date, ByteString.EMPTY);
  }

  public CPBOcrReceiptImage(CPBResourceId household_id, CPBResourceId receipt_id,
      CPBResourceId photo_id, String image_url, CPBDateTimeUtc upload_date, ByteString unknownFields
      ) {
    // The superclass keeps the adapter and the unknown field bytes, which unknownFields() later
    // returns for equality, hashing and encoding.
    super(ADAPTER, unknownFields);
    this.household_id = household_id;
    this.receipt_id = receipt_id;
    this.photo_id = photo_id;
    this.image_url = image_url;
    this.upload_date = upload_date;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.household_id = household_id;
    builder.receipt_id = receipt_id;
    builder.photo_id = photo_id;
    builder.image_url = image_url;
    builder.upload_date = upload_date;
    // Unknown fields are added after the known fields are copied. A later build() then produces a
    // message equal to this one unless a field is changed.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBOcrReceiptImage)) return false;
    CPBOcrReceiptImage o = (CPBOcrReceiptImage) other;
    // Every field and the unknown bytes must match for equality. Because of the short-circuit
    // order, a difference in unknown fields is detected before any field comparison.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(household_id, o.household_id)
        && Internal.equals(receipt_id, o.receipt_id)
        && Internal.equals(photo_id, o.photo_id)
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(upload_date, o.upload_date);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the inherited hashCode field, and zero means not computed.
    // Starting from the unknown-field hash, each field in tag order adds its own hash after
    // multiplying by 37, with null adding 0. The multiplication may overflow int, which only wraps
    // the value and is harmless for hashing.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (household_id != null ? household_id.hashCode() : 0);
      result = result * 37 + (receipt_id != null ? receipt_id.hashCode() : 0);
      result = result * 37 + (photo_id != null ? photo_id.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (upload_date != null ? upload_date.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (household_id != null) builder.append(", household_id=").append(household_id);
    if (receipt_id != null) builder.append(", receipt_id=").append(receipt_id);
    if (photo_id != null) builder.append(", photo_id=").append(photo_id);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (upload_date != null) builder.append(", upload_date=").append(upload_date);
    // Absent fields are left out entirely. If only photo_id is set, the buffer starts ",
    // photo_id=...", and replacing its first two characters gives
    // "CPBOcrReceiptImage{photo_id=...}".
    return builder.replace(0, 2, "CPBOcrReceiptImage{").append('}').toString();
  }

  /**
   * Builder fields are public and can be set directly or through the chaining setters. build()
   * reads whatever they hold at that moment and performs no required-field check.
   */
  public static final class Builder extends Message.Builder<CPBOcrReceiptImage, Builder> {
    public CPBResourceId household_id;

    public CPBResourceId receipt_id;

    public CPBResourceId photo_id;

    public String image_url;

    public CPBDateTimeUtc upload_date;

    public Builder() {
    }

    public Builder household_id(CPBResourceId household_id) {
      this.household_id = household_id;
      return this;
    }

    public Builder receipt_id(CPBResourceId receipt_id) {
      this.receipt_id = receipt_id;
      return this;
    }

    public Builder photo_id(CPBResourceId photo_id) {
      this.photo_id = photo_id;
      return this;
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    public Builder upload_date(CPBDateTimeUtc upload_date) {
      this.upload_date = upload_date;
      return this;
    }

    @Override
    public CPBOcrReceiptImage build() {
      // Each call creates a new immutable message from the builder's current state, so one builder
      // can produce several messages.
      return new CPBOcrReceiptImage(household_id, receipt_id, photo_id, image_url, upload_date, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBOcrReceiptImage extends ProtoAdapter<CPBOcrReceiptImage> {
    ProtoAdapter_CPBOcrReceiptImage() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBOcrReceiptImage.class);
    }

    @Override
    public int encodedSize(CPBOcrReceiptImage value) {
      // The sum must equal the bytes encode() writes, because Wire uses it for this message's
      // length prefix when it is nested in another. Null fields contribute zero bytes.
      return (value.household_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(1, value.household_id) : 0)
          + (value.receipt_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(2, value.receipt_id) : 0)
          + (value.photo_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(3, value.photo_id) : 0)
          + (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_url) : 0)
          + (value.upload_date != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(5, value.upload_date) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBOcrReceiptImage value) throws IOException {
      if (value.household_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 1, value.household_id);
      if (value.receipt_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 2, value.receipt_id);
      if (value.photo_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 3, value.photo_id);
      if (value.image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_url);
      if (value.upload_date != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 5, value.upload_date);
      // The stored unknown bytes come last, after fields 1 to 5.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBOcrReceiptImage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag() returns -1 at the end of this message's bytes. Fields may
      // arrive in any order, and a repeated tag keeps only its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.household_id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 2: builder.receipt_id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 3: builder.photo_id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 4: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.upload_date(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          default: {
            // Tags outside 1 to 5 are decoded by their wire type and stored, so a re-encoded
            // message still carries them.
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
    public CPBOcrReceiptImage redact(CPBOcrReceiptImage value) {
      // The three ids and the upload date pass through their adapters' redact(). image_url is
      // copied unchanged, and unknown fields are cleared so no unrecognized data reaches the
      // redacted copy.
      Builder builder = value.newBuilder();
      if (builder.household_id != null) builder.household_id = CPBResourceId.ADAPTER.redact(builder.household_id);
      if (builder.receipt_id != null) builder.receipt_id = CPBResourceId.ADAPTER.redact(builder.receipt_id);
      if (builder.photo_id != null) builder.photo_id = CPBResourceId.ADAPTER.redact(builder.photo_id);
      if (builder.upload_date != null) builder.upload_date = CPBDateTimeUtc.ADAPTER.redact(builder.upload_date);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
