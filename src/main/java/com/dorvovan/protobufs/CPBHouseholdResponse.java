/*
 * Holds one optional CPBHousehold as an immutable Wire protobuf message and pairs it with a
 * Builder and an adapter that sizes, encodes, decodes and redacts it. The wire form is field 1
 * when household is set, followed by the stored unknown fields written unchanged. Decoding fills a
 * Builder tag by tag and keeps unrecognized tags, so re-encoding a decoded response reproduces
 * them. Unknown fields count toward equals, hashCode and encoded size.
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

/**
 * Carries a {@link CPBHousehold} structure.
 */
public final class CPBHouseholdResponse extends Message<CPBHouseholdResponse, CPBHouseholdResponse.Builder> {
  /**
   * Given to Message in the constructor and used by every sizing, encoding and decoding call for
   * this type.
   */
  public static final ProtoAdapter<CPBHouseholdResponse> ADAPTER = new ProtoAdapter_CPBHouseholdResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBHousehold#ADAPTER"
  )
  public final CPBHousehold household;

  public CPBHouseholdResponse(CPBHousehold household) {
    // Convenience form with an empty unknown-field set.
    this(household, ByteString.EMPTY);
  }

  public CPBHouseholdResponse(CPBHousehold household, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.household = household;
  }

  @Override
  public Builder newBuilder() {
    // The copy shares the household reference and carries the unknown fields, so rebuilding
    // without changes yields an equal response.
    Builder builder = new Builder();
    builder.household = household;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBHouseholdResponse)) return false;
    CPBHouseholdResponse o = (CPBHouseholdResponse) other;
    // Unknown fields are compared first, so responses that differ only in them are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(household, o.household);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 means not yet computed, so a hash that works out
    // to 0 is recalculated on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (household != null ? household.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (household != null) builder.append(", household=").append(household);
    // Replaces the leading ", " of the first part with the prefix; if household is null nothing
    // was appended and the output is "CPBHouseholdResponse{}".
    return builder.replace(0, 2, "CPBHouseholdResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBHouseholdResponse, Builder> {
    public CPBHousehold household;

    public Builder() {
    }

    public Builder household(CPBHousehold household) {
      this.household = household;
      return this;
    }

    @Override
    public CPBHouseholdResponse build() {
      return new CPBHouseholdResponse(household, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBHouseholdResponse extends ProtoAdapter<CPBHouseholdResponse> {
    ProtoAdapter_CPBHouseholdResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBHouseholdResponse.class);
    }

    @Override
    public int encodedSize(CPBHouseholdResponse value) {
      // Has to agree with encode, because the size is used when this message is nested with a
      // length prefix.
      return (value.household != null ? CPBHousehold.ADAPTER.encodedSizeWithTag(1, value.household) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBHouseholdResponse value) throws IOException {
      if (value.household != null) CPBHousehold.ADAPTER.encodeWithTag(writer, 1, value.household);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBHouseholdResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop; nextTag returns -1 when this message's bytes
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.household(CPBHousehold.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized fields are decoded by wire type and kept as unknown fields.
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
    public CPBHouseholdResponse redact(CPBHouseholdResponse value) {
      Builder builder = value.newBuilder();
      // The household is replaced by its redacted form, and clearing the unknown fields leaves
      // only declared data in the result.
      if (builder.household != null) builder.household = CPBHousehold.ADAPTER.redact(builder.household);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
