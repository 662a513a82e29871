/*
 * Defines an immutable protobuf message on the Square Wire runtime that describes one step of a
 * cooking timeline. It holds the step's ids, status, start and end times, permissions to skip,
 * rewind, fast-forward, pause and restart with their bounds, its order, and the recipe instruction
 * it refers to. Instances come from the nested Builder or from decoding bytes with ADAPTER, and
 * newBuilder copies an instance back into a Builder for edits. The WireField annotations,
 * ADAPTER's encodedSize, encode and decode, and equals, hashCode and toString all list the same 22
 * tags, so a field change must touch every one of them. Tags this class does not model are kept as
 * unknown-field bytes, counted by equals and hashCode, and written back on encode.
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
 * Every field is a nullable boxed value, where null means the tag was absent on the wire. Nothing
 * in this class puts a default in place of a null.
 */
public final class CPBCookingTimeLineStep extends Message<CPBCookingTimeLineStep, CPBCookingTimeLineStep.Builder> {
  /**
   * The shared codec for this message; the constructor hands it to the Message superclass along
   * with the unknown-field bytes.
   */
  public static final ProtoAdapter<CPBCookingTimeLineStep> ADAPTER = new ProtoAdapter_CPBCookingTimeLineStep();

  private static final long serialVersionUID = 0L;

