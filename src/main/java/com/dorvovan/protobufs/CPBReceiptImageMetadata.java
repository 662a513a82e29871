/*
 * Holds the stored-image details of a receipt (six optional string fields, tags 1 to 6) as an
 * immutable Wire protobuf message. Values enter through the constructors, a Builder, or
 * ADAPTER.decode, and Builder.build is the single route back into the full constructor. The nested
 * adapter sizes and writes the fields in tag order, skipping nulls, and decodes by filling a
 * Builder until the message ends. Tags other than 1 to 6 are held in unknownFields and written
 * back after the known fields; redact keeps every string field and drops only those unknown
 * fields.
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

public final class CPBReceiptImageMetadata extends Message<CPBReceiptImageMetadata, CPBReceiptImageMetadata.Builder> {
  /**
   * Single codec instance, given to the superclass in the constructor and used for every encode
   * and decode of this type.
   */
  public static final ProtoAdapter<CPBReceiptImageMetadata> ADAPTER = new ProtoAdapter_CPBReceiptImageMetadata();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not read anywhere in this class; a field absent from the input
   * stays null.
   */
  public static final String DEFAULT_IMAGE_KEY = "";

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_IMAGE_URL = "";

  public static final String DEFAULT_DATE = "";

  public static final String DEFAULT_ORIGINAL = "";

  public static final String DEFAULT_DIR = "";

  /**
   * Globally unique identifier across all receipts.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_key;

  /**
   * Unique identifier within a system.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The URL of the image
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  /**
   * The timestamp on which the image was first submitted
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String date;

  /**
   * The name of the originally submitted image
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String original;

  /**
   * The directory in which the original image can be found
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dir;

  public CPBReceiptImageMetadata(String image_key, String id, String image_url, String date,
      String original, String dir) {
    // Delegates with ByteString.EMPTY, so a message built this way has no unknown fields.
    this(image_key, id, image_url, date, original, dir, ByteString.EMPTY);
  }

  public CPBReceiptImageMetadata(String image_key, String id, String image_url, String date,
      String original, String dir, ByteString unknownFields) {
    // The fields are stored as passed, with no null checks, so any of them may be null.
    super(ADAPTER, unknownFields);
    this.image_key = image_key;
    this.id = id;
    this.image_url = image_url;
    this.date = date;
    this.original = original;
    this.dir = dir;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.image_key = image_key;
    builder.id = id;
    builder.image_url = image_url;
    builder.date = date;
    builder.original = original;
    builder.dir = dir;
    // Carries preserved unknown fields into the builder, so build on an unchanged builder yields
    // an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBReceiptImageMetadata)) return false;
    CPBReceiptImageMetadata o = (CPBReceiptImageMetadata) other;
    // Unknown fields are compared first; two messages with the same six strings but different
    // preserved unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(image_key, o.image_key)
        && Internal.equals(id, o.id)
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(date, o.date)
        && Internal.equals(original, o.original)
        && Internal.equals(dir, o.dir);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed, so a message whose
    // true hash is 0 recomputes on every call.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-field hash and folds each string in as result * 37 + hash, with
      // null adding 0; for example with only image_key set, the result is
      // unknownFields().hashCode() * 37^6 + image_key.hashCode() * 37^5.
      result = unknownFields().hashCode();
      result = result * 37 + (image_key != null ? image_key.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (date != null ? date.hashCode() : 0);
      result = result * 37 + (original != null ? original.hashCode() : 0);
      result = result * 37 + (dir != null ? dir.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (image_key != null) builder.append(", image_key=").append(image_key);
    if (id != null) builder.append(", id=").append(id);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (date != null) builder.append(", date=").append(date);
    if (original != null) builder.append(", original=").append(original);
    if (dir != null) builder.append(", dir=").append(dir);
    // Fields are appended with a leading ", " that replace(0, 2, ...) swaps for the prefix; with
    // every field null the buffer is empty, and StringBuilder.replace clamps the end index to the
    // length, giving "CPBReceiptImageMetadata{}".
    return builder.replace(0, 2, "CPBReceiptImageMetadata{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBReceiptImageMetadata, Builder> {
    public String image_key;

    public String id;

    public String image_url;

    public String date;

    public String original;

    public String dir;

    /**
     * Every field starts null; unlike a repeated field, none needs setting up here.
     */
    public Builder() {
    }

    /**
     * Globally unique identifier across all receipts.
     */
    public Builder image_key(String image_key) {
      // Each setter assigns the value, null included, and returns this so calls chain.
      this.image_key = image_key;
      return this;
    }

    /**
     * Unique identifier within a system.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The URL of the image
     */
    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    /**
     * The timestamp on which the image was first submitted
     */
    public Builder date(String date) {
      this.date = date;
      return this;
    }

    /**
     * The name of the originally submitted image
     */
    public Builder original(String original) {
      this.original = original;
      return this;
    }

    /**
     * The directory in which the original image can be found
     */
    public Builder dir(String dir) {
      this.dir = dir;
      return this;
    }

    @Override
    public CPBReceiptImageMetadata build() {
      // Attaches unknown fields gathered through addUnknownField during decode or addUnknownFields
      // in newBuilder.
      return new CPBReceiptImageMetadata(image_key, id, image_url, date, original, dir, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBReceiptImageMetadata extends ProtoAdapter<CPBReceiptImageMetadata> {
    ProtoAdapter_CPBReceiptImageMetadata() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBReceiptImageMetadata.class);
    }

    @Override
    public int encodedSize(CPBReceiptImageMetadata value) {
      // Must match exactly what encode writes: each non-null string costs its tag plus
      // length-prefixed bytes, null costs 0, and the unknown bytes are added unchanged.
      return (value.image_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.image_key) : 0)
          + (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.id) : 0)
          + (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_url) : 0)
          + (value.date != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.date) : 0)
          + (value.original != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.original) : 0)
          + (value.dir != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.dir) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBReceiptImageMetadata value) throws IOException {
      if (value.image_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_key);
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
      if (value.image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_url);
      if (value.date != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.date);
      if (value.original != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.original);
      if (value.dir != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.dir);
      // Unknown fields go last, so a decoded message re-encodes with the tags this class does not
      // recognize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBReceiptImageMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is paired with endMessage after the loop, closing this
      // message's length-delimited scope.
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the message end; a repeated tag is decoded again and its
      // setter overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.image_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.date(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.original(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.dir(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // A tag outside 1 to 6 is read by its wire encoding and stored as an unknown field
            // instead of failing the decode.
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
    public CPBReceiptImageMetadata redact(CPBReceiptImageMetadata value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; all six strings pass through unchanged into the
      // returned copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
