/*
 * Defines an immutable protobuf message on the Wire library that holds a template name, a version
 * string and an ordered list of nested item descriptors, each made of a field name and a nullable
 * optional flag. Instances come from a Builder, or from the adapter's decode, which fills a
 * Builder tag by tag and then calls build. Encode and encodedSize walk the same fields in tag
 * order, so the computed size matches the bytes written. Tags not defined here are kept as unknown
 * fields on decode and written back after the known ones on encode, so they survive a round trip.
 * Redact returns a new message with the descriptors redacted and the unknown fields removed.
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

public final class CPBReceiptSchema extends Message<CPBReceiptSchema, CPBReceiptSchema.Builder> {
  /**
   * The tag-3 annotation names the nested ADAPTER by a reflective string, so both adapters must
   * keep the public static name ADAPTER.
   */
  public static final ProtoAdapter<CPBReceiptSchema> ADAPTER = new ProtoAdapter_CPBReceiptSchema();

  private static final long serialVersionUID = 0L;

  /**
   * The defaults are declared, but neither the constructors nor build put them in: an unset
   * template_name or version stays null, is left out of encoding, and differs from the empty
   * string in equals.
   */
  public static final String DEFAULT_TEMPLATE_NAME = "";

  public static final String DEFAULT_VERSION = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String template_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String version;

  /**
   * Repeated field: each element is written as its own tag-3 record, and decode appends one
   * element per record, so the list keeps its order across a round trip.
   */
  @WireField(
      adapter = "com.dorvovan.protobufs.CPBReceiptSchema$ReceiptItemFieldDescriptor#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<ReceiptItemFieldDescriptor> receipt_item_fields;

  public CPBReceiptSchema(String template_name, String version,
      List<ReceiptItemFieldDescriptor> receipt_item_fields) {
    this(template_name, version, receipt_item_fields, ByteString.EMPTY);
  }

  public CPBReceiptSchema(String template_name, String version,
      List<ReceiptItemFieldDescriptor> receipt_item_fields, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.template_name = template_name;
    this.version = version;
    this.receipt_item_fields = Internal.immutableCopyOf("receipt_item_fields", receipt_item_fields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.template_name = template_name;
    builder.version = version;
    builder.receipt_item_fields = Internal.copyOf("receipt_item_fields", receipt_item_fields);
    // Unknown fields are carried into the builder, so a message rebuilt from it keeps them unless
    // clearUnknownFields is called, as redact does.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBReceiptSchema)) return false;
    CPBReceiptSchema o = (CPBReceiptSchema) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(template_name, o.template_name)
        && Internal.equals(version, o.version)
        && Internal.equals(receipt_item_fields, o.receipt_item_fields);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash works out to 0 recomputes it on every call and gets the same value,
    // because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (template_name != null ? template_name.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (receipt_item_fields != null ? receipt_item_fields.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (template_name != null) builder.append(", template_name=").append(template_name);
    if (version != null) builder.append(", version=").append(version);
    if (receipt_item_fields != null)
      builder.append(", receipt_item_fields=").append(receipt_item_fields);
    // Each appended part starts with ", ", so replacing the first two characters turns ",
    // version=2" into "CPBReceiptSchema{version=2" before the brace is added; with nothing
    // appended the result is "CPBReceiptSchema{}".
    return builder.replace(0, 2, "CPBReceiptSchema{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBReceiptSchema extends ProtoAdapter<CPBReceiptSchema> {
    ProtoAdapter_CPBReceiptSchema() {
      // LENGTH_DELIMITED means an embedded message is written as a length prefix followed by its
      // body.
      super(FieldEncoding.LENGTH_DELIMITED, CPBReceiptSchema.class);
    }

    @Override
    public int encodedSize(CPBReceiptSchema value) {
      // The sum must equal exactly the bytes encode writes, because a length prefix taken from
      // this size comes before the body; for example, template_name "ab" alone costs 4 bytes: one
      // key byte, one length byte and two UTF-8 bytes.
      return (value.template_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.template_name) : 0)
          + (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.version) : 0)
          + ReceiptItemFieldDescriptor.ADAPTER.asRepeated().encodedSizeWithTag(3, value.receipt_item_fields)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBReceiptSchema value) throws IOException {
      if (value.template_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.template_name);
      if (value.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version);
      if (value.receipt_item_fields != null) ReceiptItemFieldDescriptor.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.receipt_item_fields);
      // Unknown fields go after all known fields, as the raw bytes kept during decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBReceiptSchema decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with the same token, so the reader stops at
      // this message's end when it is nested inside another.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a repeated tag 1 or 2 keeps the
      // last value read, while each tag 3 adds one more element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.template_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.receipt_item_fields.add(ReceiptItemFieldDescriptor.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored as an
            // unknown field rather than dropped.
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
    public CPBReceiptSchema redact(CPBReceiptSchema value) {
      Builder builder = value.newBuilder();
      // Each descriptor is redacted through its own adapter; template_name and version pass
      // through unchanged.
      Internal.redactElements(builder.receipt_item_fields, ReceiptItemFieldDescriptor.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Its fields are public and can be set directly or through the chained setters; build creates
   * the message from whatever they hold at that moment.
   */
  public static final class Builder extends Message.Builder<CPBReceiptSchema, Builder> {
    public String template_name;

    public String version;

    public List<ReceiptItemFieldDescriptor> receipt_item_fields;

    public Builder() {
      // Starting with an empty list lets decode append tag-3 elements without a null check.
      receipt_item_fields = Internal.newMutableList();
    }

    public Builder template_name(String template_name) {
      this.template_name = template_name;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    public Builder receipt_item_fields(List<ReceiptItemFieldDescriptor> receipt_item_fields) {
      // The elements are checked by Internal.checkElementsNotNull, and then the builder keeps that
      // same list object, so later add calls on builder.receipt_item_fields change the caller's
      // list.
      Internal.checkElementsNotNull(receipt_item_fields);
      this.receipt_item_fields = receipt_item_fields;
      return this;
    }

    @Override
    public CPBReceiptSchema build() {
      // buildUnknownFields gathers the unknown fields added since the builder was made or last
      // cleared.
      return new CPBReceiptSchema(template_name, version, receipt_item_fields, buildUnknownFields());
    }
  }

  /**
   * Describes one item field as a name at tag 1 and a Boolean at tag 2, and follows the outer
   * message's pattern for building, encoding, equality and hashing.
   */
  public static final class ReceiptItemFieldDescriptor extends Message<ReceiptItemFieldDescriptor, ReceiptItemFieldDescriptor.Builder> {
    public static final ProtoAdapter<ReceiptItemFieldDescriptor> ADAPTER = new ProtoAdapter_ReceiptItemFieldDescriptor();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_FIELD = "";

    /**
     * Because optional is a boxed Boolean, null, false and true are three separate states: null is
     * not written at all, while false is written at tag 2 and costs two bytes, one key byte and
     * one varint byte.
     */
    public static final Boolean DEFAULT_OPTIONAL = false;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String field;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 2
    )
    public final Boolean optional;

    public ReceiptItemFieldDescriptor(String field, Boolean optional) {
      this(field, optional, ByteString.EMPTY);
    }

    public ReceiptItemFieldDescriptor(String field, Boolean optional, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.field = field;
      this.optional = optional;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.field = field;
      builder.optional = optional;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReceiptItemFieldDescriptor)) return false;
      ReceiptItemFieldDescriptor o = (ReceiptItemFieldDescriptor) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(field, o.field)
          && Internal.equals(optional, o.optional);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (field != null ? field.hashCode() : 0);
        result = result * 37 + (optional != null ? optional.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (field != null) builder.append(", field=").append(field);
      if (optional != null) builder.append(", optional=").append(optional);
      return builder.replace(0, 2, "ReceiptItemFieldDescriptor{").append('}').toString();
    }

    private static final class ProtoAdapter_ReceiptItemFieldDescriptor extends ProtoAdapter<ReceiptItemFieldDescriptor> {
      ProtoAdapter_ReceiptItemFieldDescriptor() {
        super(FieldEncoding.LENGTH_DELIMITED, ReceiptItemFieldDescriptor.class);
      }

      @Override
      public int encodedSize(ReceiptItemFieldDescriptor value) {
        // The size must match encode byte for byte, because the outer message's length prefix for
        // each descriptor is taken from it.
        return (value.field != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.field) : 0)
            + (value.optional != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.optional) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReceiptItemFieldDescriptor value) throws IOException {
        if (value.field != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.field);
        if (value.optional != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.optional);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReceiptItemFieldDescriptor decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // If a tag repeats, the later value overwrites the earlier one in the builder.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.field(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.optional(ProtoAdapter.BOOL.decode(reader)); break;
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
      public ReceiptItemFieldDescriptor redact(ReceiptItemFieldDescriptor value) {
        // Only the unknown fields are removed; field and optional are kept as they are.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<ReceiptItemFieldDescriptor, Builder> {
      public String field;

      public Boolean optional;

      public Builder() {
      }

      public Builder field(String field) {
        this.field = field;
        return this;
      }

      public Builder optional(Boolean optional) {
        this.optional = optional;
        return this;
      }

      @Override
      public ReceiptItemFieldDescriptor build() {
        return new ReceiptItemFieldDescriptor(field, optional, buildUnknownFields());
      }
    }
  }
}
