/*
 * Describes one scanned photo as an immutable Wire protobuf message: a CPBResourceId id, image
 * bytes, a flag, two strings (image_key and image_url), two further CPBResourceId references
 * (receipt_id and recipe_id), an unsigned position and a CPBRect crop_area. Callers assemble it
 * with the Builder. The nested adapter serializes each non-null field under its fixed tag and
 * hands the nested messages to CPBResourceId.ADAPTER and CPBRect.ADAPTER. Decoding fills a Builder
 * tag by tag and keeps unrecognized fields as raw bytes, and equals, hashCode and encoding all
 * include those bytes.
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

public final class CPBScannedPhoto extends Message<CPBScannedPhoto, CPBScannedPhoto.Builder> {
  public static final ProtoAdapter<CPBScannedPhoto> ADAPTER = new ProtoAdapter_CPBScannedPhoto();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied in this class: a field that is never set, or is
   * absent from decoded input, stays null and is left out on encode.
   */
  public static final ByteString DEFAULT_IMAGE_DATA = ByteString.EMPTY;

  public static final Boolean DEFAULT_RETRIEVE_IMAGE_DATA = false;

  public static final String DEFAULT_IMAGE_KEY = "";

  public static final String DEFAULT_IMAGE_URL = "";

  public static final Integer DEFAULT_POSITION = 0;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER",
      tag = 1
  )
  public final CPBResourceId id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 2
  )
  public final ByteString image_data;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
  )
  public final Boolean retrieve_image_data;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String image_key;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String image_url;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER",
      tag = 6
  )
  public final CPBResourceId receipt_id;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER",
      tag = 7
  )
  public final CPBResourceId recipe_id;

  /**
   * Encoded as an unsigned varint; for example, position 3 takes one key byte (tag 8, varint type)
   * and one value byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8
  )
  public final Integer position;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBRect#ADAPTER",
      tag = 9
  )
  public final CPBRect crop_area;

  public CPBScannedPhoto(CPBResourceId id, ByteString image_data, Boolean retrieve_image_data, String image_key, String image_url, CPBResourceId receipt_id, CPBResourceId recipe_id, Integer position, CPBRect crop_area) {
    this(id, image_data, retrieve_image_data, image_key, image_url, receipt_id, recipe_id, position, crop_area, ByteString.EMPTY);
  }

  /**
   * The arguments are stored as given, so the nested message objects are shared with the caller
   * rather than rebuilt.
   */
  public CPBScannedPhoto(CPBResourceId id, ByteString image_data, Boolean retrieve_image_data, String image_key, String image_url, CPBResourceId receipt_id, CPBResourceId recipe_id, Integer position, CPBRect crop_area, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.image_data = image_data;
    this.retrieve_image_data = retrieve_image_data;
    this.image_key = image_key;
    this.image_url = image_url;
    this.receipt_id = receipt_id;
    this.recipe_id = recipe_id;
    this.position = position;
    this.crop_area = crop_area;
  }

  @Override
  public Builder newBuilder() {
    // Every field and the unknown bytes are carried over, so a caller can change a few fields and
    // build a modified copy while this instance stays as it is.
    Builder builder = new Builder();
    builder.id = id;
    builder.image_data = image_data;
    builder.retrieve_image_data = retrieve_image_data;
    builder.image_key = image_key;
    builder.image_url = image_url;
    builder.receipt_id = receipt_id;
    builder.recipe_id = recipe_id;
    builder.position = position;
    builder.crop_area = crop_area;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBScannedPhoto)) return false;
    CPBScannedPhoto o = (CPBScannedPhoto) other;
    // Unknown fields are compared as well, so two photos with identical known fields but different
    // unrecognized data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(image_data, o.image_data)
        && Internal.equals(retrieve_image_data, o.retrieve_image_data)
        && Internal.equals(image_key, o.image_key)
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(receipt_id, o.receipt_id)
        && Internal.equals(recipe_id, o.recipe_id)
        && Internal.equals(position, o.position)
        && Internal.equals(crop_area, o.crop_area);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is computed once and cached in the inherited field; multiplying by 37 at each step
    // makes the result depend on which field holds which value. A cached 0 counts as not yet
    // computed.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (image_data != null ? image_data.hashCode() : 0);
      result = result * 37 + (retrieve_image_data != null ? retrieve_image_data.hashCode() : 0);
      result = result * 37 + (image_key != null ? image_key.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (receipt_id != null ? receipt_id.hashCode() : 0);
      result = result * 37 + (recipe_id != null ? recipe_id.hashCode() : 0);
      result = result * 37 + (position != null ? position.hashCode() : 0);
      result = result * 37 + (crop_area != null ? crop_area.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (image_data != null) builder.append(", image_data=").append(image_data);
    if (retrieve_image_data != null) builder.append(", retrieve_image_data=").append(retrieve_image_data);
    if (image_key != null) builder.append(", image_key=").append(image_key);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (receipt_id != null) builder.append(", receipt_id=").append(receipt_id);
    if (recipe_id != null) builder.append(", recipe_id=").append(recipe_id);
    if (position != null) builder.append(", position=").append(position);
    if (crop_area != null) builder.append(", crop_area=").append(crop_area);
    // Null fields are skipped, and the prefix replaces the first field's leading ", "; with every
    // field null the result is "CPBScannedPhoto{}".
    return builder.replace(0, 2, "CPBScannedPhoto{").append('}').toString();
  }

  /**
   * A mutable holder whose public fields can be assigned directly or through the chained setters;
   * build does no validation, so any combination, including all nulls, is accepted.
   */
  public static final class Builder extends Message.Builder<CPBScannedPhoto, Builder> {
    public CPBResourceId id;

    public ByteString image_data;

    public Boolean retrieve_image_data;

    public String image_key;

    public String image_url;

    public CPBResourceId receipt_id;

    public CPBResourceId recipe_id;

    public Integer position;

    public CPBRect crop_area;

    public Builder() {
    }

    public Builder id(CPBResourceId id) {
      this.id = id;
      return this;
    }

    public Builder image_data(ByteString image_data) {
      this.image_data = image_data;
      return this;
    }

    public Builder retrieve_image_data(Boolean retrieve_image_data) {
      this.retrieve_image_data = retrieve_image_data;
      return this;
    }

    public Builder image_key(String image_key) {
      this.image_key = image_key;
      return this;
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    public Builder receipt_id(CPBResourceId receipt_id) {
      this.receipt_id = receipt_id;
      return this;
    }

    public Builder recipe_id(CPBResourceId recipe_id) {
      this.recipe_id = recipe_id;
      return this;
    }

    public Builder position(Integer position) {
      this.position = position;
      return this;
    }

    public Builder crop_area(CPBRect crop_area) {
      this.crop_area = crop_area;
      return this;
    }

    @Override
    public CPBScannedPhoto build() {
      // buildUnknownFields collects the bytes added through addUnknownField in decode or through
      // addUnknownFields in newBuilder.
      return new CPBScannedPhoto(id, image_data, retrieve_image_data, image_key, image_url, receipt_id, recipe_id, position, crop_area, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBScannedPhoto extends ProtoAdapter<CPBScannedPhoto> {
    ProtoAdapter_CPBScannedPhoto() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBScannedPhoto.class);
    }

    @Override
    public int encodedSize(CPBScannedPhoto value) {
      // The sum must equal exactly what encode writes, because an enclosing message's
      // encodeWithTag uses this size as the length prefix. Each nested message adds its own key,
      // length varint and body. For example, with only position 3 set, the total is 2 bytes.
      return (value.id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(1, value.id) : 0)
          + (value.image_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.image_data) : 0)
          + (value.retrieve_image_data != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.retrieve_image_data) : 0)
          + (value.image_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_key) : 0)
          + (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_url) : 0)
          + (value.receipt_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(6, value.receipt_id) : 0)
          + (value.recipe_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(7, value.recipe_id) : 0)
          + (value.position != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.position) : 0)
          + (value.crop_area != null ? CPBRect.ADAPTER.encodedSizeWithTag(9, value.crop_area) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBScannedPhoto value) throws IOException {
      // Known fields are written in tag order and the unknown bytes come last; decode accepts tags
      // in any order, so this order only fixes the byte layout.
      if (value.id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 1, value.id);
      if (value.image_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.image_data);
      if (value.retrieve_image_data != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.retrieve_image_data);
      if (value.image_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_key);
      if (value.image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_url);
      if (value.receipt_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 6, value.receipt_id);
      if (value.recipe_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 7, value.recipe_id);
      if (value.position != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.position);
      if (value.crop_area != null) CPBRect.ADAPTER.encodeWithTag(writer, 9, value.crop_area);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBScannedPhoto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. If a tag appears again, the setter
      // overwrites the earlier value, so the last one wins, even for the nested id and crop_area
      // messages.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 2: builder.image_data(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.retrieve_image_data(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.image_key(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.receipt_id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 7: builder.recipe_id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 8: builder.position(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.crop_area(CPBRect.ADAPTER.decode(reader)); break;
          // An unmatched tag is decoded with the raw adapter for its wire type and kept, so
          // re-encoding reproduces it after the known fields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This closes the bounds opened by beginMessage; the two calls must stay paired so the
      // reader returns to the enclosing message's limits.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBScannedPhoto redact(CPBScannedPhoto value) {
      // The bytes, strings, flag and position are kept as they are; only the nested messages pass
      // through their own redact, which for CPBResourceId keeps the id and drops its unknown
      // fields.
      Builder builder = value.newBuilder();
      if (builder.id != null) builder.id = CPBResourceId.ADAPTER.redact(builder.id);
      if (builder.receipt_id != null) builder.receipt_id = CPBResourceId.ADAPTER.redact(builder.receipt_id);
      if (builder.recipe_id != null) builder.recipe_id = CPBResourceId.ADAPTER.redact(builder.recipe_id);
      if (builder.crop_area != null) builder.crop_area = CPBRect.ADAPTER.redact(builder.crop_area);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
