/*
 * Defines an immutable protocol buffer message that nests a required CPBTestMessage1, an optional
 * CPBTestMessage2 and an optional CPBTestMessage3 under tags 1 to 3. Each nested value is sized,
 * written, read and redacted through that type's own ADAPTER, so the work recurses into the child
 * codecs. The Builder collects the children and build() rejects a missing numbers field. Unknown
 * tags are preserved as raw bytes and written after the children on encode.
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

public final class CPBTestMessage4 extends Message<CPBTestMessage4, CPBTestMessage4.Builder> {
  /**
   * Codec instance handed to Message by the constructor and used for every encode, decode and
   * redact of this type.
   */
  public static final ProtoAdapter<CPBTestMessage4> ADAPTER = new ProtoAdapter_CPBTestMessage4();

  private static final long serialVersionUID = 0L;

  /**
   * Required: build() refuses a null value, and encode() writes it without checking for null.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBTestMessage1#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final CPBTestMessage1 numbers;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBTestMessage2#ADAPTER"
  )
  public final CPBTestMessage2 strings;

  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBTestMessage3#ADAPTER"
  )
  public final CPBTestMessage3 sub_type;

  /**
   * Convenience form for a message with no unknown fields.
   */
  public CPBTestMessage4(CPBTestMessage1 numbers, CPBTestMessage2 strings, CPBTestMessage3 sub_type) {
    this(numbers, strings, sub_type, ByteString.EMPTY);
  }

  public CPBTestMessage4(CPBTestMessage1 numbers, CPBTestMessage2 strings, CPBTestMessage3 sub_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.numbers = numbers;
    this.strings = strings;
    this.sub_type = sub_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Children are assigned by reference, so the builder and the message point at the same nested
    // instances.
    builder.numbers = numbers;
    builder.strings = strings;
    builder.sub_type = sub_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBTestMessage4)) return false;
    CPBTestMessage4 o = (CPBTestMessage4) other;
    // Nested messages are compared with their own equals, which in turn includes their unknown
    // fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(numbers, o.numbers)
        && Internal.equals(strings, o.strings)
        && Internal.equals(sub_type, o.sub_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds in each child's own hashCode, which that child caches separately; a null child adds
      // 0.
      result = result * 37 + (numbers != null ? numbers.hashCode() : 0);
      result = result * 37 + (strings != null ? strings.hashCode() : 0);
      result = result * 37 + (sub_type != null ? sub_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (numbers != null) builder.append(", numbers=").append(numbers);
    if (strings != null) builder.append(", strings=").append(strings);
    if (sub_type != null) builder.append(", sub_type=").append(sub_type);
    // Children print through their own toString, e.g.
    // CPBTestMessage4{numbers=CPBTestMessage1{repeated_number=[], required_number=33}}.
    return builder.replace(0, 2, "CPBTestMessage4{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBTestMessage4, Builder> {
    public CPBTestMessage1 numbers;

    public CPBTestMessage2 strings;

    public CPBTestMessage3 sub_type;

    /**
     * All fields start null; build() fails until numbers is set.
     */
    public Builder() {
    }

    public Builder numbers(CPBTestMessage1 numbers) {
      this.numbers = numbers;
      return this;
    }

    public Builder strings(CPBTestMessage2 strings) {
      this.strings = strings;
      return this;
    }

    public Builder sub_type(CPBTestMessage3 sub_type) {
      this.sub_type = sub_type;
      return this;
    }

    @Override
    public CPBTestMessage4 build() {
      // Only numbers is mandatory; strings and sub_type may stay null.
      if (numbers == null) {
        throw Internal.missingRequiredFields(numbers, "numbers");
      }
      return new CPBTestMessage4(numbers, strings, sub_type, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBTestMessage4 extends ProtoAdapter<CPBTestMessage4> {
    ProtoAdapter_CPBTestMessage4() {
      // Lets an enclosing message write this one as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, CPBTestMessage4.class);
    }

    @Override
    public int encodedSize(CPBTestMessage4 value) {
      // Each child is sized as tag + length prefix + its own encodedSize; a numbers body of 4
      // bytes (optional 11 and required 33 at 2 bytes each, empty list) adds 1 + 1 + 4 = 6.
      return CPBTestMessage1.ADAPTER.encodedSizeWithTag(1, value.numbers)
          + (value.strings != null ? CPBTestMessage2.ADAPTER.encodedSizeWithTag(2, value.strings) : 0)
          + (value.sub_type != null ? CPBTestMessage3.ADAPTER.encodedSizeWithTag(3, value.sub_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBTestMessage4 value) throws IOException {
      // Writes numbers without a null check, relying on build() having enforced it.
      CPBTestMessage1.ADAPTER.encodeWithTag(writer, 1, value.numbers);
      if (value.strings != null) CPBTestMessage2.ADAPTER.encodeWithTag(writer, 2, value.strings);
      if (value.sub_type != null) CPBTestMessage3.ADAPTER.encodeWithTag(writer, 3, value.sub_type);
      // Unknown fields go after all three children.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBTestMessage4 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage/endMessage bound this message's bytes, so child decodes cannot read past
      // them.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case reads one length-prefixed child; a repeated tag replaces the earlier child
          // instead of merging with it.
          case 1: builder.numbers(CPBTestMessage1.ADAPTER.decode(reader)); break;
          case 2: builder.strings(CPBTestMessage2.ADAPTER.decode(reader)); break;
          case 3: builder.sub_type(CPBTestMessage3.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when tag 1 was absent; a child missing its own required field has already thrown
      // inside that child's decode.
      return builder.build();
    }

    @Override
    public CPBTestMessage4 redact(CPBTestMessage4 value) {
      Builder builder = value.newBuilder();
      // Each present child is redacted by its own adapter, which strips the child's unknown fields
      // as well.
      if (builder.numbers != null) builder.numbers = CPBTestMessage1.ADAPTER.redact(builder.numbers);
      if (builder.strings != null) builder.strings = CPBTestMessage2.ADAPTER.redact(builder.strings);
      if (builder.sub_type != null) builder.sub_type = CPBTestMessage3.ADAPTER.redact(builder.sub_type);
      // Clears this level's unknown fields after the children have been replaced.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
