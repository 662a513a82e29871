/*
 * Defines an immutable protocol buffer message holding one optional, one repeated and one required
 * 32-bit integer. It comes with a mutable Builder for assembling instances and a ProtoAdapter that
 * sizes, writes, reads and redacts them. Decoding fills a fresh Builder tag by tag and then calls
 * Builder.build(), which rejects a result lacking required_number before the four-argument
 * constructor runs. Tags the decoder does not recognise are kept as raw unknown-field bytes and
 * written back after the known fields on encode, so they survive a decode/encode round trip.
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

public final class CPBTestMessage1 extends Message<CPBTestMessage1, CPBTestMessage1.Builder> {
  /**
   * Single codec instance for this type; the constructor hands it to Message, and CPBTestMessage4
   * uses it for its nested numbers field.
   */
  public static final ProtoAdapter<CPBTestMessage1> ADAPTER = new ProtoAdapter_CPBTestMessage1();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the Builder nor the decoder applies these defaults, so an absent optional_number stays
   * null rather than reading as 11.
   */
  public static final Integer DEFAULT_OPTIONAL_NUMBER = 11;

  public static final Integer DEFAULT_REQUIRED_NUMBER = 33;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer optional_number;

  /**
   * Encoded as one separate tag-2 entry per element, and decoding appends one element per entry,
   * so element order is preserved.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> repeated_number;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer required_number;

  /**
   * Convenience form for a message with no unknown fields.
   */
  public CPBTestMessage1(Integer optional_number, List<Integer> repeated_number, Integer required_number) {
    this(optional_number, repeated_number, required_number, ByteString.EMPTY);
  }

  public CPBTestMessage1(Integer optional_number, List<Integer> repeated_number, Integer required_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.optional_number = optional_number;
    this.repeated_number = Internal.immutableCopyOf("repeated_number", repeated_number);
    this.required_number = required_number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.optional_number = optional_number;
    builder.repeated_number = Internal.copyOf("repeated_number", repeated_number);
    builder.required_number = required_number;
    // Carrying the unknown fields over lets message → builder → message keep them intact.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBTestMessage1)) return false;
    CPBTestMessage1 o = (CPBTestMessage1) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different preserved bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(optional_number, o.optional_number)
        && Internal.equals(repeated_number, o.repeated_number)
        && Internal.equals(required_number, o.required_number);
  }

  @Override
  public int hashCode() {
    // The hashCode field is a cache inherited from Message; 0 means "not computed yet", so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in declaration order as result * 37 + fieldHash, where a null field adds
      // 0; with optional_number 11 the running value becomes u * 37 + 11, where u is the
      // unknown-fields hash.
      result = result * 37 + (optional_number != null ? optional_number.hashCode() : 0);
      result = result * 37 + (repeated_number != null ? repeated_number.hashCode() : 1);
      result = result * 37 + (required_number != null ? required_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (optional_number != null) builder.append(", optional_number=").append(optional_number);
    if (repeated_number != null) builder.append(", repeated_number=").append(repeated_number);
    if (required_number != null) builder.append(", required_number=").append(required_number);
    // Every appended part begins with ", ", and replace(0, 2, ...) overwrites the first of these
    // with the class prefix, giving for example CPBTestMessage1{optional_number=11,
    // repeated_number=[5], required_number=33}.
    return builder.replace(0, 2, "CPBTestMessage1{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields are written directly by newBuilder() and by the decoder;
   * the setters return this for chaining and no checks run until build().
   */
  public static final class Builder extends Message.Builder<CPBTestMessage1, Builder> {
    public Integer optional_number;

    public List<Integer> repeated_number;

    public Integer required_number;

    public Builder() {
      // Starts with an empty mutable list so the decoder can add() repeated elements without a
      // null check.
      repeated_number = Internal.newMutableList();
    }

    public Builder optional_number(Integer optional_number) {
      this.optional_number = optional_number;
      return this;
    }

    public Builder repeated_number(List<Integer> repeated_number) {
      // Throws if any element is null; the list is then stored as given, so the caller's later
      // edits to it are visible to this builder.
      Internal.checkElementsNotNull(repeated_number);
      this.repeated_number = repeated_number;
      return this;
    }

    public Builder required_number(Integer required_number) {
      this.required_number = required_number;
      return this;
    }

    @Override
    public CPBTestMessage1 build() {
      // This is the only validation; a missing value throws here, which is also how decoding
      // reports input without tag 3.
      if (required_number == null) {
        throw Internal.missingRequiredFields(required_number, "required_number");
      }
      return new CPBTestMessage1(optional_number, repeated_number, required_number, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBTestMessage1 extends ProtoAdapter<CPBTestMessage1> {
    ProtoAdapter_CPBTestMessage1() {
      // LENGTH_DELIMITED means an enclosing message writes this one as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, CPBTestMessage1.class);
    }

    @Override
    public int encodedSize(CPBTestMessage1 value) {
      // Must add up to exactly what encode() writes: the optional field counts only when non-null,
      // each repeated element counts with its own tag, the required field always counts, and the
      // unknown bytes add their length.
      return (value.optional_number != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.optional_number) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(2, value.repeated_number)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.required_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBTestMessage1 value) throws IOException {
      if (value.optional_number != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.optional_number);
      if (value.repeated_number != null) ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 2, value.repeated_number);
      // Written without a null check because build() ensures the value is present.
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.required_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBTestMessage1 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated occurrence of a singular tag overwrites the earlier value, so the last one
          // wins.
          case 1: builder.optional_number(ProtoAdapter.INT32.decode(reader)); break;
          // Appends straight to the builder's list, bypassing the null-element check in the
          // setter.
          case 2: builder.repeated_number.add(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.required_number(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored so
            // that encode() can write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 3 never appeared in the input.
      return builder.build();
    }

    @Override
    public CPBTestMessage1 redact(CPBTestMessage1 value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so only the unknown fields are dropped and the
      // known values pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
