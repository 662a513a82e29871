/*
 * Immutable Wire protobuf request that carries one optional meal plan under tag 1, together with
 * any unrecognised fields. The nested adapter sizes, writes and reads it. Decoding goes through
 * the Builder, and build() passes the collected meal plan and unknown bytes to the two-argument
 * constructor. newBuilder reverses that, copying a message into a Builder for edits.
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

public final class CPBMealPlanThinkRequest extends Message<CPBMealPlanThinkRequest, CPBMealPlanThinkRequest.Builder> {
  public static final ProtoAdapter<CPBMealPlanThinkRequest> ADAPTER = new ProtoAdapter_CPBMealPlanThinkRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBMealPlan#ADAPTER"
  )
  public final CPBMealPlan meal_plan;

  public CPBMealPlanThinkRequest(CPBMealPlan meal_plan) {
    // A message built this way carries no unknown fields.
    this(meal_plan, ByteString.EMPTY);
  }

  public CPBMealPlanThinkRequest(CPBMealPlan meal_plan, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meal_plan = meal_plan;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meal_plan = meal_plan;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBMealPlanThinkRequest)) return false;
    CPBMealPlanThinkRequest o = (CPBMealPlanThinkRequest) other;
    // Equality compares unknown fields as well as meal_plan.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(meal_plan, o.meal_plan);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field; a true result of 0 is
    // recomputed on each call.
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
    // With meal_plan null the builder is empty, and replace clamps its end to the length, giving
    // "CPBMealPlanThinkRequest{}".
    return builder.replace(0, 2, "CPBMealPlanThinkRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBMealPlanThinkRequest extends ProtoAdapter<CPBMealPlanThinkRequest> {
    ProtoAdapter_CPBMealPlanThinkRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBMealPlanThinkRequest.class);
    }

    @Override
    public int encodedSize(CPBMealPlanThinkRequest value) {
      // An absent meal plan costs 0 bytes; the total must match what encode writes, since
      // enclosing messages use it as their length prefix.
      return (value.meal_plan != null ? CPBMealPlan.ADAPTER.encodedSizeWithTag(1, value.meal_plan) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBMealPlanThinkRequest value) throws IOException {
      if (value.meal_plan != null) CPBMealPlan.ADAPTER.encodeWithTag(writer, 1, value.meal_plan);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBMealPlanThinkRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier meal plan rather than merging with it.
          case 1: builder.meal_plan(CPBMealPlan.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read by wire type and kept, so re-encoding writes them back
            // unchanged.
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
    public CPBMealPlanThinkRequest redact(CPBMealPlanThinkRequest value) {
      // The meal plan is redacted through its own adapter and unknown fields are discarded in the
      // copy.
      Builder builder = value.newBuilder();
      if (builder.meal_plan != null) builder.meal_plan = CPBMealPlan.ADAPTER.redact(builder.meal_plan);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBMealPlanThinkRequest, Builder> {
    public CPBMealPlan meal_plan;

    public Builder() {
    }

    public Builder meal_plan(CPBMealPlan meal_plan) {
      this.meal_plan = meal_plan;
      return this;
    }

    @Override
    public CPBMealPlanThinkRequest build() {
      // Unknown fields added during decode are folded into the message here.
      return new CPBMealPlanThinkRequest(meal_plan, buildUnknownFields());
    }
  }
}
