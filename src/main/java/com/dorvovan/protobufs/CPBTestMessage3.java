/*
 * Defines an immutable protobuf message carrying one field of every scalar wire type in three
 * forms: eight required, eight repeated and seven optional. It also defines a mutable Builder and
 * the ProtoAdapter that moves the message to and from bytes. Decoding runs through the adapter,
 * which fills a fresh Builder tag by tag, keeps unrecognized tags as unknown fields, and ends with
 * build(); build() rejects input lacking any required field. The constructor stores repeated lists
 * through Internal.immutableCopyOf, and newBuilder() hands them back through Internal.copyOf for
 * editing. Encoding writes known fields in ascending tag order followed by the saved unknown
 * bytes, and encodedSize must total exactly what encode writes.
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

/**
 * Every field is final, so a message never changes after construction; to change one, call
 * newBuilder(), edit, and build() again. equals and hashCode both include the unknown-field bytes.
 */
public final class CPBTestMessage3 extends Message<CPBTestMessage3, CPBTestMessage3.Builder> {
  /**
   * The single adapter shared by all instances; each constructor passes it to the Message
   * superclass, which uses it to serialize the message.
   */
  public static final ProtoAdapter<CPBTestMessage3> ADAPTER = new ProtoAdapter_CPBTestMessage3();

  /**
   * Message is serializable, and this fixes the stream version so serialized forms stay readable
   * while it is unchanged.
   */
  private static final long serialVersionUID = 0L;

  /**
   * These constants hold the protobuf default for each scalar field. decode never substitutes
   * them, so an optional field absent from the input stays null rather than taking this value.
   */
  public static final Double DEFAULT_REQUIRED_DOUBLE = 0.0D;

  public static final Float DEFAULT_OPTIONAL_FLOAT = 0.0f;

  public static final Integer DEFAULT_REQUIRED_INT32 = 0;

  public static final Long DEFAULT_OPTIONAL_INT64 = 0L;

  public static final Integer DEFAULT_REQUIRED_UINT32 = 0;

  public static final Long DEFAULT_OPTIONAL_UINT64 = 0L;

  public static final Integer DEFAULT_REQUIRED_SINT32 = 0;

  public static final Long DEFAULT_OPTIONAL_SINT64 = 0L;

  public static final Integer DEFAULT_REQUIRED_FIXED32 = 0;

  public static final Long DEFAULT_OPTIONAL_FIXED64 = 0L;

  public static final Integer DEFAULT_REQUIRED_SFIXED32 = 0;

  public static final Long DEFAULT_OPTIONAL_SFIXED64 = 0L;

  public static final Boolean DEFAULT_REQUIRED_BOOL = false;

  public static final String DEFAULT_OPTIONAL_STRING = "";

  public static final ByteString DEFAULT_REQUIRED_BYTES = ByteString.EMPTY;

