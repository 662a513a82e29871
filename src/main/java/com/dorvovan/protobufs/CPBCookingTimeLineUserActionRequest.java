/*
 * Holds an immutable protobuf message with three optional fields: an enum action under tag 1, a
 * zigzag-encoded step number under tag 2 and a nested UTC date-time message under tag 3. The
 * Builder collects values and build() creates the message, while newBuilder() copies a message
 * back into a Builder for editing. The nested ProtoAdapter turns messages into protobuf bytes and
 * back, and any of the three fields may be null when absent. Unrecognised tags and unrecognised
 * enum numbers are kept as unknown fields, so decoding and re-encoding does not drop them.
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

public final class CPBCookingTimeLineUserActionRequest extends Message<CPBCookingTimeLineUserActionRequest, CPBCookingTimeLineUserActionRequest.Builder> {
  /**
   * Single codec for this message; each constructor passes it to the Message base, and encoding,
   * decoding and redaction all go through it.
   */
  public static final ProtoAdapter<CPBCookingTimeLineUserActionRequest> ADAPTER = new ProtoAdapter_CPBCookingTimeLineUserActionRequest();


  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply this default: an absent action stays null, so code
   * that wants NEW must substitute DEFAULT_ACTION itself.
   */
  public static final CPBCookingTimeLineUserAction DEFAULT_ACTION = CPBCookingTimeLineUserAction.NEW;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBCookingTimeLineUserAction#ADAPTER",
      tag = 1
  )
  public final CPBCookingTimeLineUserAction action;

  /**
   * Like DEFAULT_ACTION, this default is never filled in automatically; a missing tag 2 leaves
   * current_step null.
   */
  public static final Long DEFAULT_CURRENT_STEP = 0L;

  /**
   * Zigzag varints keep small negative steps short: -1 becomes 1, 1 becomes 2 and -2 becomes 3,
   * each taking one byte on the wire.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 2
  )
  public final Long current_step;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER",
      tag = 3
  )
  public final CPBDateTimeUtc client_time_utc;

  public CPBCookingTimeLineUserActionRequest(CPBCookingTimeLineUserAction action, Long current_step, CPBDateTimeUtc client_time_utc) {
    // Builds a message that carries no unknown fields.
    this(action, current_step, client_time_utc, ByteString.EMPTY);
  }

  public CPBCookingTimeLineUserActionRequest(CPBCookingTimeLineUserAction action, Long current_step, CPBDateTimeUtc client_time_utc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.action = action;
    this.current_step = current_step;
    this.client_time_utc = client_time_utc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.action = action;
    builder.current_step = current_step;
    builder.client_time_utc = client_time_utc;
    // Copying the unknown fields lets a decode, edit and re-encode round trip keep tags this class
    // does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBCookingTimeLineUserActionRequest)) return false;
    CPBCookingTimeLineUserActionRequest o = (CPBCookingTimeLineUserActionRequest) other;
    // Unknown fields take part in equality, so two requests with the same three fields but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(action, o.action)
        && Internal.equals(current_step, o.current_step)
        && Internal.equals(client_time_utc, o.client_time_utc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, where 0 means not yet computed; a result that
    // happens to be 0 is just recomputed on each call, which gives the same value because the
    // fields never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (action != null ? action.hashCode() : 0);
      result = result * 37 + (current_step != null ? current_step.hashCode() : 0);
      result = result * 37 + (client_time_utc != null ? client_time_utc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (action != null) builder.append(", action=").append(action);
    if (current_step != null) builder.append(", current_step=").append(current_step);
    if (client_time_utc != null) builder.append(", client_time_utc=").append(client_time_utc);
    // Each present field adds a leading ", " and replacing the first two characters turns the
    // first one into the prefix. With only current_step=3 the result is
    // CPBCookingTimeLineUserActionRequest{current_step=3}, and with no fields the empty buffer
    // yields CPBCookingTimeLineUserActionRequest{}.
    return builder.replace(0, 2, "CPBCookingTimeLineUserActionRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBCookingTimeLineUserActionRequest, Builder> {
    public CPBCookingTimeLineUserAction action;

    public Long current_step;

    public CPBDateTimeUtc client_time_utc;

    public Builder() {
    }

    public Builder action(CPBCookingTimeLineUserAction action) {
      this.action = action;
      return this;
    }

    public Builder current_step(Long current_step) {
      this.current_step = current_step;
      return this;
    }

    public Builder client_time_utc(CPBDateTimeUtc client_time_utc) {
      this.client_time_utc = client_time_utc;
      return this;
    }

    @Override
    public CPBCookingTimeLineUserActionRequest build() {
      // Nothing is validated here, so unset fields stay null in the built message.
      return new CPBCookingTimeLineUserActionRequest(action, current_step, client_time_utc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBCookingTimeLineUserActionRequest extends ProtoAdapter<CPBCookingTimeLineUserActionRequest> {
    ProtoAdapter_CPBCookingTimeLineUserActionRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBCookingTimeLineUserActionRequest.class);
    }

    @Override
    public int encodedSize(CPBCookingTimeLineUserActionRequest value) {
      // Must add up to exactly what encode writes, with the same null checks per field, because
      // the writer uses this size as the length prefix when the message is nested in another.
      return (value.action != null ? CPBCookingTimeLineUserAction.ADAPTER.encodedSizeWithTag(1, value.action) : 0)
          + (value.current_step != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.current_step) : 0)
          + (value.client_time_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(3, value.client_time_utc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCookingTimeLineUserActionRequest value) throws IOException {
      if (value.action != null) CPBCookingTimeLineUserAction.ADAPTER.encodeWithTag(writer, 1, value.action);
      if (value.current_step != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.current_step);
      if (value.client_time_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 3, value.client_time_utc);
      // Unknown fields are appended after the known ones, so re-encoded output may order tags
      // differently from the bytes it was decoded from.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCookingTimeLineUserActionRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which are bounded by the token from
      // beginMessage; endMessage must then be called with that same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number with no matching constant throws EnumConstantNotFoundException. The
              // raw number is then kept as a varint unknown field under tag 1 and action stays
              // null, so re-encoding still writes it.
              builder.action(CPBCookingTimeLineUserAction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.current_step(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.client_time_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored unchanged so
            // encode can write it back.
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
    public CPBCookingTimeLineUserActionRequest redact(CPBCookingTimeLineUserActionRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested time message is redacted. The action and current_step values are copied as
      // they are, and unknown fields are dropped because their content cannot be inspected.
      if (builder.client_time_utc != null) builder.client_time_utc = CPBDateTimeUtc.ADAPTER.redact(builder.client_time_utc);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