  /**
   * Zero or false values, one per field and matching its proto type; build and decode leave unset
   * fields null rather than filling them from these constants.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final Long DEFAULT_COOKING_TIME_LINE_PARENT_ID = 0L;

  public static final CPBCookingTimeLineStatus DEFAULT_STATUS = CPBCookingTimeLineStatus.UNKNOWN;

  public static final Boolean DEFAULT_IS_CURRENT_STEP = false;

  public static final Boolean DEFAULT_CAN_SKIP_FORWARD = false;

  public static final Integer DEFAULT_MIN_SKIP_TIME = 0;

  public static final Integer DEFAULT_MAX_SKIP_TIME = 0;

  public static final Boolean DEFAULT_CAN_REWIND = false;

  public static final Integer DEFAULT_MIN_FAST_FORWARD_TIME = 0;

  public static final Integer DEFAULT_MAX_FAST_FORWARD_TIME = 0;

  public static final Boolean DEFAULT_CAN_PAUSE = false;

  public static final Integer DEFAULT_MIN_PAUSE_TIME = 0;

  public static final Integer DEFAULT_MAX_PAUSE_TIME = 0;

  public static final Boolean DEFAULT_CAN_RESTART_STEP = false;

  public static final Boolean DEFAULT_CAN_RESTART_RECIPE = false;

  public static final Integer DEFAULT_ORDER = 0;

  public static final Long DEFAULT_RECIPE_ID = 0L;

  public static final Long DEFAULT_RECIPE_INSTRUCTION_ID = 0L;

  public static final CPBRecipeInstructionState DEFAULT_INSTRUCTION_STATUS = CPBRecipeInstructionState.FREE;

  public static final Integer DEFAULT_TIME_SPAN_SECONDS = 0;

  /**
   * CookingTimeLineStep ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  /**
   * Parent ID of cooking time line
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long cooking_time_line_parent_id;

  /**
   * CookingTimeLine status
   */
  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBCookingTimeLineStatus#ADAPTER"
  )
  public final CPBCookingTimeLineStatus status;

  /**
   * Start time of cooking
   */
  @WireField(
      tag = 4,
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
  )
  public final CPBDateTimeUtc start_cooking_time_utc;

  /**
   * End time of cooking
   */
  @WireField(
      tag = 5,
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
  )
  public final CPBDateTimeUtc end_cooking_time_utc;

  /**
   * Is this the current step?
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_current_step;

  /**
   * Can the step generally be skipped?
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_skip_forward;

  /**
   * Minimum skip duration
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer min_skip_time;

  /**
   * Maximum skip duration
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer max_skip_time;

  /**
   * Can the recipe generally be rewinded?
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_rewind;

  /**
   * Minimum fast forwarded duration
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer min_fast_forward_time;

  /**
   * Maximum fast forwarded duration
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer max_fast_forward_time;

  /**
   * Can the recipe generally be paused?
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_pause;

  /**
   * Minimum pause duration
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer min_pause_time;

  /**
   * Maximum pause duration
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer max_pause_time;

  /**
   * Can the current step be restarted?
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_restart_step;

  /**
   * Can the whole recipe be restarted?
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_restart_recipe;

  /**
   * Order of this step
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer order;

  /**
   * Recipe ID
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long recipe_id;

  /**
   * Current Cooking Instruction
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long recipe_instruction_id;

  /**
   * State of the cooking instruction
   */
  @WireField(
      tag = 21,
      adapter = "com.dorvovan.protobufs.CPBRecipeInstructionState#ADAPTER"
  )
  public final CPBRecipeInstructionState instruction_status;

  /**
   * Time span in seconds
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer time_span_seconds;

  /**
   * Convenience constructor for a step with no unknown fields; it delegates with ByteString.EMPTY,
   * so the message carries no extra bytes into equals, hashCode or encode.
   */
  public CPBCookingTimeLineStep(Long id, Long cooking_time_line_parent_id, CPBCookingTimeLineStatus status, CPBDateTimeUtc start_cooking_time_utc, CPBDateTimeUtc end_cooking_time_utc, Boolean is_current_step, Boolean can_skip_forward, Integer min_skip_time, Integer max_skip_time, Boolean can_rewind, Integer min_fast_forward_time, Integer max_fast_forward_time, Boolean can_pause, Integer min_pause_time, Integer max_pause_time, Boolean can_restart_step, Boolean can_restart_recipe, Integer order, Long recipe_id, Long recipe_instruction_id, CPBRecipeInstructionState instruction_status, Integer time_span_seconds) {
    this(id, cooking_time_line_parent_id, status, start_cooking_time_utc, end_cooking_time_utc, is_current_step, can_skip_forward, min_skip_time, max_skip_time, can_rewind, min_fast_forward_time, max_fast_forward_time, can_pause, min_pause_time, max_pause_time, can_restart_step, can_restart_recipe, order, recipe_id, recipe_instruction_id, instruction_status, time_span_seconds, ByteString.EMPTY);
  }

  /**
   * Full constructor, reached by Builder.build and therefore by decode. It stores every reference
   * as given, without validation, so a min bound may exceed its max and any field may be null.
   */
  public CPBCookingTimeLineStep(Long id, Long cooking_time_line_parent_id, CPBCookingTimeLineStatus status, CPBDateTimeUtc start_cooking_time_utc, CPBDateTimeUtc end_cooking_time_utc, Boolean is_current_step, Boolean can_skip_forward, Integer min_skip_time, Integer max_skip_time, Boolean can_rewind, Integer min_fast_forward_time, Integer max_fast_forward_time, Boolean can_pause, Integer min_pause_time, Integer max_pause_time, Boolean can_restart_step, Boolean can_restart_recipe, Integer order, Long recipe_id, Long recipe_instruction_id, CPBRecipeInstructionState instruction_status, Integer time_span_seconds, ByteString unknownFields) {
    // Must come first: the superclass keeps ADAPTER and the unknown-field bytes that equals,
    // hashCode, encodedSize and encode read back through unknownFields().
    super(ADAPTER, unknownFields);
    this.id = id;
    this.cooking_time_line_parent_id = cooking_time_line_parent_id;
    this.status = status;
    this.start_cooking_time_utc = start_cooking_time_utc;
    this.end_cooking_time_utc = end_cooking_time_utc;
    this.is_current_step = is_current_step;
    this.can_skip_forward = can_skip_forward;
    this.min_skip_time = min_skip_time;
    this.max_skip_time = max_skip_time;
    this.can_rewind = can_rewind;
    this.min_fast_forward_time = min_fast_forward_time;
    this.max_fast_forward_time = max_fast_forward_time;
    this.can_pause = can_pause;
    this.min_pause_time = min_pause_time;
    this.max_pause_time = max_pause_time;
    this.can_restart_step = can_restart_step;
    this.can_restart_recipe = can_restart_recipe;
    this.order = order;
    this.recipe_id = recipe_id;
    this.recipe_instruction_id = recipe_instruction_id;
    this.instruction_status = instruction_status;
    this.time_span_seconds = time_span_seconds;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field reference into a fresh Builder, so calling build() on an unchanged copy
    // gives a message equal to this one.
    Builder builder = new Builder();
    builder.id = id;
    builder.cooking_time_line_parent_id = cooking_time_line_parent_id;
    builder.status = status;
    builder.start_cooking_time_utc = start_cooking_time_utc;
    builder.end_cooking_time_utc = end_cooking_time_utc;
    builder.is_current_step = is_current_step;
    builder.can_skip_forward = can_skip_forward;
    builder.min_skip_time = min_skip_time;
    builder.max_skip_time = max_skip_time;
    builder.can_rewind = can_rewind;
    builder.min_fast_forward_time = min_fast_forward_time;
    builder.max_fast_forward_time = max_fast_forward_time;
    builder.can_pause = can_pause;
    builder.min_pause_time = min_pause_time;
    builder.max_pause_time = max_pause_time;
    builder.can_restart_step = can_restart_step;
    builder.can_restart_recipe = can_restart_recipe;
    builder.order = order;
    builder.recipe_id = recipe_id;
    builder.recipe_instruction_id = recipe_instruction_id;
    builder.instruction_status = instruction_status;
    builder.time_span_seconds = time_span_seconds;
    // Carries the unknown-field bytes across; without this, re-encoding an edited copy would
    // silently drop tags this class could not decode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares field by field with Internal.equals, which treats two nulls as equal but a null and a
   * value as different. So a step decoded without tag 8 is not equal to one that carried
   * min_skip_time 0.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // The class is final, so the instanceof check admits only this exact type, keeping equals
    // symmetric.
    if (!(other instanceof CPBCookingTimeLineStep)) return false;
    CPBCookingTimeLineStep o = (CPBCookingTimeLineStep) other;
    // Unknown fields are compared first; two steps with identical known fields still differ if
    // only one of them kept extra tags from the wire.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(cooking_time_line_parent_id, o.cooking_time_line_parent_id)
        && Internal.equals(status, o.status)
        && Internal.equals(start_cooking_time_utc, o.start_cooking_time_utc)
        && Internal.equals(end_cooking_time_utc, o.end_cooking_time_utc)
        && Internal.equals(is_current_step, o.is_current_step)
        && Internal.equals(can_skip_forward, o.can_skip_forward)
        && Internal.equals(min_skip_time, o.min_skip_time)
        && Internal.equals(max_skip_time, o.max_skip_time)
        && Internal.equals(can_rewind, o.can_rewind)
        && Internal.equals(min_fast_forward_time, o.min_fast_forward_time)
        && Internal.equals(max_fast_forward_time, o.max_fast_forward_time)
        && Internal.equals(can_pause, o.can_pause)
        && Internal.equals(min_pause_time, o.min_pause_time)
        && Internal.equals(max_pause_time, o.max_pause_time)
        && Internal.equals(can_restart_step, o.can_restart_step)
        && Internal.equals(can_restart_recipe, o.can_restart_recipe)
        && Internal.equals(order, o.order)
        && Internal.equals(recipe_id, o.recipe_id)
        && Internal.equals(recipe_instruction_id, o.recipe_instruction_id)
        && Internal.equals(instruction_status, o.instruction_status)
        && Internal.equals(time_span_seconds, o.time_span_seconds);
  }

  @Override
  public int hashCode() {
    // Reads the value cached in Message's hashCode field, where 0 means not computed yet. A
    // message whose hash really is 0 is recomputed on every call, which still returns the same
    // answer.
    int result = hashCode;
    if (result == 0) {
      // Seeds the fold with the unknown-field bytes, because equals compares them too and equal
      // messages must hash alike.
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + its hash, with null adding 0. For example, result 10
      // and id 5L give 10 * 37 + 5 = 375. A null and a numeric zero add the same amount, and
      // equals tells them apart. Int overflow wraps, which is harmless here.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (cooking_time_line_parent_id != null ? cooking_time_line_parent_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (start_cooking_time_utc != null ? start_cooking_time_utc.hashCode() : 0);
      result = result * 37 + (end_cooking_time_utc != null ? end_cooking_time_utc.hashCode() : 0);
      result = result * 37 + (is_current_step != null ? is_current_step.hashCode() : 0);
      result = result * 37 + (can_skip_forward != null ? can_skip_forward.hashCode() : 0);
      result = result * 37 + (min_skip_time != null ? min_skip_time.hashCode() : 0);
      result = result * 37 + (max_skip_time != null ? max_skip_time.hashCode() : 0);
      result = result * 37 + (can_rewind != null ? can_rewind.hashCode() : 0);
      result = result * 37 + (min_fast_forward_time != null ? min_fast_forward_time.hashCode() : 0);
      result = result * 37 + (max_fast_forward_time != null ? max_fast_forward_time.hashCode() : 0);
      result = result * 37 + (can_pause != null ? can_pause.hashCode() : 0);
      result = result * 37 + (min_pause_time != null ? min_pause_time.hashCode() : 0);
      result = result * 37 + (max_pause_time != null ? max_pause_time.hashCode() : 0);
      result = result * 37 + (can_restart_step != null ? can_restart_step.hashCode() : 0);
      result = result * 37 + (can_restart_recipe != null ? can_restart_recipe.hashCode() : 0);
      result = result * 37 + (order != null ? order.hashCode() : 0);
      result = result * 37 + (recipe_id != null ? recipe_id.hashCode() : 0);
      result = result * 37 + (recipe_instruction_id != null ? recipe_instruction_id.hashCode() : 0);
      result = result * 37 + (instruction_status != null ? instruction_status.hashCode() : 0);
      result = result * 37 + (time_span_seconds != null ? time_span_seconds.hashCode() : 0);
      // Caches the result; all fields, unknown fields included, are final, so the cached value
      // stays valid for the life of the instance.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading ", ", in tag order; unknown fields are never
    // printed.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (cooking_time_line_parent_id != null) builder.append(", cooking_time_line_parent_id=").append(cooking_time_line_parent_id);
    if (status != null) builder.append(", status=").append(status);
    if (start_cooking_time_utc != null) builder.append(", start_cooking_time_utc=").append(start_cooking_time_utc);
    if (end_cooking_time_utc != null) builder.append(", end_cooking_time_utc=").append(end_cooking_time_utc);
    if (is_current_step != null) builder.append(", is_current_step=").append(is_current_step);
    if (can_skip_forward != null) builder.append(", can_skip_forward=").append(can_skip_forward);
    if (min_skip_time != null) builder.append(", min_skip_time=").append(min_skip_time);
    if (max_skip_time != null) builder.append(", max_skip_time=").append(max_skip_time);
    if (can_rewind != null) builder.append(", can_rewind=").append(can_rewind);
    if (min_fast_forward_time != null) builder.append(", min_fast_forward_time=").append(min_fast_forward_time);
    if (max_fast_forward_time != null) builder.append(", max_fast_forward_time=").append(max_fast_forward_time);
    if (can_pause != null) builder.append(", can_pause=").append(can_pause);
    if (min_pause_time != null) builder.append(", min_pause_time=").append(min_pause_time);
    if (max_pause_time != null) builder.append(", max_pause_time=").append(max_pause_time);
    if (can_restart_step != null) builder.append(", can_restart_step=").append(can_restart_step);
    if (can_restart_recipe != null) builder.append(", can_restart_recipe=").append(can_restart_recipe);
    if (order != null) builder.append(", order=").append(order);
    if (recipe_id != null) builder.append(", recipe_id=").append(recipe_id);
    if (recipe_instruction_id != null) builder.append(", recipe_instruction_id=").append(recipe_instruction_id);
    if (instruction_status != null) builder.append(", instruction_status=").append(instruction_status);
    if (time_span_seconds != null) builder.append(", time_span_seconds=").append(time_span_seconds);
    // Replaces the first two characters, the leading ", ", with the class name and a brace. For
    // example, id 7 and order 3 build ", id=7, order=3", which becomes
    // "CPBCookingTimeLineStep{id=7, order=3}". With every field null the buffer is empty, replace
    // clamps its end to the length, and the result is "CPBCookingTimeLineStep{}".
    return builder.replace(0, 2, "CPBCookingTimeLineStep{").append('}').toString();
  }

  /**
   * The codec behind ADAPTER. Each method here walks the same tags with the same scalar adapters
   * as the WireField annotations; a mismatch between them would make encoded bytes unreadable.
   */
  private static final class ProtoAdapter_CPBCookingTimeLineStep extends ProtoAdapter<CPBCookingTimeLineStep> {
    ProtoAdapter_CPBCookingTimeLineStep() {
      // LENGTH_DELIMITED is the wire type used when this message is embedded in another message as
      // a field.
      super(FieldEncoding.LENGTH_DELIMITED, CPBCookingTimeLineStep.class);
    }

    @Override
    public int encodedSize(CPBCookingTimeLineStep value) {
      // Must return exactly the number of bytes encode writes, since an enclosing message's length
      // prefix is sized from it. Each present field costs its key plus payload. An id of -1L
      // zigzags to 1, so tag 1 costs one key byte plus one value byte, 2 in all. From tag 16
      // upward the key (16 << 3 = 128) needs two bytes, so can_restart_step true costs 3. Unknown
      // bytes count at their raw size because encode copies them as they are.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.cooking_time_line_parent_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.cooking_time_line_parent_id) : 0)
          + (value.status != null ? CPBCookingTimeLineStatus.ADAPTER.encodedSizeWithTag(3, value.status) : 0)
          + (value.start_cooking_time_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(4, value.start_cooking_time_utc) : 0)
          + (value.end_cooking_time_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(5, value.end_cooking_time_utc) : 0)
          + (value.is_current_step != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_current_step) : 0)
          + (value.can_skip_forward != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.can_skip_forward) : 0)
          + (value.min_skip_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.min_skip_time) : 0)
          + (value.max_skip_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.max_skip_time) : 0)
          + (value.can_rewind != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.can_rewind) : 0)
          + (value.min_fast_forward_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.min_fast_forward_time) : 0)
          + (value.max_fast_forward_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.max_fast_forward_time) : 0)
          + (value.can_pause != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.can_pause) : 0)
          + (value.min_pause_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(14, value.min_pause_time) : 0)
          + (value.max_pause_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.max_pause_time) : 0)
          + (value.can_restart_step != null ? ProtoAdapter.BOOL.encodedSizeWithTag(16, value.can_restart_step) : 0)
          + (value.can_restart_recipe != null ? ProtoAdapter.BOOL.encodedSizeWithTag(17, value.can_restart_recipe) : 0)
          + (value.order != null ? ProtoAdapter.UINT32.encodedSizeWithTag(18, value.order) : 0)
          + (value.recipe_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(19, value.recipe_id) : 0)
          + (value.recipe_instruction_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(20, value.recipe_instruction_id) : 0)
          + (value.instruction_status != null ? CPBRecipeInstructionState.ADAPTER.encodedSizeWithTag(21, value.instruction_status) : 0)
          + (value.time_span_seconds != null ? ProtoAdapter.UINT32.encodedSizeWithTag(22, value.time_span_seconds) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCookingTimeLineStep value) throws IOException {
      // Writes present fields in ascending tag order and skips nulls, so no adapter ever receives
      // null. SINT64 zigzag-maps signed to unsigned, keeping small negative ids short: 0 becomes
      // 0, -1 becomes 1, 1 becomes 2.
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.cooking_time_line_parent_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.cooking_time_line_parent_id);
      if (value.status != null) CPBCookingTimeLineStatus.ADAPTER.encodeWithTag(writer, 3, value.status);
      if (value.start_cooking_time_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 4, value.start_cooking_time_utc);
      if (value.end_cooking_time_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 5, value.end_cooking_time_utc);
      if (value.is_current_step != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_current_step);
      if (value.can_skip_forward != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.can_skip_forward);
      // A UINT32 field is a plain varint, so min_skip_time 300 becomes the two bytes 0xAC 0x02
      // after a one-byte key, 3 bytes in all.
      if (value.min_skip_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.min_skip_time);
      if (value.max_skip_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.max_skip_time);
      if (value.can_rewind != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.can_rewind);
      if (value.min_fast_forward_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.min_fast_forward_time);
      if (value.max_fast_forward_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.max_fast_forward_time);
      if (value.can_pause != null) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.can_pause);
      if (value.min_pause_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.min_pause_time);
      if (value.max_pause_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.max_pause_time);
      if (value.can_restart_step != null) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.can_restart_step);
      if (value.can_restart_recipe != null) ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.can_restart_recipe);
      if (value.order != null) ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.order);
      if (value.recipe_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 19, value.recipe_id);
      if (value.recipe_instruction_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 20, value.recipe_instruction_id);
      if (value.instruction_status != null) CPBRecipeInstructionState.ADAPTER.encodeWithTag(writer, 21, value.instruction_status);
      if (value.time_span_seconds != null) ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.time_span_seconds);
      // Unknown bytes go last and unchanged, so tags this class does not model survive a decode
      // and re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCookingTimeLineStep decode(ProtoReader reader) throws IOException {
      // Collects fields in a Builder as they arrive; the message is only built after the last tag.
      Builder builder = new Builder();
      // The token marks this message's bounds; endMessage needs the same token to close them, and
      // nested CPBDateTimeUtc decodes open and close their own bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A tag seen twice overwrites the
      // builder's value, so the last occurrence wins, nested timestamps included.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.cooking_time_line_parent_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: {
            try {
              // A number with no matching CPBCookingTimeLineStatus constant throws
              // EnumConstantNotFoundException instead of returning.
              builder.status(CPBCookingTimeLineStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps the unmatched number as an unknown VARINT under tag 3, so re-encoding writes
              // it back; status itself stays null, or keeps a value from an earlier tag 3.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // The nested timestamp is decoded by its own adapter within its length prefix, and the
          // result replaces any earlier tag 4.
          case 4: builder.start_cooking_time_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          case 5: builder.end_cooking_time_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          case 6: builder.is_current_step(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.can_skip_forward(ProtoAdapter.BOOL.decode(reader)); break;
          // UINT32 values are held in a Java Integer, so a decoded value above 2147483647 shows up
          // here as a negative number.
          case 8: builder.min_skip_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.max_skip_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.can_rewind(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.min_fast_forward_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.max_fast_forward_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.can_pause(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: builder.min_pause_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 15: builder.max_pause_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 16: builder.can_restart_step(ProtoAdapter.BOOL.decode(reader)); break;
          case 17: builder.can_restart_recipe(ProtoAdapter.BOOL.decode(reader)); break;
          case 18: builder.order(ProtoAdapter.UINT32.decode(reader)); break;
          case 19: builder.recipe_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 20: builder.recipe_instruction_id(ProtoAdapter.SINT64.decode(reader)); break;
          // Same handling as tag 3: an instruction state number with no CPBRecipeInstructionState
          // constant is kept as an unknown VARINT under tag 21.
          case 21: {
            try {
              builder.instruction_status(CPBRecipeInstructionState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 22: builder.time_span_seconds(ProtoAdapter.UINT32.decode(reader)); break;
          // Any other tag is one this class does not know.
          default: {
            // Reads the wire type from the tag's key, which tells how many bytes the value
            // occupies.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for that wire type consumes the value, so the reader stays aligned
            // on the next key even for an unmodelled field.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Stored with its tag and encoding so encode can write the same bytes back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage, using the same token, before the step is built.
      reader.endMessage(token);
      // Fields not seen on the wire stay null; build adds no defaults and checks no bounds.
      return builder.build();
    }

    @Override
    public CPBCookingTimeLineStep redact(CPBCookingTimeLineStep value) {
      // Works on a copy from newBuilder, so the message passed in is left untouched.
      Builder builder = value.newBuilder();
      // Only the nested timestamps are passed through their own redact. No field here is marked
      // redacted, so scalar and enum fields come back unchanged.
      if (builder.start_cooking_time_utc != null) builder.start_cooking_time_utc = CPBDateTimeUtc.ADAPTER.redact(builder.start_cooking_time_utc);
      if (builder.end_cooking_time_utc != null) builder.end_cooking_time_utc = CPBDateTimeUtc.ADAPTER.redact(builder.end_cooking_time_utc);
      // newBuilder copied the unknown fields along; this drops them, so a redacted step never
      // carries extra tags, and it does not equal an original that had some.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area for a step. Its fields are public and redact writes them directly, and
   * each setter returns this so calls can be chained before build.
   */
  public static final class Builder extends Message.Builder<CPBCookingTimeLineStep, Builder> {
    public Long id;

    public Long cooking_time_line_parent_id;

    public CPBCookingTimeLineStatus status;

    public CPBDateTimeUtc start_cooking_time_utc;

    public CPBDateTimeUtc end_cooking_time_utc;

    public Boolean is_current_step;

    public Boolean can_skip_forward;

    public Integer min_skip_time;

    public Integer max_skip_time;

    public Boolean can_rewind;

    public Integer min_fast_forward_time;

    public Integer max_fast_forward_time;

    public Boolean can_pause;

    public Integer min_pause_time;

    public Integer max_pause_time;

    public Boolean can_restart_step;

    public Boolean can_restart_recipe;

    public Integer order;

    public Long recipe_id;

    public Long recipe_instruction_id;

    public CPBRecipeInstructionState instruction_status;

    public Integer time_span_seconds;

    /**
     * Starts with every field null and no unknown fields; decode and callers fill in only what
     * they have.
     */
    public Builder() {
    }

    /**
     * Each setter stores its value as given, null included, without checks, overwriting any
     * earlier value.
     */
    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder cooking_time_line_parent_id(Long cooking_time_line_parent_id) {
      this.cooking_time_line_parent_id = cooking_time_line_parent_id;
      return this;
    }

    public Builder status(CPBCookingTimeLineStatus status) {
      this.status = status;
      return this;
    }

    public Builder start_cooking_time_utc(CPBDateTimeUtc start_cooking_time_utc) {
      this.start_cooking_time_utc = start_cooking_time_utc;
      return this;
    }

    public Builder end_cooking_time_utc(CPBDateTimeUtc end_cooking_time_utc) {
      this.end_cooking_time_utc = end_cooking_time_utc;
      return this;
    }

    public Builder is_current_step(Boolean is_current_step) {
      this.is_current_step = is_current_step;
      return this;
    }

    public Builder can_skip_forward(Boolean can_skip_forward) {
      this.can_skip_forward = can_skip_forward;
      return this;
    }

    public Builder min_skip_time(Integer min_skip_time) {
      this.min_skip_time = min_skip_time;
      return this;
    }

    public Builder max_skip_time(Integer max_skip_time) {
      this.max_skip_time = max_skip_time;
      return this;
    }

    public Builder can_rewind(Boolean can_rewind) {
      this.can_rewind = can_rewind;
      return this;
    }

    public Builder min_fast_forward_time(Integer min_fast_forward_time) {
      this.min_fast_forward_time = min_fast_forward_time;
      return this;
    }

    public Builder max_fast_forward_time(Integer max_fast_forward_time) {
      this.max_fast_forward_time = max_fast_forward_time;
      return this;
    }

    public Builder can_pause(Boolean can_pause) {
      this.can_pause = can_pause;
      return this;
    }

    public Builder min_pause_time(Integer min_pause_time) {
      this.min_pause_time = min_pause_time;
      return this;
    }

    public Builder max_pause_time(Integer max_pause_time) {
      this.max_pause_time = max_pause_time;
      return this;
    }

    public Builder can_restart_step(Boolean can_restart_step) {
      this.can_restart_step = can_restart_step;
      return this;
    }

    public Builder can_restart_recipe(Boolean can_restart_recipe) {
      this.can_restart_recipe = can_restart_recipe;
      return this;
    }

    public Builder order(Integer order) {
      this.order = order;
      return this;
    }

    public Builder recipe_id(Long recipe_id) {
      this.recipe_id = recipe_id;
      return this;
    }

    public Builder recipe_instruction_id(Long recipe_instruction_id) {
      this.recipe_instruction_id = recipe_instruction_id;
      return this;
    }

    public Builder instruction_status(CPBRecipeInstructionState instruction_status) {
      this.instruction_status = instruction_status;
      return this;
    }

    public Builder time_span_seconds(Integer time_span_seconds) {
      this.time_span_seconds = time_span_seconds;
      return this;
    }

    @Override
    public CPBCookingTimeLineStep build() {
      // Passes buildUnknownFields(), the bytes gathered by addUnknownField and addUnknownFields.
      // Later setter calls on this builder do not alter a message already built, whose fields are
      // final.
      return new CPBCookingTimeLineStep(id, cooking_time_line_parent_id, status, start_cooking_time_utc, end_cooking_time_utc, is_current_step, can_skip_forward, min_skip_time, max_skip_time, can_rewind, min_fast_forward_time, max_fast_forward_time, can_pause, min_pause_time, max_pause_time, can_restart_step, can_restart_recipe, order, recipe_id, recipe_instruction_id, instruction_status, time_span_seconds, buildUnknownFields());
    }
  }
}