  /**
   * Tag 1 with a fixed 64-bit encoding: the key byte is (1 << 3) | 1 = 9, so the field always
   * costs 1 + 8 = 9 bytes on the wire.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Double required_double;

  /**
   * Repeated fields hold zero or more values in order; each element is written as its own tagged
   * entry, and decode appends one element per occurrence of the tag.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<Double> repeated_double;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      tag = 3
  )
  public final Float optional_float;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 4
  )
  public final Integer required_int32;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED,
      tag = 5
  )
  public final List<Integer> repeated_int32;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 6
  )
  public final Long optional_int64;

  /**
   * uint32 is held in a signed Integer, so values above Integer.MAX_VALUE appear negative in Java;
   * for example, 4294967295 on the wire reads back as -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 7
  )
  public final Integer required_uint32;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
      tag = 8
  )
  public final List<Integer> repeated_uint32;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 9
  )
  public final Long optional_uint64;

  /**
   * sint32 uses zigzag varint encoding, which keeps small negative numbers short: -1 encodes as 1
   * and 1 as 2, each one byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      label = WireField.Label.REQUIRED,
      tag = 10
  )
  public final Integer required_sint32;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      label = WireField.Label.REPEATED,
      tag = 11
  )
  public final List<Integer> repeated_sint32;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 12
  )
  public final Long optional_sint64;

  /**
   * fixed32 always takes four bytes regardless of value, unlike the int32 and uint32 varints
   * above.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
      label = WireField.Label.REQUIRED,
      tag = 13
  )
  public final Integer required_fixed32;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
      label = WireField.Label.REPEATED,
      tag = 14
  )
  public final List<Integer> repeated_fixed32;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
      tag = 15
  )
  public final Long optional_fixed64;

  /**
   * Tags from 16 upward need a two-byte key. For tag 16 with wire type 5 the key is (16 << 3) | 5
   * = 133, so this field costs 2 + 4 = 6 bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED32",
      label = WireField.Label.REQUIRED,
      tag = 16
  )
  public final Integer required_sfixed32;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED32",
      label = WireField.Label.REPEATED,
      tag = 17
  )
  public final List<Integer> repeated_sfixed32;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED64",
      tag = 18
  )
  public final Long optional_sfixed64;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      tag = 19
  )
  public final Boolean required_bool;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REPEATED,
      tag = 20
  )
  public final List<Boolean> repeated_bool;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 21
  )
  public final String optional_string;

  /**
   * Tag 22 with the length-delimited type gives key (22 << 3) | 2 = 178, a two-byte varint. An
   * empty ByteString therefore encodes as 2 key bytes plus a 1-byte length of 0, for 3 bytes in
   * all.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
      tag = 22
  )
  public final ByteString required_bytes;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED,
      tag = 23
  )
  public final List<ByteString> repeated_bytes;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public CPBTestMessage3(Double required_double, List<Double> repeated_double,
      Float optional_float, Integer required_int32, List<Integer> repeated_int32,
      Long optional_int64, Integer required_uint32, List<Integer> repeated_uint32,
      Long optional_uint64, Integer required_sint32, List<Integer> repeated_sint32,
      Long optional_sint64, Integer required_fixed32, List<Integer> repeated_fixed32,
      Long optional_fixed64, Integer required_sfixed32, List<Integer> repeated_sfixed32,
      Long optional_sfixed64, Boolean required_bool, List<Boolean> repeated_bool,
      String optional_string, ByteString required_bytes, List<ByteString> repeated_bytes) {
    // Argument order must match the full constructor exactly. Many neighbouring parameters share a
    // type, such as Integer or List<Integer>, so a swap would still compile but store values under
    // the wrong tags.
    this(required_double, repeated_double, optional_float, required_int32, repeated_int32, optional_int64, required_uint32, repeated_uint32, optional_uint64, required_sint32, repeated_sint32, optional_sint64, required_fixed32, repeated_fixed32, optional_fixed64, required_sfixed32, repeated_sfixed32, optional_sfixed64, required_bool, repeated_bool, optional_string, required_bytes, repeated_bytes, ByteString.EMPTY);
  }

  public CPBTestMessage3(Double required_double, List<Double> repeated_double,
      Float optional_float, Integer required_int32, List<Integer> repeated_int32,
      Long optional_int64, Integer required_uint32, List<Integer> repeated_uint32,
      Long optional_uint64, Integer required_sint32, List<Integer> repeated_sint32,
      Long optional_sint64, Integer required_fixed32, List<Integer> repeated_fixed32,
      Long optional_fixed64, Integer required_sfixed32, List<Integer> repeated_sfixed32,
      Long optional_sfixed64, Boolean required_bool, List<Boolean> repeated_bool,
      String optional_string, ByteString required_bytes, List<ByteString> repeated_bytes,
      ByteString unknownFields) {
    // The superclass call comes first, as Java requires. It records the adapter and the
    // unknown-field bytes that encode later appends and equals compares.
    super(ADAPTER, unknownFields);
    this.required_double = required_double;
    // Each repeated list is passed through Internal.immutableCopyOf with its field name. The name
    // is what the library reports if the argument is rejected, so keep it in step with the field.
    this.repeated_double = Internal.immutableCopyOf("repeated_double", repeated_double);
    this.optional_float = optional_float;
    this.required_int32 = required_int32;
    this.repeated_int32 = Internal.immutableCopyOf("repeated_int32", repeated_int32);
    this.optional_int64 = optional_int64;
    this.required_uint32 = required_uint32;
    this.repeated_uint32 = Internal.immutableCopyOf("repeated_uint32", repeated_uint32);
    this.optional_uint64 = optional_uint64;
    this.required_sint32 = required_sint32;
    this.repeated_sint32 = Internal.immutableCopyOf("repeated_sint32", repeated_sint32);
    this.optional_sint64 = optional_sint64;
    this.required_fixed32 = required_fixed32;
    this.repeated_fixed32 = Internal.immutableCopyOf("repeated_fixed32", repeated_fixed32);
    this.optional_fixed64 = optional_fixed64;
    this.required_sfixed32 = required_sfixed32;
    this.repeated_sfixed32 = Internal.immutableCopyOf("repeated_sfixed32", repeated_sfixed32);
    this.optional_sfixed64 = optional_sfixed64;
    this.required_bool = required_bool;
    this.repeated_bool = Internal.immutableCopyOf("repeated_bool", repeated_bool);
    this.optional_string = optional_string;
    this.required_bytes = required_bytes;
    this.repeated_bytes = Internal.immutableCopyOf("repeated_bytes", repeated_bytes);
  }

  /**
   * Returns a builder preloaded with this message's values, so a caller can change a few fields
   * and rebuild. redact below relies on it too.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.required_double = required_double;
    // Repeated lists go through Internal.copyOf so the builder holds a list it can edit; decode
    // and callers add to these lists directly.
    builder.repeated_double = Internal.copyOf("repeated_double", repeated_double);
    builder.optional_float = optional_float;
    builder.required_int32 = required_int32;
    builder.repeated_int32 = Internal.copyOf("repeated_int32", repeated_int32);
    builder.optional_int64 = optional_int64;
    builder.required_uint32 = required_uint32;
    builder.repeated_uint32 = Internal.copyOf("repeated_uint32", repeated_uint32);
    builder.optional_uint64 = optional_uint64;
    builder.required_sint32 = required_sint32;
    builder.repeated_sint32 = Internal.copyOf("repeated_sint32", repeated_sint32);
    builder.optional_sint64 = optional_sint64;
    builder.required_fixed32 = required_fixed32;
    builder.repeated_fixed32 = Internal.copyOf("repeated_fixed32", repeated_fixed32);
    builder.optional_fixed64 = optional_fixed64;
    builder.required_sfixed32 = required_sfixed32;
    builder.repeated_sfixed32 = Internal.copyOf("repeated_sfixed32", repeated_sfixed32);
    builder.optional_sfixed64 = optional_sfixed64;
    builder.required_bool = required_bool;
    builder.repeated_bool = Internal.copyOf("repeated_bool", repeated_bool);
    builder.optional_string = optional_string;
    builder.required_bytes = required_bytes;
    builder.repeated_bytes = Internal.copyOf("repeated_bytes", repeated_bytes);
    // Unknown fields are carried over so that a rebuilt message re-encodes any tags it did not
    // recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The identity check skips all field comparisons when an object is compared with itself.
    if (other == this) return true;
    // instanceof also returns false for null, so equals(null) is false without a separate check.
    if (!(other instanceof CPBTestMessage3)) return false;
    CPBTestMessage3 o = (CPBTestMessage3) other;
    // Internal.equals compares each pair null-safely. Lists compare element by element in order,
    // so [1, 2] and [2, 1] differ. Unknown fields are compared first, so two messages with equal
    // known fields but different unknown bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(required_double, o.required_double)
        && Internal.equals(repeated_double, o.repeated_double)
        && Internal.equals(optional_float, o.optional_float)
        && Internal.equals(required_int32, o.required_int32)
        && Internal.equals(repeated_int32, o.repeated_int32)
        && Internal.equals(optional_int64, o.optional_int64)
        && Internal.equals(required_uint32, o.required_uint32)
        && Internal.equals(repeated_uint32, o.repeated_uint32)
        && Internal.equals(optional_uint64, o.optional_uint64)
        && Internal.equals(required_sint32, o.required_sint32)
        && Internal.equals(repeated_sint32, o.repeated_sint32)
        && Internal.equals(optional_sint64, o.optional_sint64)
        && Internal.equals(required_fixed32, o.required_fixed32)
        && Internal.equals(repeated_fixed32, o.repeated_fixed32)
        && Internal.equals(optional_fixed64, o.optional_fixed64)
        && Internal.equals(required_sfixed32, o.required_sfixed32)
        && Internal.equals(repeated_sfixed32, o.repeated_sfixed32)
        && Internal.equals(optional_sfixed64, o.optional_sfixed64)
        && Internal.equals(required_bool, o.required_bool)
        && Internal.equals(repeated_bool, o.repeated_bool)
        && Internal.equals(optional_string, o.optional_string)
        && Internal.equals(required_bytes, o.required_bytes)
        && Internal.equals(repeated_bytes, o.repeated_bytes);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field from the Message superclass. A value of 0 means it has not been
    // computed yet, so a message whose real hash is 0 recomputes it on every call. Caching is
    // valid because every field is final.
    int result = hashCode;
    if (result == 0) {
      // The hash starts from the unknown-field bytes so that it agrees with equals, which compares
      // them too.
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash. A null scalar
      // adds 0 and a null list adds 1. For example, if the unknown-field hash is h and
      // required_double is 0.0 (whose Double hash is 0), this step leaves h * 37.
      result = result * 37 + (required_double != null ? required_double.hashCode() : 0);
      result = result * 37 + (repeated_double != null ? repeated_double.hashCode() : 1);
      result = result * 37 + (optional_float != null ? optional_float.hashCode() : 0);
      result = result * 37 + (required_int32 != null ? required_int32.hashCode() : 0);
      result = result * 37 + (repeated_int32 != null ? repeated_int32.hashCode() : 1);
      result = result * 37 + (optional_int64 != null ? optional_int64.hashCode() : 0);
      result = result * 37 + (required_uint32 != null ? required_uint32.hashCode() : 0);
      result = result * 37 + (repeated_uint32 != null ? repeated_uint32.hashCode() : 1);
      result = result * 37 + (optional_uint64 != null ? optional_uint64.hashCode() : 0);
      result = result * 37 + (required_sint32 != null ? required_sint32.hashCode() : 0);
      result = result * 37 + (repeated_sint32 != null ? repeated_sint32.hashCode() : 1);
      result = result * 37 + (optional_sint64 != null ? optional_sint64.hashCode() : 0);
      result = result * 37 + (required_fixed32 != null ? required_fixed32.hashCode() : 0);
      result = result * 37 + (repeated_fixed32 != null ? repeated_fixed32.hashCode() : 1);
      result = result * 37 + (optional_fixed64 != null ? optional_fixed64.hashCode() : 0);
      result = result * 37 + (required_sfixed32 != null ? required_sfixed32.hashCode() : 0);
      result = result * 37 + (repeated_sfixed32 != null ? repeated_sfixed32.hashCode() : 1);
      result = result * 37 + (optional_sfixed64 != null ? optional_sfixed64.hashCode() : 0);
      result = result * 37 + (required_bool != null ? required_bool.hashCode() : 0);
      result = result * 37 + (repeated_bool != null ? repeated_bool.hashCode() : 1);
      result = result * 37 + (optional_string != null ? optional_string.hashCode() : 0);
      result = result * 37 + (required_bytes != null ? required_bytes.hashCode() : 0);
      result = result * 37 + (repeated_bytes != null ? repeated_bytes.hashCode() : 1);
      // The result is stored only after every field has been folded in, so a reader never sees a
      // partly built hash.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading ", ". The final step swaps the first two
    // characters for the class-name prefix.
    StringBuilder builder = new StringBuilder();
    // Null fields are left out of the text entirely rather than printed as null.
    if (required_double != null) builder.append(", required_double=").append(required_double);
    if (repeated_double != null) builder.append(", repeated_double=").append(repeated_double);
    if (optional_float != null) builder.append(", optional_float=").append(optional_float);
    if (required_int32 != null) builder.append(", required_int32=").append(required_int32);
    if (repeated_int32 != null) builder.append(", repeated_int32=").append(repeated_int32);
    if (optional_int64 != null) builder.append(", optional_int64=").append(optional_int64);
    if (required_uint32 != null) builder.append(", required_uint32=").append(required_uint32);
    if (repeated_uint32 != null) builder.append(", repeated_uint32=").append(repeated_uint32);
    if (optional_uint64 != null) builder.append(", optional_uint64=").append(optional_uint64);
    if (required_sint32 != null) builder.append(", required_sint32=").append(required_sint32);
    if (repeated_sint32 != null) builder.append(", repeated_sint32=").append(repeated_sint32);
    if (optional_sint64 != null) builder.append(", optional_sint64=").append(optional_sint64);
    if (required_fixed32 != null) builder.append(", required_fixed32=").append(required_fixed32);
    if (repeated_fixed32 != null) builder.append(", repeated_fixed32=").append(repeated_fixed32);
    if (optional_fixed64 != null) builder.append(", optional_fixed64=").append(optional_fixed64);
    if (required_sfixed32 != null) builder.append(", required_sfixed32=").append(required_sfixed32);
    if (repeated_sfixed32 != null) builder.append(", repeated_sfixed32=").append(repeated_sfixed32);
    if (optional_sfixed64 != null) builder.append(", optional_sfixed64=").append(optional_sfixed64);
    if (required_bool != null) builder.append(", required_bool=").append(required_bool);
    if (repeated_bool != null) builder.append(", repeated_bool=").append(repeated_bool);
    if (optional_string != null) builder.append(", optional_string=").append(optional_string);
    if (required_bytes != null) builder.append(", required_bytes=").append(required_bytes);
    if (repeated_bytes != null) builder.append(", repeated_bytes=").append(repeated_bytes);
    // replace(0, 2, ...) removes the first ", ". For example, ", required_double=1.5,
    // required_bool=true" becomes "CPBTestMessage3{required_double=1.5, required_bool=true}". If
    // nothing was appended, replace on the empty builder yields "CPBTestMessage3{}".
    return builder.replace(0, 2, "CPBTestMessage3{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message. Fields are public and setters return this for chaining;
   * nothing is validated until build().
   */
  public static final class Builder extends Message.Builder<CPBTestMessage3, Builder> {
    /**
     * Fields are public because decode writes scalars through the setters and appends to the
     * repeated lists directly.
     */
    public Double required_double;

