/*
 * Immutable protobuf message holding two repeated signed 64-bit id lists and an optional unsigned
 * 32-bit count, built through the nested Builder and turned to and from bytes by the nested
 * adapter. Decoding fills a fresh Builder tag by tag, appending one list element per occurrence
 * and keeping unrecognised tags as unknown fields, then build() passes everything to the
 * four-argument constructor, which freezes both lists. newBuilder() goes the other way, copying
 * the frozen lists into mutable ones. encodedSize and encode must cover the same fields, or the
 * length written for an enclosing message will not match the bytes that follow.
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

public final class CPBMealPlanDiners extends Message<CPBMealPlanDiners, CPBMealPlanDiners.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CPBMealPlanDiners> ADAPTER = new ProtoAdapter_CPBMealPlanDiners();

  public static final Integer DEFAULT_UNKNOWN_VISITOR_COUNT = 0;

  /**
   * SINT64 uses zigzag encoding, so a negative id such as -1 takes one byte instead of ten; each
   * element goes out as its own tag-1 field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> household_member_ids;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> household_visitor_ids;

  /**
   * Stored in a Java Integer, so an unsigned value above Integer.MAX_VALUE reads back as a
   * negative number.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer unknown_visitor_count;

  public CPBMealPlanDiners(List<Long> household_member_ids, List<Long> household_visitor_ids,
      Integer unknown_visitor_count) {
    this(household_member_ids, household_visitor_ids, unknown_visitor_count, ByteString.EMPTY);
  }

  public CPBMealPlanDiners(List<Long> household_member_ids, List<Long> household_visitor_ids,
      Integer unknown_visitor_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored lists cannot be modified, and a null list is rejected here, so a built message
    // always has both lists.
    this.household_member_ids = Internal.immutableCopyOf("household_member_ids", household_member_ids);
    this.household_visitor_ids = Internal.immutableCopyOf("household_visitor_ids", household_visitor_ids);
    this.unknown_visitor_count = unknown_visitor_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies let the Builder, and decode, append to the lists without touching this
    // message.
    builder.household_member_ids = Internal.copyOf("household_member_ids", household_member_ids);
    builder.household_visitor_ids = Internal.copyOf("household_visitor_ids", household_visitor_ids);
    builder.unknown_visitor_count = unknown_visitor_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBMealPlanDiners)) return false;
    CPBMealPlanDiners o = (CPBMealPlanDiners) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(household_member_ids, o.household_member_ids)
        && Internal.equals(household_visitor_ids, o.household_visitor_ids)
        && Internal.equals(unknown_visitor_count, o.unknown_visitor_count);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field; zero means "not yet computed", so a hash that
    // really is zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (household_member_ids != null ? household_member_ids.hashCode() : 1);
      result = result * 37 + (household_visitor_ids != null ? household_visitor_ids.hashCode() : 1);
      result = result * 37 + (unknown_visitor_count != null ? unknown_visitor_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (household_member_ids != null) builder.append(", household_member_ids=").append(household_member_ids);
    if (household_visitor_ids != null) builder.append(", household_visitor_ids=").append(household_visitor_ids);
    if (unknown_visitor_count != null) builder.append(", unknown_visitor_count=").append(unknown_visitor_count);
    // Each field is appended with a leading ", ", and the first two characters are swapped for the
    // class prefix, e.g. "CPBMealPlanDiners{household_member_ids=[5], household_visitor_ids=[]}";
    // with nothing appended the result is "CPBMealPlanDiners{}".
    return builder.replace(0, 2, "CPBMealPlanDiners{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBMealPlanDiners, Builder> {
    public List<Long> household_member_ids;

    public List<Long> household_visitor_ids;

    public Integer unknown_visitor_count;

    /**
     * Lists start empty, not null, so decode can call add() on them directly.
     */
    public Builder() {
      household_member_ids = Internal.newMutableList();
      household_visitor_ids = Internal.newMutableList();
    }

    public Builder household_member_ids(List<Long> household_member_ids) {
      // Null elements are rejected, but the list itself is kept by reference until build() copies
      // it.
      Internal.checkElementsNotNull(household_member_ids);
      this.household_member_ids = household_member_ids;
      return this;
    }

    public Builder household_visitor_ids(List<Long> household_visitor_ids) {
      Internal.checkElementsNotNull(household_visitor_ids);
      this.household_visitor_ids = household_visitor_ids;
      return this;
    }

    public Builder unknown_visitor_count(Integer unknown_visitor_count) {
      this.unknown_visitor_count = unknown_visitor_count;
      return this;
    }

    @Override
    public CPBMealPlanDiners build() {
      return new CPBMealPlanDiners(household_member_ids, household_visitor_ids, unknown_visitor_count, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBMealPlanDiners extends ProtoAdapter<CPBMealPlanDiners> {
    ProtoAdapter_CPBMealPlanDiners() {
      // LENGTH_DELIMITED because the message is written with a length prefix whenever it is nested
      // inside another.
      super(FieldEncoding.LENGTH_DELIMITED, CPBMealPlanDiners.class);
    }

    @Override
    public int encodedSize(CPBMealPlanDiners value) {
      // Each list element costs its own tag plus a zigzag varint, a null count costs nothing, and
      // unknown fields are counted at their raw byte length.
      return ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(1, value.household_member_ids)
          + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(2, value.household_visitor_ids)
          + (value.unknown_visitor_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.unknown_visitor_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBMealPlanDiners value) throws IOException {
      if (value.household_member_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 1, value.household_member_ids);
      if (value.household_visitor_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 2, value.household_visitor_ids);
      if (value.unknown_visitor_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.unknown_visitor_count);
      // Unknown fields kept from decoding are re-emitted unchanged after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBMealPlanDiners decode(ProtoReader reader) throws IOException {
      CPBMealPlanDiners.Builder builder = new CPBMealPlanDiners.Builder();
      // The token from beginMessage must go back to endMessage so the reader stops at this
      // message's boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // One element is appended per tag occurrence, so ids seen as [3, 1] decode in that
          // order.
          case 1: builder.household_member_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.household_visitor_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
          // If tag 3 appears more than once, the last value wins.
          case 3: builder.unknown_visitor_count(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read in their raw encoding and kept, so a round trip does not
            // lose them.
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
    public CPBMealPlanDiners redact(CPBMealPlanDiners value) {
      // Only the unknown fields are dropped; every known field is carried over as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
