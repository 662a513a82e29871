/*
 * Describes a cooking timeline as an id, a status enum and an ordered list of
 * CPBCookingTimeLineStep messages, under tags 1, 2 and 3, and converts it through the static
 * ADAPTER. Decode adds one step to the Builder per tag-3 occurrence and catches a status number
 * the enum does not know, storing it as an unknown varint instead of failing the whole message.
 * Encode writes the id, the status and the steps, then the unknown fields, so unrecognised data
 * survives a round trip.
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

public final class CPBCookingTimeLine extends Message<CPBCookingTimeLine, CPBCookingTimeLine.Builder> {
  public static final ProtoAdapter<CPBCookingTimeLine> ADAPTER = new ProtoAdapter_CPBCookingTimeLine();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ID = 0L;

  /**
   * UNKNOWN is wire value 0; decode does not substitute it, so a timeline without a status field
   * has a null status.
   */
  public static final CPBCookingTimeLineStatus DEFAULT_STATUS = CPBCookingTimeLineStatus.UNKNOWN;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long id;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBCookingTimeLineStatus#ADAPTER",
      tag = 2
  )
  public final CPBCookingTimeLineStatus status;

  /**
   * Repeated field: steps keep the order in which they appear on the wire.
   */
  @WireField(
      adapter = "com.dorvovan.protobufs.CPBCookingTimeLineStep#ADAPTER",
      tag = 3,
      label = WireField.Label.REPEATED
  )
  public final List<CPBCookingTimeLineStep> steps;

  public CPBCookingTimeLine(Long id, CPBCookingTimeLineStatus status,
      List<CPBCookingTimeLineStep> steps) {
    this(id, status, steps, ByteString.EMPTY);
  }

  /**
   * id and status may be null, meaning not sent.
   */
  public CPBCookingTimeLine(Long id, CPBCookingTimeLineStatus status,
      List<CPBCookingTimeLineStep> steps, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.status = status;
    this.steps = Internal.immutableCopyOf("steps", steps);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.status = status;
    builder.steps = Internal.copyOf("steps", steps);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBCookingTimeLine)) return false;
    CPBCookingTimeLine o = (CPBCookingTimeLine) other;
    // Unknown fields count toward equality, so timelines with equal id, status and steps but
    // different leftover bytes differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(status, o.status)
        && Internal.equals(steps, o.steps);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; null id
    // or status adds 0, a null list adds 1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (steps != null ? steps.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (status != null) builder.append(", status=").append(status);
    if (steps != null) builder.append(", steps=").append(steps);
    // replace(0, 2, ...) turns the leading ", " into the class name, so ", id=3, status=LATE"
    // becomes "CPBCookingTimeLine{id=3, status=LATE}".
    return builder.replace(0, 2, "CPBCookingTimeLine{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBCookingTimeLine, Builder> {
    public Long id;

    public CPBCookingTimeLineStatus status;

    public List<CPBCookingTimeLineStep> steps;

    public Builder() {
      // Starts empty and mutable so decode can append each step straight into it.
      steps = Internal.newMutableList();
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder status(CPBCookingTimeLineStatus status) {
      this.status = status;
      return this;
    }

    /**
     * Replaces the whole list; the given list object itself becomes builder.steps.
     */
    public Builder steps(List<CPBCookingTimeLineStep> steps) {
      Internal.checkElementsNotNull(steps);
      this.steps = steps;
      return this;
    }

    @Override
    public CPBCookingTimeLine build() {
      return new CPBCookingTimeLine(id, status, steps, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBCookingTimeLine extends ProtoAdapter<CPBCookingTimeLine> {
    ProtoAdapter_CPBCookingTimeLine() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBCookingTimeLine.class);
    }

    @Override
    public int encodedSize(CPBCookingTimeLine value) {
      // Must equal what encode writes: optional fields add 0 when null, and each step adds its tag
      // key, length prefix and body.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.status != null ? CPBCookingTimeLineStatus.ADAPTER.encodedSizeWithTag(2, value.status) : 0)
          + CPBCookingTimeLineStep.ADAPTER.asRepeated().encodedSizeWithTag(3, value.steps)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCookingTimeLine value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.status != null) CPBCookingTimeLineStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      if (value.steps != null) CPBCookingTimeLineStep.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.steps);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCookingTimeLine decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The try covers each tag separately, so one unreadable status does not stop the remaining
        // fields being read.
        try {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
            case 2: builder.status(CPBCookingTimeLineStatus.ADAPTER.decode(reader)); break;
            // Each tag-3 occurrence appends one step, so the list is rebuilt in wire order.
            case 3: builder.steps.add(CPBCookingTimeLineStep.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBCookingTimeLine redact(CPBCookingTimeLine value) {
      Builder builder = value.newBuilder();
      // Each step goes through its own adapter's redact; id and status are kept and unknown fields
      // dropped.
      Internal.redactElements(builder.steps, CPBCookingTimeLineStep.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