    public List<Double> repeated_double;

    public Float optional_float;

    public Integer required_int32;

    public List<Integer> repeated_int32;

    public Long optional_int64;

    public Integer required_uint32;

    public List<Integer> repeated_uint32;

    public Long optional_uint64;

    public Integer required_sint32;

    public List<Integer> repeated_sint32;

    public Long optional_sint64;

    public Integer required_fixed32;

    public List<Integer> repeated_fixed32;

    public Long optional_fixed64;

    public Integer required_sfixed32;

    public List<Integer> repeated_sfixed32;

    public Long optional_sfixed64;

    public Boolean required_bool;

    public List<Boolean> repeated_bool;

    public String optional_string;

    public ByteString required_bytes;

    public List<ByteString> repeated_bytes;

    /**
     * Every repeated list starts as an empty mutable list. decode depends on this, since it calls
     * add on these fields without first checking them for null.
     */
    public Builder() {
      repeated_double = Internal.newMutableList();
      repeated_int32 = Internal.newMutableList();
      repeated_uint32 = Internal.newMutableList();
      repeated_sint32 = Internal.newMutableList();
      repeated_fixed32 = Internal.newMutableList();
      repeated_sfixed32 = Internal.newMutableList();
      repeated_bool = Internal.newMutableList();
      repeated_bytes = Internal.newMutableList();
    }

