/*
 * Holds a request made of three optional nested messages (a version, a meal plan and a current UTC
 * date-time) as an immutable protobuf message on the Wire runtime, and converts it to and from the
 * wire format. Callers create it through Builder or the constructors, and newBuilder copies an
 * instance back into a mutable Builder. The nested ADAPTER encodes, decodes and redacts it,
 * handing each field to the ADAPTER of that field's type under tags 1, 2 and 3. Fields it does not
 * recognise are kept as raw unknown-field bytes, so they survive a decode and re-encode.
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

public final class CPBCreateCookingTimeLineRequest extends Message<CPBCreateCookingTimeLineRequest, CPBCreateCookingTimeLineRequest.Builder> {
  /**
   * Shared codec for every instance; the constructor hands it to the Message superclass.
   */
  public static final ProtoAdapter<CPBCreateCookingTimeLineRequest> ADAPTER = new ProtoAdapter_CPBCreateCookingTimeLineRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Null means the field is absent. encodedSize, encode, hashCode and toString all skip null
   * fields, and this holds for all three fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBVersion#ADAPTER"
  )
  public final CPBVersion version;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBMealPlan#ADAPTER"
  )
  public final CPBMealPlan meal_plan;

  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
  )
  public final CPBDateTimeUtc current_datetime_utc;

  public CPBCreateCookingTimeLineRequest(CPBVersion version, CPBMealPlan meal_plan, CPBDateTimeUtc current_datetime_utc) {
    // Short form for new messages, which carry no unknown fields.
    this(version, meal_plan, current_datetime_utc, ByteString.EMPTY);
  }

  public CPBCreateCookingTimeLineRequest(CPBVersion version, CPBMealPlan meal_plan, CPBDateTimeUtc current_datetime_utc, ByteString unknownFields) {
    // The superclass keeps the retained unknown-field bytes and returns them through
    // unknownFields().
    super(ADAPTER, unknownFields);
    this.version = version;
    this.meal_plan = meal_plan;
    this.current_datetime_utc = current_datetime_utc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.meal_plan = meal_plan;
    builder.current_datetime_utc = current_datetime_utc;
    // The unknown bytes are copied too, so newBuilder().build() gives a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBCreateCookingTimeLineRequest)) return false;
    CPBCreateCookingTimeLineRequest o = (CPBCreateCookingTimeLineRequest) other;
    // Unknown fields count toward equality, so two requests with the same three fields but
    // different retained unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(version, o.version)
        && Internal.equals(meal_plan, o.meal_plan)
        && Internal.equals(current_datetime_utc, o.current_datetime_utc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a hash
    // that really comes out as 0 is recomputed on each call. A null field adds 0. For example,
    // with only version set the result is (u*37 + v)*37*37, where u and v are the unknown-field
    // and version hashes, wrapping on int overflow.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (meal_plan != null ? meal_plan.hashCode() : 0);
      result = result * 37 + (current_datetime_utc != null ? current_datetime_utc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    if (meal_plan != null) builder.append(", meal_plan=").append(meal_plan);
    if (current_datetime_utc != null) builder.append(", current_datetime_utc=").append(current_datetime_utc);
    // Each present field adds a ", name=value" piece, and replacing the first two characters swaps
    // the leading ", " for the class name and brace. With no field set the buffer is empty,
    // replace clamps its end to length 0, and the result is "CPBCreateCookingTimeLineRequest{}".
    return builder.replace(0, 2, "CPBCreateCookingTimeLineRequest{").append('}').toString();
  }

  /**
   * Mutable, unsynchronised counterpart whose public fields newBuilder and redact read and write
   * directly.
   */
  public static final class Builder extends Message.Builder<CPBCreateCookingTimeLineRequest, Builder> {
    public CPBVersion version;

    public CPBMealPlan meal_plan;

    public CPBDateTimeUtc current_datetime_utc;

    public Builder() {
    }

    public Builder version(CPBVersion version) {
      this.version = version;
      return this;
    }

    public Builder meal_plan(CPBMealPlan meal_plan) {
      this.meal_plan = meal_plan;
      return this;
    }

    public Builder current_datetime_utc(CPBDateTimeUtc current_datetime_utc) {
      this.current_datetime_utc = current_datetime_utc;
      return this;
    }

    @Override
    public CPBCreateCookingTimeLineRequest build() {
      // Unknown fields added through addUnknownField during decode are packed into bytes here.
      return new CPBCreateCookingTimeLineRequest(version, meal_plan, current_datetime_utc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBCreateCookingTimeLineRequest extends ProtoAdapter<CPBCreateCookingTimeLineRequest> {
    ProtoAdapter_CPBCreateCookingTimeLineRequest() {
      // LENGTH_DELIMITED means that when nested, this message is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CPBCreateCookingTimeLineRequest.class);
    }

    @Override
    public int encodedSize(CPBCreateCookingTimeLineRequest value) {
      // Must add up to exactly the bytes encode writes, field for field, because a length prefix
      // built from this size is written ahead of those bytes.
      return (value.version != null ? CPBVersion.ADAPTER.encodedSizeWithTag(1, value.version) : 0)
          + (value.meal_plan != null ? CPBMealPlan.ADAPTER.encodedSizeWithTag(2, value.meal_plan) : 0)
          + (value.current_datetime_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(3, value.current_datetime_utc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCreateCookingTimeLineRequest value) throws IOException {
      if (value.version != null) CPBVersion.ADAPTER.encodeWithTag(writer, 1, value.version);
      if (value.meal_plan != null) CPBMealPlan.ADAPTER.encodeWithTag(writer, 2, value.meal_plan);
      if (value.current_datetime_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 3, value.current_datetime_utc);
      // The unknown bytes already carry their tags and go after the known fields unchanged, which
      // lets them round-trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCreateCookingTimeLineRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token marking where this message's bytes end. nextTag returns -1
      // there, and endMessage(token) must close the same message. A tag seen twice keeps its last
      // value, because each setter overwrites the earlier one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(CPBVersion.ADAPTER.decode(reader)); break;
          case 2: builder.meal_plan(CPBMealPlan.ADAPTER.decode(reader)); break;
          case 3: builder.current_datetime_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored with
            // its tag, not dropped.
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
    public CPBCreateCookingTimeLineRequest redact(CPBCreateCookingTimeLineRequest value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter. Unknown fields are then cleared, so
      // the result carries only the three known fields.
      if (builder.version != null) builder.version = CPBVersion.ADAPTER.redact(builder.version);
      if (builder.meal_plan != null) builder.meal_plan = CPBMealPlan.ADAPTER.redact(builder.meal_plan);
      if (builder.current_datetime_utc != null) builder.current_datetime_utc = CPBDateTimeUtc.ADAPTER.redact(builder.current_datetime_utc);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
