/*
 * Defines an item record as protocol buffer messages that the Wire library reads and writes: ten
 * optional scalar fields plus a repeated list of images, where each image is a nested message with
 * an enum kind. Messages are immutable, so to change one you call newBuilder, set values on the
 * Builder, then call build. The nested adapters turn messages into tagged bytes and back.
 * encodedSize and encode walk the same non-null fields in tag order, and decode fills a Builder
 * tag by tag. Any tag decode does not recognize is kept as raw unknown-field bytes and written
 * back out on the next encode. toJSON gives a flat JSON view in which null text fields become
 * empty strings.
 */
package com.melraria.protobufs;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fugu item schema.
 */
public final class MBPBFuguItem extends Message<MBPBFuguItem, MBPBFuguItem.Builder> {
  /**
   * Single codec instance for this message type; each constructor passes it to the Message
   * superclass.
   */
  public static final ProtoAdapter<MBPBFuguItem> ADAPTER = new ProtoAdapter_MBPBFuguItem();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants record each field's schema default, but the fields themselves hold
   * null, not these values, when a field was never set.
   */
  public static final String DEFAULT_MBID = "";

  public static final String DEFAULT_DISPLAY_NAME = "";

  public static final String DEFAULT_ITEM_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_UPC = "";

  public static final String DEFAULT_MANUFACTURER = "";

  public static final String DEFAULT_BRAND = "";

  public static final String DEFAULT_PRODUCT_LINE = "";

  /**
   * Boxed like item_size itself, so an unset size is null rather than 0.
   */
  public static final Float DEFAULT_ITEM_SIZE = 0F;

  public static final String DEFAULT_ITEM_MEASURE = "";

  /**
   * Unique MB id for item traced on fugu.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mbid;

  /**
   * Display name of item traced on fugu.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display_name;

  /**
   * Item name of item traced on fugu.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_name;

  /**
   * Human readble description of item traced on fugu.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * UPC of item traced on fugu.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String upc;

  /**
   * Manufacturer of item traced on fugu.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String manufacturer;

  /**
   * Brand of item traced on fugu.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brand;

  /**
   * Product line of item traced on fugu.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_line;

  /**
   * Size of  item traced on fugu.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float item_size;

  /**
   * Unit of measurement of item traced on fugu.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_measure;

  /**
   * Images of item traced on fugu.
   */
  @WireField(
      tag = 20,
      label = WireField.Label.REPEATED,
      adapter = "com.melraria.protobufs.MBPBFuguItem$Image#ADAPTER"
  )
  public final List<Image> images;

  /**
   * For messages built in code: no unknown fields are carried, so it delegates with
   * ByteString.EMPTY.
   */
  public MBPBFuguItem(String mbid, String display_name, String item_name, String description, String upc, String manufacturer, String brand, String product_line, Float item_size, String item_measure, List<Image> images) {
    this(mbid, display_name, item_name, description, upc, manufacturer, brand, product_line, item_size, item_measure, images, ByteString.EMPTY);
  }

  /**
   * Full constructor, reached from Builder.build and so from decode; unknownFields holds the raw
   * bytes of tags this class does not recognize, so they survive a re-encode.
   */
  public MBPBFuguItem(String mbid, String display_name, String item_name, String description, String upc, String manufacturer, String brand, String product_line, Float item_size, String item_measure, List<Image> images, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mbid = mbid;
    this.display_name = display_name;
    this.item_name = item_name;
    this.description = description;
    this.upc = upc;
    this.manufacturer = manufacturer;
    this.brand = brand;
    this.product_line = product_line;
    this.item_size = item_size;
    this.item_measure = item_measure;
    // Stored as an immutable copy, so later changes to the caller's list or to a Builder's list do
    // not reach this message.
    this.images = Internal.immutableCopyOf("images", images);
  }

