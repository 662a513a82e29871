/*
 * Defines an immutable message for one meal instruction: text, a user cost, a start offset and a
 * duration in seconds, and an optional nested reminder. Instances come from the Builder, a
 * constructor, or the nested adapter, which reads and writes the protobuf wire format through the
 * Wire runtime. The adapter's encodedSize and encode visit the same five fields in tag order 1 to
 * 5 and then append the unknown bytes, so the two must be changed together. Unknown tags met while
 * decoding are kept, so a decode followed by an encode passes them through.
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

public final class CPBMealInstruction extends Message<CPBMealInstruction, CPBMealInstruction.Builder> {
  /**
   * The shared codec for this type; the nested reminder is encoded through
   * CPBMealReminder.ADAPTER, named in the tag 5 annotation.
   */
  public static final ProtoAdapter<CPBMealInstruction> ADAPTER = new ProtoAdapter_CPBMealInstruction();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TEXT = "";

  /**
   * Decoding leaves an absent field null instead of filling in these zeros, so callers must tell
   * "not sent" (null) apart from an explicit 0.
   */
  public static final Integer DEFAULT_USER_COST = 0;

  public static final Integer DEFAULT_STARTING_OFFSET_SECONDS = 0;

  public static final Integer DEFAULT_DURATION_SECONDS = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * An int32 on the wire, so a negative cost is sign-extended to a ten-byte varint.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer user_cost;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer starting_offset_seconds;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer duration_seconds;

  @WireField(
      tag = 5,
      adapter = "com.dorvovan.protobufs.CPBMealReminder#ADAPTER"
  )
  public final CPBMealReminder reminder;

  /**
   * Creates a message with no unknown fields; every argument may be null.
   */
  public CPBMealInstruction(String text, Integer user_cost, Integer starting_offset_seconds, Integer duration_seconds, CPBMealReminder reminder) {
    this(text, user_cost, starting_offset_seconds, duration_seconds, reminder, ByteString.EMPTY);
  }

  /**
   * The unknown fields go to the base Message, which holds them alongside the shared adapter.
   */
  public CPBMealInstruction(String text, Integer user_cost, Integer starting_offset_seconds, Integer duration_seconds, CPBMealReminder reminder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text = text;
    this.user_cost = user_cost;
    this.starting_offset_seconds = starting_offset_seconds;
    this.duration_seconds = duration_seconds;
    this.reminder = reminder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.text = text;
    builder.user_cost = user_cost;
    builder.starting_offset_seconds = starting_offset_seconds;
    builder.duration_seconds = duration_seconds;
    builder.reminder = reminder;
    // The reminder object and unknown bytes are copied by reference; both are immutable, so later
    // builder edits cannot change this instance.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBMealInstruction)) return false;
    CPBMealInstruction o = (CPBMealInstruction) other;
    // Unknown bytes count toward equality as well as the five declared fields, with null equal
    // only to null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(text, o.text)
        && Internal.equals(user_cost, o.user_cost)
        && Internal.equals(starting_offset_seconds, o.starting_offset_seconds)
        && Internal.equals(duration_seconds, o.duration_seconds)
        && Internal.equals(reminder, o.reminder);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and cached in the base class field, with 0 meaning not yet
    // computed; each field folds in as result*37 plus its hash, or 0 if null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (user_cost != null ? user_cost.hashCode() : 0);
      result = result * 37 + (starting_offset_seconds != null ? starting_offset_seconds.hashCode() : 0);
      result = result * 37 + (duration_seconds != null ? duration_seconds.hashCode() : 0);
      result = result * 37 + (reminder != null ? reminder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (text != null) builder.append(", text=").append(text);
    if (user_cost != null) builder.append(", user_cost=").append(user_cost);
    if (starting_offset_seconds != null) builder.append(", starting_offset_seconds=").append(starting_offset_seconds);
    if (duration_seconds != null) builder.append(", duration_seconds=").append(duration_seconds);
    if (reminder != null) builder.append(", reminder=").append(reminder);
    // The first two characters are the leading ", " of the first non-null part, replaced with the
    // type prefix; when every field is null the result is "CPBMealInstruction{}".
    return builder.replace(0, 2, "CPBMealInstruction{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBMealInstruction extends ProtoAdapter<CPBMealInstruction> {
    ProtoAdapter_CPBMealInstruction() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBMealInstruction.class);
    }

    @Override
    public int encodedSize(CPBMealInstruction value) {
      // The total size includes each non-null field's key and value; for example user_cost 300
      // costs 3 bytes (key 16 plus a two-byte varint), user_cost -1 costs 11 (key plus a ten-byte
      // varint), and text "ab" costs 4.
      return (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) : 0)
          + (value.user_cost != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.user_cost) : 0)
          + (value.starting_offset_seconds != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.starting_offset_seconds) : 0)
          + (value.duration_seconds != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.duration_seconds) : 0)
          + (value.reminder != null ? CPBMealReminder.ADAPTER.encodedSizeWithTag(5, value.reminder) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBMealInstruction value) throws IOException {
      if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
      if (value.user_cost != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.user_cost);
      if (value.starting_offset_seconds != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.starting_offset_seconds);
      if (value.duration_seconds != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.duration_seconds);
      if (value.reminder != null) CPBMealReminder.ADAPTER.encodeWithTag(writer, 5, value.reminder);
      // Unknown fields are written last, after all known tags, as raw bytes already in wire form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBMealInstruction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message's bytes; the returned token must be handed to
      // endMessage once the loop ends.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; if a tag appears more than once, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_cost(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.starting_offset_seconds(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.duration_seconds(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.reminder(CPBMealReminder.ADAPTER.decode(reader)); break;
          // A tag outside 1 to 5 is decoded in its raw form (varint, fixed or length-delimited)
          // and added to the builder's unknown fields.
          default: {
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
    public CPBMealInstruction redact(CPBMealInstruction value) {
      Builder builder = value.newBuilder();
      // Only the nested reminder is redacted recursively; text, cost and timing values are kept,
      // and the unknown bytes are cleared next.
      if (builder.reminder != null) builder.reminder = CPBMealReminder.ADAPTER.redact(builder.reminder);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The builder has public, mutable fields that the adapter's decode and redact set directly;
   * nothing is checked, so any field may still be null at build time.
   */
  public static final class Builder extends Message.Builder<CPBMealInstruction, Builder> {
    public String text;

    public Integer user_cost;

    public Integer starting_offset_seconds;

    public Integer duration_seconds;

    public CPBMealReminder reminder;

    public Builder() {
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder user_cost(Integer user_cost) {
      this.user_cost = user_cost;
      return this;
    }

    public Builder starting_offset_seconds(Integer starting_offset_seconds) {
      this.starting_offset_seconds = starting_offset_seconds;
      return this;
    }

    public Builder duration_seconds(Integer duration_seconds) {
      this.duration_seconds = duration_seconds;
      return this;
    }

    public Builder reminder(CPBMealReminder reminder) {
      this.reminder = reminder;
      return this;
    }

    @Override
    public CPBMealInstruction build() {
      // The builder's collected unknown fields are turned into bytes here, so they leave the
      // builder in the same form they would be encoded in.
      return new CPBMealInstruction(text, user_cost, starting_offset_seconds, duration_seconds, reminder, buildUnknownFields());
    }
  }
}
