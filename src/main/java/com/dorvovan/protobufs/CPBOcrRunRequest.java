/*
 * Carries a request made of a configuration name, an asynchronous flag and an options string as an
 * immutable protobuf message, and converts it to and from wire bytes through its Wire adapter.
 * Values arrive through Builder.build() or ADAPTER.decode, which fills a fresh Builder tag by tag;
 * newBuilder() copies an instance back for edits. Each field is optional and stays null when
 * absent, and null fields are neither counted nor written. Unrecognised tags are carried along as
 * unknown-field bytes and re-emitted on encode.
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

public final class CPBOcrRunRequest extends Message<CPBOcrRunRequest, CPBOcrRunRequest.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec, passed to Message by the constructor and used for all encoding and decoding of
   * this type.
   */
  public static final ProtoAdapter<CPBOcrRunRequest> ADAPTER = new ProtoAdapter_CPBOcrRunRequest();

  public static final String DEFAULT_CONFIG_NAME = "";

  public static final Boolean DEFAULT_ASYNC = false;

  public static final String DEFAULT_OPTIONS = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String config_name;

  /**
   * True if the request should be executed asynchronously.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean async;

  /**
   * Execution options.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String options;

  public CPBOcrRunRequest(String config_name, Boolean async, String options) {
    this(config_name, async, options, ByteString.EMPTY);
  }

  /**
   * Stores the three values as given; the unknown-field bytes go to Message for encode, equals and
   * hashCode.
   */
  public CPBOcrRunRequest(String config_name, Boolean async, String options, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.config_name = config_name;
    this.async = async;
    this.options = options;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.config_name = config_name;
    builder.async = async;
    builder.options = options;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBOcrRunRequest)) return false;
    CPBOcrRunRequest o = (CPBOcrRunRequest) other;
    // Two requests are equal only if all three fields and the unknown bytes match, with null
    // matching null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(config_name, o.config_name)
        && Internal.equals(async, o.async)
        && Internal.equals(options, o.options);
  }

  @Override
  public int hashCode() {
    // Lazily cached in Message's hashCode field; each step multiplies by 37 and adds the next
    // field's hash, or 0 for null, and a total of 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (config_name != null ? config_name.hashCode() : 0);
      result = result * 37 + (async != null ? async.hashCode() : 0);
      result = result * 37 + (options != null ? options.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (config_name != null) builder.append(", config_name=").append(config_name);
    if (async != null) builder.append(", async=").append(async);
    if (options != null) builder.append(", options=").append(options);
    // Swaps the first ", " for the prefix, so async true alone gives ", async=true" and then
    // "CPBOcrRunRequest{async=true}"; with all fields null the empty buffer yields
    // "CPBOcrRunRequest{}".
    return builder.replace(0, 2, "CPBOcrRunRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBOcrRunRequest extends ProtoAdapter<CPBOcrRunRequest> {
    ProtoAdapter_CPBOcrRunRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBOcrRunRequest.class);
    }

    @Override
    public int encodedSize(CPBOcrRunRequest value) {
      // Tagged sizes of present fields plus unknown bytes, matching encode exactly: config_name
      // "abc" costs 1 tag byte, 1 length byte and 3 UTF-8 bytes, 5 in all, and async costs 2 bytes
      // whether true or false.
      return (value.config_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.config_name) : 0)
          + (value.async != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.async) : 0)
          + (value.options != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.options) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBOcrRunRequest value) throws IOException {
      if (value.config_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.config_name);
      // false is written too, since only null is skipped; a decoder can then tell an explicit
      // false from an unset flag.
      if (value.async != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.async);
      if (value.options != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.options);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBOcrRunRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at this message's end; endMessage must then receive
      // the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.config_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.async(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.options(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire type and kept so that encode can write them
            // back.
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
    public CPBOcrRunRequest redact(CPBOcrRunRequest value) {
      // Redaction keeps config_name, async and options as they are and only removes the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBOcrRunRequest, Builder> {
    public String config_name;

    /**
     * True if the request should be executed asynchronously.
     */
    public Boolean async;

    /**
     * Execution options.
     */
    public String options;

    public Builder() {
    }

    public Builder config_name(String config_name) {
      this.config_name = config_name;
      return this;
    }

    /**
     * True if the request should be executed asynchronously.
     */
    public Builder async(Boolean async) {
      this.async = async;
      return this;
    }

    /**
     * Execution options.
     */
    public Builder options(String options) {
      this.options = options;
      return this;
    }

    @Override
    public CPBOcrRunRequest build() {
      // Creates the message from the current values and any collected unknown fields.
      return new CPBOcrRunRequest(config_name, async, options, buildUnknownFields());
    }
  }
}
