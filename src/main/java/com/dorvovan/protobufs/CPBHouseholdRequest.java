/*
 * Wraps one optional CPBHousehold as an immutable Wire protobuf message, with a Builder for
 * construction and a nested adapter that sizes, encodes, decodes and redacts it. Encoding writes
 * field 1 only when household is non-null, then appends any unknown fields unchanged. Decoding
 * reads tags until the reader reports the end, sends tag 1 through CPBHousehold.ADAPTER and keeps
 * every other tag as an unknown field, so a decode followed by an encode carries those bytes
 * along. equals and hashCode both include the unknown fields.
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
public final class CPBHouseholdRequest extends Message<CPBHouseholdRequest, CPBHouseholdRequest.Builder> {
  /**
   * Passed to Message through the constructor's super call and used for all encoding and decoding
   * of this type; it is set when the class is loaded, before any instance exists.
   */
  public static final ProtoAdapter<CPBHouseholdRequest> ADAPTER = new ProtoAdapter_CPBHouseholdRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBHousehold#ADAPTER"
  )
  public final CPBHousehold household;

  public CPBHouseholdRequest(CPBHousehold household) {
    // Starts with no unknown fields, so equality and encoding depend on household alone.
    this(household, ByteString.EMPTY);
  }

  public CPBHouseholdRequest(CPBHousehold household, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.household = household;
  }

  @Override
  public Builder newBuilder() {
    // Hands over the same household reference and the unknown fields, so build() on an untouched
    // builder gives a message equal to this one.
    Builder builder = new Builder();
    builder.household = household;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBHouseholdRequest)) return false;
    CPBHouseholdRequest o = (CPBHouseholdRequest) other;
    // Two requests with the same household but different unknown fields compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(household, o.household);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field holds 0 until the value is first computed; a result that is
    // itself 0 is simply recomputed on every call.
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
    // Each appended part begins with ", ", so replacing the first two characters swaps that
    // separator for the prefix; with household null the builder is empty, replace clamps its end
    // to 0, and the result is "CPBHouseholdRequest{}".
    return builder.replace(0, 2, "CPBHouseholdRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBHouseholdRequest, Builder> {
    public CPBHousehold household;

    public Builder() {
    }

    public Builder household(CPBHousehold household) {
      this.household = household;
      return this;
    }

    @Override
    public CPBHouseholdRequest build() {
      return new CPBHouseholdRequest(household, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBHouseholdRequest extends ProtoAdapter<CPBHouseholdRequest> {
    ProtoAdapter_CPBHouseholdRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBHouseholdRequest.class);
    }

    @Override
    public int encodedSize(CPBHouseholdRequest value) {
      // Must match what encode writes: a null household adds 0, and the unknown fields add their
      // raw byte length.
      return (value.household != null ? CPBHousehold.ADAPTER.encodedSizeWithTag(1, value.household) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBHouseholdRequest value) throws IOException {
      if (value.household != null) CPBHousehold.ADAPTER.encodeWithTag(writer, 1, value.household);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBHouseholdRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage once nextTag returns -1, which
      // marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.household(CPBHousehold.ADAPTER.decode(reader)); break;
          default: {
            // A tag with no case here is read with the raw adapter for its wire type and stored on
            // the builder instead of being dropped.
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
    public CPBHouseholdRequest redact(CPBHouseholdRequest value) {
      Builder builder = value.newBuilder();
      // The nested household is redacted by its own adapter, and all unknown fields are removed
      // from the copy.
      if (builder.household != null) builder.household = CPBHousehold.ADAPTER.redact(builder.household);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