    public Builder required_double(Double required_double) {
      this.required_double = required_double;
      return this;
    }

    /**
     * The setter rejects a list containing a null element. It stores the given list object itself,
     * and a later decode-style add or build reads that same list.
     */
    public Builder repeated_double(List<Double> repeated_double) {
      Internal.checkElementsNotNull(repeated_double);
      this.repeated_double = repeated_double;
      return this;
    }

    /**
     * Optional setters accept null, which means the field is absent; encode then skips it and
     * encodedSize counts 0 bytes for it.
     */
    public Builder optional_float(Float optional_float) {
      this.optional_float = optional_float;
      return this;
    }

    /**
     * Required setters also accept null here; the absence is only caught when build() runs.
     */
    public Builder required_int32(Integer required_int32) {
      this.required_int32 = required_int32;
      return this;
    }

    public Builder repeated_int32(List<Integer> repeated_int32) {
      Internal.checkElementsNotNull(repeated_int32);
      this.repeated_int32 = repeated_int32;
      return this;
    }

    public Builder optional_int64(Long optional_int64) {
      this.optional_int64 = optional_int64;
      return this;
    }

    public Builder required_uint32(Integer required_uint32) {
      this.required_uint32 = required_uint32;
      return this;
    }

    public Builder repeated_uint32(List<Integer> repeated_uint32) {
      Internal.checkElementsNotNull(repeated_uint32);
      this.repeated_uint32 = repeated_uint32;
      return this;
    }

