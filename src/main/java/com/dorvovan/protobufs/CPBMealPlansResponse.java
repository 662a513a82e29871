/*
 * Carries a list of CPBMealPlan messages as a Wire protobuf message, laid out like the request
 * message, with tag 1 holding the plans. ADAPTER sizes, encodes, decodes and redacts it. Decoding
 * collects fields in a Builder, and build() produces the message. Unknown tags read on input are
 * kept and written back after the plans.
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

public final class CPBMealPlansResponse extends Message<CPBMealPlansResponse, CPBMealPlansResponse.Builder> {
  /**
   * Created during class initialisation. LENGTH_DELIMITED means that when this message is nested
   * in another, it is written as a size prefix followed by its body.
   */
  public static final ProtoAdapter<CPBMealPlansResponse> ADAPTER = new ProtoAdapter_CPBMealPlansResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBMealPlan#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBMealPlan> meal_plans;

  public CPBMealPlansResponse(List<CPBMealPlan> meal_plans) {
    this(meal_plans, ByteString.EMPTY);
  }

  public CPBMealPlansResponse(List<CPBMealPlan> meal_plans, ByteString unknownFields) {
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
    if (!(other instanceof CPBMealPlansResponse)) return false;
    CPBMealPlansResponse o = (CPBMealPlansResponse) other;
    // Unknown fields take part in the comparison, so two responses with the same plans but
    // different preserved unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(meal_plans, o.meal_plans);
  }

  @Override
  public int hashCode() {
    // Computed once and stored, with 0 standing for not yet cached. A null list would add 1
    // instead of its hash.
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
    // Null fields are skipped, and the first ", " is overwritten by "CPBMealPlansResponse{", so
    // one plan prints as "CPBMealPlansResponse{meal_plans=[p]}".
    return builder.replace(0, 2, "CPBMealPlansResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBMealPlansResponse extends ProtoAdapter<CPBMealPlansResponse> {
    ProtoAdapter_CPBMealPlansResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBMealPlansResponse.class);
    }

    @Override
    public int encodedSize(CPBMealPlansResponse value) {
      return CPBMealPlan.ADAPTER.asRepeated().encodedSizeWithTag(1, value.meal_plans)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBMealPlansResponse value) throws IOException {
      // Plans are written first and unknown bytes last, and encodedSize has to count exactly these
      // same bytes.
      if (value.meal_plans != null) CPBMealPlan.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.meal_plans);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBMealPlansResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag-1 record is decoded as a whole CPBMealPlan and appended, keeping wire order. Any
      // other tag falls to the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.meal_plans.add(CPBMealPlan.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Hands the reader back to the bounds in force before beginMessage, which lets an enclosing
      // message go on reading after this one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBMealPlansResponse redact(CPBMealPlansResponse value) {
      // Builds a new message whose plans have each passed through CPBMealPlan's redact, with all
      // unknown fields removed.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.meal_plans, CPBMealPlan.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBMealPlansResponse, Builder> {
    public List<CPBMealPlan> meal_plans;

    public Builder() {
      // Starts with an empty mutable list so decode can append directly without calling the
      // setter.
      meal_plans = Internal.newMutableList();
    }

    public Builder meal_plans(List<CPBMealPlan> meal_plans) {
      // Null elements are refused here. The list reference is stored as given, not cloned.
      Internal.checkElementsNotNull(meal_plans);
      this.meal_plans = meal_plans;
      return this;
    }

    @Override
    public CPBMealPlansResponse build() {
      // Unknown fields gathered during decode or carried over by newBuilder are attached to the
      // message here.
      return new CPBMealPlansResponse(meal_plans, buildUnknownFields());
    }
  }
}
