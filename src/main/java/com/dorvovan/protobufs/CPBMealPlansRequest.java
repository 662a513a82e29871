/*
 * Wraps a list of CPBMealPlan messages as a Wire protobuf message and converts it to and from the
 * wire format. The nested adapter writes every plan under tag 1, then any preserved unknown bytes.
 * Decode rebuilds the message through a Builder, appending one plan per tag-1 record and keeping
 * any other tag as an unknown field. newBuilder and build() move between the fixed message and its
 * mutable Builder.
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
import java.util.List;

import okio.ByteString;

public final class CPBMealPlansRequest extends Message<CPBMealPlansRequest, CPBMealPlansRequest.Builder> {
  public static final ProtoAdapter<CPBMealPlansRequest> ADAPTER = new ProtoAdapter_CPBMealPlansRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBMealPlan#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBMealPlan> meal_plans;

  public CPBMealPlansRequest(List<CPBMealPlan> meal_plans) {
    this(meal_plans, ByteString.EMPTY);
  }

  public CPBMealPlansRequest(List<CPBMealPlan> meal_plans, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meal_plans = Internal.immutableCopyOf("meal_plans", meal_plans);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meal_plans = Internal.copyOf("meal_plans", meal_plans);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBMealPlansRequest)) return false;
    CPBMealPlansRequest o = (CPBMealPlansRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(meal_plans, o.meal_plans);
  }

  @Override
  public int hashCode() {
    // The hash is cached in an inherited field where 0 means not yet computed, so a hash that
    // really is 0 is recomputed on each call, giving the same value each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (meal_plans != null ? meal_plans.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meal_plans != null) builder.append(", meal_plans=").append(meal_plans);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class prefix: ", meal_plans=[p]" becomes "CPBMealPlansRequest{meal_plans=[p]}", and with
    // nothing appended the result is "CPBMealPlansRequest{}".
    return builder.replace(0, 2, "CPBMealPlansRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBMealPlansRequest extends ProtoAdapter<CPBMealPlansRequest> {
    ProtoAdapter_CPBMealPlansRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBMealPlansRequest.class);
    }

    @Override
    public int encodedSize(CPBMealPlansRequest value) {
      // This must equal the bytes encode writes, because a length-delimited writer puts this size
      // in front of the body.
      return CPBMealPlan.ADAPTER.asRepeated().encodedSizeWithTag(1, value.meal_plans)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBMealPlansRequest value) throws IOException {
      if (value.meal_plans != null) CPBMealPlan.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.meal_plans);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBMealPlansRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Each tag-1 record becomes one
      // appended plan, so three records give a three-element list in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.meal_plans.add(CPBMealPlan.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so
            // re-encoding writes it back out.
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
    public CPBMealPlansRequest redact(CPBMealPlansRequest value) {
      // Runs every plan through CPBMealPlan's own redact and drops unknown fields before building
      // a new message.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.meal_plans, CPBMealPlan.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBMealPlansRequest, Builder> {
    public List<CPBMealPlan> meal_plans;

    public Builder() {
      meal_plans = Internal.newMutableList();
    }

    public Builder meal_plans(List<CPBMealPlan> meal_plans) {
      // A list with a null element is rejected. Otherwise the caller's list object itself is kept,
      // so edits to it before build() are seen by build().
      Internal.checkElementsNotNull(meal_plans);
      this.meal_plans = meal_plans;
      return this;
    }

    @Override
    public CPBMealPlansRequest build() {
      return new CPBMealPlansRequest(meal_plans, buildUnknownFields());
    }
  }
}