    public Builder optional_uint64(Long optional_uint64) {
      this.optional_uint64 = optional_uint64;
      return this;
    }

    public Builder required_sint32(Integer required_sint32) {
      this.required_sint32 = required_sint32;
      return this;
    }

    public Builder repeated_sint32(List<Integer> repeated_sint32) {
      Internal.checkElementsNotNull(repeated_sint32);
      this.repeated_sint32 = repeated_sint32;
      return this;
    }

    public Builder optional_sint64(Long optional_sint64) {
      this.optional_sint64 = optional_sint64;
      return this;
    }

    public Builder required_fixed32(Integer required_fixed32) {
      this.required_fixed32 = required_fixed32;
      return this;
    }

    public Builder repeated_fixed32(List<Integer> repeated_fixed32) {
      Internal.checkElementsNotNull(repeated_fixed32);
      this.repeated_fixed32 = repeated_fixed32;
      return this;
    }

    public Builder optional_fixed64(Long optional_fixed64) {
      this.optional_fixed64 = optional_fixed64;
      return this;
    }

    public Builder required_sfixed32(Integer required_sfixed32) {
      this.required_sfixed32 = required_sfixed32;
      return this;
    }

    public Builder repeated_sfixed32(List<Integer> repeated_sfixed32) {
      Internal.checkElementsNotNull(repeated_sfixed32);
      this.repeated_sfixed32 = repeated_sfixed32;
      return this;
    }

