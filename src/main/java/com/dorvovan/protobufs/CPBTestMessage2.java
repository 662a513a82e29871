/*
 * Defines an immutable protocol buffer message with one optional, one repeated and one required
 * string, plus a Builder and a ProtoAdapter. Every path to a built instance in the codec goes
 * through Builder.build(): decode() fills a new builder, and redact() starts from newBuilder().
 * build() rejects a missing required_string. Fields the decoder does not know are kept in the
 * builder's unknown-field buffer, carried into the message, and appended after tags 1 to 3 when
 * the message is encoded again.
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

public final class CPBTestMessage2 extends Message<CPBTestMessage2, CPBTestMessage2.Builder> {
  /**
   * Shared codec passed to Message by the constructor; CPBTestMessage4 encodes and decodes its
   * strings field through it.
   */
  public static final ProtoAdapter<CPBTestMessage2> ADAPTER = new ProtoAdapter_CPBTestMessage2();

  private static final long serialVersionUID = 0L;

  /**
   * These constant texts are not filled in by the Builder or the decoder, so a field absent from
   * the input remains null.
   */
  public static final String DEFAULT_OPTIONAL_STRING = "I'm an optional string!";

  public static final String DEFAULT_REQUIRED_STRING = "And neither am I!";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String optional_string;

  /**
   * Each element travels as its own tag-2 entry, and the decoder appends them in arrival order.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> repeated_string;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String required_string;

  /**
   * Shorthand for a message that carries no unknown fields.
   */
  public CPBTestMessage2(String optional_string, List<String> repeated_string, String required_string) {
    this(optional_string, repeated_string, required_string, ByteString.EMPTY);
  }

  public CPBTestMessage2(String optional_string, List<String> repeated_string, String required_string, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.optional_string = optional_string;
    this.repeated_string = Internal.immutableCopyOf("repeated_string", repeated_string);
    this.required_string = required_string;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.optional_string = optional_string;
    builder.repeated_string = Internal.copyOf("repeated_string", repeated_string);
    builder.required_string = required_string;
    // Unknown fields are copied into the builder so that rebuilding keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBTestMessage2)) return false;
    CPBTestMessage2 o = (CPBTestMessage2) other;
    // Differing preserved unknown bytes alone are enough to make two messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(optional_string, o.optional_string)
        && Internal.equals(repeated_string, o.repeated_string)
        && Internal.equals(required_string, o.required_string);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in Message's hashCode field; a computed value of exactly 0 is
    // indistinguishable from "not cached" and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Running value = previous * 37 + field hash, with 0 for a null field; for example, an empty
      // optional_string contributes its String hash of 0, the same as null.
      result = result * 37 + (optional_string != null ? optional_string.hashCode() : 0);
      result = result * 37 + (repeated_string != null ? repeated_string.hashCode() : 1);
      result = result * 37 + (required_string != null ? required_string.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (optional_string != null) builder.append(", optional_string=").append(optional_string);
    if (repeated_string != null) builder.append(", repeated_string=").append(repeated_string);
    if (required_string != null) builder.append(", required_string=").append(required_string);
    // The leading ", " of the first appended part is replaced by the prefix, yielding for example
    // CPBTestMessage2{repeated_string=[a, b], required_string=x} when optional_string is null.
    return builder.replace(0, 2, "CPBTestMessage2{").append('}').toString();
  }

  /**
   * Unvalidated mutable state; the decoder writes its public fields directly, and build() is where
   * the required check happens.
   */
  public static final class Builder extends Message.Builder<CPBTestMessage2, Builder> {
    public String optional_string;

    public List<String> repeated_string;

    public String required_string;

    public Builder() {
      // An empty list is ready from the start, so decode() can append tag-2 values without
      // creating one.
      repeated_string = Internal.newMutableList();
    }

    public Builder optional_string(String optional_string) {
      this.optional_string = optional_string;
      return this;
    }

    public Builder repeated_string(List<String> repeated_string) {
      // A list containing a null element throws here; a valid list is kept by reference, not
      // copied.
      Internal.checkElementsNotNull(repeated_string);
      this.repeated_string = repeated_string;
      return this;
    }

    public Builder required_string(String required_string) {
      this.required_string = required_string;
      return this;
    }

    @Override
    public CPBTestMessage2 build() {
      // Fails when required_string was never set, including when a decoded message lacked tag 3.
      if (required_string == null) {
        throw Internal.missingRequiredFields(required_string, "required_string");
      }
      return new CPBTestMessage2(optional_string, repeated_string, required_string, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBTestMessage2 extends ProtoAdapter<CPBTestMessage2> {
    ProtoAdapter_CPBTestMessage2() {
      // Declares that this message is written as a length-prefixed field when nested inside
      // another.
      super(FieldEncoding.LENGTH_DELIMITED, CPBTestMessage2.class);
    }

    @Override
    public int encodedSize(CPBTestMessage2 value) {
      // Sizes must agree with encode(); a string costs tag + length prefix + UTF-8 bytes, so "abc"
      // under tag 1 is 1 + 1 + 3 = 5 bytes.
      return (value.optional_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.optional_string) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.repeated_string)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.required_string)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBTestMessage2 value) throws IOException {
      if (value.optional_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.optional_string);
      if (value.repeated_string != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.repeated_string);
      // Safe to write unconditionally only because build() guarantees a non-null value.
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.required_string);
      // Preserved unknown fields are emitted verbatim after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBTestMessage2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks this message's extent; nextTag() yields -1 at its end,
      // and endMessage closes it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 or tag 3 appears more than once, the later value replaces the earlier one.
          case 1: builder.optional_string(ProtoAdapter.STRING.decode(reader)); break;
          // Adds directly to the builder's list, so the null-element check in the setter does not
          // run here.
          case 2: builder.repeated_string.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.required_string(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded according to its wire type and kept as an unknown field
            // rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if the input never supplied tag 3.
      return builder.build();
    }

    @Override
    public CPBTestMessage2 redact(CPBTestMessage2 value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; none of the three strings is redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
