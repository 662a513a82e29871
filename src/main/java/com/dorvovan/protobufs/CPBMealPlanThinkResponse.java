/*
 * Immutable Wire protobuf response wrapping a single optional meal plan at tag 1, and otherwise
 * the same shape as the think request. Its adapter computes size, encodes and decodes, keeping
 * unrecognised tags as unknown fields. The Builder collects values during decode or after
 * newBuilder, and build() creates the frozen message.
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

public final class CPBMealPlanThinkResponse extends Message<CPBMealPlanThinkResponse, CPBMealPlanThinkResponse.Builder> {
  public static final ProtoAdapter<CPBMealPlanThinkResponse> ADAPTER = new ProtoAdapter_CPBMealPlanThinkResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBMealPlan#ADAPTER"
  )
  public final CPBMealPlan meal_plan;

  public CPBMealPlanThinkResponse(CPBMealPlan meal_plan) {
    // Uses an empty unknown-field buffer, so a new response carries only the meal plan.
    this(meal_plan, ByteString.EMPTY);
  }

  public CPBMealPlanThinkResponse(CPBMealPlan meal_plan, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meal_plan = meal_plan;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meal_plan = meal_plan;
    // Unknown fields are copied into the builder as well, so a message rebuilt from it encodes to
    // the same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBMealPlanThinkResponse)) return false;
    CPBMealPlanThinkResponse o = (CPBMealPlanThinkResponse) other;
    // Two responses match only when both the meal plan and the unrecognised bytes are equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(meal_plan, o.meal_plan);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result; 0 doubles as the "not computed" marker, so a
    // hash that is 0 is never cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (meal_plan != null ? meal_plan.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meal_plan != null) builder.append(", meal_plan=").append(meal_plan);
    // The leading ", " written for a present field is overwritten by the class-name prefix.
    return builder.replace(0, 2, "CPBMealPlanThinkResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBMealPlanThinkResponse extends ProtoAdapter<CPBMealPlanThinkResponse> {
    ProtoAdapter_CPBMealPlanThinkResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBMealPlanThinkResponse.class);
    }

    @Override
    public int encodedSize(CPBMealPlanThinkResponse value) {
      // Adds the tagged meal-plan size, or 0 if absent, to the raw unknown-field length; this must
      // match the bytes encode emits.
      return (value.meal_plan != null ? CPBMealPlan.ADAPTER.encodedSizeWithTag(1, value.meal_plan) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBMealPlanThinkResponse value) throws IOException {
      if (value.meal_plan != null) CPBMealPlan.ADAPTER.encodeWithTag(writer, 1, value.meal_plan);
      // Unknown fields follow the known ones exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBMealPlanThinkResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When tag 1 occurs several times, the last decoded meal plan wins.
          case 1: builder.meal_plan(CPBMealPlan.ADAPTER.decode(reader)); break;
          default: {
            // The wire type is checked before reading, so the generic adapter consumes exactly
            // that field's bytes.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage; it must run after the loop so the reader resumes
      // at the enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBMealPlanThinkResponse redact(CPBMealPlanThinkResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested meal plan has redactable content; unknown fields are cleared next.
      if (builder.meal_plan != null) builder.meal_plan = CPBMealPlan.ADAPTER.redact(builder.meal_plan);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBMealPlanThinkResponse, Builder> {
    public CPBMealPlan meal_plan;

    public Builder() {
    }

    public Builder meal_plan(CPBMealPlan meal_plan) {
      this.meal_plan = meal_plan;
      return this;
    }

    @Override
    public CPBMealPlanThinkResponse build() {
      // Builds a new immutable response from the current builder state; the builder can still be
      // changed afterwards.
      return new CPBMealPlanThinkResponse(meal_plan, buildUnknownFields());
    }
  }
}