  /**
   * Starts a Builder holding this message's current values, which is the way to derive a changed
   * copy since every field is final. Images go into a mutable copy so builder edits leave this
   * message's list untouched, and unknown fields carry over so the derived message still
   * re-encodes them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mbid = mbid;
    builder.display_name = display_name;
    builder.item_name = item_name;
    builder.description = description;
    builder.upc = upc;
    builder.manufacturer = manufacturer;
    builder.brand = brand;
    builder.product_line = product_line;
    builder.item_size = item_size;
    builder.item_measure = item_measure;
    builder.images = Internal.copyOf("images", images);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when the unknown-field bytes and all eleven fields match, with Internal.equals
   * treating two nulls as equal. A message decoded with an extra unrecognized tag therefore
   * differs from one built without it.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MBPBFuguItem)) return false;
    MBPBFuguItem o = (MBPBFuguItem) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(mbid, o.mbid)
        && Internal.equals(display_name, o.display_name)
        && Internal.equals(item_name, o.item_name)
        && Internal.equals(description, o.description)
        && Internal.equals(upc, o.upc)
        && Internal.equals(manufacturer, o.manufacturer)
        && Internal.equals(brand, o.brand)
        && Internal.equals(product_line, o.product_line)
        && Internal.equals(item_size, o.item_size)
        && Internal.equals(item_measure, o.item_measure)
        && Internal.equals(images, o.images);
  }

  /**
   * Computes once and caches the result in the inherited hashCode field, with zero meaning not yet
   * computed, so a hash that truly comes out as zero is recomputed on each call. Each step
   * multiplies by 37 and adds the next field's hash, null counting as 0, in the same field order
   * as equals.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mbid != null ? mbid.hashCode() : 0);
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      result = result * 37 + (item_name != null ? item_name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (upc != null ? upc.hashCode() : 0);
      result = result * 37 + (manufacturer != null ? manufacturer.hashCode() : 0);
      result = result * 37 + (brand != null ? brand.hashCode() : 0);
      result = result * 37 + (product_line != null ? product_line.hashCode() : 0);
      result = result * 37 + (item_size != null ? item_size.hashCode() : 0);
      result = result * 37 + (item_measure != null ? item_measure.hashCode() : 0);
      // A null images list counts as 1 here, not 0 as the other fields do.
      result = result * 37 + (images != null ? images.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each non-null field appends a ", name=value" piece, and replace(0, 2, ...) then swaps the
   * leading ", " for the type name. For example, the pieces ", mbid=a, upc=7" become
   * "MBPBFuguItem{mbid=a, upc=7}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mbid != null) builder.append(", mbid=").append(mbid);
    if (display_name != null) builder.append(", display_name=").append(display_name);
    if (item_name != null) builder.append(", item_name=").append(item_name);
    if (description != null) builder.append(", description=").append(description);
    if (upc != null) builder.append(", upc=").append(upc);
    if (manufacturer != null) builder.append(", manufacturer=").append(manufacturer);
    if (brand != null) builder.append(", brand=").append(brand);
    if (product_line != null) builder.append(", product_line=").append(product_line);
    if (item_size != null) builder.append(", item_size=").append(item_size);
    if (item_measure != null) builder.append(", item_measure=").append(item_measure);
    if (images != null) builder.append(", images=").append(images);
    return builder.replace(0, 2, "MBPBFuguItem{").append('}').toString();
  }
  
  /**
   * Builds a flat JSONObject keyed by the proto field names. Every text field, and item_size, is
   * written as an empty string when null, so those keys are always present, while a set item_size
   * goes in as its Float. A JSONException from put is printed and swallowed, and any keys added
   * before it are still returned.
   */
  public JSONObject toJSON() {
    JSONObject json = new JSONObject();
    try {
      json.put("mbid", this.mbid != null ? this.mbid : "");
      json.put("display_name", this.display_name != null ? this.display_name : "");
      json.put("item_name", this.item_name != null ? this.item_name : "");
      json.put("description", this.description != null ? this.description : "");
      json.put("upc", this.upc != null ? this.upc : "");
      json.put("manufacturer", this.manufacturer != null ? this.manufacturer : "");
      json.put("brand", this.brand != null ? this.brand : "");
      json.put("product_line", this.product_line != null ? this.product_line : "");
      json.put("item_size", this.item_size != null ? this.item_size : "");
      json.put("item_measure", this.item_measure != null ? this.item_measure : "");
      // images goes in as the list object itself, with no empty-string substitute.
      json.put("images", this.images);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return json;
  }

  /**
   * Codec for the outer message; LENGTH_DELIMITED means an embedded MBPBFuguItem is written as a
   * length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_MBPBFuguItem extends ProtoAdapter<MBPBFuguItem> {
    ProtoAdapter_MBPBFuguItem() {
      super(FieldEncoding.LENGTH_DELIMITED, MBPBFuguItem.class);
    }

    /**
     * Must equal the byte count that encode writes, so it skips the same null fields and adds the
     * raw unknown-field bytes. Each tagged size includes the field key: mbid "abc" at tag 1 costs
     * 1 key byte + 1 length byte + 3 = 5 bytes. Each image needs a two-byte key, since tag 20 with
     * the length-delimited type gives key 162, above 127.
     */
    @Override
    public int encodedSize(MBPBFuguItem value) {
      return (value.mbid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.mbid) : 0)
          + (value.display_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name) : 0)
          + (value.item_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.item_name) : 0)
          + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.description) : 0)
          + (value.upc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.upc) : 0)
          + (value.manufacturer != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.manufacturer) : 0)
          + (value.brand != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.brand) : 0)
          + (value.product_line != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.product_line) : 0)
          + (value.item_size != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(9, value.item_size) : 0)
          + (value.item_measure != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.item_measure) : 0)
          + Image.ADAPTER.asRepeated().encodedSizeWithTag(20, value.images)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in tag order and skips nulls, so an unset field is absent on the wire rather
     * than sent as its default. The unknown-field bytes go last, unchanged, which is how tags this
     * class does not handle survive a decode-then-encode pass.
     */
    @Override
    public void encode(ProtoWriter writer, MBPBFuguItem value) throws IOException {
      if (value.mbid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mbid);
      if (value.display_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
      if (value.item_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_name);
      if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description);
      if (value.upc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.upc);
      if (value.manufacturer != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.manufacturer);
      if (value.brand != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.brand);
      if (value.product_line != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.product_line);
      if (value.item_size != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.item_size);
      if (value.item_measure != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.item_measure);
      if (value.images != null) Image.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.images);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message into a fresh Builder. A singular tag seen twice just calls its setter
     * twice, so the last value wins, while tag 20 appends, so images keep their wire order.
     */
    @Override
    public MBPBFuguItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to the matching endMessage after the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.mbid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.item_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.upc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.manufacturer(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.brand(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.product_line(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.item_size(ProtoAdapter.FLOAT.decode(reader)); break;
          case 10: builder.item_measure(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.images.add(Image.ADAPTER.decode(reader)); break;
          // An unrecognized tag is read with the plain adapter for its peeked wire encoding and
          // stored with that encoding, so encode can write it back in the same form.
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

    /**
     * Returns a copy with the unknown fields dropped and each image passed through Image's redact.
     * No field here is marked redacted, so the scalar values are kept as they are.
     */
    @Override
    public MBPBFuguItem redact(MBPBFuguItem value) {
      Builder builder = value.newBuilder();
      // redactElements returns nothing and works on the list it is given, which is why it gets the
      // builder's mutable list rather than the message's.
      Internal.redactElements(builder.images, Image.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry of the images list, with its own codec and Builder following the same pattern as the
   * outer message.
   */
  public static final class Image extends Message<Image, Image.Builder> {
    public static final ProtoAdapter<Image> ADAPTER = new ProtoAdapter_Image();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_URL = "";

    /**
     * THUMBNAIL is the constant with wire number 1; like the other defaults, kind itself stays
     * null when unset.
     */
    public static final Kind DEFAULT_KIND = Kind.THUMBNAIL;

    public static final Integer DEFAULT_WIDTH = 0;

    public static final Integer DEFAULT_HEIGHT = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    @WireField(
        tag = 2,
        adapter = "com.melraria.protobufs.MBPBFuguItem$Image$Kind#ADAPTER"
    )
    public final Kind kind;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer width;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer height;

    /**
     * For images built in code, with no unknown fields.
     */
    public Image(String url, Kind kind, Integer width, Integer height) {
      this(url, kind, width, height, ByteString.EMPTY);
    }

    public Image(String url, Kind kind, Integer width, Integer height, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.url = url;
      this.kind = kind;
      this.width = width;
      this.height = height;
    }

    /**
     * Copies the four fields and the unknown bytes, so a built copy equals this one until a setter
     * changes it.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.url = url;
      builder.kind = kind;
      builder.width = width;
      builder.height = height;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality covers the unknown bytes and all four fields, as in the outer message.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Image)) return false;
      Image o = (Image) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(url, o.url)
          && Internal.equals(kind, o.kind)
          && Internal.equals(width, o.width)
          && Internal.equals(height, o.height);
    }

    /**
     * Same cached, 37-multiplier hash as the outer message; here every null field, kind included,
     * counts as 0.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (url != null ? url.hashCode() : 0);
        result = result * 37 + (kind != null ? kind.hashCode() : 0);
        result = result * 37 + (width != null ? width.hashCode() : 0);
        result = result * 37 + (height != null ? height.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Same ", name=value" scheme as the outer toString: ", url=u, width=4" becomes "Image{url=u,
     * width=4}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (url != null) builder.append(", url=").append(url);
      if (kind != null) builder.append(", kind=").append(kind);
      if (width != null) builder.append(", width=").append(width);
      if (height != null) builder.append(", height=").append(height);
      return builder.replace(0, 2, "Image{").append('}').toString();
    }

    /**
     * Image kinds with the numbers sent on the wire; getValue gives the number written, and
     * fromValue maps a read number back.
     */
    public enum Kind implements WireEnum {
      THUMBNAIL(1),

      CARD(2);

      /**
       * Looks constants up through fromValue; when that gives null, decode in ProtoAdapter_Image
       * catches the resulting EnumConstantNotFoundException.
       */
      public static final ProtoAdapter<Kind> ADAPTER = new com.squareup.wire.EnumAdapter<Kind>(Kind.class) { @Override protected Kind fromValue(int value) { return Kind.fromValue(value); } };

      private final int value;

      Kind(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Maps only 1 and 2; any other number, 0 included, gives null.
       */
      public static Kind fromValue(int value) {
        switch (value) {
          case 1: return THUMBNAIL;
          case 2: return CARD;
          default: return null;
        }
      }
    }

    /**
     * Codec for Image, written length-delimited inside tag 20 of the outer message.
     */
    private static final class ProtoAdapter_Image extends ProtoAdapter<Image> {
      ProtoAdapter_Image() {
        super(FieldEncoding.LENGTH_DELIMITED, Image.class);
      }

      /**
       * Mirrors encode field by field. Width 300 at tag 3 takes a 1-byte key plus a 2-byte varint,
       * 3 bytes in all. A negative width takes 11 bytes, since INT32 sign-extends to a ten-byte
       * varint.
       */
      @Override
      public int encodedSize(Image value) {
        return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
            + (value.kind != null ? Kind.ADAPTER.encodedSizeWithTag(2, value.kind) : 0)
            + (value.width != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.width) : 0)
            + (value.height != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.height) : 0)
            + value.unknownFields().size();
      }

      /**
       * Same order as the size computation: url, kind as its wire number, width, height, then the
       * unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, Image value) throws IOException {
        if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
        if (value.kind != null) Kind.ADAPTER.encodeWithTag(writer, 2, value.kind);
        if (value.width != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.width);
        if (value.height != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.height);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Image decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
            // A kind number with no constant, such as 3, raises EnumConstantNotFoundException. Its
            // value is kept as a varint unknown field under tag 2, so kind stays null yet encode
            // still writes the number back.
            case 2: {
              try {
                builder.kind(Kind.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.width(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.height(ProtoAdapter.INT32.decode(reader)); break;
            // Other tags are kept as unknown fields, as in the outer decode.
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

      /**
       * Image has no redacted fields, so only its unknown fields are dropped; the outer redact
       * applies this to each image.
       */
      @Override
      public Image redact(Image value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable holder for the four fields with chaining setters; build hands them, plus the
     * collected unknown fields, to the full constructor.
     */
    public static final class Builder extends Message.Builder<Image, Builder> {
      public String url;

      public Kind kind;

      public Integer width;

      public Integer height;

      public Builder() {
      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      /**
       * type of image
       */
      public Builder kind(Kind kind) {
        this.kind = kind;
        return this;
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
      public Image build() {
        return new Image(url, kind, width, height, buildUnknownFields());
      }
    }
  }

  /**
   * Mutable counterpart of the outer message. decode and newBuilder fill it, and build makes the
   * immutable message, whose constructor takes its own copy of images.
   */
  public static final class Builder extends Message.Builder<MBPBFuguItem, Builder> {
    public String mbid;

    public String display_name;

    public String item_name;

    public String description;

    public String upc;

    public String manufacturer;

    public String brand;

    public String product_line;

    public Float item_size;

    public String item_measure;

    public List<Image> images;

    /**
     * images starts as an empty mutable list, never null, so decode can add each tag-20 image to
     * it directly.
     */
    public Builder() {
      images = Internal.newMutableList();
    }

    public Builder mbid(String mbid) {
      this.mbid = mbid;
      return this;
    }

    public Builder display_name(String display_name) {
      this.display_name = display_name;
      return this;
    }

    public Builder item_name(String item_name) {
      this.item_name = item_name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder upc(String upc) {
      this.upc = upc;
      return this;
    }

    public Builder manufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }

    public Builder brand(String brand) {
      this.brand = brand;
      return this;
    }

    public Builder product_line(String product_line) {
      this.product_line = product_line;
      return this;
    }

    public Builder item_size(Float item_size) {
      this.item_size = item_size;
      return this;
    }

    public Builder item_measure(String item_measure) {
      this.item_measure = item_measure;
      return this;
    }

    /**
     * Rejects a list that contains null elements before storing it, and replaces, rather than
     * extends, any images already set.
     */
    public Builder images(List<Image> images) {
      Internal.checkElementsNotNull(images);
      this.images = images;
      return this;
    }

    /**
     * Later setter calls on this builder do not change a message already built, since its fields
     * are final and its images list is copied.
     */
    @Override
    public MBPBFuguItem build() {
      return new MBPBFuguItem(mbid, display_name, item_name, description, upc, manufacturer, brand, product_line, item_size, item_measure, images, buildUnknownFields());
    }
  }
}
