/*
 * Holds an immutable item search request and moves it to and from the protobuf wire format through
 * Wire. Values come in through the constructors or through Builder, whose build() passes its
 * fields and any collected unknown fields to the full constructor. newBuilder() goes the other
 * way, so a request can be edited. The nested adapter's encodedSize and encode walk the same
 * non-null fields in tag order, and decode feeds each parsed tag into a Builder, so all three must
 * change together when a field is added. hashCode caches its result in the inherited hashCode
 * field.
 */
package com.melraria.protobufs;

import com.dorvovan.protobufs.CPBResourceId;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MBPBItemSearchRequest extends Message<MBPBItemSearchRequest, MBPBItemSearchRequest.Builder> {
  /**
   * Single shared codec, passed to the Message superclass by every constructor; sizing, encoding,
   * decoding and redaction for this type all go through it.
   */
  public static final ProtoAdapter<MBPBItemSearchRequest> ADAPTER = new ProtoAdapter_MBPBItemSearchRequest();

  private static final long serialVersionUID = 0L;

  /**
   * These constants hold zero values only: the fields below stay null when absent, and nothing in
   * this class puts a default in place of null.
   */
  public static final String DEFAULT_QUERY = "";

  public static final String DEFAULT_UPC = "";

  public static final Boolean DEFAULT_VERBOSE = false;

  public static final Integer DEFAULT_LIMIT = 0;

  public static final SearchType DEFAULT_SEARCH_TYPE = SearchType.KEYBOARD;

  /**
   * Each field is nullable, and null means not set; every method below skips null fields rather
   * than writing or printing a default. No field uses tag 2, so data under that tag decodes as an
   * unknown field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String query;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean verbose;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  @WireField(
      tag = 5,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId receipt_item_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String upc;

  @WireField(
      tag = 7,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId melraria_id;

  @WireField(
      tag = 8,
      adapter = "com.melraria.protobufs.SearchType#ADAPTER"
  )
  public final SearchType search_type;

  public MBPBItemSearchRequest(String query, Boolean verbose, Integer limit, CPBResourceId receipt_item_id, String upc, CPBResourceId melraria_id, SearchType search_type) {
    // Convenience constructor for a fresh request that carries no preserved unknown fields.
    this(query, verbose, limit, receipt_item_id, upc, melraria_id, search_type, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(); unknownFields holds bytes for tags this class does
   * not model, so they survive a decode and re-encode.
   */
  public MBPBItemSearchRequest(String query, Boolean verbose, Integer limit, CPBResourceId receipt_item_id, String upc, CPBResourceId melraria_id, SearchType search_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.query = query;
    this.verbose = verbose;
    this.limit = limit;
    this.receipt_item_id = receipt_item_id;
    this.upc = upc;
    this.melraria_id = melraria_id;
    this.search_type = search_type;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a new Builder, so a caller can change some
    // values and build a new request while this one stays as it is.
    Builder builder = new Builder();
    builder.query = query;
    builder.verbose = verbose;
    builder.limit = limit;
    builder.receipt_item_id = receipt_item_id;
    builder.upc = upc;
    builder.melraria_id = melraria_id;
    builder.search_type = search_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields count toward equality, so two requests with the same known values but
    // different unrecognized tags are not equal.
    if (other == this) return true;
    if (!(other instanceof MBPBItemSearchRequest)) return false;
    MBPBItemSearchRequest o = (MBPBItemSearchRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(query, o.query)
        && Internal.equals(verbose, o.verbose)
        && Internal.equals(limit, o.limit)
        && Internal.equals(receipt_item_id, o.receipt_item_id)
        && Internal.equals(upc, o.upc)
        && Internal.equals(melraria_id, o.melraria_id)
        && Internal.equals(search_type, o.search_type);
  }

  @Override
  public int hashCode() {
    // The cache uses 0 to mean not yet computed, so a request whose real hash is 0 is recomputed
    // on every call. Each step multiplies by 37 and adds the field's hash, or 0 for null, so field
    // order affects the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (query != null ? query.hashCode() : 0);
      result = result * 37 + (verbose != null ? verbose.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (receipt_item_id != null ? receipt_item_id.hashCode() : 0);
      result = result * 37 + (upc != null ? upc.hashCode() : 0);
      result = result * 37 + (melraria_id != null ? melraria_id.hashCode() : 0);
      result = result * 37 + (search_type != null ? search_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) then swaps the
    // first separator for the class prefix. With only limit=5 set, the buffer ", limit=5" becomes
    // MBPBItemSearchRequest{limit=5}. With no field set, replace clamps to the empty buffer and
    // yields MBPBItemSearchRequest{}.
    StringBuilder builder = new StringBuilder();
    if (query != null) builder.append(", query=").append(query);
    if (verbose != null) builder.append(", verbose=").append(verbose);
    if (limit != null) builder.append(", limit=").append(limit);
    if (receipt_item_id != null) builder.append(", receipt_item_id=").append(receipt_item_id);
    if (upc != null) builder.append(", upc=").append(upc);
    if (melraria_id != null) builder.append(", melraria_id=").append(melraria_id);
    if (search_type != null) builder.append(", search_type=").append(search_type);
    return builder.replace(0, 2, "MBPBItemSearchRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_MBPBItemSearchRequest extends ProtoAdapter<MBPBItemSearchRequest> {
    ProtoAdapter_MBPBItemSearchRequest() {
      // LENGTH_DELIMITED because a nested message goes on the wire as a length-prefixed block of
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, MBPBItemSearchRequest.class);
    }

    @Override
    public int encodedSize(MBPBItemSearchRequest value) {
      // Must equal the byte count that encode writes: the same null checks and the same tags, plus
      // the raw unknown bytes at the end.
      return (value.query != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.query) : 0)
          + (value.verbose != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.verbose) : 0)
          + (value.limit != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.limit) : 0)
          + (value.receipt_item_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(5, value.receipt_item_id) : 0)
          + (value.upc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.upc) : 0)
          + (value.melraria_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(7, value.melraria_id) : 0)
          + (value.search_type != null ? SearchType.ADAPTER.encodedSizeWithTag(8, value.search_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MBPBItemSearchRequest value) throws IOException {
      // Known fields are written in ascending tag order and the unknown bytes are copied after
      // them, so re-encoding a decoded request keeps the tags this class does not model.
      if (value.query != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query);
      if (value.verbose != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.verbose);
      if (value.limit != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.limit);
      if (value.receipt_item_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 5, value.receipt_item_id);
      if (value.upc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.upc);
      if (value.melraria_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 7, value.melraria_id);
      if (value.search_type != null) SearchType.ADAPTER.encodeWithTag(writer, 8, value.search_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MBPBItemSearchRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive once nextTag reports -1; this
      // pairing keeps reading inside this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once in the input, each setter overwrites the earlier
          // value, so the last value read wins.
          case 1: builder.query(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.verbose(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.receipt_item_id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 6: builder.upc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.melraria_id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 8: {
            // An enum number with no SearchType constant is stored as an unknown VARINT field
            // instead of failing the decode. search_type stays null, but the number is kept for
            // re-encoding.
            try {
              builder.search_type(SearchType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag, tag 2 included, is read raw by its wire encoding and added as an
            // unknown field in the order it arrives.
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
    public MBPBItemSearchRequest redact(MBPBItemSearchRequest value) {
      // Scalar fields are kept as they are; each nested resource id goes through its own adapter's
      // redact, and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.receipt_item_id != null) builder.receipt_item_id = CPBResourceId.ADAPTER.redact(builder.receipt_item_id);
      if (builder.melraria_id != null) builder.melraria_id = CPBResourceId.ADAPTER.redact(builder.melraria_id);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable collector of field values. Its fields are public so the outer class can copy into them
   * directly, and each setter returns this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<MBPBItemSearchRequest, Builder> {
    public String query;

    public Boolean verbose;

    public Integer limit;

    public CPBResourceId receipt_item_id;

    public String upc;

    public CPBResourceId melraria_id;

    public SearchType search_type;

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    public Builder verbose(Boolean verbose) {
      this.verbose = verbose;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder receipt_item_id(CPBResourceId receipt_item_id) {
      this.receipt_item_id = receipt_item_id;
      return this;
    }

    public Builder upc(String upc) {
      this.upc = upc;
      return this;
    }

    public Builder melraria_id(CPBResourceId melraria_id) {
      this.melraria_id = melraria_id;
      return this;
    }

    public Builder search_type(SearchType search_type) {
      this.search_type = search_type;
      return this;
    }

    @Override
    public MBPBItemSearchRequest build() {
      // Passes the fields as they stand, nulls included, with no validation; buildUnknownFields
      // supplies the bytes gathered through addUnknownField and addUnknownFields.
      return new MBPBItemSearchRequest(query, verbose, limit, receipt_item_id, upc, melraria_id, search_type, super.buildUnknownFields());
    }
  }
}