    public Builder optional_sfixed64(Long optional_sfixed64) {
      this.optional_sfixed64 = optional_sfixed64;
      return this;
    }

    public Builder required_bool(Boolean required_bool) {
      this.required_bool = required_bool;
      return this;
    }

    public Builder repeated_bool(List<Boolean> repeated_bool) {
      Internal.checkElementsNotNull(repeated_bool);
      this.repeated_bool = repeated_bool;
      return this;
    }

    public Builder optional_string(String optional_string) {
      this.optional_string = optional_string;
      return this;
    }

    public Builder required_bytes(ByteString required_bytes) {
      this.required_bytes = required_bytes;
      return this;
    }

    public Builder repeated_bytes(List<ByteString> repeated_bytes) {
      Internal.checkElementsNotNull(repeated_bytes);
      this.repeated_bytes = repeated_bytes;
      return this;
    }

    /**
     * Turns the builder into an immutable message, failing if any of the eight required fields is
     * still null.
     */
    @Override
    public CPBTestMessage3 build() {
      // Only required fields are checked. Optional fields may stay null, and repeated lists may be
      // empty.
      if (required_double == null
          || required_int32 == null
          || required_uint32 == null
          || required_sint32 == null
          || required_fixed32 == null
          || required_sfixed32 == null
          || required_bool == null
          || required_bytes == null) {
        // The helper takes value/name pairs and produces an exception naming the required fields
        // that are null. For example, if only required_bool and required_bytes are unset, both
        // names are reported.
        throw Internal.missingRequiredFields(required_double, "required_double",
            required_int32, "required_int32",
            required_uint32, "required_uint32",
            required_sint32, "required_sint32",
            required_fixed32, "required_fixed32",
            required_sfixed32, "required_sfixed32",
            required_bool, "required_bool",
            required_bytes, "required_bytes");
      }
      // The builder's accumulated unknown fields become the message's unknown bytes; the
      // constructor then takes its own copies of the repeated lists.
      return new CPBTestMessage3(required_double, repeated_double, optional_float, required_int32, repeated_int32, optional_int64, required_uint32, repeated_uint32, optional_uint64, required_sint32, repeated_sint32, optional_sint64, required_fixed32, repeated_fixed32, optional_fixed64, required_sfixed32, repeated_sfixed32, optional_sfixed64, required_bool, repeated_bool, optional_string, required_bytes, repeated_bytes, super.buildUnknownFields());
    }
  }

