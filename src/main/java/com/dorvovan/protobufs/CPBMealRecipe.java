/*
 * Holds one recipe entry as a Wire protobuf message: a nested CPBRecipe, a scale factor, course,
 * starting offset in seconds, a list of CPBMealInstruction, a weight, and lists of matcher names
 * and matcher weights. ADAPTER computes the encoded size, writes the fields by tag, and reads them
 * back through a Builder that build() turns into the message. Singular fields are nullable: a
 * field missing from the input stays null and is left out when encoding. The three lists start
 * empty in the Builder and grow one record at a time while decoding. newBuilder and build let a
 * caller copy a message, change some fields and get a new one.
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

public final class CPBMealRecipe extends Message<CPBMealRecipe, CPBMealRecipe.Builder> {
  public static final ProtoAdapter<CPBMealRecipe> ADAPTER = new ProtoAdapter_CPBMealRecipe();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not fill these in, so an unset field stays null. For example, a recipe decoded
   * without tag 3 has scale_factor null, not 1.0.
   */
  public static final Float DEFAULT_SCALE_FACTOR = 1.0F;

  public static final String DEFAULT_COURSE = "";

  public static final Integer DEFAULT_STARTING_OFFSET_SECONDS = 0;

  public static final Float DEFAULT_WEIGHT = 0.0F;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBRecipe#ADAPTER"
  )
  public final CPBRecipe recipe;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float scale_factor;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String course;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer starting_offset_seconds;

  @WireField(
      tag = 9,
      adapter = "com.dorvovan.protobufs.CPBMealInstruction#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBMealInstruction> instructions;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float weight;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> matcher_names;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.REPEATED
  )
  public final List<Float> matcher_weights;

  public CPBMealRecipe(CPBRecipe recipe, Float scale_factor, String course, Integer starting_offset_seconds, List<CPBMealInstruction> instructions, Float weight, List<String> matcher_names, List<Float> matcher_weights) {
    // Uses empty unknown fields, so encoding writes only the known fields.
    this(recipe, scale_factor, course, starting_offset_seconds, instructions, weight, matcher_names, matcher_weights, ByteString.EMPTY);
  }

  public CPBMealRecipe(CPBRecipe recipe, Float scale_factor, String course, Integer starting_offset_seconds, List<CPBMealInstruction> instructions, Float weight, List<String> matcher_names, List<Float> matcher_weights, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recipe = recipe;
    this.scale_factor = scale_factor;
    this.course = course;
    this.starting_offset_seconds = starting_offset_seconds;
    this.instructions = Internal.immutableCopyOf("instructions", instructions);
    this.weight = weight;
    this.matcher_names = Internal.immutableCopyOf("matcher_names", matcher_names);
    this.matcher_weights = Internal.immutableCopyOf("matcher_weights", matcher_weights);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recipe = recipe;
    builder.scale_factor = scale_factor;
    builder.course = course;
    builder.starting_offset_seconds = starting_offset_seconds;
    builder.instructions = Internal.copyOf("instructions", instructions);
    builder.weight = weight;
    builder.matcher_names = Internal.copyOf("matcher_names", matcher_names);
    builder.matcher_weights = Internal.copyOf("matcher_weights", matcher_weights);
    // Carrying the unknown fields over means build() on an untouched builder gives a message equal
    // to this one, since equals compares them too.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBMealRecipe)) return false;
    CPBMealRecipe o = (CPBMealRecipe) other;
    // Unknown fields are compared first, so two recipes with identical known fields but different
    // preserved unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(recipe, o.recipe)
        && Internal.equals(scale_factor, o.scale_factor)
        && Internal.equals(course, o.course)
        && Internal.equals(starting_offset_seconds, o.starting_offset_seconds)
        && Internal.equals(instructions, o.instructions)
        && Internal.equals(weight, o.weight)
        && Internal.equals(matcher_names, o.matcher_names)
        && Internal.equals(matcher_weights, o.matcher_weights);
  }

  @Override
  public int hashCode() {
    // The result is cached, with 0 meaning not yet computed. Each step multiplies by 37 and adds
    // the next field's hash in declaration order. A null singular field adds 0 and a null list
    // adds 1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recipe != null ? recipe.hashCode() : 0);
      result = result * 37 + (scale_factor != null ? scale_factor.hashCode() : 0);
      result = result * 37 + (course != null ? course.hashCode() : 0);
      result = result * 37 + (starting_offset_seconds != null ? starting_offset_seconds.hashCode() : 0);
      result = result * 37 + (instructions != null ? instructions.hashCode() : 1);
      result = result * 37 + (weight != null ? weight.hashCode() : 0);
      result = result * 37 + (matcher_names != null ? matcher_names.hashCode() : 1);
      result = result * 37 + (matcher_weights != null ? matcher_weights.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recipe != null) builder.append(", recipe=").append(recipe);
    if (scale_factor != null) builder.append(", scale_factor=").append(scale_factor);
    if (course != null) builder.append(", course=").append(course);
    if (starting_offset_seconds != null) builder.append(", starting_offset_seconds=").append(starting_offset_seconds);
    if (instructions != null) builder.append(", instructions=").append(instructions);
    if (weight != null) builder.append(", weight=").append(weight);
    if (matcher_names != null) builder.append(", matcher_names=").append(matcher_names);
    if (matcher_weights != null) builder.append(", matcher_weights=").append(matcher_weights);
    // Null fields are skipped. The leading ", " of the first present field is swapped for
    // "CPBMealRecipe{", so an empty result prints "CPBMealRecipe{}".
    return builder.replace(0, 2, "CPBMealRecipe{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBMealRecipe extends ProtoAdapter<CPBMealRecipe> {
    ProtoAdapter_CPBMealRecipe() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBMealRecipe.class);
    }

    @Override
    public int encodedSize(CPBMealRecipe value) {
      // A null singular field adds 0 bytes, and an empty list adds nothing either. The total must
      // match what encode writes, because it becomes the length prefix when this recipe is nested.
      return (value.recipe != null ? CPBRecipe.ADAPTER.encodedSizeWithTag(2, value.recipe) : 0)
          + (value.scale_factor != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.scale_factor) : 0)
          + (value.course != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.course) : 0)
          + (value.starting_offset_seconds != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.starting_offset_seconds) : 0)
          + CPBMealInstruction.ADAPTER.asRepeated().encodedSizeWithTag(9, value.instructions)
          + (value.weight != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.weight) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.matcher_names)
          + ProtoAdapter.FLOAT.asRepeated().encodedSizeWithTag(7, value.matcher_weights)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBMealRecipe value) throws IOException {
      // Fields are written in declaration order, not tag order, so tags 8 and 9 come before 5, 6
      // and 7 on the wire. Protobuf readers, this decode included, accept fields in any order.
      if (value.recipe != null) CPBRecipe.ADAPTER.encodeWithTag(writer, 2, value.recipe);
      if (value.scale_factor != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.scale_factor);
      if (value.course != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.course);
      if (value.starting_offset_seconds != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.starting_offset_seconds);
      if (value.instructions != null) CPBMealInstruction.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.instructions);
      if (value.weight != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.weight);
      if (value.matcher_names != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.matcher_names);
      if (value.matcher_weights != null) ProtoAdapter.FLOAT.asRepeated().encodeWithTag(writer, 7, value.matcher_weights);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBMealRecipe decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A singular tag seen twice keeps the last value, because the setter overwrites. A list tag
      // appends one element per record, so matcher_names and matcher_weights keep their wire
      // order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.recipe(CPBRecipe.ADAPTER.decode(reader)); break;
          case 3: builder.scale_factor(ProtoAdapter.FLOAT.decode(reader)); break;
          case 4: builder.course(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.starting_offset_seconds(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.instructions.add(CPBMealInstruction.ADAPTER.decode(reader)); break;
          case 5: builder.weight(ProtoAdapter.FLOAT.decode(reader)); break;
          case 6: builder.matcher_names.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.matcher_weights.add(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            // Tag 1 is not declared by this message, so a tag-1 record lands here too. It is kept
            // as an unknown field along with any other unrecognised tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage, so a recipe nested in a larger message stops at
      // its own length.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBMealRecipe redact(CPBMealRecipe value) {
      Builder builder = value.newBuilder();
      // Only the nested recipe and the instructions go through their adapters' redact. The scalar
      // fields and both matcher lists are kept as they are, and unknown fields are dropped.
      if (builder.recipe != null) builder.recipe = CPBRecipe.ADAPTER.redact(builder.recipe);
      Internal.redactElements(builder.instructions, CPBMealInstruction.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBMealRecipe, Builder> {
    public CPBRecipe recipe;

    public Float scale_factor;

    public String course;

    public Integer starting_offset_seconds;

    public List<CPBMealInstruction> instructions;

    public Float weight;

    public List<String> matcher_names;

    public List<Float> matcher_weights;

    /**
     * The lists start empty and mutable because decode appends to them directly rather than
     * through the list setters.
     */
    public Builder() {
      instructions = Internal.newMutableList();
      matcher_names = Internal.newMutableList();
      matcher_weights = Internal.newMutableList();
    }

    /**
     * Accepts null, which leaves the field unset so encode and encodedSize skip it.
     */
    public Builder recipe(CPBRecipe recipe) {
      this.recipe = recipe;
      return this;
    }

    public Builder scale_factor(Float scale_factor) {
      this.scale_factor = scale_factor;
      return this;
    }

    public Builder course(String course) {
      this.course = course;
      return this;
    }

    public Builder starting_offset_seconds(Integer starting_offset_seconds) {
      this.starting_offset_seconds = starting_offset_seconds;
      return this;
    }

    public Builder instructions(List<CPBMealInstruction> instructions) {
      // A list holding a null element is rejected. Otherwise the caller's list object is kept, so
      // edits to it before build() reach the built message.
      Internal.checkElementsNotNull(instructions);
      this.instructions = instructions;
      return this;
    }

    public Builder weight(Float weight) {
      this.weight = weight;
      return this;
    }

    public Builder matcher_names(List<String> matcher_names) {
      Internal.checkElementsNotNull(matcher_names);
      this.matcher_names = matcher_names;
      return this;
    }

    public Builder matcher_weights(List<Float> matcher_weights) {
      Internal.checkElementsNotNull(matcher_weights);
      this.matcher_weights = matcher_weights;
      return this;
    }

    @Override
    public CPBMealRecipe build() {
      // Unknown fields collected by addUnknownField during decode, or copied in by newBuilder, are
      // folded into the new message here.
      return new CPBMealRecipe(recipe, scale_factor, course, starting_offset_seconds, instructions, weight, matcher_names, matcher_weights, buildUnknownFields());
    }
  }
}