  /**
   * Reads and writes the message in protobuf wire format. LENGTH_DELIMITED is the wire type used
   * when this message is embedded as a field of another message.
   */
  private static final class ProtoAdapter_CPBTestMessage3 extends ProtoAdapter<CPBTestMessage3> {
    /**
     * Registers the wire type and the Java class the adapter produces.
     */
    ProtoAdapter_CPBTestMessage3() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBTestMessage3.class);
    }

    @Override
    public int encodedSize(CPBTestMessage3 value) {
      // Sums each field's tagged size plus the raw unknown bytes. The total must equal what encode
      // writes, because a length prefix for an enclosing message is taken from it. For example,
      // with every required field at its zero or empty value and nothing else set, the double
      // takes 9 bytes, the int32, uint32 and sint32 take 2 each, the fixed32 takes 5, the sfixed32
      // takes 6, the bool takes 3 and the bytes take 3, for 32 bytes.
      return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.required_double)
          + ProtoAdapter.DOUBLE.asRepeated().encodedSizeWithTag(2, value.repeated_double)
          + (value.optional_float != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.optional_float) : 0)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.required_int32)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(5, value.repeated_int32)
          + (value.optional_int64 != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.optional_int64) : 0)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.required_uint32)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(8, value.repeated_uint32)
          + (value.optional_uint64 != null ? ProtoAdapter.UINT64.encodedSizeWithTag(9, value.optional_uint64) : 0)
          + ProtoAdapter.SINT32.encodedSizeWithTag(10, value.required_sint32)
          + ProtoAdapter.SINT32.asRepeated().encodedSizeWithTag(11, value.repeated_sint32)
          + (value.optional_sint64 != null ? ProtoAdapter.SINT64.encodedSizeWithTag(12, value.optional_sint64) : 0)
          + ProtoAdapter.FIXED32.encodedSizeWithTag(13, value.required_fixed32)
          + ProtoAdapter.FIXED32.asRepeated().encodedSizeWithTag(14, value.repeated_fixed32)
          + (value.optional_fixed64 != null ? ProtoAdapter.FIXED64.encodedSizeWithTag(15, value.optional_fixed64) : 0)
          + ProtoAdapter.SFIXED32.encodedSizeWithTag(16, value.required_sfixed32)
          + ProtoAdapter.SFIXED32.asRepeated().encodedSizeWithTag(17, value.repeated_sfixed32)
          + (value.optional_sfixed64 != null ? ProtoAdapter.SFIXED64.encodedSizeWithTag(18, value.optional_sfixed64) : 0)
          + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.required_bool)
          + ProtoAdapter.BOOL.asRepeated().encodedSizeWithTag(20, value.repeated_bool)
          + (value.optional_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.optional_string) : 0)
          + ProtoAdapter.BYTES.encodedSizeWithTag(22, value.required_bytes)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(23, value.repeated_bytes)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order. Required fields are written without a null check,
     * which relies on build() having rejected nulls.
     */
    @Override
    public void encode(ProtoWriter writer, CPBTestMessage3 value) throws IOException {
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.required_double);
      // Repeated fields are guarded against null, and an empty list writes nothing.
      if (value.repeated_double != null) {
        ProtoAdapter.DOUBLE.asRepeated().encodeWithTag(writer, 2, value.repeated_double);
      }
      // Optional fields are written only when non-null, matching the zero that encodedSize counts
      // for a missing value.
      if (value.optional_float != null) {
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.optional_float);
      }
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.required_int32);
      if (value.repeated_int32 != null) {
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 5, value.repeated_int32);
      }
      if (value.optional_int64 != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.optional_int64);
      }
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.required_uint32);
      if (value.repeated_uint32 != null) {
        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 8, value.repeated_uint32);
      }
      if (value.optional_uint64 != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.optional_uint64);
      }
      ProtoAdapter.SINT32.encodeWithTag(writer, 10, value.required_sint32);
      if (value.repeated_sint32 != null) {
        ProtoAdapter.SINT32.asRepeated().encodeWithTag(writer, 11, value.repeated_sint32);
      }
      if (value.optional_sint64 != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 12, value.optional_sint64);
      }
      ProtoAdapter.FIXED32.encodeWithTag(writer, 13, value.required_fixed32);
      if (value.repeated_fixed32 != null) {
        ProtoAdapter.FIXED32.asRepeated().encodeWithTag(writer, 14, value.repeated_fixed32);
      }
      if (value.optional_fixed64 != null) {
        ProtoAdapter.FIXED64.encodeWithTag(writer, 15, value.optional_fixed64);
      }
      ProtoAdapter.SFIXED32.encodeWithTag(writer, 16, value.required_sfixed32);
      if (value.repeated_sfixed32 != null) {
        ProtoAdapter.SFIXED32.asRepeated().encodeWithTag(writer, 17, value.repeated_sfixed32);
      }
      if (value.optional_sfixed64 != null) {
        ProtoAdapter.SFIXED64.encodeWithTag(writer, 18, value.optional_sfixed64);
      }
      ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.required_bool);
      if (value.repeated_bool != null) {
        ProtoAdapter.BOOL.asRepeated().encodeWithTag(writer, 20, value.repeated_bool);
      }
      if (value.optional_string != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.optional_string);
      }
      ProtoAdapter.BYTES.encodeWithTag(writer, 22, value.required_bytes);
      if (value.repeated_bytes != null) {
        ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 23, value.repeated_bytes);
      }
      // Unknown fields go last as raw bytes, so tags this adapter does not recognize pass through
      // a decode-and-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Builds the message field by field from the reader. If the input lacks a required tag,
     * build() throws at the end instead of returning a partial message.
     */
    @Override
    public CPBTestMessage3 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token marking where this message's bytes end; endMessage below must
      // receive the same token.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are exhausted, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags go through setters, so if a tag appears twice the later value replaces the
          // earlier one.
          case 1: builder.required_double(ProtoAdapter.DOUBLE.decode(reader)); break;
          // Repeated tags append one element per occurrence, preserving wire order. For example,
          // tag 2 read three times gives a three-element list.
          case 2: builder.repeated_double.add(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.optional_float(ProtoAdapter.FLOAT.decode(reader)); break;
          case 4: builder.required_int32(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.repeated_int32.add(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.optional_int64(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.required_uint32(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.repeated_uint32.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.optional_uint64(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.required_sint32(ProtoAdapter.SINT32.decode(reader)); break;
          case 11: builder.repeated_sint32.add(ProtoAdapter.SINT32.decode(reader)); break;
          case 12: builder.optional_sint64(ProtoAdapter.SINT64.decode(reader)); break;
          case 13: builder.required_fixed32(ProtoAdapter.FIXED32.decode(reader)); break;
          case 14: builder.repeated_fixed32.add(ProtoAdapter.FIXED32.decode(reader)); break;
          case 15: builder.optional_fixed64(ProtoAdapter.FIXED64.decode(reader)); break;
          case 16: builder.required_sfixed32(ProtoAdapter.SFIXED32.decode(reader)); break;
          case 17: builder.repeated_sfixed32.add(ProtoAdapter.SFIXED32.decode(reader)); break;
          case 18: builder.optional_sfixed64(ProtoAdapter.SFIXED64.decode(reader)); break;
          case 19: builder.required_bool(ProtoAdapter.BOOL.decode(reader)); break;
          case 20: builder.repeated_bool.add(ProtoAdapter.BOOL.decode(reader)); break;
          case 21: builder.optional_string(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.required_bytes(ProtoAdapter.BYTES.decode(reader)); break;
          case 23: builder.repeated_bytes.add(ProtoAdapter.BYTES.decode(reader)); break;
          // Any tag outside 1 to 23 is read using the wire type it declares and kept as an unknown
          // field. This keeps the bytes for re-encoding instead of failing.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message begun above using the saved token.
      reader.endMessage(token);
      // Throws if a required tag never appeared in the input.
      return builder.build();
    }

    /**
     * Returns a copy with the unknown-field bytes removed. None of the known fields are marked
     * redacted, so all of them are kept.
     */
    @Override
    public CPBTestMessage3 redact(CPBTestMessage3 value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared. The required fields copied from value are already
      // non-null, so the build() that follows passes its check.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
